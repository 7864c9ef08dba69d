/*
 * Plays the Castle game: its three story pages lead into the game, where a single obstacle hit
 * ends the run, and touching three entities of one kind while jumping turns the hero into a form
 * that lasts a set time. The helpers drop entities onto the hero and time how long its state
 * holds.
 */
package com.garretix.king.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.World;
import com.garretix.king.jump.game.entity.Entity;
import com.garretix.king.jump.game.entity.MoveObstacle;
import com.garretix.king.jump.game.entity.ShortDevil;
import com.garretix.king.jump.game.entity.StandObstacle;
import com.garretix.king.jump.game.entity.Star;
import com.garretix.king.jump.game.entity.hero.Hero;
import com.garretix.king.jump.screen.GameScreen;
import com.garretix.king.jump.screen.InfoScreen;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastleGameTest {
	@Test
	public void storyRunsIntoTheGameWhereOneHitEndsIt() {
		RunningApp app = new RunningApp();
		app.toMenu();
		app.tap(250, 80);
		Set<String> seen = new HashSet<String>();
		// Steps half a second at a time while the story shows, capped at 60 s, gathering every
		// name drawn so that all three pages are seen.
		for (int i = 0; i < 120 && CGui.gui.getCurrentScreen() instanceof InfoScreen; i++) {
			app.run(0.5f);
			seen.addAll(app.drawn());
		}
		assertTrue(seen.containsAll(Arrays.asList("game2info1", "game2info2", "game2info3")));
		app.runUntil(GameScreen.class);
		// 3.2 s covers the countdown, after which the game music is playing.
		app.run(3.2f);
		assertTrue(Assets.getMusic(Assets.GAME_MUSIC_2).isPlaying());

		// An obstacle spawned on the hero's side at its height hits at once; one hit already fails
		// the hero, and 1.5 s later the end popup shows.
		World.add(StandObstacle.spaw(StandObstacle.BALCONY_OBSTACLE_TYPE, World.hero.getDirection(), World.hero.y));
		app.run(0.016f);
		assertEquals(Hero.FAILING_1_STATE, World.hero.getState());
		app.run(1.5f);
		assertTrue(app.drawn().containsAll(Arrays.asList("btnPlayAgain1", "btnBackMenu1")));
	}

	@Test
	public void threeOfAKindTouchedWhileJumpingTurnTheHero() {
		RunningApp app = new RunningApp();
		app.toGame(1);
		touchThree(app, () -> MoveObstacle.spaw(MoveObstacle.TYPE_MAGICIAN, -1, 0), "magician");
		// Magician touches give flight lasting over 6.4 s; the mouse gives a tornado gone within
		// about 3.3 s, the devil a bird over 6.4 s and the star a star form over 3.4 s, each
		// ending in climbing.
		turnedFor(app, Hero.FLY_STATE, 6.4f);

		touchThree(app, () -> MoveObstacle.spaw(MoveObstacle.TYPE_MOUSE, -1, 0), "mouse");
		app.run(0.3f);
		assertTrue(app.drawn().containsAll(Arrays.asList("tornado1", "tornado2")));
		app.run(3);
		assertFalse(app.drawn().contains("tornado1"));
		assertEquals(Hero.CLIMBING_STATE, World.hero.getState());

		touchThree(app, () -> ShortDevil.spaw(-1, 0), "devil");
		turnedFor(app, Hero.BIRD_STATE, 6.4f);

		touchThree(app, () -> Star.spaw(0, 0, true), "star");
		turnedFor(app, Hero.STAR_STATE, 3.4f);
	}

	private static void touchThree(RunningApp app, Supplier<Entity> spawn, String icon) {
		// Each round stops random spawns, waits 0.4 s, taps mid-screen and drops the entity onto
		// the hero; after the first and second touch the screen shows one icon per touch, and
		// after the third the hero turns.
		for (int touched = 1; touched <= 3; touched++) {
			World.map.skipSpaw(1e6f); // no random enemies
			app.run(0.4f);
			app.tap(240, 400);
			Entity entity = spawn.get();
			entity.x = World.hero.x;
			entity.y = World.hero.y;
			World.add(entity);
			app.run(0.016f);
			if (touched < 3) {
				assertEquals(touched, Collections.frequency(app.drawn(), icon));
			}
		}
	}

	private static void turnedFor(RunningApp app, int state, float least) {
		float time = 0;
		// Steps 16 ms frames while the state holds, giving up after 8 s, so the time measured is
		// how long the form lasted.
		for (; World.hero.getState() == state && time < 8; time += 0.016f) {
			app.run(0.016f);
		}
		assertTrue("turned for " + time + " s", time > least);
		assertEquals(Hero.CLIMBING_STATE, World.hero.getState());
	}
}
