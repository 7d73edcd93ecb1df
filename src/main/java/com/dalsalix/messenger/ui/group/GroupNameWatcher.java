package com.dalsalix.messenger.ui.group;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

/**
 * Enables a name screen's button while a name is typed (GroupNameUpdateAct; CreateGroupAct and
 * GroupMyNameUpdateAct through their own watchers).
 */
class GroupNameWatcher implements TextWatcher {
	private final Button button;

	GroupNameWatcher(Button button) {
		this.button = button;
	}

	GroupNameWatcher(GroupNameUpdateAct act) {
		this(act.submitButton);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		button.setEnabled(!TextUtils.isEmpty(s));
	}
}
