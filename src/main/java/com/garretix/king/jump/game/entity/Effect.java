/*
 * Turns a particle emitter into a moving entity: spaw places it and gives it a velocity, and each
 * tick moves it by velocity times delta, re-centres and advances the emitter on the new position,
 * then checks whether to flag it for removal.
 */
package com.garretix.king.jump.game.entity;

import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garretix.king.jump.game.Map;

public class Effect extends Entity{
	ParticleEmitter emitter;
	
	public Effect() {
		
	}

	private void init(ParticleEmitter emitter,float x,float y,float vx,float vy) {
		setPos(x, y);
		this.emitter = emitter;
		this.vx = vx;
		this.vy = vy;
		
		emitter.setPosition(200f,400f);
		setSpriteSize(600f, 600f);
	}

	@Override
	public void tick(float delta) {

		x = x + vx * delta;
		y = y + vy * delta;
		emitter.setPosition(x, y);
		emitter.update(delta);
		// The flag is set once the emitter has finished playing, or when Map.isRemove returns true
		// for this entity.
		if (emitter.isComplete() || Map.isRemove(this)) {
			setReadyRemove(true);
		}
	}

	@Override
	public void draw(SpriteBatch batcher) {
		emitter.draw(batcher);
	}
	
	
	
	public static Effect spaw(ParticleEmitter emitter,float x,float y,float vx,float vy) {
		Effect effect = new Effect();
		effect.init(emitter,x,y,vx,vy);
		return effect;
	}
}
