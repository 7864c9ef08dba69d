/*
 * Checks that pausing the activity stops the menu or game music and resuming restarts it, that the
 * banner is up in the game, and that resuming in the game leaves it on the pause popup with the
 * height frozen.
 */
package com.garretix.king.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import adnetwork.AdNetwork;

import com.badlogic.gdx.audio.Music;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.CEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
	@Test
	public void pauseAndResumeOnMenuAndInGameWithTheBannerInPlay() {
		RunningApp app = new RunningApp();
		app.toMenu();
		Music menuMusic = Assets.getMusic(Assets.MENU_MUSIC);
		app.controller.pause();
		assertFalse(menuMusic.isPlaying());
		app.controller.resume();
		assertTrue(menuMusic.isPlaying());

		app.toGame(0);
		assertTrue(AdNetwork.isBannerShown());

		Music gameMusic = Assets.getMusic(Assets.GAME_MUSIC_1);
		app.controller.pause();
		assertFalse(gameMusic.isPlaying());
		app.controller.resume();
		assertTrue(gameMusic.isPlaying());
		app.run(0.016f);
		assertTrue(app.drawn().contains("btnResume1"));
		// One second later the height must not have moved, so the game stays paused after resume.
		int height = CEngine.get().getHeight();
		app.run(1);
		assertEquals(height, CEngine.get().getHeight());
	}
}
