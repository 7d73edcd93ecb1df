/*
 * Tests ManagerStuAct, the parent's list of bound children, against a StandInServer. setUp gives
 * the parent one child record, loads the server's data file with the pupils and their invitation
 * codes, and signs in; open builds the screen and waits until its ViewPager has an adapter, so a
 * test can change server state before the screen loads. The rename and bind tests drive a second
 * screen kept in other, check the server's records, then wait for the pager to reload; the unbind
 * test works through the title bar's dialogs. tearDown destroys other, then the screen unless it
 * is already destroyed.
 */
package com.dalsalix.messenger.ui.stu;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.messenger.ui.personal.AddStuAct;
import com.dalsalix.messenger.ui.personal.ModStuNameAct;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A parent's children on the stand-in server: the bound child is shown and renamed, another is
 * bound with the school's invitation code (once), and a child is unbound.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerStuActTest {
    private StandInServer server;
    private ServerState.Account me;
    private ActivityController<ManagerStuAct> screen;
    private ActivityController<?> other;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        me = server.state.addAccount("meparent", "secret", "A Parent");
        ServerState.Student child = new ServerState.Student("s1", "No. 1 School", "Class 3");
        child.alias = "Xiaoming";
        child.role = "爸爸";
        child.regCode = "INV100";
        // Added before sign-in, so the screen's first load shows this child.
        me.students.add(child);
        // the school's pupils and their invitation codes
        server.load(new File(StandInServer.DATA_FILE));
        assertTrue(StandInServerSetup.signIn("meparent", "secret"));
    }

    /**
     * Kept apart from setUp so childIsUnbound can add a second child before the screen loads.
     */
    private void open() throws Exception {
        screen = Robolectric.buildActivity(ManagerStuAct.class).setup();
        StandInServerSetup.waitFor("the children", () -> pager().getAdapter() != null);
    }

    @After
    public void tearDown() throws Exception {
        if (other != null) {
            other.pause().stop().destroy();
        }
        if (screen != null && !screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private ViewPager pager() {
        return (ViewPager) screen.get().findViewById(R.id.manage_stu_vp);
    }

    private String shown(int id) {
        // Takes the pager child at the current item's index; if that child is not there yet this
        // throws NullPointerException, which is why the rename wait checks getChildCount first.
        return ((TextView) pager().getChildAt(pager().getCurrentItem()).findViewById(id)).getText().toString();
    }

    @Test
    public void childIsShownAndRenamed() throws Exception {
        open();
        assertEquals("Xiaoming", shown(R.id.stu_name));
        assertEquals("Class 3", shown(R.id.stu_class));
        // With one child the page indicator is hidden; the bind test expects it visible once there
        // are two.
        assertEquals(View.GONE, screen.get().findViewById(R.id.manage_stu_num_navi).getVisibility());

        // Tapping the name area opens the rename screen, built next from the recorded intent.
        pager().getChildAt(0).findViewById(R.id.stu_name_all).performClick();
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(ModStuNameAct.class.getName(), next.getComponent().getClassName());
        ActivityController<ModStuNameAct> rename = Robolectric.buildActivity(ModStuNameAct.class, next).setup();
        other = rename;
        ((EditText) rename.get().findViewById(R.id.parent_reg_stu_name_et)).setText("Xiao Ming");
        rename.get().findViewById(R.id.title_bar_right).performClick();
        // The server's record changes first; the list is then polled for the same name.
        StandInServerSetup.waitFor("the new name on the server", () -> "Xiao Ming".equals(me.students.get(0).alias));
        // the rename screen tells the list, which loads again
        StandInServerSetup.waitFor("the new name on the list", () -> pager().getChildCount() > 0 && "Xiao Ming".equals(shown(R.id.stu_name)));
        // The rename changes only the alias; the role set in setUp is kept.
        assertEquals("爸爸", me.students.get(0).role);
    }

    @Test
    public void anotherChildIsBoundWithAnInvitationOnce() throws Exception {
        open();
        // The bind entry sits on the current child's page.
        pager().getChildAt(0).findViewById(R.id.stu_bind).performClick();
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(AddStuAct.class.getName(), next.getComponent().getClassName());
        ActivityController<AddStuAct> add = Robolectric.buildActivity(AddStuAct.class, next).setup();
        other = add;
        AddStuAct act = add.get();
        ((EditText) act.findViewById(R.id.parent_reg_stu_name_et)).setText("Xiaohong");
        act.findViewById(R.id.reg_role_v).performClick();
        // The role is chosen in a dialog; the mama button sets the role the server stores, checked
        // below.
        ShadowDialog.getLatestDialog().findViewById(R.id.mama_btn).performClick();
        ((EditText) act.findViewById(R.id.parent_reg_random_et)).setText("INV111002");
        act.findViewById(R.id.title_bar_right).performClick();
        // The bind screen finishes once binding succeeds, so finishing is the signal to poll.
        StandInServerSetup.waitFor("the binding", () -> act.isFinishing());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The new child is appended after the existing one, at index 1.
        assertEquals(2, me.students.size());
        assertEquals("妈妈", me.students.get(1).role);
        assertEquals("Class 1", me.students.get(1).className);
        StandInServerSetup.waitFor("two children on the list", () -> pager().getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.manage_stu_num_navi).getVisibility());

        // the same code again is refused as used
        other.pause().stop().destroy();
        // This time the screen is built with no intent.
        ActivityController<AddStuAct> again = Robolectric.buildActivity(AddStuAct.class).setup();
        other = again;
        ((EditText) again.get().findViewById(R.id.parent_reg_stu_name_et)).setText("Xiaohong");
        again.get().findViewById(R.id.reg_role_v).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mama_btn).performClick();
        ((EditText) again.get().findViewById(R.id.parent_reg_random_et)).setText("INV111002");
        again.get().findViewById(R.id.title_bar_right).performClick();
        // The refusal appears as a dialog; null checks cover the polls made before any dialog or
        // message view exists.
        StandInServerSetup.waitFor("the refusal", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView message = d == null ? null : (TextView) d.findViewById(R.id.tv_message);
            return message != null && "邀请码已被使用".equals(message.getText().toString());
        });
        // The refused code adds no child.
        assertEquals(2, me.students.size());
    }

    @Test
    public void childIsUnbound() throws Exception {
        server.state.invitations.clear();
        ServerState.Student second = new ServerState.Student("s3", "No. 1 School", "Class 2");
        second.alias = "Xiaogang";
        second.role = "妈妈";
        second.regCode = "INV300";
        // Added before open, so the pager loads two children.
        me.students.add(second);
        open();
        assertEquals(2, pager().getAdapter().getCount());

        screen.get().findViewById(R.id.title_bar_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.unbind).performClick();
        // The menu's unbind item opens a confirmation, and each click goes to whichever dialog is
        // latest.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        StandInServerSetup.waitFor("the unbinding", () -> me.students.size() == 1);
        // The first child, with INV100, is removed, leaving the second one.
        assertEquals("INV300", me.students.get(0).regCode);
        StandInServerSetup.waitFor("one child on the list", () -> pager().getAdapter().getCount() == 1);
    }
}
