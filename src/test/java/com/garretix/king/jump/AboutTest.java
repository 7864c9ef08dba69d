/*
 * Checks the About screen: reached from Settings, it draws its text panel and a version line, its
 * top-right button returns to Settings, and Back from it goes to the menu.
 */
package com.garretix.king.jump;

import static org.junit.Assert.assertTrue;

import com.garretix.king.jump.screen.AboutScreen;
import com.garretix.king.jump.screen.MenuScreen;
import com.garretix.king.jump.screen.SettingScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Test
	public void aboutTextThenBackButtonToSettingsAndBackKeyToMenu() {
		RunningApp app = new RunningApp();
		app.toMenu();
		// Game (400, 80) opens Settings, as SettingsTest shows; setScreen then jumps straight to
		// About.
		app.tap(400, 80);
		CGui.gui.setScreen(CGui.SCR_ABOUT);
		app.run(0.016f);
		assertTrue(CGui.gui.getCurrentScreen() instanceof AboutScreen);
		assertTrue(app.drawn().contains("bgTxt"));
		assertTrue(app.drawn().stream().anyMatch(line -> line.startsWith("Version 1.0")));

		app.tap(440, 30);
		assertTrue(CGui.gui.getCurrentScreen() instanceof SettingScreen);

		CGui.gui.setScreen(CGui.SCR_ABOUT);
		// Back from About lands on the menu, not on Settings where its button leads.
		app.back();
		assertTrue(CGui.gui.getCurrentScreen() instanceof MenuScreen);
	}
}
