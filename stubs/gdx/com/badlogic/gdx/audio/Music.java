// Stand-in for libGDX: only the members the game calls. The device's audio is not rebuilt: a
// music keeps and logs its state.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Music {
	private final String path;
	private boolean playing, looping;
	private float volume = 1;

	public Music(FileHandle file) {
		path = file.path();
	}

	private void log(String change) {
		System.out.println("[music] " + change + " " + path);
	}

	public void play() {
		if (!playing) {
			playing = true;
			log("play" + (looping ? " (looping)" : "") + (volume != 1 ? " at volume " + volume : ""));
		}
	}

	public void pause() {
		if (playing) {
			playing = false;
			log("pause");
		}
	}

	public void stop() {
		if (playing) {
			playing = false;
			log("stop");
		}
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public void setVolume(float volume) {
		this.volume = volume;
	}

	public void dispose() {
		stop();
	}
}
