package com.dalsalix.messenger.ui.addfriend;

import android.app.Activity;
import android.content.Intent;

import unnamed.UserSyncer;

/**
 * Sends the friend request that Message4AddFriendAct (or EditTextContextAct) handed back: the
 * user's "jid" and the message "msg4send". The server's acceptance is posted as AddUserResponse.
 */
public class ActivityResultTask implements Runnable {
	private final Intent data;

	public ActivityResultTask(Activity act, Intent data) {
		this.data = data;
	}

	@Override
	public void run() {
		new UserSyncer().sendFriendRequest(data.getStringExtra("jid"), data.getStringExtra("msg4send"));
	}
}
