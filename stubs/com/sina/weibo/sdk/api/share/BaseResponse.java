// Stand-in for the Sina Weibo SDK (sign-in and share): the Weibo app's answer to a share request.
package com.sina.weibo.sdk.api.share;

public abstract class BaseResponse {
    public int errCode;
    public String errMsg;
}
