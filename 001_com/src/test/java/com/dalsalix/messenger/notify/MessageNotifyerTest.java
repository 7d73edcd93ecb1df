package com.dalsalix.messenger.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalsalix.messenger.ApplicationC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.ChatMessage;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.DatabaseManager;
import unnamed.MessageModels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageNotifyerTest {

    private static void receive(String from, String to, int packetType) {
        MessageModels.PacketRef ref = new MessageModels.PacketRef();
        ref.packet = new ChatMessage();
        ref.packet.packetBuilder.setSrcid(from).setDstid(to).setPackettype(packetType).setFromname("Peer");
        ConfigManager2.getProvider().post(ref);
    }

    @After
    public void tearDown() {
        ClientRequestManager.clientContext.loginInfo.account.clearJid();
    }

    @Test
    public void messageFromAnotherAccountIsNotifiedUntilItsChatOpens() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        ClientRequestManager.clientContext.loginInfo.account.setJid("me@im.example");
        // the account's stores, which sign-in opens (the chats' settings among them)
        DatabaseManager.instance = new DatabaseManager();
        MessageNotifyer.init(app);

        receive("peer@im.example", "me@im.example", 0);
        receive("peer@im.example", "me@im.example", 0);
        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification("peer@im.example", 1);
        assertEquals("Peer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("2条新消息", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.dalsalix.messenger.ui.conversation.IMEConversationDetailController", open.getComponent().getClassName());
        assertEquals("peer@im.example", open.getStringExtra("toJid"));
        assertTrue(open.getBooleanExtra("fromNotify", false));

        // A group message is notified under its group and opens the group chat.
        receive("peer@im.example", "class1#muc@im.example", 1);
        Intent openGroup = shadowOf(notifications.getNotification("class1#muc@im.example", 1).contentIntent).getSavedIntent();
        assertEquals("com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController", openGroup.getComponent().getClassName());

        // Nothing for this account's own messages, nor for the chat that is open.
        receive("me@im.example", "other@im.example", 0);
        ApplicationC.tag = "other@im.example";
        receive("other@im.example", "me@im.example", 0);
        ApplicationC.tag = "";
        assertEquals(2, notifications.size());

        ConfigManager2.getProvider().post(new NotifyMessage("peer@im.example", 1, false));
        assertEquals(1, notifications.size());
        MessageNotifyer.instance.cancelAll();
        assertEquals(0, notifications.size());
    }
}
