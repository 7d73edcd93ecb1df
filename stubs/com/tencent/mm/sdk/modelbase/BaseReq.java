// Stand-in for the WeChat open SDK (sign-in and share): a request to the WeChat app.
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public String transaction;

    public void toBundle(Bundle bundle) {
        bundle.putString("_wxapi_basereq_transaction", transaction);
    }
}
