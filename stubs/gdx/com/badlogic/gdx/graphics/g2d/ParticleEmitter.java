// Stand-in for libGDX: only the members the game calls. No particles are simulated: an emitter
// keeps its place and its time, and ends after its duration unless it is continuous.
package com.badlogic.gdx.graphics.g2d;

public class ParticleEmitter {
	/** The emitter's tint over its particles' life. */
	public static class GradientColorValue {
		private float[] colors = { 1, 1, 1 };
		private float[] timeline = { 0 };

		public void setColors(float[] colors) {
			this.colors = colors;
		}

		public void setTimeline(float[] timeline) {
			this.timeline = timeline;
		}
	}

	private final String name;
	private final float durationMillis;
	private final boolean continuous;
	private final GradientColorValue tint = new GradientColorValue();
	private float x, y, elapsedMillis;

	ParticleEmitter(String name, float durationMillis, boolean continuous) {
		this.name = name;
		this.durationMillis = durationMillis;
		this.continuous = continuous;
	}

	public ParticleEmitter(ParticleEmitter emitter) {
		this(emitter.name, emitter.durationMillis, emitter.continuous);
		tint.setColors(emitter.tint.colors.clone());
		tint.setTimeline(emitter.tint.timeline.clone());
	}

	public GradientColorValue getTint() {
		return tint;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void update(float delta) {
		elapsedMillis += delta * 1000;
	}

	public void reset() {
		elapsedMillis = 0;
	}

	public boolean isComplete() {
		return !continuous && elapsedMillis >= durationMillis;
	}

	public void draw(SpriteBatch batch) {
		if (!isComplete()) {
			batch.record("effect " + name, null, x, y, 0, 0, 1);
		}
	}
}
