// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.actions;

/** Fades the actor's colour alpha to 0. */
public class FadeOut {
	public static FadeTo $(float duration) {
		return FadeTo.$(0, duration);
	}
}
