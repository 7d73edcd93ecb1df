/*
 * Builds a combined group avatar from the member avatars. run loads the urls as 120x120 bitmaps,
 * and composeAvatar tiles up to nine of them on a 200x200 grey canvas in a layout picked by their
 * count. saveBitmap writes the result as a PNG named after the group jid, and the file is decoded
 * again and passed to MediaUploader together with the handler. When no bitmaps arrive or saving
 * fails, the handler gets 419 with the group jid and result false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.dalsalix.messenger.ImeUrlHelper;
import com.dalsalix.xmpp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class GroupAvatarTask implements Runnable {

    /**
     * Caps the tiles drawn. Layouts exist only for counts 1 to 9, so with a larger cap any count
     * above 9 would match no branch and its tiles would not be drawn.
     */
    public static int MAX_AVATAR_COUNT = 9;

    /**
     * Gap in pixels between tiles, and between the tiles and the canvas edge.
     */
    int spacing = 2;
    int canvasSize = 200;

    private String groupJid;
    private Handler handler;
    private ArrayList<String> avatarUrls;

    public GroupAvatarTask(Handler handler, String groupJid, ArrayList<String> avatarUrls) {
        super();
        this.handler = handler;
        this.groupJid = groupJid;
        this.avatarUrls = avatarUrls;
    }

    /**
     * Returns the saved file's path, or null when there are no bitmaps or the save throws.
     */
    private String composeAvatar(int spacing, ArrayList<Bitmap> rows,
                               int width, int height) {
        if (rows == null || rows.isEmpty())
            return null;


        int count = rows.size();
        if (count > MAX_AVATAR_COUNT)
            count = MAX_AVATAR_COUNT;
        // Only the column count feeds the tile size. With width 200 and spacing 2, four avatars
        // give 2 columns and (200 - 3*2) / 2 = 97; nine give 3 columns and (200 - 4*2) / 3 = 64.
        int[] ret = computeGrid(count);
        int rowsCount = ret[0];
        int columnsCount = ret[1];

        //如果只有一张图片的话 我们应该走一个个性化的路线
        int imageSize = (width - (1 + columnsCount) * spacing)
                / columnsCount;

        Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawColor(Color.argb(0xFF, 230, 230, 230));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        for (int i = 0; i < count; ++i) {
            Bitmap b = rows.get(i);
            int r = i / columnsCount; //row index
            int x = i % columnsCount; //column index
            int mSize = imageSize;

            //如果只有一张头像那么imagesize则重置
            if (count == 1) {
                // A lone avatar would fill almost the whole canvas at 196, so it is halved to (200
                // - 2*2) / 2 = 98. It is then offset by (200 - 98) / 2 = 51 on both axes, which
                // centres it.
                mSize = (width - (1 + columnsCount) * spacing)
                        / 2;
            }

            //记录图片左顶点距离根布局的距离
            int x1 = x * mSize + (x + 1) * spacing;
            // Grid position with spacing before every tile; for the second tile of four, x1 = 1*97
            // + 2*2 = 101.
            int y1 = r * mSize + (r + 1) * spacing;
            //求出bitmap的右下图片顶点
            int x2 = x1 + mSize;
            int y2 = y1 + mSize;

            // Offsets used to centre rows. On the 200 canvas, leftL1 and rightL1 are 101 and leftL
            // is 99. mLeftSize, the top that centres one tile vertically, is 68 for 64-pixel
            // tiles.
            int leftL1 = (height + spacing) / 2;
            int rightL1 = (width + spacing) / 2;
            int leftL = (width - spacing) / 2;
            int mLeftSize = (height - mSize) / 2;

            int mCenterLeft;

            int sw = mSize;
            int sh = mSize;
            int dw = b.getWidth();
            int dh = b.getHeight();

            // The source is scaled to an mSize square whatever its aspect ratio, so non-square
            // avatars are stretched rather than cropped.
            float sx = (float) sw / (float) dw;
            float sy = (float) sh / (float) dh;
            Matrix matrix = new Matrix();
            matrix.postScale(sx, sy);//长和宽放大缩小的比例
            //进行缩放
            Bitmap resizeBmp = Bitmap.createBitmap(b, 0, 0, b.getWidth(),
                    b.getHeight(), matrix, true);
            if (count == 1) {
                int mSize1 = (height - mSize) / 2;
                drawTile(canvas, paint, resizeBmp, mSize1, mSize1, mSize1 + mSize, mSize1 + mSize);
            } else if (count == 2) {
                drawTile(canvas, paint, resizeBmp, x1, mLeftSize, x2, mLeftSize + mSize);
            } else if (count == 3) {
                if (i == 0) {
                    // With three avatars, the first is centred on the top row and the other two
                    // fill the bottom row, starting at y 101.
                    drawTile(canvas, paint, resizeBmp, mLeftSize, y1, mLeftSize + mSize, y2);
                } else {
                    drawTile(canvas, paint, resizeBmp, x1, leftL1, x2, leftL1 + mSize);
                }
            } else if (count == 4) {
                drawTile(canvas, paint, resizeBmp, x1, y1, x2, y2);
            } else if (count == 5) {
                if (i < 3) {
                    // With five avatars and 64-pixel tiles, three run across a top row ending at y
                    // 99, and the last two are centred below at x 34 and 100.
                    drawTile(canvas, paint, resizeBmp, x1, leftL - mSize, x2, leftL);
                } else {
                    mCenterLeft = mSize / 2 + (i - 2) * spacing + (i - 3) * mSize;
                    drawTile(canvas, paint, resizeBmp, mCenterLeft, leftL1,
                            mCenterLeft + mSize, leftL1 + mSize);
                }
            } else if (count == 6) {
                if (i < 2) {
                    // With six avatars, the first two move right by half a tile to x 34 and 100.
                    // The next two sit at the left and right edges of a vertically centred middle
                    // row, and the last two repeat the top row's x positions below it.
                    x1 += mSize / 2;
                    x2 = x1 + mSize;
                    drawTile(canvas, paint, resizeBmp, x1, y1, x2, y2);
                } else if (i == 2) {
                    drawTile(canvas, paint, resizeBmp, spacing, mLeftSize,
                            spacing + mSize, mLeftSize + mSize);
                } else if (i == 3) {
                    int left2 = spacing * 3 + mSize * 2;
                    drawTile(canvas, paint, resizeBmp, left2, mLeftSize,
                            left2 + mSize, mLeftSize + mSize);
                } else {
                    mCenterLeft = mSize / 2 + (i - 3) * spacing + (i - 3 - 1)
                            * mSize;
                    drawTile(canvas, paint, resizeBmp, mCenterLeft,
                            leftL1 + spacing + mSize / 2, mCenterLeft + mSize,
                            leftL1 + spacing + mSize / 2 + mSize);
                }
            } else if (count == 7) {
                if (i < 2) {
                    x1 += mSize / 2;
                    x2 = x1 + mSize;
                    drawTile(canvas, paint, resizeBmp, x1, y1, x2, y2);
                } else if (i > 1 && i < 5) {
                    // With seven avatars, the middle row holds three tiles at x 2, 68 and 134; the
                    // top and bottom pairs follow the six-avatar layout.
                    mCenterLeft = (i - 1) * spacing + (i - 2) * mSize;
                    drawTile(canvas, paint, resizeBmp, mCenterLeft, mLeftSize,
                            mCenterLeft + mSize, mLeftSize + mSize);
                } else {
                    mCenterLeft = mSize / 2 + (i - 4) * spacing + (i - 5)
                            * mSize;
                    drawTile(canvas, paint, resizeBmp, mCenterLeft,
                            leftL1 + spacing + mSize / 2, mCenterLeft + mSize,
                            leftL1 + spacing + mSize / 2 + mSize);
                }
            } else if (count == 8) {
                if (i == 0) {
                    // With eight avatars, two are centred on the top row at x 35 and 101, three
                    // run across the middle row, and three fill a bottom row at y 133.
                    drawTile(canvas, paint, resizeBmp, leftL - mSize, y1, leftL, y1
                            + mSize);
                } else if (i == 1) {
                    drawTile(canvas, paint, resizeBmp, rightL1, y1, rightL1 + mSize, y1
                            + mSize);
                } else if (i > 1 && i < 5) {
                    int mCenterLeft2 = (i - 1) * spacing + (i - 1) * mSize;
                    drawTile(canvas, paint, resizeBmp, (i - 1) * spacing + (i - 2) * mSize, mLeftSize,
                            mCenterLeft2, mLeftSize + mSize);
                } else {
                    drawTile(canvas, paint, resizeBmp, (i - 4) * spacing + (i - 5)
                                    * mSize,
                            leftL1 + mSize / 2,
                            (i - 4) * spacing + (i - 4) * mSize,
                            leftL1 + mSize / 2 + mSize);
                }
            } else if (count == 9) {
                drawTile(canvas, paint, resizeBmp, x1, y1, x2, y2);
            }
            // Each scaled copy is freed once it is drawn; the bitmaps in rows are not recycled
            // here.
            resizeBmp.recycle();
        }

        String fileName = null;
        try{
            Logger2.log("加载的图片，拼接完成");
            fileName = saveBitmap(canvasBitmap, groupJid + ".png");
        }catch(Exception e){
            e.printStackTrace();
            Logger2.log("加载的图片，保存拼接失败");
        }finally{
            // The canvas is freed whether or not the save worked, which is why run decodes the
            // file again instead of reusing the bitmap.
            if (!canvasBitmap.isRecycled()) {
                canvasBitmap.recycle();
            }
        }

        return fileName;
    }

    private String saveBitmap(Bitmap sourceBitmap, String fileName)
            throws Exception {
        String fullPath;
        String directory = ImeUrlHelper.getImeDirectory();
        // The directory and file name are joined without a separator, so the directory string must
        // end with one.
        fullPath = directory + fileName;
        File targetFile = new File(fullPath);
        if (targetFile.exists())
            targetFile.delete();
        FileOutputStream out = new FileOutputStream(targetFile);
        try {
            if (sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
            }
        } finally {
            // Closing in finally releases the stream even when compress throws; the exception then
            // reaches composeAvatar, which returns null.
            out.close();
        }
        return fullPath;
    }

    private void drawTile(Canvas canvas, Paint paint, Bitmap tile, int x1, int y1, int x2, int y2) {
        // A null source rect draws the whole tile, scaled into the destination rect.
        canvas.drawBitmap(tile, null, new Rect(x1, y1, x2, y2), paint);
    }

    /**
     * Returns {rows, columns}: 2 gives {1, 2}, 4 gives {2, 2}, 5 gives {2, 3} and 7 gives {3, 3}.
     * A count of 0 would give 0 columns and a division by zero in the caller, which composeAvatar
     * avoids by returning early on an empty list.
     */
    protected int[] computeGrid(int childCount) {
        int[] ret = new int[2];
        if (childCount < 3) {
            ret[0] = 1;
            ret[1] = childCount;
        } else if (childCount <= 4) {
            ret[0] = 2;
            ret[1] = 2;
        } else {
            ret[0] = childCount / 3 + (childCount % 3 == 0 ? 0 : 1);
            ret[1] = 3;
        }
        return ret;
    }

    @Override
    public void run() {

        final ImageOptions options = new ImageOptions.ImageOptionsBuilder().showImageOnLoading(R.drawable.ic_contact_used)//载入中
                .showImageOnFail(R.drawable.ic_contact_used)
                .showImageOnLoading(R.drawable.ic_contact_used)
                .setSize(120, 120).build();

        ImageLoader2.getInstance().loadBitmaps(this.avatarUrls,options, new BitmapsCallback() {
            @Override
            public void onLoaded(ArrayList<Bitmap> bitmaps) {

                //拼接图片
                String fileName = composeAvatar(spacing, bitmaps, canvasSize, canvasSize);
                // An empty name means the composite was never saved, so nothing is uploaded.
                if(!TextUtils.isEmpty(fileName)){
                    Logger2.log("加载的图片完成拼接,开始执行更新群头像");

                    Bitmap avatarBitmap = BitmapFactoryInstrumentation.decodeFile(fileName);
                    new MediaUploader().uploadGroupAvatar(handler, avatarBitmap, groupJid);
                }else{
                    if (handler != null) {
                        Message msg = handler.obtainMessage(419);
                        Bundle data = new Bundle();
                        data.putString("groupJID",groupJid);
                        data.putBoolean("result",false);
                        msg.setData(data);
                        handler.sendMessage(msg);
                    }
                }
            }
        });
    }
}
