package com.velnelin.mahjongsolitaireandroid_7;

/**
 * A cell of the board (x, y in half-tile steps, z the layer), or a tile's size in pixels with z
 * its depth edge.
 */
public class Point3d
{
	int x, y, z;
}
