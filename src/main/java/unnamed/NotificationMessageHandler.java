package unnamed;

import android.content.Context;

/**
 * Sends again a stored message of this type (MessageHandler.handle).
 */
public class NotificationMessageHandler extends MessageHandler {

    public NotificationMessageHandler(Context context) {
        super(context);
    }
}
