package com.garretix.king.jump;

import adnetwork.AdNetwork;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.garretix.king.jump.game.CEngine;

/**
 * The Android start: loads the saved progress, then runs CGui. The game reaches the ads and the
 * browser through the static main.
 */
public class MainActivity extends AndroidApplication {
	public static MainActivity main;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		main = this;
		CEngine.get().init(this);
		initialize(new CGui(), false);
	}

	public void showAds(boolean show) {
		AdNetwork.showBanner(show);
	}

	public void showIAds(boolean show) {
		if (show) {
			AdNetwork.showInterstitial();
		}
	}

	public void viewUrl(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
