package com.velnelin.mahjongsolitaireandroid_7;

import android.app.Activity;
import android.os.Bundle;

import f.c.a.IconView;

// класс Activity, показывающий изображение иконки игры.
public class ActivityIcon extends Activity {
    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     * previously being shut down then this Bundle contains the data it most
     * recently supplied in onSaveInstanceState(Bundle). <b>Note: Otherwise it
     * is null.</b>
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content is one view built in code, so this activity has no layout resource.
        super.onCreate(savedInstanceState);

        setContentView(new IconView(this));
    }
}
