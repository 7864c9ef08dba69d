// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.actions;

public class MoveTo extends AnimationAction {
	private float startX, startY, x, y;

	public static MoveTo $(float x, float y, float duration) {
		MoveTo action = new MoveTo();
		action.x = x;
		action.y = y;
		action.duration = duration;
		return action;
	}

	@Override
	protected void begin() {
		startX = target.x;
		startY = target.y;
	}

	@Override
	protected void apply(float done) {
		target.x = startX + (x - startX) * done;
		target.y = startY + (y - startY) * done;
	}
}
