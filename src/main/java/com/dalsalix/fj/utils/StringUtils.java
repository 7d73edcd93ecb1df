package com.dalsalix.fj.utils;

/**
 * The nearby pages' name for the app's text checks (isBlank, isNotBlank): unnamed.StringUtils.
 */
public class StringUtils extends unnamed.StringUtils {
}
