package unnamed;

import android.database.Cursor;
import android.view.View;

import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.xmpp.controllers.message.MessageCursor;

/**
 * An older message bubble in the current chat screen: it draws a message of its type from a row of
 * the older message table (MessageCursor), item type 0 for a received message and 1 for a sent one.
 */
public interface MessageBubblePlugin extends MessageRenderer {
    String getMessageType();

    View createView(Cursor cursor, int itemType);

    void bindView(View view, Cursor cursor, int itemType);

    @Override
    default String getType() {
        return getMessageType();
    }

    @Override
    default View createView(ChatMessage message, int direction) {
        return createView(MessageCursor.of(message), direction - 1);
    }

    @Override
    default void bindView(View view, ChatMessage message, int direction) {
        bindView(view, MessageCursor.of(message), direction - 1);
    }
}
