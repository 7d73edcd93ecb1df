/*
 * Shows one group notice whose fields arrive as intent extras, together with its attached files,
 * and offers admins an edit button in the title bar. onCreate builds the title bar, looks up the
 * current user's peer info, finds the file list view and only then calls initData, because
 * initData needs fileListView, titleBar, ownerUser and ownerInfo. initData reads the extras and
 * renders them through showNotice. When a launched activity returns RESULT_OK, onActivityResult
 * replaces every notice field with the returned extras, sets resultChanged and renders again.
 * fileItems is the same list the FileAdapter holds, so showNotice refills it in place and notifies
 * the adapter.
 */
package com.dalsalix.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.bdwj.FileDownloadHelper;
import com.dalsalix.xmpp.BaseActivity;
import com.dalsalix.xmpp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.ActionBarHelper;
import unnamed.BareJid;
import com.google.inject.Inject;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import unnamed.XmppConnection;

public class GroupNoticeInfo extends BaseActivity{
    String roomJid;

    private BareJid room;
    private boolean isAdmin = false;
    private ListView fileListView;
    FileAdapter fileAdapter;
    /**
     * Cleared and refilled on each render, never reassigned, so the adapter built in initData
     * keeps seeing current rows.
     */
    List<FileItem> fileItems;
    String noticeId;
    String title;
    String content;
    String sender;
    String time;
    /**
     * JSON array text of the attachments, or null when the notice has none.
     */
    String files;

    private PeerInfo ownerInfo;
    private BareJid ownerUser;

    @Inject
    private XmppConnection xmpp;
    private Handler handler = new InfoHandler(this);
    @Inject
    PeerInfoCenter peerInfoCenter;

    final String tag = "GroupNoticeInfo";
    private ActionBarHelper titleBar;
    /**
     * Becomes true once any launched activity returns RESULT_OK.
     */
    boolean resultChanged = false;

    /**
     * Requires findViews and the title bar setup to have run, since the list view and titleBar are
     * used here.
     */
    private void initData() {
        roomJid = getIntent().getStringExtra("room_jid");
        room = BareJid.parse(roomJid);
        fileItems = new ArrayList<FileItem>();
        fileAdapter = new FileAdapter(this, handler, uiBus, xmpp, roomJid, ownerUser, ownerInfo, fileItems);
        // The adapter created here is marked editable; the one built for a null file list in
        // showNotice is not.
        fileAdapter.editable = true;
        fileListView.setAdapter(fileAdapter);

        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        // The right button was hidden in onCreate, so only admins get the edit entry.
        if(isAdmin){
            titleBar.setRightText("编辑");
            titleBar.showRightButton();
            titleBar.setRightClickListener(editClickListener);
        }
        noticeId = getIntent().getStringExtra("nid");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        sender = getIntent().getStringExtra("sender");
        time = getIntent().getStringExtra("time");
        files = getIntent().getStringExtra("files");
        showNotice();
    }

    /**
     * The extra keys must match the ones initData reads. The activity is started for a result so
     * the caller hears about edits.
     */
    public static void start(Activity activity,
                             String roomJid, String noticeId,
                             String title, String content,
                             String sender, String time,
                             String files, boolean isAdmin,
                             int reqCode) {
        Intent intent = new Intent(activity, GroupNoticeInfo.class);
        intent.putExtra("room_jid", roomJid);
        intent.putExtra("nid", noticeId);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("sender", sender);
        intent.putExtra("time", time);
        intent.putExtra("files", files);
        intent.putExtra("isAdmin", isAdmin);
        activity.startActivityForResult(intent, reqCode);
    }
    private void findViews() {
        fileListView = (ListView) findViewById(R.id.notice_file_ll);
    }

    private void showNotice() {
        // title must be non-null here. The prefix is added only when missing, so a title that
        // already starts with it is not doubled.
        title = title.trim();
        if (!title.startsWith("【公告】")) {
            ((TextView) findViewById(R.id.notice_title)).setText("【公告】" + title);
        } else {
            ((TextView) findViewById(R.id.notice_title)).setText(title);
        }
        ((TextView) findViewById(R.id.notice_content)).setText(content);
        ((TextView) findViewById(R.id.notice_sender)).setText(sender);
        ((TextView) findViewById(R.id.notice_time)).setText(time);
        // With no file JSON the list is emptied and a fresh adapter over the same list is
        // installed.
        if (files == null) {
            fileItems.clear();
            fileAdapter = new FileAdapter(this, handler, uiBus, xmpp, roomJid, ownerUser, ownerInfo, fileItems);
            fileListView.setAdapter(fileAdapter);
        } else {
            fileItems.clear();
            // Each element must carry all six keys, because getString throws on a missing one.
            // That ends the loop and keeps only the files parsed so far, and the adapter is still
            // notified.
            try {
            	String path = null;
                JSONArray array = new JSONArray(files);
                for (int i = 0; i < array.length(); i++) {
                    FileItem fileItem = new FileItem();
                    fileItem.fileKey = array.getJSONObject(i).getString("FileKey");
                    fileItem.fileName = array.getJSONObject(i).getString("FileName");
                    fileItem.fileSize = array.getJSONObject(i).getString("FileSize");
                    fileItem.owner = array.getJSONObject(i).getString("FileOwner");
                    fileItem.createDate = array.getJSONObject(i).getString("FileCreateDate");
                    fileItem.url = array.getJSONObject(i).getString("FileUrl");
                    // Every parsed file starts idle: no progress, not downloading, not openable
                    // and not cancelled.
                    fileItem.progress = -1;
                    fileItem.checked = false;
                    fileItem.visible = true;
                    fileItem.downloading = false;
                    fileItem.canOpen = false;
                    fileItem.cancelled = false;

                    // 如果该文件有key，根据key计算文件路径；没有，根据url计算
                    if (fileItem.fileKey != null) {
                        path = FileDownloadHelper.getLocalPath(this, fileItem.fileKey);
                    } else {
                        path = FileDownloadHelper.getLocalPath(this, fileItem.url);
                    }
                    
                    // localFile is set only when a file already exists at the resolved path, so
                    // null means not yet on disk.
                    if (path != null) {
                        File file = new File(path);
                        if(file.exists()) {
                            fileItem.localFile = file;
                        }
                    }
                    fileItems.add(fileItem);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            fileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            resultChanged = true;
            noticeId = data.getStringExtra("nid");
            title = data.getStringExtra("title");
            content = data.getStringExtra("content");
            sender = data.getStringExtra("sender");
            time = data.getStringExtra("time");
            files = data.getStringExtra("files");
            System.out.println("返回的文件：" + files);
            showNotice();
        }
    }

    View.OnClickListener backClickListener = new InfoBackClickListener(this);

    View.OnClickListener editClickListener = new EditClickListener(this);

    AdapterView.OnItemClickListener fileClickListener = new FileClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new ActionBarHelper(this);
        titleBar.requestCustomTitle();
        setContentView(R.layout.group_notice_info);
        titleBar.setupCustomTitle();
        titleBar.setTitle("公告详情");
        titleBar.setBackClickListener(backClickListener);
        titleBar.hideRightButton();

        ownerUser = peerInfoCenter.getSelfJid();
        if (ownerUser != null) {
            ownerInfo = peerInfoCenter.getPeerInfo(ownerUser);
            // If the peer info is not cached it is requested, and ownerInfo stays null for the
            // adapter created in initData.
            if (ownerInfo == null) {
                peerInfoCenter.requestPeerInfo(ownerUser);
            }
        }
        findViews();
        initData();
    }
}
