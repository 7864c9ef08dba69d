/*
 * A shield sprite that pulses in size and swings its rotation back and forth around its centre.
 * load fetches the region and init records its texture size. reset starts the cycle, and each tick
 * advances scale and rotation, then rescales the entity from the recorded sizes.
 */
package com.garretix.king.jump.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.asset.Assets;

public class Shield extends Entity
{

	private static final float DV_SCALE = 0.20f;
	private static final float DV_ROTATION = 360;
	
	private static final float MIN_SCALE = 0.8f;
	private static final float MAX_SCALE = 1;
	
	private static final float MIN_ROTATION = 0;
	private static final float MAX_ROTATION = 360;
	
	private static TextureRegion shieldRegion;
	float scale;
	float rotation;
	float dvScale;
	float dvRotation;
	
	float originWidth, originHeight, originWidthTexture, originHeightTexture;
	
	public static void load() 
	{
		shieldRegion = Assets.getTextureRegion(Assets.SHIELD_REGION, Assets.PACK_BOTH_GAME_ATLAS);
	}
	
	public void init() 
	{		
		originWidthTexture = shieldRegion.getRegionWidth();
		originHeightTexture = shieldRegion.getRegionHeight();
	}
	
	public void reset() 
	{
		scale = MIN_SCALE;
		rotation = 1;
		dvScale = DV_SCALE;
		dvRotation = DV_ROTATION;
	}
	
	
	public void tick(float deltaTime) 
	{
		scale += dvScale * deltaTime;
		rotation += dvRotation * deltaTime;
		
		// Scale bounces between 0.8 and 1 at 0.2 per unit of time. For example, at 0.99 a step of
		// 0.1 gives 1.01, which is clamped to 1 and the rate negated.
		if (dvScale > 0) 
		{
			if (scale > MAX_SCALE) 
			{
				scale = MAX_SCALE;
				dvScale = -DV_SCALE;
			}
		}
		else if (dvScale < 0) 
		{
			if (scale < MIN_SCALE) 
			{
				scale = MIN_SCALE;
				dvScale = DV_SCALE;
			}
		}
		
		// Rotation reverses at 0 and 360 instead of wrapping, so the shield turns one way and then
		// back.
		if (dvRotation > 0) 
		{
			if (rotation > MAX_ROTATION) 
			{
				rotation = MAX_ROTATION;
				dvRotation = -DV_ROTATION;
			}
		}
		else if (dvRotation < 0) 
		{
			if (rotation < MIN_ROTATION) 
			{
				rotation = MIN_ROTATION;
				dvRotation = DV_ROTATION;
			}
		}
		
		// Sizes are rebuilt from the origin values every tick, so scaling never compounds.
		setTextureSize(originWidthTexture * scale, originHeightTexture * scale);
		setSpriteSize(originWidth * scale, originHeight * scale);
	}
	
	
	public void draw(SpriteBatch batcher) 
	{
		// The texture size is already scaled in tick. The origin at half of it makes rotation act
		// around the centre.
		batcher.draw(shieldRegion, getXdraw(), getYdraw(), widthTexture/2 , heightTexture/2, widthTexture, heightTexture, 
				1, 1, rotation);
	}

}
