package unnamed;

import android.content.Context;

/**
 * Sends again a stored message of this type (MessageHandler.handle).
 */
public class UnknownMessageHandler extends MessageHandler {

    public UnknownMessageHandler(Context context) {
        super(context);
    }
}
