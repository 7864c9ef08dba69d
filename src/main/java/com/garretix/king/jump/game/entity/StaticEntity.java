/*
 * Scenery pieces, a liana and two 480-wide banners, that scroll with the map. load picks regions
 * by game mode, spaw builds and inits a piece, and tick moves it at the current map speed. When a
 * banner's y drops below 600, it changes the map speed by Map.V_ADD_BANNER_MOVE and spawns three
 * effects with a sound. Once its y then drops below 400, it changes the map speed by -200; each of
 * these steps happens once per banner.
 */
package com.garretix.king.jump.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CSound;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.CEngine;
import com.garretix.king.jump.game.Map;
import com.garretix.king.jump.game.World;

public class StaticEntity extends Entity {

	public static final int LIANA_TYPE = 1;
	public static final int HIGHSCORE_BANNER_TYPE = 2;
	public static final int UNLOCK_BANNER_TYPE = 3;
	private static TextureRegion lianaRegion;
	private static TextureRegion highScoreBannerRegion;
	private static TextureRegion unlockBannerRegion;

	private TextureRegion obstacleRegion;

	private static final int WIDTH_LIANA = 480;
	private static final int HEIGHT_LIANA = 51;
	private static final int WIDTH_HIGHSCORE = 480;
	private static final int HEIGHT_HIGHSCORE = 144;
	private static final int WIDTH_UNLOCK = 480;
	private static final int HEIGHT_UNLOCK = 144;

	private int type = 0;
	private boolean isMapSlowed = false;
	private boolean isMapSpeedRestored = false;
	private float timeUpdate = 0;
	private float vOldMap = 0;

	/**
	 * Game 1 gets the unlock banner and game 2 the liana; only the high score banner is loaded in
	 * both modes.
	 */
	public static void load() {
		if (CEngine.get().isPlayGame1()) {
			unlockBannerRegion = Assets.getTextureRegion(Assets.UNLOCK_BANNER_REGION,
					Assets.PACK_GAME_1_ATLAS);
		} else {
			lianaRegion = Assets.getTextureRegion(Assets.LIANA_REGION,
					Assets.PACK_BOTH_GAME_ATLAS);
		}
		highScoreBannerRegion = Assets.getTextureRegion(Assets.HIGHSCORE_BANNER_REGION,
				Assets.PACK_BOTH_GAME_ATLAS);
	}
	

	/**
	 * Each type is sized to its region's full pixel size; an unknown type keeps no region and no
	 * size.
	 */
	public void init(int type, float x, float y) {
		this.y = y;
		this.x = x;
		this.vy = World.map.getV();
		this.type = type;
		switch (type) {
		case LIANA_TYPE:
			System.out.println("LIANA_TYPE");
			this.obstacleRegion = lianaRegion;
			setSpriteSize(WIDTH_LIANA, HEIGHT_LIANA);
			setTextureSize(WIDTH_LIANA, HEIGHT_LIANA);
			break;
		case HIGHSCORE_BANNER_TYPE:
			System.out.println("HIGHSCORE_BANNER_TYPE");
			this.obstacleRegion = highScoreBannerRegion;
			setSpriteSize(WIDTH_HIGHSCORE, HEIGHT_HIGHSCORE);
			setTextureSize(WIDTH_HIGHSCORE, HEIGHT_HIGHSCORE);
			break;
		case UNLOCK_BANNER_TYPE:
			System.out.println("UNLOCK_BANNER_TYPE");
			this.obstacleRegion = unlockBannerRegion;
			setSpriteSize(WIDTH_UNLOCK, HEIGHT_UNLOCK);
			setTextureSize(WIDTH_UNLOCK, HEIGHT_UNLOCK);
			break;
		default:
			break;
		}
	}

	@Override
	public void tick(float deltaTime) {
		// Every piece takes the map speed each frame so it moves with the scenery; a liana does
		// nothing more.
		vy = World.map.getV();
		y += vy * deltaTime;
		if (type == HIGHSCORE_BANNER_TYPE
				|| type == UNLOCK_BANNER_TYPE) {
			// isMapSlowed and isMapSpeedRestored make the two speed changes run once each and in
			// order, the first below y 600 and the second below y 400.
			if (isMapSlowed) {
				if (!isMapSpeedRestored && y < 400) {
					isMapSpeedRestored = true;
					if (World.map.getV() == vOldMap - 200) {
					}
					World.map.creaseV(-200);
				}
			} else {
				if (y < 600) {
					isMapSlowed = true;
					vOldMap = World.map.getV();
					timeUpdate = 0.1f;
					World.map.creaseV(Map.V_ADD_BANNER_MOVE);
					// add effect add highScores
					Effect effect1 = Effect.spaw(
							GameEffect.creatHighScoreEffect1(), x, y - 50, 0,
							World.map.getV());
					World.add(effect1);
					Effect effect2 = Effect.spaw(
							GameEffect.creatHighScoreEffect2(), x - 50, y + 50,
							0, World.map.getV());
					World.add(effect2);

					Effect effect3 = Effect.spaw(
							GameEffect.creatHighScoreEffect3(), x + 50, y + 50,
							0, World.map.getV());
					World.add(effect3);
					CSound.playShowBanner();
				}
			}
		}
	}

	@Override
	public void draw(SpriteBatch batcher) {
		if (isShow) {
			batcher.draw(obstacleRegion, getXdraw(), getYdraw());
		}
	}

	public static StaticEntity spaw(int type, float x, float y) {
		StaticEntity obj = new StaticEntity();
		obj.init(type, x, y);
		return obj;
	}
}
