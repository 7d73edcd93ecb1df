/*
 * Shows one chat photo as a page of PhotoGalleryActivity and lets the user open, download and save
 * its original. onCreate restores the PhotoItem and resolves three candidate files: the local
 * copy, and the cache files for the original and thumbnail URLs. When the page becomes visible, it
 * binds the shared menu and runs a ShowPictureTask with those files. Tapping view-original either
 * decodes the cached original or enqueues a download, whose DownloadCallback methods show
 * progress, store the result in PictureFileCache and display it. downloadId stays -1 unless a
 * download is pending, and hiding or destroying the page cancels a pending one.
 */
package com.dalsalix.xmpp;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import uk.co.senab.photoview.PhotoView;

import unnamed.LoadPictureTask;
import unnamed.PictureFileCache;
import unnamed.PhotoItem;
import unnamed.ToastUtils;
import unnamed.DownloadManager;
import unnamed.DownloadListener2;

import com.dalsalix.xmpp.utils.ActivityUtils;
import com.dalsalix.xmpp.utils.DownloadCallback;
import com.dalsalix.xmpp.utils.DownloadHelper;
import com.dalsalix.xmpp.utils.DownloadRequest;
import com.dalsalix.xmpp.utils.FileSizeUtils;
import com.dalsalix.xmpp.utils.ImageUtils;
import com.dalsalix.xmpp.utils.MemoryUtils;
import com.dalsalix.xmpp.views.QuitMenuDialog;

public class PhotoShowFragment extends BaseFragment implements OnClickListener, DownloadCallback {
    /**
     * Separate from DownloadHelper: it is stopped whenever the page is hidden or destroyed, and it
     * starts only through startLoading with downloadListener.
     */
    private DownloadManager loadingHelper = new DownloadManager();
    PhotoItem photo;
    PhotoView photoView;
    Bitmap bitmap;
    private File localFile;
    private File originalFile;
    private File thumbnailFile;
    /**
     * Task started each time the page becomes visible and cancelled when it is hidden or
     * destroyed.
     */
    private LoadPictureTask downloadTask;

    // Ratio between the bitmap size and the photo view size, used as zoom limit
    private float calcScale(View view, Bitmap bitmap) {
        // Defaults to 1 when the view or bitmap is null; sizes are read from photoView, and the
        // view argument is only null-checked. Example: a 2000x1500 bitmap in a 500x800 view gives
        // xScale 4 and yScale 1.875, so the result is 4. A 400x3000 bitmap in the same view gives
        // 3.75, and because it is narrower than the view it is divided by 0.8, giving 4.6875.
        float scale = 1.0f;
        if (view != null && bitmap != null) {
            float viewWidth = photoView.getWidth();
            float viewHeight = photoView.getHeight();
            float bitmapWidth = bitmap.getWidth();
            float bitmapHeight = bitmap.getHeight();
            float xScale = 1f;
            float yScale = 1f;
            // A zero view dimension, as before layout, leaves that axis at 1 instead of producing
            // an infinite ratio.
            if (viewWidth != 0) {
                xScale = bitmapWidth / viewWidth;
            }
            if (viewHeight != 0) {
                yScale = bitmapHeight / viewHeight;
            }
            scale = Math.max(xScale, yScale);
            if (bitmapWidth < viewWidth) {
                scale = scale / xScale;
            }
        }
        return scale;
    }

    public static Bitmap decodeImage(File file, Context context) {
        Bitmap bm = null;
        // With at least 16 MiB available it tries the sample-size decode first; when memory is
        // lower or that decode returns null, it falls back to the size-capped decode.
        if (MemoryUtils.getAvailableMemory() >= 16 * 1024 * 1024) {
            bm = ImageUtils.decodeWithSampleSize(context, Uri.fromFile(file), 1, 4);
        }
        if (bm == null) {
            bm = ImageUtils.decodeWithMaxSize(context, Uri.fromFile(file), 640, 10000);
        }

        return bm;
    }

    private void toggleViews(View viewToHide, View viewToShow) {
        // Changes visibility only when it differs, and skips null views.
        if (viewToHide != null && (viewToHide.getVisibility() != View.GONE)) {
            viewToHide.setVisibility(View.GONE);
        }

        if (viewToShow != null && (viewToShow.getVisibility() != View.VISIBLE)) {
            viewToShow.setVisibility(View.VISIBLE);
        }
    }

    private void startLoading(String url) {
        // Any load the helper is running is stopped before the new one starts, with a listener
        // bound to this URL.
        loadingHelper.stop(getActivity(), true);
        loadingHelper.load(getActivity(), url, downloadListener.forUrl(url));
    }

    private void updateProgress(String url, long currentBytes, long totalBytes) {
        ProgressBar progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar);
        if ((currentBytes > 0) && (totalBytes > 0)) {
            progressBar.setIndeterminate(false);
            // Computed in long before the cast, so large byte counts don't overflow: 524288 of
            // 2097152 bytes gives 25.
            int progress = (int) ((100 * currentBytes) / totalBytes);
            progressBar.setProgress(progress);
            StringBuilder builder = new StringBuilder();
            // The label says the original is loading only when the URL matches the photo's
            // original URL.
            if (url != null && url.equals(photo.getOriginalUrl())) {
                builder.append(getString(R.string.original_image_loading));
            } else {
                builder.append(getString(R.string.picture_downloading));
            }
            builder.append("（" + FileSizeUtils.format(currentBytes) + "/" + FileSizeUtils.format(totalBytes) + "）");
            TextView progressTextView = (TextView) getView().findViewById(R.id.progress_text);
            progressTextView.setText(builder.toString());
        } else {
            progressBar.setIndeterminate(true);
        }
    }

    private void updateOriginalPanel(boolean showAllowed) {
        if (getView() != null) {
            View originalImagePanel = getView().findViewById(R.id.view_original_image_panel);
            if (originalImagePanel != null) {
                // The panel shows only when allowed, the original URL is neither empty nor the
                // text "null", and the large image is on screen; INVISIBLE keeps its space in the
                // layout.
                if (showAllowed && (!TextUtils.isEmpty(photo.getOriginalUrl())) && (!"null".equals(photo.getOriginalUrl())) && (imageSize == ImageSize.LARGE)) {
                    originalImagePanel.setVisibility(View.VISIBLE);
                } else {
                    originalImagePanel.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private void bindMenuListener() {
        // The menu dialog belongs to the activity and is shared by every page, so the page that
        // becomes visible rebinds it to itself.
        final QuitMenuDialog menuDialog = ((PhotoGalleryActivity) this.getActivity()).getOptionsMenu();
        menuDialog.setOnItemClickListener(new PhotoMenuItemListener(this, menuDialog));
    }

    private void showProgress(String originalUrl) {
        if (getView().findViewById(R.id.progress_container).getVisibility() == View.GONE) {
            getView().findViewById(R.id.progress_container).setVisibility(View.VISIBLE);
        }
        ((ProgressBar) getView().findViewById(R.id.progress_bar)).setIndeterminate(true);
        ((TextView) getView().findViewById(R.id.progress_text)).setText(null);
        ((PhotoGalleryActivity) getActivity()).getTitleBar().setRightButtonEnabled(false);
        getView().findViewById(R.id.view_original_image_panel).setVisibility(View.GONE);
    }

    final void savePicture() {

        File destination = null;
        // The file copied from, held in destination, is chosen in this order: the local copy, the
        // cached original, then the cached thumbnail; the first two are used only if they exist.
        if (localFile != null && localFile.exists()) {
            destination = localFile;
        } else if (originalFile != null && originalFile.exists()) {
            destination = originalFile;
        } else {
            destination = PictureFileCache.getInstance().getFile(photo.getThumbnailUrl());
        }

        if (destination != null && destination.exists()) {
            // The copy is written to the path part of the URI from ImageUtils.createSaveUri.
            String path = ImageUtils.createSaveUri().getSchemeSpecificPart();
            File newFile = new File(path);
            try {
                // A copy failure is logged and its partial file removed. The existence check below
                // decides which toast is shown.
                FileUtils.copyFile(destination, newFile);
            } catch (IOException e) {
                e.printStackTrace();
                FileUtils.deleteQuietly(newFile);
            }
            if (newFile != null && newFile.exists()) {
                // The media scanner is told of the new file so it appears in the device's media
                // collections.
                MediaScannerConnection.scanFile(this.getActivity(), new String[]{path}, new String[]{"image/jpeg", "image/png"}, null);
                ToastUtils.showText(this.getActivity(), this.getString(R.string.picture_can_save_success, path), Toast.LENGTH_SHORT);
            } else {
                ToastUtils.show(this.getActivity(), R.string.picture_can_save_failed, Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtils.show(this.getActivity(), R.string.picture_can_save_failed, Toast.LENGTH_SHORT);
        }
    }

    final void setOriginalLoaded(String remoteFilePath) {

        ((PhotoGalleryActivity) getActivity()).getTitleBar().setRightButtonEnabled(true);
        // Runs after the button was enabled and passes its state as showAllowed, so the
        // view-original panel can return.
        updateOriginalPanel(((PhotoGalleryActivity) getActivity()).getTitleBar().isRightButtonEnabled());
    }

    private void loadThumbnail() {
        ImageView thumbImageView = ((ImageView) getView().findViewById(R.id.thumbnail));
        if ((photo.getThumbnailData() != null) && (thumbImageView != null)) {
            // Decoded from the bytes stored in the message row; the bitmap field keeps it until a
            // decoded original replaces it.
            bitmap = ImageUtils.createThumbnail(photo.getThumbnailData(), 100, 100);
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The bitmap's pixel size is treated as a dp size, so the thumbnail view grows
                // with screen density.
                thumbImageView.getLayoutParams().height = ActivityUtils.dipToPx(getActivity(), height);
                thumbImageView.getLayoutParams().width = ActivityUtils.dipToPx(getActivity(), width);
                thumbImageView.setImageBitmap(bitmap);
            }
        }
    }

    final void showLoadError() {
        getView().findViewById(R.id.picture).setVisibility(View.GONE);
        getView().findViewById(R.id.view_original_image_panel).setVisibility(View.GONE);
        getView().findViewById(R.id.progress_container).setVisibility(View.GONE);
        getView().findViewById(R.id.download_failed).setVisibility(View.VISIBLE);
    }

    /**
     * -1 means no download is pending; it is set from DownloadHelper.enqueue and reset by each end
     * callback, by onDestroy and by hiding the page.
     */
    private long downloadId = -1;

    @Override
    public void onDownloadStart(long downloadId) {
        showProgress(photo.getOriginalUrl());
    }

    @Override
    public void onDownloadFailed(long downloadId, int errorCode) {
        ToastUtils.show(getActivity(), R.string.image_load_error, Toast.LENGTH_SHORT);
        showLoadError();
        ((PhotoGalleryActivity) getActivity()).getTitleBar().setRightButtonEnabled(true);
        this.downloadId = -1;

    }

    @Override
    public void onDownloadProgress(long downloadId, int current, int total) {
        updateProgress(photo.getOriginalUrl(), current, total);
    }

    @Override
    public void onDownloadComplete(long downloadId, String uri) {
        InputStream is = null;
        try {
            is = getActivity().getContentResolver().openInputStream(Uri.parse(uri));
            // Copies the downloaded content into the cache under the original URL; a failure is
            // only printed, and the steps below still decide by whether originalFile exists.
            PictureFileCache.getInstance().put(photo.getOriginalUrl(), is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(is);
        }

        // originalFile was resolved in onCreate for the same original URL, so its existence is
        // checked again after the copy.
        if (originalFile != null && originalFile.exists()) {
            bitmap = decodeImage(originalFile, getActivity());
            if (bitmap != null) {
                float suitedMax = calcScale(photoView, bitmap);
                // Zoom limits are raised only when fitting needs more than 3x, with mid scale at
                // half the limit, for example 4.6875 and about 2.34.
                if (suitedMax > 3f) {
                    photoView.setMaxScale(suitedMax);
                    photoView.setMidScale(suitedMax / 2);
                }

                photoView.setImageBitmap(bitmap);
            } else {
                ToastUtils.show(getActivity(), R.string.image_load_error, Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtils.show(getActivity(), R.string.image_load_error, Toast.LENGTH_SHORT);
        }
        toggleViews(getView().findViewById(R.id.progress_container), photoView);
        // onClick set imageSize to ORIGINAL before the download, so the panel stays hidden once
        // the button is enabled again.
        setOriginalLoaded(photo.getOriginalUrl());
        this.downloadId = -1;
    }

    @Override
    public void onDownloadCancelled(long downloadId) {

        // A cancelled download is handled the same way as a failed one.
        ToastUtils.show(getActivity(), R.string.image_load_error, Toast.LENGTH_SHORT);
        showLoadError();
        ((PhotoGalleryActivity) getActivity()).getTitleBar().setRightButtonEnabled(true);
        this.downloadId = -1;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadThumbnail();

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_original_image) {
            if (originalFile != null && originalFile.exists()) {
                // A cached original is shown at once without a download; imageSize is set first so
                // that updateOriginalPanel hides the panel.
                imageSize = ImageSize.ORIGINAL;
                bitmap = decodeImage(originalFile, getActivity());
                if (bitmap != null) {
                    float suitedMax = calcScale(photoView, bitmap);
                    if (suitedMax > 3f) {
                        photoView.setMaxScale(suitedMax);
                        photoView.setMidScale(suitedMax / 2);
                    }
                    photoView.setImageBitmap(bitmap);
                } else {
                    ToastUtils.show(getActivity(), R.string.image_load_error, Toast.LENGTH_SHORT);
                }
                updateOriginalPanel(((PhotoGalleryActivity) getActivity()).getTitleBar().isRightButtonEnabled());
            } else {
                View progressView = getView().findViewById(R.id.progress_container);
                toggleViews(photoView, progressView);
                // Downloads without a notification and without retries; this fragment receives the
                // DownloadCallback calls.
                DownloadRequest request = new DownloadRequest(Uri.parse(photo.getOriginalUrl()),this).setShowNotification(false).setAutoRetry(false);
                downloadId = DownloadHelper.getInstance(getActivity()).enqueue(request);
                imageSize = ImageSize.ORIGINAL;
                // A -1 id is treated as a failed enqueue: imageSize goes back to LARGE and the
                // photo replaces the progress view again.
                if(downloadId == -1){
                    ToastUtils.show(getActivity(), R.string.image_load_error, Toast.LENGTH_SHORT);
                    imageSize = ImageSize.LARGE;
                    toggleViews(progressView, photoView);
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // On first creation the photo comes from the arguments; after a restore it comes from
            // the state saved in onSaveInstanceState.
            photo = (PhotoItem) getArguments().getSerializable("photo");
        } else {
            photo = (PhotoItem) savedInstanceState.getSerializable("photo");
        }
        if (!TextUtils.isEmpty(photo.getLocalUri())) {
            String path = null;
            // The local URI is turned into a file path; an empty result leaves localFile null.
            if (!TextUtils.isEmpty(path = ImageUtils.getPath(getActivity(), Uri.parse(photo.getLocalUri())))) {
                localFile = new File(path);
            }
        }
        if (!TextUtils.isEmpty(photo.getOriginalUrl())) {
            // Cache files are resolved even if nothing is stored yet; their existence is checked
            // where they are used.
            originalFile = PictureFileCache.getInstance().getFile(photo.getOriginalUrl());

        }
        if (!TextUtils.isEmpty(photo.getThumbnailUrl())) {
            thumbnailFile = PictureFileCache.getInstance().getFile(photo.getThumbnailUrl());

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own XML layout parameters are not applied.
        View v = inflater.inflate(R.layout.activity_download_picture, null);
        photoView = (PhotoView) v.findViewById(R.id.picture);
        photoView.setOnViewTapListener(new PhotoTapListener(this));
        v.findViewById(R.id.view_original_image).setOnClickListener(this);
        return v;
    }

    @Override
    public void onDestroy() {
        // A pending download is cancelled and the title button re-enabled before the view and
        // bitmap are released.
        if (downloadId != -1) {
            setOriginalLoaded(photo.getOriginalUrl());
            DownloadHelper.getInstance(getActivity()).cancel(downloadId);
            downloadId = -1;
        }
        loadingHelper.stop(getActivity(), true);
        if (photoView != null) {
            photoView = null;
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            // The bitmap is recycled here, so nothing may draw it after onDestroy.
            bitmap.recycle();
            bitmap = null;
        }
        if (downloadTask != null && !downloadTask.isCancelled()) {
            downloadTask.cancel(true);
        }
        downloadTask = null;

        photo = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("photo", photo);
        super.onSaveInstanceState(outState);
    }

    /**
     * LARGE until the user asks for the original; only LARGE lets the view-original panel show.
     */
    ImageSize imageSize = ImageSize.LARGE;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs when the page's visibility hint changes; each time the page becomes visible, a new
        // ShowPictureTask starts with the resolved files.
        if (isVisibleToUser) {
            bindMenuListener();
            downloadTask = new ShowPictureTask(this, getActivity(), localFile, originalFile, thumbnailFile);
            downloadTask.execute();
        } else {
            // Hiding the page stops all three kinds of work: the show task, any DownloadHelper
            // download and the loading helper.
            if (downloadTask != null && !downloadTask.isCancelled()) {
                downloadTask.cancel(true);
            }
            if (downloadId != -1) {
                setOriginalLoaded( photo.getOriginalUrl());
                DownloadHelper.getInstance(getActivity()).cancel(downloadId);
                downloadId = -1;
            }
            loadingHelper.stop(getActivity(), true);
        }
    }

    /**
     * Built in the field initializer with this fragment; startLoading binds it to a URL through
     * forUrl.
     */
    protected DownloadListener2 downloadListener = new PhotoDownloadListener(this);
}
