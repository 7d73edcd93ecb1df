/*
 * Uploads media in two ways. One goes through the storage library's UploadManager with a key and
 * an upload token (uploadBytes, uploadRemoteFile, uploadFile). The other sends HTTP uploads to a
 * given server URL with receiver, sender and authorization headers (uploadAudio, uploadJpeg,
 * uploadImage). Each reports through UploadCallback.block with a success flag, the bytes it has
 * and a location: the caller's URL for token uploads, or the server's response body for HTTP
 * uploads. uploadGroupAvatar chains these steps: it compresses a bitmap, gets a key and token from
 * UploadTokenTask, uploads the bytes, reads the avatar url from the returned location, sends a
 * group update, and reports to a Handler with message 419.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class MediaUploader {
    /** The cloud storage client that the upload tokens (UploadTokenTask) are for. */
    private static UploadManager uploads;

    /**
     * Takes the UploadManager from ImageLoaderHolder on first use; synchronized so that concurrent
     * first calls assign it only once.
     */
    private static synchronized UploadManager uploads() {
        if (uploads == null) {
            uploads = ImageLoaderHolder.getInstance();
        }
        return uploads;
    }

    public interface UploadCallback {
        /**
         * result tells whether the upload succeeded. data holds the bytes involved when the method
         * has them, and location is null on failure.
         */
        void block(boolean result, byte[] data, String location);
    }

    public interface ProgressListener {
        void progress(double percent);
    }

    /**
     * Success means the key reported back equals the requested key; any other result reports
     * failure and drops url. Progress is passed on only for this key and only when monitor is set.
     * cb must not be null.
     */
    public void uploadBytes(final byte[] data, final String url, final String key, final String token, final ProgressListener monitor, final UploadCallback cb) {
        uploads().put(data, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String res, ResponseInfo info, JSONObject response) {
                if (key.equals(res)) {
                    cb.block(true, data, url);
                } else {
                    cb.block(false, data, null);
                }
            }
        }, new UploadOptions(null, null, true, new UpProgressHandler() {
            @Override
            public void progress(String res, double percent) {
                if (res.equals(key) && monitor != null) {
                    monitor.progress(percent);
                }
            }
        }, null));
    }

    /**
     * A null bitmap does nothing and sends no message. A failed token request, a rejected group
     * update, or an exception while handling the upload result sends the Handler message 419 with
     * groupJID and result false. An accepted update sends result true.
     */
    public void uploadGroupAvatar(final Handler cb, Bitmap bmp, final String groupJid) {
        if (bmp != null) {
            // The bytes are made once, and the same array is both uploaded and handed back in the
            // callback.
            final byte[] data = CacheUtils.compress(bmp, 100);
            final UploadCallback uploadCallback = new UploadCallback() {
                @Override
                public void block(boolean result, byte[] data, String location) {
                    String url;
                    try {
                        Logger2.log("上传群拼接头像成功，返回头像地址，加载更新群头像设置");
                        // The avatar URL is read from location parsed as JSON; if anything here
                        // throws, the catch below reports failure.
                        JSONObject obj = JSONObjectInstrumentation.init(location);
                        url = obj.optString("url");
                        PIMEGroup.Group.Builder builder = PIMEGroup.Group.newBuilder();
                        builder.setBigAvatar(url);
                        SendPacketCallback updateCallback = new SendPacketCallback() {
                            @Override
                            public void onSendPacketResponse(int seqno, ChatMessage message, PIMEMessage.SendPacketRspOrBuilder pkt) {
                                // A null response or a non-zero ret counts as rejected.
                                if (pkt == null || pkt.getRet() != 0) {
                                    if (cb != null) {
                                        Message rspMsg = cb.obtainMessage(419);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("groupJID", groupJid);
                                        bundle.putBoolean("result", false);
                                        rspMsg.setData(bundle);
                                        cb.sendMessage(rspMsg);
                                    }
                                } else {
                                    // On success, the cached group is rebuilt with the new big
                                    // avatar and saved to the database. If the group is not
                                    // cached, removeGroup is called for its jid instead.
                                    GroupActionItem cr = ClientRequestManager.clientContext.getGroupCache().findGroup(groupJid);
                                    if (cr != null) {
                                        PIMEGroup.Group.Builder b = PIMEGroup.Group.newBuilder(cr.actionBuilder.getGroup());
                                        b.setBigAvatar(url);
                                        ClientRequestManager.clientContext.getGroupCache().putGroup(b.build());
                                        DatabaseManager.groupDao.saveGroup(ClientRequestManager.clientContext.getGroupCache().findGroup(groupJid));
                                    } else {
                                        ClientRequestManager.clientContext.getGroupCache().removeGroup(groupJid);
                                    }
                                    if (cb != null) {
                                        Message rspMsg = cb.obtainMessage(419);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("groupJID", groupJid);
                                        bundle.putBoolean("result", true);
                                        rspMsg.setData(bundle);
                                        cb.sendMessage(rspMsg);
                                    }

                                }
                            }
                        };
                        // Only the bigAvatar field is set on the builder sent for this group.
                        ClientRequestManager.clientContext.groupManager.sendGroupUpdate(groupJid, builder, 419, updateCallback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (cb != null) {
                            Message rspMsg = cb.obtainMessage(419);
                            Bundle bundle = new Bundle();
                            bundle.putString("groupJID", groupJid);
                            bundle.putBoolean("result", false);
                            rspMsg.setData(bundle);
                            cb.sendMessage(rspMsg);
                        }
                    }
                }
            };
            UploadTokenTask.UploadCallback tokenCallback = new UploadTokenTask.UploadCallback() {
                @Override
                public void onResult(boolean result, String key, String token, String url) {
                    if (result) {
                        uploadBytes(data, url, key, token, null, uploadCallback);
                    } else if (cb != null) {
                        Message rspMsg = cb.obtainMessage(419);
                        Bundle bundle = new Bundle();
                        bundle.putString("groupJID", groupJid);
                        bundle.putBoolean("result", false);
                        rspMsg.setData(bundle);
                        cb.sendMessage(rspMsg);
                    }
                }
            };
            // The token request runs on a new pool; shutdown lets its one task finish and then
            // ends the pool.
            ExecutorService pool = Executors.newFixedThreadPool(30);
            pool.execute(new UploadTokenTask(tokenCallback));
            pool.shutdown();
        }
    }

    /**
     * Same completion rule as uploadBytes, but it uploads the file at path and reports remoteLink
     * on success; data is null in both outcomes.
     */
    public void uploadRemoteFile(final String path, final String remoteLink, final String key, final String token, final ProgressListener monitor, final UploadCallback cb) {
        uploads().put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String res, ResponseInfo info, JSONObject response) {
                if (key.equals(res)) {
                    cb.block(true, null, remoteLink);
                } else {
                    cb.block(false, null, null);
                }
            }
        }, new UploadOptions(null, null, true, new UpProgressHandler() {
            @Override
            public void progress(String res, double percent) {
                if (res.equals(key) && monitor != null) {
                    monitor.progress(percent);
                }
            }
        }, null));
    }

    public void uploadFile(File source, final String url, final String key, final String token, final ProgressListener monitor, final UploadCallback cb) {
        // The whole file is read into memory only so the bytes can be handed back in the callback;
        // the upload itself takes the File.
        final byte[] data = CacheUtils.read(source.getPath());
        uploads().put(source, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String res, ResponseInfo info, JSONObject response) {
                if (key.equals(res)) {
                    cb.block(true, data, url);
                } else {
                    cb.block(false, data, null);
                }
            }
        }, new UploadOptions(null, null, true, new UpProgressHandler() {
            @Override
            public void progress(String res, double percent) {
                if (res.equals(key) && monitor != null) {
                    monitor.progress(percent);
                }
            }
        }, null));
    }

    /**
     * Posts the AMR file with receiver, sender jid and bearer authorization headers. On a
     * successful response, the body is parsed as JSON and its string form, not the raw text, is
     * passed on as location. A null or failed response, or any exception in the try, reports
     * false, and the bytes are still given.
     */
    public void uploadAudio(String serverUrl, String receiver, File f, UploadCallback cb) {
        byte[] data = CacheUtils.read(f.getPath());
        try {
            Map<String, String> opts = new HashMap<>();
            opts.put("x-xm-meta-toJid", receiver);
            opts.put("Content-Type", "audio/amr");
            opts.put("Authorization", "bearer YOUR_AUTH_TOKEN");
            opts.put("x-xm-meta-fromJid", ClientRequestManager.clientContext.loginInfo.profile.getJid());
            UploadResponse response = HttpClient2.upload(serverUrl, f, "audio/amr", opts, null);

            if (response != null && response.isSuccessful()) {
                Object obj = JSONObjectInstrumentation.init(response.getBody().string());
                String responseBody = (!(obj instanceof JSONObject) ? obj.toString()
                        : JSONObjectInstrumentation.toString((JSONObject) obj));
                cb.block(true, data, responseBody);

            } else {
                cb.block(false, data, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            cb.block(false, data, null);
        }
    }

    /**
     * Like uploadAudio, but it sends the given byte buffer as image/jpeg with Connection: close
     * and no progress listener.
     */
    public void uploadJpeg(String serverUrl, String receiver, final byte[] buffer, final UploadCallback cb) {
        try {

            Map<String, String> opts = new HashMap<>();
            opts.put("x-xm-meta-toJid", receiver);
            opts.put("Content-Type", "image/jpeg");
            opts.put("Authorization", "bearer YOUR_AUTH_TOKEN");
            opts.put("x-xm-meta-fromJid", ClientRequestManager.clientContext.loginInfo.profile.getJid());
            opts.put("Connection", "close");
            UploadResponse response = HttpClient2.upload(serverUrl, buffer, "image/jpeg", opts, null);

            if (response != null && response.isSuccessful()) {
                Object obj = JSONObjectInstrumentation.init(response.getBody().string());
                String responseBody = (!(obj instanceof JSONObject) ? obj.toString()
                        : JSONObjectInstrumentation.toString((JSONObject) obj));
                cb.block(true, buffer, responseBody);
            } else {
                cb.block(false, buffer, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            cb.block(false, buffer, null);
        }
    }

    /**
     * Like uploadAudio, but for any image type, with upload progress sent to monitor. isOrigin
     * adds the x-xs-org-img header with value 1.
     */
    public void uploadImage(String serverUrl, String receiver, File f, boolean isOrigin, final ProgressFileEntity.PercentListener monitor, UploadCallback cb) {
        byte[] data = CacheUtils.read(f.getPath());
        try {

            Map<String, String> opts = new HashMap<>();
            opts.put("x-xm-meta-toJid", receiver);
            opts.put("Content-Type", "image/*");
            opts.put("Authorization", "bearer YOUR_AUTH_TOKEN");
            opts.put("x-xm-meta-fromJid", ClientRequestManager.clientContext.loginInfo.profile.getJid());
            opts.put("Connection", "close");
            if (isOrigin) {
                opts.put("x-xs-org-img", "1");
            }

            UploadResponse response = HttpClient2.upload(serverUrl, f, "image/*", opts, monitor);

            if (response != null && response.isSuccessful()) {
                Object obj = JSONObjectInstrumentation.init(response.getBody().string());
                String responseBody = (!(obj instanceof JSONObject) ? obj.toString()
                        : JSONObjectInstrumentation.toString((JSONObject) obj));
                cb.block(true, data, responseBody);

            } else {
                cb.block(false, data, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            cb.block(false, data, null);
        }
    }
}
