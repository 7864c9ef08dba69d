// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.actions;

/** Fades the actor's colour alpha to a value. */
public class FadeTo extends AnimationAction {
	private float start, alpha;

	public static FadeTo $(float alpha, float duration) {
		FadeTo action = new FadeTo();
		action.alpha = alpha;
		action.duration = duration;
		return action;
	}

	@Override
	protected void begin() {
		start = target.color.a;
	}

	@Override
	protected void apply(float done) {
		target.color.a = start + (alpha - start) * done;
	}
}
