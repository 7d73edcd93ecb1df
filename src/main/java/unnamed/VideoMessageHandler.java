package unnamed;

import android.content.Context;
import android.net.Uri;

import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.MessageSendStatusListener;

import java.io.File;
import java.util.Map;

/**
 * A short video (body type 7) from its recording ("file_path", "duration" in seconds): shown at
 * once, then uploaded to the file server and sent with the address the upload gave.
 */
public class VideoMessageHandler extends MessageHandler {

    public VideoMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void send(MessageData data) {
        Map<?, ?> recording = (Map<?, ?>) content(data);
        String to = target(data);
        final File file = new File(String.valueOf(recording.get("file_path")));
        int duration = Integer.parseInt(String.valueOf(recording.get("duration")));
        sender().sendVideo(Uri.fromFile(file).toString(), duration, to, new MessageSender.SentCallback() {
            @Override
            public void onSent(ChatMessage message) {
                upload(message, file);
            }
        });
    }

    /** A video whose upload failed is uploaded again before it is sent. */
    @Override
    protected void resend(ChatMessage stored) {
        Uri local = Uri.parse(stored.getVideo().getVideourl());
        if ("file".equals(local.getScheme())) {
            upload(stored, new File(local.getPath()));
        } else {
            super.resend(stored);
        }
    }

    /** Uploads the video and sends the message with its address. */
    private void upload(ChatMessage message, File file) {
        String url = uploadToFileServer(message, file, "video/mp4");
        if (url == null) {
            return;
        }
        message.packetBuilder.setBody(message.getVideo().toBuilder().setVideourl(url).build().toByteString());
        sender().resendMessage(message, new MessageSendStatusListener());
    }
}
