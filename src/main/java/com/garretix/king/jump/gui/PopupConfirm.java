/*
 * A yes/no popup with OK and close buttons and a centered message. init sets the view position,
 * installs itself as the button handler before creating the buttons so they capture it, then loads
 * the background. A button press hides the popup and forwards it to an IConfirmHandler, which must
 * be set before the user can press.
 */
package com.garretix.king.jump.gui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garretix.king.jump.CConstant;
import com.garretix.king.jump.asset.Assets;

public class PopupConfirm extends CPopup implements CButton.IButtonHandler {

	String text;
	private BitmapFontCache textCache;

	public void init(SpriteBatch batcher, int xView, int yView) {
		setxView(xView);
		setyView(yView);
		this.batcher = batcher;
		textCache = new BitmapFontCache(Assets.font);
		textCache.setColor(CConstant.COLOR_POPUP_TEXT);
		setButtonHandler(this);
		initButton(batcher);
		bgPopupRegion = Assets.getTextureRegion(Assets.POPUP_REGION, Assets.PACK_COMMON_ATLAS);
	}

	public void initButton(SpriteBatch batcher) {
		addButtonOk(batcher);
		addButtonClose(batcher);
	}

	public static interface IConfirmHandler {
		void OnOk();

		void OnCancel();
	}

	private IConfirmHandler confirmHandler;

	public void setConfirmHandler(IConfirmHandler handler) {
		this.confirmHandler = handler;
	}

	/**
	 * The text wraps in a 330-wide box centered on xView (from xView - 165) starting at yView +
	 * 65. It is then raised by half its height, so longer text grows evenly up and down.
	 */
	public void setText(String str) {
		this.text = str;
		textCache.setWrappedText(text, xView - 165, yView + 65, 330, BitmapFont.HAlignment.CENTER);
		textCache.setPosition(textCache.getX(), textCache.getY() + textCache.getBounds().height / 2);
	}

	/**
	 * begin and end are called here, so this must not run inside an open batch.
	 */
	@Override
	public void draw() {
		if (isShow()) {
			batcher.begin();
			drawBg(batcher);
			drawBtn();
			textCache.draw(batcher);
			batcher.end();
		}
	}

	@Override
	public void update(float time) {

	}

	@Override
	public void OnButtonCommand(int event) {
		switch (event) {
		case ID_BTN_OK:
			this.hide();
			confirmHandler.OnOk();
			break;
		case ID_BTN_CLOSE:
			this.hide();
			confirmHandler.OnCancel();
			break;
		}
	}

}
