package com.dalsalix.xmpp.views;

import android.view.View;

import com.dalsalix.xmpp.controllers.message.sendpanel.MenuItem2;

/**
 * An entry of an open submenu tapped: it is asked, and the submenu closes.
 */
class SubmenuItemClickListener implements View.OnClickListener {
    private final MenuLayout layout;
    private final MenuItem2 item;
    private final View parent;

    SubmenuItemClickListener(MenuLayout layout, MenuItem2 item, View parent) {
        this.layout = layout;
        this.item = item;
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        layout.dispatchMenuItem(item, parent);
    }
}
