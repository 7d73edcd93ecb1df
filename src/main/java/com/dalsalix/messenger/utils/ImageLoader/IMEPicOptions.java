/*
 * Holds the settings for one image load (placeholder, error image, target size, crop mode and
 * rotation) as final fields that never change once built. Callers chain Builder setters, each
 * storing its argument and returning the same builder, then call build(), which copies every
 * builder field into a new instance. Anything not set keeps the Java default of 0, null or false,
 * and ImageLoadImp reads a zero or null value as not requested.
 */
package com.dalsalix.messenger.utils.ImageLoader;

import android.graphics.drawable.Drawable;

public final class IMEPicOptions {
    //占位描述
    public final int placeHolderResId;
    public final Drawable placeHolderDrawable;
    //错误描述
    public final int errorResId;
    public final Drawable errorDrawable;
    //大小描述
    public final int targetWidth;
    public final int targetHeight;
    //特殊操作描述
    public final boolean centerCrop;
    public final boolean centerInside;
    //旋转描述
    public final float rotationDegrees;
    public final float rotationPivotX;
    public final float roatationPivotY;
    public final boolean hasRotationPivot;

    /**
     * Copies field by field; the drawables are shared by reference with the builder, not
     * duplicated.
     */
    private IMEPicOptions(Builder builder) {
        this.placeHolderResId = builder.placeHolderResId;
        this.placeHolderDrawable = builder.placeHolderDrawable;
        this.errorResId = builder.errorResId;
        this.errorDrawable = builder.errorDrawable;
        this.targetWidth = builder.targetWidth;
        this.targetHeight = builder.targetHeight;
        this.centerCrop = builder.centerCrop;
        this.centerInside = builder.centerInside;
        this.rotationDegrees = builder.rotatioinDegrees;
        this.rotationPivotX = builder.rotationPivotX;
        this.roatationPivotY = builder.rotationPivotY;
        this.hasRotationPivot = builder.hasRotationPivot;
    }

    /**
     * Mutable and reusable: build() can be called again after more setters, and each instance
     * keeps the values the builder had at its own build() call.
     */
    public static class Builder {
        //占位描述
        private int placeHolderResId;
        private Drawable placeHolderDrawable;
        //错误描述
        private int errorResId;
        private Drawable errorDrawable;
        //大小描述
        private int targetWidth;
        private int targetHeight;
        //特殊操作描述
        private boolean centerCrop;
        private boolean centerInside;
        //旋转描述
        private float rotatioinDegrees;
        private float rotationPivotX;
        private float rotationPivotY;
        private boolean hasRotationPivot;

        /**
         * The explicit false assignments match the defaults, so neither crop mode is on until its
         * method is called.
         */
        public Builder() {
            this.centerCrop = false;
            this.centerInside = false;
        }

        public Builder placeholder(int resId) {
            this.placeHolderResId = resId;
            return this;
        }

        public Builder placeholder(Drawable drawable) {
            this.placeHolderDrawable = drawable;
            return this;
        }

        public Builder error(int resId) {
            this.errorResId = resId;
            return this;
        }

        public Builder error(Drawable drawable) {
            this.errorDrawable = drawable;
            return this;
        }

        /**
         * Nothing stops both crop modes from being set; ImageLoadImp then applies centerCrop first
         * and centerInside after it.
         */
        public Builder centerCrop() {
            this.centerCrop = true;
            return this;
        }

        public Builder centerInside() {
            this.centerInside = true;
            return this;
        }

        /**
         * No check on the sizes here; ImageLoadImp ignores the pair unless both are above zero, so
         * resize(300, 0) has no effect.
         */
        public Builder resize(int targetWidth, int targetHeight) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
            return this;
        }

        /**
         * Changes only the angle; a pivot from an earlier three-argument call, and
         * hasRotationPivot, stay as they were.
         */
        public Builder rotate(float rotatioinDegrees) {
            this.rotatioinDegrees = rotatioinDegrees;
            return this;
        }

        /**
         * The only setter that sets hasRotationPivot, which then stays true on this builder.
         */
        public Builder rotate(float rotatioinDegrees, float pivotX, float pivotY) {
            this.rotatioinDegrees = rotatioinDegrees;
            this.rotationPivotX = pivotX;
            this.rotationPivotY = pivotY;
            this.hasRotationPivot = true;
            return this;
        }

        public IMEPicOptions build() {
            return new IMEPicOptions(this);
        }
    }
}
