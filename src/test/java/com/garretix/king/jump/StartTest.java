/*
 * Checks the first screens in order: the splash picture, the loader with the banner and its
 * progress outline, then the menu with its music, background and three buttons and the banner
 * hidden.
 */
package com.garretix.king.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import adnetwork.AdNetwork;

import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.screen.LoaderScreen;
import com.garretix.king.jump.screen.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashThenLoaderWithBannerThenMenuWithMusic() {
		RunningApp app = new RunningApp();
		app.runUntil(SplashScreen.class);
		app.run(0.05f);
		assertEquals("data/textures/spl.png", app.drawn().get(0));

		app.runUntil(LoaderScreen.class);
		assertTrue(AdNetwork.isBannerShown());
		app.run(0.016f);
		assertTrue(app.drawn().contains("data/textures/outlineProcess.png"));

		app.toMenu();
		app.run(0.05f);
		// The banner is up while the loader runs and hidden on the menu.
		assertFalse(AdNetwork.isBannerShown());
		assertTrue(Assets.getMusic(Assets.MENU_MUSIC).isPlaying());
		assertTrue(app.drawn().containsAll(java.util.Arrays.asList("data/textures/bgMenu.png", "btnForest1", "btnCastle1", "btnSetting1")));
	}
}
