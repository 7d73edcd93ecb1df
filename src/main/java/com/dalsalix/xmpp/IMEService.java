/*
 * Adds startup, shutdown and configuration feedback on top of XmppService. onCreate initializes
 * the account controller, enables the boot receiver, registers the notification-delete receiver
 * and subscribes this service to uiBus. Being on uiBus lets onSetConfigurationResult turn each
 * ConfigResultEvent into a toast. onStartCommand handles two actions (recover notifications, stop)
 * before delegating to the parent. onDestroy undoes the registrations in reverse order and then
 * ends the process.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.dalsalix.xmpp.controllers.message.MessageMenuController;
import com.dalsalix.xmpp.utils.ComponentSwitch;

import roboguice.RoboGuice;

import unnamed.AccountController;
import unnamed.ConfigResultEvent;
import unnamed.DeviceInfoController;
import unnamed.EmptyRoomListEvent;
import unnamed.PauseNotifyController;
import unnamed.RecentChatController;
import unnamed.ScanValidationController;
import unnamed.SubscriptionController;
import unnamed.MessageNotifier;
import com.squareup.otto.Subscribe;
import unnamed.ToastUtils;
import com.google.inject.Inject;

public class IMEService
  extends XmppService
{
  @Inject
  AccountController accountController;
  @Inject
  DeviceInfoController deviceInfoController;
  @Inject
  MessageMenuController menuController;
  @Inject
  NotifyDeleteReceiver notifyDeleteReceiver;
  @Inject
  PauseNotifyController pauseNotifyController;
  @Inject
  RecentChatController recentChatController;
  @Inject
  ScanValidationController scanValidationController;
  @Inject
  SubscriptionController subscriptioncontroller;
  @Inject
  protected UiBus uiBus;
  
  public void onCreate()
  {
    super.onCreate();
    this.accountController.initialize();
    // Turns the BootupReceiver component on for every service start; the stop action in
    // onStartCommand is the only place shown that turns it off again.
    ComponentSwitch.enable(getApplicationContext(), BootupReceiver.class);
    IntentFilter localIntentFilter = new IntentFilter("NOTIFY_DELETE");
    // Only NOTIFY_DELETE broadcasts from senders holding the named permission reach the receiver,
    // and they run on a Handler bound to the thread calling onCreate.
    registerReceiver(this.notifyDeleteReceiver, localIntentFilter, "com.dalsalix.xmpp.permission.RECOVER_NOTIFY_BROADCAST", new Handler());
    // This registration is what lets onSetConfigurationResult receive events; onDestroy
    // unregisters before anything else is torn down.
    this.uiBus.register(this);
  }
  
  public void onDestroy()
  {
    this.uiBus.unregister(this);
    if (this.notifyDeleteReceiver != null) {
      unregisterReceiver(this.notifyDeleteReceiver);
    }
    super.onDestroy();
    // Runs after the parent's teardown and ends the whole process, so nothing else in this process
    // survives the service's destruction.
    android.os.Process.killProcess(android.os.Process.myPid());
  }
  
  @Subscribe
  public void onSetConfigurationResult(ConfigResultEvent paramConfigResultEvent)
  {
    // Any status other than SUCCESS, ERROR or TIMEOUT returns without a toast.
    switch (paramConfigResultEvent.status)
    {
    default: 
      return;
    case SUCCESS: 
      // A successful change first posts EmptyRoomListEvent on the inherited backgroundBus, then
      // confirms with a toast.
      this.backgroundBus.post(new EmptyRoomListEvent());
      ToastUtils.show(this, R.string.config_set_success, 0);
      return;
    case ERROR: 
      // The failure text is chosen by the (type, key) pair, e.g. type "Room" with key "permanent"
      // gives room_permanent_set_failed, and any other pair gives config_set_failed. Type and key
      // must be non-null because equals is called on them.
      if ((paramConfigResultEvent.type.equals("Room")) && (paramConfigResultEvent.key.equals("notify")))
      {
        ToastUtils.show(this, R.string.room_notify_set_failed, 0);
        return;
      }
      if ((paramConfigResultEvent.type.equals("JID")) && (paramConfigResultEvent.key.equals("TopDialog")))
      {
        ToastUtils.show(this, R.string.top_dialog_set_failed, 0);
        return;
      }
      if ((paramConfigResultEvent.type.equals("Room")) && (paramConfigResultEvent.key.equals("permanent")))
      {
        ToastUtils.show(this, R.string.room_permanent_set_failed, 0);
        return;
      }
      if ((paramConfigResultEvent.type.equals("JID")) && (paramConfigResultEvent.key.equals("notify")))
      {
        ToastUtils.show(this, R.string.xai_notify_set_failed, 0);
        return;
      }
      ToastUtils.show(this, R.string.config_set_failed, 0);
      return;
    case TIMEOUT: 
      if ((paramConfigResultEvent.type.equals("Room")) && (paramConfigResultEvent.key.equals("notify")))
      {
        ToastUtils.show(this, R.string.room_notify_set_timeout, 0);
        return;
      }
      if ((paramConfigResultEvent.type.equals("JID")) && (paramConfigResultEvent.key.equals("TopDialog")))
      {
        ToastUtils.show(this, R.string.top_dialog_set_timeout, 0);
        return;
      }
      if ((paramConfigResultEvent.type.equals("Room")) && (paramConfigResultEvent.key.equals("permanent")))
      {
        ToastUtils.show(this, R.string.room_permanent_set_timeout, 0);
        return;
      }
      // For type "JID" with key "notify" this shows the same generic timeout text as the fallback
      // below.
      if ((paramConfigResultEvent.type.equals("JID")) && (paramConfigResultEvent.key.equals("notify")))
      {
        ToastUtils.show(this, R.string.config_set_timeout, 0);
        return;
      }
      ToastUtils.show(this, R.string.config_set_timeout, 0);
      return;
    }
  }
  
  public int onStartCommand(Intent paramIntent, int paramInt1, int paramInt2)
  {
    // A null intent or an intent without an action skips straight to the parent's handling.
    if ((paramIntent != null) && (paramIntent.getAction() != null))
    {
      String str = paramIntent.getAction();
      if (str.equals("com.dalsalix.xmpp.service.recover_notify"))
      {
        // Resumes paused notifications through the controller, passing null, then looks up
        // MessageNotifier from the injector at call time instead of holding it in a field.
        this.pauseNotifyController.onRecoverNotify(null);
        RoboGuice.getInjector(this).getInstance(MessageNotifier.class).recover();
      }
      else if (str.equals("com.dalsalix.xmpp.service.stop"))
      {
        ComponentSwitch.disable(getApplicationContext(), BootupReceiver.class);
      }
    }
    // Every path, known action or not, ends here, so the parent's return value decides the restart
    // behaviour.
    return super.onStartCommand(paramIntent, paramInt1, paramInt2);
  }
}
