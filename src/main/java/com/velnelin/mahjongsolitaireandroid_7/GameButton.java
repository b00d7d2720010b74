/*
 * Builds scaled bitmaps for tile previews and text buttons from a single size unit derived from
 * the screen height. Init must run first: it sets size, the blank cell image, the typeface and the
 * tiles table. The other methods draw only from these. Text buttons are rows of blank cells, each
 * showing one letter, and the two Set methods wrap a pressed and a normal image in a
 * StateListDrawable for an ImageButton.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.widget.ImageButton;

public class GameButton
{
	/**
	 * Size unit in pixels: a tile preview is 4 by 5 units and a button cell 5 by 6 units.
	 */
	static int size;
	static Bitmap cell;
	static Typeface tf;
	static final int color_button_text = 0xFF008000;
	
  /**
   * Default number of letter cells in a text button.
   */
  static final int tiles_len = 11;	
  /**
   * Holds 42 tiles, in loading order: dots 0 to 8, bamboo 9 to 17, numbers 18 to 26, winds 27 to
   * 30, seasons 31 to 34, flowers 35 to 38, dragons 39 to 41.
   */
  static Bitmap tiles[] = new Bitmap[ 9*3 + 4*3 + 3 ];

	static void Init( Context context )
	{
  	DisplayMetrics dm = context.getResources().getDisplayMetrics();
		
		// One eighth of the screen height, divided by 6 and capped at 24; for example 800 pixels
		// gives 100 / 6 = 16.
		int dy = dm.heightPixels / 8;
		size = dy / 6;
		size = Math.min( size, 24 );
		
		int id = R.drawable.empty;
		Bitmap bm_source = BitmapFactory.decodeResource( context.getResources(), id );
		
		// The cell is the blank tile art, 120 by 144 in source pixels, scaled to 5 by 6 units.
		cell = Bitmap.createBitmap( size * 5, size * 6, Bitmap.Config.ARGB_8888 );

	  Canvas canvas = new Canvas( cell );
		Paint paint = new Paint();
		paint.setAntiAlias( true );
	  
	  Rect rt_s = new Rect( 0, 0, 
															   120, 144 );	
		
	  Rect rt_d = new Rect( 0, 0, 
										   			 size * 5, size * 6 );	
	  
	  canvas.drawBitmap( bm_source, rt_s, rt_d, paint );
	
	  bm_source.recycle();
	  
	  tf = Typeface.createFromAsset( context.getAssets(), "fonts/soft_sans_serif_7.ttf" );

		// The loops fill tiles in the order that GameHelp's index ranges depend on.
		int i = 0;
	  for( int rank = 1; rank <= 9; ++rank )
	    tiles[i++] = GetTile( context, "d" + rank );
	
	  for( int rank = 1; rank <= 9; ++rank )
	    tiles[i++] = GetTile( context, "b" + rank );

	  for( int rank = 1; rank <= 9; ++rank )
	    tiles[i++] = GetTile( context, "n" + rank );
	  
	  for( int rank = 1; rank <= 4; ++rank )
	    tiles[i++] = GetTile( context, "w" + rank );	
	    
	  for( int rank = 1; rank <= 4; ++rank )
	    tiles[i++] = GetTile( context, "s" + rank );
	

	  for( int rank = 1; rank <= 4; ++rank )
	    tiles[i++] = GetTile( context, "f" + rank );	
	    
	  for( int rank = 1; rank <= 3; ++rank )
	    tiles[i++] = GetTile( context, "dr" + rank );
	}

	/**
	 * Loads a drawable by name and scales its 96 by 120 source region to a 4 by 5 unit preview.
	 */
	static Bitmap GetTile( Context context, String id_str )
	{
		int id = context.getResources().getIdentifier( id_str, "drawable", context.getPackageName() );
		Bitmap bm_source = BitmapFactory.decodeResource( context.getResources(), id );
			
		Bitmap bm = Bitmap.createBitmap( size * 4, size * 5, Bitmap.Config.ARGB_8888 );
	
	  Canvas canvas = new Canvas( bm );
		
		Paint paint = new Paint();
		paint.setAntiAlias( true );
	  
	  Rect rt_s = new Rect( 0, 0, 
	   										  96, 120 );
	
	  Rect rt_d = new Rect( 0, 0, 
	   										  size * 4, size * 5 );	
		
		canvas.drawBitmap( bm_source, rt_s, rt_d, paint );	
		
		bm_source.recycle();
		
		return bm;
	}
	
	/**
	 * Both indices are inclusive, so 0 and 8 give a strip of 9 tiles, 36 units wide, laid side by
	 * side with no overlap.
	 */
	static Bitmap GetTiles( int index_from, int index_to )
	{
		final int len = index_to - index_from + 1;
		Bitmap bm = Bitmap.createBitmap( size * 4 * len, size * 5, Bitmap.Config.ARGB_8888 );		

	  Canvas canvas = new Canvas( bm );
		
	  for( int i = 0; i < len; ++i )
	  {
	  	Rect rt_s = new Rect( 0, 0, 
		   				  					    size * 4, size * 5 );		
		 
	  	Rect rt_d = new Rect( size * i * 4, 0, 
		  										  (i+1) * size * 4, size * 5 );	
		 
		  canvas.drawBitmap( tiles[index_from + i], rt_s, rt_d, null );
	  }

	  return bm;
	}
	
	/**
	 * The first tile is copied to the left half. For the second, the rectangle named rt_s is the
	 * destination, the right half starting at 4 units.
	 */
	static Bitmap GetPairTiles( int index1, int index2 )
	{
		Bitmap bm = Bitmap.createBitmap( size * 4 * 2, size * 5, Bitmap.Config.ARGB_8888 );		

	  Canvas canvas = new Canvas( bm );
		
	  Rect rt_d = new Rect( 0, 0, 
	   				  					    size * 4, size * 5 );		
		
		canvas.drawBitmap( tiles[index1], rt_d, rt_d, null );	
		
  	Rect rt_s = new Rect( size * 4, 0, 
	   				  					    size * 8, size * 5 );		
		
		canvas.drawBitmap( tiles[index2], rt_d, rt_s, null );	

	  return bm;
	}	
	
	/**
	 * Each cell is 5 units wide but placed every 4 units, so neighbours overlap by one unit and
	 * the bitmap is 4n + 1 units wide. Cells past the end of the title stay blank. Each letter is
	 * centred near the middle of its cell, with its baseline at 4 units. With pressed equal to 1
	 * the letters are drawn at alpha 64.
	 */
	static Bitmap GetButtonBackground( String title, int pressed, int color_text, int tiles_len )
  {
  	title = title.toUpperCase();
		int text_len = tiles_len;
  	
  	Bitmap bm = Bitmap.createBitmap( size * 4 * text_len + size, size * 6, Bitmap.Config.ARGB_8888 );
  	
	  Canvas canvas = new Canvas( bm );
	  
	  Paint paint = new Paint();
	  paint.setAntiAlias( true );  
	  paint.setTextAlign( Paint.Align.CENTER );
	  paint.setTextSize( size * 4 );			  			
	  paint.setColor( color_text );
	  paint.setTypeface( tf );
	  
	  // Text longer than the number of cells is cut off rather than scaled.
	  if( title.length() > text_len )
	  	title = title.substring( 0, text_len );
	  
	 
	  for( int i = 0; i < text_len; ++i )
	  {
			Rect rt_d = new Rect( 0, 0, 
				  					    size * 5, size * 6 );		
	  	
	  	Rect rt_s = new Rect( size * i * 4, 0, 
		   												(i+1) * size * 4 + size, size * 6 );	
		 
		  // Here rt_d is the source rectangle covering the whole cell and rt_s is where the cell
		  // goes.
		  canvas.drawBitmap( cell, rt_d, rt_s, null );
			
	    if( i < title.length() )
	    {
	    	if( pressed == 1 )
	    		paint.setAlpha( 64 );  
	    	else
	    		paint.setAlpha( 255 );
	    	
	    	canvas.drawText( title.substring( i, i + 1 ), size * 2 + size * i * 4 + size/8, size * 4, paint );
		    paint.setAlpha( 255 );
	    }
	  }
    
    return bm;
  }
	
	// The first cell holds the check mark tile, the text starts at the second cell
	static Bitmap GetRadioButtonBackground( String title, int pressed, boolean checked )
  {
  	title = title.toUpperCase();
  	final int tiles_len = 10;
  	int text_len = tiles_len;
  	
  	Bitmap bm = Bitmap.createBitmap( size * 4 * ( tiles_len + 1 ) + size, size * 6, Bitmap.Config.ARGB_8888 );
  	
	  Canvas canvas = new Canvas( bm );
	  
	  Paint paint = new Paint();
	  paint.setAntiAlias( true );  
	  paint.setTextAlign( Paint.Align.CENTER );
	  paint.setTextSize( size * 4 );			  			
	  paint.setColor( color_button_text );
	  paint.setTypeface( tf );
	  
	  if( title.length() > text_len )
	  	title = title.substring( 0, text_len );
	  
	 
	  for( int i = 0; i < tiles_len + 1; ++i )
	  {
	  	paint.setAlpha( 255 );

			Rect rt_d = new Rect( 0, 0, 
				  					    size * 5, size * 6 );		
	  	
	  	Rect rt_s = new Rect( size * i * 4, 0, 
		   												(i+1) * size * 4 + size, size * 6 );	
		 
		  canvas.drawBitmap( cell, rt_d, rt_s, null );
			
    	if( pressed == 1 )
  	  	paint.setAlpha( 64 );  
			else
	    	paint.setAlpha( 255 );
	    
			if( i == 0 )
			{
				if( checked )
				{
				  rt_d = new Rect( 0, 0, 
	   				  					   size * 4, size * 5 );		
				 
				  rt_s = new Rect( size * i * 4, 0, 
				  								   (i+1) * size * 4, size * 5 );
					
  			  canvas.drawBitmap( tiles[0], rt_d, rt_s, null );
				}
			} else
			            
		    if( i-1 < title.length() )	    	
		    {
		    	canvas.drawText( title.substring( i-1, i ), size * 2 + size * i * 4 + size/8, size * 4, paint );
		    	paint.setAlpha( 255 );
		    }
	  }
    
    return bm;
  }	

	public static void SetRadioButtonStatesImage( Resources res, ImageButton ib, String title, boolean checked )
  {
		
		StateListDrawable states = new StateListDrawable();
	            
		Drawable d;
		
		d = new BitmapDrawable( res, GetRadioButtonBackground( title, 1, checked ) );
	  // The pressed state is added before the empty state list, which matches every state, because
	  // StateListDrawable uses the first entry that matches.
	  states.addState( new int[] { android.R.attr.state_pressed }, d );
	  
		d = new BitmapDrawable( res, GetRadioButtonBackground( title, 0, checked ) );
	  states.addState( new int[] { }, d );
	  
	  ib.setImageDrawable( states );
  }
	
	public static void SetButtonStatesImage( Resources res, ImageButton ib, String title, int enable )
  {
		
		StateListDrawable states = new StateListDrawable();
	            
		Drawable d;
		
		d = new BitmapDrawable( res, GetButtonBackground( title, 1, color_button_text, tiles_len ) );
	  states.addState( new int[] { android.R.attr.state_pressed }, d );
	  
		// With enable 0 the normal image is dimmed like the pressed one; with enable 1 it is drawn
		// at full alpha.
		d = new BitmapDrawable( res, GetButtonBackground( title, 1-enable, color_button_text, tiles_len ) );
	  states.addState( new int[] { }, d );
	  
	  ib.setImageDrawable( states );		
  }
	
	/**
	 * Always draws a single "?" cell, whatever name is passed.
	 */
	public static void SetButtonStatesImage( Context context, ImageButton ib, String name )
  {
		Resources res = context.getResources();
		
		StateListDrawable states = new StateListDrawable();
	            
		Drawable d;
		
		d = new BitmapDrawable( res, GetButtonBackground( "?", 1, color_button_text, 1 ) );
	  states.addState( new int[] { android.R.attr.state_pressed }, d );
	  
		d = new BitmapDrawable( res, GetButtonBackground( "?", 0, color_button_text, 1 ) );
	  states.addState( new int[] { }, d );
	  
	  ib.setImageDrawable( states );		
  }	
}
