package com.dalsalix.messenger.ui.group;

import android.app.Activity;
import android.view.View;

/**
 * The title bar's back on the group name screens: closes the screen.
 */
class GroupNameBackListener implements View.OnClickListener {
	private final Activity act;

	GroupNameBackListener(Activity act) {
		this.act = act;
	}

	@Override
	public void onClick(View v) {
		act.finish();
	}
}
