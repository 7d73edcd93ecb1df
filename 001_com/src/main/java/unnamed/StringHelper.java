package unnamed;

import java.security.MessageDigest;

/**
 * Small string helpers: emptiness and hex digests for the request tokens.
 */
public class StringHelper {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * The digest (algorithm such as "SHA-1" or "MD5") of the UTF-8 bytes of text, in lower-case hex.
     */
    public static String digestHex(String text, String algorithm) {
        try {
            return HexUtil.toHex(MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
