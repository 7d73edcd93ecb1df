package unnamed;

import android.content.Context;

/**
 * Sends again a stored message of this type (MessageHandler.handle).
 */
public class VideoMessageHandler extends MessageHandler {

    public VideoMessageHandler(Context context) {
        super(context);
    }
}
