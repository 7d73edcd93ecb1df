/*
 * Routes a tap on one public-account menu entry view: entries of type "menu" set the MenuLayout's
 * currentId from the view's tag, call showSubmenu with the entry's sub-items, then copy currentId
 * into builtForId; every other type goes to MenuLayout.dispatchMenuItem with the entry and its
 * view.
 */
package com.dalsalix.xmpp.views;

import android.text.TextUtils;
import android.view.View;

import com.dalsalix.xmpp.controllers.message.sendpanel.MenuItem2;

/**
 * A public account's menu entry tapped: a "menu" opens its entries above it, any other is asked.
 */
class MenuItemClickListener implements View.OnClickListener {
    private final MenuLayout layout;
    private final MenuItem2 item;
    private final View itemView;

    MenuItemClickListener(MenuLayout layout, MenuItem2 item, View itemView) {
        this.layout = layout;
        this.item = item;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.equals(item.getType(), "menu")) {
            // The entry view's tag has to be an Integer; a tag of any other type makes this cast
            // throw ClassCastException.
            layout.currentId = (Integer) itemView.getTag();
            layout.showSubmenu(itemView, item.getSubItems());
            layout.builtForId = layout.currentId;
        } else {
            layout.dispatchMenuItem(item, itemView);
        }
    }
}
