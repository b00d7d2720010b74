/*
 * Sets up the full-screen game screen: a GameView filling a FrameLayout, with an image button
 * pinned to the top-right corner that calls Puzzle.Hint when tapped. The button's images come from
 * GameButton, so that class's static state must already be set up.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class Game extends Activity
{
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
	
	  // The title must be removed before setContentView is called.
	  requestWindowFeature( Window.FEATURE_NO_TITLE );
	  getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
	  
	  GameView game_view = new GameView( this );
	  
    FrameLayout layout = new FrameLayout( this );
    
    FrameLayout.LayoutParams game_view_params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT );

    FrameLayout.LayoutParams button_params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP|Gravity.RIGHT );
    button_params.setMargins( 0, 0, 0, 0 );
                        
    layout.addView( game_view, game_view_params );

    ImageButton ib = new ImageButton( this );
    ib.setBackgroundDrawable( null );
    // The padding is based on GameButton.size, so it scales with the same unit as the button
    // image.
    ib.setPadding( 0, GameButton.size, GameButton.size, 0 );
    ib.setOnClickListener( new View.OnClickListener()
    {
    	@Override
    	public void onClick( View v )
      {
      	Puzzle.Hint();
      }
		} );
            
    // Builds a one-cell "?" button from GameButton's cell, tf and size, which GameButton.Init must
    // have set first.
    GameButton.SetButtonStatesImage( getApplicationContext(), ib, "hint" );

    layout.addView( ib, button_params );

    setContentView( layout );  
	}
}
