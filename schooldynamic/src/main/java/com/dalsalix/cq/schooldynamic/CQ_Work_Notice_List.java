/*
 * Shows a pull-to-refresh list of homework or notice items for the signed-in user, read from a
 * local database cache and topped up from a web service. On start it reads the user's identity
 * from the platform interface, picks the item type from the intent's "key" extra, then loads the
 * user's class list, first from the cache and then from one of two server endpoints. Each class
 * load rebuilds comma-joined class, school and join-time strings and reloads the list, fetching
 * from the server when the cache yields fewer than 20 rows. Server replies are stored on a
 * background thread, and handler message 6 then reloads the list from the database. The list field
 * is the one source the adapter shows: the handler, the click listeners and onActivityResult
 * change it by position and then hand it back to the adapter.
 */
package com.dalsalix.cq.schooldynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.api.connect.AsyncHttpResponseHandler;
import com.dalsalix.messenger.utils.serverLoader.IMEServerManager;
import com.dalsalix.messenger.utils.serverLoader.ServerInterface;
import com.dalsalix.api.platform.IMEPlatformManager;
import com.dalsalix.api.platform.IMEPlatformServiceInterface;
import com.dalsalix.api.utils.toast.IMEToastManager;
import com.dalsalix.cq.schooldynamic.CQ_Dynamic_Item.Dynamic;
import com.dalsalix.cq.schooldynamic.CQ_Dynamic_Item.DynamicItemEntity;
import com.dalsalix.cq.schooldynamic.db.DataManager;
import com.dalsalix.cq.schooldynamic.http.JsonUtils;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.cq.schooldynamic.util.CqUtil;
import com.dalsalix.cq.schooldynamic.util.Decript;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.dalsalix.cq.schooldynamic.util.MessageBox;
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
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CQ_Work_Notice_List extends DLBasePluginActivity implements View.OnClickListener {

    /**
     * Same value as the request code 3 that opens the detail screen and that onActivityResult
     * matches.
     */
    public static int INFO_BACK = 3;
    /**
     * Reference to this activity for use inside anonymous classes, where "this" would be the inner
     * object; the slide callbacks and the dialog buttons' click listener go through it.
     */
    private CQ_Work_Notice_List me = this;
    private ServerInterface si; //Web服务接口
    private IMEPlatformServiceInterface intereface; //平台服务接口

    //界面标题菜单
    private LeftBackRightTextTitleBar titleBar;
    /**
     * Container from the layout; the list view is built in code and added to it in initView.
     */
    private LinearLayout llWn;
    private View headView;
    private View footView;
    private PullToRefreshListView lv_work_notice; // 下拉刷新listview
    /**
     * Adapter that receives the shared item list and the handler, so item actions come back as
     * handler messages.
     */
    private CQ_Dynamic_Item CDIdapter;
    /**
     * At most one player for voice items; it is stopped, released and set to null when playback is
     * stopped.
     */
    public MediaPlayer mPlayer;
    /**
     * Static, so this window manager and the overlay view below are shared by every instance of
     * this class.
     */
    private static WindowManager delwindow;
    private static View delview = null;
    /**
     * True while the delete confirmation overlay is attached, so a second message 0 does not add
     * another overlay.
     */
    private boolean IsOpenDel = false;
    private boolean IsSelect = false;//防止重复点击
    /**
     * Set when reflash starts a reload and cleared at the end of getLocalDynamic.
     */
    private boolean IsReflash = false;
    /**
     * Formats the "timestamp" request parameter in getServiceDynamic.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Holds the list size as it was before getLocalDynamic appends rows.
     */
    private int allCount = 0;
    /**
     * Set from the "stime" value of handler message 6; reflash sends a page request straight to
     * the server when its time is older than this.
     */
    private long serverTime = 0;//获取服务器最新作业、通知的时间
    /**
     * Item list in display order, newest first. Because the list view has a header row, list row n
     * shows entry n-1.
     */
    private ArrayList<DynamicItemEntity> dynamicItemEntities = new ArrayList<DynamicItemEntity>();
    /**
     * 1 for homework and 2 for notices, or 3 for notices when userType is 4. It is the htype in
     * local queries; for the server, 2 and 3 both become "2,3".
     */
    private int Dtype = 0;//要加载的数据类型
    //本地用户数据缓存
    private String xsid = "";
    /**
     * jid and xsid come from the platform interface in initVal; they stay empty if that interface
     * is missing.
     */
    private String jid = "";
    /**
     * Stays -2 when the platform interface is missing. getUserSchoolCode maps 0 to parent identity
     * and 1, 2 or 4 to teacher identity.
     */
    private int userType = -2;

    /**
     * schoolCode, classId and inclass are parallel comma-joined lists built in
     * getUserClassFromLocal, with one entry per class in the same order.
     */
    private String schoolCode = "";//登陆者所关联的学校代码
    private String classId = "";//登录者所关联的班级ID
    /**
     * Each entry is the class join time in milliseconds; getLocalDynamic pairs it with the class
     * at the same index.
     */
    private String inclass = "";//登陆者所关联的加入班级时间戳
    /**
     * A new playback is only started when more than 3000 ms have passed since this value.
     */
    private long clickTime = 0;//记录播放单击时间

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the title bar is set up, so the screen is fixed to portrait from the first
        // layout.
        that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 强制为竖屏
        titleBar = new LeftBackRightTextTitleBar(that);
        // The title bar is called before and after setContentView, so the layout inflation sits
        // between its two setup calls.
        titleBar.onRreActivityLayout();
        that.setContentView(R.layout.cq_work_notice_list);
        titleBar.onPostActivityLayout();
        titleBar.setTitle("作业");
        titleBar.setOnBackClickListener(mBackClickListener);//返回
        titleBar.hideRightButton();
        // initView must run first: initVal needs the list view for the adapter and the platform
        // interface for the user data.
        initView();
        initVal();
    }

    @Override
    public void onStop() {
        super.onStop();
        ImeLogUtilC.e("CQ_Dynamic_Main", "CQ_Dynamic_Main被暂停放入内存中");
        // Clears the tap lock, so taps work again after returning from the detail screen.
        IsSelect = false;
        // Stops any voice playback and resets the play icons, but only when there are items and
        // the adapter exists.
        if (dynamicItemEntities.size() > 0 && CDIdapter != null) {
            closePlayer();//停止播放语音
        }
    }

    /**
     * 处理插件返回事件
     *
     * @return 始终返回true
     */
    public boolean onPluginBackPressed() {
        // Sends the BACK_MAIN local broadcast with action 0, as the title bar back button does,
        // but without finishing or stopping the player. Returning true consumes the back press.
        Intent intent = new Intent(CQ_Dynamic_Main_View.BACK_MAIN);
        intent.putExtra("action", 0);
        LocalBroadcastManager.getInstance(that).sendBroadcast(intent);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 3 is handled, which is the code the item click listener uses to open
        // the detail screen.
        switch (requestCode) {
            case 3: {
                if (resultCode == Activity.RESULT_OK) {
                    // The detail screen reports the item id, its class id and 0/1 flags for
                    // deleted, read and signed.
                    String id = data.getStringExtra("hid");
                    String class_id = data.getStringExtra("classId");
                    int isDel = data.getIntExtra("isDel", 0);
                    int isRead = data.getIntExtra("isRead", 0);
                    int isSign = data.getIntExtra("isSign", 0);
                    // key counts the entries before the match. If nothing matches, it ends equal
                    // to the list size, so removal below is guarded by found.
                    int key = 0;
                    boolean found = false;
                    for (DynamicItemEntity dynamicItemEntity : dynamicItemEntities) {
                        // Matching needs both the item id and the class id. A read or sign flag of
                        // 1 only marks the entry; a flag of 0 never clears it.
                        if (dynamicItemEntity.dynamic != null && dynamicItemEntity.dynamic.id.equals(id) && dynamicItemEntity.dynamic.classid.equals(class_id)) {
                            found = true;
                            if (isRead == 1) {
                                dynamicItemEntity.dynamic.audioread = 1;
                            }
                            if (isSign == 1) {
                                dynamicItemEntity.dynamic.signstatus = 1;
                            }
                            break;
                        }
                        key++;
                    }
                    // Example: the match is the second of three entries, so key is 1 and that
                    // entry is removed.
                    if (isDel == 1 && found) {
                        ImeLogUtilC.e("CQ_Dynamic_Main", "删除的位置是：" + key + "  ID=" + id + "            class_id=" + class_id);
                        dynamicItemEntities.remove(key);
                    }

                    // The adapter is refreshed even when no entry matched.
                    CDIdapter.setEntityData(dynamicItemEntities);
                    CDIdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    private void initView() {
        // Both interfaces are fetched once here. getWebData only shows a toast when the server
        // interface is null.
        si = IMEServerManager.getInstance().getServerInterface();
        intereface = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface();

        llWn = (LinearLayout) that.findViewById(R.id.ll_work_notice);

        headView = LayoutInflater.from(that).inflate(R.layout.slide_list_head, null);
        footView = LayoutInflater.from(that).inflate(R.layout.slide_list_footer, null);
        // The header and footer views are inflated here and passed into the pull-to-refresh list.
        lv_work_notice = new PullToRefreshListView(that, headView, footView, false, null, null, null);// 下拉滑动

        // The list fills the container in both directions.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        llWn.addView(lv_work_notice, lp);

        lv_work_notice.setDivider(null);//去掉listview的分割线
        ImeLogUtilC.e("滚动条", "是否有滚动条：" + lv_work_notice.isVerticalScrollBarEnabled());
        // The scroll bar state is logged before it is turned off.
        lv_work_notice.setVerticalScrollBarEnabled(false);
        lv_work_notice.setOnItemClickListener(DynamicItemClick);//监控动态信息，如果该动态还在发送中则不让打开详细界面

    }

    private void initVal() {
        // Without the platform interface, userType stays -2 and jid and xsid stay empty, so later
        // queries and requests use empty identities.
        if (intereface != null) {
            userType = intereface.getUserType();
            jid = intereface.getCurrentJID();
            xsid = intereface.getCurrentXsid();
        } else {
            IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "获取用户类型出错", Toast.LENGTH_SHORT);
        }
        Intent intent = getIntent();
        // Only the fixed homework key selects homework (type 1). Any other key selects notices:
        // type 2, or 3 when userType is 4.
        if (intent.getStringExtra("key").equals("homework@school.example")) {
            Dtype = 1;
            titleBar.setTitle("作业");
        } else {
            Dtype = 2;
            titleBar.setTitle("通知");
            if (userType == 4) {
                Dtype = 3;
            }
        }

        // A fresh list is created here and passed to the adapter, so the adapter and this field
        // start out as the same list.
        dynamicItemEntities = new ArrayList<DynamicItemEntity>();
        CDIdapter = new CQ_Dynamic_Item(that, dynamicItemEntities, handler);
        lv_work_notice.setAdapter(CDIdapter);

        //设置下拉滑动监听函数
        lv_work_notice.setOnSlideListener(new PullToRefreshListView.OnSlideListener() {
            // The direction is passed on as slide. reflash and the server request treat 2 as
            // refresh and 1 as load more.
            public void onSlide(int direction) {
                if (direction == PullToRefreshListView.SLIDE_DOWN) { //下拉刷新
                    me.onRefresh(direction);
                } else {
                    me.onMore(direction);
                }
            }
        });
        //获取关联的班级列表
        classId = "";
        schoolCode = "";
        inclass = "";
        // The cached classes are loaded first, so cached items can show before the network
        // answers. Parents (0) then refresh classes through the school-code endpoint and all other
        // types through the class endpoint. Both rewrite the cache and call getUserClassFromLocal
        // again.
        getUserClassFromLocal();
        if (userType == 0) {
            getUserSchoolCode();
        } else {
            getUserClassFromServer();
        }
    }

    /**
     * 更新用户与班级列表信息
     */
    private void getUserClassFromServer() {

        // The request carries only the session xsid and the user's jid.
        Map<String, String> dataMap1 = new HashMap<String, String>();
        dataMap1.put("xsid", xsid);
        dataMap1.put("jid", jid);

        ImeLogUtilC.e("CQ_Dynamic_Main", "开始获取用用户班级情况");
        AsyncHttpResponseHandler ahandler = new AsyncHttpResponseHandler() {
            public void onSuccess(String resultStr) {
                try {
                    ImeLogUtilC.e("CQ_Dynamic_Main", "取获取家长/教师所关联班级接口返回结果:" + resultStr);
                    JSONObject jsonObject = new JSONObject(resultStr);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // Only a "data" array is stored. Each entry becomes a cache row whose
                        // intime is "0", so after the x1000 scale its join time is 0 and the list
                        // filter hcts>0 lets through items with any positive time.
                        if (jsonObject.optJSONArray("data") != null) {
                            //处理数据
                            ArrayList<HashMap<String, Object>> list = JsonUtils.getListObjs(jsonObject.getJSONArray("data").toString());
                            ArrayList<HashMap<String, String>> objs = new ArrayList<HashMap<String, String>>();
                            for (int i = 0; i < list.size(); i++) {
                                HashMap<String, String> ob = new HashMap<String, String>();
                                ob.put("ucid", "");
                                ob.put("u_jid", jid);
                                ob.put("uc_cname", list.get(i).get("className") + "");
                                ob.put("uc_gname", list.get(i).get("gradeName") + "");
                                ob.put("uc_jid", list.get(i).get("classJid") + "");
                                ob.put("uc_gid", "");
                                ob.put("xxcode", list.get(i).get("xxcode") + "");
                                ob.put("updatetime", "");
                                ob.put("intime", "0");
                                objs.add(ob);
                            }
                            //删除当前用户数据，添加服务器最新数据
                            DataManager.CleanMyUserClass(that, new String[]{jid});
                            DataManager.inserUserClass(that, objs);
                            // Rebuilds the class strings from the fresh cache and reloads the
                            // list.
                            getUserClassFromLocal();
                        } else {
                            ImeLogUtilC.e("CQ_Dynamic_Main", "获取家长/教师班级数据错误");
                        }
                    } else {
                        // On a non-zero code the cached classes are used again. A JSON error is
                        // only printed and triggers no reload.
                        ImeLogUtilC.e("CQ_Dynamic_Main", "获取家长/教师班级回调失败：" + jsonObject.getString("describe"));
                        getUserClassFromLocal();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onFailure(Throwable error, String content) {
                // A network failure falls back to the cached classes.
                getUserClassFromLocal();
            }
        };
        getWebData(PackageNetFactory.getInstance().getFindClass(), dataMap1, ahandler);
    }

    /**
     * 从本地读取用户班级列表
     */
    private int getUserClassFromLocal() {
        Cursor result = null;
        int classcount = 0;
        try {
            // Reset on each call, so duplicate checks in isHasClass only compare rows from this
            // query.
            cLists = new ArrayList<ClassData>();
            result = DataManager.getInstance(that).miniQuery("select uc_jid,uc_cname,uc_gname,xxcode,intime from user_class_cache where u_jid=?", new String[]{jid});
            //返回数据集
            result.moveToPosition(-1);
            // classcount is the raw row count, including duplicate rows that the loop skips. It
            // becomes the return value.
            classcount = result.getCount();
            ImeLogUtilC.e("CQ_Dynamic_Main", "获取本地班级条数：" + result.getCount());
            while (result.moveToNext()) {
                // Rows whose uc_jid is already in cLists are skipped, so each class appears once.
                if (isHasClass(result.getString(result.getColumnIndex("uc_jid")))) continue;
                ImeLogUtilC.e("CQ_Dynamic_Main_View", "获取本地班级ID：" + result.getString(result.getColumnIndex("uc_jid")));
                ClassData cd = new ClassData();
                cd.cid = result.getString(result.getColumnIndex("uc_jid"));
                cd.cname = result.getString(result.getColumnIndex("uc_cname"));
                cd.gname = result.getString(result.getColumnIndex("uc_gname"));
                cd.xxcode = result.getString(result.getColumnIndex("xxcode"));
                // intime is scaled by 1000 into milliseconds to match item hcts values; for
                // example, 5 becomes 5000.
                cd.cts = result.getLong(result.getColumnIndex("intime")) * 1000;
                cLists.add(cd);
            }
            // Example: classes A (join time 0) and B (join time 5000) give classId "A,B",
            // schoolCode from their xxcode values, and inclass "0,5000".
            for (int i = 0; i < cLists.size(); i++) {
                if (i == 0) {
                    classId = cLists.get(i).cid;
                    schoolCode = cLists.get(i).xxcode;
                    inclass = cLists.get(i).cts + "";
                } else {
                    classId += "," + cLists.get(i).cid;
                    schoolCode += "," + cLists.get(i).xxcode;
                    inclass += "," + cLists.get(i).cts;
                }
            }
            ImeLogUtilC.e("test", "老师用户初始化：classId=" + classId + "           schoolCode=" + schoolCode + "         inclass=" + inclass);
            // Runs the refresh path of getLocalDynamic, which also replaces the list. If it
            // appends fewer than 20 items, the first server page is requested as well.
            if (getLocalDynamic(2, 0) < 20) {
                getServiceDynamic(2, 0);
            }
        } catch (Exception e) {
            // Any failure, including a null cursor, is logged here, and classcount keeps what it
            // held when the failure occurred.
            ImeLogUtilC.e("DataManager", "获取班级列表失败", e);
        } finally {
            if (result != null) {
                result.close();
            }
        }
        // No caller in this class uses the returned count.
        return classcount;

    }

    private ArrayList<ClassData> cLists = new ArrayList<ClassData>();

    /**
     * 判断用户与班级列表信息是否存在相同的数据
     */
    private boolean isHasClass(String _ucJid) {
        // Linear scan of cLists by class id; any exception during the scan is printed and the
        // method returns false.
        boolean ishas = false;
        try {
            for (ClassData cd : cLists) {
                if (cd.cid.equals(_ucJid)) {
                    ishas = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ishas;
    }

    /**
     * One cached class: its id, class and grade names, school code, and join time in milliseconds.
     */
    class ClassData {
        public String cid;
        public String cname;
        public String gname;
        public String xxcode;
        public long cts;
    }

    /*
	 * 根据用户名称获取学校代码查询条件
	 */
    private void getUserSchoolCode() {
        // This local shadows the field and is read again from the platform interface.
        int userType;
        // The token is Decript.SHA1 of the jid followed by a fixed suffix.
        String token = Decript.SHA1(jid + "YOUR_TOKEN_SALT");
        HashMap<String, String> dataMap1 = new HashMap<String, String>();
        dataMap1.put("xsid", xsid);
        dataMap1.put("myJid", jid);
        userType = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().getUserType();
        // Types other than 0, 1, 2 and 4 send no identity parameter.
        if (userType == 0) {
            //家长
            dataMap1.put("identity", "0");
        } else if (userType == 1 || userType == 2 || userType == 4) {
            //老师
            dataMap1.put("identity", "1");
        }
        dataMap1.put("token", token);

        AsyncHttpResponseHandler ahandler1 = new AsyncHttpResponseHandler() {
            public void onSuccess(String resultStr) {
                ImeLogUtilC.e("CQ_Dynamic_Main", "返回信息========" + resultStr);
                if (resultStr != null && resultStr.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(resultStr);
                        // An errorCode of 2000 means no school is bound to the account. A reply
                        // without errorCode throws JSONException, which is only printed.
                        if (String.valueOf(jsonObject.getInt("errorCode")).equals("2000")) {
                            MessageBox.toast(that, "帐号异常没有绑定学校");
                        } else if (jsonObject.optJSONArray("data") != null) {
                            //处理数据
                            ArrayList<HashMap<String, Object>> list = JsonUtils.getListObjs(jsonObject.getJSONArray("data").toString());
                            ArrayList<HashMap<String, String>> objs = new ArrayList<HashMap<String, String>>();
                            for (int i = 0; i < list.size(); i++) {
                                HashMap<String, String> ob = new HashMap<String, String>();
                                ob.put("ucid", "");
                                ob.put("u_jid", jid);
                                ob.put("uc_cname", list.get(i).get("className") + "");
                                ob.put("uc_gname", list.get(i).get("gradeName") + "");
                                ob.put("uc_jid", list.get(i).get("classJid") + "");
                                ob.put("uc_gid", "");
                                // Unlike the class endpoint, this reply supplies the school code
                                // as "schoolCode" and a join time as "cts", with "0" when cts is
                                // absent.
                                ob.put("xxcode", list.get(i).get("schoolCode") + "");
                                ob.put("updatetime", "");
                                if (list.get(i).get("cts") != null) {
                                    ob.put("intime", list.get(i).get("cts") + "");
                                } else {
                                    ob.put("intime", "0");
                                }
                                objs.add(ob);
                            }
                            //删除当前用户数据，添加服务器最新数据
                            DataManager.CleanMyUserClass(that, new String[]{jid});
                            DataManager.inserUserClass(that, objs);
                            getUserClassFromLocal();
                        } else {
                            MessageBox.toast(that, "未能取得学校班级数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    MessageBox.toast(that, "获取登陆者学校代码返回数据为空");
                }
            }

            public void onFailure(Throwable error, String content) {
                // A failure is only logged; the cached classes loaded in initVal stay in use.
                ImeLogUtilC.e("CQ_Dynamic_Main", "外部接口获取用户关连学校和班级：" + content);
            }
        };
        getWebData(PackageNetFactory.getInstance().getFindSchoolCode(), dataMap1, ahandler1);
    }

    public void onMore(int slide) {
        // With an empty list, the current time is the upper bound. Otherwise the last, oldest
        // entry's send time is used, and the page asks for items at or before it.
        if (dynamicItemEntities.isEmpty()) {
            // Example: if the last entry was sent at 1000, the next page is hcts<=1000. The
            // boundary item comes back and isHasWorkNotice skips it.
            reflash(slide, new Date().getTime());
        } else {
            reflash(slide, dynamicItemEntities.get(dynamicItemEntities.size() - 1).dynamic.sendtime);
        }
    }

    public void onRefresh(int slide) {
        // A time of 0 marks a refresh, which has no upper bound.
        reflash(slide, 0);
    }

    public void reflash(int slide, long time) {
        // The network check covers local reads too: offline, nothing loads and the pull spinner is
        // stopped.
        if (CqUtil.isNetworkAvailable(that)) {
            IsReflash = true;
            ImeLogUtilC.e("CQ_Dynamic_Main", "查询本地数据的条件：slide= " + slide + "         time=" + time);
            // A refresh always goes to the server; the stored rows are reread when handler message
            // 6 arrives.
            if (slide == 2) {
                getServiceDynamic(slide, time);//直接去服务器加载上新的动态
            } else {
                // Example: with serverTime 500, a page before 400 goes to the server, while a page
                // before 600 reads the cache first.
                if (serverTime > 0 && time < serverTime) {
                    getServiceDynamic(slide, time);//直接去服务器加载
                } else {
                    int count = getLocalDynamic(slide, time);//先加载本地数据
                    ImeLogUtilC.e("CQ_Dynamic_Main", "本地实际加入到数组中的数据为：" + count);
                    // Only when the cache adds nothing is the server asked for the page.
                    if (count == 0) {
                        getServiceDynamic(slide, time);//如果本地也没有加载出来数据，则试着去服务器加载一下
                    }
                }
            }
        } else {
            IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "无网络连接", Toast.LENGTH_SHORT);
            lv_work_notice.onRefreshComplete();
        }
    }

    /**
     * 向本地读取数据
     *
     * @param slide 2为刷新，其他为分页加载
     * @param time  分页加载时的时间上限
     */
    private int getLocalDynamic(int slide, long time) {
        // A refresh calls DataManager.deleteWorkNotice before reading.
        if (slide == 2) {//删除本地所有作业
            DataManager.deleteWorkNotice(that);
        }
        Cursor result = null;
        int incount = 0;
        try {
            String wherestr = "";
            // The two strings are split in parallel, so classes[i] pairs with its join time
            // inclasses[i]. Both come from getUserClassFromLocal, so their lengths match. A
            // shorter inclass would throw here, and the catch would leave the list unchanged.
            String[] classes = classId.split(",");
            String[] inclasses = inclass.split(",");
            ArrayList<String> classArgs = new ArrayList<String>();

            // Example: classId "A,B" and inclass "0,5000" build "(t.classid=? and t.hcts>?) or
            // (t.classid=? and t.hcts>?)" with arguments A, 0, B and 5000. Only items sent after
            // joining each class match.
            for (int i = 0; i < classes.length; i++) {
                if (wherestr.length() == 0) {
                    wherestr = "(t.classid=? and t.hcts>?)";
                } else {
                    wherestr += " or (t.classid=?" + " and t.hcts>?)";
                }
                classArgs.add(classes[i]);
                classArgs.add(inclasses[i]);
            }
            String sql;
            String[] baseArgs;
            // A refresh starts a new list holding only the newest 20 rows. Paging keeps the list
            // and appends up to 20 rows at or before time.
            if (slide == 2) {//刷新
                dynamicItemEntities = new ArrayList<DynamicItemEntity>();
                sql = "select t.* from homework_notice as t where t.r_jid=? and t.htype=? and type =? and (" + wherestr + ") order by t.hcts desc limit 0,20";
                baseArgs = new String[]{jid, Dtype + "", "0"};
            } else { //分页
                sql = "select t.* from homework_notice as t where t.r_jid=? and t.hcts<=? and t.htype=? and type =? and (" + wherestr + ") order by t.hcts desc limit 0,20";
                baseArgs = new String[]{jid, time + "", Dtype + "", "0"};
            }
            // Argument order must follow the placeholders: jid, the page time when paging, Dtype,
            // the fixed type "0", then the class and join-time pairs.
            ArrayList<String> queryArgs = new ArrayList<String>(Arrays.asList(baseArgs));
            queryArgs.addAll(classArgs);
            result = DataManager.getInstance(that).miniQuery(sql, queryArgs.toArray(new String[0]));

            //返回数据集
            result.moveToPosition(-1);
            result.getCount();
            allCount = dynamicItemEntities.size();
            while (result.moveToNext()) {
                ImeLogUtilC.e("CQ_Dynamic_Main", "hid=" + result.getString(result.getColumnIndex("hid")) + "     " + "sendtime=" + result.getLong(result.getColumnIndex("hcts")) + "         " + "hus=" + result.getString(result.getColumnIndex("hcts")) + "         " + "classid=" + result.getString(result.getColumnIndex("classid")) + "         " + "xxcode=" + result.getString(result.getColumnIndex("xxcode")));
                // Rows whose id is already listed are skipped, which drops the boundary item that
                // paging returns again.
                if (isHasWorkNotice(result.getString(result.getColumnIndex("hid")), result.getString(result.getColumnIndex("classid")), result.getLong(result.getColumnIndex("hcts")))) {
                    continue;
                }

                // Counts only the rows actually appended; this count is the return value.
                incount++;
                DynamicItemEntity dynamicItemEntity = new DynamicItemEntity();
                dynamicItemEntity.type = 0;
                Dynamic dc = new Dynamic();
                dc.id = result.getString(result.getColumnIndex("hid"));//hid 唯一ID
                dc.issign = result.getInt(result.getColumnIndex("hissignin"));//0非签到作业,1签到作业
                dc.signstatus = result.getInt(result.getColumnIndex("signstatus"));//0未签到、1已签到(签到专用)
                dc.subjec = result.getString(result.getColumnIndex("hsubject"));//主题科目
                dc.reference = result.getString(result.getColumnIndex("hdata"));//作业批注
                dc.starttime = result.getString(result.getColumnIndex("hstart"));//课程start
                dc.endtime = result.getString(result.getColumnIndex("hend"));//课程end
                dc.wtime = result.getString(result.getColumnIndex("hstime"));//提交时间
                dc.audioread = result.getInt(result.getColumnIndex("isread"));//已读：1或0，语音已读
                // Play state always starts reset, so reloaded items show as not playing.
                dc.audiop = 0;//语音播放比率
                dc.onaudio = false;//是否正在播放该语音
                dc.sendtime = result.getLong(result.getColumnIndex("hcts"));//发送时间 long型，如:1352356545920
                dc.type = result.getInt(result.getColumnIndex("htype"));//类型
                dc.sender = result.getString(result.getColumnIndex("h_jid"));//发送人jid
                dc.signed = result.getInt(result.getColumnIndex("signed"));//已签到人数
                dc.nosigned = result.getInt(result.getColumnIndex("nosigned"));//被签到人数
                dc.xxcode = result.getString(result.getColumnIndex("xxcode"));//学校代码值
                dc.classid = result.getString(result.getColumnIndex("classid"));//班级ID
                dc.status = result.getInt(result.getColumnIndex("status"));//0发送中,1发送完成,2发送失败

                String cc1 = result.getString(result.getColumnIndex("hcontent"));
                // hcontent must be JSON with a "text" field. A missing field or bad JSON throws,
                // which ends the loop and keeps the rows added so far.
                JSONObject jsonObject = new JSONObject(cc1);
                dc.content = jsonObject.getString("text") + "";
                // The audio map and the image list are optional, so an item may have neither.
                if (jsonObject.optJSONObject("audio") != null)
                    dc.audio = JsonUtils.getMapsObject(jsonObject.getJSONObject("audio").toString());
                if (jsonObject.optJSONArray("image") != null)
                    dc.images = JsonUtils.getListObjs(jsonObject.getJSONArray("image").toString());
                if (result.getString(result.getColumnIndex("classlist")) != null)
                    dc.classList = JsonUtils.getListObjs(result.getString(result.getColumnIndex("classlist")));
                dynamicItemEntity.dynamic = dc;
                dynamicItemEntities.add(dynamicItemEntity);
            }
        } catch (Exception e) {
            ImeLogUtilC.e("CQ_Work_Notice_List", "本地数据库获取失败" + e);
        } finally {
            if (result != null) {
                result.close();
            }
        }
        ImeLogUtilC.e("CQ_Dynamic_Main", "实际本地数据成功:" + incount);
        if (IsReflash) {
            IsReflash = false;
        }
        // "No more" is shown only for a load-more page that added nothing.
        if (incount == 0 && slide == 1) {
            IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "没有更多了", Toast.LENGTH_LONG);
        }
        // The adapter update and the spinner stop run even after a failed query.
        CDIdapter.setEntityData(dynamicItemEntities);
        CDIdapter.notifyDataSetChanged();
        lv_work_notice.onRefreshComplete();
        // reflash falls back to the server when this is 0. getUserClassFromLocal fetches from the
        // server when it is below 20.
        return incount;
    }

    /**
     * 去服务器获取动态数据
     */
    private void getServiceDynamic(int slide, long time) {

        ImeLogUtilC.e("CQ_Dynamic_Main", "班级数据：" + classId + "    学校：" + schoolCode);

        Map<String, String> dataMap1 = new HashMap<String, String>();
        dataMap1.put("xsid", xsid);
        dataMap1.put("jid", jid);
        // schoolCodes takes the shared CqUtil.schoolCode value; the schoolCode field built from
        // the class cache only appears in the log line above.
        dataMap1.put("schoolCodes", CqUtil.schoolCode);//学校代码
        dataMap1.put("classIds", classId);//班级ID
        // Both notice types, 2 and 3, request "2,3", so the server returns both kinds.
        if (Dtype == 2 || Dtype == 3)//通知
            dataMap1.put("homeType", "2,3");
        else
            dataMap1.put("homeType", String.valueOf(Dtype));//作业
        String userTypeStr = TypeUser.getStringUserType(userType);
        dataMap1.put("userType", userTypeStr);//用户类型
        dataMap1.put("direction", slide + "");//滑动方向
        String netType = PhoneUtils.GetNetworkType(that);
        dataMap1.put("netType", netType);//网络类型
        // Only load-more sends homeworkTime. The value stored by CQ_Dynamic_Main_View for this jid
        // wins, and the passed time is used only when that is empty and time is positive.
        if (slide == 1) {
            //上拉加载
            String htcs = CQ_Dynamic_Main_View.getDynaticHomeWorkTime(that, slide, jid);
            if (!TextUtils.isEmpty(htcs)) {
                dataMap1.put("homeworkTime", htcs);//作业/通知最大时间戳
            } else if (time > 0) {
                dataMap1.put("homeworkTime", time + "");//作业/通知最大时间戳
            }
        }
        // The server page size matches the local query limit of 20.
        dataMap1.put("num", "20");//一次返回的数据记录个数

        dataMap1.put("clientVersion", CqUtil.getVersionName(that));//客户端版本
        dataMap1.put("device", CqUtil.getMobileDevice(that));//设备
        dataMap1.put("deviceOs", "android");//客户端类别
        dataMap1.put("deviceId", CqUtil.getMobileDeviceID(that));//	设备ID
        Date date = new Date();
        dataMap1.put("timestamp", dateFormat.format(date));//时间戳，格式“yyyy-MM-dd HH:mm:ss”
        // The signature is the SHA-1 of version, device, jid, user type string, xsid and a fixed
        // key, concatenated in that order. Changing any field or the order changes the signature.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(CqUtil.getVersionName(that));//端版本号
        stringBuffer.append(CqUtil.getMobileDevice(that));//设备型号
        stringBuffer.append(jid);//登陆者jid
        stringBuffer.append(userTypeStr);//用户类型
        stringBuffer.append(xsid);//xsid
        stringBuffer.append("YOUR_SIGN_KEY");
        dataMap1.put("sign", CqUtil.encrypt(stringBuffer.toString(), "SHA-1"));//请求签名

        AsyncHttpResponseHandler ahandler1 = new AsyncHttpResponseHandler() {
            public void onSuccess(String resultStr) {
                //关闭数据读取窗口
                try {
                    // The spinner stop is wrapped so a failure there cannot prevent storing the
                    // reply.
                    lv_work_notice.onRefreshComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    ImeLogUtilC.e("CQ_Work_Notice_List.java", "获取服务器动态onSuccess==" + e.getMessage());
                }
                // The reply is parsed and stored off the main thread by DynamicInDBRunnable, which
                // gets the handler, slide and time. Handler message 6 with those values reloads
                // the list.
                new Thread(new DynamicInDBRunnable(that, handler, jid, slide, time, resultStr)).start();
            }

            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                //关闭数据读取窗口
                try {
                    lv_work_notice.onRefreshComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    ImeLogUtilC.e("CQ_Work_Notice_List.java", "获取服务器动态onFailure==" + e.getMessage());
                }
                ImeLogUtilC.e("CQ_Dynamic_Main", "获取服务器动态错误onFailure=" + content);
                // The failure toast differs between refresh (2) and load more.
                if (slide == 2) {
                    IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "刷新失败", Toast.LENGTH_SHORT);
                } else {
                    IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "加载失败", Toast.LENGTH_SHORT);
                }
            }
        };
        getWebData(PackageNetFactory.getInstance().getGetDynamic1(), dataMap1, ahandler1);
    }

    private void getWebData(String url, Map<String, String> map, AsyncHttpResponseHandler handler) {
        // Every request is a POST through the web service interface. When it is null the response
        // handler never runs, so a tap lock set before the call stays set until onStop.
        if (si != null) {
            si.postHttpToAddress(url, map, handler);
        } else {
            IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "web接口调用为空", Toast.LENGTH_SHORT);
        }
    }


    /**
     * 判断hid是否已存在于列表中
     */
    private boolean isHasWorkNotice(String hid, String classid, long _time) {
        boolean isExist = false;
        // An entry matches when either its item data or its common data has this id. Class id and
        // time are not compared.
        for (DynamicItemEntity item : dynamicItemEntities) {
            if (item.dynamic != null && item.dynamic.id.equals(hid) || item.dynamicCommonData != null && item.dynamicCommonData.id.equals(hid)) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages arriving on an interrupted thread are dropped.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            switch (msg.what) {
                case 6: { //获取动态消息
                    HashMap<String, String> dback = (HashMap<String, String>) msg.obj;
                    // Message 6 carries slide, time and the server time as strings. serverTime is
                    // updated before the list is reread with the same slide and time.
                    int slide = Integer.parseInt(dback.get("slide"));
                    long time = Long.valueOf(dback.get("time"));
                    serverTime = Long.valueOf(dback.get("stime"));
                    getLocalDynamic(slide, time);
                    break;
                }
                case 9: { //删除动态消息
                    HashMap<String, String> del = (HashMap<String, String>) msg.obj;
                    // key is the entry's list index; the stored row is deleted by id, then the
                    // entry is removed by index.
                    int key2 = Integer.parseInt(del.get("key"));
                    DataManager.deleteWorkNotice(that, new String[]{del.get("id")});
                    dynamicItemEntities.remove(key2);
                    CDIdapter.setEntityData(dynamicItemEntities);
                    CDIdapter.notifyDataSetChanged();
                    break;
                }
                case 2: //关闭刷新窗口
                    lv_work_notice.onRefreshComplete();
                    break;
                case 3: { //音频点击
                    HashMap<String, String> audio = (HashMap<String, String>) msg.obj;
                    final int key3 = Integer.parseInt(audio.get("key"));
                    String aid = audio.get("id");
                    String cid = audio.get("classid");
                    String url = audio.get("url");
                    // Teachers (1 and 2) mark read by item id and jid; all other types also pass
                    // the class id.
                    if (userType == 1 || userType == 2) {
                        DataManager.updateIsReadOfTeacher(that, new String[]{"1", aid, jid});
                    } else {
                        DataManager.updateIsRead(that, new String[]{"1", aid, cid, jid});
                    }

                    // Only the tapped entry is marked playing and read, and all others are
                    // cleared.
                    for (DynamicItemEntity dynamicItemEntity : dynamicItemEntities) {
                        if (dynamicItemEntity.dynamic != null) {
                            dynamicItemEntity.dynamic.onaudio = false;
                        }
                    }
                    dynamicItemEntities.get(key3).dynamic.onaudio = true;
                    dynamicItemEntities.get(key3).dynamic.audioread = 1;
                    CDIdapter.setEntityData(dynamicItemEntities);
                    CDIdapter.notifyDataSetChanged();
                    // A tap while anything is playing only stops and releases that player and
                    // clears every play icon, so the same tap never starts new audio.
                    if (mPlayer != null && mPlayer.isPlaying()) {
                        ImeLogUtilC.e("test", "结束播放录音");
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                        for (DynamicItemEntity dynamicItemEntity : dynamicItemEntities) {
                            if (dynamicItemEntity.dynamic != null) {
                                dynamicItemEntity.dynamic.onaudio = false;
                            }
                        }
                        CDIdapter.setEntityData(dynamicItemEntities);
                        CDIdapter.notifyDataSetChanged();
                    } else {
                        // Example: last start at 10000 ms and a tap at 11500 ms is within 3000 ms,
                        // so nothing plays and the icon is reset.
                        if (new Date().getTime() - clickTime > 3000) {
                            ImeLogUtilC.e("再次播放", "再次播放");
                            clickTime = new Date().getTime();
                            try {
                                //重新初始化播放器
                                if (mPlayer != null) {
                                    mPlayer.release();
                                }
                                mPlayer = new MediaPlayer();
                                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                // 音频准备完毕监听
                                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        mp.start();
                                        ImeLogUtilC.e("mediaPlayer", "onPrepared");
                                    }

                                });
                                // 输出完毕监听事件
                                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        // key3 is the index captured when the tap was handled;
                                        // completion clears that entry's play icon.
                                        dynamicItemEntities.get(key3).dynamic.onaudio = false;
                                        CDIdapter.setEntityData(dynamicItemEntities);
                                        CDIdapter.notifyDataSetChanged();
                                    }
                                });
                            } catch (Exception ex) {
                                ImeLogUtilC.e("mediaPlayer", "创建音频错误：", ex);
                            }
                            try {
                                ImeLogUtilC.e("test", "开始播放录音");
                                // Playback starts in onPrepared once prepareAsync finishes. Errors
                                // in setting the source are only printed, and the item stays
                                // marked playing.
                                mPlayer.reset();
                                mPlayer.setDataSource(url);
                                mPlayer.prepareAsync(); //准备完成后在onPrepared中开始播放
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            dynamicItemEntities.get(key3).dynamic.onaudio = false;
                            CDIdapter.setEntityData(dynamicItemEntities);
                            CDIdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                }
                case 4: {
                    HashMap<String, String> sign = (HashMap<String, String>) msg.obj;
                    int key1 = Integer.parseInt(sign.get("key"));
                    String id = sign.get("id");
                    // The new sign status is written to the database for this item and jid, then
                    // copied onto the entry.
                    String signstatus = sign.get("signstatus");
                    DataManager.updateSignStatus(that, new String[]{signstatus, id, jid});
                    dynamicItemEntities.get(key1).dynamic.signstatus = Integer.parseInt(signstatus);
                    CDIdapter.setEntityData(dynamicItemEntities);
                    CDIdapter.notifyDataSetChanged();
                    break;
                }
                case 1: {//图片显示
                    // Message 1 carries the entry index and the tapped image index. Every image
                    // URL of that entry is passed to the pager activity, which starts at index.
                    HashMap<String, Integer> imgs = (HashMap<String, Integer>) msg.obj;
                    int key4 = imgs.get("key");
                    int index = imgs.get("index");
                    ArrayList<HashMap<String, Object>> imges = dynamicItemEntities.get(key4).dynamic.images;
                    ArrayList<String> urls = new ArrayList<String>();
                    for (int i = 0; i < imges.size(); i++) {
                        urls.add(imges.get(i).get("url") + "");
                    }
                    DLIntent dlIntent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.ImagePagerActivity");
                    dlIntent.putExtra("image_urls", urls);
                    dlIntent.putExtra("image_index", index);
                    startPluginActivity(dlIntent);
                    break;
                }
                case 0: //删除动态
                    // Message 0 shows a full-screen confirmation overlay; IsOpenDel prevents
                    // stacking a second one.
                    if (!IsOpenDel) {
                        IsOpenDel = true;
                        delwindow = (WindowManager) that.getSystemService(Context.WINDOW_SERVICE);
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.format = PixelFormat.TRANSLUCENT;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        params.gravity = Gravity.CENTER;

                        delview = LayoutInflater.from(that).inflate(R.layout.main_confirm_dialog, null);
                        TextView tvcontent = (TextView) delview.findViewById(R.id.show_content);//显示内容
                        TextView tvyes = (TextView) delview.findViewById(R.id.yes_btn);//确定
                        TextView tvno = (TextView) delview.findViewById(R.id.no_btn);//取消
                        LinearLayout lldialog = (LinearLayout) delview.findViewById(R.id.ll_dialog);//dialog
                        RelativeLayout rld = (RelativeLayout) delview.findViewById(R.id.rl_dialog);//dialog
                        tvcontent.setText("是否要删除所选动态");
                        lldialog.setBackgroundResource(R.drawable.ic_bg_dialog);//设置居中大背景
                        // Button text colors come from a color state list; a failure to read it is
                        // ignored, and the parser is always closed.
                        XmlResourceParser xrp = that.getResources().getXml(R.drawable.text_select);
                        try {
                            ColorStateList csl = ColorStateList.createFromXml(that.getResources(), xrp);
                            tvyes.setTextColor(csl);
                            tvno.setTextColor(csl);
                        } catch (Exception e) {
                        } finally {
                            xrp.close();
                        }
                        // onClick casts this tag to Integer, so message 0 must carry the list
                        // index of the entry to delete.
                        tvyes.setTag(msg.obj);
                        tvyes.setOnClickListener(me);
                        tvno.setOnClickListener(me);
                        // Tapping outside the dialog removes the overlay without deleting.
                        rld.setOnClickListener(new View.OnClickListener() {//点击空白区域
                            @Override
                            public void onClick(View v) {
                                if (delwindow != null) {
                                    delwindow.removeView(delview);
                                    IsOpenDel = false;
                                }
                            }
                        });
                        delwindow.addView(delview, params);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    AdapterView.OnItemClickListener DynamicItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (!CqUtil.isNetworkAvailable(that)) {
                IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "无网络连接", Toast.LENGTH_SHORT);
            } else {
                // IsSelect blocks taps until it is cleared: on request failure, on an unreadable
                // reply, on code 1221, on an unsent item, on a header tap or empty list, or in
                // onStop after the detail screen has covered this one.
                if (IsSelect) return;//防止用户重复点击
                IsSelect = true;
                ImeLogUtilC.e("CQ_Dynamic_Main", "选择的位置是：" + position);
                // With an empty list, or a tap on the header at position 0, the lock is cleared
                // and nothing opens.
                if (dynamicItemEntities.size() > 0) {
                    closePlayer(); //点击后停止语音
                    if (position > 0) {
                        int p = position - 1;
                        // Only entries with status 1 (sent) open; entries still sending or failed
                        // show a toast.
                        if (dynamicItemEntities.get(p).dynamic.status == 1) {
                            // Before opening, the server is asked whether the item still exists,
                            // using its school, id, class and send time.
                            Map<String, String> dataMap1 = new HashMap<String, String>();
                            dataMap1.put("xsid", xsid);
                            dataMap1.put("jid", jid);
                            dataMap1.put("xxcode", String.valueOf(dynamicItemEntities.get(p).dynamic.xxcode));//学校代码值
                            dataMap1.put("dataId", String.valueOf(dynamicItemEntities.get(p).dynamic.id));//唯一id
                            dataMap1.put("classJid", String.valueOf(dynamicItemEntities.get(p).dynamic.classid));//班级ID
                            dataMap1.put("date", String.valueOf(dynamicItemEntities.get(p).dynamic.sendtime));//发送时间 long
                            AsyncHttpResponseHandler ahandler = new AsyncHttpResponseHandler() {
                                @Override
                                public void onSuccess(String resultStr) {
                                    if (resultStr != null && resultStr.length() > 0) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(resultStr);
                                            // Code 1221 means the item was deleted on the server,
                                            // so it is removed from the database and the list
                                            // instead of being opened.
                                            if (jsonObject.getInt("code") == 1221) {
                                                IsSelect = false;
                                                IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "您所选择的动态已被删除", Toast.LENGTH_LONG);
                                                DataManager.deleteWorkNotice(that, new String[]{String.valueOf(dynamicItemEntities.get(p).dynamic.id)});
                                                dynamicItemEntities.remove(p);
                                                CDIdapter.setEntityData(dynamicItemEntities);
                                                CDIdapter.notifyDataSetChanged();
                                            } else {
                                                String str = "";
                                                // Parents pass the item's own class id. Other users
                                                // pass the classJid values of its class list joined
                                                // by commas, for example "A,B", or an empty string
                                                // when it has none.
                                                if (userType == 0) {
                                                    str = dynamicItemEntities.get(p).dynamic.classid;
                                                } else {
                                                    ArrayList<HashMap<String, Object>> cl = dynamicItemEntities.get(p).dynamic.classList;
                                                    if (cl != null) {
                                                        for (int i = 0; i < cl.size(); i++) {
                                                            if (i == 0) {
                                                                str += cl.get(i).get("classJid");
                                                            } else {
                                                                str += "," + cl.get(i).get("classJid");
                                                            }
                                                        }
                                                    }
                                                }
                                                DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_Dtails_Activity");
                                                ImeLogUtilC.e("CQ_Dynamic_Main", "选择的ID=" + dynamicItemEntities.get(p).dynamic.id + "     选择的类型=" + dynamicItemEntities.get(p).dynamic.type + "         classid=" + dynamicItemEntities.get(p).dynamic.classid);
                                                intent.putExtra("id", dynamicItemEntities.get(p).dynamic.id);
                                                intent.putExtra("type", dynamicItemEntities.get(p).dynamic.type);
                                                intent.putExtra("classId", str);
                                                // Request code 3 brings the detail screen's result
                                                // back to onActivityResult.
                                                DLPluginManager.getInstance(that).startPluginActivityForResult(that, intent, 3);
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
                                public void onFailure(Throwable error, String content) {
                                    super.onFailure(error, content);
                                    IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "网络连接不稳定，请稍后重试", Toast.LENGTH_SHORT);
                                    IsSelect = false;
                                }
                            };
                            getWebData(PackageNetFactory.getInstance().getGetdataFromWeb(), dataMap1, ahandler);
                        } else {
                            ImeLogUtilC.e("CQ_Dynamic_Main", "本地动态的状态：" + dynamicItemEntities.get(p).dynamic.status);
                            IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "正在发送中，请稍后手动下拉刷新。", Toast.LENGTH_SHORT);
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

    View.OnClickListener mBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stops audio, sends the same BACK_MAIN broadcast as onPluginBackPressed, then
            // finishes.
            closePlayer();
            Intent intent = new Intent(CQ_Dynamic_Main_View.BACK_MAIN);
            intent.putExtra("action", 0);
            LocalBroadcastManager.getInstance(that).sendBroadcast(intent);
            that.finish();
        }
    };

    public void closePlayer() {
        // Only a player that is playing is stopped and released; one that is still preparing is
        // kept.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        // The play icons are always cleared and the adapter refreshed, even when no player
        // existed.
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


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yes_btn: {
                // The tag is the list index set when message 0 built the overlay.
                final int index = (Integer) v.getTag();
                Map<String, String> dataMap = new HashMap<String, String>();
                // This request takes xsid and jid from CQ_Global, not from the fields set in
                // initVal.
                dataMap.put("xsid", CQ_Global.getXsid());
                dataMap.put("jid", CQ_Global.getJid());
                dataMap.put("xxcode", dynamicItemEntities.get(index).dynamic.xxcode);
                dataMap.put("dataId", dynamicItemEntities.get(index).dynamic.id);
                dataMap.put("type", dynamicItemEntities.get(index).dynamic.type + "");
                getWebData(PackageNetFactory.getInstance().getDelDynamic(), dataMap, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(String resultStr) {
                        try {
                            JSONObject jsonObject = new JSONObject(resultStr);
                            if (jsonObject != null) {
                                int code = jsonObject.getInt("code");
                                // On code 0, the item is deleted from the database and the list
                                // and the overlay closes. Any other code is only logged and the
                                // overlay stays open.
                                if (code == 0) {
                                    IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "删除成功", Toast.LENGTH_SHORT);
                                    DataManager.deleteWorkNotice(that, new String[]{dynamicItemEntities.get(index).dynamic.id});
                                    dynamicItemEntities.remove(index);
                                    CDIdapter.setEntityData(dynamicItemEntities);
                                    CDIdapter.notifyDataSetChanged();
                                    if (delwindow != null) {
                                        delwindow.removeView(delview);
                                        IsOpenDel = false;
                                    }
                                } else {
                                    ImeLogUtilC.e("CQ_Dynamic_Main", "删除动态信息错误:" + jsonObject.getString("describe"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                break;
            }
            case R.id.no_btn:
                // Cancel only removes the overlay and clears IsOpenDel.
                if (delwindow != null) {
                    delwindow.removeView(delview);
                    IsOpenDel = false;
                }
                break;
            default:
                break;
        }
    }
}
