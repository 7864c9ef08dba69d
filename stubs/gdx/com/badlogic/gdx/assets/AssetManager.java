// Stand-in for libGDX: only the members the game calls.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads assets by file name: load queues, each update loads one queued asset from the app's
 * files, get gives a loaded one. An asset already loaded or queued is not queued again.
 */
public class AssetManager {
	private final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
	private final HashMap<String, Object> assets = new HashMap<String, Object>();
	private int toLoad, loaded;

	public synchronized <T> void load(String fileName, Class<T> type) {
		if (assets.containsKey(fileName) || queue.containsKey(fileName)) {
			return;
		}
		if (queue.isEmpty()) {
			toLoad = loaded = 0;
		}
		queue.put(fileName, type);
		toLoad++;
	}

	/** Loads the next queued asset; true once nothing is left to load. */
	public synchronized boolean update() {
		if (queue.isEmpty()) {
			return true;
		}
		Map.Entry<String, Class<?>> next = queue.entrySet().iterator().next();
		queue.remove(next.getKey());
		assets.put(next.getKey(), create(next.getKey(), next.getValue()));
		loaded++;
		return queue.isEmpty();
	}

	private Object create(String fileName, Class<?> type) {
		FileHandle file = Gdx.files.internal(fileName);
		if (!file.exists()) {
			throw new GdxRuntimeException("Couldn't load file: " + fileName);
		}
		if (type == Texture.class) {
			return new Texture(file);
		} else if (type == TextureAtlas.class) {
			return new TextureAtlas(file);
		} else if (type == Sound.class) {
			return new Sound(file);
		} else if (type == Music.class) {
			return new Music(file);
		}
		throw new GdxRuntimeException("No loader for type: " + type.getSimpleName());
	}

	/** The share of the current loads that is done, from 0 to 1. */
	public synchronized float getProgress() {
		return toLoad == 0 ? 1 : loaded / (float) toLoad;
	}

	public synchronized <T> T get(String fileName, Class<T> type) {
		Object asset = assets.get(fileName);
		if (asset == null || !type.isInstance(asset)) {
			throw new GdxRuntimeException("Asset not loaded: " + fileName);
		}
		return type.cast(asset);
	}

	/** Drops a loaded asset (a music stops), or takes a queued one out of the queue. */
	public synchronized void unload(String fileName) {
		if (queue.remove(fileName) != null) {
			toLoad--;
			return;
		}
		Object asset = assets.remove(fileName);
		if (asset == null) {
			throw new GdxRuntimeException("Asset not loaded: " + fileName);
		}
		if (asset instanceof Music) {
			((Music) asset).dispose();
		}
	}
}
