// Stand-in for libGDX: only the members the game calls. The cached text is laid out once and
// recorded by the batch at each draw.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class BitmapFontCache {
	private final BitmapFont font;
	private final Color color = new Color(Color.WHITE);
	private final List<SpriteBatch.Drawn> lines = new ArrayList<SpriteBatch.Drawn>();
	private BitmapFont.TextBounds bounds = new BitmapFont.TextBounds();
	private float x, y;

	public BitmapFontCache(BitmapFont font) {
		this.font = font;
	}

	public void setColor(Color color) {
		this.color.set(color);
	}

	/** The text is placed at x, y, and moves with setPosition from there. */
	public BitmapFont.TextBounds setWrappedText(CharSequence str, float x, float y, float wrapWidth,
			BitmapFont.HAlignment alignment) {
		lines.clear();
		bounds = font.layout(str, x, y, wrapWidth, alignment, lines);
		return bounds;
	}

	/** Moves the cached text by the change of position. */
	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public BitmapFont.TextBounds getBounds() {
		return bounds;
	}

	public void draw(SpriteBatch batch) {
		for (SpriteBatch.Drawn line : lines) {
			batch.record(null, line.text, line.x + x, line.y + y, line.width, line.height, color.a);
		}
	}
}
