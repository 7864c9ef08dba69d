// Stand-in for libGDX: only the members the game calls. The renderer is not rebuilt: a texture
// reads its PNG's size and keeps its path, which is what a recorded draw names.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Texture {
	private final String path;
	private final int width, height;

	public Texture(FileHandle file) {
		byte[] png = file.readBytes();
		// A PNG starts with an 8-byte signature, then the IHDR chunk: width and height at 16 and 20.
		if (png.length < 24 || png[1] != 'P' || png[2] != 'N' || png[3] != 'G'
				|| png[12] != 'I' || png[13] != 'H' || png[14] != 'D' || png[15] != 'R') {
			throw new GdxRuntimeException("Couldn't load file: " + file + " (not a PNG)");
		}
		path = file.path();
		width = readInt(png, 16);
		height = readInt(png, 20);
	}

	private static int readInt(byte[] b, int at) {
		return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
	}

	/** Lets the manager reload managed textures after a lost GL context; nothing is lost here. */
	public static void setAssetManager(AssetManager manager) {
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getPath() {
		return path;
	}

	/** Frees the texture's GPU memory; the stand-in holds none. */
	public void dispose() {
	}
}
