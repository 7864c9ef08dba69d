// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public abstract class Actor {
	public float x, y, width, height, originX, originY, rotation;
	public float scaleX = 1, scaleY = 1;
	public final Color color = new Color(Color.WHITE);
	private final ArrayList<Action> actions = new ArrayList<Action>();

	public abstract void draw(SpriteBatch batch, float parentAlpha);

	/** Runs the action on this actor from the next act on. */
	public void action(Action action) {
		action.setTarget(this);
		actions.add(action);
	}

	/** Runs each action; an ended action is dropped. A listener may add actions. */
	public void act(float delta) {
		for (Action action : new ArrayList<Action>(actions)) {
			action.act(delta);
			if (action.isDone()) {
				actions.remove(action);
			}
		}
	}
}
