/*
 * Checks the own-card screen against a StandInServer. setUp starts the server, adds one account,
 * signs it in, opens VCardEditorAct and waits until the name field shows the account's display
 * name, so each test begins from a loaded card. Each test acts through the UI, then polls the
 * server's account record and then the card's text, checking the trip from screen to server and
 * back. tearDown destroys the editor only when a test built it, then the card, then stops the
 * server.
 */
package com.dalsalix.messenger.ui.personal;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.messenger.ui.group.EditTextContextAct;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.GenderDialog;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing one's own card on the stand-in server: the gender is saved from the card screen, the
 * name through the text editor it opens; the server keeps both and the card shows them again.
 */
@RunWith(RobolectricTestRunner.class)
public class VCardEditorActTest {
    private StandInServer server;
    private ServerState.Account me;
    private ActivityController<VCardEditorAct> card;
    /**
     * Stays null unless the name test builds the editor from the intent the card started, which is
     * why tearDown checks it.
     */
    private ActivityController<EditTextContextAct> editor;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        me = server.state.addAccount("mecard", "secret", "Ms Card");
        // Sign-in must succeed before the card is built, because the wait below expects this
        // account's display name on it.
        assertTrue(StandInServerSetup.signIn("mecard", "secret"));
        card = Robolectric.buildActivity(VCardEditorAct.class).setup();
        // The card fills in asynchronously, so the field is polled rather than read once.
        StandInServerSetup.waitFor("the own card", () -> "Ms Card".equals(text(R.id.tv_name)));
    }

    @After
    public void tearDown() throws Exception {
        if (editor != null) {
            editor.pause().stop().destroy();
        }
        card.pause().stop().destroy();
        StandInServerSetup.stop(server);
    }

    /**
     * Reads a view on the card by id as a String, and throws ClassCastException if that view is
     * not a TextView.
     */
    private String text(int id) {
        return ((TextView) card.get().findViewById(id)).getText().toString();
    }

    @Test
    public void genderIsSavedAndShownAgain() throws Exception {
        // The account row shows the login name, not the display name "Ms Card".
        assertEquals("mecard", text(R.id.tv_imeNo));
        card.get().findViewById(R.id.view_gender).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The click must have opened the gender picker as Robolectric's latest dialog.
        assertTrue(dialog instanceof GenderDialog);
        dialog.findViewById(R.id.btn_woman_sex).performClick();
        // The server record is checked before the card: after the woman button the server holds
        // "2" and the card shows its own text for it.
        StandInServerSetup.waitFor("the gender on the server", () -> "2".equals(me.gender));
        StandInServerSetup.waitFor("the gender on the card", () -> "女".equals(text(R.id.tv_gender)));
    }

    @Test
    public void nameIsSavedThroughTheEditorAndShownAgain() throws Exception {
        card.get().findViewById(R.id.view_name).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // editor itself from that intent.
        Intent next = shadowOf(card.get()).getNextStartedActivity();
        assertEquals(EditTextContextAct.class.getName(), next.getComponent().getClassName());
        editor = Robolectric.buildActivity(EditTextContextAct.class, next).setup();
        EditText name = (EditText) editor.get().findViewById(R.id.et_name);
        // The current name is passed to the editor as the field's hint, not as its text.
        assertEquals("Ms Card", name.getHint().toString());
        name.setText("Mr Card");
        // The title bar's right button submits; the server must then hold the new name before the
        // card is expected to show it.
        editor.get().findViewById(R.id.title_bar_right).performClick();
        StandInServerSetup.waitFor("the name on the server", () -> "Mr Card".equals(me.name));
        StandInServerSetup.waitFor("the name on the card", () -> "Mr Card".equals(text(R.id.tv_name)));
    }
}
