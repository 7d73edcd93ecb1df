package com.dalsalix.api.connect;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * The answer to a post of the app's ServerInterface (postHttpToAddress), as a plug-in takes it, on
 * the main thread: onStart, then the body as text (onSuccess) or the failure (onFailure), then
 * onFinish. A reply whose status is not 200 is a failure with its body.
 */
public class AsyncHttpResponseHandler implements com.dalsalix.messenger.utils.serverLoader.AsyncHttpResponseHandler {
    private final Handler main = new Handler(Looper.getMainLooper());

    public void onStart() {
    }

    public void onSuccess(String content) {
    }

    public void onFailure(Throwable error, String content) {
    }

    public void onFinish() {
    }

    @Override
    public void sendResponseMessage(HttpResponse response) {
        final int status = response.getStatusLine().getStatusCode();
        String body;
        try {
            body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
        } catch (Exception e) {
            sendFailureMessage(e, "");
            return;
        }
        final String content = body;
        main.post(new Runnable() {
            @Override
            public void run() {
                onStart();
                if (status == 200) {
                    onSuccess(content);
                } else {
                    onFailure(new Exception("HTTP " + status), content);
                }
                onFinish();
            }
        });
    }

    @Override
    public void sendFailureMessage(final Throwable error, final String responseBody) {
        main.post(new Runnable() {
            @Override
            public void run() {
                onStart();
                onFailure(error, responseBody);
                onFinish();
            }
        });
    }
}
