// Stand-in for the Sina Weibo SDK (sign-in and share): an error reported to WeiboAuthListener.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
