package com.dalsalix.messenger.widget;

import android.app.Activity;

/**
 * Title bar whose right button is a text (setRightText).
 */
public class LeftBackRightTextTitleBar extends AbstractTitleBar {
    public LeftBackRightTextTitleBar(Activity activity) {
        super(activity);
    }

    @Override
    public void onPostActivityLayout() {
        super.onPostActivityLayout();
        setRightText("");
    }
}
