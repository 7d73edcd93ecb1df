/*
 * Inflates the menu panel layout and keeps a reference to its menu_panel LinearLayout, which
 * nothing else here uses.
 */
package com.dalsalix.messenger.message.sendpanel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.xmpp.R;

public class MenuPanelFragment extends BaseFrag {
	
	/**
	 * Set in onViewCreated, and null before the view exists.
	 */
	private LinearLayout menuPanel;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.menu_panel_layout, container, false);
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		menuPanel = (LinearLayout) view.findViewById(R.id.menu_panel);
		
		
	}
}
