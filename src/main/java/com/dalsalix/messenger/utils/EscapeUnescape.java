/*
 * escape works through the string one char at a time: "a b" gives "a%20b" and a CJK char such as
 * U+4E2D gives "%u4E2D". unescape reads %uXXXX first, then %XX, and copies anything else as it is.
 */
package com.dalsalix.messenger.utils;

/**
 * The escape/unescape of JavaScript: letters, digits and @*_+-./ stay, other characters below 256
 * become %XX, the rest %uXXXX. The group share link is escaped so, and read back on joining.
 */
public class EscapeUnescape {

	private static final String KEPT = "@*_+-./";

	public static String escape(String src) {
		// Sized for the common case of %XX, which is three chars for each input char.
		StringBuilder out = new StringBuilder(src.length() * 3);
		for (int i = 0; i < src.length(); i++) {
			char c = src.charAt(i);
			// The c < 128 test keeps non-ASCII letters such as é (0xE9) out of this branch, so é
			// becomes "%E9".
			if ((c < 128 && Character.isLetterOrDigit(c)) || KEPT.indexOf(c) >= 0) {
				out.append(c);
			} else if (c < 256) {
				out.append('%').append(String.format("%02X", (int) c));
			} else {
				out.append("%u").append(String.format("%04X", (int) c));
			}
		}
		return out.toString();
	}

	public static String unescape(String src) {
		StringBuilder out = new StringBuilder(src.length());
		int i = 0;
		while (i < src.length()) {
			char c = src.charAt(i);
			// A '%' without enough valid hex after it, as in "100%" or "%zz", is copied literally
			// instead of failing.
			if (c == '%' && i + 6 <= src.length() && src.charAt(i + 1) == 'u' && isHex(src.substring(i + 2, i + 6))) {
				// A char outside the 16-bit range was escaped as two %u surrogate halves, and
				// appending them in turn joins them again.
				out.append((char) Integer.parseInt(src.substring(i + 2, i + 6), 16));
				i += 6;
			} else if (c == '%' && i + 3 <= src.length() && isHex(src.substring(i + 1, i + 3))) {
				out.append((char) Integer.parseInt(src.substring(i + 1, i + 3), 16));
				i += 3;
			} else {
				out.append(c);
				i++;
			}
		}
		return out.toString();
	}

	private static boolean isHex(String s) {
		for (int k = 0; k < s.length(); k++) {
			char h = s.charAt(k);
			if (!((h >= '0' && h <= '9') || (h >= 'a' && h <= 'f') || (h >= 'A' && h <= 'F'))) {
				return false;
			}
		}
		return true;
	}
}
