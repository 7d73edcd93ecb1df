package com.dalsalix.messenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * An on/off switch of a settings row (stick to top, do not disturb, notifications): a checkable
 * button whose listener hears the changes the user makes by tapping it. A change the screen makes
 * itself (setChecked, as when it shows a saved state) is not reported: the screens set their
 * switches from stored flags and from one another, and report each user change to the server or
 * to the other switches.
 */
public class SlideSwitchView extends CheckBox {
	private boolean byUser;

	public SlideSwitchView(Context context) {
		super(context);
	}

	public SlideSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void toggle() {
		byUser = true;
		try {
			super.toggle();
		} finally {
			byUser = false;
		}
	}

	@Override
	public void setOnCheckedChangeListener(final CompoundButton.OnCheckedChangeListener listener) {
		super.setOnCheckedChangeListener(listener == null ? null : new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (byUser) {
					listener.onCheckedChanged(buttonView, isChecked);
				}
			}
		});
	}
}
