/*
 * Shows a group chat's QR code with its avatar, name and expiry date, and lets the user refresh
 * it, save a screenshot of it or open the scanner. onCreate reads the room JID and shows the
 * loading dialog. onStart shows the cached peer info, which starts the background fetchTask and
 * posts delayed message 1 to the handler. showExpireTime reads the expiry from the QR URL and then
 * calls generateQrcode, which keeps the rendered bitmap in qrBitmap. Saving works only once
 * qrBitmap is set, but it writes a cropped capture of the whole window, not qrBitmap itself.
 */
package com.dalsalix.xmpp;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

import org.apache.commons.io.IOUtils;

import roboguice.inject.InjectView;

import unnamed.PeerInfoCenter;
import unnamed.PeerInfo;
import unnamed.ToastUtils;
import unnamed.ChatTitleBar;
import com.google.inject.Inject;
import unnamed.BareJid;
import unnamed.BarcodeFormat;
import unnamed.EncodeHintType;
import unnamed.BitMatrix;
import unnamed.QRCodeWriter;

public class MUQrcodeDetailActivity extends BaseFragmentActivity implements View.OnClickListener
{
    final String tag = getClass().getSimpleName();

    private ChatTitleBar titleBar;

    @InjectView(R.id.qrcode_mu_iv_photo)
    ImageView photoView;

    @InjectView(R.id.qrcode_mu_name)
    TextView nameText;

    @InjectView(R.id.qrcode_iv_mu)
    ImageView qrcodeView;
    @InjectView(R.id.ll_mu_qrcode)
    LinearLayout qrcodeLayout;

    @InjectView(R.id.tv_failure_time)
    TextView failureTimeText;

    @InjectView(R.id.ll_error_qrcode)
    LinearLayout errorLayout;

    @InjectView(R.id.iv_no_network_error)
    ImageView noNetworkIcon;
    @InjectView(R.id.iv_refresh_error)
    ImageView refreshErrorIcon;
    @InjectView(R.id.tv_error_prompt)
    TextView errorPromptText;
    @InjectView(R.id.tv_error_prompt_1)
    TextView errorPromptText1;
    @InjectView(R.id.tv_error_prompt_2)
    TextView errorPromptText2;

    @Inject
    protected PeerInfoCenter peerInfoCenter;

    /**
     * Parsed in onCreate from the "room_jid" intent extra; if it is null, onStart skips the peer
     * lookup and the fetch is never started.
     */
    BareJid room;

    /**
     * Shared static formatter that turns the expiry milliseconds into a year-month-day string with
     * Chinese unit characters.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(
    "yyyy" + "年" + "MM" + "月" + "dd" + "日");

    Dialog loadingDialog;

    Dialog popupDialog;

    MessageHandler handler = new MUQrcodeHandler(this, this);

    /**
     * Runs on XmppApplication.executor, started from showPeerInfo and again by each refresh click.
     */
    Runnable fetchTask = new MUQrcodeFetchTask(this);

    // 得到截屏的当前图片
    private Bitmap captureScreen() {
        // View是你需要截图的View
        View screen =  this.getWindow().getDecorView();
        screen.buildDrawingCache();
        Rect frame = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

        // The top of the visible frame is the status bar height, so the crop below starts under
        // the status bar.
        int statusBarHeight = frame.top;

        Display display = this.getWindowManager().getDefaultDisplay();

        // 屏幕宽度
        int screenWidth = display.getWidth();
        // 屏幕高度
        //application 中顶部布局占50dp
        int screenHeight = display.getHeight();


        screen.setDrawingCacheEnabled(true);
        // Crops off the status bar plus a 50 dp top bar; for example, with a 72 px status bar, 50
        // dp = 150 px and a 1920 px display, the bitmap starts at y = 222 and is 1698 px tall.
        Bitmap b = Bitmap.createBitmap(screen.getDrawingCache(), 0, statusBarHeight + ActivityUtils.dipToPx(this, 50), screenWidth, screenHeight - statusBarHeight - ActivityUtils.dipToPx(this, 50));
        screen.destroyDrawingCache();
        return b;
    }

    //映射显示peer信息(包括头像信息）
    private void showPeerInfo(PeerInfo peer)
    {
        // With no peer, only the default avatar is set. The name stays unset, and neither
        // message 1 nor the fetch task is scheduled.
        if (peer == null)
        {
            photoView.setImageResource(R.drawable.ic_contact_used);
            return;
        }

        IMEPicOptions options = new IMEPicOptions.Builder()
                .placeholder(R.drawable.ic_contact_used)
                .error(R.drawable.ic_contact_used)
                .resize(120, 120)
                .build();

        if (TextUtils.isEmpty(peer.avatarUrl))
        {
            photoView.setImageResource(R.drawable.ic_contact_used);
        }
        else
        {
            ImageLoader.getInstance().displayImage(peer.avatarUrl, photoView, options);
        }
        nameText.setText(peer.name);

        // Posts message 1 with a 10,000 ms delay before starting the fetch; the refresh click
        // repeats the same pair of steps.
        handler.sendEmptyMessageDelayed(1, 10000);
        XmppApplication.executor.execute(fetchTask);
    }

    private boolean saveQrcode() {
        boolean isSave = false;
        String sdState = Environment.getExternalStorageState();
        // Saving needs mounted external storage, and the file is named after the room's local
        // part, so saving again for the same room overwrites it.
        if (sdState.equals(Environment.MEDIA_MOUNTED))
        {
            String path = Environment.getExternalStorageDirectory() + "/qrcode/" + room.getLocalPart() + ".jpg";
            try {
                // qrBitmap is set only after generateQrcode succeeds, so nothing is saved before a
                // QR code is on screen.
                if (qrBitmap != null) {

                    isSave = saveBitmap(path, captureScreen());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isSave;
    }

    /**
     * Holds the last rendered QR bitmap; null until generateQrcode succeeds.
     */
    private Bitmap qrBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        titleBar = new ChatTitleBar(this);
        titleBar.beforeSetContentView();
        setContentView(R.layout.activity_mu_qr_code);
        titleBar.afterSetContentView();
        titleBar.setTitleRes(R.string.qr_code_mu_title);
        titleBar.setMoreIconRes(R.drawable.ic_title_more_normal);
        titleBar.showMoreButton();
        titleBar.setOnBackClickListener(new MUQrcodeBackListener(this));

        titleBar.setOnMoreClickListener(new MUQrcodeMoreListener(this));

        room = BareJid.parse(getIntent().getStringExtra("room_jid"));
        refreshErrorIcon.setOnClickListener(this);

        // The loading dialog stays up after onCreate; this activity does not dismiss it in any of
        // its own methods shown here.
        loadingDialog = DialogUtils.createLoadingDialog(this, "正在生成群二维码");
        loadingDialog.show();

    }

    @Override
    protected void onStart()
    {
        super.onStart();

        if (room != null)
        {
            // The cached info is read before requestPeerInfo asks for fresh info (forced with
            // true), so the screen fills at once when a cached entry exists.
            PeerInfo peer = peerInfoCenter.getPeerInfo(room);
            peerInfoCenter.requestPeerInfo(room, true);

            if (peer != null)
            {
                showPeerInfo(peer);
            }
        }

    }

    private static final String expirTimeKey = "expirTime";

    public String getUrlParam(String url, String param)
    {
        try
        {
            String urlDecoder = URLDecoder.decode(url, "UTF-8");
            // indexOf matches the key anywhere in the decoded URL, including inside a longer key
            // or a value.
            if (urlDecoder.indexOf(param) != -1)
            {
                String aim = urlDecoder.substring(urlDecoder.indexOf(param));
                // For "k=v&expirTime=123&z=9", the substring is "expirTime=123&z=9", cutting at
                // "&" gives "expirTime=123", and the part after "=" is "123"; a segment with no
                // "=" throws ArrayIndexOutOfBoundsException, which is not caught here.
                return aim.split("&")[0].split("=")[1];
            }
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return null;
    }


    //获取二维码失效的时间
    public void showExpireTime(String qrcodeUrl)
    {
        try
        {
            String failureTime = null;
            String expirTime = getUrlParam(qrcodeUrl, expirTimeKey);
            // If the key is missing, expirTime is null and parseLong throws; the catch below then
            // skips both the expiry text and QR generation.
            long expir = Long.parseLong(expirTime);
            expirTime = dateFormat.format(new Date(expir));

            failureTime = expirTime;
            failureTimeText.setVisibility(View.VISIBLE);
            failureTimeText.setText(getString(R.string.qr_code_expirtime, failureTime));

            generateQrcode(qrcodeUrl);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public boolean saveBitmap(String fileNameWithPath, Bitmap bitmap) throws IOException {
        if (bitmap == null)
            return false;
        if (!FileSizeUtils.isSdCardAvailable()) {
            return false;
        }

        // Returns true only after the JPEG is written, the bitmap is added to MediaStore and a
        // media-scan broadcast is sent; an IOException from createNewFile goes to the caller, and
        // other failures return false.
        File file = new File(fileNameWithPath);
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            FileSizeUtils.createParentDirs(fileNameWithPath);
        }
        // Deleting first lets createNewFile succeed for a file that already exists.
        if (file.exists()) {
            file.delete();
        }

        if (file.createNewFile()) {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                // Quality 100 gives the largest JPEG output; out is closed here and then again
                // quietly in finally, so an early exception still releases the stream.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                //保存图片后发送广播通知更新数据库
                android.provider.MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
                Uri uri = Uri.parse("file://" + fileNameWithPath);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                sendBroadcast(intent);

                return true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IOUtils.closeQuietly(out);
            }
        }
        return false;
    }

    public void generateQrcode(String url)
    {
        try
        {
            Map<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // The QR code is a square 156 dp wide and high, converted to pixels for the current
            // screen.
            int width = ActivityUtils.dipToPx(this, 156);
            int height = ActivityUtils.dipToPx(this, 156);


            BitMatrix matrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, width, height);
            // Row-major pixel array: the pixel at (x, y) is at y * width + x; for example, at 468
            // px per side it holds 219,024 ints.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++)
            {
                for (int x = 0; x < width; x++)
                {
                    // Set matrix cells become opaque black and all others opaque white.
                    if (matrix.get(x, y))
                    {
                        pixels[y * width + x] = 0xff000000;
                    }
                    else
                    {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            qrBitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            qrcodeView.setImageBitmap(qrBitmap);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view)
    {
        // Any open popup is closed first, whichever view was clicked.
        if (popupDialog != null)
        {
            popupDialog.dismiss();
        }

        switch (view.getId())
        {
            case R.id.iv_refresh_error:
                // Retries the fetch as on first display: delayed message 1, the loading dialog
                // again, then fetchTask on the executor.
                handler.sendEmptyMessageDelayed(1, 10000);
                if (loadingDialog != null)
                {
                    loadingDialog.show();
                }
                XmppApplication.executor.execute(fetchTask);
                break;
            case R.id.ll_save_qrcode:
                //保存二维码到本地
                if(saveQrcode()){
                    ToastUtils.show(this, "保存群二维码成功", 0);
                }
                break;

            case R.id.ll_sweep:
                Intent captureIntent = new Intent(this, QRCodeCaptureActivity.class);
                // The extra tells QRCodeCaptureActivity that it was opened from the group QR
                // screen.
                captureIntent.putExtra("capture_mu_qrcode", true);
                startActivity(captureIntent);
                break;
            default:
                break;

        }

    }
}
