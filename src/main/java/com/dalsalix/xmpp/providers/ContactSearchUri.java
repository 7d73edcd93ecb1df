package com.dalsalix.xmpp.providers;

import android.net.Uri;

/** IMEProvider's search index: names with their pinyin and initials. */
public final class ContactSearchUri {
    public static final Uri CONTENT_URI = Uri.parse("content://com.dalsalix.xmpp/search_index");
}
