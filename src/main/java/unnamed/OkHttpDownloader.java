package unnamed;

import android.net.Uri;
import android.os.StatFs;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Picasso Downloader backed by the HTTP client and DiskCache in this package.
 */
public final class OkHttpDownloader
        implements Downloader {
  private static final int DEFAULT_DISK_CACHE_SIZE = 5 * 1024 * 1024; // 5MB
  private static final int MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024; // 5MB
  private static final int MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024; // 50MB

  private final Call.Factory client;
  private final Cache cache;

  /** Create a new downloader that uses the given client and its cache. */
  public OkHttpDownloader(OkHttpClient client) {
    this.client = client;
    // May be null if the client has no cache; shutdown checks for this.
    this.cache = client.cache();
  }

  /**
   * Create a new downloader with a disk cache sized from the file system.
   *
   * @param cacheDir The directory in which the cache should be stored
   */
  public OkHttpDownloader(File cacheDir) {
    this(cacheDir, calculateDiskCacheSize(cacheDir));
  }

  /**
   * Create a new downloader with a disk cache.
   *
   * @param cacheDir The directory in which the cache should be stored
   * @param maxSize The size limit for the cache.
   */
  public OkHttpDownloader(File cacheDir, long maxSize) {
    this(createClient(cacheDir,maxSize));
  }

  /**
   * Uses 2% of the filesystem total, clamped to 5–50MB. For example, 1GB gives about 20MB, 64GB is
   * capped at 50MB, and 100MB rises to 5MB. If StatFs rejects the path, the size stays at the 5MB
   * default.
   */
  private static long calculateDiskCacheSize(File dir) {
    long size = DEFAULT_DISK_CACHE_SIZE;
    try {
      StatFs statFs = new StatFs(dir.getAbsolutePath());
      long blockCount = statFs.getBlockCount();
      long blockSize = statFs.getBlockSize();
      // Computed in long, because the block product can exceed int range.
      long available = blockCount * blockSize;
      // Target 2% of the total space.
      size = available / 50;
    } catch (IllegalArgumentException ignored) {
    }
    // Bound inside min/max size for disk cache.
    return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
  }

  private static OkHttpClient createClient(File cacheDir, long maxSize) {
      return new OkHttpClient.Builder()
              .cache(new Cache(cacheDir,maxSize)).build();
  }

  @Override public Response load(Uri uri, int networkPolicy) throws IOException {
    CacheControl cacheControl = null;
    // Policy 0 means no flags, so the request carries no cache control and the client's defaults
    // apply.
    if (networkPolicy != 0) {
      if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
        cacheControl = CacheControl.FORCE_CACHE;
      } else {
          CacheControl.Builder builder = new CacheControl.Builder();
        // Disk read and write are toggled independently. For example, a policy that only forbids
        // reading still lets the response be stored.
        if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
          builder.noCache();
        }
        if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
          builder.noStore();
        }
        cacheControl = builder.build();
      }
    }

      Request.Builder builder = new Request.Builder()
              .url(uri.toString());
    if (cacheControl != null) {
      builder.cacheControl(cacheControl);
    }

    okhttp3.Response response = client.newCall(builder.build()).execute();
    int responseCode = response.code();
    // Redirect and error codes close the body before throwing, so the connection is released.
    if (responseCode >= 300) {
      response.body().close();
      throw new ResponseException(responseCode + " " + response.message(), networkPolicy, responseCode);
    }

    // A cache response means the data came at least partly from disk, which Picasso reports as its
    // source.
    boolean fromCache = response.cacheResponse() != null;

    ResponseBody responseBody = response.body();
    return new Response(responseBody.byteStream(), fromCache, responseBody.contentLength());
  }

  @Override public void shutdown() {
    if (cache != null) {
      try {
        cache.close();
      } catch (IOException ignored) {
      }
    }
  }
}
