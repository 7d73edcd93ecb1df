/*
 * Each handler runs on the background bus and hands its slow part to a pool thread. Sends go to
 * MessageRegistry.render, and a status lookup makes one HTTP call and posts a MessageStatusResult
 * to uiBus. A read mark changes the in-memory conversations at once and then the database.
 */
package com.dalsalix.xmpp.controllers.message;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.xmpp.BackgroundBus;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.squareup.otto.Subscribe;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AccountManager;

import unnamed.ChatMessage;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.ConversationItem;
import unnamed.DatabaseManager;
import unnamed.EnvironmentSelector;
import unnamed.HttpClient2;
import unnamed.MainThreadDispatcher;
import unnamed.MessageModels;

/**
 * Does on the current stack what the older screens and bubbles ask on the background bus: sends
 * their messages (ImageSendTask, through MessageRegistry's handlers), marks an opened homework or
 * rich card read (its stored dealedState), asks the server who received a message
 * (MessageStatusRequest). Answers go to the main-thread bus.
 */
@Singleton
public class MessageController {
    private final MainThreadDispatcher uiBus;

    @Inject
    public MessageController(BackgroundBus backgroundBus, MainThreadDispatcher uiBus) {
        this.uiBus = uiBus;
        // Registering here subscribes the singleton as soon as it is injected; without this call
        // none of the handlers would receive events.
        backgroundBus.register(this);
    }

    @Subscribe
    public void onSend(ImageSendTask task) {
        final MessageData data = new MessageData();
        // action wins over contentType: action "image/png" with contentType "text/plain" sends
        // image/png.
        data.mimeType = task.action != null ? task.action : task.contentType != null ? task.contentType : "text/plain";
        // bareJid wins over recipient, and payload over content, in the same way; useOriginal
        // travels as flagged.
        data.to = String.valueOf(task.bareJid != null ? task.bareJid : task.recipient);
        data.body = task.payload != null ? task.payload : task.content;
        data.flagged = task.useOriginal;
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MessageRegistry.render(data);
            }
        });
    }

    /** Asks the server who received the message (xmid, its id there): xmp/messageStatus.php. */
    @Subscribe
    public void onMessageStatus(final MessageStatusRequest request) {
        ApplicationC.executor.execute(new Runnable() {
            @Override
            public void run() {
                MessageStatusResult result = new MessageStatusResult();
                result.isMuc = request.isMuc;
                // FAIL is the default, so a non-zero code, an unparsable reply or any exception
                // all end as FAIL.
                result.status = MessageStatusCode.FAIL;
                try {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("xsid", AccountManager.getInstance().getToken());
                    params.put("jid", request.bareJid);
                    params.put("serverid", request.xmid);
                    JSONObject reply = new JSONObject(HttpClient2.get(EnvironmentSelector.getCurrent().iqApiUrl() + "xmp/messageStatus.php", params));
                    // A reply without code reads as -1 and so counts as failure.
                    if (reply.optInt("code", -1) == 0) {
                        JSONArray receivers = reply.getJSONArray("data");
                        result.items = new ArrayList<MessageStatusItem>();
                        for (int i = 0; i < receivers.length(); i++) {
                            MessageStatusItem item = new MessageStatusItem();
                            // getString throws when a receiver has no jid; control jumps to the
                            // catch, the items already added stay in the list, and status stays
                            // FAIL. A missing received reads as false.
                            item.jid = receivers.getJSONObject(i).getString("jid");
                            item.received = receivers.getJSONObject(i).optBoolean("received");
                            result.items.add(item);
                        }
                        result.status = MessageStatusCode.SUCCESS;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posted on every path, so the screen gets exactly one answer per request.
                uiBus.post(result);
            }
        });
    }

    @Subscribe
    public void onHomeworkRead(HomeworkReadEvent event) {
        markRead(event.stanzaId);
    }

    @Subscribe
    public void onRichCardOpened(RichCardTask task) {
        markRead(task.stanzaId);
    }

    /** The message (its stored id) is marked dealt with, where it is stored and where it is shown. */
    private static void markRead(final String stanzaId) {
        // A stanza id that is not an integer throws here, before any message is marked.
        final int id = Integer.parseInt(stanzaId);
        for (ConversationItem conversation : ClientRequestManager.clientContext.getConversationManager().getConversations()) {
            for (ChatMessage shown : conversation.getMessages()) {
                // Every shown copy with this id is marked, across all conversations, on the
                // calling thread, so bubbles change before the database write.
                if (shown != null && shown.id == id) {
                    shown.dealedState = 1;
                }
            }
        }
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                ChatMessage stored = DatabaseManager.messageDao.getPacketById(id);
                // A message missing from the database is marked only in memory, and nothing is
                // posted.
                if (stored != null) {
                    DatabaseManager.messageDao.updateDealedState(stored, null, 1);
                    MessageModels.ContentHolder changed = new MessageModels.ContentHolder();
                    // The change is posted through ConfigManager2's provider, with the stored
                    // message's destination id as its text.
                    changed.text = stored.packetBuilder.getDstid();
                    ConfigManager2.getProvider().post(changed);
                }
            }
        });
    }
}
