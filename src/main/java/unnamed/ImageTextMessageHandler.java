package unnamed;

import android.content.Context;

/**
 * Sends again a stored message of this type (MessageHandler.handle).
 */
public class ImageTextMessageHandler extends MessageHandler {

    public ImageTextMessageHandler(Context context) {
        super(context);
    }
}
