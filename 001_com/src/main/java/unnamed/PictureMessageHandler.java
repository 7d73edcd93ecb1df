package unnamed;

import android.content.Context;

/**
 * Sends again a stored message of this type (MessageHandler.handle).
 */
public class PictureMessageHandler extends MessageHandler {

    public PictureMessageHandler(Context context) {
        super(context);
    }
}
