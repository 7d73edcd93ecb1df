/*
 * Shows one article page in a web view and ties it to native sharing, subscribing and navigation.
 * start() puts the URL in the intent, and init() installs the chrome client and the
 * JavaScriptInterface bridge before it loads that URL. The page calls webShare to hand over its
 * share data, which is kept in shareInfo and read by the subscribe button, the share dialog and
 * webRedirect; while shareInfo is null those actions do nothing or hide their share parts. The
 * title bar takes its text from the page title and its background alpha from the scroll offset.
 */
package homepage.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.blueware.agent.android.instrumentation.webview.WebViewInstrumentation;
import com.dalsalix.base.view.BaseActivity;
import com.dalsalix.xmpp.R;

import homepage.view.PowerWebView;
import homepage.widget.TitleBarLayout;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppVersionUtil;
import unnamed.ArticleDetailContract;
import unnamed.BaseParamUtil;
import unnamed.HexUtil;
import unnamed.NoticeItem;
import unnamed.OrderDetail;
import unnamed.RoomPresenter;
import unnamed.SubscribeDialog;
import unnamed.UrlConfig;

public class ArticleDetailActivity extends BaseActivity implements ArticleDetailContract.ArticleDetailView {

    /**
     * Created on the first right-button tap and reused for later taps.
     */
    private ShareDialog shareDialog;
    private PowerWebView webView;
    private TitleBarLayout titleBar;
    private RoomPresenter presenter;
    /**
     * Written by webShare on the bridge thread and read on the UI thread; null until the page
     * calls webShare or when its JSON failed to parse. Page keys land under other field names:
     * url=title, summary=url, title=summary, name=thumbnail, index=roomId, count=orderStatus,
     * selected=isShare.
     */
    private NoticeItem shareInfo;
    private TextView subscribeButton;

    /**
     * Adds send-to-friend and reload actions to the base share dialog; it is an inner class so
     * that it can read shareInfo and webView.
     */
    class ShareDialog extends unnamed.ShareDialog {
        /**
         * Keeps the wanted visibility so that a call made before onCreate, while shareContainer is
         * still null, takes effect once the views are built.
         */
        private boolean shareEnabled = false;
        private LinearLayout shareContainer;


        public ShareDialog(Activity activity, int style) {
            super(activity, style);
        }

        private void initShareViews() {
            shareContainer = (LinearLayout) findViewById(R.id.shareContainer);
            // Only switches the row on; when the flag is false, the layout's own visibility stays.
            if (shareEnabled) {
                shareContainer.setVisibility(View.VISIBLE);
            }
        }

        public void setShareVisible(boolean shareVisible) {
            this.shareEnabled = shareVisible;
            if (shareContainer != null) {
                if (shareVisible) {
                    shareContainer.setVisibility(View.VISIBLE);
                } else {
                    shareContainer.setVisibility(View.GONE);
                }
            }

        }

        @Override
        protected void initListener() {
            super.initListener();
            findViewById(R.id.shareSendFriend).setOnClickListener(this);
            findViewById(R.id.shareReload).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the page's url as sendUrl and its title as sendTitle through an implicit
            // action. parseShareInfo stored these in summary and url.
            if (v.getId() == R.id.shareSendFriend) {
                if (shareInfo != null) {
                    Intent share = new Intent();
                    share.setAction("com.dalsalix.xmpp.SelectPersonAct");
                    share.putExtra("sendUrl", shareInfo.getSummary());
                    share.putExtra("sendTitle", shareInfo.getUrl());
                    share.putExtra("shareMsgType", 1);
                    ArticleDetailActivity.this.startActivity(share);
                }
            } else if (v.getId() == R.id.shareReload) {
                webView.reload();
            }
            // The base dialog's click handling runs after either action.
            super.onClick(v);
        }

        /**
         * The dialog runs this on its first show, so the order matters: initShareViews and
         * initListener look up views that exist only after setContentView.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setContentView(R.layout.news_share);
            initShareViews();
            initListener();
            initDialogWindow();
        }
    }

    @SuppressLint("AddJavascriptInterface")
    private void setupWebView() {
        webView.addJavascriptInterface(new JsBridge(), "JavaScriptInterface");
        PowerWebView webView = this.webView;
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleBar.setTitle(title);
            }
        };
        // Both branches install the same client, which copies each page title into the title bar;
        // a real WebView is routed through WebViewInstrumentation.
        if (!(webView instanceof WebView)) {
            webView.setWebChromeClient(webChromeClient);
        } else {
            WebViewInstrumentation.setWebChromeClient((WebView) webView, webChromeClient);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, as ArticleListAct does with
     * the application context; Android requires the flag in that case.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, ArticleDetailActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("articledetailurl", url);
        context.startActivity(starter);
    }

    @Override
    protected void findViews() {
        webView = (PowerWebView) findViewById(R.id.article_detail_web);
        titleBar = (TitleBarLayout) findViewById(R.id.article_detail_titlebar);
        subscribeButton = (TextView) findViewById(R.id.article_detail_subscribe);
    }

    @Override
    protected void init() {
        // The title starts fully transparent.
        titleBar.setTitleAlpha(0.0F);
        setupWebView();
        loadUrl();
        // The presenter is needed only once the subscribe dialog opens, so creating it after the
        // load is enough.
        presenter = new RoomPresenter(getApplicationContext(), this);
    }

    private void loadUrl() {
        String url = getIntent().getStringExtra("articledetailurl");
        webView.loadUrl(url);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_article_detail);
    }

    @Override
    protected void setListeners() {
        subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareInfo != null) {
                    // roomID comes from the item's title field (the page's summary key), and
                    // roomName comes from its index (the page's roomId) as text. The presenter
                    // listens to the dialog.
                    String roomID = shareInfo.getTitle();
                    String roomName = String.valueOf(shareInfo.getIndex());
                    SubscribeDialog dialog = new SubscribeDialog(ArticleDetailActivity.this, R.style.DownToUpSlideDialog, roomID, roomName, null);
                    dialog.setListener(presenter);
                    dialog.show();
                }
            }
        });
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back through the page history first and closes the screen only when no
                // history is left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(ArticleDetailActivity.this, R.style.DownToUpSlideDialog);
                }
                // Without share info the dialog still opens, with the share row hidden; the
                // isShowing check keeps show() from being called on an open dialog.
                if (shareInfo == null) {
                    shareDialog.setShareVisible(false);
                    if (shareDialog.isShowing()) {

                    } else {
                        shareDialog.show();
                    }
                } else {
                    // The page's isShare value decides the share row. The content is passed as the
                    // page's url, title, summary and thumbnail, in that order.
                    shareDialog.setShareVisible(shareInfo.isSelected());
                    shareDialog.setShareContent(shareInfo.getSummary(), shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getName());
                    if (shareDialog.isShowing()) {

                    } else {
                        shareDialog.show();
                    }
                }
            }
        });
        webView.setOnScrollChangedCallback(new PowerWebView.OnScrollChangedCallback() {
            @Override
            public void onScrollChanged2(int x, int y) {
                // Passes the raw scroll y; any mapping to an alpha happens inside
                // setAllBackgroundAlpha.
                titleBar.setAllBackgroundAlpha(y);
            }
        });
    }


    private class JsBridge {
        @JavascriptInterface
        public String webGetNativeInfo() {
            HashMap<String, Object> params = new HashMap<String, Object>();
            // the session goes only to a page of the app's own host (that of its article pages)
            Uri page = Uri.parse(String.valueOf(getIntent().getStringExtra("articledetailurl")));
            if (Uri.parse(UrlConfig.getInstance().getArticleDetailUrl()).getHost().equals(page.getHost()))
                params.put("xsid", BaseParamUtil.sessionId);
            params.put("tapp", "IME");
            params.put("tos", "android");
            params.put("tappv", AppVersionUtil.getVersionName(getApplicationContext()));
            return HexUtil.encode(params);
        }

        // Builds the share info from the page's JSON; null when it cannot be parsed.
        private NoticeItem parseShareInfo(String json) {
            NoticeItem item = null;
            try {
                item = new NoticeItem();
                JSONObject jsonObject = JSONObjectInstrumentation.init(json);
                // Each key is optional, and a missing key leaves that field at NoticeItem's
                // default. For example, {"title":"A","url":"u"} sets url to "A" and summary to "u"
                // and nothing else.
                if (jsonObject.has("title")) {
                    item.setUrl(jsonObject.getString("title"));
                }

                if (jsonObject.has("isShare")) {
                    item.setSelected(jsonObject.getBoolean("isShare"));
                }
                if (jsonObject.has("thumbnail")) {
                    item.setName(jsonObject.getString("thumbnail"));
                }
                if (jsonObject.has("summary")) {
                    item.setTitle(jsonObject.getString("summary"));
                }
                if (jsonObject.has("url")) {
                    item.setSummary(jsonObject.getString("url"));
                }
                if (jsonObject.has("roomId")) {
                    item.setIndex(jsonObject.getInt("roomId"));
                }
                if (jsonObject.has("orderStatus")) {
                    item.setCount(jsonObject.getInt("orderStatus"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                item = null;
            }
            return item;
        }

        @JavascriptInterface
        public void webShare(String shareParams) {
            shareInfo = parseShareInfo(shareParams);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (shareInfo == null) {
                        subscribeButton.setVisibility(View.GONE);
                    } else {
                        if (shareInfo.getCount() == 0) {
                            subscribeButton.setVisibility(View.VISIBLE);
                        } else {
                            subscribeButton.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void webRedirect(String url) {
            // Opens the studio screen for the room index held in shareInfo, and does nothing until
            // webShare has supplied it.
            if (shareInfo != null) {
                Intent it = new Intent(getApplicationContext(), TeacherStudioDetailAct.class);
                it.putExtra("roomID", String.valueOf(shareInfo.getIndex()));
                startActivity(it);
            }
        }
    }

    @Override
    public void onOrderDetailLoaded(OrderDetail result) {
    }

    @Override
    public void onSubscribeSuccess(String message) {
        // After a successful subscription the button is hidden so the offer is not shown again.
        showToast("订阅成功");
        subscribeButton.setVisibility(View.GONE);
    }
}
