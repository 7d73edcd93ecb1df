/*
 * Hashing helpers for request signing: a Base64 HMAC-SHA256 and a lowercase hex SHA-1.
 */
package unnamed;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignUtils {
	public static String hmacSha256Base64(String key, String msg) {
		// Any failure, such as a null key, is printed and the empty string is returned.
		String sign = "";
		try {
			byte[] keyBytes = key.getBytes("UTF-8");
			SecretKeySpec signingKey = new SecretKeySpec(keyBytes, 0,
					keyBytes.length, "HmacSHA256");
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(signingKey);
			byte[] rawHmac = mac.doFinal(msg.getBytes("UTF-8"));
			// Flag 2 is Base64.NO_WRAP, so the result contains no line breaks.
			sign = Base64.encodeToString(rawHmac, 2);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return sign;
	}

	public static String sha1Hex(byte[] bytes) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			md.update(bytes);
			byte[] mdbytes = md.digest();

			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < mdbytes.length; i++) {
				// Masking with 0xFF treats the byte as unsigned, and single digits get a leading
				// 0, so 0x0A becomes "0a" and the result has 40 characters.
				String hex = Integer.toHexString(mdbytes[i] & 0xFF);
				if (hex.length() < 2) {
					sb.append(0);
				}
				sb.append(hex);
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return "";
		}
	}
}
