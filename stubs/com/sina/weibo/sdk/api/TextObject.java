// Stand-in for the Sina Weibo SDK (sign-in and share): the text of a share message.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
