package com.dalsalix.messenger.ui.webact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.EditText;

import com.dalsalix.messenger.gensee.rt.RtPlayActivity;
import com.dalsalix.messenger.imagepicker.DeviceImages;
import com.dalsalix.messenger.ui.picture.PhotoCameraFragmentAc;
import com.dalsalix.xmpp.R;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;

import stubs.server.PaymentCalls;
import stubs.server.StandInServer;
import unnamed.AppVersionUtil;
import unnamed.ClientRequestManager;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A web page of the stand-in server in the app's web screen, signed in: what the page calls on its
 * JS bridge (WebViewJS) reaches the app, and the app's answers reach the page (pictures from the
 * album or the camera are uploaded and handed to it).
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewJSTest {
    private StandInServer server;
    private ActivityController<WebViewActivity> controller;
    private WebViewActivity screen;
    private WebView webView;
    private WebViewJS bridge;
    /**
     * The page address carries titlebarVisible=1, and openPage waits until exactly this URL was
     * loaded.
     */
    private String pageUrl;

    @Before
    public void openPage() throws Exception {
        server = StandInServerSetup.start();
        server.state.addAccount("webuser", "secret", "Web User");
        assertTrue(StandInServerSetup.signIn("webuser", "secret"));
        pageUrl = server.getHttpBase() + "/account/retrieveWay.do?titlebarVisible=1";
        controller = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("link_url", pageUrl)).setup();
        screen = controller.get();
        webView = (WebView) screen.findViewById(R.id.webview);
        // Waiting here makes the page load the last URL, so any later change of lastScript comes
        // from a bridge callback and not from the page itself.
        StandInServerSetup.waitFor("the page", () -> pageUrl.equals(shadowOf(webView).getLastLoadedUrl()));
        // The bridge is fetched from the WebView shadow under the name the page's script uses, so
        // these calls reach the same object the page would.
        bridge = (WebViewJS) shadowOf(webView).getJavascriptInterface("JavaScriptInterface");
    }

    @After
    public void close() throws Exception {
        // Torn down in the reverse order of openPage: the screen first, then the server.
        controller.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    /**
     * The WebView shadow records every loadUrl call, and callbacks to the page arrive as
     * javascript: URLs, so the last loaded URL is the latest callback.
     */
    private String lastScript() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void thePageGetsTheSession() throws Exception {
        // xsid is the session id kept on the static client context after sign-in; for an xsid of
        // abc the page gets javascript:getXsid('abc').
        String xsid = ClientRequestManager.clientContext.loginInfo.xsid;
        bridge.getXsid();
        StandInServerSetup.waitFor("the xsid handed to the page", () -> ("javascript:getXsid('" + xsid + "')").equals(lastScript()));

        // webGetNativeInfo answers directly with a JSON string instead of a script, and carries
        // the same xsid plus the app's version name under tappv.
        JSONObject info = new JSONObject(bridge.webGetNativeInfo());
        assertEquals(xsid, info.getString("xsid"));
        assertEquals(AppVersionUtil.getVersionName(screen), info.getString("tappv"));
    }

    @Test
    public void thePageOpensALiveClass() {
        // The join data is passed on unchanged as the join_live_data extra of the RtPlayActivity
        // intent.
        bridge.webJoinLive("{\"room_id\":\"42\"}");
        Intent live = shadowOf(screen).getNextStartedActivity();
        assertEquals(RtPlayActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("{\"room_id\":\"42\"}", live.getStringExtra("join_live_data"));
    }

    @Test
    public void thePageOpensAGroupChatOrAChat() throws Exception {
        bridge.startConversation("class1#muc@chat.example");
        StandInServerSetup.waitFor("the group chat", () -> shadowOf(screen).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so the peek for the second chat cannot see
        // the first one.
        Intent group = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController", group.getComponent().getClassName());
        assertEquals("class1#muc@chat.example", group.getStringExtra("toJid"));
        bridge.startConversation("bob@chat.example");
        StandInServerSetup.waitFor("the chat", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("com.dalsalix.messenger.ui.conversation.IMEConversationDetailController", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePageClosesItsScreen() {
        // webReturn finishes the web screen itself.
        bridge.webReturn();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void inputDialogRefusesEmptyTextAndHandsTheEscapedTextToThePage() throws Exception {
        // The third argument names the page function that gets the entered text.
        bridge.showSingleLineInputDialog("Class code", "six digits", "onCode");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty field is refused with a toast, and the dialog stays open.
        dialog.findViewById(R.id.inputOk).performClick();
        assertEquals("输入不能为空!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.inputEditText)).setText("it's\\1");
        // The Java literal sets the text it's\1; the callback escapes the quote and the backslash,
        // so the page gets onCode('it\'s\\1'), and the dialog closes.
        dialog.findViewById(R.id.inputOk).performClick();
        StandInServerSetup.waitFor("the callback", () -> "javascript:onCode('it\\'s\\\\1')".equals(lastScript()));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void theRegisterPageGetsItsCallbacks() throws Exception {
        // RegisterAct has its own WebView with a bridge under the same name; its callback lands in
        // that WebView, not in the test's screen.
        ActivityController<RegisterAct> register = Robolectric.buildActivity(RegisterAct.class).setup();
        WebView page = (WebView) register.get().findViewById(R.id.webview);
        ((WebViewJS) shadowOf(page).getJavascriptInterface("JavaScriptInterface")).showSingleLineInputDialog("Code", "", "onCode");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputEditText)).setText("123456");
        dialog.findViewById(R.id.inputOk).performClick();
        StandInServerSetup.waitFor("the callback", () -> "javascript:onCode('123456')".equals(shadowOf(page).getLastLoadedUrl()));
        // The extra screen is destroyed here because close only tears down the web screen.
        register.pause().stop().destroy();
    }

    @Test
    public void aliPayMakesAnOrderOnTheServerAndTellsThePageItIsUnpaid() throws Exception {
        bridge.openAliPay("0.01", "course-7");
        StandInServerSetup.waitFor("the payment's answer", () -> lastScript().startsWith("javascript:alipaySDKCallBackReturn("));
        // Exactly one order exists, made for course-7 by the signed-in account's JID.
        assertEquals(1, server.payments.orders.size());
        PaymentCalls.Order order = server.payments.orders.values().iterator().next();
        assertEquals("course-7", order.courseId);
        // the buyer is the signed-in user
        assertEquals(server.state.findAccount("webuser").jid, order.jid);
        // The payment is never made, so the order stays unpaid and the page gets status 6001 with
        // its message and an empty last field.
        assertTrue(!order.paid);
        String xsid = ClientRequestManager.clientContext.loginInfo.xsid;
        assertEquals("javascript:alipaySDKCallBackReturn('" + xsid + "','" + AppVersionUtil.getVersionName(screen)
                + "','6001','payment not made','')", lastScript());
    }

    @Test
    public void anOrderTheServerCannotMakeIsToldToThePage() throws Exception {
        // An empty amount is dropped before any request: the last loaded URL stays what it was.
        String before = lastScript();
        bridge.openAliPay("", "course-7");
        assertEquals(before, lastScript());

        String http = System.getProperty("server.http");
        // Pointing server.http at port 1 of localhost, where nothing listens, makes the order
        // request fail.
        System.setProperty("server.http", "http://127.0.0.1:1");
        try {
            bridge.openAliPay("0.01", "course-7");
        } finally {
            System.setProperty("server.http", http);
        }
        StandInServerSetup.waitFor("the refusal", () -> lastScript().startsWith("javascript:alipaySDKCallBackReturn("));
        // The failure reaches the page as status 1, a message and null as the last field, and the
        // server holds no order.
        assertTrue(lastScript(), lastScript().endsWith("','1','生成订单失败，请稍候再试','null')"));
        assertEquals(0, server.payments.orders.size());
    }

    @Test
    public void picturesThePageAsksForAreUploadedAndHandedToIt() throws Exception {
        // External storage is marked mounted so pictures can be written to it, and DeviceImages
        // stands in for the media store, cleared so the newest image is the one added here.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        DeviceImages.images.clear();
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/page.jpg");
        FileUtils.writeByteArrayToFile(picture, "page picture".getBytes("UTF-8"));
        DeviceImages.add(picture, "Camera");
        // The argument is the number of pictures the page wants; the album choice passes it on as
        // choose_photo_num.
        bridge.webNeedSelectImage("2");
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.mobile_phone_album).performClick();
        Intent photos = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoCameraFragmentAc.class.getName(), photos.getComponent().getClassName());
        assertEquals(2, photos.getIntExtra("choose_photo_num", 0));

        // The picker is built from the intent the web screen started; pickNewest answers the
        // picker's gallery request with the newest device image.
        ActivityController<PhotoCameraFragmentAc> picker = Robolectric.buildActivity(PhotoCameraFragmentAc.class, photos).setup();
        DeviceImages.pickNewest(picker.get(), shadowOf(picker.get()).getNextStartedActivityForResult().intent);
        StandInServerSetup.waitFor("the picture's address", () -> lastScript().startsWith("javascript:addImg('" + server.getHttpBase()));
        // Kept so the camera case can wait for a script that differs from this one.
        String album = lastScript();
        picker.pause().stop().destroy();

        // or a photo taken with the camera (the device's media store files it)
        bridge.webNeedSelectImage("1");
        ShadowDialog.getLatestDialog().findViewById(R.id.photograph).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoCameraFragmentAc.class.getName(), camera.getComponent().getClassName());
        picker = Robolectric.buildActivity(PhotoCameraFragmentAc.class, camera).setup();
        // The picker starts the camera with EXTRA_OUTPUT naming the file; the test writes the
        // photo bytes there as a camera app would, then returns RESULT_OK.
        Intent capture = shadowOf(picker.get()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] photo = "photo bytes".getBytes("UTF-8");
        FileUtils.writeByteArrayToFile(new File(output.getPath()), photo);
        shadowOf(picker.get()).receiveResult(capture, Activity.RESULT_OK, new Intent());
        StandInServerSetup.waitFor("the photo's address", () -> !album.equals(lastScript()) && lastScript().startsWith("javascript:addImg('" + server.getHttpBase()));
        String url = lastScript().substring("javascript:addImg('".length(), lastScript().indexOf("'", "javascript:addImg('".length()));
        // The bytes fetched from that address match the photo, so the file the camera wrote is the
        // one that was uploaded.
        assertArrayEquals(photo, IOUtils.toByteArray(new URL(url)));
        picker.pause().stop().destroy();
    }

    @Test
    public void aPhotoTakenWhileThePickerWasRecreatedIsHandedToThePage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        bridge.webNeedSelectImage("1");
        ShadowDialog.getLatestDialog().findViewById(R.id.photograph).performClick();
        ActivityController<PhotoCameraFragmentAc> picker = Robolectric.buildActivity(PhotoCameraFragmentAc.class, shadowOf(screen).getNextStartedActivity()).setup();
        // The request code is kept so the result can be delivered by hand after the picker is
        // recreated.
        ShadowActivity.IntentForResult capture = shadowOf(picker.get()).getNextStartedActivityForResult();
        byte[] photo = "photo bytes".getBytes("UTF-8");
        FileUtils.writeByteArrayToFile(new File(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), photo);
        // the picker is recreated (the phone turned) while the camera app is open
        picker.recreate();
        // After recreate, picker.get() is a new instance; the result with the original request
        // code must still lead to the upload, so the capture's state has to outlive the
        // recreation.
        shadowOf(picker.get()).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, new Intent());
        StandInServerSetup.waitFor("the photo's address", () -> lastScript().startsWith("javascript:addImg('" + server.getHttpBase()));
        // Same address extraction as in the camera case of the previous test.
        String url = lastScript().substring("javascript:addImg('".length(), lastScript().indexOf("'", "javascript:addImg('".length()));
        assertArrayEquals(photo, IOUtils.toByteArray(new URL(url)));
        picker.pause().stop().destroy();
    }
}
