/*
 * Feeds QRCodeCaptureActivity one synthetic camera frame and checks which screen it opens.
 * frameShowing draws a QR code into the luma plane of an NV21 buffer. scan opens the camera on the
 * preview surface and passes the frame to onPreviewFrame, then polls until a started activity
 * appears or ten seconds pass.
 */
package com.dalsalix.messenger.qrcode;

import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.view.SurfaceView;

import com.dalsalix.xmpp.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Map;

import unnamed.CameraManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QRCodeCaptureActivityTest {

    /** A camera frame (NV21) showing the code in its middle on white. */
    private static byte[] frameShowing(String text, int width, int height, Map<EncodeHintType, ?> hints) throws Exception {
        // The code is a square half the shorter side: for a 640 x 480 preview, side 240, left 200,
        // top 120.
        int side = Math.min(width, height) / 2;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side, hints);
        // NV21 holds a full-size luma plane followed by a half-size chroma plane, so 640 x 480
        // needs 460800 bytes; filled with 0xFF, the luma is white.
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 0xFF);
        int left = (width - side) / 2, top = (height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    // Only luma bytes are written: each dark module becomes 0 at its row and
                    // column in the frame.
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }

    @Test
    public void aCodeWhoseDataLooksLikeACornerMarkIsRead() throws Exception {
        // This group's code, at GroupQrAct's level Q, holds a run of data shaped like a corner mark
        // above its lower-left corner mark: zxing's plain reader stops there and never reads it.
        scan("example-app://join.group.example?groupJid=78bf97f07f3fa6fec48a0173701f237d#muc@chat.example",
                Collections.singletonMap(EncodeHintType.ERROR_CORRECTION, "Q"));
    }

    private static void scan(String link, Map<EncodeHintType, ?> hints) throws Exception {
        ActivityController<QRCodeCaptureActivity> controller = Robolectric.buildActivity(QRCodeCaptureActivity.class).setup();
        QRCodeCaptureActivity activity = controller.get();
        // surfaceCreated is called by hand so the camera opens; the preview size it sets decides
        // the frame's dimensions.
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.preview_view)).getHolder());
        Point size = CameraManager.getInstance().getPreviewSize();
        assertNotNull("the camera opened on the preview surface", size);

        // The camera argument is passed as null.
        activity.onPreviewFrame(frameShowing(link, size.x, size.y, hints), null);

        Intent next = null;
        long until = System.currentTimeMillis() + 10000;
        // Sleeps in real time and idles the main looper on each turn so work posted back to it
        // runs, for at most ten seconds.
        while (next == null && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("a read code opens a screen", next);
        // The link opens JoinGroupAct with the link as its data, and the scanner finishes.
        assertEquals("com.dalsalix.messenger.ui.group.JoinGroupAct", next.getComponent().getClassName());
        assertEquals(link, next.getDataString());
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
