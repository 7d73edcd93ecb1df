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
}
