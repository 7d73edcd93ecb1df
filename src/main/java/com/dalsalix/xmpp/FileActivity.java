/*
 * Shows a file received as a FileInfo extra and offers actions on it. When the file already exists
 * locally, text files open in a text viewer and other types open in the download page under the
 * file's name. A missing file goes straight to the download page. After a download,
 * onFileDownloaded and onTxtFileDownloaded rebuild the action menu, which the title bar's right
 * icon opens, so that it matches the file now on disk.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import java.io.File;

import unnamed.ChatTitleBar;
import unnamed.FileInfo;
import unnamed.ToastUtils;

import com.dalsalix.xmpp.utils.LogUtils;
import com.dalsalix.xmpp.views.QuitMenuDialog;

public class FileActivity extends BaseFragmentActivity implements com.dalsalix.xmpp.OnFileDownloadListener, com.dalsalix.xmpp.views.OnMenuItemClickListener {
	public static String EXTRA_FILE = "file_download";

	private ChatTitleBar toolBar;
	private FileInfo fileInfo = new FileInfo();
	QuitMenuDialog actionMenu;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.black)));
		toolBar = new ChatTitleBar(this);
		toolBar.requestCustomTitle();
		setContentView(R.layout.activity_file);
		
		toolBar.initTitleBar();
		toolBar .setTitleRes (R.string.file_download_title);
		toolBar.setRightIcon (R.drawable.ic_file_more_actions);

		toolBar.setRightClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				actionMenu.show();
			}
		});
		
		try {
			if (getIntent() != null) {
				// getSerializableExtra replaces the default FileInfo; any exception in the setup
				// below, such as one from a null FileInfo, is only logged.
				fileInfo = (FileInfo) getIntent().getSerializableExtra(FileInfo.INTENT_KEY);
			}
	
			setupActionMenu();
			
			if (fileExists()) {
				if (TextUtils.equals(this.fileInfo .getMimeType(), FileInfo.MIME_TEXT)) {
					showTxtViewer();
				} else {
					showDownloadPage();
				}
			} else {
				showDownloadFragment();
			}
		} catch (Exception e) {
			LogUtils.error("tag", "-----", e);
		}
	}

	private void showTxtViewer() {
		toolBar .setTitle(this.fileInfo.getName());//重新设定ToolBar标题
		com.dalsalix.xmpp.TxtViewerFragment txtViewerFragment = com.dalsalix.xmpp.TxtViewerFragment.newInstance(this.fileInfo);

		// Fragments go into android.R.id.content, the window's content root, the same container
		// the layout was set into.
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, txtViewerFragment).commit();
	}

	private void showDownloadPage() {
		toolBar .setTitle(this.fileInfo.getName());//重新设定ToolBar标题
		showDownloadFragment();
	}

	private void showDownloadFragment() {
		FileDownloadFragment fragment = FileDownloadFragment.newInstance(this.fileInfo);
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
	}

	private boolean fileExists() {
		File file = new File(this.fileInfo.getPath());
		return file.exists();
	}
	
	private void setupActionMenu () {
		actionMenu = new QuitMenuDialog(this);
		// The item list depends on whether the file is on disk, so it is rebuilt after each
		// download.
		actionMenu.setItems(getResources().getStringArray(fileExists() ? R.array.file_action_items_with_open : R.array.file_action_items));
		actionMenu.setOnMenuItemClickListener(this);
	}

	@Override
	public void onTxtFileDownloaded() {
		setupActionMenu();
		showTxtViewer();
	}

	@Override
	public void onMenuItemClick (int position) {
			switch (position) {
			case 0:
	      Intent it = new Intent("com.dalsalix.xmpp.FORWARD");
	      it.addCategory(Intent.CATEGORY_DEFAULT);
	      it.setType("file/url");
	      it.putExtra("id", this.fileInfo.getId());
	      it.putExtra(FileInfo.INTENT_KEY, this.fileInfo);
	      startActivity(it);
				actionMenu .dismiss();
				break;
			case 1:
				File file = new File(this.fileInfo.getPath());
		    // If the file is gone, the menu just closes.
		    if (file.exists())
		      try {
		        Uri uri = Uri.fromFile(file);
		        Intent intent = new Intent(Intent.ACTION_VIEW);
		        intent.setDataAndType(uri, this.fileInfo.getMimeType());
		        startActivity(intent);
		      } catch (Exception e) {
		    	  e.printStackTrace();
		        ToastUtils.show(this, R.string.file_no_app_for_opening, Toast.LENGTH_SHORT);
		      }
				actionMenu .dismiss();
				break;
				case 2:
					actionMenu .dismiss();
					break;
			}
	}
	
	@Override
	public void onFileDownloaded() {
		setupActionMenu();
		toolBar .setTitle(this.fileInfo.getName());//重新设定ToolBar标题
  }
}
