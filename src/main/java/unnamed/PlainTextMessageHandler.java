package unnamed;

import android.content.Context;

import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.MessageSendStatusListener;

/**
 * A text message (body type 0), with the group mentions of data.atJids.
 */
public class PlainTextMessageHandler extends MessageHandler {

    public PlainTextMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void send(MessageData data) {
        sender().sendText(String.valueOf(content(data)), target(data), data.atJids, new MessageSendStatusListener());
    }
}
