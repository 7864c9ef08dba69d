/*
 * Checks two Entity rules through bare boxes: hit-box overlap between entities, with a vertical
 * sprite offset moving the box, and which positions and speeds make Map.isRemove drop an entity.
 */
package com.garretix.king.jump.game.entity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garretix.king.jump.game.Map;

import org.junit.Test;

public class EntityTest {
	/**
	 * Empty draw and tick leave only position, size and offset to act on.
	 */
	private static Entity box(float x, float y, float width, float height) {
		Entity entity = new Entity() {
			@Override
			public void draw(SpriteBatch batcher) {
			}

			@Override
			public void tick(float delta) {
			}
		};
		entity.setPos(x, y);
		entity.setSpriteSize(width, height);
		return entity;
	}

	@Test
	public void boxesCollideOnlyWhenTheyOverlapAtTheirOffsets() {
		Entity obstacle = box(100, 100, 80, 80);
		Entity hero = box(160, 100, 40, 40);
		// Positions are centres. The obstacle's right edge is 100 + 40 = 140 and the hero's left
		// edge is 160 - 20 = 140, so meeting edges don't collide and 159.5 does.
		assertFalse(obstacle.collidesWithEntity(hero));
		hero.x = 159.5f;
		assertTrue(obstacle.collidesWithEntity(hero));
		hero.setPos(100, 40);
		assertFalse(obstacle.collidesWithEntity(hero));
		hero.y = 40.5f;
		assertTrue(obstacle.collidesWithEntity(hero));

		// the hit box sits 50 below the drawn centre, at (100, 50)
		obstacle.yOffsetSprite = -50;
		// The shifted box spans y 10 to 90. The hero at -5 reaches up to 15 and overlaps it; at
		// 125 it starts at 105, clear of the box though not of the drawn sprite.
		hero.setPos(100, -5);
		assertTrue(obstacle.collidesWithEntity(hero));
		hero.setPos(100, 125);
		assertFalse(obstacle.collidesWithEntity(hero));
	}

	@Test
	public void onlyEntitiesOffScreenAndNotHeadingBackAreRemoved() {
		Entity entity = box(240, 850, 50, 50);
		// Above 850 or below -250 an entity is removed, unless its vy points back onto the screen.
		assertFalse(Map.isRemove(entity));
		entity.y = 851;
		assertTrue(Map.isRemove(entity));
		entity.vy = -1;
		assertFalse(Map.isRemove(entity));

		entity.y = -250;
		entity.vy = 0;
		assertFalse(Map.isRemove(entity));
		entity.y = -251;
		assertTrue(Map.isRemove(entity));
		entity.vy = 1;
		assertFalse(Map.isRemove(entity));
	}
}
