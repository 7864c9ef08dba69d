/*
 * Runs the game through RunningApp and checks two things by what the frame after each step draws.
 * The first is which enemy kinds appear after forty spawns at a given height in game 0 and game 1.
 * The second is when the best-height banner and the unlock banner appear. spawnedAt is shared by
 * the spawn tests: it sets the height, spawns, runs one frame and reduces the drawn names to enemy
 * kinds.
 */
package com.garretix.king.jump.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garretix.king.jump.RunningApp;
import com.garretix.king.jump.util.Utility;

import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
	/**
	 * Only these kinds are counted, so other drawn names are ignored.
	 */
	private static final Set<String> ENEMIES = Set.of("treeBranch", "MonsterFlower", "spider", "Frog",
			"fireball", "balcony", "tree", "Magician", "mouse", "ShortDevil");

	private final RunningApp app = new RunningApp();

	/** The kinds of enemy the next frame draws after forty spawns at that height. */
	private Set<String> spawnedAt(int height) {
		World.reset();
		CEngine.get().setHeight(height);
		for (int i = 0; i < 40; i++) {
			World.map.spawnEntity();
		}
		// Spawned entities are seen only once a frame draws them, so one short frame runs before
		// app.drawn() is read.
		app.run(0.016f);
		Set<String> kinds = new HashSet<String>();
		for (String name : app.drawn()) {
			// Strips the facing suffix, then trailing digits: "spider2 (flipped)" becomes
			// "spider", so each kind counts once whatever its animation frame or side.
			String kind = name.replaceAll(" \\(flipped\\)$", "").replaceAll("\\d+$", "");
			if (ENEMIES.contains(kind)) {
				kinds.add(kind);
			}
		}
		return kinds;
	}

	@Test
	public void theForestSpawnsMoreKindsTheHigherItIs() {
		app.toGame(0);
		// A fixed seed makes the forty random spawns repeat, so exact sets can be asserted.
		Utility.generator = new Random(1);
		// Heights 99 and 100 straddle the first new kind; each later height keeps every earlier
		// kind.
		assertEquals(Set.of("treeBranch"), spawnedAt(99));
		assertEquals(Set.of("treeBranch", "MonsterFlower"), spawnedAt(100));
		assertEquals(Set.of("treeBranch", "MonsterFlower", "spider", "Frog"), spawnedAt(500));
		assertEquals(Set.of("treeBranch", "MonsterFlower", "spider", "Frog", "fireball"), spawnedAt(1000));
	}

	@Test
	public void theBestHeightAndTheUnlockHeightEachShowTheirBannerOnce() {
		app.toGame(0);
		int best = CEngine.get().getHighScoreGame1();
		// best - 20 must not show the banner but best - 19 must, and the longer run still leaves
		// exactly one banner drawn.
		CEngine.get().setHeight(best - 20);
		app.run(0.016f);
		assertFalse(app.drawn().contains("highscoreBanner"));
		CEngine.get().setHeight(best - 19);
		app.run(0.5f);
		assertEquals(1, Collections.frequency(app.drawn(), "highscoreBanner"));

		// The flag is cleared first so crossing from 4980 to 4981 is what sets it again.
		CEngine.get().setOpenedCastleGame(false);
		CEngine.get().setHeight(4980);
		app.run(0.016f);
		assertFalse(app.drawn().contains("unlockBanner"));
		CEngine.get().setHeight(4981);
		app.run(0.5f);
		assertEquals(1, Collections.frequency(app.drawn(), "unlockBanner"));
		assertTrue(CEngine.get().isOpenedCastleGame());
	}

	@Test
	public void theCastleSpawnsBalconiesFirstAndShowsNoUnlockBanner() {
		app.toGame(1);
		Utility.generator = new Random(1);
		assertEquals(Set.of("balcony"), spawnedAt(99));
		assertEquals(Set.of("balcony", "Magician"), spawnedAt(100));

		// In game 1 the same reset height passes 5000 with neither the banner nor the flag.
		CEngine.get().setOpenedCastleGame(false);
		CEngine.get().setHeight(5000);
		app.run(0.1f);
		assertFalse(app.drawn().contains("unlockBanner"));
		assertFalse(CEngine.get().isOpenedCastleGame());
	}
}
