package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

/**
 * Hex, JID and request-signing helpers shared by the app; toHex, digestHex and isEmpty are
 * StringUtils'.
 */
public class HexUtil extends StringUtils {
    /** The hex of the text's bytes (GroupQrAct names its QR picture so). */
    public static String toHexString(String text) {
        return toHex(text.getBytes());
    }

    public static String encode(byte[] data) {
        return toHex(data);
    }

    /** The map as a JSON object's text (what WebViewJS.webGetNativeInfo hands its page). */
    public static String encode(Map<String, ?> map) {
        return new org.json.JSONObject(map).toString();
    }

    /** Text converted from HTML, without the blank lines and the spaces around it (a studio's description). */
    public static String cleanText(String text) {
        return text == null ? "" : text.replaceAll("[ \\t\\u00a0]*\\n\\s*", "\n").trim();
    }

    /** A mobile number as sign-in tells one (LoginManager): 11 digits, "1" then 3, 4, 5, 7 or 8. */
    public static boolean isMobileNumber(String s) {
        return s != null && s.matches("[1][34578]\\d{9}");
    }

    public static boolean isEmailAddress(String s) {
        return s != null && s.matches("[a-zA-Z0-9_\\-\\.]+@([a-zA-Z0-9\\-]+\\.)+[a-zA-Z]{2,4}");
    }

    /** A jid with its domain ("alice@chat.example"), not a bare account name. */
    public static boolean isFullJid(String s) {
        return s != null && s.contains("@");
    }

    /** A jid shortened to its local part, where no name is known (getNameFromJid). */
    public static String abbreviateJid(String jid) {
        return getNameFromJid(jid);
    }

    /** The account a jid stands for: its local part (getNameFromJid). */
    public static String jidToAccount(String jid) {
        return getNameFromJid(jid);
    }

    /**
     * The local part of a JID: "alice@chat.example/phone" gives "alice".
     */
    public static String getNameFromJid(String jid) {
        if (jid == null) {
            return "";
        }
        int at = jid.indexOf('@');
        return at < 0 ? jid : jid.substring(0, at);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm".
     */
    public static String currentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /**
     * The MD5, in hex, of the parameters sorted by name as "k1=v1&k2=v2", followed by the key.
     */
    public static String sign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append(key);
        return digestHex(sb.toString(), "MD5");
    }

    /**
     * The account a person reads and types, the local part of the jid ("alice@chat.example" shows
     * "alice"): formatUserId and formatImeNo are the same.
     */
    public static String formatUserId(String jid) {
        return getNameFromJid(jid);
    }

    public static String formatImeNo(String jid) {
        return getNameFromJid(jid);
    }

    /**
     * The jid as a file name: every character but letters, digits, '.', '_' and '-' becomes '_'.
     */
    public static String encodeJid(String jid) {
        return jid == null ? "" : jid.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /** The same as CacheUtils.formatSize. */
    public static String formatSize(long bytes) {
        return CacheUtils.formatSize(bytes);
    }

    /**
     * A password of letters and digits only, at most 16 of them (the length floor and the other
     * rules are checked by the screens after this).
     */
    public static boolean isValidPassword(String s) {
        return s != null && s.matches("[0-9A-Za-z]{1,16}");
    }

    /** True when the text is one character repeated, such as "aaaaaaaa". */
    public static boolean isSameCharCombination(String s) {
        return s != null && s.length() > 0 && s.replace(s.substring(0, 1), "").isEmpty();
    }

    /**
     * True when every character of the text is one the servers keep: no characters outside the
     * basic plane (emoji and the like, which take two UTF-16 units).
     */
    public static boolean isSupportedText(String s) {
        return s != null && s.codePointCount(0, s.length()) == s.length();
    }

    /** The text without control characters and characters outside the basic plane (emoji). */
    public static String sanitize(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isISOControl(c) && !Character.isSurrogate(c)) {
                kept.append(c);
            }
        }
        return kept.toString();
    }
}
