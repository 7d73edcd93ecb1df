/*
 * Signs the user in. login posts the credentials together with a login type derived from the form
 * of the username, then exchanges the returned xsid for a token through fetchXsid, and
 * onLoginSuccess sets up the per-user database, statistics, connection, profile and groups. Every
 * step reads or writes the user through the shared context's loginInfo, so login must set
 * clientContext from ClientRequestManager before the other two run. validateAccessToken checks a
 * token separately against the card endpoint.
 */
package unnamed;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.api.platform.IMEPlatformService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginManager {
    /**
     * Null until login runs; fetchXsid and onLoginSuccess dereference it.
     */
    public AppContext clientContext = null;

    /**
     * On a network error this returns "" without touching the account. Otherwise the username is
     * stored as the JID and xnumber as the xsid before parsing, so both stay set even if parsing
     * fails. The token is taken from data.token only when errorCode is present and equals 0, and
     * it is also stored on the account. Any other reply, or a parse exception, returns "".
     */
    public String fetchXsid(String username, String xnumber) {
        String res = HttpClient2.get(EnvironmentSelector.getCurrent().tokenUrl() + xnumber);
        String xsid = "";
        if (res.equals(HttpClient2.ERROR_RESPONSE))
            return xsid;

        clientContext.loginInfo.account.setJid(username);
        clientContext.loginInfo.xsid = xnumber;
        try {
            //获取xsid
            JSONObject json = JSONObjectInstrumentation.init(res);
            if (json.has("errorCode") && json.optInt("errorCode") == 0) {
                JSONObject data = json.optJSONObject("data");
                xsid = data.optString("token");
                clientContext.loginInfo.account.setXsid(xsid);
            }
        } catch (Exception e) {
            e.printStackTrace();
            xsid = "";
        }
        return xsid;
    }

    /**
     * Every step reads the JID and xsid that fetchXsid stored, so this must run only after a
     * non-empty token has come back.
     */
    public void onLoginSuccess() {
        DatabaseConfig.databaseName = (clientContext.loginInfo.account.getJid() + ".db");
        Statistics.setAppVersion( clientContext.loginInfo.account.getJid());
        Statistics.trackEvent("login", "succeed", true);
        BaseParamUtil.init(clientContext.loginInfo.account.getXsid(), clientContext.loginInfo.account.getJid());

        DatabaseManager.instance = new DatabaseManager();

        clientContext.connectionManager.getClient();

        ProfileLoader.Callback imCallBack = new ProfileLoader.Callback() {
        };
        clientContext.profileStore.loadProfile(imCallBack);

        clientContext.getGroupCache().reload();
        // the plug-ins waiting for a user (IMEPlatformServiceInterface.callbackUserJid)
        IMEPlatformService.signedIn();
    }

    /**
     * Returns true only when the reply parses and has an "error" key whose value is the empty
     * string. A network error, a missing key, any other value or a parse exception all give false.
     */
    public boolean validateAccessToken(String token) {
        Map<String, String> paramsInfo = new HashMap<String, String>();
        paramsInfo.put("access_token", token);
        String reply = HttpClient2.httpPost(EnvironmentSelector.getCurrent().cardUrl(), paramsInfo);
        try {
            if (!HttpClient2.ERROR_RESPONSE.equals(reply)) {
                JSONObject json = JSONObjectInstrumentation.init(reply);
                if (json.has("error")) {
                    if ("".equals(json.getString("error"))) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public interface LoginCallback {
        void onResult(boolean success, String s, Object ret);
    }

    public boolean login(final LoginCallback callback) {
        clientContext = ClientRequestManager.clientContext;

        String logintype = "username";
        String username = clientContext.loginInfo.account.getUsername();
        // The checks run in order and the first match wins. Eleven digits beginning with 1 and
        // then 3, 4, 5, 7 or 8, such as 13812345678, give "mobile". An address that fits the email
        // pattern gives "email". Exactly sixteen digits give "regcode", and anything else stays
        // "username".
        if (username.matches("[1][34578]\\d{9}")) {
            logintype = "mobile";
        } else if (username.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")) {
            logintype = "email";
        } else if (username.matches("^\\d{16}$")) {
            logintype = "regcode";
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("client_id", "ime_android");
        params.put("response_type", "xsid");       
        params.put("password", "sdfg");
        // The stored password goes to the server in these two fields as its MD5 and SHA-1 digests.
        params.put("md5shadow", CryptoUtil.md5(clientContext.loginInfo.password));
        params.put("sha1shadow", CryptoUtil.sha1(clientContext.loginInfo.password));
        params.put("logintype", logintype);
        params.put("username", username);
        params.put("ver", ServiceHolder.service.version);
        //给captcha的内容
        if (LoginSession.getInstance().captchaRequired) {
            params.put("captcha_key", LoginSession.getInstance().captchaKey);
            params.put("captcha", LoginSession.getInstance().captchaText);
        }

        String retMsg = HttpClient2.httpPost(EnvironmentSelector.getCurrent().rosterUrl(), params);
        LoginSession.getInstance().captchaRequired = false;

        // Returns false exactly when callback is null, whether or not the request succeeded.
        // Otherwise it returns true, and the real outcome reaches the callback.
        if (!retMsg.equals(HttpClient2.ERROR_RESPONSE)) {
            try {
                if (callback != null) {
                    // returned json includes xsid, jid and message
                    JSONObject jsonObject = JSONObjectInstrumentation.init(retMsg);
                    String xnumber = jsonObject.optString("xsid");
                    String jidStr = jsonObject.optString("jid");

                    // An empty jid means the server rejected the login. The callback gets the
                    // server's message or, when that is empty, the xsid field as the text.
                    if (StringHelper.isEmpty(jidStr)) {
                        callback.onResult(false, StringHelper.isEmpty(jsonObject.optString("message")) ? xnumber : jsonObject.optString("message"), jsonObject);
                    } else {
                        //获取xsid
                        xnumber = fetchXsid(jidStr, xnumber);
                        if (!StringHelper.isEmpty(xnumber)) {
                            onLoginSuccess();

                            //加载以前的组织架构
                            ClientRequestManager.clientContext.contacts.loadOrganizations("-1");

                            callback.onResult(true, xnumber, jsonObject);
                        } else {
                            callback.onResult(false, "获取rpc的xsid错误", new JSONObject());
                        }
                    }
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Exceptions from parsing or from any later step, including onLoginSuccess, reach
                // the callback as a failure with a null message.
                callback.onResult(false, null, new JSONObject());
            }
        } else {
            if (callback == null) {
                return false;
            }
            callback.onResult(false, "网络请求错误", new JSONObject());
        }
        return true;
    }
}
