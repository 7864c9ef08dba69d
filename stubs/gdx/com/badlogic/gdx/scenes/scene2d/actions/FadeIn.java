// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.actions;

/** Fades the actor's colour alpha to 1. */
public class FadeIn {
	public static FadeTo $(float duration) {
		return FadeTo.$(1, duration);
	}
}
