/*
 * Plays through the screens as a user would: it deals a layout, taps tiles, asks for a hint and
 * continues from the menu. It then checks the static state left in Puzzle and GameOptions, and the
 * sounds and toasts that follow.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	@Test
	public void newGameShowsTheLayoutsAndDealsTheCheckedOne() {
		GameMenu menu = Screens.menu().get();
		GameNew gameNew = Screens.open(menu, R.id.new_game, GameNew.class);

		RadioGroup group = gameNew.findViewById(R.id.radio_group);
		assertEquals(3, group.getChildCount());
		// Radio ids are 100 plus the layout's index, as Screens.deal uses them, so 101 means
		// layout 1 starts checked.
		assertEquals(100 + 1, group.getCheckedRadioButtonId());

		Screens.open(gameNew, R.id.ok, Game.class);

		assertEquals(1, GameOptions.continue_available);
		assertEquals(144, Puzzle.deck.size());
		Set<Integer> cells = new HashSet<>();
		for (Card c : Puzzle.deck) {
			// z·10000 + y·100 + x is the index into Puzzle.field; 144 distinct offsets show that
			// no two cards share a cell.
			int offset = c.z * 10000 + c.y * 100 + c.x;
			assertTrue(Puzzle.field[offset] != 0);
			cells.add(offset);
		}
		assertEquals(144, cells.size());
	}

	/** Keeps four cards of the dealt flat layout: d1 b1 b1 in the top row's left, d1 at its right. */
	private static Card[] row() {
		List<Card> dots = new ArrayList<>();
		List<Card> bamboos = new ArrayList<>();
		for (Card c : Puzzle.deck) {
			if (c.type.rank == 1 && c.type.suit == CardType.S_DOT)
				dots.add(c);
			if (c.type.rank == 1 && c.type.suit == CardType.S_BAMBOO)
				bamboos.add(c);
		}
		Card[] cards = { dots.get(0), bamboos.get(0), bamboos.get(1), dots.get(1) };
		// x counts half-tile steps, so 0, 2 and 4 are three touching tiles and 22 stands alone.
		int[] x = { 0, 2, 4, 22 };
		for (int i = 0; i < 4; i++) {
			cards[i].x = x[i];
			cards[i].y = 0;
			cards[i].z = 0;
		}
		// Only these four stay in the deck, so no other card can block or match them.
		Puzzle.deck.clear();
		Puzzle.deck.addAll(Arrays.asList(cards));
		return cards;
	}

	private static boolean played(int raw) {
		boolean played = shadowOf(GameSound.sp).wasResourcePlayed(raw);
		// Clearing the record makes each check see only the sound played since the previous one.
		shadowOf(GameSound.sp).clearPlayed();
		return played;
	}

	@Test
	public void tapsSelectMatchAndClearTheBoard() {
		ActivityController<GameMenu> menu = Screens.menu();
		Game game = Screens.deal(menu.get(), 0);
		GameView view = Screens.view(game);
		Card[] c = row();

		Screens.tap(view, c[0]);
		assertEquals(0, Puzzle.GetSelectedTileIndex());
		assertTrue(played(R.raw.selection));
		Screens.tap(view, c[0]);
		assertEquals(-1, Puzzle.selected_x);

		// c[1] at x 2 sits between tiles at 0 and 4, so it isn't free: the tap plays the error
		// sound and sets show_available_tiles.
		Screens.tap(view, c[1]);
		assertEquals(1, Puzzle.show_available_tiles);
		assertEquals(-1, Puzzle.selected_x);
		assertTrue(played(R.raw.error));

		Screens.tap(view, c[0]);
		// d1 then b1 don't match, so the selection moves to c[2]; the next d1 with d1 removes
		// both.
		Screens.tap(view, c[2]);
		assertEquals(2, Puzzle.GetSelectedTileIndex());
		Screens.tap(view, c[0]);
		Screens.tap(view, c[3]);
		assertEquals(Arrays.asList(c[1], c[2]), Puzzle.deck);
		assertTrue(played(R.raw.move));

		// With c[0] gone, c[1] is open on its left, so the two b1 tiles match and clear the board.
		Screens.tap(view, c[1]);
		Screens.tap(view, c[2]);
		assertEquals(0, Puzzle.deck.size());
		assertEquals(game.getString(R.string.congratulations), ShadowToast.getTextOfLatestToast());
		assertTrue(played(R.raw.level_completed));

		// The menu is paused and resumed as returning to it would do; with the board cleared,
		// Continue starts nothing.
		menu.pause().resume();
		menu.get().findViewById(R.id.game_continue).performClick();
		assertNull(shadowOf(menu.get()).getNextStartedActivity());
	}

	@Test
	public void tapOutsideEveryTileClearsTheSelection() {
		Game game = Screens.deal(Screens.menu().get(), 0);
		GameView view = Screens.view(game);
		Card[] c = row();
		Screens.tap(view, c[0]);

		Card nowhere = new Card(null);
		nowhere.x = 10;
		nowhere.y = 10;
		Screens.tap(view, nowhere);

		assertEquals(-1, Puzzle.selected_x);
	}

	@Test
	public void hintMarksOnlyFreeMatchingPairs() {
		Game game = Screens.deal(Screens.menu().get(), 0);
		Card[] c = row();
		ShadowToast.reset();

		hintButton(game).performClick();

		// Only d1 at x 0 and d1 at x 22 form a free matching pair; c[2] is free, but its partner
		// c[1] is blocked.
		assertEquals(1, c[0].mark);
		assertEquals(0, c[1].mark);
		assertEquals(0, c[2].mark);
		assertEquals(1, c[3].mark);
		assertNull(ShadowToast.getTextOfLatestToast());

		Puzzle.deck.remove(c[3]);
		hintButton(game).performClick();
		assertEquals(game.getString(R.string.no_move), ShadowToast.getTextOfLatestToast());
	}

	private static View hintButton(Game game) {
		// The hint button is the second child of the board view's parent.
		return ((ViewGroup) Screens.view(game).getParent()).getChildAt(1);
	}

	@Test
	public void continueReopensTheGameInProgress() {
		ActivityController<GameMenu> menu = Screens.menu();
		Screens.deal(menu.get(), 2);
		menu.pause().resume();

		Screens.open(menu.get(), R.id.game_continue, Game.class);

		assertEquals(144, Puzzle.deck.size());
	}
}
