package unnamed;

import android.content.Context;

import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.MessageSendStatusListener;

/**
 * A smiley sent on its own (body type 17): the content is the emoticon's name.
 */
public class EmoticonMessageHandler extends MessageHandler {

    public EmoticonMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void send(MessageData data) {
        sender().sendEmoticon(String.valueOf(content(data)), target(data), null, new MessageSendStatusListener());
    }
}
