/*
 * Hashing, AES and byte helpers. md5, sha1 and digest give hex digests of a string's
 * default-charset bytes. encryptToHex and decryptFromHex pair up: each derives an AES key from the
 * seed with getRawKey, runs CBC through encrypt or decrypt, and uses uppercase hex on the outside.
 * The byte helpers and aesEncrypt/aesDecrypt work on raw arrays; the latter chain AES-ECB blocks
 * by hand in IGE mode and throw IllegalStateException when the platform lacks an algorithm.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
	/**
	 * MD5摘要算法
	 */
	public static String md5(String strSrc) {
		String strDes = "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(strSrc.getBytes());
			byte[] byteDigest = md.digest();
			int i;
			StringBuffer buf = new StringBuffer("");
			for (int offset = 0; offset < byteDigest.length; offset++) {
				// Returns "" if hashing fails. Each byte becomes two lowercase hex digits: -1
				// becomes 255, "ff", and 5 gets a leading zero, "05", giving 32 characters.
				i = byteDigest[offset];
				if (i < 0)
					i += 256;
				if (i < 16)
					buf.append("0");
				buf.append(Integer.toHexString(i));
			}
			strDes = buf.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strDes;
	}

	/**
	 * 对字符串进行散列, 算法为空时使用MD5.
	 */
	public static String digest(String input, String algorithm) {

		byte[] output = input.getBytes();

		try {
			// An unknown algorithm name is caught and null is returned.
			if (algorithm == null || algorithm.equals(""))
				algorithm = "MD5";
			MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
			messageDigest.update(output);

			return HexUtil.encode(messageDigest.digest());

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	private static void appendHex(StringBuffer sb, byte b) {
		String HEX = "0123456789ABCDEF";
		// Upper nibble, then lower, in uppercase. For 0xA3, stored as -93, the shift sign-extends
		// but the 0x0f mask keeps 0x0A, giving "A3".
		sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
	}

	/**
	 * The first 16 bytes of the seed's SHA-256: the same key for the same seed on every platform
	 * (the seeded "Crypto" SHA1PRNG this once relied on is gone from current ones).
	 */
	private static byte[] getRawKey(byte[] seed) throws Exception {
		return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(seed), 16);
	}

	private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		int blockSize = cipher.getBlockSize();
		// decrypt builds its IV the same way; the two must stay in step for decryptFromHex to read
		// encryptToHex output.
		byte[] iv = new byte[blockSize];
		IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
		byte[] encrypted = cipher.doFinal(clear);
		return encrypted;
	}

	public static String sha1(String password) {
		try {
			// 更新消息摘要的内容
			MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
			messageDigest.update(password.getBytes());
			// 完成哈希计算, 并把结果保存到字节数组中
			byte[] digestBytes = messageDigest.digest();
			// 转变为16进制字符串
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < digestBytes.length; i++) {
				// & 0xFF turns a negative byte into 0–255 before formatting, and one-digit values
				// get a leading 0.
				String shaHex = Integer.toHexString(digestBytes[i] & 0xFF);
				if (shaHex.length() < 2) {
					buffer.append(0);
				}
				buffer.append(shaHex);
			}

			// 40位的字符串
			return buffer.toString();
		} catch (NoSuchAlgorithmException ex) {
			ex.printStackTrace();
		}
		return "";
	}

	/**
	 * Returns "" on any failure, whereas decryptFromHex returns null.
	 */
	public static String encryptToHex(String seed, String cleartext) {
		try {
			byte[] rawKey = getRawKey(seed.getBytes());
			byte[] encrypted = encrypt(rawKey, cleartext.getBytes());
			return toHex(encrypted);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return "";
	}

	private static String toHex(byte[] buf) {
		if (buf == null)
			return "";
		StringBuffer result = new StringBuffer(2 * buf.length);
		for (int i = 0; i < buf.length; i++) {
			appendHex(result, buf[i]);
		}
		return result.toString();
	}

	private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		int blockSize = cipher.getBlockSize();
		byte[] iv = new byte[blockSize];
		IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
		// A wrong key or altered data usually fails the padding check and throws, which
		// decryptFromHex turns into null.
		byte[] decrypted = cipher.doFinal(encrypted);
		return decrypted;
	}

	public static String decryptFromHex(String seed, String encrypted) {

		try {
			byte[] rawKey = getRawKey(seed.getBytes());
			byte[] enc = hexToBytes(encrypted);
			byte[] result = decrypt(rawKey, enc);
			return new String(result);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	private static byte[] hexToBytes(String hexString) {
		// An odd-length string drops its last character, and a non-hex pair throws
		// NumberFormatException. "ff" parses to 255, and byteValue wraps it to -1.
		int len = hexString.length() / 2;
		byte[] result = new byte[len];
		for (int i = 0; i < len; i++)
			result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
		return result;
	}

	// Byte helpers of the RPC payload sealing (RpcEncryptPayload).

	public static byte[] subBytes(byte[] bytes, int offset, int length) {
		// Throws when offset + length passes the end of the array.
		return Arrays.copyOfRange(bytes, offset, offset + length);
	}

	/**
	 * Sums the lengths first so the result is allocated once, then copies each part in order.
	 */
	public static byte[] concat(byte[][] parts) {
		int length = 0;
		for (byte[] part : parts) {
			length += part.length;
		}
		byte[] out = new byte[length];
		int at = 0;
		for (byte[] part : parts) {
			System.arraycopy(part, 0, out, at, part.length);
			at += part.length;
		}
		return out;
	}

	public static byte[] join(byte[]... parts) {
		return concat(parts);
	}

	public static byte[] sha1(byte[] bytes) {
		try {
			return MessageDigest.getInstance("SHA-1").digest(bytes);
		} catch (NoSuchAlgorithmException e) {
			// Returns the 20 raw digest bytes; a missing algorithm becomes an unchecked exception.
			throw new IllegalStateException(e);
		}
	}

	public static boolean bytesEqual(byte[] a, byte[] b) {
		return Arrays.equals(a, b);
	}

	/**
	 * Zero bytes up to a multiple of blockSize.
	 */
	public static byte[] pad(byte[] bytes, int blockSize) {
		// Rounds the length up with zero fill: 17 bytes with blockSize 16 become 32, 32 stay 32,
		// and an empty array stays empty.
		return Arrays.copyOf(bytes, (bytes.length + blockSize - 1) / blockSize * blockSize);
	}

	/**
	 * AES in IGE mode: the 32-byte iv is the first previous-cipher block, then the first
	 * previous-plain block.
	 */
	public static byte[] aesEncrypt(byte[] plain, byte[] iv, byte[] key) {
		// plain.length must be a multiple of 16, or reading the last partial block runs past the
		// array; pad can supply that.
		return aesIge(plain, plain.length, iv, key, true);
	}

	/**
	 * length must be a multiple of 16 and no larger than out; only the first length bytes of out
	 * are written.
	 */
	public static void aesDecrypt(byte[] encrypted, byte[] out, int length, byte[] iv, byte[] key) {
		System.arraycopy(aesIge(encrypted, length, iv, key, false), 0, out, 0, length);
	}

	private static byte[] aesIge(byte[] in, int length, byte[] iv, byte[] key, boolean encrypt) {
		Cipher cipher;
		try {
			cipher = Cipher.getInstance("AES/ECB/NoPadding");
			cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
		} catch (java.security.GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
		// Encrypting starts with prevOut = iv[0..16] and prevIn = iv[16..32]; decrypting swaps the
		// halves. The same loop then computes c = E(p ^ cPrev) ^ pPrev one way and p = D(c ^
		// pPrev) ^ cPrev the other.
		byte[] prevOut = subBytes(iv, encrypt ? 0 : 16, 16);
		byte[] prevIn = subBytes(iv, encrypt ? 16 : 0, 16);
		byte[] out = new byte[length];
		byte[] block = new byte[16];
		for (int at = 0; at < length; at += 16) {
			for (int i = 0; i < 16; i++) {
				block[i] = (byte) (in[at + i] ^ prevOut[i]);
			}
			// With NoPadding and a full 16-byte block, update returns that block at once, so no
			// doFinal is needed.
			byte[] done = cipher.update(block);
			for (int i = 0; i < 16; i++) {
				out[at + i] = (byte) (done[i] ^ prevIn[i]);
			}
			// Each block's output and input become the next block's chaining values.
			prevOut = subBytes(out, at, 16);
			prevIn = subBytes(in, at, 16);
		}
		return out;
	}
}
