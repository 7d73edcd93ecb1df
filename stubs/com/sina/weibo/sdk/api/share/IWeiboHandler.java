// Stand-in for the Sina Weibo SDK (sign-in and share): who hears the Weibo app's answer.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
    interface Response {
        void onResponse(BaseResponse response);
    }
}
