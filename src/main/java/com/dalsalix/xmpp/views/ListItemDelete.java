package com.dalsalix.xmpp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A row of ScrollListviewDelete that a sideways swipe slides open, showing the buttons laid past
 * its width (its one child holds the row and then them); one row is open at a time, and a scroll
 * of the list or a swipe elsewhere closes it.
 */
public class ListItemDelete extends HorizontalScrollView {
    private static ListItemDelete opened;

    public ListItemDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public static void closeOpenedItem() {
        if (opened != null) {
            opened.smoothScrollTo(0, 0);
            opened = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && opened != this) {
            closeOpenedItem();
        }
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            int hidden = getChildCount() == 0 ? 0 : getChildAt(0).getWidth() - getWidth();
            boolean open = hidden > 0 && getScrollX() > hidden / 2;
            smoothScrollTo(open ? hidden : 0, 0);
            opened = open ? this : null;
        }
        return handled;
    }
}
