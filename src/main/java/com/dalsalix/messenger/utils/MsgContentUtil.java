package com.dalsalix.messenger.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import unnamed.ChatCache;
import unnamed.ChatMessage;
import unnamed.ConversationItem;

/**
 * The one-line summary of a conversation's last message shown in the conversation list.
 */
public class MsgContentUtil {
    /** Jids whose contact card was asked for; the list redraws when one of them arrives. */
    public static Set<String> requestVcardJidList = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Shows the draft when there is one, else the last message: its text, or the kind of message
     * in brackets. In a group the sender's name comes first.
     */
    public static void getText(ConversationItem item, TextView textView) {
        if (!TextUtils.isEmpty(item.draft)) {
            textView.setText("[草稿]" + item.draft);
            return;
        }
        ChatMessage message = item.lastMessage;
        if (message == null) {
            textView.setText("");
            return;
        }
        String summary = summary(message);
        String sender = item.isGroup() ? senderName(message) : null;
        if (!TextUtils.isEmpty(sender)) {
            summary = sender + ": " + summary;
        }
        textView.setText(summary);
    }

    /**
     * The name the message gives its sender, else the sender's card's; a card not at hand is asked
     * for, and the row is drawn again when it comes.
     */
    private static String senderName(ChatMessage message) {
        String name = message.packetBuilder.getFromname();
        if (TextUtils.isEmpty(name)) {
            String jid = message.packetBuilder.getSrcid();
            name = ChatCache.getInstance().getNameByJid(jid);
            if (TextUtils.isEmpty(name)) {
                requestVcardJidList.add(jid);
            }
        }
        return name;
    }

    private static String summary(ChatMessage message) {
        switch (message.packetBuilder.getBodytype()) {
            case 0:
                if (!TextUtils.isEmpty(message.text)) {
                    return message.text;
                }
                try {
                    return PIMEMessage.BodyTXT.parseFrom(message.packetBuilder.getBody()).getText();
                } catch (Exception e) {
                    return "";
                }
            case 1:
                return "[语音]";
            case 2:
                return "[图片]";
            case 3:
            case 16:
                return "[链接]";
            case 4:
                return "[文件]";
            case 5:
                return "[名片]";
            case 7:
                return "[视频]";
            case 8:
                return "[位置]";
            case 17:
                return "[表情]";
            default:
                return TextUtils.isEmpty(message.text) ? "[消息]" : message.text;
        }
    }
}
