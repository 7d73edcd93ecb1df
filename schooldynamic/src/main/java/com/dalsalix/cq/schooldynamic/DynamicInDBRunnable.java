package com.dalsalix.cq.schooldynamic;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dalsalix.cq.schooldynamic.db.DataManager;
import com.dalsalix.messenger.utils.ImeLogUtilC;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stores a page of the feed as the server answered it (off the main thread): each homework or
 * notice of each of the user's classes becomes a row of homework_notice, and rows already stored
 * take the server's signed counts and the user's own sign. Then the list's handler hears 6 (slide,
 * time, and stime: the oldest time of the page, below which the list asks the server again), or 2
 * when the answer can't be read.
 */
public class DynamicInDBRunnable implements Runnable {
	private final Context context;
	private final Handler handler;
	private final String jid;
	private final int slide;
	private final long time;
	private final String result;

	public DynamicInDBRunnable(Context context, Handler handler, String jid, int slide, long time, String result) {
		this.context = context;
		this.handler = handler;
		this.jid = jid;
		this.slide = slide;
		this.time = time;
		this.result = result;
	}

	@Override
	public void run() {
		try {
			JSONObject answer = new JSONObject(result);
			JSONArray data = answer.optJSONArray("data");
			long oldest = 0;
			ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
			for (int i = 0; data != null && i < data.length(); i++) {
				JSONObject item = data.getJSONObject(i);
				HashMap<String, String> row = new HashMap<String, String>();
				row.put("hid", item.getString("dataId"));
				row.put("xxcode", item.optString("xxcode"));
				row.put("hcontent", item.getString("messageContent"));
				row.put("hstime", item.optString("submitTime"));
				row.put("hissignin", item.optString("isSign", "0"));
				row.put("signstatus", item.optString("signStatus", "0"));
				row.put("hsubject", item.optString("subjectName"));
				row.put("hdata", item.optString("reference"));
				row.put("hstart", item.optString("startTime"));
				row.put("hend", item.optString("endTime"));
				row.put("hcts", item.getString("sendTime"));
				row.put("huts", item.getString("sendTime"));
				row.put("htype", item.getString("messageType"));
				row.put("h_jid", item.getString("sendUserJid"));
				row.put("r_jid", jid);
				row.put("classlist", item.getJSONArray("classList").toString());
				row.put("signed", item.optString("signedNumber", "0"));
				row.put("nosigned", item.optString("noSignedNumber", "0"));
				row.put("isread", "0");
				row.put("classid", item.getString("classJid"));
				row.put("status", "1");
				rows.add(row);
				long sent = item.getLong("sendTime");
				oldest = oldest == 0 ? sent : Math.min(oldest, sent);
			}
			DataManager.inserWorkNotice(context, rows);
			for (HashMap<String, String> row : rows) {
				DataManager.updateSigned(context, new String[] { row.get("signed"), row.get("nosigned"), row.get("hid"), row.get("classid") });
				if ("1".equals(row.get("signstatus"))) {
					DataManager.updateSignStatus(context, new String[] { "1", row.get("hid"), jid });
				}
			}
			HashMap<String, String> back = new HashMap<String, String>();
			back.put("slide", String.valueOf(slide));
			back.put("time", String.valueOf(time));
			back.put("stime", String.valueOf(oldest));
			Message message = new Message();
			message.what = 6;
			message.obj = back;
			handler.sendMessage(message);
		} catch (Exception e) {
			ImeLogUtilC.e("DynamicInDBRunnable", "feed answer: " + e.getMessage());
			handler.sendEmptyMessage(2);
		}
	}
}
