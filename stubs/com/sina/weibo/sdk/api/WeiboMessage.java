// Stand-in for the Sina Weibo SDK (sign-in and share): a share message.
package com.sina.weibo.sdk.api;

public class WeiboMessage {
    public BaseMediaObject mediaObject;
}
