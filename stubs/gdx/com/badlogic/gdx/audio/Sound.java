// Stand-in for libGDX: only the members the game calls. The device's audio is not rebuilt: a
// sound counts and logs its plays.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Sound {
	private final String path;
	private int plays;

	public Sound(FileHandle file) {
		path = file.path();
	}

	public long play(float volume) {
		plays++;
		System.out.println("[sound] " + path);
		return plays;
	}

	/** How many times it was played. */
	public int getPlayCount() {
		return plays;
	}
}
