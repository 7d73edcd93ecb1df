package com.dalsalix.xmpp.views;

/**
 * A press held on a link of a LinkTextView: the view's long click runs, and when it is taken the
 * release opens no link.
 */
class LongPressRunnable implements Runnable {
    private final LinkTextView view;

    LongPressRunnable(LinkTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.suppressClick = view.performLongClick();
    }
}
