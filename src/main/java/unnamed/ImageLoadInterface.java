/*
 * The image-loading contract behind ImageLoader2: blocking bitmap fetch, loading into views with
 * optional ImageOptions, callback loading, batch loading and access to the Picasso instance.
 * PicassoImageLoader implements it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public interface ImageLoadInterface {
    Bitmap loadBitmap(String imageUrl);

    Picasso getPicasso();

    void loadImage(final ImageView imageView, String url, final ImageLoadCallback callback);

    void displayImage(String url, ImageView imageView);

    void displayImage(String url, ImageView imageView, ImageOptions options);

    void loadBitmaps(ArrayList<String> imageUrls, ImageOptions options, final BitmapsCallback bitmapsCallback);

}
