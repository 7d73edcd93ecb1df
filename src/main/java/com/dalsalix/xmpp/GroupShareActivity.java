/*
 * Shows a group room's shared files as a list grouped by day. onCreate reads the room JID from the
 * room_jid extra. onResume hands loadRunnable to the shared executor and then rebuilds the list
 * from filesByTime. showFilesByDate turns that map into the files list, inserting a header entry
 * each time the day changes, and sets a new FileListAdapter. buildFileUrl builds the download URL
 * for one file.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsalix.xmpp.utils.DateUtil2;
import com.dalsalix.xmpp.views.ScrollListviewDelete;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import unnamed.AccountManager;
import unnamed.ActionBarHelper;
import unnamed.BareJid;
import com.dalsalix.messenger.ApplicationC;
import unnamed.ClientRequestManager;

public class GroupShareActivity extends BaseActivity {
	final String tag = "GroupShareActivity";
	private ApplicationC app;
	private String roomJid;
	BareJid room;
	TextView noFileText;
	private ScrollListviewDelete listView;
	/**
	 * Sorted by its Long key, so showFilesByDate walks entries from the smallest key to the
	 * largest.
	 */
	TreeMap<Long, FileInfo> filesByTime = new TreeMap();
	ArrayList<FileInfo> files;
	BaseAdapter adapter;

	View.OnClickListener moreClickListener = new FileMoreClickListener(this);
	View.OnClickListener shareClickListener = new ShareClickListener(this);
	View.OnClickListener rightClickListener = new ShareRightClickListener(this);
	Runnable loadRunnable = new LoadFilesTask(this);
	Handler handler = new FilesHandler(this);

	/**
	 * Only the room JID is URI-encoded; the file key and xsid are appended as they are. "filekey="
	 * is joined straight onto the base URL, so that URL must already end where a query parameter
	 * can start.
	 */
	String buildFileUrl(FileInfo file) {
		String url = AccountManager.getInstance().getShareFileUrl();
		url = url + "filekey=" + file.fileKey;
		url = url + "&xsid=" + ClientRequestManager.clientContext.loginInfo.xsid;
		
		url = url + "&roomjid=" + android.net.Uri.encode(roomJid);
		return url;
	}

	private void readIntent() {
		Intent intent = getIntent();
		roomJid = intent.getStringExtra("room_jid");
		room = BareJid.fromString(roomJid);
	}

	private void initViews() {
		noFileText = (TextView) findViewById(R.id.no_file_tv);
		listView = (ScrollListviewDelete) findViewById(R.id.sldlist);
		noFileText.setText("正在努力加载中");

	}

	

	/**
	 * Example: three files where the first two share a day give the list header, file, file,
	 * header, file. A header is a bare FileInfo whose time holds only the formatted date.
	 */
	final void showFilesByDate() {

		Iterator<Map.Entry<Long, FileInfo>> iterator = filesByTime.entrySet()
				.iterator();
		String prevDate = "";
		files = new ArrayList();
		// adds section entries to list ...
		FileInfo file = null;
		while (iterator.hasNext()) {
			file = iterator.next().getValue();

			Date sharedAt = null;
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            try {
        		sharedAt = dfs.parse(file.time);
			} catch (ParseException e) {
				e.printStackTrace();
			}
            
            SimpleDateFormat allformat = new SimpleDateFormat("yyyy-MM-dd");
            // Only the day part is compared with prevDate, so files shared at different hours of
            // one day fall under one header.
            String date = allformat.format(sharedAt);
			
			
			if (!date.equals(prevDate)) {
				prevDate = date;
				FileInfo header = new FileInfo(this);
				header.time = DateUtil2.formatDate(sharedAt);
				files.add(header);
			}
			files.add(file);
		}

		// and instantiate the list adapter
		adapter = new FileListAdapter(this);
		listView.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (ApplicationC) getApplication();
		ActionBarHelper titleBar = new ActionBarHelper(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_group_share);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("群共享");
		titleBar.setOnBackClickListener(rightClickListener);
		titleBar.showBackButton();
		initViews();

		// readIntent runs after initViews; room and roomJid are only read later, when URLs are
		// built and files are loaded.
		readIntent();

	}

	

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// An exception while handing the task to the executor is printed, and the list is
			// still rebuilt from filesByTime below.
			ApplicationC.executor.execute(loadRunnable);
		} catch (Exception e) {
			e.printStackTrace();
		}
		showFilesByDate();
	}
}
