package com.dalsalix.xmpp.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import unnamed.WeChatHelper;

/**
 * WeChat answers the app through this screen (<package>.wxapi.WXEntryActivity): the code of a
 * sign-in the user agreed to, for the request WeChatHelper sent (its state), goes to
 * WeChatHelper.fetchAccessToken; a refused or cancelled sign-in is reported to its caller.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WeChatHelper.APP_ID, false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && TextUtils.equals(auth.state, WeChatHelper.state)) {
                WeChatHelper.getInstance(this).fetchAccessToken(auth.code);
            } else {
                WeChatHelper.getInstance(this).notifyAuthError(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消登录" : "登录失败");
            }
        }
    }
}
