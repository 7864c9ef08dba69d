/*
 * A frog enemy that is fixed near one map edge and scrolls with the map. It switches to an attack
 * animation when the hero faces its side and comes near. The static load must fill the shared
 * frames before init. Each tick moves the frog, checks the attack condition, then checks contact.
 * Touching it always calls touchEnemy, and it is only destroyed when the hero can destroy.
 */
package com.garretix.king.jump.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CSound;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.Map;
import com.garretix.king.jump.game.World;

public class PoisonousFrog extends Entity
{
	private static final int STAND_STATE = 0;
    private static final int ATTACK_STATE = 1;
    private static final int wSpriteFrog = 59;
	private static final int hSpriteFrog = 100;
	private static final int wTextureFrog = 59;
	private static final int hTextureFrog = 133;
	
	private static TextureRegion[] arrFrogLeftRegion = new TextureRegion[8];
	private static TextureRegion[] arrFrogRightRegion = new TextureRegion[8];
	
	/**
	 * Stand plays frame 0 alone. The attack list, filled in the constructor, runs frames 0 to 7,
	 * with index 0 keeping its default of 0.
	 */
	private int[] arrFrogStandFrame = new int[1];
	private int[] arrFrogAttackFrame = new int[8];
	
	private long[] arrFrogStandDur = {100};
	private long[] arrFrogAttackDur = {80, 80, 80, 80, 80, 80, 80, 80};
	
	
	private AnimatedSprite animate;
	
	public PoisonousFrog() 
	{
		arrFrogAttackFrame[1] = 1;
		arrFrogAttackFrame[2] = 2;
		arrFrogAttackFrame[3] = 3;
		arrFrogAttackFrame[4] = 4;
		arrFrogAttackFrame[5] = 5;
		arrFrogAttackFrame[6] = 6;
		arrFrogAttackFrame[7] = 7;
	}
	
	public static void load() 
    {
    	for (int i=0;i<arrFrogLeftRegion.length; i++)
    	{
    		arrFrogRightRegion[i] = Assets.getTextureRegion(Assets.FROG_REGION+(i+1), Assets.PACK_BOTH_GAME_ATLAS);
    		arrFrogLeftRegion[i] = new TextureRegion(arrFrogRightRegion[i]);
    		arrFrogLeftRegion[i].flip(true, false);
    	}
    }
    
         
    public void init(int direction, float y) 
    {
		animate = new AnimatedSprite();
		this.y = y;
		this.vy = -100;
		this.setSpriteSize(wSpriteFrog, hSpriteFrog);
		this.setTextureSize(wTextureFrog, hTextureFrog);
		this.direction= direction;
		
		// The outer side of the sprite overhangs the map edge by 20.
		if (direction == Entity.LEFT_DIRECTION)
			x = Map.LEFT_MAP + width / 2 - 20;
		else 
			x = Map.RIGHT_MAP - width / 2 + 20;
		
		setAnimation();
	}
	
	
    public void tick(float deltaTime) 
	{
    	y += World.map.getV() * deltaTime;
		animate.update(deltaTime);
		
		// With a hero y of 100, a frog at 349 attacks and one at 351 does not. Both sides must
		// also match, since direction is compared with the hero's.
		if (direction == World.hero.direction && y < World.hero.y + 250) 
		{
			attack();
		}
		collidesWithHero();
    }
	
	
	private void collidesWithHero() 
    {
    	if (collidesWithEntity(World.hero)) 
    	{
    		World.hero.touchEnemy();
    		if (World.hero.isCanDestroy()) 
    		{
    			this.setReadyRemove(true);
    			CSound.playFrogDie();
    			World.add(Effect.spaw(GameEffect.creatFrogExploseEffect(), x, y, 0, World.map.getV()));
			}
    	}
    }
    
    
    public void draw(SpriteBatch batcher) 
    {
    	animate.draw(batcher, getXdraw(), getYdraw());
    }
    
    
    
	/**
	 * The state guard stops the animation from restarting on every tick the condition holds, so
	 * once attacking the frog stays in that state.
	 */
	public void attack() 
	{
		if (state != ATTACK_STATE) 
		{
			state = ATTACK_STATE;
			setAnimation();
		}
	}
	
	public void setAnimation() 
	{
		if (direction == Entity.LEFT_DIRECTION) 
			animate.setTextureRegion(arrFrogLeftRegion);
		else 
			animate.setTextureRegion(arrFrogRightRegion);
    	switch (state) 
    	{
		case STAND_STATE:
			animate.animate(arrFrogStandDur, arrFrogStandFrame, -1);
			break;
		case ATTACK_STATE:
			animate.animate(arrFrogAttackDur, arrFrogAttackFrame, 0);
		default:
			break;
		}
	}
	
	
	public static PoisonousFrog spaw(int direction, float y) 
	{
		PoisonousFrog frog = new PoisonousFrog();
		frog.init(direction, y);
		return frog;
	}
}
