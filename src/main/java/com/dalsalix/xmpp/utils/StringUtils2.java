package com.dalsalix.xmpp.utils;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Web addresses as the older link screens take them from the user or from a message.
 */
public class StringUtils2 {
    private static final Pattern SCHEME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://");

    /** True when the text is a web address, with or without its scheme. */
    public static boolean isUrl(String text) {
        return Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    public static boolean startsWithScheme(String url) {
        return SCHEME.matcher(url).find();
    }

    /** The address trimmed, with "http://" when it names no scheme and "/" after a bare host. */
    public static String normalize(String url) {
        String normalized = url.trim();
        if (!startsWithScheme(normalized)) {
            normalized = "http://" + normalized;
        }
        if (!normalized.substring(normalized.indexOf("://") + 3).matches(".*[/?#].*")) {
            normalized += "/";
        }
        return normalized;
    }
}
