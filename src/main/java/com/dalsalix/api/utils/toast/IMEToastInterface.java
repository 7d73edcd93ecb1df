package com.dalsalix.api.utils.toast;

import android.content.Context;

/** The app's one toast, for its plug-ins. */
public interface IMEToastInterface {
    /** Shows the text, in place of the toast showing (the duration is the toast's own). */
    void showToastAlone(Context context, String text, int duration);
}
