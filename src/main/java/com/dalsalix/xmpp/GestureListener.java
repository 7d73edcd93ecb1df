package com.dalsalix.xmpp;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The swipe back of a BaseFragmentActivity that intercepts touches: a fling to the right, mostly
 * horizontal and longer than 80dp, closes the screen.
 */
class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private final BaseFragmentActivity activity;

    GestureListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = Math.abs(e2.getY() - e1.getY());
        if (dx > 80 * activity.getResources().getDisplayMetrics().density && dy < dx / 2) {
            activity.finish();
            return true;
        }
        return false;
    }
}
