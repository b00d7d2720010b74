/*
 * Fills a screen with 30 randomly chosen tile pictures, each drawn at twice the tile size and
 * drifting endlessly across the screen. Each image is stacked into the layout's FrameLayout first;
 * a second pass then gives each one a linear slide in one of four directions with a random
 * duration. It relies on TileSize and Screen.realSize already being set when the application
 * starts.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import f.c.a.Screen;
import f.c.a.TileSize;

import java.util.Random;

public class Author extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.author);

        ImageView[] ivs = new ImageView[30];

        Random r = new Random();
        r.setSeed(System.currentTimeMillis());

        Resources res = getResources();
        FrameLayout fl = (FrameLayout)findViewById(R.id.fl);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY);
        String[] images = {"b", "d", "n"};
        Bitmap bitmap;
        Bitmap scaledBitmap;
        String name;
        for (int i=0; i < ivs.length; i++){
            // One of three prefixes plus a digit from 1 to 8: for example, nextInt(3)=1 and
            // nextInt(8)=4 give "d5", which is looked up as a drawable by name.
            name = images[r.nextInt(3)] + (r.nextInt(8) + 1);
            bitmap = BitmapFactory.decodeResource(res, res.getIdentifier(name, "drawable", getPackageName()), null);
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, TileSize.width * 2, TileSize.height * 2, false);
            bitmap.recycle();
            ivs[i] = new ImageView(this);
            ivs[i].setBackgroundDrawable(new BitmapDrawable(res, scaledBitmap));
            // Index 0 puts each new view beneath those already in the frame.
            fl.addView(ivs[i], 0, lp);
        }

        for (int i=0; i < ivs.length; i++) {
            Animation anim;
            // Type 0 slides left to right, 1 right to left, 2 top to bottom and any other value
            // bottom to top. Each starts one own size off screen and ends at the parent's far
            // edge.
            int type = r.nextInt(4);
            Bitmap tmp = ((BitmapDrawable)ivs[i].getBackground()).getBitmap();
            int width = tmp.getWidth();
            int height = tmp.getHeight();
            switch (type){
                case 0:
                    // The random absolute start and end offsets on the cross axis make the path
                    // slant. They need the screen to be larger than the tile, or nextInt gets a
                    // bound of zero or less and throws.
                    anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                            Animation.ABSOLUTE, r.nextInt(Screen.realSize.y - height), Animation.ABSOLUTE, r.nextInt(Screen.realSize.y - height));
                    break;
                case 1:
                    anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                            Animation.ABSOLUTE, r.nextInt(Screen.realSize.y - height), Animation.ABSOLUTE, r.nextInt(Screen.realSize.y - height));
                    break;
                case 2:
                    anim = new TranslateAnimation(Animation.ABSOLUTE, r.nextInt(Screen.realSize.x - width), Animation.ABSOLUTE, r.nextInt(Screen.realSize.x - width),
                            Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_PARENT, 1.1f);
                    break;
                default:
                    anim = new TranslateAnimation(Animation.ABSOLUTE, r.nextInt(Screen.realSize.x - width), Animation.ABSOLUTE, r.nextInt(Screen.realSize.x - width),
                            Animation.RELATIVE_TO_PARENT, 1.1f, Animation.RELATIVE_TO_SELF, -1.0f);
                    break;
            }

            // Durations range from 14000 to 27999 ms.
            anim.setDuration(r.nextInt(14000) + 14000);
            anim.setInterpolator(new LinearInterpolator());
            // Each repeat restarts from the same start point, so the tile reappears on the side it
            // first entered from.
            anim.setRepeatCount(Animation.INFINITE);

            ivs[i].startAnimation(anim);
        }

    }
}
