package f.c.a;

import android.graphics.Point;

public class Screen {
    /** The display's full size in pixels, filled by ApplicationMy when the app starts. */
    public static Point realSize = new Point();
}
