package com.dalsalix.xmpp;

/**
 * A row of a group's shared files: a file (its key on the server, name, size, who shared it and
 * when, "yyyy-MM-dd HH:mm:ss"), or a day's header (its time alone, the day as shown).
 */
class FileInfo {
    String fileKey;
    String name;
    long size;
    String sender;
    String time;

    FileInfo(GroupShareActivity activity) {
    }

    boolean isHeader() {
        return name == null;
    }
}
