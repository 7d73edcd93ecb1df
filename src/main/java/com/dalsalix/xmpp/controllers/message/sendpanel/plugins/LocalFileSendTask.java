package com.dalsalix.xmpp.controllers.message.sendpanel.plugins;

import java.util.List;

/**
 * Sends the picked files, one message each, to the chat the plug-in was started for.
 */
class LocalFileSendTask implements Runnable {
    private final LocalFilePluginInteractFragment fragment;
    private final List<String> paths;

    LocalFileSendTask(LocalFilePluginInteractFragment fragment, List<String> paths) {
        this.fragment = fragment;
        this.paths = paths;
    }

    @Override
    public void run() {
        for (String path : paths) {
            fragment.sendFile(path);
        }
    }
}
