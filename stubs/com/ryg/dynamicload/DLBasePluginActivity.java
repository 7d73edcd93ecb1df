/*
 * Stand-in for the dynamic-load-apk library (com.ryg.dynamicload, not served): the base of a
 * plug-in's activities. A plug-in activity is never started by the system: DLProxyActivity makes
 * it, attaches itself as "that" (also the plug-in activity's base context, so that it works as a
 * Context with the plug-in's resources) and hands on its lifecycle. The plug-in works on that (its
 * window, views, intent, result); what it asks of itself as an activity is handed to that as well.
 */
package com.ryg.dynamicload;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ryg.dynamicload.internal.DLIntent;
import com.ryg.dynamicload.internal.DLPluginManager;

public class DLBasePluginActivity extends Activity {
    /** The activity the plug-in runs in (DLProxyActivity). */
    protected Activity that;
    protected DLPluginManager mPluginManager;

    public void attach(Activity proxyActivity) {
        that = proxyActivity;
        mPluginManager = DLPluginManager.getInstance(proxyActivity);
        attachBaseContext(proxyActivity);
    }

    /** Back was pressed in the proxy: true lets it close the screen, false keeps it (the plug-in has handled back). */
    public boolean onPluginBackPressed() {
        return true;
    }

    public int startPluginActivity(DLIntent dlIntent) {
        return startPluginActivityForResult(dlIntent, -1);
    }

    public int startPluginActivityForResult(DLIntent dlIntent, int requestCode) {
        return mPluginManager.startPluginActivityForResult(that, dlIntent, requestCode);
    }

    // The lifecycle is the proxy's: these are hooks for the plug-in's overrides.
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void setContentView(int layoutResID) {
        that.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        that.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        that.setContentView(view, params);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return that.findViewById(id);
    }

    @Override
    public Intent getIntent() {
        return that.getIntent();
    }

    @Override
    public Window getWindow() {
        return that.getWindow();
    }

    @Override
    public WindowManager getWindowManager() {
        return that.getWindowManager();
    }

    @Override
    public LayoutInflater getLayoutInflater() {
        return that.getLayoutInflater();
    }

    @Override
    public Object getSystemService(String name) {
        return that.getSystemService(name);
    }

    @Override
    public Resources.Theme getTheme() {
        return that.getTheme();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        that.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        that.startActivity(intent, options);
    }

    @Override
    public void finish() {
        that.finish();
    }
}
