// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d;

/**
 * Changes its actor over time. When it ends, its completion listener is called, once; an action
 * inside another ends, and calls its listener, before the one that holds it.
 */
public abstract class Action {
	protected Actor target;
	private OnActionCompleted listener;
	private boolean done;

	public abstract void act(float delta);

	public void setTarget(Actor actor) {
		target = actor;
	}

	public Action setCompletionListener(OnActionCompleted listener) {
		this.listener = listener;
		return this;
	}

	public boolean isDone() {
		return done;
	}

	/** Marks the action as ended and calls its listener. */
	protected void finish() {
		if (!done) {
			done = true;
			if (listener != null) {
				listener.completed(this);
			}
		}
	}

	/** Sets the action back to its start. */
	public void reset() {
		done = false;
	}
}
