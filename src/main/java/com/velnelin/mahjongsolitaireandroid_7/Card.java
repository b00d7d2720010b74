/*
 * Holds one placed tile: the CardType it shows, its x, y, z board position and an integer mark.
 */
package com.velnelin.mahjongsolitaireandroid_7;

public class Card
{
	CardType type;
	int x, y, z;
	int mark;
	
	Card( CardType p_type )
	{
		type = p_type;
	}
}
