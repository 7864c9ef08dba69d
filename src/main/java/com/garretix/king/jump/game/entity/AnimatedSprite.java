package com.garretix.king.jump.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Plays frames of a region array. Durations are milliseconds, one per played frame. A loop count
 * of -1 plays forever, 0 plays once and n plays n more times; after the last play the last frame
 * stays and the listener is called once.
 */
public class AnimatedSprite {

	public interface IAnimationListener {
		void onAnimationEnd(AnimatedSprite animatedSprite);
	}

	private TextureRegion[] textureRegions;
	private long[] durations;
	private int[] frames;
	private int frameIndex;
	private int loopsLeft;
	private float elapsed;
	private boolean running;
	private IAnimationListener listener;

	public void setTextureRegion(TextureRegion[] textureRegions) {
		this.textureRegions = textureRegions;
	}

	public void animate(long[] durations, int firstFrame, int lastFrame, boolean loop) {
		animate(durations, firstFrame, lastFrame, loop ? -1 : 0, null);
	}

	public void animate(long[] durations, int firstFrame, int lastFrame, int loopCount,
			IAnimationListener listener) {
		int[] frames = new int[lastFrame - firstFrame + 1];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = firstFrame + i;
		}
		animate(durations, frames, loopCount, listener);
	}

	public void animate(long[] durations, int[] frames, int loopCount) {
		animate(durations, frames, loopCount, null);
	}

	public void animate(long[] durations, int[] frames, int loopCount, IAnimationListener listener) {
		this.durations = durations;
		this.frames = frames;
		this.loopsLeft = loopCount;
		this.listener = listener;
		frameIndex = 0;
		elapsed = 0;
		running = true;
	}

	public void update(float seconds) {
		if (!running) {
			return;
		}
		elapsed += seconds * 1000;
		while (elapsed >= durations[frameIndex]) {
			elapsed -= durations[frameIndex];
			if (frameIndex < frames.length - 1) {
				frameIndex++;
			} else if (loopsLeft != 0) {
				if (loopsLeft > 0) {
					loopsLeft--;
				}
				frameIndex = 0;
			} else {
				running = false;
				// The listener may start another animation, so nothing is changed after it.
				if (listener != null) {
					listener.onAnimationEnd(this);
				}
				return;
			}
		}
	}

	public void draw(SpriteBatch batcher, float x, float y) {
		batcher.draw(textureRegions[frames[frameIndex]], x, y);
	}
}
