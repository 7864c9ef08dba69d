// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Waits its duration, then runs its action; it ends when that action ends. */
public class Delay extends Action {
	private Action action;
	private float duration, taken;

	public static Delay $(Action action, float duration) {
		Delay delay = new Delay();
		delay.action = action;
		delay.duration = duration;
		return delay;
	}

	@Override
	public void setTarget(Actor actor) {
		super.setTarget(actor);
		action.setTarget(actor);
	}

	@Override
	public void act(float delta) {
		if (isDone()) {
			return;
		}
		if (taken < duration) {
			taken += delta;
			return;
		}
		action.act(delta);
		if (action.isDone()) {
			finish();
		}
	}

	@Override
	public void reset() {
		super.reset();
		taken = 0;
		action.reset();
	}
}
