package com.dalsalix.xmpp.utils;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.xmpp.BackgroundBus;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import roboguice.RoboGuice;

/**
 * Registers the older screens and fragments with the application's BackgroundBus, once each: the
 * bases call it at every start, and the bus refuses a second registration of the same object. The
 * bases let them go at destroy.
 */
public class BusRegistry {
    private static final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    public static synchronized void register(Object component) {
        if (registered.add(component)) {
            RoboGuice.getInjector(ApplicationC.appContext).getInstance(BackgroundBus.class).register(component);
        }
    }

    public static synchronized void unregister(Object component) {
        if (registered.remove(component)) {
            RoboGuice.getInjector(ApplicationC.appContext).getInstance(BackgroundBus.class).unregister(component);
        }
    }
}
