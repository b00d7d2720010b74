package f.c.a;

import android.app.Activity;

/** The plain Activity that the program's screens extend. */
public class a extends Activity {
}
