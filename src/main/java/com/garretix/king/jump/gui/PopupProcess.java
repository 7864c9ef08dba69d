/*
 * Text-only popup with no buttons. init prepares a font cache in the popup text colour and the
 * background region, and setText lays out a message around the view position. setText needs init
 * to have run first, because it uses textCache, xView and yView.
 */
package com.garretix.king.jump.gui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garretix.king.jump.CConstant;
import com.garretix.king.jump.asset.Assets;

public class PopupProcess extends CPopup
{
	private BitmapFontCache textCache;
	
	String text;
	
	public PopupProcess()
	{
	}
			
	public void init(SpriteBatch batcher, int xView, int yView) 
	{
		this.setxView(xView);
		this.setyView(yView);
		this.batcher = batcher;
		textCache = new BitmapFontCache(Assets.font);
		textCache.setColor(CConstant.COLOR_POPUP_TEXT);
		initButton(batcher);
		bgPopupRegion = Assets.getTextureRegion(Assets.POPUP_REGION, Assets.PACK_COMMON_ATLAS);
	}
		
	public void initButton(SpriteBatch batcher)
	{		
	}
		
	public void setText(String text)
	{
		this.text = text;
		// Wraps inside a 330-wide band starting 165 left of centre, so for xView 240 the text
		// spans 75 to 405, and it starts at yView + 65.
		textCache.setWrappedText(text, xView - 165, yView + 65, 330, BitmapFont.HAlignment.CENTER);
		// Raises the block by half its wrapped height; a 40-high block placed at y 465 moves to
		// 485.
		textCache.setPosition(textCache.getX(), textCache.getY() + textCache.getBounds().height / 2);		
	}

	@Override
	public void draw() 
	{
		// The batch is begun and ended even when the popup is hidden, so draw can be called every
		// frame either way.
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
		
}
