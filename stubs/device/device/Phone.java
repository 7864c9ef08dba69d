// Stand-in for the phone (the device is not rebuilt): runs MainActivity under Robolectric with a
// 480x800 pixel window and its frame loop in real time, and takes typed lines from standard input
// in place of the touchscreen and the keys:
//   tap X Y   touch down and up at window pixel X, Y (y from the top)
//   back      the Back key
//   wait S    let S seconds pass
//   pause     the activity's onPause; resume: its onResume
//   quit      the end (also at the end of input)
// It prints each change of screen as it happens, and after each line the current screen and what
// the last frame drew. The engine, audio and ad stand-ins print what they play and show.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Phone {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Phone.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// Robolectric leaves a thread running, so the process is ended here.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	private ActivityController<MainActivity> controller;
	private long lastTime;
	private String shownScreen = "";

	@Test
	public void run() throws Exception {
		final BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			lines.add("quit");
		});
		reader.setDaemon(true);
		reader.start();

		System.out.println("[phone] starting MainActivity");
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		lastTime = System.nanoTime();
		while (true) {
			String line = lines.poll(16, TimeUnit.MILLISECONDS);
			advance();
			if (line == null || line.trim().isEmpty()) {
				continue;
			}
			System.out.println("> " + line.trim());
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("quit")) {
				break;
			} else if (words[0].equals("tap") && words.length == 3) {
				tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
			} else if (words[0].equals("back")) {
				key(KeyEvent.ACTION_DOWN);
				key(KeyEvent.ACTION_UP);
			} else if (words[0].equals("wait") && words.length == 2) {
				long end = System.nanoTime() + (long) (Double.parseDouble(words[1]) * 1e9);
				while (System.nanoTime() < end) {
					Thread.sleep(Math.max(0, Math.min(16, (end - System.nanoTime()) / 1000000)));
					advance();
				}
			} else if (words[0].equals("pause")) {
				controller.pause();
			} else if (words[0].equals("resume")) {
				controller.resume();
			} else {
				System.out.println("[phone] commands: tap X Y, back, wait S, pause, resume, quit");
				continue;
			}
			// One frame at least, so the report shows what the command led to.
			Thread.sleep(20);
			advance();
			report();
		}
		System.out.println("[phone] quit");
	}

	/** Lets the app's clock and looper catch up with real time, then tells what changed. */
	private void advance() {
		long now = System.nanoTime();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - lastTime));
		lastTime = now;
		String screen = CGui.gui == null || CGui.gui.getCurrentScreen() == null ? "none"
				: CGui.gui.getCurrentScreen().getClass().getSimpleName();
		if (!screen.equals(shownScreen) && !screen.equals("none")) {
			shownScreen = screen;
			System.out.println("[screen] " + screen);
		}
		Intent started;
		while ((started = shadowOf(controller.get()).getNextStartedActivity()) != null) {
			System.out.println("[activity] started: " + started.getAction() + " " + started.getDataString());
		}
	}

	private void report() {
		System.out.println("[now] screen " + shownScreen + "; the last frame drew:");
		for (SpriteBatch.Drawn drawn : SpriteBatch.getLastFrame()) {
			System.out.println("    " + drawn);
		}
	}

	private void tap(float x, float y) {
		long time = SystemClock.uptimeMillis();
		touch(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
		touch(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	private void touch(MotionEvent event) {
		controller.get().dispatchTouchEvent(event);
		event.recycle();
	}

	private void key(int action) {
		controller.get().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
	}
}
