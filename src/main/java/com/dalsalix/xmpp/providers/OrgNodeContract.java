package com.dalsalix.xmpp.providers;

import android.net.Uri;

/** IMEProvider's organisation nodes; CONTENT_URI + "/" + an org id gives one node's rows. */
public final class OrgNodeContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.dalsalix.xmpp/org_node");
}
