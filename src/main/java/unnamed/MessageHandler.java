package unnamed;

import android.content.Context;

import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.MessageSendStatusListener;
import com.google.protobuf.ByteString;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends what MessageRegistry.render hands it for one mime type. A MessageData whose sendState
 * holds a stored packet's row id (MessageFragment.sendMessage, the resend dialog) sends that
 * packet again; otherwise the type's own send builds a new one. Senders name the chat in "to" (or
 * "text") and the content in "body" (or "payload").
 */
public abstract class MessageHandler {
    protected final Context context;

    public MessageHandler(Context context) {
        this.context = context;
    }

    public void handle(MessageData data) {
        if (data.sendState >= 0) {
            ChatMessage stored = DatabaseManager.messageDao.getPacketById(data.sendState);
            if (stored != null) {
                resend(stored);
            }
            return;
        }
        send(data);
    }

    /** Sends a stored message again (its type's handler may first upload what it carries). */
    protected void resend(ChatMessage stored) {
        sender().sendMessage(stored, new MessageSendStatusListener());
    }

    /** A type the app only receives sends nothing new. */
    protected void send(MessageData data) {
    }

    protected static String target(MessageData data) {
        return data.to != null ? data.to : data.text;
    }

    protected static Object content(MessageData data) {
        return data.body != null ? data.body : data.payload;
    }

    protected static MessageSender sender() {
        return ClientRequestManager.clientContext.messageSender;
    }

    /**
     * Uploads a file of the device to the file server (as the voice and picture uploads do); the
     * address the server keeps it at, or null when the upload failed (the message is marked failed).
     */
    protected static String uploadToFileServer(ChatMessage message, File file, String type) {
        String url = null;
        try {
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("x-xm-meta-toJid", message.packetBuilder.getDstid());
            headers.put("x-xm-meta-fromJid", ClientRequestManager.clientContext.loginInfo.account.getJid());
            headers.put("Content-Type", type);
            UploadResponse response = HttpClient2.upload(ApiEndpoints.getInstance().getXsUrl(), file, type, headers, null);
            if (response != null && response.isSuccessful()) {
                url = new JSONObject(response.getBody().string()).optString("url", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (url == null) {
            PictureMessageHandler.failed(message);
        }
        return url;
    }

    /** Sends a body already serialized, through MessageSender's own send of such a packet. */
    protected static void sendBody(String toJid, String text, ByteString body, int bodyType) {
        sender().sendRaw(text, toJid, body, bodyType, new MessageSendStatusListener());
    }

    /** A new message of the signed-in account to toJid, around a body already serialized. */
    protected static ChatMessage outgoing(String toJid, ByteString body, int bodyType) {
        ChatMessage message = new ChatMessage();
        message.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        message.packetBuilder.setDstid(toJid);
        message.toJid = toJid;
        message.packetBuilder.setPackettype(0);
        message.packetBuilder.setBody(body);
        message.packetBuilder.setBodytype(bodyType);
        message.packetBuilder.setSrccts(System.currentTimeMillis());
        return message;
    }
}
