package com.dalsalix.messenger.utils;

import android.webkit.MimeTypeMap;

import com.dalsalix.xmpp.R;

import java.io.File;

/**
 * File kinds by name.
 */
public class FileTypeUtils {
    /**
     * The MIME type that the file's extension names, or the any-type when it names none.
     */
    public static String getMIMEType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        }
        return type != null ? type : "*/*";
    }

    /** The picture a file list shows for a file of this name: a picture's, or any file's. */
    public static int getIconRes(String fileName) {
        return getFileFormatByFileName(fileName).startsWith("image/") ? R.drawable.ic_app_panel_photo_normal : R.drawable.ic_file_message;
    }

    /** The same as getMIMEType, for a file name. */
    public static String getFileFormatByFileName(String fileName) {
        return getMIMEType(new File(fileName));
    }
}
