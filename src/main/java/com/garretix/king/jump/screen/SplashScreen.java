/*
 * Shows a splash image for two seconds, then hands off to a loading screen that loads the menu
 * assets and opens the menu. The timer starts when the object is built, not in load, and update
 * checks it every frame.
 */
package com.garretix.king.jump.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.Screen;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.asset.LoadAssets;

public class SplashScreen extends Screen {
  
  private Texture splash;
  
  private int TIME_DELAY_SPLASH = 2000;
  private long startTime = System.currentTimeMillis();
  private long currTime = startTime;
  
  public SplashScreen(CGui game) {
    super(game);
  }

  @Override
  public void load() {
    // Loaded straight from the internal files rather than through Assets, so unload disposes of it
    // here.
    splash = new Texture(Gdx.files.internal(Assets.SPL_BG_TEXTURE));
  }

  @Override
  public void unload() {
    splash.dispose();
  }

  @Override
  public void update(float deltaTime) {
    currTime = System.currentTimeMillis();
    
    // Compares wall-clock milliseconds, so the wait does not depend on frame rate: 2000 ms after
    // construction, the handoff to the menu begins.
    if (currTime - startTime >= TIME_DELAY_SPLASH) {
      gameView.setInputProcessor();
      gameView.setScreen(CGui.SCR_MENU, new LoaderScreen(gameView), -1, LoadAssets.MENU_ASSETS_ID);
    }
  }

  @Override
  public void draw() {
    Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
    
    // use the camera to get correctly transformed coordinates
    camera.update();
    camera.apply(Gdx.gl10);
    batcher.setProjectionMatrix(camera.combined);
    // With blending off, the splash is drawn with no transparency.
    batcher.disableBlending();

    batcher.begin();
    batcher.draw(splash, 0, 0);
    batcher.end();
  }
}
