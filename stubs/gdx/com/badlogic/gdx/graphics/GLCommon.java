// Stand-in for libGDX: only the members the game calls. The renderer is not rebuilt: GL calls
// do nothing.
package com.badlogic.gdx.graphics;

public interface GLCommon {
	int GL_COLOR_BUFFER_BIT = 0x00004000;
	int GL_TEXTURE_2D = 0x0DE1;

	void glClear(int mask);

	void glEnable(int cap);
}
