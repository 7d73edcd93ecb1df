/*
 * Shows the signed-in user's avatar, nickname and a QR code whose content comes from the server,
 * and saves a capture of the screen below the title bar to external storage. onCreate shows the
 * loading dialog and posts a 10-second timeout message. onStart fills the card from the chat
 * cache, posts a second timeout and runs qrCodeFetcher on the shared thread pool. The fetcher
 * signs and posts a form, then reports to messageHandler with message 2 (content in obj) or 3
 * (failure); message 1 is the timeout. On message 2, createQrCode renders the content into
 * qrBitmap. Saving needs qrBitmap to be non-null, but the file holds the screen capture rather
 * than qrBitmap itself.
 */
package com.dalsalix.messenger.ui.personal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.qrcode.QRCodeCaptureActivity;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AndroidUtils;
import com.google.zxing.common.BitMatrix;
import unnamed.CacheUtils;
import unnamed.ChatCache;
import unnamed.ClientRequestManager;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.BarcodeFormat;
import unnamed.ContactInfo;
import unnamed.LoadingDialogHelper;
import com.google.zxing.EncodeHintType;
import unnamed.HexUtil;
import unnamed.HttpClient2;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.ApiEndpoints;
import unnamed.StringUtils;

public class PersonalQRcodeAct extends BaseAct implements View.OnClickListener {

    LeftBackRightTextTitleBar titleBar;
    /** My avatar */
    private ImageView photoImage;
    /** My name */
    private TextView userNameText;
    /** My QR code */
    private ImageView qrCodeImage;

    /** Layout shown when the user's own QR code was generated */
    private LinearLayout myQrCodeLayout;
    /** Layout shown when the user's own QR code could not be generated */
    private LinearLayout errorLayout;
    /** No network errors */
    private ImageView noNetworkImage;
    /** Shown when the request timed out, tap to retry */
    private ImageView refreshErrorImage;
    private TextView errorPromptText;
    private TextView errorPrompt1Text;
    private TextView errorPrompt2Text;

    private Dialog tipDialog;
    /** Loading dialog */
    private Dialog loadingDialog;

    /** qrCode Bitmap */
    private Bitmap qrBitmap;

    /**
     * Created without a Looper argument, so it is bound to the thread that builds the activity,
     * the main thread. This lets the pool thread running qrCodeFetcher change views safely by
     * posting codes 1 (timeout), 2 (content string in obj) or 3 (request failed).
     */
    Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Timed out
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // The timeout state shows the refresh image, whose click listener re-sends the
                    // request, with a single prompt line.
                    myQrCodeLayout.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    noNetworkImage.setVisibility(View.GONE);
                    refreshErrorImage.setVisibility(View.VISIBLE);
                    errorPromptText.setVisibility(View.VISIBLE);
                    errorPrompt1Text.setVisibility(View.GONE);
                    errorPrompt2Text.setVisibility(View.GONE);
                    break;

                case 2:
                    // The QR code content was received
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // Removes every pending timeout, both the one from onCreate and the one from
                    // onStart. Without this, a timeout arriving after the content would swap the
                    // finished code for the error layout.
                    removeMessages(1);
                    String qrCodeUrl = (String) msg.obj;
                    // Runs on the main thread, so the rendered bitmap can be set straight on
                    // qrCodeImage.
                    createQrCode(qrCodeUrl);
                    myQrCodeLayout.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                    break;

                case 3:
                    // The request failed
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // A failure also cancels the pending timeouts, so the no-network layout stays
                    // up instead of being replaced by the refresh layout ten seconds later.
                    removeMessages(1);
                    myQrCodeLayout.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    noNetworkImage.setVisibility(View.VISIBLE);
                    refreshErrorImage.setVisibility(View.GONE);
                    errorPromptText.setVisibility(View.GONE);
                    errorPrompt1Text.setVisibility(View.VISIBLE);
                    errorPrompt2Text.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    Runnable qrCodeFetcher = new Runnable() {

        @Override
        public void run() {
            // Runs on a pool thread and blocks on the network call. It reads the login xsid and
            // jid from the static client context, so it needs a logged-in session.
            Map<String, String> map = new HashMap<String, String>();
            String timeStamp = String.valueOf(System.currentTimeMillis());
            map.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);// xsid
            map.put("userJid", ClientRequestManager.clientContext.loginInfo.profile.getJid());// User jid
            map.put("groupJid", "");// Group id
            map.put("timeStamp", timeStamp);
            // Signature: groupJid + timeStamp + userJid + xsid + app key
            StringBuffer bufferSign = new StringBuffer();
            // Concatenates each key name with its value in alphabetical key order, then appends
            // the app key. groupJid contributes only its name because its value is empty. For
            // timeStamp "123", jid "a" and xsid "b", the string starts
            // "groupJidtimeStamp123userJidaxsidb", and its SHA-1 hex digest becomes the sign
            // field.
            bufferSign.append("groupJid").append("timeStamp" + timeStamp)
                    .append("userJid" + ClientRequestManager.clientContext.loginInfo.profile.getJid())
                    .append("xsid" + ClientRequestManager.clientContext.loginInfo.xsid).append("YOUR_QR_CODE_APP_SECRET");
            String sign = StringUtils.digestHex(bufferSign.toString(), "SHA-1");// SHA-1 signature
            map.put("sign", sign);

            String result = HttpClient2.postForm(ApiEndpoints.getInstance().qrCodeExpiryUrl(), map);
            // An empty body or the client's error marker counts as a failure and posts code 3.
            if (!TextUtils.isEmpty(result)
                    && !result.equals(HttpClient2.ERROR_RESPONSE)) {
                try {
                    JSONObject jsonObject = JSONObjectInstrumentation.init(result);
                    // A missing errorCode or data field throws JSONException, which the catch
                    // below turns into code 3. A non-zero errorCode is also a failure.
                    int errorCode = jsonObject.getInt("errorCode");
                    if (errorCode == 0) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = jsonObject.getString("data");
                        messageHandler.sendMessage(message);
                    } else {
                        messageHandler.sendEmptyMessage(3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    messageHandler.sendEmptyMessage(3);
                }
            } else {
                messageHandler.sendEmptyMessage(3);
            }
        }
    };

    /**
     * Draws a logo over the centre of the QR code picture.
     *
     * @param bitmap    the source image
     * @param topBitmap the image laid over the source image
     * @return the combined bitmap, the source image if there is no logo, or null on failure
     */
    private static Bitmap overlayLogo(Bitmap bitmap, Bitmap topBitmap) {
        // A missing source yields null, and a missing or zero-sized logo yields the source
        // unchanged. Only a successful draw returns a new bitmap.
        if (null == bitmap)
            return null;

        if (null == topBitmap)
            return bitmap;

        // Take the width and height of the source image
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        // Take the width and height of the logo
        int topWidth = topBitmap.getWidth();
        int topHeight = topBitmap.getHeight();

        if (0 == bmpWidth || 0 == bmpHeight)
            return null;

        if (0 == topWidth || 0 == topHeight)
            return bitmap;

        // Scale the logo to a fifth of the source width
        float scaleSize = (bmpWidth * 1.0f) / 5 / topWidth;
        // Creating the superimposed picture
        Bitmap bitmapMix = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmapMix);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // The scale pivots on the canvas centre. The logo is then positioned centred in
            // unscaled coordinates, so it stays centred after scaling.
            canvas.scale(scaleSize, scaleSize, bmpWidth / 2, bmpHeight / 2);
            canvas.drawBitmap(topBitmap, (bmpWidth - topWidth) / 2, (bmpHeight - topHeight) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e) {
            e.getStackTrace();
            // With null here, createQrCode stores a null qrBitmap, and saveQrCode then does
            // nothing.
            bitmapMix = null; // Return null on failure
        }
        return bitmapMix;
    }

    private void bindViews() {
        this.photoImage = (ImageView) this.findViewById(R.id.qrcode_iv_photo);
        this.userNameText = (TextView) this.findViewById(R.id.qrcode_user_name);
        this.qrCodeImage = (ImageView) this.findViewById(R.id.qrcode_iv_my);
        this.myQrCodeLayout = (LinearLayout) this.findViewById(R.id.ll_my_qrcode);
        this.errorLayout = (LinearLayout) this.findViewById(R.id.ll_error_qrcode);
        this.noNetworkImage = (ImageView) this.findViewById(R.id.iv_no_network_error);
        this.refreshErrorImage = (ImageView) this.findViewById(R.id.iv_refresh_error);
        this.errorPromptText = (TextView) this.findViewById(R.id.tv_error_prompt);
        this.errorPrompt1Text = (TextView) this.findViewById(R.id.tv_error_prompt_1);
        this.errorPrompt2Text = (TextView) this.findViewById(R.id.tv_error_prompt_2);
    }

    private void showUserCard(ContactInfo contact) {
        // Falls back to the built-in contact icon when there is no cached contact or photo URL.
        // Otherwise it loads a 120x120 image asynchronously, using the same icon while loading and
        // on failure.
        if (contact == null || TextUtils.isEmpty(contact.photoUrl)) {
            photoImage.setImageResource(R.drawable.ic_contact_used);
        } else {
            ImageOptions options = new ImageOptions.Builder().loadingImage(R.drawable.ic_contact_used)
                    .failImage(R.drawable.ic_contact_used).size(120, 120).build();
            ImageLoader2.getInstance().displayImage(contact.photoUrl, photoImage, options);
        }
        if (contact != null) {
            userNameText.setText(contact.nickname);
        }
        // Arms the timeout before the fetch starts. Because onStart runs each time the screen
        // becomes visible, every return refetches the code and re-arms the timeout.
        messageHandler.sendEmptyMessageDelayed(1, 10 * 1000);
        ApplicationC.threadPool.execute(qrCodeFetcher);
    }

    /**
     * Captures the screen below the title bar.
     */
    private Bitmap captureScreen() {
        // Copies the window's decor view from its drawing cache and crops off the status bar and
        // title bar.
        View srcView = PersonalQRcodeAct.this.getWindow().getDecorView();
        srcView.buildDrawingCache();
        // Screen shot is the current screen
        Rect outRect = new Rect();
        // To calculate the status bar
        srcView.getWindowVisibleDisplayFrame(outRect);
        // The top of the visible display frame is taken as the status bar height.
        int statusBarHeight = outRect.top;
        // Get the width and height of the screen
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        int screenWidth = defaultDisplay.getWidth();
        int screenHeight = defaultDisplay.getHeight();
        
        // This is the content view's top offset within the window, not a height. It is subtracted
        // so the crop ends at the bottom edge.
        int contentViewHeight = getWindow().findViewById(android.R.id.content).getTop();

        srcView.setDrawingCacheEnabled(true);

        // Cut the status bar and the 50dp title bar off the screen shot
        Bitmap mainBitmap = Bitmap.createBitmap(srcView.getDrawingCache(), 0, statusBarHeight + AndroidUtils.dpToPx(PersonalQRcodeAct.this, 50),
                screenWidth, screenHeight - AndroidUtils.dpToPx(PersonalQRcodeAct.this, 50) - contentViewHeight);
        srcView.destroyDrawingCache();

        return mainBitmap;
    }

    private boolean saveQrCode() {
        // Needs mounted external storage and writes to /qrcode/<encoded jid>.jpg. Each user
        // therefore overwrites their own earlier save.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            try {
                String path = Environment.getExternalStorageDirectory() + "/qrcode/"
                        + HexUtil.encodeJid(ClientRequestManager.clientContext.loginInfo.profile.getJid()) + ".jpg";

                // Saves only after a code has been rendered. If it hasn't, the method falls
                // through and returns false with no message.
                if (qrBitmap != null)
                    return saveBitmap(path, captureScreen());
            } catch (IOException e) {
                e.printStackTrace();
                ToastAlone.showToast("\u4fdd\u5b58\u4e8c\u7ef4\u7801\u9519\u8bef");
            }
        } else {
            ToastAlone.showToast("\u5b58\u50a8\u5361\u9519\u8bef");
        }

        return false;
    }

    public void createQrCode(String qrCodeUrl) {

        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            // Content coding
            String characterSet = "utf-8";
            // The hints encode the content as UTF-8 and set a quiet zone of 3 modules around the
            // symbol.
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            // Picture padding
            hints.put(EncodeHintType.MARGIN, new Integer(3));

            int qrWidth = AndroidUtils.dpToPx(this, 300);
            int qrHeight = AndroidUtils.dpToPx(this, 300);
            QRCodeWriter encoder = new QRCodeWriter();
            // ZXing throws for empty content or content too long for the requested size. The catch
            // at the end then leaves the previous image and qrBitmap in place.
            BitMatrix matrix = encoder.encode(qrCodeUrl, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints);

            int width = qrWidth;
            int height = qrHeight;
            int[] pixels = new int[width * height];
            // Copies the bit matrix into row-major ARGB pixels, black for set modules and white
            // otherwise. For a 900 px width, module (2,1) lands at index 1 * 900 + 2 = 902.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = Color.BLACK;
                    } else {
                        pixels[y * width + x] = Color.WHITE;
                    }
                }
            }
            Bitmap plainBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            plainBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // Puts the launcher icon in the centre. If the overlay fails, qrBitmap becomes null,
            // which disables saving.
            qrBitmap = overlayLogo(plainBitmap, BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_launcher));

            qrCodeImage.setImageBitmap(qrBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Save qrcode image to SD card and add it to the gallery
     *
     * @param path target file path under /qrcode/
     * @param bm   image to save
     * @return whether the image was saved
     * @throws IOException
     */
    public boolean saveBitmap(String path, Bitmap bm) throws IOException {
        // Returns false when there is nothing to save or the cache helper reports no usable
        // storage.
        if (bm == null || !CacheUtils.isStorageAvailable()) {
            return false;
        }
        boolean isSuccess = false;
        File targetFile = new File(path);
        if (!targetFile.getParentFile().exists()) {
            CacheUtils.ensureParentDir(path);
        }
        // An existing file is deleted first so that createNewFile can succeed. If createNewFile
        // still returns false, the method returns false without writing.
        if (targetFile.exists()) {
            targetFile.delete();
        }

        if (targetFile.createNewFile()) {
            try {
                FileOutputStream fos = new FileOutputStream(targetFile);
                try {
                    // PNG is lossless, so the quality value of 100 is ignored.
                    bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // Also inserts a separate copy into the media store. The broadcast then asks the
                // media scanner to index the written file by its path.
                MediaStore.Images.Media.insertImage(this.getContentResolver(), bm, "", "");
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path));
                sendBroadcast(intent);
                isSuccess = true;
            } catch (Exception e) {
                isSuccess = false;
                e.printStackTrace();
            }
        }

        return isSuccess;
    }

    @Override
    public void onClick(View v) {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        switch (v.getId()) {
            case R.id.ll_save_qrcode: // Save your own QR code
                if (saveQrCode()) {
                    ToastAlone.showToast(this, "\u4fdd\u5b58\u6210\u529f");
                }

                break;
            case R.id.iv_refresh_error: // Re-send the request

                // Retrying repeats the same sequence as the first load: arm the 10-second timeout,
                // show the loading dialog, and run the fetcher again.
                messageHandler.sendEmptyMessageDelayed(1, 10 * 1000);
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                ApplicationC.threadPool.execute(qrCodeFetcher);

                break;

            case R.id.ll_sweep:
                // Opens the scanner screen for reading other codes.
                Intent intent = new Intent(this, QRCodeCaptureActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar must be prepared before setContentView and finished after it, which is why
        // the layout call sits between the two.
        titleBar = new LeftBackRightTextTitleBar(this);
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_personal_qrcode);
        titleBar.onPostActivityLayout();

        titleBar.setTitle("\u6211\u7684\u4e8c\u7ef4\u7801");
        titleBar.setRightText(R.string.common_save);
        // The title bar's click action runs the same save as the save item in onClick.
        titleBar.setOnImageClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (saveQrCode()) {
                    ToastAlone.showToast(PersonalQRcodeAct.this, "\u4fdd\u5b58\u6210\u529f");
                }
            }

        });

        this.bindViews();
        this.refreshErrorImage.setOnClickListener(this);

        loadingDialog = LoadingDialogHelper.createLoadingDialog(this, "\u6b63\u5728\u751f\u6210\u4e8c\u7ef4\u7801");
        loadingDialog.show();
        // This timeout covers the time until onStart starts the fetch. onStart posts another, and
        // both are removed together once a result arrives.
        messageHandler.sendEmptyMessageDelayed(1, 10 * 1000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Display my qrcode
        ContactInfo contact = ChatCache.getInstance().getChat(ClientRequestManager.clientContext.loginInfo.profile.getJid());
        ChatCache.getInstance().fetchChat(ClientRequestManager.clientContext.loginInfo.profile.getJid());
        showUserCard(contact);
    }
}
