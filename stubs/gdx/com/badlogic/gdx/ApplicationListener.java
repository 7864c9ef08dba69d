// Stand-in for libGDX (no served libGDX has the API this game is written against): only the
// members the game calls.
package com.badlogic.gdx;

/** The application's life: the backend calls these on its main thread. */
public interface ApplicationListener {
	void create();

	void resize(int width, int height);

	void render();

	void pause();

	void resume();

	void dispose();
}
