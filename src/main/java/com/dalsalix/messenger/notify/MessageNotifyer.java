/*
 * One instance, made by init, lives on the bus. onMessage filters each incoming packet, bumps that
 * chat's count and reposts the chat's notification, while onChatOpened and cancelAll clear counts
 * and notifications together. Counts are kept only in memory.
 */
package com.dalsalix.messenger.notify;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.xmpp.R;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import unnamed.ChatMessage;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.DatabaseManager;
import unnamed.MessageModels;
import unnamed.SettingsStore;

/**
 * Posts a notification for each message that arrives from another account while its chat is
 * neither open nor muted, one notification per chat counting its new messages. Opening it opens
 * that chat; opening the chat (NotifyMessage) clears it.
 */
public class MessageNotifyer extends ContextWrapper {
    /**
     * Screens are named as strings and launched by class name.
     */
    private static final String CHAT_SCREEN = "com.dalsalix.messenger.ui.conversation.IMEConversationDetailController";
    private static final String GROUP_CHAT_SCREEN = "com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController";

    public static MessageNotifyer instance;

    private final NotificationManager manager;
    /**
     * New-message count per chat jid, the number each notification shows.
     */
    private final Map<String, Integer> counts = new HashMap<>();

    private MessageNotifyer(Context context) {
        super(context);
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Creates the notifier once and registers it on the bus.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new MessageNotifyer(context.getApplicationContext());
            ConfigManager2.getProvider().register(instance);
        }
    }

    @Subscribe
    public void onMessage(MessageModels.PacketRef event) {
        ChatMessage message = event.packet;
        if (message == null) {
            return;
        }
        PIMEMessage.Packet.Builder packet = message.packetBuilder;
        String me = ClientRequestManager.clientContext.loginInfo.account.getJid();
        // Packets sent from this account never notify.
        if (packet.getSrcid().equals(me)) {
            return;
        }
        // Packet type 1 is a group: the chat is then the destination (the group), otherwise the
        // sender.
        boolean group = packet.getPackettype() == 1;
        SettingsStore settings = new SettingsStore(); // the switches of the settings screen (SettingAct)
        // Each chat type has its own switch; a new SettingsStore is read for every message.
        if (group ? !settings.isGroupMessageNotifyEnabled() : !settings.isMessageNotifyEnabled()) {
            return;
        }
        String jid = group ? packet.getDstid() : packet.getSrcid();
        // The open chat and muted chats get no notification, and their messages are not counted.
        if (jid.equals(ApplicationC.openChatJid) || DatabaseManager.conversationSettingDao.getFlags(jid).isMuted()) {
            return;
        }
        Integer count = counts.get(jid);
        // A chat's first message gives 1, its third gives 3, until the chat is opened.
        count = count == null ? 1 : count + 1;
        counts.put(jid, count);

        Intent intent = new Intent().setClassName(this, group ? GROUP_CHAT_SCREEN : CHAT_SCREEN);
        intent.putExtra("toJid", jid);
        intent.putExtra("fromNotify", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The jid's hash is the request code, so chats with different hashes get separate pending
        // intents; FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        PendingIntent open = PendingIntent.getActivity(this, jid.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String title = TextUtils.isEmpty(packet.getFromname()) ? jid : packet.getFromname();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_notify_message)
                .setContentTitle(title)
                .setContentText(getString(R.string.notify_new_message, count))
                .setTicker(title)
                .setAutoCancel(true)
                .setContentIntent(open);
        // Tag jid and id 1 give one notification per chat, replaced on each message; onChatOpened
        // cancels the same pair.
        manager.notify(jid, 1, builder.build());
    }

    @Subscribe
    public void onChatOpened(NotifyMessage event) {
        // Only an event with notify false clears anything; a null jid is ignored.
        if (!event.notify && event.jid != null) {
            counts.remove(event.jid);
            manager.cancel(event.jid, 1);
        }
    }

    /**
     * Clears every chat's count along with all of this app's notifications.
     */
    public void cancelAll() {
        counts.clear();
        manager.cancelAll();
    }
}
