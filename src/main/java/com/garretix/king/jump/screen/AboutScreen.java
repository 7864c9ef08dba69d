/*
 * About screen that draws a background, a text panel, a fixed block of text and a back button.
 * load fetches the textures, builds the button and lays out the text once in a font cache; draw
 * then repaints everything each frame. The on-screen back button leads to the setting screen,
 * while the device Back key leads to the menu screen.
 */
package com.garretix.king.jump.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CConstant;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.Screen;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.gui.CButton;

public class AboutScreen extends Screen implements CButton.IButtonHandler
{
	private static int ID_BTN_ACTION = 0;
	private static final int ID_BTN_BACK = 4;
	
	private Texture bgSetting;
	private TextureRegion bgTextRegion;
	private String guiTxt = "Version 1.0 (c) 2013\nDeverlopment by" +
			"Example Studio\n Support\n support@studio.example";
	/**
	 * Filled once in load; the text never changes afterwards.
	 */
	private BitmapFontCache textCache;
	
	public AboutScreen(CGui game)
	{
		super(game);
	}

	@Override
	public void load() 
	{
		bgSetting = Assets.getTexture(Assets.SETTING_BG_TEXTURE);
		
		bgTextRegion = Assets.getTextureRegion(Assets.BG_TEXT_REGION, Assets.PACK_MENU_ATLAS);
		initButton();
		// txt
		textCache = new BitmapFontCache(Assets.font);
		textCache.setColor( CConstant.COLOR_ABOUT_TEXT );
		// Wrapped to the full game width starting at x 0, so each line is centred across the
		// screen, with the top at y 570.
		textCache.setWrappedText(guiTxt, 0, 570, CGui.GAME_WIDTH, BitmapFont.HAlignment.CENTER);
	}

	@Override
	public void unload() 
	{
	}
	
	public void initButton()
	{
		// Trang ve
		{
			TextureRegion btnNor = Assets.getTextureRegion("btnBack1", Assets.PACK_COMMON_ATLAS);
			TextureRegion btnPress = Assets.getTextureRegion("btnBack2", Assets.PACK_COMMON_ATLAS);
			// The back button sits at (420, 10) and is 57 by 55; its clicks arrive in
			// OnButtonCommand because this screen is the handler.
			CButton btn = new CButton(batcher, this, ID_BTN_BACK, 
					btnNor, btnPress,
					420, 10, 
					57, 55);
			btn.setSoundClick(Assets.manager.get(Assets.BTN_SOUND, Sound.class));
			addButton(btn);
		}
		
	}

	@Override
	public void update(float deltaTime) 
	{
		
	}

	@Override
	public void draw() 
	{
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		camera.update();

		camera.apply(Gdx.gl10);
		batcher.setProjectionMatrix(camera.combined);
		// Blending is on so the panel region and the font glyphs draw with their alpha over the
		// background.
		batcher.enableBlending();

		batcher.begin();
		// Draw order sets the layering: background at the origin, panel at y 100, then text, then
		// buttons on top.
		batcher.draw(bgSetting, 0, 0);
		batcher.draw(bgTextRegion, 0, 100);
		
		textCache.draw(batcher);
		drawBtn();
		batcher.end();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Touches pass to Screen; touchUp and touchDragged also forward, but both always return
		// false.
		return super.touchDown(x, y, pointer, button);
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		super.touchUp(x, y, pointer, button);
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		super.touchDragged(x, y, pointer);
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		
		// Only the device Back key does anything here, returning to the menu; every key handler
		// returns false.
		if( keycode == Keys.BACK )
		{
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
	public void OnButtonCommand(int id) 
	{
		// Only ID_BTN_BACK is handled; other ids are ignored.
		switch( id )
		{
		case ID_BTN_BACK:
			gameView.setScreen(CGui.SCR_SETTING);			
			break;
		}
	}
	
}
