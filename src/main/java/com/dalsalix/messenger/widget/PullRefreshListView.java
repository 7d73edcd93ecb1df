package com.dalsalix.messenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A list that asks for earlier rows when it is pulled down while its first row shows (a chat's
 * message list). onRefreshComplete allows the next pull.
 */
public class PullRefreshListView extends ListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /** How far (in dp) a pull must reach. */
    private static final float PULL_DP = 48f;

    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private float downY = -1;

    public PullRefreshListView(Context context) {
        super(context);
    }

    public PullRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPullRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    private boolean atTop() {
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                float pull = PULL_DP * getResources().getDisplayMetrics().density;
                if (downY >= 0 && ev.getY() - downY >= pull && atTop() && !refreshing && refreshListener != null) {
                    refreshing = true;
                    refreshListener.onRefresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
