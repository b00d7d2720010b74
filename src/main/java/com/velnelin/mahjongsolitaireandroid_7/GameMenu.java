/*
 * Main menu screen. On creation it prepares the shared sound and button helpers, restores the
 * saved layout number and styles the menu buttons. It also records the screen size in Data for
 * later screens. Taps are dispatched by view id to start a new game, continue, open settings, open
 * help or open the store page. A new game first shows an interstitial ad when one is loaded and
 * moves on once the ad closes. Settings are re-read on each resume, and game_type is saved back
 * when the activity is destroyed.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GameMenu extends Activity {
	/**
	 * Loaded in onCreate and again after each close, so that a ready ad can be shown on a later
	 * new-game tap.
	 */
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game_menu);

		GameSound.Init(getApplicationContext());
		GameButton.Init(getApplicationContext());

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// Defaults to 1 when nothing was saved. GameNew pre-checks and scrolls to the layout this
		// selects.
		GameOptions.game_type = sp.getInt("game_type", 1);

		ImageButton ibNewGame = (ImageButton) findViewById(R.id.new_game);
		GameButton.SetButtonStatesImage(getResources(), ibNewGame,
				getString(R.string.new_game), 1);

		ImageButton ibOptions = (ImageButton) findViewById(R.id.options);
		GameButton.SetButtonStatesImage(getResources(), ibOptions,
				getString(R.string.options), 1);

		ImageButton ibHelp = (ImageButton) findViewById(R.id.help);
		GameButton.SetButtonStatesImage(getResources(), ibHelp,
				getString(R.string.help), 1);

		ImageButton ibPro = (ImageButton) findViewById(R.id.pro);
		GameButton.SetButtonStatesImage(getResources(), ibPro,
				getString(R.string.upgrade_to_pro), 1);

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// GameNew builds its thumbnails at a third of these sizes and fits the chosen puzzle to
		// them, so these must be set before that screen opens.
		Data.screen_dx = dm.widthPixels;
		Data.screen_dy = dm.heightPixels;
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.adUnitId_full));
		// When an ad was shown, the new game screen opens from here, because onClick does not
		// start it in that case.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Load the next interstitial ad.
				requestNewInterstitial();
				// Continue to the new game screen.
				startNewGame();
			}
		});
		requestNewInterstitial();
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
	
	
	
	public void startNewGame()
	{
		Intent i = new Intent(this, GameNew.class);
		startActivity(i);		
	}
	
	
	public void onClick(View v) {
		switch (v.getId()) {
		// game
		case R.id.new_game:
			if (mInterstitialAd.isLoaded()) {
				//display FullScreen ads
				mInterstitialAd.show();
			} else {
				// directly start a new game
				startNewGame();
			}
			break;
		case R.id.game_continue:
			// The same continue_available value sets the continue button's image state in
			// UpdateButtons.
			if (GameOptions.continue_available != 0) {
				Intent i = new Intent(this, Game.class);
				startActivity(i);
			}
			break;
		// about / pro / settings
		case R.id.options: {
			Intent i = new Intent(this, GameOptions.class);
			startActivity(i);
			break;
		}
		case R.id.help: {
			Intent i = new Intent(this, GameHelp.class);
			startActivity(i);
			break;
		}
		case R.id.pro:
			// Opens the store listing for the package named by the pro_version_pack string.
			startActivity(new Intent("android.intent.action.VIEW", Uri
					.parse("market://details?id="
							+ getString(R.string.pro_version_pack))));
			break;
		}
	}

	void UpdateButtons() {
		ImageButton ibContinue = (ImageButton) findViewById(R.id.game_continue);
		GameButton.SetButtonStatesImage(getResources(), ibContinue,
				getString(R.string.game_continue),
				GameOptions.continue_available);
	}

	@Override
	public void onResume() {
		super.onResume();

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// These are read here rather than in onCreate, so changes made in the settings screen
		// apply on returning to the menu.
		GameOptions.color_back = sp.getInt("color_back",
				GameOptions.color_back_def);
		GameOptions.sound = sp.getBoolean("sound", GameOptions.sound_def);

		// update UI
		UpdateButtons();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("game_type", GameOptions.game_type);
		editor.commit();
	}
}
