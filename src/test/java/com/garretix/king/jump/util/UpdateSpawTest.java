/*
 * Checks how UpdateSpaw accumulates update time against a limit and calls its listener, which here
 * counts fires. The limit can be scaled by a timeline, the overshoot is dropped after a fire, and
 * setTimeCheck sets where the count starts.
 */
package com.garretix.king.jump.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UpdateSpawTest {
	private int fired;
	private final UpdateSpaw spaw = new UpdateSpaw(me -> fired++);

	@Test
	public void limitIsScaledByTheTimelineWhereItIsDrawn() {
		spaw.setTimeline(new float[] { 0, 10, 20 });
		spaw.setScaling(new float[] { 2, 1, 0.5f });
		spaw.setTimeUpdate(15);
		spaw.setValue(20, 20); // scale 0.75 halfway between 10 and 20: limit 15
		spaw.update(14.5f);
		assertEquals(0, fired);
		spaw.update(0.5f);
		assertEquals(1, fired);

		// drawn at 30, past the timeline's end: the last scale 0.5 holds
		spaw.update(9.5f);
		assertEquals(1, fired);
		spaw.update(0.5f);
		assertEquals(2, fired);

		// The one-argument setValue leaves 20 unscaled, so from 15 it fires at 20, not 15.
		spaw.setTimeUpdate(15);
		spaw.setValue(20);
		spaw.update(15);
		assertEquals(2, fired);
		spaw.update(5);
		assertEquals(3, fired);
	}

	@Test
	public void firesOncePerUpdateDropsTheOvershootAndHonoursTimeCheck() {
		spaw.setValue(10);
		// 35 passes the limit of 10 several times yet fires once, and the 25 extra is lost: a full
		// 10 is needed again.
		spaw.update(35);
		assertEquals(1, fired);
		spaw.update(9.5f);
		assertEquals(1, fired);
		spaw.update(0.5f);
		assertEquals(2, fired);

		// The count restarts at -20, so 30 more time is needed to reach 10.
		spaw.setTimeCheck(-20);
		spaw.update(29.5f);
		assertEquals(2, fired);
		spaw.update(0.5f);
		assertEquals(3, fired);
	}

	@Test
	public void aNewValueSetWhileFiringIsTheNextLimit() {
		UpdateSpaw spaw = new UpdateSpaw(me -> {
			fired++;
			// A value set inside the listener takes effect at once: the next fire needs 4, not 10.
			me.setValue(4);
		});
		spaw.setValue(10);
		spaw.update(10);
		spaw.update(3.5f);
		assertEquals(1, fired);
		spaw.update(0.5f);
		assertEquals(2, fired);
	}
}
