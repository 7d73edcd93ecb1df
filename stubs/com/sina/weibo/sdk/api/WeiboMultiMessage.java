// Stand-in for the Sina Weibo SDK (sign-in and share): a share message of a text and a media object.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public BaseMediaObject mediaObject;
}
