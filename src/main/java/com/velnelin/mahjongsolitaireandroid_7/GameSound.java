/*
 * Static sound helper. Init builds a pool of up to four simultaneous streams and stores the sample
 * ids of four loaded effects. PlaySound plays one of them once at full volume while
 * GameOptions.sound is set.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class GameSound {
	static SoundPool sp;

	static int sound_move;
	static int sound_level_completed;
	static int sound_selection;
	static int sound_error;

	static void Init(Context context) {
		// The earlier pool is released because GameMenu calls Init on each creation.
		if (sp != null) {
			sp.release();
		}
		sp = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);

		sound_move = sp.load(context, R.raw.move, 1);
		sound_level_completed = sp.load(context, R.raw.level_completed, 1);
		sound_selection = sp.load(context, R.raw.selection, 1);
		sound_error = sp.load(context, R.raw.error, 1);
	}

	static void PlaySound(int id) {
		if (GameOptions.sound) {
			sp.play(id, 1, 1, 1, 0, 1);
		}
	}
}
