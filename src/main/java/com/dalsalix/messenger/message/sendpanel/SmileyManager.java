package com.dalsalix.messenger.message.sendpanel;

import android.content.Context;

/**
 * The big smileys' keeper of BigSmileysFragment (its pages are filled from its own lists).
 */
public class SmileyManager {
    private final Context context;

    public SmileyManager(Context context) {
        this.context = context;
    }
}
