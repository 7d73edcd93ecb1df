package com.dalsalix.xmpp.providers;

import android.net.Uri;

/** IMEProvider's subscriptions to public accounts (bare_jid, followed). */
public final class SubscriptionContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.dalsalix.xmpp/subscription");
}
