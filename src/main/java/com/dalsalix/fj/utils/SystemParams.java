/*
 * A process-wide singleton that caches the logged-in user's profile, loading it on demand from the
 * "near_cache" preferences. Each getter returns its cached field and reads preferences only when
 * the field is blank. saveUserInfo updates memory and storage together, and clearUserInfo empties
 * both. The class also counts roster entries and unread greetings in the chat database and parses
 * a sourceType tag from message text. It formats distances and asks the server to delete the
 * user's nearby entry.
 */
package com.dalsalix.fj.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.Criteria;
import android.widget.Toast;

import com.dalsalix.fj.db.NearbyShided;
import com.dalsalix.fj.http.Form;
import com.dalsalix.xmpp.providers.ChatProvider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.dalsalix.messenger.ApplicationC;
import unnamed.ClientRequestManager;

public class SystemParams {
	private static SystemParams instance;
	private SharedPreferences sharedPreferences;

	private String userName;// 用户登录姓名
	private String jid;// 用户登录jid
	private String userHead;// 用户头像地址
	private String userRole;//用户角色
	private String schoolId;// 学校编码
	private String schoolName;// 学校名称
	private String classId;// 班级编码
	private String className;//班级名称
	private String studentName;
	private String studentId;// 孩子编码
	private String qm;

	/**
	 * Synchronized, so two threads calling this first cannot make two instances.
	 */
	public static synchronized SystemParams getInstance() {
		if (instance == null) {
			instance = new SystemParams();
		}
		return instance;
	}

	/**
	 * Each preference access calls this first; the file is opened once with the first context
	 * passed in, and later contexts are ignored.
	 */
	private void getSharedPreferences(Context context) {
		if (sharedPreferences == null) {
			sharedPreferences = context.getSharedPreferences(
					"near_cache", Context.MODE_PRIVATE);
		}
	}

	// 解析文本中的 sourceType
	public int analyseSourceType(String str) {
		int sourceType = 0;
		if (!StringUtils.isBlank(str)) {
			// "hi {sourceType:-3}" yields -3, and only the first match counts; blank text or no
			// match yields 0. Digits too large for an int make Integer.valueOf throw.
			String regEx = "\\{sourceType:([-]?[0-9]+)\\}";
			Pattern p = Pattern.compile(regEx, Pattern.UNIX_LINES);
			Matcher m = p.matcher(str);
			if (m.find()) {
				sourceType = Integer.valueOf(m.group(1));
			}
		}
		return sourceType;
	}

	public void clearNearByInfo(final Context context) {
		Form form = new Form(context) {
			@Override
			public void handle(HashMap<String, Object> data) {
			}
		};
		// A relative URL with the jid as uid; the response is discarded.
		form.setUrl("m/User/delete.htm");
		form.addParam("uid", getInstance().getJid(context));
		ApplicationC.executor.submit(form);
	}

	public void clearUserInfo(Context context) {
		getSharedPreferences(context);
		SharedPreferences.Editor edit = this.sharedPreferences.edit();
		// Clears every key in the file, including the isParent flag.
		edit.clear();
		edit.commit();
		// With the fields nulled, the next getter call reads the now-empty preferences.
		this.userName = this.jid = this.userHead = this.userRole = this.schoolId = this.schoolName = this.classId = this.className = this.studentName = this.studentId = this.qm = null;
	}

	// 距离格式化
	public String formatLocation(float distance) {
		// 小于50米
		if (distance < 50.0f) {
			// Any distance under 50 meters shows this fixed text.
			return "50米以内";
		} else if (distance < 1000.0f) {
			// 321.6 gives "322米"; DecimalFormat rounds half-even, and 999.7 stays in this branch
			// as "1000米".
			DecimalFormat df = new DecimalFormat("##0");
			return df.format(distance) + "米";
		} else {
			// 1234 meters becomes 1.234 and prints as "1.2公里".
			DecimalFormat df = new DecimalFormat("##0.0");
			return df.format(distance / 1000.0f) + "公里";
		}
	}

	public String getClassId(Context context) {
		// A blank stored value is read from preferences again on every call, since blank is the
		// cache-miss signal.
		if (StringUtils.isBlank(this.classId)) {
			getSharedPreferences(context);
			this.classId = this.sharedPreferences.getString(
					"classId", "");
		}
		return this.classId;
	}
	
	public String getClassName(Context context) {
		if (StringUtils.isBlank(this.className)) {
			getSharedPreferences(context);
			this.className = this.sharedPreferences.getString(
					"className", "");
		}
		return this.className;
	}

	public Criteria getCriteria() {
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_FINE);// 高精度
		criteria.setSpeedRequired(false);// 不要求速度
		criteria.setCostAllowed(false);// 不允许收费
		criteria.setBearingRequired(false);// 不要求方位
		criteria.setAltitudeRequired(false);// 不要求海拔
		criteria.setPowerRequirement(Criteria.POWER_LOW);// 低功耗
		return criteria;
	}

	public String getHead(Context context) {
		if (StringUtils.isBlank(this.userHead)) {
			getSharedPreferences(context);
			this.userHead = this.sharedPreferences.getString(
					"head", "");
		}
		return this.userHead;
	}

	public String getJid(Context context) {
		if (StringUtils.isBlank(this.jid)) {
			getSharedPreferences(context);
			// Unlike the other getters, this one defaults to null when no jid has been saved.
			this.jid = this.sharedPreferences.getString("jid", null);
		}
		return this.jid;
	}

	// 获取新的打招呼条数
	public int getNewHelloCount(Context context) {
		int count = 0;
		// Counts messages from a fixed greeting sender that have state "0"; it returns 0 if the
		// query yields no cursor or no row.
		Cursor c = ChatProvider.getInstance(context)
				.getDatabase().rawQuery("select COUNT(*) AS count from "
						+ "message where from_bare_jid =? and state=?",
						new String[] {
								"hide-sayhello@365ime.com", "0" });
		if (c != null) {
			try {
				if (c.moveToNext()) {
					count = c.getInt(0);
				}
			} finally {
				c.close();
			}
		}
		return count;
	}

	public String getQM(Context context) {
		if (StringUtils.isBlank(this.qm)) {
			getSharedPreferences(context);
			this.qm = this.sharedPreferences.getString("qm", "");
		}
		return this.qm;
	}

	public String getSchoolId(Context context) {
		if (StringUtils.isBlank(this.schoolId)) {
			getSharedPreferences(context);
			this.schoolId = this.sharedPreferences.getString(
					"schoolId", "");
		}
		return this.schoolId;
	}

	public String getSchoolName(Context context) {
		if (StringUtils.isBlank(this.schoolName)) {
			getSharedPreferences(context);
			this.schoolName = this.sharedPreferences.getString(
					"schoolName", "");
		}
		return this.schoolName;
	}

	public String getStudentName(Context context) {
		if (StringUtils.isBlank(this.studentName)) {
			getSharedPreferences(context);
			this.studentName = this.sharedPreferences.getString(
					"studentName", "");
		}
		return this.studentName;
	}

	// 获取用户名
	public String getUserName(Context context) {
		if (StringUtils.isBlank(this.userName)) {
			getSharedPreferences(context);
			this.userName = this.sharedPreferences.getString(
					"userName", "");
		}
		return this.userName;
	}

	// 获取用户类型
	public String getUserRole(Context context) {
		if (StringUtils.isBlank(this.userRole)) {
			getSharedPreferences(context);
			this.userRole = this.sharedPreferences.getString(
					"userRole", "");
		}
		return this.userRole;
	}

	public String getXSId(Context context) {
		// The session id comes from the client login info, not from preferences.
		return ClientRequestManager.clientContext.loginInfo.xsid;
	}

	public boolean isFreind(Context context, String jid) {
		int count = 0;
		// True when the jid has at least one roster row.
		Cursor c = ChatProvider
				.getInstance(context)
				.getDatabase()
				.rawQuery(
						"select COUNT(*) AS count from roster where bare_jid = ? ",
						new String[] { jid });
		if (c != null) {
			try {
				if (c.moveToNext()) {
					count = c.getInt(0);
				}
			} finally {
				c.close();
			}
		}
		return count > 0;
	}

	// 是否是家长
	public boolean isJZ(Context context) {
		getSharedPreferences(context);
		// Only saveUserInfo writes this flag; if it is absent, the user is treated as not a
		// parent.
		return this.sharedPreferences.getBoolean("isParent", false);
	}
	
	// 查看被分享出去的是否是我
	public boolean isMyShided(Context context, String to, String msg) {
		// True only when the tag is neither 2 nor 3, the peer is not in the roster, and
		// NearbyShided agrees; short-circuiting skips the database checks once the tag rules the
		// message out.
		return analyseSourceType(msg) != 2
				&& analyseSourceType(msg) != 3 && !isFreind(context, to) && NearbyShided.isMyShided(context, to);
	}
	
	// 查看被分享出去的是否是他人
	public boolean isOtherShided(Context context, String from, String msg) {
		return analyseSourceType(msg) != 2
				&& analyseSourceType(msg) != 3 && !isFreind(context, from) && NearbyShided.isOtherShided(context, from);
	}

	/**
	 * Same as isJZ.
	 */
	public boolean isParent(Context context) {
		return isJZ(context);
	}

	public void saveParentInfo(Context context, HashMap<String, Object> data) {
		String jid = (String) data.get("jid");
		String head = (String) data.get("head");
		String nickname = (String) data.get("nickname");
		String signature = (String) data.get("signature");
		String schoolName = "";
		String schoolCode = "";
		String className = "";
		String classId = "";
		String studentId = "";
		String studentName = "";
		String userRole = "";
		// A missing isParent entry makes the unboxing throw.
		boolean isParent = (Boolean) data.get("isParent");
		// 孩子信息
		ArrayList<HashMap<String, Object>> mapList = (ArrayList<HashMap<String, Object>>) data
				.get("students");
		// Only the first student fills school, class, role and student fields; with no students
		// they are saved as "", and a missing list throws.
		if (mapList.size() > 0) {
			HashMap<String, Object> s = mapList.get(0);
			schoolName = (String) mapList
					.get(0).get("school_name");
			schoolCode = (String) s.get("school_code");
			className = (String) s.get("class_name");
			classId = (String) s.get("class_id");
			studentId = (String) s.get("student_id");
			studentName = (String) s.get("alias");
			userRole = (String) s.get("role");
		}
		// The signature is stored as qm and the school code as schoolId.
		saveUserInfo(context, jid, nickname, userRole, head, schoolCode, schoolName,
				classId, className, signature, studentId, studentName, isParent);
	}

	public synchronized void saveUserInfo(Context context, String jid,
			String userName, String userRole, String userHead, String schoolId,
			String schoolName, String classId, String className, String qm,
			String studentId, String studentName, boolean isParent) {
		this.jid = jid;
		this.userHead = userHead;
		this.userName = userName;
		this.userRole = userRole;
		this.schoolId = schoolId;
		this.schoolName = schoolName;
		this.classId = classId;
		this.className = className;
		this.studentName = studentName;
		this.studentId = studentId;
		this.qm = qm;
		getSharedPreferences(context);
		SharedPreferences.Editor edit = this.sharedPreferences.edit();
		edit.putString("jid", jid);
		edit.putString("userName", userName);
		edit.putString("userRole", userRole);
		edit.putString("head", userHead);
		edit.putString("schoolId", schoolId);
		edit.putString("schoolName", schoolName);
		edit.putString("classId", classId);
		edit.putString("className", className);
		edit.putString("qm", qm);
		edit.putString("studentId", studentId);
		edit.putString("studentName", studentName);
		edit.putBoolean("isParent", isParent);
		// commit writes to disk before returning, so reads straight after see the new values.
		edit.commit();
	}

	public void showMsg(Context context, String msg) {
		Toast.makeText(context, msg,
				Toast.LENGTH_LONG).show();
	}
}
