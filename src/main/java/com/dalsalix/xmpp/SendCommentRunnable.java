package com.dalsalix.xmpp;

/**
 * The comment typed under a shared link's card, sent after the card.
 */
class SendCommentRunnable implements Runnable {
    private final ShareLinkDialogFragment fragment;
    private final String comment;

    SendCommentRunnable(ShareLinkDialogFragment fragment, String comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public void run() {
        fragment.sendTextMessage(comment, fragment.contactJid, fragment.isGroup);
    }
}
