// Stand-in for the Sina Weibo SDK (sign-in and share): a request to the Weibo app.
package com.sina.weibo.sdk.api.share;

public abstract class BaseRequest {
    public String transaction;
}
