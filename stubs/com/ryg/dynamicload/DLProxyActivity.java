/*
 * Stand-in for the dynamic-load-apk library (com.ryg.dynamicload, not served): the host's activity
 * that a plug-in activity runs in (the host's manifest declares it). It makes the plug-in activity
 * that its intent names, lends it its window, and shows the plug-in's own resources and theme to
 * everything the plug-in inflates; its lifecycle, results and back key go on to the plug-in.
 */
package com.ryg.dynamicload;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;

import com.ryg.dynamicload.internal.DLPluginManager;
import com.ryg.dynamicload.internal.DLPluginPackage;

public class DLProxyActivity extends Activity {
    private DLPluginPackage pluginPackage;
    private DLBasePluginActivity plugin;
    private Resources.Theme theme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pluginPackage = DLPluginManager.getInstance(this).getPackage(getIntent().getStringExtra(DLPluginManager.EXTRA_PACKAGE));
        try {
            plugin = (DLBasePluginActivity) pluginPackage.classLoader
                    .loadClass(getIntent().getStringExtra(DLPluginManager.EXTRA_CLASS)).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("no plug-in activity " + getIntent().getStringExtra(DLPluginManager.EXTRA_CLASS), e);
        }
        int themeId;
        try {
            themeId = getPackageManager().getActivityInfo(getComponentName(), 0).getThemeResource();
        } catch (PackageManager.NameNotFoundException e) {
            themeId = android.R.style.Theme_Holo_Light_NoActionBar;
        }
        theme = pluginPackage.resources.newTheme();
        theme.applyStyle(themeId, true);
        plugin.attach(this);
        plugin.onCreate(savedInstanceState);
    }

    /** The plug-in activity running here. */
    public DLBasePluginActivity getPluginActivity() {
        return plugin;
    }

    @Override
    public Resources getResources() {
        return pluginPackage == null ? super.getResources() : pluginPackage.resources;
    }

    @Override
    public AssetManager getAssets() {
        return pluginPackage == null ? super.getAssets() : pluginPackage.assetManager;
    }

    @Override
    public Resources.Theme getTheme() {
        return theme == null ? super.getTheme() : theme;
    }

    @Override
    public ClassLoader getClassLoader() {
        return pluginPackage == null ? super.getClassLoader() : pluginPackage.classLoader;
    }

    @Override
    protected void onStart() {
        super.onStart();
        plugin.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        plugin.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        plugin.onResume();
    }

    @Override
    protected void onPause() {
        plugin.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        plugin.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        plugin.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        plugin.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (plugin.onPluginBackPressed()) {
            super.onBackPressed();
        }
    }
}
