// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.actions;

/** Fades the actor's colour alpha to 1. */
public class FadeIn extends AnimationAction {
	private float start;

	public static FadeIn $(float duration) {
		FadeIn action = new FadeIn();
		action.duration = duration;
		return action;
	}

	@Override
	protected void begin() {
		start = target.color.a;
	}

	@Override
	protected void apply(float done) {
		target.color.a = start + (1 - start) * done;
	}
}
