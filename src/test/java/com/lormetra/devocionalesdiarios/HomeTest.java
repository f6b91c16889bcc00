/*
 * Starts MainActivity under Robolectric. Checks the application class, that an AdView is the first
 * child of R.id.publicidad, and that both buttons use font1 at the default size 25. Then clicks
 * each button and the menu item, and checks that they start today (with opc 1), browse and
 * Settings.
 */
package com.lormetra.devocionalesdiarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the home screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@Test
	public void homeScreenShowsButtonsInStoredFontAndOpensEachScreen() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertTrue(main.getApplication() instanceof MyAnalytic);
		assertTrue(((LinearLayout) main.findViewById(R.id.publicidad)).getChildAt(0) instanceof AdView);
		Typeface font1 = Typeface.createFromAsset(main.getAssets(), "font1.ttf");
		// getTextSize returns pixels, so the expected 25 scaled points are multiplied by
		// scaledDensity; at a scaledDensity of 2 this gives 50.
		float size25 = 25 * main.getResources().getDisplayMetrics().scaledDensity;
		for (int id : new int[] { R.id.ver, R.id.explorar }) {
			Button button = main.findViewById(id);
			assertEquals(font1, button.getTypeface());
			assertEquals(size25, button.getTextSize(), 0.01);
		}

		main.findViewById(R.id.ver).performClick();
		// getNextStartedActivity takes the intent off Robolectric's queue, so each click is
		// checked right after it is made.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(today.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("opc", 0));
		main.findViewById(R.id.explorar).performClick();
		assertEquals(browse.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		shadowOf(main).clickMenuItem(R.id.new_game);
		assertEquals(Settings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
