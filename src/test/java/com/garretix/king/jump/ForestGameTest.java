/*
 * Walks a whole Forest run: the typed story text, Skip through the loader, the countdown and
 * starting height, spiders drawn on each wall, a jump across, climbing, losing all three lives,
 * the saved best height, play again with an interstitial, and the way back to the menu.
 */
package com.garretix.king.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import adnetwork.AdNetwork;

import com.garretix.king.jump.game.CEngine;
import com.garretix.king.jump.game.World;
import com.garretix.king.jump.game.entity.PoisonousSpider;
import com.garretix.king.jump.game.entity.StandObstacle;
import com.garretix.king.jump.game.entity.hero.Hero;
import com.garretix.king.jump.screen.GameScreen;
import com.garretix.king.jump.screen.InfoScreen;
import com.garretix.king.jump.screen.LoaderScreen;
import com.garretix.king.jump.screen.MenuScreen;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForestGameTest {
	@Test
	public void storyCountdownJumpClimbLivesFinishPlayAgainMenu() {
		RunningApp app = new RunningApp();
		app.toMenu();
		app.tap(100, 80);
		app.run(0.1f);
		assertTrue(CGui.gui.getCurrentScreen() instanceof InfoScreen);
		assertTrue(app.drawn().contains("game1info1"));
		// The story is typed out, so the first visible line is a prefix of the first story line
		// and has changed 3.5 s later.
		String line = app.text(".+");
		assertTrue(line, CConstant.TXT_GAME_INFO_11[0].startsWith(line));
		app.run(3.5f);
		assertNotEquals(line, app.text(".+"));

		app.tap(453, 774);
		assertTrue(CGui.gui.getCurrentScreen() instanceof LoaderScreen);
		app.runUntil(GameScreen.class);
		app.run(0.5f);
		assertTrue(app.drawn().containsAll(Arrays.asList("3", "0m")));
		// During the countdown the hero starts on the left wall.
		assertEquals(Hero.X_LEFT_HERO, World.hero.x, 0);
		app.run(2.7f);
		World.map.skipSpaw(1e6f); // no random enemies
		// a spider on the right wall shows the flipped frames, one on the left the atlas ones
		PoisonousSpider left = PoisonousSpider.spaw(-1, 600), right = PoisonousSpider.spaw(1, 600);
		World.add(left);
		World.add(right);
		app.run(0.016f);
		assertTrue(app.drawn().stream().anyMatch(name -> name.matches("spider\\d")));
		assertTrue(app.drawn().stream().anyMatch(name -> name.matches("spider\\d \\(flipped\\)")));
		left.setReadyRemove(true);
		right.setReadyRemove(true);

		// A mid-screen tap moves the hero to the right wall within 0.4 s, after which the height
		// grows.
		app.tap(240, 400);
		app.run(0.4f);
		assertEquals(Hero.X_RIGHT_HERO, World.hero.x, 0);
		int climbed = app.height();
		app.run(1);
		assertTrue(app.height() > climbed);

		// Each hit removes one life icon; before the last one the height is set to 700, so the
		// final score beats the first-start best of 500 and is saved.
		for (int lives = 3; lives > 0; lives--) {
			assertEquals(lives, Collections.frequency(app.drawn(), "life"));
			if (lives == 1) {
				CEngine.get().setHeight(700);
			}
			hit();
			app.run(2.1f); // past the 2 s hurt blink
		}
		int best = app.prefs().getInt("fma_score1", 0);
		assertTrue(best > 500);
		assertTrue(app.drawn().containsAll(Arrays.asList("Best: " + best + " m", "Height: " + best + " m")));

		// Play again at game (236, 462) restarts with the countdown and shows exactly one
		// interstitial.
		int ads = AdNetwork.getInterstitialsShown();
		app.tap(236, 462);
		assertFalse(app.drawn().contains("btnPlayAgain1"));
		assertTrue(app.drawn().contains("3"));
		assertEquals(ads + 1, AdNetwork.getInterstitialsShown());

		app.run(3.2f);
		// With one life left the next hit ends the run; the popup's menu button at (236, 332) then
		// goes through the loader to the menu.
		CEngine.get().setLife(1);
		hit();
		app.run(1.5f);
		app.tap(236, 332);
		assertTrue(CGui.gui.getCurrentScreen() instanceof LoaderScreen);
		app.runUntil(MenuScreen.class);
	}

	private static void hit() {
		World.add(StandObstacle.spaw(StandObstacle.TREE_BRANCH_OBSTACLE_TYPE, World.hero.getDirection(), World.hero.y));
	}
}
