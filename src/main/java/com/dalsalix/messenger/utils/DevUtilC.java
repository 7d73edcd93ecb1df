/*
 * Device and package helpers. They open an SMS composer filled in with a number and a message,
 * build a UUID-format string from the telephony device ID, SIM serial and ANDROID_ID, and read the
 * app's version name. getDeviceUId calls getPhoneDeviceID, so both depend on the TelephonyManager
 * system service.
 */
package com.dalsalix.messenger.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class DevUtilC {

    public static void sendSmsWithBody(Context ct, String phoneNumber, String content) {
        // ACTION_SENDTO with an "smsto:" URI opens a messaging app for the user to send from. The
        // "sms_body" extra fills in the message text.
        Uri uri = Uri.parse("smsto:" + phoneNumber);
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", content);
        ct.startActivity(it);
    }

    /**
     * 为了获得唯一码，对用户无意义
     */
    public static String getDeviceUId(Context context) {
        final TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        final String tmDevice, tmSerial, androidId;
        // Prefixing "" turns a null value into the text "null", so the hashCode calls below never
        // meet null.
        tmDevice = "" + getPhoneDeviceID(context);
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = ""
                + android.provider.Settings.Secure.getString(
                context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        // The ANDROID_ID hash becomes the high 64 bits. The device-ID hash, shifted left 32, is
        // OR'd with the serial hash widened to long to form the low 64 bits.
        UUID deviceUuid = new UUID(androidId.hashCode(),
                ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        return deviceUuid.toString();
    }

    public static String getPhoneDeviceID(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();
    }


    /**
     * getPackageInfo throws NameNotFoundException if the package is not found, and it is declared
     * here as a plain Exception.
     */
    public static String getVersionName(Context ct) throws Exception {
        PackageManager packageManager = ct.getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(ct.getPackageName(), 0);
        return packInfo.versionName;
    }

}
