/*
 * Main menu: draws a background and three buttons that choose the forest game, the castle game or
 * the settings. load builds the buttons, starts the menu music and registers a hidden popup.
 * Button taps come back through OnButtonCommand, which sets the game type in the shared engine
 * before going to the info screen. The back key stops the music and goes to the exit screen.
 */
package com.garretix.king.jump.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.CSound;
import com.garretix.king.jump.Screen;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.CEngine;
import com.garretix.king.jump.gui.CButton;
import com.garretix.king.jump.gui.PopupResult;

public class MenuScreen extends Screen implements CButton.IButtonHandler {
  private static final int ID_BTN_FOREST_GAME = 0;
  private static final int ID_BTN_CASTLE_GAME = 1;
  private static final int ID_BTN_SETTING = 2;

  /**
   * Base id for the buttons; initButton adds the loop index, so the buttons get ids 0, 1 and 2,
   * matching the three constants above.
   */
  private static int ID_BTN_ACTION = 0;
  
  /**
   * The four parallel arrays below hold the position and size for each entry here, in the same
   * order.
   */
  private String[] arrNameTextureMenu = {Assets.BTN_FOREST_REGION, Assets.BTN_CASTLE_REGION, Assets.BTN_SETTING_REGION};
  private int[] arrXBtnMenu = {25, 189, 350};
  private int[] arrYBtnMenu = {30, 30, 30};
  private int[] arrWidthBtnMenu = {163, 132, 107};
  private int[] arrHeightBtnMenu = {94, 94, 94};
  
  private Texture bgMenu;
  
  private PopupResult popupResult;
  

  public MenuScreen(CGui game) {
    super(game);
    
    // The popup is made once here and reused each time load runs.
    popupResult = new PopupResult();
  }

  @Override
  public void load() {
    bgMenu = Assets.getTexture(Assets.MENU_BG_TEXTURE);
    
    initButton();
    
    CSound.playBgMenu();
    
    // A centered popup, added to the shared GUI but hidden right away.
    popupResult.init(batcher, 240, 400);
    
    popupResult.setText("Loading...");
    CGui.gui.addPopup(popupResult);
    popupResult.hide();
  }

  @Override
  public void unload() {
    // Removes every popup, including the one added in load.
    gameView.removeAllPopup();
  }
  
  public void initButton() {
    TextureRegion btnNor;
    TextureRegion btnPress;
    CButton btn;
    for (int i = 0; i < arrNameTextureMenu.length; i ++) {
      // Region names are the base name plus 1 for the normal image and 2 for the pressed image.
      btnNor = Assets.getTextureRegion(arrNameTextureMenu[i] + 1, Assets.PACK_MENU_ATLAS);
      btnPress = Assets.getTextureRegion(arrNameTextureMenu[i] + 2, Assets.PACK_MENU_ATLAS);

      btn = new CButton(batcher, this, ID_BTN_ACTION + i, btnNor, btnPress, arrXBtnMenu[i], arrYBtnMenu[i], arrWidthBtnMenu[i], arrHeightBtnMenu[i]);
      btn.setSoundClick(Assets.manager.get(Assets.BTN_SOUND, Sound.class));
      addButton(btn);
    }
  }

  @Override
  public void update(float deltaTime) {
  }

  @Override
  public void draw() {
    Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
    
    // use the camera to get correctly transformed coordinates
    camera.update();
    camera.apply(Gdx.gl10);
    batcher.setProjectionMatrix(camera.combined);
    batcher.enableBlending();
    
    batcher.begin();
    batcher.draw(bgMenu, 0, 0);
    drawBtn();
    batcher.end();    
  }
 
  @Override
  public boolean touchDown(int x, int y, int pointer, int button) {
    return super.touchDown (x, y, pointer, button);
  }
  
  @Override
  public boolean touchUp(int x, int y, int pointer, int button) {
    super.touchUp (x, y, pointer, button);
    return false;
  }
  
  @Override
  public boolean touchDragged(int x, int y, int pointer) {
    super.touchDragged(x, y, pointer);
    return false;
  }
  
  @Override
  public boolean keyDown(int keycode) {
    if (keycode == Keys.BACK) {
      CSound.stopBgMenu();
      gameView.setScreen(CGui.SCR_EXIT);
    }
    return false;
  }

  @Override
  public boolean keyUp(int keycode) {
    return false;
  }

  @Override
  public boolean keyTyped(char character) {
    return false;
  }

  @Override
  public void OnButtonCommand(int id) {
    switch (id) {
      case ID_BTN_FOREST_GAME : {
        // Music stops only when a game is chosen; going to settings keeps it playing.
        CSound.stopBgMenu();
        CEngine.get().setGameType(CEngine.FOREST_GAME_TYPE);
        gameView.setScreen(CGui.SCR_INFO);
        break;
      }
      case ID_BTN_CASTLE_GAME : {
        CSound.stopBgMenu();
        CEngine.get().setGameType(CEngine.CASTLE_GAME_TYPE);
        gameView.setScreen(CGui.SCR_INFO);
        break;
      }
      case ID_BTN_SETTING : {
        gameView.setScreen(CGui.SCR_SETTING);
        break;
      }
    }
  }
}
