/*
 * Exercises CGui screen switching: reselecting the current screen, turning window pixels into game
 * coordinates, the loader between the story and the game, and the rule that a switch without the
 * loader unloads the old screen once, after the new one loads, and never updates or draws it after
 * that.
 */
package com.garretix.king.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garretix.king.jump.screen.GameScreen;
import com.garretix.king.jump.screen.InfoScreen;
import com.garretix.king.jump.screen.LoaderScreen;
import com.garretix.king.jump.screen.MenuScreen;
import com.garretix.king.jump.screen.SettingScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CGuiTest {
	@Test
	public void screenSwitchTouchScalingAndLoaderPath() {
		RunningApp app = new RunningApp();
		MenuScreen menu = app.toMenu();
		// Setting the screen already shown keeps the same instance and its one popup.
		CGui.gui.setScreen(CGui.SCR_MENU);
		assertSame(menu, CGui.gui.getCurrentScreen());
		assertEquals(1, CGui.gui.listPopup.size());

		// Window pixel (100, 720), y down, is game (100, 80): on Forest.
		CGui.gui.touchDown(100, 720, 1, 0);
		CGui.gui.touchUp(100, 720, 1, 0);
		assertSame(menu, CGui.gui.getCurrentScreen());
		CGui.gui.touchDown(100, 720, 0, 0);
		CGui.gui.touchUp(100, 720, 0, 0);
		assertTrue(CGui.gui.getCurrentScreen() instanceof InfoScreen);
		assertTrue(CGui.gui.listPopup.isEmpty());

		// Skip at game (453, 774) goes through the loader; while it runs the id still reads
		// SCR_INFO, and it turns to SCR_GAME only once the game screen shows.
		app.tap(453, 774);
		assertTrue(CGui.gui.getCurrentScreen() instanceof LoaderScreen);
		assertEquals(CGui.SCR_INFO, CGui.gui.getScreenId());
		app.runUntil(GameScreen.class);
		assertEquals(CGui.SCR_GAME, CGui.gui.getScreenId());
	}

	@Test
	public void aSwitchWithoutLoaderUnloadsTheOldScreenOnceWhenTheLoadEnds() {
		RunningApp app = new RunningApp();
		app.toMenu();
		int[] unloads = { 0 };
		boolean[] usedUnloaded = { false };
		// Replaces the current screen with one that counts its unload calls and records whether
		// update or draw ran after an unload.
		CGui.gui.screen = new Screen(CGui.gui) {
			public void load() {
			}

			public void unload() {
				unloads[0]++;
			}

			public void update(float deltaTime) {
				usedUnloaded[0] |= unloads[0] > 0;
			}

			public void draw() {
				usedUnloaded[0] |= unloads[0] > 0;
			}
		};
		CGui.gui.setScreen(CGui.SCR_SETTING, null, 1, 1);
		// After 50 ms the old screen must have been unloaded exactly once and never updated or
		// drawn after that.
		app.run(0.05f);
		assertTrue(CGui.gui.getCurrentScreen() instanceof SettingScreen);
		assertEquals(1, unloads[0]);
		assertFalse(usedUnloaded[0]);
	}
}
