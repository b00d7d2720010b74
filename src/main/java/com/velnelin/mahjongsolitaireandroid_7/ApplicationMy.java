/*
 * Runs once at process start, before any activity: stores the full physical display size in
 * Screen.realSize, has TileSize measure itself, and copies the game type, music and sound settings
 * from the default shared preferences into GameOptions, where the activities read them.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.WindowManager;

import f.b.b.c.e.n.b;
import f.c.a.Screen;
import f.c.a.TileSize;

public class ApplicationMy extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        b.a(this);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        display.getRealSize(Screen.realSize);


        b.b(getApplicationContext());
        TileSize.measure(getApplicationContext());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Missing keys fall back to game type 1 with music and sound on.
        GameOptions.game_type = prefs.getInt("game_type", 1);
        GameOptions.music = prefs.getBoolean("music", true);
        GameOptions.sound = prefs.getBoolean("sound", true);

    }
}
