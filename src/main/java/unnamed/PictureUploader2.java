/*
 * Picks pictures through a picker activity and uploads them, reporting a comma-separated list of
 * the returned URLs to a stored callback. uploadPicture only records the callback and launches the
 * picker. uploadPictures, called later with the chosen URIs, uses that callback, so it does
 * nothing until uploadPicture has run. Each picture is compressed to a file if large and uploaded
 * asynchronously. The listener responses share uploadedCount and one URL buffer to decide when to
 * report.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ui.picture.PhotoCameraFragmentAc;
import com.dalsalix.messenger.utils.ImageUtils;
import com.dalsalix.messenger.utils.MemoryUtil;
import com.dalsalix.messenger.utils.serverLoader.IMEServerManager;
import com.dalsalix.messenger.utils.serverLoader.UploadProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;
import org.json.JSONException;

public class PictureUploader2 implements PictureUploader {

	private Context context;
	private PictureUploadCallback callback;
	/**
	 * Number of upload responses handled so far in the current batch; reset by uploadAll.
	 */
	private int uploadedCount;

	public PictureUploader2(Context c) {
		this.context = c;
	}

	@Override
	public void uploadPicture(Activity activity, int maxImageCount, PictureUploadCallback callback) {
		if (activity == null) {
			return;
		}
		this.callback = callback;
		Intent intent = new Intent(activity, PhotoCameraFragmentAc.class);
		// This overload sends startflag 0 and passes maxImageCount as choose_photo_num; the other
		// sends startflag 1 with no count.
		intent.putExtra("startflag", 0);
		intent.putExtra("choose_photo_num", maxImageCount);
		activity.startActivity(intent);
	}

	@Override
	public void uploadPicture(Activity activity, PictureUploadCallback callback) {
		if (activity == null) {
			return;
		}
		this.callback = callback;
		Intent intent = new Intent(activity, PhotoCameraFragmentAc.class);
		intent.putExtra("startflag", 1);
		activity.startActivity(intent);
	}

	public void uploadPictures(int maxImageCount, ArrayList<Uri> uriList, boolean isOriginal) {
		if (callback == null) {
			return;
		}
		if (uriList == null) {
			return;
		}
		try {
			// Only the first entry is checked for null; an empty list returns without calling the
			// callback.
			if (uriList.size() == 0 || uriList.get(0) == null) {
				return;
			}
			uploadAll(uriList, callback, isOriginal);
		} catch (Exception e) {
			e.printStackTrace();
			callback.callbackUploadPictureUrl(false, e.getMessage());
		}
	}

	private void uploadAll(final ArrayList<Uri> uriList, final PictureUploadCallback callback, boolean isOriginal) {
		uploadedCount = 0;
		final StringBuffer urls = new StringBuffer();
		// Uploads start one per URI without waiting. If a picture cannot be written, failure is
		// reported and the loop stops, while uploads already started still report through their
		// listeners.
		for (int i = 0; i < uriList.size(); i++) {
			File tmpFile = compressToFile(uriList.get(i), isOriginal);
			if (tmpFile == null) {
				callback.callbackUploadPictureUrl(false, "");
				break;
			}
			IMEServerManager.getInstance().getServerInterface().uploadFileToQiniu(tmpFile, new UploadProgressListener() {
				@Override
				public void onProgressLoading(int progress) {

				}

				@Override
				public void successLoaded(String responseInfo) {
					try {
						String result = JSONObjectInstrumentation.init(responseInfo).optString("url");
						// Completion is judged by response order, not by index: the response
						// handled when uploadedCount is size - 1 ends the batch. With three
						// pictures where the first two return a and b and the third fails, urls
						// holds "a,b," and the failure path trims it to "a,b" and reports success.
						if (uploadedCount == uriList.size() -1) {
							urls.append(result);
							callback.callbackUploadPictureUrl(true, urls.toString());
						} else {
							urls.append(result + ",");
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// A bad last response still reports success with the URLs gathered so far,
						// minus the trailing comma, or failure if none were gathered.
						if (uploadedCount == uriList.size() -1){
							if (TextUtils.isEmpty(urls.toString())) {
								callback.callbackUploadPictureUrl(false, e.getMessage());
							} else {
								callback.callbackUploadPictureUrl(true, urls.substring(0, urls.length() - 1));
							}
						}
					}
					uploadedCount++;
				}

				@Override
				public void failureLoad(Throwable t) {
					if (uploadedCount == uriList.size() -1){
						if (TextUtils.isEmpty(urls.toString())){
							callback.callbackUploadPictureUrl(false, t.getMessage());
						}else{
							callback.callbackUploadPictureUrl(true, urls.substring(0, urls.length() - 1));
						}
					}
					uploadedCount++;
				}
			});
		}
	}

	private File compressToFile(Uri uri, boolean isOriginal) {
		File outfFile = null;
		try {
			Bitmap bitmapCompress = null;
			File file = new File(ImageUtils.getPathFromUri(context, uri));
			// Files of at most 50 KB (51,200 bytes), or any file when isOriginal is set, are
			// uploaded as they are.
			if (isOriginal || file.length() <= 50 * 1024) {
				return file;
			} else {
				int quality = 100;
				int qualityCompress = 75;
				bitmapCompress = ImageUtils.getCompressBitmapByUri(context, uri, 640, 10000);
				if (bitmapCompress != null) {
					outfFile = ImageUtils.getOutputMediaFile();
					// Quality 75 is used when the decoded bitmap takes more than 50 KB of memory,
					// else 100.
					if (MemoryUtil.getBitmapMemory(bitmapCompress) > (50 * 1024)) {
						quality = qualityCompress;
					}
					FileUtils.writeByteArrayToFile(outfFile, ImageUtils.bitmapToByteArray(bitmapCompress, quality));
					bitmapCompress.recycle();
				} else {
					// If the bitmap cannot be decoded, the original file is uploaded instead.
					return file;
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
			// A partly written output file is deleted and null is returned, which uploadAll
			// reports as a failure.
			FileUtils.deleteQuietly(outfFile);
			outfFile = null;
		}
		return outfFile;
	}
}
