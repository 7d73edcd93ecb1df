/*
 * Uploads each picture in uploadUris in order. Each one is read fully into memory and posted as
 * JPEG to the archive URL, with the student id and the account token. The loop stops at the first
 * picture that fails or throws. Only when every one succeeds does run send message 0, carrying
 * studentId, to the service's handler. Callers must set uploadUris, studentId and context before
 * run.
 */
package com.dalsalix.xmpp.services;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.AccountManager;
import unnamed.HttpClient2;
import unnamed.UploadResponse;

/**
 * Uploads the pictures of a child's e-archive (uploadUris) to the archive store, one request each,
 * and tells the service's handler when all were stored; after one that was not, the rest are not
 * sent.
 */
class UploadTask implements Runnable {
    private final UploadService service;
    ArrayList<Uri> uploadUris;
    String studentId;
    Context context;
    String uploadRunnable;

    UploadTask(UploadService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // A null or empty list counts as not stored, so no message is sent.
        boolean stored = uploadUris != null && !uploadUris.isEmpty();
        try {
            // stored is tested first, so the first failure ends the loop and later pictures are
            // not sent.
            for (int i = 0; stored && i < uploadUris.size(); i++) {
                stored = upload(uploadUris.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, whether from reading, the request or the JSON, counts as failure and
            // suppresses the message.
            stored = false;
        }
        if (stored) {
            service.handler.obtainMessage(0, studentId).sendToTarget();
        }
    }

    private boolean upload(Uri picture) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = context.getContentResolver().openInputStream(picture);
        try {
            byte[] buf = new byte[8192];
            // Reads until read returns 0 or -1, buffering the whole picture.
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        // The query is appended directly to the archive URL, so that URL must already end where a
        // parameter can follow.
        String url = AccountManager.getInstance().getArchiveUrl() + "action=put&stuid=" + Uri.encode(studentId)
                + "&xsid=" + Uri.encode(AccountManager.getInstance().getToken());
        UploadResponse reply = HttpClient2.upload(url, bytes.toByteArray(), "image/jpeg", null, null);
        // Success needs a non-null, successful reply whose JSON body has errorCode 0. A missing
        // errorCode reads as -1 and fails.
        return reply != null && reply.isSuccessful()
                && new JSONObject(reply.getBody().string()).optInt("errorCode", -1) == 0;
    }
}
