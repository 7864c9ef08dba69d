/*
 * Base class for popups. It keeps a list of CButtons, draws a background region centered on x, y,
 * and passes touch events to the buttons. Subclasses set bgPopupRegion and batcher and implement
 * draw and update. The view position must be set before buttons are added, because addButtonOk and
 * addButtonClose read xView and yView once when they build each button. Each button also captures
 * btnHandler when it is created, and setButtonHandler pushes a new handler into every listed
 * button. The show flag and readyToRemove are only stored here for callers to read.
 */
package com.garretix.king.jump.gui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.asset.Assets;

import java.util.ArrayList;

public abstract class CPopup {
	
	public static final int ID_BTN_OK = 101;
	public static final int ID_BTN_CLOSE = 102;

	public static void load() {

	}

	public abstract void draw();

	public abstract void update(float time);

	public CGui gameView;

	protected TextureRegion bgPopupRegion;
	protected CButton btnOk, btnClose;
	/**
	 * Buttons in insertion order; drawing and touch routing follow this order.
	 */
	ArrayList<CButton> listBtn = new ArrayList<CButton>();
	protected SpriteBatch batcher;
	protected int idScreen;
	protected float x, y;
	protected int xView;
	protected int yView;

	private boolean show = false;
	protected float scale = 1f;
	protected float alpha = 1f;
	protected float rotation = 0f;

	protected CButton.IButtonHandler btnHandler;

	private boolean readyToRemove = false;

	protected void addButtonOk(SpriteBatch batcher) {
		TextureRegion btnRegionNor = Assets.getTextureRegion("btnOk1", Assets.PACK_COMMON_ATLAS);
		TextureRegion btnRegionPress = Assets.getTextureRegion("btnOk2", Assets.PACK_COMMON_ATLAS);
		// The OK button goes to (xView - 170, yView - 180), sized to its region.
		btnOk = new CButton(batcher, btnHandler, ID_BTN_OK, btnRegionNor, btnRegionPress, xView - 170, yView - 180,
				btnRegionNor.getRegionWidth(), btnRegionNor.getRegionHeight());
		addButton(btnOk);
	}

	protected void addButtonClose(SpriteBatch batcher) {
		TextureRegion btnRegionNor = Assets.getTextureRegion("btnClose1", Assets.PACK_COMMON_ATLAS);
		TextureRegion btnRegionPress = Assets.getTextureRegion("btnClose2", Assets.PACK_COMMON_ATLAS);
		// The close button goes to (xView + 120, yView - 185), sized to its region.
		btnClose = new CButton(batcher, btnHandler, ID_BTN_CLOSE, btnRegionNor, btnRegionPress, xView + 120,
				yView - 185, btnRegionNor.getRegionWidth(), btnRegionNor.getRegionHeight());
		addButton(btnClose);
	}
	
	protected void addButtonClose()
	{
		
	}

	public void show() {
		this.show = true;
	}

	public void hide() {
		this.show = false;
	}

	public boolean isShow() {
		return show;
	}

	public void setButtonHandler(CButton.IButtonHandler btnHandler2) {
		this.btnHandler = btnHandler2;
		for (int i = 0; i < listBtn.size(); i++) {
			listBtn.get(i).setBtnHandler(btnHandler2);
		}
	}

	protected void addButton(CButton btnOk2) {
		listBtn.add(btnOk2);
	}

	protected void drawBtn() {
		for (int i = 0; i < listBtn.size(); i++) {
			listBtn.get(i).draw();
		}
	}

	protected void drawBg(SpriteBatch batcher) {
		float w_bg = bgPopupRegion.getRegionWidth();
		float h_bg = bgPopupRegion.getRegionHeight();
		// The region pivots on its center for scale and rotation. At scale 1 it is centered on x,
		// y: w_bg = 400 and x = 240 give a left edge of 40.
		batcher.draw(bgPopupRegion, x - scale * w_bg / 2, y - scale * h_bg / 2, w_bg / 2, h_bg / 2, w_bg, h_bg, scale,
				scale, rotation);
	}

	// #region method input

	public boolean keyDown(int keycode) {
		return false;
	}

	public boolean keyUp(int keycode) {
		return false;
	}

	public boolean keyTyped(char character) {
		return false;
	}

	/**
	 * The first button that accepts the press claims it, and later buttons are not asked.
	 */
	public boolean touchDown(int x, int y, int pointer, int button) {
		for (int i = 0; i < listBtn.size(); i++) {
			if (listBtn.get(i).touchDown(x, y, pointer)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Every button gets the release so any armed one returns to ENABLE. The result is always
	 * false.
	 */
	public boolean touchUp(int x, int y, int pointer, int button) {
		for (int i = 0; i < listBtn.size(); i++) {
			listBtn.get(i).touchUp(x, y, pointer);
		}
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		for (int i = 0; i < listBtn.size(); i++) {
			listBtn.get(i).touchDragged(x, y, pointer);
		}
		return false;
	}

	// #end region

	public int getxView() {
		return xView;
	}

	/**
	 * setxView also moves the background center, so the two never differ after this call. setyView
	 * works the same way.
	 */
	public void setxView(int xView) {
		this.xView = xView;
		this.x = xView;
	}

	public int getyView() {
		return yView;
	}

	public void setyView(int yView) {
		this.yView = yView;
		this.y = yView;

	}

	public boolean isReadyToRemove() {
		return readyToRemove;
	}

	public void setReadyToRemove(boolean readyToRemove) {
		this.readyToRemove = readyToRemove;
	}

}
