/*
 * Game board view. Each draw fills a vertical gradient from the background colour, then paints the
 * Puzzle deck layer by layer: tile backs first, then faces with selection or availability
 * highlights. Taps are forwarded to Puzzle by screen coordinate.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

public class GameView extends View {
	Paint paint;
	Rect rc;
	LinearGradient gradient;

	public GameView(Context context) {
		super(context);
		Puzzle.InitView(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the initial press is forwarded. Returning true keeps the rest of each gesture
		// coming to this view.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			Puzzle.Touch(x, y);
		}
		return true;
	}

	/**
	 * Removes 1/devide of each channel and forces full alpha. For example, red 200 with devide 4
	 * becomes 150.
	 */
	static int ColorShader(int color, int devide) {
		int r = Color.red(color);
		int g = Color.green(color);
		int b = Color.blue(color);

		r -= r / devide;
		g -= g / devide;
		b -= b / devide;
		return Color.argb(0xff, r, g, b);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// background color
		if (gradient == null) {
			// Built only on the first draw, so color_back and the canvas height are taken once per
			// view instance.
			gradient = new LinearGradient(0, 0, 0, canvas.getHeight(),
					GameOptions.color_back,
					ColorShader(GameOptions.color_back, 4), Shader.TileMode.CLAMP);
		}

		// initialize paint
		if (paint == null) {
			paint = new Paint();
			paint.setAntiAlias(true);
		}

		// initialize background geometry
		if (rc == null)
			rc = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
		paint.setShader(gradient);
		canvas.drawRect(rc, paint);

		// Drawing from the bottom layer up lets higher tiles cover lower ones.
		for (int z = 0; z < Data.field_z_max; z++) {
			// draw empty
			for (int i = 0; i < Puzzle.deck.size(); i++) {
				Card c = Puzzle.deck.get(i);
				if (c.z == z) {
					// Positions step in half tiles, and each layer shifts up and left by
					// card_size.z. For example, add.x 10, tile width 40, depth 4, c.x 3 and c.z 1
					// give 10 + 60 - 4 = 66.
					int x = Puzzle.add.x + c.x * Puzzle.card_size.x / 2 - c.z
							* Puzzle.card_size.z;
					int y = Puzzle.add.y + c.y * Puzzle.card_size.y / 2 - c.z
							* Puzzle.card_size.z;
					CardType.DrawEmpty(canvas, x, y);
				}
			}

			// draw faces and highlights
			for (int i = 0; i < Puzzle.deck.size(); i++) {
				Card c = Puzzle.deck.get(i);
				if (c.z == z) {
					int x = Puzzle.add.x + c.x * Puzzle.card_size.x / 2 - c.z
							* Puzzle.card_size.z;
					int y = Puzzle.add.y + c.y * Puzzle.card_size.y / 2 - c.z
							* Puzzle.card_size.z;

					c.type.DrawFace(canvas, x, y);

					// A selected tile gets only the selection highlight, even when it is also
					// available or marked.
					if (c.z == Puzzle.selected_z
							&& c.y == Puzzle.selected_y
							&& c.x == Puzzle.selected_x)
						CardType.DrawSelected(canvas, x, y);
					else if (Puzzle.show_available_tiles != 0
							&& Puzzle.IsTileAvailable(i))
						CardType.DrawAvailable(canvas, x, y);
					else if (c.mark != 0) {
						CardType.DrawAvailable(canvas, x, y);
						// A marked tile is highlighted for this draw only, because clearing mark
						// drops the highlight on the next redraw.
						c.mark = 0;
					}
				}
			}
		}
	}
}
