/*
 * Shows the current user's homework or notice items in a pull-to-refresh list, drawing on rows
 * cached in a local database and on pages fetched from the server. On creation it reads the user
 * from the platform interface and loads the user's classes, first from the local table and then
 * from the server. Each class load reloads the first page and asks the server for more when fewer
 * than 20 local rows were added. Server replies go to a DynamicInDBRunnable on a new thread along
 * with the handler, whose message 6 reloads the list from the database. The handler also opens the
 * image viewer and plays one audio clip at a time, and a tap on an item checks it with the server
 * before the detail page opens.
 */
package com.dalsalix.cq.schooldynamic;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dalsalix.api.connect.AsyncHttpResponseHandler;
import com.dalsalix.messenger.utils.serverLoader.IMEServerManager;
import com.dalsalix.messenger.utils.serverLoader.ServerInterface;
import com.dalsalix.api.platform.IMEPlatformManager;
import com.dalsalix.api.platform.IMEPlatformServiceInterface;
import com.dalsalix.api.utils.toast.IMEToastManager;
import com.dalsalix.cq.schooldynamic.db.DataManager;
import com.dalsalix.cq.schooldynamic.http.JsonUtils;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.cq.schooldynamic.util.CqUtil;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.dalsalix.cq.schooldynamic.util.PackageNetFactory;
import com.dalsalix.messenger.utils.PhoneUtils;
import com.dalsalix.cq.schooldynamic.util.PullToRefreshListView;
import com.dalsalix.cq.schooldynamic.util.TypeUser;
import com.ryg.dynamicload.DLBasePluginActivity;
import com.ryg.dynamicload.internal.DLIntent;
import com.ryg.dynamicload.internal.DLPluginManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * (我的作业通知的列表)
 */
public class CQ_My_Work_Notice extends DLBasePluginActivity {

	/**
	 * Alias used inside the anonymous slide listener to reach onRefresh and onMore.
	 */
	private CQ_My_Work_Notice me = this;

	private PullToRefreshListView lv_work_notice;

	private View headView, footView;

	private LinearLayout llWn;

	private CQ_Work_Notice_Item CWNIdapter;

	private LeftBackRightTextTitleBar titleBar;

	public static int INFO_BACK = 0x03;

	/**
	 * Backs the adapter. A first-page load replaces it with a new list, so every reload passes it
	 * to the adapter again through setEntityData.
	 */
	private ArrayList<CQ_Dynamic_Item.DynamicItemEntity> dynamicItemEntities = new ArrayList<CQ_Dynamic_Item.DynamicItemEntity>();

	/**
	 * Formats the timestamp parameter of each server list request.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	private ServerInterface si;

	private IMEPlatformServiceInterface intereface;// 平台接口

	/**
	 * The user's classes with no repeated class jid, rebuilt from the local table on every
	 * getUserClassFromLocal call.
	 */
	private ArrayList<ClassData> cLists = new ArrayList<ClassData>();

	/**
	 * Set from the stime value of handler message 6 and stays 0 until then. reflash compares the
	 * paging cursor against it to choose the server or the database.
	 */
	private long serverTime = 0;// 从服务器获取的最新数据的时间

	/**
	 * Item type taken from the intent extra key. It is used as htype in local queries and to build
	 * homeType in server requests. A value of 2 becomes 3 for user type 4.
	 */
	private int Dtype = 0;

	private String xsid = "";

	private String jid = "";

	/**
	 * Stays -1 when the platform interface is missing.
	 */
	private int userType = -1;

	/**
	 * Comma-joined school codes in the same order as classId, e.g. classes A in S1 and B in S2
	 * give "S1,S2".
	 */
	private String schoolCode = "";

	/**
	 * Comma-joined class jids of cLists, e.g. "A,B" for the two classes above.
	 */
	private String classId = "";

	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Time of the last audio start in milliseconds. Audio taps less than 3000 ms later do not
	 * create a player.
	 */
	private long clickTime = 0l;

	public MediaPlayer mPlayer;

	private boolean IsSelect = false;

	/**
	 * Set by reflash and cleared by the next getLocalDynamic.
	 */
	private boolean IsReflash = false;

	private int allCount = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Locks the page to portrait.
		that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 竖屏
		titleBar = new LeftBackRightTextTitleBar(this);
		// The title bar calls bracket setContentView: the pre-layout call comes before the content
		// view is set and the post-layout call after it.
		titleBar.onRreActivityLayout();
		setContentView(R.layout.cq_work_notice_list);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("作业");
		titleBar.setOnBackClickListener(mBackClickListener);
		titleBar.hideRightButton();

		// initView must run first because initVal sets the adapter on the list view that initView
		// creates.
		initView();
		initVal();
	}

	public void onStop() {
		super.onStop();
		ImeLogUtilC.e("CQ_Dynamic_Main", "CQ_Dynamic_Main被暂停放入内存中");
		// Clearing the tap guard here lets items be tapped again after returning from the detail
		// page.
		IsSelect = false;
		// The player is closed only when the list has items and the adapter exists.
		if (dynamicItemEntities.size() > 0 && CWNIdapter != null) {
			closePlayer();

		}
	}

	/**
	 * Broadcasts BACK_MAIN with action 0 and returns true, so the back press is consumed. Unlike
	 * the title-bar back, it does not finish this page or close the player.
	 */
	public boolean onPluginBackPressed() {
		Intent backMain = new Intent(CQ_Dynamic_Main_View.BACK_MAIN);
		backMain.putExtra("action", 0);// 0，关闭主界面；1，刷新视图
		LocalBroadcastManager.getInstance(that).sendBroadcast(backMain);
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 3 is the one the item tap uses to open the detail page. An OK result
		// reloads the first page from the database.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 3:
				data.getStringExtra("hid");
				data.getStringExtra("classId");
				data.getIntExtra("isDel", 0);
				data.getIntExtra("isRead", 0);
				data.getIntExtra("isSign", 0);
				getLocalDynamic(2, 0);

				break;

			default:
				break;
			}
		}
	}

	/**
	 * 
	 * (扫描控件)
	 */
	private void initView() {
		llWn = (LinearLayout) that
				.findViewById(R.id.ll_work_notice);
		headView = LayoutInflater.from(that).inflate(
				R.layout.slide_list_head, null);
		footView = LayoutInflater.from(that).inflate(
				R.layout.slide_list_footer, null);
		// The list is built in code with the inflated header and footer and fills llWn. The header
		// takes position 0, so the click handler subtracts one to get the row index.
		lv_work_notice = new PullToRefreshListView(that, headView,
				footView, false, null, null, null);
		LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		llWn.addView(lv_work_notice, lps);

		lv_work_notice.setDivider(null);
		ImeLogUtilC.e("滚动条",
				"是否有滚动条：" + lv_work_notice.isVerticalScrollBarEnabled());
		lv_work_notice.setVerticalScrollBarEnabled(false);
		lv_work_notice.setOnItemClickListener(DynamicItemClick);

	}

	/**
	 * 
	 * (初始化)
	 */
	private void initVal() {
		si = IMEServerManager.getInstance().getServerInterface();// 获取web接口
		intereface = IMEPlatformManager.getInstance()
				.getIMEPlatformServiceInterface();// 获取平台接口
		if (intereface != null) {
			userType = intereface.getUserType();// 获取用户类型
			jid = intereface.getCurrentJID();// 获取聊天账号
			xsid = intereface.getCurrentXsid();// 获取当前用户sid
		} else {
			IMEToastManager.getInstance().getIMEToastInterface()
			.showToastAlone(that, "获取用户类型出错", Toast.LENGTH_SHORT);
		}
		// The caller must pass extra key as a numeric string. A missing or non-numeric value makes
		// parseInt throw here.
		Dtype = Integer.parseInt(getIntent()
				.getStringExtra("key"));
		// Example: key "2" with user type 4 gives Dtype 3 and the title "通知".
		if (Dtype == 2) {
			titleBar.setTitle("通知");
			if (userType == 4) {
				Dtype = 3;
			}
		}
		dynamicItemEntities = new ArrayList<CQ_Dynamic_Item.DynamicItemEntity>();// 实例化动态列表集合
		// The adapter receives the handler. Handler messages 1 and 3 below carry a row index under
		// key.
		CWNIdapter = new CQ_Work_Notice_Item(that,
				dynamicItemEntities, handler);// 实例化适配器
		lv_work_notice.setAdapter(CWNIdapter);// 加载适配器
		// 刷新事件
		lv_work_notice.setOnSlideListener(new PullToRefreshListView.OnSlideListener() {
			@Override
			public void onSlide(int slideCode) {
				// Pulling down refreshes, and any other slide code loads more.
				if (slideCode == PullToRefreshListView.SLIDE_DOWN) {
					me.onRefresh(slideCode);
				} else {
					me.onMore(slideCode);
				}
			}
		});
		// 获取手机的班级数据
		getUserClassFromLocal();
		// 获取服务器上用户班级信息
		getUserClassFromServer();

	}

	/**
	 * 从服务器获取用户的班级信息
	 */
	private void getUserClassFromServer() {
		Map<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("xsid", xsid);
		dataMap.put("jid", jid);
		ImeLogUtilC.e("CQ_Dynamic_Main", "我的作业页面-开始获取用用户班级情况");
		AsyncHttpResponseHandler ahandler = new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(String resultStr) {
				try {
					ImeLogUtilC.e("CQ_Dynamic_Main", "取获取家长/教师所关联班级接口返回结果:" + resultStr);
					// Only code 0 counts as success. A reply with no data array is only logged,
					// and the list is not reloaded.
					JSONObject jsonObject = new JSONObject(resultStr);
					int code = jsonObject.getInt("code");
					if (code == 0) {
						if (jsonObject.optJSONArray("data") != null) {
							ArrayList<HashMap<String, String>> objs = new ArrayList<HashMap<String, String>>();// 接口返回的班级信息
							// 放入本地数据库，方便后续使用
							for (int i = 0; i < jsonObject.getJSONArray("data")
									.length(); i++) {
								HashMap<String, String> ob = new HashMap<String, String>();
								// Fields the reply does not supply are stored as empty strings,
								// and intime as "0".
								ob.put("ucid", "");
								ob.put("u_jid", jid);
								ob.put("uc_cname", ""
										+ jsonObject.getJSONArray("data")
												.getJSONObject(i)
												.getString("className"));

								ob.put("uc_gname", ""
										+ jsonObject.getJSONArray("data")
												.getJSONObject(i)
												.getString("gradeName"));
								ob.put("uc_jid", ""
										+ jsonObject.getJSONArray("data")
												.getJSONObject(i)
												.getString("classJid"));

								ob.put("uc_gid", "");// 学部xbcode
								ob.put("xxcode", "" + jsonObject.getJSONArray("data")
										.getJSONObject(i).getString("xxcode"));
								ob.put("updatetime", "");
								ob.put("intime", "0");// 更新时间
								objs.add(ob);
							}
							// 清除之前的数据
							DataManager.CleanMyUserClass(that,
									new String[] { jid });
							DataManager.inserUserClass(that, objs);// 更新至数据库
							getUserClassFromLocal();
						} else {
							ImeLogUtilC.e("CQ_Dynamic_Main", "获取家长/教师班级数据错误");
						}
					} else {
						// A nonzero code falls back to the cached classes. A reply without
						// describe throws here instead, and the catch below only prints the error.
						ImeLogUtilC.e("CQ_Dynamic_Main", "获取家长/教师班级回调失败："
								+ jsonObject.getString("describe"));
						getUserClassFromLocal();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable error, String content) {
				// On network failure the cached classes are used.
				getUserClassFromLocal();
			}
		};
		getWebData(PackageNetFactory.getInstance().getFindClass(), dataMap,
				ahandler);
	}

	/**
	 * 
	 * (从本地获取用户的班级信息)
	 */
	private int getUserClassFromLocal() {
		int classcount = 0;
		Cursor result = null;
		try {
			// A new list on each call keeps classes removed from the table from lingering.
			cLists = new ArrayList<ClassData>();
			String sql = "select * from user_class_cache where u_jid=?";
			result = DataManager.getInstance(that).miniQuery(sql,
					new String[] { jid });
			// Moving before the first row lets the moveToNext loop start at row 0.
			result.moveToPosition(-1);
			// The count covers raw rows, including rows whose class jid repeats.
			classcount = result.getCount();
			ImeLogUtilC.e("CQ_Dynamic_Main", "获取本地班级条数：" + result.getCount());
			while (result.moveToNext()) {
				ImeLogUtilC.e("CQ_Dynamic_Main_View", "获取本地班级ID："
						+ result.getString(result
								.getColumnIndex("uc_jid")));
				// Rows with an already collected class jid are skipped.
				if (!isHasClass(result.getString(result
						.getColumnIndex("uc_jid")))) {
					ClassData cd = new ClassData();
					cd.cid = result.getString(result
							.getColumnIndex("uc_jid"));

					cd.cname = result.getString(result
							.getColumnIndex("uc_cname"));
					cd.gname = result.getString(result
							.getColumnIndex("uc_gname"));
					cd.xxcode = result.getString(result
							.getColumnIndex("xxcode"));
					cd.cts = result.getLong(result
							.getColumnIndex("intime"));
					cLists.add(cd);
				}
			}
			// When no class is found, classId and schoolCode keep their earlier values.
			for (int a = 0; a < cLists.size(); a++) {
				if (a == 0) {
					classId = cLists.get(a).cid;
					schoolCode = cLists.get(a).xxcode;
				} else {
					classId = classId + "," + cLists.get(a).cid;
					schoolCode = schoolCode + "," + cLists.get(a).xxcode;
				}
			}
			// Reloads the first page locally and asks the server when fewer than 20 new rows were
			// added, e.g. 12 cached rows lead to a slide-2 server request.
			if (getLocalDynamic(2, 0) < 20) {
				getServiceDynamic(2, 0);
			}
		} catch (Exception e) {
			ImeLogUtilC.e("DataManager", "获取班级列表失败", e);
		} finally {
			if (result != null) {
				result.close();
			}
		}
		return classcount;

	}

	private boolean isHasClass(String _ucJid) {
		boolean ishas = false;
		for (ClassData cd : cLists) {
			if (cd.cid.equals(_ucJid)) {
				ishas = true;
				break;
			}
		}
		return ishas;
	}

	/**
	 * 
	 * (上拉加载更多)
	 */
	public void onMore(int slide) {
		// With an empty list the current time is the cursor. Otherwise the cursor is the send time
		// of the last row, which is the oldest because queries sort by hcts descending.
		if (dynamicItemEntities.isEmpty()) {
			reflash(slide, new Date().getTime());
		} else {
			reflash(
					slide,
					dynamicItemEntities.get(dynamicItemEntities.size() - 1).dynamic.sendtime);
		}
	}

	/**
	 * 
	 * (下拉刷新)
	 */
	public void onRefresh(int slide) {
		// A refresh passes time 0. Slide 2 takes the server path in reflash and does not use the
		// time.
		reflash(slide, 0);
	}

	/**
	 * 
	 * (刷新事件)
	 */
	public void reflash(int slide, long time) {
		// Without a network connection only a toast is shown and the pull animation is stopped.
		if (CqUtil.isNetworkAvailable(that)) {
			IsReflash = true;
			if (slide == 2) {// 刷新，就直接访问服务器
				getServiceDynamic(slide, time);
			} else if (serverTime > 0 && time < serverTime) {// 当前时间比服务器端的时间小就直接从服务器获取
				getServiceDynamic(slide, time);
			} else {// 从本地数据库获取数据，更新到dynamicItemEntities
				int count = getLocalDynamic(slide, time);
				ImeLogUtilC.e("CQ_Dynamic_Main", "本地实际加入到数组中的数据为："
						+ count);
				// When the database adds no new rows, the server is asked for the same page.
				if (count == 0) {
					// 本地数据库没有从服务器直接获取
					getServiceDynamic(slide, time);
				}
			}

		} else {
			IMEToastManager.getInstance().getIMEToastInterface()
					.showToastAlone(that, "无网络连接", Toast.LENGTH_SHORT);
			lv_work_notice.onRefreshComplete();
		}
	}

	/**
	 * 
	 * (获取本地数据-动态数据)
	 */
	private int getLocalDynamic(int slide, long time) {
		Cursor result = null;
		// A first-page load calls DataManager.deleteWorkNotice before querying.
		if (slide == 2) {
			DataManager.deleteWorkNotice(that);
			
		}
		int incount = 0;
		try {
			String sql = "";
			if (slide == 2) {
				// A first-page load starts a fresh list, and other loads append to the current
				// one.
				dynamicItemEntities = new ArrayList<CQ_Dynamic_Item.DynamicItemEntity>();
				// Both queries keep rows where the user jid is both h_jid and r_jid, htype is
				// Dtype and type is "0". They sort newest first and return at most 20 rows.
				sql = "select * from homework_notice where h_jid=? and r_jid=? and htype=? and type =? order by hcts desc limit 0,20";
				result = DataManager.getInstance(that).miniQuery(sql,
						new String[] { jid, jid, "" + Dtype,"0" });
			} else {
				// hcts <= time includes the row at the cursor again. isHasWorkNotice then skips
				// it, so it is not counted twice.
				sql = "select * from homework_notice where h_jid=? and r_jid=? and hcts <= ? and htype=? and type =? order by hcts desc limit 0,20";
				result = DataManager.getInstance(that).miniQuery(
						sql,
						new String[] { jid, jid, time + "", Dtype + "","0" });
			}
			result.moveToPosition(-1);
			result.getCount();
			allCount = dynamicItemEntities.size();
			while (result.moveToNext()) {
				ImeLogUtilC.e(
						"CQ_Dynamic_Main",
						"hid="
								+ result.getString(result
										.getColumnIndex("hid"))
								+ "     sendtime="
								+ result.getLong(result
										.getColumnIndex("hcts"))
								+ "         hus="
								+ result.getString(result
										.getColumnIndex("hcts"))
								+ "         classid="
								+ result.getString(result
										.getColumnIndex("classid"))
								+ "         xxcode="
								+ result.getString(result
										.getColumnIndex("xxcode")));
				// Rows already in the list are skipped and not counted, so incount counts only new
				// rows.
				if (!isHasWorkNotice(result.getString(result
						.getColumnIndex("hid")))) {
					incount++;
					CQ_Dynamic_Item.Dynamic dc;
					CQ_Dynamic_Item.DynamicItemEntity dynamicItemEntity = new CQ_Dynamic_Item.DynamicItemEntity();// 声明为0为动态
					dynamicItemEntity.type = 0;
					dc = new CQ_Dynamic_Item.Dynamic();
					dc.id = result.getString(result
							.getColumnIndex("hid"));// 动态ID
					dc.issign = result.getInt(result
							.getColumnIndex("hissignin"));// 是否签到
					dc.signstatus = result.getInt(result
							.getColumnIndex("signstatus"));// 签到状态
					dc.subjec = result.getString(result
							.getColumnIndex("hsubject"));// 动态科目
					dc.reference = result.getString(result
							.getColumnIndex("hdata"));// 参考资料
					dc.starttime = result.getString(result
							.getColumnIndex("hstart"));// 起始时间
					dc.endtime = result.getString(result
							.getColumnIndex("hend"));// 结束时间
					dc.wtime = result.getString(result
							.getColumnIndex("hstime"));// 作业时间
					dc.audioread = result.getInt(result
							.getColumnIndex("isread"));// 音频是否已读
					dc.audiop = 0;// 音频播放进度
					dc.onaudio = false;// 音频正在播放中
					dc.sendtime = result.getLong(result
							.getColumnIndex("hcts"));// 发送时间
					dc.type = result.getInt(result
							.getColumnIndex("htype"));// 动态类型,2通知,3作业
					dc.sender = result.getString(result
							.getColumnIndex("h_jid"));// 发送人
					dc.signed = result.getInt(result
							.getColumnIndex("signed"));// 已签到人数
					dc.nosigned = result.getInt(result
							.getColumnIndex("nosigned"));// 未签到人数
					dc.xxcode = result.getString(result
							.getColumnIndex("xxcode"));
					dc.classid = result.getString(result
							.getColumnIndex("classid"));
					dc.status = result.getInt(result
							.getColumnIndex("status"));
					String cc1 = result.getString(result
							.getColumnIndex("hcontent"));
					// hcontent must be JSON with a text field. Otherwise the exception stops the
					// loop at that row, and rows added before it stay in the list.
					JSONObject jsonObject = new JSONObject(cc1);
					dc.content = "" + jsonObject.getString("text");// 动态内容
					if (jsonObject.optJSONObject("audio") != null) {
						dc.audio = JsonUtils.getMapsObject(jsonObject
								.getJSONObject("audio").toString());// 动态音频
					}
					if (jsonObject.optJSONArray("image") != null) {
						dc.images = JsonUtils.getListObjs(jsonObject
								.getJSONArray("image").toString());// 动态图片
					}
					// classlist is optional, and classList stays unset when the column is null.
					if (result.getString(result
							.getColumnIndex("classlist")) != null) {
						dc.classList = JsonUtils
								.getListObjs(result.getString(result
										.getColumnIndex("classlist")));// 推送班级
					}

					dynamicItemEntity.dynamic = dc;
					dynamicItemEntities.add(dynamicItemEntity);// 添加新数据到消息集合
				}
			}
		} catch (Exception e) {
			ImeLogUtilC.e("CQ_Work_Notice_List",
					"本地数据库获取失败" + e.getMessage());
		} finally {
			if (result != null) {
				result.close();
			}
		}

		ImeLogUtilC.e("CQ_Dynamic_Main", "实际本地数据成功:" + incount);
		if (IsReflash) {
			IsReflash = false;
		}
		// The "没有更多了" toast appears only when a load-more adds no new rows.
		if (incount == 0 && slide == 1) {
			IMEToastManager.getInstance().getIMEToastInterface()
					.showToastAlone(that, "没有更多了", Toast.LENGTH_LONG);
		}
		// The adapter is given the list each time because a first-page load replaced the list
		// object.
		CWNIdapter.setEntityData(dynamicItemEntities);
		CWNIdapter.notifyDataSetChanged();
		lv_work_notice.onRefreshComplete();

		return incount;
	}

	/**
	 * 
	 * (获取动态服务器数据)
	 */
	private void getServiceDynamic(final int slide, final long time) {
		ImeLogUtilC.e("CQ_Dynamic_Main", "班级数据：" + classId + "    学校：" + schoolCode);
		Map<String, String> dataMap1 = new HashMap<String, String>();
		dataMap1.put("xsid", xsid);
		dataMap1.put("jid", jid);
		// When no class gave a school code, the shared CqUtil.schoolCode is sent.
		if (!TextUtils.isEmpty(schoolCode)) {
			dataMap1.put("schoolCodes", schoolCode);
		} else {
			dataMap1.put("schoolCodes", CqUtil.schoolCode);
		}
		dataMap1.put("classIds", classId);
		// Types 2 and 3 are both requested as "2,3", and any other type is sent as its own number.
		if (Dtype == 3 || Dtype == 2) {
			dataMap1.put("homeType", "2,3");
		} else {
			dataMap1.put("homeType", String.valueOf(Dtype));
		}
		String userTypeStr = TypeUser.getStringUserType(userType);
		dataMap1.put("userType", userTypeStr);
		dataMap1.put("direction", "" + slide);
		String netType = PhoneUtils.GetNetworkType(that
				.getApplicationContext());
		dataMap1.put("netType", netType);
		// Only load-more sends homeworkTime. The value from CQ_Dynamic_Main_View wins when it is
		// non-empty, and otherwise the cursor is sent if it is positive.
		if (slide == 1) {
			String htcs = CQ_Dynamic_Main_View.getDynaticHomeWorkTime(that,
					slide, jid);
			if (!TextUtils.isEmpty(htcs)) {
				dataMap1.put("homeworkTime", htcs);
			} else if (time > 0) {
				dataMap1.put("homeworkTime", "" + time);
			}
		}
		dataMap1.put("num", "20");// 加载动态条数
		dataMap1.put("clientVersion", CqUtil.getVersionName(that));
		dataMap1.put("device", CqUtil.getMobileDevice(that));
		dataMap1.put("deviceOs", "android");
		dataMap1.put("deviceId", CqUtil.getMobileDeviceID(that));
		Date date = new Date();
		dataMap1.put("timestamp", dateFormat.format(date));
		// The sign value is built from client version, device, jid, user type string, xsid and a
		// constant, in that order, and then hashed through CqUtil.encrypt with SHA-1. Changing any
		// part or the order changes the sign.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(CqUtil.getVersionName(that));
		stringBuffer.append(CqUtil.getMobileDevice(that));
		stringBuffer.append(jid);
		stringBuffer.append(userTypeStr);
		stringBuffer.append(xsid);
		stringBuffer.append("YOUR_SIGN_KEY");
		// 获取签名
		dataMap1.put("sign", CqUtil.encrypt(stringBuffer.toString(), "SHA-1"));
		AsyncHttpResponseHandler ahandler1 = new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(String resultStr) {
				lv_work_notice.ShowHeaderText();
				// The raw reply is handled on a new thread that gets the handler, slide and
				// cursor, which keeps parsing and storage off the UI thread.
				new Thread(new DynamicInDBRunnable(that, handler, jid, slide,
						time, resultStr)).start();
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				ImeLogUtilC.e("CQ_Dynamic_Main", "获取服务器动态错误onFailure="
						+ content);

				lv_work_notice.onRefreshComplete();
				// The failure toast differs between a refresh and a load-more.
				if (slide == 2) {
					IMEToastManager.getInstance().getIMEToastInterface()
							.showToastAlone(that, "刷新失败", Toast.LENGTH_SHORT);
				} else {
					IMEToastManager.getInstance().getIMEToastInterface()
							.showToastAlone(that, "加载失败", Toast.LENGTH_SHORT);
				}

			}

			@Override
			public void onFinish() {
				super.onFinish();
				ImeLogUtilC.e("CQ_Dynamic_Main", "获取服务器动态onFinish");
			}

			@Override
			public void onStart() {
				super.onStart();
				ImeLogUtilC.e("CQ_Dynamic_Main", "获取服务器动态onStart");
			}
		};
		getWebData(PackageNetFactory.getInstance().getGetDynamic1(), dataMap1,
				ahandler1);
	}

	/**
	 * 
	 * (向服务器获取数据)
	 */
	private void getWebData(String url, Map<String, String> map,
			AsyncHttpResponseHandler handler) {
		// With no web interface only a toast is shown, and none of the handler's callbacks run.
		if (si != null) {
			si.postHttpToAddress(url, map, handler);
		} else {
			IMEToastManager.getInstance().getIMEToastInterface()
					.showToastAlone(that, "web接口调用为空", Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 列表中是否已有该作业/通知
	 */
	private boolean isHasWorkNotice(String hid) {
		boolean isExist = false;
		for (CQ_Dynamic_Item.DynamicItemEntity item : dynamicItemEntities) {
			// && binds tighter than ||, so a row matches on either its dynamic id or its
			// dynamicCommonData id, and null parts are skipped.
			if (item.dynamic != null && item.dynamic.id.equals(hid)
					|| item.dynamicCommonData != null && item.dynamicCommonData.id.equals(hid)) {
				isExist = true;
				break;
			}
		}
		return isExist;
	}

	/**
	 * 
	 * (处理handler信息)
	 */
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			// Messages are ignored if the receiving thread is interrupted.
			if (!Thread.currentThread().isInterrupted()) {
				switch (msg.what) {
				case 2:
					lv_work_notice.onRefreshComplete();
					break;
				case 6:// 处理返回
					@SuppressWarnings("unchecked")
					HashMap<String, String> dback = (HashMap<String, String>) msg.obj;
					// Message 6 values arrive as strings. serverTime is updated before the reload
					// so the next reflash compares against it.
					int slide = Integer.parseInt(dback.get("slide"));
					long time = Long.valueOf(dback.get("time"));
					serverTime = Long.valueOf(dback.get("stime"));
					getLocalDynamic(slide, time);
					break;
				case 1:// 显示浏览原图界面
					@SuppressWarnings("unchecked")
					HashMap<String, Integer> imgs = (HashMap<String, Integer>) msg.obj;
					// 第几条列表
					int key4 = imgs.get("key");
					// key indexes dynamicItemEntities directly, and index is the image to show
					// first. Each image's url entry goes to the viewer.
					int index = imgs.get("index");

					ArrayList<HashMap<String, Object>> imges = dynamicItemEntities
							.get(key4).dynamic.images;
					ArrayList<String> urls = new ArrayList<String>();
					for (int i = 0; i < imges.size(); i++) {
						urls.add(String.valueOf(imges.get(i).get("url")));
					}

					DLIntent dlIntent = new DLIntent("com.dalsalix.cq.schooldynamic",
							"com.dalsalix.cq.schooldynamic.ImagePagerActivity");
					dlIntent.putExtra("image_urls", urls);
					dlIntent.putExtra("image_index", index);
					startPluginActivity(dlIntent);

					break;
				case 3:// 作业通知播放录音
					@SuppressWarnings("unchecked")
					HashMap<String, String> audio = (HashMap<String, String>) msg.obj;
					// 第几条动态列表
					final int key3 = Integer.parseInt(audio.get("key"));
					String aid = audio.get("id");
					String cid = audio.get("classid");
					String url = audio.get("url");
					// User types 1 and 2 mark the clip read through the teacher update with clip
					// id and jid. Other users also pass the class id.
					if (userType == 1 || userType == 2) {// 教师
						DataManager.updateIsReadOfTeacher(that, new String[] {
								"1", aid, jid });
					} else {// 家长
						DataManager.updateIsRead(that, new String[] { "1", aid,
								cid, jid });
					}
					// Only the tapped row is flagged as playing and read before any playback
					// starts.
					for (CQ_Dynamic_Item.DynamicItemEntity dynamicItemEntity : dynamicItemEntities) {

						if (dynamicItemEntity.dynamic != null) {
							dynamicItemEntity.dynamic.onaudio = false;
						}
					}
					dynamicItemEntities.get(key3).dynamic.onaudio = true;// 正在播放中
					dynamicItemEntities.get(key3).dynamic.audioread = 1;// 已读

					CWNIdapter.setEntityData(dynamicItemEntities);
					CWNIdapter.notifyDataSetChanged();

					// A tap while any clip plays stops it and clears every playing flag, whichever
					// row was tapped.
					if (mPlayer != null && mPlayer.isPlaying()) {
						ImeLogUtilC.e("test", "结束播放录音");
						mPlayer.stop();
						mPlayer.release();
						mPlayer = null;
						for (CQ_Dynamic_Item.DynamicItemEntity dynamicItemEntity : dynamicItemEntities) {

							if (dynamicItemEntity.dynamic != null) {
								dynamicItemEntity.dynamic.onaudio = false;
							}
						}
						CWNIdapter.setEntityData(dynamicItemEntities);
						CWNIdapter.notifyDataSetChanged();
					} else {
						// Example: clickTime 10000 and a tap at 12500 differ by 2500, so no player
						// is created and the row's playing flag is cleared.
						if (new Date().getTime() - clickTime > 3000) {
							ImeLogUtilC.e("再次播放", "再次播放");
							clickTime = new Date().getTime();
							try {
								// The previous player is released before a new one replaces it.
								if (mPlayer != null) {
									mPlayer.release();
								}
								mPlayer = new MediaPlayer();
								mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
								mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
									@Override
									public void onPrepared(MediaPlayer mp) {
										mp.start();
										ImeLogUtilC.e("mediaPlayer", "onPrepared");
									}
								});
								mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
									@Override
									public void onCompletion(MediaPlayer arg0) {
										// Completion clears only the row that started this clip.
										dynamicItemEntities.get(key3).dynamic.onaudio = false;
										CWNIdapter.setEntityData(dynamicItemEntities);
										CWNIdapter.notifyDataSetChanged();
									}
								});
							} catch (Exception e1) {
								ImeLogUtilC.e("mediaPlayer", "创建音频错误：", e1);
							}
							try {
								ImeLogUtilC.e("test", "开始播放录音");
								// prepareAsync() returns at once, and the OnPreparedListener set above
								// is what calls start().
								mPlayer.reset();
								mPlayer.setDataSource(url);
								mPlayer.prepareAsync();
							} catch (IllegalArgumentException e1) {
								e1.printStackTrace();
							} catch (IllegalStateException e1) {
								e1.printStackTrace();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
						} else {
							dynamicItemEntities.get(key3).dynamic.onaudio = false;
							CWNIdapter.setEntityData(dynamicItemEntities);
							CWNIdapter.notifyDataSetChanged();
						}
					}
					break;
				default:
					break;
				}
			}
		}
	};

	AdapterView.OnItemClickListener DynamicItemClick = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View arg1, int position,
				long id) {
			// IsSelect blocks further taps until this tap resolves. It is cleared on code 1221, on
			// network failure, on an unreadable reply, on a non-1 status, on a header tap or empty
			// list and in onStop. After a successful open it stays set until the detail page
			// covers this one and onStop runs.
			if (!IsSelect) {
				IsSelect = true;
				ImeLogUtilC.e("CQ_Dynamic_Main", "选择的位置是：" + position);
				// With an empty list or a tap on the header, the guard is reset and nothing opens.
				if (dynamicItemEntities.size() > 0) {
					// Audio is stopped before the page can be left.
					closePlayer();
					if (position > 0) {
						final int p = position - 1;
						// Only items with status 1 are checked with the server. Any other status
						// shows a "still sending" toast.
						if (dynamicItemEntities.get(p).dynamic.status == 1) {
							Map<String, String> dataMap1 = new HashMap<String, String>();
							dataMap1.put("xsid", xsid);
							dataMap1.put("jid", jid);
							dataMap1.put("xxcode", dynamicItemEntities.get(p).dynamic.xxcode
									+ "");
							dataMap1.put("dataId", dynamicItemEntities.get(p).dynamic.id
									+ "");
							dataMap1.put("classJid", dynamicItemEntities.get(p).dynamic.classid
									+ "");
							dataMap1.put("date", dynamicItemEntities.get(p).dynamic.sendtime
									+ "");
							AsyncHttpResponseHandler ahandler1 = new AsyncHttpResponseHandler() {
								@Override
								public void onSuccess(String resultStr) {
									if (resultStr != null && resultStr.length() > 0) {
										try {
											JSONObject job = new JSONObject(
													resultStr);
											// Code 1221 means the item no longer exists on the
											// server. Its id is read for the database delete
											// before the row is removed from the list.
											if (job.getInt("code") == 1221) {
												IsSelect = false;
												IMEToastManager
														.getInstance()
														.getIMEToastInterface()
														.showToastAlone(
																that,
																"您所选择的动态已被删除",
																Toast.LENGTH_LONG);
												DataManager.deleteWorkNotice(that, new String[] {
																dynamicItemEntities
																	.get(p).dynamic.id
																		+ "" });
												dynamicItemEntities.remove(p);
												CWNIdapter.setEntityData(dynamicItemEntities);
												CWNIdapter.notifyDataSetChanged();
											} else {
												String str = "";
												// User type 0 passes the item's own class id. Other
												// users pass the classJid values of classList joined
												// by commas, e.g. "A,B", or an empty string when
												// classList is null.
												if(userType == 0){
													str = dynamicItemEntities.get(p).dynamic.classid;
												}else{
													ArrayList<HashMap<String, Object>> cl = dynamicItemEntities
				                                    .get(p).dynamic.classList;
			                                        if (cl != null) {
			                                            for (int i = 0; i < cl.size(); i++) {
			                                                if (i == 0) {
			                                                    str += cl.get(i).get("classJid");
			                                                } else {
			                                                    str += ("," + cl.get(i)
			                                                            .get("classJid"));
			                                                }
			                                            }
			                                        }
												}
														
												DLIntent intent = new DLIntent(
														"com.dalsalix.cq.schooldynamic",
														"com.dalsalix.cq.schooldynamic.CQ_Dtails_Activity");
												ImeLogUtilC.e(
														"CQ_Dynamic_Main",
														"选择的ID="
																+ dynamicItemEntities
																		.get(p).dynamic.id
																+ "     选择的类型="
																+ dynamicItemEntities
																		.get(p).dynamic.type
																+ "         classid="
																+ dynamicItemEntities
																		.get(p).dynamic.classid);
												intent.putExtra(
														"id",
														dynamicItemEntities
																.get(p).dynamic.id);
												intent.putExtra(
														"type",
														dynamicItemEntities
																.get(p).dynamic.type);
												
												intent.putExtra("classId",
														str);
												// Request code 3 sends the result to
												// onActivityResult, which reloads the first page.
												DLPluginManager.getInstance(that)
														.startPluginActivityForResult(
																that,
																intent,
																3);
											}

										} catch (JSONException e) {
											IsSelect = false;
											e.printStackTrace();
										}
									} else {
										IsSelect = false;
									}
								}

								@Override
								public void onFailure(Throwable error,
										String content) {
									super.onFailure(error, content);
									IMEToastManager
											.getInstance()
											.getIMEToastInterface()
											.showToastAlone(that,
													"网络连接不稳定，请稍后重试",
													Toast.LENGTH_SHORT);
									IsSelect = false;
								}
							};
							getWebData(PackageNetFactory.getInstance()
									.getGetdataFromWeb(), dataMap1, ahandler1);
						} else {
							ImeLogUtilC.e("CQ_Dynamic_Main", "本地动态的状态："
									+ dynamicItemEntities.get(p).dynamic.status);
							IMEToastManager.getInstance().getIMEToastInterface()
									.showToastAlone(that, "正在发送中，请稍后手动下拉刷新。",
											Toast.LENGTH_SHORT);
							IsSelect = false;
						}

					} else {
						IsSelect = false;
					}
				} else {
					IsSelect = false;
				}
			}
		}
	};

	/**
	 * A playing player is stopped, and any player is released. The playing flags of all items are
	 * always cleared.
	 */
	public void closePlayer() {
		if (mPlayer != null) {
			if (mPlayer.isPlaying()) {
				mPlayer.stop();
			}
			mPlayer.release();
			mPlayer = null;
		}
		for (CQ_Dynamic_Item.DynamicItemEntity dynamicItemEntity : dynamicItemEntities) {
			if (dynamicItemEntity.dynamic != null) {
				dynamicItemEntity.dynamic.onaudio = false;
			}
		}
		// The adapter check lets this run before initVal has created the adapter.
		if (CWNIdapter != null) {
			CWNIdapter.setEntityData(dynamicItemEntities);
			CWNIdapter.notifyDataSetChanged();
		}
	}

	/**
	 * One class read from user_class_cache: cid from uc_jid, cname from uc_cname, gname from
	 * uc_gname, xxcode, and cts from intime.
	 */
	class ClassData {
		public String cid;

		public String cname;

		public String gname;

		public String xxcode;

		public long cts;

	}

	/**
	 * 标题栏返回事件
	 */
	View.OnClickListener mBackClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// Unlike onPluginBackPressed, this back button also closes the player and finishes the
			// page after the broadcast.
			closePlayer();
			Intent backMain = new Intent(CQ_Dynamic_Main_View.BACK_MAIN);
			backMain.putExtra("action", 0);// 0，关闭主界面；1，刷新视图
			LocalBroadcastManager.getInstance(that).sendBroadcast(backMain);
			that.finish();
		}
	};
}
