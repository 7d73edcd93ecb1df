/*
 * Calls server endpoints for friend requests, roster removal, remark names, the app list and
 * update checks, each sending the signed-in user's xsid from the shared context except the update
 * check. Each method builds a parameter map, makes a blocking HTTP GET, parses the JSON reply and,
 * on a success code, posts a result event on the shared bus. Failures are logged or printed and
 * swallowed, so callers learn of success only through those events, apart from syncDealMessages,
 * which also returns its list. Some endpoints also need a token: the SHA-1 hex of a fixed
 * concatenation of fields and a salt.
 */
package unnamed;

import android.os.Build;

import com.blueware.agent.android.instrumentation.JSONArrayInstrumentation;
import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserSyncer {

    //获得加好友Msg
    public ArrayList<GroupItem> syncDealMessages() {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
            String res = HttpClient2.get(ApiEndpoints.getInstance().allFriendRequestsUrl(), params);
            JSONObject json = JSONObjectInstrumentation.init(res);
            int errorCode = json.optInt("errorCode");
            if (errorCode == 0) {
                Logger2.debug("get all deal msg:" + res);
                ArrayList<GroupItem> dealinfos = new ArrayList<GroupItem>();
                // getJSONArray throws when data is missing or is not an array, which lands in the
                // catch and returns null.
                JSONArray data = json.getJSONArray("data");
                if (data != null || data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject info = data.getJSONObject(i);
                        GroupItem item = new GroupItem();
                        // Each field is copied only when its key is present, so missing keys leave
                        // GroupItem's defaults in place.
                        if(info.has("sender_jid"))
                            item.senderJid = info.optString("sender_jid");
                        if(info.has("receiver_jid"))
                            item.receiverJid = info.optString("receiver_jid");
                        if(info.has("sender_name"))
                            item.senderName = info.optString("sender_name");
                        if(info.has("receiver_name"))
                            item.receiverName = info.optString("receiver_name");
                        if(info.has("small_avator"))
                            item.receiverJid = info.optString("receiver_jid");
                        if(info.has("id"))
                            item.requestId = info.optString("id");
                        if(info.has("cts"))
                            item.time = info.optString("cts");
                        if(info.has("sender_pid"))
                            item.senderPid = info.optString("sender_pid");
                        if(info.has("receiver_pid"))
                            item.receiverPid = info.optString("receiver_pid");

                        if(info.has("type"))
                            item.requestType = info.optString("type");
                        if(info.has("ext"))
                            item.ext = info.optString("ext");
                        if(info.has("sender_msg"))
                            item.senderMessage = info.optString("sender_msg");
                        if(info.has("receiver_msg"))
                            item.receiverMessage = info.optString("receiver_msg");
                        if(info.has("status"))
                            item.status = info.optString("status");
                        if(info.has("source_type"))
                            item.sourceType = info.optString("source_type");
                        if(info.has("source_id"))
                            item.sourceType = info.optString("source_type");
                        // Every item from this endpoint is marked with kind 1.
                        item.kind = 1;
                        dealinfos.add(item);
                    }
                }

                // The false flag is posted before the list, so subscribers receive them in that
                // order.
                ConfigManager2.getProvider().post(new BoolFlag(false));
                ConfigManager2.getProvider().post(new GroupListHolder(dealinfos));
                return dealinfos;
            }
        } catch (Exception e) {
            Logger2.error("IMEUserSync Exception", e.getLocalizedMessage(), e);
        }
        return null;
    }

    //解析菜单
    public List<AppEntry> parseMenuItems(JSONArray items) {
        List<AppEntry> appsInfo = new ArrayList<AppEntry>();
        if (items != null) {
            try {
                for (int i = 0; i < items.length(); i++) {
                    AppEntry appEntry = new AppEntry();
                    JSONObject item = items.getJSONObject(i);
                    appEntry.position = item.optInt("position");
                    appEntry.icon = item.optString("icon");
                    appEntry.num = item.optInt("num");
                    appEntry.title = item.optString("title");
                    appEntry.name = item.optString("name");
                    appEntry.seq = item.optInt("seq");
                    appEntry.url = item.optString("url");
                    appEntry.note = item.optString("note");
                    if (item.has("view")) {
                        appEntry.view = item.optString("view");
                    }
                    appEntry.noticeManage = item.optString("noticeManage");
                    appsInfo.add(appEntry);
                }
            } catch (Exception e) {
                e.printStackTrace();
                appsInfo = null;
            }
        }
        return appsInfo;
    }

    /**
     * 好友删除、拉黑
     *
     * @param rosterJid
     */
    public void fetchUserInfo(final String rosterJid) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
            params.put("rosterJid",rosterJid);
            params.put("Version",ClientRequestManager.clientContext.loginInfo.account.getVersion() + "");
            params.put("Jid",ClientRequestManager.clientContext.loginInfo.account.getJid());
            // The token is the SHA-1 hex of the xsid, a fixed salt and rosterJid, joined in that
            // order.
            params.put("token", StringHelper.digestHex(new StringBuffer().append(ClientRequestManager.clientContext.loginInfo.xsid).append("YOUR_ROSTER_TOKEN_SALT").append(rosterJid).toString(), "SHA-1"));
            String res = HttpClient2.get(ApiEndpoints.getInstance().removeRosterUrl(), params);
            JSONObject json = JSONObjectInstrumentation.init(res);
            int errCode = json.optInt("errorCode");
            if (errCode == 0) {
                ConfigManager2.getProvider().post(new DeleteFriendEvent(rosterJid));
            }
        } catch (Exception e) {
            Logger2.error("IMEUserSync Exception", e.getLocalizedMessage(), e);
        }
    }

    /**
     * 上报应用信息并获取应用列表
     */
    public void reportAppInfo(String tappv, double lat, double lng, String tapp) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("tos", "android");
            params.put("tosv", Build.VERSION.RELEASE);
            params.put("tapp", tapp);
            params.put("tappv", tappv);
            params.put("tapps", "default");
            params.put("tuid", ClientRequestManager.clientContext.loginInfo.account.getJid());
            params.put("ttag", "ttag");
            params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
            if (lat != 0)
                params.put("lat", lat + "");
            if (lng != 0)
                params.put("lng", lng + "");

//            token的生成,大对小（同固定字符串在一起），SHA1加密处理
//            iq_appInfo + tapp{tapp} + tappsdefault + tappv{tappv} + tosandroid
//                    + tosv{tosv} + ttagttag + tuid{tuid} + xsid{xsid} + YOUR_APP_TOKEN_SALT
            params.put("token", StringHelper.digestHex(new StringBuffer().append("iq_appInfo").append("tapp" + tapp).append("tappsdefault").append("tappv" + tappv)
                    .append("tosandroid").append("tosv" + Build.VERSION.RELEASE).append("ttagttag").append("tuid" + ClientRequestManager.clientContext.loginInfo.account.getJid())
                    .append("xsid" + ClientRequestManager.clientContext.loginInfo.xsid).append("YOUR_APP_TOKEN_SALT").toString(), "SHA-1"));

            //app列表
            String resApp = HttpClient2.get(ApiEndpoints.getInstance().appListUrl(), params);
            JSONObject appListJson = JSONObjectInstrumentation.init(resApp);
            Logger2.debug("applist:" + resApp);
            // Here the success code is compared as text, so a missing code gives "" and fails,
            // unlike the errorCode checks elsewhere.
            if (appListJson.optString("code").equals("0")) {
                JSONObject dataObj = appListJson.getJSONObject("data");//返回数据
                //获取应用列表
                JSONArray appList = dataObj.getJSONArray("List");//应用列表
                if (appList != null) {
                    com.squareup.otto.Bus pro = ConfigManager2.getProvider();
                    String nameText;
                    if(appList instanceof JSONArray)
                        nameText = JSONArrayInstrumentation.toString((JSONArray)appList);
                    else
                        nameText = appList.toString();

                    pro.post(new NameHolder(nameText));

                    // parseMenuItems returns null when any element fails, and then only the
                    // NameHolder event goes out.
                    List<AppEntry> appsInfo = parseMenuItems(appList);
                    if (appsInfo != null) {
                        ConfigManager2.getProvider().post(new ConversationListHolder(appsInfo));
                    }
                }
                //绑定状态获取
                if (dataObj.has("bindingMobile")) {
                    JSONObject bindingMobile = dataObj.getJSONObject("bindingMobile");
                    if (bindingMobile.getString("status").equals("1")) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets a remark name for jid. On success it updates and saves the local record, if there is
     * one, and posts NamePair whether or not the user was found in the database.
     */
    public void setRemarkName(final String jid, final String name) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
            params.put("jid", jid);
            params.put("myJid", ClientRequestManager.clientContext.loginInfo.account.getJid());
            params.put("Version", ClientRequestManager.clientContext.loginInfo.account.getVersion() + "");
            params.put("name", name);

            // token = SHA-1(MyJid + YOUR_REMARK_TOKEN_SALT + Jid)
            params.put("token", StringHelper.digestHex(new StringBuffer().append(ClientRequestManager.clientContext.loginInfo.account.getJid()).append("YOUR_REMARK_TOKEN_SALT").append(jid).toString(), "SHA-1"));
            String res = HttpClient2.get(ApiEndpoints.getInstance().getNameUrl(), params);
            Logger2.debug(" remark name res:" + res);

            JSONObject json = JSONObjectInstrumentation.init(res);
            int errCode = json.optInt("errorCode");
            if (errCode == 0) {
                UserInfo info = DatabaseManager.userDao.queryUser(jid);
                if (info != null) {
                    info.account.setNickname(name);
                    /**
                     * 重新生成sortLetter
                     */
                    ContactSync.assignSortKey(PinyinHelper.getInstance(), info);
                    DatabaseManager.userDao.saveUser(info);
                }
                ConfigManager2.getProvider().post(new NamePair(jid, name));
            }
        } catch (Exception e) {
            Logger2.error("IMEUserSync Exception", e.getLocalizedMessage(), e);
        }
    }

    /**
     * Only the request id goes to the server; jid, name and displayName are used only in
     * AuthMsgDeletedEvent on success.
     */
    public void agreeAddFriend(final String jid, final String name, final String displayName,final String id) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
            params.put("id", id);

            String res = HttpClient2.get(ApiEndpoints.getInstance().approveFriendRequestUrl(), params);
            JSONObject json = JSONObjectInstrumentation.init(res);
            if (json.optInt("errorCode") == 0) {
                ConfigManager2.getProvider().post(new AuthMsgDeletedEvent(jid, name, displayName));
            }
        } catch (Exception e) {
            Logger2.error("IMEUserSync Exception", e.getLocalizedMessage(), e);
        }
    }

    /**
     * The name argument is sent as the decline message. On success TokenHolder carries the request
     * id back to subscribers.
     */
    public void refuse4AddFriend(final String id, String name) {
        Logger2.debug("refuse4AddFriend");
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
            params.put("id", id);
            params.put("message", name);
            String res = HttpClient2.get(ApiEndpoints.getInstance().declineFriendRequestUrl(), params);
            Logger2.debug("refuse4AddFriend.res:" + res);
            JSONObject json = JSONObjectInstrumentation.init(res);
            if (json.optInt("errorCode") == 0) {
                ConfigManager2.getProvider().post(new TokenHolder(id));
            } 
        } catch (Exception e) {
            Logger2.error("IMEUserSync Exception", e.getLocalizedMessage(), e);
        }
    }

    //清空好友申请
    public void fetchNewFriends() {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
            String res = HttpClient2.get(ApiEndpoints.getInstance().deleteAllFriendRequestsUrl(), params);
            JSONObject json = JSONObjectInstrumentation.init(res);
            int errorCode = json.optInt("errorCode");
            if (errorCode == 0) {
                ConfigManager2.getProvider().post(new AuthMsgClearedEvent());
            }
        } catch (Exception e) {
            Logger2.error("IMEUserSync Exception", e.getLocalizedMessage(), e);
        }
    }

    //删除通知
    public void deleteDealMessage(final String jid) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
            params.put("id", jid);

            String res = HttpClient2.get(ApiEndpoints.getInstance().deleteFriendRequestUrl(), params);
            JSONObject json = JSONObjectInstrumentation.init(res);
            if (json.optInt("errorCode") == 0) {
                ConfigManager2.getProvider().post(new JidHolder(jid));
            }
        } catch (Exception e) {
            Logger2.error("IMEUserSync Exception", e.getLocalizedMessage(), e);
        }
    }

    //加好友
    public void sendFriendRequest(final String jid, String message) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
            params.put("receiver_jid", jid);
            params.put("message", message);
            String res = HttpClient2.get(ApiEndpoints.getInstance().createFriendRequestUrl(), params);
            JSONObject json = JSONObjectInstrumentation.init(res);
            if (json.optInt("errorCode") == 0) {
                ConfigManager2.getProvider().post(new AddUserResponse());
            }
        } catch (Exception e) {
            Logger2.error("IMEUserSync Exception", e.getLocalizedMessage(), e);
        }
    }

    //检测IM是否有更新
    public void checkAppUpdate(String tappv, String tapp) {
        try {
            String time = System.currentTimeMillis() + "";
            Map<String, String> params = new HashMap<String, String>();
            params.put("tos", "android");
            params.put("tosv", Build.VERSION.RELEASE);
            params.put("tapp", tapp);
            params.put("tappv", tappv);
            params.put("tapps", "default");
            params.put("time", time);
//            token的生成,大对小（同固定字符串在一起），SHA1加密处理
//            iq_appUpdate + tapp{tapp} + tappsdefault + tappv{tappv} + time{time}
//                    + tosandroid + tosv{tosv} + YOUR_APP_TOKEN_SALT
            params.put("token", StringHelper.digestHex(new StringBuffer().append("iq_appUpdate").append("tapp" + tapp).append("tappsdefault").append("tappv" + tappv)
                    .append("time" + time).append("tosandroid").append("tosv" + Build.VERSION.RELEASE).append("YOUR_APP_TOKEN_SALT").toString(), "SHA-1"));

            String res = HttpClient2.get(ApiEndpoints.getInstance().appUpdateUrl(), params);
            JSONObject json = JSONObjectInstrumentation.init(res);
            Logger2.debug("queryUpdateInfo res:" + res);
            if (json.optString("code").equals("0")) {
                JSONObject dataObj = json.getJSONObject("data");
                if (dataObj.has("appUpdate")) {
                    JSONObject appInfo = dataObj.getJSONObject("appUpdate");
                    // detail is read with getString, so a missing detail throws before any state
                    // is touched.
                    String detail = appInfo.getString("detail");
                    Boolean hasUpdate = false;
                    Boolean forceUpdate = false;

                    // Status "1" means an optional update and "2" a forced one. Any other status,
                    // or none, leaves both flags false.
                    if (appInfo.has("status")) {

                      if (appInfo.getString("status").equals("1")) {
                            hasUpdate = true;
                            forceUpdate = false;
                        } else if (appInfo.getString("status").equals("2")) {
                            hasUpdate = true;
                            forceUpdate = true;
                        }
                    }

                    // A missing url throws here, before UpdateState is written, so the four static
                    // fields are either all updated or all left as they were.
                    String url = appInfo.getString("url");
                    UpdateState.updateUrl = url;
                    UpdateState.updateDetail = detail;
                    UpdateState.forceUpdate = forceUpdate;
                    UpdateState.hasUpdate = hasUpdate;

                    UpdateInfo update = new UpdateInfo(detail, hasUpdate, forceUpdate, url);
                    // Posted after UpdateState is written, so subscribers that read those fields
                    // see the new values.
                    ConfigManager2.getProvider().post(update);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
