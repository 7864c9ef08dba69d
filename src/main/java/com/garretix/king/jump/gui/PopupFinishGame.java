/*
 * End-of-game popup with two buttons, play again and back to menu, and two lines of text. The
 * first line is the best score for the current game type and the second is the height reached,
 * both read from CEngine. Button ids are ID_BTN_ACTION + index, so 10 and 11. init does not set a
 * handler, so callers attach one with setButtonHandler, which also reaches the buttons already
 * built.
 */
package com.garretix.king.jump.gui;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CConstant;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.CEngine;

public class PopupFinishGame extends CPopup {
	private static int ID_BTN_ACTION = 10;
	String text;

	/**
	 * The parallel arrays below give each button's offset from the view center and its size, by
	 * index.
	 */
	private String[] arrNameTextureBtn = { Assets.BTN_PLAY_AGAIN, Assets.BTN_BACK_MENU };
	private int[] arrXBtnPopup = { -135, -135 };
	private int[] arrYBtnPopup = { +20, -110 };
	private int[] arrWidthBtnPopup = { 263, 263 };
	private int[] arrHeightBtnPopup = { 84, 84 };

	public void init(SpriteBatch batcher, int xView, int yView) {
		setxView(xView);
		setyView(yView);
		this.batcher = batcher;

		initButton(batcher);
		bgPopupRegion = Assets.getTextureRegion(Assets.POPUP_REGION, Assets.PACK_COMMON_ATLAS);
	}

	public void initButton(SpriteBatch batcher) {
		for (int i = 0; i < arrNameTextureBtn.length; i++) {
			// Texture names add the suffix 1 for normal and 2 for pressed. With xView = 240, yView
			// = 400 the first button sits at (105, 420) and the second at (105, 290).
			TextureRegion btnRegionNor = Assets.getTextureRegion(arrNameTextureBtn[i] + "" + 1,
					Assets.PACK_BOTH_GAME_ATLAS);
			TextureRegion btnRegionPress = Assets.getTextureRegion(arrNameTextureBtn[i] + "" + 2,
					Assets.PACK_BOTH_GAME_ATLAS);
			CButton btn = new CButton(batcher, btnHandler, ID_BTN_ACTION + i, btnRegionNor, btnRegionPress, xView + arrXBtnPopup[i], yView + arrYBtnPopup[i], arrWidthBtnPopup[i],
					arrHeightBtnPopup[i]);

			btn.setSoundClick(Assets.manager.get(Assets.BTN_SOUND, Sound.class));
			addButton(btn);
		}

	}

	@Override
	public void draw() {
		if (isShow()) {
			batcher.begin();
			drawBg(batcher);
			drawBtn();
			// The color is set on the shared Assets.font and stays set after this popup draws.
			Assets.font.setColor(CConstant.COLOR_POPUP_TEXT);

			// FOREST_GAME_TYPE shows the first game's high score and any other type shows the
			// second. Both lines are centered in a 400-wide band around xView, 50 px apart.
			if (CEngine.get().getGameType() == CEngine.FOREST_GAME_TYPE) {

				Assets.font.drawWrapped(batcher, CConstant.TXT_BEST_SCORE + CEngine.get().getHighScoreGame1() + " m",
						xView - 200, yView + 220, 400, BitmapFont.HAlignment.CENTER);
			} else {
				Assets.font.drawWrapped(batcher, CConstant.TXT_BEST_SCORE + CEngine.get().getHighScoreGame2() + " m",
						xView - 200, yView + 220, 400, BitmapFont.HAlignment.CENTER);
			}
			Assets.font.drawWrapped(batcher, CConstant.TXT_HIGHT + CEngine.get().getHeight() + " m", xView - 200,
					yView + 170, 400, BitmapFont.HAlignment.CENTER);

			batcher.end();
		}
	}

	@Override
	public void update(float time) {

	}

}
