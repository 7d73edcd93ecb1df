/*
 * Shows the detail page of one homework item or notice (htype 1 = homework, 2 = notice, 3 =
 * sign-in notice), reading its row from the local homework_notice table; when opened from a JSON
 * payload it also asks the server and writes the record locally. onCreate resolves hid, htype and
 * classId and calls initView, which binds views and calls loadData; loadData fills the page and
 * picks the visible controls from UserType and from whether the current user is the sender. For a
 * sender whose item needs signing, the sign list is fetched into parent_sign, names and avatars
 * are filled in, and initMpagerData shows it as unsigned and signed tabs. Async results and timer
 * ticks go through the one handler, keyed by msg.what; many callers invoke handleMessage directly,
 * so those cases run at once on the calling thread. Leaving the page through backMain,
 * backIntegral or showDelView broadcasts BACK_MAIN carrying the read, sign and delete flags.
 */
package com.dalsalix.cq.schooldynamic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.api.connect.AsyncHttpResponseHandler;
import com.dalsalix.messenger.utils.serverLoader.IMEServerManager;
import com.dalsalix.api.platform.IMEPlatformManager;
import com.dalsalix.api.platform.IMEUserDataCallback;
import com.dalsalix.api.utils.toast.IMEToastManager;
import com.dalsalix.cq.schooldynamic.adapter.ImgGridViewAdapter;
import com.dalsalix.cq.schooldynamic.adapter.NoSignListAdapter;
import com.dalsalix.cq.schooldynamic.adapter.NoSignListAdapter.NoSignListInfo;
import com.dalsalix.cq.schooldynamic.adapter.SignListAdapter;
import com.dalsalix.cq.schooldynamic.db.DataManager;
import com.dalsalix.cq.schooldynamic.http.JsonUtils;
import unnamed.StringUtils;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.cq.schooldynamic.util.AudioUtil;
import com.dalsalix.cq.schooldynamic.util.CqUtil;
import com.dalsalix.cq.schooldynamic.util.DateUtil;
import com.dalsalix.cq.schooldynamic.util.Decript;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.dalsalix.cq.schooldynamic.util.PackageNetFactory;
import com.dalsalix.cq.schooldynamic.view.MyGridView;
import com.dalsalix.cq.schooldynamic.view.SelfScrollView;
import com.dalsalix.cq.schooldynamic.view.SelfScrollView.OnScrollListener;
import com.ryg.dynamicload.DLBasePluginActivity;
import com.ryg.dynamicload.internal.DLIntent;
import com.ryg.dynamicload.internal.DLPluginManager;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener in three roles: view clicks go to onClick, SelfScrollView scroll
 * offsets go to onScroll, which pins the tab header, and taps on the image grid go to onItemClick.
 */
@SuppressLint({ "ShowToast", "HandlerLeak", "ResourceAsColor", "NewApi" })
public class CQ_Dtails_Activity extends DLBasePluginActivity implements OnClickListener,
		OnScrollListener, OnItemClickListener {
	private LeftBackRightTextTitleBar titleBar; // 标题栏
	private String homeworkId;
	private String notifictionId;
	private int htype;// 1 作业 2 即时通知 3 签到通知
	private TextView teacharNameText;
	private TextView publicTime;// 发表时间
	private TextView contentTitle;// 对象
	private TextView submitTime;// 上交时间
	private TextView referenceMaterial;// 参考资料
	private TextView contents;// 正文
	private ImageView audioBackground;//音频背景
	private ImageView audioPrompt;//音频提示
	private TextView acceptClass;// 发送对象一班 二班 。。。
	private MyGridView imgGridView;// 图片浏览
	private ImageView audioSign;// 已读
	private MyGridView noSignGridView;
	private MyGridView signGridView;
	private TextView signBtn;
	private SelfScrollView myScroll;
	private ImgGridViewAdapter imgAdapter;
	private NoSignListAdapter noSignAdapter;
	private SignListAdapter signAdapter;
	private TextView mtvSend;
	private TextView mtvSelecteCount;
	private CheckBox mbtSelect;
	private LinearLayout signLinelayout;
	private LinearLayout signLinelayout1;
	private TextView noSigntitle;
	private TextView signtitle;
	private TextView noSigntitle1;
	private TextView signtitle1;
	private View noSignView1;
	private View signView1;
	private MediaPlayer mPlayer;
	private String contitle;// 对象
	private View loadView;
	// Starts as "" and is then set from the "classId" extra or from the first matching class in
	// the payload. It filters the local query for UserType 0 and is sent as classJid in requests,
	// so it can stay "" when no class matches.
	private String classId = "";
	// Counts user-info lookups still pending. loadUsersInfo adds one per parent jid and
	// updateSignInfo subtracts one per update; when it reaches 0, the lists are rebuilt through
	// message 3.
	private int callbackUserInfoStatus = 0;
	// Static, so one DataManager is shared by every instance of this page. onCreate and loadData
	// each create it on demand if it is still null.
	private static DataManager dm;// 数据库操作
	private String hid;// 作业或通知的id
	private String xsid;// 用户唯一身份标示
	private int UserType;// 用户类型
	// Send time as a string of epoch milliseconds, which loadData parses with Long.valueOf. It
	// falls back to "0" when the payload has it blank or "null", and is sent as time, date or
	// sendTime in the requests.
	private String publicTimeStr;
	private String noticestartetime;
	private String noteiceEndTime;
	private String CurrentUserJID;// CurrentUserJID
	private String teacherJid ;// 老师的JID
	private String xxcode ; // 学校的xxcode
	private String classListes;// 班级
	// Number of one-second animation ticks since playback began. Message 5 compares it with
	// audiotimers, and playAudio resets it to 0.
	private int audiotimestrs;
	private WindowManager OPwindow = null; //实现整个屏幕
	// Guards the delete dialog: onClickDel only adds a dialog while this is true, and each dialog
	// button sets it back to true when it removes the view.
	private Boolean isClose = true;
	private View JFview = null;
	// Clip length in seconds, parsed from the audio "seconds" field. It ends the icon animation in
	// message 5 once audiotimestrs reaches it.
	private int audiotimers ;
	private String audioPlayUrl;
	// Time at which playback last started. playAudio ignores any tap within 2000 ms of it, and
	// that includes taps meant to stop playback.
	private long timeStringClick;
	private boolean IsOpenJF = false;
	private Timer timer;
	private TimerTask task;
	private Timer audioTimer;
	private TimerTask audioTask;
	// Index into audioImgs. Message 5 moves it 0→1→2→0, so the first frame shown is audioImgs[1].
	private int positon=0;
	// Countdown for the remind button: 0 when the timer starts, increased on each message 1 tick,
	// and the button is restored at 30.
	private int waitSeconds = 0;
	// The three frames of the playing animation. Resting frame ic_bg_audio_0 is set by stopTimer
	// and stopAudioTimer.
	private Integer[] audioImgs = new Integer[]{R.drawable.ic_bg_audio_1,R.drawable.ic_bg_audio_2,R.drawable.ic_bg_audio_3};
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		// Locks the page to portrait before the layout is inflated.
		that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 强制竖屏
		setContentView(R.layout.cq_detailspage);
		titleBar.onPostActivityLayout();
		// Uses the shared static DataManager and creates it only on first use, so a second page
		// reuses the same one.
		if (dm == null) {
			dm = DataManager.getInstance(that);
		}
		// The current user's xsid, type and JID are read before any query, because every local
		// query and server request below uses them.
		xsid = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().getCurrentXsid();
		UserType = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().getUserType();
		CurrentUserJID = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().getCurrentJID();
		titleBar.setOnBackClickListener(new OnClickListener() {
			public void onClick(View v) {
				backMain();
			}
		});
		// There are two ways in. If neither homeworkId nor notifictionId extra is present, the
		// caller passed plain id, type and classId extras. Otherwise one of these extras holds a
		// JSON payload that must be parsed.
		homeworkId = that.getIntent().getStringExtra("homeworkId");// 作业
		notifictionId = that.getIntent().getStringExtra("notifictionId");// 通知
		if (homeworkId == null && notifictionId == null) {
			hid = that.getIntent().getStringExtra("id");
			htype = that.getIntent().getIntExtra("type", 0);
			classId = that.getIntent().getStringExtra("classId");
		} else {
			String resultstr = "";
			// If both extras are present, homework wins, because its check runs second and
			// overwrites resultstr and htype.
			if (notifictionId != null) {
				resultstr = notifictionId;
				htype = 2;
			}
			if (homeworkId != null) {
				resultstr = homeworkId;
				htype = 1;
			}
			// The payload gives xxcode (falling back to CqUtil.schoolCode when empty), dataId as
			// hid, and sendTime. A JSONException here is only printed, so the remaining fields
			// keep what was read before the failure.
			try {
				JSONObject jsonObject = new JSONObject(resultstr);
				xxcode = jsonObject.optString("xxcode");
				if(TextUtils.isEmpty(xxcode)){
					xxcode = CqUtil.schoolCode;
				}
				hid = jsonObject.getString("dataId");
				publicTimeStr = jsonObject.getString("sendTime");
				// A blank or literal "null" send time becomes "0". It is later sent as the time
				// and date parameters and compared against intime in the class query.
				if (TextUtils.isEmpty(publicTimeStr.trim()) ||"null".equals(publicTimeStr)) {
					publicTimeStr = "0";
				}
				// Picks the first class in classList that the current user had joined, meaning a
				// user_class_cache row whose intime is earlier than the send time. Example:
				// classList [A, B] with only B cached before the send gives classId = B. If none
				// match, classId stays "".
				for (int i = 0; i < jsonObject.getJSONArray("classList").length(); i++) {
						String[] strs = { jsonObject.getJSONArray("classList").getJSONObject(i).getString("classJid"),
								CurrentUserJID, publicTimeStr };
						int icount = dm.queryCount(
								" select * from  user_class_cache  where uc_jid=? and u_jid=? and intime<?", strs);
						if (icount > 0) {
							classId = jsonObject.getJSONArray("classList").getJSONObject(i).getString("classJid");
							break;
						}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The server check and local insert run asynchronously, so loadData below first sees
			// only what is already stored. If isWriteorDel inserts a row, message 8 runs loadData
			// again.
			isWriteorDel();
		}
		// htype picks both the title bar text and sendTitle, which sendmsg puts into the reminder
		// text, for example "作业" for homework.
		if (htype == 1) {
			titleBar.setTitle("作业详情");
			sendTitle = "作业";
		} else {
			titleBar.setTitle("通知详情");
			sendTitle = "通知";
		}
		initView();
	}
	private void initView() {
		teacharNameText = (TextView) that.findViewById(R.id.tv_teachername);
		publicTime = (TextView) that.findViewById(R.id.tv_timelong);
		contentTitle = (TextView) that.findViewById(R.id.tv_object);
		submitTime = (TextView) that.findViewById(R.id.tv_tjtime);
		referenceMaterial = (TextView) that.findViewById(R.id.tv_ckzl);
		contents = (TextView) that.findViewById(R.id.tv_content);
		acceptClass = (TextView) that.findViewById(R.id.tv_sendtoclasses);
		// The tv_obj label is shown only for homework (htype 1).
		if (htype == 1) {
			that.findViewById(R.id.tv_obj).setVisibility(View.VISIBLE);
		} else {
			that.findViewById(R.id.tv_obj).setVisibility(View.GONE);
		}
		imgGridView = (MyGridView) that.findViewById(R.id.img_grid_view);
		imgGridView.setOnItemClickListener(this);
		audioBackground = (ImageView) that.findViewById(R.id.au_play);
		audioBackground.setOnClickListener(this);
		audioPrompt = (ImageView)that.findViewById(R.id.au_sound);
		audioSign = (ImageView) that.findViewById(R.id.imgPrompt);
		// /////////////////签收////////////////////////////
		noSignGridView = (MyGridView) that.findViewById(R.id.noSignGridView);
		signGridView = (MyGridView) that.findViewById(R.id.signGridView);
		signBtn = (TextView) that.findViewById(R.id.bt_sure);
		that.findViewById(R.id.imghead).setOnClickListener(this);
		that.findViewById(R.id.linearlayoutdel).setOnClickListener(this);
		teacharNameText.setOnClickListener(this);
		mtvSend = (TextView) that.findViewById(R.id.mtv_send);
		mtvSelecteCount = (TextView) that.findViewById(R.id.mtv_selecte_count);
		mbtSelect = (CheckBox) that.findViewById(R.id.mbt_select);
		// mllcheckbox and mbtSelect both take the select-all click. mbtSelect also has a
		// check-change listener, so every change of its state recomputes the selected count.
		that.findViewById(R.id.mllcheckbox).setOnClickListener(checkedAllClick);
		mbtSelect.setOnCheckedChangeListener(checkeAllChecked);
		mbtSelect.setOnClickListener(checkedAllClick);
		mtvSend.setOnClickListener(this);
		that.findViewById(R.id.mllcheckbox).setOnClickListener(checkedAllClick);
		signLinelayout = (LinearLayout) that.findViewById(R.id.nomaltitle);
		signLinelayout1 = (LinearLayout) that.findViewById(R.id.nomaltitle1);
		// nomaltitle and nomaltitle1 hold the same child ids (tv_wqs, tv_yqs). signTabClick tells
		// the tabs apart by child id, so clicking either header does the same thing; only
		// nomaltitle1 is moved by onScroll.
		noSigntitle = (TextView) that.findViewById(R.id.nomaltitle).findViewById(R.id.tv_wqs);
		signtitle = (TextView) that.findViewById(R.id.nomaltitle).findViewById(R.id.tv_yqs);
		noSigntitle1 = (TextView) that.findViewById(R.id.nomaltitle1).findViewById(R.id.tv_wqs);
		signtitle1 = (TextView) that.findViewById(R.id.nomaltitle1).findViewById(R.id.tv_yqs);
		noSignView1 = that.findViewById(R.id.nomaltitle1).findViewById(R.id.tv_sig);
		signView1 = that.findViewById(R.id.nomaltitle1).findViewById(R.id.tv_sig1);
		noSigntitle.setOnClickListener(signTabClick);
		signtitle.setOnClickListener(signTabClick);
		noSigntitle1.setOnClickListener(signTabClick);
		signtitle1.setOnClickListener(signTabClick);
		that.findViewById(R.id.imgla).setOnClickListener(this);
		that.findViewById(R.id.bt_sure).setOnClickListener(this);
		// INVISIBLE rather than GONE keeps the header's space in the layout, and onScroll uses its
		// top as the resting place for the pinned copy.
		that.findViewById(R.id.nomaltitle).setVisibility(View.INVISIBLE);// 设置顶部UI隐藏
		// The WindowManager that later adds and removes the delete dialog and removes the loading
		// overlay.
		OPwindow = (WindowManager) that.getSystemService(WINDOW_SERVICE);
		loadData(hid);// 加载数据
	}
	private void loadData(String hids) {
		if (dm == null) {
			dm = DataManager.getInstance(that);
		}
		Cursor cursor = null;
		int hissignin = 0;// 本地记录 是否有签收
		int isSign = 0;// 本地记录是否已签收
		try {
			// A student (UserType 0) can have one row per class for the same hid, so the query
			// filters by classId. Other users filter by htype. Both filter by the current user as
			// r_jid.
			if (UserType == 0) {
				String sql = "  select * from homework_notice where hid = ?  and classid=? and r_jid=?  ";
				String[] strs = { hids, classId, CurrentUserJID };
				cursor = dm.miniQuery(sql, strs);
			} else {
				String sql = "  select * from homework_notice where hid = ? and htype = ? and r_jid=?  ";
				String[] strs = { hids, String.valueOf(htype), CurrentUserJID };
				cursor = dm.miniQuery(sql, strs);
			}
			// With no local row the page shows the deleted state, and showDelView also deletes the
			// local rows and broadcasts. A later reload through message 8 sets llisguanli back to
			// GONE and the scroll view back to VISIBLE in the branch below.
			if (cursor.getCount() == 0) {
				ImeLogUtilC.e("CQ_Dtails_Activity", "loadData==本地没有,显示已经被删除");
				showDelView();
			} else {
				ImeLogUtilC.e("CQ_Dtails_Activity", "loadData==本地显示");
				that.findViewById(R.id.llisguanli).setVisibility(View.GONE);
				that.findViewById(R.id.ml_selandsend).setVisibility(View.VISIBLE);
				that.findViewById(R.id.ScrollView).setVisibility(View.VISIBLE);
				that.findViewById(R.id.rlmaicontent).setVisibility(View.VISIBLE);
				that.findViewById(R.id.linearlayoutVisible).setVisibility(View.VISIBLE);
				// Only the first matching row is read.
				cursor.moveToPosition(-1);
				if (cursor.moveToNext()) {
					// The stored htype replaces the one from the intent, so the layouts chosen
					// below follow the stored record.
					htype = cursor.getInt(cursor.getColumnIndex("htype"));
					teacherJid = cursor.getString(cursor.getColumnIndex("h_jid"));
					String publicTimestrs = cursor.getString(cursor.getColumnIndex("hcts"));
					// hcts holds epoch milliseconds. When present it replaces publicTimeStr and is
					// shown as "MM-dd HH:mm"; when blank or "null" the time label is cleared.
					if (!TextUtils.isEmpty(publicTimestrs) && !"null".equals(publicTimestrs)) {
						publicTimeStr = publicTimestrs;
						SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
						Date dt = new Date(Long.valueOf(publicTimestrs));
						String sb = dateFormat.format(dt);
						publicTime.setText(sb);
					} else {
						publicTime.setText("");
					}
					if (htype == 1) {
						String str = cursor.getString(cursor.getColumnIndex("hstime"));// 上交时间
						// hstime is expected as "yyyy-MM-dd HH:mm:ss". substring(5, length-3)
						// drops the year and the seconds, leaving "MM-dd HH:mm", and "前" is
						// appended.
						submitTime.setText("上交时间:" + str.substring(5, str.length() - 3) + "前");
						contitle = cursor.getString(cursor.getColumnIndex("hsubject"));
						// An empty or "null" subject becomes "". Otherwise, when a slash follows
						// at least one character, only the text after the first slash is kept;
						// "Grade/Math" becomes "Math", and "Math/" becomes "".
						if (!StringUtils.isNotEmpty(contitle)) {
							contitle = "";
						} else if ("null".equals(contitle) || contitle == null) {
							contitle = "";
						} else {
							int postion = contitle.indexOf("/");
							if (postion < contitle.length() && postion > 0) {
								String obj = contitle.substring(contitle.indexOf("/") + 1,
										contitle.length());
								contitle = obj;
							}
						}
						contentTitle.setText(contitle);// 对象
						String ckzl = cursor.getString(cursor.getColumnIndex("hdata"));// 参考资料
						// A blank reference hides the whole reference row. The text itself is
						// still set whenever the value is neither null nor "null".
						if (StringUtils.isBlank(ckzl)) {
							that.findViewById(R.id.l_ckzl).setVisibility(View.GONE);
						}
						if (ckzl != null && !"null".equals(ckzl)) {
							referenceMaterial.setText("参考资料:" + ckzl);
						}
					} else if (htype == 2 || htype == 3) {
						setStartEndTime(cursor);// 设置起始时间 和 结束时间
					}
					String classNames = "";// 班级名称
					String classlists = cursor.getString(cursor.getColumnIndex("classlist"));// 班级
					classListes = classlists;
					// classlist is a JSON array of objects with className. The names are joined
					// with ";" and the last ";" is cut off, so [{className:"1"},{className:"2"}]
					// gives "发送给:1;2". An empty array makes substring throw; the outer catch logs
					// it and the rest of the row is not read.
					JSONArray jsonArray = new JSONArray(classlists);
					for (int i = 0; i < jsonArray.length(); i++) {
						classNames += (jsonArray.getJSONObject(i).getString("className") + ";");
					}
					acceptClass.setText("发送给:" + classNames.substring(0, classNames.length() - 1));
					// The multi-class area is shown only when the current user sent the item.
					if(!TextUtils.isEmpty(teacherJid) && teacherJid.equals(CurrentUserJID)){
						that.findViewById(R.id.relativelayoutmoreclass).setVisibility(View.VISIBLE);
					}else{
						that.findViewById(R.id.relativelayoutmoreclass).setVisibility(View.GONE);
					}
					// The stored school code replaces any earlier one, falling back to
					// CqUtil.schoolCode when empty.
					xxcode = cursor.getString(cursor.getColumnIndex("xxcode"));
					if(TextUtils.isEmpty(xxcode)){
						xxcode = CqUtil.schoolCode;
					}
					isSign = cursor.getInt(cursor.getColumnIndex("signstatus"));
					String content = cursor.getString(cursor.getColumnIndex("hcontent"));
					// hcontent is a JSON object with keys text, audio and image. The loop body
					// runs once for each top-level key, and every pass does the same work. A
					// missing "text" key makes getString throw into the outer catch.
					JSONObject jsonObject = new JSONObject(content);
					for (int i = 0; i < jsonObject.length(); i++) {
						if (jsonObject.getString("text").isEmpty()) {
							contents.setVisibility(View.GONE);
						}
						if (jsonObject.getString("text") != null && !"null".equals(jsonObject.getString("text"))) {
							contents.setText(jsonObject.getString("text"));
						} else {
							contents.setVisibility(View.GONE);
						}
						// A missing audio key hides the voice row. Otherwise the nested object
						// gives seconds and url. A seconds string longer than 4 characters is
						// capped to "300", so "12345" is treated as 300 seconds.
						if (jsonObject.opt("audio") == null) {
							that.findViewById(R.id.l_voice).setVisibility(View.GONE);
						} else {
							JSONObject jsonObject1 = new JSONObject(jsonObject.getString("audio"));
							for (int j = 0; j < jsonObject1.length(); j++) {
								String secondstime = jsonObject1.getString("seconds");
								if(secondstime.length() > 4){
									secondstime = "300";
								}
								audiotimers = Integer.parseInt(secondstime);
								((TextView) that.findViewById(R.id.tv_playtime)).setText(DateUtil.secondToTime(Integer.parseInt(secondstime)));
								audioPlayUrl = jsonObject1.getString("url");
								// If the row is already marked as heard, the unread badge on the
								// audio is hidden.
								String isread = cursor.getString(cursor.getColumnIndex("isread"));
								if ("1".equals(isread)) {
									audioSign.setVisibility(View.GONE);
								}
							}
						}
						// The image array becomes a list of maps. The adapter is created on the
						// first load and reused with new data on later loads such as a message 8
						// reload.
						if (jsonObject.opt("image") == null) {
							imgGridView.setVisibility(View.GONE);
						} else {
							imgGridView.setVisibility(View.VISIBLE);
							ArrayList<HashMap<String, ?>> images = JsonUtils.getListObj(jsonObject
									.getJSONArray("image").toString());
							if (imgAdapter == null) {
								imgAdapter = new ImgGridViewAdapter(this, images, imgGridView);
								imgGridView.setAdapter(imgAdapter);
							} else {
								imgAdapter.setData(images);
								imgAdapter.notifyDataSetChanged();
							}
						}
					}
					// hissignin 0 means the item needs no signing, so the sign button, the sign
					// tabs and the select-and-send bar are all hidden.
					hissignin = Integer.parseInt(cursor.getString(cursor.getColumnIndex("hissignin")));// 是否有签收
					if ("0".equals(hissignin + "")) {
						signBtn.setVisibility(View.GONE);
						that.findViewById(R.id.linearlayoutVisible).setVisibility(View.GONE);
						that.findViewById(R.id.nomaltitle1).setVisibility(View.GONE);
						that.findViewById(R.id.ll_fift).setVisibility(View.GONE);
						that.findViewById(R.id.ml_selandsend).setVisibility(View.GONE); // 签收查看信息
					}
				}
				// getUserInfoByJid can return data at once and can also answer later through the
				// callback. Both paths go through readTeacherinfo, so the name and avatar are set
				// whichever way the data arrives.
				if(StringUtils.isNotBlank(teacherJid)){
					try{
						String demoStr = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().getUserInfoByJid(teacherJid, new IMEUserDataCallback() {
							@Override
							public void callbackUserInfo(String userInfo) {
								readTeacherinfo(userInfo);
							}
						});
						if(StringUtils.isNotBlank(demoStr)){
							readTeacherinfo(demoStr);
						}
					}catch (Exception e2) {
						ImeLogUtilC.e("error", "初始老师头像异常:"+e2.getMessage());
					}
				}
			}
		} catch (Exception e1) {
			ImeLogUtilC.e("error", "加载本地数据异常:"+e1.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// When the sender is neither in the roster nor the current user and has a non-blank JID,
		// the right title button becomes "add friend". In every other case it is hidden.
		if (!IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().isRosterWithJID(teacherJid)&&!CurrentUserJID.equals(teacherJid)) {
			if(StringUtils.isNotBlank(teacherJid)){
				titleBar.setRightText("添加好友  ");
				titleBar.setOnRightClickListener(new OnClickListener() {
					public void onClick(View v) {
						IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().addFriend(teacherJid);
					}
				});
			}else{
				titleBar.hideRightButton();
			}
		}else{
			titleBar.hideRightButton();
		}
		// Users of type 1 and 2 get the sign button for sign-in notices (htype 3); type 4 never
		// gets it. Only the sender sees the delete icon and, for sign-required items, the sign
		// lists. Type 0 only reflects its own sign state. Any other type gets every optional
		// control hidden.
		switch (UserType) {
		case 1:
		case 2:
		case 4:
			if (htype == 3 && UserType != 4) {
				signBtn.setVisibility(View.VISIBLE);// 签收按钮是否显示
				if ("1".equals(isSign + "")) {
					updateButtonstate(1);// 修改签收按钮状态
				}
			} else {
				signBtn.setVisibility(View.GONE);
			}
			// A blank teacherJid is treated like someone else's item, so the sender-only controls
			// are hidden.
			if (StringUtils.isBlank(teacherJid) || !teacherJid.equals(CurrentUserJID)) {
				setGone();// 设置UI隐藏和否
			} else {
				that.findViewById(R.id.imgla).setVisibility(View.VISIBLE);
				if ("1".equals(hissignin + "")) { // 有签收
					initMpagerData();
					loadSignList();
					break;
				}
			}
			break;
		case 0:
			if ("1".equals(isSign + "")) {
				updateButtonstate(1);
			}
			that.findViewById(R.id.relativelayoutmoreclass).setVisibility(View.GONE);
			setGone();
			break;
		default:
			that.findViewById(R.id.imgla).setVisibility(View.GONE);
			that.findViewById(R.id.relativelayoutmoreclass).setVisibility(View.GONE);
			that.findViewById(R.id.linearlayoutVisible).setVisibility(View.GONE);
			signBtn.setVisibility(View.GONE);
			break;
		}
	}
	// Turns the profile JSON's "data" object into a map and passes it to message 4, which sets the
	// name and avatar. On a parse failure it passes plain text to message 2; that text is not
	// JSON, so it is only logged and not toasted.
	private void readTeacherinfo(String userInfo) {
		try {
			JSONObject jsonObject = new JSONObject(userInfo).optJSONObject("data");
			HashMap<String, Object> user = JsonUtils.getMapsObj(jsonObject.toString());
			Message msg = new Message();
			msg.what = 4;
			msg.obj = user;
			handler.handleMessage(msg);
		} catch (Exception e) {
			Message msg = new Message();
			msg.what = 2;
			msg.obj = "调用获取头像接口异常："+e.getMessage();
			handler.handleMessage(msg);
		}
	}
	// Rebuilds both sign lists from parent_sign for this hid. Rows with issign 0 go to the
	// unsigned list and all others to the signed list, and btnTag carries the parent's jid for
	// reminders. The adapters are created once and then updated in place. Afterwards the unsigned
	// tab is selected and the header pinning is hooked up.
	private void initMpagerData() {
		ArrayList<NoSignListAdapter.NoSignListInfo> noSignList = new ArrayList<NoSignListInfo>();
		ArrayList<NoSignListAdapter.NoSignListInfo> signList = new ArrayList<NoSignListInfo>();
		Cursor cursorSgin = null;
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
			SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			String sql = "select * from parent_sign where hid = ? ";
			cursorSgin = dm.miniQuery(sql,
					new String[] { hid });
			cursorSgin.moveToPosition(-1);
			while (cursorSgin.moveToNext()) {
				NoSignListInfo info = new NoSignListInfo();
				info.avatarUrl = cursorSgin.getString(cursorSgin.getColumnIndex("photo"));
				info.userName = cursorSgin.getString(cursorSgin.getColumnIndex("username"));
				info.className = cursorSgin.getString(cursorSgin.getColumnIndex("className"));
				info.btnTag = cursorSgin.getString(cursorSgin.getColumnIndex("jid"));
				// signtime "yyyy-MM-dd HH:mm:ss" is shown as "MM-dd HH:mm". A null time shows as
				// "". An unparsable time ends the whole loop in the catch, so later rows are
				// dropped.
				String timestr = cursorSgin.getString(cursorSgin.getColumnIndex("signtime"));
				if (timestr != null) {
					Date dt = dateFormat1.parse(timestr);
					info.signTime = dateFormat.format(dt);
				} else {
					info.signTime = "";
				}
				int isSign = cursorSgin.getInt(cursorSgin.getColumnIndex("issign"));
				if (isSign == 0) {
					noSignList.add(info);
				} else {
					signList.add(info);
				}
			}
		} catch (Exception e) {
			ImeLogUtilC.e("error", "初始化未签收数据异常." + e.getMessage());
		} finally {
			if (cursorSgin != null) {
				cursorSgin.close();
			}
		}
		if (noSignAdapter == null) {
			noSignAdapter = new NoSignListAdapter(this, noSignList, handler);
			noSignGridView.setAdapter(noSignAdapter);
		} else {
			noSignAdapter.setData(noSignList);
		}
		noSignAdapter.notifyDataSetChanged();
		if (signAdapter == null) {
			signAdapter = new SignListAdapter(this, signList, handler);
			signGridView.setAdapter(signAdapter);
		} else {
			signAdapter.setData(signList);
		}
		signAdapter.notifyDataSetChanged();
		that.findViewById(R.id.empty1).setVisibility(View.VISIBLE);// 签收tab第一个页标签点击
		// Clicking noSigntitle programmatically selects the unsigned tab (message 12 with 0) and
		// refreshes the counts and the send button.
		signTabClick.onClick(noSigntitle);
		floatOnScreen();
		teacharNameText.setFocusableInTouchMode(true);
	}
	// Sets the item to the opposite of the checked state passed in. It then toggles mbtSelect, and
	// since the state always changes, the check listener always runs updateSendSelectBtn. That
	// call then sets the box to match whether every item is checked.
	public void checkedBtn(int position, View v, boolean checked) {
		noSignAdapter.getData().get(position).isChecked = !checked;
		if (!mbtSelect.isChecked()) {
			mbtSelect.setChecked(true);
		} else {
			mbtSelect.setChecked(false);
		}
		noSignAdapter.notifyDataSetChanged();
	}
	
	// The send button is enabled only while at least one unsigned item is checked. The counter
	// shows checked/total, so 2 of 5 gives "2/5" with the box unchecked. With an empty list, 0
	// equals 0 and the box is checked.
	private void updateSendSelectBtn() {
		int count = noSignAdapter.getCheckedCount();
		if (count > 0) {
			mtvSend.setBackgroundResource(R.color.xq_qstitl_xz_color);
			mtvSend.setEnabled(true);
		} else {
			mtvSend.setBackgroundResource(R.color.sendmsg_gray);
			mtvSend.setEnabled(false);
		}
		mtvSelecteCount.setText(count + "/" + noSignAdapter.getCount());
		if (count == noSignAdapter.getCount()) {
			mbtSelect.setChecked(true);
		} else {
			mbtSelect.setChecked(false);
		}
	}
	private void loadSignList() {
		getUserinfoFromWEB(classId);
	}
	// Asks the server for the sign list of this item and class. Code 0 with a non-empty data array
	// replaces every parent_sign row for hid. A non-zero code or an empty array goes to message 2.
	// A parse error sends -2, which reaches the handler's default case.
	private void getUserinfoFromWEB(final String classidstr) {
		Map<String, String> signlist = new HashMap<String, String>();
		signlist.put("xsid", xsid);
		signlist.put("xxcode", xxcode);
		signlist.put("jid", CurrentUserJID);
		signlist.put("type", htype+"");
		signlist.put("dataId", hid);
		signlist.put("classJid", classidstr);
		signlist.put("time", publicTimeStr);
		try{
			IMEServerManager.getInstance().getServerInterface().postHttpToAddress(PackageNetFactory.getInstance().getGetSignList(), signlist, new AsyncHttpResponseHandler() {
				@Override
				public void onSuccess(String content) {
					try{
						JSONObject jsonObject = new JSONObject(content);
						JSONArray data = jsonObject.optJSONArray("data");
						if ("0".equals(String.valueOf(jsonObject.getInt("code"))) && data != null && data.length()>0){
							// The old rows are deleted before inserting, so repeated loads do not
							// duplicate parents. The insert leaves username and photo empty;
							// updateSignInfo fills them.
							dm.inser(" delete from parent_sign where hid = ?  ",new String[]{hid});
							String insert = "insert into parent_sign(id, jid, hid, classid, className, issign,signtime) values(?, ?, ?, ?, ?, ?, ?)";
							List<String> jids = new ArrayList<String>();
							for (int i = 0; i < data.length(); i++) {
								JSONObject jsonObj = data.getJSONObject(i);
								String id = jsonObj.optString("id");
								String jid = jsonObj.optString("jid");
								String[] strings = new String[]{
										id,
										jid,
										hid+"",
										jsonObj .optString("classJid"),
										jsonObj.optString("className"),
										jsonObj.optString("isSign"),
										jsonObj.optString("signTime")
								};
								dm.inser(insert, strings);
								// Collects each jid once even when the server lists a parent under
								// several classes, so each profile is requested only once.
								if(!jids.contains(jid)){
									jids.add(jid);
								}
							}
							loadUsersInfo(jids, hid, classidstr);
						}else{
							Message msg = new Message();
							msg.what = 2;
							msg.obj = "获取签收列表失败，服务器返回："+content;
							handler.handleMessage(msg);
						}
					}catch (Exception e) {
						Message msg = new Message();
						msg.what = -2;
						handler.handleMessage(msg);
					}
				}
				@Override
				public void onFailure(Throwable error, String content) {
					IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "服务器没响应，获取签收列表失败", Toast.LENGTH_SHORT);
					ImeLogUtilC.e("error", "获取签收列表失败，签收列表接口异常。" + content);
				}
			});
		}catch(Exception e){
			ImeLogUtilC.e("error", "获取签收列表异常："+e.getMessage());
		}
	}

	// Requests the profile of every parent jid and counts the pending requests. Message 3 is also
	// sent with a delay of 3000 ms, so the lists are rebuilt once more even if some lookups never
	// answer. c is used only in the log tag.
	private void loadUsersInfo(List<String> jids, final String hid,final String classId){
		final int c = jids.size();
		for(final String parentUserJid:jids){
			String doemStr = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().getUserInfoByJid(parentUserJid, new IMEUserDataCallback() {
				@Override
				public void callbackUserInfo(String userInfo) {
					ImeLogUtilC.e("CQ_Dtails_Activity==>异步获取用户信息:", userInfo);
					updateSignInfo("回调"+c , userInfo, parentUserJid);
				}
			});
			callbackUserInfoStatus++;
			if(StringUtils.isNotBlank(doemStr)){
				updateSignInfo("直接"+c , doemStr, parentUserJid);
			}
		}
		handler.sendEmptyMessageDelayed(3, 3000);
	}
	
	// Writes the parent's name and avatar URL into that parent's parent_sign row for this hid. It
	// then counts down callbackUserInfoStatus and rebuilds the lists at once when it reaches 0. A
	// profile without name or head goes to message 2, where it is only logged.
	private void updateSignInfo(String tag, String userInfo, String parentUserJid){
		try {
				JSONObject jsonObject = new JSONObject(userInfo).optJSONObject("data");
				String userName = jsonObject.getString("name");
				String userheadurl = jsonObject.getString("head");
				String[] params = new String[]{userName, userheadurl, parentUserJid, hid };
                dm.inser("update parent_sign set username = ?, photo = ? where jid = ? and hid = ? ", params);
                callbackUserInfoStatus --;
                if(callbackUserInfoStatus == 0){
    				Message msg = new Message();
    				msg.what = 3;
    				handler.handleMessage(msg);
                }
                ImeLogUtilC.e("updateSignInfo", "数据来源=="+tag+"======callbackUserInfoStatus===" +callbackUserInfoStatus);
		} catch (Exception e) {
				Message msg = new Message();
				msg.what = 2;
				msg.obj = "初始化家长头像异常." + e.getMessage();
				handler.handleMessage(msg);
		}
	}
	
	/**
	 * 功能 点击事件
	 */
	@Override
	public void onClick(View v) {
		try{
			switch (v.getId()) {
			// Tapping the sender's avatar or name opens that user's detail page in the platform.
			case R.id.imghead:
			case R.id.tv_teachername:
				IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().jumptoDetailPage(teacherJid);
				break;
			case R.id.linearlayoutdel:
			case R.id.imgla:// 删除
				onClickDel();
				break;
			case R.id.au_play:// 播放音频
				playAudio();
				break;
			// Sign-in. Code 1201 means the item is gone: the local rows are cleared (message 11)
			// and the page finishes. Code 0 marks the item as signed in both tables and queues
			// message 9 with sendMessage, so the button changes on the main thread. Any other code
			// goes to message 2.
			case R.id.bt_sure: // 签收
				Map<String, String> btsignlist = new HashMap<String, String>();
				btsignlist.put("xsid", xsid);
				btsignlist.put("xxcode", xxcode);
				btsignlist.put("jid", CurrentUserJID);
				btsignlist.put("dataId", hid);
				btsignlist.put("type", htype + "");
				btsignlist.put("time", publicTimeStr);
				btsignlist.put("classJid", classId);
				try{
					IMEServerManager.getInstance().getServerInterface().postHttpToAddress(PackageNetFactory.getInstance().getSendSignhn(), btsignlist, new AsyncHttpResponseHandler() {
						@Override
						public void onSuccess(String content) {
							try {
								JSONObject jsonObject = new JSONObject(content);
								if ("1201".equals(String.valueOf(jsonObject.getInt("code")))){// 该动态已被删除  1201
									IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "当前数据已被删除.", Toast.LENGTH_SHORT);
									Message msg = new Message();
									msg.what = 11;
									msg.obj = content;
									handler.handleMessage(msg);
									that.finish();
								} else if("0".equals(String.valueOf(jsonObject.getInt("code")))){
									String[] updatestr = new String[] { String.valueOf(1), hid, CurrentUserJID };
									DataManager.updateSignStatus(that, updatestr);
									String updatesign = " update parent_sign set signstatus=?  where hid=? and jid = ? ";
									String[] updatestr1 = new String[] { String.valueOf(1), hid, CurrentUserJID };
									dm.inser(updatesign, updatestr1);
									Message msg = new Message();
									msg.what = 9;
									handler.sendMessage(msg);
								}else{
									Message msg = new Message();
									msg.what = 2;
									msg.obj = "签收异常：" + content;
									handler.handleMessage(msg);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						public void onFailure(Throwable error, String content) {
							IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "删除数据服务器没响应", Toast.LENGTH_LONG);
						}
					});
				}catch(Exception e){
					ImeLogUtilC.e("CQ_Dtails_Activity---error", "签收异常："+e.getMessage());
				}
				break;
			// Builds a comma-separated list of the checked unsigned parents' jids, skipping a jid
			// already in the string, so checked a and b give "a,b". It then sends the reminder and
			// starts a one-second countdown on the button.
			case R.id.mtv_send:// 提醒未签收的人
				try {
					String jids = "";
					int count = 0;//选中的数量
					for (NoSignListAdapter.NoSignListInfo info : noSignAdapter.getData()) {
						if (info.isChecked && !jids.contains(info.btnTag)) {
							jids = jids + info.btnTag + ",";
							count++;
						}
					}
					if (count == 0) {
						IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "没有选中,请选择", Toast.LENGTH_LONG);
					} else {
						jids = jids.substring(0, jids.length() - 1);
						sendmsg(mtvSend, jids);
						mtvSend.setEnabled(false);
						// The Timer and task are made only when absent, so repeated taps during
						// the countdown do not start a second schedule. stopTimer nulls both so
						// that the next send starts over.
						if (timer == null) {
							timer = new Timer();
						}
						if (task == null) {// 点击发送提醒按钮 时间控制
							task = new TimerTask() {
								@Override
								public void run() {
									Message message = new Message();
									message.what = 1;
									message.obj = mtvSend;
									handler.sendMessage(message);
								}
							};
							waitSeconds = 0;
							timer.schedule(task, 0, 1000);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		}catch(Exception e){
			ImeLogUtilC.e("CQ_Dtails_Activity---error", "绑定的点击事件出现异常."+e.getMessage());
		}
	
	}
	/**
	 * 签收 修改按钮状态
	 * @param type
	 */
	private void updateButtonstate(int type) {
		// Only type 1 does anything: it disables the sign button, labels it as signed, and
		// broadcasts BACK_MAIN with action 2.
		if (type == 1) {
			signBtn.setEnabled(false);
			signBtn.setBackgroundResource(R.drawable.ic_bg_yqs);
			signBtn.setText("已签收");
			signBtn.setTextColor(Color.parseColor("#999999"));
			Intent intent = new Intent(CQ_Dynamic_Main_View.BACK_MAIN);
			intent.putExtra("action", 2);
			LocalBroadcastManager.getInstance(that).sendBroadcast(intent);
		}
	}
	// Toggles playback. A tap within 2000 ms of the last start is ignored. If the clip is playing
	// it is stopped and the animation ends. Otherwise it starts the clip, hides the unread badge,
	// marks the row read, and starts a one-second animation timer. The branches for an idle player
	// and for no player do the same thing.
	private void playAudio() {
		if (System.currentTimeMillis() - timeStringClick >= 2000) {
			try {
				if (mPlayer != null) {
					if (mPlayer.isPlaying()) {
						mPlayer.stop();
						stopAudioTimer();
						mPlayer = null;
					}else{
						timeStringClick = System.currentTimeMillis();
						mPlayer = AudioUtil.getInstance().startPlayer(audioPlayUrl);
						audioSign.setVisibility(View.GONE);
						String[] strs = null;
						// Students mark only their own class's row as read. Types 1 and 2 mark
						// every row for this hid and user. Other types write nothing, although
						// isReadaudio is still set.
						if (UserType == 0) {
							String upaudiosql = "update  homework_notice set isread=? where hid=? and r_jid=?  and classid=?  ";
							strs = new String[] { String.valueOf(1), hid,
									CurrentUserJID, classId };
							dm.inser(upaudiosql, strs);
						} else if (UserType == 1 || UserType == 2) {
							String upaudiosql = "update  homework_notice set isread=? where hid=? and r_jid=?     ";
							strs = new String[] { String.valueOf(1), hid, CurrentUserJID };
							dm.inser(upaudiosql, strs);
						}
						isReadaudio = 1;
						// When playback finishes, the player is released and the field is cleared,
						// so the next tap starts a new player.
						mPlayer.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								mp.release();
								mPlayer = null;
							}
						});
						audiotimestrs = 0;
						if (audioTimer == null) {
							audioTimer = new Timer();
						}
						// A task is scheduled only when none exists. stopAudioTimer clears it, so
						// each new playback gets exactly one ticking task.
						if (audioTask == null) {
							audioTask = new TimerTask() {
								@Override
								public void run() {
									Message message = new Message();
									message.what = 5;
									handler.sendMessage(message);
								}
							};
							audioTimer.schedule(audioTask, 0, 1000);
						}	
					}
				}else{
					timeStringClick = System.currentTimeMillis();
					mPlayer = AudioUtil.getInstance().startPlayer(audioPlayUrl);
					audioSign.setVisibility(View.GONE);
					String[] strs = null;
					if (UserType == 0) {
						String upaudiosql = "update  homework_notice set isread=? where hid=? and r_jid=?  and classid=?  ";
						strs = new String[] { String.valueOf(1), hid,
								CurrentUserJID, classId };
						dm.inser(upaudiosql, strs);
					} else if (UserType == 1 || UserType == 2) {
						String upaudiosql = "update  homework_notice set isread=? where hid=? and r_jid=?     ";
						strs = new String[] { String.valueOf(1), hid, CurrentUserJID };
						dm.inser(upaudiosql, strs);
					}
					isReadaudio = 1;
					mPlayer.setOnCompletionListener(new OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
							mPlayer = null;
						}
					});
					audiotimestrs = 0;
					if (audioTimer == null) {
						audioTimer = new Timer();
					}
					if (audioTask == null) {
						audioTask = new TimerTask() {
							@Override
							public void run() {
								Message message = new Message();
								message.what = 5;
								handler.sendMessage(message);
							}
						};
						audioTimer.schedule(audioTask, 0, 1000);
					}	
				}
			} catch (Exception e) {
				ImeLogUtilC.e("CQ_Dtails_Activity---error", "播放音频出现异常:"+e.getMessage());
			}
		}
	}
	// Drops the player reference whether or not it was playing; a playing clip is stopped first.
	public void closePlayer() {
		if (mPlayer != null) {
			if (mPlayer.isPlaying()) {
				mPlayer.stop();
				mPlayer = null;
			} else {
				mPlayer = null;
			}
		}
	}

	/**
	 * 发送提醒接口
	 */
	private String sendTitle = "";
	// Posts the reminder to the chosen parents. It shows a loading overlay, builds a cqid JSON
	// with school code, dataId, sendTime and classList, and builds the text as sender name plus
	// "发布了一个" plus the title, homework titles taking the subject first, such as "T发布了一个数学作业". The
	// token is the SHA-1 of the sender JID, a fixed string and the recipient list. Success
	// finishes the page through backIntegral.
	private void sendmsg(final TextView sendMsgText, String jids) {
		loadView = CqUtil.load(this,null,"提醒消息发送中");
		ArrayList<Object> al = JsonUtils.mToList(classListes);
		HashMap<String, Object> cqidlist = new HashMap<String, Object>();
		cqidlist.put("xxcode", xxcode);
		cqidlist.put("dataId", hid);
		cqidlist.put("sendTime", publicTimeStr);
		cqidlist.put("classList", al);
		String sendCent = "";
		// A name label reading "null" is replaced by "老师".
		if (teacharNameText.getText() == null || "null".equals(teacharNameText.getText().toString())) {
			sendCent = "老师";
		} else {
			sendCent = teacharNameText.getText().toString();
		}
		String title = sendTitle;
		if (htype == 1) {
			title = contitle+sendTitle;
		}
		sendCent = sendCent + "发布了一个" + title;
		Map<String, String> list = new HashMap<String, String>();
		list.put("xsid", xsid);
		if (htype == 1) {
			list.put("messageType", "1");
		} else {
			list.put("messageType", "2");
		}
		list.put("from", CurrentUserJID);
		list.put("cqid", JsonUtils.toJSON(cqidlist));
		list.put("content", sendCent);
		list.put("token", Decript.SHA1(CurrentUserJID + "YOUR_TOKEN_SALT" + jids));
		list.put("to", jids);
		try{
			IMEServerManager.getInstance().getServerInterface().postHttpToAddress(PackageNetFactory.getInstance().getSendMsg(), list, new AsyncHttpResponseHandler() {
				@SuppressLint("NewApi")
				@Override
				public void onSuccess(String content) {
					try {
						JSONObject jsonObject = new JSONObject(content);
						Log.e("=====>", "发送消息提醒------->"+content);
						if ("0".equals(jsonObject.getString("errorCode"))) {
							if (OPwindow != null) {
								OPwindow.removeView(loadView);
							}
							IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "提醒消息发送成功", Toast.LENGTH_LONG);
							backIntegral();
						} else {
							IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "发送提醒消息失败。", Toast.LENGTH_LONG);
							sendMsgText.setText("发送提醒");
							sendMsgText.setBackgroundResource(R.color.xq_qstitl_xz_color);
							sendMsgText.setEnabled(true);
							Message msg = new Message();
							msg.what = 2;
							msg.obj = "发送提醒异常:"+jsonObject.getString("errorMessagge");
							handler.handleMessage(msg);
							OPwindow.removeView(loadView);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Runs after either server answer: the countdown is stopped and the send
					// button enabled again, even if a JSONException was thrown above.
					stopTimer();
					mtvSend.setEnabled(true);
				}
				public void onFailure(Throwable error, String content) {
					stopTimer();
					OPwindow.removeView(loadView);
					mtvSend.setEnabled(true);
					sendMsgText.setText("发送提醒");
					sendMsgText.setBackgroundResource(R.color.xq_qstitl_xz_color);
					sendMsgText.setEnabled(true);
					IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "服务器没有响应", Toast.LENGTH_LONG);
					ImeLogUtilC.e("CQ_Dtails_Activity---error", "发送提醒出现异常:："+content);
				}
			});
		}catch(Exception e){
			mtvSend.setEnabled(true);
			OPwindow.removeView(loadView);
			ImeLogUtilC.e("CQ_Dtails_Activity---error", "发送提醒出现异常:："+e.getMessage());
		}
	}

	/**
	 * 发送提醒按钮标签和 计时器重置
	 */
	private void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (task != null) {
			task.cancel();
			task = null;
		}
		audioPrompt.setBackgroundResource(R.drawable.ic_bg_audio_0);
	}

	// The timer is nulled after cancel because a cancelled java.util.Timer cannot schedule again,
	// and the task is dropped so that playAudio builds both anew.
	private void stopAudioTimer() {
		if (audioTimer != null) {
			audioTimer.cancel();
			audioTimer = null;
		}
		audioTask = null;
		audioPrompt.setBackgroundResource(R.drawable.ic_bg_audio_0);
	}

	/**
	 * 功能 处理数据
	 */
	@SuppressLint({ "SimpleDateFormat", "HandlerLeak" })
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Countdown tick: while waitSeconds goes 0..29 the button shows "30秒" down to "1秒" and
			// stays disabled. On the tick where it has reached 30, the label and color are
			// restored and the timer stops.
			case 1:// 发送提醒按钮
				TextView sendMsgText = (TextView) msg.obj;
				if (waitSeconds == 30) {
					sendMsgText.setText("发送提醒");
					sendMsgText.setBackgroundResource(R.color.xq_qstitl_xz_color);
					sendMsgText.setEnabled(true);
					stopTimer();
				} else {
					sendMsgText.setText((30 - waitSeconds++) + "秒");
					sendMsgText.setBackgroundResource(R.color.sendmsg_gray);
					sendMsgText.setEnabled(false);
				}
				break;
			// Shows the server's "describe" text, or "删除数据不成功" when it is absent, but only when
			// msg.obj parses as JSON. Plain-text reasons fail the parse and are only logged.
			case 2:
				if (msg.obj != null) {
					String res = msg.obj.toString();
					if (!TextUtils.isEmpty(res)) {
						try {
							JSONObject jsonObject = new JSONObject(res);
							String describe = "删除数据不成功";
							if (!TextUtils.isEmpty(jsonObject.optString("describe"))) {
								describe = jsonObject.optString("describe");
							}
							IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, describe, Toast.LENGTH_LONG);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				ImeLogUtilC.e("CQ_Dtails_Activity",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")+ "CQ_Dtails_Activity:" + msg.obj);
				break;
			// Rebuilds the sign lists from parent_sign after the profile lookups finish or the
			// 3000 ms delay runs out.
			case 3:
				initMpagerData();
				break;
			// Sets the sender's name and loads the avatar, resized to 200×200 and center-cropped.
			case 4:
				HashMap<String, Object> user = (HashMap<String, Object>)msg.obj;
				teacharNameText.setText(String.valueOf(user.get("name")));
				Picasso.with(that).load(String.valueOf(user.get("head"))).resize(200, 200).centerCrop().into((ImageView) that.findViewById(R.id.imghead));
				break;
			// Animation tick: it stops when the tick count equals the clip length, otherwise it
			// moves to the next frame. A 3-second clip shows frames on ticks 0, 1 and 2 and stops
			// on tick 3.
			case 5:// 播放音频/更新提示图标
				if(audiotimestrs == audiotimers){
					audioPrompt.setBackgroundResource(R.drawable.ic_bg_audio_0);
					stopAudioTimer();
				}else {
					switch (positon) {
					case 0:
						positon =1;
						break;
					case 1:
						positon =2;
						break;
					case 2:
						positon =0;
						break;
					default:
						positon = 2;
						break;
					}					
					audioPrompt.setBackgroundResource(audioImgs[positon]);
					audiotimestrs++;
				}
				break;
			case 6:
				if (IsOpenJF) {
					IsOpenJF = false;
					OPwindow.removeView(JFview);
				}
				backMain();
				break;
			// Sent by isWriteorDel after it inserts the record, so the page reloads from the new
			// rows.
			case 8:
				ImeLogUtilC.e("CQ_Dtails_Activity", "  hid======>"+msg.obj);
				loadData(String.valueOf(msg.obj));
				break;
			// Records that the user signed, for the flags in backMain, and switches the button to
			// the signed look.
			case 9:
				isReadclick = 1;
				updateButtonstate(1);
				break;
			case 10:
				initMpagerData();
				break;
			case 11:
				showDelView();
				break;
			// obj is 0 for the unsigned tab and 1 for the signed tab, as set by signTabClick.
			case 12:
				Integer isSign = (Integer) msg.obj;
				runSignTabClick(isSign);
				break;
			// Codes with no case of their own, such as 7 from isWriteorDel, toast msg.obj as a
			// String.
			default:
				IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, (String) msg.obj, Toast.LENGTH_SHORT);
				break;
			}
		};
	};
	private OnCheckedChangeListener checkeAllChecked = new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			updateSendSelectBtn();
		}
	};
	// Reads the box's current state and sets every unsigned item, and the box itself, to the
	// opposite. The box change then triggers the listener that recomputes the count.
	private OnClickListener checkedAllClick = new OnClickListener() {// 全选
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.mllcheckbox || v.getId() == R.id.mbt_select || v.getId() == R.id.mbt_checked_all) {
				boolean isChecked = mbtSelect.isChecked() ? false : true;
				for (int i = 0; i < noSignAdapter.getData().size(); i++) {
					noSignAdapter.getData().get(i).isChecked = isChecked;
				}
				mbtSelect.setChecked(isChecked);
				noSignAdapter.notifyDataSetChanged();
			}
		}
	};
	// Maps a tap on either header's unsigned label to 0 and on its signed label to 1; any other
	// view defaults to 0. It runs message 12 at once.
	private OnClickListener signTabClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Message msg = new Message();
			msg.what = 12;
			msg.obj = 0;
			if (v.getId() == R.id.tv_wqs) {
				msg.obj = 0;
			} else if (v.getId() == R.id.tv_yqs) {
				msg.obj = 1;
			}
			handler.handleMessage(msg);
		}
	};
	// isReadaudio, isReadclick and isdel are 0/1 flags returned to the main list through the
	// BACK_MAIN extras.
	private int isReadaudio = 0;//是否读取音频
	private int isReadclick = 0;//是否签收
	private int isdel = 0;//是否删除
	/**
	 * 本地数据是否存在 和 服务器验证判断是否删除
	 */
	private void isWriteorDel() {
		// Only the first comma-separated class id is sent as classJid.
		String[] classids = classId.split(",");
		String classidstr = "";
		if(classids.length > 0){
			classidstr = classids[0]; 
		}else{
			classidstr = classId;
		}
		ImeLogUtilC.e("classidstr", "classidstr=====>" + classId);
		Map<String, String> list = new HashMap<String, String>();
		list.put("xsid", xsid);
		// A numeric school code is made positive, so "-123" becomes "123". A non-numeric or null
		// code fails to parse and is sent as it stands.
		try {
			long xxc = Long.valueOf(xxcode);
			xxcode = String.valueOf(Math.abs(xxc));
		} catch (NumberFormatException e2) {
			e2.printStackTrace();
		}
		list.put("xxcode",xxcode);
		list.put("jid", CurrentUserJID);
		list.put("dataId", hid);
		list.put("classJid",  classidstr);
		list.put("date",  publicTimeStr);
		try{
			IMEServerManager.getInstance().getServerInterface().postHttpToAddress(PackageNetFactory.getInstance().getGetdataFromWeb(), 
				list, new AsyncHttpResponseHandler() {
					public void onSuccess(String content) {
						try {
							JSONObject jsonObject = new JSONObject(content);
							// messageContent is read before the code is checked, so a reply
							// without data.messageContent throws into the JSONException branch
							// (message 7) even when the code is 1221.
							String messageContent = jsonObject.getJSONObject("data").getString("messageContent");// 内容
							ImeLogUtilC.e("getGetdataFromWeb", "getGetdataFromWeb=====>"+content);
							// Code 1221 means the item was deleted on the server. Message 11
							// clears the local rows and shows the deleted state.
							if ("1221".equals("" + String.valueOf(jsonObject.getInt("code")))) {// 该动态已被删除
								Message msg = new Message();
								msg.what = 11;
								msg.obj = content;
								handler.handleMessage(msg);
							} else if("0".equals(String.valueOf(jsonObject.getInt("code")))){
								Cursor cursor = null;
								try {
									// If a row with this hid and send time already exists, nothing
									// is written. The return still goes through finally, which
									// closes the cursor.
									cursor = dm.miniQuery("select hid from homework_notice where hid =? and  hcts=? ", new String[] { hid, publicTimeStr });
									JSONObject jsonData = jsonObject.optJSONObject("data");
									if(jsonData != null && jsonData.has("messageType")){
										htype = jsonData.optInt("messageType");
									}
									String classList = jsonObject.getJSONObject("data").getString("classList");// 班级
									JSONArray jsonArray = new JSONArray(classList);
									if (cursor.getCount() > 0) {
										return;
									}
									ImeLogUtilC.e("classidstr","写数据到本地时先查询酝数据的条数：：==> "+ cursor.getCount());
									if(cursor.getCount() == 0){
										try {
											// Writes one row per class in classList, all with the
											// same content and differing only in classid. r_jid
											// comes from the top-level userJid, and isread starts
											// at "0". A single missing field aborts the loop,
											// which is reported as message 7.
											for (int i = 0; i < jsonArray.length(); i++) {
												JSONObject jsonObject1 = jsonArray.getJSONObject(i);
												String insersql = " insert  into  homework_notice "
														+ "(hid,xxcode,hcontent,hstime,hissignin,signstatus,classid,classlist,hsubject,hdata,hstart,hend,hcts,huts,htype,h_jid,r_jid,signed,nosigned,isread) values"
														+ "(?, ?, ?, ?, ?, ?, ?,?,?,?,?, ?, ?, ?, ?, ?, ?,?,?,?)";
												String[] values = new String[] {
														hid,
														xxcode,
														messageContent,
														String.valueOf(jsonObject.getJSONObject("data").getString("submitTime")),
														jsonObject.getJSONObject("data").getString("isSign"),
														String.valueOf(jsonObject.getJSONObject("data").getInt("signStatus")), // 1 代表已收  
														String.valueOf(jsonObject1.getString("classJid")),
														String.valueOf(jsonArray),
														jsonObject.getJSONObject("data").getString("subjectName"), 
														jsonObject.getJSONObject("data").getString("reference"),
														jsonObject.getJSONObject("data").getString("startTime"),
														jsonObject.getJSONObject("data").getString("endTime"),
														jsonObject.getJSONObject("data").getString("sendTime"),
														String.valueOf(jsonObject.getJSONObject("data").getString("submitTime")), 
														String.valueOf(jsonObject.getJSONObject("data").getInt("messageType")),
														String.valueOf(jsonObject.getJSONObject("data").getString("sendUserJid")),
														String.valueOf(jsonObject.getString("userJid")) ,
														String.valueOf(jsonObject.getJSONObject("data").getInt("signedNumber")) ,
														String.valueOf(jsonObject.getJSONObject("data").getString("noSignedNumber")) ,
													    "0"};
												dm.inser(insersql, values);
											}
											Message msg = new Message();
											msg.what = 8;
											msg.obj = hid;
											// Queued rather than run directly, so loadData reruns
											// on the main thread after the inserts.
											handler.sendMessage(msg);
											ImeLogUtilC.e("调用   isWriteorDel写数据", "调用   isWriteorDel写数据完成。。。。");
										} catch (Exception e2) {
												Message msg = new Message();
											    msg.what = 7;
												msg.obj = "页面跳转时写数据异常"+e2.getMessage();
												handler.sendMessage(msg);
										}
									}
								} catch (Exception e1) {
									Message msg = new Message();
									msg.what = 7;
									msg.obj = "页面跳转时写数据异常"+e1.getMessage();
									handler.sendMessage(msg);
								}finally{
									if (cursor != null) {
										cursor.close();
									}
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
							Message msg = new Message();
							msg.what = 7;
							msg.obj = "页面跳转时写数据异常"+e.getMessage();
							handler.sendMessage(msg);
						} 
					}
					public void onFailure(Throwable error, String content) {
						IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "服务器无响应", Toast.LENGTH_LONG);
						ImeLogUtilC.e("CQ_Dtails_Activity---error", "错误：" + content);
					}
				});
		}catch(Exception e){
			// If the request cannot even be posted, message 11 shows the deleted state and clears
			// the local rows; its obj is not read by that case.
			ImeLogUtilC.e("CQ_Dtails_Activity---error", "发送提醒异常："+e.getMessage());
			Message msg = new Message();
			msg.what = 11;
			msg.obj = "页面跳转时写数据异常"+e.getMessage();
			handler.sendMessage(msg);
		}
	}
	// Stops a playing clip and both timers before the page goes into the background, so no ticks
	// arrive while it is stopped.
	@Override
	public void onStop() {
		if (mPlayer != null) {
			if (mPlayer.isPlaying()) {
				mPlayer.stop();
				mPlayer = null;
			}
		}
		stopTimer();
		stopAudioTimer();
		super.onStop();
	}
	/**
	 * 点击删除图标事件
	 */
	public void onClickDel() {// 删除
		// Adds a full-screen translucent confirmation view through the WindowManager. Each of its
		// three buttons removes it and sets isClose back to true; only "yes" goes on to delData.
		if (isClose) {
			isClose = false;
			WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
			wmParams.format = PixelFormat.TRANSLUCENT;
			wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			wmParams.height = WindowManager.LayoutParams.MATCH_PARENT;
			wmParams.gravity = Gravity.CENTER;// 效果：（上下左右居中）
			final View dialog = LayoutInflater.from(that).inflate(R.layout.del_confirm_dialog, null);
			OPwindow.addView(dialog, wmParams);
			TextView nosure = (TextView) dialog.findViewById(R.id.no_btn);
			nosure.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (OPwindow != null) {
						isClose = true;
						OPwindow.removeView(dialog);
					}
				}
			});
			TextView sure = (TextView) dialog.findViewById(R.id.yes_btn);
			sure.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (OPwindow != null) {
						isClose = true;
						OPwindow.removeView(dialog);
						delData();
					}
				}
			});
			RelativeLayout btnclose = (RelativeLayout) dialog.findViewById(R.id.relativelayoutclose);
			btnclose.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (OPwindow != null) {
						isClose = true;
						OPwindow.removeView(dialog);
					}
				}
			});

		}
	}

	/**
	 * 执行删除操作
	 */
	private void delData() {
		Map<String, String> list = new HashMap<String, String>();
		list.put("xsid", xsid);
		list.put("xxcode", xxcode);
		list.put("jid", teacherJid);
		list.put("dataId", hid);
		list.put("type", htype + "");
		try{
			IMEServerManager.getInstance().getServerInterface().postHttpToAddress(PackageNetFactory.getInstance().getDelDynamic(), list, new AsyncHttpResponseHandler() {
				public void onSuccess(String content) {
					Map<String, Object> maps = JsonUtils.getMapsObj(content);
					if ("0".equals("" + String.valueOf(maps.get("code")))) {
						String[] delstr = new String[] { hid, CurrentUserJID, CurrentUserJID };
						DataManager.deleteWorkNotice(that, delstr);
						dm.inser(" delete from  homework_notice where hid=?  ", new String[]{ hid });
						dm.inser(" delete from  parent_sign where hid=?  ", new String[]{ hid });
						isdel = 1;
						backMain();
					} else {
						Message msg = new Message();
						msg.what = 2;
						msg.obj = content;
						handler.handleMessage(msg);
					}
				}
				public void onFailure(Throwable error, String content) {
					IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "服务器没有响应，删除数据失败", Toast.LENGTH_LONG);
					ImeLogUtilC.e("CQ_Dtails_Activity---error", "删除数据时异常："+content);
				}
			});
		}catch(Exception e){
			ImeLogUtilC.e("CQ_Dtails_Activity---error", "删除数据异常："+e.getMessage());
		}
	}

	/**
	 * 功能 设置签收标题悬浮 OnScrollListener
	 */
	private void floatOnScreen() {
		// The scroll listener is set on every call, but the global-layout listener only on the
		// first, when myScroll is still null, so repeated calls from initMpagerData do not stack
		// listeners.
		boolean addLayoutListener = myScroll == null;
		myScroll = (SelfScrollView) that.findViewById(R.id.ScrollView);
		myScroll.setOnScrollListener(this);
		if (addLayoutListener) {
			that.findViewById(R.id.mainView).getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// Positions the pinned header again after each layout pass, because layout can
					// move the placeholder.
					onScroll(myScroll.getScrollY());
				}
			});
		}
	}
	@Override
	public void onScroll(int scrollY) {
		// The pinned header sits at the placeholder's top or at the scroll offset, whichever is
		// larger. With the placeholder at 600: scrollY 200 leaves the header at 600, while scrollY
		// 900 moves it to 900, keeping it at the top edge of the view.
		int mBuyLayout2ParentTop = Math.max(scrollY,signLinelayout.getTop());
		signLinelayout1.layout(0, mBuyLayout2ParentTop, signLinelayout1.getWidth(),
				mBuyLayout2ParentTop + signLinelayout1.getHeight());
	}

	/**
	 * 根据登录的用户UI隐藏或显示
	 */
	private void setGone() {
		that.findViewById(R.id.imgla).setVisibility(View.GONE);
		that.findViewById(R.id.linearlayoutVisible).setVisibility(View.GONE);
		that.findViewById(R.id.linearlayoutdel).setEnabled(false);
		signLinelayout.setVisibility(View.GONE);
		signLinelayout1.setVisibility(View.GONE);
		that.findViewById(R.id.ll_fift).setVisibility(View.GONE);
		that.findViewById(R.id.ml_selandsend).setVisibility(View.GONE); // 签收查看信息
	}

	/**
	 * 通知的开始时间和结束时间
	 * 
	 * @param cursor
	 *            cursor
	 */
	private void setStartEndTime(Cursor cursor) {
		noticestartetime = cursor.getString(cursor.getColumnIndex("hstart"));// 签到开始
		noteiceEndTime = cursor.getString(cursor.getColumnIndex("hend"));

		ImeLogUtilC.e("---------", "==noticestartetime==" + noticestartetime
				+ "   noteiceEndTime==" + noteiceEndTime);
		if ((TextUtils.isEmpty(noticestartetime)
				|| "null".equals(noticestartetime))
				&& (TextUtils.isEmpty(noteiceEndTime)
				|| "null".equals(noteiceEndTime))) {
			that.findViewById(R.id.l_tjtime).setVisibility(View.GONE);
		} else {
			if (noticestartetime != null && !"null".equals(noticestartetime)) {
				if (noticestartetime.length() > 10) {
					String[] time1 = noticestartetime.split(" ");
					if (time1.length == 2) {
						String[] date1 = time1[0].split("-");
						String MM = date1[1];
						String dd = date1[2];
						String[] time2 = time1[1].split(":");
						String HH = time2[0];
						String mm = time2[1];
						noticestartetime = "开始:" + MM + "-" + dd + " " + HH + ":"
								+ mm;
					}
				}
			} else {
				noticestartetime = "";
			}
			if (noteiceEndTime != null && !"null".equals(noteiceEndTime)) {
				String[] time1 = noteiceEndTime.split(" ");
				if (time1.length == 2) {
					String[] date1 = time1[0].split("-");
					String MM = date1[1];
					String dd = date1[2];
					String[] time2 = time1[1].split(":");
					String HH = time2[0];
					String mm = time2[1];
					noteiceEndTime = " 结束:" + MM + "-" + dd + " " + HH + ":" + mm;
				}
			} else {
				noteiceEndTime = "";
			}
			submitTime.setText(noticestartetime + noteiceEndTime);
		}
		contentTitle.setText("通知");// 对象
		that.findViewById(R.id.l_ckzl).setVisibility(View.GONE);
	}

	/**
	 * 功能 把 未签收和已签收处理成按钮从页面加载传进来的标签值
	 * 
	 * @param isSign
	 */
	private void runSignTabClick(int isSign) {
		noSigntitle1.setText("未签收(" + noSignAdapter.getCount() + ")");
		signtitle1.setText("已签收(" + signAdapter.getCount() + ")");
		if (isSign == 0) {// 未签收
			noSigntitle1.setTextColor(Color.parseColor("#5bc0c9"));
			signtitle1.setTextColor(Color.parseColor("#999999"));
			noSignView1.setBackgroundResource(R.color.xq_qstitl_xz_color);
			signView1.setBackgroundResource(R.color.xq_qstitl_wxz_color);
			if (noSignAdapter.getCount() > 0) {
				that.findViewById(R.id.empty1).setVisibility(View.GONE);
				that.findViewById(R.id.nosigndataimg).setVisibility(View.GONE);
				that.findViewById(R.id.llisguanli).setVisibility(View.GONE);
				noSignGridView.setVisibility(View.VISIBLE);
				that.findViewById(R.id.ml_selandsend).setVisibility(View.VISIBLE);
			} else {
				noSignGridView.setVisibility(View.GONE);// 为空
				that.findViewById(R.id.empty1).setVisibility(View.GONE);
				that.findViewById(R.id.ml_selandsend).setVisibility(View.GONE);// 隐藏
				that.findViewById(R.id.nosigndataimg).setVisibility(View.VISIBLE);// 全部签收
			}
			signGridView.setVisibility(View.GONE);
			that.findViewById(R.id.empty2).setVisibility(View.GONE);
			updateSendSelectBtn();
		} else {
			signtitle1.setTextColor(Color.parseColor("#5bc0c9"));
			noSigntitle1.setTextColor(Color.parseColor("#999999"));
			noSignView1.setBackgroundResource(R.color.xq_qstitl_wxz_color);
			signView1.setBackgroundResource(R.color.xq_qstitl_xz_color);
			if (signAdapter.getCount() > 0) {
				signGridView.setVisibility(View.VISIBLE);
				that.findViewById(R.id.empty2).setVisibility(View.GONE);
			} else {
				signGridView.setVisibility(View.GONE);
				that.findViewById(R.id.empty2).setVisibility(View.VISIBLE);
			}
			noSignGridView.setVisibility(View.GONE);
			that.findViewById(R.id.empty1).setVisibility(View.GONE);
			that.findViewById(R.id.ml_selandsend).setVisibility(View.GONE);
			that.findViewById(R.id.nosigndataimg).setVisibility(View.GONE);
		}
	}

	// Returns to the main list: it broadcasts BACK_MAIN with action 3, the item ids and the three
	// flags, sets the same intent as the result, stops the player and finishes.
	private void backMain() {
		Intent intent = new Intent(CQ_Dynamic_Main_View.BACK_MAIN);
		intent.putExtra("action", 3);
		intent.putExtra("hid", hid);
		intent.putExtra("classId", classId);
		intent.putExtra("isRead", isReadaudio);// 0/1 1是已经听过
		intent.putExtra("isDel", isdel);// 0/1 1是已经删除
		intent.putExtra("isSign", isReadclick);
		that.setResult(Activity.RESULT_OK, intent);
		LocalBroadcastManager.getInstance(that).sendBroadcast(intent);
		closePlayer();
		that.finish();
	}
	// Leaves after a successful reminder: it broadcasts action 2 with type "3" for homework or "4"
	// for notices, plus the same ids and flags, then finishes.
	private void backIntegral() {
		Intent intent = new Intent(CQ_Dynamic_Main_View.BACK_MAIN);
		intent.putExtra("action", 2);
		int actiontype = 0;
		if (htype == 1) {
			actiontype = 3;// 作业
		} else {
			actiontype = 4;// 通知
		}
		intent.putExtra("type", actiontype + "");
		intent.putExtra("hid", hid);
		intent.putExtra("classId", classId);
		intent.putExtra("isRead", isReadaudio);// 0/1 1是已经听过
		intent.putExtra("isDel", isdel);// 0/1 1是已经删除
		intent.putExtra("isSign", isReadclick);
		that.setResult(Activity.RESULT_OK, intent);
		LocalBroadcastManager.getInstance(that).sendBroadcast(intent);
		closePlayer();
		that.finish();
	}

	/**
	 * 没有数据的时候显示已删除的标签
	 */
	private void showDelView() {
		that.findViewById(R.id.llisguanli).setVisibility(View.VISIBLE);
		that.findViewById(R.id.ml_selandsend).setVisibility(View.GONE);
		that.findViewById(R.id.ScrollView).setVisibility(View.GONE);
		// 删除本地数据
		dm.inser(" delete from  homework_notice where hid=?   ",
				new String[] { hid });
		dm.inser(" delete from  parent_sign where hid=?  ", new String[] { hid });
		isdel = 1;
		Intent intent = new Intent(CQ_Dynamic_Main_View.BACK_MAIN);
		intent.putExtra("action", 3);
		that.setResult(Activity.RESULT_OK, intent);
		LocalBroadcastManager.getInstance(that).sendBroadcast(intent);
	}

	/**
	 * 图片查看监听事件
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Opens the image pager plugin with every image URL and the tapped index, so it starts at
		// the image the user chose.
		DLIntent intentViewimg = new DLIntent("com.dalsalix.cq.schooldynamic",
				"com.dalsalix.cq.schooldynamic.ImagePagerActivity");
		intentViewimg.putExtra("image_urls", imgAdapter.getUrls());
		intentViewimg.putExtra("image_index", position);
		DLPluginManager.getInstance(that).startPluginActivity(that,
				intentViewimg);
	}
}
