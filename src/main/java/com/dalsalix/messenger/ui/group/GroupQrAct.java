/*
 * Shows a group's QR code and lets the user save what is on screen as an image. onCreate reads the
 * group's jid, name and avatar from the Intent extras and shows the name and avatar. It then
 * builds a join link carrying the jid. createQrCode encodes that link with ZXing, overlays the app
 * logo through overlayBitmaps and keeps the result in qrBitmap. saveGroupQr proceeds only once
 * qrBitmap is set: it crops a screenshot with captureScreen and writes it through saveBitmap,
 * which also registers the image with the system gallery.
 */
package com.dalsalix.messenger.ui.group;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.CircleImageView;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import org.apache.commons.io.IOUtils;

import unnamed.AndroidUtils;
import unnamed.CacheUtils;
import unnamed.ClientRequestManager;
import unnamed.HexUtil;
import unnamed.Logger2;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;

/**
 * 群二维码
 *
 */
public class GroupQrAct extends BaseAct {
    String groupJid;
    String groupToken;
    String groupName;
    String groupImg;
    /**
     * Join link built in onCreate from groupJid; it is the exact text encoded into the QR image.
     */
    String qrContent;
    ImageView qrImageView;
    TextView nameView;
    CircleImageView iconView;
    LeftBackRightImageTitleBar titleBar;

    /**
     * Set by createQrCode; stays null if encoding throws, and then saveGroupQr saves nothing.
     */
    private Bitmap qrBitmap;

    /**
     * Returns the decor view's drawing cache, cropped to drop the status bar and a fixed 50dp
     * title bar strip. For example, with a 72-pixel status bar at 3x density (50dp = 150 pixels),
     * the crop starts at row 222 and spans the full display width. Its height is the display
     * height minus the content view's top offset minus 150 pixels.
     */
    private Bitmap captureScreen() {
        // View是你需要截图的View
        View v = getWindow().getDecorView();
        v.buildDrawingCache();
        Rect frame = new Rect();
        v.getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        // 获取屏幕长和高
        Display display = getWindowManager().getDefaultDisplay();

        int width = display.getWidth();
        int height = display.getHeight();
        int top = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
        int contentViewHeight = height-top;
        // 允许当前窗口保存缓存信息
        v.setDrawingCacheEnabled(true);
        //去掉标题栏(titleBar)
        Bitmap bmp = Bitmap.createBitmap(v.getDrawingCache(), 0, statusBarHeight + AndroidUtils.dpToPx(GroupQrAct.this, 50),
                width, contentViewHeight-AndroidUtils.dpToPx(GroupQrAct.this, 50));
        // 销毁DrawingCache
        v.destroyDrawingCache();
        return bmp;

    }

    /***
     * 将两个图片叠加在一起，从而保留下来二维码比较清晰。注意第一个参数与第二个参数的顺序。
     *
     * @param backBitmap  二维码图片
     * @param frontBitmap logo图标
     * @return Bitmap 二维码
     */
    private static Bitmap overlayBitmaps(Bitmap backBitmap, Bitmap frontBitmap) {
        Bitmap result = null;
        if (backBitmap != null) {
            if (frontBitmap == null) {
                result = backBitmap;
            } else {
                int bgWidth = backBitmap.getWidth();
                int bgHeight = backBitmap.getHeight();
                int fgWidth = frontBitmap.getWidth();
                int fgHeight = frontBitmap.getHeight();

                if (bgWidth != 0 && bgHeight != 0) {
                    if (fgWidth != 0 && fgHeight != 0) {

                        // Scale factor that makes the logo one fifth of the background's width:
                        // for a 600-pixel code and a 60-pixel logo, ratio = 600 / 5 / 60 = 2.
                        float ratio = bgWidth * 1.0f / 5 / fgWidth;
                        result = Bitmap.createBitmap(bgWidth,bgHeight,
                                Bitmap.Config.ARGB_8888);
                        try {
                            Canvas canvas = new Canvas(result);
                            canvas.drawBitmap(backBitmap, 0, 0, null);
                            // Scaling about the centre keeps the logo centred. In the example
                            // above, the logo is placed at 270 to 330 in unscaled coordinates;
                            // scaled by 2 around 300, it covers 240 to 360, a 120-pixel span in
                            // the middle.
                            canvas.scale(ratio,ratio,bgWidth/2,bgHeight/2);
                            canvas.drawBitmap(frontBitmap, (bgWidth - fgWidth) / 2, (bgHeight - fgHeight) / 2, null);
                            canvas.save(Canvas.ALL_SAVE_FLAG);
                            canvas.restore();
                        } catch (Exception e) {
                            result = null;
                            e.getStackTrace();
                        }
                    } else {
                        result = backBitmap;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Encodes qrStr as a black-on-white QR image, 200dp square in pixels, overlays the logo,
     * stores the result in qrBitmap and shows it. Any exception from encoding or decoding is
     * printed and leaves both the view and qrBitmap unchanged.
     */
    public void createQrCode(String qrStr) {
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // The logo laid over the centre hides about a twentieth of the code: more than the
            // default level (L) restores, for most group ids. Q restores a quarter.
            hints.put(EncodeHintType.ERROR_CORRECTION, "Q");
            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            int width = AndroidUtils.dpToPx(this, 200);
            int height = AndroidUtils.dpToPx(this, 200);
            //图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(qrStr,
                    BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major ARGB buffer: module (x, y) goes to index y * width + x. At 2x density (400
            // by 400 pixels) the buffer holds 160,000 entries, and pixel (3, 1) lands at index
            // 403.
            int[] pixels = new int[width * height];
            //下面这里按照二维码的算法，逐个生成二维码图片，
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = Color.BLACK;
                    } else {
                        pixels[y * width + x] = Color.WHITE;
                    }
                }
            }
            //生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // The logo is drawn over the code's centre, and the Q error correction set above has
            // to absorb what it hides.
            Bitmap logoBitmap = BitmapFactory.decodeResource(
                    getResources(), R.drawable.icon_logo);//添加logo头像
            qrBitmap = overlayBitmaps(bitmap, logoBitmap);
            qrImageView.setImageBitmap(qrBitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes bmp as PNG to path and registers it with the gallery. Returns false without touching
     * the disk when bmp is null or the SD card is unavailable. Also returns false when the file
     * cannot be created or writing fails. An IOException from createNewFile propagates to the
     * caller.
     */
    public boolean saveBitmap(String path, Bitmap bmp) throws IOException {
        boolean result = false;
        if (bmp == null)
            return result;
        if (!CacheUtils.isSdcardAvailable())
            return result;
        File f = new File(path);
        if (!f.getParentFile().exists()) {
            CacheUtils.makeParentDirs(path);
        }
        // Removing any earlier file lets createNewFile return true, so saving to the same path
        // again replaces the old image.
        if (f.exists()) {
            f.delete();
        }
        if (f.createNewFile()) {
            // 写入内容到文件
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(f);
                // PNG is lossless, so the quality argument 100 does not change the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);

                out.flush();
                out.close();
                //将图片插入到图库
                MediaStore.Images.Media.insertImage(getContentResolver(),bmp, "", "");
                //发送广播通知更新图库，这样系统图库可以找到这张图片
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" + path));
                sendBroadcast(intent);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Covers the exception path; on success the stream was already closed above.
                IOUtils.closeQuietly(out);
            }
        }
        return result;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new LeftBackRightImageTitleBar(this);
        titleBar.onRreActivityLayout();
        this.setContentView(R.layout.act_group_qr);
        titleBar.onPostActivityLayout();
        titleBar.setTitle("群二维码");
        titleBar.hideImageButton();
        qrImageView = (ImageView)findViewById(R.id.groupQrImg);
        nameView = (TextView)findViewById(R.id.groupQrName);
        iconView = (CircleImageView) findViewById(R.id.groupQrIcon);

        // Each extra may be absent, leaving its field null. The name is shown through string
        // concatenation below, and the avatar loads only when groupImg is non-empty.
        groupJid = getIntent().getStringExtra("groupJid");
        groupToken = getIntent().getStringExtra("groupToken");
        groupName= getIntent().getStringExtra("groupName");
        groupImg = getIntent().getStringExtra("groupImg");

        qrContent= "example-app://join.group.example?groupJid=" + groupJid;

        if(!TextUtils.isEmpty(groupImg)){
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setLoadingImage(R.drawable.ic_groupchat_holo)
                    .setFailureImage(R.drawable.ic_groupchat_holo)
                    .build();
            ImageLoader2.getInstance().displayImage(groupImg,iconView,imageOptions);
        }
        nameView.setText(groupName+"");
        Logger2.debug("qrInfo:" + qrContent);
        createQrCode(qrContent);

    }

    public void saveGroupQr(View view){
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try
            {
                // The file is named after the hex form of the logged-in user's jid, not the
                // group's. Each save by the same user therefore replaces the previous file.
                String qrSavePath = Environment.getExternalStorageDirectory()+"/qrcode/"+ HexUtil.toHexString(ClientRequestManager.clientContext.loginInfo.user.getJid())+".jpg";

                // qrBitmap only gates the save: what gets written is the cropped screenshot from
                // captureScreen, not qrBitmap itself.
                if(qrBitmap!=null){
                    if(saveBitmap(qrSavePath,captureScreen())){
                        ToastAlone.showToast("success");
                    }else{
                        ToastAlone.showToast("fail");
                    }
                }

            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }


}
