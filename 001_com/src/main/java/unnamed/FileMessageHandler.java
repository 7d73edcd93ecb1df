package unnamed;

import android.content.Context;

/**
 * Sends again a stored message of this type (MessageHandler.handle).
 */
public class FileMessageHandler extends MessageHandler {

    public FileMessageHandler(Context context) {
        super(context);
    }
}
