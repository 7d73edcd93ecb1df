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
}
