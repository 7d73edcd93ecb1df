package com.dalsalix.messenger.ui.personal;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * The signature editor keeps at most 50 characters (the text goes back to the last one that fit)
 * and refuses characters the servers don't keep.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureActTest {
    private ActivityController<SignatureAct> screen;

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
    }

    @Test
    public void signatureStaysWithinFiftyCharactersOfKeptText() {
        screen = Robolectric.buildActivity(SignatureAct.class).setup();
        EditText input = (EditText) screen.get().findViewById(R.id.description);
        TextView left = (TextView) screen.get().findViewById(R.id.description_length);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 50; i++) {
            text.append('a');
        }
        input.setText(text);
        assertEquals("0", left.getText().toString());
        assertEquals(Color.RED, left.getCurrentTextColor());

        input.append("b");
        assertEquals(text.toString(), input.getText().toString());
        assertEquals("最多输入50个字", ShadowToast.getTextOfLatestToast());

        input.setText("happy \uD83D\uDE00");
        screen.get().findViewById(R.id.title_bar_right).performClick();
        assertEquals("不支持该签名", ShadowToast.getTextOfLatestToast());
    }
}
