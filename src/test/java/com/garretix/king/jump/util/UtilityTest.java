/*
 * Checks where Utility.parseText breaks a line, using widths measured with the same font so the
 * wrap falls just short of or exactly on the text.
 */
package com.garretix.king.jump.util;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.List;

import org.junit.Test;

public class UtilityTest {
	@Test
	public void parseTextKeepsTheLastLineWhenOnlyItsLastLetterOverflowsOrItJustFits() {
		BitmapFont font = new BitmapFont(new FileHandle("data/fonts/info.fnt"), false);
		// Wrapping at the width of "aaaa bbb" leaves only the last letter over, and "bbbb" still
		// moves whole to a second line. At the full width the text stays on one line.
		int wrap = (int) font.getBounds("aaaa bbb").width;
		assertEquals(List.of("aaaa ", "bbbb"), Utility.parseText("aaaa bbbb", wrap, font));
		wrap = (int) font.getBounds("aaaa bbbb").width;
		assertEquals(List.of("aaaa bbbb"), Utility.parseText("aaaa bbbb", wrap, font));
	}
}
