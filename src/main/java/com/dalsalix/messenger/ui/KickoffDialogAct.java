package com.dalsalix.messenger.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.xmpp.R;

/**
 * Shown when the server signs this device out; its button returns to the sign-in screen. The
 * "kickoffMsg" extra is the server's message.
 */
public class KickoffDialogAct extends BaseAct {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_kickoff_dialog);
		setFinishOnTouchOutside(false);
		String kickoffMsg = getIntent().getStringExtra("kickoffMsg");
		if (!TextUtils.isEmpty(kickoffMsg))
			((TextView) findViewById(R.id.kickoff_msg)).setText(kickoffMsg);
		findViewById(R.id.kickoff_relogin).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(KickoffDialogAct.this, IMESignInWindowController.class);
				// Sign-in starts in a fresh task with earlier activities cleared.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				KickoffDialogAct.this.startActivity(intent);
			}
		});
	}

}
