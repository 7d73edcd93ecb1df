package com.dalsalix.messenger;

import android.app.Application;
import android.content.Context;

import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.xmpp.controllers.message.CalendarController;
import com.dalsalix.xmpp.controllers.message.MessageController;
import com.dalsalix.xmpp.utils.BusRegistry;
import com.google.inject.AbstractModule;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import roboguice.RoboGuice;

import com.squareup.picasso.Picasso;

import unnamed.AppBootstrap;
import unnamed.AppConstants;
import unnamed.ConfigManager2;
import unnamed.ContactRequestHandler;
import unnamed.DatabaseManager;
import unnamed.EnvironmentSelector;
import unnamed.MainThreadDispatcher;
import unnamed.PictureUploader2;
import unnamed.PictureUploaderManager;
import unnamed.Statistics;

/**
 * The application: holds the shared executors and the state that screens read statically, and
 * sets up what the rest of the app expects to exist before any screen starts.
 */
public class ApplicationC extends Application {
    public static ExecutorService threadPool = Executors.newCachedThreadPool();
    public static ExecutorService executor = Executors.newFixedThreadPool(4);
    public static Context appContext;
    /** The user type ("teacher", "parent", "common_teacher" ...) read from the sign-in reply. */
    public static String channel = "unknown";
    /** The jid of the open chat, and its kind (1 one-to-one, 2 group, 0 none). */
    public static String openChatJid = "";
    public static int openChatKind;
    public static int extraUnreadCount;
    public static double latitude;
    public static double longitude;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        DatabaseManager.context = this;
        EnvironmentSelector.initialize();
        ConfigManager2.setProvider(MainThreadDispatcher.getInstance());
        Statistics.init(this, AppConstants.appKey, AppConstants.appSecret);
        AppBootstrap.init(this);
        new AccountPrefs(this);
        PictureUploaderManager.getInstance().setUploader(new PictureUploader2(this));
        // the older screens' injector (their buses); RoboGuice reads no annotation database here
        RoboGuice.setUseAnnotationDatabases(false);
        RoboGuice.getOrCreateBaseApplicationInjector(this, RoboGuice.DEFAULT_STAGE, RoboGuice.newDefaultRoboModule(this), new AbstractModule() {
            @Override
            protected void configure() {
                bind(MainThreadDispatcher.class).toInstance(MainThreadDispatcher.getInstance());
                bind(Picasso.class).toInstance(Picasso.with(ApplicationC.this));
                // the older chat side's requests on the background bus (XmppService's controllers)
                bind(MessageController.class).asEagerSingleton();
                bind(CalendarController.class).asEagerSingleton();
            }
        });
        // the older contact screens' requests on the background bus, and the group events it keeps up with
        ContactRequestHandler contactRequests = new ContactRequestHandler();
        BusRegistry.register(contactRequests);
        MainThreadDispatcher.getInstance().register(contactRequests);
    }
}
