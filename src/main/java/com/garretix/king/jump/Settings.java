/*
 * Holds the sound switch as one shared instance reached through get; the toggles only change the
 * flag and play or stop nothing themselves.
 */
package com.garretix.king.jump;

/**
 * User settings. Sound is on at start.
 */
public class Settings {
	private static Settings settings = new Settings();

	private boolean soundEnabled = true;

	public static Settings get() {
		return settings;
	}

	public boolean isSoundEnabled() {
		return soundEnabled;
	}

	public void turnSoundOn() {
		soundEnabled = true;
	}

	public void turnSoundOff() {
		soundEnabled = false;
	}
}
