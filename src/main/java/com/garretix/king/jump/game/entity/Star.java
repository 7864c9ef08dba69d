/*
 * Spinning star projectile that flies sideways across the screen and hits the hero on contact.
 * load must fill the shared region before spaw, because init sizes the star from it; spaw picks
 * the speeds, and each tick spins, moves and checks the hero.
 */
package com.garretix.king.jump.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CSound;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.CEngine;
import com.garretix.king.jump.game.World;
import com.garretix.king.jump.game.entity.hero.Hero;

public class Star extends Entity {

	private static TextureRegion starRegion;
	public static void load() {
		starRegion = Assets.getTextureRegion(Assets.STAR_REGION,Assets.PACK_GAME_2_ATLAS);
	}
	private float rotate = 0;
	public void init (float x, float y, float vx, float yFly){
		setSpriteSize(starRegion.getRegionWidth(), starRegion.getRegionHeight());
		setTextureSize(starRegion.getRegionWidth(), starRegion.getRegionHeight());
		setPos(x, y);
		this.vx = vx;
		this.vy = yFly;
	}
	@Override
	public void tick(float deltaTime) {
		// Spins 360 degrees per second, wrapped back into the 0 to 360 range.
		rotate+=360*deltaTime;
		if (rotate>=360)rotate-=360;
		x += vx* deltaTime;
		y += vy* deltaTime;
		collidesWithHero();
	}
	private void collidesWithHero() {
		// The star is removed on any contact, but only a hit while the hero is jumping is reported
		// to the engine.
		if (collidesWithEntity(World.hero)) {
			World.hero.touchEnemyFly();
			if (World.hero.getState() == Hero.JUMPING_STATE) {
				CEngine.get().touchEntity(CEngine.STAR_TYPE);
			}
			World.hero.setColorOfEmitter(GameEffect.STAR_COLOR);
			this.setReadyRemove(true);
			CSound.playHitStar();
		}
	}

	@Override
	public void draw(SpriteBatch batcher) {
		// An origin at half the texture size makes the star turn about its centre.
		batcher.draw(starRegion, getXdraw(), getYdraw(), widthTexture/2, heightTexture/2,
				widthTexture, heightTexture, 1, 1, rotate);

	}
	
	public static Star spaw(float x, float y, boolean isHitHero){
		Star obj = new Star();
		float velocityStar = World.map.getV();
		float xSpeed = 290;
		// With map speed v, a star meant to hit the hero gets vertical speed v + 130 and the other
		// gets v - 20, so the two stars fired on a tall screen differ by 150.
		if (isHitHero)
			velocityStar += 130;
		else
			velocityStar -= 20;
		// fly towards the opposite half of the screen
		if (x < 240)
			xSpeed = 290;
		else
			xSpeed = -290;
		obj.init(x, y, xSpeed, velocityStar);
		return obj;
	}
}
