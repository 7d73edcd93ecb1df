/*
 * Service that, six seconds after it is created, reads the current user's serial number on the
 * thread pool and passes it with the package name to DaemonCProcess.init unless the serial is "0".
 * Any Throwable from that step is caught and printed.
 */
package com.dalsalix.messenger.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.UserManager;

import com.dalsalix.messenger.ApplicationC;

public class DaemonCService extends Service {


    @Override
    public void onCreate() {
        super.onCreate();
        final Handler handler = new Handler();
        // The 6000 ms delay runs on a handler of the creating thread, and only then is the work
        // handed to the pool.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ApplicationC.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        initDaemonProcess();
                    }
                });
            }
        }, 6000);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 拉起子进程
     */
    private void initDaemonProcess() {
        try {
            String serialNumber = getSerialNumber();
            if (!"0".equals(serialNumber)) {
                DaemonCProcess.init(this.getPackageName(), serialNumber);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前用户的序列号
     */
    @SuppressLint("NewApi")
    private String getSerialNumber() {
        String serial = null;
        // Returns null below API 17, and null does not equal "0", so initDaemonProcess still calls
        // init in that case.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return serial;
        } else {
            long serialNumber = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                try {
                    UserManager userManager = (UserManager) getApplicationContext().getSystemService(Context.USER_SERVICE);
                    // If this call throws, the exception is dropped and serialNumber stays 0,
                    // which initDaemonProcess treats as a reason to skip init.
                    serialNumber = userManager.getSerialNumberForUser(android.os.Process.myUserHandle());
                } catch (Exception e) {
                }
            }
            return String.valueOf(serialNumber);
        }
    }
}
