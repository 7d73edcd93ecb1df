package com.dalsalix.xmpp.providers;

import android.net.Uri;

/** IMEProvider's groups (bare_jid, roomname, permanent, sort_key1: the name's pinyin, sort_key2: its first letter). */
public final class RoomContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.dalsalix.xmpp/room");
}
