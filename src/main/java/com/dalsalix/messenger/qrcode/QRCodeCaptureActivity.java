package com.dalsalix.messenger.qrcode;

import android.content.Intent;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.qrcode.view.ViewfinderResultPointCallback;
import com.dalsalix.messenger.qrcode.view.ViewfinderView;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.ui.group.JoinGroupAct;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.messenger.utils.NetworkUtilC;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import unnamed.CameraManager;
import unnamed.ToastUtil2;

/**
 * The QR scan screen: the camera preview under the scan frame; each preview frame is decoded off
 * the main thread until a code reads. A group's code (GroupQrAct: ...join.group.example?groupJid=)
 * opens the group's join screen, a personal code (with userJid) the profile, a web address the web
 * page screen; other text is shown.
 */
public class QRCodeCaptureActivity extends BaseAct implements SurfaceHolder.Callback, Camera.PreviewCallback {

	private ViewfinderView viewfinderView;
	private SurfaceView previewView;
	private boolean hasSurface;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final MultiFormatReader reader = new MultiFormatReader();
	private final Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CameraManager.init(getApplication());
		LeftBackRightTextTitleBar titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_qrcode_capture);
		titleBar.onPostActivityLayout();
		titleBar.setTitle(getString(R.string.chat_list_more_scan));
		titleBar.showBackButton();
		titleBar.hideImageButton();
		previewView = (SurfaceView) findViewById(R.id.preview_view);
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		viewfinderView.captureActivity = this;
		hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ViewfinderResultPointCallback(viewfinderView));
		reader.setHints(hints);
	}

	@Override
	protected void onResume() {
		super.onResume();
		viewfinderView.setHasNetWork(NetworkUtilC.isNetworkAvailable(this));
		SurfaceHolder holder = previewView.getHolder();
		if (hasSurface) {
			startCamera(holder);
		} else {
			holder.addCallback(this);
		}
	}

	@Override
	protected void onPause() {
		CameraManager.getInstance().stopPreview();
		CameraManager.getInstance().closeDriver();
		super.onPause();
	}

	private void startCamera(SurfaceHolder holder) {
		try {
			CameraManager.getInstance().openDriver(holder);
			CameraManager.getInstance().startPreview();
			CameraManager.getInstance().requestPreviewFrame(this);
		} catch (Exception e) {
			ToastUtil2.show(this, "无法使用此功能，请检查");
			finish();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!hasSurface) {
			hasSurface = true;
			startCamera(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Point size = CameraManager.getInstance().getPreviewSize();
		decodeFrame(data, size.x, size.y);
	}

	/** Decodes one frame (NV21) in the background; no code yet asks for the next frame. */
	void decodeFrame(final byte[] data, final int width, final int height) {
		ApplicationC.threadPool.execute(new Runnable() {
			@Override
			public void run() {
				Result result = null;
				BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
						CameraManager.getInstance().buildLuminanceSource(data, width, height)));
				try {
					result = reader.decodeWithState(bitmap);
				} catch (ReaderException e) {
					// The reader stops at the first three finder-like marks it meets: where a run of
					// the code's own data looks like one above the real third mark, it never reads
					// that code, however often it sees it. The multi reader weighs all marks.
					try {
						result = new QRCodeMultiReader().decodeMultiple(bitmap, hints)[0];
					} catch (ReaderException none) {
						// no code in this frame
					}
				} finally {
					reader.reset();
				}
				final Result found = result;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (isFinishing()) {
							return;
						}
						if (found != null) {
							handleDecode(found.getText());
						} else {
							CameraManager.getInstance().requestPreviewFrame(QRCodeCaptureActivity.this);
						}
					}
				});
			}
		});
	}

	void handleDecode(String text) {
		if (text.contains("join.group.example")) {
			// the group's join screen reads the link's groupJid (JoinGroupAct.parseIntent)
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text))
					.setClass(this, JoinGroupAct.class));
		} else if (Uri.parse(text).isHierarchical() && !TextUtils.isEmpty(Uri.parse(text).getQueryParameter("userJid"))) {
			// a personal code (PersonalQRcodeAct asks the server for it with userJid): the profile
			startActivity(new Intent(this, ProfileAct.class)
					.putExtra("self_jid", Uri.parse(text).getQueryParameter("userJid")).putExtra("isFromScan", true));
		} else if (text.startsWith("http://") || text.startsWith("https://")) {
			startActivity(new Intent(this, WebViewActivity.class).putExtra("link_url", text));
		} else {
			ToastUtil2.show(this, text);
		}
		finish();
	}
}
