/*
 * On ACTION_OUTSIDE, which a PopupWindow reports for touches beyond its bounds, puts the entry's
 * text back to white and its arrow back to the down icon, then dismisses the MenuLayout's
 * popupWindow.
 */
package com.dalsalix.xmpp.views;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

/**
 * A touch outside an open submenu closes it, and its entry looks closed again.
 */
class SubmenuTouchListener implements View.OnTouchListener {
    private final MenuLayout layout;
    private final TextView text;
    private final ImageView arrow;

    SubmenuTouchListener(MenuLayout layout, TextView text, ImageView arrow) {
        this.layout = layout;
        this.text = text;
        this.arrow = arrow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            text.setTextColor(layout.getResources().getColor(android.R.color.white));
            arrow.setImageResource(R.drawable.ic_arrow_down);
            layout.popupWindow.dismiss();
            // Only the outside touch is consumed; every other event returns false and is handled
            // as usual.
            return true;
        }
        return false;
    }
}
