/*
 * Shows one photo on a page of the photo gallery activity: it loads the best copy already on the
 * device, downloads the large image if none is found, and downloads the original image when asked.
 * onCreate works out three candidate files from the PhotoInfo argument: the local source, the
 * cached original and the cached large image. setUserVisibleHint starts a PhotoLoadTask over those
 * files when the page becomes visible and cancels it when the page is hidden. If the task finds no
 * bitmap, downloadImage fetches the large URL and posts messages to the handler, which updates the
 * progress views, decodes and caches the bytes, and shows the photo. The view-original button
 * either decodes the cached original or starts a DownloadManagerCompat request, whose callbacks
 * drive the same progress and error views; onDestroy cancels pending work and recycles the bitmap.
 */
package com.dalsalix.messenger.ui.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blueware.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.utils.DownloadManagerCompat;
import com.dalsalix.messenger.utils.ImageUtils;
import com.dalsalix.messenger.utils.MemoryUtil;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.utils.serverLoader.IMEServerManager;
import com.dalsalix.messenger.utils.serverLoader.ProgressListener;
import com.dalsalix.messenger.widget.AbstractTitleBar;
import com.dalsalix.xmpp.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import unnamed.CacheUtils;
import unnamed.AndroidUtils;
import unnamed.DiskImageCache;
import unnamed.PhotoInfo;
import unnamed.SavePictureDialog;

public class PhotoShowFragment extends BaseFrag implements View.OnClickListener,
        DownloadManagerCompat.DownloadListener {
    /**
     * Set only when the photo's local URI resolves to a file path, and null otherwise; it is
     * handed to the load task as a candidate.
     */
    private File sourceFile;
    /**
     * DiskImageCache location for the original URL. The file may not exist yet, so every use
     * checks exists() first, and onComplete fills it through putStream under the same key.
     */
    private File originalFile;
    /**
     * Large-image file: the large URL taken as a file path if such a file exists, otherwise its
     * DiskImageCache entry. saveToGallery tries it first.
     */
    private File cacheFile;

    private PhotoInfo photo;
    /**
     * -1 means no original download is in flight. onComplete, onFailed, onTimeout and onDestroy
     * reset it, and onDestroy cancels only when it is not -1.
     */
    private long downloadId = -1;
    private PhotoView photoView;
    private PhotoLoadTask loadTask;
    /**
     * Most recently decoded bitmap (thumbnail, large or original). Each new decode overwrites the
     * field, and onDestroy recycles whatever it holds last.
     */
    private Bitmap bitmap;
    /**
     * Tracks which version is on screen; the view-original panel is shown only while this is
     * LARGE.
     */
    private PhotoSize imageSize = PhotoSize.LARGE;

    // Download callbacks on the UI thread: 1 start, 2 progress, 3 success, 4 failure
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String url = msg.getData().getString("url");
                    // Only acts when the message's URL matches the current large URL, and
                    // onDestroy sets photo to null, so a late message after destruction does
                    // nothing.
                    if (photo != null && TextUtils.equals(url, photo.getLargeUrl())) {
                        showProgress(url);
                    }
                    break;
                case 2:
                    int progress = msg.getData().getInt("progress");
                    long count = msg.getData().getLong("length");
                    url = msg.getData().getString("url");
                    if (photo != null && TextUtils.equals(url, photo.getLargeUrl())) {
                        // The listener reports a percentage; this turns it back into bytes for
                        // updateProgress. For example, count 2,000,000 at 45 gives 900,000, shown
                        // as 45%, and multiplying before dividing keeps the precision in long
                        // arithmetic.
                        updateProgress(url, count * progress / 100, count);
                    }
                    break;
                case 3:
                    byte[] bytes = (byte[]) msg.obj;
                    url = msg.getData().getString("url");

                    // The title bar action is re-enabled before decoding, so it comes back even
                    // when the bytes are empty or fail to decode.
                    if (photo != null && TextUtils.equals(url, photo.getLargeUrl())) {
                        onLoadFinished(url);
                    }

                    if (bytes != null && bytes.length > 0) {
                        // Uses the same bounds as the fallback decode in loadBitmap.
                        bitmap = ImageUtils.getCompressBitmapByBytes(bytes, 640, 10000);

                        if (bitmap != null) {
                            if (photoView != null) {
                                float scale = computeScale(photoView, bitmap);
                                // The zoom limit is raised only when the bitmap is more than three
                                // times the view; otherwise the photo view keeps its default
                                // scales. The mid scale is half the max.
                                if (scale > 3) {
                                    photoView.setMaxScale(scale);
                                    photoView.setMidScale(scale / 2);
                                }

                                photoView.setImageBitmap(bitmap);
                            }

                            // 图片加入分级缓存
                            DiskImageCache.getInstance().putBytes(url, bytes);

                            // getView() is null once the fragment's view has been torn down, so
                            // the swap is skipped then.
                            if (getView() != null) {
                                View progressContainer = getView().findViewById(R.id.progress_container);
                                switchViews(progressContainer, photoView);
                            }
                        }
                    }
                    break;
                case 4:
                    // getActivity() is null after detach, so neither the toast nor the error view
                    // is shown then.
                    if(getActivity()!=null) {
                        ToastAlone.showToast(getActivity(), R.string.image_load_error, Toast.LENGTH_SHORT);
                        showLoadError();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Which image version is displayed. It is assigned from the load task's result or by the
     * original-download paths.
     */
    public enum PhotoSize {
        LOCAL,
        LARGE,
        ORIGINAL
    }

    /**
     * Ratio of bitmap size to photo view size, used as the zoom limit. A zero view dimension
     * counts as ratio 1. Example: view 1080x1920, bitmap 720x4000 gives widthRatio 0.667 and
     * heightRatio 2.083. The bitmap is narrower than the view, so the result is 2.083 / 0.667 = 3.125.
     */
    private float computeScale(View view, Bitmap bitmap) {
        float factor = 1;
        if (view != null && bitmap != null) {
            float imageWidth = photoView.getWidth();
            float imageHeight = photoView.getHeight();
            float bitmapWidth = bitmap.getWidth();
            float bitmapHeight = bitmap.getHeight();

            // A view that has not been laid out yet reports zero width or height; the ratio of 1
            // avoids a division by zero.
            float widthRatio = imageWidth == 0 ? 1 : bitmapWidth / imageWidth;
            float heightRatio = imageHeight == 0 ? 1 : bitmapHeight / imageHeight;

            factor = Math.max(widthRatio, heightRatio);

            if (bitmapWidth < imageWidth) {
                factor = factor / widthRatio;
            }
        }
        return factor;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs here because showThumbnail looks up views through getView(), which onCreateView has
        // produced by now.
        showThumbnail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_original_image:
                // No cached original exists, so the photo view is hidden behind the progress
                // container and a silent download is started with this fragment as listener.
                if (originalFile == null || !originalFile.exists()) {
                    View progressContainer = getView().findViewById(R.id.progress_container);

                    switchViews(photoView, progressContainer);

                    DownloadManagerCompat.Request request = new DownloadManagerCompat.Request(Uri.parse(photo.getOriginalUrl()), this)
                            .showNotificationOnDownloading(false).showNotificationOnDownloaded(false);
                    downloadId = DownloadManagerCompat.getInstance(getActivity()).download(request);
                    // Set before the result is checked so the view-original button stays hidden;
                    // it goes back to LARGE if the request could not start (id -1).
                    imageSize = PhotoSize.ORIGINAL;

                    if (downloadId == -1) {
                        ToastAlone.showToast(getActivity(), R.string.image_load_error, Toast.LENGTH_SHORT);
                        imageSize = PhotoSize.LARGE;
                        switchViews(progressContainer, photoView);
                    }
                } else {
                    // The cached original is decoded on the UI thread here, unlike the first load,
                    // which runs in the task.
                    imageSize = PhotoSize.ORIGINAL;
                    bitmap = loadBitmap(originalFile, getActivity());

                    if (bitmap != null) {
                        float scale = computeScale(photoView, bitmap);
                        if (scale > 3) {
                            photoView.setMaxScale(scale);
                            photoView.setMidScale(scale / 2);
                        }
                        photoView.setImageBitmap(bitmap);
                    } else {
                        ToastAlone.showToast(getActivity(), R.string.image_load_error, Toast.LENGTH_SHORT);
                    }

                    AbstractTitleBar titleBar = ((PhotoGalleryAct) getActivity()).getTitleBar();
                    // imageSize is now ORIGINAL, so this call hides the view-original panel.
                    updateOriginalButton(titleBar.isTitleBarShowing());
                }
                break;
        }

    }

    @Override
    public void onComplete(long id, String cacheUri) {
        // 将源文件copy一份到缓存里边
        InputStream is = null;
        // Copies the downloaded content into DiskImageCache under the original URL. That is the
        // key originalFile was resolved from, so the exists() check below sees the copy; any
        // exception is printed and the stream is closed in finally.
        try {
            is = getActivity().getContentResolver().openInputStream(Uri.parse(cacheUri));
            DiskImageCache.getInstance().putStream(photo.getOriginalUrl(), is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(is);
        }

        if (originalFile == null || !originalFile.exists()) {
            ToastAlone.showToast(getActivity(), R.string.image_load_error, Toast.LENGTH_SHORT);
        } else {
            bitmap = loadBitmap(originalFile, getActivity());
            if (bitmap != null) {
                float scale = computeScale(photoView, bitmap);
                if (scale > 3) {
                    photoView.setMaxScale(scale);
                    photoView.setMidScale(scale / 2);
                }
                photoView.setImageBitmap(bitmap);
            } else {
                ToastAlone.showToast(getActivity(), R.string.image_load_error, Toast.LENGTH_SHORT);
            }
        }

        // Runs on success and failure alike, so the progress container never stays over the photo.
        View progressContainer = getView().findViewById(R.id.progress_container);
        switchViews(progressContainer, photoView);
        onLoadFinished(photo.getOriginalUrl());
        downloadId = -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the photo comes from the arguments; after recreation it comes from the
        // state written by onSaveInstanceState under the same key.
        if (savedInstanceState == null) {
            photo = (PhotoInfo) getArguments().getSerializable("photo");
        } else {
            photo = (PhotoInfo) savedInstanceState.getSerializable("photo");
        }

        if (!TextUtils.isEmpty(photo.getLocalUri())) {
            String path = ImageUtils.getPathFromUri(getActivity(), Uri.parse(photo.getLocalUri()));
            if (!TextUtils.isEmpty(path)) {
                sourceFile = new File(path);
            }
        }

        // 加载高清图
        if (!TextUtils.isEmpty(photo.getOriginalUrl())) {
            originalFile = DiskImageCache.getInstance().fileFor(photo.getOriginalUrl());
        }

        if (!TextUtils.isEmpty(photo.getLargeUrl())) {
            // The large URL is first treated as a local file path. Only when no such file exists
            // does it fall back to the cache entry for that URL.
            Uri uri = Uri.fromFile(new File(
                    photo.getLargeUrl()));
            File file = new File(ImageUtils.getPathFromUri(getActivity(), uri));

            if (file != null && file.exists()) {
                cacheFile = file;
            } else {
                cacheFile = DiskImageCache.getInstance().fileFor(photo.getLargeUrl());
            }
        }

        // `getActivity()` is already set in `onCreate`, so this starts the local load and menu
        // setup right away for the page the pager shows (the pager marked it before the create);
        // its neighbours load when they are shown, and the save menu stays the shown page's.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.act_download_picture, null);
        photoView = (PhotoView) view.findViewById(R.id.picture);

        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {

            @Override
            public void onViewTap(View view, float x, float y) {
                AbstractTitleBar titleBar = ((PhotoGalleryAct) getActivity()).getTitleBar();
                // Each tap flips the title bar, and the view-original panel follows its new state.
                boolean titleBarShowing = !titleBar.isTitleBarShowing();
                titleBar.setTilteBarShowing(titleBarShowing);
                updateOriginalButton(titleBar.isTitleBarShowing());
            }
        });
        view.findViewById(R.id.view_original_image).setOnClickListener(this);

        return view;
    }

    @Override
    public void onDestroy() {
        // An unfinished original download is cancelled, and the title bar action is re-enabled
        // first.
        if (downloadId != -1) {
            onLoadFinished(photo.getOriginalUrl());
            DownloadManagerCompat.getInstance(getActivity()).cancelDownload(
                    downloadId);
            downloadId = -1;
        }

        if (photoView != null) {
            photoView = null;
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }

        // cancel(true) may interrupt the background load; showPhoto also returns early when the
        // task is cancelled.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
        loadTask = null;

        // Cleared so that handler messages and load results arriving later find photo null and
        // return.
        photo = null;

        super.onDestroy();
    }

    @Override
    public void onFailed(long id, int error) {
        ToastAlone.showToast(getActivity(), R.string.image_load_error, Toast.LENGTH_SHORT);
        showLoadError();
        // Reset so that onDestroy does not try to cancel a request that has already ended.
        downloadId = -1;
    }

    @Override
    public void onProgress(long id, int progress, int total) {
        // Passes raw values; updateProgress shows a spinner until both are above zero.
        updateProgress(photo.getOriginalUrl(), progress, total);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("photo", photo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart(long id) {
        showProgress(photo.getOriginalUrl());
    }

    @Override
    public void onTimeout(long id) {
        ToastAlone.showToast(getActivity(), R.string.image_load_error, Toast.LENGTH_SHORT);
        showLoadError();
        downloadId = -1;
    }

    private void setupMenu() {
        // The save dialog belongs to the activity and is shared by all pages, so its listener is
        // rebound each time a page becomes visible. Only choice 0 (save) is handled; other indices
        // do nothing.
        PhotoGalleryAct activity = (PhotoGalleryAct) getActivity();
        activity.getOperationDialog().setListener(new SavePictureDialog.OnSaveListener() {

            @Override
            public void onSave(int which) {
                switch (which) {
                    case 0:
                        saveToGallery();
                        break;
                }
            }

        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before attach there is no activity and nothing happens; onCreate calls this again once
        // the activity is available.
        if (getActivity() != null) {
            if (isVisibleToUser) {
                setupMenu();
                // A new task is built every time the page becomes visible, and the field keeps the
                // latest one so that hiding or destroying the page can cancel it.
                loadTask = new PhotoLoadTask(getActivity(), sourceFile, originalFile, cacheFile) {

                    @Override
                    protected void onPostExecute(Pair<PhotoSize, Bitmap> result) {
                        showPhoto(result);
                    }

                    protected void showPhoto(Pair<PhotoSize, Bitmap> result) {
                        super.onPostExecute(result);
                        // Recorded before the null and cancel checks, so imageSize reflects the
                        // result even when nothing is drawn.
                        imageSize = result.first;
                        if (photo == null) return;

                        if (isCancelled()) return;

                        if (result.second != null && photoView != null) {
                            float scale = computeScale(photoView, result.second);
                            if (scale > 3) {
                                photoView.setMaxScale(scale);
                                photoView.setMidScale(scale / 2);
                            }

                            photoView.setImageBitmap(result.second);

                            // The view-original panel is refreshed only after a large image, since
                            // updateOriginalButton shows it only for LARGE.
                            if (result.first == PhotoSize.LARGE) {
                                AbstractTitleBar titleBar = ((PhotoGalleryAct) getActivity()).getTitleBar();
                                updateOriginalButton(titleBar.isTitleBarShowing());
                            }
                        } else if (!TextUtils.isEmpty(photo.getLargeUrl())) {
                            View progressContainer = getView().findViewById(R.id.progress_container);
                            switchViews(photoView, progressContainer);
                            downloadImage(photo.getLargeUrl());
                            imageSize = PhotoSize.LARGE;
                        }
                    }
                };
                AsyncTaskInstrumentation.execute(loadTask, new Void[0]);
            } else {
                if (loadTask != null && !loadTask.isCancelled()) {
                    loadTask.cancel(true);
                }
            }
        }
    }

    public static Bitmap loadBitmap(File in, Context context) {
        Bitmap bitmap = null;
        // A full-size decode is tried only with at least 16 * 1024 * 1024 = 16,777,216 bytes of
        // free memory. If memory is lower or that decode returns null, the bounded compressed
        // decode is used instead.
        if (MemoryUtil.getFreeMemory() >= 16 * 1024 * 1024) {
            bitmap = ImageUtils.getBitmapAsLargeAsPossible(context,
                    Uri.fromFile(in), 1, 4);
        }

        if (bitmap == null) {
            bitmap = ImageUtils.getCompressBitmapByUri(context,
                    Uri.fromFile(in), 640, 10000);
        }
        return bitmap;
    }

    private void downloadImage(final String url) {
        // The listener callbacks turn into handler messages 1 to 4, matching the handler's cases,
        // so that the views are updated on the UI thread. Each message carries the URL so the
        // handler can match it to the current photo.
        IMEServerManager.getInstance().getServerInterface()
                .downloadFile(url, new ProgressListener() {
                    @Override
                    public void failureLoad(Throwable throwable) {
                        handler.sendEmptyMessage(4);
                    }

                    @Override
                    public void onProgressLoading(int progress, long count) {
                        Message msg = new Message();
                        msg.what = 2;
                        Bundle bundle = new Bundle();
                        bundle.putInt("progress", progress);
                        bundle.putLong("length", count);
                        bundle.putString("url", url);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void startLoading() {
                        Message msg = new Message();
                        msg.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void successLoaded(byte[] bytes) {
                        Message msg = new Message();
                        msg.what = 3;
                        // The raw bytes travel in obj so the handler can both decode them and
                        // store them in DiskImageCache.
                        msg.obj = bytes;

                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);

                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                });
    }

    private void switchViews(View hideView, View showView) {
        // Either view may be null, which is skipped, and visibility is set only when it differs
        // from the target.
        if (hideView != null && hideView.getVisibility() != View.GONE) {
            hideView.setVisibility(View.GONE);
        }

        if (showView != null && showView.getVisibility() != View.VISIBLE) {
            showView.setVisibility(View.VISIBLE);
        }
    }

    private void updateProgress(String url, long progress, long total) {
        ProgressBar progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar);


        // An unknown or zero total leaves the bar indeterminate. Otherwise 900,000 of 2,000,000
        // sets it to 45, and the label depends on whether the URL is the original's.
        if (progress > 0 && total > 0) {
            progressBar.setIndeterminate(false);
            progressBar.setProgress((int) (progress * 100 / total));

            StringBuilder builder = new StringBuilder();
            if (url != null && url.equals(photo.getOriginalUrl())) {
                builder.append(getString(R.string.original_image_loading));
            } else {
                builder.append(getString(R.string.picture_downloading));
            }
            builder.append("（" + CacheUtils.formatSize(progress) + "/" + CacheUtils.formatSize(total) + "）");

            TextView textView = (TextView) getView().findViewById(R.id.progress_text);
            textView.setText(builder.toString());
        } else {
            progressBar.setIndeterminate(true);
        }
    }

    private void updateOriginalButton(boolean isTitleBarShowing) {
        if (getView() != null) {
            View view = getView().findViewById(R.id.view_original_image_panel);
            if (view != null) {
                // The panel needs the title bar to be showing, an original URL that is neither
                // empty nor the literal text "null", and the large image on screen. INVISIBLE
                // keeps its layout space.
                if (isTitleBarShowing && !TextUtils.isEmpty(photo.getOriginalUrl()) && !"null".equals(photo.getOriginalUrl())
                        && imageSize == PhotoSize.LARGE) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private void saveToGallery() {
        File sourceFile = null;
        // Source order: the large file, then the cached original, then the cache entry for the
        // large URL.
        if (cacheFile != null && cacheFile.exists()) {
            sourceFile = cacheFile;
        } else if (originalFile != null && originalFile.exists()) {
            sourceFile = originalFile;
        } else {
            sourceFile = DiskImageCache.getInstance().fileFor(photo.getLargeUrl());
        }

        if (sourceFile == null || !sourceFile.exists()) {
            ToastAlone.showToast(getActivity(), R.string.picture_can_save_failed, Toast.LENGTH_SHORT);
            return;
        }

        // 拷贝文件
        String path = ImageUtils.getOutputMediaFileUri()
                .getSchemeSpecificPart();
        File targetFile = new File(path);
        // A failed copy is logged and its partial file removed. The exists check below decides
        // which message is shown.
        try {
            FileUtils.copyFile(sourceFile, targetFile);
        } catch (IOException e) {
            e.printStackTrace();
            FileUtils.deleteQuietly(targetFile);
        }

        if (targetFile == null || !targetFile.exists()) {
            ToastAlone.showToast(getActivity(), R.string.picture_can_save_failed, Toast.LENGTH_SHORT);
        } else {
            // Scans the new file so that gallery apps can list it without waiting for a system
            // rescan.
            MediaScannerConnection.scanFile(getActivity(),
                    new String[]{path}, new String[]{
                            "image/jpeg",
                            "image/png"},
                    null);
            ToastAlone.showToast(getActivity(),
                    getString(R.string.picture_can_save_success, path));
        }
    }

    private void showProgress(String url) {
        // Shows the progress container in case no earlier switchViews call has revealed it.
        if (getView().findViewById(R.id.progress_container).getVisibility() == View.GONE) {
            getView().findViewById(R.id.progress_container).setVisibility(View.VISIBLE);
        }

        ProgressBar progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar);
        progressBar.setIndeterminate(true);
        TextView textView = (TextView) getView().findViewById(R.id.progress_text);
        textView.setText(null);
        PhotoGalleryAct activity = (PhotoGalleryAct) getActivity();
        // The title bar action stays disabled during the download; onLoadFinished or showLoadError
        // enables it again.
        activity.getTitleBar().setRightEnabled(false);

        // 屏蔽查看原图按钮
        getView().findViewById(R.id.view_original_image_panel).setVisibility(View.GONE);

    }

    private void showThumbnail() {
        // 显示缩略图
        ImageView imageView = (ImageView) getView().findViewById(R.id.thumbnail);
        // The thumbnail bytes are decoded within bounds of 100 by 100. Their pixel size is then
        // used as dp to size the ImageView, so the placeholder grows with screen density.
        if (photo.getThumbnail() != null && imageView != null) {
            bitmap = ImageUtils.getCompressBitmapByBytes(photo.getThumbnail(), 100, 100);
            if (bitmap != null) {
                int imageHeight = bitmap.getHeight();
                int imageWidth = bitmap.getWidth();

                imageView.getLayoutParams().height = AndroidUtils.dpToPx(getActivity(), imageHeight);
                imageView.getLayoutParams().width = AndroidUtils.dpToPx(getActivity(), imageWidth);
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    private void onLoadFinished(String url) {
        PhotoGalleryAct activity = (PhotoGalleryAct) getActivity();
        // Re-enables the title bar action that showProgress disabled, then re-evaluates the
        // view-original panel for the current imageSize.
        activity.getTitleBar().setRightEnabled(true);

        AbstractTitleBar titleBar = ((PhotoGalleryAct) getActivity()).getTitleBar();
        boolean titleBarShowing = titleBar.isTitleBarShowing();
        updateOriginalButton(titleBarShowing);
    }

    private void showLoadError() {
        // Hides the picture, the view-original panel and the progress views together, so the
        // failure view is all that remains, and re-enables the title bar action.
        if (getView() != null) {
            getView().findViewById(R.id.picture).setVisibility(View.GONE);
            getView().findViewById(R.id.view_original_image_panel).setVisibility(View.GONE);
            getView().findViewById(R.id.progress_container).setVisibility(View.GONE);

            View failedView = getView().findViewById(R.id.download_failed);
            failedView.setVisibility(View.VISIBLE);

            ((PhotoGalleryAct) getActivity()).getTitleBar().setRightEnabled(true);
        }
    }
}
