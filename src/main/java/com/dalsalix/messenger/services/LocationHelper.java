/*
 * Wraps one Baidu LocationClient, configured with a fixed default option: high-accuracy mode,
 * bd09ll coordinates, a scan span of 0, and no address, description, direction or POI results.
 * Callers register listeners, may replace the option, and then start and stop the client. start
 * and stop check isStarted, so a repeated call does nothing.
 */
package com.dalsalix.messenger.services;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位辅助工具类
 */
public class LocationHelper {

    private LocationClient client = null;
    private LocationClientOption defaultOption = null;
    private LocationClientOption option = null;
    /**
     * Belongs to this instance, so it serialises only construction, start and stop on the same
     * helper; the other methods do not take it.
     */
    private Object lock = new Object();

    public LocationHelper(Context context) {
        synchronized (lock) {
            // client is always null in a fresh instance, so every construction creates a new
            // client.
            if (client == null) {
                client = new LocationClient(context);
                client.setLocOption(getDefaultOption());
            }
        }
    }

    public LocationClientOption getDefaultOption() {
        // Built once per instance and then reused; the later setIsNeedLocationDescribe(false)
        // overrides the earlier true.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setScanSpan(0);
            defaultOption.setIsNeedAddress(false);
            defaultOption.setIsNeedLocationDescribe(true);
            // 设置是否需要设备方向结果
            defaultOption.setNeedDeviceDirect(false);
            // 设置是否当GPS有效时按照1S/1次频率输出GPS结果
            defaultOption.setLocationNotify(false);
            defaultOption.setIgnoreKillProcess(true);
            defaultOption.setIsNeedLocationDescribe(false);
            // 设置是否需要POI结果，可以在BDLocation.getPoiList()中得到
            defaultOption.setIsNeedLocationPoiList(false);
            defaultOption.SetIgnoreCacheException(false);
        }
        return defaultOption;
    }

    public boolean registerListener(BDLocationListener listener) {
        // A null listener registers nothing and returns false.
        boolean flag = false;
        if (listener != null) {
            client.registerLocationListener(listener);
            flag = true;
        }
        return flag;
    }

    /**
     * 设置Option,如果为默认Option 请调用registerListener(BDLocationListener listener)
     */
    public boolean setOption(LocationClientOption option) {
        boolean flag = false;
        if (null != option) {
            // A running client is stopped before the new option is applied and is not restarted
            // here; call start again afterwards.
            if (client.isStarted())
                client.stop();
            this.option = option;
            client.setLocOption(option);
            flag = true;
        }
        return flag;
    }

    public void start() {
        synchronized (lock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void stop() {
        synchronized (lock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }
}
