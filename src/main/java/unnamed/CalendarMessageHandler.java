package unnamed;

import android.content.Context;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.message.MessageData;

import org.json.JSONObject;

import java.util.Map;

/**
 * A calendar event (body type 11): its fields (title, location, start, end, trigger, event_id) as
 * JSON in a text body, as the older calendar plug-in hands them on.
 */
public class CalendarMessageHandler extends MessageHandler {

    public CalendarMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void send(MessageData data) {
        @SuppressWarnings("unchecked")
        Map<String, String> event = (Map<String, String>) content(data);
        String json = new JSONObject(event).toString();
        sendBody(target(data), event.get("title"), PIMEMessage.BodyTXT.newBuilder().setText(json).build().toByteString(), 11);
    }
}
