// Stand-in for the WeChat open SDK (sign-in and share). The API asks the WeChat app, when this device has it,
// through an activity in its package; the request travels as extras. WeChat answers by starting the
// app's own entry activity (<package>.wxapi.WXEntryActivity), which hands its intent to handleIntent:
// a sign-in answer ("_wxapi_command_type" 1) reaches the handler as a SendAuth.Resp.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public class WXAPIFactory {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    static final int COMMAND_SENDAUTH = 1;

    public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
        final Context app = context.getApplicationContext();
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return isWXAppInstalled();
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    app.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return isWXAppInstalled();
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!isWXAppInstalled())
                    return false;
                Bundle extras = new Bundle();
                req.toBundle(extras);
                extras.putString("_mmessage_appPackage", app.getPackageName());
                extras.putString("_wxapi_appid", registeredAppId);
                Intent intent = new Intent().setClassName(WECHAT_PACKAGE, WECHAT_PACKAGE + ".plugin.base.stub.WXEntryActivity")
                        .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || extras.getInt("_wxapi_command_type") != COMMAND_SENDAUTH)
                    return false;
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.fromBundle(extras);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
