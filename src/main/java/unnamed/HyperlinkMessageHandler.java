package unnamed;

import android.content.Context;

/**
 * Sends again a stored message of this type (MessageHandler.handle).
 */
public class HyperlinkMessageHandler extends MessageHandler {

    public HyperlinkMessageHandler(Context context) {
        super(context);
    }
}
