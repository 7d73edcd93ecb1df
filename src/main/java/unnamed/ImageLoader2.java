/*
 * A process-wide facade that forwards image calls to the ImageLoadInterface given to
 * setImageLoadImpl. Setting the implementation must come first: the checking methods throw
 * NullPointerException while it is unset. The single instance is created lazily with
 * double-checked locking.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ImageLoader2 {
    private ImageLoadInterface imageLoadImpl;


    protected ImageLoader2() {
    }

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to
     * threads that skip the synchronized block.
     */
    public static volatile ImageLoader2 instance;

    public static ImageLoader2 getInstance() {
        if (instance == null) {
            synchronized (ImageLoader2.class) {
                if (instance == null) {
                    instance = new ImageLoader2();
                }
            }
        }

        return instance;
    }

    public Bitmap loadBitmap(String imageUrl) {
        return imageLoadImpl.loadBitmap(imageUrl);
    }

    public void loadImage(final ImageView imageView, String url, final ImageLoadCallback callback) {
        if (imageLoadImpl != null)
            imageLoadImpl.loadImage(imageView, url, callback);
        else
            throw new NullPointerException("ImageLoadInterface Imp Null");
    }

    public void displayImage(String url, ImageView imageView) {
        if (imageLoadImpl != null) {
            imageLoadImpl.displayImage(url, imageView);
        } else {
            throw new NullPointerException("ImageLoadInterface Imp Null");
        }
    }

    /**
     * A blank url is turned into null so Picasso gets no empty path. The same resource serves as
     * both placeholder and error image.
     */
    public void displayImage(String url, ImageView imageView, int placeholderResId) {
        if (url.trim().length() == 0) {
            url = null;
        }

        RequestCreator creator = imageLoadImpl.getPicasso().load(url);
        creator.error(placeholderResId).placeholder(placeholderResId).into(imageView);
    }

    @Deprecated
    public void displayImage(String url, ImageView imageView, ImageOptions options) {
        if (imageLoadImpl != null) {
            imageLoadImpl.displayImage(url, imageView, options);
        } else {
            throw new NullPointerException("ImageLoadInterface Imp Null");
        }
    }

    @Deprecated
    public void loadBitmaps(ArrayList<String> imageUrls, ImageOptions options, final BitmapsCallback bitmapsCallback) {
        if (imageLoadImpl != null)
            imageLoadImpl.loadBitmaps(imageUrls, options, bitmapsCallback);
        else
            throw new NullPointerException("ImageLoadInterface Imp Null");
    }

    /**
     * Must be called before the forwarding methods; until then they throw or fail.
     */
    public void setImageLoadImpl(ImageLoadInterface imageLoadImpl) {
        this.imageLoadImpl = imageLoadImpl;
    }
}
