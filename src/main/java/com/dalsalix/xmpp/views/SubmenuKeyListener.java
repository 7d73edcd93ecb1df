/*
 * Consumes Back only while the MenuLayout's popupWindow exists and is showing, dismissing it; any
 * other key, or Back with no popup shown, returns false so normal key handling goes on.
 */
package com.dalsalix.xmpp.views;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back closes an open submenu.
 */
class SubmenuKeyListener implements View.OnKeyListener {
    private final MenuLayout layout;

    SubmenuKeyListener(MenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && layout.popupWindow != null && layout.popupWindow.isShowing()) {
            layout.popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
