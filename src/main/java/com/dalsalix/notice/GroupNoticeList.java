/*
 * Lists a room's notices from the local database, newest first, with each notice's attachments
 * serialized as JSON and a count label, and shows the add button only to admins. onCreate sets up
 * the title bar and list, then initData shows the cached rows at once and queues a background
 * load. It then either shows the add button or queues a background admin check. Background tasks
 * run on XmppApplication.executor. The @Subscribe methods rebuild the notice rows and toggle the
 * button when their events arrive. needsRefresh, totalCount and loadedCount gate loadNotices, and
 * a RESULT_OK from a launched activity resets them so loading starts from scratch.
 */
package com.dalsalix.notice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalsalix.xmpp.BaseActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.utils.JsonUtils;
import com.dalsalix.xmpp.utils.LogUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.BareJid;
import unnamed.CacheCleaner;
import unnamed.ChatTitleBar;
import unnamed.DatabaseHelper;
import com.google.inject.Inject;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import com.squareup.otto.Subscribe;
import unnamed.ToastUtils;

public class GroupNoticeList extends BaseActivity{
    private ListView listView;
    private XmppApplication app;
    String roomJid;
    BareJid roomId;
    final String tag = "GroupNoticeList";
    private ChatTitleBar titleBar;
    /**
     * Shared with the adapter. Each row has nid, title, content, file, sender and time, plus files
     * only when the notice has attachments.
     */
    private ArrayList<HashMap<String, Object>> notices = new ArrayList<HashMap<String, Object>>();
    NoticeListAdapter adapter;
    /**
     * Cleared as soon as a load starts, so repeated calls queue no duplicate task until something
     * sets it true again.
     */
    boolean needsRefresh = true;
    /**
     * 0 means no total is known yet, which always allows a load.
     */
    int totalCount = 0;
    int loadedCount = 0;
    boolean isAdmin = false;

    private BareJid currentUser;
    private PeerInfo currentContact;
    @Inject
    private PeerInfoCenter peerInfoCenter;

    public static void start(Context context, String roomJid, boolean isAdmin) {
        Intent intent = new Intent(context, GroupNoticeList.class);
        intent.putExtra("room_jid", roomJid);
        intent.putExtra("isAdmin", isAdmin);
        context.startActivity(intent);
    }

    Handler handler = new ListHandler(this);
    /**
     * The list shows minute precision, while file dates use full seconds. Both use the default
     * locale and time zone.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private DateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * roomId is parsed before updateNoticeList, which queries by roomId.toString().
     */
    private void initData() {
        roomJid = getIntent().getStringExtra("room_jid");
        roomId = BareJid.parse(roomJid);
        String admin = getIntent().getStringExtra("isadmin");
        isAdmin = Boolean.getBoolean(admin);
        // Cached rows are shown right away, before the background load is queued.
        updateNoticeList(null);
        loadNotices();

        // When the caller did not pass admin rights, a background check runs and its answer
        // reaches updateUserAdmin.
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        if(!isAdmin){
            checkAdmin();
        }else{
            titleBar.showRightButton();
        }

        System.out.println("群ID="+roomId.toString()+"用户XSID="+XmppApplication.userXsid);

    }

    /**
     * Must run before initData, because updateNoticeList calls adapter.notifyDataSetChanged.
     */
    private void initList() {
        listView = (ListView) findViewById(R.id.notice_list);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(scrollListener);
        adapter = new NoticeListAdapter(this, this, notices);
        listView.setAdapter(adapter);
    }

    /**
     * Example: on the first call needsRefresh is true and totalCount is 0, so the task is queued.
     * With 20 of 20 loaded nothing is queued, yet needsRefresh is still cleared.
     */
    final void loadNotices() {
        if (needsRefresh == true) {
            System.out.println("开始获取公告列表");
            needsRefresh = false;

            if (totalCount == 0 || loadedCount < totalCount) {
                XmppApplication.executor.execute(loadNoticesTask);
            }
        }
    }

    private void checkAdmin() {
        XmppApplication.executor.execute(checkAdminTask);
    }

    Runnable loadNoticesTask= new LoadNoticesTask(this);
    Runnable checkAdminTask = new CheckAdminTask(this);
    AbsListView.OnScrollListener scrollListener = new ListScrollListener(this);
    AdapterView.OnItemClickListener itemClickListener = new ListItemClickListener(this);
    View.OnClickListener addClickListener = new AddClickListener(this);
    View.OnClickListener backClickListener = new NoticeBackClickListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Paging is reset so the next load starts from the beginning rather than continuing.
        if (resultCode == Activity.RESULT_OK) {
            needsRefresh = true;
            totalCount = 0;
            loadedCount = 0;
            loadNotices();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (XmppApplication) getApplication();
        titleBar = new ChatTitleBar(this);
        titleBar.requestCustomTitle();
        setContentView(R.layout.group_notice_list);
        titleBar.setupCustomTitle();
        titleBar.setTitle("群公告");
        titleBar.setBackClickListener(backClickListener);
        //设置"编辑"按钮
        titleBar.setRightIcon(R.drawable.notice_editor_bg);
        // The add button is fully configured here but stays hidden until admin status is known.
        titleBar.setRightClickListener(addClickListener);
        titleBar.initRightButton();

        titleBar.hideRightButton();
        initList();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        //获得当前用户的信息
        currentUser = peerInfoCenter.getSelfJid();
        if (currentUser != null) {
            currentContact = peerInfoCenter.getPeerInfo(currentUser);
            if (currentContact == null) {
                peerInfoCenter.requestPeerInfo(currentUser);
            }
        }
    }

    /**
     * Turns notice_file_info rows into maps keyed FileName, FileSize, FileUrl, FileOwner,
     * FileCreateDate and FileKey, the keys GroupNoticeInfo.showNotice reads. On any error it
     * returns the rows read so far, and the cursor is always closed.
     */
    private ArrayList<HashMap<String, Object>> queryFiles(String nid) {
        ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
        Cursor fc = null;
        try {
            fc = DatabaseHelper.getInstance(this).rawQuery(
                    "select * from notice_file_info where nid = ? ", new String[] { nid });
            fc.moveToPosition(-1);
            while (fc.moveToNext()) {
                HashMap<String, Object> item = new HashMap<String, Object>();
                item.put("FileName", fc.getString(fc.getColumnIndex("name")));
                item.put("FileSize", fc.getString(fc.getColumnIndex("fsize")));
                item.put("FileUrl", fc.getString(fc.getColumnIndex("fileurl")));
                item.put("FileOwner", fc.getString(fc.getColumnIndex("username")));
                // uptime is read as epoch milliseconds and formatted to the second.
                item.put("FileCreateDate", fullDateFormat.format(new Date(fc
                        .getLong(fc.getColumnIndex("uptime")))));
                item.put("FileKey", fc.getString(fc.getColumnIndex("fid")));
                data.add(item);
            }
        } catch (Exception e) {
            LogUtils.error(tag,"cd", e);
        } finally {
            if (fc != null) {
                fc.close();
            }
        }
        return data;
    }

    @Subscribe
    public void updateNoticeList(NoticeUpdateEvent evt){
        notices.clear();
        String sql = "select nid,rid,title,content,sender,time,zh from notice_info where rid=? order by time desc";
        Cursor c = null;
        try {
            c = DatabaseHelper.getInstance(this).rawQuery(sql, new String[] { roomId.toString() });
            c.moveToPosition(-1);
            String nid = "";
            String file = "";
            while (c.moveToNext()) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                nid = c.getString(c.getColumnIndex("nid"));
                map.put("nid", nid);
                map.put("title", c.getString(c.getColumnIndex("title")));
                map.put("content", c.getString(c.getColumnIndex("content")));
                ArrayList<HashMap<String, Object>> files = queryFiles(c.getString(c
                        .getColumnIndex("nid")));
                // Example: three attachments give the files JSON plus a label starting with 3.
                // With none, only the label is set, so files stays absent.
                if (files.size() > 0) {
                    String filestr = JsonUtils.toJsonString(files);
                    map.put("files", filestr);
                    file = files.size() + " 个相关文件";
                    map.put("file", file);
                } else {
                    file = " 0 个相关文件";
                    map.put("file", file);
                }
                map.put("sender", c.getString(c.getColumnIndex("sender")));
                map.put("time", dateFormat.format(new Date(c.getLong(c
                        .getColumnIndex("time")))));
                notices.add(map);
            }
        } catch (Exception e) {
            // On failure, rows built before the error stay in notices, and the adapter is still
            // notified below.
            ToastUtils.show(this, "获取本地公告列表失败", 0);
        } finally {
            if (c != null)
                c.close();
        }
        adapter.notifyDataSetChanged();
    }


    @Subscribe
    public void updateUserAdmin(AdminUpdateEvent evt){
        try{
            List<String> cacheAdmins = (List<String>) evt.admins;
            CacheCleaner.getInstance(getApplicationContext()).saveAdmins(cacheAdmins, roomId);
            if(cacheAdmins.contains(XmppApplication.userId)){
                isAdmin = true;
            }else{
                isAdmin = false;
            }
        }catch (Exception e){
            isAdmin = false;
        }
        if(isAdmin){
            //添加按钮
            titleBar.showRightButton();
        }else{
            titleBar.hideRightButton();
        }
    }
}
