/*
 * Shows a horizontal bar of menu entries built from MenuItem2 lists. Entries of type "menu" open a
 * popup of sub-entries. Choosing an entry posts a SubmenuRequest carrying the current bareJid on
 * the background bus and shows a loading title on the hosting conversation screen. The result
 * comes back as a MenuResultEvent on the main-thread bus, which this view only receives while
 * attached to a window. The event restores the title and reports errors or timeouts. setBareJID
 * must be called before entries are used, because the JID both addresses requests and filters
 * results.
 */
package com.dalsalix.xmpp.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.xmpp.BackgroundBus;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.sendpanel.MenuItem2;
import com.dalsalix.xmpp.controllers.message.sendpanel.MenuResultEvent;
import com.dalsalix.xmpp.controllers.message.sendpanel.MenuResultStatus;
import com.dalsalix.xmpp.controllers.message.sendpanel.SubmenuRequest;

import java.util.LinkedList;

import roboguice.RoboGuice;

import unnamed.BareJid;
import unnamed.PeerInfoCenter;
import com.squareup.otto.Subscribe;
import unnamed.ToastUtil;
import com.google.inject.Inject;
import unnamed.MainThreadDispatcher;

/**
 * 带二级菜单的菜单
 */
public class MenuLayout extends LinearLayout {

    /**
     * A single popup shared by showSubmenu, dispatchMenuItem and onDetachedFromWindow. It is
     * rebuilt only when it is null or when builtForId and currentId differ.
     */
    PopupWindow popupWindow;
    int builtForId = -1;
    int currentId = -1;
    /**
     * Sent in every SubmenuRequest and compared against each incoming MenuResultEvent to accept
     * only results for this conversation.
     */
    private BareJid bareJid;
    @Inject
    private MainThreadDispatcher uiBus;
    @Inject
    private BackgroundBus backgroundBus;
    @Inject
    private PeerInfoCenter peerInfoCenter;

    public MenuLayout(Context context) {
        super(context);
        injectDependencies(context);
    }

    public MenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies(context);
    }

    public MenuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectDependencies(context);
    }

    private void injectDependencies(Context context) {
        // Fills the @Inject fields from the context's injector; the buses are used in
        // onAttachedToWindow and dispatchMenuItem, so injection must happen in every constructor.
        RoboGuice.injectMembers(context, this);
    }

    /**
     * Acts as a toggle. A showing popup is dismissed and the parent entry reverts to white text
     * with a down arrow; otherwise the popup is shown and the entry turns blue with an up arrow.
     */
    void showSubmenu(View parent, LinkedList<MenuItem2> subItems) {
        TextView textView = (TextView) parent.findViewById(R.id.text);
        ImageView arrowImage = (ImageView) parent.findViewById(R.id.arrow);
        if (popupWindow == null || builtForId != currentId) {
            View popupWindowView = LayoutInflater.from(getContext()).inflate(R.layout.submenu_layout, null);
            ViewGroup submenuItems = (ViewGroup) popupWindowView.findViewById(R.id.submenu_items);
            // The view is freshly inflated, so this is normally empty. Separators are added only
            // between sub-entries: three items give five children.
            if (submenuItems.getChildCount() == 0) {
                int count = subItems.size();
                for (int i = 0; i < count; i++) {
                    MenuItem2 item = subItems.get(i);
                    TextView textItem = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.submenu_item, null);
                    textItem.setText(item.getTitle());
                    textItem.setOnClickListener(new SubmenuItemClickListener(this, item, parent));
                    submenuItems.addView(textItem);
                    if (i < count - 1) {
                        ImageView separator = new ImageView(getContext());
                        separator.setImageResource(R.drawable.ic_submenu_separator);
                        submenuItems.addView(separator, LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT);
                    }
                }
            }
            popupWindow = new PopupWindow(
                    popupWindowView,
                    getResources().getDimensionPixelSize(R.dimen.submenu_width),
                    LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.DialogAnim);
            popupWindowView.setOnKeyListener(new SubmenuKeyListener(this));
            // The touch listener receives the parent's text and arrow views so it can restore
            // their look when the popup is touched.
            popupWindow.getContentView().setOnTouchListener(new SubmenuTouchListener(this, textView, arrowImage));
        }
        if (popupWindow.isShowing()) {
            textView.setTextColor(getResources().getColor(android.R.color.white));
            arrowImage.setImageResource(R.drawable.ic_arrow_down);
            popupWindow.dismiss();
        } else {
            textView.setTextColor(getResources().getColor(R.color.blue));
            arrowImage.setImageResource(R.drawable.ic_arrow_up);
            popupWindow.update();
            popupWindow.setFocusable(true);
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            View contentView = popupWindow.getContentView();
            // Both views are measured so their measured sizes are available for the position
            // arithmetic below.
            parent.measure(0, 0);
            contentView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Places the popup above the entry, shifted left by a third of its width. For example,
            // an entry at (200, 1800) that is 160 px wide, with a 300 by 400 px popup, gives
            // x=200+80-100=180 and y=1800-400=1400. Requires the context to be an Activity
            // containing R.id.menu_panel.
            popupWindow.showAtLocation((View) ((android.app.Activity) getContext()).findViewById(R.id.menu_panel),
                    Gravity.NO_GRAVITY,
                    location[0] + parent.getMeasuredWidth() / 2 - contentView.getMeasuredWidth() / 3,
                    location[1] - contentView.getMeasuredHeight());
        }
    }

    /**
     * Closes any open submenu first and restores the parent entry's look. It then shows a loading
     * title if the host is a one-to-one or group conversation screen, and sends the item's type
     * and key off the main thread.
     */
    void dispatchMenuItem(MenuItem2 item, View parent) {
        if (popupWindow != null && popupWindow.isShowing()) {
            ((TextView) parent.findViewById(R.id.text)).setTextColor(getResources().getColor(android.R.color.white));
            ((ImageView) parent.findViewById(R.id.arrow)).setImageResource(R.drawable.ic_arrow_down);
            popupWindow.dismiss();
        }
        if (getContext() instanceof IMEConversationDetailController) {
            ((IMEConversationDetailController) getContext()).showTitle(getContext().getString(R.string.title_text_menu_item_loading));
        }
        if (getContext() instanceof IMEConversationMUDetailController) {
            ((IMEConversationMUDetailController) getContext()).showTitle(getContext().getString(R.string.title_text_menu_item_loading));
        }
        SubmenuRequest request = new SubmenuRequest();
        request.bareJid = bareJid;
        request.type = item.getType();
        request.key = item.getKey();
        backgroundBus.post(request);

    }

    /**
     * Rebuilds the bar from scratch; a null or empty list leaves it empty. Each entry has weight
     * 1, so entries share the width equally, and each entry's tag is its list index. For example,
     * three items give three entries and two separators.
     */
    public void setMenuItems(LinkedList<MenuItem2> items) {
        if (getChildCount() != 0) {
            removeAllViews();
        }
        if (items == null || items.isEmpty()) {
            return;
        }
        int count = items.size();
        for (int i = 0; i < count; i++) {
            MenuItem2 item = items.get(i);
            View menuItem = LayoutInflater.from(getContext()).inflate(R.layout.menu_item, null);
            menuItem.setTag(i);
            ((TextView) menuItem.findViewById(R.id.text)).setText(item.getTitle());
            ImageView arrowImage = (ImageView) menuItem.findViewById(R.id.arrow);
            if (TextUtils.equals(item.getType(), "menu")) {
                arrowImage.setImageResource(R.drawable.ic_arrow_down);
                arrowImage.setVisibility(VISIBLE);
            } else {
                arrowImage.setVisibility(GONE);
            }
            menuItem.setOnClickListener(new MenuItemClickListener(this, item, menuItem));
            addView(menuItem, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f));
            if (i < count - 1) {
                ImageView separator = new ImageView(getContext());
                separator.setImageResource(R.drawable.ic_chat_separator);
                addView(separator);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here and unregistration on detach limit MenuResultEvent delivery to the
        // time the view is on screen.
        uiBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A failure to unregister is only printed, so the popup is still dismissed and the
        // superclass detach still runs.
        try {
            uiBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dismissed here so the popup does not remain on screen after its anchor view is gone.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onMenuClicked(MenuResultEvent menuResultEvent) {
        // Results for other conversations are ignored. For a match, the loading title is replaced
        // with the peer's name, where the true flag is used for the group screen.
        if (menuResultEvent.bareJid.equals(bareJid)) {
            if (getContext() instanceof IMEConversationDetailController) {
                ((IMEConversationDetailController) getContext()).showTitle(peerInfoCenter.getName(bareJid, false));
            }
            if (getContext() instanceof IMEConversationMUDetailController) {
                ((IMEConversationMUDetailController) getContext()).showTitle(peerInfoCenter.getName(bareJid, true));
            }
            // Only ERROR and TIMEOUT show a toast; any other status just restores the title.
            if (menuResultEvent.status == MenuResultStatus.ERROR) {
                ToastUtil.show(getContext(), getContext().getString(R.string.loading_failed));
            } else if (menuResultEvent.status == MenuResultStatus.TIMEOUT) {
                ToastUtil.show(getContext(), getContext().getString(R.string.loading_timeout));
            }
        }
    }

    public void setBareJID(BareJid bareJid) {
        this.bareJid = bareJid;
    }
}
