/*
 * Holds what every screen shares and routes touches to that screen's buttons. A subclass registers
 * buttons with addButton, draws them with drawBtn inside its own draw, and implements load,
 * unload, update and draw. The touch methods walk the buttons in the order they were added.
 * Touch-down stops at the first button that claims it, while touch-up and drag reach every button.
 * The key handlers here report no key as handled; a subclass overrides them to take keys.
 */
package com.garretix.king.jump;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garretix.king.jump.gui.CButton;

import java.util.ArrayList;

/**
 * Base of every screen: its batch, its camera on the 480x800 game view and its buttons. Touches
 * arrive already scaled to the game view.
 */
public abstract class Screen {
	protected CGui gameView;
	protected SpriteBatch batcher;
	protected OrthographicCamera camera;
	protected int id;

	private ArrayList<CButton> listBtn = new ArrayList<CButton>();

	public Screen(CGui gameView) {
		this.gameView = gameView;
		batcher = new SpriteBatch();
		camera = new OrthographicCamera(CGui.GAME_WIDTH, CGui.GAME_HEIGHT);
		// Centring the camera on half the view size puts game (0, 0) at the bottom-left corner;
		// for 480x800 the centre is (240, 400).
		camera.position.set(CGui.GAME_WIDTH / 2, CGui.GAME_HEIGHT / 2, 0);
	}

	public abstract void load();

	public abstract void unload();

	public abstract void update(float deltaTime);

	public abstract void draw();

	public void setId(int id) {
		this.id = id;
	}

	protected void addButton(CButton btn) {
		listBtn.add(btn);
	}

	protected void drawBtn() {
		for (int i = 0; i < listBtn.size(); i++) {
			listBtn.get(i).draw();
		}
	}

	/**
	 * True when a button took the touch.
	 */
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Stops at the first button whose touchDown returns true, so where two buttons overlap the
		// one added earlier wins.
		for (int i = 0; i < listBtn.size(); i++) {
			if (listBtn.get(i).touchDown(x, y, pointer)) {
				return true;
			}
		}
		return false;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		// Every button sees the release, whether or not it took the down, and false is returned in
		// every case.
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

	public boolean keyDown(int keycode) {
		return false;
	}

	public boolean keyUp(int keycode) {
		return false;
	}

	public boolean keyTyped(char character) {
		return false;
	}
}
