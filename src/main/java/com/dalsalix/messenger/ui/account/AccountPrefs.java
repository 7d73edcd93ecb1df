/*
 * Keeps account settings in the private "config" SharedPreferences file: plain flags and
 * last-login ids, a per-account map of group-notice flags, and an "ind" record that holds a
 * locally encrypted first value next to a payload encrypted by a server. saveAccountAsync builds
 * the "ind" record on a background thread. getIndFirstPart and getIndPayload split it back apart,
 * and fetchAccountInfo sends a server-encrypted payload to the decrypt endpoint. Both network
 * paths first get a server device id from fetchServerDid, which caches it in prefs once a request
 * succeeds. The constructor publishes itself as the static instance, so getInstance returns null
 * until some caller has constructed one. Every write uses commit(), which is synchronous.
 */
package com.dalsalix.messenger.ui.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dalsalix.messenger.utils.DevUtilC;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ApiEndpoints;
import unnamed.ClientRequestManager;
import unnamed.CryptoUtil;
import unnamed.HttpClient2;

public class AccountPrefs
{
    /**
     * Holds the most recently constructed object, because each constructor call overwrites it.
     */
    public static AccountPrefs instance = null;

    private Context       context;
    private SharedPreferences prefs;

    public AccountPrefs(Context context)
    {
        this.context = context;
        this.prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        instance = this;
    }

    public static AccountPrefs getInstance()
    {
        return instance;
    }

    /**
     * Returns the cached "c_server_did" when it is non-empty. Otherwise it posts the device UUID
     * to the create-device endpoint and caches the returned data only when errorCode is 0. On any
     * failure it returns the empty default read on the first line, and nothing is cached, so the
     * next call tries again.
     */
    private String fetchServerDid(Context context) {
        String server_did = prefs.getString("c_server_did", "");
        if (!TextUtils.isEmpty(server_did))
            return server_did;
        Map<String, String> params = new HashMap<String, String>();
        String device_uuid = DevUtilC.getDeviceUId(context);
        params.put("uuid", device_uuid);
        final String url = ApiEndpoints.getInstance().createDeviceUrl();
        final String result = HttpClient2.readText(HttpClient2.request(url, params));
        try {
            JSONObject resultObject = new JSONObject(result);
            if (resultObject.has("errorCode")) {
                int errorCode = resultObject.optInt("errorCode");
                if (errorCode == 0) {
                    String data = resultObject.optString("data");
                    server_did = data;
                    prefs.edit().putString("c_server_did", server_did).commit();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return server_did;
    }

    /**
     * Prefixes the hex ciphertext with a marker so that decrypt can tell encrypted values from
     * plain ones.
     */
    private String encrypt(String source) {
        String dst = CryptoUtil.encryptToHex("YOUR_16_BYTE_KEY", source);
        return "###&&*&&#*#" + dst;
    }

    private String decrypt(String source) {
        // A value without the marker is treated as plain text and returned unchanged.
        if (source.indexOf("###&&*&&#*#") < 0)
            return source;
        // replace drops every occurrence of the marker, not only the leading one.
        String word = source.replace("###&&*&&#*#", "");
        String dst = CryptoUtil.decryptFromHex("YOUR_16_BYTE_KEY", word);
        return dst;
    }

    /**
     * Returns the stored payload as it is, unless it carries the server prefix. In that case the
     * prefix is stripped, and the rest is URL-encoded and sent with the device id to the decrypt
     * endpoint. The server's data is returned when errorCode is 0. Otherwise the still-prefixed
     * payload is returned. Any exception in this path yields "".
     */
    public String fetchAccountInfo(Context context) {
        String pref = "";
        try {
            String s = getIndPayload();
            pref = s;
            if (s.startsWith("598ikdfoer34084sdweIUEDi8")) {
                String server_did = fetchServerDid(context);
                String key = s.replace("598ikdfoer34084sdweIUEDi8", "");
                String key_encode = "";
                try {
                    // If encoding throws, key_encode stays empty and an empty payload is sent.
                    key_encode = URLEncoder.encode(key, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                Map<String, String> params = new HashMap<String, String>();
                params.put("device_id", server_did);
                params.put("payload", key_encode);

                final String url = ApiEndpoints.getInstance().decryptUrl();
                final String result = HttpClient2.readText(HttpClient2.request(url, params));
                JSONObject resultObject = new JSONObject(result);
                if (resultObject.has("errorCode")) {
                    int errorCode = resultObject.optInt("errorCode");
                    if (errorCode == 0) {
                        String data = resultObject.optString("data");
                        pref = data;
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            pref = "";
        }
        return pref;
    }

    /**
     * Starts a new thread on each call and gives no callback, so callers cannot tell when "ind"
     * has been written. With overlapping calls, the last commit wins.
     */
    public void saveAccountAsync(final Context context, final String first, final String origin_payload) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String first_encrypt = encrypt(first);

                // This is the fallback: if the server step fails, the raw payload is stored
                // without the prefix, and fetchAccountInfo later returns it unchanged.
                String encrypt_payload = origin_payload;
                String server_did = fetchServerDid(context);
                Map<String, String> params = new HashMap<String, String>();
                params.put("device_id", server_did);
                params.put("payload", origin_payload);

                try {
                    final String url = ApiEndpoints.getInstance().encryptUrl();
                    final String result = HttpClient2.readText(HttpClient2.request(url, params));
                    JSONObject resultObject = new JSONObject(result);
                    if (resultObject.has("errorCode")) {
                        int errorCode = resultObject.optInt("errorCode");
                        if (errorCode == 0) {
                            String data = resultObject.optString("data");
                            encrypt_payload = "598ikdfoer34084sdweIUEDi8" + data;
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // The layout is sep+first+sep+payload+sep. For "SaSbS", split gives ["", "a",
                // "b"], because the leading empty item is kept and the trailing one is dropped,
                // which is why the getters read indexes 1 and 2. If the payload is empty, "SaSS"
                // gives only ["", "a"], and both getters return "".
                String ind = "8wa65wsdwer3K" + first_encrypt + "8wa65wsdwer3K" + encrypt_payload + "8wa65wsdwer3K";
                prefs.edit().putString("ind", ind).commit();
            }
        }).start();
    }

    public String getPref(String key) {
        return prefs.getString(key, "");
    }

    public void putPref(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public void setLastReadTime(long lastReadTime) {
        prefs.edit().putLong("last_read_information", lastReadTime).commit();
    }

    public Long getLastReadTime() {
        return prefs.getLong("last_read_information",0);
    }

    /**
     * The stored JSON has the shape {accountJid: {groupJid: boolean}} and is keyed by the account
     * currently logged in. An empty jid, or any exception while parsing or looking up, gives
     * false.
     */
    public boolean hasNewGroupNotice(String jid){
        boolean hasNewGroupNotice = false;
        String src_obj = prefs.getString("has_new_groupnotice", null);
        try {
            if (!TextUtils.isEmpty(jid)) {
                JSONObject root = new JSONObject(src_obj);
                String account = ClientRequestManager.clientContext.loginInfo.account.getJid();
                if (root != null && root.has(account)) {
                    JSONObject item_jsobject = root.optJSONObject(account);
                    if (item_jsobject != null && item_jsobject.has(jid)) {
                        hasNewGroupNotice = item_jsobject.getBoolean(jid);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return hasNewGroupNotice;
    }

    public void setGroupNoticeFlag(boolean hasNewGroupNotice,String jid){
        String src_obj = prefs.getString("has_new_groupnotice",null);
        try {
            if (!TextUtils.isEmpty(jid)) {
                // Starts a new map when nothing has been stored yet.
                JSONObject root = (src_obj == null) ? new JSONObject() : new JSONObject(src_obj);
                String account = ClientRequestManager.clientContext.loginInfo.account.getJid();
                // optJSONObject returns null when the stored value is not an object, so that entry
                // is replaced by a new object holding only this jid.
                if (root.has(account)) {
                    JSONObject item_jsobject = root.optJSONObject(account);
                    if (item_jsobject == null)
                        item_jsobject = new JSONObject();
                    item_jsobject.put(jid, hasNewGroupNotice);
                    root.put(account, item_jsobject);
                } else {
                    JSONObject item_jsobject = new JSONObject();
                    item_jsobject.put(jid, hasNewGroupNotice);
                    root.put(account, item_jsobject);
                }
                // Rewrites the whole map on every change.
                prefs.edit().putString("has_new_groupnotice", root.toString()).commit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getStringPref(String key) {
        return prefs.getString(key, "");
    }

    public void putStringPref(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    /**
     * After this, getIndFirstPart and getIndPayload both return "".
     */
    public void clearInd() {
        prefs.edit().putString("ind", "").commit();
    }

    public String getIndFirstPart() {
        String ind = prefs.getString("ind", "");
        if (TextUtils.isEmpty(ind))
            return "";
        String[] items = ind.split("8wa65wsdwer3K");
        // At least three items means both fields are present; anything shorter gives "".
        if (items.length > 2)
            return decrypt(items[1]);
        return "";
    }

    public String getIndPayload() {
        String ind = prefs.getString("ind", "");
        if (TextUtils.isEmpty(ind))
            return "";
        String[] items = ind.split("8wa65wsdwer3K");
        if (items.length > 2)
            return decrypt(items[2]);
        return "";
    }

    public boolean isBindDialog() {
        return prefs.getBoolean("bind_dialog", false);
    }

    public void setBindDialog(boolean bindDialog) {
        prefs.edit().putBoolean("bind_dialog", bindDialog).commit();
    }

    public boolean isDailyFormation(){
        // The key string has to match the one in setDailyFormation exactly.
        return prefs.getBoolean("daly_formation", false);
    }

    public void setDailyFormation(boolean dailyFormation){
        prefs.edit().putBoolean("daly_formation", dailyFormation).commit();
    }

    public void setLastLoginXsid(String xsid) {
        this.prefs.edit().putString("last_login_xsid", xsid).commit();
    }

    public String getLastLoginXsid() {
        return this.prefs.getString("last_login_xsid", "");
    }

    public void setLastLoginJid(String jid) {
        this.prefs.edit().putString("last_login_jid", jid).commit();
    }

    public String getLastLoginJid() {
        return this.prefs.getString("last_login_jid", "");
    }
}
