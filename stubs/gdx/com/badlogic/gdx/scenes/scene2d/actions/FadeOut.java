// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.actions;

/** Fades the actor's colour alpha to 0. */
public class FadeOut extends AnimationAction {
	private float start;

	public static FadeOut $(float duration) {
		FadeOut action = new FadeOut();
		action.duration = duration;
		return action;
	}

	@Override
	protected void begin() {
		start = target.color.a;
	}

	@Override
	protected void apply(float done) {
		target.color.a = start * (1 - done);
	}
}
