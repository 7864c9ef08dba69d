/*
 * Shows a loading background and a progress bar while asset sets are swapped, then moves to a
 * chosen screen. The three-argument load stores the target screen, registers itself as the load
 * listener and starts the unload and load. draw reads progress each frame, and finishLoadAsset
 * switches screens.
 */
package com.garretix.king.jump.screen;

import com.badlogic.gdx.Gdx;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.MainActivity;
import com.garretix.king.jump.Screen;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.asset.LoadAssets;

public class LoaderScreen extends Screen implements LoadAssets.ILoadAssets{
 
  private int idLoadAsset;
  private int nextScreen;
  
  private int step = 0;
  
  public LoaderScreen(CGui game) {
    super(game);
  }

  @Override
  public void load() {
   
  }
  
  /**
   * Also shows the ad banner for the length of the load; finishLoadAsset hides it again.
   */
  public void load(int nextScreen, int idUnloadAsset, int idLoadAsset) {
    this.nextScreen = nextScreen;
    this.idLoadAsset = idLoadAsset;
    
    gameView.loadAssets.setLoadListener(this);
    gameView.loadAssets.unloadAndLoad(0, idUnloadAsset, idLoadAsset);
    
    // show ads banner
    MainActivity.main.showAds(true);
  }

  @Override
  public void unload() {
  }

  @Override
  public void update(float deltaTime) {
 
  }

  @Override
  public void draw() {
    
    camera.update();
    camera.apply(Gdx.gl10);
    batcher.setProjectionMatrix(camera.combined);
    batcher.begin();
    batcher.draw(Assets.bgLoading, 0, 0);
    // Only the left part of the bar texture is drawn, getProcess times 196 pixels wide: 0.5 gives
    // a 98-pixel bar. The outline is drawn 4 pixels further out, at 140, 420.
    batcher.draw(Assets.processTexture, 
        144, 424, 
        0, 0,
        (int)(gameView.loadAssets.getProcess() * 196), 16);
    batcher.draw(Assets.outlineProcessTexture, 140, 420);
    batcher.end();
    
  }

  @Override
  public void finishLoadAsset(int idLoader) {
    // hide ads banner
    MainActivity.main.showAds(false);
    gameView.setScreen(nextScreen);
  }
}
