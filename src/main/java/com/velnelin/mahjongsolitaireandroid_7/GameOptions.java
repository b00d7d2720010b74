/*
 * Settings screen built from the preferences XML. It also holds static values shared across
 * screens: game_type selects the puzzle resource, while GameMenu.onResume copies sound and
 * color_back from preferences.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class GameOptions extends PreferenceActivity {

	static int game_type;
	static final int game_type_max = 3;

	static int continue_available;

	static boolean music;
	static boolean sound;
	static boolean sound_def = true;

	static int color_back;
	static int color_back_def = 0xff008000;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
