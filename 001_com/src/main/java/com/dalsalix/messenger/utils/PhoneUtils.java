package com.dalsalix.messenger.utils;

/**
 * Phone numbers as the screens show them.
 */
public class PhoneUtils {

    /** The middle four digits masked: "13812345678" gives "138****5678"; a shorter number is shown as it is. */
    public static String hideMiddlePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** Spaced as 3-4-4: "13812345678" gives "138 1234 5678"; a shorter number is shown as it is. */
    public static String showSpacePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }
}
