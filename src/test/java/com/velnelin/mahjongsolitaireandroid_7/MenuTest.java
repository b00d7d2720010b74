/*
 * Checks the start path: the manifest's Application runs first and stores the real display size in
 * Screen.realSize. The menu's five buttons have images, stored preferences reach GameOptions, and
 * Pro opens a store page.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import f.c.a.Screen;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void startRunsTheApplicationThenShowsTheMenu() {
		GameMenu menu = Screens.menu().get();

		assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationMy);
		Point real = new Point();
		menu.getSystemService(WindowManager.class).getDefaultDisplay().getRealSize(real);
		assertEquals(real, Screen.realSize);
		// A positive width rules out both points being the unfilled default.
		assertTrue(real.x > 0);
		for (int id : new int[] { R.id.new_game, R.id.game_continue, R.id.options, R.id.help, R.id.pro }) {
			ImageButton button = menu.findViewById(id);
			// An intrinsic width above zero shows that each button's image loaded.
			assertTrue(button.getDrawable().getIntrinsicWidth() > 0);
		}

		// Screens.menu resets continue_available to 0, so Continue must start no activity.
		menu.findViewById(R.id.game_continue).performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void applicationReadsTheStoredSettings() {
		ApplicationMy app = (ApplicationMy) RuntimeEnvironment.getApplication();
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("game_type", 2)
				.putBoolean("music", false).putBoolean("sound", false).commit();

		// The Application already ran before the preferences were written, so onCreate is called
		// again to read them.
		app.onCreate();

		assertEquals(2, GameOptions.game_type);
		assertEquals(false, GameOptions.music);
		assertEquals(false, GameOptions.sound);
	}

	@Test
	public void proOpensTheStorePageOfThePaidVersion() {
		GameMenu menu = Screens.menu().get();

		menu.findViewById(R.id.pro).performClick();

		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The address is built from the pro_version_pack string, so the test follows that
		// resource.
		assertEquals("market://details?id=" + menu.getString(R.string.pro_version_pack),
				intent.getDataString());
	}
}
