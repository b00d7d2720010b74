/*
 * Layout picker. For each raw puzzle resource p0, p1, and so on, it reads the puzzle into a
 * scratch array and scales it to a third of the screen. It then paints the puzzle's empty tiles
 * into a thumbnail that becomes a radio button's background. Radio ids encode the index as 100 +
 * i. The OK handler reverses this to set game_type, loads that puzzle into Puzzle at full screen
 * size, builds the deck and opens Game.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.io.IOException;

public class GameNew extends Activity {
	RadioGroup rg;
	int rb_width;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game_new);

		ImageView iv = (ImageView) findViewById(R.id.game_type);
		iv.setImageBitmap(GameButton.GetButtonBackground(
				getString(R.string.game_type), 0, 0xff7fff80, GameButton.tiles_len));

		ImageButton ib = (ImageButton) findViewById(R.id.ok);
		GameButton.SetButtonStatesImage(getResources(), ib,
				getString(android.R.string.ok), 1);

		// One scratch grid is reused for every layout in the loop, so each thumbnail is drawn from
		// the puzzle just read into it.
		int field[] = new int[50000];
		// Each thumbnail is a third of the screen in each direction, e.g. 1080 x 1920 gives 360 x
		// 640. rb_width keeps the width for scrolling.
		final int dx = Data.screen_dx / 3;
		rb_width = dx;
		final int dy = Data.screen_dy / 3;

		// back
		Bitmap bm_source = BitmapFactory.decodeResource(getResources(),
				R.drawable.empty);

		Point3d card_size = new Point3d();
		Point add = new Point();
		RadioButton rb;

		RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		rg = (RadioGroup) findViewById(R.id.radio_group);

		// one radio button per puzzle resource p0, p1, ...
		for (int i = 0; true; i++) {
			int id = getResources().getIdentifier("p" + i, "raw",
					getPackageName());
			// getIdentifier returns 0 for a missing name, so the loop stops at the first gap in
			// the p numbering.
			if (id == 0)
				break;

			try {
				Data.ReadPuzzle(getApplicationContext(), id, field);
			} catch (IOException e) {
				e.printStackTrace();
				// If any layout fails to read, the whole picker closes.
				finish();
				return;
			}
			Data.SetSize(field, dx, dy, card_size, add);

			// The tile image covers the face plus the depth offset card_size.z on both axes.
			Bitmap bm_empty = Bitmap.createBitmap(card_size.x + card_size.z,
					card_size.y + card_size.z, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bm_empty);
			Paint paint = new Paint();

			paint.setAntiAlias(true);
			// Scales the top-left 120 x 144 pixel region of the source image to that tile size.
			canvas.drawBitmap(bm_source, new Rect(0, 0, 120, 144), new Rect(0,
					0, card_size.x + card_size.z, card_size.y + card_size.z),
					paint);

			rb = new RadioButton(this);
			// Offset by 100 so that onClick recovers the index by subtracting 100.
			rb.setId(100 + i);
			rb.setChecked(i == GameOptions.game_type);
			rb.setHeight(dy);
			rb.setWidth(dx);

			Bitmap bm = Bitmap.createBitmap(dx, dy, Bitmap.Config.ARGB_8888);
			canvas.setBitmap(bm);
			Data.DrawEmptyField(canvas, bm_empty, field, card_size, add);

			Drawable d = new BitmapDrawable(getResources(), bm);
			rb.setBackgroundDrawable(d);

			rg.addView(rb, lp);
		}

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		HorizontalScrollView hsv = (HorizontalScrollView) findViewById(R.id.hsv);
		// Done on focus, by which point the buttons have been laid out. For example, game_type 2
		// with rb_width 360 scrolls to x = 360.
		hsv.scrollTo(rb_width * (GameOptions.game_type - 1), 0);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		// game
		case R.id.ok:
			GameOptions.game_type = rg.getCheckedRadioButtonId() - 100;

			int id = getResources().getIdentifier(
					"p" + GameOptions.game_type, "raw", getPackageName());

			try {
				// If reading throws, the trace is printed and Game is still started.
				Data.ReadPuzzle(getApplicationContext(), id, Puzzle.field);
				Data.SetSize(Puzzle.field, Data.screen_dx, Data.screen_dy,
						Puzzle.card_size, Puzzle.add);
				Puzzle.SetDeck(this);
			} catch (IOException e) {
				e.printStackTrace();
			}

			Intent i = new Intent(this, Game.class);
			startActivity(i);
			// Finishing here means that leaving Game goes back to the menu rather than to this
			// picker.
			finish();
			break;
		}
	}

}
