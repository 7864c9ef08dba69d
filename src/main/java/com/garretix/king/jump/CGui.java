/*
 * Acts as the libGDX application entry, owning the single active Screen, a list of popups layered
 * above it, and the asset loader that drives screen changes. A screen change goes either straight
 * through setScreen(int), or through the loader, which reports back in finishLoadAsset before the
 * new screen is built, loaded and given its id. Each frame, render clears, advances the loader and
 * popups and, unless a popup is showing, the screen, then draws the screen with popups on top.
 * Input arrives only after setInputProcessor registers this object; touch positions are rescaled
 * to the 480 by 800 game space, and touch-downs go to showing popups instead of the screen.
 */
package com.garretix.king.jump;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.asset.LoadAssets;
import com.garretix.king.jump.game.CEngine;
import com.garretix.king.jump.gui.CPopup;
import com.garretix.king.jump.screen.AboutScreen;
import com.garretix.king.jump.screen.ExitScreen;
import com.garretix.king.jump.screen.GameScreen;
import com.garretix.king.jump.screen.GuideScreen;
import com.garretix.king.jump.screen.InfoScreen;
import com.garretix.king.jump.screen.LoaderScreen;
import com.garretix.king.jump.screen.MenuScreen;
import com.garretix.king.jump.screen.SettingScreen;
import com.garretix.king.jump.screen.SplashScreen;

import java.util.ArrayList;

public class CGui implements ApplicationListener, InputProcessor, LoadAssets.ILoadAssets
{
	/**
	 * Virtual resolution that changeX and changeY map device pixels into; the Y axis of this space
	 * points up.
	 */
	public static final int GAME_WIDTH = 480;

	public static final int GAME_HEIGHT = 800;

	private float accum = 0;

	public static final int NONE = 0;

	public static final int SCR_SPLASH = 1;

	public static final int SCR_MENU = 2;

	public static final int SCR_SCORE = 3;

	public static final int SCR_SETTING = 4;

	public static final int SCR_GUIDE = 5;

	public static final int SCR_ABOUT = 6;

	public static final int SCR_EXIT = 7;

	public static final int SCR_GAME = 8;

	public static final int SCR_PAUSE = 9;

	public static final int SCR_NEXT = 10;

	public static final int SCR_WIN = 11;
	
	/**
	 * SCR_FORM_START to SCR_FORM_END (1 to 12) is the range isIdForm accepts, so finishLoadAsset
	 * switches screens only for these ids; SCR_INFO and SCR_LOADER lie outside it.
	 */
	public static final int SCR_FORM_START = SCR_SPLASH;
	
	public static final int SCR_GAMEOVER = 12;
	
	public static final int SCR_FORM_END = SCR_GAMEOVER;
	
	public static final int SCR_INFO = 14;
	
	public static final int SCR_LOADER = 20;

	/**
	 * curIdScreen is the screen shown and oldIdScreen the one it replaced; both start at NONE so
	 * the first switch always passes the id check.
	 */
	private int curIdScreen = NONE;

	private int oldIdScreen = NONE;

	public static CGui gui;
	
	public LoadAssets loadAssets;
	public static Player player;

	public static boolean isPlaying = false;
	
	Screen screen;

	public ArrayList<CPopup> listPopup = new ArrayList<CPopup>();

	@Override
	public void create()
	{
		// Keeps the Android back key from closing the app so keyDown can pass it to the current
		// screen.
		Gdx.input.setCatchBackKey(true);

		// Khoi tao assets
		Assets.load();
		loadAssets = new LoadAssets(this);
		// curIdScreen is NONE here, so this goes to the loader with -1 for both asset ids; the
		// splash screen is built only when finishLoadAsset is called with SCR_SPLASH.
		this.setScreen(SCR_SPLASH, null, -1, -1);
		player = new Player();
		gui = this;
	}

	public void setInputProcessor()
	{
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void resize(int width, int height)
	{
	}

	@Override
	public void finishLoadAsset(int idLoader)
	{
		System.out.println("finishLoadAsset "+idLoader);
		// Ids outside 1..12 are ignored, so a loader finishing with any other id leaves the
		// current screen in place.
		if(isIdForm(idLoader)){
			if (screen != null) screen.unload();
			oldIdScreen = curIdScreen;
			curIdScreen = idLoader;
			screen = getNewScreen(curIdScreen);
			screen.setId(curIdScreen);
			screen.load();
		}
	}
	
	@Override
	public void pause()
	{
		CSound.pause();
		// Music and the game are both paused, but resume restarts only the music; the game stays
		// paused until something clears the flag.
		CEngine.get().setGamePause(true);
	}

	@Override
	public void resume()
	{
		CSound.resume();
	}

	@Override
	public void dispose()
	{
	}

	public Screen getStartScreen()
	{
		curIdScreen = SCR_SPLASH;
		SplashScreen splashScreen = new SplashScreen(this);
		splashScreen.setId(curIdScreen);
		splashScreen.load();
		return splashScreen;
	}

	/**
	 * Ids with no case here, such as SCR_SCORE or SCR_PAUSE, return null.
	 */
	public Screen getNewScreen(int screenIndex)
	{
		Screen tempScreen = null;
		switch (screenIndex)
		{
		case SCR_SPLASH:
			tempScreen = new SplashScreen(this);
			break;
		case SCR_MENU:
			tempScreen = new MenuScreen(this);
			break;
		case SCR_SETTING:
			tempScreen = new SettingScreen(this);
			break;
		case SCR_GUIDE:
			tempScreen = new GuideScreen(this);
			break;
		case SCR_ABOUT:
			tempScreen = new AboutScreen(this);
			break;
		case SCR_EXIT:
			tempScreen = new ExitScreen(this);
			break;
		case SCR_GAME:
			tempScreen = new GameScreen(this);
			break;
		case SCR_INFO:
			tempScreen = new InfoScreen(this);
			break;

		default:
			break;
		}

		return tempScreen;
	}

	public void setScreen(int id)
	{
		// Unlike the four-argument overload, this swaps at once with no asset loading; calling it
		// with the current id does nothing.
		if (curIdScreen != id)
		{
			if (screen != null)
				screen.unload();
			oldIdScreen = curIdScreen;
			curIdScreen = id;
			screen = getNewScreen(curIdScreen);
			screen.setId(curIdScreen);
			screen.load();
		}
	}

	/**
	 * With no loader screen, the switch finishes later in finishLoadAsset, which unloads the old
	 * screen. Either way, curIdScreen keeps its old value until then.
	 */
	public void setScreen(int id, LoaderScreen loaderScreen, int idUnloadAsset, int idLoadAsset)
	{
		if (curIdScreen != id)
		{
			// Without a loader screen the current screen stays up while assets load; with one, the
			// old screen is unloaded now and the loader screen becomes current while curIdScreen
			// still holds the old id.
			if(loaderScreen==null){
				loadAssets.unloadAndLoad(id, idUnloadAsset, idLoadAsset);
				loadAssets.setLoadListener(this);
			}else{
				if (screen != null)
					screen.unload();
				loaderScreen.load();
				loaderScreen.load(id, idUnloadAsset,idLoadAsset);
				screen = loaderScreen;
			}
		}
	}

	public Screen getCurrentScreen()
	{
		return screen;
	}

	public int getScreenId()
	{
		return curIdScreen;
	}

	public int getOldScreenId()
	{
		return oldIdScreen;
	}

	// ------Input Event--------
	@Override
	public boolean touchMoved(int x, int y)
	{
		return false;
	}

	@Override
	public boolean scrolled(int amount)
	{
		return false;
	}

	// ------------------------------------
	
	private void update(float deltaTime)
	{
		loadAssets.update(deltaTime);
		
		// Popups marked ready are removed here; i is stepped back so the element shifted into slot
		// i is not skipped.
		if(listPopup.size() > 0){
			boolean isExistPopupShow = false;
			for (int i = 0; i < listPopup.size(); i++) {
				CPopup popup = listPopup.get(i);
				if(popup.isReadyToRemove()){
					listPopup.remove(i);
					i--;
				}else if(popup.isShow()){
					isExistPopupShow = true;
					popup.update(deltaTime);
				}
			}
			// Any showing popup makes the screen's update skip for this frame, so the game under a
			// popup freezes, though the loader still advances.
			if(listPopup.size() > 0 && isExistPopupShow){
				return;
			}
		}
		
		if(screen != null){
			screen.update(deltaTime);
		}
			
	}
	
    // Touch down
    public boolean onTouchDown(int x, int y, int pointer, int button) {
    	int px = changeX(x);
    	int py = changeY(y);
    	
    	if(listPopup.size() > 0){
			boolean isExistPopupShow = false;
			for (int i = 0; i < listPopup.size(); i++) {
				CPopup popup = listPopup.get(i);
				if(popup.isShow()){
					isExistPopupShow = true;
			        popup.touchDown(px, py, pointer, button);
				}
			}
			if(isExistPopupShow){
				return false;
			}
		}
        
        screen.touchDown(px, py, pointer, button);
        return false;
    }

	@Override
	public void render()
	{
		float deltaTime = Gdx.graphics.getDeltaTime();

		 Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		 Gdx.gl.glEnable(GL20.GL_TEXTURE_2D);
		 
		 update(deltaTime);
		 if(screen != null){
			 	screen.draw();
		 }
		
		 // Draw popup
		 if(listPopup.size() > 0){
				for (int i = 0; i < listPopup.size(); i++) {
					CPopup popup = listPopup.get(i);
					if(popup.isShow()){
						popup.draw();
					}
				}
				return;
			}
	}

	// ------Input Event--------
	
	@Override
	public boolean keyDown(int keycode)
	{
		return screen.keyDown(keycode);
	}

	@Override
	public boolean keyUp(int keycode)
	{
		return screen.keyUp(keycode);
	}

	@Override
	public boolean keyTyped(char character)
	{
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button)
	{
		// Only the first finger is handled; touches with pointer above 0 are dropped.
		if(pointer > 0){
			return false;
		}
		int px = changeX(x);
    	int py = changeY(y);
    	
    	if(listPopup.size() > 0){
			boolean isExistPopupShow = false;
			for (int i = 0; i < listPopup.size(); i++) {
				CPopup popup = listPopup.get(i);
				if(popup.isShow()){
					isExistPopupShow = true;
			        popup.touchDown(px, py, pointer, button);
				}
			}
			// A showing popup takes the touch-down and the screen gets none; several showing
			// popups all receive it.
			if(isExistPopupShow){
				return false;
			}
		}
        screen.touchDown(px, py, pointer, button);
		
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button)
	{
		int px = changeX(x);
    	int py = changeY(y);
    	
    	// Touch-up and drag reach every popup, shown or not, and then the screen as well, so a
    	// screen sees releases of presses a popup took.
    	if(listPopup.size() > 0){
			for (int i = 0; i < listPopup.size(); i++) {
				CPopup popup = listPopup.get(i);
		        popup.touchUp(px, py, pointer, button);
			}
		}
    	screen.touchUp(px, py, pointer, button);
		
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer)
	{
		int px = changeX(x);
    	int py = changeY(y);
    	
    	if(listPopup.size() > 0){
			for (int i = 0; i < listPopup.size(); i++) {
				CPopup popup = listPopup.get(i);
		        popup.touchDragged(px, py, pointer);
			}
		}
    	screen.touchDragged(px, py, pointer);
		
		return false;
	}
	
	private int changeX(int x) {
		// Scales by the ratio of game to device width: on a 960-pixel-wide display, x = 480
		// becomes 240.
		return (int) ((float) GAME_WIDTH * x / Gdx.graphics.getWidth());
	}

	private int changeY(int y) {
		// Flips the axis because input y grows downward: on a 1600-pixel-tall display, y = 0 gives
		// 800 and y = 1600 gives 0.
		return (int) (CGui.GAME_HEIGHT - (y * (float) CGui.GAME_HEIGHT / Gdx.graphics.getHeight()));
	}
	
	private boolean isIdForm(int id) {
		return id >= SCR_FORM_START && id <= SCR_FORM_END;
	}
	
	// ------------------------------------
	public void addPopup(CPopup popup){
		listPopup.add(popup);
	}
	
	public void removePopup(CPopup popup){
		listPopup.remove(popup);
	}
	
	public void removeAllPopup(){
		// Each pass removes index 0: i goes back to -1 and the loop's i++ returns it to 0, until
		// the list is empty.
		for (int i = 0; listPopup.size() > 0; i++) {
			listPopup.remove(i);
			i--;
		}		
	}
	
}
