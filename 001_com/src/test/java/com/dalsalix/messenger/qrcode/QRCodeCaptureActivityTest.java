package com.dalsalix.messenger.qrcode;

import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.view.SurfaceView;

import com.dalsalix.xmpp.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CameraManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QRCodeCaptureActivityTest {

    /** A camera frame (NV21) showing the code in its middle on white. */
    private static byte[] frameShowing(String text, int width, int height) throws Exception {
        int side = Math.min(width, height) / 2;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 0xFF);
        int left = (width - side) / 2, top = (height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }

    @Test
    public void scanningAGroupCodeOpensTheGroupJoinScreen() throws Exception {
        ActivityController<QRCodeCaptureActivity> controller = Robolectric.buildActivity(QRCodeCaptureActivity.class).setup();
        QRCodeCaptureActivity activity = controller.get();
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.preview_view)).getHolder());
        Point size = CameraManager.getInstance().getPreviewSize();
        assertNotNull("the camera opened on the preview surface", size);

        String link = "example-app://join.group.example?groupJid=class1";
        activity.onPreviewFrame(frameShowing(link, size.x, size.y), null);

        Intent next = null;
        long until = System.currentTimeMillis() + 10000;
        while (next == null && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("a read code opens a screen", next);
        assertEquals("com.dalsalix.messenger.ui.group.JoinGroupAct", next.getComponent().getClassName());
        assertEquals(link, next.getDataString());
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
