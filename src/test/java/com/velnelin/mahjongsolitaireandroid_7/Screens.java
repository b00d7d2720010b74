package com.velnelin.mahjongsolitaireandroid_7;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens screens the way a user reaches them, from the launcher's menu on. */
class Screens {
	/** A fresh start: no game dealt yet in this process. */
	static ActivityController<GameMenu> menu() {
		GameOptions.continue_available = 0;
		return Robolectric.buildActivity(GameMenu.class).setup();
	}

	/** Clicks a button and builds the activity that it started. */
	static <T extends Activity> T open(Activity from, int button, Class<T> expected) {
		from.findViewById(button).performClick();
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || !intent.getComponent().getClassName().equals(expected.getName()))
			throw new AssertionError("did not start " + expected.getSimpleName() + ": " + intent);
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** Menu, New Game, GameNew with the given layout checked, OK: the dealt board. */
	static Game deal(GameMenu menu, int gameType) {
		GameNew gameNew = open(menu, R.id.new_game, GameNew.class);
		gameNew.rg.check(100 + gameType);
		return open(gameNew, R.id.ok, Game.class);
	}

	static GameView view(Game game) {
		ViewGroup content = game.findViewById(android.R.id.content);
		return (GameView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	/** Taps the middle of a tile, where GameView draws it. */
	static void tap(GameView view, Card c) {
		int x = Puzzle.add.x + c.x * Puzzle.card_size.x / 2 - c.z * Puzzle.card_size.z
				+ Puzzle.card_size.x / 2;
		int y = Puzzle.add.y + c.y * Puzzle.card_size.y / 2 - c.z * Puzzle.card_size.z
				+ Puzzle.card_size.y / 2;
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}
}
