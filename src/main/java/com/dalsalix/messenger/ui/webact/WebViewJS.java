/*
 * Bridges JavaScript in a WebView to native Android actions: pages call the @JavascriptInterface
 * methods, which either act at once or post messages to the handler, and the handler answers the
 * page by loading javascript: URLs or starts activities. Payment is a chain: openAliPay asks
 * PaymentOrderService for an order with the handler as reply target, the handler hands a
 * successful order to payOrderByAli, and that runs PayTask on a worker thread and posts the raw
 * result back so the page's alipaySDKCallBackReturn is called. Login and registration callbacks
 * share addUserHistory, which writes the session into shared client state and stores before
 * opening the main window. The activity, WebView and optional timeout listener are set at
 * construction and kept for the object's lifetime.
 */
package com.dalsalix.messenger.ui.webact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.messenger.ui.account.RpcHistoryStore;
import com.dalsalix.messenger.ui.account.UserHistoryStore;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;
import com.dalsalix.messenger.ui.personal.BindRechargeAct;
import unnamed.AppVersionUtil;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import com.dalsalix.messenger.gensee.rt.RtPlayActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountRecord;
import unnamed.ChatCache;
import unnamed.ChoosePictureDialog;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.HexUtil;
import unnamed.Logger2;
import unnamed.PayMessages;
import unnamed.PayResult;
import unnamed.PaymentOrderService;
import unnamed.PictureUploadCallback;
import unnamed.PictureUploaderManager;
import unnamed.StringUtils;
import unnamed.Statistics;

/**
 * JS交互中介
 */
public class WebViewJS {
    /**
     * A Handler built without a Looper binds to the thread that constructs WebViewJS, which
     * therefore must have one; since JavascriptInterface methods run on a WebView background
     * thread, routing work through this handler moves loadUrl and startActivity onto that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Unknown message codes match no case and are ignored.
            switch (msg.what) {
                case SENG_INPUTNUM:
                    // msg.obj is the complete javascript: URL built by showSingleLineInputDialog;
                    // the "" + prefix turns a null obj into the text "null" rather than throwing.
                    wv.loadUrl("" + msg.obj);
                    break;
                case JUMPCONVERSATION:
                    Intent chatIntent = new Intent();
                    if (("" + msg.obj).contains("#muc@chat.example"))
                        chatIntent.setClass(activity, IMEConversationMUDetailController.class);
                    else
                        chatIntent.setClass(activity, IMEConversationDetailController.class);

                    chatIntent.putExtra("toJid", "" + msg.obj);
                    activity.startActivity(chatIntent);
                    break;
                case ADD_IMAGE_SUCCESS:
                    String imageStr = (String) msg.obj;
                    // imageStr is the uploaded picture URL sent by a PictureUploadCallback in
                    // webNeedSelectImage.
                    wv.loadUrl("javascript:addImg('" + imageStr + "')");
                    break;
                case CREATE_ORDERSUCCESS:
                    // The order service receives this handler in openAliPay; a successful reply
                    // carries orderInfo, which goes straight to payOrderByAli.
                    PayMessages.OrderSuccess mOrderSuccess = (PayMessages.OrderSuccess) msg.obj;
                    payOrderByAli(mOrderSuccess.orderInfo);
                    break;
                case CREATE_ORDERFAIL:
                    PayMessages.OrderFailure mOrderFailure = (PayMessages.OrderFailure) msg.obj;
                    Logger2.log("javascript:alipaySDKCallBackReturn('" + ClientRequestManager.clientContext.loginInfo.account.getXsid() + "','" + AppVersionUtil.getVersionName(mContext) + "','" + mOrderFailure.code + "','" + mOrderFailure.message + "','" + "null" + "')");
                    // A failed order is reported through the same five-argument page callback as a
                    // finished payment (session id, app version, code, message, data), with the
                    // literal 'null' as data, so the page handles both in one function.
                    wv.loadUrl("javascript:alipaySDKCallBackReturn('" + ClientRequestManager.clientContext.loginInfo.account.getXsid() + "','" + AppVersionUtil.getVersionName(mContext) + "','" + mOrderFailure.code + "','" + mOrderFailure.message + "','" + "null" + "')");
                    break;
                case SDK_PAY_FLAG:
                    // msg.obj is the raw string PayTask.pay returned; PayResult splits it into
                    // status, memo and data.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String data = payResult.getData();
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();
                    Logger2.log("resultAll:" + payResult.toString());
                    Logger2.log("data:" + data);
                    Logger2.log("memo:" + memo);
                    Logger2.log("resultStatus:" + resultStatus);
                    Logger2.log("xsid:" + ClientRequestManager.clientContext.loginInfo.xsid);
                    Logger2.log("version:" + AppVersionUtil.getVersionName(mContext));
                    Logger2.log("javascript:alipaySDKCallBackReturn('" + ClientRequestManager.clientContext.loginInfo.xsid + "','" + AppVersionUtil.getVersionName(mContext) + "','" + resultStatus + "','" + memo + "','" + data.toString() + "')");
                    // Argument order is xsid, version name, resultStatus, memo, data; the page
                    // function must expect exactly these five quoted strings.
                    wv.loadUrl("javascript:alipaySDKCallBackReturn('" + ClientRequestManager.clientContext.loginInfo.xsid + "','" + AppVersionUtil.getVersionName(mContext) + "','" + resultStatus + "','" + memo + "','" + data.toString() + "')");
                    break;
                case JUMPTOBINDRECHARGEACT:
                    Intent mIntent = new Intent(activity, BindRechargeAct.class);
                    activity.startActivity(mIntent);
                    break;
            }
        }
    };
    /**
     * Message codes only need to be distinct within this handler.
     */
    private static final int ADD_IMAGE_SUCCESS = 0;
    private static final int SENG_INPUTNUM = 111;
    private static final int JUMPCONVERSATION = 112;
    public static final int CREATE_ORDERSUCCESS = 120;
    public static final int CREATE_ORDERFAIL = 121;
    private static final int SDK_PAY_FLAG = 122;
    private static final int JUMPTOBINDRECHARGEACT = 123;
    private Activity activity;
    private WebView wv;
    private Context mContext;
    /**
     * Stays null when the two-argument constructor is used; webLoaded checks for that.
     */
    private CheckWebTimeOut checkWebTimeOut;
    public WebViewJS(Activity activity, WebView wv) {
        this.activity = activity;
        // The application context is kept for toasts, version lookups and stores that should not
        // depend on the activity.
        this.mContext = activity.getApplicationContext();
        this.wv = wv;
    }

    public WebViewJS(Activity activity, WebView wv, CheckWebTimeOut check) {
        this.activity = activity;
        this.mContext = activity.getApplicationContext();
        this.wv = wv;
        this.checkWebTimeOut = check;
    }

    /**
     * 登录/注册成功后记录登录成员 1.构造用户对象 2.添加用户到RCPStore
     */
    private void addUserHistory(String xsid, String jid, String username, String secondaryId,String channel) {
        if (!TextUtils.isEmpty(jid)) {
            if (!jid.contains("@chat.example")) jid += "@chat.example";
        } else {
            jid = null;
        }

        // All of xsid, jid and username must be present; otherwise the method returns without any
        // toast or tracking.
        if (!TextUtils.isEmpty(xsid) && !TextUtils.isEmpty(jid) && !TextUtils.isEmpty(username)) {
            // Registration passes the nickname here and login passes null, which becomes "" and is
            // then stored as the password in login info, history and prefs.
            if (TextUtils.isEmpty(secondaryId)) secondaryId = "";
            // The jid and xsid are exchanged for a token; an empty result is treated as a failed
            // login.
            String xmppPwd = ClientRequestManager.clientContext.loginManager.fetchXsid(jid, xsid);
            if (!StringUtils.isEmpty(xmppPwd)) {
                //account
                ClientRequestManager.clientContext.loginInfo.account.setUsername(username);
                ClientRequestManager.clientContext.loginInfo.password = secondaryId;
                // history rpc
                RpcHistoryStore rpcHistoryStore = RpcHistoryStore.getInstance();
                AccountRecord accountRecord = new AccountRecord();
                accountRecord.username = username;
                accountRecord.password = secondaryId;
                accountRecord.jid = jid;
                rpcHistoryStore.addUser(accountRecord);
                //history xmpp
                UserHistoryStore userHistoryStore = new UserHistoryStore(activity.getApplicationContext());
                // The XMPP user history is cleared on each successful web login or registration.
                userHistoryStore.clear();

                // prefs
                AccountPrefs accountPrefs = AccountPrefs.getInstance();
                accountPrefs.saveAccountAsync(mContext, username, secondaryId);
                accountPrefs.setLastLoginJid(jid);
                accountPrefs.setLastLoginXsid(xsid);
                // The channel is kept in a static field on ApplicationC, visible to the whole app.
                ApplicationC.channel = channel;

                //查询token
                ClientRequestManager.clientContext.loginManager.onLoginSuccess();

                //login session
                ClientRequestManager.clientContext.contacts.loadOrganizations("-1");
                // History and prefs are written before the main window starts; this activity
                // itself is not finished here.
                Intent intent = new Intent(activity, IMEMainWindowController.class);
                activity.startActivity(intent);
            } else {
                // Failure is both tracked as a statistics event and shown to the user.
                Statistics.trackEvent("login", "failed", true);
                ToastAlone.showToast(activity, "获取rpc Token错误");
            }
        }
    }

    @JavascriptInterface
    public void getXsid() {
        // loadUrl must run on the WebView's thread, so the reply to the page's getXsid function is
        // posted rather than called from the bridge thread.
        handler.post(new Runnable() {

            @Override
            public void run() {
                wv.loadUrl("javascript:getXsid('" + ClientRequestManager.clientContext.loginInfo.xsid + "')");
            }
        });
    }

    @JavascriptInterface
    public void openAliPay(String amount, String orderName) {
        Logger2.log("aliPay openAliPay");
        // If either argument is empty, nothing is sent back to the page.
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(orderName))
            return;
        PaymentOrderService mPaymentOrderService = new PaymentOrderService();
        // the order is the signed-in user's, for the course the page names (the server prices it)
        mPaymentOrderService.createOrder(ClientRequestManager.clientContext.loginInfo.account.getJid(), orderName, handler);

    }

    /**
     * Called by the handler on CREATE_ORDERSUCCESS with the order string from the server.
     */
    public void payOrderByAli(final String orderInfo) {
        Logger2.log("orderInfo:" + orderInfo);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.pay blocks until the payment flow ends, which is why it runs off the
                // main thread.
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(orderInfo, true);
                Log.i("msp", result.toString());

                // The result returns to the handler as SDK_PAY_FLAG so the page callback runs on
                // the handler's thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // A new thread is started for each payment; it is not tracked or cancelled.
        payThread.start();
    }

    /**
     * 单行输入框(必须在Handler中执行wv.loadUrl)
     */
    @JavascriptInterface
    public void showSingleLineInputDialog(String title, String subTitle, final String callBackJs) {
        final Dialog dialog = new Dialog(activity, R.style.loadingDialog);
        dialog.setContentView(R.layout.dialog_input_wb);
        // With both cancel paths disabled, only the Cancel button or a valid OK closes the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView inputTitle = (TextView) dialog.findViewById(R.id.inputTitle);
        TextView inputSubTitle = (TextView) dialog.findViewById(R.id.inputSubTitle);
        final EditText inputEditText = (EditText) dialog.findViewById(R.id.inputEditText);
        TextView inputCancel = (TextView) dialog.findViewById(R.id.inputCancel);
        TextView inputOk = (TextView) dialog.findViewById(R.id.inputOk);

        inputTitle.setText(title);
        inputSubTitle.setText(subTitle);

        inputCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        inputOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = inputEditText.getText().toString();
                String script;
                // Empty input leaves the dialog open and only shows a toast.
                if (TextUtils.isEmpty(input))
                    ToastAlone.showToast(mContext, "输入不能为空!");
                else {
                    // 转义输入内容，防止其破坏JS调用
                    String escapedInput = input.replace("\\", "\\\\").replace("'", "\\'")
                            .replace("\n", "\\n").replace("\r", "\\r");
                    // callBackJs is the page-supplied function name and is inserted as is; e.g.
                    // input it's with callBackJs "cb" gives javascript:cb('it\'s').
                    script = "javascript:" + callBackJs + "('" + escapedInput + "')";
                    Message msg = handler.obtainMessage(SENG_INPUTNUM, script);
                    msg.sendToTarget();
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    @JavascriptInterface
    public void showSource(String imageUrl) {
        // Stored in a static field of WebViewActivity, so the latest call from any page wins.
        WebViewActivity.currentImageUrl = imageUrl;
    }

    @JavascriptInterface
    public void startConversation(String jid) {
        // An empty jid is ignored.
        if (!TextUtils.isEmpty(jid)) {
            Message msg = handler.obtainMessage(JUMPCONVERSATION, jid);
            msg.sendToTarget();
        }
    }

    @JavascriptInterface
    public void webBindSuccess() {
        activity.finish();
        ToastAlone.showToast(activity, "手机绑定成功");
    }

    @JavascriptInterface
    public void webCardRecharge() {
        Message msg = handler.obtainMessage(JUMPTOBINDRECHARGEACT);
        msg.sendToTarget();
    }

    @JavascriptInterface
    public String webGetNativeInfo() {
        // The session id and app version are packed into a map, encoded with HexUtil.encode and
        // returned synchronously to the page as a string it must decode.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
        map.put("tappv", AppVersionUtil.getVersionName(ApplicationC.appContext));
        return HexUtil.encode(map);
    }

    @JavascriptInterface
    public void webJoinLive(String liveJsonStr) {
        // The JSON is passed through unparsed under "join_live_data"; request code 10 lets the
        // host activity recognise the result.
        Intent intent = new Intent(activity, RtPlayActivity.class);
        intent.putExtra("join_live_data", liveJsonStr);
        activity.startActivityForResult(intent, 10);
    }

    @JavascriptInterface
    public void webLoaded() {
        // Lets the host know the page reported itself loaded, so its timeout check can stop; a
        // no-op when no listener was given.
        if (checkWebTimeOut != null) {
            checkWebTimeOut.WebTimeOutListener();
        }
    }

    @JavascriptInterface
    public void webLoginSuccess(String xsid, String jid, String username, String channel) {
        // Login has no secondary id, so null is passed and becomes "" inside addUserHistory.
        addUserHistory(xsid, jid, username, null,channel);
    }

    @JavascriptInterface
    public void webNeedSelectImage(String needSelectNum) {
        // A non-numeric argument throws NumberFormatException here, before any dialog is shown.
        final int currentMaxSelectNum = Integer.parseInt(needSelectNum);
        ChoosePictureDialog choosePictureDialog = new ChoosePictureDialog(activity, R.style.DownToUpSlideDialog);
        choosePictureDialog.setListener(new ChoosePictureDialog.PictureTypeListener() {
            @Override
            public void choosePictureType(int type) {
                // Type 0 uploads one camera picture, type 1 uploads up to currentMaxSelectNum
                // album pictures, and any other type does nothing.
                switch (type) {
                    case 0://拍照
                        PictureUploadCallback cameraCallback = new PictureUploadCallback() {
                            @Override
                            public void callbackUploadPictureUrl(boolean success, String url) {
                                // A failed upload or empty URL is dropped, so the page receives no
                                // call.
                                if (!success || TextUtils.isEmpty(url)) return;
                                Message msg = new Message();
                                msg.what = ADD_IMAGE_SUCCESS;
                                msg.obj = url;
                                handler.sendMessage(msg);
                            }
                        };
                        PictureUploaderManager.getInstance().getUploader().uploadPicture(activity, cameraCallback);
                        break;
                    case 1://相册
                        PictureUploadCallback albumCallback = new PictureUploadCallback() {
                            @Override
                            public void callbackUploadPictureUrl(boolean success, String url) {
                                if (!success || TextUtils.isEmpty(url)) return;
                                Message message = new Message();
                                message.what = ADD_IMAGE_SUCCESS;
                                message.obj = url;
                                handler.sendMessage(message);
                            }
                        };
                        PictureUploaderManager.getInstance().getUploader().uploadPicture(activity, currentMaxSelectNum, albumCallback);
                        break;
                    default:
                        break;
                }
            }
        });
        choosePictureDialog.show();
    }

    @JavascriptInterface
    public void webRegistSuccess(String xsid, String jid, String username, String nickname, String channel) {
        // The nickname becomes the secondary id, which addUserHistory stores as the password.
        addUserHistory(xsid, jid, username, nickname,channel);
    }

    @JavascriptInterface
    public void webReturn() {
        // Any exception from finish is swallowed.
        try {
            if (activity != null) activity.finish();
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void webSetPhone(String json) {
        try {
            // Expects {"data":{"phone":"..."}}; a missing data object changes nothing and a
            // missing phone is stored as "".
            JSONObject obj = JSONObjectInstrumentation.init(json);
            JSONObject data = obj.optJSONObject("data");
            if (data != null) {
                String phone = data.optString("phone", "");
                // The cache entry for the signed-in jid must already exist; only JSONException is
                // caught here.
                ChatCache.getInstance().cache.get(ClientRequestManager.clientContext.loginInfo.account.getJid()).phone = phone;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void webToggleTab(String isTabEnable) {
        // Only the exact strings "true" and "false" post an UpdateTitleBarEvent; any other value
        // is ignored.
        if ("true".equals(isTabEnable)) {
            ConfigManager2.getProvider().post(new UpdateTitleBarEvent(true));
        } else if ("false".equals(isTabEnable)) {
            ConfigManager2.getProvider().post(new UpdateTitleBarEvent(false));
        }
    }

    /**
     * 检测webview页面是否超时
     */
    public interface CheckWebTimeOut {
        public void WebTimeOutListener();
    }
}
