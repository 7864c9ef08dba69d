/*
 * Main play screen. load starts a round (world init, engine reset, a countdown from 3), builds the
 * pause button, picks icons and music by game, and sets up the finish, shield and pause popups.
 * Each frame, update follows a fixed priority: game over shows the finish popup, then a pause
 * shows the pause popup, then a running countdown advances. Only when none of these apply does the
 * world move. Ids from this screen and from the finish and pause popups all land in
 * OnButtonCommand. unload stops the music and removes the popups.
 */
package com.garretix.king.jump.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.garretix.king.jump.CConstant;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.CSound;
import com.garretix.king.jump.MainActivity;
import com.garretix.king.jump.Screen;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.asset.LoadAssets;
import com.garretix.king.jump.game.CCount;
import com.garretix.king.jump.game.CEngine;
import com.garretix.king.jump.game.World;
import com.garretix.king.jump.gui.CButton;
import com.garretix.king.jump.gui.PopupFinishGame;
import com.garretix.king.jump.gui.PopupPause;
import com.garretix.king.jump.gui.PopupShield;

public class GameScreen extends Screen implements CButton.IButtonHandler, CCount.ICount {

	private static final int ID_BTN_PAUSE = 502;
	/**
	 * PopupPause tags its buttons with ID_BTN_RESUME and ID_BTN_MENU, so these must stay distinct
	 * from the other ids handled in OnButtonCommand.
	 */
	public static final int ID_BTN_RESUME = 12;
	public static final int ID_BTN_PLAY_AGAIN = 10;
	public static final int ID_BTN_MENU = 11;
	
	private TextureRegion heroIconRegion;
	private TextureRegion mouseIconRegion;
	private TextureRegion magicianIconRegion;
	private TextureRegion starIconRegion;
	private TextureRegion devilIconRegion;
	private TextureRegion itemIconRegion;

	/**
	 * Static so that the static resetGame can restart it; it stays null until a GameScreen has
	 * been constructed.
	 */
	private static CCount count;

	private PopupFinishGame popupFinishGame;
	private PopupPause popupPause;
	private PopupShield popupShield;
	
	public static boolean isCount = false;
	public static long timeCount = 0;
	public static final int MaxTimeLeft    = 60000;	
	public static int loseTime        = 40;
	public static int BonusHit        = 1200;
	public static int LoseTimeMiss    = -1500;
	public static int LoseTimeFalse   = -3000;
	public static Stage stage;
	int role_win;
	
	public GameScreen(CGui game) 
	{
		super(game);
		
		popupFinishGame = new PopupFinishGame();
		popupPause = new PopupPause();
		popupShield = new PopupShield();
		stage = new Stage(CGui.GAME_WIDTH, CGui.GAME_HEIGHT, true);
		count = new CCount(this);		
	}

	@Override
	public void load() 
	{
		initGame();
		initButton();
		
		heroIconRegion = Assets.getTextureRegion(Assets.HERO_ICON_REGION, Assets.PACK_BOTH_GAME_ATLAS);
		// The item icon is fetched only in the game 1 branch, and the game 2 icons only when
		// isPlayGame2 is true; music follows the same choice.
		if( CEngine.get().isPlayGame1() )
		{
			CSound.playBgGame1();
			itemIconRegion = Assets.getTextureRegion(Assets.ITEM_ICON_REGION, Assets.PACK_GAME_1_ATLAS);
		}
		else
		{
			CSound.playBgGame2();
		}
		if( CEngine.get().isPlayGame2() )
		{
			mouseIconRegion = Assets.getTextureRegion(Assets.MOUSE_ICON_REGION, Assets.PACK_GAME_2_ATLAS);
			magicianIconRegion = Assets.getTextureRegion(Assets.MAGICIAN_ICON_REGION, Assets.PACK_GAME_2_ATLAS);
			starIconRegion = Assets.getTextureRegion(Assets.STAR_REGION, Assets.PACK_GAME_2_ATLAS);
			devilIconRegion = Assets.getTextureRegion(Assets.DEVIL_ICON_REGION, Assets.PACK_GAME_2_ATLAS);
		}
				
		// Khoi tao popup
		// Khoi tao cac popup trang thai game
		popupFinishGame.init(batcher, 240, 400);
		// The finish and pause popups report to this screen so their ids reach OnButtonCommand;
		// the shield popup handles its own buttons.
		popupFinishGame.setButtonHandler(this);
		gameView.addPopup(popupFinishGame);
		// popup shield
		popupShield.init(batcher, 240, 400);
		gameView.addPopup(popupShield);
		popupShield.hide();
		// popup pause
		popupPause.init(batcher, 240, 400);
		popupPause.setButtonHandler(this);
		gameView.addPopup(popupPause);
		popupPause.hide();
	}

	@Override
	public void unload() 
	{		
		stage.clear();
		
		// dung music
		if( CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE )
		{
			CSound.stopBgGame1();
		}
		else
			CSound.stopBgGame2();
		
		// Clears the popups that load added to gameView.
		gameView.removeAllPopup();
	}
	
	public void initGame()
	{
		// The pause flag is cleared before the world starts, so a round left paused does not begin
		// paused.
		CEngine.get().setGamePause( false );
		World.init();
		resetGame();			
	}
	
	public void initButton()
	{
		//shield
		Assets.getTextureRegion("btnShieldGame1", Assets.PACK_BOTH_GAME_ATLAS);
		Assets.getTextureRegion("btnShieldGame2", Assets.PACK_BOTH_GAME_ATLAS);
		
		// pause
		TextureRegion btnNor = Assets.getTextureRegion("btnPause1", Assets.PACK_BOTH_GAME_ATLAS);
		TextureRegion btnPress = Assets.getTextureRegion("btnPause2", Assets.PACK_BOTH_GAME_ATLAS);
		// Pause button at (430, 740), 46 pixels square; its clicks come back as ID_BTN_PAUSE.
		CButton btn = new CButton(batcher, this, ID_BTN_PAUSE, 
				btnNor, btnPress,
				430, 740, 
				46, 46);
		addButton(btn);
	}
	
	public static void resetGame()
	{				
		// Resets the world, then the engine state, then starts a countdown from 3; update keeps
		// the world still until the countdown ends.
		World.reset();
		CEngine.get().reset();
		count.start(3);
	}
	
	public void InitLevel() {
	}


	public static void GameOver(){

	}

	public static void AddTime(int time) {
	}

	@Override
	public void update(float deltaTime) 
	{
		// The isShow guard matters: without it, the high score would be saved and the popup shown
		// again on every frame after game over.
		if( CEngine.get().isGameOver() && !popupFinishGame.isShow() )
		{
			// end game
			// check max score
			if( CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE )
				CEngine.get().setAndSaveHighScoreGame1(CEngine.get().getHeight());
			else
				CEngine.get().setAndSaveHighScoreGame2(CEngine.get().getHeight());
			
			popupFinishGame.show();
		}
		else if( CEngine.get().isGamePause() && !popupPause.isShow() )
		{
			popupPause.show();
		}
		else if( count.isCouting() )
		{
			count.update(deltaTime);
		}
		else
		{
			// Only this branch advances the stage and the world and asks for ads to show.
			stage.act(deltaTime);			
			World.update(deltaTime);
			MainActivity.main.showAds(true);
		} 
	}

	@Override
	public void draw() 
	{
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// AssetManager.update returns true only when every queued asset has finished loading;
		// until then the screen is just cleared.
		if( Assets.manager.update() )
		{
			camera.update();
			camera.apply(Gdx.gl10);
			batcher.setProjectionMatrix(camera.combined);		 
					
			batcher.begin();
			{		 	
				// The world is drawn first, then the HUD and the countdown on top of it.
				World.draw(batcher);
				drawGameInfo(batcher);
				count.draw(batcher);				
			}
			batcher.end();
		}
	}
	
	public void drawGameInfo(SpriteBatch batcher)
	{
		// draw height
		Assets.numFont.setColor( CConstant.COLOR_NUM_HEIGHT );
		// A height of 125 shows as "125m" at (10, 740).
		Assets.numFont.draw(batcher, CEngine.get().getHeight() + "m", 10, 740);
		
		// draw life
		if( CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE )
		{
			//draw life
			drawLife(batcher);
			// draw item get
			drawItemGet(batcher);
		}
		else
		{
			// Non-forest game types show touched-entity icons instead of lives and items.
			drawEntityTouch(batcher);
		}
		
		// draw button
		drawBtn();
	}
	
	private void drawLife(SpriteBatch batcher)
	{		
		for( int i = 0; i < CEngine.get().getLife(); i++ )
		{
			// Icon x is (width + 5) * i + 10; with a 30-pixel icon, the lives sit at x 10, 45 and
			// 80 along y 680.
			batcher.draw(heroIconRegion, (heroIconRegion.getRegionWidth() + 5) * i + 10, 680);
		}
	}
	
	private void drawItemGet(SpriteBatch batcher)
	{
		for( int i = 0; i < CEngine.get().getNumCommonItem(); i++ )
		{
			// Items use the same spacing along the bottom row at y 10.
			batcher.draw(itemIconRegion, (itemIconRegion.getRegionWidth() + 5) * i + 10, 10);
		}		
	}
	
	/**
	 * show icon of entity
	 * @param batcher
	 */
	public void drawEntityTouch(SpriteBatch batcher)
	{
		TextureRegion iconRegion = null;
		int numEntity = CEngine.get().getNumEntityTouch();
		// Nothing is drawn for a count of 0; otherwise the entity type picks one icon, which is
		// repeated numEntity times along y 10.
		if( numEntity > 0 )
		{
			switch( CEngine.get().getTypeEntityTouch() )
			{
			// star
			case CEngine.STAR_TYPE:
				iconRegion = starIconRegion;
				break;
			// mouse
			case CEngine.MOUSE_TYPE:
				iconRegion = mouseIconRegion;
				break;
			// magician
			case CEngine.MAGICIAN_TYPE:
				iconRegion = magicianIconRegion;
				break;
			// devil
			case CEngine.DEVIL_TYPE:
				iconRegion = devilIconRegion;
				break;
			}	
			
			for( int i = 0; i < numEntity; i++ )
			{
				batcher.draw(iconRegion, (iconRegion.getRegionWidth() + 5) * i + 10, 10);
			}
			
		}
	}
	
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) 
	{		
		// A touch that super.touchDown does not take (returns false) makes the hero jump; the
		// method always returns false.
		if( !super.touchDown(x, y, pointer, button) )
			World.hero.jump();
		return false;
	}
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) 
	{
		super.touchUp(x, y, pointer, button);
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		super.touchDragged(x, y, pointer);
		return false;
	}

	@Override
	public boolean keyDown(int keycode) 
	{
		if( keycode == Keys.BACK )
		{
			// Back only sets the pause flag; update shows the pause popup on the next frame.
			CEngine.get().setGamePause(true);						
		}
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public void onCountFinish() {
	}

	@Override
	public void OnButtonCommand(int id) {
		switch( id )
		{
		case ID_BTN_MENU:
			// The loader receives the asset set id of the game being left (1 for the forest type,
			// 2 otherwise) along with the menu assets id.
			if( CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE )
				gameView.setScreen(CGui.SCR_MENU, new LoaderScreen(gameView), LoadAssets.GAME_ASSETS_ID_1, LoadAssets.MENU_ASSETS_ID);
			else
				gameView.setScreen(CGui.SCR_MENU, new LoaderScreen(gameView), LoadAssets.GAME_ASSETS_ID_2, LoadAssets.MENU_ASSETS_ID);
			break;
		case ID_BTN_RESUME:
			// The flag must be cleared first, or update would show the pause popup again on the
			// next frame; a fresh countdown from 3 then runs before play resumes.
			CEngine.get().setGamePause(false);
			popupPause.hide();
			count.start(3);
			break;
		case ID_BTN_PAUSE:
            // Only sets the flag; update shows the popup.
            CEngine.get().setGamePause(true);
			break;
		case ID_BTN_PLAY_AGAIN:
			// Restarts the round with a new countdown, hides the finish and shield popups, then
			// asks for ads.
			resetGame();
			popupFinishGame.hide();
			popupShield.hide();
			MainActivity.main.showIAds(true);
			break;
		}
	}
}
