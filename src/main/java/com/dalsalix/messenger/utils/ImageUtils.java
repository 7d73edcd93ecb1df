/*
 * Static helpers that turn an image source (a Uri or a byte array) into a Bitmap sized for
 * display, thumbnails or upload, and that start a crop activity or name a new camera file.
 * Decoding runs in two passes. A getBoundOption method reads only the image bounds, and a
 * findSample method turns those bounds and a desired size into an inSampleSize. getBitmapByUri or
 * getBitmapByBytes then decodes with that sample size and rotates the result by the EXIF
 * orientation. Uri paths first go through getPathFromUri, which looks up the content's file or
 * copies it to a local file; the only shared state is the static DATE_FORMAT.
 */
package com.dalsalix.messenger.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.apache.commons.io.IOUtils;

import unnamed.CacheUtils;
import unnamed.CryptoUtil;

/**
 * 图片相关处理
 *
 */
public class ImageUtils {
    /**
     * Formats the current time to the millisecond for the names built in getOutputMediaFile; it is
     * one static instance shared by every caller.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
    /**
     * 切割图片
     *
     * @param activity
     * @param uri
     * @param outUri
     * @param requstCode
     * @return
     */
    public static boolean cropImageUri(Activity activity, Uri uri, Uri outUri,
                                       int requstCode, int aspectX, int aspectY) {
        // Returns false at once when there is no source image or no activity to start the crop
        // from.
        if (uri == null || activity == null) {
            return false;
        }

        boolean ret = false;
        // A size of zero or less falls back to 120, so by default the cropped output is 360 by 360
        // pixels after the tripling below.
        if (aspectX <= 0) {
            aspectX = 120;
        }
        if (aspectY <= 0) {
            aspectY = 120;
        }

        // When the caller gives no target, a fresh camera-folder file is named; this can still be
        // null when external storage is unavailable.
        if (outUri == null) {
            outUri = getOutputMediaFileUri();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // The crop ratio is fixed at 1:1 whatever aspectX and aspectY hold; those parameters only
        // set the output size, each multiplied by 3 (for example 100 gives 300).
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", aspectX * 3);
        intent.putExtra("outputY", aspectY * 3);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // The result is written to the output Uri instead of being returned inside the result
        // Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.putExtra("outputFormat", CompressFormat.JPEG.toString());

        // Collects the distinct package names of every activity that can handle the crop action,
        // so that one of three gallery packages can be preferred in the order checked below. If
        // none of them is present, the Intent stays unbound and the system picks a handler.
        Set<String> packages = new HashSet<String>();
        List<ResolveInfo> apps = activity.getPackageManager()
                .queryIntentActivities(intent, 0);
        // When no activity handles the action, nothing is started and false is returned.
        if (apps != null && !apps.isEmpty()) {
            for (ResolveInfo info : apps) {
                String packageName = info.activityInfo.packageName;
                packages.add(packageName);
            }
            if (packages.contains("com.android.gallery")) {
                intent.setPackage("com.android.gallery");
            } else if (packages.contains("com.android.gallery3d")) {
                intent.setPackage("com.android.gallery3d");
            } else if (packages.contains("com.cooliris.media")) {
                intent.setPackage("com.cooliris.media");
            }

            // true only means the activity was started; the cropped image arrives later through
            // onActivityResult with requstCode.
            try {
                activity.startActivityForResult(intent, requstCode);
                ret = true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * 压缩图片，缩小的尺寸必须大于等于期望尺寸，两条边都小于期望尺寸的1、2、4..
     *
     * @param srcWidth 图片实际宽度
     * @param srcHeight 图片实际高度
     * @param desireWidth 期望宽度
     * @param desireHeight 期望高度
     * @return
     */
    public static final int findSampleSizeLargerThanDesire(final int srcWidth,
                                                           final int srcHeight,
                                                           final int desireWidth,
                                                           final int desireHeight) {
        // Finds the largest power of two that does not exceed the smaller of the two side ratios,
        // so both decoded sides stay at or above the desired size. Example: 4000x3000 against
        // 640x1000 gives ratios 6.25 and 3.0, so the minimum is 3.0. The sample size goes from 1
        // to 2 and stops because 4 > 3, so the result is 2 and the decode is 2000x1500. A source
        // that is already smaller yields 1.
        float sampleSize = 1.0F;
        double ratio =
                Math.min((double) srcWidth / (double) desireWidth, (double) srcHeight
                        / (double) desireHeight);

        while (sampleSize * 2 <= ratio) {
            sampleSize *= 2;
        }

        return (int) sampleSize;
    }

    /**
     * 压缩图片，缩小的尺寸必须小于等于期望尺寸，两条边都大等于期望尺寸的1、2、4...
     *
     * @param srcWidth 图片实际宽度
     * @param srcHeight 图片实际高度
     * @param desireWidth 期望宽度
     * @param desireHeight 期望高度
     * @return
     */
    public static final int findSampleSizeSmallerThanDesire(final int srcWidth,
                                                            final int srcHeight,
                                                            final int desireWidth,
                                                            final int desireHeight) {
        // Finds the smallest power of two that reaches the larger of the two side ratios, so both
        // decoded sides end at or below the desired size. Example: 4000x3000 against 640x1000
        // gives a maximum ratio of 6.25, so 1 doubles through 2 and 4 to 8, giving a 500x375
        // decode. A ratio of 1 or less leaves 1.
        float sampleSize = 1.0F;
        double ratio =
                Math.max((double) srcWidth / (double) desireWidth, (double) srcHeight
                        / (double) desireHeight);

        while (sampleSize < ratio) {
            sampleSize *= 2;
        }

        return (int) sampleSize;
    }

    /**
     * 压缩图片
     *
     * @param srcWidth 图片实际宽度
     * @param srcHeight 图片实际高度
     * @param desireWidth 期望宽度
     * @param desireHeight 期望高度
     * @return
     */
    public static final int findSampleTargetDesire(final int srcWidth, final int srcHeight,
                                                   final int desireWidth,
                                                   final int desireHeight) {
        // Unlike the two methods above, the larger side ratio is truncated instead of being
        // rounded to a power of two: 4000x3000 against 640x1000 gives 6.25 and returns 6. A source
        // smaller than desired on both sides has a ratio below 1 and returns 0.
        double ratio =
                Math.max((double) srcWidth / (double) desireWidth, (double) srcHeight
                        / (double) desireHeight);
        return (int) ratio;
    }

    /**
     * 获取尽可能大的图标
     *
     * @param context
     * @param uri
     * @param initSampleSize 从此大小开始找
     * @param maxSampleSize 最小图片
     * @return
     */
    public static final Bitmap getBitmapAsLargeAsPossible(Context context, Uri uri,
                                                          int initSampleSize, int maxSampleSize) {
        // Decodes the file at the smallest sample size that works, starting at initSampleSize and
        // doubling it after each failed attempt while it is still below maxSampleSize. Example:
        // with init 1 and max 8 the attempts use 1, 2, 4 and 8, then the method gives up and
        // returns null.
        Bitmap bmp = null;
        String path = getPathFromUri(context, uri);
        // The file path from getPathFromUri must exist; otherwise null is returned without any
        // decode.
        if (CacheUtils.isFileExists(path)) {
            // The bounds are read through the content resolver, and the same Options object is
            // reused for every attempt, so inJustDecodeBounds must be switched off before pixels
            // are decoded.
            Options options = ImageUtils.getBoundOptionByUri(context, uri);
            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            // RGB_565 stores two bytes per pixel instead of four, which halves memory but drops
            // alpha.
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            while (bmp == null) {
                InputStream is = null;
                options.inSampleSize = initSampleSize;
                try {
                    is = new FileInputStream(path);
                    // Each attempt opens a new stream because the previous one has been read and
                    // closed.
                    bmp = BitmapFactoryInstrumentation.decodeStream(is, null, options);
                    int orientation = ExifUtils.getExifOrientation(path);
                    // A non-zero EXIF orientation is applied as a rotation in degrees, and the
                    // unrotated bitmap is recycled once the rotated copy exists.
                    if (null != bmp && 0 != orientation) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(orientation);

                        Bitmap newMap =
                                Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
                                        matrix, true);
                        bmp.recycle();
                        bmp = newMap;
                    }
                } catch (FileNotFoundException e) {
                    bmp = null;
                    // 这里可能会因为文件不存在而抛出异常
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    // Catching the out-of-memory error lets the loop retry with a larger sample
                    // size, which decodes a smaller bitmap.
                    bmp = null;
                    e.printStackTrace();
                } finally {
                    IOUtils.closeQuietly(is);
                }

                // A missing file also leaves bmp null, so that case is retried as well until the
                // maximum is reached.
                if (bmp == null && initSampleSize < maxSampleSize) {
                    initSampleSize *= 2;
                } else {
                    break;
                }
            }
        }

        return bmp;
    }

    /**
     * 通过data获取图片，但是该函数只能获取到压缩图
     *
     * @param data
     * @param options
     * @param sampleSize
     * @return
     */
    private static final Bitmap getBitmapByBytes(byte[] data, Options options, int sampleSize) {
        // Decodes the whole byte array with the given sample size and rotates it by the
        // orientation read from the same bytes. Null or empty data, a failed decode or an
        // out-of-memory error all give null. The Options passed in is changed in place.
        Bitmap bmp = null;
        if (data != null && data.length > 0) {
            try {
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                bmp = BitmapFactoryInstrumentation.decodeByteArray(data, 0, data.length, options);
                // The orientation is read from the bytes themselves because there is no file path
                // here.
                int orientation = ExifUtils.getExifOrientation(data);
                if (null != bmp && 0 != orientation) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(orientation);
                    Bitmap newMap =
                            Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix,
                                    true);
                    bmp.recycle();
                    bmp = newMap;
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                bmp = null;
            }
        }
        return bmp;
    }

    /**
     * 压缩图片
     *
     * @param context
     * @param uri
     * @param options
     * @param sampleSize
     * @return
     */
    private static Bitmap getBitmapByUri(Context context, Uri uri, Options options, int sampleSize) {
        // File-based counterpart of getBitmapByBytes: the Uri is turned into a local path first.
        // Null comes back when the path is missing, the file cannot be opened, decoding fails or
        // memory runs out. Unlike getBitmapAsLargeAsPossible it makes a single attempt.
        Bitmap bmp = null;
        String path = getPathFromUri(context, uri);
        if (CacheUtils.isFileExists(path)) {
            InputStream is = null;
            try {
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.inPreferredConfig = Bitmap.Config.RGB_565;

                is = new FileInputStream(path);
                bmp = BitmapFactoryInstrumentation.decodeStream(is, null, options);
                // The orientation is read from the file path, not from the stream, after decoding.
                int orientation = ExifUtils.getExifOrientation(path);

                if (null != bmp && 0 != orientation) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(orientation);

                    Bitmap newMap =
                            Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix,
                                    true);
                    bmp.recycle();
                    bmp = newMap;
                }
            } catch (FileNotFoundException e) {
                bmp = null;
                // 这里可能会因为文件不存在而抛出异常
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                bmp = null;
                e.printStackTrace();
            } finally {
                IOUtils.closeQuietly(is);
            }
        }

        return bmp;
    }

    /**
     * 获取临时图片，用于计算各个尺寸
     *
     * @param data
     * @return
     */
    public static final Options getBoundOptionByBytes(byte[] data) {
        // With inJustDecodeBounds set, the decode allocates no pixels and only fills outWidth,
        // outHeight and the MIME type. data must not be null because its length is read.
        Options options = new Options();
        options.inJustDecodeBounds = true;
        BitmapFactoryInstrumentation.decodeByteArray(data, 0, data.length, options);
        return options;
    }

    /**
     * 根据Uri读取图片的尺寸信息
     *
     * @param context
     * @param uri
     * @return
     */
    public static final Options getBoundOptionByUri(Context context, Uri uri) {
        // The bounds come straight from the content resolver, so content Uris work here without a
        // file path. If the stream cannot be opened, the error is only printed and the Options
        // comes back without bounds from a decode.
        Options options = new Options();
        options.inJustDecodeBounds = true;
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            BitmapFactoryInstrumentation.decodeStream(is, null, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(is);
        }
        return options;
    }

    /**
     * 压缩图片
     *
     * @param data 数据源
     * @param desireWidth 期望宽度
     * @param desireHeight 期望高度
     * @return
     */
    public static final Bitmap getCompressBitmapByBytes(byte[] data, int desireWidth,
                                                        int desireHeight) {
        // Picks a power-of-two sample that keeps both sides at or below the desired size, so the
        // result fits inside desireWidth by desireHeight.
        Options options = getBoundOptionByBytes(data);
        return getBitmapByBytes(data, options, findSampleSizeSmallerThanDesire(options.outWidth,
                options.outHeight, desireWidth, desireHeight));
    }

    /**
     * 压缩图片，缩小的尺寸必须大于等于期望尺寸，两条边都小于期望尺寸的1、2、4..
     *
     * @param data 数据源
     * @param desireWidth 期望宽度
     * @param desireHeight 期望高度
     * @return
     */
    public static final Bitmap getCompressBitmapByBytes2(byte[] data, int desireWidth,
                                                         int desireHeight) {
        // Here the sample keeps both sides at or above the desired size, which
        // getInterceptBitmapByBytes relies on before it crops.
        Options options = getBoundOptionByBytes(data);
        return getBitmapByBytes(data, options, findSampleSizeLargerThanDesire(options.outWidth,
                options.outHeight, desireWidth, desireHeight));
    }

    /**
     * 压缩图片
     *
     * @param context
     * @param uri
     * @param desireWidth 期望宽度
     * @param desireHeight 期望高度
     * @return
     */
    public static final Bitmap getCompressBitmapByUri(Context context, Uri uri, int desireWidth,
                                                      int desireHeight) {
        // Uses the truncated ratio from findSampleTargetDesire instead of a power of two.
        Options options = getBoundOptionByUri(context, uri);
        return getBitmapByUri(context, uri, options, findSampleTargetDesire(options.outWidth,
                options.outHeight, desireWidth, desireHeight));
    }

    /**
     * 压缩图片，缩小的尺寸必须大于等于期望尺寸，两条边都小于期望尺寸的1、2、4..
     *
     * @param context
     * @param uri
     * @param desireWidth 期望宽度
     * @param desireHeight 期望高度
     * @return
     */
    public static final Bitmap getCompressBitmapByUri2(Context context, Uri uri, int desireWidth,
                                                       int desireHeight) {
        // Keeps both decoded sides at or above the desired size, as getInterceptBitmapByUri needs
        // before it crops.
        Options options = getBoundOptionByUri(context, uri);
        return getBitmapByUri(context, uri, options, findSampleSizeLargerThanDesire(options.outWidth,
                options.outHeight, desireWidth, desireHeight));
    }

    /**
     * 获取显示的图片，按640x1000的期望尺寸进行压缩
     *
     * @param context
     * @param uri
     * @return
     */
    public static Bitmap getDisplayImage(Context context, Uri uri) {
        // Example: a 4000x3000 image gives ratios 6.25 and 3.0, so findSampleTargetDesire passes 6
        // as the sample size.
        int desireWidth = 640;
        int desireHeight = 1000;
        return getCompressBitmapByUri(context, uri, desireWidth, desireHeight);
    }

    /**
     * 对图片进行缩放，而后检查其尺寸，按期望比例居中裁切
     *
     * @param data 数据源
     * @param desireWidth 期望宽度
     * @param desireHeight 期望高度
     * @return
     */
    public static Bitmap getInterceptBitmapByBytes(byte[] data, int desireWidth, int desireHeight) {
        // Decodes at a size no smaller than desired, then crops the centre to the desired aspect
        // ratio without scaling any further; a null decode is returned as it is.
        Bitmap bitmap = getCompressBitmapByBytes2(data, desireWidth, desireHeight);
        if (bitmap == null) {
            bitmap = null;
        } else {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            // Only bitmaps larger than desired on some side are cropped. w2 is the width that
            // matches the desired ratio for the current height, and h2 is the height that matches
            // it for the current width.
            if (w > desireWidth || h > desireHeight) {
                int w2 = h * desireWidth / desireHeight;
                int h2 = w * desireHeight / desireWidth;

                Bitmap newMap = bitmap;
                // The 5-pixel tolerance skips cropping for small rounding differences. Example: a
                // desire of 200x200 and a 500x375 decode give w2 375 and h2 500. The height check
                // fails and the width check passes, so a 375x375 region starting at x 62 is cut
                // out.
                if (h > h2 + 5) {
                    newMap =
                            Bitmap.createBitmap(bitmap, 0, (h - h2) / 2, w, h2);
                    // The source is recycled after createBitmap has copied the region into a new
                    // bitmap.
                    bitmap.recycle();
                } else if (w > w2 + 5) {
                    newMap =
                            Bitmap.createBitmap(bitmap, (w - w2) / 2, 0, w2, h);
                    bitmap.recycle();
                }
                bitmap = newMap;
            }

            return bitmap;
        }
        return bitmap;
    }

    /**
     * 对图片进行缩放，而后检查其尺寸，按期望比例居中裁切
     *
     * @param context
     * @param uri
     * @param desireWidth 期望宽度
     * @param desireHeight 期望高度
     * @return
     */
    public static Bitmap getInterceptBitmapByUri(Context context, Uri uri, int desireWidth,
                                                 int desireHeight) {
        // Same centre-crop logic as getInterceptBitmapByBytes, applied to a decode from
        // getCompressBitmapByUri2 that is no smaller than desired on either side.
        Bitmap bitmap = getCompressBitmapByUri2(context, uri, desireWidth, desireHeight);
        if (bitmap == null) {
            bitmap = null;
        } else {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            if (w > desireWidth || h > desireHeight) {
                int w2 = h * desireWidth / desireHeight;
                int h2 = w * desireHeight / desireWidth;

                Bitmap newMap = bitmap;
                // Crops top and bottom when the picture is more than 5 pixels taller than the
                // target ratio allows; otherwise crops the sides when it is more than 5 pixels
                // wider.
                if (h > h2 + 5) {
                    newMap =
                            Bitmap.createBitmap(bitmap, 0, (h - h2) / 2, w, h2);
                    bitmap.recycle();
                } else if (w > w2 + 5) {
                    newMap =
                            Bitmap.createBitmap(bitmap, (w - w2) / 2, 0, w2, h);
                    bitmap.recycle();
                }
                bitmap = newMap;
            }

            return bitmap;
        }
        return bitmap;
    }

    /**
     * Create a File for saving an image
     *
     * @return 创建文件成功返回文件地址，如果创建失败则返回null
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    public static File getOutputMediaFile() {
        // Returns null when external storage is not available, so callers such as
        // getOutputMediaFileUri must handle having no file.
        if (!CacheUtils.isSdcardAvailable()) {
            return null;
        }

        // The target folder is the Camera subfolder of the public DCIM directory.
        File mediaStorageDir =
                new File(
                        Environment
                                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        "Camera");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() &&
                !mediaStorageDir.mkdirs()) {
            // Gives up when the folder is absent and cannot be created.
            return null;
        }

        // Create a media file name
        String timeStamp = DATE_FORMAT.format(new Date());
        // The name joins a random non-negative int, the text IMG_ and the millisecond timestamp.
        // Only the File object is built; nothing is written to disk here.
        File mediaFile =
                new File(mediaStorageDir.getPath() + File.separator +
                        new Random(System.currentTimeMillis()).nextInt(Integer.MAX_VALUE) +
                        "IMG_" + timeStamp + ".jpg");

        return mediaFile;
    }

    /**
     * 获取media文件Uri
     *
     * @return
     */
    public static Uri getOutputMediaFileUri() {
        // Wraps the File as a file-scheme Uri and passes null through when no file could be named.
        File file = getOutputMediaFile();
        return file == null ? null : Uri.fromFile(file);
    }

    /**
     * 获取文件的真实路径
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // Returns a local file path for a file or content Uri, and null for any other scheme. uri
        // must have a scheme, because equals is called on it.
        String path = null;
        String scheme = uri.getScheme();
        if (scheme.equals("file")) {
            // For file Uris, everything after the scheme's colon is taken as the path.
            path = uri.getSchemeSpecificPart();
        } else if (scheme.equals("content")) {
            // Content Uris are first looked up in the media store's DATA column, which holds a
            // file path when the provider supplies one.
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
            Cursor cursor =
                    context.getContentResolver().query(uri, filePathColumn, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }

            // 无法直接得到路径时，将内容复制到缓存目录中
            if (TextUtils.isEmpty(path) && CacheUtils.isSdcardAvailable()) {
                InputStream is = null;
                // When no path came back and external storage is available, the content is copied
                // into an images folder under the cache root. The copy is named by the MD5 of the
                // Uri string, so the same Uri always maps to the same cache file.
                path = CacheUtils.getCacheRootPath(context) + "/images/";
                FileOutputStream fos = null;
                try {
                    is = context.getContentResolver().openInputStream(uri);
                    File f = new File(path, CryptoUtil.md5(uri.toString()));
                    path = path + f.getName();
                    // An existing cache file is reused without copying again, so if the source
                    // behind the same Uri changes, the older copy is still returned.
                    if (f.exists()) {
                    } else {
                        if (!f.getParentFile().exists()) {
                            CacheUtils.makeParentDirs(f.getPath());
                        }
                        f.createNewFile();
                        fos = new FileOutputStream(f);
                        try {
                            IOUtils.copy(is, fos);
                        } catch (IOException e) {
                            // If the copy fails, the partly written file is closed and deleted so
                            // that a later call does not reuse a truncated copy, and the error is
                            // rethrown to the outer handler.
                            IOUtils.closeQuietly(fos);
                            f.delete();
                            throw e;
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Both streams are closed however the block ends.
                    if (null != is) {
                        IOUtils.closeQuietly(is);
                    }

                    if (null != fos) {
                        IOUtils.closeQuietly(fos);
                    }
                }
            }
        }
        return path;
    }

    /**
     * 根据URI还原Bitmap
     *
     * @param context
     * @param uri
     * @return
     */
    public static final Bitmap getTargetBitmapByUri(Context context, Uri uri) {
        // A sample size of 1 decodes at full resolution, still rotated by the EXIF orientation; an
        // out-of-memory error on a large image yields null.
        Options options = getBoundOptionByUri(context, uri);
        return getBitmapByUri(context, uri, options, 1);
    }

    /**
     * 得到缩略图的预期尺寸
     *
     * @param width 原图宽度
     * @param height 原图高度
     * @return
     */
    private static Point getThumbnailDesireSize(int width, int height) {
        // Fits thumbnails to 100 pixels on the long side, but when the aspect ratio is more
        // extreme than 0.62 it sets the short side to 62 instead, so long, thin images end up more
        // than 100 on the long side. Images no larger than 100x100 keep their size.
        final int limitHeight = 100;
        final int limitShort = 62;
        double ratio = 0.62;
        if (width > limitHeight ||
                height > limitHeight) {
            if (width < height) {
                // Example: for 300x400, 300 > 248, so it becomes 75x100; for 100x400, 100 < 248,
                // so it becomes 62x248.
                if (width > height * ratio) {
                    width = width * limitHeight / height;
                    height = limitHeight;
                } else {
                    height = limitShort * height / width;
                    width = limitShort;
                }
            } else {
                // The landscape case mirrors this: 400x300 becomes 100x75 and 400x100 becomes
                // 248x62.
                if (height > width * ratio) {
                    height = limitHeight * height / width;
                    width = limitHeight;
                } else {
                    width = width * limitShort / height;
                    height = limitShort;
                }
            }
        }
        return new Point(width, height);
    }

    /**
     * Scales so the longer side is at most 200 while keeping the aspect ratio. For example,
     * 800x600 becomes 200x150 and 150x120 is left as it is; a square image goes through the else
     * branch, so 300x300 becomes 200x200.
     */
    private static Point getThumbnailDesireSize1(int width, int height) {
        final int limitHeight = 200;
        if (width > limitHeight ||
                height > limitHeight) {
            if (width < height) {
                width = width * limitHeight / height;
                height = limitHeight;
            } else {
                height = height * limitHeight / width;
                width = limitHeight;
            }
        }
        return new Point(width, height);
    }

    public static Point getThumbnailDesireSizeByUri(Context context, Uri uri) {
        // Both thumbnail helpers read only the bounds, so no pixels are decoded.
        Options options = getBoundOptionByUri(context, uri);
        return getThumbnailDesireSize(options.outWidth, options.outHeight);
    }

    public static Point getThumbnailDesireSizeByUri1(Context context, Uri uri) {
        Options options = getBoundOptionByUri(context, uri);
        return getThumbnailDesireSize1(options.outWidth, options.outHeight);
    }

    /**
     * Returns the raw bounds without applying the EXIF rotation, so a rotated photo reports its
     * stored width and height.
     */
    public static Point getThumbnailOriginalSizeByUri(Context context, Uri uri) {
        Options options = getBoundOptionByUri(context, uri);
        return new Point(options.outWidth, options.outHeight);
    }

    /**
     * 将Bitmap转换为字节数组
     *
     * @param bmp
     * @param quality
     */
    public static byte[] bitmapToByteArray(Bitmap bmp, int quality) {
        byte[] ret = null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // Bitmaps with an alpha channel are encoded as PNG to keep transparency, where quality has
        // no effect because PNG is lossless; the others go to JPEG at the given quality.
        if (bmp.hasAlpha()) {
            bmp.compress(CompressFormat.PNG, quality, stream);
        } else {
            bmp.compress(CompressFormat.JPEG, quality, stream);
        }

        ret = stream.toByteArray();
        // Closing a ByteArrayOutputStream does not affect the bytes already copied out of it.
        IOUtils.closeQuietly(stream);
        return ret;
    }

    /**
     * 图片压缩方法
     *
     * @param image
     * @return
     */
    public static Bitmap compressImage(Bitmap image) {
        // Scales the image to exactly 100x100 whatever its aspect ratio, then lowers the JPEG
        // quality in steps of 10 until the encoded size passes the 32 KB check, and decodes those
        // bytes into a new bitmap. The check uses integer division by 1024, so 33,791 bytes gives
        // 32 and ends the loop. The first pass inside the loop encodes at quality 100 again before
        // dropping to 90.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 第一步：将图片调整到100 * 100的大小，并回收原图
        Bitmap scaled = Bitmap.createScaledBitmap(image, 100, 100, true);
        // createScaledBitmap can return the same instance when no scaling is needed, so the source
        // is recycled only when a new bitmap was made.
        if (scaled != image) {
            image.recycle();
        }
        image = scaled;
        // 当前压缩质量
        int options = 100;
        // 以100的质量压缩到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 第二步：当结果大于32KB时，循环降低质量重新压缩
        while (baos.toByteArray().length / 1024 > 32) {
            // 第三步：重置baos清空baos
            baos.reset();
            // 第四步：这里压缩options%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // 第五步：每次都减少10
            options -= 10;
        }

        // 第六步：将不大于指定大小的bitmap对应的bytes转成bitmap返回
        image =
                BitmapFactoryInstrumentation.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        // The returned bitmap is decoded from the final JPEG bytes, so it carries the loss of the
        // quality that was chosen.
        return image;
    }

}
