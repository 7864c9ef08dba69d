/*
 * Wall-mounted flower enemy: spaw places it against the left or right map edge on the side given
 * by direction, and it then scrolls with the map. It plays a slow stand cycle until the hero faces
 * the same way while the flower's y is below the hero's y plus 200, then switches to the faster
 * attack frames. Touching the hero calls touchEnemy, and if the hero can destroy it the flower
 * dies with a sound and an explosion.
 */
package com.garretix.king.jump.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CSound;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.Map;
import com.garretix.king.jump.game.World;

public class MonsterFlower extends Entity{
	private static final int hSpriteFlower = 102;
	private static final int wSpriteFlower = 70;

	private static final int wTextureFlower = 125;
	private static final int hTextureFlower = 103;
	
	private static TextureRegion[] arrFlowerLeftRegion = new TextureRegion[13];
	private static TextureRegion[] arrFlowerRightRegion = new TextureRegion[13];
	private AnimatedSprite animate;
	
	private int[] arrFlowerStandFrame = { 7, 8, 9, 10, 11, 12 };
	private long[] arrFlowerStandDur = { 300, 300, 300, 300, 300, 300 };
	private int[] arrFlowerAttackFrame = { 0,1,2,3,4,5,6};
	private long[] arrFlowerAttackDur = {50, 50, 50, 50, 50, 50, 50};
	
	private static final int STAND_STATE = 0;
	private static final int ATTACK_STATE = 1;
	
	public MonsterFlower() {
	}
	
	public static void load() {
		for (int i = 0; i < arrFlowerLeftRegion.length; i++) {
			arrFlowerRightRegion[i] = Assets.getTextureRegion(Assets.MONSTER_FLOWER_REGION
					+ (i + 1), Assets.PACK_GAME_1_ATLAS);
			
			// Left-facing frames are flipped copies of the right-facing atlas regions, named with
			// the base name plus 1 to 13.
			arrFlowerLeftRegion[i] = new TextureRegion(arrFlowerRightRegion[i]);
			arrFlowerLeftRegion[i].flip(true, false);
		}
	}
	
	public void init(int direction,float y) {
		animate = new AnimatedSprite();
		this.y = y;
		// vy is set here, but tick moves the flower only by the map speed.
		vy = -100;
		xOffsetSprite = 0;
		// Moves the collision box 35 below the entity centre; drawing does not use this offset.
		yOffsetSprite = -35;
		setSpriteSize(wSpriteFlower, hSpriteFlower);
		setTextureSize(wTextureFlower, hTextureFlower);
		
		this.direction = direction;
		if(direction==Entity.LEFT_DIRECTION) {
			// Keeps the box flush with the wall: width 70 puts x at LEFT_MAP + 35, or RIGHT_MAP -
			// 35 on the right.
			x = Map.LEFT_MAP + width/2;
		} else {
			x = Map.RIGHT_MAP - width/2;
		}
		
		setAnimation();
	}
	
	@Override
	public void tick(float delta) {
		y += World.map.getV() * delta;
		animate.update(delta);
		
		// The check runs every tick, but attack changes the animation only on the first call, so
		// the attack sequence is started once rather than restarted each frame.
		if(direction == World.hero.direction  && y < World.hero.y + 200 ) {
			attack();
		}
		
		collidesWithHero();
	}

	private void collidesWithHero() {
		if (collidesWithEntity(World.hero)) {
			World.hero.touchEnemy();
			if (World.hero.isCanDestroy()) {
				CSound.playFlowerDie();
				setReadyRemove(true);
				World.add(Effect.spaw(GameEffect.creatFrogExploseEffect(), x,
						y, 0, World.map.getV()));
			}
		}
	}
	
	@Override
	public void draw(SpriteBatch batcher) {
		animate.draw(batcher, getXdraw(), getYdraw());
	}

	
	public void attack() {
		// Guarding on the current state stops repeated calls from resetting the animation.
		if(state != ATTACK_STATE) {
			state = ATTACK_STATE;
			setAnimation();
		}
	}
	
	public void setAnimation() {
		// The facing picks the region set; state then picks which frame indices and durations
		// within it are played.
		if (direction == Entity.LEFT_DIRECTION) {
			animate.setTextureRegion(arrFlowerLeftRegion);
		} else {
			animate.setTextureRegion(arrFlowerRightRegion);
		}
		
		switch (state) {
			case STAND_STATE:
				// Stand plays frames 7 to 12 at 300 each; attack plays frames 0 to 6 at 50 each.
				animate.animate(arrFlowerStandDur, arrFlowerStandFrame, -1);
				break;
				
			case ATTACK_STATE:
				animate.animate(arrFlowerAttackDur, arrFlowerAttackFrame, 0);
				break;
		}
	}
	
	
	public static MonsterFlower spaw(int direction,float y) {
		MonsterFlower flower = new MonsterFlower();
		flower.init(direction, y);
		return flower;
	}
}
