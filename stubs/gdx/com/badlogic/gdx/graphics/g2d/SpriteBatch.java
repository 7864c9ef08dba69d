// Stand-in for libGDX: only the members the game calls. The renderer is not rebuilt: each draw
// is recorded (what was drawn, where, how opaque) so a run can tell what a frame showed.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpriteBatch {
	/** One recorded draw: a texture or region by name, or a line of text. */
	public static final class Drawn {
		public final String name;
		public final String text;
		public final float x, y, width, height, alpha;

		Drawn(String name, String text, float x, float y, float width, float height, float alpha) {
			this.name = name;
			this.text = text;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			this.alpha = alpha;
		}

		@Override
		public String toString() {
			String what = text != null ? "text \"" + text + "\"" : name;
			String where = " at (" + Math.round(x) + ", " + Math.round(y) + ")";
			String size = text != null ? "" : " " + Math.round(width) + "x" + Math.round(height);
			return what + where + size + (alpha < 1 ? " alpha " + Math.round(alpha * 100) / 100f : "");
		}
	}

	private static List<Drawn> frame = new ArrayList<Drawn>();
	private static List<Drawn> lastFrame = Collections.emptyList();

	/** Called by the backend before each frame. */
	public static void beginFrame() {
		frame = new ArrayList<Drawn>();
	}

	/** Called by the backend after each frame: that frame becomes the last one. */
	public static void endFrame() {
		lastFrame = Collections.unmodifiableList(frame);
	}

	/** What the last whole frame drew, in order. */
	public static List<Drawn> getLastFrame() {
		return lastFrame;
	}

	private boolean drawing;
	private float alpha = 1;

	public void begin() {
		if (drawing) {
			throw new IllegalStateException("SpriteBatch.end must be called before begin.");
		}
		drawing = true;
	}

	public void end() {
		if (!drawing) {
			throw new IllegalStateException("SpriteBatch.begin must be called before end.");
		}
		drawing = false;
	}

	void record(String name, String text, float x, float y, float width, float height, float alpha) {
		if (!drawing) {
			throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
		}
		frame.add(new Drawn(name, text, x, y, width, height, alpha));
	}

	public void setColor(float r, float g, float b, float a) {
		alpha = a;
	}

	public void setProjectionMatrix(Matrix4 projection) {
	}

	public void enableBlending() {
	}

	public void disableBlending() {
	}

	public void draw(Texture texture, float x, float y) {
		record(texture.getPath(), null, x, y, texture.getWidth(), texture.getHeight(), alpha);
	}

	public void draw(Texture texture, float x, float y, int srcX, int srcY, int srcWidth, int srcHeight) {
		record(texture.getPath(), null, x, y, srcWidth, srcHeight, alpha);
	}

	public void draw(TextureRegion region, float x, float y) {
		draw(region, x, y, region.getRegionWidth(), region.getRegionHeight());
	}

	public void draw(TextureRegion region, float x, float y, float width, float height) {
		record(region.toString(), null, x, y, width, height, alpha);
	}

	/** Scaling keeps the origin in place; rotation is not recorded. */
	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
			float height, float scaleX, float scaleY, float rotation) {
		record(region.toString(), null, x + originX * (1 - scaleX), y + originY * (1 - scaleY), width * scaleX,
				height * scaleY, alpha);
	}
}
