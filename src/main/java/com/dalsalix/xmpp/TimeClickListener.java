package com.dalsalix.xmpp;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

/**
 * A time button of the calendar form: picks the hour and minute of its time (start or end), kept in
 * place, and shows them.
 */
class TimeClickListener implements View.OnClickListener {
    private final CalendarActivity activity;
    private final Time time;

    TimeClickListener(CalendarActivity activity, Time time) {
        this.activity = activity;
        this.time = time;
    }

    @Override
    public void onClick(final View button) {
        new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                time.hour = hour;
                time.minute = minute;
                activity.showTime((TextView) button, time.normalize(true));
            }
        }, time.hour, time.minute, DateFormat.is24HourFormat(activity)).show();
    }
}
