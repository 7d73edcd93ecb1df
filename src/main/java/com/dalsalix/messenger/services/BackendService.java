/*
 * Long-running service that keeps itself in the foreground and schedules a repeating alarm that
 * restarts it with a heartbeat action. Each alarm delivery reaches onStartCommand, which sends a
 * heartbeat on the thread pool only when a client context with a non-empty xsid exists. A
 * KickoffEvent from the event bus, handled in dealKickoffEvent, clears sessions, unread count, the
 * stored xsid and notifications on the handler's thread, then opens KickoffDialogAct with the
 * kickoff message. onDestroy undoes the bus registration and the notification-delete receiver set
 * up in onCreate.
 */
package com.dalsalix.messenger.services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.dalsalix.foundation.notify.IMEKickoffNotifyService;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.notify.MessageNotifyer;
import com.dalsalix.messenger.ui.KickoffDialogAct;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.xmpp.NotifyDeleteReceiver;

import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.RpcClient3;
import unnamed.SessionCleaner;
import com.squareup.otto.Subscribe;

public class BackendService extends Service {
    private Context context;
    private NotifyDeleteReceiver notifyDeleteReceiver;

    /**
     * Has no message handling of its own and is used only to run the kickoff cleanup on the thread
     * that created the service.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        context = this;
        // Below API 18 the service only calls startForeground. From API 18 it first starts
        // BackendInnerService, then calls startForeground with the same id and an empty
        // Notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(5268, new Notification());
        } else {
            startService(new Intent(this, BackendInnerService.class));
            startForeground(5268, new Notification());
        }

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent work = new Intent(context, BackendService.class);
        work.setAction("com.dalsalix.xmpp.heartbeat");
        // The same request code and action yield the same PendingIntent on every onCreate, so
        // cancel removes an alarm set by an earlier instance before it is set again.
        PendingIntent pendingIntent = PendingIntent.getService(this, 127941, work, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(pendingIntent);// 取消旧的定时器
        // First fires five minutes from now, then roughly every 5 * 60 * 1000 = 300000 ms.
        // RTC_WAKEUP wakes the device, and the inexact schedule lets the system batch deliveries.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5 * 60 * 1000, 5 * 60 * 1000, pendingIntent);// 重新设定时器

        // Lets dealKickoffEvent receive KickoffEvent; onDestroy unregisters it.
        ConfigManager2.getProvider().register(this);
        // The broadcast "NOTIFY_DELETE" clears the message notifications (as the older IMEService
        // registered it), from the app only.
        if (MessageNotifyer.instance != null) {
            notifyDeleteReceiver = new NotifyDeleteReceiver(MessageNotifyer.instance);
            // Registered only when MessageNotifyer.instance already exists, and onDestroy's null
            // check unregisters it only in that case; senders of the broadcast must hold the given
            // permission.
            registerReceiver(notifyDeleteReceiver, new IntentFilter("NOTIFY_DELETE"),
                    "com.dalsalix.xmpp.permission.RECOVER_NOTIFY_BROADCAST", null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConfigManager2.getProvider().unregister(this);
        if (notifyDeleteReceiver != null) {
            unregisterReceiver(notifyDeleteReceiver);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A start with no intent or no action just falls through to the default return value.
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("com.dalsalix.xmpp.heartbeat")) {
                    ApplicationC.threadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            // clientContext is checked for null before loginInfo is read, and the
                            // heartbeat itself runs on the pool, off the main thread.
                            if (ClientRequestManager.clientContext != null && !TextUtils.isEmpty(ClientRequestManager.clientContext.loginInfo.xsid)) {  // 登录以后才发送心跳包
                                if (RpcClient3.connectionState.value == 5) {
                                    ClientRequestManager.clientContext.connectionManager.sendHeartbeat();
                                } else {
                                    ClientRequestManager.clientContext.connectionManager.sendHeartbeat();
                                }
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // An exception here is printed, and the service still returns the superclass's start
            // mode.
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Subscribe
    public void dealKickoffEvent(IMEKickoffNotifyService.KickoffEvent event) {
        // Posted to handler so that the cleanup and the activity launch run on its thread,
        // whatever thread delivered the event.
        handler.post(new Runnable() {
            @Override
            public void run() {
                SessionCleaner.clearAll();
                ApplicationC.extraUnreadCount = 0;
                AccountPrefs.getInstance().clearInd();
                ClientRequestManager.clientContext.loginInfo.xsid = "";
                // Both the in-memory and the account's stored xsid are cleared, so the heartbeat
                // check in onStartCommand stops sending until xsid is set again.
                ClientRequestManager.clientContext.loginInfo.account.clearXsid(); //将本地xsid清掉
                if (MessageNotifyer.instance != null) {
                    MessageNotifyer.instance.cancelAll();
                }
                String kickoffMsg = IMEKickoffNotifyService.getKickoffMsg(event.devRegRsp);
                Intent intent = new Intent(BackendService.this, KickoffDialogAct.class);
                // A service has no task of its own, so NEW_TASK is needed to start an activity,
                // and CLEAR_TASK removes the activities already in that task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("kickoffMsg", kickoffMsg);
                startActivity(intent);
            }
        });

    }

}
