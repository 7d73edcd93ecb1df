package com.dalsalix.xmpp.providers;

import android.net.Uri;

/**
 * IMEProvider's addresses for messages (its authority is the app's package, com.dalsalix.xmpp):
 * the message table, one chat's messages (SESSION_URI + "/" + jid), the chats (the recent
 * table) and the total unread count.
 */
public final class MessageContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.dalsalix.xmpp/message");
    public static final Uri SESSION_URI = Uri.parse("content://com.dalsalix.xmpp/message/session");
    public static final Uri SESSIONS_URI = Uri.parse("content://com.dalsalix.xmpp/recent");
    public static final Uri UNREAD_URI = Uri.parse("content://com.dalsalix.xmpp/message/unread_count");
}
