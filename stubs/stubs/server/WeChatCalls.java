/*
 * Stand-in for WeChat's sign-in service (a sign-in service: not rebuilt, a plain stand-in that lets
 * the app's code run). When a WeChat user lets the app sign in, WeChat hands the app a one-time code
 * (issueCode: what WeChat's side does); sns/oauth2/access_token (WeChatHelper.fetchAccessToken)
 * trades that code, once, for an access token and the WeChat account's openid.
 */
package stubs.server;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class WeChatCalls {
    /** The codes handed out and not yet traded: code to openid. */
    private final Map<String, String> codes = new HashMap<String, String>();

    public void register(HttpSide http) {
        http.register("sns/oauth2/access_token", this::accessToken);
    }

    /** A one-time code for the WeChat account openId, as WeChat gives the app when its user agrees. */
    public synchronized String issueCode(String openId) {
        String code = ServerState.newId();
        codes.put(code, openId);
        return code;
    }

    synchronized String accessToken(Map<String, String> params) throws Exception {
        String openId = codes.remove(String.valueOf(params.get("code")));
        if (openId == null || !"authorization_code".equals(params.get("grant_type"))) {
            return new JSONObject().put("errcode", 40029).put("errmsg", "invalid code").toString();
        }
        return new JSONObject().put("access_token", ServerState.newId()).put("expires_in", 7200)
                .put("openid", openId).put("scope", "snsapi_userinfo").toString();
    }
}
