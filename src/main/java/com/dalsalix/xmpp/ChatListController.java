package com.dalsalix.xmpp;

import com.dalsalix.messenger.ApplicationC;

import unnamed.BareJid;
import unnamed.ClientRequestManager;

/**
 * The older screens' chat list actions, done as the conversation list does them.
 */
public class ChatListController {

    /** The chat leaves the conversation list (hidden on the server too), as the list's delete does. */
    public static void closeSession(BackgroundBus bus, final BareJid jid, boolean hide) {
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                ClientRequestManager.clientContext.getSessionState().conversationManager.hideConversation(ApplicationC.appContext, jid.toString());
            }
        });
    }
}
