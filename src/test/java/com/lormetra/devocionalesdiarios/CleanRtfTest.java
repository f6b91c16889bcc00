/*
 * Checks CleanRtf.cleanRtf on short RTF strings: control words, escapes, skipping of Unicode
 * fallback characters, and groups whose text is hidden.
 */
package com.lormetra.devocionalesdiarios;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The RTF cleaning that today's text rests on. */
public class CleanRtfTest {
	@Test
	public void keepsTextAndTurnsParagraphsLinesAndTabsIntoCharacters() {
		assertEquals("uno\ndos\ntres\tcuatro", CleanRtf.cleanRtf("{\\rtf1\\ansi\\b uno\\b0\\par dos\\line tres\\tab cuatro}"));
	}

	@Test
	public void decodesEscapesAndSkipsTheUnicodeFallback() {
		assertEquals("día {}\\", CleanRtf.cleanRtf("{d\\'eda \\{\\}\\\\}"));
		assertEquals("ñ?ño", CleanRtf.cleanRtf("{\\u241?}?{\\uc2\\u241\\'3f?o}"));
	}

	@Test
	public void skipsIgnorableDestinationsAndRestoresStateAfterEachGroup() {
		assertEquals("texto fin", CleanRtf.cleanRtf("{\\rtf1{\\fonttbl{\\f0 Arial;}}{\\colortbl;\\red0;}"
				+ "{\\stylesheet{\\s0 Normal;}}{\\info{\\title T}}{\\*\\generator W;}texto {\\b fin}}"));
	}
}
