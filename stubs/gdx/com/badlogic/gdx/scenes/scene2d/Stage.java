// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;

/** Holds actors on a view of the given size and runs their actions. */
public class Stage {
	private final float width, height;
	private final ArrayList<Actor> actors = new ArrayList<Actor>();

	public Stage(float width, float height, boolean stretch) {
		this.width = width;
		this.height = height;
	}

	public void addActor(Actor actor) {
		actors.add(actor);
	}

	/** An actor's action may clear the stage: the actors are run from a copy. */
	public void act(float delta) {
		for (Actor actor : new ArrayList<Actor>(actors)) {
			if (actors.contains(actor)) {
				actor.act(delta);
			}
		}
	}

	public void clear() {
		actors.clear();
	}
}
