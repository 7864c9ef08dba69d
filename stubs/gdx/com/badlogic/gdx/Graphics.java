// Stand-in for libGDX: only the members the game calls.
package com.badlogic.gdx;

/** The window and its frame timing. */
public interface Graphics {
	/** Seconds since the last frame. */
	float getDeltaTime();

	/** Window width in pixels. */
	int getWidth();

	/** Window height in pixels. */
	int getHeight();
}
