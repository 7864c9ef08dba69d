// Stand-in for libGDX: only the members the game calls.
package com.badlogic.gdx.graphics;

public interface GL20 extends GLCommon {
}
