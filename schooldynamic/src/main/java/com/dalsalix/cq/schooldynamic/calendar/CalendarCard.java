/*
 * Draws one month in a 6 by 7 grid. The year and month fields choose the month, and dayAt turns a
 * cell into a day number from the weekday of the 1st. onDraw and onTouchEvent both use dayAt, so
 * drawn days and tapped days always agree. Creating the card and each slide report the 1st of the
 * shown month through changeDate.
 */
package com.dalsalix.cq.schooldynamic.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.dalsalix.cq.schooldynamic.util.CustomDate;

import java.util.Calendar;

/**
 * One month of the calendar: six weeks of seven days (Sunday first), the days of the month shown
 * in their cells. A tap on a day tells the listener; sliding moves to the month before or after.
 */
public class CalendarCard extends View {
	private static final int ROWS = 6;
	private static final int COLUMNS = 7;

	public interface OnCellClickListener {
		void clickDate(CustomDate date);

		void changeDate(CustomDate date);
	}

	private final OnCellClickListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int year;
	/**
	 * One-based (1 is January). It is converted to Calendar's zero-based month when building the
	 * date and converted back after moving.
	 */
	private int month;

	public CalendarCard(Context context, OnCellClickListener listener) {
		super(context);
		this.listener = listener;
		CustomDate today = new CustomDate();
		year = today.year;
		month = today.month;
		paint.setTextAlign(Paint.Align.CENTER);
		// The listener is called from the constructor, so it must be ready before the card is
		// created.
		listener.changeDate(new CustomDate(year, month, 1));
	}

	/** The month after. */
	public void rightSlide() {
		move(1);
	}

	/** The month before. */
	public void leftSlide() {
		move(-1);
	}

	private void move(int months) {
		Calendar calendar = first();
		// Calendar.add carries into the year: month 12 plus one becomes month 1 of the next year.
		calendar.add(Calendar.MONTH, months);
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH) + 1;
		invalidate();
		listener.changeDate(new CustomDate(year, month, 1));
	}

	private Calendar first() {
		Calendar calendar = Calendar.getInstance();
		// clear drops the time fields, so only the set date affects the weekday and month length.
		calendar.clear();
		calendar.set(year, month - 1, 1);
		return calendar;
	}

	/** The day in the cell, or 0 when the cell is outside the month. */
	private int dayAt(int row, int column) {
		Calendar calendar = first();
		// The offset is the 1st's weekday counted from Sunday. If the 1st is a Wednesday (4), the
		// offset is 3. Row 0, column 3 gives 0+3-3+1 = 1, and row 1, column 0 gives 7-3+1 = 5.
		// Cells before the 1st or after the last day return 0.
		int day = row * COLUMNS + column - (calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + 1;
		return day >= 1 && day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH) ? day : 0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cellWidth = getWidth() / (float) COLUMNS;
		float cellHeight = getHeight() / (float) ROWS;
		// Text is half a cell high. The baseline at 0.65 of the cell height roughly centers the
		// digits.
		paint.setTextSize(cellHeight / 2);
		CustomDate today = new CustomDate();
		for (int row = 0; row < ROWS; row++) {
			for (int column = 0; column < COLUMNS; column++) {
				int day = dayAt(row, column);
				if (day > 0) {
					// Only when year, month and day all match today is the day drawn in the
					// highlight color.
					boolean isToday = year == today.year && month == today.month && day == today.day;
					paint.setColor(isToday ? Color.parseColor("#5bc0c9") : Color.parseColor("#333333"));
					canvas.drawText(String.valueOf(day), (column + 0.5f) * cellWidth, (row + 0.65f) * cellHeight, paint);
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
			// Turns the touch point into a cell. A touch exactly at the right or bottom edge gives
			// column 7 or row 6, so it is clamped to the last cell.
			int column = (int) (event.getX() * COLUMNS / getWidth());
			int row = (int) (event.getY() * ROWS / getHeight());
			int day = dayAt(Math.min(row, ROWS - 1), Math.min(column, COLUMNS - 1));
			if (day > 0) {
				listener.clickDate(new CustomDate(year, month, day));
			}
		}
		// Returning true for ACTION_DOWN is what makes the view receive the later ACTION_UP.
		return true;
	}
}
