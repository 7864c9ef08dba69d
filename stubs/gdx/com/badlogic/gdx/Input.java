// Stand-in for libGDX: only the members the game calls.
package com.badlogic.gdx;

/** Touch and key input of the device. */
public interface Input {
	/** Key codes; libGDX's codes are Android's. */
	class Keys {
		public static final int BACK = 4;
	}

	/** When true, the Back key goes to the input processor and does not close the app. */
	void setCatchBackKey(boolean catchBack);

	void setInputProcessor(InputProcessor processor);
}
