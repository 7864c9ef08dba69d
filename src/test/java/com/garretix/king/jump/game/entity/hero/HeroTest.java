/*
 * Drives the hero through RunningApp with taps, obstacles and power-ups, then checks state,
 * position, lives, map speed and what is drawn. Covered are jump timing between the walls, the
 * hurt blink with its life cost and the final fall to game over, and how long teleport, quick move
 * and shield each last. Each timing check runs the app forward by set seconds and compares against
 * the hero and map constants.
 */
package com.garretix.king.jump.game.entity.hero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garretix.king.jump.RunningApp;
import com.garretix.king.jump.game.CEngine;
import com.garretix.king.jump.game.Map;
import com.garretix.king.jump.game.World;
import com.garretix.king.jump.game.entity.StandObstacle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeroTest {
	private final RunningApp app = new RunningApp();

	/**
	 * The hero's sprites are named "climbing…", so their absence in a frame means the hero is
	 * hidden.
	 */
	private boolean heroDrawn() {
		return app.drawn().stream().anyMatch(name -> name.startsWith("climbing"));
	}

	@Test
	public void aJumpLandsOnTheOtherWallAfterItsTimeAndATapMidAirDoesNothing() {
		app.toGame(0);
		World.map.skipSpaw(100000);
		Hero hero = World.hero;
		app.tap(240, 400);
		app.run(0.1f);
		// The second tap comes mid-air and must not start a new jump or cut the first short.
		app.tap(240, 400);
		app.run(0.13f); // 288 ms after the first tap; a jump takes 320 ms
		assertEquals(Hero.JUMPING_STATE, hero.getState());
		// This run passes the 320 ms jump, so the hero clings to the right wall and is drawn
		// flipped.
		app.run(0.05f);
		assertEquals(Hero.CLIMBING_STATE, hero.getState());
		assertEquals(Hero.X_RIGHT_HERO, hero.x, 0);
		assertTrue(app.drawn().stream().anyMatch(name -> name.matches("climbing\\d \\(flipped\\)")));

		// 350 ms is more than one jump, so the hero is back on the left wall, drawn unflipped.
		app.tap(240, 400);
		app.run(0.35f);
		assertEquals(Hero.X_LEFT_HERO, hero.x, 0);
		assertTrue(app.drawn().stream().anyMatch(name -> name.matches("climbing\\d")));
	}

	@Test
	public void aHurtCostsOneLifeAndBlinksTwoSecondsAndTheLastLifeFallsToGameOver() {
		app.toGame(0);
		World.map.skipSpaw(100000);
		Hero hero = World.hero;
		World.add(StandObstacle.spaw(StandObstacle.TREE_BRANCH_OBSTACLE_TYPE, -1, Hero.Y_HERO));
		boolean hidden = false, shown = false;
		// 31 frames of 16 ms, about 0.5 s. Blinking means some frames hide the hero and some draw
		// it.
		for (int i = 0; i < 31; i++) {
			app.run(0.016f);
			hidden |= !heroDrawn();
			shown |= heroDrawn();
		}
		assertTrue(hidden && shown);
		assertEquals(2, CEngine.get().getLife());
		// A hurt adds V_ADD_HURT to the map speed. About 1.2 s in it is back to V_MAP.
		assertEquals(Map.V_MAP + Map.V_ADD_HURT, World.map.getV(), 0);
		app.run(0.7f);
		assertEquals(Map.V_MAP, World.map.getV(), 0);
		app.run(0.6f); // 1.8 s of the 2 s hurt
		// At 1.8 s the hero is still hurt, so a touch costs no life. After 0.3 s more the hurt is
		// over, the hero is drawn steadily and the next touch costs one.
		hero.touchEnemy();
		assertEquals(2, CEngine.get().getLife());
		app.run(0.3f);
		assertTrue(heroDrawn());
		hero.touchEnemy();
		assertEquals(1, CEngine.get().getLife());

		app.run(2.1f);
		// Touched with one life left, the hero starts falling. Game over comes only once the fall
		// takes it below y 0.
		hero.touchEnemy();
		assertEquals(Hero.FAILING_1_STATE, hero.getState());
		assertFalse(CEngine.get().isGameOver());
		app.run(1);
		assertTrue(hero.y < 0);
		assertTrue(CEngine.get().isGameOver());
	}

	@Test
	public void teleportSpeedAndShieldEachLastTheirTime() {
		app.toGame(1);
		World.map.skipSpaw(100000);
		Hero hero = World.hero;
		hero.teleport();
		app.run(0.5f);
		assertTrue(app.drawn().containsAll(List.of("tornado1", "tornado2")));
		// the two small tornados orbit opposite each other around the big one
		SpriteBatch.Drawn big = app.drawn("tornado1").get(0);
		List<SpriteBatch.Drawn> small = app.drawn("tornado2");
		// Summing both small sprites' centres and comparing with twice the big one's centre checks
		// that their midpoint is its centre, which holds for two points opposite each other.
		assertEquals(2 * big.x + big.width, small.get(0).x + small.get(1).x + small.get(0).width, 0.5);
		assertEquals(2 * big.y + big.height, small.get(0).y + small.get(1).y + small.get(0).height, 0.5);
		app.run(1);
		assertEquals(Map.V_MAP + Map.V_ADD_TELEPORT, World.map.getV(), 0);
		// A tap during teleport leaves the hero climbing; it does not jump.
		app.tap(240, 400);
		assertEquals(Hero.CLIMBING_STATE, hero.getState());
		app.run(1.35f); // 2.9 s of the 3 s teleport
		assertTrue(app.drawn().contains("tornado1"));
		app.run(0.2f);
		assertFalse(app.drawn().contains("tornado1"));
		assertEquals(Map.V_MAP, World.map.getV(), 0);

		World.map.skipSpaw(100000);
		// Two quick moves still end near 6 s: the speed holds at 5.9 s and is gone at 6.1 s.
		hero.quickMove();
		hero.quickMove();
		app.run(5.9f);
		assertEquals(Map.V_MAP + Map.V_ADD_QUICK_MOVE, World.map.getV(), 0);
		app.run(0.2f);
		assertEquals(Map.V_MAP, World.map.getV(), 0);

		World.map.skipSpaw(100000);
		assertFalse(hero.isCanDestroy());
		// equipShield succeeds only when no shield is on. The shield lasts about 10 s, during
		// which isCanDestroy is true.
		assertTrue(hero.equipShield());
		app.run(9.9f);
		assertFalse(hero.equipShield());
		assertTrue(hero.isCanDestroy());
		app.run(0.2f);
		assertFalse(hero.isCanDestroy());
	}
}
