/*
 * Plays a story slideshow before a game. Each scene is a background image with a series of text
 * lines that fade in, stay and fade out in turn. Once every scene has been shown, or the skip
 * button is pressed, it moves to the game screen through a loading screen. load picks the scene
 * backgrounds for the current game type and starts the first line. scene2d actions on two Image
 * actors drive all the timing, and completed chains each line to the next. The background Image is
 * drawn by hand, while the second Image is never drawn and only lends its alpha to the text.
 */
package com.garretix.king.jump.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.garretix.king.jump.CConstant;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.Screen;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.asset.LoadAssets;
import com.garretix.king.jump.game.CEngine;
import com.garretix.king.jump.gui.CButton;

import java.util.ArrayList;

public class InfoScreen extends Screen implements CButton.IButtonHandler, OnActionCompleted{
  /**
   * Each text line runs a 0.5 s fade in, a 2 s hold and a 0.5 s fade out, so a line lasts about 3
   * s.
   */
  private static final float TIME_FADE_IN = 0.5f;
  private static final float TIME_FADE_OUT = 0.5f;
  private static final float TIME_DELAY_SHOW = 2.0f;
  
  /**
   * Created in the constructor and cleared in unload; its act call in update is what runs the fade
   * actions on both images.
   */
  public static Stage stage;
  
  private static final int ID_BTN_SKIP = 4;
  private static int ID_BTN_ACTION = 0;

  /**
   * Background region names for each forest scene; the other game uses the three-name list below,
   * and each list's length must match the numScene value set in setText.
   */
  private String[] arrRegionNameGame1 = {Assets.INFO_GAME1_BG_1_REGION, Assets.INFO_GAME1_BG_2_REGION, Assets.INFO_GAME1_BG_3_REGION, Assets.INFO_GAME1_BG_4_REGION};
  private String[] arrRegionNameGame2 = {Assets.INFO_GAME2_BG_1_REGION, Assets.INFO_GAME2_BG_2_REGION, Assets.INFO_GAME2_BG_3_REGION};
  
  private TextureRegion[] arrBgInfo;
  private TextureRegion bgInfoRegion;
  private TextureRegion bgTextInfoRegion;
  private BitmapFontCache textCache;
  
  private float limitAlpha;

  /**
   * Zero-based scene index; it picks both the background in arrBgInfo and the text set in setText.
   */
  private int infoIndex = 0;
  
  private int numScene;
  private String[] arrTextScene;
  
  private float textAlpha = 0;
  private float dAlpha = 0;
  
  private Image img;
  /**
   * Carries only the text fade actions; draw copies its alpha into the font color.
   */
  private Image imgText;

  Action textAction;
  /**
   * Index into listText of the line being drawn; completed advances it and resets it to 0 at the
   * end of a scene.
   */
  int textIndex;

  ArrayList<String> listText;
    

  public InfoScreen(CGui game) {
    super(game);
    stage = new Stage(CGui.GAME_WIDTH, CGui.GAME_HEIGHT, true);
    listText = new ArrayList<String>();
  }

  @Override
  public void load() {
    
    bgTextInfoRegion = Assets.getTextureRegion(Assets.TEXT_INFO_BG_REGION, Assets.PACK_MENU_ATLAS);
    
    // The forest game gets four scene backgrounds, and any other game type gets three.
    if (CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE) {
      arrBgInfo = new TextureRegion[arrRegionNameGame1.length];
      for (int i = 0; i < arrRegionNameGame1.length; i ++) {
        arrBgInfo[i] = Assets.getTextureRegion(arrRegionNameGame1[i], Assets.PACK_INFO_ATLAS);
      }
    }
    else {
      arrBgInfo = new TextureRegion[arrRegionNameGame2.length];
      for (int i = 0; i < arrRegionNameGame2.length; i ++) {
        arrBgInfo[i] = Assets.getTextureRegion(arrRegionNameGame2[i], Assets.PACK_INFO_ATLAS);
      }
    }
    bgInfoRegion = arrBgInfo[0];
    
    initButton();
    
    textCache = new BitmapFontCache(Assets.infoFont);    
    textCache.setColor(Color.RED);

    // Sized to the region so the whole background is drawn from the actor's position.
    img = new Image(bgInfoRegion);
    img.width = bgInfoRegion.getRegionWidth();
    img.height = bgInfoRegion.getRegionHeight();
    
    stage.addActor(img);
    
    // Must run after img exists, because setText changes img's region.
    setText();
    
    // Built only to hold actions; its region is never drawn.
    imgText = new Image(bgInfoRegion);
    stage.addActor(imgText);

    playGameInfo();
 
  }
  
  /**
   * Switches img to the current scene's background and refills listText with that scene's lines.
   * numScene is set here to 4 for the forest game and 3 otherwise, and completed compares
   * infoIndex against it.
   */
  private void setText() {
    img.setRegion(arrBgInfo[infoIndex]);
    
    // Clearing first keeps the previous scene's lines from piling up in the list.
    listText.clear();
    if (CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE) {
      numScene = 4;
      switch (infoIndex) {
        case 0: {
          arrTextScene = CConstant.TXT_GAME_INFO_11;
          break;
        }
        case 1: {
          arrTextScene = CConstant.TXT_GAME_INFO_12;
          break;
        }
        case 2: {
          arrTextScene = CConstant.TXT_GAME_INFO_13;
          break;
        }
        case 3: {
          arrTextScene = CConstant.TXT_GAME_INFO_14;
          break;
        }
      }
    }
    else {
      numScene = 3;
      switch (infoIndex) {
        case 0: {
          arrTextScene = CConstant.TXT_GAME_INFO_21;
          break;
        }
        case 1: {
          arrTextScene = CConstant.TXT_GAME_INFO_22;
          break;
        }
        case 2: {
          arrTextScene = CConstant.TXT_GAME_INFO_23;
          break;
        }
      }
    }
    for (int i = 0; i < arrTextScene.length; i ++) {
      listText.add(arrTextScene[i]);
    }
  }

  @Override
  public void unload() {
    stage.clear();
  }
  
  public void initButton() {
    TextureRegion btnNor;
    TextureRegion btnPress;
    CButton btn;

    // skip
    btnNor = Assets.getTextureRegion("btnSkip1", Assets.PACK_MENU_ATLAS);
    btnPress = Assets.getTextureRegion("btnSkip2", Assets.PACK_MENU_ATLAS);
    btn = new CButton(batcher, this, ID_BTN_SKIP, btnNor, btnPress, 426, 748, 54, 52);
    btn.setSoundClick(Assets.manager.get(Assets.BTN_SOUND, Sound.class));
    addButton(btn);
  }
  
  /**
   * Starts one text line's fade cycle on imgText with this screen as the listener, so completed
   * runs when the cycle ends.
   */
  private void playGameInfo() {
    textAction = getActionText();
    textAction.setCompletionListener(this);
    imgText.action(textAction);
  }
  
  private Action getActionText() {
    // Delay wraps the fade out, so the fade out starts only after the 2 s hold.
    return Sequence.$(FadeIn.$(TIME_FADE_IN), Delay.$(FadeOut.$(TIME_FADE_OUT), TIME_DELAY_SHOW));
  }
  
  /**
   * Fades the background out over 0.7 s, swaps region and text when that ends, then fades back in
   * over 0.7 s. Only after that does it start the new scene's first line, so no text cycle runs
   * during the swap.
   */
  private void changeScene() {
    Action complexAction = Sequence.$(
        FadeOut.$(0.7f).setCompletionListener(new OnActionCompleted() {
          public void completed(Action action) {
            setText();
          }
        }),
        FadeIn.$(0.7f).setCompletionListener(new OnActionCompleted() {
          @Override
          public void completed(Action action) {
            playGameInfo();
          }
        }));
    img.action(complexAction);
  }

  @Override
  public void update(float deltaTime) {
    // Advances every actor action on the stage; without this call no fade would progress and
    // completed would never fire.
    stage.act(deltaTime);
    textAlpha += dAlpha;
    if ((dAlpha < 0 && textAlpha < limitAlpha) || (dAlpha > 0)) {
      
    }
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
    // Drawn by hand outside any stage draw, with the actor's own alpha applied.
    img.draw(batcher, 1);
    batcher.end();
    
    batcher.begin();
    // The text panel is drawn at full opacity beneath the line.
    batcher.draw(bgTextInfoRegion, 0, 0);
    // Text alpha follows imgText, so the line fades with its actions while its color stays fixed.
    Assets.infoFont.setColor (0.15f, 0.07f, 0.07f, imgText.color.a);
    // The line wraps within a 460-pixel width starting at x 10, centered.
    Assets.infoFont.drawWrapped(batcher, listText.get(textIndex), 10, 74, 460, BitmapFont.HAlignment.CENTER);
    batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
    batcher.end();
    
    batcher.begin();
    // Buttons take the background's alpha, so the skip button fades along with the scene.
    batcher.setColor(1.0f, 1.0f, 1.0f, img.color.a);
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
    // The back key returns to the menu without playing the rest.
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
      case ID_BTN_SKIP : {
        viewGame();
        break;
      }
    }
  }
  
  /**
   * Moves to the game screen through a new LoaderScreen. It unloads the menu assets and loads the
   * forest game's assets or, for any other type, the second game's assets.
   */
  private void viewGame(){
    if (CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE) {
      gameView.setScreen(CGui.SCR_GAME, new LoaderScreen(gameView), LoadAssets.MENU_ASSETS_ID, LoadAssets.GAME_ASSETS_ID_1);
    }
    else {
      gameView.setScreen(CGui.SCR_GAME, new LoaderScreen(gameView), LoadAssets.MENU_ASSETS_ID, LoadAssets.GAME_ASSETS_ID_2);
    }
    
  }

  /**
   * Runs when a line's fade cycle ends. It shows the next line if one remains, otherwise the next
   * scene, and after the last scene a 1 s background fade before viewGame. Example for the forest
   * game: after scene index 3's last line, infoIndex becomes 4, equal to numScene, so the final
   * fade runs.
   */
  @Override
  public void completed(Action action) {
    textIndex ++;
     if (textIndex >= listText.size()) {
       infoIndex ++;
       textIndex = 0;
       if (infoIndex >= numScene) {
         // The parameter is reused to hold the closing fade; this screen is not set as its
         // listener, so completed does not run again for it.
         action = Sequence.$(
             FadeOut.$(1.0f).setCompletionListener(new OnActionCompleted() {
               @Override
               public void completed(Action action) {
                 viewGame();
               }
             })
           );
           img.action(action);
       
       }
       else {
         changeScene();
       }
       
     }
     else {
       playGameInfo();
     }
  }
}
