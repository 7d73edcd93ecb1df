package com.dalsalix.xmpp.search;

import unnamed.XmppJid;

/**
 * A message a search found: its chat, its sender (in a group), its text with the words found
 * marked, when it was sent, and its id (the chat shows it from there).
 */
class SearchResult {
    private XmppJid sessionJid;
    private XmppJid senderJid;
    private CharSequence text;
    private boolean groupChat;
    private int direction;
    private long timestamp;
    private long id;

    XmppJid getSessionJid() {
        return sessionJid;
    }

    void setSessionJid(XmppJid sessionJid) {
        this.sessionJid = sessionJid;
    }

    XmppJid getSenderJid() {
        return senderJid;
    }

    void setSenderJid(XmppJid senderJid) {
        this.senderJid = senderJid;
    }

    CharSequence getText() {
        return text;
    }

    void setText(CharSequence text) {
        this.text = text;
    }

    boolean isGroupChat() {
        return groupChat;
    }

    void setGroupChat(boolean groupChat) {
        this.groupChat = groupChat;
    }

    int getDirection() {
        return direction;
    }

    void setDirection(int direction) {
        this.direction = direction;
    }

    long getTimestamp() {
        return timestamp;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    long getId() {
        return id;
    }

    void setId(long id) {
        this.id = id;
    }
}
