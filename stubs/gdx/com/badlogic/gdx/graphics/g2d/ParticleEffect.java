// Stand-in for libGDX: only the members the game calls.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.ArrayList;

/**
 * Reads libGDX's particle effect format: emitters one after another, each starting with its name
 * and ending with its "- Image Path -" section. Read are the name, the duration (lowMin, in
 * milliseconds, of "- Duration -"), "continuous:" and the image, which must exist.
 */
public class ParticleEffect {
	private final ArrayList<ParticleEmitter> emitters = new ArrayList<ParticleEmitter>();

	public void load(FileHandle effectFile, FileHandle imagesDir) {
		String[] lines = effectFile.readString().split("\r?\n");
		String name = null, section = "";
		float duration = 0;
		boolean continuous = false;
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.isEmpty()) {
				continue;
			}
			if (name == null) {
				name = line;
				section = "";
				duration = 0;
				continuous = false;
			} else if (line.startsWith("- ")) {
				section = line.replace("-", "").trim();
				if (section.equals("Image Path")) {
					String image = i + 1 < lines.length ? lines[++i].trim() : "";
					FileHandle imageFile = imagesDir.child(new FileHandle(image).name());
					if (image.isEmpty() || !imageFile.exists()) {
						throw new GdxRuntimeException("Error loading effect " + effectFile + ": image not found: " + image);
					}
					emitters.add(new ParticleEmitter(name, duration, continuous));
					name = null;
				}
			} else if (section.equals("Duration") && line.startsWith("lowMin:")) {
				duration = Float.parseFloat(line.substring(7).trim());
			} else if (line.startsWith("continuous:")) {
				continuous = Boolean.parseBoolean(line.substring(11).trim());
			}
		}
		if (emitters.isEmpty()) {
			throw new GdxRuntimeException("Error loading effect " + effectFile + ": no emitter");
		}
	}

	public ArrayList<ParticleEmitter> getEmitters() {
		return emitters;
	}
}
