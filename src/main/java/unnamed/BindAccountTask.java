/*
 * Sends an access token and open id, with the device model, OS name and device id, to the login
 * endpoint, and turns the JSON reply into a Handler message. Reply code 0 gives what 11 with the
 * server's xsid and jid. Code 1 gives what 10, carrying the same token and open id back to the
 * caller. Any other code, or an exception while building, sending or parsing, gives what 12.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.utils.DevUtilC;

import java.util.HashMap;

import org.json.JSONObject;

public class BindAccountTask implements Runnable {

    private Handler handler;
    private String accessToken;
    private String openId;

    public BindAccountTask(Handler handler, String accessToken, String openId) {
        this.handler = handler;
        this.accessToken = accessToken;
        this.openId = openId;
    }

    @Override
    public void run() {
        try{
            HashMap<String,String> args = new HashMap<String,String>();
            args.put("accessToken",this.accessToken);
            args.put("openId",this.openId);
            args.put("device",Build.MODEL);
            args.put("deviceOS","Android");
            args.put("deviceId",DevUtilC.getPhoneDeviceID(ApplicationC.appContext));

            String response = HttpClient2.request(ApiEndpoints.getInstance().qqLoginUrl(),args);
            if(!HttpClient2.ERROR_RESPONSE.equals(response)){
                // getInt throws when the reply has no "code" field; that lands in the catch and is
                // reported as 12.
                JSONObject json = JSONObjectInstrumentation.init(response);
                int code = json.getInt("code");
                Message msg = handler.obtainMessage();
                switch (code)
                {
                    case 0:
                        msg.what = 11;
                        Bundle bundle = new Bundle();
                        // optString yields an empty string for a missing key, so the bundle never
                        // holds null for xsid or jid.
                        bundle.putString("xsid", json.optString("xsid"));
                        bundle.putString("jid", json.optString("jid"));
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                        break;
                    case 1:
                        msg.what = 10;
                        bundle = new Bundle();
                        bundle.putString("accessToken", accessToken);
                        bundle.putString("openId", openId);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                        break;
                    default:
                        msg.what = 12;
                        handler.sendMessage(msg);
                        break;
                }
            }

        }catch(Exception e){
            e.printStackTrace();

            // The handler gets the same 12 as for an unknown code, so it cannot tell a call that
            // threw from one the server rejected.
            Message msg = handler.obtainMessage();
            msg.what = 12;
            handler.sendMessage(msg);
        }
    }
}
