/*
 * Holds one live-room chat message as a mutable bean whose fields, apart from the creation time,
 * are filled through setters after construction, with no checks. Any field may still be null when
 * read, and msgType stays 0 until set.
 */
package com.dalsalix.messenger.gensee.rt.chat;

import com.gensee.routine.UserInfo;

/**
 * A chat message of a live room: its text, its rich text (the SDK's markup with emoticons), its
 * sender and its kind (MsgType ordinal).
 */
public class ChatMessage {
    public enum MsgType {
        PUBLIC_MSG_TYPE, PRIVATE_MSG_TYPE
    }

    private String content;
    private String richText;
    private String senderName;
    private UserInfo userInfo;
    private int msgType;
    /**
     * Fixed when the object is built and has no setter, so it records when this device created the
     * message, not when it was sent.
     */
    private final long time = System.currentTimeMillis();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getTime() {
        return time;
    }
}
