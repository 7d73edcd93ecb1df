package com.dalsalix.xmpp.utils;

import android.graphics.Bitmap;

import com.dalsalix.messenger.ApplicationC;

import java.io.IOException;

import unnamed.CacheUtils;

/**
 * The older picture screens' bitmap helpers.
 */
public class AppConstants {

    /** The bitmap scaled down, its proportions kept, to fit maxWidth x maxHeight; a smaller one (or null) as it is. */
    public static Bitmap limitSize(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
            return bitmap;
        }
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** Keeps the bitmap as a JPEG of that name in the app's picture folder; null is skipped. */
    public static void saveBitmap(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return;
        }
        try {
            CacheUtils.writeBytes(CacheUtils.getCacheRootPath(ApplicationC.appContext) + "/images/" + name, CacheUtils.compress(bitmap, 100));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
