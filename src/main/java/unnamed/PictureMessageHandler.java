/*
 * Sends a picture in two phases. The message is first sent with the picture's local file address
 * as both image and thumbnail, so it shows at once. Once the sender reports the message made, the
 * file is uploaded. The body is then rebuilt with the server's addresses and sent again. A failed
 * upload marks the message failed. A later resend of a message still holding a file: address
 * repeats the upload.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.MessageSendStatusListener;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A picture (body type 2) from its Uri: shown at once from the device's copy, then uploaded to the
 * file server and sent with the addresses the upload gave (data.flagged: the original picture).
 */
public class PictureMessageHandler extends MessageHandler {

    public PictureMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void send(final MessageData data) {
        final String to = target(data);
        // content must be a Uri, or the cast throws. A null Uri or a failed copy yields null, and
        // nothing is sent.
        final File file = localCopy(context, (Uri) content(data));
        if (file == null) {
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the size is read, not the pixels. A file that can't be decoded leaves the sizes at
        // -1, which are clamped to 0.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int width = Math.max(bounds.outWidth, 0);
        int height = Math.max(bounds.outHeight, 0);
        String local = Uri.fromFile(file).toString();
        // The upload waits for onSent, so it updates the message the sender has already made and
        // stored.
        sender().sendImage(local, local, width, height, to, new MessageSender.SentCallback() {
            @Override
            public void onSent(ChatMessage message) {
                upload(message, file, data.flagged);
            }
        });
    }

    /** A picture whose upload failed is uploaded again before it is sent. */
    @Override
    protected void resend(ChatMessage stored) {
        // A successful upload replaces the image address with the server's. An address still with
        // the file scheme therefore means the upload never succeeded, and it is retried (as not
        // original).
        Uri local = Uri.parse(stored.getImageBody().getImgurl());
        if ("file".equals(local.getScheme())) {
            upload(stored, new File(local.getPath()), false);
        } else {
            super.resend(stored);
        }
    }

    /** Uploads the picture and sends the message with the addresses the file server gave. */
    private void upload(final ChatMessage message, File file, boolean original) {
        // Captured before uploading, so the rebuilt body keeps every other field of the shown
        // picture.
        final PIMEMessage.BodyIMG shown = message.getImageBody();
        new MediaUploader().uploadImage(ApiEndpoints.getInstance().getXsUrl(), message.packetBuilder.getDstid(), file, original, null, new MediaUploader.UploadCallback() {
            @Override
            public void block(boolean result, byte[] bytes, String response) {
                String url = null;
                String thumb = null;
                try {
                    if (result) {
                        JSONObject json = new JSONObject(response);
                        url = json.optString("url", null);
                        // Without a thumbnail address, the image address serves as the thumbnail
                        // too.
                        thumb = json.optString("thumbnailurl", url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A refused upload, unreadable JSON and a missing url all end here.
                if (url == null) {
                    failed(message);
                    return;
                }
                message.packetBuilder.setBody(shown.toBuilder().setImgurl(url).setThumburl(thumb).build().toByteString());
                sender().resendMessage(message, new MessageSendStatusListener());
            }
        });
    }

    /** An upload that failed leaves the message marked failed. */
    static void failed(ChatMessage message) {
        // Also used by MessageHandler.uploadToFileServer. The message is stored as failed. A
        // holder carrying the chat's jid is then posted on the provider's bus.
        message.sendStatus = ChatMessage.SendStatus.IMEMessagePacketFailed;
        DatabaseManager.messageDao.savePacketWithCallback(message, null);
        MessageModels.ContentHolder holder = new MessageModels.ContentHolder();
        holder.text = message.packetBuilder.getDstid();
        ConfigManager2.getProvider().post(holder);
    }

    /** The picture as a file of the app's own (a picked picture may live in another app). */
    static File localCopy(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri, or one with no scheme, is used in place by its path, with no copy.
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new File(uri.getPath());
        }
        // Copies from a content provider go to the cache's upload folder, named by the current
        // time in milliseconds.
        File copy = new File(CacheUtils.getCacheRootPath(context) + "/upload/" + System.currentTimeMillis() + ".jpg");
        CacheUtils.makeParentDirs(copy.getAbsolutePath());
        // Both streams are closed by try-with-resources; any failure while copying returns null.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
