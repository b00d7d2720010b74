package f.c.a;

import android.graphics.Point;

public class h_2 {
    /** The display's full size in pixels, filled by ApplicationMy when the app starts. */
    public static Point a_4 = new Point();
}
