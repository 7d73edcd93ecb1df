package com.dalsalix.messenger.utils.serverLoader;

/**
 * Follows an upload: its progress in percent, and its end with the server's answer or the failure.
 */
public interface UploadProgressListener {
    void onProgressLoading(int percent);

    void successLoaded(String response);

    void failureLoad(Throwable throwable);
}
