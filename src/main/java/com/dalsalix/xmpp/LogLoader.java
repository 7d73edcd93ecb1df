package com.dalsalix.xmpp;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * Reads LogActivity's log file off the main thread; a missing or unreadable file reads as empty.
 */
class LogLoader extends AsyncTaskLoader<String> {
    private final File logFile;

    LogLoader(Context context, File logFile) {
        super(context);
        this.logFile = logFile;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public String loadInBackground() {
        try {
            return FileUtils.readFileToString(logFile, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
