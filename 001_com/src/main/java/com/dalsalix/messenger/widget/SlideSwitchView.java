package com.dalsalix.messenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * An on/off switch of a settings row (stick to top, do not disturb, notifications): a checkable
 * button whose listener hears each change.
 */
public class SlideSwitchView extends CheckBox {

	public SlideSwitchView(Context context) {
		super(context);
	}

	public SlideSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
