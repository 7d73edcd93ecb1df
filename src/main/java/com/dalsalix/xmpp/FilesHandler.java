package com.dalsalix.xmpp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Shows the group's shared files once loaded (LoadFilesTask), or says that there are none or that
 * they could not be loaded.
 */
class FilesHandler extends Handler {
    static final int LOADED = 0, FAILED = 1;
    private final GroupShareActivity activity;

    FilesHandler(GroupShareActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == LOADED) {
            synchronized (activity.filesByTime) {
                activity.showFilesByDate();
            }
            activity.noFileText.setText(R.string.group_share_no_file);
            activity.noFileText.setVisibility(activity.files.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            activity.noFileText.setText(R.string.group_share_load_failed);
            activity.noFileText.setVisibility(View.VISIBLE);
        }
    }
}
