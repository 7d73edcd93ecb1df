package com.dalsalix.xmpp.controllers.message;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.MatrixCursor;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.xmpp.R;

import org.json.JSONObject;

import java.util.List;

import unnamed.ChatMessage;

/**
 * A message of the current chat screen as the row of the older message table that the older
 * bubbles (MessageBubblePlugin) read: _id and stanza_id (the stored message's id), message_type
 * (chat or groupchat), direction (0 received, 1 sent), state (4 failed to send), session_bare_jid
 * (the chat), from_bare_jid and from_resource (the sender; in a group, the group and the member),
 * timestamp, and text1..text6 as the older table held its type's content:
 * - text/calendar (body: the event as JSON: title, location, start, end, trigger): title,
 *   location, start, end, reminder, and the event this device saved it as (CalendarController);
 * - text/homework (BodyHOMEWORK): its name, the cqid the school feed opens it by, its read mark;
 * - richtext/simple (BodyURL): title, picture, summary, address; text6 its read mark;
 * - card/multi (body: the cards' XML): the XML; a text (text/markup): the text.
 * Its position is the message's row in the list.
 */
public class MessageCursor extends CursorWrapper {
    private static final String[] COLUMNS = {"_id", "stanza_id", "message_type", "direction", "state", "session_bare_jid",
            "from_bare_jid", "from_resource", "timestamp", "text1", "text2", "text3", "text4", "text5", "text6"};

    public final ChatMessage message;

    private MessageCursor(Cursor row, ChatMessage message) {
        super(row);
        this.message = message;
    }

    public static MessageCursor of(ChatMessage message) {
        boolean group = MessageRegistry.isMucMessage(message);
        boolean received = MessageRegistry.getDirection(message) == 1;
        String chat = message.groupJid != null ? message.groupJid : received && !group ? message.packetBuilder.getSrcid() : message.packetBuilder.getDstid();
        String[] texts = texts(message, received);
        MatrixCursor row = new MatrixCursor(COLUMNS, 1);
        row.addRow(new Object[]{message.id, String.valueOf(message.id), group ? "groupchat" : "chat", received ? 0 : 1,
                message.sendStatus == ChatMessage.SendStatus.IMEMessagePacketFailed ? 4 : 0, chat,
                group ? message.packetBuilder.getDstid() : message.packetBuilder.getSrcid(), group ? message.packetBuilder.getSrcid() : "",
                message.packetBuilder.getCts() > 0 ? message.packetBuilder.getCts() : message.packetBuilder.getSrccts(),
                texts[0], texts[1], texts[2], texts[3], texts[4], texts[5]});
        row.moveToFirst();
        return new MessageCursor(row, message);
    }

    private static String[] texts(ChatMessage message, boolean received) {
        String[] texts = new String[6];
        String readMark = received && message.dealedState == 0 ? "unread" : "read";
        try {
            switch (MessageRegistry.getMessageType(message)) {
                case "text/calendar":
                    JSONObject event = new JSONObject(message.getTextBody().getText());
                    texts[0] = event.optString("title", null);
                    texts[1] = event.optString("location", null);
                    texts[2] = event.optString("start", null);
                    texts[3] = event.optString("end", null);
                    texts[4] = event.optString("trigger", null);
                    texts[5] = CalendarController.savedEventId(String.valueOf(message.id));
                    break;
                case "text/homework":
                    texts[0] = ApplicationC.appContext.getString(R.string.showing_homework);
                    texts[1] = PIMEMessage.BodyHOMEWORK.parseFrom(message.packetBuilder.getBody()).getCqid();
                    texts[2] = readMark;
                    break;
                case "richtext/simple":
                    PIMEMessage.BodyURL card = message.getImageTextBody();
                    texts[0] = card.getTitle();
                    texts[1] = card.getImgurl();
                    texts[2] = card.getSummary();
                    texts[3] = card.getUrl();
                    texts[5] = readMark;
                    break;
                case "card/multi":
                case "text/markup":
                    texts[0] = message.getTextBody().getText();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return texts;
    }

    @Override
    public int getPosition() {
        return message.position;
    }

    /** A chat's rows as the older bubbles look one up again (MessageListFragment.getAdapter). */
    public static class Rows {
        private final List<ChatMessage> messages;

        public Rows(List<ChatMessage> messages) {
            this.messages = messages;
        }

        public Cursor getItem(int position) {
            return position >= 0 && position < messages.size() ? of(messages.get(position)) : null;
        }
    }
}
