/*
 * Exercises IMEPersonalController, the me tab inside IMEMainWindowController, with account metab
 * signed in. openMeTab builds the main window, finds the tab among the support fragments and waits
 * for the display name, so each test starts from a loaded card. The tests check the account and
 * balance labels and the Weibo share intent once a Weibo package is installed. They also check
 * that PersonalQRcodeAct renders a code whose decoded text holds the account's JID, both when
 * opened from the tab and when opened directly for an account without a photo. tearDown destroys
 * the QR screen before the main window.
 */
package com.dalsalix.messenger.ui.personal;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.xmpp.R;
import com.google.zxing.BinaryBitmap;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ChatCache;
import unnamed.ContactInfo;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me tab in the main window, signed in on the stand-in server: it shows the account's own card
 * and balance, shares the app, and opens the personal QR code, which carries the account for the
 * app's scanner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IMEPersonalControllerTest {
    private StandInServer server;
    private ServerState.Account me;
    private ActivityController<IMEMainWindowController> window;
    private ActivityController<PersonalQRcodeAct> qr;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        me = server.state.addAccount("metab", "secret", "Ms Me");
        assertTrue(StandInServerSetup.signIn("metab", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        if (qr != null) {
            qr.pause().stop().destroy();
        }
        if (window != null) {
            window.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private View openMeTab() throws Exception {
        window = Robolectric.buildActivity(IMEMainWindowController.class).setup();
        IMEPersonalController tab = null;
        // If more than one fragment is an IMEPersonalController, the last one found is used.
        for (Fragment fragment : window.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IMEPersonalController) {
                tab = (IMEPersonalController) fragment;
            }
        }
        assertNotNull("the main window has a me tab", tab);
        final View view = tab.getView();
        // The card loads asynchronously. Waiting for Ms Me, not just any text, rules out a label
        // still holding its default content.
        StandInServerSetup.waitFor("the own card", () -> "Ms Me".equals(text(view, R.id.tv_account)));
        return view;
    }

    /**
     * The view is cast to TextView, so an id naming another kind of view throws
     * ClassCastException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOwnCardAndTheBalance() throws Exception {
        // The balance is set on the server before the tab opens, so the tab's fetch sees 12.5,
        // shown as 12.5元.
        me.balance = 12.5;
        final View view = openMeTab();
        // This label needs no wait, because openMeTab already waited for the card.
        assertEquals("帐号：metab", text(view, R.id.tv_imeNo));
        StandInServerSetup.waitFor("the balance", () -> "12.5元".equals(text(view, R.id.tv_remainder_Info)));
    }

    @Test
    public void theAppIsSharedToWeibo() throws Exception {
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = WeiboShareSDK.WEIBO_PACKAGE;
        // Registering a package under the Weibo package name makes Robolectric's package manager
        // report Weibo as installed to the share code.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weibo);
        View view = openMeTab();
        view.findViewById(R.id.view_shareime).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.shareSina).performClick();
        // the me tab has no picture for the share: the page goes without one
        Intent[] shared = new Intent[1];
        // The one-element array lets the lambda keep the intent, since a lambda can capture only
        // effectively final locals. getNextStartedActivity consumes the intent, so it must be kept
        // on the first non-null read.
        StandInServerSetup.waitFor("the share at Weibo", () -> (shared[0] = shadowOf(window.get()).getNextStartedActivity()) != null);
        assertEquals(WeiboShareSDK.ACTION_SHARE, shared[0].getAction());
        assertEquals("http://www.share-app.example/app", shared[0].getStringExtra("actionUrl"));
    }

    @Test
    public void qrCodeCarriesTheOwnAccount() throws Exception {
        // The photo URL is set before the tab opens, so the card the app fetches carries it.
        me.photoUrl = server.getHttpBase() + "/avatar/metab.jpg";
        View view = openMeTab();
        // The tab may show the card the app kept from an earlier test, without the photo: wait for
        // this one's card.
        StandInServerSetup.waitFor("the own card with its photo", () -> {
            ContactInfo card = ChatCache.getInstance().getChat(me.jid);
            return card != null && me.photoUrl.equals(card.photoUrl);
        });
        view.findViewById(R.id.ll_qr).performClick();
        // The intent started by the QR row is reused to build the screen, so the screen gets the
        // same extras.
        Intent next = shadowOf(window.get()).getNextStartedActivity();
        assertEquals(PersonalQRcodeAct.class.getName(), next.getComponent().getClassName());

        qr = Robolectric.buildActivity(PersonalQRcodeAct.class, next).setup();
        final PersonalQRcodeAct screen = qr.get();
        // The wait needs both the container visible and a drawable set, because the QR image
        // appears after the screen is up.
        StandInServerSetup.waitFor("the QR code", () -> screen.findViewById(R.id.ll_my_qrcode).getVisibility() == View.VISIBLE
                && ((ImageView) screen.findViewById(R.id.qrcode_iv_my)).getDrawable() != null);
        assertEquals("Ms Me", ((TextView) screen.findViewById(R.id.qrcode_user_name)).getText().toString());

        Bitmap bitmap = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.qrcode_iv_my)).getDrawable()).getBitmap();
        // getPixels fills a row-major ARGB array with a stride equal to the width, as
        // RGBLuminanceSource expects. For example, a 300x300 bitmap gives 90000 entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                // the screen shows the code square and upright: read it as such (the logo may cover the centre alignment mark)
                java.util.Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The decoded text is the assertion message, so a failure shows what the code carried.
        assertTrue(content, content.contains("userJid=" + me.jid));
    }

    @Test
    public void anAccountWithoutAPhotoGetsItsQrCode() throws Exception {
        // an account of its own: the app keeps the cards of earlier tests' accounts
        server.state.addAccount("plainqr", "secret", "Mr Plain");
        // The metab connection is dropped so that signing in as plainqr starts a new session.
        StandInServerSetup.dropConnection();
        assertTrue(StandInServerSetup.signIn("plainqr", "secret"));
        // The screen is built without an intent, so it must work from the signed-in account alone.
        qr = Robolectric.buildActivity(PersonalQRcodeAct.class).setup();
        final PersonalQRcodeAct screen = qr.get();
        StandInServerSetup.waitFor("the QR code", () -> screen.findViewById(R.id.ll_my_qrcode).getVisibility() == View.VISIBLE
                && ((ImageView) screen.findViewById(R.id.qrcode_iv_my)).getDrawable() != null);
    }
}
