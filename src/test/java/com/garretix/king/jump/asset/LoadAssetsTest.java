/*
 * Checks that switching from the menu asset set to the Forest game set keeps the shared assets as
 * the very same objects, loads the game ones, unloads those only the menu used, and calls the
 * listener once.
 */
package com.garretix.king.jump.asset;

import static com.garretix.king.jump.asset.Assets.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.RunningApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadAssetsTest {
	@Test
	public void aSwitchUnloadsOnlyWhatTheNewSetLacksAndReportsOnce() {
		RunningApp app = new RunningApp();
		app.toMenu();
		TextureAtlas common = manager.get(PACK_COMMON_ATLAS, TextureAtlas.class);
		Sound button = manager.get(BTN_SOUND, Sound.class);
		int[] finished = { 0 };
		LoadAssets loader = CGui.gui.loadAssets;
		// Counts every load-finished report for this switch.
		loader.setLoadListener(id -> finished[0]++);
		loader.unloadAndLoad(0, LoadAssets.MENU_ASSETS_ID, LoadAssets.GAME_ASSETS_ID_1);
		app.run(1);

		assertEquals(1, finished[0]);
		// assertSame proves the common atlas and button sound were kept rather than reloaded.
		assertSame(common, manager.get(PACK_COMMON_ATLAS, TextureAtlas.class));
		assertSame(button, manager.get(BTN_SOUND, Sound.class));
		manager.get(PACK_GAME_1_ATLAS, TextureAtlas.class);
		manager.get(PACK_BOTH_GAME_ATLAS, TextureAtlas.class);
		manager.get(GAME_1_BG_TEXTURE, Texture.class);
		manager.get(GAME_MUSIC_1, Music.class);
		// AssetManager.get throws GdxRuntimeException for a name it does not hold, so each
		// menu-only asset must be gone.
		for (String gone : List.of(PACK_MENU_ATLAS, PACK_INFO_ATLAS, MENU_BG_TEXTURE, MENU_MUSIC)) {
			assertThrows(gone, GdxRuntimeException.class, () -> manager.get(gone, Object.class));
		}
	}
}
