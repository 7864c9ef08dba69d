// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Runs its actions in turn; it ends when the last one ends. */
public class Sequence extends Action {
	private Action[] actions;
	private int index;

	public static Sequence $(Action... actions) {
		Sequence sequence = new Sequence();
		sequence.actions = actions;
		return sequence;
	}

	@Override
	public void setTarget(Actor actor) {
		super.setTarget(actor);
		for (Action action : actions) {
			action.setTarget(actor);
		}
	}

	@Override
	public void act(float delta) {
		if (isDone()) {
			return;
		}
		if (index < actions.length) {
			actions[index].act(delta);
			if (actions[index].isDone()) {
				index++;
			}
		}
		if (index >= actions.length) {
			finish();
		}
	}

	@Override
	public void reset() {
		super.reset();
		index = 0;
		for (Action action : actions) {
			action.reset();
		}
	}
}
