/*
 * Passes a tap on the save button straight to the calendar activity's saveEvent; the listener
 * keeps no state of its own.
 */
package com.dalsalix.xmpp;

import android.view.View;

/**
 * The calendar form's save button.
 */
class SaveClickListener implements View.OnClickListener {
    private final CalendarActivity activity;

    SaveClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveEvent();
    }
}
