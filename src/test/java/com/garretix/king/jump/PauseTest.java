/*
 * Checks the in-game pause popup: the pause button and Back both open it centred on (240, 400),
 * taps off its buttons change nothing, Resume restarts with the countdown, and Back to menu goes
 * through the loader to the menu music.
 */
package com.garretix.king.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.World;
import com.garretix.king.jump.game.entity.hero.Hero;
import com.garretix.king.jump.screen.LoaderScreen;
import com.garretix.king.jump.screen.MenuScreen;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	@Test
	public void pauseButtonAndBackShowThePopupThatResumesOrLeaves() {
		RunningApp app = new RunningApp();
		app.toGame(0);
		app.tap(453, 763);
		assertTrue(app.drawn().containsAll(Arrays.asList("btnResume1", "btnBackMenu1")));
		SpriteBatch.Drawn background = app.drawn("popup").get(0);
		// The centre of the popup background must lie within half a pixel of the screen centre.
		assertEquals(240, background.x + background.width / 2, 0.5);
		assertEquals(400, background.y + background.height / 2, 0.5);
		int paused = app.height();
		app.run(1);
		// A tap off the buttons while paused neither changes the hero's state nor lets the height
		// move.
		app.tap(20, 600);
		assertTrue(app.drawn().contains("btnResume1"));
		assertEquals(Hero.CLIMBING_STATE, World.hero.getState());
		assertEquals(paused, app.height());

		app.tap(236, 512);
		assertFalse(app.drawn().contains("btnResume1"));
		assertTrue(app.drawn().contains("3"));
		app.run(3.2f);
		assertTrue(app.height() > paused);

		app.back();
		assertTrue(app.drawn().contains("btnResume1"));
		app.tap(236, 382);
		assertTrue(CGui.gui.getCurrentScreen() instanceof LoaderScreen);
		app.runUntil(MenuScreen.class);
		assertTrue(Assets.getMusic(Assets.MENU_MUSIC).isPlaying());
	}
}
