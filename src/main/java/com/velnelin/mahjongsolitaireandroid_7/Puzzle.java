/*
 * Keeps one mahjong solitaire game in static state: the board cell array, the list of remaining
 * cards and the selected position. SetDeck builds and shuffles 144 cards and places them in index
 * order on each nonzero cell of field. Touch maps a screen tap to a card, then uses
 * IsTileAvailable, CheckMove and MakeMove to select tiles, match them and remove pairs. Hint marks
 * every free matching pair. InitView must run before Touch or Hint, since both use gv for redraws
 * and messages.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Puzzle {
	/**
	 * Flat board grid converted to (x, y, z) by Data.Get3dIndex; a nonzero entry marks a cell that
	 * receives a card in SetDeck.
	 */
	static int[] field = new int[50000];	
	static List<Card> deck = new ArrayList<Card>();

	/**
	 * A selected_x of -1 means no tile is selected; the three values together identify the
	 * selected card by position, not by list index.
	 */
	static int selected_x;
	static int selected_y;
	static int selected_z;
	/**
	 * Set to 1 when a blocked tile is tapped, and reset to 0 by each touch or hint.
	 */
	static int show_available_tiles;
	
	static GameView gv;
	/**
	 * In Touch, x and y are the tile's pixel width and height, and z is the pixel shift applied
	 * per layer; add is the board's screen offset.
	 */
	static Point3d card_size = new Point3d();
	static Point add = new Point();
	
	static void InitView(GameView gv_) {
		gv = gv_;
	}
	
	static void SetDeck( Context context )	{
		deck.clear();
		
		for( int r = 1; r <= 9; r++ ) {
			CardType ct = new CardType( 0, r, context, "d"+r, r - 1, 0 );
			for( int k = 0; k < 4; k++ ) deck.add( new Card( ct ) );
			ct = new CardType( 1, r, context, "b"+r, r - 1, 1 );
			for( int k = 0; k < 4; k++ ) deck.add( new Card( ct ) );
			ct = new CardType( 2, r, context, "n"+r, r - 1, 2 );
			for( int k = 0; k < 4; k++ ) deck.add( new Card( ct ) );
		}

		for( int r = 1; r <= 4; r++ ) {
			CardType ct = new CardType( 3, r, context, "w"+r, r-1, 3 );
			for( int k = 0; k < 4; k++ ) deck.add( new Card( ct ) );
		}

		for( int r = 1; r <= 3; r++ ) {
			CardType ct = new CardType( 4, r, context, "dr"+r, 3 + r, 3 );
			for( int k = 0; k < 4; k++ ) deck.add( new Card( ct ) );
		}
		
		for( int r = 1; r <= 4; r++ ) {
			CardType ct = new CardType( 5, r, context, "s"+r, r-1, 4 );
			deck.add( new Card( ct ) );
			ct = new CardType( 6, r, context, "f"+r, 3 + r, 4 );
			deck.add( new Card( ct ) );
		}
		
		// Shuffling before placement is what randomises which card lands on each cell.
		Collections.shuffle( deck, new Random() );
		
		// place the shuffled cards on the occupied cells of the board
		int count = 0;
		for( int i = 0; i < field.length; i++ ) {
			if( field[i] != 0 ) {
	    		Point3d p3 = Data.Get3dIndex(i);
	    		Card c = deck.get(count);
	    		c.x = p3.x; 
	    		c.y = p3.y; 
	    		c.z = p3.z;
	    		count++;
			}
		}		
		selected_x = -1;
		
		GameOptions.continue_available = 1;
		
		CardType.Init( context );
	}
		
	// true if (x, y, z) lies on the board and is the position of card c
	static boolean CheckCoordinates( Card c, int x, int y, int z ) {
		return ( x >= 0 && x < Data.field_xy_max && y >= 0 && y < Data.field_xy_max && z >= 0 && z < Data.field_z_max && x == c.x && y == c.y && z == c.z );
	}
	
	// a tile is free when nothing lies on top of it and at least one side is open
	static boolean IsTileAvailable( int index )	{
		boolean result = false;
		
		// An index past the end of the deck yields false.
		if( deck.size() > index ) {
			Card cb = deck.get( index );
			boolean top = false;
			boolean left = false;
			boolean right = false;
			
			for( int i = 0; i < deck.size(); i++ ) {
				if( index != i) {
					Card c = deck.get( i );
					// Positions use a half-tile grid where a tile spans two units in x and y, so a
					// side neighbour sits two x units away at y-1, y or y+1. For example, a tile
					// at (4,2,0) is blocked on the left by a card at (2,3,0). Covering is any card
					// on layer z+1 within one unit in x and y.
					left |= CheckCoordinates( c, cb.x-2, cb.y-1, cb.z );
					left |= CheckCoordinates( c, cb.x-2, cb.y, 	 cb.z );
					left |= CheckCoordinates( c, cb.x-2, cb.y+1, cb.z );				
					right |= CheckCoordinates( c, cb.x+2, cb.y-1, cb.z );
					right |= CheckCoordinates( c, cb.x+2, cb.y, 	  cb.z );
					right |= CheckCoordinates( c, cb.x+2, cb.y+1, cb.z );				

					top |= CheckCoordinates( c, cb.x,   cb.y,   cb.z+1 );
					top |= CheckCoordinates( c, cb.x,   cb.y-1, cb.z+1 );
					top |= CheckCoordinates( c, cb.x,   cb.y+1, cb.z+1 );
					top |= CheckCoordinates( c, cb.x-1, cb.y-1, cb.z+1 );
					top |= CheckCoordinates( c, cb.x-1, cb.y,   cb.z+1 );
					top |= CheckCoordinates( c, cb.x-1, cb.y+1, cb.z+1 );
					top |= CheckCoordinates( c, cb.x+1, cb.y-1, cb.z+1 );
					top |= CheckCoordinates( c, cb.x+1, cb.y,   cb.z+1 );
					top |= CheckCoordinates( c, cb.x+1, cb.y+1, cb.z+1 );
				}
			}
			
			// A tile is free only when nothing covers it and at most one of its sides is occupied.
			if( !top )
				if( left && right ) result = false;
				else result = true;
		}
		
		return result;
	}
	
	static int GetSelectedTileIndex() {
		int result = -1;
		for( int i = 0; i < deck.size(); i++ ) {
			Card c = deck.get( i );
			if( selected_x == c.x && selected_y == c.y && selected_z == c.z ) {
				result = i;
				break;
			}
		}
		return result;
	}
	
	static void MakeMove(int tile_index) {
		int selected = GetSelectedTileIndex();
		
		if( selected != -1 && deck.size() > tile_index ) {
			int i_min = Math.min( selected, tile_index );
			int i_max = Math.max( selected, tile_index );
						
			// The larger index is removed first so the smaller one still points at the same card;
			// with indices 3 and 7, removing 3 first would shift the other card to 6.
			deck.remove( i_max );
			deck.remove( i_min );
		}
	}
	
	// same suit is required; seasons (5) and flowers (6) match regardless of rank
	static boolean CheckMove( int index1, int index2 ) {
		boolean result = true;

		if( deck.size() > index1 && deck.size() > index2 ) {
			Card card1 = deck.get( index1 );
			Card card2 = deck.get( index2 );
			if( card1.type.suit == card2.type.suit ) {
				// Checking card1 alone is enough here, because the suits are already equal.
				if( card1.type.suit == CardType.S_FLOWER || card1.type.suit == CardType.S_SEASON ) {
					result = true;
				}
				else if( card1.type.rank == card2.type.rank ) {					
					result = true;
				}
				else result = false;
			} else result = false;
		} else result = false;

		return result;
	}
	
	static boolean CheckMoveWithSelected( int index2 ) {
		int selected = GetSelectedTileIndex();
		return selected == -1 ? false : CheckMove( selected, index2 );
	}
	

	static void Hint() {
		int success = 0;
		selected_x = -1;
		show_available_tiles = 0;
		// Every free pair is checked, so a card in several matching pairs is marked once per pair;
		// if any pair is found, a sound plays and the view redraws, otherwise a message is shown.
		for( int i = 0; i < deck.size() - 1; i++ )
			if( IsTileAvailable(i) ) {
				for( int j = i + 1; j < deck.size(); j++ )
					if( IsTileAvailable(j) ) { 
						if( CheckMove( i, j ) ) {
							deck.get(i).mark = 1;
							deck.get(j).mark = 1;
							success = 1;
						}
					}
			}
					
		if( success != 0 ) {
			GameSound.PlaySound( GameSound.sound_error );
			gv.invalidate();
		}
		else Toast.makeText( gv.getContext(), gv.getContext().getString( R.string.no_move ), Toast.LENGTH_LONG ).show();
	}

	
	static void Touch(int tx, int ty) {
		show_available_tiles = 0;
		
		Rect rt = new Rect();
		// Cards later in the list are hit-tested first. Each rectangle is shifted up and left by z
		// times card_size.z, so a card at x=4 with a width of 40 starts at add.x + 80 -
		// z*card_size.z.
		for( int i = deck.size() - 1; i >= 0; i-- ) {
			Card c = deck.get(i);

			int xx = add.x + c.x*card_size.x/2 - c.z*card_size.z;
			int yy = add.y + c.y*card_size.y/2 - c.z*card_size.z;

			rt.left = xx;
			rt.top = yy;
			rt.right = rt.left + card_size.x;
			rt.bottom = rt.top + card_size.y;
			if( rt.contains(tx, ty) ) {
				
				if( IsTileAvailable( i ) ) {
					// Tapping the selected tile again clears the selection.
					if( selected_x == c.x && selected_y == c.y && selected_z == c.z ) {
						selected_x = -1;
					}
					else if( selected_x == -1 ) {
						selected_x = c.x;
						selected_y = c.y;
						selected_z = c.z;
						
						GameSound.PlaySound( GameSound.sound_selection );
					}
					else {
						// A non-matching free tile becomes the new selection instead.
						if( CheckMoveWithSelected( i ) ) {
							MakeMove(i);							
							GameSound.PlaySound( GameSound.sound_move );
							
							selected_x = -1;	

							if( deck.size() == 0 ) { 
								Toast.makeText( gv.getContext(),  gv.getContext().getString( R.string.congratulations ), Toast.LENGTH_LONG).show();
								GameOptions.continue_available = 0;
								GameSound.PlaySound( GameSound.sound_level_completed );
							}
							
						}	
						else { 
							selected_x = c.x;
							selected_y = c.y;
							selected_z = c.z;
							GameSound.PlaySound( GameSound.sound_selection );
						}
					}						
				}
				else {
					show_available_tiles = 1;
					GameSound.PlaySound( GameSound.sound_error );
				}

				
				gv.invalidate();
				return;
			}
		}
		
		// A tap that hits no tile clears the selection.
		selected_x = -1;
		gv.invalidate();
	}
}
