/*
 * Holds shared text and colours for the game's screens: libGDX Color values with red, green, blue
 * and alpha in the 0 to 1 range, labels and alerts, story passages stored as arrays with one
 * string per line, and two methods that build purchase messages around a number. Every field is
 * public static and not final, so any code can reassign or mutate them.
 */
package com.garretix.king.jump;

import com.badlogic.gdx.graphics.Color;

public class CConstant {

	public static String WEB_URL = "http://games.example/";
	/**
	 * Opaque white; Color objects are mutable, so changing this instance's components affects
	 * every user of the field.
	 */
	public static Color COLOR_POPUP_TEXT = new Color(1f, 1f, 1f, 1f);
	
	//about text color
	public static Color COLOR_ABOUT_TEXT = new Color(0.35f, 0.69f, 0.05f, 1);
	
	//custom text color
	public static Color COLOR_NUM_HEIGHT = new Color(0.94f, 1f, 0f, 1f);
	public static Color COLOR_NUM_SHIELD = new Color(0f, 0.78f, 1f, 1f);
	
	/**
	 * Story passages are named by two digits, with the 1x and 2x groups as separate sequences;
	 * each array element holds one line of the passage.
	 */
	public static String[] TXT_GAME_INFO_11 = {
		"Once upon a time, there was a beautiful princess ",
		"who had very long and splendid hair.",
		"A witch locked her in a very high tower and called her 'Tangled'"
	};
	
	public static String[] TXT_GAME_INFO_12 = {
		"The witch kept her stay in the tower by lying to  her that she was so ugly,",
		"and the world outside was full of threat and cruel people.",
		"Hence, she was too scared to step out of the door."
	};
	
	public static String[] TXT_GAME_INFO_13 = {
		"One day, a young guy lost his way in the jungle,",
		"and passed by the tower by chance.",
		"Tangled was startled by his voice,",
		"and dropped a pot of plant down the land."
	};
	
	public static String[] TXT_GAME_INFO_14 = {
		"The young guy looked up,",
		"and they started to talk to each other for so long.",
		"He told her that the world was so beautiful and so was she,",
		"and changed her perspective. They fell in love with each other.", 
		"And they started to discover the jungle together."
	};

	public static String[] TXT_GAME_INFO_21 = {
		"When coming back home, the witch realized that",
		"Tangled had met a stranger.",
		"She got angry and locked Tangled in the dark tunnel.",
		"'No one could take you out of here!!!' she said."
	};

	
public static String[] TXT_GAME_INFO_22 = {
	"The day after, the young guy came back to find her.",
	" He saw her splendid bun of hair let down ",
	"and he climbed up the tower without a shadow of doubt.",
	"He didn't know that",
	"the witch was waiting for him right in the tower."
};

public static String[] TXT_GAME_INFO_23 = {
	"Whether the guy could rescue Tangled",
	"and they would live happily forever,",
	"or he will be defeated by the witch ",
	"and Tangled would be sadly locked in the tower?",
	"Let's start the rescue.."
};
	public static String TXT_BEST_SCORE = "Best: ";
	public static String TXT_HIGHT = "Height: ";
	public static String TXT_PROCESS = "Processing...";
	public static String TXT_ALERT_NO_SHIELD = "You have no more shields!\nDo you want to get more shields?";
	/**
	 * The argument is written in as the current shield count despite its name: 5 gives "You've got
	 * 5 shields now!" then, after the line break, "Do you want to buy more?".
	 */
	public static String getTextBuyMoreShield(int costInApp) {
		return "You've got "+costInApp+" shields now!\n"
			+"Do you want to buy more?";
	}
	
	public static String getTextSuccessBuyShield(int shieldInApp) {
		return "You have successfully bought "+shieldInApp+" shields!";
	}
	
}
