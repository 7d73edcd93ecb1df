package com.dalsalix.messenger.ui;

import android.content.Intent;
import android.view.View;

import com.dalsalix.messenger.ui.account.IMESignInWindowController;

class KickoffDialogAct$1
	implements View.OnClickListener
{

	final KickoffDialogAct this$0;

	KickoffDialogAct$1(KickoffDialogAct act)
	{
		this$0 = act;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(this$0, IMESignInWindowController.class);
		// 0x10008000 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so sign-in starts in a
		// fresh task with earlier activities cleared.
		intent.setFlags(0x10008000);
		this$0.startActivity(intent);
	}
}
