/*
 * Builds the home screen: a list of discover articles under a header whose containers host child
 * fragments for the ad carousel, app buttons, live previews and teacher studio. Articles load
 * first from the JSON cached under "discover_key" and then from DiscoverPresenter, in pages whose
 * start index is the number of articles already shown; results arrive in onDiscoverLoaded. A
 * scroll listener fades the title bar from transparent to opaque as the list moves past the ad
 * area, and the carousel's visibility callback moves the list down when there are no ads. Tapping
 * an item builds a URL from its type and opens ArticleDetailActivity.
 */
package homepage.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blueware.agent.android.instrumentation.JSONArrayInstrumentation;
import com.dalsalix.base.view.BaseFragment;
import com.dalsalix.xmpp.R;

import homepage.activity.ArticleDetailActivity;
import homepage.widget.LoadMoreListView;
import homepage.widget.TitleBarLayout;

import java.util.List;

import org.json.JSONException;

import unnamed.DiscoverArticle;
import unnamed.ConfigParser;
import unnamed.DensityUtils;
import unnamed.DiscoverFeedAdapter;
import unnamed.DiscoverLoader;
import unnamed.DiscoverPresenter;
import unnamed.HomeContract;
import unnamed.SpHelper;
import unnamed.UrlConfig;

public class HomePageFragment extends BaseFragment implements HomeContract.HomeView {
    //广告试听布局
    private LinearLayout discoverLayout;
    //广告容器ViewGroup
    private FrameLayout adContainer;
    //发现列表
    private LoadMoreListView listView;
    //标题栏
    private TitleBarLayout titleBar;

    //发现列表适配器
    private DiscoverFeedAdapter adapter;

    private CarouselAdFragment carouselFragment;//轮播广告Fragment
    private AppListFragment appListFragment;//按钮列表Fragment
    private LiveAdvanceFragment liveFragment;//直播Fragment
    private TeacherStudioFragment teacherFragment;//名师工作室Fragment

    private DiscoverPresenter presenter;

    //已加载条数，作为下次加载的起点
    private int pageIndex;
    //首页网络数据是否已返回
    private boolean firstPageLoaded;

    /**
     * The header views belong to headView, not to the fragment's own layout, so they are looked up
     * there.
     */
    private void bindHeaderViews(View headView) {
        //广告试听
        discoverLayout = (LinearLayout) headView.findViewById(R.id.layout_discover);
        //广告容器布局
        adContainer = (FrameLayout) headView.findViewById(R.id.layout_ad);
    }

    private void initPresenter() {
        // pageIndex is still 0 at this point, because it only changes after a network page has
        // arrived, so the first request starts at the beginning.
        presenter = new DiscoverPresenter(this, getContext());
        //加载发现信息
        presenter.loadDiscover(pageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's pending requests are reset on destroy; the null check covers destruction
        // before initData has created the presenter.
        if (presenter != null) {
            presenter.resetRequests();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_homepage, container, false);
    }

    @Override
    protected void initView(View view) {
        titleBar = (TitleBarLayout) view.findViewById(R.id.titlebar_layout);
        titleBar.setCenterImage(R.drawable.icon_homepage_logo);
        titleBar.showLogo();
        titleBar.showScanIcon();

        listView = (LoadMoreListView) view.findViewById(R.id.listview_discover);

        // The header is inflated without a parent and added to the list, so it scrolls away with
        // the articles and takes list position 0.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.headview_homepage, null);
        bindHeaderViews(headView);
        listView.addHeaderView(headView);
    }

    @Override
    public void onDiscoverLoaded(List<DiscoverArticle> items) {
        //停止加载
        listView.finishLoadMore();
        // A null result only ends the loading state. Otherwise the flag records that the network
        // has answered, an empty page shows the no-more toast, and when pageIndex is 0 the list,
        // which may hold cached articles, is cleared before the new items are appended.
        if (items != null) {
            firstPageLoaded = true;
            if (items.size() == 0) {
                showToast("没有更多了");
            }

            if (pageIndex == 0) {
                adapter.getData().clear();
            }

            adapter.getData().addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        //发现
        discoverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //上拉加载
        listView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //直接加载
                if (adapter.getData().size() != 0) {
                    // Load-more is ignored while the list is empty. Until a network page has
                    // arrived, pageIndex stays 0, so a request re-asks for the first page, which
                    // then replaces the cached articles. After that it becomes the current item
                    // count; for example, 20 shown articles request from index 20.
                    if (firstPageLoaded) {
                        pageIndex = adapter.getData().size();
                    }
                    //加载发现信息
                    presenter.loadDiscover(pageIndex);
                }
            }
        });

        //列表滚动监听
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            //保存ListView Item View的信息
            private SparseArray itemInfos = new SparseArray(0);
            //当前滚动到第几项
            private int firstVisible = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // Scroll distance is approximated as the recorded heights of all items above the first
            // visible one, minus that item's top, which is zero or negative once it is partly off
            // screen. For example, a 300px header scrolled past plus a row at top -50 gives 350.
            // Positions that were never recorded add nothing.
            private int countOffset() {
                int offset = 0;
                //计算滚动的距离
                for (int i = 0; i < firstVisible; i++) {
                    ChildInfo info = (ChildInfo) itemInfos.get(i);
                    if (info != null) {
                        offset += info.height;
                    }
                }

                ChildInfo info = (ChildInfo) itemInfos.get(firstVisible);
                if (info == null) {
                    info = new ChildInfo();
                }

                offset -= info.top;

                return offset;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                firstVisible = firstVisibleItem;

                //获取当前页面的第一个Item
                View topChild = view.getChildAt(0);
                // Only the top visible child is measured on each callback, so heights build up per
                // position as the list is scrolled through.
                if (topChild != null) {
                    ChildInfo info = (ChildInfo) itemInfos.get(firstVisibleItem);
                    if (info == null) {
                        info = new ChildInfo();
                    }
                    //保存Item高度信息
                    info.height = topChild.getHeight();
                    //保存Item顶部位置
                    info.top = topChild.getTop();
                    itemInfos.append(firstVisibleItem, info);
                    //计算滚动距离
                    int offset = countOffset();
                    //计算当前Title的高度
                    int curTitleBarHeight = titleBar.getHeight();
                    int curTopViewHeight = adContainer.getHeight();
                    // Alpha grows linearly over the distance between the ad height and the title
                    // bar height. With a 400px ad and a 100px bar, offset 150 gives 150 * 255 /
                    // 300 = 127. The division is reached only when offset is positive and below
                    // that distance, so the divisor is positive and the result falls between 0 and
                    // 254.
                    if (offset < curTopViewHeight - curTitleBarHeight) {
                        if (offset <= 0) {
                            //设置titlebar的背景是全透明
                            titleBar.setBackgroundAlpha(0);
                            titleBar.setCenterImageAlpha(0);
                        } else {
                            int newAlpha = (offset * 255) / (curTopViewHeight - curTitleBarHeight);
                            titleBar.setBackgroundAlpha(newAlpha);
                            titleBar.setCenterImageAlpha(newAlpha);
                        }
                    } else {
                        //设置titlebar的背景是完全不透明
                        titleBar.setBackgroundAlpha(255);
                        titleBar.setCenterImageAlpha(255);
                    }
                }
            }

            class ChildInfo {
                int height = 0;//Item高度
                int top = 0;//Item顶部位置
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For the header row getItemAtPosition returns null, so a tap on the header is
                // ignored.
                DiscoverArticle item = (DiscoverArticle) parent.getItemAtPosition(position);
                if (item == null) {
                    return;
                }
                String url = item.url;
                // Type 0 builds an article URL from the configured prefix and the id. Type 1
                // builds a live lesson URL only when ConfigParser supplies a live prefix. Any
                // other type, or a missing prefix, falls back to item.url.
                switch (item.type) {
                    case 0://文章
                        url = UrlConfig.getInstance().getArticleDetailUrl() + "itemId=" + item.id;
                        break;
                    case 1://直播
                        String preUrl = ConfigParser.getLiveDetailUrl();
                        if (!TextUtils.isEmpty(preUrl)) {
                            StringBuffer buffer = new StringBuffer();
                            buffer.append("&imeEntry=liveLessonDetail")
                                    .append("&isShare=true")
                                    .append("&courseId=" + item.id);
                            url = preUrl + buffer.toString();
                        }
                        break;
                }

                ArticleDetailActivity.start(getContext(), url);
            }
        });
    }

    @Override
    protected void initData() {
        // The carousel reports whether it has ads. With ads the list's top margin is 0; without
        // them it is 42dp, converted to pixels for the screen density.
        carouselFragment = CarouselAdFragment.newInstance(new CarouselAdFragment.VisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) listView.getLayoutParams();
                    params.topMargin = 0;
                    listView.setLayoutParams(params);
                } else {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) listView.getLayoutParams();
                    params.topMargin = DensityUtils.dp2px(getContext(), 42f);
                    listView.setLayoutParams(params);
                }
            }
        });
        // Each child fragment is added in its own transaction and loads its own data,
        // independently of the article list.
        getChildFragmentManager().beginTransaction().add(R.id.layout_ad, carouselFragment).commit();

        appListFragment = AppListFragment.newInstance();
        getChildFragmentManager().beginTransaction().add(R.id.layout_applist, appListFragment).commit();

        liveFragment = LiveAdvanceFragment.newInstance();
        getChildFragmentManager().beginTransaction().add(R.id.layout_live_advance, liveFragment).commit();

        teacherFragment = TeacherStudioFragment.newInstance();
        getChildFragmentManager().beginTransaction().add(R.id.layout_teacher_studio, teacherFragment).commit();

        adapter = new DiscoverFeedAdapter(getContext(), null);
        listView.setAdapter(adapter);

        // Cached articles are appended before the presenter exists. Because pageIndex is still 0,
        // the first network page then clears them instead of adding to them.
        String jsonData = SpHelper.getInstance().getString("discover_key", "");
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                List<DiscoverArticle> articles = DiscoverLoader.parseArticles(JSONArrayInstrumentation.init(jsonData));
                adapter.getData().addAll(articles);
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        initPresenter();
    }
}
