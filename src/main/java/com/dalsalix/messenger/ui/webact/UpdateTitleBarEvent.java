/*
 * Carries one flag telling whether the title bar is shown.
 */
package com.dalsalix.messenger.ui.webact;

public class UpdateTitleBarEvent {
    public boolean mIsShowTitleBar;

    public UpdateTitleBarEvent(boolean isShowTitleBar) {
        mIsShowTitleBar = isShowTitleBar;
    }

}
