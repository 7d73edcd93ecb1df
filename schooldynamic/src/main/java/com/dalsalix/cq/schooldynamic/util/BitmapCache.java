package com.dalsalix.cq.schooldynamic.util;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The scaled pictures made while a homework or notice is sent (CqUtil.saveBitmap keeps them here);
 * they are freed once it is sent or has failed.
 */
public class BitmapCache {
	private static BitmapCache instance;
	private final List<Bitmap> bitmaps = new ArrayList<Bitmap>();

	public static synchronized BitmapCache getInstance() {
		if (instance == null) {
			instance = new BitmapCache();
		}
		return instance;
	}

	public synchronized void put(Bitmap bitmap) {
		bitmaps.add(bitmap);
	}

	public synchronized void clearAllCache() {
		for (Bitmap bitmap : bitmaps) {
			bitmap.recycle();
		}
		bitmaps.clear();
	}
}
