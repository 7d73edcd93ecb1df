package com.dalsalix.xmpp;

import com.google.inject.Singleton;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The older screens' bus for work off the main thread: one for the application, posted to from any
 * thread, each event delivered on the thread that posts it.
 */
@Singleton
public class BackgroundBus extends Bus {
    public BackgroundBus() {
        super(ThreadEnforcer.ANY, "background");
    }
}
