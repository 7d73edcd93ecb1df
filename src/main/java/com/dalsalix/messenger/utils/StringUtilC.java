package com.dalsalix.messenger.utils;

import unnamed.HexUtil;

/**
 * Checks of text a person types.
 */
public class StringUtilC {

    /** A name that can be kept: not empty, and only characters the servers keep. */
    public static boolean isValidString(String s) {
        return s != null && !s.isEmpty() && HexUtil.isSupportedText(s) && HexUtil.sanitize(s).equals(s);
    }
}
