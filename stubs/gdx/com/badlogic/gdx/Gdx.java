// Stand-in for libGDX: only the members the game calls.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;

/** The backend's services, set by AndroidApplication.initialize. */
public class Gdx {
	public static Files files;
	public static Graphics graphics;
	public static Input input;
	public static GLCommon gl;
	public static GL10 gl10;
}
