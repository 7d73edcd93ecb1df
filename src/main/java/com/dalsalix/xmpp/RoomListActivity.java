/*
 * Hosts RoomListFragment in the shared fragment frame and adds a "more" button to the title bar.
 * onClick handles taps from the menu items: one opens group-chat creation, the other opens
 * AddContactAct with type=room to search rooms. Any dialog held in moreMenuDialog is dismissed
 * before the choice is acted on.
 */
package com.dalsalix.xmpp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dalsalix.xmpp.contact.AddContactAct;

import unnamed.ChatTitleBar;

public class RoomListActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	public ChatTitleBar titleBar;

	Dialog moreMenuDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ChatTitleBar(this);
		titleBar.requestCustomTitle();
		setContentView(R.layout.activity_fragment_frame);
		titleBar.setCustomTitle();
		titleBar.showBackButton();
		setupTitleBar();

		// The fragment is added only on a fresh start. After recreation the FragmentManager
		// restores it, and adding it again would stack a second copy.
		if (savedInstanceState == null) {
			RoomListFragment list = new RoomListFragment();
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.replace(R.id.content, list);
			transaction.commit();
		}
	}

	private void setupTitleBar() {
		titleBar.setRightImage(R.drawable.ic_title_more);
		titleBar.showRightButton();
		titleBar.setRightClickListener(new RoomTitleMoreListener(this));
	}

	@Override
	public void onClick(View view) {
		if (moreMenuDialog != null) {
			moreMenuDialog.dismiss();
		}
		switch (view.getId()) {
		case R.id.create_group_chat:
			CreateGroupActivity.start(this);
			break;
		case R.id.search_room:
			Intent intent = new Intent();
			intent.putExtra("type", "room");
			intent.setClass(this, AddContactAct.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
}
