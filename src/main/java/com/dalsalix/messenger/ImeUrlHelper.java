/*
 * Builds the local storage directory and the web addresses that the IME features use. staticMapUrl
 * is a format string with eight %s slots, filled in the order its own comment lists.
 * signatureAndPackage holds the value described in its comment.
 */
package com.dalsalix.messenger;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

import unnamed.EnvironmentConfig;

/**
 * IME 涉及到网络请求的地址集中这里
 */
public class ImeUrlHelper {

    /** 百度静态地图，参数：akey,mcode,center略度,center维度,像素-宽,像素-高,markers略度,markers维度 */
    public static String staticMapUrl = "http://api.map.baidu.com/staticimage/v2?ak=%s&mcode=%s&center=%s,%s&width=%s&height=%s&zoom=19&copyright=1&markers=%s,%s&markerStyles=l";

    /** 百度地图用到的 mcode：签名;包名 **/
    public static String signatureAndPackage = "YOUR_CERT_SHA1;com.dalsalix.tteam";

    /**
     * Returns the external storage root with "IME/" appended, so the result always ends with a
     * slash. The directory is created, with any missing parents, when it does not exist yet.
     */
    public static String getImeDirectory() {
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath(); // IME的目录
        dir = dir + File.separator + "IME" + "/";
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dir;
    }


    /**
     * 绑定手机页面地址
     */
    public static String buildBindPhoneUrl(String xmppAccount, String phoneNum){
        // Empty or null arguments are left out of the query. For example, account "a" and phone
        // "138" give "imeEntry=bindPhone&imeXsid=a&imeOldPhone=138&titlebarVisible=1". Values are
        // appended as given, with no encoding.
        StringBuffer sb = new StringBuffer();
        sb.append("imeEntry=" + "bindPhone");
        if(!TextUtils.isEmpty(xmppAccount)){
            sb.append("&imeXsid=" + xmppAccount);
        }
        if(!TextUtils.isEmpty(phoneNum)){
            sb.append("&imeOldPhone=" + phoneNum);
        }

        // 配置显示导航条
        sb.append("&titlebarVisible=1");

        String url = EnvironmentConfig.at("https://web.chat.example/bind-phone/index.html?" + sb.toString());
        return url;
    }

}
