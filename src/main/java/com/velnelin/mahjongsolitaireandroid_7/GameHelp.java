/*
 * Shows the help layout and fills its image views with tile strips from GameButton, so
 * GameButton.Init must already have loaded the tiles table. The index ranges follow that table's
 * order: dots 0 to 8, bamboo 9 to 17, numbers 18 to 26, winds 27 to 30, seasons 31 to 34, flowers
 * 35 to 38, dragons 39 to 41.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class GameHelp extends Activity
{
	@Override
  protected void onCreate( Bundle savedInstanceState )
  {
  	super.onCreate( savedInstanceState );
    
    requestWindowFeature( Window.FEATURE_NO_TITLE );
    getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );

		setContentView( R.layout.game_help );
		
	  ImageView iv;
	  
	  iv = (ImageView)findViewById( R.id.tiles_dot );
	  iv.setImageBitmap( GameButton.GetTiles( 0, 8 ) );
	  
	  iv = (ImageView)findViewById( R.id.tiles_bamboo );
	  iv.setImageBitmap( GameButton.GetTiles( 9, 17 ) );	  
	  
	  iv = (ImageView)findViewById( R.id.tiles_number );
	  iv.setImageBitmap( GameButton.GetTiles( 18, 26 ) );
	  
	  iv = (ImageView)findViewById( R.id.tiles_wind );
	  iv.setImageBitmap( GameButton.GetTiles( 27, 30 ) );
	  
	  iv = (ImageView)findViewById( R.id.tiles_dragon );
	  // Dragons are stored last in the table, at 39 to 41, even though this view comes before
	  // seasons.
	  iv.setImageBitmap( GameButton.GetTiles( 39, 41 ) );
	  
	  iv = (ImageView)findViewById( R.id.tiles_season );
	  iv.setImageBitmap( GameButton.GetTiles( 31, 34 ) );
	  
	  iv = (ImageView)findViewById( R.id.tiles_flower );
	  iv.setImageBitmap( GameButton.GetTiles( 35, 38 ) );
	  
	  iv = (ImageView)findViewById( R.id.tiles_2dots );
	  // Shows two copies of the same dot tile, index 6, as a pair.
	  iv.setImageBitmap( GameButton.GetPairTiles( 6, 6 ) );	  	  
	  
	  iv = (ImageView)findViewById( R.id.tiles_2seasons );
	  // Shows two different season tiles, the first and the last, side by side.
	  iv.setImageBitmap( GameButton.GetPairTiles( 31, 34 ) );	  	  	  
  }
}
