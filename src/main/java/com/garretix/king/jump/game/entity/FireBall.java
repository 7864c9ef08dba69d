/*
 * Falling, spinning fireball hazard: spaw starts one at a point with a small downward speed, a
 * random spin sense and its own fire-trail emitter, so load and GameEffect.loadEffect must have
 * run first. Each tick adds gravity, adds the map's scroll speed, moves and advances the trail,
 * and checks the hero; it is flagged for removal when the hero can destroy it, leaving an
 * explosion, or when Map.isRemove says so.
 */
package com.garretix.king.jump.game.entity;

import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.Map;
import com.garretix.king.jump.game.World;
import com.garretix.king.jump.util.Utility;

public class FireBall extends Entity {
	private static final float DDV_Y = -20;
	private static final float DV_ROTATION = 60;
	private static final int wSpriteFireBall = 80;
	private static final int hSpriteFireBall = wSpriteFireBall;
	private static final int wTextureFireBall = 95;
	private static final int hTextureFireBall = 97;

	private static TextureRegion fireballRegion;
	float rotation;
	float dvRotation;
	private ParticleEmitter fireEmitter;

	public static void load() {
		fireballRegion = Assets.getTextureRegion(Assets.FIRE_BALL_REGION,
				Assets.PACK_GAME_1_ATLAS);
	}

	public FireBall() {
	}

	public void init(float x, float y) {
		rotation = 0;
		// Spin is -60 when Utility.random(0, 1) returns more than 0 and +60 otherwise; draw uses
		// it as the rotation in degrees.
		dvRotation = (Utility.random(0, 1) > 0 ? -1 : 1 ) * DV_ROTATION;
		this.x = x;
		this.y = y;
		vy = -5;
		setSpriteSize(wSpriteFireBall, hSpriteFireBall);
		setTextureSize(wTextureFireBall, hTextureFireBall);
		fireEmitter = GameEffect.creatFireEffect();
	}
	
	private void collidesWithHero() {
		if (collidesWithEntity(World.hero)) {
			World.hero.touchEnemy();
			if (World.hero.isCanDestroy()) {
				setReadyRemove(true);
				// The explosion is given the map's speed as its vertical velocity, so it scrolls
				// along with the level after the ball is gone.
				World.add(Effect.spaw(GameEffect.creatFireExploseEffect(), x,
						y, 0, World.map.getV()));
			}
		}
	}

	@Override
	public void tick(float delta) {
		vy += DDV_Y * delta;
		y += (vy + World.map.getV()) * delta;

		rotation += dvRotation * delta;
		fireEmitter.update(delta);
		fireEmitter.setPosition(x, y);
		collidesWithHero();
		
		if (Map.isRemove(this)) {
			setReadyRemove(true);
		}
	}

	@Override
	public void draw(SpriteBatch batcher) {
		if(isShow) {
			// The origin 47, 48 is about half of the 95 by 97 texture, so the ball turns around
			// its own centre.
			batcher.draw(fireballRegion, getXdraw(), getYdraw(), 47, 48, wTextureFireBall, hTextureFireBall, 1, 1, rotation);
			fireEmitter.draw(batcher);
		}
		
	}

	public static FireBall spaw(float x, float y) {
		FireBall fireBall = new FireBall();
		fireBall.init(x, y);
		return fireBall;
	}
}
