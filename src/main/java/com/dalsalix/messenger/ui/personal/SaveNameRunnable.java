package com.dalsalix.messenger.ui.personal;

import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ApiEndpoints;
import unnamed.ClientRequestManager;
import unnamed.HttpClient2;

/**
 * Saves the name typed on ChangeNameAct as the signed-in user's own ("t-name" of
 * ApiEndpoints.setUserInfoUrl), off the main thread; the screen's handler hears 1 (saved, the card
 * kept with the new name), 2 (refused) or 3 (no answer).
 */
class SaveNameRunnable implements Runnable {
    private final ChangeNameAct act;

    SaveNameRunnable(ChangeNameAct act) {
        this.act = act;
    }

    @Override
    public void run() {
        String name = act.nameEdit.getText().toString().trim();
        int result = saveUserInfo("t-name", name);
        if (result == 1) {
            act.saveName(name);
        }
        act.handler.sendEmptyMessage(result);
    }

    /** One field of one's own card on the server: 1 saved, 2 refused, 3 no answer. */
    static int saveUserInfo(String field, String value) {
        Map<String, String> params = new HashMap<>();
        params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
        params.put("name", field);
        params.put("value", value);
        String result = HttpClient2.post(ApiEndpoints.getInstance().setUserInfoUrl(), params);
        if (TextUtils.isEmpty(result) || HttpClient2.ERROR_RESPONSE.equals(result)) {
            return 3;
        }
        try {
            JSONObject json = JSONObjectInstrumentation.init(result);
            return json.isNull("error") ? 1 : 2;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }
}
