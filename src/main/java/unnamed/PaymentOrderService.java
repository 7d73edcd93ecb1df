/*
 * Creates and confirms course payment orders against remote pay and callback URLs. createOrder
 * signs the jid, course id and current timestamp, sends them, and reports the trade number or the
 * error. One overload reports through the provider's post; the other sends messages 120 or 121 on
 * a given Handler. checkPayResult rebuilds the fields of a returned payment string, forwards them
 * to the callback URL and posts the outcome. Each call waits for its HTTP reply and turns any
 * Exception into a failure event.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class PaymentOrderService {
    public PaymentOrderService() {
    }

    public void createOrder(String jid, String courseId) {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("jid", jid);
            params.put("courseId", courseId);
            String timeStamp = System.currentTimeMillis() + "";
            params.put("timeStamp", timeStamp);

            // The signed text lists each name and value in fixed order, then a constant suffix.
            // For courseId "7", jid "u1" and timestamp "123" it is courseId7jidu1timeStamp123
            // followed by that suffix.
            String sign = new StringBuffer().append("courseId" + courseId)
                    .append("jid" + jid)
                    .append("timeStamp" + timeStamp)
                    .append("SIGN_SALT_PLACEHOLDER").toString();

            // The digest requested is SHA-1, whatever the variable name says.
            String signMd5 = StringUtils.digestHex(sign, "SHA-1");

            params.put("sign", signMd5);
            String createOrderResult = HttpClient2.request(EnvironmentSelector.getCurrent().mobilePayUrl(), params);
            JSONObject createOrderResultJson = JSONObjectInstrumentation.init(createOrderResult);

            Logger2.debug("createOrderResult:" + createOrderResult);

            // optInt yields 0 when status is absent or not numeric, so such a reply also takes the
            // success branch with whatever data holds.
            int status = createOrderResultJson.optInt("status");
            if (status == 0) {
                String tradeNo = createOrderResultJson.optString("data");
                ConfigManager2.getProvider().post(new PayMessages.CreateOrderSuccess(tradeNo));
            } else {
                String message = createOrderResultJson.optString("message");
                ConfigManager2.getProvider().post(new PayMessages.CreateOrderFailed("" + status, message));
            }
        } catch (Exception e) {
            // Any exception, including a reply that is not JSON, reports code "1" with a fixed
            // message.
            ConfigManager2.getProvider().post(new PayMessages.CreateOrderFailed("1", "\u751f\u6210\u8ba2\u5355\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5"));
        }
    }

    /**
     * Sends the same signed request as the overload above, but delivers the same message objects
     * to the given Handler as what 120 for success and 121 for failure.
     */
    public void createOrder(String jid, String courseId, Handler handler) {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("jid", jid);
            params.put("courseId", courseId);
            String timeStamp = System.currentTimeMillis() + "";
            params.put("timeStamp", timeStamp);

            String sign = new StringBuffer().append("courseId" + courseId)
                    .append("jid" + jid)
                    .append("timeStamp" + timeStamp)
                    .append("SIGN_SALT_PLACEHOLDER").toString();

            String signMd5 = StringUtils.digestHex(sign, "SHA-1");

            params.put("sign", signMd5);
            String createOrderResult = HttpClient2.request(EnvironmentSelector.getCurrent().mobilePayUrl(), params);
            JSONObject createOrderResultJson = JSONObjectInstrumentation.init(createOrderResult);

            Logger2.debug("createOrderResult:" + createOrderResult);

            int status = createOrderResultJson.optInt("status");
            if (status == 0) {
                String tradeNo = createOrderResultJson.optString("data");
                handler.obtainMessage(120, new PayMessages.CreateOrderSuccess(tradeNo)).sendToTarget();
            } else {
                String message = createOrderResultJson.optString("message");
                handler.obtainMessage(121, new PayMessages.CreateOrderFailed("" + status, message)).sendToTarget();
            }
        } catch (Exception e) {
            handler.obtainMessage(121, new PayMessages.CreateOrderFailed("1", "\u751f\u6210\u8ba2\u5355\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5")).sendToTarget();
        }
    }

    /**
     * Expects key=value pairs joined by & whose values are already JSON literals, with a quoted
     * sign as the last pair. If "&sign=" is missing, the second substring gets end index -1 and
     * throws, so a failure is posted.
     */
    public void checkPayResult(String str) {
        try {
            Logger2.debug("str:" + str);

            // skips the character following "&sign=" and drops the last character
            String sign = str.substring(str.indexOf("&sign=") + 7, str.length() - 1);

            // turns "k1=v1&k2=v2" into a JSON object text
            str = str.substring(0, str.indexOf("&sign="));
            // For a="1"&b=2 the text becomes {"a="1"&b=2}, then {"a="1","b=2} after the next line,
            // then {"a":"1","b":2}.
            str = "{\"" + str + "}";
            str = str.replace("&", ",\"");
            str = str.replace("=", "\":");
            JSONObject jsonObject = JSONObjectInstrumentation.init(str);

            Logger2.debug("sign:" + sign);

            // The extracted signature is sent alongside the other fields as a parameter named
            // sign.
            jsonObject.put("sign", sign);

            HashMap<String, String> params = new HashMap<String, String>();

            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();

                String value = jsonObject.getString(key);

                // Empty values are still sent, as empty strings, so the server receives every key
                // parsed above.
                if (!TextUtils.isEmpty(value)) {
                    params.put(key, value);
                } else {
                    params.put(key, "");
                }
            }

            String checkPayResult = HttpClient2.request(EnvironmentSelector.getCurrent().mobileCallbackUrl(), params);
            JSONObject checkPayResultJson = JSONObjectInstrumentation.init(checkPayResult);

            Logger2.debug("checkPayResult:" + checkPayResult);

            // A status of 0, or none at all, counts as a confirmed payment and posts success with
            // an empty text.
            if (checkPayResultJson.optInt("status") == 0) {
                ConfigManager2.getProvider().post(new PayMessages.CheckPaySuccess(""));
            } else {
                String message = checkPayResultJson.optString("message");
                ConfigManager2.getProvider().post(new PayMessages.CheckPayFailed(message));
            }
        } catch (Exception e) {
            // Any exception in parsing or in the request posts a failure with a fixed message.
            ConfigManager2.getProvider().post(new PayMessages.CheckPayFailed("\u652f\u4ed8\u8ba2\u5355\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5"));
        }
    }

}
