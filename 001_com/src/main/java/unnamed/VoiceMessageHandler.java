package unnamed;

import android.content.Context;

/**
 * Sends again a stored message of this type (MessageHandler.handle).
 */
public class VoiceMessageHandler extends MessageHandler {

    public VoiceMessageHandler(Context context) {
        super(context);
    }
}
