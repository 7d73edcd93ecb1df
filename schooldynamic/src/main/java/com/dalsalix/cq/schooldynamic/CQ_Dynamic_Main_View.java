/*
 * Shows a school feed of homework, notices and shared posts for the logged-in user, drawing
 * layouts and images from the plugin package. The host calls onCreate to register the broadcast
 * receiver, then getDynamicFragmentParser to get the layout and inflate the list header and
 * footer, then onActivityCreated to bind views and read the user's identity. That identity leads
 * into initVal, which loads cached classes and the cached feed, then refreshes classes from the
 * server. A class refresh rewrites the class cache and calls getServiceDynamic, whose response is
 * stored on a background thread; message 6 then makes getLocalDynamic rebuild dynamicItemEntities
 * from the homework_notice table. The handler is the shared hub for the adapter, the host
 * callbacks and the plugin helpers, and each full-screen overlay is guarded by its IsOpen flag.
 */
package com.dalsalix.cq.schooldynamic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.api.connect.AsyncHttpResponseHandler;
import com.dalsalix.messenger.utils.serverLoader.IMEServerManager;
import com.dalsalix.messenger.utils.serverLoader.ServerInterface;
import com.dalsalix.api.platform.IMEPlatformManager;
import com.dalsalix.api.platform.IMEPlatformServiceInterface;
import com.dalsalix.api.platform.IMEUserDataCallback;
import com.dalsalix.api.platform.IMEUserJidCallback;
import com.dalsalix.api.utils.toast.IMEToastManager;
import com.dalsalix.cq.schooldynamic.CQ_Dynamic_Item.Dynamic;
import com.dalsalix.cq.schooldynamic.CQ_Dynamic_Item.DynamicCommonData;
import com.dalsalix.cq.schooldynamic.CQ_Dynamic_Item.DynamicItemEntity;
import com.dalsalix.cq.schooldynamic.db.DataManager;
import com.dalsalix.cq.schooldynamic.http.JsonUtils;
import unnamed.StringUtils;
import com.dalsalix.cq.schooldynamic.util.CqUtil;
import com.dalsalix.cq.schooldynamic.util.CustomDate;
import com.dalsalix.cq.schooldynamic.util.Decript;
import com.dalsalix.cq.schooldynamic.util.DynamicFucUtil;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.dalsalix.cq.schooldynamic.util.MessageBox;
import com.dalsalix.cq.schooldynamic.util.PackageNetFactory;
import com.dalsalix.messenger.utils.PhoneUtils;
import com.dalsalix.cq.schooldynamic.util.PullToRefreshListView;
import com.dalsalix.cq.schooldynamic.util.TypeUser;
import com.ryg.dynamicload.internal.DLIntent;
import com.ryg.dynamicload.internal.DLPluginManager;
import com.ryg.dynamicload.internal.DLPluginPackage;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A view that hosts the school feed inside a host activity. The host drives it through onCreate,
 * getDynamicFragmentParser, onActivityCreated, setUserVisibleHint, onStop and onDetach. Layouts,
 * drawables and colours are read from the plugin package "com.dalsalix.cq.schooldynamic", not from the
 * host's resources.
 */
public class CQ_Dynamic_Main_View extends RelativeLayout implements
		View.OnClickListener {

	/**
	 * Action name of the local broadcast this view listens for; the int extra "action" chooses the
	 * work in mBroadcastReceiver, with 1 to 6 handled one by one and any other value treated as a
	 * server refresh.
	 */
	public static String BACK_MAIN="back_main";
	/**
	 * Self reference handed out as the click listener for the overlay buttons and the empty-state
	 * panel, and used by the slide callback; every such click goes through onClick at the bottom
	 * of the class.
	 */
	private CQ_Dynamic_Main_View me = this;
	/**
	 * Set in getLoginUserInfo. getWebData sends every request through it and only shows a toast
	 * while it is null, so a request made before identity is read does nothing.
	 */
	private ServerInterface si; // 全局请求服务
	/**
	 * Host platform service, read in getLoginUserInfo; it supplies identity, the user-name lookup
	 * and the host pages opened from the menu overlay.
	 */
	private IMEPlatformServiceInterface intereface;

	/**
	 * Empty-state panel: showFirstPage shows it, getLocalDynamic hides it once a refresh finds
	 * items, and a click on it triggers a server refresh through onClick.
	 */
	private RelativeLayout llFirst;
	private ImageView ivFirst;
	private TextView tvFirst, tvTFirst, tvclass;
	private ImageView ivopimg, ivdown;
	private View vline;
	private LinearLayout llsecond;

	/**
	 * Created only in initList; getLocalDynamic, reflash, getServiceDynamic and message 2 all call
	 * onRefreshComplete on it, so initList must have run before any of them.
	 */
	private PullToRefreshListView lvNotice;// 公告列表控件
	/**
	 * Header and footer rows, inflated in getDynamicFragmentParser and passed to the list in
	 * initList, so that method must run first.
	 */
	private View footView;
	private View headView;
	/**
	 * Adapter over dynamicItemEntities; every change is pushed with setEntityData followed by
	 * notifyDataSetChanged. It stays null until initList.
	 */
	private CQ_Dynamic_Item CDIdapter;// 项适配器
	/**
	 * Server time from message 6 ("stime"); reflash sends any paging request for items older than
	 * this straight to the server and skips the local cache. Zero means no sync has finished yet.
	 */
	private long serverTime = 0;// 服务器时间
	private String todayString = ""; // 今天的截至时间
	/**
	 * Each IsOpen flag is true while its overlay view is attached to its WindowManager; the
	 * opening code checks the flag so a second tap can't add the same overlay twice, and every
	 * close path removes the view and clears the flag.
	 */
	private boolean IsOpenWin = false;
	private static View Wview = null;
	private static WindowManager OPwindow = null;// 打开添加窗口
	private boolean IsOpenNew = false;
	private static View Nview = null;
	private static WindowManager Newwindow = null;// 打开添加窗口
	private boolean IsOpenClass = false;
	private static View Cview = null;
	private static WindowManager Classwindow = null;// 打开添加窗口
	/**
	 * In the code shown, only message 8 closes this overlay.
	 */
	private boolean IsOpenJF = false;
	private static View JFview = null;
	private static WindowManager jfwindow = null;// 打开添加窗口
	private boolean IsOpenDel = false;
	private static View delview = null;
	private static WindowManager delwindow = null;// 打开添加窗口
	/**
	 * Blocks a second item tap while one is being resolved; each path that does not open the
	 * details page sets it back to false, and onStop clears it after the details page returns.
	 */
	private boolean IsSelect = false;
	/**
	 * The single player for voice clips; message 3 creates and starts it, closePlayer stops and
	 * releases it while it is playing.
	 */
	public MediaPlayer mPlayer;
	private boolean IsReflash = false;
	/**
	 * Gate for the empty-state click: onClick clears it before asking the server, and
	 * getLocalDynamic sets it again when a load ends, so taps during a pending refresh are
	 * ignored.
	 */
	private boolean IsFirstIn = true;
	/**
	 * Classes of the user from user_class_cache, without duplicate cid values; their order fixes
	 * the order of the comma lists in classId, schoolCode and inclass.
	 */
	private ArrayList<ClassData> cLists = new ArrayList<ClassData>();
	/**
	 * Items shown by the adapter. The "key" values in handler messages are positions in this list,
	 * so the list must not be replaced or reordered between when the adapter sends a message and
	 * when the handler reads it.
	 */
	private ArrayList<DynamicItemEntity> dynamicItemEntities = new ArrayList<DynamicItemEntity>();
	/**
	 * Plugin package whose resources give every drawable and layout used here; assigned in
	 * initView.
	 */
	private DLPluginPackage MyPackage;
	private Activity activity;
	private Context context;
	
	/**
	 * Session id and user id sent with every request; jid is also the r_jid and u_jid filter in
	 * every local query.
	 */
	private String xsid = "";
	private String jid = "";
	/**
	 * True after one class is picked in the class overlay; getLocalDynamic then filters by that
	 * single classId and join time. Choosing "all" in onClick and UpdateUserClassFromLocal set it
	 * back to false.
	 */
	private boolean isClassShow = false;
	/**
	 * -2 and -1 both mean the identity is not known yet; getLoginUserInfo then waits for the host
	 * callback (message 5) before calling initVal.
	 */
	private int userType = -2;// 默认未初始化完成
	/**
	 * schoolCode, classId and inclass are parallel comma lists built from cLists in the same
	 * order. Classes A (code s1, intime 100) and B (code s2, intime 0) give classId "A,B",
	 * schoolCode "s1,s2" and inclass "100000,0"; getLocalDynamic pairs classId and inclass by
	 * index, so both must hold the same number of entries.
	 */
	private String schoolCode = "";
	private String classId = "";
	private String inclass = "";
	/**
	 * End of the day picked in the calendar, in milliseconds, set by message 7.
	 */
	private long selectTime = 0;
	/**
	 * Time playback last started; message 3 refuses to start another clip within 3000 ms of it.
	 */
	private long clickTime = 0;
	/**
	 * Index of the guide image shown by ShowNewPage, advanced once per tap.
	 */
	private int newPage = 0;
	/**
	 * Copy of the first_user row of system_table; ShowNewPage shows the guide while its extension
	 * value is not 1.
	 */
	private HashMap<String, String> NewUser = new HashMap<String, String>();
	
	/**
	 * The three menu sections are assigned only when the menu overlay opens, so
	 * showSendNotification and showHomeWork rely on the null check to do nothing before then.
	 */
	private LinearLayout llNoticeOptionL;
	private LinearLayout llWorkNoticeL;
	private LinearLayout llOptionAllL;//选择更多发布   作业本都只要一层

   //广播管理
	private LocalBroadcastManager broadcastManager;// 创建一个本地的广播管理
	/**
	 * The same receiver is registered under two filters, one for BACK_MAIN and one for the
	 * connectivity action; onDetach unregisters it from both managers.
	 */
	private IntentFilter myIntentFilter = new IntentFilter();// 创建一个intentfilter对象

	private LocalBroadcastManager broadcastManagerSystem;// 创建一个系统的广播管理
	private IntentFilter systemIntentFilter = new IntentFilter();// 创建系统广播对象

	/**
	 * Only this constructor sets activity; with the other two it stays null until
	 * onActivityCreated casts the context, and the overlays need it.
	 */
	public CQ_Dynamic_Main_View(Context context) {
		super(context);
		this.context = context;
		activity = (Activity) context;
	}

	public CQ_Dynamic_Main_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public CQ_Dynamic_Main_View(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * initView looks up views in the host activity, so the layout returned by
	 * getDynamicFragmentParser must already be that activity's content. If the cast fails,
	 * activity keeps its earlier value.
	 */
	public void onActivityCreated() {
		ImeLogUtilC.e("初始化","动态首页onActivityCreated开始执行");
		try {
			   activity=(Activity)context;
		} catch (Exception e) {
				e.printStackTrace();
		}
	
		initView();
		getLoginUserInfo();
	}

	/**
	 * Must run before any BACK_MAIN broadcast is sent and must be paired with onDetach;
	 * LocalBroadcastManager.getInstance returns one shared instance, so both managers are the same
	 * object.
	 */
	public void onCreate() {
		broadcastManager = LocalBroadcastManager.getInstance(context);
		myIntentFilter.addAction(BACK_MAIN);
		broadcastManager.registerReceiver(mBroadcastReceiver, myIntentFilter);

		// //注册网络变化广播
		broadcastManagerSystem = LocalBroadcastManager.getInstance(context);
		systemIntentFilter
				.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		broadcastManagerSystem.registerReceiver(mBroadcastReceiver,
				systemIntentFilter);
	}

	/**
	 * Returns the main layout parser for the host to inflate, and as a side effect inflates the
	 * pull header and footer. The R ids belong to the plugin, so they are resolved against the
	 * plugin package's resources and not the host's.
	 */
	public XmlResourceParser getDynamicFragmentParser(LayoutInflater inflater,
			ViewGroup container) {
		DLPluginPackage dlPluginPackage = DLPluginManager.getInstance(context)
				.getPackage("com.dalsalix.cq.schooldynamic");
		XmlResourceParser parser = dlPluginPackage.resources
				.getLayout(R.layout.cq_dynamic_main);
		// 下拉刷新头部控件初始化
		XmlResourceParser parserHead = dlPluginPackage.resources
				.getLayout(R.layout.slide_list_head);
		// Inflated without a parent; PullToRefreshListView receives these views in initList.
		headView = inflater.inflate(parserHead, null);

		// 底部加载更多控件初始化
		XmlResourceParser parserFoot = dlPluginPackage.resources
				.getLayout(R.layout.slide_list_footer);
		footView = inflater.inflate(parserFoot, null);
		return parser;
	}

	/**
	 * Undoes both registrations made in onCreate; calling it without onCreate fails because the
	 * managers are still null.
	 */
	public void onDetach() {
		ImeLogUtilC.e("CQ_Dynamic_Main", "CQ_Dynamic_Main被销毁");
		broadcastManager.unregisterReceiver(mBroadcastReceiver);// 取消注册
		broadcastManagerSystem.unregisterReceiver(mBroadcastReceiver);// 取消注册
	}

	/**
	 * Clears IsSelect so list taps work again after the details page closes, and stops any clip
	 * when items are shown.
	 */
	public void onStop() {
		ImeLogUtilC.e("CQ_Dynamic_Main", "CQ_Dynamic_Main被暂停放入内存中");
		IsSelect = false;
		if (dynamicItemEntities.size() > 0 && CDIdapter != null) {
			closePlayer();
		}
	}

	/**
	 * Stops a playing clip when the host hides this page.
	 */
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if (!isVisibleToUser && dynamicItemEntities.size() > 0
				&& CDIdapter != null) {
			closePlayer();
		}
	}

	/**
	 * Binds the header widgets of the host activity, wires the menu and class-selector clicks,
	 * sets plugin images, and finally asks DynamicFucUtil which send buttons to show; its answer
	 * is handled as NOTICE or HOMEWORK in the handler.
	 */
	private void initView() {
		MyPackage = DLPluginManager.getInstance(context).getPackage(
				"com.dalsalix.cq.schooldynamic");
		// All of these lookups go through the host activity, so the ids must exist in the layout
		// the host inflated from getDynamicFragmentParser.
		vline = ((Activity) context).findViewById(R.id.v_line);
		llFirst = (RelativeLayout) ((Activity) context)
				.findViewById(R.id.first_page);
		llFirst.setOnClickListener(me);
		ivFirst = (ImageView) ((Activity) context)
				.findViewById(R.id.iv_first_img);
		tvFirst = (TextView) ((Activity) context).findViewById(R.id.tv_first_sm);
		tvTFirst = (TextView) ((Activity) context)
				.findViewById(R.id.iv_first_title);
		llsecond = (LinearLayout) ((Activity) context)
				.findViewById(R.id.second_page);
		RelativeLayout Relayout_title = (RelativeLayout) ((Activity) context).findViewById(R.id.Relayout_title);
		tvclass = (TextView) ((Activity) context).findViewById(R.id.tv_class);
		ivopimg = (ImageView) ((Activity) context)
				.findViewById(R.id.iv_op_img);
		ivdown = (ImageView) ((Activity) context)
				.findViewById(R.id.iv_down_img);

		// /添加事件
		ivopimg.setOnClickListener(OPClickListener);// 显示更多操作窗口
		// 显示班级选择窗口
		tvclass.setOnClickListener(ClassClickListener);
		ivdown.setOnClickListener(ClassClickListener);

		// Background and icons come from plugin resources because the host's resources don't
		// contain these ids.
		Relayout_title.setBackgroundDrawable(MyPackage.resources
				.getDrawable(R.drawable.bg_tab));
		
		ivdown.setImageBitmap(BitmapFactory.decodeResource(
				MyPackage.resources, R.drawable.ic_class_down));
		ivopimg.setImageBitmap(BitmapFactory.decodeResource(
				MyPackage.resources, R.drawable.ic_more));
		//按钮显示控制
		loadDynamicFuc();
	}
	
	/**
	 * Called from initView and again when the menu overlay opens, so the freshly created menu
	 * sections can be updated by the NOTICE or HOMEWORK answer.
	 */
	private void loadDynamicFuc(){
		DynamicFucUtil.checkDynamicFuc(context, handler);
	}

	/**
	 * Builds a new list, adds it under llsecond and starts an empty item list with a new adapter;
	 * a slide down goes to onRefresh, any other direction to onMore, and both lead to reflash.
	 */
	public void initList() {
		ImeLogUtilC.e("CQ_Dynamic_Main","动态列表初始化开始");
		// 填充公告列表信息
		// The header's task bar (homework, notices, the calendar) shows, and a day picked in its
		// calendar comes back to this view's handler as message 7.
		lvNotice = new PullToRefreshListView(context,
				 headView, footView, true, schoolCode, classId, handler);
	
		// Makes the list fill llsecond in both directions.
		android.widget.RelativeLayout.LayoutParams lps = new android.widget.RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		llsecond.addView(lvNotice, lps);
		lvNotice.setDivider(null);
		
		ImeLogUtilC.e("滚动条","是否有滚动条：" + lvNotice.isVerticalScrollBarEnabled());
		// The scrollbar is hidden after the current setting has been logged.
		lvNotice.setVerticalScrollBarEnabled(false);
		lvNotice.setOnItemClickListener(DynamicItemClick);
        // A fresh list object is assigned here and shared with the adapter; later reloads replace
        // it and push the new one with setEntityData.
        dynamicItemEntities=new ArrayList<DynamicItemEntity>();
		CDIdapter = new CQ_Dynamic_Item(context,  dynamicItemEntities,handler);
		lvNotice.setAdapter(CDIdapter);
		// The slide direction is passed on unchanged as the slide argument of reflash.
		lvNotice.setOnSlideListener(new PullToRefreshListView.OnSlideListener() {

			@Override
			public void onSlide(int direction) {
				ImeLogUtilC.e("CQ_MAIN", "拉动的方向是：" + direction);
				if (direction == PullToRefreshListView.SLIDE_DOWN) { // 刷新
					me.onRefresh(direction);
				} else { // 向上
					me.onMore(direction);
				}
			}
		});
	}

	/**
	 * Starts loading for the known userType. Types 3 and 5 only get the empty page, with no class
	 * selector or menu, and never reach initList, so lvNotice and CDIdapter stay null for them.
	 * Every other type clears the class lists, loads cached classes and the cached feed, then
	 * refreshes classes from the server.
	 */
	public void initVal() {
		 if (userType == 3 || userType == 5) {//树校长或资源客服
			 
			tvclass.setText("首页");
			ivdown.setVisibility(View.GONE);
			ivopimg.setVisibility(View.GONE);
			showFirstPage();
			
		 } else {
			// Cleared first because getUserClassFromLocal appends to these strings from its first
			// class without resetting them.
			classId = "";
			schoolCode = "";
			inclass = "";
			showFirstPage();
			// Builds cLists, the list view and the first page of cached items before any server
			// answer arrives.
			getUserClassFromLocal();
			
			// Parents and temporary users fetch classes with school codes; teachers fetch their
			// class list, and type 4 never reaches that branch. Both paths end in
			// UpdateUserClassFromLocal and a server feed refresh.
			if (userType == 0 || userType == 4) { // 家长用户或临时用户
				UpdateUserSchoolCode();
			} else {// 教师
				UpdateUserClassFromServer();// 获取班级信息
			}

			// For types 1 and 4 the extra button is shown; its click posts message 1002 after 100
			// ms, and the handler opens the web plugin page through doClickYQLS. The try blocks
			// cover a layout without this view.
			if (userType == 1 || userType == 4) { // 班主任 或临时用户
				try {
					//显示一起来上课按钮
				    ((Activity) context).findViewById(R.id.tv_yqls).setVisibility(android.view.View.VISIBLE);
					//添加按钮事件
					((Activity) context).findViewById(R.id.tv_yqls).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							//跳转到一起来上课webView中
						handler.sendEmptyMessageDelayed(1002, 100);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}else{
				try {
					((Activity) context).findViewById(R.id.tv_yqls).setVisibility(android.view.View.GONE);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// The divider line is hidden for types 1 and 2.
			if (userType == 1 || userType == 2) { // 班主任 或 校长
				vline.setVisibility(android.view.View.GONE);
			}

			if (userType == 0 | userType == 1 || userType == 2) { // 家长或班主任

			} else if (userType == 4) {

			}
            
 
		}

	}

	/**
	 * Reads identity from the host at once. If jid, xsid or userType is missing, it registers a
	 * host callback that posts message 5 carrying the new values, and the handler repeats the same
	 * steps and calls initVal; otherwise initVal runs now. Each call therefore reaches initVal
	 * along one of the two paths.
	 */
	private void getLoginUserInfo() {
		isClassShow = false;
		
		// Must be set before any request, because getWebData only posts when si is not null.
		si = IMEServerManager.getInstance().getServerInterface();

		// With no platform service, the identity fields keep their defaults, the check below sees
		// them as not ready, and no callback can be registered.
		intereface=IMEPlatformManager.getInstance().getIMEPlatformServiceInterface();
		if(intereface!=null){
			userType = intereface.getUserType();
			jid = intereface.getCurrentJID();
			xsid = intereface.getCurrentXsid();
			ImeLogUtilC.e("CQ_Dynamic_Main",
					"userType=" + userType + "          jid=" + jid
							+ "                 xsid=" + xsid);
			//刷新全局变量中值
			CQ_Global.setJid(jid);
	        CQ_Global.setUserType(userType);
	        CQ_Global.setXsid(xsid);
	        		
	        if(jid!=null && jid.length()>0){
	               // The user name can arrive both as the return value and through the callback;
	               // both parse data.name, so whichever comes last sets CQ_Global.
	               String demoStr= intereface.getUserInfoByJid(jid, new IMEUserDataCallback() {
	                	
	                	@Override
	                	public void callbackUserInfo(String userInfo) {
	                	    try {
	                            JSONObject jsonObject = new JSONObject(userInfo).getJSONObject("data");
	                            if (jsonObject != null) {
	                            	CQ_Global.setUsername(jsonObject.getString("name"));
	                            }else{
	                            	ImeLogUtilC.e("CQ_Dynamic_Item","获取用户信息出错");
	                            }
	                        } catch (JSONException e) {
	                            e.printStackTrace();
	                        }
	                	}
	                });
	               if(!TextUtils.isEmpty(demoStr)){
	            	    try {
	                        JSONObject jsonObject = new JSONObject(demoStr).getJSONObject("data");
	                        if (jsonObject != null) {
	                        	CQ_Global.setUsername(jsonObject.getString("name"));
	                        }else{
	                        	ImeLogUtilC.e("CQ_Dynamic_Item","获取用户信息出错");
	                        }
	                    } catch (JSONException e) {
	                        e.printStackTrace();
	                    }
	               }
			}
		}else{
			ImeLogUtilC.e("CQ_Dynamic_Main","获取用户类型出错(调用宿主程序)");
		}
		//		初始化服务未成功
		if(StringUtils.isEmpty(jid) || userType==-2 || userType==-1 || StringUtils.isEmpty(xsid)){
			// The host calls back later; sending message 5 moves the update onto the handler
			// before initVal touches the views.
			if(intereface!=null){
				intereface.callbackUserJid(new IMEUserJidCallback(){
					@Override
					public void callbackUserJid(String _jid, int _type) {
						if(context!=null){
							Message message = new Message();
							message.what = 5;
							
							Bundle bundle = new Bundle();
							bundle.putString("jid", _jid);
							bundle.putInt("userType", _type);
							bundle.putString("xsid", intereface.getCurrentXsid());
					
							message.setData(bundle);
							handler.sendMessage(message);
						}
					}
				});
			}
			
		}else{
			// Identity is complete, so loading starts straight away.
			initVal();
		}
	}

	/**
	 * Reads or creates the first_user row and, while the guide is not finished, lays a full-screen
	 * image over the window below the status bar; each tap shows the next image for the user type
	 * and the last one marks the guide done and removes the overlay. Type 1 shows three images,
	 * type 2 shows two, and types 0 and 4 show one. Returns true only when the overlay was added.
	 */
	private boolean ShowNewPage() {
		boolean result = false;
		IsOpenNew = false;
		// With no first_user row yet, one is inserted and the map is filled from the same values,
		// with extension "0", so the guide is shown.
		if (!DataManager.isNewUser(context)) {// 首次初始化
			DataManager.inserSystemTable(context, new String[] { "first_user", // first_user
					"0", "0", "0" });
			NewUser.put("name", "first_user");
			NewUser.put("value", "0");
			NewUser.put("extension", "0");
			NewUser.put("attribute", "0");
		} else {
			Cursor cc = null;
			try {
				cc = DataManager.getInstance(context)
						.miniQuery(
								"select * from system_table where name=?",
								new String[] { "first_user" });
				// Putting the cursor before the first row makes the moveToNext loop start at row
				// 0; the same pattern is used by every query loop in this class.
				cc.moveToPosition(-1);
				while (cc.moveToNext()) {
					NewUser.put("name", cc.getString(cc.getColumnIndex("name")));
					NewUser.put("value",
							cc.getString(cc.getColumnIndex("value")));
					NewUser.put("extension",
							cc.getString(cc.getColumnIndex("extension")));
					NewUser.put("attribute",
							cc.getString(cc.getColumnIndex("attribute")));
				}
			} catch (Exception e) {
				ImeLogUtilC.e("CQ_Dynamic_Main", "获取新手引导页面失败：" + e);
			} finally {
				if (cc != null)
					cc.close();
			}
		}
		// 首次使用时显示新手引导页
		if (NewUser.get("name").equals("first_user")&& Integer.parseInt(NewUser.get("extension")) != 1) {
		    // Reached only when the stored extension is not 1, which means the guide was not
		    // finished.
		    result = true;
			Newwindow = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
			WindowManager.LayoutParams params = new WindowManager.LayoutParams();
			params.format = PixelFormat.TRANSLUCENT;
			params.width = LayoutParams.FILL_PARENT;
			params.height = LayoutParams.FILL_PARENT;
			params.gravity = Gravity.TOP;
			// //设置显示的起始位置
			DisplayMetrics dm = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			Rect frame = new Rect();
			activity.getWindow().getDecorView()
					.getWindowVisibleDisplayFrame(frame);
			// The top of the visible frame is the status bar height; params.y moves the overlay
			// down by that amount so it starts under the bar.
			int statusBarHeight = frame.top;
			int contentTop = activity.getWindow()
					.findViewById(Window.ID_ANDROID_CONTENT).getTop();
			ImeLogUtilC.e("CQ_Dynamic_Main", "statusBarHeight="
					+ statusBarHeight + "             contentTop=" + contentTop);
			params.y = statusBarHeight;
			// ///初始化操作过程
			final ImageView ivNewUser = new ImageView(context);
			android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

			ivNewUser.setLayoutParams(lp);
			ivNewUser.setScaleType(ScaleType.FIT_XY);
			newPage = 0;
			// Types 1, 2 and 4 open on bg_new_1, other types on bg_new_2.
			if (userType == 1 || userType == 2 || userType == 4) {
				ivNewUser.setImageBitmap(BitmapFactory.decodeResource(
						MyPackage.resources, R.drawable.bg_new_1));
			} else {
				ivNewUser.setImageBitmap(BitmapFactory.decodeResource(
						MyPackage.resources, R.drawable.bg_new_2));
			}
			ivNewUser.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// IsOpenNew is cleared before removeView, so a tap that lands after removal
					// does nothing.
					if (IsOpenNew) {
						newPage++;
						if (userType == 1) {
							switch (newPage) {
							case 1:
								ivNewUser.setImageBitmap(BitmapFactory
										.decodeResource(MyPackage.resources,
												R.drawable.bg_new_3));
								break;
							case 2:
								ivNewUser.setImageBitmap(BitmapFactory
										.decodeResource(MyPackage.resources,
												R.drawable.bg_new_4));
								break;
							case 3:
								DataManager.getInstance(context);
								DataManager.updateSystemTable(context,
										new String[]{
                                                "0",
                                                "1",
                                                "0",
                                                "first_user"
									    });
								IsOpenNew = false;

								Newwindow.removeView(ivNewUser);
								break;
							}
						} else if (userType == 0) {
							switch (newPage) {
							case 1:
								DataManager.getInstance(context);
								DataManager.updateSystemTable(context,
										new String[]{ "0", "1", "0",
												"first_user" });
								IsOpenNew = false;

								Newwindow.removeView(ivNewUser);
								break;
							}
						} else if (userType == 2) {
							switch (newPage) {
							case 1:
								ivNewUser.setImageBitmap(BitmapFactory
										.decodeResource(MyPackage.resources,
												R.drawable.bg_new_3));
								break;
							case 2:
								DataManager.getInstance(context);
								DataManager.updateSystemTable(context,
										new String[]{"0", "1" , "0", "first_user" });
								IsOpenNew = false;
								Newwindow.removeView(ivNewUser);
								break;
							}
						} else if (userType == 4) {
							switch (newPage) {
							case 1:
								DataManager.getInstance(context);
								DataManager.updateSystemTable(context,
										new String[] {  "0", "1", "0",
												"first_user" });
								IsOpenNew = false;

								Newwindow.removeView(ivNewUser);
								break;
							}
						}
					}

				}
			});
			Newwindow.addView(ivNewUser, params);
			IsOpenNew = true;
		}
		return result;
	}

	/**
	 * Loads the user's cached classes, joins them into the three comma lists, sets the title,
	 * builds the list view and shows up to 20 cached items. The returned count is the number of
	 * cursor rows, duplicates included: three rows with two equal uc_jid values return 3 while
	 * cLists holds 2. An exception is logged and the count read so far is still returned.
	 */
	private int getUserClassFromLocal() {
		Cursor cc = null;
		int classcount = 0;

		try {
			cLists = new ArrayList<ClassData>();
			cc = DataManager.getInstance(context).miniQuery(
					"select * from user_class_cache where u_jid=?",
					new String[] { jid });
			// Deduplication relies on isHasClass scanning the cLists built so far, so cLists must
			// be replaced before the loop.
			cc.moveToPosition(-1);
			classcount = cc.getCount();
			ImeLogUtilC.e("CQ_Dynamic_Main", "获取本地班级条数："+ cc.getCount());
			while (cc.moveToNext()) {
				if (isHasClass(cc.getString(cc.getColumnIndex("uc_jid"))) == false) {
					ImeLogUtilC.e("CQ_Dynamic_Main_View", "获取本地班级ID："+ cc.getString(cc.getColumnIndex("uc_jid")));
					ClassData cd = new ClassData();
					cd.cid = cc.getString(cc.getColumnIndex("uc_jid"));
					cd.cname = cc.getString(cc.getColumnIndex("uc_cname"));
					cd.gname = cc.getString(cc.getColumnIndex("uc_gname"));
					cd.xxcode = cc.getString(cc.getColumnIndex("xxcode"));
					// intime is multiplied by 1000 to give cts; a cached intime of "0" gives cts
					// 0, and the filter hcts>0 then admits every item of that class.
					cd.cts=cc.getLong(cc.getColumnIndex("intime"))*1000;
					cLists.add(cd);
				}
			}

			// Joins in cLists order: for cids A, B and C, classId becomes "A,B,C", and schoolCode
			// and inclass get one entry per class at the same positions.
			for (int i = 0; i < cLists.size(); i++) {
				if (i == 0) {
					classId = cLists.get(i).cid;
					schoolCode = cLists.get(i).xxcode;
					inclass=String.valueOf(cLists.get(i).cts);
				} else {
					classId += "," + cLists.get(i).cid;
					schoolCode += "," + cLists.get(i).xxcode;
					inclass+=","+String.valueOf(cLists.get(i).cts);
				}
			}
			ImeLogUtilC.e("test", "老师用户初始化：classId="+ classId + "           schoolCode=" + schoolCode+"         inclass="+inclass);
			// The title must be set before the list because both read cLists.
			showTitleText();
			//初始化列表信息
			this.initList();
			// 从本地数据库获取列表数据
			this.getLocalDynamic(2, 0l);

		} catch (Exception e) {
			ImeLogUtilC.e("DataManager", "获取班级列表失败", e);
		} finally {
			if (cc != null)
				cc.close();
		}
		return classcount;
	}

	   // showTitleText
		private void showTitleText() {
			// Parents and teachers get the same rule: the single title and no dropdown for zero or
			// one class, the "all" title with the dropdown for more. Type 4 always gets the single
			// title.
			if (userType == 0) { // 家长
				if (cLists.size() == 1) {
					tvclass.setText("首页");
					ivdown.setVisibility(View.GONE);
				} else if (cLists.size() > 1) {
					tvclass.setText("全部");
					ivdown.setVisibility(View.VISIBLE);
				} else {
					tvclass.setText("首页");
					ivdown.setVisibility(View.GONE);
				}
			} else if (userType == 4) { // 客服
				tvclass.setText("首页");
				ivdown.setVisibility(View.GONE);
			} else { // 老师
				if (cLists.size() == 1) {
					tvclass.setText("首页");
					ivdown.setVisibility(View.GONE);
				} else if (cLists.size() > 1) {
					tvclass.setText("全部");
					ivdown.setVisibility(View.VISIBLE);
				} else {
					tvclass.setText("首页");
					ivdown.setVisibility(View.GONE);
				}
			}
		}

	/**
	 * Same build as getUserClassFromLocal, but sorted by grade then class name; it resets the
	 * three strings first, leaves the existing list view in place and fetches the feed from the
	 * server instead of from the cache. Server class updates and broadcast action 1 call it.
	 */
	private void UpdateUserClassFromLocal() {
		Cursor cc = null;
		try {// 获取本地班级数据
			// A new list is needed because isHasClass would otherwise treat every cached class as
			// already present and skip it.
			cLists = new ArrayList<ClassData>();
			cc = DataManager.getInstance(context)
					.miniQuery(
							"select * from user_class_cache where u_jid=? order by uc_gname,uc_cname",
							new String[] { jid });
			cc.moveToPosition(-1);
			ImeLogUtilC.e("CQ_Dynamic_Main", "获取本地班级条数："+ cc.getCount());
			while (cc.moveToNext()) {
				if (isHasClass(cc
						.getString(cc.getColumnIndex("uc_jid"))) == false) {
					ImeLogUtilC.e("CQ_Dynamic_Main_View", "获取本地班级ID："+ cc.getString(cc.getColumnIndex("uc_jid")));
					ClassData cd = new ClassData();
					cd.cid = cc.getString(cc.getColumnIndex("uc_jid"));
					cd.cname = cc.getString(cc.getColumnIndex("uc_cname"));
					cd.gname = cc.getString(cc.getColumnIndex("uc_gname"));
					cd.xxcode = cc.getString(cc.getColumnIndex("xxcode"));// 学校code属性
					cd.cts=cc.getLong(cc.getColumnIndex("intime"))*1000;
					cLists.add(cd);
				}
			}

			// Reset because the join below appends to the current values from the second class on.
			classId = "";
			schoolCode = "";
			inclass="";
			for (int i = 0; i < cLists.size(); i++) {
				if (i == 0) {
					classId = cLists.get(i).cid;
					schoolCode = cLists.get(i).xxcode;
					inclass=String.valueOf(cLists.get(i).cts);
				} else {
					classId += "," + cLists.get(i).cid;
					schoolCode += "," + cLists.get(i).xxcode;
					inclass+=","+String.valueOf(cLists.get(i).cts);
				}
			}
			showTitleText();
			// Returns to the all-classes view, since a single class picked earlier may no longer
			// exist in the cache.
			isClassShow = false;// 判断是查询某个班
			
			ImeLogUtilC.e("test", "老师对象更新班级：classId=" + classId+ "           schoolCode=" + schoolCode);
			// 获取数据
			getServiceDynamic(2,0l);
		} catch (Exception e) {
			ImeLogUtilC.e("DataManager", "获取班级列表失败", e);
		} finally {
			if (cc != null)
				cc.close();
		}
	}

	/**
	 * Type 4 has no class lookup and goes straight to a 20-item server refresh. Other users post
	 * findClass: code 0 with a data array rewrites the class cache and reloads through
	 * UpdateUserClassFromLocal. Any other code opens the add-class plugin page for types 1 and 2,
	 * with count 0 and type 2, and logs describe.
	 */
	private void UpdateUserClassFromServer() {
		if (userType == 4) { // 临时用户
			getServiceDynamic(2, 0l); // 获取最新20条数据
		} else {
			// 从服务器获取用户班级信息并更新本地
			Map<String, String> dataMap = new HashMap<String, String>();
			dataMap.put("xsid", xsid);
			dataMap.put("jid", jid);
			ImeLogUtilC.e( "CQ_Dynamic_Main", "开始获取用用户班级情况");
			AsyncHttpResponseHandler ahandler=new AsyncHttpResponseHandler(){

				@Override
				public void onSuccess(String resultStr) {
				    try {
						 JSONObject jsonObject = new JSONObject(resultStr);
				           int code = jsonObject.getInt("code");
				           if (code == 0) {
				               // Without a data array nothing is written and the cached classes
				               // stay as they are.
				               if (jsonObject.optJSONArray("data")!=null) {
				               	ArrayList<HashMap<String, Object>>  list=JsonUtils.getListObjs(jsonObject.getJSONArray("data").toString());
				               	ArrayList<HashMap<String, String>> objs = new ArrayList<HashMap<String, String>>();
				               	for (int i = 0; i < list.size(); i++) {
									HashMap<String, String> ob = new HashMap<String, String>();
									ob.put("ucid", "");
									ob.put("u_jid", jid);
									ob.put("uc_cname",""+list.get(i).get("className"));
									ob.put("uc_gname", ""+list.get(i).get("gradeName"));
									// Values are joined with an empty string, so a missing key is
									// stored as the text "null"; getLocalDynamic checks for that
									// text in classId. Every row gets intime "0", so class join
									// times from this call admit all items.
									ob.put("uc_jid", ""+list.get(i).get("classJid"));
									ob.put("uc_gid", "");
									ob.put("xxcode",""+list.get(i).get("xxcode"));
									ob.put("updatetime", "");
									ob.put("intime", "0");
									objs.add(ob);
								}
				               	
				               	// The user's rows are deleted before the insert so the cache holds
				               	// only what the server returned; reversing the order would delete
				               	// the new rows.
				               	DataManager.CleanMyUserClass(context,new String[] {jid});
				        		DataManager.inserUserClass(context, objs);
								// 调用本地更新函数
								UpdateUserClassFromLocal();
				               	
							}else{
								ImeLogUtilC.e("CQ_Dynamic_Main", "获取家长/教师班级数据错误");
							}
				           		           
				          } else {
				           	if(userType==1 || userType==2){//如果是老师或校长默认打开添加班级页面
								DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic","com.dalsalix.cq.schooldynamic.CQ_AddClassActivity");
								intent.putExtra("count", 0);
								intent.putExtra("type", 2);
								DLPluginManager.getInstance(context).startPluginActivity(context, intent);
							}

				            ImeLogUtilC.e("CQ_Dynamic_Main","获取家长/教师班级回调失败：" + jsonObject.getString("describe"));
				          }

				         } catch (Exception e) {
				           // Parse errors and failures of the database calls are only printed, and
				           // the cache then keeps whatever state it reached.
				           e.printStackTrace();
				         }
				}
				
				@Override
				public void onFailure(Throwable error, String content) {
					ImeLogUtilC.e("CQ_Dynamic_Main_View", "获取用用户班级情况失败:" + error.getMessage() + "===content==" + content);
				}
			};
			getWebData(PackageNetFactory.getInstance().getFindClass(),dataMap,ahandler);
		}
	}

	/**
	 * Posts findSchoolCode with a token, the SHA1 of jid plus a fixed salt. errorCode 2000 shows a
	 * toast; otherwise a data array rewrites the class cache the same way as
	 * UpdateUserClassFromServer, and an empty or missing reply also ends in a toast. A reply
	 * without errorCode throws from getInt, and the catch leaves the cache untouched.
	 */
	private void UpdateUserSchoolCode() {
		// 更新用户关联学校代码信息
		final String token = Decript.SHA1(jid + "YOUR_TOKEN_SALT");

		Map<String, String> dataMap1 = new HashMap<String, String>();
		dataMap1.put("xsid", xsid);
		dataMap1.put("myJid", jid);

		// identity 1：老师 0：家长
		if (userType == 0) {
			// identity is "0" for parents and "1" for types 1, 2 and 4; other types send no
			// identity.
			dataMap1.put("identity", "0");
		} else if (userType == 1 || userType == 2 || userType == 4) {
			dataMap1.put("identity", "1");
		}

		// The token depends only on jid, so every call for the same user sends the same value.
		dataMap1.put("token", token);
		AsyncHttpResponseHandler ahandler1 = new AsyncHttpResponseHandler(){
			@Override
			public void onSuccess(String resultStr) {

				ImeLogUtilC.e("CQ_Dynamic_Main", "返回信息========" + resultStr);
				if (resultStr != null && resultStr.length() > 0) {
					try {
						JSONObject jsonObject = new JSONObject(resultStr);
						// The code is compared as text, so 2000 matches "2000" once converted.
						if(String.valueOf(jsonObject.getInt("errorCode")).equals("2000")){
							MessageBox.toast(context, "帐号异常没有绑定学校");
						}else {
							if (jsonObject.optJSONArray("data") != null) {
								ArrayList<HashMap<String, Object>> list = JsonUtils.getListObjs(jsonObject.getJSONArray("data").toString());
								ArrayList<HashMap<String, String>> objs = new ArrayList<HashMap<String, String>>();
								for (int i = 0; i < list.size(); i++) {
									HashMap<String, String> ob = new HashMap<String, String>();
									ob.put("ucid", "");
									ob.put("u_jid", jid);
									ob.put("uc_cname", "" + list.get(i).get("className"));
									ob.put("uc_gname", "" + list.get(i).get("gradeName"));
									ob.put("uc_jid", "" + list.get(i).get("classJid"));
									ob.put("uc_gid", "");
									ob.put("xxcode", "" + list.get(i).get("schoolCode"));
									ob.put("updatetime", "");
									// The class join time comes from "cts" when the server sends
									// it, else "0"; it ends up in cts as intime multiplied by
									// 1000.
									if(list.get(i).get("cts")!=null){
										ob.put("intime", ""+list.get(i).get("cts"));
									}else{
										ob.put("intime", "0");
									}
									objs.add(ob);
								}
								// Delete comes before insert so the cache mirrors this reply.
								DataManager.CleanMyUserClass(context,new String[] {jid});
								DataManager.inserUserClass(context, objs);
								// 调用本地更新函数
								UpdateUserClassFromLocal();
							} else {
								MessageBox.toast(context, "未能取得学校班级数据");
							}
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				} else {
					MessageBox.toast(context, "获取登陆者学校代码返回数据为空");
				}

			}

			@Override
			public void onFailure(Throwable error, String content) {
				ImeLogUtilC.e("CQ_Dynamic_Main", "外部接口获取用户关连学校和班级："+ content);
			}
		};
		getWebData(PackageNetFactory.getInstance().getFindSchoolCode(),dataMap1,ahandler1);
	}

	/**
	 * 加载更多动态
	 */
	public void onMore(int slide) {
		// Pages older items before the oldest homework on screen. The list is scanned from the end
		// for the last item with a homework body, and its sendtime is used: for [share at 900,
		// homework at 800, share at 700] the bound is 800. A list with no homework uses 0, and an
		// empty list uses the current time.
		if(!dynamicItemEntities.isEmpty()){
			// 获取列表中最后一条作业通知的发送时间
			boolean loadOnlyDynamic = true;
			// Only homework rows (type 0) fill dynamic; shared posts fill dynamicCommonData
			// instead, so they are passed over here.
			for(int i = dynamicItemEntities.size()-1; i>=0; i--){
				if (dynamicItemEntities.get(i).dynamic!=null) {		
					long lastSendTime=dynamicItemEntities.get(i).dynamic.sendtime;
					loadOnlyDynamic = false;
					reflash(slide,lastSendTime);
					break;
				}
			}
			// Set only when no homework was found; reflash then runs with time 0.
			if(loadOnlyDynamic){
				reflash(slide,0l);
			}
		}else{
			// An empty list pages back from now, which gets the latest items.
			reflash(slide,new Date().getTime());
		}
	}

	/**
	 * Time 0 has no meaning for slide 2; reflash sends the refresh straight to the server.
	 */
	public void onRefresh(int slide) {
		// 获取接口数据
		reflash(slide,0l);
	}

	/**
	 * Without a network it shows a toast and closes the header. Slide 2 always asks the server.
	 * Other slides ask the server when a sync time is known and time is older, and otherwise read
	 * the cache and fall back to the server only when the cache adds nothing: with serverTime 1000
	 * and time 800 the server is asked, while with serverTime 0 the cache is read first.
	 */
	public void reflash(int slide,long time){
		if (CqUtil.isNetworkAvailable(context)) {
			IsReflash = true;
			// 从本地数据库获取列表数据
			ImeLogUtilC.e("CQ_Dynamic_Main","查询本地数据的条件：slide= " + slide + "         time="+ time);
			// Playback stops first because the list about to be rebuilt holds the playing flags.
			closePlayer();
			if(slide == 2){
				getServiceDynamic(slide,time);
			}else{
				if(serverTime>0 && time<serverTime){
					getServiceDynamic(slide,time);
				}else{
					// The count covers only items not already in the list, so a page that repeats
					// what is shown counts as 0 and triggers the server fetch.
					int count = getLocalDynamic(slide,time);
					ImeLogUtilC.e("CQ_Dynamic_Main", "本地实际加入到数组中的数据为：" + count);
					if (count == 0) {
						// 获取服务器数据
						getServiceDynamic(slide,time);
					}
				}
			}
		} else {
			// The header is closed here because no load will end it.
			IMEToastManager.getInstance().getIMEToastInterface()
			.showToastAlone(context,
					"无网络连接", Toast.LENGTH_SHORT);
			lvNotice.onRefreshComplete();
		}
	}

	/**
	 * Reads up to 20 items from homework_notice into dynamicItemEntities and returns how many new
	 * items it added. Slide 2 first removes temporary rows and starts a new list with the newest
	 * items; other slides append items at or before time. Afterwards it updates the empty state or
	 * shows a no-more toast, pushes the list to the adapter, closes the header and reopens the
	 * empty-state click.
	 */
	private int getLocalDynamic(final int slide, final long time) {
		// Temporary rows and their files are deleted before the query so they cannot appear in the
		// refreshed list.
		if (slide == 2) { // 刷新
			// 清除本地临时动态
			cleanTemporaryDynamic();
		}

		int incount = 0;
		ImeLogUtilC.e("CQ_Dynamic_Main_View", "获取本地的方法："+ "slide=" + slide + "            time=" + time);
		ImeLogUtilC.e("CQ_Dynamic_Main_View", "班级数据="+ classId + "====  "+ "学校=" + schoolCode);
		ImeLogUtilC.e("CQ_Dynamic_Main_View", "家长入班时间：inclass=" + inclass + "     是否是单个班级：isClassShow=" + isClassShow);

		// Any failure, including bad JSON in hcontent, jumps to the catch; items added up to that
		// point are still shown below.
		Cursor cc = null;
		try {
			String sql = "";
			// One class: rows for this user and class sent after the class join time inclass,
			// newest first.
			if (isClassShow) { // 单个班级
				if (slide == 2) { // 刷新
					// 清空动态信息
					dynamicItemEntities = new ArrayList<DynamicItemEntity>();
					// The list is replaced only on refresh; paging keeps the current items and
					// appends.
					sql="select * from homework_notice where (r_jid=? and classid=? and hcts>?) order by hcts desc limit 0,20";
					cc = DataManager.getInstance(context).miniQuery(sql,new String[] { jid,
							classId,inclass });

				} else { // 上拉从当前时间-20条
					// hcts<=time includes the item whose sendtime equals the bound, which is
					// already in the list; isExistDynamic skips it.
					sql="select * from homework_notice where (r_jid=? and hcts<=? and classid=? and hcts>?) order by hcts desc limit 0,20";
					cc = DataManager.getInstance(context).miniQuery(sql,
							new String[] { jid, time + "",
									classId ,inclass});
				}
			} else {
				
				//关键SQL语句
				String wherestr="";
				ArrayList<String> whereArgs = new ArrayList<String>();
				// The text "null" appears when a class id was missing from the server data, so it
				// counts as no class.
				if(classId!=null && !"".equals(classId) && !"null".equals(classId)){
					String[] classes=classId.split(",");
					String[] inclasses=inclass.split(",");
					// For classId "A,B" and inclass "100000,0" this gives "(t.classid=? and
					// t.hcts>?) or (t.classid=? and t.hcts>?)" with the arguments A, 100000, B, 0.
					// The two lists must have the same length, or inclasses[i] runs past its end.
					for (int i = 0; i < classes.length; i++) {
						if(wherestr.length()==0){
							wherestr="(t.classid=? and t.hcts>?)";
						}else{
							wherestr=wherestr + " or (t.classid=? and t.hcts>?)";
						}
						whereArgs.add(classes[i]);
						whereArgs.add(inclasses[i]);
					}
				}
				
				if (slide == 2) { // 刷新
					// 清空动态信息
					dynamicItemEntities = new ArrayList<DynamicItemEntity>();
					
					// Homework rows (type 0) must match one class and be newer than its join time,
					// while other types only need to belong to this user; with no classes, every
					// row of the user is read.
					if (!TextUtils.isEmpty(wherestr)){
						// The arguments must follow the placeholder order: "0", jid, the class
						// pairs, then "0" and jid again.
						sql = "select t.* from homework_notice as t where (t.type=? and t.r_jid=? and ("+ wherestr+")) or (t.type !=? and t.r_jid =? ) order by t.hcts desc limit 0,20";
						ArrayList<String> args = new ArrayList<String>();
						args.add("0");
						args.add(jid);
						args.addAll(whereArgs);
						args.add("0");
						args.add(jid);
						cc = DataManager.getInstance(context).miniQuery(sql,args.toArray(new String[args.size()]));
					}else{
						sql = "select t.* from homework_notice as t where t.r_jid=? order by t.hcts desc limit 0,20";
						cc = DataManager.getInstance(context).miniQuery(sql,new String[] { jid});
					}
				} else { // 上拉从当前时间-20条
					if (!TextUtils.isEmpty(wherestr)){
						// Same shape as the refresh query with the time bound added to both
						// branches, so time is bound twice, before and after the class pairs.
						sql = "select t.* from homework_notice as t where (t.type=? and t.r_jid=? and t.hcts<=? and ("+ wherestr+")) or (t.type !=? and t.r_jid=? and t.hcts<=?) order by t.hcts desc limit 0,20";
						ArrayList<String> args = new ArrayList<String>();
						args.add("0");
						args.add(jid);
						args.add(time + "");
						args.addAll(whereArgs);
						args.add("0");
						args.add(jid);
						args.add(time + "");
						cc = DataManager.getInstance(context).miniQuery(sql,args.toArray(new String[args.size()]));
					}else{
						sql = "select t.* from homework_notice as t where t.r_jid=? and t.hcts<=? order by t.hcts desc limit 0,20";
						cc = DataManager.getInstance(context).miniQuery(sql,new String[] { jid, time + ""});
					}
				}
			}

			ImeLogUtilC.e("CQ_Dynamic_Main","执行的查询SQL="+ sql);
			// Starting before the first row lets the while loop read every row.
			cc.moveToPosition(-1);
			int lcount = cc.getCount();
			ImeLogUtilC.e("CQ_Dynamic_Main","获取本地数据数据成功:"+ lcount);
			DynamicItemEntity dynamicItemEntity;
			DynamicCommonData dynamicCommonData;
			Dynamic dynamic;
			while (cc.moveToNext()) {
				ImeLogUtilC.e("CQ_Dynamic_Main","hid="+ cc.getString(cc.getColumnIndex("hid"))+ "     "+ "sendtime="+ cc.getLong(cc.getColumnIndex("hcts"))+ "         "+ "内容"+ cc.getString(cc.getColumnIndex("hcontent"))+ "         "+ "类型"+ cc.getString(cc.getColumnIndex("type")) + "      ");
				// 判断是否存在
				if (isExistDynamic(cc.getString(cc.getColumnIndex("hid"))) == false) {
					incount++;
					// Type 0 becomes a homework item, types 1 and 2 become shared items with
					// pictures or links; each of them reads its body from the JSON in hcontent.
					int type = cc.getInt(cc.getColumnIndex("type"));
					switch (type) {
					case 0: //作业通知
						dynamicItemEntity = new DynamicItemEntity();
						dynamicItemEntity.type = 0;
						dynamic = new Dynamic();
						
						dynamic.id = cc.getString(cc.getColumnIndex("hid"));
						dynamic.issign = cc.getInt(cc.getColumnIndex("hissignin"));
						dynamic.signstatus = cc.getInt(cc.getColumnIndex("signstatus"));// 签到状态
						dynamic.subjec = cc.getString(cc.getColumnIndex("hsubject"));
						dynamic.reference = cc.getString(cc.getColumnIndex("hdata"));
						dynamic.starttime = cc.getString(cc.getColumnIndex("hstart"));
						dynamic.endtime = cc.getString(cc.getColumnIndex("hend"));
						dynamic.wtime = cc.getString(cc.getColumnIndex("hstime"));
						dynamic.audioread = cc.getInt(cc.getColumnIndex("isread"));
						dynamic.audiop = 0;
						dynamic.onaudio = false;
						dynamic.sendtime = cc.getLong(cc.getColumnIndex("hcts"));
						dynamic.type = cc.getInt(cc.getColumnIndex("htype"));// 判断是作业还是通知
						dynamic.sender = cc.getString(cc.getColumnIndex("h_jid"));
						
						dynamic.signed = cc.getInt(cc.getColumnIndex("signed")); // 已签到人数
						dynamic.nosigned = cc.getInt(cc.getColumnIndex("nosigned")); // 未签到人数
						dynamic.xxcode = cc.getString(cc.getColumnIndex("xxcode"));
						dynamic.classid = cc.getString(cc.getColumnIndex("classid")); // 判断班级
						
						// Only the text "0" marks a local item that is still being sent; anything
						// else, null included, is 1. Status 1 items are checked with the server
						// when tapped, and their image urls are used as they are.
						String status = cc.getString(cc.getColumnIndex("status"));
						if (!TextUtils.isEmpty(status) && status.equals("0")) { // 本地数据
							dynamic.status = 0;
						} else {
							dynamic.status = 1;
						}

						// hcontent is JSON with "text" plus optional "audio" and "image"; invalid
						// JSON throws and ends the loop.
						String cc1 = cc.getString(cc.getColumnIndex("hcontent"));
						JSONObject jsonObject = new JSONObject(cc1);
						dynamic.content = jsonObject.optString("text")+ "";
						
						
						// Audio and images are optional; without these checks getJSONObject and
						// getJSONArray would throw on items that have none.
						if (jsonObject.optJSONObject("audio") != null) {
							dynamic.audio = JsonUtils.getMapsObj(jsonObject.getJSONObject("audio").toString());
						}
                        //判断，防止数据没有图片时解析出错。
						if (jsonObject.optJSONArray("image") != null) {
							dynamic.images = JsonUtils.getListObjs(jsonObject.getJSONArray("image").toString());
						}
						
						// classlist holds the target classes; a teacher's tap joins their classJid
						// values for the details page.
						String clists = cc.getString(cc.getColumnIndex("classlist"));
						if (clists != null) {
							dynamic.classList = JsonUtils.getListObjs(clists);
						}
						
						dynamicItemEntity.dynamic = dynamic;
						// 加入数组
						dynamicItemEntities.add(dynamicItemEntity);
						break;
					// Picture shares keep the picture names; message 1 turns each bigPic into a
					// full url with the base picture address.
					case 1: //图片分享
						dynamicItemEntity = new DynamicItemEntity();
						dynamicItemEntity.type = type;
						dynamicCommonData = new DynamicCommonData();
						
						dynamicCommonData.id = cc.getString(cc.getColumnIndex("hid"));
						dynamicCommonData.jid = cc.getString(cc.getColumnIndex("h_jid"));
						dynamicCommonData.sendtime = cc.getLong(cc.getColumnIndex("hcts"));
						
						String cc2 = cc.getString(cc.getColumnIndex("hcontent"));
						JSONObject jsonObject1 = new JSONObject(cc2);
						dynamicCommonData.content = jsonObject1.optString("content")+ "";
						
						if (jsonObject1.optJSONArray("dynamicPics") != null) {
							dynamicCommonData.dynamicPics = JsonUtils.getListObjs(jsonObject1.getJSONArray("dynamicPics").toString());
						}
						// 有链接的图片分享
						if (jsonObject1.opt("dynamicLinks") != null) {
							// dynamicLinks is read with opt, so it can be any JSON value; its text
							// is parsed as a list.
							dynamicCommonData.dynamicLinks = JsonUtils.getListObjs(jsonObject1.opt("dynamicLinks").toString());
						}
						
						
						dynamicItemEntity.dynamicCommonData = dynamicCommonData;
						// 加入数组
						dynamicItemEntities.add(dynamicItemEntity);
						break;
					// Link shares carry only text and links.
					case 2: //链接分享
						dynamicItemEntity = new DynamicItemEntity();
						dynamicItemEntity.type = type;
						dynamicCommonData = new DynamicCommonData();
						dynamicCommonData.id = cc.getString(cc.getColumnIndex("hid"));
						dynamicCommonData.jid = cc.getString(cc.getColumnIndex("h_jid"));
						dynamicCommonData.sendtime = cc.getLong(cc.getColumnIndex("hcts"));
						
						String cc3 = cc.getString(cc.getColumnIndex("hcontent"));
						JSONObject jsonObject2 = new JSONObject(cc3);
						dynamicCommonData.content = jsonObject2.optString("content")+ "";
						
						if (jsonObject2.opt("dynamicLinks") != null) {
							dynamicCommonData.dynamicLinks = JsonUtils.getListObjs(jsonObject2.opt("dynamicLinks").toString());
						}
						
						dynamicItemEntity.dynamicCommonData = dynamicCommonData;
						// 加入数组
						dynamicItemEntities.add(dynamicItemEntity);
						break;	
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cc != null)
				cc.close();
		}
		ImeLogUtilC.e("CQ_Dynamic_Main","实际本地数据成功:"+ incount);

		// The flag set in reflash is cleared once a load finishes.
		if (IsReflash) {
			IsReflash = false;
		}
		// On refresh the empty state follows the resulting list; on paging, a page with no new
		// items only shows the no-more toast.
		if (slide == 2) { // 刷新
			if(dynamicItemEntities.isEmpty()){
				showFirstPage();

			}else{
				llFirst.setVisibility(View.GONE);
			}
		} else {
			if (incount == 0) {

				IMEToastManager.getInstance().getIMEToastInterface()
				.showToastAlone(context,"没有更多了",Toast.LENGTH_LONG);
			
			}
		}

		// The adapter gets the current list object because refresh may have replaced it above.
		CDIdapter.setEntityData(dynamicItemEntities);
		CDIdapter.notifyDataSetChanged();
		lvNotice.onRefreshComplete();
		// Re-enables the empty-state click, which onClick disabled before its request.
		IsFirstIn=true;
		return incount;
	}

	// 从服务器获取动态
	private void getServiceDynamic(final int slide,final long time) {
		
		// Posts a feed request and hands the reply to DynamicInDBRunnable on a new thread,
		// together with the handler; message 6 carries slide, time and server time back so
		// getLocalDynamic can show the stored items. On failure it closes the header and shows a
		// refresh or load toast depending on slide.
		ImeLogUtilC.e("CQ_Dynamic_Main","班级数据："+ classId + "    学校：" + schoolCode);
		// 获取我的班级和学校信息
		Map<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("xsid", xsid);
		dataMap.put("jid", jid);

		// With no class school codes yet, the default code in CqUtil is sent instead.
		if (!TextUtils.isEmpty(schoolCode)) {
			dataMap.put("schoolCodes", schoolCode);
		} else {
			dataMap.put("schoolCodes", CqUtil.schoolCode);
		}

		// classIds is left out when there are no classes.
		if (!TextUtils.isEmpty(classId)) {
			dataMap.put("classIds", classId);
		}
		// The user type is sent as text and is also part of the signature below, so both must use
		// the same value.
		String userTypeStr = TypeUser.getStringUserType(userType);
		dataMap.put("userType", userTypeStr);
		dataMap.put("direction", slide + "");

		String netType = PhoneUtils.GetNetworkType(context);
		dataMap.put("netType", netType);

		// For slide 2 this is the newest cached non-homework id, for slide 1 the oldest; any other
		// slide sends none.
		String dynamicId = getDynaticId(slide);
		if (!TextUtils.isEmpty(dynamicId)) {
			dataMap.put("dynaticId", dynamicId);
		}

		// Asks for at most 20 items, the same page size as the local queries.
		dataMap.put("num", "20");
		dataMap.put("clientVersion", CqUtil.getVersionName(context));
		dataMap.put("device", CqUtil.getMobileDevice(context));
		dataMap.put("deviceOs", "android");
		dataMap.put("deviceId", CqUtil.getMobileDeviceID(context));

		// The timestamp uses the shared dateFormat.
		Date date = new Date();
		dataMap.put("timestamp", dateFormat.format(date));

		// The signature is the SHA-1 of version, device, jid, user type, xsid and a fixed key
		// joined with no separator; changing any of these fields or their order changes the
		// signature.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(CqUtil.getVersionName(context));
		stringBuffer.append(CqUtil.getMobileDevice(context));
		stringBuffer.append(jid);
		stringBuffer.append(userTypeStr);
		stringBuffer.append(xsid);
		stringBuffer.append("YOUR_SIGN_KEY");
		dataMap.put("sign",
				CqUtil.encrypt(stringBuffer.toString(), "SHA-1"));
		
		// Paging down sends the oldest cached homework time, and only when none is cached does it
		// send the requested time, if positive.
		if (slide == 1) { // 向下
			String htcs = getDynaticHomeWorkTime(context, slide, jid); // 获取本地最早一条作业时间
			if (!TextUtils.isEmpty(htcs)) {
				dataMap.put("homeworkTime", htcs);
			} else {
				if (time > 0) {
					dataMap.put("homeworkTime", time + "");
				}
			}
		}
		
		// Both callbacks close the header inside try, which covers the list not being created.
		AsyncHttpResponseHandler ahandler1 = new AsyncHttpResponseHandler(){
			@Override
			public void onSuccess(String resultStr) {
				try {
					lvNotice.onRefreshComplete();
				} catch (Exception e) {
					e.printStackTrace();
				}
				ImeLogUtilC.e("getServiceDynamic 成功:==", resultStr);
				// Storing the reply runs off the UI thread; its result must come back through the
				// handler because getLocalDynamic updates views.
				new Thread(new DynamicInDBRunnable(context, CQ_Dynamic_Main_View.this.handler, 
						jid, slide, time, resultStr)).start();
			}
			
			@Override
			public void onFailure(Throwable error, String content) {
				// The base handler is called first and the header is closed before the toast.
				super.onFailure(error, content);
				ImeLogUtilC.e("CQ_Dynamic_Main", "获取服务器动态错误onFailure="+ content);
				try {
					lvNotice.onRefreshComplete();
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Slide 2 reports a refresh failure, any other slide a load failure.
				if (slide == 2) { // 刷新
					IMEToastManager.getInstance().getIMEToastInterface()
					.showToastAlone(context,"刷新失败",Toast.LENGTH_SHORT);
				} else {
					IMEToastManager.getInstance().getIMEToastInterface()
					.showToastAlone(context,"加载失败",Toast.LENGTH_SHORT);
				}
			}
		};
		// If si is still null this only shows a toast and neither callback runs, so the delayed
		// call below is what closes the header.
		getWebData(PackageNetFactory.getInstance().getGetDynamic1(),dataMap,ahandler1);
		try {
			// After 5000 ms the header is closed whatever happened to the request, so it can't
			// spin forever.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					lvNotice.onRefreshComplete();
				}
			},5000);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 获取作业的时间(本地)
	public static String getDynaticHomeWorkTime(Context context, int slide,
			String jid) {
		// Static lookup of the send time of the oldest cached homework (type 0) for jid, as text;
		// any slide other than 1, an empty table or an error gives null.
		if (slide == 1) {// 向下
			// 查询本地动态中一条动态
			Cursor cc2 = null;
			try {
				// Every matching row is loaded but only the first, the oldest, is read.
				String sql = "select * from homework_notice where r_jid =? and type =? order by hcts asc";
				cc2 = DataManager
						.getInstance(context)
						.miniQuery(
								sql,
								new String[] { jid,
										"0" });
				if (cc2 != null) {
					if (cc2.moveToFirst()) {
						String hcts = cc2.getString(cc2
								.getColumnIndex("hcts"));
						return hcts;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cc2 != null)
					cc2.close();
			}
		}
		return null;
	}

	/**
	 * Gives the id of the newest cached non-homework item for slide 2 and of the oldest for slide
	 * 1; it returns null for other slides, no rows or an error. getServiceDynamic sends it as
	 * dynaticId.
	 */
	private String getDynaticId(int slide) {
		if (slide == 2) { // 向上
			// 查询本地动态中一条动态
			Cursor cc2 = null;
			try {
				// 获取动态id
				String sql = "select * from homework_notice where r_jid =? and type !=? order by hcts desc";
				cc2 = DataManager.getInstance(context).miniQuery(sql,new String[] { jid ,"0"});
				if (cc2 != null) {
					if (cc2.moveToFirst()) {
						String hid = cc2.getString(cc2.getColumnIndex("hid"));
						return hid;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cc2 != null)
					cc2.close();
			}
		} else if (slide == 1) { // 向下
			// 查询本地动态中一条动态
			Cursor cc2 = null;
			try {
				// 获取动态id
				String sql = "select * from homework_notice where r_jid =? and type !=? order by hcts asc";
				cc2 = DataManager.getInstance(context).miniQuery(sql,new String[] { jid ,"0"});
				if (cc2 != null) {
					if (cc2.moveToFirst()) {
						String hid = cc2.getString(cc2.getColumnIndex("hid"));
						return hid;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cc2 != null)
					cc2.close();
			}
		}
		return null;
	}

	

	/**
	 * The single route for every request in this class; without si no callback runs, so callers
	 * that wait on one stay waiting.
	 */
	private void getWebData(String url, Map<String, String> map,AsyncHttpResponseHandler handler) {
		if(si!=null){
			si.postHttpToAddress(url, map, handler);
		}else{
			IMEToastManager.getInstance().getIMEToastInterface()
			.showToastAlone(context,"web接口调用为空",Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Shows a one-button information dialog, and the button only dismisses it.
	 */
	public void showDialog(String content) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(content).setTitle("提示")
				.setIcon(android.R.drawable.ic_dialog_info).setPositiveButton(
						"确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// 按钮事件
								dialog.dismiss();
							}
						});
		builder.create().show();// 显示对话框
	}

	/**
	 * Main-thread hub for the adapter, the host callbacks, the calendar, the stored-reply thread
	 * and DynamicFucUtil. msg.what picks the action, and msg.obj carries a map whose "key" is a
	 * position in dynamicItemEntities, except for message 0, where obj is the position itself.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@SuppressWarnings("deprecation")
		@Override
		public void handleMessage(Message msg) {
			if (!Thread.currentThread().isInterrupted()) {

				  switch(msg.what)
				  {
				  // Message 0 opens the delete confirmation overlay for the item at position
				  // msg.obj; the buttons go to onClick through me, and a tap on the background
				  // only closes it.
				  case 0: // 确认删除公告
					  if (IsOpenDel == false) {
							IsOpenDel = true;
							//获取窗口对象
							delwindow = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
							// Full screen, translucent and centred, like the other overlays here.
							WindowManager.LayoutParams params = new WindowManager.LayoutParams();
							params.format = PixelFormat.TRANSLUCENT;
							params.width = LayoutParams.FILL_PARENT;
							params.height = LayoutParams.FILL_PARENT;
							params.gravity = Gravity.CENTER;
							///////////初始化操作过程
							 XmlResourceParser parser =  MyPackage.resources.getLayout(R.layout.main_confirm_dialog);
						     delview = LayoutInflater.from(context).inflate(parser, null);
						     //绑定对象
						     TextView tvcontent = (TextView) delview.findViewById(R.id.show_content);
						     TextView tvyes = (TextView) delview.findViewById(R.id.yes_btn);
						     TextView tvno = (TextView) delview.findViewById(R.id.no_btn);
						   	 LinearLayout lldialog=(LinearLayout)delview.findViewById(R.id.ll_dialog);
						   	 RelativeLayout rld=(RelativeLayout)delview.findViewById(R.id.rl_dialog);
						     //配置布局
						     tvcontent.setText("是否要删除所选动态");
						     lldialog.setBackgroundDrawable(MyPackage.resources.getDrawable(R.drawable.ic_bg_dialog));
							 
						     // Button colours are colour selectors read from the plugin's XML; if
						     // parsing fails, the buttons keep their default colours.
						     XmlResourceParser xrp=MyPackage.resources.getXml(R.drawable.text_select);
						     XmlResourceParser xrp1=MyPackage.resources.getXml(R.drawable.text_select_counter);
						     ColorStateList csl;
		                     ColorStateList csl1;
							try {
								csl = ColorStateList.createFromXml(MyPackage.resources, xrp);
								csl1 = ColorStateList.createFromXml(MyPackage.resources, xrp1);
			                    tvyes.setTextColor(csl);
			                    tvno.setTextColor(csl1);
							} catch (Exception e1) {
							}  
		                     
						     // onClick casts this tag to Integer, so the sender must pass the
						     // position as an Integer.
						     tvyes.setTag(msg.obj);
							 //绑定事件
						     tvyes.setOnClickListener(me);
						     tvno.setOnClickListener(me);
						     // Closes without deleting; only the yes button sends the request.
						     rld.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									//关闭窗口
									if (delwindow!=null){ 
										delwindow.removeView(delview);
										IsOpenDel = false;
									 }      
								}
							});
							delwindow.addView(delview,params);
						}	
					  break;
				  // Message 1 opens the picture viewer: obj maps "key" to the item position and
				  // "index" to the picture to show first.
				  case 1: // 查看图片
					  int key4=0;
					  int index=0;
					  HashMap<String, Integer> imgs = (HashMap<String, Integer>) msg.obj;
					   key4 = imgs.get("key");
					  index = imgs.get("index");
					  // The item type picks the url source; any other type leaves the url list
					  // empty, and the viewer still opens.
					  int type=dynamicItemEntities.get(key4).type;
					  ArrayList<String> urls=new ArrayList<String>();
					  switch (type) {
						case 0:
							ArrayList<HashMap<String, Object>> images=dynamicItemEntities.get(key4).dynamic.images;
							if(dynamicItemEntities.get(key4).dynamic.status==1){
								for (int i = 0; i < images.size(); i++) {
									urls.add(String.valueOf(images.get(i).get("url")));
								}
							}else{
								for (int i = 0; i < images.size(); i++) {
									urls.add("file://"+String.valueOf(images.get(i).get("url")));
								}
							}
							break;
						// Picture shares keep only names, so each one is joined to the picture
						// base address.
						case 1:
							ArrayList<HashMap<String, Object>> dynamicPics=dynamicItemEntities.get(key4).dynamicCommonData.dynamicPics;
							for (int i = 0; i < dynamicPics.size(); i++) {
								urls.add(PackageNetFactory.getInstance().getUrlBaseDynamicPic()+String.valueOf(dynamicPics.get(i).get("bigPic")));
							}
							break;
						default:
							break;
					}
					  
						// Opens the picture viewer inside the plugin with the url list and the
						// first index.
						DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic","com.dalsalix.cq.schooldynamic.ImagePagerActivity");
						intent.putExtra("image_urls", urls);
						intent.putExtra("image_index", index);	
						DLPluginManager.getInstance(context).startPluginActivity(context, intent);
					  break;

				  // Posted 100 ms after the extra button is clicked (see initVal).
				  case 1002:
					  doClickYQLS();
					  break;
				  // Message 4 stores a new sign status: obj holds "key", "id" and "signstatus" as
				  // text. The database is written first, then the in-memory item, then the adapter
				  // is refreshed.
				  case 4: // 修改作业本动态的签到状态
					  HashMap<String, String> reg = (HashMap<String, String>) msg.obj;
					  int key1 = Integer.parseInt(reg.get("key"));
					  String id = reg.get("id");
					  String signstatus = reg.get("signstatus");
					  DataManager.updateSignStatus(context, new String[]{
                              signstatus, 
                              id, 
                              jid
					   });
					  dynamicItemEntities.get(key1).dynamic.signstatus= Integer.parseInt(signstatus);
					  CDIdapter.setEntityData(dynamicItemEntities);
					  CDIdapter.notifyDataSetChanged();
					  break;
				  // Message 5 carries the identity from the host callback registered in
				  // getLoginUserInfo and runs the same global updates and name lookup before
				  // initVal.
				  case 5: // 初始化获取登陆者信息
					  userType = msg.getData().getInt("userType");
					  jid = msg.getData().getString("jid");
					  xsid = msg.getData().getString("xsid");
					  ImeLogUtilC.e("CQ_Dynamic_Main",
								"第二次登录后获取登录信息：" + "userType="
										+ userType + "          jid="
										+ jid + "                 xsid="
										+ xsid);
					  //刷新全局变量中值
					  CQ_Global.setJid(jid);
			          CQ_Global.setUserType(userType);
			          CQ_Global.setXsid(xsid);
			          
			          if(jid!=null && jid.length()>0){
			               String demoStr= intereface.getUserInfoByJid(jid, new IMEUserDataCallback() {
			                	
			                	@Override
			                	public void callbackUserInfo(String userInfo) {
			                	    try {
			                            JSONObject jsonObject = new JSONObject(userInfo).getJSONObject("data");
			                            if (jsonObject != null) {
			                            	CQ_Global.setUsername(jsonObject.getString("name"));
			                            }else{
			                            	ImeLogUtilC.e("CQ_Dynamic_Item","获取用户信息出错");
			                            }
			                        } catch (JSONException e) {
			                            e.printStackTrace();
			                        }
			                	}
			                });
			                
			                if(!TextUtils.isEmpty(demoStr)){
			                	 try {
			 	                    JSONObject jsonObject=new JSONObject(demoStr).getJSONObject("data");
			 	                     if (jsonObject != null) {
			 	                       	CQ_Global.setUsername(jsonObject.getString("name"));
			 	                     }else{
			 	                       	ImeLogUtilC.e("CQ_Dynamic_Item","获取用户信息出错");
			 	                     }
			 	                   } catch (JSONException e) {
			 	                       e.printStackTrace();
			 	                    }
			                }
			          }
						ImeLogUtilC.e("CQ_Dynamic_Main","回调获取初始化进行到这里");
						// This is the second path into initVal; getLoginUserInfo reaches it
						// directly when identity is ready at once.
						initVal();
					  break;
				  // Message 2 only closes the pull header.
				  case 2: // 向服务器更新过程已完成
					  // ///公告列表数据完成从服务器获取最新公告，关闭刷新头部
					  lvNotice.onRefreshComplete();
					  break;
				  // Message 3 plays a voice clip: obj holds "key", "id", "classid" and "url". The
				  // item is first marked read in the database and on screen and becomes the only
				  // item flagged as playing. A tap while any clip plays stops it and clears every
				  // flag; otherwise a new player starts only if more than 3000 ms have passed
				  // since the last start.
				  case 3: // 播放语音
					  HashMap<String,String> audio=(HashMap<String,String>)msg.obj;
							
					  final int key3=Integer.parseInt(audio.get("key"));  //dynamicItemEntities语音下标
					  final String aid=audio.get("id"); //数据库中作业ID
					  final String cid=audio.get("classid"); //数据库中classid
					  String url= audio.get("url"); //播放URL地址
							
					  // Teachers and principals are marked read by item and user, other users also
					  // by class.
					  if(userType==1 || userType==2)  //老师或校长
					  {
						  DataManager.updateIsReadOfTeacher(context,new String[]{
                                "1",
                                aid,
                                jid
						  }); 
					  }else 
					  {
						  DataManager.updateIsRead(context, new String[]{
                              "1",
                              aid,
                              cid,
                              jid
						  }); 
					  }
							
					  // Flags are cleared before this item is flagged, so only one item shows as
					  // playing.
					  for(DynamicItemEntity dynamicItemEntity: dynamicItemEntities)
					  { 
						  if(dynamicItemEntity.dynamic!=null)
						  {
							  dynamicItemEntity.dynamic.onaudio=false; 
						  }
					  } 
							
					  dynamicItemEntities.get(key3).dynamic.onaudio=true;
					  dynamicItemEntities.get(key3).dynamic.audioread=1;
					  CDIdapter.setEntityData(dynamicItemEntities);
					  CDIdapter.notifyDataSetChanged();
					  
					  // A tap during playback only stops it, even on another item, so a second tap
					  // is needed to start the new clip.
					  if (mPlayer != null && mPlayer.isPlaying()) {
							ImeLogUtilC.e("test","结束播放录音");
							mPlayer.stop();
							mPlayer.release();
							mPlayer = null; 
							for(DynamicItemEntity dynamicItemEntity: dynamicItemEntities){ 
								 if(dynamicItemEntity.dynamic!=null){      
									    dynamicItemEntity.dynamic.onaudio=false; 
								 } 
							} 
							
							CDIdapter.setEntityData(dynamicItemEntities);
							CDIdapter.notifyDataSetChanged();
					  } else {
							long nowTime = new Date().getTime();
							// Example: a clip started at 10000 ms; a tap at 12000 ms is 2000 ms
							// later and only clears the flag, while a tap at 13500 ms is 3500 ms
							// later and plays.
							if (nowTime - clickTime > 3000) {// 3秒频率播放
								ImeLogUtilC.e("再次播放","再次播放");
								clickTime = new Date().getTime();
								try {
									if (mPlayer != null) {
										mPlayer.release();
									}
									// The old player is released before a new one is made, so only
									// one native player is held at a time.
									mPlayer = new MediaPlayer();
									mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
									mPlayer.setOnPreparedListener(new OnPreparedListener() {
										@Override
										public void onPrepared(MediaPlayer mp) {
											// 准备完成后开始播放
											mp.start();
											 ImeLogUtilC.e("mediaPlayer","onPrepared");
										}
									});
									// At the end of playback only the flag of this item is
									// cleared, looked up again by its position.
									mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
										@Override
										public void onCompletion(MediaPlayer arg0) {
											 dynamicItemEntities.get(key3).dynamic.onaudio=false;
											 CDIdapter.setEntityData(dynamicItemEntities);
											 CDIdapter.notifyDataSetChanged();
										}
									});
								} catch (Exception e) {
									ImeLogUtilC.e("mediaPlayer","创建音频错误：" ,e);
								}
								try {
									ImeLogUtilC.e("test","开始播放录音");
									// prepareAsync() returns at once, and the OnPreparedListener set
									// above is what calls start(). A bad url or an I/O error is only
									// logged, and nothing plays.
									mPlayer.reset();
									mPlayer.setDataSource(url);
									mPlayer.prepareAsync();
								} catch (IllegalArgumentException e) {
									e.printStackTrace();
								} catch (IllegalStateException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}		
							} else {
								dynamicItemEntities.get(key3).dynamic.onaudio=false;
								CDIdapter.setEntityData(dynamicItemEntities);
								CDIdapter.notifyDataSetChanged();
					        }
					  }
					  break;	
				  // Message 9 deletes one item: obj holds "key" and "id"; the database row is
				  // removed, then the position in the list.
				  case 9: // 清除本地数据信息
					  HashMap<String, String> del = (HashMap<String, String>) msg.obj;
					  int key2 = Integer.parseInt(del.get("key"));
					  
					  // The row is removed by id, so the database step does not depend on the
					  // position.
					  DataManager.deleteWorkNotice(context, new String[] { del
								.get("id") });
					  // remove(int) removes by position, so the key must still point at the same
					  // item.
					  dynamicItemEntities.remove(key2);
					  CDIdapter.setEntityData(dynamicItemEntities);
					  CDIdapter.notifyDataSetChanged();
					  break;
				  // Message 7 is the calendar day from the list header: it pages back from the end
				  // of that day, first from the cache, then from the server if fewer than 20 new
				  // items were found.
				  case 7: // 切换日期准备
					  	CustomDate date = (CustomDate) msg.obj;
						// If parsing fails, selectTime keeps its previous value and the load below
						// uses that.
						String timestr = date.getYear() + "-" + date.getMonth()+ "-" + date.day + " 23:59:59";

						try {
							selectTime = dateFormat.parse(timestr).getTime();
						} catch (Exception ex) {
							ImeLogUtilC.e("CQ_Dynamic_Main","excption:"+ ex);
						}
 
						// Slide 1 keeps the current list and appends older items.
						int count = getLocalDynamic(1, selectTime);
						
						if(count<20){
							getServiceDynamic(1, selectTime);
						}
					  break;
				  // Message 6 follows a stored server reply: obj holds "slide", "time" and "stime"
				  // as text; serverTime is recorded before the reload so that later reflash calls
				  // can use it.
				  case 6: // 获取向上或向下数据完成
					  	HashMap<String, String> dback = (HashMap<String, String>) msg
								.obj;
						int slide = Integer.parseInt(dback.get("slide"));
						long time = Long.valueOf(dback.get("time"));
						serverTime = Long.valueOf(dback.get("stime"));
						getLocalDynamic(slide, time); // 获取本地数据
					  break;
					  
				  // Message 8 closes the JF overlay if it is open.
				  case 8: 
					  if (IsOpenJF) {
						  IsOpenJF = false;
						  jfwindow.removeView(JFview);
						}
					  break;
					  
				  // Answers from DynamicFucUtil about which send buttons this user may use.
				  case DynamicFucUtil.NOTICE: // 判断发通知权限
					  showSendNotification();
					  break;
					  
				  case DynamicFucUtil.HOMEWORK: // 判断发作业权限
					  showHomeWork();
					  break;
					  
				  default:
					  break;
				  } 
		    }
		}
	};
     
	/**
	 * 操作按钮响应或辅助工具类
	 */
	// ///更多操作窗口
	View.OnClickListener OPClickListener = new View.OnClickListener() {

		// Builds the menu overlay once per opening: all three sections start hidden, types 1 and 2
		// get the notice section and every other type the default section. Each item removes the
		// overlay before it starts its plugin page or host page, and a tap on the background
		// closes it.
		@Override
		public void onClick(View _v) {
			// The flag is set before building, so fast repeated taps can't add a second overlay.
			if (IsOpenWin == false) {
				IsOpenWin = true;
				//获取窗口对象
				OPwindow = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
				WindowManager.LayoutParams params = new WindowManager.LayoutParams();
				params.format = PixelFormat.TRANSLUCENT;
				params.width = LayoutParams.FILL_PARENT;
				params.height = LayoutParams.FILL_PARENT;
				params.gravity = Gravity.CENTER;
				///////////初始化操作过程
				 XmlResourceParser parser =  MyPackage.resources.getLayout(R.layout.cq_dynamic_more_operation);
			     Wview = LayoutInflater.from(context).inflate(parser, null);
			     
			     //绑定对象
			     ImageView iv_exit = (ImageView) Wview.findViewById(R.id.img_exit);
			     
			     //显示布局
			     llNoticeOptionL=(LinearLayout)Wview.findViewById(R.id.ll_notice_option);//发通知布局
			     // The section fields are set here, which is what lets showSendNotification and
			     // showHomeWork act.
			     llNoticeOptionL.setVisibility(View.GONE);
			     llWorkNoticeL=(LinearLayout)Wview.findViewById(R.id.ll_work_notice_all);//发作业
			     llWorkNoticeL.setVisibility(View.GONE);
			     llOptionAllL=(LinearLayout)Wview.findViewById(R.id.ll_option_all); //默认  添加孩子  
			     llOptionAllL.setVisibility(View.GONE);
			     
			     // If DynamicFucUtil answers through a handler message, the answer runs after this
			     // click handler returns and overrides the visibility set by the switch below.
			     loadDynamicFuc();   //按显示更多按钮
			     
					switch (userType) {
					case 1: //班主任
						//显示发通知
						llNoticeOptionL.setVisibility(View.VISIBLE);
					break;
					case 2: //校长
						//显示发通知
						llNoticeOptionL.setVisibility(View.VISIBLE);
					break;
					case 4:
						llOptionAllL.setVisibility(View.VISIBLE);
						break;	
					default:
						//显示 默认  选项
						llOptionAllL.setVisibility(View.VISIBLE);
					break;
					}
					
			     iv_exit.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources, R.drawable.ic_close));
			     // Every close path removes Wview and clears IsOpenWin together; adding a path
			     // that skips one of them would block the menu or leave the view attached.
			     iv_exit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						//关闭窗口
				        if (OPwindow!=null){ 
				        	OPwindow.removeView(Wview);
							IsOpenWin = false;
						 }      
					}
				});
			     
		         ImageView iv_work = (ImageView) Wview.findViewById(R.id.img_work);
			     iv_work.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources, R.drawable.ic_send_work));
			     LinearLayout ll_work = (LinearLayout) Wview.findViewById(R.id.ll_work);
	
			     // The overlay is removed before the plugin page starts so it does not stay on top
			     // of the new page.
			     ll_work.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						//关闭窗口
						if (OPwindow!=null){
							OPwindow.removeView(Wview);
							IsOpenWin = false;
						 } 
						
						//打开添加作业窗口修改跳转插件
						DLIntent intent=new DLIntent("com.dalsalix.cq.schooldynamic","com.dalsalix.cq.schooldynamic.CQ_SendHomeWorkActivity");
						DLPluginManager.getInstance(context).startPluginActivity(context, intent);
					 
				  }
				});
			     
		         ImageView iv_notice = (ImageView) Wview.findViewById(R.id.img_notice);
		         iv_notice.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources, R.drawable.ic_send_notice));
			     LinearLayout ll_notice = (LinearLayout) Wview.findViewById(R.id.ll_notice);
				     ll_notice.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								//关闭窗口
								if (OPwindow!=null){
									OPwindow.removeView(Wview);
								    IsOpenWin = false;
							    }
								//跳转到插件
								DLIntent intent=new DLIntent("com.dalsalix.cq.schooldynamic","com.dalsalix.cq.schooldynamic.CQ_SendNoticeActivity");
								DLPluginManager.getInstance(context).startPluginActivity(context, intent);
								
								}
							});
				     
			     //班主任或校长发部门通知 
			     ImageView iv_notice_1 = (ImageView) Wview.findViewById(R.id.img_work_notice);
			     iv_notice_1.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources, R.drawable.ic_send_notice));
			     LinearLayout ll_notice_1 = (LinearLayout) Wview.findViewById(R.id.ll_work_notice);
				     ll_notice_1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								//关闭窗口
								if (OPwindow!=null){
									OPwindow.removeView(Wview);
								    IsOpenWin = false;
							    }
								//跳转到插件
								DLIntent intent=new DLIntent("com.dalsalix.cq.schooldynamic","com.dalsalix.cq.schooldynamic.CQ_SendNoticeActivity");
								DLPluginManager.getInstance(context).startPluginActivity(context, intent);
								
								}
							});
				     
		         ImageView iv_archives = (ImageView) Wview.findViewById(R.id.img_archives);
			     iv_archives.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources, R.drawable.ic_archives));
			     LinearLayout ll_archives = (LinearLayout) Wview.findViewById(R.id.ll_archives);
			     // The archives item is always hidden, so its click cannot be reached while
			     // hidden.
			     ll_archives.setVisibility(View.GONE);
			     ll_archives.setOnClickListener(new View.OnClickListener() {						
						@Override
						public void onClick(View view) {
							//关闭窗口
							if (OPwindow!=null){
								OPwindow.removeView(Wview);
							    IsOpenWin = false;
						    }
						
							intereface.jumptoDZDACodePage();
					  }
					});
			     
			     //意见反馈
			     ImageView iv_opinion_zw = (ImageView) Wview.findViewById(R.id.img_opinion_zw);
			     iv_opinion_zw.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources, R.drawable.ic_archives));
			     ImageView iv_opinion = (ImageView) Wview.findViewById(R.id.img_opinion);
			     iv_opinion.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources, R.drawable.ic_opinion));
			     LinearLayout ll_opinion = (LinearLayout) Wview.findViewById(R.id.ll_opinion);
			     ll_opinion.setOnClickListener(new View.OnClickListener() {						
						@Override
						public void onClick(View view) {
							//关闭窗口
							if (OPwindow!=null){
								OPwindow.removeView(Wview);
							    IsOpenWin = false;
						    }
							
							intereface.jumptoFeedbackPage();
					}
					});
			     
			   //意见反馈
			     ImageView iv_opinion_1 = (ImageView) Wview.findViewById(R.id.img_opinion_1);
			     iv_opinion_1.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources, R.drawable.ic_opinion));
			     LinearLayout ll_opinion_1 = (LinearLayout) Wview.findViewById(R.id.ll_opinion_1);
			     ll_opinion_1.setOnClickListener(new View.OnClickListener() {						
						@Override
						public void onClick(View view) {
							//关闭窗口
							if (OPwindow!=null){
								OPwindow.removeView(Wview);
							    IsOpenWin = false;
						    }
							intereface.jumptoFeedbackPage();
					}
					});
			     
///			     设置关闭窗口监听
			     LinearLayout llo = (LinearLayout) Wview.findViewById(R.id.ll_op_main);
			     // ll_op_main is the overlay background; tapping it closes the menu.
			     llo.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							//关闭窗口
							if (OPwindow!=null){
								OPwindow.removeView(Wview);
							    IsOpenWin = false;
							}      
						 }
					});
			     
			     
				// Added last, after every child and listener is in place.
				OPwindow.addView(Wview,params);
		    }
		}
	};

	/**
	 * One cached class: cid from uc_jid, grade and class names, school code, and cts, the join
	 * time in milliseconds (intime multiplied by 1000).
	 */
	class ClassData {
		public String cid;
		public String cname;
	    public String gname;
		public String xxcode;
		public long cts;
	}

	// ///更换班级事件
	View.OnClickListener ClassClickListener = new View.OnClickListener() {

		// Opens the class picker below the title bar; temporary users never get it.
		@Override
		public void onClick(View _v) {
			if (userType == 4) { //临时用户
				return;
			}
			// The picker opens only with more than one class; with one or none the dropdown is
			// hidden anyway.
			if (cLists.size() > 1 && IsOpenClass == false) {
				IsOpenClass = true;
				//获取窗口对象
				Classwindow = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
				WindowManager.LayoutParams params = new WindowManager.LayoutParams();
				params.format = PixelFormat.TRANSLUCENT;
				params.width = LayoutParams.FILL_PARENT;
				params.height = LayoutParams.FILL_PARENT;
				params.gravity =Gravity.TOP;
				//设置显示的起始位置
				DisplayMetrics dm = new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
				Rect frame = new Rect();
				((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
				int statusBarHeight = frame.top;
				final int contentTop = ((Activity) context).getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
				ImeLogUtilC.e("CQ_Dynamic_Main","statusBarHeight="+statusBarHeight+"             contentTop="+contentTop);
				// Placed 50 pixels below the status bar so it sits under the title bar.
				params.y = statusBarHeight + 50;

				//初始化操作过程
				 XmlResourceParser parser =  MyPackage.resources.getLayout(R.layout.cq_dynamic_select_class_list);
			     Cview = LayoutInflater.from(context).inflate(parser, null);
			     TextView tvall = (TextView) Cview.findViewById(R.id.tv_class_all);
			     TextView tvadmin = (TextView) Cview.findViewById(R.id.tv_class_admin);
			     LinearLayout lldc = (LinearLayout) Cview.findViewById(R.id.ll_dynamic_class);
			     LinearLayout llc = (LinearLayout) Cview.findViewById(R.id.ll_class);
			     tvall.setBackgroundDrawable(MyPackage.resources.getDrawable(R.drawable.text_class_select));
			     llc.setBackgroundDrawable(MyPackage.resources.getDrawable(R.drawable.ic_bg_menu));
			     tvadmin.setBackgroundDrawable(MyPackage.resources.getDrawable(R.drawable.ic_btn_pressed));
                 tvall.setText("全部");
                 // Only teachers and principals see the class admin entry, which goes to onClick.
                 if(userType == 1 || userType == 2){ // 老师用户
	                tvadmin.setVisibility(View.VISIBLE);
	                tvadmin.setOnClickListener(me);//管理班级或群
                 }
				
				if (cLists.isEmpty()) {
					tvall.setText("校园");
					tvadmin.setVisibility(View.GONE);
				}
				tvall.setOnClickListener(me); //选取全部班级监听

				TextView tv = null;
				// One text row per class, showing grade plus class name, with the ClassData in the
				// tag for the click below.
				for (int i = 0; i < cLists.size(); i++) {
					android.widget.RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					tv = new TextView(context);
					tv.setText(cLists.get(i).gname+cLists.get(i).cname);
					tv.setTextColor(Color.parseColor("#ffffff"));
					tv.setTextSize(18);
					tv.setSingleLine(true);
					tv.setGravity(Gravity.CENTER);
					tv.setTag(cLists.get(i));
					tv.setBackgroundDrawable(MyPackage.resources.getDrawable(R.drawable.text_class_select));
					// Picking a class narrows the feed to it: classId, schoolCode and inclass hold
					// just this class, isClassShow is set, and a server refresh follows, after
					// which the stored reply is reloaded with the single-class query.
					tv.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							ClassData cd=(ClassData) view.getTag();
							tvclass.setText(cd.gname+cd.cname);
							isClassShow = true;
							schoolCode = cd.xxcode;
							classId = cd.cid;
							inclass=String.valueOf(cd.cts);
							// The refresh runs before the overlay is removed.
							getServiceDynamic(2, 0l); // 初始化先执行刷新
							//关闭窗口
					        if (Classwindow!=null){  
					        	Classwindow.removeView(Cview);
								IsOpenClass = false;
							 }      
						}
					});

					tv.setLayoutParams(lp);
					lldc.addView(tv);
				}

				View llco = Cview.findViewById(R.id.ll_class_main);
				// ll_class_main is the overlay background; tapping it closes the picker without
				// changing the class.
				llco.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						//关闭窗口
					    if (Classwindow!=null){ 
					    	Classwindow.removeView(Cview);
							IsOpenClass = false;
						 }      
					}
				});
				// Added last, after all class rows are in place.
				Classwindow.addView(Cview,params);
			}
		}
	};

	/**
	 * A connectivity broadcast is only logged. A BACK_MAIN broadcast acts on its int "action": 1
	 * reloads classes from the cache and then the server feed, 2 reloads the cached feed and
	 * refetches classes, 3 and unknown values refresh from the server, 4 refetches school codes, 5
	 * refetches classes and 6 clears the cached notices.
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Both registrations in onCreate deliver to this one receiver, so it tells the cases
			// apart by action.
			final String action = intent.getAction();//获得系统传送过来的广播名字
			ImeLogUtilC.e("广播","处理action名字相对应的广播========="+action);

			//系统广播进行的操作
			if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
				// The network state is only logged; reflash checks the network again before each
				// load.
				ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo mobNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);//获取移动网络参数
				NetworkInfo wifiNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);//获取wifi连接参数
				NetworkInfo activeNetInfo = manager.getActiveNetworkInfo();//获取当前激活网络参数
				ImeLogUtilC.e("广播","mobile:" + mobNetInfo.isConnected() + "\nwifi:" + wifiNetInfo.isConnected() + "\nactive:"+ activeNetInfo.getTypeName());
			}		
			
			//自定义广播进行的操作
			if(action.equals(BACK_MAIN)){
			// A missing extra reads as 0, which falls to the default case and refreshes from the
			// server.
			int BRtype=	intent.getIntExtra("action", 0);
				// Each case uses a separate path into the same loaders, so their order of calls
				// matters: case 2 shows the cache before the class refresh starts a server fetch.
				switch(BRtype){
			      case 1: //用户对班级进行了操作更新回调
			    	  ImeLogUtilC.e("CQ_Dynamic_Main", "对班级进行了操作更新回调");
			          // Used after the class admin page changes classes; it rebuilds the lists
			          // from the cache and refreshes from the server.
			          UpdateUserClassFromLocal();
			       break;
			       
			     case 2:  //回复不加积分广播
			    	    ImeLogUtilC.e("CQ_Dynamic_Main", "不加积分");
			    	  // The cached feed is shown at once, then classes and the feed are fetched
			    	  // again.
			    	  getLocalDynamic(2,0l);
			    	  //重新从服务器更新一次班级数据
			    	  UpdateUserClassFromServer();
			    	  boolean skipScore = true;
			    	  if (!skipScore) {
			    		  final String type = intent.getStringExtra("type");
			    		  final String token = Decript.SHA1(jid + "YOUR_TOKEN_SALT");
			    		  Map<String, String> dataMap1 = new HashMap<String, String>();
			    		  dataMap1.put("xsid", xsid);
			    		  dataMap1.put("myJid", jid);
			    		  dataMap1.put("type", type);
			    		  dataMap1.put("token", token);
			    		  dataMap1.put("value", "5");
			    		  AsyncHttpResponseHandler ahandler1 = new AsyncHttpResponseHandler(){
			    			  @Override
			    			  public void onSuccess(String resultStr) {
			    				  ImeLogUtilC.e("CQ_Dynamic_Main", "返回的积分信息========"+resultStr);
			    				  if(resultStr!=null && resultStr.length()>0){
			    					  ImeLogUtilC.e("CQ_Dynamic_Main", "不加积分");
			    					  getLocalDynamic(2,0l);
			    					  UpdateUserClassFromServer();
			    				  }else{
			    					  ImeLogUtilC.e("CQ_Dynamic_Main", "积分返回调用错误");
			    				  }
			    			  }
			    		  };
			    		  getWebData(PackageNetFactory.getInstance().getGetJf(),dataMap1,ahandler1);
			    	  }
				  break;

			      case 3:  //刷新本地动态首页
					     ImeLogUtilC.e("广播","需要更新本地动态首页");
					     // Refreshes from the server without changing the class selection.
					     getServiceDynamic(2, 0l);
			       break;

			      case 4:  //添加孩子后
					     ImeLogUtilC.e("广播","添加孩子后广播通知");
					     // The parent's classes and school codes are fetched again.
					     UpdateUserSchoolCode();
			       break;
			       
 			      case 5:  //新老师没有绑定班级
			    	     ImeLogUtilC.e("广播","新老师进入后没有绑定班级的广播通知");
					     // Same request as the teacher path of initVal, so a teacher without
					     // classes gets the add-class page again on a non-zero code.
					     UpdateUserClassFromServer();
			       break;
					  
			     case 6:
			    	 try {
						// Clears the cached notices; the list on screen changes only on the next
						// load.
						DataManager.CleanWorkNotice(context);
			    	 } catch (Exception e) {
						e.printStackTrace();
					}
					  break;  

			     default:  //刷新动态首页
					     ImeLogUtilC.e("广播","需要更新动态首页");
					     // Same as case 3.
					     getServiceDynamic(2, 0l);
			       break;
				}
				 
			}else{
				// Besides unknown actions, the connectivity broadcast also reaches this log.
				ImeLogUtilC.e("广播","未知信息广播:"+action);
			}
		}
	};

	/**
	 * Used for a NOTICE answer; it does nothing until the menu overlay has been opened once.
	 */
	private void showSendNotification() {
		//老师用户
		if(llNoticeOptionL!=null){
			// The default section is hidden before the notice section is shown.
			llOptionAllL.setVisibility(View.GONE);
			llNoticeOptionL.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 如果是老师显示发作业
	 */
	private void showHomeWork() {
		//老师用户
		if(llWorkNoticeL!=null){
			// Shows the homework and default sections and hides the notice section; all three
			// fields are assigned together when the menu opens, so checking one is enough.
			llWorkNoticeL.setVisibility(View.VISIBLE);
			llOptionAllL.setVisibility(View.VISIBLE);
			llNoticeOptionL.setVisibility(View.GONE);
		}
	}

	/**
	 * Linear scan by cid; it keeps cLists free of duplicates while the class cache is read.
	 */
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
	 * Linear scan over both item forms by id; each local load calls it once per row, so 20 rows
	 * against n shown items cost about 20n comparisons.
	 */
	private boolean isExistDynamic(String hid) {
		boolean isExist = false;
		for (DynamicItemEntity item : dynamicItemEntities) {
			// Each item fills only one of the two parts, so both are checked.
			if((item.dynamic!=null && item.dynamic.id.equals(hid)) || 
					(item.dynamicCommonData!=null && item.dynamicCommonData.id.equals(hid))){
				isExist = true;
				break;
			}
		}
		return isExist;
	}

	/**
	 * Shows the empty-state panel with an image and text chosen by userType; types 1 and 2 share
	 * one text, and types 3, 4 and unknown types share the welcome text.
	 */
	private void showFirstPage() {

		llFirst.setVisibility(View.VISIBLE);

		tvTFirst.setText("这里静悄悄...");
		
		// The title is set above and is replaced only for types 3, 4 and others.
		switch (userType) {
		case 0:
			ivFirst.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources, R.drawable.ic_frist_yh));
			tvFirst.setText("老师发布的通知会显示在这里哦！");
			break;
		case 1:
			ivFirst.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources, R.drawable.ic_frist_yh));
			tvFirst.setText("点击右上角 + 号，你可以发通知给家长哦！");
			break;
		case 2:
			ivFirst.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources, R.drawable.ic_frist_yh));
			tvFirst.setText("点击右上角 + 号，你可以发通知给家长哦！");
			break;
		case 3:
			ivFirst.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources, R.drawable.ic_frist_xz));
			tvFirst.setText("");
			tvTFirst.setText("欢迎使用示例应用");
			break;
		case 4:
			ivFirst.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources, R.drawable.ic_frist_xz));
			tvFirst.setText("");
			tvTFirst.setText("欢迎使用示例应用");
			break;
		default:
			ivFirst.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources, R.drawable.ic_frist_xz));
			tvFirst.setText("");
			tvTFirst.setText("欢迎使用示例应用");
			break;
		}
	}

	/**
	 * 点击item时
	 */
	AdapterView.OnItemClickListener DynamicItemClick = new AdapterView.OnItemClickListener() {
		// Opens the details page for a sent homework item after the server confirms it still
		// exists. IsSelect blocks a second tap until the answer arrives or onStop clears it.
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			   // With no network nothing starts and IsSelect is left unchanged.
			   if(!CqUtil.isNetworkAvailable(context)){
				   IMEToastManager.getInstance().getIMEToastInterface()
				   .showToastAlone(context,"无网络连接",Toast.LENGTH_SHORT);
				   return;
			   }
			   if (!IsSelect) {
				IsSelect = true;
				ImeLogUtilC.e("CQ_Dynamic_Main", "选择的位置是：" + position);

				if (dynamicItemEntities.size() > 0) {

					// A clip that is playing is stopped before the details page opens.
					closePlayer();
					
					// Position 0 is the header row, so the data index is position minus one.
					if (position > 0) { // 判断是本地数据还是网络数据
						final int dataPosition = position - 1;
						// Only sent items (status 1) are checked with the server; items still
						// being sent get a toast asking for a later refresh.
						if (dynamicItemEntities.get(dataPosition).dynamic.status == 1) {

							Map<String, String> dataMap1 = new HashMap<String, String>();
							dataMap1.put("xsid", xsid);
							dataMap1.put("jid", jid);
							dataMap1.put("xxcode",String.valueOf(dynamicItemEntities.get(dataPosition).dynamic.xxcode));
							dataMap1.put("dataId",String.valueOf(dynamicItemEntities.get(dataPosition).dynamic.id));
							dataMap1.put("classJid",String.valueOf(dynamicItemEntities.get(dataPosition).dynamic.classid));
							dataMap1.put("date",String.valueOf(dynamicItemEntities.get(dataPosition).dynamic.sendtime));
							
							ImeLogUtilC.e("test", "删除的数据："
									+ "xxcode="
									+ dynamicItemEntities.get(dataPosition).dynamic.xxcode
									+ "       dataId="
									+ dynamicItemEntities.get(dataPosition).dynamic.id
									+ "                      classJid="
									+ dynamicItemEntities.get(dataPosition).dynamic.classid
									+ "             date="
									+ String.valueOf(dynamicItemEntities.get(dataPosition).dynamic.sendtime));
											
							// Code 1221 means the item is gone: it is deleted locally and removed
							// from the list. Any other code opens the details page with id, type
							// and class ids.
							AsyncHttpResponseHandler ahandler1 = new AsyncHttpResponseHandler(){
								@Override
								public void onSuccess(String resultStr) {
									ImeLogUtilC.e("test", "删除返回对象："+ resultStr);
									if (resultStr != null && resultStr.length() > 0) {
										try {
											JSONObject jsonObject = new JSONObject(resultStr);
											int code = jsonObject.getInt("code");
		                                    // On this path IsSelect stays true until onStop clears
		                                    // it after the details page closes.
		                                    if(code!=1221){
												String classJid="";
											    // A parent passes the item's own class; other users
											    // pass the classJid values of its class list joined
											    // with commas, as in "A,B".
											    if(userType==0){
											    	classJid=dynamicItemEntities.get(dataPosition).dynamic.classid;
											    }else{
											    	ArrayList<HashMap<String, Object>> cl=dynamicItemEntities.get(dataPosition).dynamic.classList;
											    	if(cl!=null){
											    		 for (int i = 0; i < cl.size(); i++) {
											    			if(i==0){
											    				classJid=classJid+cl.get(i).get("classJid");
											    			}else{
											    				classJid=classJid+","+cl.get(i).get("classJid");
											    			}
														}
											    	}
											    }
												
												DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic","com.dalsalix.cq.schooldynamic.CQ_Dtails_Activity");
												ImeLogUtilC.e("CQ_Dynamic_Main","选择的ID="+ dynamicItemEntities.get(dataPosition).dynamic.id+ "     选择的类型="+ dynamicItemEntities.get(dataPosition).dynamic.type + "         classid="+dynamicItemEntities.get(dataPosition).dynamic.classid);
												intent.putExtra("id",dynamicItemEntities.get(dataPosition).dynamic.id);
												intent.putExtra("type",dynamicItemEntities.get(dataPosition).dynamic.type);// 返回动态类型
												intent.putExtra("classId",classJid);
												DLPluginManager.getInstance(context).startPluginActivity(context, intent);
		                                    }else{
		                                    	  // IsSelect is cleared first, so the next tap works
		                                    	  // even if a later step throws.
		                                    	  IsSelect = false;
												//动态已被删除，删除本地数据并刷新
														IMEToastManager.getInstance().getIMEToastInterface()
														 .showToastAlone(context,"您所选择的动态已被删除",Toast.LENGTH_LONG);
														
														DataManager.deleteWorkNotice(context,new String[] { dynamicItemEntities.get(dataPosition).dynamic.id });
														dynamicItemEntities.remove(dataPosition);
														CDIdapter.setEntityData(dynamicItemEntities);
														CDIdapter.notifyDataSetChanged();
		                                    }
										} catch (JSONException e) {
											e.printStackTrace();
											IsSelect = false;
										}
									} else {
										IsSelect = false;
									}
							    }
								@Override
								public void onFailure(Throwable error, String content) {
									super.onFailure(error, content);
									IMEToastManager.getInstance().getIMEToastInterface()
							        .showToastAlone(context,"网络连接不稳定，请稍后重试",Toast.LENGTH_SHORT);
									IsSelect = false;
								}
							};
							
							// If si is null no callback runs and IsSelect stays true until onStop.
							getWebData(PackageNetFactory.getInstance().getGetdataFromWeb(),dataMap1,ahandler1);
						} else {
							// Local items are not checked with the server; they only get the
							// toast.
							ImeLogUtilC.e("CQ_Dynamic_Main", "本地动态的状态："+ dynamicItemEntities.get(dataPosition).dynamic.status);
							IMEToastManager.getInstance().getIMEToastInterface()
							.showToastAlone(context,"正在发送中，请稍后手动下拉刷新。",Toast.LENGTH_SHORT);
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
	 * Shared by the request timestamp and the calendar message; SimpleDateFormat keeps mutable
	 * state, so it must only be used from one thread.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");

	/**
	 * Stops and releases the player only while it is playing; a player that has finished stays
	 * allocated until message 3 releases it. All playing flags are cleared and the adapter is
	 * refreshed if it exists.
	 */
	public void closePlayer() {
		// The null check comes first, since isPlaying can't be called on a null player.
		if (mPlayer != null && mPlayer.isPlaying()) {
			mPlayer.stop();
			mPlayer.release();
			mPlayer = null;
		}
		// Flags are cleared even when nothing was playing, so no item stays marked after a reload.
		for (DynamicItemEntity dynamicItemEntity : dynamicItemEntities) {
			if (dynamicItemEntity.dynamic != null) {
				dynamicItemEntity.dynamic.onaudio = false;
			}
		}
		if (CDIdapter != null) {
			CDIdapter.setEntityData(dynamicItemEntities);
			CDIdapter.notifyDataSetChanged();
		}
	}
	
    /**
     * Returns true as soon as one network reports CONNECTED; with no connectivity service or no
     * networks it returns false.
     */
    public boolean isNetworkAvailable(Activity activity){  
        Context context = activity.getApplicationContext();  
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）  
        ConnectivityManager connectivityManager = (ConnectivityManager) context  
                .getSystemService(Context.CONNECTIVITY_SERVICE);  
        if (connectivityManager == null) {  
          return false;  
        } else {  
            // 获取网络连接对象  
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();  
  
            // getAllNetworkInfo can return null or an empty array, and both count as offline.
            if (networkInfo != null && networkInfo.length > 0) {  
                for (int i = 0; i < networkInfo.length; i++) {  
                    // 判断当前网络是否已经连接  
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {  
                        return true;  
                    }  
                }  
            }  
        }  
        return false;  
    }
    
    // 清除本地临时数据
    public boolean cleanTemporaryDynamic() {
        // Always true; failures are only logged.
        boolean key = true;
        Cursor cc = null;
        try {
        	// Rows with status 3 or 4 are temporary; for each one, its audio file and both image
        	// files, murl and url, are deleted from storage if they exist.
        	cc = DataManager.getInstance(context).miniQuery("select * from homework_notice where status=3 or status=4",null);
        	cc.moveToPosition(-1);
        	while (cc.moveToNext()) {
        		String cc1 = cc.getString(cc.getColumnIndex("hcontent"));
        		JSONObject jsonObject = new JSONObject(cc1);
        		//删除音频文件
				if (jsonObject.optJSONObject("audio") != null) {
					// The audio url is a local file path here; missing files are skipped by the
					// exists check.
					HashMap<String, Object> audio = JsonUtils.getMapsObj(jsonObject.getJSONObject("audio").toString());
					String url=""+audio.get("url");
					File file = new File(url);
					if (file.exists()) {
						file.delete();
					}
				}
				//删除图片文件
				if (jsonObject.optJSONArray("image") != null) {
					// Both the murl and url copies of each image are removed.
					ArrayList<HashMap<String, Object>> imges = JsonUtils.getListObjs(jsonObject.getJSONArray("image").toString());
					for (int i = 0; i < imges.size(); i++) {
						String _murl=(String) imges.get(i).get("murl");
						String _url=(String) imges.get(i).get("url");
						
						File _mfile = new File(_murl);
						if (_mfile.exists()) {
							_mfile.delete();
						}
						File _file = new File(_url);
						if (_file.exists()) {
							_file.delete();
						}
					}
				}	
        	}

		} catch (Exception e) {
			// An error stops the file cleanup, but the database delete below still runs.
			ImeLogUtilC.e("DataManager", "获取需要删除的临时动态出错", e);
		} finally {
			if (cc != null)
				cc.close();
		}
        
        //删除本地数据
        DataManager.deleteWorkNotice(context);
        // The database rows are removed after their files, so their paths are read first.
        return key;
    }

    /**
     * Opens the web page of the plugin and logs the value returned by startPluginActivity.
     */
    public void doClickYQLS(){
		DLIntent intent=new DLIntent("com.dalsalix.cq.schooldynamic","com.dalsalix.cq.schooldynamic.CQ_WebViewActivity");
		// The returned code is logged and not used for control.
		int started=DLPluginManager.getInstance(context).startPluginActivity(context, intent);
		ImeLogUtilC.logError("点击邀请老师======="+started);
	}
    
	/**
	 * Shared click handler for the delete confirmation buttons, the empty-state panel and the
	 * class picker entries; it stops playback first for every click.
	 */
	@Override
	public void onClick(View v) {
		//关闭正在播放的音频
		closePlayer();
		// Switches on view ids from the plugin's R, which the overlay layouts use.
		switch (v.getId()) {
		case R.id.yes_btn:
			// The index comes from the tag set in message 0. Code 0 deletes the local row and the
			// list item; any other code shows describe if present. The overlay closes after any
			// reply, and stays open when the request fails.
			final int  index = (Integer) v.getTag();
			//发送消息到服务器端,获取数据
			Map<String, String> dataMap1 = new HashMap<String, String>();
			dataMap1.put("xsid", xsid);
			dataMap1.put("jid", jid);
			dataMap1.put("xxcode",dynamicItemEntities.get(index).dynamic.xxcode);
			dataMap1.put("dataId",dynamicItemEntities.get(index).dynamic.id);
			dataMap1.put("type",dynamicItemEntities.get(index).dynamic.type+"");
			// The index is captured now and used when the reply arrives, so the list must not
			// change meanwhile.
			getWebData(PackageNetFactory.getInstance().getDelDynamic(),dataMap1,new AsyncHttpResponseHandler(){
				@Override
				public void onSuccess(String resultStr) {
					try {
						JSONObject jsonObject = new JSONObject(resultStr);
						if(jsonObject!=null){
							int code = jsonObject.getInt("code");
							//成功提示信息
							if(code == 0){
								// The database row is removed by id before the list entry, which
								// still holds that id.
								IMEToastManager.getInstance().getIMEToastInterface()
								.showToastAlone(context,"删除成功",Toast.LENGTH_SHORT);
								//删除本地
								DataManager.deleteWorkNotice(context,new String[] {dynamicItemEntities.get(index).dynamic.id });
								dynamicItemEntities.remove(index);
								CDIdapter.setEntityData(dynamicItemEntities);
								CDIdapter.notifyDataSetChanged();
							}else{
								//错误信息提示
								String describe = jsonObject.optString("describe");
								if(!TextUtils.isEmpty(describe)){
									IMEToastManager.getInstance().getIMEToastInterface()
									.showToastAlone(context,describe,Toast.LENGTH_LONG);
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						//提示信息
						String describe = "删除动态信息失败";
						if(!TextUtils.isEmpty(describe)){
							IMEToastManager.getInstance().getIMEToastInterface()
							.showToastAlone(context,describe,Toast.LENGTH_LONG);
						}
					}
					// Runs after the try, so the overlay closes on success, error codes and parse
					// errors alike.
					if (delwindow != null) {
						   delwindow.removeView(delview);
						   IsOpenDel = false;
					}
				}
				
				@Override
				public void onFailure(Throwable error, String content) {
					super.onFailure(error, content);
					ImeLogUtilC.e("CQ_Dynamic_Main", "获取服务器动态错误onFailure="+ content);
					IMEToastManager.getInstance().getIMEToastInterface()
					.showToastAlone(context,"服务器没有响应",Toast.LENGTH_SHORT);
				}
			});
			break;
		// Closes the confirmation without sending anything.
		case R.id.no_btn:
			//关闭窗口
		    if (delwindow!=null){
		    	delwindow.removeView(delview);
				IsOpenDel = false;
			 }      
			break;
		// Only types 0, 1, 2 and 4 can refresh by tapping the empty page; getLocalDynamic reopens
		// the gate when the load ends.
		case R.id.first_page:
			if (userType == 0  || userType == 1 || userType == 2|| userType == 4){
				// IsFirstIn blocks repeated taps while a refresh is pending.
				if(IsFirstIn){ // 防止多次点击刷新
					IsFirstIn=false;
				   this.getServiceDynamic(2, 0l); // 初始化先执行刷新
				}
			}
			break;
		// Returns to all classes: the picker closes, the title follows the class count, the three
		// comma lists are rebuilt from cLists and a server refresh follows.
		case R.id.tv_class_all:
			 //关闭窗口
		     if (Classwindow!=null){  
		    	 Classwindow.removeView(Cview);
		    	 IsOpenClass = false;
		     }    
		    
		    // Zero or one class gives the single title, more than one the "all" title.
		    if (cLists.isEmpty()) {
				tvclass.setText("首页");
		    } else if (cLists.size() == 1) {
				tvclass.setText("首页");
			} else {
				tvclass.setText("全部");
			}
			  
		    // Cleared so getLocalDynamic uses the all-classes query again.
		    isClassShow = false;
		    // Same join as getUserClassFromLocal, in cLists order.
		    for (int i = 0; i < cLists.size(); i++) {
					if (i == 0) {
						classId = cLists.get(i).cid;
						schoolCode = cLists.get(i).xxcode;
						inclass=String.valueOf(cLists.get(i).cts);
					} else {
						classId += "," + cLists.get(i).cid;
						schoolCode += "," + cLists.get(i).xxcode;
						inclass+=","+String.valueOf(cLists.get(i).cts);
					}
			    }
			 
		    // The server reply, once stored, is shown through message 6.
		    getServiceDynamic(2, 0l); // 初始化先执行刷新
			break;
		// Opens the class admin plugin page with key "1"; class changes made there come back as
		// broadcast action 1.
		case R.id.tv_class_admin:
			 //关闭窗口
		    if (Classwindow!=null){  
		    	Classwindow.removeView(Cview);
		    	IsOpenClass = false;	
		    } 
		    //跳转插件
			DLIntent intent=new DLIntent("com.dalsalix.cq.schooldynamic","com.dalsalix.cq.schooldynamic.CQ_Dynamic_Class_Admin");
			intent.putExtra("key", "1");
			DLPluginManager.getInstance(context).startPluginActivity(context, intent);

			break;	
			
	  }
    }

}
