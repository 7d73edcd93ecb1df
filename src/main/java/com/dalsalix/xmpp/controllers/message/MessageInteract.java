package com.dalsalix.xmpp.controllers.message;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.messenger.message.frag.MessageFragmentRouter;
import com.google.inject.Inject;

import unnamed.BareJid;

/**
 * The message fragments of an older screen that shows a chat (MessageFragmentRouter over
 * MessageRegistry's fragments), injected for its activity: restoreInstanceState adds them,
 * setPeer names the chat.
 */
public class MessageInteract extends MessageFragmentRouter {
    @Inject
    public MessageInteract(Activity activity) {
        super(MessageRegistry.fragmentFactories, ((FragmentActivity) activity).getSupportFragmentManager());
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        attachFragments(savedInstanceState);
    }

    public void setPeer(BareJid peer, boolean isGroup) {
        setVoiceTarget(peer.toString(), isGroup);
    }
}
