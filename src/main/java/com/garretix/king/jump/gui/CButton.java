/*
 * An on-screen button with two states, ENABLE and HOLD_CLICK, driven by raw touch calls. touchDown
 * inside the bounds arms it, touchDragged outside disarms it, and touchUp inside while armed
 * reports the button's id to its IButtonHandler. Every touchUp returns it to ENABLE. draw shows
 * the pressed texture and text color while armed, and hidden buttons neither draw nor take
 * touches.
 */
package com.garretix.king.jump.gui;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CSound;
import com.garretix.king.jump.Input;

public class CButton {

	public static final int ENABLE = 0;
	public static final int HOLD_CLICK = 1;

	private SpriteBatch batcher;
	/**
	 * xOffSet and yOffSet are only used by setPosFromOffset to place the button relative to a view
	 * origin.
	 */
	private int x, y, xOffSet, yOffSet, w, h, id, state;
	private TextureRegion textureRegionNor;
	private TextureRegion textureRegionPress;
	private String text;
	private BitmapFont font;
	private Color colorTextNor;
	private Color colorTextPress;
	private Sound soundClick;
	

	private boolean isShow;

	public CButton(SpriteBatch batcher, IButtonHandler btnHandler, int id, TextureRegion textureRegionNor,
			TextureRegion textureRegionPress, int x, int y, int w, int h) {
		this.isShow = true;
		this.batcher = batcher;
		this.setPos(x, y);
		this.textureRegionNor = textureRegionNor;
		this.textureRegionPress = textureRegionPress;
		this.id = id;
		this.w = w;
		this.h = h;
		this.state = ENABLE;
		this.btnHandler = btnHandler;
	}

	IButtonHandler btnHandler;

	public interface IButtonHandler {
		void OnButtonCommand(int event);
	}

	public void update() {

	}

	public void draw() {
		if (isShow) {
			// If no pressed texture was given, the normal texture is also drawn while held.
			if (state == ENABLE || textureRegionPress == null) {
				batcher.draw(textureRegionNor, x, y, w, h);
			}
			if (state == HOLD_CLICK && textureRegionPress != null) {
				batcher.draw(textureRegionPress, x, y, w, h);
			}
			drawText();
		}
	}

	public void setSoundClick(Sound sound) {
		this.soundClick = sound;
	}

	public void setText(String text, BitmapFont font) {
		this.font = font;
		this.text = text;
	}

	public void setTextColor(Color colorNor, Color colorPress) {
		this.colorTextNor = colorNor;
		this.colorTextPress = colorPress;
	}

	private void drawText() {
		// font must be set through setText(String, BitmapFont) before any non-empty text is drawn.
		// The one-argument setText keeps the previous font.
		if (text != null && text.length() > 0) {
			// A null color leaves the font's current color in place, so it carries over from
			// whatever drew last.
			if (state == ENABLE && colorTextNor != null) {
				font.setColor(colorTextNor);
			}
			if (state == HOLD_CLICK && colorTextPress != null) {
				font.setColor(colorTextPress);
			}
			// h / 2 is integer division. With y = 100, h = 84, the baseline is 142 plus half a
			// line height, centered across width w.
			font.drawWrapped(batcher, text, x, y + h / 2 + font.getLineHeight() / 2, w, BitmapFont.HAlignment.CENTER);
		}
	}

	public void setText(String txt) {
		this.text = txt;
	}

	public void show() {
		isShow = true;
	}

	public void hide() {
		isShow = false;
	}

	/**
	 * Edges count as inside. With x = 10, w = 50, points 10 and 60 hit and 61 misses. A hidden
	 * button never hits.
	 */
	public boolean isContaintPoint(float x2, float y2) {
		if (isShow && !(x2 < x) && !(x2 > x + w) && !(y2 < y) && !(y2 > y + h)) {
			return true;
		}
		return false;
	}

	public int getState() {
		return state;
	}

	public void setPos(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setState(int state) {
		this.state = state;
	}

	public boolean update(Input x) {

		return false;
	}

	public boolean touchDown(int x2, int y2, int pointer) {
		if (isContaintPoint(x2, y2)) {
			// soundClick only acts as a switch here; the sound played comes from
			// CSound.playButton.
			if (soundClick != null) {
				CSound.playButton();
			}
			setState(HOLD_CLICK);
			return true;
		}
		return false;
	}

	public boolean touchUp(int x2, int y2, int pointer) {
		// The handler fires only for a press that started on this button and was released inside
		// it. btnHandler must be non-null by then.
		if (isContaintPoint(x2, y2) && getState() == HOLD_CLICK) {
			System.out.println("btn x " + x2 + ",y"+y2);
			btnHandler.OnButtonCommand(id);
		}
		setState(ENABLE);
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		// Dragging off an armed button cancels it, so the later release fires nothing.
		if (!(isContaintPoint(x, y)) && state == HOLD_CLICK) {
			setState(ENABLE);
			return false;
		}
		return false;
	}

	public void setOffSet(int x, int y) {
		xOffSet = x;
		yOffSet = y;
	}

	/**
	 * Example: offset (20, 30) with view (200, 400) puts the button at (220, 430).
	 */
	public void setPosFromOffset(int xView, int yView) {
		this.x = xOffSet + xView;
		this.y = yOffSet + yView;
	}

	public IButtonHandler getBtnHandler() {
		return btnHandler;
	}

	public void setBtnHandler(IButtonHandler btnHandler) {
		this.btnHandler = btnHandler;
	}
}
