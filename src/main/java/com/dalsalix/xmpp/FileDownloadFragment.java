package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.bdwj.LocalFileRecords;
import com.dalsalix.xmpp.utils.DownloadListener;
import com.dalsalix.xmpp.utils.DownloadRequest;
import com.dalsalix.xmpp.utils.FileDownloader;
import com.dalsalix.xmpp.utils.FileSizeUtils;
import com.dalsalix.xmpp.utils.LogUtils;
import com.dalsalix.xmpp.utils.StringUtils2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import roboguice.inject.InjectView;
import roboguice.util.Ln;

import unnamed.BareJid;
import unnamed.FileInfo;
import com.google.inject.Inject;
import unnamed.MimeTypeUtils;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import unnamed.ToastUtils;

public class FileDownloadFragment extends BaseFragment implements OnClickListener, DownloadListener {
	@InjectView(R.id.file_icon)
	private ImageView fileIcon;
	@InjectView(R.id.download_btn)
	private Button downloadBtn;
	@InjectView(R.id.download_message)
	private TextView downloadMessage;
	@InjectView(R.id.download_progress_layout)
	private LinearLayout downloadProgressLayout;
	@InjectView(R.id.download_progress)
	private ProgressBar downloadProgress;
	@InjectView(R.id.stop_loading)
	private ImageButton stopLoadingBtn;
	@InjectView(R.id.tips)
	private View tipsView;
	@InjectView(R.id.file_path)
	private TextView filePath;
	FileInfo fileInfo;
	private long downloadId = -1l;
	private Map<String, Object> pendingRecord;
	private DownloadCallback callback;// download_complete
	@Inject
	protected PeerInfoCenter peerInfoCenter;

	Handler handler = new FileDownloadHandler(this);
	public static FileDownloadFragment newInstance(FileInfo fileInfo) {
		FileDownloadFragment fragment = new FileDownloadFragment();
		Bundle args = new Bundle();
		args.putSerializable(FileInfo.KEY, fileInfo);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof DownloadCallback) {
			callback = (DownloadCallback) activity;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.download_btn:
			File file = new File(fileInfo.getLocalPath());
			if (file.exists()) {
				try {
					Uri uri = Uri.fromFile(file);
					Intent intent = new Intent(Intent.ACTION_VIEW);
					String fileType = fileInfo.getMimeType();
					if (TextUtils.isEmpty(fileType) || "null".equals(fileType)) {
						fileType = MimeTypeUtils.getMimeType(fileInfo.getName());
					}
					intent.setDataAndType(uri, fileType);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.show(getActivity(), R.string.file_no_app_for_opening, Toast.LENGTH_SHORT);
				}
			} else {
				startDownload();
			}
			break;

		case R.id.stop_loading:
			downloadProgress.setProgress(0);
			downloadMessage.setText(R.string.file_download_message);
			downloadBtn.setVisibility(View.VISIBLE);
			downloadMessage.setVisibility(View.GONE);
			downloadProgressLayout.setVisibility(View.GONE);
			FileDownloader.getInstance(getActivity()).cancel(downloadId);
			break;
		default:
			Ln.d("default");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (this.getArguments() != null && this.getArguments().containsKey(FileInfo.KEY)) {
			fileInfo = (FileInfo) getArguments().getSerializable(FileInfo.KEY);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup paramViewGroup, Bundle saveInstanceState) {
		return inflater.inflate(R.layout.fragment_download_file, null);
	}

	@Override
	public void onDestroy() {
		FileDownloader.getInstance(getActivity()).cancel(downloadId);
		super.onDestroy();
	}

	@Override
	public void onDownloadCancel(long paramLong) {
		downloadBtn.setVisibility(View.VISIBLE);
		downloadMessage.setVisibility(View.GONE);
		downloadProgressLayout.setVisibility(View.GONE);
		ToastUtils.show(getActivity(), R.string.file_download_fail, Toast.LENGTH_SHORT);
		Message msg = new Message();
		msg.what = 31;
		handler.sendMessage(msg);
	}

	@Override
	public void onDownloadComplete(long id, String path) {
		Uri uri = Uri.parse(path);
		String dir = fileInfo.getLocalPath().substring(0, fileInfo.getLocalPath().lastIndexOf("/") + 1);
		File file = new File(dir);

		if (!file.exists()) {
			file.mkdirs();
		}
		FileSizeUtils.copyFile(uri.getPath(), fileInfo.getLocalPath());

		getActivity().getSharedPreferences(FileActivity.EXTRA_FILE, Context.MODE_MULTI_PROCESS).edit()
				.putString(fileInfo.getUrl(), fileInfo.getLocalPath()).commit();
		if (pendingRecord != null) {
			try {
				LocalFileRecords.insert(getActivity(), pendingRecord);
			} catch (Exception e) {
				LogUtils.logException("FILE_DOWNLOAD", "保存本地数据库失败", e);
			}
			pendingRecord = null;
		}

		downloadBtn.setText(R.string.file_open);
		fileIcon.setImageResource(R.drawable.ic_file_message_loaded);
		downloadBtn.setVisibility(View.VISIBLE);
		downloadMessage.setVisibility(View.GONE);
		downloadProgressLayout.setVisibility(View.GONE);
		if (TextUtils.equals(fileInfo.getMimeType(), FileInfo.AUTO_DOWNLOAD_TYPE)) {
			if (callback != null) {
				callback.onAutoDownloaded();
			}
		}else {
			if (callback != null) {
				callback.onDownloaded();
			}
		}

	}

	@Override
	public void onDownloadError(long paramLong, int paramInt) {
		downloadBtn.setVisibility(View.VISIBLE);
		downloadMessage.setVisibility(View.GONE);
		downloadProgressLayout.setVisibility(View.GONE);
		ToastUtils.show(getActivity(), R.string.file_download_fail, Toast.LENGTH_SHORT);
		Message msg = new Message();
		msg.what = 31;
		handler.sendMessage(msg);
	}

	@Override
	public void onDownloadProgress(long downloadId, int paramInt1, int paramInt2) {
		if (paramInt1 > 0 && paramInt2 > 0) {
			downloadProgress.setIndeterminate(false);
			downloadProgress.setProgress((int) (paramInt1 * 100.0 / paramInt2));
			downloadMessage.setText(getString(R.string.file_download_message) + StringUtils2.formatSize(paramInt1) + "/"
					+ StringUtils2.formatSize(paramInt2));
		} else {
			downloadProgress.setIndeterminate(true);
		}

	}

	@Override
	public void onDownloadStart(long paramLong) {
		downloadBtn.setVisibility(View.GONE);
		downloadMessage.setVisibility(View.VISIBLE);
		downloadProgressLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putSerializable(FileInfo.KEY, fileInfo);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		downloadMessage.setVisibility(View.GONE);
		downloadProgressLayout.setVisibility(View.GONE);
		String path = fileInfo.getLocalPath();
		path = path.replace(Environment.getExternalStorageDirectory().getPath(), "sd卡");
		filePath.setText("文件路径:" + path);
		if (TextUtils.equals(fileInfo.getMimeType(), FileInfo.AUTO_DOWNLOAD_TYPE)) {
			tipsView.setVisibility(View.GONE);
			startDownload();
		}

		if (new File(fileInfo.getLocalPath()).exists()) {
			downloadBtn.setText(R.string.file_open);
			fileIcon.setImageResource(R.drawable.ic_file_message_loaded);
		}
		bindListeners();
	}

	private void startDownload() {
		String url = fileInfo.getUrl();
		if (url == null) {
			ToastUtils.show(getActivity(), R.string.file_download_fail, Toast.LENGTH_SHORT);
			getActivity().finish();
			return;
		}
		Uri uri = Uri.parse(url);
		DownloadRequest request = new DownloadRequest(uri, this).setShowNotification(false).setAutoOpen(false);
		downloadId = FileDownloader.getInstance(getActivity()).enqueue(request);
		/**
		 * 准备本地数据库记录，下载完成后插入
		 */
		try {

			if (fileInfo.getUserName() == null) {
				try {
					PeerInfo peerInfo = peerInfoCenter.getPeerInfo(BareJid.from(fileInfo.getSenderJid()), true);
					if (peerInfo != null) {
						fileInfo.setUserName(peerInfo.name);
					}
				} catch (Exception e) {
					LogUtils.logException("TAG", "下载文件", e);
				}
			}

			Map<String, Object> uploadFileinfo = new HashMap<String, Object>();
			uploadFileinfo.put("id", fileInfo.getUrl());
			uploadFileinfo.put("name", fileInfo.getName());
			uploadFileinfo.put("uptime", fileInfo.getUploadTime());
			uploadFileinfo.put("username", fileInfo.getUserName());
			uploadFileinfo.put("ftype", fileInfo.getName().substring(fileInfo.getName().lastIndexOf(".") + 1));
			uploadFileinfo.put("fileurl", fileInfo.getLocalPath());
			uploadFileinfo.put("fsize", fileInfo.getSize());
			pendingRecord = uploadFileinfo;
		} catch (Exception e) {
			LogUtils.logException("FILE_DOWNLOAD", "保存本地数据库失败", e);
		}

		if (downloadId == -1l) {
			ToastUtils.show(getActivity(), R.string.file_download_fail, Toast.LENGTH_SHORT);
			Message msg = new Message();
			msg.what = 31;
			handler.sendMessage(msg);
		}
		if (downloadId == 0l) {
			getActivity().finish();
		}
	}

	public void bindListeners() {
		downloadBtn.setOnClickListener(this);
		stopLoadingBtn.setOnClickListener(this);
	}
}
