package com.dalsalix.xmpp.providers;

import android.net.Uri;

/** IMEProvider's group members; CONTENT_URI + "/" + group jid gives one group's. */
public final class MucMemberJidsUri {
    public static final Uri CONTENT_URI = Uri.parse("content://com.dalsalix.xmpp/room_member");
}
