package com.dalsalix.messenger.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage.EBodyType;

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
            case EBodyType.EBodyType_TXT_VALUE:
                if (!TextUtils.isEmpty(message.text)) {
                    return message.text;
                }
                try {
                    return PIMEMessage.BodyTXT.parseFrom(message.packetBuilder.getBody()).getText();
                } catch (Exception e) {
                    return "";
                }
            case EBodyType.EBodyType_AUD_VALUE:
                return "[语音]";
            case EBodyType.EBodyType_IMG_VALUE:
                return "[图片]";
            case EBodyType.EBodyType_URL_VALUE:
            case EBodyType.EBodyType_HyperlinkTxt_VALUE:
                return "[链接]";
            case EBodyType.EBodyType_FILE_VALUE:
                return "[文件]";
            case EBodyType.EBodyType_VCARD_VALUE:
                return "[名片]";
            case EBodyType.EBodyType_VIDEO_VALUE:
                return "[视频]";
            case EBodyType.EBodyType_LOCATION_VALUE:
                return "[位置]";
            case EBodyType.EBodyType_EMOTICON_VALUE:
                return "[表情]";
            default:
                return TextUtils.isEmpty(message.text) ? "[消息]" : message.text;
        }
    }
}
