package com.garretix.king.jump;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garretix.king.jump.screen.GameScreen;
import com.garretix.king.jump.screen.MenuScreen;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity run under Robolectric for a test: its frames, touches on the 480x800 game view,
 * the Back key, and what the last frame drew.
 */
public class RunningApp {
	public final ActivityController<MainActivity> controller =
			Robolectric.buildActivity(MainActivity.class).setup();

	/** Runs the app's frames for that many seconds of its own clock. */
	public void run(float seconds) {
		for (int ms = 0; ms < seconds * 1000; ms += 16) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	/** Runs frames until that screen shows; the splash and exit screens count real time. */
	public <T extends Screen> T runUntil(Class<T> screen) {
		long end = System.currentTimeMillis() + 8000;
		while (!screen.isInstance(CGui.gui == null ? null : CGui.gui.getCurrentScreen())) {
			if (System.currentTimeMillis() > end) {
				fail("no " + screen.getSimpleName() + "; the screen is " + CGui.gui.getCurrentScreen());
			}
			run(0.016f);
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		return screen.cast(CGui.gui.getCurrentScreen());
	}

	public MenuScreen toMenu() {
		return runUntil(MenuScreen.class);
	}

	/** From the menu, Forest (0) or Castle (1), Skip, then the countdown. */
	public GameScreen toGame(int gameType) {
		toMenu();
		tap(gameType == 0 ? 100 : 250, 80);
		tap(453, 774);
		GameScreen game = runUntil(GameScreen.class);
		run(3.2f);
		return game;
	}

	/** A tap at x, y of the game view (y up), on the 480x800 window. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		run(0.016f);
	}

	public void touch(int action, int x, int y) {
		long time = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(time, time, action, x, CGui.GAME_HEIGHT - y, 0);
		controller.get().dispatchTouchEvent(event);
		event.recycle();
	}

	public void back() {
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(0.016f);
	}

	/** Each text and each texture or region name the last frame drew. */
	public List<String> drawn() {
		List<String> names = new ArrayList<String>();
		for (SpriteBatch.Drawn drawn : SpriteBatch.getLastFrame()) {
			names.add(drawn.text != null ? drawn.text : drawn.name);
		}
		return names;
	}

	/** What the last frame drew of that texture or region name. */
	public List<SpriteBatch.Drawn> drawn(String name) {
		List<SpriteBatch.Drawn> found = new ArrayList<SpriteBatch.Drawn>();
		for (SpriteBatch.Drawn drawn : SpriteBatch.getLastFrame()) {
			if (name.equals(drawn.name)) {
				found.add(drawn);
			}
		}
		return found;
	}

	/** The first text the last frame drew that matches the pattern. */
	public String text(String regex) {
		for (SpriteBatch.Drawn drawn : SpriteBatch.getLastFrame()) {
			if (drawn.text != null && drawn.text.matches(regex)) {
				return drawn.text;
			}
		}
		throw new AssertionError("no text " + regex + " in " + drawn());
	}

	/** The height in metres the game shows. */
	public int height() {
		return Integer.parseInt(text("\\d+m").replace("m", ""));
	}

	public SharedPreferences prefs() {
		return controller.get().getPreferences(Context.MODE_PRIVATE);
	}
}
