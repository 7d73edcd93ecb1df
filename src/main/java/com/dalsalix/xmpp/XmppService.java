/*
 * Long-running Android service that owns the XMPP connection and its controllers for as long as it
 * stays started; onBind returns null, so it is only started, never bound. onCreate initializes the
 * connection, starts the message and network controllers and sets a repeating wakeup alarm that
 * sends the heartbeat action back to this service. onStartCommand dispatches on the intent action:
 * heartbeat starts a once-only timer, start sets the token and connects, and stop cancels the
 * alarm and stops the service. onDestroy stops the controllers, shuts down the connection and
 * cancels the timer.
 */
package com.dalsalix.xmpp;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.dalsalix.xmpp.controllers.message.CalendarController;
import com.dalsalix.xmpp.controllers.message.MessageController;

import java.util.Timer;
import java.util.TimerTask;

import roboguice.service.RoboService;

import unnamed.XmppConnection;
import unnamed.ConfigController;
import unnamed.MucController;
import unnamed.NetworkController;
import unnamed.OrgController;
import unnamed.PingController;
import unnamed.RosterController;
import unnamed.VCardController;
import unnamed.EventTracker;
import com.google.inject.Inject;

public class XmppService extends RoboService {

    @Inject
    BackgroundBus backgroundBus;

    @Inject
    CalendarController calendarController;

    @Inject
    ConfigController configController;

    @Inject
    XmppConnection connection;

    @Inject
    MessageController messageControler;

    @Inject
    MucController mucController;

    @Inject
    NetworkController networkController;

    @Inject
    OrgController orgController;

    @Inject
    PingController pingControler;

    @Inject
    RosterController rosterController;

    @Inject
    VCardController vCardController;

    /**
     * Created in onCreate; stopService cancels the alarm through this same PendingIntent.
     */
    PendingIntent heartbeatIntent;

    private Timer heartbeatTimer;

    /**
     * Created once with the service and scheduled only when heartbeatTimer is null.
     */
    TimerTask heartbeatTask = new HeartbeatTask(this);

    /**
     * Created when the service object is created.
     */
    Handler handler = new ServiceHandler(this);

    private void stopService() {
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel
                (heartbeatIntent);
        // stopSelf leads to onDestroy, which calls cancelHeartbeat again; the null check makes the
        // second call do nothing.
        stopSelf();
        cancelHeartbeat();
    }

    private void cancelHeartbeat() {
        if (heartbeatTimer != null) {
            // Timer.cancel drops the scheduled task and ends the timer thread. Clearing the field
            // lets the next heartbeat intent create a new timer.
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        connection.initialize();
        messageControler.start();
        networkController.start();
        EventTracker.getInstance().setNetworkController(networkController);
        AlarmManager alarmManager = ((AlarmManager) getSystemService
                (Context.ALARM_SERVICE));
        heartbeatIntent = PendingIntent.getService(this, 1, new Intent(
                "com.dalsalix.xmpp.service.heartbeat"), PendingIntent.FLAG_UPDATE_CURRENT);
        // An equal PendingIntent matches an alarm left by an earlier instance of the service, so
        // cancelling first prevents duplicate alarms.
        alarmManager.cancel(heartbeatIntent);
        // First fires 180000 ms (3 min) from now and then about every 3 minutes. The timing is
        // inexact, and RTC_WAKEUP wakes the device to deliver it.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System
                        .currentTimeMillis() + 180000L, 180000L,
                heartbeatIntent);
        // Below API 18 the service runs in the foreground with an empty notification, id 1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(1, new Notification());
        }
    }

    @Override
    public void onDestroy() {
        // 取消所有通知
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context
                        .NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        // Matches the startForeground condition in onCreate, and false keeps any notification,
        // though cancelAll has already cleared them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            stopForeground(false);
        }
        messageControler.stop();
        networkController.stop();
        connection.shutdown();
        cancelHeartbeat();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android may pass a null intent when it restarts a sticky service, so that case falls
        // through to the return.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (action.equals("com.dalsalix.xmpp.service.heartbeat")) {
                // 用于网络心跳
                if (heartbeatTimer == null) {
                    heartbeatTimer = new Timer();
                    heartbeatTimer.schedule(heartbeatTask, 0L,
                            60000L);
                }
            } else if (action.equals("com.dalsalix.xmpp.service.start")) {
                // 用于XMPP连接
                boolean login = intent.getBooleanExtra("login", false);
                String token = intent.getStringExtra("token");
                String account = intent.getStringExtra("account_name");
                // Without a token nothing connects. The login flag defaults to false, and the
                // account name may be null.
                if (!TextUtils.isEmpty(token)) {
                    AccountSession.getInstance().setToken(
                            token);
                    connection.connect(token, account, login);
                }
            } else if (action.equals("com.dalsalix.xmpp.service.stop")) {
                // 需要停止Service
                stopService();
            }
        }
        // 无论是什么action都需要返回START_STICKY
        return START_STICKY;
    }
}
