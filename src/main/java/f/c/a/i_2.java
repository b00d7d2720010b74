package f.c.a;

import android.content.Context;
import android.util.DisplayMetrics;

public class i_2 {
    /** A tile's width and height in pixels for this display, in the art's 96:120 proportion. */
    public static int f_3;
    public static int g;

    public static void a(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // A sixteenth of the shorter side, kept odd so that twice the width never equals the
        // art's own 96 px.
        f_3 = Math.min(dm.widthPixels, dm.heightPixels) / 16 | 1;
        g = f_3 * 120 / 96;
    }
}
