package com.garretix.king.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garretix.king.jump.game.CEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Apart from SavedProgressTest: CEngine is static and CStore's load only raises the best heights. */
@RunWith(RobolectricTestRunner.class)
public class NoSavedProgressTest {
	@Test
	public void firstStartGivesThreeShieldsBestHeights500AndCastleLocked() {
		new RunningApp();
		assertEquals(3, CEngine.get().getShield());
		assertEquals(500, CEngine.get().getHighScoreGame1());
		assertEquals(500, CEngine.get().getHighScoreGame2());
		assertFalse(CEngine.get().isOpenedCastleGame());
	}
}
