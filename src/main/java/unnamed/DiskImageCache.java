/*
 * Stores image data on disk in a size-limited LRU cache through one shared instance, keyed by a
 * hash of each URL. configure sets the directory and size limit. The cache itself is opened lazily
 * on the first call that needs it, so configure must run before that call. putStream and putBytes
 * write an entry only when none exists for the key, and fileFor maps a URL to the path of that
 * entry's single value.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import com.jakewharton.disklrucache.DiskLruCache;

import org.apache.commons.io.IOUtils;

public final class DiskImageCache {

    private DiskLruCache diskCache;

    /**
     * Default limit of 157,286,400 bytes (150 × 1024 × 1024), used unless configure replaces it
     * before the cache opens.
     */
    private long maxSize = 1024 * 1024 * 150;

    private File cacheDir;

    private static DiskImageCache instance = new DiskImageCache();

    // 本地图片缓存
    public static Map<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();

    private DiskImageCache() {

    }

    public static DiskImageCache getInstance() {
        return instance;
    }

    /**
     * Derives the cache key from the MD5 digest of the URL. If that digest comes back empty, the
     * decimal String.hashCode of the URL is used instead, so the same URL always maps to the same
     * key.
     */
    private static String hashKey(String key) {
        String cacheKey;
        cacheKey = CryptoUtil.md5(key);
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = String.valueOf(key.hashCode());
        }
        return cacheKey;
    }

    /**
     * Returns where the entry for the URL would be stored without checking that the file exists,
     * and returns null when the cache could not be opened.
     */
    public File fileFor(String url) {
        File file = null;
        if (getDiskCache() != null) {
            String key = hashKey(url);
            try {
                //默认只有一个value 所以这里固定请求下标为0的文件
                file = new File(diskCache.getDirectory(), key + ".0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Takes effect only if called before the first getDiskCache; once the cache is open, a later
     * directory or size is ignored.
     */
    public void configure(File dir, long maxSize) {
        cacheDir = dir;
        this.maxSize = maxSize;
    }

    /**
     * Copies the stream into a new entry and returns true only when it was written. An existing
     * entry, an edit already in progress (edit returns null) or any exception gives false. The
     * input stream is not closed here.
     */
    public boolean putStream(String url, InputStream is) {
        if (getDiskCache() != null) {
            String key = hashKey(url);
            OutputStream os = null;
            try {
                //仅在当前key尚无缓存时写入
                DiskLruCache.Snapshot snapshot = diskCache.get(key);
                if (snapshot == null) {
                    DiskLruCache.Editor editor = diskCache.edit(key);
                    if (editor != null) {
                        os = editor.newOutputStream(0);
                        try {
                            IOUtils.copy(is, os);
                        } catch (IOException e) {
                            // Aborting discards the partly written value before the rethrown
                            // exception reaches the outer catch and turns into false.
                            editor.abort();
                            throw e;
                        }
                        editor.commit();
                        return true;
                    }
                } else {
                    snapshot.getInputStream(0).close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (os != null) {
                    IOUtils.closeQuietly(os);
                }
            }
        }
        return false;
    }

    /**
     * Follows the same rules as putStream, but writes an in-memory array in a single write call.
     */
    public boolean putBytes(String url, byte[] data) {
        if (getDiskCache() != null) {
            String key = hashKey(url);
            OutputStream os = null;
            try {
                DiskLruCache.Snapshot snapshot = diskCache.get(key);
                if (snapshot == null) {
                    DiskLruCache.Editor editor = diskCache.edit(key);
                    if (editor != null) {
                        os = editor.newOutputStream(0);
                        os.write(data);
                        editor.commit();
                        return true;
                    }
                } else {
                    snapshot.getInputStream(0).close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (os != null) {
                    IOUtils.closeQuietly(os);
                }
            }
        }
        return false;
    }

    /**
     * Opens the cache once under a lock. If no directory is set or opening throws, the field stays
     * null and the next call tries again.
     */
    public DiskLruCache getDiskCache() {
        if (diskCache == null) {
            synchronized (this) {
                if (diskCache == null && cacheDir != null) {
                    try {
                        //懒加载磁盘缓存, 版本号和每个key的值数量均为1
                        diskCache = DiskLruCache.open(cacheDir, 1, 1, maxSize);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return diskCache;
    }
}
