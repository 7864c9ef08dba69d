/*
 * Unit checks on the shared CEngine: the entity-touch counter that lets the hero change, the
 * lives, and best heights that only rise, are saved, and unlock the castle once a Forest best
 * passes 5000. The engine is the one static instance, so each test sets up what it relies on.
 */
package com.garretix.king.jump.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.garretix.king.jump.game.entity.hero.Hero;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CEngineTest {
	private final CEngine engine = CEngine.get();

	@Test
	public void threeTouchesInARowOfOneKindLetTheHeroChange() {
		World.hero = new Hero();
		engine.resetEntityTouch();
		engine.touchEntity(CEngine.STAR_TYPE);
		engine.touchEntity(CEngine.STAR_TYPE);
		// A different kind starts the count again, so after two stars the three mice are needed
		// before the change, and the kind left is the mouse.
		engine.touchEntity(CEngine.MOUSE_TYPE);
		engine.touchEntity(CEngine.MOUSE_TYPE);
		assertFalse(engine.isHeroCanChange());
		engine.touchEntity(CEngine.MOUSE_TYPE);
		assertTrue(engine.isHeroCanChange());
		assertEquals(CEngine.MOUSE_TYPE, engine.getTypeEntityTouch());

		engine.resetEntityTouch();
		World.hero.setState(Hero.STAR_STATE);
		// In star form a touch counts for nothing, leaving count and kind at zero.
		engine.touchEntity(CEngine.DEVIL_TYPE);
		assertEquals(0, engine.getNumEntityTouch());
		assertEquals(0, engine.getTypeEntityTouch());
	}

	@Test
	public void livesRunOutAfterThreeAndResetGivesThemBack() {
		engine.reset();
		engine.lostLife();
		engine.lostLife();
		assertFalse(engine.isEmptyLife());
		engine.lostLife();
		assertTrue(engine.isEmptyLife());
		engine.reset();
		assertEquals(3, engine.getLife());
	}

	@Test
	public void aBestHeightOnlyRisesAndOneOver5000UnlocksTheCastleAndIsSaved() {
		int best1 = engine.getHighScoreGame1(), best2 = engine.getHighScoreGame2();
		// Lower values are ignored: after each best is raised by 10, setting the old value back
		// leaves the raised one.
		engine.setHighScoreGame1(best1 + 10);
		engine.setHighScoreGame1(best1);
		engine.setHighScoreGame2(best2 + 10);
		engine.setHighScoreGame2(best2);
		assertEquals(best1 + 10, engine.getHighScoreGame1());
		assertEquals(best2 + 10, engine.getHighScoreGame2());

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
		// Pointing the engine at a fresh activity gives empty preferences, so the castle starts
		// locked.
		engine.init(activity);
		assertFalse(engine.isOpenedCastleGame());
		// 5000 is saved but does not unlock; 5001 does, and a later 4000 leaves the stored best at
		// 5001.
		engine.setAndSaveHighScoreGame1(5000);
		assertFalse(engine.isOpenedCastleGame());
		assertEquals(5000, prefs.getInt("fma_score1", 0));
		engine.setAndSaveHighScoreGame1(5001);
		assertTrue(prefs.getBoolean("fma_unlock_game_2", false));
		engine.setAndSaveHighScoreGame1(4000);
		assertEquals(5001, prefs.getInt("fma_score1", 0));
	}
}
