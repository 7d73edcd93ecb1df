/*
 * Shows a row of app buttons, first from the JSON list cached in SpHelper under "applist_key" and
 * then from the AppInfoPresenter result that arrives in onAppsLoaded. Both paths go through
 * showApps, which keeps only entries whose position is 2 and inflates one equally weighted button
 * per entry into contentLayout. Tapping a button starts an activity by intent action, passing the
 * link and title as extras. contentLayout is set in initView and must exist before initData
 * reaches showApps.
 */
package homepage.frag;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONArrayInstrumentation;
import com.dalsalix.base.view.BaseFragment;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

import unnamed.AppListContract;
import unnamed.AppInfoPresenter;
import unnamed.AppEntry;
import unnamed.ConfigParser;
import unnamed.ImageLoader;
import unnamed.SpHelper;

public class AppListFragment extends BaseFragment implements AppListContract.AppListView {
    //按钮列表布局
    private LinearLayout contentLayout;

    private AppInfoPresenter presenter;//应用列表Presenter

    //只保留分类为2的应用
    private List<AppEntry> filterApps(List<AppEntry> appItems) {
        // The filter works in place: the list passed in loses every entry whose position is not 2
        // and is then returned. A null input becomes a new empty list, so callers can read its
        // size without a null check.
        if (appItems != null) {
            Iterator<AppEntry> iterator = appItems.iterator();
            while (iterator.hasNext()) {
                AppEntry item = iterator.next();
                if (item.position != 2) {
                    iterator.remove();
                }
            }
        } else {
            appItems = new ArrayList<>();
        }

        return appItems;
    }

    public static AppListFragment newInstance() {
        Bundle args = new Bundle();

        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void loadCachedApps() {
        // Cached JSON is parsed and shown before the network request is made, so buttons can
        // appear at once. A missing or empty string skips parsing, and malformed JSON is only
        // logged, which leaves the layout as it was.
        String jsonData = SpHelper.getInstance().getString("applist_key", "");
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                List<AppEntry> appList = ConfigParser.parseApps(JSONArrayInstrumentation.init(jsonData));
                showApps(appList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void showApps(List<AppEntry> items) {
        final List<AppEntry> dataList = filterApps(items);
        // An empty filtered list leaves the existing buttons untouched, so a network result with
        // no position-2 entries does not wipe the cached buttons. A non-empty list replaces them
        // all.
        if (dataList.size() > 0) {
            contentLayout.removeAllViews();

            for (final AppEntry item : dataList) {
                View btnView = LayoutInflater.from(getContext()).inflate(R.layout.item_applist, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // Weight 1 on every button splits the container evenly along its orientation; for
                // example, four buttons each get a quarter.
                params.weight = 1;

                ImageView ivIcon = (ImageView) btnView.findViewById(R.id.iv_applist);
                TextView tvTitle = (TextView) btnView.findViewById(R.id.tv_applist);

                //加载图片
                ImageLoader.getInstance(getContext()).loadImage(item.icon, ivIcon);
                //设置标题
                tvTitle.setText(item.name);

                btnView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Entries whose view is "video" open the live studio action. Every other
                        // entry, including one with a null view, goes to the generic web action.
                        if ("video".equals(item.view)) {
                            intent.setAction("android.intent.action.LiveStudioWebViewActivity");
                        } else {
                            intent.setAction("android.intent.action.WEB");
                        }

                        String linkUrl = item.url;
                        try {
                            // Only entries with a title get titlebarVisible=1. The separator
                            // depends on whether the URL already has query parameters, so "/a?b=1"
                            // becomes "/a?b=1&titlebarVisible=1" while "/a" becomes
                            // "/a?titlebarVisible=1".
                            if (!TextUtils.isEmpty(item.title)) {
                                Uri uri = Uri.parse(item.url);
                                if (uri.getQueryParameterNames().size() > 0) {
                                    linkUrl += "&titlebarVisible=1";
                                } else {
                                    linkUrl += "?titlebarVisible=1";
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        intent.putExtra("link_url", linkUrl);
                        // A missing title is sent as an empty string rather than null.
                        intent.putExtra("title", TextUtils.isEmpty(item.title) ? "" : item.title);
                        startActivity(intent);
                    }
                });
                contentLayout.addView(btnView, params);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its pending requests when the fragment is destroyed. The null
        // check covers destruction before initData has created the presenter.
        if (presenter != null) {
            presenter.resetRequests();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_applist, container, false);
    }

    @Override
    protected void initView(View view) {
        contentLayout = (LinearLayout) view.findViewById(R.id.layout_applist_content);
    }

    @Override
    protected void initData() {
        //从缓存中加载应用列表
        loadCachedApps();

        presenter = new AppInfoPresenter(this, getContext());
        presenter.loadApps();
    }

    @Override
    public void onAppsLoaded(List<AppEntry> items) {
        showApps(items);
    }
}
