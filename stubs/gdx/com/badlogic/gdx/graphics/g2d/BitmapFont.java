// Stand-in for libGDX: only the members the game calls. The font file is a TrueType font, read
// with java.awt to measure text; drawn text is recorded by the batch, not rendered.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.font.FontRenderContext;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BitmapFont {
	public enum HAlignment {
		LEFT, CENTER, RIGHT
	}

	public static class TextBounds {
		public float width, height;
	}

	/** The pixel size the font is drawn at when its scale is 1. */
	private static final float SIZE = 24;
	private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);

	private final Font font;
	private final float capHeight, lineHeight;
	final Color color = new Color(Color.WHITE);
	private float scaleX = 1, scaleY = 1;

	public BitmapFont(FileHandle fontFile, boolean flip) {
		try (InputStream in = fontFile.read()) {
			font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(SIZE);
		} catch (FontFormatException | IOException e) {
			throw new GdxRuntimeException("Error loading font file: " + fontFile, e);
		}
		capHeight = (float) font.createGlyphVector(CONTEXT, "H").getVisualBounds().getHeight();
		lineHeight = font.getLineMetrics("H", CONTEXT).getHeight();
	}

	private float width(String text) {
		return (float) font.getStringBounds(text, CONTEXT).getWidth() * scaleX;
	}

	public TextBounds getBounds(CharSequence str) {
		TextBounds bounds = new TextBounds();
		bounds.width = width(str.toString());
		bounds.height = capHeight * scaleY;
		return bounds;
	}

	public float getLineHeight() {
		return lineHeight * scaleY;
	}

	public void setColor(Color color) {
		this.color.set(color);
	}

	public void setColor(float r, float g, float b, float a) {
		color.set(r, g, b, a);
	}

	/** Adds to the scale. */
	public void scale(float amount) {
		scaleX += amount;
		scaleY += amount;
	}

	/** y is the top of the text. */
	public TextBounds draw(SpriteBatch batch, CharSequence str, float x, float y) {
		TextBounds bounds = getBounds(str);
		batch.record(null, str.toString(), x, y, bounds.width, bounds.height, color.a);
		return bounds;
	}

	public TextBounds drawWrapped(SpriteBatch batch, CharSequence str, float x, float y, float wrapWidth,
			HAlignment alignment) {
		List<SpriteBatch.Drawn> lines = new ArrayList<SpriteBatch.Drawn>();
		TextBounds bounds = layout(str, x, y, wrapWidth, alignment, lines);
		for (SpriteBatch.Drawn line : lines) {
			batch.record(null, line.text, line.x, line.y, line.width, line.height, color.a);
		}
		return bounds;
	}

	/**
	 * Breaks the text at its newlines and wherever a line would pass wrapWidth (at the last space
	 * that fits, or inside a word too long for a line), places each line and gives the block's
	 * bounds.
	 */
	TextBounds layout(CharSequence str, float x, float y, float wrapWidth, HAlignment alignment,
			List<SpriteBatch.Drawn> out) {
		List<String> lines = new ArrayList<String>();
		for (String rest : str.toString().split("\n", -1)) {
			while (rest.length() > 1 && width(rest) > wrapWidth) {
				int end = rest.length() - 1;
				while (end > 1 && width(rest.substring(0, end)) > wrapWidth) {
					end--;
				}
				int space = rest.lastIndexOf(' ', end);
				int cut = space > 0 ? space : end;
				lines.add(rest.substring(0, cut).stripTrailing());
				rest = rest.substring(cut).stripLeading();
			}
			lines.add(rest);
		}
		TextBounds bounds = new TextBounds();
		for (int i = 0; i < lines.size(); i++) {
			float width = width(lines.get(i));
			float offset = alignment == HAlignment.CENTER ? (wrapWidth - width) / 2
					: alignment == HAlignment.RIGHT ? wrapWidth - width : 0;
			out.add(new SpriteBatch.Drawn(null, lines.get(i), x + offset, y - i * getLineHeight(), width,
					capHeight * scaleY, 1));
			bounds.width = Math.max(bounds.width, width);
		}
		bounds.height = capHeight * scaleY + (lines.size() - 1) * getLineHeight();
		return bounds;
	}
}
