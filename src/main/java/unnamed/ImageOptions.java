/*
 * Builder fills the public fields through chained calls, every one of which ends in one of three
 * setters: placeholder, errorImage or size.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * How an image is shown while it loads, when it fails and at what size (read by
 * PicassoImageLoader). The builders' several names for one setting are the names the screens use.
 */
public class ImageOptions {
    /**
     * The fields with no builder method, such as centerCrop, the drawables and the rotation
     * values, keep their defaults (false, null, 0) unless set directly.
     */
    public boolean centerCrop;
    public boolean centerInside;
    public int placeholderResId;
    public Drawable placeholderDrawable;
    public int errorResId;
    public Drawable errorDrawable;
    public int resizeWidth;
    public int resizeHeight;
    public float rotation;
    public float rotationPivotX;
    public float rotationPivotY;

    public static class Builder {
        private final ImageOptions options = new ImageOptions();

        /** Shown while loading, and for an empty url (which loads nothing). */
        public Builder placeholder(int resId) {
            options.placeholderResId = resId;
            return this;
        }

        public Builder errorImage(int resId) {
            options.errorResId = resId;
            return this;
        }

        /**
         * Width and height are set together; they stay 0 until size or one of its aliases is
         * called.
         */
        public Builder size(int width, int height) {
            options.resizeWidth = width;
            options.resizeHeight = height;
            return this;
        }

        public Builder loadingImage(int resId) { return placeholder(resId); }
        public Builder showImageOnLoading(int resId) { return placeholder(resId); }
        public Builder setLoadingImage(int resId) { return placeholder(resId); }
        public Builder setLoadingResource(int resId) { return placeholder(resId); }
        /**
         * fallback and the empty-uri aliases share the loading picture, since placeholder is one
         * field.
         */
        public Builder fallback(int resId) { return placeholder(resId); }
        public Builder showImageForEmptyUri(int resId) { return placeholder(resId); }
        public Builder setEmptyImage(int resId) { return placeholder(resId); }
        public Builder failImage(int resId) { return errorImage(resId); }
        public Builder showImageOnFail(int resId) { return errorImage(resId); }
        public Builder setErrorImage(int resId) { return errorImage(resId); }
        public Builder setFailureImage(int resId) { return errorImage(resId); }
        public Builder setFailureResource(int resId) { return errorImage(resId); }
        public Builder setSize(int width, int height) { return size(width, height); }
        public Builder resize(int width, int height) { return size(width, height); }

        public ImageOptions build() {
            // Returns the builder's own instance, not a copy, so further calls on this builder
            // change options already built, and two builds give the same object.
            return options;
        }
    }

    /**
     * Adds nothing: the same builder under a second name.
     */
    public static class ImageOptionsBuilder extends Builder {
    }
}
