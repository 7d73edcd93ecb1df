/*
 * Declares two public static string constants, PRE_C and KEY_C.
 */
package com.dalsalix.messenger.utils;

public class Constants {

    public static final String PRE_C="###&&*&&#*#";

    public static final String KEY_C = "REPLACE_WITH_KEY";
}
