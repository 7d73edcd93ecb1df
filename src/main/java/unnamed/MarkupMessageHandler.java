package unnamed;

import android.content.Context;

/**
 * Body type 0 is shown as markup (MessageRegistry.getMessageType): sent as a text message.
 */
public class MarkupMessageHandler extends PlainTextMessageHandler {

    public MarkupMessageHandler(Context context) {
        super(context);
    }
}
