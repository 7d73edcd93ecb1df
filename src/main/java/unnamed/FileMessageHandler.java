package unnamed;

import android.content.Context;
import android.net.Uri;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage.EBodyType;
import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.MessageSendStatusListener;

import java.io.File;

/**
 * A file of the device (body type 4, its content a FileInfo): shown at once, then uploaded to the
 * file server and sent with the address the upload gave.
 */
public class FileMessageHandler extends MessageHandler {

    public FileMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void send(MessageData data) {
        FileInfo info = (FileInfo) content(data);
        String to = target(data);
        final File file = new File(info.getPath());
        ChatMessage message = outgoing(to, PIMEMessage.BodyFILE.newBuilder().setFileurl(Uri.fromFile(file).toString())
                .setFilename(info.getName()).setFilesize(info.getSize()).setFiletype(info.getMimeType()).build().toByteString(), EBodyType.EBodyType_FILE_VALUE);
        sender().dispatchPacket(message, new MessageSender.SentCallback() {
            @Override
            public void onSent(ChatMessage message) {
                upload(message, file);
            }
        });
    }

    /** A file whose upload failed is uploaded again before it is sent. */
    @Override
    protected void resend(ChatMessage stored) {
        Uri local = Uri.parse(stored.getFileBody().getFileurl());
        if ("file".equals(local.getScheme())) {
            upload(stored, new File(local.getPath()));
        } else {
            super.resend(stored);
        }
    }

    /** Uploads the file and sends the message with its address. */
    private void upload(ChatMessage message, File file) {
        PIMEMessage.BodyFILE body = message.getFileBody();
        String url = uploadToFileServer(message, file, body.getFiletype());
        if (url == null) {
            return;
        }
        message.packetBuilder.setBody(body.toBuilder().setFileurl(url).build().toByteString());
        sender().resendMessage(message, new MessageSendStatusListener());
    }
}
