/*
 * Side-wall obstacles that scroll with the map, hit the hero on contact and can be destroyed by
 * it. The static load must run before spaw or init, because init takes its left or right region
 * from the static fields load fills. load fills only the tree branch pair in game 1, and only the
 * poisonous tree and balcony pairs otherwise. spaw builds and inits an obstacle. Each tick then
 * re-reads the map speed, moves the obstacle and checks the hero, and the poisonous tree also
 * fires stars once through Star.spaw and World.add.
 */
package com.garretix.king.jump.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CSound;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.CEngine;
import com.garretix.king.jump.game.Map;
import com.garretix.king.jump.game.World;
import com.garretix.king.jump.util.Utility;

public class StandObstacle extends Entity {

	public static final int TREE_BRANCH_OBSTACLE_TYPE = 1;
	public static final int BALCONY_OBSTACLE_TYPE = 2;
	public static final int POISONOUS_TREE_OBSTACLE_TYPE = 3;
	private static TextureRegion treeBranchLeftRegion;
	private static TextureRegion treeBranchRightRegion;
	private static TextureRegion poisonousTreeLeftRegion;
	private static TextureRegion poisonousTreeRightRegion;
	private static TextureRegion balconyLeftRegion;
	private static TextureRegion balconyRightRegion;

	private int type = 0;

	private boolean isShoot = false;
	private TextureRegion obstacleRegion;

	private static final int wTexture_tree1 = 117;
	private static final int hTexture_tree1 = 117;
	private static final int wSprite_tree1 = 90;
	private static final int hSprite_tree1 = 90;
	private static final int wTexture_balcony = 130;
	private static final int hTexture_balcony = 188;
	private static final int wSprite_balcony = 99;
	private static final int hSprite_balcony = 60;
	private static final int wTexture_treePoisonous = 45;
	private static final int hTexture_treePoisonous = 63;
	private static final int wSprite_treePoisonous = 45;
	private static final int hSprite_treePoisonous = 63;

	/**
	 * Nudge toward the wall used when init places the obstacle; only the tree branch case resets
	 * it, so the other types keep the initial 15.
	 */
	private float dolechX = 15;

	public static void load() {
		if (CEngine.get().isPlayGame1()) {
			treeBranchLeftRegion = Assets.getTextureRegion(Assets.TREE_BRANCH_REGION,
					Assets.PACK_GAME_1_ATLAS);
			// The right-hand region is a copy of the left one flipped horizontally, so one atlas
			// image serves both walls.
			treeBranchRightRegion = new TextureRegion(treeBranchLeftRegion);
			treeBranchRightRegion.flip(true, false);
		} else {
			poisonousTreeLeftRegion = Assets.getTextureRegion(Assets.POISONOUS_TREE_REGION,
					Assets.PACK_GAME_2_ATLAS);
			poisonousTreeRightRegion = new TextureRegion(poisonousTreeLeftRegion);
			poisonousTreeRightRegion.flip(true, false);
			balconyLeftRegion = Assets.getTextureRegion(Assets.BALCONY_REGION,
					Assets.PACK_GAME_2_ATLAS);
			balconyRightRegion = new TextureRegion(balconyLeftRegion);
			balconyRightRegion.flip(true, false);
		}
	}

	public void init(int type, int direction, float y) {
		this.isShow = true;
		this.y = y;
		// The obstacle's speed is the map's scroll speed, so it moves with the scenery.
		this.vy = World.map.getV();
		this.type = type;
		switch (type) {
		case TREE_BRANCH_OBSTACLE_TYPE:
			if (direction == Entity.LEFT_DIRECTION) {
				this.obstacleRegion = treeBranchLeftRegion;
			} else {
				this.obstacleRegion = treeBranchRightRegion;
			}
			setSpriteSize(wSprite_tree1, hSprite_tree1);
			setTextureSize(wTexture_tree1, hTexture_tree1);
			dolechX = 15;
			break;
		case BALCONY_OBSTACLE_TYPE:
			if (direction == Entity.LEFT_DIRECTION) {
				this.obstacleRegion = balconyLeftRegion;
			} else {
				this.obstacleRegion = balconyRightRegion;
			}
			setSpriteSize(wSprite_balcony, hSprite_balcony);
			setTextureSize(wTexture_balcony, hTexture_balcony);
			// The balcony sprite is shifted 25 left and 25 up from its position; the tree branch
			// case leaves these offsets as they are.
			xOffsetSprite = -25f;
			yOffsetSprite = 25f;
			break;
		case POISONOUS_TREE_OBSTACLE_TYPE:
			if (direction == Entity.LEFT_DIRECTION) {
				this.obstacleRegion = poisonousTreeLeftRegion;
			} else {
				this.obstacleRegion = poisonousTreeRightRegion;
			}
			setSpriteSize(wSprite_treePoisonous, hSprite_treePoisonous);
			setTextureSize(wTexture_treePoisonous, hTexture_treePoisonous);
			xOffsetSprite = 0f;
			yOffsetSprite = 0f;
			break;
		default:
			break;
		}
		// Places the obstacle by the chosen wall: half its width in from the edge, then dolechX
		// back toward the edge, so with dolechX 15 a left obstacle gets x = LEFT_MAP + width/2 -
		// 15.
		if (direction == Entity.LEFT_DIRECTION) {
			this.x = Map.LEFT_MAP + this.width / 2 - dolechX;
		} else {
			this.x = Map.RIGHT_MAP - this.width / 2 + dolechX;
		}
	}

	@Override
	public void tick(float deltaTime) {
		// Re-reading the map speed every frame keeps the obstacle in step when the map speed
		// changes after it was spawned.
		vy = World.map.getV();
		y += vy * deltaTime;
		collidesWithHero();
		if (type == POISONOUS_TREE_OBSTACLE_TYPE) {
			// isShoot makes the poisonous tree fire only once, on the first tick its y is at or
			// below 500.
			if (y <= 500 && !isShoot) {
				shoot();
			}
		}
	}

	private void shoot() {
		this.isShoot = true;
		// Screens shorter than 1000 get one star whose isHitHero flag depends on whether
		// Utility.random(0, 1) returns 1; taller screens get one star of each kind at once.
		if (CEngine.get().getHeight() < 1000) {
			Star star = Star.spaw(x, y, Utility.random(0, 1) ==1 ? true : false);
			World.add(star);
		} else {
			Star star = Star.spaw(x, y, true);
			World.add(star);
			Star star1 = Star.spaw(x, y, false);
			World.add(star1);
		}
	}

	private void collidesWithHero() {
		if (collidesWithEntity(World.hero)) {
			World.hero.touchEnemy();
			// Contact always calls touchEnemy, but the obstacle is removed, with an explosion and
			// a sound, only when the hero reports it can destroy it.
			if (World.hero.isCanDestroy()) {
				this.setReadyRemove(true);
				// The explosion moves at the map speed, so it stays where the obstacle was on the
				// scrolling scenery.
				Effect exlopseEffect = Effect.spaw(
						GameEffect.creatSpideExploseEffect(), x, y, 0,
						World.map.getV());
				World.add(exlopseEffect);

				CSound.playTreeEx();
			}

		}
	}

	@Override
	public void draw(SpriteBatch batcher) {
		if (isShow) {
			batcher.draw(obstacleRegion, getXdraw(), getYdraw());
		}
	}

	/**
	 * Creating and initialising in one step means tick and draw always find a region and a size.
	 */
	public static StandObstacle spaw(int type, int direction, float y) {
		StandObstacle obj = new StandObstacle();
		obj.init(type, direction, y);
		return obj;
	}
}
