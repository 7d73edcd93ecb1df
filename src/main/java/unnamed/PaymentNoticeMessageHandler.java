package unnamed;

import android.content.Context;

/**
 * Sends again a stored message of this type (MessageHandler.handle).
 */
public class PaymentNoticeMessageHandler extends MessageHandler {

    public PaymentNoticeMessageHandler(Context context) {
        super(context);
    }
}
