/*
 * Shows a guide background with a gently bobbing "Touch screen to continue" prompt, and steps
 * through two guide pages on touch before switching to the settings screen. update moves the
 * prompt offset back and forth, draw renders the current page with the prompt on top, and
 * touchDown advances the page through nextBg.
 */
package com.garretix.king.jump.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.Screen;
import com.garretix.king.jump.asset.Assets;

public class GuideScreen extends Screen{
  private Texture guiBgTexture;
  
  private int indexGui = 0;
  
  /**
   * Vertical offset of the prompt; update keeps it bouncing around the range -yLimit to yLimit,
   * and draw adds it to a base height of 40.
   */
  private float y = 0.0f;
  private float vy =100.0f;
  private float yLimit = 10.0f;
  
  
  public GuideScreen(CGui game) {
    super(game);
   
  }

  @Override
  public void load() {
    guiBgTexture = Assets.getTexture(Assets.GUIDE_BG_1_TEXTURE);    
  }

  @Override
  public void unload() {
    
  }
  
  /**
   * The first call shows the second page (indexGui 1); the second call (indexGui 2) leaves for the
   * settings screen.
   */
  private void nextBg () {
    indexGui ++;
    if (indexGui == 2) {
      gameView.setScreen(CGui.SCR_SETTING);
    }
    else {
      guiBgTexture = Assets.getTexture(Assets.GUIDE_BG_2_TEXTURE);  
    }
  }

  @Override
  public void update(float deltaTime) {
    y += vy * deltaTime;
    // The direction flips only once the limit is passed, so the prompt can overshoot by one step:
    // at 100 units a second and a 0.016 s frame, that is about 1.6 units past 10.
    if (vy > 0 && y > yLimit || (vy < 0 && y < -yLimit)) {
      vy = -vy;
    }
   }

  @Override
  public void draw() {
    Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
    
    // use the camera to get correctly transformed coordinates
    camera.update();
    camera.apply(Gdx.gl10);
    batcher.setProjectionMatrix(camera.combined);
    batcher.begin();
    batcher.draw(guiBgTexture, 0.0f, 0.0f);
    
    Assets.font.setColor(Color.RED);
    Assets.font.drawWrapped(batcher, "Touch screen to continue", 0, 40 + y, CGui.GAME_WIDTH, BitmapFont.HAlignment.CENTER);
    batcher.end();
  }
  
  @Override
  public boolean touchDown(int x, int y, int pointer, int button) {
    // Inside this method y is the touch coordinate, not the prompt offset field.
    nextBg();
    
    return super.touchDown(x, y, pointer, button);
  }
}
