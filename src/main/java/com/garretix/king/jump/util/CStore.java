/*
 * Persists game progress in the activity's private SharedPreferences. Constructing a CStore reads
 * the shield count, two high scores and the second game's unlock flag into the CEngine singleton,
 * and Save writes the current CEngine values back under the same keys.
 */
package com.garretix.king.jump.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.garretix.king.jump.game.CEngine;

public class CStore {
	SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	private static final String KEY_UNLOCK_GAME_2 = "fma_unlock_game_2";
	private static final String KEY_HIGH_SCORE_1 = "fma_score1";
	private static final String KEY_HIGH_SCORE_2 = "fma_score2";
	private static final String KEY_SHIELD = "fma_shield";


	public CStore(Activity activity) {
		prefs = activity.getPreferences(Context.MODE_PRIVATE);
		editor = prefs.edit();
		// load data after create instance of CStore
		LoadData();
	}

	private void LoadData(){
		// On first run, with nothing stored, the game starts with 3 shields, both high scores at
		// 500 and the second game locked.
		int xShield = prefs.getInt(KEY_SHIELD, 3);
		int xScore1 = prefs.getInt(KEY_HIGH_SCORE_1, 500);
		int xScore2 = prefs.getInt(KEY_HIGH_SCORE_2, 500);
		boolean xUnlockGame2 = prefs.getBoolean(KEY_UNLOCK_GAME_2, false);

		CEngine.get().setShield(xShield);
		CEngine.get().setHighScoreGame1(xScore1);
		CEngine.get().setHighScoreGame2(xScore2);
		CEngine.get().setOpenedCastleGame(xUnlockGame2);
	}

	public void Save(){
		editor.putInt(KEY_SHIELD, CEngine.get().getShield());
		editor.putInt(KEY_HIGH_SCORE_1, CEngine.get().getHighScoreGame1());
		editor.putInt(KEY_HIGH_SCORE_2, CEngine.get().getHighScoreGame2());
		editor.putBoolean(KEY_UNLOCK_GAME_2, CEngine.get().isOpenedCastleGame());
		// commit writes to storage synchronously before returning; the same editor is reused for
		// every save.
		editor.commit();
	}
}
