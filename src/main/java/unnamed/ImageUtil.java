/*
 * Bitmap helpers: shrinkAvatar squeezes to a small JPEG, zoomBitmap decodes a file within a size
 * limit, and toBytes encodes a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;

import com.blueware.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtil {

    /**
     * 缩放为100x100并压缩图片大小到32kB以下
     */
    public static Bitmap shrinkAvatar(Bitmap bitmap) {
        int quality = 100;
        // Scales to exactly 100x100, ignoring aspect ratio. The caller's bitmap is recycled unless
        // the same object came back, so it must not be used afterwards.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 100, 100, true); // 先缩放为小图
        // 尺寸不变时createScaledBitmap可能返回原图，此时不能回收
        if (scaled != bitmap) {
            bitmap.recycle();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        scaled.compress(CompressFormat.JPEG, 100, baos); // 32kB以上再压缩
        // Sizes are compared in whole kilobytes, so up to 33,791 bytes pass. The first pass
        // repeats quality 100, then each drops 10.
        while (baos.toByteArray().length / 1024 > 32) {

            baos.reset();
            scaled.compress(CompressFormat.JPEG, quality, baos); // 压缩品质
            quality -= 10;

        }
        // Returns a new bitmap decoded from the JPEG bytes; scaled is not recycled.
        return BitmapFactoryInstrumentation.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
    }


    /**
     * The picture in the file, decoded at most twice the size asked and scaled so that its longer
     * side is max pixels (a smaller picture keeps its size). A file that holds no picture throws.
     */
    public static Bitmap zoomBitmap(String path, int max) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Longer side 3000 and max 1000 give 2, so a 3000x2000 file decodes at 1500x1000 and is
        // scaled to 1000x666. max must be positive or this keeps doubling.
        while (longer / (options.inSampleSize * 2) >= max) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new FileNotFoundException(path);
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= max) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * max / side, bitmap.getHeight() * max / side, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    public static byte[] toBytes(Bitmap bitmap, int quality) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // PNG keeps transparency and ignores quality; opaque bitmaps go to JPEG.
        if (bitmap.hasAlpha()) {

            bitmap.compress(CompressFormat.PNG, quality, baos);

        } else {

            bitmap.compress(CompressFormat.JPEG, quality, baos);

        }

        byte[] bytes = baos.toByteArray();

        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytes;

    }

}
