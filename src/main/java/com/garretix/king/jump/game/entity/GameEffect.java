/*
 * Loads particle effect definitions once into shared static templates and hands out fresh emitters
 * copied from the first emitter of a template, so several copies of an effect can run
 * independently. Several factories reuse one explosion template and recolour it by replacing the
 * tint gradient. loadEffect has to run before any factory is called, since the templates start out
 * null.
 */
package com.garretix.king.jump.game.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

public class GameEffect {

	/**
	 * Colours as RGB triples in the 0 to 1 range; three of them serve as one-colour tints in the
	 * factories below.
	 */
	public static final float[] DEVIL_COLOR = { 0.67f, 0.14f, 0.09f };
	public static final float[] MOUSE_COLOR = { 0.88f, 0.6f, 0.69f };
	public static final float[] MAGICIAN_COLOR = { 0.33f, 0.28f, 0.4f };
	public static final float[] STAR_COLOR = { 0.59f, 0.6f, 0.49f };



	/**
	 * Shared templates filled by loadEffect; factories only copy emitters out of them and never
	 * change the templates themselves.
	 */
	public static ParticleEffect runEffect;
	public static ParticleEffect fastRunEffect;
	public static ParticleEffect fireEffect;
	public static ParticleEffect exFireEffect;
	public static ParticleEffect exFrogEffect;
	public static ParticleEffect exBuildEffect;
	public static ParticleEffect exSpideEffect;
	public static ParticleEffect exBanner;
	
	public static void loadEffect() {
		runEffect = new ParticleEffect();
		// Each definition file is loaded with data/effect as the image directory, so the images
		// its emitters name are looked up there.
		runEffect.load(Gdx.files.internal("data/effect/run"),
				Gdx.files.internal("data/effect"));
		
		fastRunEffect = new ParticleEffect();
		fastRunEffect.load(Gdx.files.internal("data/effect/fastRun"), Gdx.files.internal("data/effect"));
		
		fireEffect = new ParticleEffect();
		fireEffect.load(Gdx.files.internal("data/effect/fire"),
				Gdx.files.internal("data/effect"));
		exFireEffect = new ParticleEffect();
		exFireEffect.load(Gdx.files.internal("data/effect/fireEx"),
				Gdx.files.internal("data/effect"));

		exFrogEffect = new ParticleEffect();
		exFrogEffect.load(Gdx.files.internal("data/effect/frogEx"),
				Gdx.files.internal("data/effect"));

		exSpideEffect = new ParticleEffect();
		exSpideEffect.load(Gdx.files.internal("data/effect/spideEx"),
				Gdx.files.internal("data/effect"));
		
		exBanner = new ParticleEffect();
		exBanner.load(Gdx.files.internal("data/effect/banner"),
				Gdx.files.internal("data/effect"));
	}

	/**
	 * Copies only the first emitter of the template into a new ParticleEmitter, so the caller owns
	 * an instance it can move, update and draw without disturbing the template or other copies.
	 */
	public static ParticleEmitter creatRunEffect() {
		return new ParticleEmitter(runEffect.getEmitters()
				.get(0));
	}
	
	public static ParticleEmitter creatFastRunEffect() {
		return new ParticleEmitter(fastRunEffect.getEmitters()
				.get(0));
	}

	public static ParticleEmitter creatFireEffect() {
		return new ParticleEmitter(fireEffect.getEmitters()
				.get(0));
	}

	public static ParticleEmitter creatFireExploseEffect() {
		return new ParticleEmitter(exFireEffect.getEmitters()
				.get(0));
	}

	public static ParticleEmitter creatMagicianExploseEffect() {
		ParticleEmitter effect = new ParticleEmitter(exFrogEffect.getEmitters()
				.get(0));
		// Replaces the copied tint with one colour: three values make a single RGB colour, and the
		// single timeline point 0 makes it hold for the whole particle life.
		effect.getTint().setColors(MAGICIAN_COLOR);
		effect.getTint().setTimeline(new float[] { 0f });
		return effect;
	}

	public static ParticleEmitter creatMouseExploseEffect() {
		ParticleEmitter effect = new ParticleEmitter(exFrogEffect.getEmitters()
				.get(0));
		effect.getTint().setColors(MOUSE_COLOR);
		effect.getTint().setTimeline(new float[] { 0f });
		return effect;
	}

	public static ParticleEmitter creatDevilExploseEffect() {
		ParticleEmitter effect = new ParticleEmitter(exFrogEffect.getEmitters()
				.get(0));
		effect.getTint().setColors(DEVIL_COLOR);
		effect.getTint().setTimeline(new float[] { 0f });
		return effect;
	}

	/**
	 * Same template as the recoloured explosions, but left with the tint from its definition file.
	 */
	public static ParticleEmitter creatFrogExploseEffect() {
		return new ParticleEmitter(exFrogEffect.getEmitters()
				.get(0));
	}

	public static ParticleEmitter creatFlowerExploseEffect() {
		ParticleEmitter effect = new ParticleEmitter(exFrogEffect.getEmitters()
				.get(0));
		// Same one-colour recolouring as above, with the colour given inline instead of by a
		// constant.
		effect.getTint().setColors(new float[] { 0.25f, 0.72f, 0f });
		effect.getTint().setTimeline(new float[] { 0f });
		return effect;
	}

	public static ParticleEmitter creatSpideExploseEffect() {
		ParticleEmitter effect = new ParticleEmitter(exSpideEffect.getEmitters()
				.get(0));
		// Uses its own explosion template rather than the shared one, recoloured to a single
		// colour in the same way.
		effect.getTint().setColors(new float[] { 0.33f, 0.47f, 0.67f });
		effect.getTint().setTimeline(new float[] { 0f });
		return effect;
	}
	
	public static ParticleEmitter creatHighScoreEffect1() {
		ParticleEmitter effect = new ParticleEmitter(exBanner.getEmitters()
				.get(0));
		// Reset is called on the fresh copy before the tint is replaced.
		effect.reset();
		// Six values are two RGB colours matched to timeline points 0 and 1, so the tint blends
		// from the first colour at a particle's start to the second at its end; the three banner
		// variants share the first colour and differ only in the second.
		effect.getTint().setColors(new float[] { 1f, 0.98f, 0.27f, 0.92f, 0, 0 });
		effect.getTint().setTimeline(new float[] { 0f, 1f });
		return effect;
	}
	
	public static ParticleEmitter creatHighScoreEffect2() {
		ParticleEmitter effect = new ParticleEmitter(exBanner.getEmitters()
				.get(0));
		effect.reset();
		effect.getTint().setColors(new float[] { 1f, 0.98f, 0.27f, 0f, 0.48f, 0.92f });
		effect.getTint().setTimeline(new float[] { 0f, 1f });
		return effect;
	}
	
	public static ParticleEmitter creatHighScoreEffect3() {
		ParticleEmitter effect = new ParticleEmitter(exBanner.getEmitters()
				.get(0));
		effect.reset();
		effect.getTint().setColors(new float[] { 1f, 0.98f, 0.27f, 0.76f, 0.29f, 0.89f });
		effect.getTint().setTimeline(new float[] { 0f, 1f });
		return effect;
	}
	
	
	
	
	
}
