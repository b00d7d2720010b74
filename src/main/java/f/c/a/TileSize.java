package f.c.a;

import android.content.Context;
import android.util.DisplayMetrics;

public class TileSize {
    /** A tile's width and height in pixels for this display, in the art's 96:120 proportion. */
    public static int width;
    public static int height;

    public static void measure(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // A sixteenth of the shorter side, kept odd so that twice the width never equals the
        // art's own 96 px.
        width = Math.min(dm.widthPixels, dm.heightPixels) / 16 | 1;
        height = width * 120 / 96;
    }
}
