/*
 * Opens the author screen under a small and a large display configuration and checks that its
 * frame holds thirty children, each with an animation. It then draws the icon screen's first
 * content view into a bitmap and checks its centre pixel.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The author and icon screens, which only their manifest entries start. */
@RunWith(RobolectricTestRunner.class)
public class AuthorIconTest {
	/**
	 * Shared by both display tests so each configuration runs the same checks.
	 */
	private static void authorShowsThirtyMovingTiles() {
		Author author = Robolectric.buildActivity(Author.class).setup().get();

		FrameLayout fl = author.findViewById(R.id.fl);
		assertEquals(30, fl.getChildCount());
		for (int i = 0; i < 30; i++)
			assertNotNull(fl.getChildAt(i).getAnimation());
	}

	@Test
	@Config(qualifiers = "w240dp-h320dp-ldpi")
	public void authorOpensOnASmallDisplay() {
		authorShowsThirtyMovingTiles();
	}

	@Test
	@Config(qualifiers = "w800dp-h1280dp-xxhdpi")
	public void authorOpensOnALargeDisplay() {
		authorShowsThirtyMovingTiles();
	}

	/**
	 * Native graphics mode makes drawing write real pixels, which the pixel check reads.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void iconScreenDrawsTheIcon() {
		ActivityIcon screen = Robolectric.buildActivity(ActivityIcon.class).setup().get();
		View icon = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);

		Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
		icon.draw(new Canvas(bitmap));

		// The centre is sampled so the check does not depend on the view's exact size.
		assertEquals(0xffb71c1c, bitmap.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
	}
}
