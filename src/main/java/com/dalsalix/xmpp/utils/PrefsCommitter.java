package com.dalsalix.xmpp.utils;

import android.content.SharedPreferences;

/**
 * Keeps a settings change (PreferenceStore.edit) without waiting for the disk.
 */
public class PrefsCommitter {
    public static void commit(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
