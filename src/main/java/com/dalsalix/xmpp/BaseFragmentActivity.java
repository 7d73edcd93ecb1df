/*
 * Base activity that connects each screen to two event buses and to common device hooks. In
 * onStart it registers with BusRegistry when shouldRegisterBus allows, registers itself and a
 * helper subscriber with the injected main-thread dispatcher, and then calls redirectToLogin.
 * onStop undoes the dispatcher registrations, and onDestroy undoes BusRegistry and the
 * connectivity receiver set up in onCreate. Touch events pass through dispatchTouchEvent, which
 * feeds a gesture detector only when a subclass opts in through shouldInterceptTouch and
 * getGestureBounds.
 */
package com.dalsalix.xmpp;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dalsalix.xmpp.utils.BusRegistry;

import roboguice.activity.RoboFragmentActivity;
import com.google.inject.Inject;
import unnamed.MainThreadDispatcher;
import com.dalsalix.messenger.ui.account.IMESignInWindowController;

public class BaseFragmentActivity extends RoboFragmentActivity {

    @Inject
    public BackgroundBus backgroundBus;

    @Inject
    public MainThreadDispatcher uiBus;

    private Object busSubscriber = new BaseActivityBusSubscriber(this);
    Handler uiHandler = new UiHandler(this);

    ConnectivityManager connectivityManager;
    NetworkInfo networkInfo;

    private BroadcastReceiver connectivityReceiver = new ConnectivityReceiver(this);

    Handler backgroundHandler = new BackgroundHandler(this);

    private GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureListener(this);

    /**
     * Determines where in the view bounds this activity participates in gesture recognition. Return null to allow
     * gesture recognition on all views, return Rect to allow gesture recognition in the bounds.
     * 
     * @return the valid gesture recognition area
     */
    public Rect getGestureBounds() {
        return null;
    }

    /**
     * Subclasses return true to route touches to the gesture listener; by default no touch reaches
     * it.
     */
    public boolean shouldInterceptTouch() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // The gesture detector only observes here, and super.dispatchTouchEvent always runs
        // afterwards, so views still receive every event. Coordinates are truncated to int: with
        // bounds (0,0,100,100), a touch at (50.7, 20.2) tests as (50,20) and is inside, while x =
        // 100 falls outside because the right edge is exclusive.
        if (shouldInterceptTouch()) {
            // only feed the gesture detector with touches inside the gesture bounds
            final Rect bounds = getGestureBounds();
            if (bounds == null || bounds.contains((int) event.getX(), (int) event.getY())) {
                gestureDetector.onTouchEvent(event);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    public void onEnter() {
    }

    public void onLeave() {
    }

    protected void redirectToLogin() {
        LoginNavigator.navigate(this, IMESignInWindowController.class, backgroundBus);
    }

    protected boolean shouldRegisterBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be built before the first touch reaches dispatchTouchEvent, which uses it directly.
        gestureDetector = new GestureDetector(this, gestureListener);

        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

            registerReceiver(connectivityReceiver, filter);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (shouldRegisterBus()) {
            BusRegistry.register(this);
        }

        uiBus.register(this);
        uiBus.register(busSubscriber);

        // Runs on every start, after bus registration, and hands this activity and the background
        // bus to LoginNavigator.
        redirectToLogin();
    }

    @Override
    protected void onStop() {
        uiBus.unregister(this);
        uiBus.unregister(busSubscriber);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        try {
            if (connectivityReceiver != null) unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            // no-op
        }
        BusRegistry.unregister(this);
        super.onDestroy();
    }
}
