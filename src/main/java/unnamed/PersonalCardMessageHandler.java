/*
 * Sends a contact card as a serialized vCard body. The card is read from a KeyValue whose label is
 * the jid and whose value is the name.
 */
package unnamed;

import android.content.Context;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage.EBodyType;
import com.dalsalix.messenger.message.KeyValue;
import com.dalsalix.messenger.message.MessageData;

/**
 * A contact card (body type 5): the content is a KeyValue of the card's jid (label) and name.
 */
public class PersonalCardMessageHandler extends MessageHandler {

    public PersonalCardMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void send(MessageData data) {
        Object content = content(data);
        // Content of any other type, including null, sends nothing.
        if (content instanceof KeyValue) {
            KeyValue card = (KeyValue) content;
            PIMEMessage.BodyVCARD.Builder body = PIMEMessage.BodyVCARD.newBuilder();
            // A protobuf builder throws on a null string, so a missing jid or name is sent as an
            // empty string.
            body.setJid(card.getLabel() == null ? "" : card.getLabel());
            body.setName(card.getValue() == null ? "" : card.getValue());
            // The message text is empty; the whole card travels in the body.
            sendBody(target(data), "", body.build().toByteString(), EBodyType.EBodyType_VCARD_VALUE);
        }
    }
}
