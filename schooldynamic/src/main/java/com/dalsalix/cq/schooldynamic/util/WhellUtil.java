/*
 * Shows two pickers as full-screen views added straight to a window manager the caller passes in,
 * and reports each choice through the caller's Handler. showTimeWhell writes the chosen time into
 * the text view and sends message 5 with a day whether the user confirms or cancels. findSubject
 * first posts to the server for the teacher's own subjects, then showSubjects lists the fixed
 * subjects, those and OWN_SUBJECT. Each exit path of a picker removes the view it added to the
 * window before it sends its message.
 */
package com.dalsalix.cq.schooldynamic.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dalsalix.api.connect.AsyncHttpResponseHandler;
import com.dalsalix.cq.schooldynamic.R;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.dalsalix.messenger.utils.serverLoader.IMEServerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The pickers of the homework and notice screens, shown over the screen in the window manager they
 * give: a time (day and hour) and a subject. Their answers go to the screen's handler: 5 the day
 * picked ("year,month,day", arg1 the picker's number) or the picker closed, 4 the subject picker
 * closed, 0 the teacher's own subjects ("id,grade/name;...") for the screen that edits them.
 */
public class WhellUtil {
	/** The subjects every teacher can pick. */
	private static final String[] SUBJECTS = { "语文", "数学", "英语", "物理", "化学", "生物", "历史", "地理", "政治", "音乐", "美术", "体育" };
	/**
	 * Always the last item of the subject list; picking it sends message 0 with the teacher's own
	 * subjects instead of filling the text view.
	 */
	private static final String OWN_SUBJECT = "自定义";

	/**
	 * One shared picker object; it holds no state of its own, so every call works only on what it
	 * is passed.
	 */
	private static WhellUtil instance;

	/**
	 * The context is not kept; each picker call takes its own context for inflating.
	 */
	public static synchronized WhellUtil getInstance(Context context) {
		if (instance == null) {
			instance = new WhellUtil();
		}
		return instance;
	}

	/**
	 * Fresh params for each added view, so the picker covers the whole window on a translucent
	 * surface with its content at the bottom.
	 */
	private static WindowManager.LayoutParams fullScreen() {
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.format = PixelFormat.TRANSLUCENT;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		params.gravity = Gravity.BOTTOM;
		return params;
	}

	/**
	 * Picks a day and time for the text view ("MM-dd HH:mm"), starting at the day in ti
	 * ("year,month,day") and the time the text shows.
	 */
	public void showTimeWhell(Context context, final TextView time, String ti, final WindowManager window, final Handler handler, final int which) {
		// A new view is inflated on every call and added at the end; the OK and cancel handlers
		// remove this same view, so each call needs its own.
		final View view = LayoutInflater.from(context).inflate(R.layout.whell_time_select, null);
		final DatePicker date = (DatePicker) view.findViewById(R.id.datepicker);
		final TimePicker clock = (TimePicker) view.findViewById(R.id.timepicker);
		clock.setIs24HourView(true);
		// ti must hold three comma-separated integers, or the parsing below throws before anything
		// is shown. Its month is 1-based while DatePicker months are 0-based, hence the minus one:
		// month 3 in ti becomes 2 in the picker.
		final String[] day = ti.split(",");
		date.updateDate(Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
		String shown = time.getText().toString();
		// Only text already in the "MM-dd HH:mm" shape seeds the clock; characters 6–7 are the
		// hour and 9–10 the minute, so "..-.. 08:30" sets 8 and 30. Other text leaves the picker's
		// own current time.
		if (shown.matches("\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
			clock.setCurrentHour(Integer.parseInt(shown.substring(6, 8)));
			clock.setCurrentMinute(Integer.parseInt(shown.substring(9, 11)));
		}
		view.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text gets no year, while the handler gets the full day below; the month goes
				// back to 1-based with the plus one.
				time.setText(String.format("%02d-%02d %02d:%02d", date.getMonth() + 1, date.getDayOfMonth(),
						clock.getCurrentHour(), clock.getCurrentMinute()));
				// The view is removed before the handler hears, so the screen that receives
				// message 5 sees the picker already gone.
				window.removeView(view);
				answer(handler, date.getYear() + "," + (date.getMonth() + 1) + "," + date.getDayOfMonth(), which);
			}
		});
		view.findViewById(R.id.no_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.removeView(view);
				// Cancel sends back the day it was given, unchanged, so the screen always gets
				// message 5 and can treat both buttons alike.
				answer(handler, day[0] + "," + day[1] + "," + day[2], which);
			}
		});
		window.addView(view, fullScreen());
	}

	/**
	 * Message 5 carries the "year,month,day" string as obj and the caller's picker number as arg1,
	 * so one handler can serve several time fields.
	 */
	private static void answer(Handler handler, String day, int which) {
		Message message = handler.obtainMessage(5, day);
		message.arg1 = which;
		handler.sendMessage(message);
	}

	/**
	 * Picks the subject for the text view from the common ones and the teacher's own (asked of the
	 * server); "自定义" hands the teacher's own to the screen that edits them.
	 */
	public void findSubject(final Context context, final TextView subject, final Handler handler, final WindowManager window) {
		// The session id and user jid come from CqUtil's static fields and must be set before the
		// subject list is asked for.
		Map<String, String> params = new HashMap<String, String>();
		params.put("xsid", CqUtil.xsid);
		params.put("jid", CqUtil.jid);
		IMEServerManager.getInstance().getServerInterface().postHttpToAddress(PackageNetFactory.getInstance().getSubjectList(), params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(String content) {
						// Each entry is "subjectId,sort/subjectName". A parse error part way keeps
						// the entries read so far, and the picker still opens.
						List<String> own = new ArrayList<String>();
						try {
							JSONArray data = new JSONObject(content).getJSONArray("data");
							for (int i = 0; i < data.length(); i++) {
								JSONObject one = data.getJSONObject(i);
								own.add(one.getString("subjectId") + "," + one.getString("sort") + "/" + one.getString("subjectName"));
							}
						} catch (Exception e) {
							ImeLogUtilC.e("WhellUtil", "subjects: " + e.getMessage());
						}
						showSubjects(context, subject, handler, window, own);
					}

					@Override
					public void onFailure(Throwable error, String content) {
						// On a failed request the picker still opens, with only the fixed subjects
						// and OWN_SUBJECT.
						showSubjects(context, subject, handler, window, new ArrayList<String>());
					}
				});
	}

	private void showSubjects(Context context, final TextView subject, final Handler handler, final WindowManager window, final List<String> own) {
		final View view = LayoutInflater.from(context).inflate(R.layout.cq_select_subject_dialog, null);
		final List<String> names = new ArrayList<String>();
		for (String name : SUBJECTS) {
			names.add(name);
		}
		StringBuilder ownList = new StringBuilder();
		for (String one : own) {
			// The shown name drops everything up to the first comma: "12,3/Art" shows as "3/Art".
			names.add(one.substring(one.indexOf(',') + 1));
			// Joins the full entries with ';' and no leading separator, giving
			// "id,sort/name;id,sort/name", the form message 0 hands on.
			ownList.append(ownList.length() == 0 ? "" : ";").append(one);
		}
		names.add(OWN_SUBJECT);
		final String ownSubjects = ownList.toString();
		ListView list = (ListView) view.findViewById(R.id.listView);
		list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
				window.removeView(view);
				// The match is by shown text, so OWN_SUBJECT is recognised wherever it sits in the
				// list.
				if (OWN_SUBJECT.equals(names.get(position))) {
					handler.sendMessage(handler.obtainMessage(0, ownSubjects));
				} else {
					subject.setText(names.get(position));
					handler.sendEmptyMessage(4);
				}
			}
		});
		// A tap on the dialog's background closes it the same way as a closed picker, with message
		// 4 and the text left as it was.
		view.findViewById(R.id.rl_all_dialog).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.removeView(view);
				handler.sendEmptyMessage(4);
			}
		});
		window.addView(view, fullScreen());
	}
}
