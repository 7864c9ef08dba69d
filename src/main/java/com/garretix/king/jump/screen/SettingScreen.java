/*
 * Settings screen with a sound toggle, a guide button, an info button that opens a web page and a
 * back button. initButton creates the buttons and keeps the two sound buttons, so checkSound can
 * show only the one that matches the stored sound setting. OnButtonCommand flips the setting,
 * pauses or resumes audio and refreshes the toggle; the other buttons move to the guide or menu
 * screens.
 */
package com.garretix.king.jump.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CConstant;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.CSound;
import com.garretix.king.jump.MainActivity;
import com.garretix.king.jump.Screen;
import com.garretix.king.jump.Settings;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.gui.CButton;

public class SettingScreen extends Screen implements CButton.IButtonHandler{
  private static final int ID_BTN_SOUND_ON = 0;
  private static final int ID_BTN_SOUND_OFF = 1;
  private static final int ID_BTN_GUIDE = 2;
  private static final int ID_BTN_INFO = 3;
  private static final int ID_BTN_BACK = 4;

  /**
   * Base id; initButton adds the index, giving ids 0 to 3 to the four listed buttons, while back
   * uses its own id 4.
   */
  private static int ID_BTN_ACTION = 0;
  
  /**
   * The sound on and off buttons share a position and size, so checkSound must hide one for only
   * one to appear.
   */
  private String[] arrNameTextureBtn = {Assets.BTN_SOUND_ON_REGION, Assets.BTN_SOUND_OFF_REGION, Assets.BTN_GUIDE_REGION, Assets.BTN_INFO_REGION};
  private int[] arrXBtnMenu = {115, 115, 115, 115, };
  /**
   * Besides placing the buttons, these heights also set where draw puts the rope images.
   */
  private int[] arrYBtnMenu = {560, 560, 390, 190};
  private int[] arrWidthBtnMenu = {260, 260, 260, 260};
  private int[] arrHeightBtnMenu = {84, 84, 84, 84};
  
  private CButton btnSoundOn;
  private CButton btnSoundOff;
  
  private TextureRegion ropeRegion;
  private Texture bgSetting;

  public SettingScreen(CGui game) {
    super(game);
  }

  @Override
  public void load() {
    bgSetting = Assets.getTexture(Assets.SETTING_BG_TEXTURE);
    ropeRegion = Assets.getTextureRegion(Assets.ROPE_REGION, Assets.PACK_MENU_ATLAS);
    
    initButton ();
  }

  @Override
  public void unload() {
  }
  
  public void initButton() {
    TextureRegion btnNor;
    TextureRegion btnPress;
    CButton btn;
    for (int i = 0; i < arrNameTextureBtn.length; i ++) {
      // Suffix 1 names the normal region and suffix 2 the pressed one.
      btnNor = Assets.getTextureRegion(arrNameTextureBtn[i] + 1, Assets.PACK_MENU_ATLAS);
      btnPress = Assets.getTextureRegion(arrNameTextureBtn[i] + 2, Assets.PACK_MENU_ATLAS);

      btn = new CButton(batcher, this, ID_BTN_ACTION + i, btnNor, btnPress, arrXBtnMenu[i], arrYBtnMenu[i], arrWidthBtnMenu[i], arrHeightBtnMenu[i]);
      btn.setSoundClick(Assets.manager.get(Assets.BTN_SOUND, Sound.class));
      addButton(btn);
      if (i == 0) {
        btnSoundOn = btn;
      }
      if (i == 1) {
        btnSoundOff = btn;
      }
    }
    
    // back
    btnNor = Assets.getTextureRegion("btnBack1", Assets.PACK_COMMON_ATLAS);
    btnPress = Assets.getTextureRegion("btnBack2", Assets.PACK_COMMON_ATLAS);
    btn = new CButton(batcher, this, ID_BTN_BACK, btnNor, btnPress, 420, 10, 57, 55);
    btn.setSoundClick(Assets.manager.get(Assets.BTN_SOUND, Sound.class));
    addButton(btn);
    // Runs only after both sound buttons exist, because it uses them.
    checkSound ();
  }
  
  /**
   * The on button appears while sound is enabled, so tapping it means "turn off"; the off button
   * works the reverse way.
   */
  private void checkSound() {
    if (Settings.get().isSoundEnabled()) {
      btnSoundOn.show();
      btnSoundOff.hide();
    }
    else {
      btnSoundOn.hide();
      btnSoundOff.show();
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
    batcher.draw(bgSetting, 0, 0);
    // Draws one rope per button after the first, 30 above it: with heights 560, 560, 390 and 190,
    // the ropes land at 590, 420 and 220.
    for (int i = 0; i < arrYBtnMenu.length - 1; i ++) {
      batcher.draw(ropeRegion, 0, arrYBtnMenu[i + 1] + 30);
    }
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
      gameView.setScreen(CGui.SCR_MENU);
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
      case ID_BTN_SOUND_ON : {
        // Tapping the visible on button turns sound off, pauses audio and then swaps which button
        // is shown.
        Settings.get().turnSoundOff();
        CSound.pause ();
        checkSound();
        break;
      }
      case ID_BTN_SOUND_OFF : {
        Settings.get().turnSoundOn();
        CSound.resume();
        checkSound();
        break;
      }
      case ID_BTN_GUIDE : {
        gameView.setScreen(CGui.SCR_GUIDE);
        break;
      }
      case ID_BTN_INFO : {
        // Opens the address kept in CConstant through the platform activity; this screen stays
        // current.
        MainActivity.main.viewUrl(CConstant.WEB_URL);
        break;
      }
      case ID_BTN_BACK : {
        gameView.setScreen(CGui.SCR_MENU);
        break;
      }
    }
  }
}
