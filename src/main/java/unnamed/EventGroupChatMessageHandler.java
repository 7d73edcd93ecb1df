package unnamed;

import android.content.Context;

/**
 * Sends again a stored message of this type (MessageHandler.handle).
 */
public class EventGroupChatMessageHandler extends MessageHandler {

    public EventGroupChatMessageHandler(Context context) {
        super(context);
    }
}
