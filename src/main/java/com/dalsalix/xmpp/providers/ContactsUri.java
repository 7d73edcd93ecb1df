package com.dalsalix.xmpp.providers;

import android.net.Uri;

/** IMEProvider's chats (the recent table; view_recent adds each chat's last message and settings). */
public final class ContactsUri {
    public static final Uri CONTENT_URI = Uri.parse("content://com.dalsalix.xmpp/recent");
}
