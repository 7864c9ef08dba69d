/*
 * Walks the settings screen: the sound button toggles the music and its own picture, the click
 * sound plays only while sound is on, the guide shows two pages and then returns, the info button
 * opens the web page in a browser, and both the back button and the Back key return to the menu.
 */
package com.garretix.king.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.screen.GuideScreen;
import com.garretix.king.jump.screen.MenuScreen;
import com.garretix.king.jump.screen.SettingScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void soundGuideInfoAndBack() {
		RunningApp app = new RunningApp();
		app.toMenu();
		Music music = Assets.getMusic(Assets.MENU_MUSIC);
		app.tap(400, 80);
		assertTrue(CGui.gui.getCurrentScreen() instanceof SettingScreen);
		assertTrue(app.drawn().contains("btnSoundOn1"));

		app.tap(240, 600);
		assertFalse(music.isPlaying());
		assertTrue(app.drawn().contains("btnSoundOff1"));
		assertFalse(app.drawn().contains("btnSoundOn1"));
		Sound click = Assets.getSound(Assets.BTN_SOUND);
		// Turning sound back on plays no click, while the guide tap after it adds exactly one.
		int clicks = click.getPlayCount();
		app.tap(240, 600);
		assertEquals(clicks, click.getPlayCount());
		assertTrue(music.isPlaying());
		assertTrue(app.drawn().contains("btnSoundOn1"));

		app.tap(240, 430);
		assertEquals(clicks + 1, click.getPlayCount());
		// Each tap on the guide moves to the next page; the tap after the second page leaves for
		// Settings.
		assertTrue(app.drawn().contains("data/textures/guideBg1.png"));
		app.tap(240, 300);
		assertTrue(app.drawn().contains("data/textures/guideBg2.png"));
		app.tap(240, 300);
		assertTrue(CGui.gui.getCurrentScreen() instanceof SettingScreen);

		app.tap(240, 230);
		// Robolectric records the started intent instead of opening a browser, so its action and
		// URL can be checked.
		Intent browser = shadowOf(app.controller.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(CConstant.WEB_URL, browser.getDataString());

		app.tap(440, 30);
		assertTrue(CGui.gui.getCurrentScreen() instanceof MenuScreen);
		app.tap(400, 80);
		app.back();
		assertTrue(CGui.gui.getCurrentScreen() instanceof MenuScreen);
	}
}
