/*
 * Checks the rules on small hand-made inputs: how Data.ReadPuzzle fills the field array from
 * layout text, when Puzzle.IsTileAvailable counts a tile free, and which pairs Puzzle.CheckMove
 * accepts. rawText wraps the application so that every raw resource opens the given text.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/** A context whose every raw resource reads as the given text. */
	private static Context rawText(String text) {
		Context app = RuntimeEnvironment.getApplication();
		Resources real = app.getResources();
		// Built from the real assets, metrics and configuration so that other lookups still work.
		Resources res = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
			@Override
			public InputStream openRawResource(int id) {
				return new ByteArrayInputStream(text.getBytes());
			}
		};
		return new ContextWrapper(app) {
			@Override
			public Resources getResources() {
				return res;
			}
		};
	}

	@Test
	public void readPuzzleTakesLayoutLinesOnly() throws Exception {
		int[] field = new int[50000];
		Arrays.fill(field, 7);

		// As the asserts trace it, 0102 on row 7, layer 1 sets x 1 to 1 and x 3 to 2, the
		// lower-case row 12 line sets x 2 on layer 0 to 1, and the X line is skipped.
		Data.ReadPuzzle(rawText("Z 1 ROW7 = 0102\nX 1 ROW8 = 1111\nz 0 row12= 001\n"), 0, field);

		assertEquals(1, field[10000 + 7 * 100 + 1]);
		assertEquals(2, field[10000 + 7 * 100 + 3]);
		assertEquals(1, field[12 * 100 + 2]);
		// A sum of 4 means every other cell, filled with 7 beforehand, was reset to 0.
		assertEquals(4, Arrays.stream(field).sum());
	}

	private static Card at(int x, int y, int z) {
		Card c = new Card(null);
		c.x = x;
		c.y = y;
		c.z = z;
		return c;
	}

	@Test
	public void aTileIsFreeWhenUncoveredWithOneSideOpen() {
		Puzzle.deck.clear();
		// a row of three, and a tile half over the left one from the layer above
		Puzzle.deck.addAll(Arrays.asList(at(0, 0, 0), at(2, 0, 0), at(4, 0, 0), at(0, 1, 1)));

		// y counts half steps, so the tile at y 1 on layer 1 lies half over the one at 0,0.
		assertFalse("covered from above", Puzzle.IsTileAvailable(0));
		assertFalse("closed on both sides", Puzzle.IsTileAvailable(1));
		assertTrue("open on the right", Puzzle.IsTileAvailable(2));
		assertTrue("on top", Puzzle.IsTileAvailable(3));
	}

	private static int index(int suit, int rank) {
		for (int i = 0; i < Puzzle.deck.size(); i++)
			if (Puzzle.deck.get(i).type.suit == suit && Puzzle.deck.get(i).type.rank == rank)
				return i;
		throw new AssertionError("no card " + suit + "/" + rank);
	}

	@Test
	public void seasonsMatchAnySeasonOtherSuitsNeedTheSameRank() {
		// Fixed tile sizes and a zeroed field give SetDeck a known start.
		Puzzle.card_size.x = 96;
		Puzzle.card_size.y = 120;
		Puzzle.card_size.z = 24;
		Arrays.fill(Puzzle.field, 0);
		Puzzle.SetDeck(RuntimeEnvironment.getApplication());

		assertTrue(Puzzle.CheckMove(index(CardType.S_SEASON, 1), index(CardType.S_SEASON, 3)));
		assertFalse(Puzzle.CheckMove(index(CardType.S_SEASON, 1), index(CardType.S_FLOWER, 1)));
		assertFalse(Puzzle.CheckMove(index(CardType.S_DOT, 5), index(CardType.S_BAMBOO, 5)));
		assertFalse(Puzzle.CheckMove(index(CardType.S_DOT, 5), index(CardType.S_DOT, 6)));
	}
}
