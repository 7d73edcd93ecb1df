/*
 * Lets the user view their large avatar and replace it with a camera photo or a gallery image,
 * which is cropped to a 360x360 square where a crop activity exists and then uploaded. onCreate
 * shows a thumbnail from the "thumbnail_url" extra and the full photo from "photo_url", reading
 * the disk cache before the network. The camera (request 0), gallery (1) and crop (2) results all
 * end in uploadAvatar. uploadAvatar uploads JPEG bytes, registers the returned URLs with the image
 * API and posts message 0 or 1 to the main-thread handler. On success the handler saves the new
 * URLs into the user's cached contact profile and reloads the photo.
 */
package com.dalsalix.messenger.ui.personal;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ImageUtils;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.json.JSONObject;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import unnamed.ChatCache;
import unnamed.ChoosePictureDialog;
import unnamed.ClientRequestManager;
import unnamed.ApiEndpoints;
import unnamed.CacheUtils;
import unnamed.ContactInfo;
import unnamed.DiskImageCache;
import unnamed.EnvironmentSelector;
import unnamed.HttpClient2;
import unnamed.ImageLoadCallback;
import unnamed.ImageLoader2;
import unnamed.MediaUploader;
import unnamed.StringUtils;
import unnamed.UploadTokenTask;

public class AvatarEditorAct extends BaseAct {

	/**
	 * Full-size avatar URL; it starts as the "photo_url" extra and is replaced by the uploaded URL
	 * after a successful upload.
	 */
	private String photoUrl;
	private PhotoView photoView; // 大图
	/**
	 * Holds only the bitmap that showPhoto decodes from the disk cache, so onDestroy can recycle
	 * it.
	 */
	private Bitmap bitmap; // 查询的Bitmap
	/**
	 * Destination file for the camera capture and the crop output; it is created anew each time a
	 * picture source is chosen and read back in onActivityResult.
	 */
	private Uri outputUri;
	/**
	 * Created on the first tap of the title-bar image and reused after that.
	 */
	private ChoosePictureDialog pictureTypeDialog;
	private ImageView thumbnailView;

	LeftBackRightTextTitleBar titleBar;
	
	/**
	 * Main-thread receiver for background results: what 0 means upload and registration succeeded
	 * (the data carries "photoUrl" and "thumbUrl"), 1 means an upload step failed, and 2 carries a
	 * loaded thumbnail bitmap in obj.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				ToastAlone.showToast(AvatarEditorAct.this, "上传头像成功");

				// The field is set before showPhoto, and uploadAvatar already cached the bytes
				// under this URL, so the new avatar is shown from disk without a download.
				photoUrl = msg.getData().getString("photoUrl");
				String thumbUrl = msg.getData().getString("thumbUrl");
				saveAvatarUrls(photoUrl, thumbUrl);
				showPhoto();
				break;
			case 1:
				ToastAlone.showToast(AvatarEditorAct.this, "上传头像失败");
				break;
			case 2:
				thumbnailView.setImageBitmap((Bitmap)msg.obj);
			}
		}
	};

	/**
	 * loadBitmap returns the bitmap directly, so it runs on a plain thread and the result goes
	 * back as message 2, because views may only be touched on the main thread; a null result posts
	 * nothing.
	 */
	private void loadThumbnail() {
		final String thumbnailUrl = this.getIntent().getStringExtra("thumbnail_url");
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = ImageLoader2.getInstance().loadBitmap(thumbnailUrl);
				if(bitmap != null) {
					Message msg = Message.obtain(); 
					msg.obj = bitmap;
					msg.what = 2;
					handler.sendMessage(msg);
				}
			}
		}).start();
	}
	
	/**
	 * 上传头像byte数组
	 */
	private void uploadAvatar(final Bitmap uploadBitmap) {
		// A null bitmap, for example from a failed decode upstream, is dropped with no upload and
		// no failure toast.
		if (uploadBitmap != null) {
			// Encoded as JPEG at quality 100; these same bytes are uploaded and later cached on
			// disk under the returned URL.
			final byte[] jpeg = ImageUtils.bitmapToByteArray(uploadBitmap, 100);
			final MediaUploader uploader = new MediaUploader();
			// Both upload paths share this callback. On success it reads "url" and "thumbnailurl"
			// from the upload response, caches the bytes and posts both URLs with the account JID,
			// the session xsid and a token to the image API. Only errorCode 0 sends message 0; a
			// failed upload, a non-zero code or any exception sends message 1.
			final MediaUploader.UploadCallback uploadCallback = new MediaUploader.UploadCallback() {
				@Override
				public void block(boolean successful, final byte[] result,
						final String response) {
					if (successful) {
						// JSON parsing and the blocking HTTP post run on the shared thread pool.
						ApplicationC.threadPool.execute(new Runnable() {

							@Override
							public void run() {
								try {
									JSONObject jsonObject = new JSONObject(response);
									final String urlPath = jsonObject.optString("url");
									final String thumbnailPath = jsonObject.optString("thumbnailurl");
									
									// Caching the uploaded bytes under the returned URL lets
									// showPhoto later read the file through
									// DiskImageCache.fileFor.
									DiskImageCache.getInstance().putBytes(urlPath, result);
									
									Map<String, String> params = new HashMap<String, String>();
									params.put("urlPath", urlPath);
									params.put("thumbnailPath", thumbnailPath);
									params.put("Jid", ClientRequestManager.clientContext.loginInfo.account.getJid());
									params.put("xsid",ClientRequestManager.clientContext.loginInfo.xsid);
									// The token is the hex SHA-1 digest of the JID joined with a
									// fixed suffix.
									params.put("token", StringUtils.digestHex(ClientRequestManager.clientContext.loginInfo.account.getJid() + "TOKEN_SALT_PLACEHOLDER", "SHA-1"));

									String res;
									try {
										res = HttpClient2.post(ApiEndpoints.getInstance().imageUrl(), params);
										JSONObject response = new JSONObject(res);
										// optInt gives 0 when "errorCode" is absent, so such a
										// response counts as success.
										int errorCode = response .optInt("errorCode");
										if (errorCode == 0) {
											Message msg = new Message();
											Bundle bundle = new Bundle();
											bundle.putString("photoUrl", urlPath);
											bundle.putString("thumbUrl",thumbnailPath);
											msg.setData(bundle);
											msg.what = 0;
											handler.sendMessage(msg);
										} else {
											handler.sendEmptyMessage(1);
										}
									} catch (Exception e) {
										e.printStackTrace();
										handler.sendEmptyMessage(1);
									}
								}catch (Exception e) {
									e.printStackTrace();
									handler.sendEmptyMessage(1);
								}
							}
						});
					} else {
						handler.sendEmptyMessage(1);
					}
				}
			};
			// In develop mode the bytes go straight to the getXsUrl endpoint. Otherwise
			// UploadTokenTask first fetches an upload token, a download URL prefix and a file
			// name, and the bytes are uploaded with those.
			if (EnvironmentSelector.isDevelopMode) {

				ApplicationC.threadPool.execute(new Runnable() {

					@Override
					public void run() {
						uploader.uploadJpeg(ApiEndpoints.getInstance().getXsUrl(),	ClientRequestManager.clientContext.loginInfo.account.getJid(), jpeg, uploadCallback);
					}
				});
			} else {
				UploadTokenTask.UploadCallback tokenCallback = new UploadTokenTask.UploadCallback() {
					@Override
					public void onResult(boolean state, String downloadUrlPrefix,
							String fileName, String uploadToken) {

						// If the token fetch failed, failure is reported and the upload is never
						// tried.
						if (state) {
							uploader.uploadBytes(jpeg, uploadToken, downloadUrlPrefix, fileName, null,uploadCallback);
						} else {
							handler.sendEmptyMessage(1);
						}
					}

				};
				ApplicationC.threadPool.execute(new UploadTokenTask(tokenCallback));
			}
		}
	}

	// 加载网络图片
	private void loadPhoto(final String url) {
		// Network load into photoView that toggles the progress bar. A loaded bitmap is re-encoded
		// as JPEG quality 100 and decoded again within the 640 and 1000 bounds for display. The
		// bytes are cached under the URL only when that decode succeeds, so showPhoto can find
		// them next time.
		ImageLoader2.getInstance().loadImage(photoView, url,	new ImageLoadCallback() {
			@Override
			public void onPrepareLoad(Drawable placeHolderDrawable) {
				findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
			}

			@Override
			public void onBitmapLoaded(android.graphics.Bitmap loadedBitmap) {
				findViewById(R.id.progress_bar).setVisibility(View.GONE);
				if (loadedBitmap != null) {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					loadedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
					byte[] bytes = baos.toByteArray();
					if (bytes != null && bytes.length > 0) {
						Bitmap compressBitmap = ImageUtils.getCompressBitmapByBytes(bytes, 640, 1000);
						if (compressBitmap != null) {
							if (photoView != null) {
								photoView.setImageBitmap(compressBitmap);
							}
							DiskImageCache.getInstance().putBytes(url,bytes);
						}
					}
				}
			}

			@Override
			public void onBitmapFailed(Drawable errorDrawable) {
				findViewById(R.id.progress_bar).setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Finds the logged-in account's contact in ChatCache; if it is present, writes the new URLs
	 * into it and saves it through profileStore. fetchChat is called for the same JID either way,
	 * and with no cached contact nothing is saved.
	 */
	private void saveAvatarUrls(String photoUrl, String thumbUrl) {
		ContactInfo chatContact = ChatCache.getInstance().getChat(
				ClientRequestManager.clientContext.loginInfo.account.getJid());
		ChatCache.getInstance().fetchChat(
				ClientRequestManager.clientContext.loginInfo.account.getJid());
		if (chatContact != null) {
			chatContact.photoUrl = photoUrl;
			chatContact.thumbUrl = thumbUrl;
			ClientRequestManager.clientContext.profileStore
					.saveProfile(chatContact);
		}
	}

	/**
	 * Starts the system crop action as request 2, asking for a 1:1 crop scaled to 360x360 and
	 * written as JPEG to outputUri instead of being returned as data. It returns false when
	 * sourceUri is null, no activity handles the action, or the start throws; callers then upload
	 * without cropping.
	 */
	private boolean cropImage(Uri sourceUri) {
		if (sourceUri == null)
			return false;

		boolean isCropped = true;

		Intent intent = new Intent("com.android.camera.action.CROP");

		intent.setDataAndType(sourceUri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 360);
		intent.putExtra("outputY", 360);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		intent.putExtra("return-data", false);
		intent.putExtra("output", this.outputUri);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

		// Package names go into a set so the preferred gallery apps can be tested by membership,
		// in the order given below.
		Set<String> packages = new HashSet<String>();
		List<ResolveInfo> activities = getPackageManager().queryIntentActivities(intent,	0);

		// 有可处理裁剪的程序时，优先指定系统图库
		if (activities != null && !activities.isEmpty()) {
			for (ResolveInfo res : activities) {
				packages.add(res.activityInfo.packageName);
			}
			if (packages.contains("com.android.gallery")) {
				intent.setPackage("com.android.gallery");
			} else if (packages.contains("com.android.gallery3d")) {
				intent.setPackage("com.android.gallery3d");
			} else if (packages.contains("com.cooliris.media")) {
				intent.setPackage("com.cooliris.media");
			}

			try {
				// The cropped result arrives in onActivityResult with requestCode 2.
				startActivityForResult(intent, 2);
			} catch (Exception e) {
				e.printStackTrace();
				isCropped = false;
			}
		} else {
			isCropped = false;
		}
		return isCropped;
	}

	/**
	 * Shows the disk-cache file for photoUrl when the file exists and decodes within 640x1000;
	 * otherwise it falls back to loadPhoto. A null or empty photoUrl shows nothing.
	 */
	private void showPhoto() {
		if (!TextUtils.isEmpty(photoUrl)) {
			File file = DiskImageCache.getInstance().fileFor(photoUrl);
			if (file != null && file.exists()) {
				bitmap = ImageUtils.getCompressBitmapByUri(this,
						Uri.fromFile(file), 640, 1000);
				if (bitmap != null && photoUrl != null) {
					photoView.setImageBitmap(bitmap);
				} else {
					loadPhoto(photoUrl);
				}
			} else {
				loadPhoto(photoUrl);
			}
		}
	}

	/**
	 * Request codes are 0 for the camera, 1 for the gallery and 2 for the crop. Results that
	 * arrive while the activity is finishing are ignored, and a result other than RESULT_OK
	 * uploads nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (!isFinishing()) {
			// 拍照的回调
			if (requestCode == 0 && resultCode == RESULT_OK) {

				Uri sourceUri = null;
				Bitmap cropBitmap = null;

				// 拍照后的图片既是源图片也是裁切并压缩过的图片
				if (outputUri != null && CacheUtils.isValidPath(outputUri.getSchemeSpecificPart())) {
					// The camera writes to outputUri when EXTRA_OUTPUT was given. Scanning the
					// file adds it to the media store, and the file is decoded within 360x360 as
					// the upload to use if cropping cannot start.
					MediaScannerConnection.scanFile(this, new String[] { outputUri.getSchemeSpecificPart() }, new String[] {"image/jpeg", "image/png" }, null);
					cropBitmap = ImageUtils.getCompressBitmapByUri(this, outputUri, 360, 360);
					if (cropBitmap != null) {
						sourceUri = outputUri;
					}
				}

				// If nothing was decoded from outputUri, the URI in the result is tried next, then
				// the "data" bitmap extra. That bitmap is written to outputUri so the crop
				// activity has a file to read.
				if (cropBitmap == null && data != null) {
					if (data.getData() != null) {
						cropBitmap = ImageUtils.getCompressBitmapByUri(this,data.getData(), 360, 360);
						if (cropBitmap != null) {
							sourceUri = data.getData();
						}
					}

					if (cropBitmap == null && data.getExtras() != null) {
						cropBitmap = data.getExtras().getParcelable("data");
						if (cropBitmap != null) {
							FileOutputStream out = null;
							try {
								out = new FileOutputStream(new File(
										outputUri.getSchemeSpecificPart()));
								cropBitmap.compress(Bitmap.CompressFormat.JPEG, 100,out);
								sourceUri = outputUri;
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								IOUtils.closeQuietly(out);
							}
						}
					}

				}

				// Cropping comes first; the uncropped bitmap is uploaded only when the crop
				// activity cannot start, and a null bitmap then uploads nothing.
				boolean isCropped = cropImage(sourceUri);
				if (!isCropped) {
					uploadAvatar(cropBitmap);
				}
			}

			// 从图库选择
			if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
				Uri uri = data.getData();
				// 1是从图库，2是返回的裁剪Bitmap
				boolean isCropped = cropImage(uri);
				if (!isCropped) {
					// With no crop activity, the picked image is decoded within 360x360 and
					// uploaded as it is.
					Bitmap bitmap = ImageUtils.getCompressBitmapByUri(this, uri, 360, 360);
					uploadAvatar(bitmap);
				}
			}

			// 返回的裁剪Bitmap
			if (requestCode == 2 && resultCode == RESULT_OK) {

				// The crop output is read first from outputUri, where the crop intent asked it to
				// be written, then from the returned data URI, then from a returned "data" bitmap.
				Bitmap cropBitmap = null;

				// 拍照后的图片既是源图片也是裁切并压缩过的图片
				if (outputUri != null && CacheUtils.isValidPath(outputUri.getSchemeSpecificPart())) {
					cropBitmap = ImageUtils.getCompressBitmapByUri(this, outputUri, 360, 360);
				}

				if (cropBitmap == null && data != null) {
					if (data.getData() != null) {
						cropBitmap = ImageUtils.getCompressBitmapByUri(this, data.getData(), 360, 360);
					}

					if (cropBitmap == null && data.getExtras() != null) {
						cropBitmap = data.getExtras().getParcelable("data");
					}
				}
				uploadAvatar(cropBitmap);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The title bar's pre-layout hook runs before setContentView and its post-layout hook
		// after it.
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_avatar_editor);
		titleBar.onPostActivityLayout();
		
		titleBar.setTitle("头像");
		titleBar.showBackButton();
		titleBar.setRightImage(R.drawable.ic_more_3point);
		titleBar.showImageButton();
		photoUrl = getIntent().getStringExtra("photo_url");
		
		photoView = (PhotoView) findViewById(R.id.picture);
		thumbnailView = (ImageView) findViewById(R.id.thumbnail);
		// Tapping the photo closes the screen.
		photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
			@Override
			public void onPhotoTap(View view, float x, float y) {
				AvatarEditorAct.this.finish();
			}
		});
		
		// The title-bar image opens the picture-source dialog. Choice 0 launches the camera as
		// request 0. Choice 1 launches a picker as request 1, using GET_CONTENT before KitKat and
		// ACTION_PICK on external images from KitKat on. A missing handler activity is caught and
		// only logged.
		titleBar.setOnImageClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (pictureTypeDialog == null) {
					pictureTypeDialog = new ChoosePictureDialog(AvatarEditorAct.this,R.style.DownToUpSlideDialog);
					pictureTypeDialog.setListener(new ChoosePictureDialog.PictureTypeListener() {

						@Override
						public void choosePictureType(int which) {

							// A fresh output URI for every choice means the later camera and crop
							// results read the file for the latest pick. If it is null, the camera
							// intent gets no EXTRA_OUTPUT and the image must come back in the
							// result data.
							outputUri = ImageUtils.getOutputMediaFileUri();

							switch (which) {
							// 从相机获取
							case 0:
								Intent cameraIntent = new Intent(
										MediaStore.ACTION_IMAGE_CAPTURE);
								if (outputUri != null) {
									cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
											outputUri);
								}

								try {
									startActivityForResult(cameraIntent, 0); // 跳转界面传回拍照所得数据
								} catch (Exception e) {
									e.printStackTrace();
								}
								break;
							case 1:
								Intent photoIntent = null;
								if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
									photoIntent = new Intent(Intent.ACTION_GET_CONTENT);
									photoIntent.setType("image/*");
								} else {
									photoIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
								}
								try {
									startActivityForResult(photoIntent, 1);
								} catch (Exception e) {
									e.printStackTrace();
								}
								break;
							default:
								break;
							}
						}

					});

				}
				pictureTypeDialog.show();
			}
		});
		
		// The thumbnail and the full photo load independently; the thumbnail arrives through
		// handler message 2.
		loadThumbnail();
		showPhoto();
	}

	@Override
	protected void onDestroy() {
		// Recycles only the bitmap that showPhoto decoded; bitmaps set by loadPhoto or the handler
		// are not kept in this field.
		if(bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
		}
		super.onDestroy();
	}
}
