// Stand-in for libGDX: only the members the game calls.
package com.badlogic.gdx.assets;

public interface AssetErrorListener {
	void error(String fileName, Class type, Throwable throwable);
}
