/*
 * Downloads the file described by a FileTransferInfo through DownloadManagerCompat, shows
 * progress, and opens the finished file. onViewCreated binds the views, starts at once for the
 * text MIME type, and labels the button Open when the file is already local. DownloadManagerCompat
 * reports through the listener methods: onStart shows the progress area and onProgress fills it.
 * onComplete copies the download to localPath, records it in shared preferences and notifies the
 * host's DownloadCallback. A failed start, onFailed and onTimeout all fall back to a browser
 * through the handler's message 31. onDestroy cancels the download.
 */
package com.dalsalix.messenger.ui.file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.utils.DownloadManagerCompat;
import com.dalsalix.messenger.utils.FileTypeUtils;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import java.io.File;

import unnamed.CacheUtils;
import unnamed.FileTransferInfo;
import unnamed.HexUtil;

public class FileDownloadFragment extends BaseFrag implements View.OnClickListener, 
		DownloadManagerCompat.DownloadListener {

    private ImageView iconView;
    /**
     * Bound to the looper of the thread that creates the fragment. Message 31 shows a toast with
     * the file name for the user to type manually, then opens the URL in a browsable ACTION_VIEW
     * in a new task.
     */
    Handler handler= new Handler() {  
	      
	     public void handleMessage(Message msg) {  
	         switch (msg.what) {  
	            
	             case 31: {  
	            	 ToastAlone.showToast(getActivity(),
							"请在下面的下载时手动输入文件名:" + fileInfo.fileName);
					 Intent intent = new Intent(Intent.ACTION_VIEW);
					 intent.addCategory(Intent.CATEGORY_BROWSABLE);
					 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 Uri uri = Uri.parse(fileInfo.url);
				     intent.setData(uri);
				     startActivity(intent);
	                 break;  
	             }  

	         }  
	     };  
    };
    private Button downloadButton;
    private TextView messageView;
    private LinearLayout progressLayout;
    private ProgressBar progressBar;
    private ImageButton stopButton;
    private View tipsView;
    private TextView pathView;
    private FileTransferInfo fileInfo;

    /**
     * Stays -1 until startDownload stores the manager's result. Cancelling in onDestroy and on
     * stop uses whatever value is here.
     */
    private long downloadId = -1;
    private DownloadCallback callback;

    public static FileDownloadFragment newInstance(FileTransferInfo fileInfo) {
        FileDownloadFragment fragment = new FileDownloadFragment();
        Bundle args = new Bundle();
        args.putSerializable(FileTransferInfo.EXTRA_FILE_INFO, fileInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null URL shows a toast and finishes the host. Otherwise the download is queued with both
     * notifications off. A result of -1 shows a toast and starts the browser fallback, a result of
     * 0 finishes the host, and any other id waits for the listener callbacks.
     */
    private void startDownload() {
        String uriString = fileInfo.url;
        if (uriString == null) {
            ToastAlone.showToast(getActivity(), R.string.file_download_fail, Toast.LENGTH_SHORT);
            getActivity().finish();
        } else {
            Uri uri = Uri.parse(uriString);
            DownloadManagerCompat.Request request = new DownloadManagerCompat.Request(uri, this)
                    .showNotificationOnDownloaded(false).showNotificationOnDownloading(false);
            downloadId = DownloadManagerCompat.getInstance(getActivity()).download(request);
			if (downloadId == -1L) {
				ToastAlone.showToast(getActivity(), R.string.file_download_fail,
						Toast.LENGTH_SHORT);
				// 下载失败，改用浏览器下载
				Message msg = new Message();
				msg.what = 31;
				handler.sendMessage(msg);
			}
			if (downloadId == 0) {
				getActivity().finish();
			}
        }
    }

    public void bindListeners() {
        downloadButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The callback is set only when the host implements DownloadCallback; otherwise it stays
        // null and onComplete skips notifying.
        if (activity instanceof DownloadCallback) {
            callback = (DownloadCallback) activity;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // The same button opens the file when it exists and downloads it otherwise. When
            // mimeType is empty, the type is derived from the file name instead.
            case R.id.download_btn:
                File file = new File(fileInfo.localPath);
                if (file.exists()) {
                    try {
                        Uri uri = Uri.fromFile(file);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String type = fileInfo.mimeType;
                        intent.setDataAndType(uri, TextUtils.isEmpty(type) ? FileTypeUtils
								.getFileFormatByFileName(fileInfo.fileName) : type);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastAlone.showToast(getActivity(), R.string.file_no_app_for_opening, Toast.LENGTH_SHORT);
                    }
                } else {
                    startDownload();
                }
                break;
            case R.id.stop_loading:
                // Puts the UI back in its pre-download state before cancelling the current
                // downloadId.
                progressBar.setProgress(0);
                messageView.setText(R.string.file_download_message);
                downloadButton.setVisibility(View.VISIBLE);
                messageView.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                DownloadManagerCompat.getInstance(getActivity()).cancelDownload(downloadId);
                break;
            default:
                break;
        }

    }

    @Override
    public void onComplete(long id, String uriString) {
    	Uri uri = Uri.parse(uriString);
    	// The directory is the path up to and including the last slash. For example,
    	// "/sdcard/a/b.txt" has its last slash at index 9, giving "/sdcard/a/", which is created
    	// if missing so the copy has somewhere to go.
    	String dirPath = fileInfo.localPath.substring(0, fileInfo.localPath.lastIndexOf("/")+1);
		File dir = new File(dirPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		
		CacheUtils.copyFile(uri.getPath(), fileInfo.localPath);

        // Records the URL-to-path mapping in the shared preferences file named by FileAct. commit
        // writes it synchronously.
        SharedPreferences preferences = getActivity().getSharedPreferences(FileAct.PREFS_NAME,
                Context.MODE_MULTI_PROCESS);
        preferences.edit().putString(fileInfo.url, fileInfo.localPath).commit();

        downloadButton.setText(R.string.file_open);
        iconView.setImageResource(R.drawable.ic_file_message_loaded);

        downloadButton.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);

        // Text makes the host swap in the viewer. Any other type leaves this fragment in place,
        // now offering Open.
        if (TextUtils.equals(fileInfo.mimeType, FileTransferInfo.MIME_TYPE_TEXT)) {
            if (callback != null) {
                callback.onTextReady();
            }
        } else {
            if (callback != null) {
                callback.onFileReady();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(FileTransferInfo.EXTRA_FILE_INFO)) {
            fileInfo = (FileTransferInfo) getArguments().getSerializable(FileTransferInfo.EXTRA_FILE_INFO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_download_file, null);
    }

    @Override
    public void onDestroy() {
        DownloadManagerCompat.getInstance(getActivity()).cancelDownload(downloadId);
        super.onDestroy();
    }

    @Override
    public void onFailed(long id, int errorCode) {
        downloadButton.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        ToastAlone.showToast(getActivity(), R.string.file_download_fail, Toast.LENGTH_SHORT);
		Message msg = new Message();
		msg.what = 31;
		handler.sendMessage(msg);
    }

    @Override
    public void onProgress(long id, int downloaded, int total) {
        // The percentage is computed in double, so 100 times a large byte count cannot overflow
        // int. For example, 512 of 2048 gives 25. A zero or negative count switches to an
        // indeterminate bar.
        if (downloaded > 0 && total > 0) {
            progressBar.setIndeterminate(false);
            progressBar.setProgress((int) (100.0 * downloaded / total));
            messageView.setText(getString(R.string.file_download_message) + HexUtil.formatSize(downloaded) + "/" + HexUtil.formatSize(total));
        } else {
            progressBar.setIndeterminate(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(FileTransferInfo.EXTRA_FILE_INFO, fileInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart(long id) {
        downloadButton.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTimeout(long id) {
        downloadButton.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        ToastAlone.showToast(getActivity(), R.string.file_download_fail, Toast.LENGTH_SHORT);
		Message msg = new Message();
		msg.what = 31;
		handler.sendMessage(msg);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iconView = (ImageView) view.findViewById(R.id.file_icon);
        downloadButton = (Button) view.findViewById(R.id.download_btn);
        messageView = (TextView) view.findViewById(R.id.download_message);
        progressLayout = (LinearLayout) view.findViewById(R.id.download_progress_layout);
        progressBar = (ProgressBar) view.findViewById(R.id.download_progress);
        stopButton = (ImageButton) view.findViewById(R.id.stop_loading);
        tipsView = view.findViewById(R.id.tips);
        pathView = (TextView) view.findViewById(R.id.file_path);
        messageView.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        // Every occurrence of the external storage root in localPath is replaced by a short label
        // before the path is shown. For example, with root "/storage/emulated/0",
        // "/storage/emulated/0/Download/a.txt" is shown as the label followed by
        // "/Download/a.txt".
        final String fileDir = Environment.getExternalStorageDirectory().getPath();
        String shownPath = fileInfo.localPath;
		shownPath = shownPath.replace(fileDir,
				"sd卡");
		pathView.setText("文件路径:" + shownPath);
        String mimeType = fileInfo.mimeType;
        // Text files hide the tips and start downloading without waiting for a tap.
        if (TextUtils.equals(FileTransferInfo.MIME_TYPE_TEXT, mimeType)) {
            tipsView.setVisibility(View.GONE);
            startDownload();
        }
		File file=new File(fileInfo.localPath);
        if (file.exists()) {
            downloadButton.setText(R.string.file_open);
            iconView.setImageResource(R.drawable.ic_file_message_loaded);
        }
        bindListeners();
    }

    public interface DownloadCallback {
        void onTextReady();

        void onFileReady();
    }
}
