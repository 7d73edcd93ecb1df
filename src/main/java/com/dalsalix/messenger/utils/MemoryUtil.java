package com.dalsalix.messenger.utils;

import android.graphics.Bitmap;

/**
 * Memory figures for deciding how large a picture may be decoded or kept.
 */
public class MemoryUtil {

    /**
     * Bytes the heap can still grow by: the VM's maximum less what is in use now.
     */
    public static long getFreeMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }

    /**
     * Bytes the bitmap's pixels take.
     */
    public static long getBitmapMemory(Bitmap bitmap) {
        return (long) bitmap.getRowBytes() * bitmap.getHeight();
    }

    /** The most the heap may grow to (the older pickers decode larger pictures above 16 MB). */
    public static long getMaxMemory() {
        return Runtime.getRuntime().maxMemory();
    }

    /** Asks the VM to reclaim what is no longer used before a large picture is decoded. */
    public static void freeMemory() {
        System.gc();
    }
}
