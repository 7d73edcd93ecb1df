// Stand-in for the Gensee live-class SDK (not served): the view a room shows its video in (shows none here).
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSVideoView extends View {
    public enum RenderMode {
        RM_FILL_XY, RM_ADPT_XY, RM_CENTER
    }

    private RenderMode renderMode = RenderMode.RM_FILL_XY;

    public GSVideoView(Context context) {
        super(context);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderMode(RenderMode mode) {
        this.renderMode = mode;
    }
}
