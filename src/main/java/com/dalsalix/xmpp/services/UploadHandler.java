package com.dalsalix.xmpp.services;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A finished upload, on the main thread: the success notification naming the child (obj, the
 * student id).
 */
class UploadHandler extends Handler {
    private final UploadService service;

    UploadHandler(UploadService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        service.showUploadNotification((String) msg.obj);
    }
}
