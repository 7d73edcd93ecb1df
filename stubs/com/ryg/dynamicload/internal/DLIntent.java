/*
 * Stand-in for the dynamic-load-apk library (com.ryg.dynamicload, not served): an Intent that names
 * a plug-in's activity by its package and class; DLPluginManager starts it in DLProxyActivity.
 */
package com.ryg.dynamicload.internal;

import android.content.Intent;

public class DLIntent extends Intent {
    private String pluginPackage;
    private String pluginClass;

    public DLIntent(String pluginPackage, String pluginClass) {
        this.pluginPackage = pluginPackage;
        this.pluginClass = pluginClass;
    }

    public DLIntent(String pluginPackage, Class<?> clazz) {
        this(pluginPackage, clazz.getName());
    }

    public String getPluginPackage() {
        return pluginPackage;
    }

    public String getPluginClass() {
        return pluginClass;
    }
}
