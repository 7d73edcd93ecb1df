// Stand-in for the Alipay SDK's PayTask (billing; the SDK is not served). It takes no money and
// asks no wallet: every payment answers unpaid (resultStatus 6001, the payer backed out), in the
// SDK's "resultStatus={..};memo={..};result={..}" form. Only a test's own call (answerForTest) may
// set another answer; 9000 (paid) hands back the order with success="true" and this stand-in's
// signature of it, under a key made anew each run, which the app's server checks (verify).
package com.alipay.sdk.app;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PayTask {
    public static final String UNPAID = "6001";

    private static String status = UNPAID;
    private static final byte[] KEY = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    /** For tests only: the result status of the next payments; null puts back the unpaid answer. */
    public static void answerForTest(String resultStatus) {
        status = resultStatus == null ? UNPAID : resultStatus;
    }

    public PayTask(Activity activity) {
    }

    /** Blocks like the SDK's (callers run it on a thread of their own) and answers at once. */
    public String pay(String orderInfo, boolean showLoading) {
        if ("9000".equals(status)) {
            return "resultStatus={9000};memo={};result={" + orderInfo
                    + "&success=\"true\"&sign_type=\"HMAC-SHA1\"&sign=\"" + sign(orderInfo) + "\"}";
        }
        return "resultStatus={" + status + "};memo={payment not made};result={}";
    }

    /** Whether sign is this stand-in's signature of a payment of that order. */
    public static boolean verify(String orderInfo, String sign) {
        return sign(orderInfo).equals(sign);
    }

    private static String sign(String orderInfo) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(KEY, "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(orderInfo.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
