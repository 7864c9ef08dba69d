/*
 * Calls a listener at intervals drawn from a random range, scaled by a piecewise-linear curve over
 * total elapsed time. update adds each frame's time to both the total and the time since the last
 * spawn. When the latter reaches the current limit, a new limit is drawn, onSpaw runs and the
 * counter resets. scaling and timeline are parallel keyframe arrays.
 */
package com.garretix.king.jump.util;

import com.badlogic.gdx.math.MathUtils;

public class UpdateSpaw {
	// =========================================================== Fields

	private float randomMin;
	private float randomMax;
	
	/**
	 * getScale indexes scaling with timeline positions, so scaling needs at least as many entries
	 * as timeline, and timeline should ascend.
	 */
	private float[] scaling 	= new float[] { 1 };
	float[] timeline 	= new float[] {0};
	
	private float timeUpdate 	= 0;
	/**
	 * Time since the last spawn, compared against timeLimit; restart leaves it unchanged.
	 */
	private float timeCheck 	= 0;
	private float timeLimit		= 0;
	
	ISpawListener	spawListener;
	// =========================================================== Constructors
	public UpdateSpaw(ISpawListener spawListener) {
		this.spawListener = spawListener;
	}
	// =========================================================== Getter &
	// Setter
	
	public void setTimeCheck(float timeCheck) {
		this.timeCheck = timeCheck;
	}
	
	public float getTimeUpdate() {
		return timeUpdate;
	}

	public void setTimeUpdate(float timeUpdate) {
		this.timeUpdate = timeUpdate;
	}

	public void restart(){
		timeUpdate 		= 0;
		timeLimit		= newValue();
	}
	
	private float newValue(){
		// For example, min 2, max 4, a random draw of 0.5 and a scale of 0.8 give (2 + 2 * 0.5) *
		// 0.8 = 2.4.
		return (randomMin + (randomMax-randomMin)*MathUtils.random())*getScale(timeUpdate);
	}
	
	public void setValue(float value) {
		randomMin = value;
		randomMax = value;
		// This limit is not scaled; later limits drawn by update are scaled, with min equal to
		// max.
		timeLimit = value;
	}
	
	/***
	 * Sets the random range and picks a new time limit from it,
	 * scaled by the current position on the timeline.
	 * @param min
	 * @param max
	 */
	public void setValue(float min, float max) {
		randomMin = min;
		randomMax = max;
		timeLimit = newValue();
	}
	
	public float getRandomMin() {
		return randomMin;
	}

	public void setRandomMin(float randomMin) {
		this.randomMin = randomMin;
	}

	public float getRandomMax() {
		return randomMax;
	}

	public void setRandomMax(float randomMax) {
		this.randomMax = randomMax;
	}

	public float[] getScaling() {
		return scaling;
	}

	public void setScaling(float[] scaling) {
		this.scaling = scaling;
	}

	public float[] getTimeline() {
		return timeline;
	}

	public void setTimeline(float[] timeline) {
		this.timeline = timeline;
	}

	private float getScale(float elapsedTime)
	{
	    float[] scaling = this.scaling;
	    float[] timeline = this.timeline;

	    int endMinusOne = timeline.length - 1;
	    int index = -1;
	    // Finds the first keyframe later than the elapsed time, starting at 1 because
	    // interpolation also reads index - 1.
	    for (int i = 1, n = timeline.length; i < n; i++) {
	        if (timeline[i] > elapsedTime) {
	            index = i;
	            break;
	        }
	    }
	    // Past the last keyframe, or with a single entry, the last scale is held.
	    if (index == -1) return scaling[endMinusOne];

	    float lowValue = scaling[index - 1];

	    // With timeline {0, 10}, scaling {1, 0.5} and elapsed time 4, this gives 1 + (0.5 - 1) *
	    // 0.4 = 0.8.
	    return lowValue + (scaling[index] - lowValue)
	            * ((elapsedTime - timeline[index - 1]) / (timeline[index] - timeline[index - 1]));
	    
	}

	// =========================================================== Methods
	public void update(float deltaTime){
		timeUpdate += deltaTime;
		timeCheck  += deltaTime;
		if(timeCheck >=timeLimit){
			timeLimit = newValue();
			spawListener.onSpaw(this);
			// Any time beyond the limit is dropped, not carried into the next interval.
			timeCheck = 0;
		}
	}
	// =========================================================== Inner and Anonymous
	// Classes
	
	public interface ISpawListener{
		public void onSpaw(UpdateSpaw me);
	}
}
