/*
 * Opens help from the menu and checks that the dot-suit image is 36 times GameButton.size wide and
 * the two-dots image 8 times.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	/**
	 * Reads the bitmap's own width, which view scaling does not change.
	 */
	private static int width(GameHelp help, int id) {
		ImageView view = help.findViewById(id);
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void helpShowsTheSuitsAndPairs() {
		GameHelp help = Screens.open(Screens.menu().get(), R.id.help, GameHelp.class);

		assertEquals(GameButton.size * 4 * 9, width(help, R.id.tiles_dot));
		assertEquals(GameButton.size * 4 * 2, width(help, R.id.tiles_2dots));
	}
}
