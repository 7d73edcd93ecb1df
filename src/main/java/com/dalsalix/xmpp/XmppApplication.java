/*
 * Sets up process-wide state when Android creates the application: it publishes itself as the
 * static instance and then runs a fixed chain of init steps before any activity or service starts.
 * Account settings are loaded first because the session config and logging steps read them from
 * the settings field. The chain configures the session from those settings, sets up the image
 * cache and loader, and restores a saved session when both a key and an account name are stored.
 * It then records a start event, creates the shared thread pool and submits the startup task to
 * it. Other code reads and writes the public fields as shared application state.
 */
package com.dalsalix.xmpp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.text.TextUtils;

import com.dalsalix.api.utils.picure.ImageLoader;
import com.dalsalix.xmpp.stu.StuInfo;
import com.dalsalix.xmpp.utils.FileSizeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import roboguice.RoboGuice;

import unnamed.AppInitializer;
import unnamed.PictureFileCache;
import unnamed.AccountController;
import unnamed.AccountInfo;
import unnamed.AccountManager;
import unnamed.EventTracker;
import unnamed.ChatAccountPlugin;
import unnamed.SessionEntry;
import unnamed.ImageLoadAdapter;
import unnamed.PluginItem;
import unnamed.AppListener;
import unnamed.SessionManager;
import unnamed.EventParams;
import unnamed.Stats;

public class XmppApplication extends Application {

    /**
     * Assigned at the start of onCreate, before any init step runs, so it is null until Android
     * has created the application.
     */
    public static XmppApplication instance = null;

    public static String processName;

    private List<Activity> activities = new LinkedList();

    public Handler handler;

    public AppState store = new AppState();

    public String jid;

    public List<StuInfo> contacts = new ArrayList();

    public static String sessionKey = "";

    /**
     * Filled by initAccountManager; initSessionConfig and initLogging both dereference it, so they
     * must run after that step.
     */
    AccountInfo settings;

    /**
     * Set by initAccount from the injected account controller and used as the lookup key in
     * getAccountToken; it may be empty or null when no account is stored.
     */
    public static String currentAccount;

    public List<StuInfo> getContacts() {
        return this.contacts;
    }

    public void setJid(String paramString) {
        this.jid = paramString;
    }

    public void setContacts(List<StuInfo> paramList) {
        this.contacts = paramList;
    }

    public static PackageInfo packageInfo;
    public static String appVersion;
    private void initAppContext() {
        Stats.appContext = this.getApplicationContext();
    }

    private void initImageCache() {
        try {
            File imageCacheDir = new File(FileSizeUtils.getStorageDir(this), "image");
            // The limit is 50L * 1024 * 1024 = 52,428,800 bytes. Any exception, including one from
            // resolving the storage directory, is only printed, so startup continues even if the
            // cache did not initialize.
            PictureFileCache.getInstance().init(imageCacheDir, 50L * 1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAccountManager() {
        AccountManager.init(this.getApplicationContext());
        settings = AccountManager.getAccountInfo();
    }

    @TargetApi(value = 9)
    private void initLegacyCompat() {
    }

    private void initImageLoader() {
        ImageLoader.getInstance().setImageLoadInterface(new ImageLoadAdapter());
    }

    private void initLogging() {
        AccountSession.getInstance().setDebug(this.settings.isDebug());
        // Turns off java.util.logging output from the Apache HTTP and Guice loggers, whatever the
        // debug flag says.
        Logger.getLogger("org.apache.http").setLevel(Level.OFF);
        Logger.getLogger("com.google.inject").setLevel(Level.OFF);
    }

    private void initAccount() {
        SessionManager.getInstance().init(this);
        AccountController accountController = RoboGuice.getInjector(this).getInstance(AccountController.class);
        // This local sessionKey hides the static field of the same name, which this method leaves
        // unchanged.
        String sessionKey = accountController.getSessionKey();
        currentAccount = accountController.getAccountName();
        // The session is restored only when both values are non-empty. If either is missing,
        // SessionManager stays initialized but holds no restored session.
        if (!(TextUtils.isEmpty(sessionKey)) && !TextUtils.isEmpty(currentAccount)) {
            SessionManager.getInstance().restore(currentAccount, sessionKey);
        }
    }

    /**
     * Keyed by account name; getAccountToken reads the entry for currentAccount.
     */
    public Map<String, String> accountTokens = new HashMap<String, String>();

    /**
     * Runs on the thread pool once onCreate has created the executor.
     */
    Runnable startupTask = new StartupRunnable(this);
    public static String deviceToken = "";


    public Map<String, ChatAccountPlugin> clientsByAccount = new HashMap<String, ChatAccountPlugin>();

    public List<AppListener> listeners = new ArrayList<AppListener>();

    public List<PluginItem> observers = new ArrayList<PluginItem>();

    public Map<String, SessionEntry> sessions = new HashMap<String, SessionEntry>();


    public String getJid() {
        return this.jid;
    }

    public void initSessionConfig() {
        AccountSession.init(this);
        AccountSession localAccountSession = AccountSession.getInstance();
        localAccountSession.setHost(this.settings.getHost());
        localAccountSession.setServiceName(this.settings.getServiceName());
        localAccountSession.setPort(this.settings.getPort());
        localAccountSession.setResource("xm");
    }

    public String getAccountToken() {
        String token = "";
        if (this.accountTokens.containsKey(currentAccount)) {
            token = this.accountTokens.get(currentAccount);
        }
        return token;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initAccountManager();
        initLegacyCompat();
        initSessionConfig();
        initAppContext();
        initImageCache();
        initImageLoader();
        initLogging();
        initAccount();
        EventParams paramEventParams = EventTracker.getInstance().getParamsFactory().create(new String[]{"runid", "mtm"});
        EventTracker.getInstance().track("appstart", paramEventParams.build());
        // Must be assigned before startStartupTask, which calls execute on this static field.
        executor = Executors.newFixedThreadPool(100);
        startStartupTask();
        AppInitializer.getInstance().init(getApplicationContext());
    }

    private void startStartupTask() {
        executor.execute(this.startupTask);
    }

    /**
     * Static and shared, so it is null until onCreate runs and is set back to null by onTerminate.
     */
    public static ExecutorService executor = null;

    @Override
    public void onTerminate() {
        // shutdown lets tasks already submitted finish but accepts no new ones; the field is then
        // cleared.
        executor.shutdown();
        executor = null;
        super.onTerminate();
    }

}
