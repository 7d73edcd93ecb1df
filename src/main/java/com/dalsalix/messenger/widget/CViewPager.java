package com.dalsalix.messenger.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager under the live room's tabs (RtPlayActivity): its pages are changed by the tabs and by
 * swiping, like any ViewPager.
 */
public class CViewPager extends ViewPager {
    public CViewPager(Context context) {
        super(context);
    }

    public CViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
