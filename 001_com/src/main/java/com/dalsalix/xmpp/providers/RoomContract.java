package com.dalsalix.xmpp.providers;

import android.net.Uri;

/** IMEProvider's groups (bare_jid, roomname). */
public final class RoomContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.dalsalix.xmpp/room");
}
