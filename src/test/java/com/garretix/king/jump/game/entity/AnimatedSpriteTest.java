/*
 * Plays animations on one AnimatedSprite and reads back, after each update, which region a single
 * draw uses. Regions are named by prefix and index, so a frame's name tells its index. The tests
 * cover per-frame durations, endless looping, finite loop counts with one end callback, and
 * starting a new animation from that callback.
 */
package com.garretix.king.jump.game.entity;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

public class AnimatedSpriteTest {
	private final AnimatedSprite sprite = new AnimatedSprite();
	private final SpriteBatch batch = new SpriteBatch();
	private int ends;

	private static TextureRegion[] regions(String prefix) {
		// Each region is a 1x1 piece of one texture, named prefix + index; only the name matters
		// to the checks.
		Texture texture = new Texture(new FileHandle("data/textures/process.png"));
		TextureRegion[] regions = new TextureRegion[4];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = new AtlasRegion(texture, prefix + i, 0, 0, 1, 1);
		}
		return regions;
	}

	private String frame() {
		SpriteBatch.beginFrame();
		batch.begin();
		sprite.draw(batch, 0, 0);
		batch.end();
		SpriteBatch.endFrame();
		// The sprite is the only thing drawn in the frame, so the first draw's name is its current
		// region.
		return SpriteBatch.getLastFrame().get(0).name;
	}

	@Test
	public void eachPlayedFrameLastsItsDurationAndMinusOneLoopsForever() {
		sprite.setTextureRegion(regions("f"));
		// Frames 1 to 3 last 125, 250 and 500 ms. Half of 125 keeps f1, the next half reaches f2,
		// 250 more reaches f3 and 500 more wraps to f1.
		sprite.animate(new long[] { 125, 250, 500 }, 1, 3, true);
		assertEquals("f1", frame());
		sprite.update(0.0625f);
		assertEquals("f1", frame());
		sprite.update(0.0625f);
		assertEquals("f2", frame());
		sprite.update(0.25f);
		assertEquals("f3", frame());
		sprite.update(0.5f);
		assertEquals("f1", frame());
		sprite.update(8.75f + 0.125f); // ten more whole rounds of 875 ms
		assertEquals("f2", frame());
	}

	@Test
	public void aLoopCountOfNPlaysNMoreTimesThenHoldsTheLastFrameAndEndsOnce() {
		sprite.setTextureRegion(regions("f"));
		// A loop count of 0 plays once, in 250 ms. The extra second must not fire the end again,
		// and the last frame f1 stays drawn.
		sprite.animate(new long[] { 125, 125 }, 0, 1, 0, s -> ends++);
		sprite.update(0.25f);
		sprite.update(1);
		assertEquals(1, ends);
		assertEquals("f1", frame());

		// A count of 2 plays three rounds of 250 ms. At 625 ms it has not ended, and at 750 ms it
		// ends once.
		sprite.animate(new long[] { 125, 125 }, 0, 1, 2, s -> ends++);
		sprite.update(0.625f);
		assertEquals(1, ends);
		sprite.update(0.125f);
		sprite.update(1);
		assertEquals(2, ends);
		assertEquals("f1", frame());
	}

	@Test
	public void anAnimationStartedWhenOneEndsPlays() {
		TextureRegion[] next = regions("g");
		sprite.setTextureRegion(regions("f"));
		// The callback swaps regions and starts a looping animation. That animation must take over
		// at once and keep looping, while ends stays 1.
		sprite.animate(new long[] { 125 }, 0, 0, 0, s -> {
			ends++;
			sprite.setTextureRegion(next);
			sprite.animate(new long[] { 250, 250 }, 0, 1, true);
		});
		sprite.update(0.125f);
		assertEquals("g0", frame());
		sprite.update(0.25f);
		assertEquals("g1", frame());
		sprite.update(0.25f);
		assertEquals("g0", frame());
		assertEquals(1, ends);
	}
}
