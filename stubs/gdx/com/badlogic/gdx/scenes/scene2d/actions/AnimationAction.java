// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/** Changes its actor linearly, over its duration, from the actor's value when it starts. */
public abstract class AnimationAction extends Action {
	protected float duration;
	private float taken;
	private boolean started;

	/** Takes the actor's starting value. */
	protected abstract void begin();

	/** Sets the actor's value at the share done, from 0 to 1. */
	protected abstract void apply(float done);

	@Override
	public void act(float delta) {
		if (isDone()) {
			return;
		}
		if (!started) {
			started = true;
			begin();
		}
		taken += delta;
		apply(duration <= 0 ? 1 : Math.min(1, taken / duration));
		if (taken >= duration) {
			finish();
		}
	}

	@Override
	public void reset() {
		super.reset();
		taken = 0;
		started = false;
	}
}
