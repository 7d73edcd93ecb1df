// Stand-in for the ImageViewTouch library's base view (a zoomable image view; no registry serves
// it): it places the picture as its display type says and does not zoom.
package com.dalsalix.messenger.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        NONE, FIT_TO_SCREEN, FIT_IF_BIGGER
    }

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDisplayType(DisplayType.FIT_TO_SCREEN);
    }

    public void setDisplayType(DisplayType type) {
        setScaleType(type == DisplayType.FIT_TO_SCREEN ? ScaleType.FIT_CENTER
                : type == DisplayType.FIT_IF_BIGGER ? ScaleType.CENTER_INSIDE : ScaleType.CENTER);
    }
}
