package unnamed;

import android.database.Cursor;
import android.view.View;

import com.dalsalix.messenger.message.MessageRenderer;

/**
 * An older message bubble in the current chat screen: it draws a message of its type from a row of
 * the older message table (MessageCursor), item type 0 for a received message and 1 for a sent one.
 * Its base, the current MessageFragment, renders the messages through these.
 */
public interface MessageBubblePlugin extends MessageRenderer {
    String getMessageType();

    View createView(Cursor cursor, int itemType);

    void bindView(View view, Cursor cursor, int itemType);
}
