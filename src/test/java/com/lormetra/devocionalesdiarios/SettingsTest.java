/*
 * Covers the text size and font stored through manageDatabase. The first test checks the defaults
 * 25 and font1, saves 30 and the third font, and checks the toast and the MainActivity relaunch
 * with FLAG_ACTIVITY_CLEAR_TOP. It then checks that a browse row built afterwards uses font3 at
 * 30. The second test checks that the size bar never goes below 15 and that its label and preview
 * follow it.
 */
package com.lormetra.devocionalesdiarios;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 5: choosing, storing and using the text size and font. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void savedSizeAndFontRestartTheAppAndReachLaterScreens() {
		manageDatabase db = new manageDatabase(RuntimeEnvironment.getApplication());
		assertEquals(25, db.getTextSize());
		assertEquals("font1", db.getFontName());

		Settings settings = Robolectric.setupActivity(Settings.class);
		((SeekBar) settings.findViewById(R.id.barTam)).setProgress(30);
		((Spinner) settings.findViewById(R.id.ListText)).setSelection(2);
		// Idling the main looper runs the spinner's posted selection callback before the save
		// button is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		settings.findViewById(R.id.sGuardar).performClick();

		assertEquals(30, db.getTextSize());
		assertEquals("font3", db.getFontName());
		assertEquals("Datos Actualizados!\nReiniciando...", ShadowToast.getTextOfLatestToast());
		Intent relaunch = shadowOf(settings).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
		// The mask tests that one flag, whatever other flags are set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// browse is created after the save, so its row must show font3 at size 30, with the size
		// converted to pixels through scaledDensity.
		browse months = Robolectric.setupActivity(browse.class);
		ListView list = months.findViewById(R.id.list);
		TextView row = (TextView) list.getAdapter().getView(0, null, list);
		assertEquals(Typeface.createFromAsset(months.getAssets(), "font3.ttf"), row.getTypeface());
		assertEquals(30 * months.getResources().getDisplayMetrics().scaledDensity, row.getTextSize(), 0.01);
	}

	@Test
	public void sizeBarHoldsValuesBelowFifteenAtFifteen() {
		Settings settings = Robolectric.setupActivity(Settings.class);
		SeekBar bar = settings.findViewById(R.id.barTam);
		TextView tam = settings.findViewById(R.id.tam);
		TextView preview = settings.findViewById(R.id.preview);
		float density = settings.getResources().getDisplayMetrics().scaledDensity;

		bar.setProgress(16);
		assertEquals("Tamaño de Letra: (16)", tam.getText().toString());
		assertEquals(16 * density, preview.getTextSize(), 0.01);
		bar.setProgress(15);
		assertEquals(15, bar.getProgress());
		// 3 is below the minimum, so the bar stays at 15, and the label and the preview both show
		// 15.
		bar.setProgress(3);
		assertEquals(15, bar.getProgress());
		assertEquals("Tamaño de Letra: (15)", tam.getText().toString());
		assertEquals(15 * density, preview.getTextSize(), 0.01);
	}
}
