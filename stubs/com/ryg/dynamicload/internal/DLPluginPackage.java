/*
 * Stand-in for the dynamic-load-apk library (com.ryg.dynamicload, not served): a loaded plug-in,
 * its package name, the class loader its classes come from and its own resources (an AssetManager
 * over the plug-in's resource table). See DLPluginManager.
 */
package com.ryg.dynamicload.internal;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class DLPluginPackage {
    public final String packageName;
    public final ClassLoader classLoader;
    public final AssetManager assetManager;
    public final Resources resources;

    public DLPluginPackage(String packageName, ClassLoader classLoader, AssetManager assetManager, Resources resources) {
        this.packageName = packageName;
        this.classLoader = classLoader;
        this.assetManager = assetManager;
        this.resources = resources;
    }
}
