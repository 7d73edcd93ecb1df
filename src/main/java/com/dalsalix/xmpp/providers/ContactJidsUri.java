package com.dalsalix.xmpp.providers;

import android.net.Uri;

/** IMEProvider's roster; a query with a selection joins each contact's vcard (its name as "vcard.name"). */
public final class ContactJidsUri {
    public static final Uri CONTENT_URI = Uri.parse("content://com.dalsalix.xmpp/roster");
}
