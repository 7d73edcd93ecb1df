/*
 * Holds the session id and app key set by init and builds the common parameter map that the
 * presenters start from before adding their own keys. init must run before getInstance, which
 * throws until then.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BaseParamUtil {

    public static String sessionId;
    public static String appKey;

    private static BaseParamUtil instance = null;

    /** After each sign-in: the session token the home calls send as xsid, and the user's jid. */
    public static synchronized void init(String sessionId, String appKey) {
        BaseParamUtil.sessionId = sessionId;
        BaseParamUtil.appKey = appKey;
        // Each init replaces the instance, but buildParams reads the static fields, so a caller
        // holding an older instance still sends the latest session id.
        instance = new BaseParamUtil();
    }

    public static BaseParamUtil getInstance() {
        if (instance == null) {
            throw new NullPointerException("BaseParamUtil instance is not initialization, please call init() method");
        }
        return instance;
    }

    public Map<String,String> buildParams(Context context){
        Map<String,String> params = new HashMap<>();
        params.put("tapp",context.getPackageName());
        params.put("tos","android");
        params.put("xsid",sessionId);
        params.put("tappv", AppVersionUtil.getVersionName(context));
        return params;
    }

}
