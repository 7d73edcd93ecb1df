package com.dalsalix.xmpp.utils;

import java.util.Locale;

import unnamed.PinyinHelper;

/**
 * The pinyin of a text (PinyinHelper), in lower case, as the older lists sort names by it; none
 * when it cannot be spelled.
 */
public class PinyinUtil {
    public static String[] toPinyin(String text) {
        try {
            return new String[]{PinyinHelper.getInstance().toPinyin(text).toLowerCase(Locale.US)};
        } catch (Exception e) {
            return new String[0];
        }
    }
}
