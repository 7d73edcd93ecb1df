package unnamed;

import android.content.Context;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.xmpp.controllers.message.plugin.richcard.RichCard;

/**
 * A web page as a rich card (body type 12, a BodyURL: address, title, line about it, icon), as the
 * older link screens send it.
 */
public class RichCardMessageHandler extends MessageHandler {

    public RichCardMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void send(MessageData data) {
        RichCard card = (RichCard) content(data);
        PIMEMessage.BodyURL.Builder body = PIMEMessage.BodyURL.newBuilder().setUrl(card.getUrl());
        if (card.getTitle() != null) {
            body.setTitle(card.getTitle());
        }
        if (card.getDetail() != null) {
            body.setSummary(card.getDetail());
        }
        if (card.getIcon() != null) {
            body.setImgurl(card.getIcon());
        }
        sendBody(target(data), card.getTitle(), body.build().toByteString(), 12);
    }
}
