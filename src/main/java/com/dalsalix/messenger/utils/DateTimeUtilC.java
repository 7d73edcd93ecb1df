/*
 * Static helpers that turn the current time, a given epoch-millisecond value or a Date into
 * display strings, and parse "yyyy-MM-dd HH:mm:ss" text back into milliseconds. Several helpers
 * give Chinese relative labels: today, yesterday, the day before, or minutes, hours or days ago.
 * Each method makes its own SimpleDateFormat in the default locale and time zone, so the class
 * holds no state and its calls can come in any order. The two methods that take a Context pick a
 * DateUtils.formatDateTime flag value by comparing the timestamp's year and day of year with the
 * current time.
 */
package com.dalsalix.messenger.utils;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtilC {

    /**
     * 获取当前时间
     */
    public static String getCurDateYYYYMMddHHmmSS() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(System.currentTimeMillis());
    }

    public static String getCurDateYYYYMMdd() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(System.currentTimeMillis());
    }

    /**
     * 得到昨天的日期
     */
    public static String getPreDateYYYYMMdd() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Subtracts 86,400,000 ms (24 hours) from now. The product is computed in int and fits.
        return sdf.format(System.currentTimeMillis() - 1000 * 60 * 60 * 24);
    }

    public static String getHHmm(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HHmm");
        // The text must be decimal epoch milliseconds. A null or non-numeric string makes
        // Long.parseLong throw NumberFormatException.
        return sdf.format(Long.parseLong(time));
    }

    public static String getTimeYYYYMMDDHHmmss(long l) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date curDate = new Date(l);
        String str = formatter.format(curDate);
        return str;
    }

    /**
     * Unparseable text returns null instead of throwing, so callers must check for null before
     * unboxing the Long.
     */
    public static Long getTimeStamp(String regTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(regTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        // Only reached when parsing succeeded, so date is not null here.
        return date.getTime();
    }

    /**
     * 时间戳转日期，当天仅显示时间，其它日期显示日期，往年再加年份
     */
    public static String frommatTimeStamp2Date(Context context, long timeStamp) {
        String dateTime = "";
        // A negative timestamp returns the empty string, while zero is still formatted.
        if (timeStamp < 0) {
        } else {
            Time lt = new Time();
            lt.set(timeStamp);
            Time now = new Time();
            now.setToNow();
            // The year is compared first, then the day of year, so the date-only flag applies only
            // within the current year.
            if (lt.year != now.year) {
                dateTime = android.text.format.DateUtils.formatDateTime(context, timeStamp, 526740);
            } else if (lt.yearDay != now.yearDay) {
                dateTime = android.text.format.DateUtils.formatDateTime(context, timeStamp, 526736);
            } else {
                dateTime = android.text.format.DateUtils.formatDateTime(context, timeStamp, 526721);
            }
        }
        return dateTime;
    }

    /**
     * 时间戳转日期时间：当天仅显示时间，昨天、前天加前缀显示时间，今年其它日期显示日期和时间，往年显示日期和年份
     */
    public static String formatTimeStamp2DateAndTime(Context context, long timeStamp) {
        String dateTime = "";
        if (timeStamp <= 0) {
        } else {
            Time lt = new Time();
            lt.set(timeStamp);
            Time now = new Time();
            now.setToNow();
            int format_flags = 0;
            if (lt.year != now.year) {
                format_flags = 526740;
            } else if (lt.yearDay != now.yearDay) {
                format_flags = 526737;

                // The difference is in days of year within one year. For example, now at day 10
                // and the timestamp at day 9 gives 1, so the result gets the "昨天 " prefix and the
                // time-only flag. Dec 31 seen on Jan 1 falls into the year branch instead, with no
                // prefix.
                if (now.yearDay - lt.yearDay == 1) {
                    dateTime = "昨天 ";
                    format_flags = 526721;
                } else if (now.yearDay - lt.yearDay == 2) {
                    dateTime = "前天 ";
                    format_flags = 526721;
                }
            } else {
                format_flags = 526721;
            }
            // The prefix, empty unless set above, goes before the text that DateUtils formats.
            dateTime = dateTime + android.text.format.DateUtils.formatDateTime(context, timeStamp, format_flags);
        }
        return dateTime;
    }

    /**
     * 获取中文描述的“今天”“昨天”“前天”，其它按实际日期显示
     */
    public static String getChineseDisTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateText = sdf.format(date);
        Date now = new Date();
        // 今天
        if (dateText.equals(sdf.format(now))) {
            return "今天";
        }
        // 昨天
        Date yesterdayTime = new Date();
        yesterdayTime.setTime(now.getTime() - 24 * 60 * 60 * 1000);
        if (dateText.equals(sdf.format(yesterdayTime))) {
            return "昨天";
        }
        // 前天
        Date beforeYesterdayTime = new Date();
        // 172,800,000 ms (two days) is still within int range, so the product does not overflow.
        beforeYesterdayTime.setTime(now.getTime() - 24 * 60 * 60 * 1000 * 2);
        if (dateText.equals(sdf.format(beforeYesterdayTime))) {
            return "前天";
        }

        // Any date that is not one of those three days, including a future one, gets the full
        // Chinese year, month and day form.
        sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(date);
    }

    public static String calculateTimeGap(long timestamp) {
        if (timestamp < 0) {
            return "";
        }
        long l = System.currentTimeMillis() - timestamp;
        // A timestamp later than now gives a negative gap, and it returns the empty string like a
        // negative input does.
        if (l < 0) {
            return "";
        }
        if (l < 1000 * 60) {
            return "刚刚";
        }
        if (l < 1000 * 60 * 60) {
            // Integer division truncates. For example, a gap of 150,000 ms gives 2, so the result
            // is "2分钟前".
            return l / (1000 * 60) + "分钟前";
        }
        if (l < 1000 * 60 * 60 * 24) {
            return l / (1000 * 60 * 60) + "小时前";
        }
        // A gap of 200,000,000 ms passes every threshold above and gives 200,000,000 / 86,400,000
        // = 2, so the result is "2天前".
        return l / (1000 * 60 * 60 * 24) + "天前";
    }
}
