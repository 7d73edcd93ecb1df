package com.dalsalix.messenger.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.dalsalix.messenger.utils.ImageUtils;

/**
 * Loads the picker's pictures from the device into image views, scaled down to the size asked for,
 * off the main thread. Decoded bitmaps are kept while a picker screen is attached; detach drops
 * them.
 */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();
    private Context context;
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getRowBytes() * value.getHeight();
        }
    };

    public static ImageLoader getInstance() {
        return instance;
    }

    public void attach(Context context) {
        this.context = context.getApplicationContext();
    }

    public void detach() {
        cache.evictAll();
    }

    /**
     * Shows the picture at uri in view, at about width x height pixels. The task returned may be
     * cancelled when the view is given another picture; a view shows only its latest picture.
     */
    public AsyncTask loadImage(final ImageView view, final Uri uri, final int width, final int height) {
        final String key = uri + "@" + width + "x" + height;
        view.setTag(key);
        Bitmap cached = cache.get(key);
        if (cached != null) {
            view.setImageBitmap(cached);
            return null;
        }
        final Context appContext = context != null ? context : view.getContext().getApplicationContext();
        AsyncTask<Void, Void, Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    return ImageUtils.getCompressBitmapByUri(appContext, uri, width, height);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    cache.put(key, bitmap);
                    if (key.equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                    }
                }
            }
        };
        return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
