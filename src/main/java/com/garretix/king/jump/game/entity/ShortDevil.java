/*
 * A devil enemy that appears at one map edge and plays its show, stand and change animations in
 * order, then flies. Its onAnimationEnd is passed as the listener for the first three animations
 * and advances the states. The fly animation gets no listener, so flight is final. Until it flies,
 * tick only scrolls it with the map; after that it also moves sideways and drifts 50 per unit of
 * time lower. Contact always calls touchEnemyFly, and a jumping or destroying hero scores it and
 * removes it.
 */
package com.garretix.king.jump.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CSound;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.CEngine;
import com.garretix.king.jump.game.Map;
import com.garretix.king.jump.game.World;
import com.garretix.king.jump.game.entity.hero.Hero;

public class ShortDevil extends Entity implements AnimatedSprite.IAnimationListener
{
	private static final int SHOW_STATE = 0;
	private static final int STAND_STATE = 1;
	private static final int CHANGE_STATE = 2;
	private static final int FLY_STATE = 3;
	
	private static final int wSpriteDevil = 150;
	private static final int hSpriteDevil = 100;
	private static final int wTextureDevil = 150;
	private static final int hTextureDevil = 100;
	
	private static TextureRegion[] arrDevilLeftRegion = new TextureRegion[12];
	private static TextureRegion[] arrDevilRightRegion = new TextureRegion[12];


	
	/**
	 * Show plays frames 0 to 3: the constructor fills indexes 1 to 3 and index 0 keeps 0. Stand
	 * repeats frame 3 twice, change uses frames 4 to 7 and fly uses 8 to 11 of the twelve regions.
	 */
	private int[] arrDevilShowFrame = new int[4];
	private int[] arrDevilStandFrame = {3, 3};
	private int[] arrDevilChangeFrame = {4, 5, 6, 7};
	private int[] arrDevilFlyFrame = {8, 9, 10, 11};
	
	
	private long[] arrDevilShowDur = {100, 100, 100, 100};
	private long[] arrDevilStandDur = {100, 100};
	private long[] arrDevilChangeDur = {100, 100, 100, 100};
	private long[] arrDevilFlyDur = {80, 80, 80, 80};
	
	
	private AnimatedSprite animate;
	
	public ShortDevil() 
	{
		arrDevilShowFrame[1] = 1;
		arrDevilShowFrame[2] = 2;
		arrDevilShowFrame[3] = 3;
	}
	
	public static void load() 
    {
    	for (int i=0;i < arrDevilLeftRegion.length; i++)
    	{
    		arrDevilRightRegion[i] = Assets.getTextureRegion(Assets.SHORT_DEVIL_REGION+(i+1), Assets.PACK_GAME_2_ATLAS);
    		arrDevilLeftRegion[i] = new TextureRegion(arrDevilRightRegion[i]);
    		arrDevilLeftRegion[i].flip(true, false);
    	}
    }
    
         
    public void init(int direction, float y) 
    {
		animate = new AnimatedSprite();
		this.state = SHOW_STATE;
		this.y = y;
		// Horizontal speed is 300, opposite in sign to direction. It is set here but only applied
		// in FLY_STATE.
		vx = -direction * 300;
		xOffsetSprite = 0;
		yOffsetSprite = -35;
		this.setSpriteSize(wSpriteDevil, hSpriteDevil);
		this.setTextureSize(wTextureDevil, hTextureDevil);
		this.direction = direction;
		
		if (direction == Entity.LEFT_DIRECTION)
			x = Map.LEFT_MAP + width / 2 - 20;
		else 
			x = Map.RIGHT_MAP - width / 2 + 20;
		setAnimation();
	}
	
	
    public void tick(float deltaTime) 
	{
    	if (state == FLY_STATE) 
    	{
    		x += vx * deltaTime;
    		y += (World.map.getV() - 50) * deltaTime;
		}
    	else 
    		y += World.map.getV() * deltaTime;
    	
    	animate.update(deltaTime);
		collidesWithHero();
    }
	
	private void collidesWithHero() 
    {
    	if (collidesWithEntity(World.hero)) 
    	{
    		World.hero.touchEnemyFly();
    		if (World.hero.getState() == Hero.JUMPING_STATE || World.hero.isCanDestroy()) 
    		{
    			CEngine.get().touchEntity(CEngine.DEVIL_TYPE);
    			World.add(Effect.spaw(GameEffect.creatDevilExploseEffect(), x, y, 0, World.map.getV()));
    			CSound.playDevilDie();
    			this.setReadyRemove(true);
    			World.hero.setColorOfEmitter(GameEffect.DEVIL_COLOR);
			}
    	}
    }
    
    
    public void draw(SpriteBatch batcher) 
    {
    	animate.draw(batcher, getXdraw(), getYdraw());
    }
    
    /**
     * Forces flight at once. Unlike the path taken when the change animation ends, this leaves x
     * and the sizes as they are.
     */
    public void fly() 
    {
		if (state != FLY_STATE) 
		{
			state = FLY_STATE;
			setAnimation();
		}
	}
    
    
	public void setAnimation() 
	{
    	if (direction == Entity.LEFT_DIRECTION) 
    		animate.setTextureRegion(arrDevilLeftRegion);
    	else 
    		animate.setTextureRegion(arrDevilRightRegion);
    	
    	switch (state) 
    	{
		case SHOW_STATE:
			animate.animate(arrDevilShowDur, arrDevilShowFrame, 0, this);
			break;
		case STAND_STATE:
			animate.animate(arrDevilStandDur, arrDevilStandFrame, 0, this);
			break;
		case CHANGE_STATE:
			animate.animate(arrDevilChangeDur, arrDevilChangeFrame, 0, this);
			break;
		case FLY_STATE:
			animate.animate(arrDevilFlyDur, arrDevilFlyFrame, -1);

		default:
			break;
		}
	}
	
	public static ShortDevil spaw(int direction, float y) 
	{
		ShortDevil shortDevil = new ShortDevil();
		shortDevil.init(direction, y);
		return shortDevil;
	}
	
	

	@Override
	public void onAnimationEnd(AnimatedSprite animatedSprite) 
	{
		if (state == SHOW_STATE) 
		{
			state = STAND_STATE;
			setAnimation();
		}
		else if (state == STAND_STATE) 
		{
			state = CHANGE_STATE;
			setAnimation();
		}
		else if (state == CHANGE_STATE) 
		{
			// Entering flight shifts x by 30 against the direction. It also changes the sprite
			// size from 150 by 100 to 46 by 46 and the texture size to 100 by 100.
			state = FLY_STATE;
			x -= direction * 30;
			this.setSpriteSize(46, 46);
			this.setTextureSize(100, 100);
			setAnimation();
		}
	}

}
