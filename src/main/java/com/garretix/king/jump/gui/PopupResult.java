/*
 * Popup that shows a message in red with a single close button. It is its own button handler, so
 * the close click comes back to OnButtonCommand and hides the popup. init must run before setText,
 * which reads textCache and the view position.
 */
package com.garretix.king.jump.gui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garretix.king.jump.asset.Assets;

public class PopupResult extends CPopup implements CButton.IButtonHandler
{

	private BitmapFontCache textCache;
	String text;
	
	public PopupResult()
	{
	}
			
	public void init(SpriteBatch batcher, int xView, int yView) 
	{
		this.setxView(xView);
		this.setyView(yView);
		this.batcher = batcher;
		textCache = new BitmapFontCache(Assets.font);
		textCache.setColor(Color.RED);
		// Set before initButton, which adds the close button.
		this.setButtonHandler(this);
		initButton(batcher);
		bgPopupRegion = Assets.getTextureRegion(Assets.POPUP_REGION, Assets.PACK_COMMON_ATLAS);
	}
		
	public void initButton(SpriteBatch batcher)
	{		
		addButtonClose(batcher);
	}
		
	public void setText(String text)
	{
		this.text = text;
		// Same layout as the other popups: a 330-wide centred band from xView - 165 with its top
		// at yView + 65, then lifted by half the text height.
		textCache.setWrappedText(text, xView - 165, yView + 65, 330, BitmapFont.HAlignment.CENTER);
		textCache.setPosition(textCache.getX(), textCache.getY() + textCache.getBounds().height / 2);		
	}

	@Override
	public void draw() 
	{
		batcher.begin();
		if( isShow() )
		{
			// draw bg
			drawBg(batcher);
							
		  	// draw buttons
			drawBtn();				
			
			// draw text			
			textCache.draw(batcher);
		}
		batcher.end();
		
	}

	@Override
	public void update(float deltaTime) 
	{		
	}

	@Override
	public void OnButtonCommand(int id) 
	{
		// Only ID_BTN_CLOSE is acted on; any other id is ignored.
		switch( id )
		{
		// close button
		case ID_BTN_CLOSE:
			hide();
			break;
		}		
	}
		
}
