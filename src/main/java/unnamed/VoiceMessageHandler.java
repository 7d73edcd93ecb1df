package unnamed;

import android.content.Context;
import android.net.Uri;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.MessageSendStatusListener;

import org.json.JSONObject;

import java.io.File;
import java.util.Map;

/**
 * A voice message (body type 1) from its recording ("file_path", "duration" in seconds): shown at
 * once, then uploaded to the file server and sent with the address the upload gave.
 */
public class VoiceMessageHandler extends MessageHandler {

    public VoiceMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void send(MessageData data) {
        final Map<?, ?> recording = (Map<?, ?>) content(data);
        final String to = target(data);
        final File file = new File(String.valueOf(recording.get("file_path")));
        int seconds = Integer.parseInt(String.valueOf(recording.get("duration")));
        sender().sendAudio(Uri.fromFile(file).toString(), seconds, to, new MessageSender.SentCallback() {
            @Override
            public void onSent(ChatMessage message) {
                upload(message, file);
            }
        });
    }

    /** A recording whose upload failed is uploaded again before it is sent. */
    @Override
    protected void resend(ChatMessage stored) {
        Uri local = Uri.parse(stored.getVoiceBody().getFileurl());
        if ("file".equals(local.getScheme())) {
            upload(stored, new File(local.getPath()));
        } else {
            super.resend(stored);
        }
    }

    /** Uploads the recording and sends the message with the address the file server gave. */
    private void upload(final ChatMessage message, File file) {
        final PIMEMessage.BodyAUD shown = message.getVoiceBody();
        new MediaUploader().uploadAudio(ApiEndpoints.getInstance().getXsUrl(), message.packetBuilder.getDstid(), file, new MediaUploader.UploadCallback() {
            @Override
            public void block(boolean result, byte[] bytes, String response) {
                String url = null;
                try {
                    if (result) {
                        url = new JSONObject(response).optString("url", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (url == null) {
                    PictureMessageHandler.failed(message);
                    return;
                }
                message.packetBuilder.setBody(shown.toBuilder().setFileurl(url).build().toByteString());
                sender().resendMessage(message, new MessageSendStatusListener());
            }
        });
    }
}
