package unnamed;

/**
 * Text of the older message formats as shown: the whitespace around it trimmed, none for null.
 */
public class StringUtil {
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }
}
