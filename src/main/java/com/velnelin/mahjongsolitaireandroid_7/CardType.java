/*
 * Describes a tile face by suit and rank and prepares the bitmaps used to draw it. Each instance
 * loads its drawable by name and scales it to the current Puzzle.card_size. The static Init builds
 * three shared images: the blank tile, a red overlay for a selected tile and an orange overlay for
 * an available one. The Draw methods then blit these prepared bitmaps unscaled, so all of them
 * must be built after Puzzle.card_size is settled.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class CardType
{
	static final int S_DOT = 0;
	static final int S_BAMBOO = 1;
	static final int S_NAUMBER = 2;
	static final int S_WIND = 3;
	static final int S_DRAGON = 4;
	static final int S_SEASON	= 5;
	static final int S_FLOWER = 6;
	
	int suit;
	int rank;
	
	Bitmap bm;
	
	/**
	 * Looks up the drawable by its resource name, then draws it into a new bitmap of exactly
	 * card_size so that DrawFace can blit it without scaling.
	 */
	CardType( int p_suit, int p_rank, Context con, String id_str, int src_x, int src_y )
	{
		suit = p_suit;
		rank = p_rank;
		
		int id = con.getResources().getIdentifier( id_str,  "drawable", con.getPackageName() );
		Bitmap bm_source = BitmapFactory.decodeResource( con.getResources(), id );
		
		bm = Bitmap.createBitmap( Puzzle.card_size.x, Puzzle.card_size.y, Bitmap.Config.ARGB_8888 );
	
		Canvas canvas = new Canvas( bm );
		
		Paint paint = new Paint();
		paint.setAntiAlias( true );				
	
		// The source art is read as a 96 by 120 region, the full-size tile that Data.SetSize picks
		// when the board fits the screen.
		Rect rt_s = new Rect( 0, 0, 
												96, 120 );
	
	  Rect rt_d = new Rect( 0, 0, 
	  											Puzzle.card_size.x, Puzzle.card_size.y );	
		
		canvas.drawBitmap( bm_source, rt_s, rt_d, paint );	
		
		// The decoded source is only needed for this one draw, so it is released at once.
		bm_source.recycle();
	}

	static Bitmap empty;
	static Bitmap selected; 
	static Bitmap available;
	
	/**
	 * Must run after Puzzle.card_size is set, because all three bitmaps take their sizes from it.
	 */
	static void Init( Context con )
	{
		empty = Bitmap.createBitmap( Puzzle.card_size.x * 2 + Puzzle.card_size.z, 
																 Puzzle.card_size.y + Puzzle.card_size.z,
																 Bitmap.Config.ARGB_8888 );
		
		Canvas canvas = new Canvas( empty );
		
		Paint paint = new Paint();
		paint.setAntiAlias( true );				
		
		Bitmap bm_source = BitmapFactory.decodeResource( con.getResources(), R.drawable.empty );
		
		Rect rt_s = new Rect( 0, 0, 
												120, 144 );
	
	  // The blank art, 120 by 144 in source pixels, is the tile face plus its depth edge, so it is
	  // scaled to card_size plus z in each direction.
	  Rect rt_d = new Rect( 0, 0, 
	  											Puzzle.card_size.x + Puzzle.card_size.z, Puzzle.card_size.y + Puzzle.card_size.z );	
		canvas.drawBitmap( bm_source, rt_s, rt_d, paint );
		
		selected = Bitmap.createBitmap( Puzzle.card_size.x, 
									   								Puzzle.card_size.y,
									   								Bitmap.Config.ARGB_8888 );	
		
		// Alpha 64 makes the overlay a translucent tint over the face beneath it.
		paint.setARGB( 64, 255, 0, 0 );
		
		Canvas canvas2 = new Canvas( selected );
		// The corner radius is one eighth of the tile width, for example 12 pixels for a 96-pixel
		// tile.
		canvas2.drawRoundRect( new RectF( 0, 0, Puzzle.card_size.x, Puzzle.card_size.y ), Puzzle.card_size.x/8, Puzzle.card_size.x/8, paint );
		
		available = Bitmap.createBitmap( Puzzle.card_size.x, 
			   																	Puzzle.card_size.y,
			   																	Bitmap.Config.ARGB_8888 );	
		
		paint.setARGB( 64, 255, 128, 0 );
		
		Canvas canvas3 = new Canvas( available );
		canvas3.drawRoundRect( new RectF( 0, 0, Puzzle.card_size.x, Puzzle.card_size.y ), Puzzle.card_size.x/8, Puzzle.card_size.x/8, paint );		
	}
	
	void DrawFace( Canvas canvas, int x, int y )
	{
		canvas.drawBitmap( bm, x, y, null );
	}
	
	static void DrawEmpty( Canvas canvas, int x, int y )
	{
		canvas.drawBitmap( empty, x, y, null );
	}
	
	static void DrawSelected( Canvas canvas, int x, int y )
	{
		canvas.drawBitmap( selected, x, y, null );
	}
	
	static void DrawAvailable( Canvas canvas, int x, int y )
	{
		canvas.drawBitmap( available, x, y, null );
	}
}
