/*
 * Implements ImageLoadInterface on Picasso. The single-image methods build a RequestCreator per
 * call and turn blank URLs into null before loading. loadBitmaps gathers one bitmap per URL. On
 * the main thread it uses Targets kept alive in bitmapTargets and reports from their callbacks. On
 * other threads it blocks on each load, pauses, and reports once the count matches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.blueware.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.IOException;
import java.util.ArrayList;

public class PicassoImageLoader implements ImageLoadInterface {
    private Picasso picasso;
    private Context context;
    // Picasso keeps Target references weakly; pending loadBitmaps targets are held here.
    private final ArrayList<Target> bitmapTargets = new ArrayList<>();

    public PicassoImageLoader(Context context) {
        this.context = context;
        this.picasso = Picasso.with(context);
    }


    @Override
    public Bitmap loadBitmap(String imageUrl) {
        Bitmap result = null;
        if (imageUrl != null && imageUrl.trim().isEmpty()) return null; // Picasso refuses an empty path (a card without a picture)
        try {
            // get() blocks until the image is loaded, which Picasso rejects on the main thread;
            // only an IOException is caught, returning null.
            result = Picasso.with(context).load(imageUrl).get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public Picasso getPicasso() {
        return picasso;
    }

    /**
     * Null options leave the request unchanged. Each option is applied only when it differs from
     * its unset value, and resize needs both sizes positive: width 100 with height 0 skips
     * resizing.
     */
    private void applyOptions(ImageOptions options, RequestCreator creator) {
        if (options != null) {
            if (options.centerCrop)
                creator.centerCrop();
            if (options.centerInside)
                creator.centerInside();

            if (options.placeholderResId != 0) {
                creator.placeholder(options.placeholderResId);
            }
            if (options.placeholderDrawable != null) {
                creator.placeholder(options.placeholderDrawable);
            }

            if (options.errorResId != 0) {
                creator.error(options.errorResId);
            }
            if (options.errorDrawable != null) {
                creator.error(options.errorDrawable);
            }

            if (options.resizeWidth > 0 && options.resizeHeight > 0)
                creator.resize(options.resizeWidth, options.resizeHeight);

            if (options.rotation != 0) {
                creator.rotate(options.rotation, options.rotationPivotX, options.rotationPivotY);
            }
        }
    }

    /**
     * Compares thread objects directly, so it is true only on the looper thread of the main
     * looper.
     */
    static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void loadImage(final ImageView imageView, String url, final ImageLoadCallback callback) {
        // A blank url becomes null before loading, as in displayImage.
        if (url.trim().length() == 0) {
            url = null;
        }

        RequestCreator creator = Picasso.with(context).load(url);
        // Without a callback no load is started, because into is never called. Storing the adapter
        // as the view's tag holds a strong reference to it, for the reason noted on bitmapTargets.
        if (callback != null) {
            PicassoTargetAdapter adapter = new PicassoTargetAdapter(callback);
            creator.into(adapter);
            imageView.setTag(adapter);
        }
    }

    @Override
    public void displayImage(String url, ImageView imageView) {
        displayImage(url, imageView, null);
    }

    @Override
    public void displayImage(String url, ImageView imageView, ImageOptions options) {
        // A blank url becomes null before the options are applied and the image is loaded into the
        // view.
        if (url.trim().length() == 0) {
            url = null;
        }
        RequestCreator creator = Picasso.with(context).load(url);
        applyOptions(options, creator);
        creator.into(imageView);
    }

    @Override
    public void loadBitmaps(ArrayList<String> imageUrls, final ImageOptions options, final BitmapsCallback bitmapsCallback) {
        // A null or empty list returns without ever calling bitmapsCallback.
        if (imageUrls == null || imageUrls.isEmpty()) return;

        final int count = imageUrls.size();
        final ArrayList<Bitmap> bitmaps = new ArrayList<>();
        int errorCount = 0;
        // Each pass clears the results and requests every URL again.
        do {
            bitmaps.clear();
            for (String url : imageUrls) {
                RequestCreator creator = Picasso.with(context).load(url);
                // On the main thread each URL gets a Target that appends its bitmap when done, so
                // results come in completion order rather than URL order. The Target that brings
                // the count to count calls onLoaded.
                if (isMainThread()) {
                    Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            bitmapTargets.remove(this);
                            bitmaps.add(bitmap);
                            if (count == bitmaps.size()) bitmapsCallback.onLoaded(bitmaps);
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {
                            bitmapTargets.remove(this);
                            // A failure uses the bitmap behind the error drawable when there is
                            // one; otherwise it decodes options.errorResId.
                            Bitmap bitmap = errorDrawable instanceof BitmapDrawable ? ((BitmapDrawable) errorDrawable).getBitmap()
                                    : BitmapFactoryInstrumentation.decodeResource(context.getResources(), options.errorResId);
                            bitmaps.add(bitmap);
                            if (count == bitmaps.size()) bitmapsCallback.onLoaded(bitmaps);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                        }
                    };
                    // The target is registered before into, so it stays referenced until one of
                    // its callbacks removes it.
                    bitmapTargets.add(target);
                    creator.into(target);
                } else {
                    // Off the main thread each URL adds exactly one entry, either the loaded
                    // bitmap or the decoded error image. A pass therefore normally ends with as
                    // many bitmaps as URLs.
                    try {
                        bitmaps.add(creator.get());
                    } catch (Exception e) {
                        e.printStackTrace();
                        bitmaps.add(BitmapFactoryInstrumentation.decodeResource(context.getResources(), options.errorResId));
                    }
                }
            }

            // On the main thread the Target callbacks report the result; do not block waiting.
            if (isMainThread()) return;

            try {
                // The pause grows with list size: 12 URLs gives 12 / 3 = 4 > 3, so 1000 ms; 9 URLs
                // gives 3, so 500 ms.
                Thread.sleep(imageUrls.size() / 3 > 3 ? 1000 : 500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // errorCount counts finished passes, successful or not. After more than five
                // passes, the missing entries are filled with the error image so the sizes match
                // and the loop can end.
                errorCount++;
                if (count == bitmaps.size()) {
                    bitmapsCallback.onLoaded(bitmaps);
                } else if (errorCount > 5) {
                    // 5次以上先返回错误图片
                    int missing = imageUrls.size() - bitmaps.size();
                    for (int i = 0; i < missing; i++) {
                        bitmaps.add(BitmapFactoryInstrumentation.decodeResource(context.getResources(), options.errorResId));
                    }

                    if (count == bitmaps.size()) {
                        bitmapsCallback.onLoaded(bitmaps);
                    }
                }
            }
        } while (imageUrls.size() != bitmaps.size());
    }

    /**
     * Forwards each Picasso Target event unchanged to the ImageLoadCallback. loadImage only
     * creates it with a non-null callback.
     */
    private class PicassoTargetAdapter implements Target {
        private ImageLoadCallback callback;

        public PicassoTargetAdapter(ImageLoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            callback.onBitmapFailed(errorDrawable);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            callback.onBitmapLoaded(bitmap);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            callback.onPrepareLoad(placeHolderDrawable);
        }
    }
}
