/*
 * One shared instance keeps an HTTP client, a two-thread pool and a map from download id to its
 * task, and that map is the only record of which downloads are live. download() queues fetch on
 * the pool, and fetch streams the body into a new file under the cache's downloads folder. Each
 * listener call goes through post(), which drops it when the id has left the map. Cancelling
 * removes the id and interrupts the task, so later calls are skipped and the copy loop stops at
 * its next chunk.
 */
package com.dalsalix.messenger.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request.Builder;
import okhttp3.Response;

import unnamed.CacheUtils;

/**
 * Downloads a file of the app's server into the app's cache folder on a worker thread, and tells the
 * request's listener on the main thread: onStart, onProgress (bytes so far, total), then onComplete
 * with the file's uri, onFailed with the HTTP status (or 0), or onTimeout. download() gives the id
 * that cancelDownload takes, or -1 when the request can't be queued.
 */
public class DownloadManagerCompat {

    public interface DownloadListener {
        void onStart(long id);

        void onProgress(long id, int downloaded, int total);

        void onComplete(long id, String fileUri);

        void onFailed(long id, int error);

        void onTimeout(long id);
    }

    /**
     * What to download and whom to tell. The notification switches are kept for callers; downloads
     * here show none.
     */
    public static class Request {
        final Uri uri;
        final DownloadListener listener;
        boolean notifyOnDownloading = true;
        boolean notifyOnDownloaded = true;

        public Request(Uri uri, DownloadListener listener) {
            this.uri = uri;
            this.listener = listener;
        }

        public Request showNotificationOnDownloading(boolean show) {
            notifyOnDownloading = show;
            return this;
        }

        public Request showNotificationOnDownloaded(boolean show) {
            notifyOnDownloaded = show;
            return this;
        }
    }

    private static DownloadManagerCompat instance;
    private final File folder;
    /**
     * A server that goes silent for 30 seconds in the middle of a body ends in onTimeout rather
     * than onFailed.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    /**
     * At most two downloads run at once; further requests wait in the pool's queue, and cancelling
     * one there keeps it from starting.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Ids start at 1 in each process, so the -1 that download() returns on refusal never matches a
     * real id.
     */
    private final AtomicLong nextId = new AtomicLong(1);
    /**
     * Guarded by locking on the map itself. An id is present from queuing until its final callback
     * is delivered or it is cancelled.
     */
    private final Map<Long, Future<?>> running = new HashMap<Long, Future<?>>();

    private DownloadManagerCompat(Context context) {
        folder = new File(CacheUtils.getCacheRootPath(context), "downloads");
    }

    /**
     * Only the application context is used, because the instance outlives any screen that first
     * asks for it.
     */
    public static synchronized DownloadManagerCompat getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManagerCompat(context.getApplicationContext());
        }
        return instance;
    }

    public long download(final Request request) {
        String scheme = request.uri == null ? null : request.uri.getScheme();
        // A null uri or any scheme other than http and https, such as file or content, is refused
        // before an id is used up.
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return -1;
        }
        final long id = nextId.getAndIncrement();
        synchronized (running) {
            running.put(id, executor.submit(new Runnable() {
                @Override
                public void run() {
                    fetch(id, request);
                }
            }));
        }
        return id;
    }

    /**
     * An unknown or already finished id does nothing. Cancelling interrupts a running worker
     * thread.
     */
    public void cancelDownload(long id) {
        Future<?> task;
        synchronized (running) {
            task = running.remove(id);
        }
        if (task != null) {
            task.cancel(true);
        }
    }

    /**
     * Absent from the map means either cancelled or finished; both mean no more work and no more
     * callbacks for this id.
     */
    private boolean isCancelled(long id) {
        synchronized (running) {
            return !running.containsKey(id);
        }
    }

    private void fetch(final long id, final Request request) {
        final DownloadListener listener = request.listener;
        post(id, new Runnable() {
            public void run() {
                listener.onStart(id);
            }
        }, false);
        // The id plus the current millis, for example 7_ followed by the time, keeps a file apart
        // from earlier files whose ids were reused after a restart.
        File target = new File(folder, id + "_" + System.currentTimeMillis());
        Response response = null;
        try {
            Call call = client.newCall(new Builder().url(request.uri.toString()).build());
            response = call.execute();
            // A non-2xx reply, for example 404, is reported with its code; the finally below still
            // closes the response.
            if (!response.isSuccessful()) {
                final int code = response.code();
                post(id, new Runnable() {
                    public void run() {
                        listener.onFailed(id, code);
                    }
                }, true);
                return;
            }
            // contentLength is -1 when the server sends no length, and that -1 then reaches
            // onProgress as the total.
            final int total = (int) response.body().contentLength();
            CacheUtils.makeParentDirs(target.getPath());
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] chunk = new byte[16384];
                int n;
                int done = 0;
                while ((n = in.read(chunk)) != -1) {
                    // A cancel ends the copy silently: no final callback is sent, and the file is
                    // closed by the finally below.
                    if (isCancelled(id)) {
                        return;
                    }
                    out.write(chunk, 0, n);
                    done += n;
                    // done keeps changing, so each progress call captures its own copy; a
                    // 40000-byte body gives 16384, 32768 and then 40000.
                    final int sofar = done;
                    post(id, new Runnable() {
                        public void run() {
                            listener.onProgress(id, sofar, total);
                        }
                    }, false);
                }
            } finally {
                out.close();
            }
            final String fileUri = Uri.fromFile(target).toString();
            post(id, new Runnable() {
                public void run() {
                    listener.onComplete(id, fileUri);
                }
            }, true);
        } catch (SocketTimeoutException e) {
            post(id, new Runnable() {
                public void run() {
                    listener.onTimeout(id);
                }
            }, true);
        } catch (Exception e) {
            post(id, new Runnable() {
                public void run() {
                    listener.onFailed(id, 0);
                }
            }, true);
        } finally {
            // Closes the body on every path, including the early return after a failed status or a
            // cancel.
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Runs the listener call on the main thread unless the download was cancelled meanwhile; the
     * last call (complete, failed, timeout) also forgets the download.
     */
    private void post(final long id, final Runnable call, final boolean last) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checks on the main thread when the call runs, not when it is posted, so a cancel
                // made in between still suppresses it.
                if (!isCancelled(id)) {
                    // The id leaves the map before the listener runs, so the download already
                    // counts as finished inside onComplete, onFailed or onTimeout.
                    if (last) {
                        synchronized (running) {
                            running.remove(id);
                        }
                    }
                    call.run();
                }
            }
        });
    }
}
