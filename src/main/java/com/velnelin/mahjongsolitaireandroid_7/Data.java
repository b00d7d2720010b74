/*
 * Reads board layouts from raw text resources into a flat int array and works out tile size and
 * screen offset for them. The array covers 5 layers of 100 by 100 cells, and a cell's offset is
 * z*10000 + y*100 + x. ReadPuzzle fills the array, Get3dIndex turns an offset back into
 * coordinates, SetSize turns the occupied extent into a card size and centring offset, and
 * DrawEmptyField paints the blank tiles from the same array and the same offset formula.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Data
{
	static final int field_xy_max = 100;
	static final int field_z_max = 5;	
	
	static boolean IsNumber( char ch )
	{
		return '0' <= ch && ch <= '9';
	}
	
	static int CharToInt( char ch )
	{
		return Character.getNumericValue( ch );
	}	
	
	static boolean IsRange( int in, int max )
	{
		return 0 <= in && in <= max;
	}	
	
	// Reads layout lines starting with 'Z': layer digit at column 2, row number at columns 7-8, cell digits after '='
	static void ReadPuzzle( Context con, int id, int[] field ) throws IOException
	{
		// The array is cleared first, so cells that no line mentions end up as 0, which the other
		// methods treat as empty.
		for ( int i = 0; i < field.length; ++i )
			field[i] = 0;
	
		Resources res = con.getResources();
		InputStream inputStream = res.openRawResource( id );

		BufferedReader reader = new BufferedReader( new InputStreamReader( inputStream ) );
	
		String line; 
		while( true )
		{
			line = reader.readLine();
	
			if( line == null )
			  break;
	
			line = line.trim().toUpperCase();
	
	    if( line.length() == 0 )
	    	continue;
	
	    if( !( line.charAt( 0 )=='Z' ) )
	      continue;
	  
	    int index;
	    char ch_z = line.charAt( 2 );
	    if( !IsNumber( ch_z ) )
	    	continue;
	    int z = CharToInt( ch_z );
	    // Only layers 0 to 4 are kept; other layer digits skip the whole line.
	    if( !IsRange( z, field_z_max-1 ) )
	    	continue;		
	    
	    char ch_y1 = line.charAt( 7 );
	    char ch_y2 = line.charAt( 8 );
	    if( !IsNumber( ch_y1 ) )
	    	continue;
	    int y = CharToInt( ch_y1 );
	    // The row may have one or two digits; a non-digit at column 8 leaves a one-digit row.
	    if( IsNumber( ch_y2 ) )
	    {
	    	int y2 = CharToInt( ch_y2 );
	    	y = (y*10) + y2;
	    }
	    if( !IsRange( y, field_xy_max-1 ) )
	    	continue;	    

		  index = line.indexOf( "=" );
		  if( index == -1 || index == line.length() )
		    continue;
		
		  line = line.substring( index+1 ).trim();
	
		  int x_max = Math.min( line.length(), field_xy_max );
		
		  // Cells are read left to right from the first character after '=' and reading stops at
		  // the first non-digit, so a row ends at its first gap character.
		  for( int x = 0; x < x_max; ++x )
		  {
		  	char ch_value = line.charAt( x );
		  	if( !IsNumber( ch_value ) )
		    	break;
		
		  	int value = CharToInt( ch_value );
		    // For example, layer 1, row 3, column 5 gives offset 10000 + 300 + 5 = 10305.
		    int offset = z * field_xy_max * field_xy_max + y * field_xy_max + x;
		    field[offset] = value; 
		  }
		}
		reader.close();
		inputStream.close();		
	}
	
	static Point3d Get3dIndex( int offset )
	{
	  Point3d p3 = new Point3d();
	      
	  // Inverts the ReadPuzzle offset: 10305 gives z = 1, then y = 305 / 100 = 3, then x = 5.
	  p3.z = offset / ( field_xy_max * field_xy_max );
		p3.y = ( offset - p3.z * field_xy_max * field_xy_max ) / field_xy_max;
		p3.x = offset - p3.z * field_xy_max * field_xy_max - p3.y * field_xy_max;	
		
		return p3;
	}
	
	static int screen_dx;
	static int screen_dy;
	
	/**
	 * Finds the largest occupied x, y and z, and sets add to the highest layer found in column 0
	 * and in row 0, since raised tiles on the left and top edges shift up-left past the board.
	 * Grid units are half tiles. The extent is measured against full-size tiles: 48 and 60 pixels
	 * per half-tile step, 24 of depth, and 24 more for each raised layer on those edges. If it
	 * fits, card_size is 96 by 120 with depth 24. Otherwise every size is divided by the larger
	 * overflow ratio. Example: size3.x = 30 after the +2 and add.x = 4 give 30*48 + 24 + 96 =
	 * 1560; on a 780-pixel width fa = 2, so tiles are 48 by 60 with depth 12.
	 */
	static void SetSize( int[] field, int canvas_dx, int canvas_dy, Point3d card_size, Point add )
	{
  	Point3d size3 = new Point3d();
		
	  add.y = 0; add.x = 0;			
	  for( int i = 0; i < field.length; ++i )
	  {
	  	if( field[i] != 0 )
	    {
			  Point3d p3 = Data.Get3dIndex( i );
			    
			  if( p3.x > size3.x )
			    size3.x = p3.x;
			    
			  if( p3.y > size3.y )
			    size3.y = p3.y;
			    
			  if( p3.z > size3.z )
			    size3.z = p3.z;
			    
			  if( p3.x == 0 && p3.z > add.x )
			    add.x = p3.z;
			    
			  if( p3.y == 0 && p3.z > add.y )
			    add.y = p3.z;
			}
	  }
	
	  // Adds two half-tile steps to each extent, one tile beyond the largest occupied index.
	  size3.x += 2; size3.y += 2;
		            
	  int dx_max = size3.x * 48 + 24 + add.x * 24;
	  int dy_max = size3.y * 60 + 24 + add.y * 24;
		
	  if( canvas_dx >= dx_max && canvas_dy >= dy_max )
	  {
	  	card_size.x = 96; card_size.y = 120; card_size.z = 24;
	  }
	  else
	  {
 			float fx = (float)dx_max / (float)canvas_dx;
		  float fy = (float)dy_max / (float)canvas_dy;
		  float fa = Math.max( fx, fy );
							
		  // Depth is one fifth of the height, taken before the height is rounded down to even.
		  card_size.x = (int)(96.0f/fa); card_size.y = (int)(120.0f/fa); card_size.z = card_size.y / 5;
				
		  card_size.x  =  ( card_size.x & 1 ) == 1 ? card_size.x - 1 : card_size.x;
			card_size.y  =  ( card_size.y & 1 ) == 1 ? card_size.y - 1 : card_size.y;
		}

	  int dx = size3.x * card_size.x / 2 + card_size.z + add.x * card_size.z;
    int dy = size3.y * card_size.y / 2 + card_size.z + add.y * card_size.z;		
    	
	  // On output add holds the pixel origin: the edge shift plus half the space left over.
	  // Continuing the example, dx = 720 + 12 + 48 = 780, so add.x = 48 + 0 = 48.
	  add.x = add.x * card_size.z + ( canvas_dx - dx ) / 2;
	  add.y = add.y * card_size.z + ( canvas_dy - dy ) / 2;	
	}
	
	/**
	 * Layers are drawn from 0 upward so that higher tiles cover lower ones. Within a layer, the
	 * first pass draws the whole blank bitmap with its depth edge. The second pass redraws only
	 * its top-left card-size part at the same spot, so the face covers the depth edges of
	 * neighbours in the same layer. Each layer is shifted up and left by card_size.z, so with add
	 * = (48, 20), x = 4, y = 2, z = 1 and 48 by 60 tiles of depth 12, a tile lands at (132, 68).
	 */
	static void DrawEmptyField( Canvas canvas, Bitmap bm_empty, int[] field, Point3d card_size, Point add )
	{
		for( int z = 0; z < field_z_max; ++z )
    {
    	for( int i = 0; i < field.length; ++i )
      {
	    	if( field[i] != 0 )
	      {
					Point3d p3 = Data.Get3dIndex( i );
					    
					if( p3.z != z )
					  continue;
					    
				  int x = add.x + p3.x * ( card_size.x ) / 2 - p3.z * card_size.z; 
				  int y = add.y + p3.y * ( card_size.y ) / 2 - p3.z * card_size.z; 
				            
				  canvas.drawBitmap( bm_empty, x, y, null );								   
			  }
			}
			    
		  for( int i = 0; i < field.length; ++i )
		  {
	    	if( field[i] != 0 )
		    {
					Point3d p3 = Data.Get3dIndex( i );
					    
					if( p3.z != z )
					  continue;
	        
	        int x = add.x + p3.x * ( card_size.x ) / 2 - p3.z * card_size.z; 
	        int y = add.y + p3.y * ( card_size.y ) / 2 - p3.z * card_size.z; 
				            
				  Rect rt_s = new Rect( 0, 0, 
				   											card_size.x, card_size.y );
				
				  Rect rt_d = new Rect( x, y, 
				   											x + card_size.x, y + card_size.y );			
					
			  	canvas.drawBitmap( bm_empty, rt_s, rt_d, null );		    		
				}
			}
		}    
	}
}
