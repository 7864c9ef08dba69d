/*
 * Collectable pickups of four kinds, told apart by a type code. spaw builds one at a point; each
 * tick it scrolls with the map, advances the shield or speed animation, and on touching the hero
 * applies its effect and flags itself for removal. Textures and both animations are static and
 * filled by load, so load must run before any item is initialised or drawn.
 */
package com.garretix.king.jump.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CSound;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.CEngine;
import com.garretix.king.jump.game.World;

public class Item extends Entity {
	public static final int COMMON_ITEM_TYPE   = 0;
	public static final int PROTECT_ITEM_TYPE  = 1;
	public static final int RUN_ITEM_TYPE 	   = 2;
	public static final int TELEPORT_ITEM_TYPE = 3;

	private static final int wSpriteCommonItem = 53;
	private static final int hSpriteCommonItem = 	25;
	private static final int wTextureCommonItem = 53;
	private static final int hTextureCommonItem = 25;

	private static TextureRegion commonItemRegion;

	private static final int wSpriteProtect  = 34;
	private static final int hSpriteProtect  = wSpriteProtect;
	private static final int wTextureProtect = 78;
	private static final int hTextureProtect = 76;

	/**
	 * Both animations are static, so every shield or speed item on screen shows the same frame of
	 * one shared animation, and each new item's init calls animate on that shared object again.
	 */
	private static TextureRegion[] shieldItemRegion = new TextureRegion[3];
	private static AnimatedSprite animateShield;

	private static final int wSprite_Speed = 38;
	private static final int hSprite_Speed = wSprite_Speed;
	private static final int wTexture_Speed = 64;
	private static final int hTexture_Speed = 55;

	private static AnimatedSprite animateSpeed;
	private static TextureRegion[] speedRegion = new TextureRegion[3];

	private static final int wTexture_Teleport = 75;
	private static final int hTexture_Teleport = 76;
	private static final int wSprite_Teleport = 54;
	private static final int hSprite_Teleport = wSprite_Teleport;

	private static TextureRegion teleportItemRegion;
	private int type = COMMON_ITEM_TYPE;
	/**
	 * Three frame durations, one per region loaded for the shield and speed kinds; the same array
	 * drives both animations.
	 */
	private long[] arrSpeedDur = {100, 100, 100};
	
	public Item() {
	}

	public static void load() {
		animateSpeed = new AnimatedSprite();
		animateShield = new AnimatedSprite();
		for (int i = 0; i < speedRegion.length; i++) {
			// Region names are the base name with 1, 2 or 3 appended, matching i + 1.
			speedRegion[i] = Assets.getTextureRegion(Assets.SPEED_ITEM_REGION + (i + 1),
					Assets.PACK_GAME_1_ATLAS);
		}
		for (int i = 0; i < shieldItemRegion.length; i++) {
			shieldItemRegion[i] = Assets.getTextureRegion(Assets.SHIELD_ITEM_REGION
					+ (i + 1), Assets.PACK_GAME_1_ATLAS);
		}

		commonItemRegion = Assets.getTextureRegion(Assets.COMMON_ITEM_REGION,
				Assets.PACK_GAME_1_ATLAS);
		teleportItemRegion = Assets.getTextureRegion(Assets.TELEPORT_ITEM_REGION,
				Assets.PACK_GAME_1_ATLAS);
		animateSpeed.setTextureRegion(speedRegion);
		animateShield.setTextureRegion(shieldItemRegion);
	}

	public void init(int type, float x, float y) {
		this.type = type;
		isShow = true;
		this.y = y;
		this.x = x;
		// vy is taken from the map speed here and again in every tick, so an item moves exactly
		// with the level scroll and has no motion of its own.
		vy = World.map.getV();
		// A type code outside the four constants sets no size here, and draw shows nothing for it.
		switch (type) {
		case COMMON_ITEM_TYPE:
			setSpriteSize(wSpriteCommonItem,hSpriteCommonItem);
			setTextureSize(wTextureCommonItem,hTextureCommonItem);
			break;
		case PROTECT_ITEM_TYPE:
			setSpriteSize(wSpriteProtect, hSpriteProtect);
			setTextureSize(wTextureProtect, hTextureProtect);
			// Passes the whole frame range 0 to arrSpeedDur.length - 1 = 2 with its durations.
			animateShield.animate(arrSpeedDur, 0,
					arrSpeedDur.length - 1, true);
			break;
		case RUN_ITEM_TYPE:
			setSpriteSize(wSprite_Speed, hSprite_Speed);
			setTextureSize(wTexture_Speed, hTexture_Speed);
			animateSpeed.animate(arrSpeedDur, 0, arrSpeedDur.length - 1, true);
			break;
		case TELEPORT_ITEM_TYPE:
			setSpriteSize(wSprite_Teleport, hSprite_Teleport);
			setTextureSize(wTexture_Teleport, hTexture_Teleport);
			break;
		}
	}
	
	@Override
	public void tick(float delta) {
		vy = World.map.getV();
		y += vy * delta;
		switch (type) {
		case PROTECT_ITEM_TYPE:
			animateShield.update(delta);
			break;
		case RUN_ITEM_TYPE:
			animateSpeed.update(delta);
			break;
		}
		
		collidesWithHero();
	}
	
	/**
	 * An overlapping contact always ends with the removal flag set, whatever the type; a type
	 * outside the four constants applies no effect but is still flagged.
	 */
	private void collidesWithHero() {
		if (collidesWithEntity(World.hero)) {
			switch (type) {
			case COMMON_ITEM_TYPE:
				// The common item is the only kind that plays a sound in this method and the only
				// one that reports to CEngine rather than the hero.
				CEngine.get().addCommonItem();
				CSound.playGetItem();
				break;
			case PROTECT_ITEM_TYPE:
				World.hero.equipShield();
				break;
			case RUN_ITEM_TYPE:
				World.hero.quickMove();
				break;
			case TELEPORT_ITEM_TYPE:
				World.hero.teleport();
				break;
			}
			
			setReadyRemove(true);
		}
	}

	@Override
	public void draw(SpriteBatch batcher) {
		if(isShow) {
			switch (type) {
			case COMMON_ITEM_TYPE:
				batcher.draw(commonItemRegion, getXdraw(), getYdraw());
				break;
			case PROTECT_ITEM_TYPE:
				animateShield.draw(batcher, getXdraw(), getYdraw());
				break;
			case RUN_ITEM_TYPE:
				animateSpeed.draw(batcher, getXdraw(), getYdraw());
				break;
			case TELEPORT_ITEM_TYPE:
				batcher.draw(teleportItemRegion, getXdraw(), getYdraw());
				break;
			}
		}
	}
	
	public static Item spaw(int type,float x,float y) {
		// Prints the type code to standard output on each spawn.
		System.out.println("Item: "+type);
		Item item = new Item();
		item.init(type, x, y);
		return item;
	}
	
	
}
