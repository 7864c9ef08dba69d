/*
 * A spider enemy that hangs at one map edge and loops a three-frame animation. It moves 50 per
 * unit of time below the scrolling map. The static load must fill the shared frames before init.
 * Each tick moves it, animates it and checks contact; the hero is always told via touchEnemy and
 * destroys it only when able.
 */
package com.garretix.king.jump.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CSound;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.Map;
import com.garretix.king.jump.game.World;

public class PoisonousSpider extends Entity
{
	private static final int wSpriteSpider = 43;
	private static final int hSpriteSpider = 40;
	private static final int wTextureSpider = 43;
	private static final int hTextureSpider = 40;
	
	/**
	 * Here the atlas frames form the left set and the right set holds flipped copies, which is the
	 * reverse of the other enemies.
	 */
	private static TextureRegion[] arrSpiderLeftRegion = new TextureRegion[3];
	private static TextureRegion[] arrSpiderRightRegion = new TextureRegion[3];
	
	private long[] arrSpiderDur = {50, 50, 50};
	
	private AnimatedSprite animate;
	
	public static void load() 
    {
    	for (int i=0;i < arrSpiderLeftRegion.length; i++)
    	{
    		arrSpiderLeftRegion[i] = Assets.getTextureRegion(Assets.SPIDER_REGION+(i+1), Assets.PACK_BOTH_GAME_ATLAS);
    		arrSpiderRightRegion[i] = new TextureRegion(arrSpiderLeftRegion[i]);
    		arrSpiderRightRegion[i].flip(true, false);
    	}
    }
    
         
    public void init(int direction, float y) 
    {
		animate = new AnimatedSprite();
		this.y = y;
		this.vy = -50;
		
		this.setSpriteSize(wSpriteSpider, hSpriteSpider);
		this.setTextureSize(wTextureSpider, hTextureSpider);
		this.direction = direction;
		
		// The half-width inset lines the outer side of the sprite up with the map edge.
		if (direction == Entity.LEFT_DIRECTION)
			x = Map.LEFT_MAP + width / 2;
		else 
			x = Map.RIGHT_MAP - width / 2;
		
		setAnimation();
	}
	
	
    public void tick(float deltaTime) 
	{
    	y += (World.map.getV() + vy) * deltaTime;
		animate.update(deltaTime);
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
    			CSound.playSpiderDie();
    			World.add(Effect.spaw(GameEffect.creatSpideExploseEffect(), x, y, 0, World.map.getV()));
			}
    	}
    }
	
	
    public void draw(SpriteBatch batcher) 
    {
    	animate.draw(batcher, getXdraw(), getYdraw());
    }
    
    
    
	/**
	 * Both branches run the same three-frame loop; only the frame set differs.
	 */
	public void setAnimation() 
	{
    	if (direction == Entity.LEFT_DIRECTION) 
    	{
    		animate.setTextureRegion(arrSpiderLeftRegion);
    		animate.animate(arrSpiderDur, 0, arrSpiderDur.length-1, true);
		}
    	else 
    	{
    		animate.setTextureRegion(arrSpiderRightRegion);
    		animate.animate(arrSpiderDur, 0, arrSpiderDur.length-1, true);
		}
	}
	
	
	public static PoisonousSpider spaw(int direction, float y) 
	{
		PoisonousSpider spider = new PoisonousSpider();
		spider.init(direction, y);
		return spider;
	}
}
