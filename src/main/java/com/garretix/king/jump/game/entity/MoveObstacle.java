/*
 * Moves a magician or a mouse enemy sideways across the map while it scrolls with the map speed.
 * The static load fills shared frame tables once. Each instance then runs init, which picks
 * speeds, sets frames and size, and places it just beyond the map edge it enters from. Every tick
 * moves it, advances the animation and tests contact with World.hero; a jumping or destroying hero
 * removes it with a sound, an engine hook and a burst effect. Mice bounce between the map edges,
 * while magicians keep going.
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

public class MoveObstacle extends Entity
{
    public static final int TYPE_MAGICIAN           = 1;
    public static final int TYPE_MOUSE              = 2;


	private static final int wSpriteMagician = 58;
	private static final int hSpriteMagician = 66;
	private static final int wTextureMagician = 75;
	private static final int hTextureMagician = 75;
	
	
	private static final int wSpriteMouse = 60;
	private static final int hSpriteMouse = 40;
	private static final int wTextureMouse = 120;
	private static final int hTextureMouse = 80;
	
	
	/**
	 * These are shared by all instances and stay null until load runs, so load must come before
	 * any init or setAnimation. The left frames are horizontally flipped copies of the right atlas
	 * frames.
	 */
	private static TextureRegion[] arrMagicianLeftRegion = new TextureRegion[4];
	private static TextureRegion[] arrMagicianRightRegion = new TextureRegion[4];
	private static TextureRegion[] arrMouseLeftRegion = new TextureRegion[4];
	private static TextureRegion[] arrMouseRightRegion = new TextureRegion[4];
	
	
	
	/**
	 * These are per-frame durations: four magician frames at 50 each make a 200 loop, and the
	 * mouse loop is 400.
	 */
	private long[] arrMagicianDur = {50, 50, 50, 50};
	private long[] arrMouseDur = {100, 100, 100, 100};
	
    private float V_MOVE_MAGICIAN = 250;
    private float V_MOVE_MOUSE    = 400;
	
    
	private AnimatedSprite animate;

	private int type;
    
    public static void load() 
    {
    	for (int i=0;i<arrMagicianRightRegion.length; i++)
    	{
    		arrMagicianRightRegion[i] = Assets.getTextureRegion(Assets.MAGICIAN_REGION+(i+1), Assets.PACK_GAME_2_ATLAS);
    		arrMagicianLeftRegion[i] = new TextureRegion(arrMagicianRightRegion[i]);
    		arrMagicianLeftRegion[i].flip(true, false);
    	}
    	
    	
    	for (int i=0;i<arrMouseRightRegion.length; i++)
    	{
    		arrMouseRightRegion[i] = Assets.getTextureRegion(Assets.MOUSE_REGION+(i+1), Assets.PACK_BOTH_GAME_ATLAS);
    		arrMouseLeftRegion[i] = new TextureRegion(arrMouseRightRegion[i]);
    		arrMouseLeftRegion[i].flip(true, false);
    	}
    }
    
         
    /**
     * An obstacle with LEFT_DIRECTION starts past the left edge and moves at +V_X. Any other
     * direction value starts past the right edge and moves at -V_X.
     */
    public void init(int type, int direction, float y) 
    {
		animate = new AnimatedSprite();
		this.y = y;
		this.type = type;
		this.direction = direction;
        float V_X = 0;
        
        switch (type) 
        {
        case TYPE_MAGICIAN:
            vy = -30;
            V_X = V_MOVE_MAGICIAN;
            break;
        case TYPE_MOUSE :
            vy = -10;
            V_X = V_MOVE_MOUSE;
            break;
        default:
            break;
        }
        
        // setAnimation sets the size, which the start x below needs.
        setAnimation();
        	
        if (direction == Entity.LEFT_DIRECTION)
        {
        	// Half the width plus 100 keeps the whole sprite out of view. For example, a width of
        	// 60 starts it 130 left of LEFT_MAP.
        	x = Map.LEFT_MAP - width / 2 - 100;
        	vx = V_X;
        }
        else 
        {
        	x = Map.RIGHT_MAP + width / 2 + 100;
        	vx = -V_X;
        }
        
        collidesWithHero();
    }
    

	@Override
    public void tick(float deltaTime) 
	{
		if (type == TYPE_MAGICIAN) 
		{
			// The magician adds its vy of -30 to the map speed, so it moves 30 per unit of time
			// below where the scroll alone would carry it.
			y += (World.map.getV() + vy) * deltaTime;
		}
		else 
		{
			y += World.map.getV() * deltaTime;
		}
		
		x += vx * deltaTime;
		animate.update(deltaTime);
		collidesWithHero();
		
		// Only mice turn around. Once x passes the edge they are heading toward, vx and direction
		// both flip, and setAnimation swaps in the mirrored frames.
		if (type == TYPE_MOUSE) 
		{
			if (vx > 0) 
			{
				if (x > Map.RIGHT_MAP) 
				{
					vx = -vx;
					direction = -direction;
					setAnimation();
				}
			}
			else 
			{
				if (x < Map.LEFT_MAP) 
				{
					vx = -vx;
					direction = -direction;
					setAnimation();
				}
			}
		}
    }

	/**
	 * Any contact calls touchEnemyFly first. The obstacle is only scored, exploded and marked for
	 * removal when the hero is in JUMPING_STATE or can destroy; otherwise it keeps moving.
	 */
	private void collidesWithHero() 
    {
    	if (collidesWithEntity(World.hero)) 
    	{
    		World.hero.touchEnemyFly();
    		if (World.hero.getState() == Hero.JUMPING_STATE || World.hero.isCanDestroy()) 
    		{
    			if (type == TYPE_MAGICIAN)
    			{
    				CEngine.get().touchEntity(CEngine.MAGICIAN_TYPE);
    				CSound.playMagicianDie();
        			World.add(Effect.spaw(GameEffect.creatMagicianExploseEffect(), x, y, 0, World.map.getV()));
        			World.hero.setColorOfEmitter(GameEffect.MAGICIAN_COLOR);
    			}
    			else 
    			{
    				CEngine.get().touchEntity(CEngine.MOUSE_TYPE);
    				CSound.playMouseDie();
        			World.add(Effect.spaw(GameEffect.creatMouseExploseEffect(), x, y, 0, World.map.getV()));
        			World.hero.setColorOfEmitter(GameEffect.MOUSE_COLOR);
    			}
    			setReadyRemove(true);
			}
    	}
    }
    
    
    @Override
    public void draw(SpriteBatch batcher) 
    {
    	animate.draw(batcher, getXdraw(), getYdraw());
    }
    
    
	/**
	 * Any type other than magician gets the mouse frames and sizes. Each mouse turn calls this
	 * again, which restarts the loop with the mirrored frames.
	 */
	public void setAnimation() 
	{
		if (type == TYPE_MAGICIAN) 
        {
    		if (direction == Entity.LEFT_DIRECTION) 
    			animate.setTextureRegion(arrMagicianLeftRegion);
    		else 
    			animate.setTextureRegion(arrMagicianRightRegion);
    		
    		this.setSpriteSize(wSpriteMagician, hSpriteMagician);
    		this.setTextureSize(wTextureMagician, hTextureMagician);
    		animate.animate(arrMagicianDur, 0, arrMagicianDur.length-1, true);
        }
        else 
        {
        	if (direction == Entity.LEFT_DIRECTION) 
        		animate.setTextureRegion(arrMouseLeftRegion);
    		else 
    			animate.setTextureRegion(arrMouseRightRegion);
    		
    		this.setSpriteSize(wSpriteMouse, hSpriteMouse);
    		this.setTextureSize(wTextureMouse, hTextureMouse);
    		animate.animate(arrMouseDur, 0, arrMouseDur.length-1, true);
        }
	}
	
	
	/**
	 * Returns the obstacle without adding it to World. A mouse also has a liana added to World at
	 * x 240, 40 below its y.
	 */
	public static MoveObstacle spaw(int type, int direction, float y) 
	{
		MoveObstacle obstacle = new MoveObstacle();
		obstacle.init(type, direction, y);
		
		if (type == TYPE_MOUSE) 
		{
			World.add(StaticEntity.spaw(StaticEntity.LIANA_TYPE, 240, y - 40));
		}
		return obstacle;
	}
}
