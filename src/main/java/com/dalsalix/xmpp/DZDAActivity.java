/*
 * Lets a user fill two picture slots for a student's electronic archive and upload them. On
 * creation a worker thread lists the archive's picture keys, downloads up to two, saves each as a
 * PNG and, through the main-thread handler, shows them and hides the loading text. Tapping a slot
 * records it in pendingSlot and opens the photo menu; picker, camera and preview-edit results then
 * change the slots in onActivityResult. Each slot's ImageView tag holds its picture's Uri, or null
 * when empty, and counting, removal and upload all read those tags.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View.OnClickListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.utils.ImageUtils;
import com.dalsalix.xmpp.services.UploadService;
import com.dalsalix.xmpp.stu.DZDACodeAct;
import com.dalsalix.xmpp.stu.DZDAViewerFragment;
import com.dalsalix.xmpp.views.PhotoMenuDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AccountManager;
import unnamed.ActionBarHelper;
import unnamed.CacheUtils;
import unnamed.ClientRequestManager;
import unnamed.HttpClient2;
import unnamed.ToastUtil;

public class DZDAActivity extends BaseActivity {

	final String className = getClass().getSimpleName();

	private ActionBarHelper actionBar ;
	ImageView firstImage, secondImage;
	TextView infoText;
	private TextView selectNumText;
	private LinearLayout exampleLayout;
	String studentId;
	
	/**
	 * Request codes that onActivityResult uses, with REQUEST_PREVIEW_EDIT, to tell the picker,
	 * camera and preview results apart.
	 */
	private final int requestPick = 11, requestCapture = 12;
	public static int REQUEST_PREVIEW_EDIT = 13, REQUEST_VIEW_EXAMPLE = 14;
	private Uri captureUri;
	
	ArrayList<Uri> sampleUris = null;	// 本地示例图片URI
	ArrayList<String> imageIds = new ArrayList<String>();	// 从服务器下载的示例图片key值
	private ArrayList<Uri> savedUris = new ArrayList<Uri>();	// 下载后保存图片文件后的URI
	/**
	 * downloadSamples removes a bitmap again when its file cannot be written, so entries at the
	 * same index here and in savedUris describe the same picture.
	 */
	private ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
	boolean sampleRequested = false;
	/**
	 * Set by any successful picker or camera result; the upload listener refuses to upload while
	 * it is false, even when the slots hold archive pictures.
	 */
	boolean imageChanged = false;
	
	Runnable downloadRunnable = new DzdaDownloadRunnable(this);
	
	Runnable saveRunnable = new DzdaSaveRunnable(this);
	
	/**
	 * Bound to the main looper (see DzdaHandler), so the download and save workers reach the views
	 * only through messages 3, 4 and 5 or posted Runnables.
	 */
	Handler handler = new DzdaHandler(this);
	
	private Bitmap addIconBitmap;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRequested = false;
		studentId = getIntent().getStringExtra("student_id");
		actionBar = new ActionBarHelper(this);
		actionBar.onRreActivityLayout();
		setContentView(R.layout.activity_dzda);
		
		actionBar.onPostActivityLayout();
		actionBar.setTitle("电子档案存档");
		actionBar.setRightText("上传");
		actionBar.setRightClickListener(uploadListener);
		actionBar.setOnBackClickListener(topBarListener);
		actionBar.showBackButton();

		firstImage = (ImageView) findViewById(R.id.dzda1_iv);
		firstImage.setOnClickListener(firstImageClickListener);
		secondImage = (ImageView) findViewById(R.id.dzda2_iv);
		secondImage.setOnClickListener(secondImageClickListener);
		secondImage.setVisibility(View.GONE);
		slideDialog = new PhotoMenuDialog(this, R.style.DownToUpSlideDialog);
		
		selectNumText = (TextView) findViewById(R.id.select_num_tv);
		
		exampleLayout = (LinearLayout) findViewById(R.id.view_example_ll);
		exampleLayout.setOnClickListener(exampleClickListener);
		
		infoText = (TextView) findViewById(R.id.info_tv);
		infoText.setVisibility(View.VISIBLE);
		// Hidden again by message 4, or by updateSelectCount once the user picks a picture.
		infoText.setText("加载中...请稍候");
		try {
			new Thread(downloadRunnable).start();
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		prepareSampleImages();
		addIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.btn_add);
		loaded = false;
	}
	
	PhotoMenuDialog slideDialog;
		
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The chosen Uris arrive as a list in EXTRA_STREAM: one Uri goes to pendingSlot, and two
		// fill both slots.
		if (requestCode == requestPick) {
			if (resultCode == RESULT_OK) {
				imageChanged = true;
				ArrayList<Uri> uriList = data
						.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
				showSelectedImages (uriList);
			}
		} else if (requestCode == requestCapture) {
			if (resultCode == RESULT_OK) {
				imageChanged = true;
				if (captureUri != null) {
					// The camera wrote to captureUri; its scheme-specific part is checked with
					// CacheUtils.isFileExists and, when it passes, handed to the media scanner
					// before the picture is shown in pendingSlot.
					if (CacheUtils.isFileExists(captureUri.getSchemeSpecificPart())) {
						MediaScannerConnection.scanFile(
									this,
									new String[] { captureUri.getSchemeSpecificPart() },
									new String[] { "image/jpeg", "image/png" }, null);
						
						ArrayList<Uri> list = new ArrayList<Uri>();
						list.add(captureUri);
						showSelectedImages(list);
					} else {
						ToastUtil.show(this, "抱歉，拍摄照片失败，请稍候再试");
					}
					
				} else if (data != null && data.getData() != null) {
					captureUri = data.getData();
				}
			}
		} else if (requestCode == REQUEST_PREVIEW_EDIT) {
			if (resultCode == RESULT_OK) {
				removeImageByPath(data);
			}
		}
	}

	/**
	 * Empties the slot whose Uri.getPath() equals the "uri" extra. Removing the first picture
	 * while a second exists moves the second forward: slots A, B with A's path give B, empty.
	 * Removing the only picture hides the second slot again. Nothing changes for an empty path, an
	 * empty first slot or no match, but the count is still refreshed.
	 */
	private void removeImageByPath(Intent intent) {
		String path = intent.getExtras().getString("uri");
		if (TextUtils.isEmpty(path))
			return;

		if (firstImage.getTag() == null)
			return;

		Uri selectedFirstUri = (Uri) firstImage.getTag();
		Uri selectedSecondUri = (Uri) secondImage.getTag();

		if (!selectedFirstUri.getPath().equals(path)) {
			if (selectedSecondUri != null) {
				if (selectedSecondUri.getPath().equals(path)) {
					secondImage.setImageBitmap(addIconBitmap);
					secondImage.setTag(null);
				}
			}
		} else {
			// 如果删除的是前面的
			// 这后面的要往前移一格
			if (selectedSecondUri != null) {
				firstImage.setImageBitmap(DZDAViewerFragment.loadThumbnail(this, selectedSecondUri));
				firstImage.setTag(selectedSecondUri);
				secondImage.setImageBitmap(addIconBitmap);
				secondImage.setTag(null);
			} else {
				firstImage.setImageBitmap(addIconBitmap);
				firstImage.setTag(null);

				secondImage.setVisibility(View.GONE);
			}
		}
		updateSelectCount();
	}
	
	boolean loaded;
	
	/**
	 * A single Uri goes to the slot in pendingSlot, and filling the first reveals the second; any
	 * other pendingSlot leaves both unchanged. Two Uris fill both slots in order, and other list
	 * sizes change nothing.
	 */
	private void showSelectedImages(ArrayList<Uri> uriList) {
		if (uriList.size() == 1) {
			if (pendingSlot == 1) {
				firstImage.setImageBitmap(DZDAViewerFragment.loadThumbnail(this, uriList.get(0)));
				firstImage.setTag(uriList.get(0));
				secondImage.setVisibility(View.VISIBLE);
			} else if (pendingSlot == 2) {
				secondImage.setImageBitmap(DZDAViewerFragment.loadThumbnail(this, uriList.get(0)));
				secondImage.setTag(uriList.get(0));
			}
		} else if (uriList.size() == 2) {
			firstImage.setImageBitmap(DZDAViewerFragment.loadThumbnail(this, uriList.get(0)));
			firstImage.setTag(uriList.get(0));
			secondImage.setVisibility(View.VISIBLE);
			secondImage.setImageBitmap(DZDAViewerFragment.loadThumbnail(this, uriList.get(1)));
			secondImage.setTag(uriList.get(1));
		}
		updateSelectCount();
	}
	
	/**
	 * 下载服务器返回的示例文件key 保存到 本地；
	 */
	final void downloadSamples() {
		for (int i = 0; i < imageIds.size(); i ++) {
			String fileKey = imageIds.get(i);
			// Each key is fetched with the get action and the session's xsid; the bitmap is
			// appended before saving, so bitmaps.size() - 1 below is its index.
			String url = AccountManager.getInstance().getArchiveUrl() + "action=get&key=" + fileKey + "&xsid=" + ClientRequestManager.clientContext.loginInfo.xsid;
			bitmaps .add (HttpClient2.downloadBitmap(url));
			
			Uri uri = ImageUtils.getOutputMediaFileUri();
			// Without an output location the loop stops: a toast is posted to the main thread and
			// message 4 hides the loading text, so showSamples is never reached.
			if (uri == null) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						ToastUtil.show(DZDAActivity.this, getString(R.string.image_no_save_path));
					}
				});
				handler.sendEmptyMessage(4);
				return;
			}
			String path = uri.getPath();
			// Only the directory of the output Uri is kept, e.g. /a/b/IMG_1.jpg becomes /a/b/, and
			// the file is named after the key as /a/b/<key>.png.
			path = path.substring (0, path .lastIndexOf('/') + 1);
			String filePath = path + fileKey + ".png";
			File portraitFile = new File(filePath);

	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        bitmaps.get(bitmaps.size() - 1).compress(Bitmap.CompressFormat.PNG, 100, baos);
	       
	        FileOutputStream fos = null;
	        try {
	            fos = new FileOutputStream (portraitFile);
	            fos.write (baos.toByteArray());
	            fos.flush();
	            fos.close();
	            savedUris.add(Uri.fromFile(portraitFile));
	        } catch (Exception e) {
	            e.printStackTrace();
	            // A failed write drops the bitmap, so no picture is shown without a saved Uri at
	            // the same index.
	            bitmaps.remove(bitmaps.size() - 1);
	        } finally {
	            IOUtils.closeQuietly(fos);
	        }
		}
		
		// Sends message 3 when at least one sample was downloaded and saved, 4 otherwise.
		if (bitmaps.size() > 0) {
			Message msg = new Message();
			msg.what = 3;
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 4;
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * 显示从网络下载的示例文件
	 */
	final void showSamples() {
		// Reached on the main thread through message 3, which is sent only when bitmaps holds at
		// least one entry; index 0 is read without a check.
		int size = bitmaps.size();
		firstImage.setImageBitmap(bitmaps.get(0));
		firstImage.setTag(savedUris.get(0));
		if (bitmaps.size() > 1) {
			secondImage.setImageBitmap(bitmaps.get(1));
			secondImage.setTag(savedUris.get(1));
			secondImage.setVisibility(View.VISIBLE);
		}
		if (size == 1)
			secondImage.setVisibility(View.VISIBLE);
		// The count is set from size directly rather than through updateSelectCount, and message 4
		// then hides the loading text.
		selectNumText.setText(String.valueOf(size));
		Message msg = new Message();
		msg.what = 4;
		handler.sendMessage(msg);
	}
	
	/**
	 * Uses dzda_sample_1.png and dzda_sample_2.png beside the app's output media files. When both
	 * exist, their Uris are taken as they are. Otherwise the dzda_example1 drawable is written as
	 * the first file and both Uris are listed, with only the first file written here. A missing
	 * output location only shows a toast.
	 */
	private void prepareSampleImages() {
		if (sampleUris == null) {
			Uri uri = ImageUtils.getOutputMediaFileUri();
			if (uri == null) {
				ToastUtil.show(this, getString(R.string.image_no_save_path));
				return;
			}
			String path = uri.getPath();
			path = path.substring(0, path.lastIndexOf('/') + 1);
			String firstPath = path + "dzda_sample_1.png";
			String secondPath = path + "dzda_sample_2.png";
			File firstFile = new File(firstPath);
			File secondFile = new File(secondPath);
			if (firstFile.exists()
					&& secondFile.exists()) {
				sampleUris = new ArrayList<Uri>();
				sampleUris .clear();
				sampleUris.add(Uri.fromFile(firstFile));
				sampleUris.add(Uri.fromFile(secondFile));
			} else {
				Bitmap sampleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.dzda_example1);
		        ByteArrayOutputStream baos = new ByteArrayOutputStream();
		        sampleBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		        
		        FileOutputStream fos = null;
		        try {
		            fos = new FileOutputStream (firstFile);
		            fos.write (baos.toByteArray());
		            fos.flush();
		            fos.close();
		        } catch (Exception e) {
		            e.printStackTrace();
		        } finally {
		            IOUtils.closeQuietly(fos);
		        }
				
		        sampleUris = new ArrayList<Uri>();
		        sampleUris .clear();
				sampleUris.add(Uri.fromFile(firstFile));
				sampleUris.add(Uri.fromFile(secondFile));
			}

		}
	}
	
	private void updateSelectCount () {
		int count = 0;
		if (firstImage.getTag() != null)
			count ++;
		if (secondImage.getTag() != null)
			count ++;
		infoText.setVisibility(View.GONE);
		selectNumText.setText(String.valueOf(count));
	}
	
	/**
	 * Opens this app's own picker for images, limited to this package. It passes imageNum 2 when
	 * both slots are empty and 1 otherwise, matching the list sizes showSelectedImages handles.
	 */
	public void openPicker () {
		Intent intent;
		intent = new Intent("android.intent.action.CPICK");
		intent.setPackage(getPackageName());
		intent.setType("image/*");
		
		if (firstImage.getTag() == null && secondImage.getTag() == null) {
			intent.putExtra("imageNum", 2);
		} else {
			intent.putExtra("imageNum", 1);
		}
		startActivityForResult(intent, requestPick);
	}
	
	/**
	 * A fresh output Uri is made for each capture; onActivityResult reads the photo back from
	 * captureUri.
	 */
	public void openCamera () {
		captureUri = ImageUtils.getOutputMediaFileUri();

		if (captureUri != null) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
			startActivityForResult(intent, requestCapture);
		} else {
			ToastUtil.show(this, getString(R.string.image_no_save_path));
		}
	}
	
	// 当前要设置图片的位置：1 为第一张，2 为第二张
	public int pendingSlot;
	
	OnClickListener exampleClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(DZDAActivity.this, PreviewDzdaActivity.class);
			intent.putExtra("is_preview", false);
			startActivity(intent);
		}
		
	};
	
	OnClickListener topBarListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}
		
	};
	
	OnClickListener uploadListener = new DzdaUploadListener(this);
	
	OnClickListener firstImageClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			pendingSlot = 1;
			slideDialog.showMenu();
		}
		
	};
	
	OnClickListener secondImageClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			pendingSlot = 2;
			slideDialog.showMenu();
		}
		
	};
	

	/**
	 * Reads which pictures the child's archive holds (the archive store's keys) and, when it holds
	 * some, downloads them into the slots (downloadSamples); else tells the handler (4) it is loaded.
	 */
	static class DzdaDownloadRunnable implements Runnable {
		private final DZDAActivity act;

		DzdaDownloadRunnable(DZDAActivity act) {
			this.act = act;
		}

		@Override
		public void run() {
			act.sampleRequested = true;
			try {
				// The reply must be a JSON object whose "data" array holds key strings; only the
				// first two are kept, one per slot.
				String reply = HttpClient2.get(AccountManager.getInstance().getArchiveUrl() + "action=list&stuid=" + Uri.encode(act.studentId)
						+ "&xsid=" + Uri.encode(ClientRequestManager.clientContext.loginInfo.xsid));
				JSONArray keys = new JSONObject(reply).getJSONArray("data");
				for (int i = 0; i < keys.length() && i < 2; i++) {
					act.imageIds.add(keys.getString(i));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (act.imageIds.isEmpty()) {
				act.handler.sendEmptyMessage(4);
			} else {
				act.downloadSamples();
			}
		}
	}

	/**
	 * On the main thread: 3 the archive's pictures came (showSamples), 4 the archive is loaded,
	 * 5 the slots' pictures are on their way to the archive (the code screen closes too, and this
	 * one).
	 */
	static class DzdaHandler extends Handler {
		private final DZDAActivity act;

		DzdaHandler(DZDAActivity act) {
			super(Looper.getMainLooper());
			this.act = act;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 3:
				act.showSamples();
				break;
			case 4:
				act.infoText.setVisibility(View.GONE);
				break;
			case 5:
				ToastUtil.show(act, "正在上传，上传成功后会通知您");
				DZDACodeAct.dzdaCodeDone = true;
				act.finish();
				break;
			default:
				break;
			}
		}
	}

	/** Hands the slots' pictures to the upload service (UploadService) for the child, then tells the handler (5). */
	static class DzdaSaveRunnable implements Runnable {
		private final DZDAActivity act;

		DzdaSaveRunnable(DZDAActivity act) {
			this.act = act;
		}

		@Override
		public void run() {
			// Runs on ApplicationC.executor and collects Uris from the slot tags in order, first
			// slot then second, skipping empty ones.
			ArrayList<Uri> uris = new ArrayList<Uri>();
			for (ImageView slot : new ImageView[] {act.firstImage, act.secondImage}) {
				if (slot.getTag() != null) {
					uris.add((Uri) slot.getTag());
				}
			}
			act.startService(new Intent(act, UploadService.class)
					.putParcelableArrayListExtra("uploadUris", uris).putExtra("student_id", act.studentId));
			// Sent as soon as the service is started; the upload's outcome is not awaited here.
			act.handler.sendEmptyMessage(5);
		}
	}

	/** The title's "upload": the slots' pictures are saved to the archive, once a slot holds a new one. */
	static class DzdaUploadListener implements OnClickListener {
		private final DZDAActivity act;

		DzdaUploadListener(DZDAActivity act) {
			this.act = act;
		}

		@Override
		public void onClick(View v) {
			// Only the first slot is checked: the second slot is revealed only when the first gets
			// a picture, and removing the first moves the second forward.
			if (act.firstImage.getTag() == null) {
				ToastUtil.show(act, "请先选择照片");
			} else if (!act.imageChanged) {
				ToastUtil.show(act, "照片没有改动");
			} else {
				ApplicationC.executor.execute(act.saveRunnable);
			}
		}
	}
}
