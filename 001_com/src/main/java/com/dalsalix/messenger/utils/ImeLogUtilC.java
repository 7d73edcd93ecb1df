package com.dalsalix.messenger.utils;

public class ImeLogUtilC {
    public static boolean debuglog = false;


    public static void v(String tag, String msg) {
    }

    /**
     * Prints only while debuglog is true; any exception while printing is caught and its trace
     * printed.
     */
    public static void SystemOut(String rtv) {
        try {
            if (debuglog) {
                System.out.println(rtv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
