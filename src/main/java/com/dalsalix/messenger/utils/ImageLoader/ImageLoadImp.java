/*
 * Loads images through Picasso, either straight into an ImageView or into a Target that forwards
 * progress to an ImageLoadingListener. Both option-taking methods map an IMEPicOptions onto the
 * same Picasso request in the same order, skipping placeholder, error, resize and rotation
 * settings left at zero or null. The shorter overloads pass null options. Listener-based loads
 * keep their Target in a shared static set from just before the request starts until it succeeds
 * or fails.
 */
package com.dalsalix.messenger.utils.ImageLoader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.dalsalix.messenger.ApplicationC;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 图片加载实现类 基于 Picasso 扩展
 *
 */
public class ImageLoadImp implements ImageLoadInterface {

    // Picasso only holds targets weakly; keep them here until the load completes or fails.
    private static final Set<Target> pendingTargets = Collections.synchronizedSet(new HashSet<Target>());

    public ImageLoadImp() {

    }

    /**
     * Same as the options overload with null, so the view gets Picasso's default handling.
     */
    @Override
    public void displayImage(String url, ImageView imageView) {
        displayImage(url, imageView, null);
    }

    /**
     *
     *
     *
     * @param url 图片链接
     * @param imageView 图片容器
     * @param options 图片加载选项
     */
    @Override
    public void displayImage(String url, ImageView imageView, IMEPicOptions options) {
        RequestCreator picassoCreator = Picasso.with(ApplicationC.appContext).load(url);
        //应用图片选项
        if (options != null) {
            if (options.centerCrop) {
                picassoCreator.centerCrop();
            }
            if (options.centerInside) {
                picassoCreator.centerInside();
            }
            if (options.placeHolderResId != 0) {
                picassoCreator.placeholder(options.placeHolderResId);
            }
            if (options.placeHolderDrawable != null) {
                picassoCreator.placeholder(options.placeHolderDrawable);
            }
            if (options.errorResId != 0) {
                picassoCreator.error(options.errorResId);
            }
            if (options.errorDrawable != null) {
                picassoCreator.error(options.errorDrawable);
            }
            // Both sizes must be positive; for example, 200 by 0 sends no resize at all.
            if (options.targetWidth > 0 && options.targetHeight > 0) {
                picassoCreator.resize(options.targetWidth, options.targetHeight);
            }
            // The pivot fields are passed even when only the angle was set, in which case they are
            // 0 and 0.
            if (options.rotationDegrees != 0) {
                picassoCreator.rotate(options.rotationDegrees, options.rotationPivotX, options.roatationPivotY);
            }
        }
        picassoCreator.into(imageView);
    }

    /**
     * Passes null options, so only the listener path applies.
     */
    @Override
    public void displayImage(String url, final ImageLoadingListener loadingListener) {
        displayImage(url, null, loadingListener);
    }

    /**
     *
     * @param url 图片链接
     * @param options 图片加载选项
     * @param loadingListener 图片监听
     */
    @Override
    public void displayImage(String url, IMEPicOptions options, final ImageLoadingListener loadingListener) {
        // Same option mapping as the ImageView overload; change both together to keep the two
        // paths alike.
        RequestCreator picassoCreator = Picasso.with(ApplicationC.appContext).load(url);
        //应用图片选项
        if (options != null) {
            if (options.centerCrop) {
                picassoCreator.centerCrop();
            }
            if (options.centerInside) {
                picassoCreator.centerInside();
            }
            if (options.placeHolderResId != 0) {
                picassoCreator.placeholder(options.placeHolderResId);
            }
            if (options.placeHolderDrawable != null) {
                picassoCreator.placeholder(options.placeHolderDrawable);
            }
            if (options.errorResId != 0) {
                picassoCreator.error(options.errorResId);
            }
            if (options.errorDrawable != null) {
                picassoCreator.error(options.errorDrawable);
            }
            if (options.targetWidth > 0 && options.targetHeight > 0) {
                picassoCreator.resize(options.targetWidth, options.targetHeight);
            }
            if (options.rotationDegrees != 0) {
                picassoCreator.rotate(options.rotationDegrees, options.rotationPivotX, options.roatationPivotY);
            }
        }
        //应用加载监听器
        if (loadingListener != null) {
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Removed before notifying, so the set releases the Target even if the
                    // listener throws.
                    pendingTargets.remove(this);
                    loadingListener.onLoadingComplete(bitmap);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    pendingTargets.remove(this);
                    loadingListener.onLoadingFailed(errorDrawable);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    // Not removed here: the load is still running and the Target must stay
                    // referenced.
                    loadingListener.onLoadingStarted(placeHolderDrawable);
                }
            };
            // Added before into, so even a callback delivered from within into finds it in the set
            // and removes it.
            pendingTargets.add(target);
            picassoCreator.into(target);
        }
    }
}
