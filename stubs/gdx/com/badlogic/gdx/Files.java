// Stand-in for libGDX: only the members the game calls.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Gives the app's files. */
public interface Files {
	/** A file of the app's assets (the stand-in's APK: the class path). */
	FileHandle internal(String path);
}
