/*
 * Drives the today, browse and days screens and compares the text in today's R.id.todays view with
 * devotion(month, day). opc 1 shows the current date, and opc 2 reads the month and day extras.
 * browse lists twelve months, and clicking one opens days with the month's 0-based index; a day
 * row leads back to today.
 */
package com.lormetra.devocionalesdiarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

/** Jobs 2, 3 and 4: today's devotion, browsing by month and day, and sharing. */
@RunWith(RobolectricTestRunner.class)
public class ReadDevotionsTest {
	private static final String[] MONTHS = { "enero", "febrero", "marzo", "abril", "mayo", "junio", "julio",
			"agosto", "septiembre", "octubre", "noviembre", "diciembre" };

	/**
	 * setup runs create, start and resume, so the text is already shown when it is read.
	 */
	private static today open(Intent intent) {
		return Robolectric.buildActivity(today.class, intent).setup().get();
	}

	/**
	 * The text is the first child of the R.id.todays ScrollView, read as a TextView.
	 */
	private static String shown(today screen) {
		ScrollView document = screen.findViewById(R.id.todays);
		return ((TextView) document.getChildAt(0)).getText().toString();
	}

	/**
	 * Months are 1-based here: devotion(2, 5) ends in '5 de febrero.\nLectura: Salmos 23:1'.
	 */
	private static String devotion(int month, int day) {
		return "Devocional del día " + day + " de " + MONTHS[month - 1] + ".\nLectura: Salmos 23:1";
	}

	@Test
	public void todayShowsTheCleanedDevotionOfTodaysDate() {
		Calendar now = Calendar.getInstance();
		today screen = open(new Intent().putExtra("opc", 1));
		// Calendar.MONTH is 0-based, so 1 is added.
		assertEquals(devotion(now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE)), shown(screen));
	}

	@Test
	public void monthThenDayOpensThatDatesDevotion() {
		browse months = Robolectric.setupActivity(browse.class);
		ListView list = months.findViewById(R.id.list);
		assertEquals(12, list.getAdapter().getCount());
		for (int i = 0; i < 12; i++) {
			assertEquals(MONTHS[i], list.getAdapter().getItem(i));
		}
		// Position 1 is febrero, so the intent to days carries 1 under 'month'.
		list.performItemClick(null, 1, 1);
		Intent toDays = shadowOf(months).getNextStartedActivity();
		assertEquals(1, toDays.getIntExtra("month", -1));

		days dayList = Robolectric.buildActivity(days.class, toDays).setup().get();
		ListView list2 = dayList.findViewById(R.id.list2);
		assertEquals(days.diasDelMes(1, 1), list2.getAdapter().getCount());
		assertEquals("día 5", list2.getAdapter().getItem(4));
		list2.performItemClick(null, 4, 4);
		Intent toToday = shadowOf(dayList).getNextStartedActivity();
		assertEquals(today.class.getName(), toToday.getComponent().getClassName());
		assertEquals(2, toToday.getIntExtra("opc", 0));
		// Month index 1 and row 4 become February 5.
		assertEquals(devotion(2, 5), shown(open(toToday)));

		// Month 13 has no devotion, so 'SIN RESULTADOS' is shown.
		assertEquals("SIN RESULTADOS", shown(open(new Intent().putExtra("opc", 2).putExtra("month", 13).putExtra("day", 1))));
	}

	@Test
	public void shareSendsTheShownTextThroughAChooser() {
		today screen = open(new Intent().putExtra("opc", 2).putExtra("month", 12).putExtra("day", 31));
		ShadowActivity shadow = shadowOf(screen);
		shadow.clickMenuItem(R.id.share_icon);
		Intent chooser = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Compartir Devocional!", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the ACTION_SEND intent under EXTRA_INTENT; its text must match both
		// the expected devotion and the screen.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(devotion(12, 31), send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(shown(screen), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void daysOfMonthFollowTheCalendar() {
		// diasDelMes takes a 0-based month and applies the leap rule: 1900 is divisible by 100 but
		// not 400, giving 28, while 2000 is divisible by 400, giving 29; month 12 throws.
		assertEquals(31, days.diasDelMes(0, 2023));
		assertEquals(30, days.diasDelMes(3, 2023));
		assertEquals(28, days.diasDelMes(1, 2023));
		assertEquals(29, days.diasDelMes(1, 2024));
		assertEquals(28, days.diasDelMes(1, 1900));
		assertEquals(29, days.diasDelMes(1, 2000));
		assertThrows(IllegalArgumentException.class, () -> days.diasDelMes(12, 2024));
	}
}
