package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File and picture helpers for what the app stores and uploads.
 */
public class CacheUtils {

    /**
     * The bitmap as JPEG at the given quality (0 to 100).
     */
    public static byte[] compress(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /**
     * The whole file, or null when it can't be read.
     */
    public static byte[] read(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(new File(path));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * True when the path names a file or folder that exists.
     */
    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * True when the shared storage (the SD card) is mounted for reading and writing.
     */
    public static boolean isSdcardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The app's cache folder on the shared storage, or its own cache folder when there is none.
     */
    public static String getCacheRootPath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Makes the folders that the file at this path goes in.
     */
    public static void makeParentDirs(String path) {
        new File(path).getParentFile().mkdirs();
    }

    /** The same as isFileExists. */
    public static boolean isValidPath(String path) {
        return isFileExists(path);
    }

    /** The same as isSdcardAvailable. */
    public static boolean isStorageAvailable() {
        return isSdcardAvailable();
    }

    /** The same as makeParentDirs. */
    public static void ensureParentDir(String path) {
        makeParentDirs(path);
    }

    /** The same as isFileExists. */
    public static boolean fileExists(String path) {
        return isFileExists(path);
    }

    /** The same as getCacheRootPath. */
    public static String getCachePath(Context context) {
        return getCacheRootPath(context);
    }

    /**
     * Makes the folders of the file at this path and the file itself, empty, when it is not there.
     */
    public static void prepareFile(String path) {
        makeParentDirs(path);
        try {
            new File(path).createNewFile();
        } catch (IOException ignored) {
        }
    }

    /**
     * Copies the file at from to the path to, over what is there; false when it can't be done.
     */
    public static boolean copyFile(String from, String to) {
        try {
            makeParentDirs(to);
            org.apache.commons.io.FileUtils.copyFile(new File(from), new File(to));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A byte count for people: "512B", "1.5K", "2.3M", "1.1G".
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"K", "M", "G"};
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.US, "%.1f%s", size, units[unit]);
    }

    /** The same as isSdcardAvailable (the chat's file and voice messages). */
    public static boolean isSdCardAvailable() {
        return isSdcardAvailable();
    }

    /** The same as isSdcardAvailable. */
    public static boolean isSdCardMounted() {
        return isSdcardAvailable();
    }

    /** The same as getCacheRootPath. */
    public static String getStorageRoot(Context context) {
        return getCacheRootPath(context);
    }

    /** Writes the bytes to the file at path, its folders made first. */
    public static void writeBytes(String path, byte[] bytes) throws java.io.IOException {
        makeParentDirs(path);
        java.io.FileOutputStream out = new java.io.FileOutputStream(path);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
    }

    /** True when the file at path is a picture (its size can be read). */
    public static boolean isImageValid(String path) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }

    /** The size of the app's cache folders (its own and the one on the shared storage), as "1.5M". */
    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return String.format(java.util.Locale.US, "%.1fM", size / 1024.0 / 1024.0);
    }

    /** Deletes what the app's cache folders hold (the folders stay). */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File dir) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            size += files[i].isDirectory() ? folderSize(files[i]) : files[i].length();
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            deleteContents(files[i]);
            files[i].delete();
        }
    }
}
