package com.dalsalix.xmpp;

import android.app.DatePickerDialog;
import android.text.format.Time;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

/**
 * A date button of the calendar form: picks the day of its time (start or end), kept in place,
 * and shows it.
 */
class DateClickListener implements View.OnClickListener {
    private final CalendarActivity activity;
    private final Time time;

    DateClickListener(CalendarActivity activity, Time time) {
        this.activity = activity;
        this.time = time;
    }

    @Override
    public void onClick(final View button) {
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                time.year = year;
                time.month = month;
                time.monthDay = day;
                activity.showDate((TextView) button, time.normalize(true));
            }
        }, time.year, time.month, time.monthDay).show();
    }
}
