/*
 * Fragment for the personal tab. It shows the logged-in user's avatar, nickname and formatted
 * account, the account balance, and a row with a child's alias when the app channel is "parent";
 * taps on its rows open other screens. Profile data comes from the chat cache in onStart and from
 * ShowVCardEvent, which accepts only events for the user's own jid. Each onResume runs two jobs on
 * ApplicationC.threadPool: one fetches the student list over HTTP and passes it to the main thread
 * through handler, the other reads the balance and posts it with runOnUiThread. The profile and
 * balance updates check for unbound views or a detached activity.
 */
package com.dalsalix.messenger.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.ui.stu.ManagerStuAct;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.xmpp.R;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.squareup.otto.Subscribe;
import unnamed.ApiEndpoints;
import unnamed.ChatCache;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.ContactEvents;
import unnamed.ContactInfo;
import unnamed.HexUtil;
import unnamed.HttpClient2;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.ScoreStore;
import unnamed.ShareDialog;

public class IMEPersonalController extends BaseFrag implements View.OnClickListener {
    private ImageView ivPhoto;
    private TextView tvAccount, tvImeNo;
    private TextView tvRemainderInfo;
    private IWeiboShareAPI weiboShareApi;
    private RelativeLayout viewChild;
    private TextView tvChildInfo;
    /**
     * Created on first use by showShareDialog and reused afterwards.
     */
    private ShareDialog shareDialog = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_personal, container, false);
    }

    /**
     * Share content is set on every call, and the dialog is shown only if it is not already
     * showing; any exception is swallowed, so a failure simply shows nothing.
     */
    private void showShareDialog() {
        try {
            if (shareDialog == null) {
                shareDialog = new ShareDialog(getActivity(), R.style.loadingDialog);
            }
            shareDialog.setShareContent("http://www.share-app.example/app", "学堂通", "教育领域垂直服务平台", null);
            if (!shareDialog.isShowing())
                shareDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Built with the no-argument constructor, so handleMessage runs on the looper of the thread
     * that creates the fragment; message 0 carries the students array from loadChildrenTask.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    JSONArray data = (JSONArray) msg.obj;
                    showChildInfo(data);
                    break;
            }
        }
    };

    /**
     * Sets the alias of every student in turn, so the row ends up showing the last one; e.g.
     * aliases "A" then "B" leave "B".
     */
    private void showChildInfo(JSONArray data) {
        for (int i = 0; i < data.length(); i++) {
            JSONObject student = data.optJSONObject(i);
            String aliasName = student.optString("alias");
            tvChildInfo.setText(aliasName);
        }
    }

    /**
     * Runs on a worker thread. Empty results and HttpClient2.ERROR_RESPONSE are ignored, as is any
     * errorCode other than 0.
     */
    Runnable loadChildrenTask = new Runnable() {
        @Override
        public void run() {
            try {
                Map<String, String> params = new HashMap<>();
                params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
                String url = ApiEndpoints.getInstance().getSuInfoUrl();
                String result = HttpClient2.get(url, params);

                if (!TextUtils.isEmpty(result) && !HttpClient2.ERROR_RESPONSE.equals(result)) {
                    // The response is parsed once for errorCode and again for data; a missing data
                    // object or students array throws inside the try and is only logged.
                    int errCode = JSONObjectInstrumentation.init(result).getInt("errorCode");
                    if (errCode == 0) {
                        JSONObject data = JSONObjectInstrumentation.init(result).optJSONObject("data");
                        JSONArray students = data.optJSONArray("students");
                        // Nothing is posted for an empty list, so the row keeps whatever text it
                        // already had.
                        if (students.length() > 0) {
                            Message msg = new Message();
                            msg.obj = students;
                            msg.what = 0;
                            handler.sendMessage(msg);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // 创建微博分享接口实例
        weiboShareApi = WeiboShareSDK.createWeiboAPI(getActivity(), "YOUR_WEIBO_APP_KEY");

        // Registers the app with the Weibo share API created just above for the host activity.
        weiboShareApi.registerApp();
    }

    private void showPersonalInfo(ContactInfo contact) {

        // tvImeNo is null until onViewCreated has run, so a contact that arrives earlier is
        // dropped.
        if (contact == null || tvImeNo == null) return;

        tvImeNo.setText("帐号：" + HexUtil.formatUserId(contact.jid));
        tvAccount.setText(contact.nickname);

        if (!TextUtils.isEmpty(contact.photoUrl)) {

            // With a photo URL, the image loader shows the default contact icon while loading and
            // on failure, at 120 by 120; without a URL the icon is set directly.
            ImageOptions options = new ImageOptions.ImageOptionsBuilder()
                    .showImageOnLoading(R.drawable.ic_contact_used)
                    .showImageOnFail(R.drawable.ic_contact_used)
                    .size(120, 120)
                    .build();
            ImageLoader2.getInstance().displayImage(contact.photoUrl, ivPhoto, options);

        } else {
            ivPhoto.setImageResource(R.drawable.ic_contact_used);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
        tvAccount = (TextView) view.findViewById(R.id.tv_account);
        tvImeNo = (TextView) view.findViewById(R.id.tv_imeNo);
        viewChild = (RelativeLayout) view.findViewById(R.id.view_child);
        tvChildInfo = (TextView) view.findViewById(R.id.tv_Child_Info);
        viewChild.setOnClickListener(this);
        tvRemainderInfo = (TextView) view.findViewById(R.id.tv_remainder_Info);

        view.findViewById(R.id.ll_qr).setOnClickListener(this);
        view.findViewById(R.id.view_description).setOnClickListener(this);
        view.findViewById(R.id.view_orders).setOnClickListener(this);
        view.findViewById(R.id.view_remainder).setOnClickListener(this);
        view.findViewById(R.id.view_shareime).setOnClickListener(this);
        view.findViewById(R.id.view_safety).setOnClickListener(this);
        view.findViewById(R.id.view_settings).setOnClickListener(this);
        view.findViewById(R.id.view_feedback).setOnClickListener(this);
        view.findViewById(R.id.tv_testBind).setOnClickListener(this);

    }

    @Subscribe
    public void ShowVCardEvent(ContactEvents.ContactEvent contactEvent) {
        // Events with no contact, or for any contact other than the logged-in account, are
        // ignored.
        if (contactEvent.contact == null
                || !ClientRequestManager.clientContext.loginInfo.account.getJid().equals(contactEvent.contact.jid))
            return;
        showPersonalInfo(contactEvent.contact);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The cached contact, if any, is shown at once, and fetchChat is also requested for the
        // same jid.
        ContactInfo contact = ChatCache.getInstance().getChat(ClientRequestManager.clientContext.loginInfo.account.getJid());
        ChatCache.getInstance().fetchChat(ClientRequestManager.clientContext.loginInfo.account.getJid());

        if (contact != null) {
            showPersonalInfo(contact);
        }
        String channel = ApplicationC.channel;
        // The child row is shown only for the "parent" channel and hidden for any other, including
        // null.
        if ("parent".equals(channel))
            viewChild.setVisibility(View.VISIBLE);
        else
            viewChild.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both jobs are queued on every resume, so each return to the tab refreshes the child info
        // and the balance.
        ApplicationC.threadPool.execute(loadChildrenTask);
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                double balance = new ScoreStore().getBalance(ClientRequestManager.clientContext.loginInfo.xsid);
                // 页面可能已脱离Activity
                Activity activity = getActivity();
                if (activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The balance uses Java's double-to-string conversion plus the 元 suffix,
                        // e.g. 12.5 gives "12.5元" and 10 gives "10.0元".
                        if (tvRemainderInfo != null)
                            tvRemainderInfo.setText(balance + "元");
                    }
                });
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Each row id maps to one destination; ids without a case do nothing.
        switch (view.getId()) {
            case R.id.view_description:
                startActivity(new Intent(getActivity(), VCardEditorAct.class));
                break;
            case R.id.ll_qr:
                startActivity(new Intent(getActivity(), PersonalQRcodeAct.class));
                break;
            case R.id.view_child:
                startActivity(new Intent(getActivity(), ManagerStuAct.class));
                break;
            case R.id.view_remainder:
                startActivity(new Intent(getActivity(), PersonalBalanceAct.class));
                break;
            case R.id.view_shareime:
                showShareDialog();
                break;
            case R.id.view_safety:
                startActivity(new Intent(getActivity(), PersonalSafetyAct.class));
                break;
            case R.id.view_settings:
                // Settings is started for a result with request code 0.
                startActivityForResult(new Intent(getActivity(), SettingAct.class), 0);
                break;
            case R.id.view_feedback:
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // The feedback page URL gets the session xsid and titlebarVisible=1 appended as
                // query parameters.
                intent.putExtra("link_url", ApiEndpoints.getInstance().feedbackUrl() + "?xsid="
                        + ClientRequestManager.clientContext.loginInfo.xsid + "&titlebarVisible=1");
                startActivity(intent);
                break;
            case R.id.tv_testBind:
                // Opens the bind-phone web page with the session xsid and the account's mobile,
                // only while the fragment is attached.
                if (getActivity() != null) {
                    WebViewActivity.startForBindPhone(getActivity(), ClientRequestManager.clientContext.loginInfo.xsid, ClientRequestManager.clientContext.loginInfo.account.getMobile());
                }
                break;
            default:
                break;
        }
    }
}
