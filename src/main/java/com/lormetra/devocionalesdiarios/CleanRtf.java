package com.lormetra.devocionalesdiarios;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns an RTF document into plain text. Each group keeps its ucskip and ignorable state on a
 * StackSpecial, so a closing brace restores what the group had changed.
 */
public class CleanRtf {
	// A control word with its optional number, a \'hh escape, a control symbol, a brace, a line
	// break of the RTF source, or any other character.
	private static final Pattern TOKEN = Pattern.compile(
			"\\\\([a-z]{1,32})(-?\\d{1,10})? ?|\\\\'([0-9a-fA-F]{2})|\\\\(.)|([{}])|[\\r\\n]+|(.)",
			Pattern.DOTALL);
	// Groups whose text is never shown.
	private static final List<String> DESTINATIONS = Arrays.asList("fonttbl", "colortbl", "stylesheet", "info");
	private static final Charset CP1252 = Charset.forName("windows-1252");

	/**
	 * Control words match lowercase letters only and swallow one trailing space, so "\b uno" gives
	 * "uno". Uppercase after a backslash is read as a control symbol and dropped.
	 */
	public static String cleanRtf(String rtf) {
		StackSpecial stack = new StackSpecial();
		StringBuilder out = new StringBuilder();
		int ucskip = 1;
		boolean ignorable = false;
		// Fallback characters still to skip after a Unicode character.
		int curskip = 0;
		Matcher m = TOKEN.matcher(rtf);
		while (m.find()) {
			String word = m.group(1), hex = m.group(3), symbol = m.group(4), brace = m.group(5), other = m.group(6);
			if (brace != null) {
				// Any brace ends a pending fallback, so text right after it is kept.
				curskip = 0;
				if (brace.equals("{")) {
					stack.push(new Special(ucskip, ignorable));
				} else if (!stack.isEmpty()) {
					Special s = stack.pop();
					ucskip = s.ucskip;
					ignorable = s.ignorable;
				}
			} else if (symbol != null) {
				curskip = 0;
				if (symbol.equals("*")) {
					ignorable = true;
				} else if ("{}\\".contains(symbol) && !ignorable) {
					out.append(symbol);
				}
			} else if (word != null) {
				curskip = 0;
				String arg = m.group(2);
				if (DESTINATIONS.contains(word)) {
					ignorable = true;
				} else if (!ignorable) {
					if (word.equals("par") || word.equals("line")) {
						out.append('\n');
					} else if (word.equals("tab")) {
						out.append('\t');
					} else if (word.equals("uc")) {
						ucskip = Integer.parseInt(arg);
					} else if (word.equals("u")) {
						// RTF writes characters above 32767 as negative numbers.
						out.append((char) (Integer.parseInt(arg) & 0xFFFF));
						// The next ucskip hex escapes or characters are the fallback for readers
						// without Unicode.
						curskip = ucskip;
					}
				}
			} else if (hex != null || other != null) {
				if (curskip > 0) {
					curskip--;
				} else if (!ignorable) {
					// A \'hh escape is one windows-1252 byte, so \'ed gives í.
					out.append(hex != null ? new String(new byte[] { (byte) Integer.parseInt(hex, 16) }, CP1252) : other);
				}
			}
		}
		return out.toString();
	}
}
