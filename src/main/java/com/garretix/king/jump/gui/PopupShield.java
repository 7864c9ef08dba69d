/*
 * Shield purchase popup that shows a message built from the engine's current shield count, three
 * purchase buttons and a close button, and handles its own clicks. init also creates two child
 * popups, one for processing and one for the result, centred at (240, 400). It registers both with
 * CGui.gui and hides them. show refreshes the message every time, so it tracks the count. A
 * purchase click hides the popup and records the chosen type and amount in typeBuy and
 * moneyNumber.
 */
package com.garretix.king.jump.gui;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CConstant;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.CEngine;

public class PopupShield extends CPopup implements CButton.IButtonHandler
{	

	private static final int ID_BTN_SMS_5K = 0;
	private static final int ID_BTN_SMS_10K = 1;
	private static final int ID_BTN_SMS_15K = 2;
	/**
	 * Base for button ids: button i gets ID_BTN_ACTION + i. That gives 0, 1 and 2, which match the
	 * three ID_BTN_SMS cases only while this value stays 0.
	 */
	private static int ID_BTN_ACTION = 0;

	
	private int numShieldBuy;

	String text;


	private BitmapFontCache textCache;
	private int typeBuy;

	/**
	 * Parallel button tables: index i of each array describes purchase button i, and the loop
	 * length comes from arrNameTextureBtn.
	 */
	private String arrNameTextureBtn[] = { "btn10Shield", "btn25Shield", "btn50Shield" } ;
	private int arrXBtnPopup[] = { -135, -135, -135 } ;
	/**
	 * Offsets from the view centre; at (240, 400) the buttons sit at y 450, 365 and 280, spaced 85
	 * apart.
	 */
	private int arrYBtnPopup[] = { 50, -35, -120 } ;
	private int arrWidthBtnPopup[] = { 263, 263, 263 };
	private int arrHeightBtnPopup[] = { 84, 84, 84 };


	private PopupProcess popupProcess;
	private PopupResult popupResult;

	private String phoneNumber;
	private int moneyNumber;
	
	public PopupShield()
	{
		// The child popups are built here but only initialized inside init.
		popupProcess = new PopupProcess();
		popupResult = new PopupResult();
		phoneNumber = "";
		moneyNumber = 0;
	}
			
	public void init(SpriteBatch batcher, int xView, int yView) 
	{
		this.setxView(xView);
		this.setyView(yView);
		this.batcher = batcher;
		textCache = new BitmapFontCache(Assets.font);
		textCache.setColor(CConstant.COLOR_POPUP_TEXT);
		this.setButtonHandler(this);
		initButton(batcher);
		// The setText() call that follows needs textCache and xView/yView, all of which are set
		// above.
		bgPopupRegion = Assets.getTextureRegion("popup", "data/textures/common/pack");
		// text here
		setText();

		popupProcess.init(batcher, 240, 400);
		popupProcess.setText(CConstant.TXT_PROCESS);
		CGui.gui.addPopup(popupProcess);
		// Each child is hidden right after being added, so it stays off screen until something
		// shows it.
		popupProcess.hide();
		
		popupResult.init(batcher, 240, 400);
		popupResult.setText(CConstant.TXT_PROCESS);
		CGui.gui.addPopup(popupResult);
		popupResult.hide();		
	}
	
	public void setText()
	{
		String txt;
		// A count of zero gives the no-shield alert; any other count, for example 3, gives the
		// buy-more text built from that count.
		if( CEngine.get().getShield() == 0 )
			txt = CConstant.TXT_ALERT_NO_SHIELD;
		else
			txt = CConstant.getTextBuyMoreShield( CEngine.get().getShield() );
		 setText(txt);
	}
		
	public void initButton(SpriteBatch batcher)
	{		
		for( int i = 0; i < arrNameTextureBtn.length; i ++ )
		{
			// For index 0 the normal and pressed regions are "btn10Shield1" and "btn10Shield2".
			TextureRegion btnNor = Assets.getTextureRegion(arrNameTextureBtn[i] + 1, "data/textures/common/pack");
			TextureRegion btnPress = Assets.getTextureRegion(arrNameTextureBtn[i] + 2, "data/textures/common/pack");
			CButton btn = new CButton(batcher, this, ID_BTN_ACTION + i, 
					btnNor, btnPress,
					xView + arrXBtnPopup[i], yView + arrYBtnPopup[i], 
					arrWidthBtnPopup[i], arrHeightBtnPopup[i]);
			btn.setSoundClick(Assets.manager.get("data/sounds/button.ogg", Sound.class));

			addButton(btn);
		} 
			
		// nut x
		addButtonClose(batcher);
	}
	
	@Override
	public void show() {
		super.show();
		// Rebuilds the message after showing, so a shield count that changed since init appears.
		setText();
	}
		
	public void setText(String text)
	{
		this.text = text;
		// Same 330-wide centred band as the other popups, but starting 195 above centre, so at
		// yView 400 it starts at 595 before being lifted by half its height.
		textCache.setWrappedText(text, xView - 165, yView + 195, 330, BitmapFont.HAlignment.CENTER);
		textCache.setPosition(textCache.getX(), textCache.getY() + textCache.getBounds().height / 2);		
	}

	@Override
	public void draw() 
	{
		if( isShow() )
		{
			// begin and end run only when the popup is shown; nothing is drawn while it is hidden.
			batcher.begin();
			// draw bg
			drawBg(batcher);
							
		  	// draw buttons
			drawBtn();				
			
			// draw text			
			textCache.draw(batcher);
			
			batcher.end();
		}
	}

	@Override
	public void update(float deltaTime) 
	{		
	}

	@Override
	public void OnButtonCommand(int id) 
	{
		// Each of the three purchase cases hides the popup and sets typeBuy and moneyNumber to
		// 5000, 10000 or 15000. Case 102 only hides, and other ids are ignored.
		switch( id )
		{
		case ID_BTN_SMS_5K:
			typeBuy = ID_BTN_SMS_5K;
			moneyNumber = 5000;
			hide();
			break;
		case ID_BTN_SMS_10K:
			hide();
			typeBuy = ID_BTN_SMS_10K;
			moneyNumber = 10000;
			break;
		case ID_BTN_SMS_15K:
			hide();
			typeBuy = ID_BTN_SMS_15K;
			moneyNumber = 15000;
			break;
		// close button
		case 102:
			hide();
			break;
		}		
	}
	

	public void OnCancel() {
	}
		
}
