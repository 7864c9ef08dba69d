// Stand-in for libGDX's early scene2d: only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** An actor that shows a region at its size, tinted by its colour. */
public class Image extends Actor {
	private TextureRegion region;

	public Image(TextureRegion region) {
		setRegion(region);
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}

	public void setRegion(TextureRegion region) {
		this.region = region;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}
}
