/*
 * Runs the scrolling play field. v is the scroll speed and is negative at rest. Each update shifts
 * the wall offset, adds climbed distance to CEngine's height at vRateHeight, advances two
 * UpdateSpaw timers by that same distance and moves five parallax layers. The timers call back
 * onSpaw, which spawns an entity suited to the game type or an item. Banners are shown once when
 * the height nears the high score or the castle unlock, and each banner pushes back the next
 * entity spawn. load must run before update or draw; it calls InitGame, which calls reset.
 */
package com.garretix.king.jump.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.entity.Entity;
import com.garretix.king.jump.game.entity.FireBall;
import com.garretix.king.jump.game.entity.Item;
import com.garretix.king.jump.game.entity.MonsterFlower;
import com.garretix.king.jump.game.entity.MoveObstacle;
import com.garretix.king.jump.game.entity.PoisonousFrog;
import com.garretix.king.jump.game.entity.PoisonousSpider;
import com.garretix.king.jump.game.entity.ShortDevil;
import com.garretix.king.jump.game.entity.StandObstacle;
import com.garretix.king.jump.game.entity.StaticEntity;
import com.garretix.king.jump.util.UpdateSpaw;
import com.garretix.king.jump.util.Utility;

public class Map implements UpdateSpaw.ISpawListener {
	public static final float V_MAP = -400;
	public static final float V_ADD_FLY = -300;
	public static final float V_ADD_BANNER_MOVE = 200;
	public static final float V_ADD_HURT = 200;
	public static final float V_ADD_QUICK_MOVE = -300;
	public static final float V_ADD_STAR = -1000;
	public static final float V_ADD_BIRD = -500;
	public static final float V_ADD_TELEPORT = -4000;

	public static int LEFT_MAP = 48;
	public static int RIGHT_MAP = 426;

	private float v = V_MAP;

	private UpdateSpaw spawEntity, spawItem;
	private int oldDirection;

	private float y = 0f;

	private Texture bgTexture;
	private Texture bgTop1Texture;
	private Texture bgTop2Texture;
	private Texture bgTop3Texture;
	private Texture bgTop4Texture;
	private Texture bgTop5Texture;

	private float yBg1;
	private float yBg2;
	private float yBg3;
	private float yBg4;
	private float yBg5;
	
	/**
	 * Each layer moves v times its rate per second. At v = -400, layer 5 moves 4.8 units a second
	 * and layer 1 moves 0.12.
	 */
	private float vRateBg1=0.0003f;
	private float vRateBg2=0.001f;
	private float vRateBg3=0.002f;
	private float vRateBg4=0.004f;
	private float vRateBg5=0.012f;

	/**
	 * Distance after which the wall offset wraps, giving a seamless loop.
	 */
	private float hLimit = -800;
	/**
	 * At v = -400, height grows by 20 each second.
	 */
	private float vRateHeight = 0.05f;

	private TextureRegion wallLeftRegion,wallRightRegion;
	private float wallW;

	private int numDirection = 0;
	public void load() {
		bgTop1Texture = Assets.getTexture(Assets.GAME_BG_TOP_1_TEXTURE);

		if (CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE) {
			bgTexture = Assets.getTexture(Assets.GAME_1_BG_TEXTURE);
			bgTop5Texture = Assets.getTexture(Assets.GAME_1_BG_TOP_5_TEXTURE);

		} else {
			bgTexture = Assets.getTexture(Assets.GAME_2_BG_TEXTURE);
			bgTop5Texture = Assets.getTexture(Assets.GAME_2_BG_TOP_5_TEXTURE);

		}
		bgTop2Texture = Assets.getTexture(Assets.GAME_BG_TOP_2_TEXTURE);
		bgTop3Texture = Assets.getTexture(Assets.GAME_BG_TOP_3_TEXTURE);
		bgTop4Texture = Assets.getTexture(Assets.GAME_BG_TOP_4_TEXTURE);

		if (CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE) {
			wallLeftRegion = Assets
					.getTextureRegion(Assets.TREE_WALL_REGION, Assets.PACK_GAME_1_ATLAS);
			wallW = 59f;
		} else {
			wallW = 53f;
			wallLeftRegion = Assets
					.getTextureRegion(Assets.WALL_REGION, Assets.PACK_GAME_2_ATLAS);
		}

		// The right wall is a horizontally mirrored copy of the left region.
		wallRightRegion = new TextureRegion(wallLeftRegion);
		wallRightRegion.flip(true, false);

		
		
		InitGame();
	}

	public void InitGame() {
		spawEntity = new UpdateSpaw(this);
		spawEntity.setValue(30.f, 60.f);

		// The forest timer uses five timeline/scaling pairs and the castle timer four. Each pair
		// of arrays has matching lengths.
		if (CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE) {
			spawEntity.setTimeline(new float[] { 100, 200, 800, 3000, 10000 });
			spawEntity.setScaling(new float[] { 0.8f, 0.6f, 0.4f, 0.3f, 0.1f });
		} else {
			spawEntity.setTimeline(new float[] { 100, 200, 1000, 10000 });
			spawEntity.setScaling(new float[] { 0.8f, 0.6f, 0.4f, 0.2f });
		}

		spawItem = new UpdateSpaw(this);
		spawItem.setValue(30.0f, 70.0f);

		reset();
	}

	public void reset() {
		y = 0;
		v = V_MAP;

		yBg1 = 0f;
		yBg2 = 0f;
		yBg3 = 0f;
		yBg4 = 0f;
		yBg5 = 0f;

		spawEntity.restart();
		spawItem.restart();
		
		isCheckHighScore=false;
	}

	
	
	public void update(float deltaTime) {
		updateWall(deltaTime);

		// -v is positive while scrolling down, so height increases.
		CEngine.get().addHeight(-v * vRateHeight * deltaTime);
		updateSpawEntity(deltaTime);

		yBg1 += v * vRateBg1 * deltaTime;
		yBg2 += v * vRateBg2 * deltaTime;
		yBg3 += v * vRateBg3 * deltaTime;
		yBg4 += v * vRateBg4 * deltaTime;
		yBg5 += v * vRateBg5 * deltaTime;
		
		checkHighScore();
		checkUnlock();
	}

	private boolean isCheckHighScore=false;
	
	public void checkHighScore(){
		// Fires once per reset. getHeight is an int, so with a high score of 100 the banner
		// appears at height 81.
		if(isCheckHighScore) return;
		
		float highScore;
		if (CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE) {
			highScore=CEngine.get().getHighScoreGame1();
		} else {
			highScore=CEngine.get().getHighScoreGame2();
		}
		
		if(CEngine.get().getHeight()>(highScore-20f)){
			isCheckHighScore=true;
			World.add(StaticEntity.spaw(StaticEntity.HIGHSCORE_BANNER_TYPE, 240f, 1150f));
			skipSpaw(20f);
		}
	}
	
	private boolean isCheckUnlock=false;
	public void checkUnlock(){
		// Fires only when the castle is locked, the game is not the castle and the banner has not
		// fired yet. It sets the flag in memory without saving.
		if(!CEngine.get().isOpenedCastleGame()&&CEngine.get().getGameType() != CEngine.CASTLE_GAME_TYPE&&!isCheckUnlock)
			if(CEngine.get().getHeight()>4980f){
				World.add(StaticEntity.spaw(StaticEntity.UNLOCK_BANNER_TYPE, 240f, 1150f));
				skipSpaw(20f);
				isCheckUnlock=true;
				CEngine.get().setOpenedCastleGame(true);
			}
	}
	
	public void skipSpaw(float time){
		// Only entity spawns are delayed; the item timer is untouched.
		spawEntity.setTimeCheck(-time);
	}
	
	public void updateSpawEntity(float deltaTime) {

		// The timers advance by distance climbed, not by time, so a faster scroll spawns more
		// often. Items spawn only in the forest game.
		spawEntity.update(-v * vRateHeight * deltaTime);

		if (CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE)
			spawItem.update(-v * vRateHeight * deltaTime);
	}

	public void spawnEntity() {
		if (CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE) {
			spawnEntityForGame1();
		} else
			spawnEntityForGame2();
	}

	private void spawnEntityForGame1() {
		int maxRandom = 6;
		float hight = CEngine.get().getHeight();

		// Higher heights raise maxRandom so more entity types can appear. At height 400 it is 3;
		// from 1200 up it stays at the default 6.
		if (hight < 100) {
			maxRandom = 1;
		} else if (hight < 300) {
			maxRandom = 2;
		} else if (hight < 500) {
			maxRandom = 3;
		} else if (hight < 700) {
			maxRandom = 4;
		} else if (hight < 1000) {
			maxRandom = 5;
		} else if (hight < 1200) {
			maxRandom = 6;
		}

		int type = Utility.random(1, maxRandom);

		int direction;
		if (Utility.random(0, 1) < 1)
			direction = Entity.LEFT_DIRECTION;
		else
			direction = Entity.RIGHT_DIRECTION;

		// never spawn more than three entities in a row on the same side
		if (direction == oldDirection) {
			// oldDirection starts at 0, so the first spawn takes the else branch. After L, L, L,
			// the next L raises numDirection to 3 and is flipped, while oldDirection stays L.
			numDirection++;
			if (numDirection == 3) {
				numDirection = 0;
				direction = -direction;
			}
		} else {
			oldDirection = direction;
			numDirection = 0;
		}

		if (type <= 1) {
			World.add(StandObstacle.spaw(StandObstacle.TREE_BRANCH_OBSTACLE_TYPE, direction,
					900));
		} else if (type <= 2) {
			World.add(MonsterFlower.spaw(direction, 900));

		} else if (type <= 3) {
			World.add(PoisonousSpider.spaw(direction, 900));

		} else if (type <= 4) {
			World.add(PoisonousFrog.spaw(direction, 900));

		} else if (type <= 5) {
			// Types 2 and 5 both spawn a MonsterFlower, so from height 1000 it is the most likely
			// type. A FireBall takes a random x from 100 to 380 instead of a side.
			World.add(MonsterFlower.spaw(direction, 900));

		} else if (type <= 6) {
			World.add(FireBall.spaw(Utility.random(100, 380), 900));
		}
	}

	private void spawnEntityForGame2() {

		// The castle version has no side balancing. Above 800 maxRandom stays 7, and the final
		// else covers that type.
		int maxRandom = 7;
		float hight = CEngine.get().getHeight();

		if (hight < 100) {
			maxRandom = 1;
		} else if (hight < 200) {
			maxRandom = 2;
		} else if (hight < 300) {
			maxRandom = 3;
		} else if (hight < 400) {
			maxRandom = 4;
		} else if (hight < 600) {
			maxRandom = 5;
		} else if (hight < 800) {
			maxRandom = 6;
		}

		int type = Utility.random(1, maxRandom);

		int direction;
		if (Utility.random(0, 1) < 1)
			direction = Entity.LEFT_DIRECTION;
		else
			direction = Entity.RIGHT_DIRECTION;

		if (type <= 1) {
			World.add(StandObstacle.spaw(StandObstacle.BALCONY_OBSTACLE_TYPE,
					direction, 900));
		} else if (type <= 2) {
			World.add(MoveObstacle.spaw(MoveObstacle.TYPE_MAGICIAN,
					direction, 900));

		} else if (type <= 3) {
			World.add(PoisonousSpider.spaw(direction, 900));

		} else if (type <= 4) {
			World.add(StandObstacle.spaw(StandObstacle.POISONOUS_TREE_OBSTACLE_TYPE, direction,
					900));
		} else if (type <= 5) {
			World.add(ShortDevil.spaw(direction, 900));

		} else if (type <= 6) {
			World.add(MoveObstacle.spaw(MoveObstacle.TYPE_MOUSE,
					direction, 900));

		} else {
			World.add(PoisonousFrog.spaw(direction, 900));
		}
	}

	public static void spawnItem() {
		// After six common items, a special item of type 1 to 3 spawns at the centre and the count
		// resets. Otherwise a common item spawns at a random x.
		if (CEngine.get().isGetFullCommonItem()) {
			World.add(Item.spaw(Utility.random(1, 3), 240, 900));
			CEngine.get().resetCommonItemTouch();
		} else {
			World.add(Item.spaw(Item.COMMON_ITEM_TYPE, Utility.random(130, 350), 900));
		}
	}

	private void updateWall(float deltaTime) {
		y += v * deltaTime;
		// While scrolling down, going past hLimit adds 800 back: y = -805 becomes -5.
		if (y < hLimit && v < 0) {
			y -= hLimit;

		} else if (y > hLimit && v > 0) {

			y += hLimit;

		}
	}

	public void draw(SpriteBatch batcher) {

		batcher.draw(bgTexture, 0, 0);
		
		
		drawBgLayer(batcher);
		drawLayer(batcher);
	}

	public void drawLayer(SpriteBatch batcher) {
		drawWall(batcher);
	}

	public void drawBgLayer(SpriteBatch batcher) {

		batcher.draw(bgTop1Texture, 0, yBg1);
		batcher.draw(bgTop2Texture, 0, yBg2);
		batcher.draw(bgTop3Texture, 0, yBg3);
		batcher.draw(bgTop4Texture, -10, yBg4);
		batcher.draw(bgTop5Texture, 0, yBg5);
		
	}

	private void drawWall(SpriteBatch batcher) {
		float yDraw;
		for (int i=0;i<4;i++) {
			// Four wall tiles are stacked from y - 400 upward, each one region height above the
			// last.
			yDraw = y + hLimit / 2 + wallRightRegion.getRegionHeight()*i;
			batcher.draw(wallLeftRegion, 0, yDraw);
			batcher.draw(wallRightRegion, CGui.GAME_WIDTH - wallW, yDraw);
		}

	}

	public float getV() {
		return v;
	}

	public void setV(float v) {
		this.v = v;
	}

	public void creaseV(float dv) {
		this.v += dv;
	}

	public static boolean isRemove(Entity entity) {
		// An entity is dropped once it is above the screen and not falling, or more than 200 below
		// and not rising. An entity still heading back into view is kept.
		if (entity.y - entity.height > CGui.GAME_HEIGHT) {
			return entity.vy >= 0;
		}

		if (entity.y + entity.height < -200) {
			return entity.vy <= 0;
		}

		return false;
	}

	@Override
	public void onSpaw(UpdateSpaw updateSpaw) {
		// Compares against each timer to tell entity spawns from item spawns.
		if (spawEntity.equals(updateSpaw)) {

			if (CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE) {
				spawnEntityForGame1();
			} else
				spawnEntityForGame2();

		} else if (spawItem.equals(updateSpaw)) {
			spawnItem();

		}
	}

}
