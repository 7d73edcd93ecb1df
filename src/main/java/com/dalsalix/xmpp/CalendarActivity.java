/*
 * Screen for creating a calendar event with a title, location, start and end times and a reminder.
 * Times default to the next full hour and one hour after it. The date and time buttons get
 * listeners bound to the shared Time fields, and the title-bar save button is enabled only while
 * the title is non-empty. saveEvent posts a CalendarEvent to the background bus. A
 * CalendarResultMessage arriving through the main-thread dispatcher, which the base class
 * subscribes this activity to, ends the screen with the entered values as the result.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalsalix.xmpp.controllers.message.CalendarEvent;
import com.dalsalix.xmpp.controllers.message.CalendarResultMessage;
import com.dalsalix.xmpp.utils.ActivityUtils;

import unnamed.ActionBarHelper;
import com.squareup.otto.Subscribe;
import unnamed.ToastUtil;

public class CalendarActivity extends BaseFragmentActivity implements
		TextWatcher {

	private ActionBarHelper titleBar;

	Time startTime;
	Time endTime;

	/**
	 * Send the event to the background bus for saving
	 */
	final void saveEvent() {
		CalendarEvent evt = new CalendarEvent();
		evt.title = ((EditText) findViewById(R.id.title)).getText().toString();
		evt.location = ((EditText) findViewById(R.id.location))
				.getText()
				.toString();
		// normalize(true) returns UTC milliseconds and ignores daylight-saving flags; the start
		// time's zone is sent for both ends.
		evt.start = startTime.normalize(true);
		evt.end = endTime.normalize(true);
		evt.timezone = startTime.timezone;
		Spinner reminderMinutesSpinner = (Spinner) findViewById(R.id.reminder_minutes_value);
		// The integer array is indexed by the spinner position, so it must list its values in the
		// same order as reminder_minutes_labels.
		evt.reminderMinutes = getResources().getIntArray(
				R.array.reminder_minutes_values)[reminderMinutesSpinner
				.getSelectedItemPosition()];
		backgroundBus.post(evt);

		// The screen closes right after posting, without waiting for the save result.
		ActivityUtils.finishWithAnimation(this);
	}

	private void finishWithResult(long eventId) {
		String title = ((EditText) findViewById(R.id.title)).getText()
				.toString();
		String location = ((EditText) findViewById(R.id.location))
				.getText()
				.toString();
		
		Intent data = new Intent();
		if (!TextUtils.isEmpty(title)) {
			data.putExtra("title", title);
		}
		if (!TextUtils.isEmpty(location)) {
			data.putExtra("location", location);
		}
		
		// Both times are switched to UTC so that format2445 writes UTC strings, for example 15:00
		// at UTC+8 becomes 07:00 with a Z suffix. They are then switched back so the fields keep
		// their original zone.
		String timezone = startTime.timezone;
		
		startTime.switchTimezone("UTC");
		endTime.switchTimezone("UTC");
		data.putExtra("start", startTime.format2445());
		data.putExtra("end", endTime.format2445());
		startTime.switchTimezone(timezone);
		endTime.switchTimezone(timezone);
		
		Spinner reminderMinutesSpinner = (Spinner) findViewById(R.id.reminder_minutes_value);
		int pos = reminderMinutesSpinner.getSelectedItemPosition();
		// Position 0 adds no trigger extra; any other position takes the duration string at the
		// same index.
		if (pos != 0) {
			data.putExtra("trigger", getResources().getStringArray(
					R.array.reminder_minutes_duration_values)[pos]);
		}

		// -1 marks a failed save, and in that case no event_id extra is added.
		if (eventId != -1) {
			data.putExtra("event_id", eventId);
		}
		setResult(RESULT_OK, data);
		finish();
	}

	/**
	 * Set up the reminder spinner for user input
	 */
	private void setupReminderSpinner(Spinner reminderMinutesSpinner) {
		reminderMinutesSpinner.setPrompt(getResources().getString(
				R.string.calendar_reminder_label));
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
				this, android.R.layout.simple_spinner_item, getResources()
						.getStringArray(R.array.reminder_minutes_labels));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		reminderMinutesSpinner.setAdapter(adapter);
	}

	final void showDate(TextView view, long date) {
		view.setText(DateUtils.formatDateTime(this, date, DateUtils.FORMAT_SHOW_DATE
				| DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR
				| DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH));
	}

	private void initViews() {

		startDateButton = (Button) findViewById(R.id.start_date);
		startTimeButton = (Button) findViewById(R.id.start_time);
		endDateButton = (Button) findViewById(R.id.end_date);
		endTimeButton = (Button) findViewById(R.id.end_time);

		Spinner reminderMinutesSpinner = (Spinner) findViewById(R.id.reminder_minutes_value);
		setupReminderSpinner(reminderMinutesSpinner);
		// Preselects the third reminder entry.
		reminderMinutesSpinner.setSelection(2);

		bindPickers();
	}

	final void showTime(TextView view, long time) {
		view.setText(DateUtils.formatDateTime(this, time, DateFormat
				.is24HourFormat(this) ? DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR
				: DateUtils.FORMAT_SHOW_TIME));
	}

	Button startDateButton;
	Button startTimeButton;
	Button endDateButton;
	Button endTimeButton;

	private void bindPickers() {
		// toMillis(false) lets each Time's own daylight-saving flag decide the offset.
		long start = startTime.toMillis(false);
		long end = endTime.toMillis(false);

		showDate(startDateButton, start);
		showDate(endDateButton, end);
		showTime(startTimeButton, start);
		showTime(endTimeButton, end);

		// Each button's listener is given the matching shared Time object, the same one that
		// saveEvent and finishWithResult read.
		startDateButton.setOnClickListener(new DateClickListener(this,
				startTime));
		endDateButton.setOnClickListener(new DateClickListener(this, endTime));
		startTimeButton
				.setOnClickListener(new TimeClickListener(this, startTime));
		endTimeButton
				.setOnClickListener(new TimeClickListener(this, endTime));
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Keeps the save button disabled while the title is empty.
		titleBar.setRightEnabled(!TextUtils.isEmpty(s.toString()));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void finish() {
		// Runs the animated finish helper before the normal finish.
		ActivityUtils.finishWithAnimation(this);
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ActionBarHelper(this);
		titleBar.init();
		setContentView(R.layout.activity_calendar);

		titleBar.onPostActivityLayout();
		titleBar.setTitle(R.string.title_text_calendar);
		titleBar.setRightText(R.string.right_text_calendar);
		EditText editTitleText = (EditText) findViewById(R.id.title);
		titleBar.setRightEnabled(!TextUtils.isEmpty(editTitleText.getText()
				.toString()));
		editTitleText.addTextChangedListener(this);
		titleBar.setOnRightClickListener(new SaveClickListener(this));

		startTime = new Time();
		startTime.setToNow();
		// Builds the next full hour: at 14:37 the hour becomes 15, minutes and seconds are zeroed,
		// and normalize(true) carries 23 + 1 into the next day. The end copies this and adds one
		// hour, giving 16:00.
		startTime.hour++;
		startTime.minute = 0;
		startTime.second = 0;
		startTime.normalize(true);
		endTime = new Time(startTime);
		endTime.hour++;

		initViews();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Subscribe
	public void saveCalendarResult(CalendarResultMessage result) {
		// Reacts only when no error text is set. An eventId of -1 shows a failure toast, but the
		// screen still finishes with a result.
		if (TextUtils.isEmpty(result.error)) {
			if (result.eventId == -1) {
				ToastUtil.show(this, getString(R.string.calendar_save_failed));
			}
			finishWithResult(result.eventId);
		}
	}
}
