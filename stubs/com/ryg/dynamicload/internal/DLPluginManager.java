/*
 * Stand-in for the dynamic-load-apk library (com.ryg.dynamicload, not served): loads plug-ins and
 * starts their activities. A plug-in's resources come from its own resource table (the .apk that
 * aapt makes of the plug-in's res/ and manifest), read through an AssetManager of its own, as the
 * library does; its classes are compiled beside the host's here (there is no dex loader under the
 * JVM), so its class loader is the host's. Its activities run inside DLProxyActivity, which the
 * host's manifest declares.
 */
package com.ryg.dynamicload.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.ryg.dynamicload.DLBasePluginActivity;
import com.ryg.dynamicload.DLProxyActivity;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DLPluginManager {
    public static final int START_RESULT_SUCCESS = 0;
    public static final int START_RESULT_NO_PKG = 1;
    public static final int START_RESULT_NO_CLASS = 2;
    public static final int START_RESULT_TYPE_ERROR = 3;

    /** The extras that tell DLProxyActivity which plug-in activity it runs. */
    public static final String EXTRA_PACKAGE = "extra.package";
    public static final String EXTRA_CLASS = "extra.class";

    private static DLPluginManager instance;

    private final Context context;
    private final Map<String, DLPluginPackage> packages = new HashMap<String, DLPluginPackage>();

    private DLPluginManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DLPluginManager getInstance(Context context) {
        if (instance == null) {
            instance = new DLPluginManager(context);
        }
        return instance;
    }

    /** Loads the plug-in at path (its package name is read from its manifest); null if it can't be read. */
    public synchronized DLPluginPackage loadApk(String path) {
        if (!new File(path).isFile()) {
            return null;
        }
        try {
            AssetManager assets = AssetManager.class.newInstance();
            int cookie = (Integer) AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, path);
            if (cookie == 0) {
                return null;
            }
            String packageName = null;
            XmlResourceParser manifest = assets.openXmlResourceParser(cookie, "AndroidManifest.xml");
            try {
                for (int event = manifest.next(); event != XmlPullParser.END_DOCUMENT && packageName == null; event = manifest.next()) {
                    if (event == XmlPullParser.START_TAG && "manifest".equals(manifest.getName())) {
                        packageName = manifest.getAttributeValue(null, "package");
                    }
                }
            } finally {
                manifest.close();
            }
            Resources host = context.getResources();
            Resources resources = new Resources(assets, host.getDisplayMetrics(), host.getConfiguration());
            DLPluginPackage pluginPackage = new DLPluginPackage(packageName, DLPluginManager.class.getClassLoader(), assets, resources);
            packages.put(packageName, pluginPackage);
            return pluginPackage;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized DLPluginPackage getPackage(String packageName) {
        return packages.get(packageName);
    }

    public int startPluginActivity(Context context, DLIntent dlIntent) {
        return startPluginActivityForResult(context, dlIntent, -1);
    }

    /**
     * Starts the plug-in activity the intent names in DLProxyActivity, for a result when the
     * context is an activity and requestCode is 0 or more.
     */
    public int startPluginActivityForResult(Context context, DLIntent dlIntent, int requestCode) {
        DLPluginPackage pluginPackage = getPackage(dlIntent.getPluginPackage());
        if (pluginPackage == null) {
            return START_RESULT_NO_PKG;
        }
        String className = dlIntent.getPluginClass();
        if (className.startsWith(".")) {
            className = pluginPackage.packageName + className;
        }
        Class<?> clazz;
        try {
            clazz = pluginPackage.classLoader.loadClass(className);
        } catch (ClassNotFoundException e) {
            return START_RESULT_NO_CLASS;
        }
        if (!DLBasePluginActivity.class.isAssignableFrom(clazz)) {
            return START_RESULT_TYPE_ERROR;
        }
        dlIntent.putExtra(EXTRA_PACKAGE, pluginPackage.packageName);
        dlIntent.putExtra(EXTRA_CLASS, className);
        dlIntent.setClass(this.context, DLProxyActivity.class);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(dlIntent, requestCode);
        } else {
            dlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(dlIntent);
        }
        return START_RESULT_SUCCESS;
    }
}
