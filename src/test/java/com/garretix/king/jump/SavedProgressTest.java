/*
 * Seeds the preferences before the activity starts, checks that CEngine picks up the shield count,
 * both best heights and the castle unlock, then checks that changes are written straight back.
 */
package com.garretix.king.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.garretix.king.jump.game.CEngine;
import com.garretix.king.jump.util.CStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Apart from NoSavedProgressTest: CEngine is static and CStore's load only raises the best heights. */
@RunWith(RobolectricTestRunner.class)
public class SavedProgressTest {
	@Test
	public void savedProgressLoadsAtStartAndChangesAreSavedBack() {
		// Writing to the preferences of a built but not created activity puts the values in place
		// before RunningApp creates one of the same class.
		Robolectric.buildActivity(MainActivity.class).get().getPreferences(Context.MODE_PRIVATE).edit()
				.putInt("fma_shield", 7).putInt("fma_score1", 5200).putInt("fma_score2", 900)
				.putBoolean("fma_unlock_game_2", true).commit();
		RunningApp app = new RunningApp();
		CEngine engine = CEngine.get();
		assertEquals(7, engine.getShield());
		assertEquals(5200, engine.getHighScoreGame1());
		assertEquals(900, engine.getHighScoreGame2());
		assertTrue(engine.isOpenedCastleGame());

		engine.addShield(2);
		engine.setAndSaveHighScoreGame2(1300);
		assertEquals(9, app.prefs().getInt("fma_shield", 0));
		assertEquals(1300, app.prefs().getInt("fma_score2", 0));
		// After the shields are zeroed, a new CStore reloads 9 from the preferences, showing that
		// addShield saved its result.
		engine.setShield(0);
		new CStore(app.controller.get());
		assertEquals(9, engine.getShield());
	}
}
