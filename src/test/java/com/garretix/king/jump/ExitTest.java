/*
 * Checks that Back on the menu stops the music and shows the exit picture, and that the process
 * ends with status 0 only after at least two seconds.
 */
package com.garretix.king.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.screen.ExitScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	/**
	 * Carries the exit status out of checkExit so the test can catch it instead of the JVM
	 * stopping.
	 */
	static class ExitCaught extends SecurityException {
		final int status;

		ExitCaught(int status) {
			this.status = status;
		}
	}

	@SuppressWarnings("removal")
	@Test
	public void backOnMenuShowsExitScreenThenExitsAfterTwoSeconds() throws InterruptedException {
		RunningApp app = new RunningApp();
		app.toMenu();
		long start = System.currentTimeMillis();
		app.back();
		assertFalse(Assets.getMusic(Assets.MENU_MUSIC).isPlaying());
		assertTrue(CGui.gui.getCurrentScreen() instanceof ExitScreen);
		assertTrue(app.drawn().contains("data/textures/exit.png"));

		SecurityManager previous = System.getSecurityManager();
		// Turns System.exit into an ExitCaught throw and allows every other permission check; the
		// previous manager is put back in finally.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new ExitCaught(status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkPermission(Permission perm, Object context) {
			}
		});
		try {
			// Frames run against the real clock with short sleeps, since the exit screen counts
			// real time; six seconds without an exit fails the test.
			while (System.currentTimeMillis() - start < 6000) {
				app.run(0.016f);
				Thread.sleep(5);
			}
			fail("no exit");
		} catch (ExitCaught exit) {
			assertEquals(0, exit.status);
			assertTrue(System.currentTimeMillis() - start >= 2000);
		} finally {
			System.setSecurityManager(previous);
		}
	}
}
