// Stand-in for libGDX's Android backend: only the members the game calls. There is no GPU: the
// frame loop runs render() on the main looper every 16 ms, GL calls do nothing and draws are
// recorded by SpriteBatch.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class AndroidApplication extends Activity {
	private static final long FRAME_MILLIS = 16;

	private ApplicationListener listener;
	private InputProcessor inputProcessor;
	private boolean catchBack;
	private View view;
	private Handler handler;
	private boolean running;
	private boolean firstResume = true;
	private long lastFrameTime;
	private float deltaTime;

	/**
	 * Frames run on the main looper through a Handler, so render, touches and keys share one
	 * thread. libGDX's Android backend renders on a separate GL thread.
	 */
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (running) {
				long now = SystemClock.uptimeMillis();
				deltaTime = (now - lastFrameTime) / 1000f;
				lastFrameTime = now;
				SpriteBatch.beginFrame();
				listener.render();
				SpriteBatch.endFrame();
				handler.postDelayed(this, FRAME_MILLIS);
			}
		}
	};

	/**
	 * Makes the window full screen with no title, sets the Gdx services, creates the listener and
	 * starts the frame loop.
	 */
	public void initialize(ApplicationListener listener, boolean useGL20) {
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		view = new View(this);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				onTouchInput(event);
				return true;
			}
		});
		view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				return onKeyInput(keyCode, event);
			}
		});
		setContentView(view);
		view.requestFocus();
		handler = new Handler(Looper.getMainLooper());

		Gdx.files = new Files() {
			@Override
			public FileHandle internal(String path) {
				return new FileHandle(path);
			}
		};
		Gdx.graphics = new Graphics() {
			@Override
			public float getDeltaTime() {
				return deltaTime;
			}

			@Override
			public int getWidth() {
				return view.getWidth() > 0 ? view.getWidth() : getResources().getDisplayMetrics().widthPixels;
			}

			@Override
			public int getHeight() {
				return view.getHeight() > 0 ? view.getHeight() : getResources().getDisplayMetrics().heightPixels;
			}
		};
		Gdx.input = new Input() {
			@Override
			public void setCatchBackKey(boolean catchBack) {
				AndroidApplication.this.catchBack = catchBack;
			}

			@Override
			public void setInputProcessor(InputProcessor processor) {
				inputProcessor = processor;
			}
		};
		Gdx.gl10 = new GL10() {
			@Override
			public void glClear(int mask) {
			}

			@Override
			public void glEnable(int cap) {
			}
		};
		Gdx.gl = Gdx.gl10;

		listener.create();
		listener.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		startFrames();
	}

	private void startFrames() {
		stopFrames();
		running = true;
		lastFrameTime = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	private void stopFrames() {
		running = false;
		handler.removeCallbacks(frame);
	}

	/**
	 * Touches reach the input processor the moment Android delivers them. libGDX's Android input
	 * queues them and hands them over on the render thread just before render.
	 */
	private void onTouchInput(MotionEvent event) {
		if (inputProcessor == null) {
			return;
		}
		int index = event.getActionIndex();
		int pointer = event.getPointerId(index);
		int x = (int) event.getX(index), y = (int) event.getY(index);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			inputProcessor.touchDown(x, y, pointer, 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			inputProcessor.touchUp(x, y, pointer, 0);
			break;
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < event.getPointerCount(); i++) {
				inputProcessor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
			}
			break;
		}
	}

	/** Keys go to the input processor; Back stays in the app while it is caught. */
	private boolean onKeyInput(int keyCode, KeyEvent event) {
		if (keyCode == Input.Keys.BACK && !catchBack) {
			return false;
		}
		if (inputProcessor != null) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				inputProcessor.keyDown(keyCode);
			} else if (event.getAction() == KeyEvent.ACTION_UP) {
				inputProcessor.keyUp(keyCode);
			}
		}
		return keyCode == Input.Keys.BACK;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (listener != null) {
			stopFrames();
			listener.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (firstResume) {
			firstResume = false;
		} else if (listener != null) {
			listener.resume();
			startFrames();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (listener != null) {
			stopFrames();
			listener.dispose();
		}
	}
}
