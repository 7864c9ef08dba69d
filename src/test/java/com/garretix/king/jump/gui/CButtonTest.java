/*
 * Checks CButton's touch rules: a command fires only for a press and release both inside its box,
 * a drag out of the box cancels, and a hidden button ignores touches.
 */
package com.garretix.king.jump.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CButtonTest {
	private final List<Integer> commands = new ArrayList<Integer>();
	/**
	 * The box at (10, 20) sized 100 by 50 spans x 10 to 110 and y 20 to 70, edges included. Its
	 * command 7 is collected in commands.
	 */
	private final CButton button = new CButton(null, commands::add, 7, null, null, 10, 20, 100, 50);

	@Test
	public void aPressReleasedInsideFiresOnceAndOneReleasedOutsideDoesNot() {
		button.touchDown(10, 20, 0);
		button.touchUp(110, 70, 0);
		// A second release with no new press fires nothing.
		button.touchUp(110, 70, 0);
		assertEquals(List.of(7), commands);

		button.touchDown(50, 40, 0);
		button.touchUp(111, 40, 0);
		// Pressing at x 9 is outside, so even a release inside does not fire.
		button.touchDown(9, 40, 0);
		button.touchUp(50, 40, 0);
		assertEquals(List.of(7), commands);
	}

	@Test
	public void aDragOutCancelsAndAHiddenButtonTakesNoTouch() {
		button.touchDown(50, 40, 0);
		button.touchDragged(60, 40, 0);
		// Leaving the box at y 71 cancels the press; dragging back and releasing inside does not
		// restore it.
		button.touchDragged(50, 71, 0);
		button.touchDragged(50, 40, 0);
		button.touchUp(50, 40, 0);
		assertEquals(List.of(), commands);

		button.hide();
		assertFalse(button.touchDown(50, 40, 0));
		button.touchUp(50, 40, 0);
		assertEquals(List.of(), commands);
	}
}
