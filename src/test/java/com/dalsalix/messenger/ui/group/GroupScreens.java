package com.dalsalix.messenger.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;
import com.dalsalix.xmpp.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group's screens as a user reaches them: the group's chat (as the conversation list opens
 * it), the detail its title bar opens, and what the detail opens in turn.
 */
final class GroupScreens {
    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the screen that from asked for last, which must be of that class. */
    <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** The group's detail, from its chat's title bar, once it shows the group's members. */
    GroupDetailAct detail(String groupJid, int members) throws Exception {
        IMEConversationMUDetailController chat = open(IMEConversationMUDetailController.class,
                new Intent(RuntimeEnvironment.getApplication(), IMEConversationMUDetailController.class).putExtra("toJid", groupJid));
        chat.findViewById(R.id.title_bar_right).performClick();
        final GroupDetailAct detail = next(chat, GroupDetailAct.class);
        StandInServerSetup.waitFor("the members", () -> (members + "人").equals(((TextView) detail.findViewById(R.id.tv_groupMemberCount)).getText().toString()));
        return detail;
    }

    void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
    }
}
