/*
 * Exercises the options list through its rows, found by position, with sound at 0 and colour at 1.
 * It covers the sound switch, the colour presets and sliders, and the gradient helper
 * GameView.ColorShader. Each test that needs a saved choice pauses and resumes the menu before
 * reading GameOptions' static fields.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	private static final int SOUND = 0;
	private static final int COLOR = 1;

	/** The list row of a preference, as GameOptions lays it out on the screen. */
	private static View row(GameOptions options, int position) {
		// Idling the main looper lets the ListView lay out its rows first; before that, getChildAt
		// may return null.
		shadowOf(Looper.getMainLooper()).idle();
		return options.getListView().getChildAt(position);
	}

	@Test
	public void soundOffSilencesTheBoard() {
		ActivityController<GameMenu> menu = Screens.menu();
		GameOptions options = Screens.open(menu.get(), R.id.options, GameOptions.class);
		ListView list = options.getListView();

		list.performItemClick(row(options, SOUND), SOUND, SOUND);
		menu.pause().resume();

		Game game = Screens.deal(menu.get(), 0);
		for (Card c : Puzzle.deck)
			if (c.x == 0 && c.y == 0)
				Screens.tap(Screens.view(game), c);
		// selected_x 0 shows that the tap at cell 0,0 was handled, yet the selection sound did not
		// play.
		assertEquals(0, Puzzle.selected_x);
		assertFalse(shadowOf(GameSound.sp).wasResourcePlayed(R.raw.selection));
	}

	@Test
	public void theLastPresetIsWholeAndBecomesTheBackgroundColour() {
		ActivityController<GameMenu> menu = Screens.menu();
		GameOptions options = Screens.open(menu.get(), R.id.options, GameOptions.class);

		ViewGroup presets = row(options, COLOR).findViewById(R.id.preset);
		View last = presets.getChildAt(PreferenceColor.colors.length - 1);
		DisplayMetrics dm = options.getResources().getDisplayMetrics();
		// Each preset is a tenth of the display's shorter side; measuring the last one shows that
		// the row fits it whole.
		assertEquals(Math.min(dm.widthPixels, dm.heightPixels) / 10, last.getWidth());

		last.performClick();
		menu.pause().resume();

		assertEquals(0xff000000, GameOptions.color_back);
	}

	@Test
	public void aRedrawnColourRowKeepsOneSetOfPresets() {
		GameOptions options = Screens.open(Screens.menu().get(), R.id.options, GameOptions.class);
		row(options, COLOR);

		// Rebinding the rows must not append the presets again, so the count stays at
		// colors.length.
		options.getListView().invalidateViews();
		ViewGroup presets = row(options, COLOR).findViewById(R.id.preset);

		assertEquals(PreferenceColor.colors.length, presets.getChildCount());
	}

	@Test
	public void theStoredColourLoadsIntoTheSliders() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("color_back", 0xff123456).commit();
		GameOptions options = Screens.open(Screens.menu().get(), R.id.options, GameOptions.class);

		View color = row(options, COLOR);

		// 0xff123456 splits into 0x12, 0x34 and 0x56, one byte per slider.
		assertEquals(0x12, ((SeekBar) color.findViewById(R.id.seekBarR)).getProgress());
		assertEquals(0x34, ((SeekBar) color.findViewById(R.id.seekBarG)).getProgress());
		assertEquals(0x56, ((SeekBar) color.findViewById(R.id.seekBarB)).getProgress());
	}

	@Test
	public void theGradientEndsInADarkerOpaqueShade() {
		// For factor 4 the expected colours keep three quarters of each channel (0x80 becomes 0x60
		// and 0xc8 becomes 0x96), and they come out opaque even from a zero alpha.
		assertEquals(0xff006000, GameView.ColorShader(0xff008000, 4));
		assertEquals(0xff969696, GameView.ColorShader(0x00c8c8c8, 4));
	}
}
