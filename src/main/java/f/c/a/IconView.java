/*
 * Decodes the launcher icon once when the view is built and, on each draw, scales it into the
 * largest square that fits the view, centred along the longer side.
 */
package f.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.velnelin.mahjongsolitaireandroid_7.R;

/** Draws the app's icon scaled into the largest centred square. */
public class IconView extends View {
    private final Bitmap icon;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public IconView(Context context) {
        super(context);
        icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 300×500 view: side 300, left 0, top 100, so the icon spans y 100 to 400.
        int side = Math.min(getWidth(), getHeight());
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        canvas.drawBitmap(icon, null, new Rect(left, top, left + side, top + side), paint);
    }
}
