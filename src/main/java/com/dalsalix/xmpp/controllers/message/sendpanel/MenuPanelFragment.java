/*
 * Shows the peer's menu items in a MenuLayout and offers a button that switches the SendPanel back
 * to the text input. SendPanel.showMenu calls setBareJid and setItems, possibly before the view
 * exists. Items given early are kept and applied in onViewCreated, and items given later are
 * applied at once. Only the peer is kept across recreation, so the items stay empty until setItems
 * runs again.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.views.MenuLayout;

import java.util.LinkedList;

import roboguice.fragment.RoboFragment;

import unnamed.BareJid;

public class MenuPanelFragment extends RoboFragment implements View.OnClickListener {

    private BareJid bareJid;

    private LinkedList<MenuItem2> items;

    private MenuLayout menuLayout;

    public void setBareJid(BareJid bareJid) {
        this.bareJid = bareJid;
    }

    public void setItems(LinkedList<MenuItem2> items) {
        this.items = items;
        // Null or empty lists are ignored, so the layout keeps whatever items it already shows.
        if (null != menuLayout && null != this.items && this.items.size() > 0) {
            menuLayout.setMenuItems(items);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.menu_to_text_switcher).setOnClickListener(this);
        menuLayout = (MenuLayout) view.findViewById(R.id.menu);
        // The peer is set before the items, and both take the values given before the view was
        // created.
        menuLayout.setBareJID(bareJid);
        if (null != items && items.size() > 0) {
            menuLayout.setMenuItems(items);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            bareJid = BareJid.parse(savedInstanceState.getString("bare_jid"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.menu_panel_layout, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key matches the one onCreate reads when the fragment is recreated.
        outState.putString("bare_jid", bareJid.toString());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_to_text_switcher:
                ((SendPanel) getActivity().findViewById(R.id.send_panel)).showInput(true);
                break;
        }
    }
}
