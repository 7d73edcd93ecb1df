package com.dalsalix.xmpp.providers;

import android.net.Uri;

/** IMEProvider's chat settings (top_dialog, notify). */
public final class ConfigurationContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.dalsalix.xmpp/configuration");
}
