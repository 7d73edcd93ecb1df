package com.dalsalix.messenger.utils.serverLoader;

import java.io.File;
import java.util.Map;

/**
 * The app's file transfers: downloads, form posts and uploads, each on a worker thread.
 */
public interface ServerInterface {
    void downloadFile(String url, ProgressListener progressListener);

    void postHttpToAddress(String address, Map<String, String> map, AsyncHttpResponseHandler asyncHttpResponseHandler);

    void uploadFileToQiniu(File file, UploadProgressListener uploadProgressListener);

    void uploadFile(File file, UploadProgressListener uploadProgressListener);

    void uploadImage(File file, UploadProgressListener uploadProgressListener);
}
