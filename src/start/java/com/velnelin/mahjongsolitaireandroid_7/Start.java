package com.velnelin.mahjongsolitaireandroid_7;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric as Android does: the manifest's Application, then the launcher
 * activity, or the declared activity named by -Dactivity (as `am start` would), and saves what the
 * screen shows as target/NAME.png. Run it as the README says; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		String name = System.getProperty("activity", "");
		Intent intent = name.isEmpty()
				? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				: new Intent().setClassName(app, app.getPackageName() + "." + name);
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();

		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		sizeAnimations(screen);
		// Moving views are drawn where the drawing before placed them: the screen is drawn once to
		// start its animations, then twice five seconds later.
		draw(screen, bitmap);
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		draw(screen, bitmap);
		draw(screen, bitmap);
		File file = new File("target", cls.getSimpleName() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to " + file);
	}

	/** Nothing draws the window here, so it is drawn by hand at the clock's time. */
	private static void draw(View screen, Bitmap bitmap) {
		ReflectionHelpers.setField(ReflectionHelpers.getField(screen, "mAttachInfo"),
				"mDrawingTime", SystemClock.uptimeMillis());
		screen.draw(new Canvas(bitmap));
	}

	/** Robolectric sizes animations before the window has its size: they are sized again. */
	private static void sizeAnimations(View view) {
		if (view.getAnimation() != null) {
			View parent = (View) view.getParent();
			view.getAnimation().initialize(view.getWidth(), view.getHeight(), parent.getWidth(),
					parent.getHeight());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sizeAnimations(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
