// Stand-in for libGDX: only the members the game calls.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** A rectangle of a texture. Its name (the atlas region's) is what a recorded draw shows. */
public class TextureRegion {
	Texture texture;
	String name;
	int regionX, regionY, regionWidth, regionHeight;
	boolean flipX, flipY;

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.name = texture.getPath();
		regionX = x;
		regionY = y;
		regionWidth = width;
		regionHeight = height;
	}

	public TextureRegion(TextureRegion region) {
		texture = region.texture;
		name = region.name;
		regionX = region.regionX;
		regionY = region.regionY;
		regionWidth = region.regionWidth;
		regionHeight = region.regionHeight;
		flipX = region.flipX;
		flipY = region.flipY;
	}

	public int getRegionWidth() {
		return regionWidth;
	}

	public int getRegionHeight() {
		return regionHeight;
	}

	/** Mirrors the region; flipping twice gives it back unmirrored. */
	public void flip(boolean x, boolean y) {
		flipX ^= x;
		flipY ^= y;
	}

	/** The region's name, with a mark when it is mirrored. */
	@Override
	public String toString() {
		return flipX || flipY ? name + " (flipped)" : name;
	}
}
