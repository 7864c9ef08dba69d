// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d;

public interface OnActionCompleted {
	void completed(Action action);
}
