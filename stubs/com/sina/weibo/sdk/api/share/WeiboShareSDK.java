// Stand-in for the Sina Weibo SDK (sign-in and share). The share API asks the Weibo app, when this device has
// it, through an activity; the request's transaction and message travel as extras.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Returns a share API that looks for the Weibo app by its package name and, only when it is
 * installed, starts the app's share activity, passing the app key, transaction and message fields
 * as extras; registerApp always returns true.
 */
public class WeiboShareSDK {
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    public static final String ACTION_SHARE = "com.sina.weibo.sdk.action.ACTION_WEIBO_ACTIVITY";

    public static IWeiboShareAPI createWeiboAPI(final Context context, final String appKey) {
        return new IWeiboShareAPI() {
            @Override
            public boolean registerApp() {
                return true;
            }

            @Override
            public boolean isWeiboAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendRequest(Activity activity, BaseRequest request) {
                if (!isWeiboAppInstalled())
                    return false;
                Intent intent = new Intent(ACTION_SHARE).setPackage(WEIBO_PACKAGE)
                        .putExtra("appKey", appKey).putExtra("transaction", request.transaction);
                if (request instanceof SendMessageToWeiboRequest) {
                    SendMessageToWeiboRequest send = (SendMessageToWeiboRequest) request;
                    if (send.message != null && send.message.mediaObject != null) {
                        intent.putExtra("title", send.message.mediaObject.title)
                                .putExtra("description", send.message.mediaObject.description)
                                .putExtra("actionUrl", send.message.mediaObject.actionUrl)
                                .putExtra("thumbData", send.message.mediaObject.thumbData);
                    }
                }
                if (request instanceof SendMultiMessageToWeiboRequest) {
                    com.sina.weibo.sdk.api.WeiboMultiMessage multi = ((SendMultiMessageToWeiboRequest) request).multiMessage;
                    if (multi != null && multi.textObject != null) {
                        intent.putExtra("text", multi.textObject.text);
                    }
                    if (multi != null && multi.mediaObject != null) {
                        intent.putExtra("title", multi.mediaObject.title)
                                .putExtra("description", multi.mediaObject.description)
                                .putExtra("actionUrl", multi.mediaObject.actionUrl)
                                .putExtra("thumbData", multi.mediaObject.thumbData);
                    }
                }
                activity.startActivity(intent);
                return true;
            }
        };
    }
}
