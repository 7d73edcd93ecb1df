/*
 * Callbacks for a listener-based load: first the placeholder, then either the loaded bitmap or the
 * error drawable.
 */
package com.dalsalix.messenger.utils.ImageLoader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface ImageLoadingListener {
	void onLoadingStarted(Drawable placeHolderDrawable);
	void onLoadingComplete(Bitmap loadedImage);
	void onLoadingFailed(Drawable errorDrawable);
}
