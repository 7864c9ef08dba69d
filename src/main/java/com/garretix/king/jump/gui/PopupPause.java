/*
 * Pause popup with two buttons, resume and back to menu, laid out from parallel arrays that share
 * an index. init stores the view centre and the batch, builds the buttons, then fetches the
 * background region. Each button receives the popup's btnHandler field as it stands when
 * initButton runs. The button ids are GameScreen constants. draw renders nothing while the popup
 * is hidden.
 */
package com.garretix.king.jump.gui;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.screen.GameScreen;

public class PopupPause extends CPopup
{
	
	String text;	

	/**
	 * Entry i of every array describes button i; the loop runs over arrNameTextureBtn.length, so
	 * the other arrays need at least that many entries.
	 */
	private int arrIdBtn[] = { GameScreen.ID_BTN_RESUME, GameScreen.ID_BTN_MENU } ;
	private String arrNameTextureBtn[] = { Assets.BTN_RESUME_PLAY, Assets.BTN_BACK_MENU } ;
	/**
	 * Offsets from the view centre: with the centre (240, 400) that GameScreen passes, resume sits
	 * at (105, 470) and menu at (105, 340).
	 */
	private int arrXBtnPopup[] = { -135, -135 } ;
	private int arrYBtnPopup[] = { 70, -60 } ;
	private int arrWidthBtnPopup[] = { 263, 263 };
	private int arrHeightBtnPopup[] = { 84, 84 };
		
	public PopupPause()
	{
	}
			
	public void init(SpriteBatch batcher, int xView, int yView) 
	{
		this.setxView(xView);
		this.setyView(yView);
		this.batcher = batcher;
		initButton(batcher);
		bgPopupRegion = Assets.getTextureRegion(Assets.POPUP_REGION, Assets.PACK_COMMON_ATLAS);
	}
		
	public void initButton(SpriteBatch batcher)
	{
		for( int i = 0; i < arrNameTextureBtn.length; i ++ )
		{
			// The normal frame is the texture name with "1" appended, and the pressed frame uses
			// "2".
			TextureRegion btnNor = Assets.getTextureRegion(arrNameTextureBtn[i] + 1, Assets.PACK_BOTH_GAME_ATLAS);
			TextureRegion btnPress = Assets.getTextureRegion(arrNameTextureBtn[i] + 2, Assets.PACK_BOTH_GAME_ATLAS);
			CButton btn = new CButton(batcher, this.btnHandler, arrIdBtn[i], 
					btnNor, btnPress,
					xView + arrXBtnPopup[i], yView + arrYBtnPopup[i], 
					arrWidthBtnPopup[i], arrHeightBtnPopup[i]);
			btn.setSoundClick(Assets.manager.get(Assets.BTN_SOUND, Sound.class));
			addButton(btn);
		} 
	}

	@Override
	public void draw() 
	{
		if( isShow() )
		{
			batcher.begin();
			// draw bg
			drawBg(batcher);
							
		  	// draw buttons
			drawBtn();				
			
			batcher.end();
		}
	}

	@Override
	public void update(float deltaTime) 
	{		
	}
	
}
