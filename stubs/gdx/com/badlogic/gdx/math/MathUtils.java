// Stand-in for libGDX: only the members the game calls.
package com.badlogic.gdx.math;

import java.util.Random;

public class MathUtils {
	public static final Random random = new Random();

	/** A random number from 0 (inclusive) to 1 (exclusive). */
	public static float random() {
		return random.nextFloat();
	}
}
