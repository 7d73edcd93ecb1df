// Stand-in for the Alipay SDK's PayTask (billing; the SDK is not served). It takes no money and
// asks no wallet: every payment answers unpaid (resultStatus 6001, the payer backed out), in the
// SDK's "resultStatus={..};memo={..};result={..}" form. Only a test's own call (answerForTest) may
// set another answer; 9000 (paid) hands back the order with success="true" and a signature, as the
// app's server then checks it.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public static final String UNPAID = "6001";

    private static String status = UNPAID;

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
                    + "&success=\"true\"&sign_type=\"RSA\"&sign=\"" + Integer.toHexString(orderInfo.hashCode()) + "\"}";
        }
        return "resultStatus={" + status + "};memo={payment not made};result={}";
    }
}
