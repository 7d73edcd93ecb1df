package com.dalsalix.messenger.widget;

import android.app.Activity;

/**
 * Title bar whose right button starts as an image (the "more" image until setRightImage).
 */
public class LeftBackRightImageTitleBar extends AbstractTitleBar {
    public LeftBackRightImageTitleBar(Activity activity) {
        super(activity);
    }
}
