/*
 * Deprecated string helpers: random text picked from a 62-character alphabet, hex message digests
 * and null-or-empty checks.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Random;

@Deprecated
public class StringUtils {
	public static String getAlphanumerics() {
		return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXZY0123456789";
	}

	public static String randomString(int max) {
		String baseStr = getAlphanumerics();
		return randomFrom(baseStr, max);
	}

	public static String randomFrom(String base, int max) {
		return pickRandomChars(base, max);
	}

	public static String pickRandomChars(String base, int max) {
		StringBuffer strBuffer = new StringBuffer("");
		Random random = new Random();
		// A max of 0 or less returns an empty string.
		for (int i = 0; i < max; i++) {
			// Math.abs of the remainder keeps the index within 0 to length-1 even when nextInt is
			// negative; an empty base throws ArithmeticException.
			int index = Math.abs(random.nextInt() % base.length());
			strBuffer.append(base.charAt(index));
		}
		return strBuffer.toString();
	}

	// Hex digest of the string, MD5 when no algorithm is given
	public static String digestHex(String str, String digestType) {
		// Uses the platform default charset, and a null str throws before the try is reached.
		byte[] bs = str.getBytes();
		String result = null;

		try {
			if ((digestType == null) || (digestType.equals("")))
				digestType = "MD5";

			MessageDigest md = MessageDigest.getInstance(digestType);
			md.update(bs);
			result = toHex(md.digest());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// null when the algorithm name is unknown.
		return result;
	}

	public static String toHex(byte[] bytes) {
		String hex = "";
		for (int i = 0; i < bytes.length; i++) {
			String tmp = Integer.toHexString(bytes[i] & 0xFF);
			// Pads single digits, so byte 0x05 gives "05".
			if (tmp.length() == 1)
				hex = hex + "0" + tmp;
			else {
				hex = hex + tmp;
			}
		}
		return hex.toLowerCase();
	}

	public static boolean isEmpty(String str) {
		// Unlike isBlank, this counts a string of spaces as non-empty.
		return (str == null) || (str.length() == 0);
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/** True for null, "" and text of white space only. */
	public static boolean isBlank(String str) {
		return (str == null) || (str.trim().length() == 0);
	}

	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}
}
