/*
 * A lazily created single instance over the private "ime_prefs" file. Reads give back the caller's
 * default for an absent key, and each write is stored right away.
 */
package com.dalsalix.messenger.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalsalix.messenger.ApplicationC;

/**
 * App-wide flags ("hasGuide", "lastUpdateDate", per-user markers) kept in one preferences file.
 */
public class PreferencesManager {
    private static PreferencesManager instance;
    private final SharedPreferences prefs;

    private PreferencesManager(Context context) {
        prefs = context.getSharedPreferences("ime_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The first call builds the instance from ApplicationC.appContext, so that context has to be
     * set by then.
     */
    public static synchronized PreferencesManager getInstance() {
        if (instance == null)
            instance = new PreferencesManager(ApplicationC.appContext);
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // commit writes to disk before returning and blocks the calling thread; each put is its
        // own edit, so two puts mean two writes.
        prefs.edit().putBoolean(key, value).commit();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }
}
