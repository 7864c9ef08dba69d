// Stand-in for libGDX: only the members the game calls. The renderer is not rebuilt, so the
// projection is carried but not computed.
package com.badlogic.gdx.math;

public class Matrix4 {
}
