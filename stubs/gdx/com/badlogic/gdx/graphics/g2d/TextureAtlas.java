// Stand-in for libGDX: only the members the game calls.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.ArrayList;

/**
 * Reads libGDX's atlas text format: a blank line, a page image, the page's "key: value" lines,
 * then each region's name followed by its indented "key: value" lines (xy and size are read).
 */
public class TextureAtlas {
	public static class AtlasRegion extends TextureRegion {
		public AtlasRegion(Texture texture, String name, int x, int y, int width, int height) {
			super(texture, x, y, width, height);
			this.name = name;
		}
	}

	private final ArrayList<AtlasRegion> regions = new ArrayList<AtlasRegion>();

	public TextureAtlas(FileHandle packFile) {
		String[] lines = packFile.readString().split("\r?\n");
		Texture page = null;
		String regionName = null;
		int x = 0, y = 0, width = 0, height = 0;
		boolean pageNext = true;
		for (int i = 0; i <= lines.length; i++) {
			String line = i < lines.length ? lines[i] : "";
			boolean attribute = line.startsWith(" ") || line.startsWith("\t");
			String trimmed = line.trim();
			if (regionName != null && !attribute) {
				if (width <= 0 || height <= 0 || x + width > page.getWidth() || y + height > page.getHeight()) {
					throw new GdxRuntimeException("Region " + regionName + " lies outside its page in " + packFile);
				}
				regions.add(new AtlasRegion(page, regionName, x, y, width, height));
				regionName = null;
			}
			if (trimmed.isEmpty()) {
				pageNext = true;
			} else if (pageNext) {
				page = new Texture(packFile.parent().child(trimmed));
				pageNext = false;
			} else if (attribute && regionName != null) {
				String[] pair = trimmed.split(":", 2);
				String[] values = pair.length > 1 ? pair[1].split(",") : new String[0];
				if (pair[0].trim().equals("xy")) {
					x = Integer.parseInt(values[0].trim());
					y = Integer.parseInt(values[1].trim());
				} else if (pair[0].trim().equals("size")) {
					width = Integer.parseInt(values[0].trim());
					height = Integer.parseInt(values[1].trim());
				}
			} else if (!trimmed.contains(":")) {
				regionName = trimmed;
				x = y = width = height = 0;
			}
		}
	}

	/** The first region of that name, or null. */
	public AtlasRegion findRegion(String name) {
		for (AtlasRegion region : regions) {
			if (region.name.equals(name)) {
				return region;
			}
		}
		return null;
	}
}
