package com.dalsalix.xmpp;

/**
 * A row of the local file picker: a file, a folder, or the way back to the folder above (path null
 * at the top).
 */
class FileItem {
    String title;
    String path;
    int iconRes;
    long size;
    boolean isBack;
    boolean isDirectory;
    boolean checked;

    FileItem(SelectLocalFileActivity activity) {
    }
}
