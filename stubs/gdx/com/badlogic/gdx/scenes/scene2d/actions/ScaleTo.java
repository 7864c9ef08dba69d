// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.actions;

/**
 * Blends the target's scale from its value at begin to the given scale.
 */
public class ScaleTo extends AnimationAction {
	private float startX, startY, scaleX, scaleY;

	public static ScaleTo $(float scaleX, float scaleY, float duration) {
		ScaleTo action = new ScaleTo();
		action.scaleX = scaleX;
		action.scaleY = scaleY;
		action.duration = duration;
		return action;
	}

	@Override
	protected void begin() {
		startX = target.scaleX;
		startY = target.scaleY;
	}

	@Override
	protected void apply(float done) {
		target.scaleX = startX + (scaleX - startX) * done;
		target.scaleY = startY + (scaleY - startY) * done;
	}
}
