/*
 * The vcard table's address under the app's content provider.
 */
package com.dalsalix.xmpp.providers;

import android.net.Uri;

/** IMEProvider's contact cards. */
public final class VCardContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.dalsalix.xmpp/vcard");
}
