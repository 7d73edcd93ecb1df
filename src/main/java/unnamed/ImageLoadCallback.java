/*
 * Receives the stages of a single image load: prepare, loaded bitmap or failure.
 * PicassoTargetAdapter forwards these from Picasso.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * 类描述:bitmap回调
 */

public interface ImageLoadCallback {

    void onBitmapLoaded(Bitmap bitmap);

    void onPrepareLoad(Drawable placeHolderDrawable);

    void onBitmapFailed(Drawable errorDrawable);
}
