/*
 * Farewell screen: load loads its background and pauses sound, draw shows that image, and update
 * ends the process with System.exit once 2000 ms have passed.
 */
package com.garretix.king.jump.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.CSound;
import com.garretix.king.jump.Screen;
import com.garretix.king.jump.asset.Assets;

public class ExitScreen extends Screen 
{
	
	private Texture exitBg;
	
	private int TIME_DELAY_EXIT = 2000;
	/**
	 * Timing starts when the object is constructed rather than when load runs, so any gap between
	 * the two shortens the time the image is shown.
	 */
	private long startTime = System.currentTimeMillis();
	private long currTime = startTime;
	
	public ExitScreen(CGui game) 
	{
		super(game);
	}

	@Override
	public void load() 
	{
		exitBg = new Texture(Gdx.files.internal(Assets.EXIT_BG_TEXTURE));
		CSound.pause();
	}

	@Override
	public void unload() {
	}

	@Override
	public void update(float deltaTime) 
	{		
		currTime = System.currentTimeMillis();
		// Starting at 10000 ms, a reading of 12000 gives 2000 >= 2000 and the process exits.
		if( currTime - startTime >= TIME_DELAY_EXIT )
		{
			System.exit(0);
		}
	}

	@Override
	public void draw() 
	{
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		camera.update();
		camera.apply(Gdx.gl10);
		batcher.setProjectionMatrix(camera.combined);		 

		// Blending is off, so the image is drawn opaque over the cleared buffer.
		batcher.disableBlending();
		batcher.begin();	
		batcher.draw(exitBg, 0, 0);
		batcher.end();
	}
	
}
