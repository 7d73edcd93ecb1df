/*
 * Shows the user's own card with avatar, name and QR code. onCreate builds the title bar and shows
 * a loading dialog. onStart resolves the user's bare JID, asks PeerInfoCenter to refresh it and
 * calls showUserInfo, which fills avatar and name, then arms handler message 1 for 10 seconds and
 * runs loadRunnable on the app executor. createQrCode renders a URL into qrBitmap, and saving to
 * storage is possible only once that bitmap exists. onClick serves the save, retry and scan items.
 */
package com.dalsalix.xmpp;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.api.utils.picure.IMEPicOptions;
import com.dalsalix.api.utils.picure.ImageLoader;
import com.dalsalix.xmpp.qrcode.QRCodeCaptureActivity;
import com.dalsalix.xmpp.utils.ActivityUtils;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.FileSizeUtils;
import com.dalsalix.xmpp.utils.MessageHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import org.apache.commons.io.IOUtils;

import roboguice.inject.InjectView;

import unnamed.BareJid;
import unnamed.ChatTitleBar;
import com.google.inject.Inject;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import unnamed.ToastUtils;
import unnamed.vz;
import unnamed.we;
import unnamed.wp;
import unnamed.xj;

/**
 * 显示我的二维码名片
 */
public class MyQRcodeActivity extends BaseFragmentActivity implements View.OnClickListener {

    @InjectView(R.id.qrcode_iv_photo)
    ImageView photoView;//头像
    @InjectView(R.id.qrcode_user_name)
    TextView userNameView;//用户昵称
    @InjectView(R.id.qrcode_iv_my)
    ImageView qrCodeView;//二维码
    @InjectView(R.id.ll_my_qrcode)
    LinearLayout myQrLayout;//二维码界面
    @InjectView(R.id.ll_error_qrcode)
    LinearLayout errorLayout;//二维码错误界面
    @InjectView(R.id.iv_no_network_error)
    ImageView noNetworkErrorIcon;
    @InjectView(R.id.iv_refresh_error)
    ImageView refreshErrorIcon;
    @InjectView(R.id.tv_error_prompt)
    TextView errorPromptView;
    @InjectView(R.id.tv_error_prompt_1)
    TextView errorPromptView1;
    @InjectView(R.id.tv_error_prompt_2)
    TextView errorPromptView2;

    private ChatTitleBar titleBar;
    /**
     * Set in onStart; when it is null, showUserInfo and the QR load never start. saveQrCode uses
     * its local part as the file name.
     */
    private BareJid myAccount;
    @Inject
    protected PeerInfoCenter peerInfoCenter;

    /**
     * Shown in onCreate and again on retry; dismissing it is left to the handler and runnable
     * helpers.
     */
    Dialog loadingDialog;
    Dialog popupDialog;

    final String TAG = this.getClass().getSimpleName();

    /**
     * The handler and the runnable are helper classes that receive this activity. The handler gets
     * message 1, which both the first load and each retry queue.
     */
    MessageHandler handler = new QrCodeHandler(this, this);

    Runnable loadRunnable = new QrCodeLoadRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new ChatTitleBar(this);
        titleBar.requestCustomTitle();
        setContentView(R.layout.activity_my_qr_code);
        titleBar.setupTitleView();
        titleBar.setTitle(R.string.capture_my_qrcode);
        titleBar.setRightIcon(R.drawable.ic_title_more_normal);
        titleBar.showRightButton();
        titleBar.setBackListener(new TitleBarBackListener(this));
        titleBar.setMenuListener(new TitleBarMenuListener(this));
        refreshErrorIcon.setOnClickListener(this);
        loadingDialog = DialogUtils.createLoadingDialog(this, "正在生成二维码");
        loadingDialog.show();
    }

    /**
     * The avatar loads only when the peer has an avatar URL. Otherwise just the default picture
     * is shown, with the name when the peer is known. The QR code load starts in either case.
     */
    private void showUserInfo(PeerInfo peerInfo) {

        if (peerInfo == null || TextUtils.isEmpty(peerInfo.avatarUrl)){
            photoView.setImageResource(R.drawable.ic_contact_used);
            if (peerInfo != null)
                userNameView.setText(peerInfo.name);
        }else{
            IMEPicOptions icon = new IMEPicOptions.Builder().placeholder(R.drawable.ic_contact_used)
                    .error(R.drawable.ic_contact_used)
                    .resize(120,120).build();
            ImageLoader.getInstance().displayImage(peerInfo.avatarUrl, photoView, icon);
            userNameView.setText(peerInfo.name);

        }
        // The delayed message is queued before the load starts, so it arrives after 10 s even if
        // the load is still running.
        handler.sendEmptyMessageDelayed(1, 10000);
        XmppApplication.executor.execute(loadRunnable);
    }

    @Override
    protected void onStart() {
        super.onStart();
        myAccount = peerInfoCenter.getMyBareJid();
        if (myAccount != null) {
            // The cached info is read before the refresh request, so showUserInfo gets the current
            // value, which may be null.
            PeerInfo peerInfo = peerInfoCenter.getPeerInfo(myAccount);
            peerInfoCenter.refreshPeerInfo(myAccount, true);
            showUserInfo(peerInfo);
        }
    }

    /**
     * 保存我的二维码
     */
    private boolean saveQrCode() {

        boolean flag = false;

        // Returns false without touching storage unless external storage is mounted. Example:
        // local part "alice" gives <external>/qrcode/alice.jpg.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                String cacheFilePIC = Environment.getExternalStorageDirectory() + "/qrcode/" + myAccount.getLocalPart() + ".jpg";
                // qrBitmap is null until createQrCode succeeds. In that case nothing is saved and
                // onClick shows no toast.
                if (null != qrBitmap) {
                    flag = saveBitmap(cacheFilePIC, captureWindow());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return flag;
    }

    /**
     * 截取当前整个窗口为图片
     */
    private Bitmap captureWindow() {
        View decorView = getWindow().getDecorView();
        decorView.buildDrawingCache();

        Rect frame = new Rect();
        decorView.getWindowVisibleDisplayFrame(frame);

        // The visible frame starts below the status bar, so its top equals the status bar height.
        int statusBarHeight = frame.top;

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        decorView.setDrawingCacheEnabled(true);
        // The crop skips the status bar plus 50 dp converted by ActivityUtils.dip2px. Example:
        // with a 75 px status bar and 150 px for the 50 dp, the crop starts at y=225 and is the
        // display height minus 225 tall.
        Bitmap bmp = Bitmap.createBitmap(decorView.getDrawingCache(), 0, statusBarHeight + ActivityUtils.dip2px(this, 50), width, height - statusBarHeight - ActivityUtils.dip2px(this, 50));
        // The cache is destroyed only after the cropped bitmap has been made from it.
        decorView.destroyDrawingCache();
        return bmp;
    }

    private Bitmap qrBitmap;

    /**
     * 生成二维码
     */
    public void createQrCode(String url) {
        try {
            Hashtable hints = new Hashtable();
            hints.put(we.b, "utf-8");
            // The code is a square 156 dp on each side, converted to pixels.
            int imgWidth = ActivityUtils.dip2px(this, 156);
            int imgHeight = ActivityUtils.dip2px(this, 156);

            xj qrCodeWriter = new xj();
            wp matrix = qrCodeWriter.a(url, vz.a, imgWidth, imgHeight);

            int[] pixels = new int[imgWidth * imgHeight];
            for (int y = 0; y < imgHeight; y++) {
                for (int x = 0; x < imgWidth; x++) {
                    // Pixels are stored row by row at y*width+x. True cells become opaque black
                    // and the rest opaque white. Example: with width 468, cell (2,1) goes to index
                    // 470.
                    if (matrix.a(x, y)) {
                        pixels[y * imgWidth + x] = 0xff000000;
                    } else {
                        pixels[y * imgWidth + x] = 0xffffffff;
                    }
                }
            }
            // ARGB_8888 matches the 0xAARRGGBB ints built above.
            qrBitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);
            qrCodeView.setImageBitmap(qrBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将Bitmap存入本地目录
     */
    public boolean saveBitmap(String filePath, Bitmap bitmap) throws IOException {

        boolean flag = false;
        // Returns false when the bitmap is null or the SD card is unavailable.
        if (bitmap != null && FileSizeUtils.isSdCardAvailable()) {
            File file = new File(filePath);
            File parenFlie = file.getParentFile();
            if (!parenFlie.exists())
                FileSizeUtils.createDirs(filePath);

            // An existing file is removed so createNewFile can succeed. If createNewFile still
            // returns false, nothing is written and the result is false.
            if (file.exists())
                file.delete();

            if (file.createNewFile()) {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    // The quality argument is ignored for PNG.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                    ContentResolver cr = getContentResolver();
                    // A second copy goes into the MediaStore image collection, and the scan
                    // broadcast makes the written file visible to gallery apps.
                    MediaStore.Images.Media.insertImage(cr, bitmap, "", "");
                    sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
                    flag = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // closeQuietly covers a failure before the explicit close. After a normal
                    // close, the second close does nothing harmful.
                    IOUtils.closeQuietly(fos);
                }
            }
        }
        return flag;
    }

    @Override
    public void onClick(View v) {
        // The popup menu is closed first, whichever item was clicked.
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        switch (v.getId()) {
            case R.id.ll_save_qrcode:
                if (saveQrCode()) {
                    ToastUtils.show(this, "保存二维码成功", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.iv_refresh_error:
                // A retry re-arms the same 10-second message and shows the loading dialog before
                // rerunning the load.
                handler.sendEmptyMessageDelayed(1, 10000);
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                XmppApplication.executor.execute(loadRunnable);
                break;
            case R.id.ll_sweep:
                startActivity(new Intent(this, QRCodeCaptureActivity.class));
                break;
        }
    }

}
