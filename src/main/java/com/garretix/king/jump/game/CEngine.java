/*
 * Holds one shared game session: game type, climbed height, lives, shields, collected common
 * items, the streak of same-type entity touches, the pause and game-over flags, per-game high
 * scores and the castle-unlock flag. Plain setters change memory only, while the setAndSave
 * variants, useShield and addShield also call CStore.Save. One of the init overloads must run
 * first, because store is null until then. gameOver resets the World and then this object's
 * per-run fields.
 */
package com.garretix.king.jump.game;

import android.app.Activity;

import com.garretix.king.jump.MainActivity;
import com.garretix.king.jump.util.CStore;

public class CEngine {
	private CStore store;

	public void init(Activity activity) {
		store = new CStore(activity);
	}

	public static final int FOREST_GAME_TYPE = 0;
	public static final int CASTLE_GAME_TYPE = 1;
	
	public static final int STAR_TYPE=1;
	public static final int MOUSE_TYPE=2;
	public static final int MAGICIAN_TYPE=3;
	public static final int DEVIL_TYPE=4;

	/**
	 * setAndSaveHighScoreGame1 compares the forest high score against this threshold.
	 */
	public static final float HIGHT_TO_UNLOCK_GAME2 = 5000f;

	public boolean isPlayGame1() {
		return gameType == FOREST_GAME_TYPE;
	}

	public boolean isPlayGame2() {
		return gameType == CASTLE_GAME_TYPE;
	}

	private int highScoreGame1 = 100;

	public int getHighScoreGame1() {
		return highScoreGame1;
	}

	public void setHighScoreGame1(int highScoreGame1) {
		if (highScoreGame1 > this.highScoreGame1) {
			this.highScoreGame1 = highScoreGame1;
		}
	}

	public void setAndSaveHighScoreGame1(int highScoreGame1) {
		// The castle flag can be set here even when the score is not a new high, but Save only
		// runs when the high score rises.
		if (highScoreGame1 > HIGHT_TO_UNLOCK_GAME2 && !openedCastleGame) {
			openedCastleGame = true;
		}
		if (highScoreGame1 > this.highScoreGame1) {
			this.highScoreGame1 = highScoreGame1;
			store.Save();
		}
	}

	private int highScoreGame2 = 100;

	public int getHighScoreGame2() {
		return highScoreGame2;
	}

	public void setHighScoreGame2(int highScoreGame2) {
		if (highScoreGame2 > this.highScoreGame2) {
			this.highScoreGame2 = highScoreGame2;
		}
	}

	public void setAndSaveHighScoreGame2(int highScoreGame2) {
		if (highScoreGame2 > this.highScoreGame2) {
			this.highScoreGame2 = highScoreGame2;

			store.Save();
		}
	}

	/**
	 * The single shared instance, created eagerly and returned by get().
	 */
	private static CEngine engine = new CEngine();

	public static CEngine get() {
		return engine;
	}

	public void init() {
		store = new CStore(MainActivity.main);
	}

	private int gameType;
	
	private float height = 0.f;
	
	private int life = 3;
	
	private int shield=1;

	private int numOfCommonItem = 0;

	private int typeEntityTouch = 0;

	private int numEntityTouch = 0;

	private boolean gamePause = false;

	private boolean gameOver = false;
	
	private boolean openedCastleGame = true;
	
	/**
	 * Clears only per-run values. Shields, game type, high scores, the unlock flag and the
	 * entity-touch streak are kept.
	 */
	public void reset(){
		life=3;
		height=0.f;
		numOfCommonItem=0;
		gameOver=false;
		gamePause=false;
	}

	public int getGameType() {
		return gameType;
	}

	public void setGameType(int gameType) {
		this.gameType = gameType;
	}

	public int getHeight() {
		return (int)height;
	}

	public void setHeight(float height) {
		this.height = height;
	}
	
	public void addHeight(float dh){
		height+=dh;
	}
	
	public int getLife(){
		return life;
	}

	public void setLife(int life){
		this.life=life;
	}
	
	public void lostLife(){
		life--;
	}
	
	public boolean isEmptyLife(){
		return life<=0;
	}
	
	public void useShield(){
		// At zero this does nothing, so repeated calls never take the count below zero or save.
		if(shield==0) return;
		shield--;
		store.Save();
	}

	public int getShield() {
		return shield;
	}

	public void setShield(int shield) {
		this.shield = shield;
	}
	
	public void addShield(int add){
		shield+=add;
		store.Save();
	}

	public void gameOver() {
		// World.reset runs first, then this object's per-run fields are cleared.
		World.reset();
		reset();
	}

	public int getNumCommonItem() {
		return numOfCommonItem;
	}

	public void addCommonItem() {
		numOfCommonItem++;
	}

	public boolean isGetFullCommonItem() {
		// Six common items fill the set that Map.spawnItem trades for a special item.
		return numOfCommonItem >= 6;
	}

	/**
	 * Counts consecutive touches of one entity type. A different type restarts the streak at 1, so
	 * STAR, STAR, MOUSE leaves MOUSE with a count of 1. Touches are ignored while the hero cannot
	 * eat entities.
	 */
	public void touchEntity(int entityType) {
		
		if(!World.hero.heroCanEatEntity())
			return;
		
		if (typeEntityTouch != entityType) {
			numEntityTouch = 0;
			typeEntityTouch = entityType;
		}
		numEntityTouch++;
	}

	public int getTypeEntityTouch() {
		return typeEntityTouch;
	}

	public int getNumEntityTouch() {
		return numEntityTouch;
	}

	public void resetEntityTouch() {
		numEntityTouch = 0;
		typeEntityTouch = 0;
	}

	public boolean isHeroCanChange() {
		// Three touches in a row of the same type.
		return numEntityTouch >= 3;
	}

	public void resetCommonItemTouch() {
		numOfCommonItem = 0;
	}

	public boolean isGameOver() {
		return gameOver;
	}

	public void setGameOver(boolean gameOver) {
		this.gameOver = gameOver;
	}

	public boolean isGamePause() {
		return gamePause;
	}

	public void setGamePause(boolean gamePause) {
		this.gamePause = gamePause;
	}

	public void setOpenedCastleGame(boolean b) {
		openedCastleGame=b;
	}
	
	public void setAndSaveOpenedCastleGame(boolean b) {
		openedCastleGame=b;
		store.Save();
	}
	
	public boolean isOpenedCastleGame(){
		return openedCastleGame;
	}
	
}
