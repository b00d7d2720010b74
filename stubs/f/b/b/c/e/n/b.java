package f.b.b.c.e.n;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for an outside library that ApplicationMy starts and that this program can't have:
 * both calls do nothing.
 */
public class b {
    public static void a(Application application) {
    }

    public static void b(Context context) {
    }
}
