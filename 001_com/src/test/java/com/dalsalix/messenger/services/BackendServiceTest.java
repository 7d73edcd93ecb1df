package com.dalsalix.messenger.services;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dalsalix.foundation.notify.IMEKickoffNotifyService;
import com.dalsalix.messenger.ui.KickoffDialogAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.RegisterProto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackendServiceTest {
    private ServiceController<BackendService> service;

    @After
    public void tearDown() {
        // The service leaves the bus, so that later tests' kick-offs don't reach it.
        service.destroy();
    }

    @Test
    public void keepsTheHeartbeatAlarmAndAKickoffSignsOutIntoTheDialog() {
        Context app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(BackendService.class).create();
        ShadowAlarmManager.ScheduledAlarm heartbeat = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(5 * 60 * 1000, heartbeat.interval);
        assertEquals("com.dalsalix.xmpp.heartbeat", shadowOf(heartbeat.operation).getSavedIntent().getAction());

        ClientRequestManager.instance.session.xsid = "ticket";
        ConfigManager2.getProvider().post(new IMEKickoffNotifyService.KickoffEvent(
                RegisterProto.RegisterRequest.newBuilder().setClientHost("iPad").build()));
        shadowOf(Looper.getMainLooper()).idle();

        Intent dialog = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(KickoffDialogAct.class.getName(), dialog.getComponent().getClassName());
        assertEquals("iPad", dialog.getStringExtra("kickoffMsg"));
        assertEquals("", ClientRequestManager.instance.session.xsid);
    }
}
