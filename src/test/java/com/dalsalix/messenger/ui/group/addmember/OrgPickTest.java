package com.dalsalix.messenger.ui.group.addmember;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Picking people from the school's organisation tree while starting a group chat: the tree comes
 * from the server level by level, and tapping a person in it adds them to the selection.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgPickTest {
    private StandInServer server;
    private ActivityController<AddGroupMemberAct> screen;
    private ServerState.Account parent;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        // a teacher's account: the server hands its kind at sign-in, and the picker offers the tree
        server.state.addAccount("teacher", "secret", "Teacher").role = "teacher";
        parent = server.state.addAccount("parent", "secret", "Parent");
        server.orgs.addOrg("1", "", "Primary school");
        server.orgs.addOrg("11", "1", "Grade 1");
        server.orgs.addOrg("111", "11", "Class 1", "teacher", "parent");
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    /** Waits for the row of that name in the shown level of the tree and taps it. */
    private void tap(final AddGroupMemberAct act, final String name) throws Exception {
        final int[] position = {-1};
        final ListView[] list = new ListView[1];
        StandInServerSetup.waitFor("the row " + name, () -> {
            Fragment shown = act.getSupportFragmentManager().findFragmentById(R.id.content);
            if (!(shown instanceof OrgFragment) || shown.getView() == null) {
                return false;
            }
            list[0] = ((OrgFragment) shown).getListView();
            ListAdapter adapter = list[0].getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (name.equals(String.valueOf(adapter.getItem(i)))) {
                    position[0] = i;
                    return true;
                }
            }
            return false;
        });
        list[0].performItemClick(null, position[0], position[0]);
    }

    @Test
    public void aPersonPickedInTheTreeIsSelected() throws Exception {
        screen = Robolectric.buildActivity(AddGroupMemberAct.class, new Intent().putExtra("from", 4)).setup();
        final AddGroupMemberAct act = screen.get();
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_org).getVisibility());
        act.findViewById(R.id.tv_org).performClick();
        tap(act, "Primary school");
        tap(act, "Grade 1");
        tap(act, "Class 1");
        tap(act, "Parent");
        // the picked person's picture in the bar of the picked, and the count on the button
        assertNotNull(act.findViewById(R.id.selected_avatar).findViewWithTag(parent.jid));
        assertEquals(act.getString(R.string.btn_ok) + "(1)", ((Button) act.findViewById(R.id.confirm_btn)).getText().toString());
        assertTrue(act.findViewById(R.id.confirm_btn).isEnabled());
    }
}
