package com.dalsalix.messenger.utils.serverLoader;

/**
 * Follows a download: its start, its progress in percent of the total length, and its end with
 * the file's bytes or the failure.
 */
public interface ProgressListener {
    void startLoading();

    void onProgressLoading(int percent, long totalLength);

    void successLoaded(byte[] data);

    void failureLoad(Throwable throwable);
}
