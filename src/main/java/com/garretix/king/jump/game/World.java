/*
 * Holds the play field as static state: the hero, the map and the list of live entities. init
 * loads assets for the entity kinds of the current game type, builds the hero and the map, then
 * resets them. Each update moves the map, ticks every entity, ticks the hero, then removes
 * entities that are finished or off screen. draw paints the map, then the hero, then the entities
 * over them.
 */
package com.garretix.king.jump.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garretix.king.jump.game.entity.Entity;
import com.garretix.king.jump.game.entity.FireBall;
import com.garretix.king.jump.game.entity.Item;
import com.garretix.king.jump.game.entity.MonsterFlower;
import com.garretix.king.jump.game.entity.MoveObstacle;
import com.garretix.king.jump.game.entity.PoisonousFrog;
import com.garretix.king.jump.game.entity.PoisonousSpider;
import com.garretix.king.jump.game.entity.Shield;
import com.garretix.king.jump.game.entity.ShortDevil;
import com.garretix.king.jump.game.entity.StandObstacle;
import com.garretix.king.jump.game.entity.Star;
import com.garretix.king.jump.game.entity.StaticEntity;
import com.garretix.king.jump.game.entity.hero.Hero;

import java.util.ArrayList;

public class World {
	private static ArrayList<Entity> listObj = new ArrayList<Entity>();

	public static Hero hero;
	public static Map map;

	public static void init() {

		PoisonousSpider.load();
		PoisonousFrog.load();

		if (CEngine.get().isPlayGame2()) {
			MoveObstacle.load();
			ShortDevil.load();
			Star.load();
		}

		if (CEngine.get().isPlayGame1()) {
			MonsterFlower.load();
			Item.load();
			FireBall.load();
		}

		Shield.load();

		StandObstacle.load();

		StaticEntity.load();

		hero = new Hero();
		hero.init();

		map = new Map();
		map.load();

		reset();
	}

	/**
	 * Needs init to have created map and hero first.
	 */
	public static void reset() {

		map.reset();

		// Index 0 is removed each pass: i-- makes i -1 and i++ brings it back to 0, until the list
		// is empty.
		for (int i = 0; listObj.size() > 0; i++)
			listObj.remove(i--);
		

		hero.reset();
	}

	public static void update(float deltaTime) {
		map.update(deltaTime);

		// The size is re-read on each pass, so entities added during a tick are ticked in the same
		// pass.
		for (int i = 0; i < listObj.size(); i++) {
			Entity entity = listObj.get(i);
			entity.tick(deltaTime);

		}

		hero.tick(deltaTime);

		checkObjReadyToRemove();
	}

	public static void checkObjReadyToRemove() {
		for (int i = 0; i < listObj.size(); i++) {
			Entity entity = listObj.get(i);

			if (entity.isReadyRemove() || Map.isRemove(entity)) {
				// Stepping i back makes the element shifted into the removed slot get checked
				// next.
				listObj.remove(i--);
			}
		}
	}

	public static void draw(SpriteBatch batcher) {

		map.draw(batcher);

		hero.draw(batcher);
		// Entities are drawn after the hero, so they appear over it.
		for (Entity entity : listObj) {
			entity.draw(batcher);
		}
	}

	public static void add(Entity entity) {
		listObj.add(entity);
	}
}
