// Stand-in for the WeChat open SDK (sign-in and share): what the app's entry activity hears of
// WeChat's answer.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
