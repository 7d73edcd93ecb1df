package com.dalsalix.messenger.selectPerson;

/**
 * Told when a share to a chat is done, so that the picking screen closes.
 */
public abstract class ShareCallback {
    public abstract void onShareDone();

    /** The same as onShareDone (the name the link dialog calls). */
    public void onShareSuccess() {
        onShareDone();
    }
}
