// Stand-in for libGDX: only the members the game calls.
package com.badlogic.gdx.utils;

/** An error of the engine, such as an asset that is not loaded or a file that is missing. */
public class GdxRuntimeException extends RuntimeException {
	public GdxRuntimeException(String message) {
		super(message);
	}

	public GdxRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
