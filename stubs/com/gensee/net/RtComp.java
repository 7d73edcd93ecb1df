// Stand-in for the Gensee live-class SDK (not served): the first join step. initWithGensee checks the parameters
// and hands the callback, on the main thread, a join parameter naming the room (or an error code:
// ERR_PARAM when the room number or domain is missing).
package com.gensee.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.InitParam;

import org.json.JSONException;
import org.json.JSONObject;

public class RtComp {
    public static final int ERR_PARAM = -100;

    public interface Callback {
        void onInited(String joinParam);

        void onErr(int errCode);
    }

    private final Callback callback;

    public RtComp(Context context, Callback callback) {
        this.callback = callback;
    }

    public void initWithGensee(final InitParam param) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(param.getNumber()) || TextUtils.isEmpty(param.getDomain())) {
                    callback.onErr(ERR_PARAM);
                    return;
                }
                try {
                    JSONObject join = new JSONObject();
                    join.put("domain", param.getDomain());
                    join.put("number", param.getNumber());
                    join.put("nickname", param.getNickName());
                    join.put("service", param.getServiceType().name());
                    callback.onInited(join.toString());
                } catch (JSONException e) {
                    callback.onErr(ERR_PARAM);
                }
            }
        });
    }
}
