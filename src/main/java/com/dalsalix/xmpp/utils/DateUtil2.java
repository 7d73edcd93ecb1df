/*
 * Formats a date as 今天, 昨天 or yyyy-MM-dd by comparing the calendar year and day of year in the
 * default time zone.
 */
package com.dalsalix.xmpp.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A day as the older lists head their rows: 今天, 昨天, or the date.
 */
public class DateUtil2 {
    public static String formatDate(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return "今天";
        }
        // Stepping back one day rolls over the year, so on 1 January a date is matched against 31
        // December.
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, today)) {
            return "昨天";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
