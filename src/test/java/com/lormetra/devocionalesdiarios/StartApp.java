/*
 * Starts MainActivity under Robolectric with native graphics on a 411 by 891 dp xxhdpi screen.
 * Prints the action bar title and the two button labels, then draws the window's decor view into a
 * bitmap and writes it out as a PNG.
 */
package com.lormetra.devocionalesdiarios;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: creates MainActivity as the app ships, prints what the home screen shows and saves
 * it as target/start.png. Run it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
	@Test
	public void start() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// The cast requires the action bar's custom view to be a TextView.
		System.out.println("Title: " + ((TextView) main.getActionBar().getCustomView()).getText());
		System.out.println("Button ver: " + ((Button) main.findViewById(R.id.ver)).getText());
		System.out.println("Button explorar: " + ((Button) main.findViewById(R.id.explorar)).getText());
		View screen = main.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; if the view fills the 411 by 891 dp
		// screen at xxhdpi's factor of 3, that is 1233 by 2673 pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, so target must exist there;
		// try-with-resources closes the stream even if compress throws.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved the home screen as target/start.png");
	}
}
