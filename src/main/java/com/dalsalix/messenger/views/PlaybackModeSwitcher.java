package com.dalsalix.messenger.views;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;

/**
 * While a voice message plays through the earpiece (the phone held to the ear), the screen goes
 * dark so that the cheek touches nothing.
 */
public class PlaybackModeSwitcher {

    private PowerManager.WakeLock earpieceLock;

    public PlaybackModeSwitcher(Activity activity) {
        PowerManager power = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (power != null) {
            earpieceLock = power.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "chat:earpiece");
        }
    }

    public void enterEarpieceMode() {
        if (earpieceLock != null && !earpieceLock.isHeld()) {
            earpieceLock.acquire();
        }
    }

    public void exitEarpieceMode() {
        if (earpieceLock != null && earpieceLock.isHeld()) {
            earpieceLock.release();
        }
    }

    public void release() {
        exitEarpieceMode();
        earpieceLock = null;
    }
}
