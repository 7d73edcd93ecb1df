/*
 * Handles a tap on a shared file's title, using the FileInfo that FileListAdapter left in the
 * view's tag. It fills a FileTransferInfo with the download URL from the activity, a format
 * guessed from the name and a local path, then starts FileAct with it.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.view.View;

import java.io.File;

import com.dalsalix.messenger.ui.file.FileAct;
import com.dalsalix.messenger.utils.FileTypeUtils;

import unnamed.CacheUtils;
import unnamed.FileTransferInfo;

/**
 * A shared file tapped: the file screen downloads and opens it from the group's share.
 */
class FileMoreClickListener implements View.OnClickListener {
    private final GroupShareActivity activity;

    FileMoreClickListener(GroupShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FileInfo file = (FileInfo) v.getTag();
        FileTransferInfo info = new FileTransferInfo();
        info.url = activity.buildFileUrl(file);
        info.fileName = file.name;
        info.mimeType = FileTypeUtils.getFileFormatByFileName(file.name);
        // getName drops any folder part of the name, and the key prefix keeps files that share a
        // name apart: key "k1" with name "docs/a.pdf" gives root + "/files/k1-a.pdf".
        info.localPath = CacheUtils.getStorageRoot(activity) + "/files/" + file.fileKey + "-" + new File(file.name).getName();
        activity.startActivity(new Intent(activity, FileAct.class).putExtra(FileTransferInfo.EXTRA_FILE_INFO, info));
    }
}
