/*
 * Downloads an APK from a URL on a background thread into a fixed file under the IME directory,
 * while a non-cancelable dialog shows progress, then opens the system installer on it. show()
 * builds the dialog views and only then starts the worker, because progress messages write to
 * those views. The worker shares totalSize, downloadedSize and progressPercent with
 * progressHandler and posts codes to it: DOWNLOAD for each chunk, DOWNLOAD_FINISH when done, and 0
 * on failure.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.HttpInstrumentation;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloader {

	private Context context;

	private String savePath = "";
	private String apkPath = "";
	private String url;
	private boolean cancelled = false;
	public boolean installOnFinish = false;

	private Dialog progressDialog;
	private Thread downloadThread;
	private ProgressBar progressBar;
	private TextView percentText, currentSizeText, totalSizeText;
	private int totalSize, downloadedSize, progressPercent;

	private static final int DOWNLOAD = 1;
	private static final int DOWNLOAD_FINISH = 2;
	private Boolean dismissOnDone;

	public ApkDownloader(Context context, String url, Boolean dismissOnDone) {
		this.context = context;
		this.url = url;
		this.savePath = com.dalsalix.messenger.ImeUrlHelper.getImeDirectory();
		// Every download writes the same file name, replacing the previous APK.
		this.apkPath = savePath + "ime_" + ".apk";
		this.dismissOnDone = dismissOnDone;
	}

	/**
	 * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
	 * that constructs ApkDownloader; messages run there, which must be the UI thread for the view
	 * updates below.
	 */
	private Handler progressHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case DOWNLOAD:
					progressBar.setProgress(progressPercent);
					percentText.setText(progressPercent + "%");
					try {
						// Splits bytes into whole MB and leftover KB, then shows the KB as two
						// decimal digits: 1,572,864 bytes gives 1 MB and 512 KB, 512*100/1024 =
						// 50, so "1.50MB/".
						int currentSizeMB = downloadedSize /1024/1024;   //兆
						int currentSizeKB = downloadedSize /1024 - currentSizeMB *1024;  //兆后的千字节
						int totalSizeMB =    totalSize /1024/1024;
						int totalSizeKB = totalSize /1024 - totalSizeMB *1024;

						currentSizeText.setText(currentSizeMB+"."+String.format("%02d", currentSizeKB*100/1024)+"MB/");
						totalSizeText.setText(totalSizeMB+"."+String.format("%02d", totalSizeKB*100/1024)+"MB");
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}

					break;
				case DOWNLOAD_FINISH:
					// The dialog is dismissed here only when dismissOnDone is false; installApk
					// runs either way.
					if(!dismissOnDone) {
						progressDialog.dismiss();
					}
					installApk();
					break;
				// Any code other than DOWNLOAD and DOWNLOAD_FINISH, such as the 0 the worker
				// sends, is treated as failure.
				default:
					ToastAlone.showToast("下载失败");
					if (progressDialog!=null && progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					break;
			}
		}
	};

	private Runnable downloadTask = new Runnable() {
		@Override
		public void run() {
			Logger2.log("mdownApkRunnable");
			Logger2.log("savePath:"+savePath);
			FileOutputStream fos = null;
			HttpURLConnection conn = null;
			InputStream is = null;
			try {
				File file = new File(savePath);
				// mkdir file
				if (!file.exists()) {
					file.mkdirs();
				}
				// write to file
				File apkFile = new File(apkPath);
				fos = new FileOutputStream(apkFile);
				URL mUrl = new URL(url);
				conn = (HttpURLConnection) HttpInstrumentation.openConnection(mUrl
						.openConnection());
				conn.connect();
				// getContentLength returns -1 when the server sends no length; the loop then never
				// matches totalSize and runs to the end of the stream.
				totalSize = conn.getContentLength();
				System.out.println();
				is = conn.getInputStream();
				downloadedSize = 0;
				byte[] buffer = new byte[1024];
				int length;
				while ((length = is.read(buffer)) != -1) {
					//计算下载百分比，发送handler消息。
					downloadedSize += length;
					// Float division keeps the ratio from truncating to 0: 524,288 of 2,097,152
					// bytes gives 25.
					progressPercent = (int) ((((float) downloadedSize) / totalSize) * 100);
					progressHandler.sendEmptyMessage(DOWNLOAD);
					fos.write(buffer, 0, length);
					// The chunk is written before this check, so the file holds every byte when
					// DOWNLOAD_FINISH is sent.
					if (downloadedSize == totalSize) {
						progressHandler.sendEmptyMessage(DOWNLOAD_FINISH);
						break;
					}
					if (cancelled) {
						apkFile.delete();
						break;
					}
				}
				fos.close();
				is.close();
				// Reached when the stream ended short of the announced length or no length was
				// known: an unknown length (-1) counts as finished, otherwise the download is
				// reported as failed.
				if (!cancelled && downloadedSize != totalSize) {
					progressHandler.sendEmptyMessage(totalSize < 0 ? DOWNLOAD_FINISH : 0);
				}
			} catch (IOException e) {
				e.printStackTrace();
				progressHandler.sendEmptyMessage(0);
			}
			finally {
				// These closes matter when an exception skipped the ones in the try block; after a
				// normal run they repeat them.
				try {
					if (fos != null) {
						fos.close();
					}
				}catch (Exception e){
					e.printStackTrace();
				}
				try {
					if (is != null) {
						is.close();
					}
				}catch (Exception e){
					e.printStackTrace();
				}
				if (conn != null) {
					conn.disconnect();
				}

			}
		}
	};

	private void startDownload() {
		downloadThread = new Thread(downloadTask);
		downloadThread.start();
	}

	private void installApk() {
		File apkFile = new File(apkPath);
		if (!apkFile.exists()) {
			return;
		}

		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.parse("file://" + apkFile.toString()),
				"application/vnd.android.package-archive");
		context.startActivity(i);
		System.exit(0);
	}


	/**
	 * The dialog ignores back presses and outside touches, so it stays until the handler dismisses
	 * it.
	 */
	public void show() {
		progressDialog = new Dialog(context, R.style.loadingDialog);
		progressDialog.setContentView(R.layout.dialog_progress);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressBar = (ProgressBar) progressDialog.findViewById(R.id.progress);
		percentText = (TextView) progressDialog.findViewById(R.id.updatePercentTextView);
		currentSizeText = (TextView) progressDialog.findViewById(R.id.updateCurrentTextView);
		totalSizeText = (TextView) progressDialog.findViewById(R.id.updateTotalTextView);

		progressDialog.show();
		startDownload();
	}
}
