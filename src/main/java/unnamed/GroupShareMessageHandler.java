package unnamed;

import android.content.Context;

/**
 * Sends again a stored message of this type (MessageHandler.handle).
 */
public class GroupShareMessageHandler extends MessageHandler {

    public GroupShareMessageHandler(Context context) {
        super(context);
    }
}
