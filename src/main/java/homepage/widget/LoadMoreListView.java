/*
 * ListView that shows a progress footer and asks a listener for more rows when scrolling stops
 * with the last row in view. The view registers itself as its own scroll listener and forwards
 * events to any listener the caller sets. Loading moves between two states. triggerLoadMore
 * switches from idle to loading, shows the footer and calls onLoadMore; finishLoadMore switches
 * back and hides the footer. A caller must therefore call finishLoadMore after each load before
 * another can start.
 */
package homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dalsalix.xmpp.R;

/**
 * 滚动到底部加载更多的列表组件
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    // 创建界面融合工具
    private LayoutInflater inflater;

    // 创建页脚
    private RelativeLayout footer;

    // 创建进度条
    private ProgressBar progressBar;

    //创建空闲状态
    private final int idleState = 1;

    //创建加载状态
    private final int loadingState = 2;

    // 创建滚动监听器
    private OnScrollListener scrollListener;

    // 创建加载更多监听器
    private OnLoadMoreListener loadMoreListener;

    //创建加载更多中标记
    private boolean loadingInProgress = false;

    // 创建启用加载更多标记
    private boolean loadMoreEnabled = true;

    // 默认为空闲状态
    private int state = idleState; // 2 means loading  another is idle;

    /**
     * 带有上下文的构建方式
     * @param context 所属
     */
    public LoadMoreListView(Context context) {
        super(context);
        // Every constructor calls init, which inflates the footer and installs this view through
        // super.setOnScrollListener; the overridden setter would only store the listener, so the
        // super call is what makes this view receive scroll events.
        init(context);
    }

    /**
     * 带有上下文和属性集合的构建方式
     * @param context 所属
     * @param attrs 对应布局文件中的属性集合
     */
    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 带有上下文、属性集合和资源样式的构建方式
     * @param context 所属
     * @param attrs 属性集合
     * @param defStyleAttr 主题中的默认属性
     */
    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化自定义组件
     * @param context 上下文
     */
    private void init(Context context) {
        // 创建界面融合工具
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 动态加载布局
        footer = (RelativeLayout) inflater.inflate(R.layout.load_more_footer, this, false);
        // 初始化进度条
        progressBar = (ProgressBar)footer.findViewById(R.id.load_more_progressBar);
        // 添加页脚（不可点选，点按不会当作一行）
        addFooterView(footer, null, false);
        // 装载监听器
        super.setOnScrollListener(this);
    }

    /**
     * 更新页脚
     */
    private void updateFooter() {
        // Only the loading state shows the footer; every other state hides it with GONE, so it
        // takes no space.
        switch (state) {
            case loadingState:
                footer.setVisibility(View.VISIBLE);
                break;
            default:
                footer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 触发加载更多
     */
    private void triggerLoadMore() {
        // Ignores calls while a load is running, so repeated idle scroll stops at the bottom fire
        // onLoadMore only once per load.
        if (state != idleState)
            return;

        // The state changes before the listener runs, so a listener that finishes at once by
        // calling finishLoadMore leaves the list idle again.
        state = loadingState;
        updateFooter();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * 结束加载更多
     */
    public void finishLoadMore() {
        // Does nothing unless a load is in progress, so extra calls change nothing.
        if (state != loadingState)
            return;

        state = idleState;
        updateFooter();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Scroll events and scroll-state changes are forwarded to the caller's listener.
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // SCROLL_STATE_IDLE 屏幕停止滚动
        // SCROLL_STATE_FLING 快速的滚动屏幕
        // SCROLL_STATE_TOUCH_SCROLL 用户使用触屏点在滚动屏幕
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
        // With a footer added, getAdapter returns the wrapping adapter, whose count includes the
        // footer row. With 20 data rows the count is 21, and loading starts when position 20 is
        // the last visible. getAdapter is dereferenced here, so an adapter must be set before
        // scrolling.
        if (loadMoreEnabled && scrollState == OnScrollListener.SCROLL_STATE_IDLE && getLastVisiblePosition() == getAdapter().getCount() - 1) {
            triggerLoadMore();
        }
    }

    /**
     * 装载适配器
     * @param adapter 适配器
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * 设置加载更多监听器
     * @param listener 加载更多监听器
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * 设置滚动监听器
     * @param listener 滚动监听器
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Stores the caller's listener for forwarding instead of replacing this view as the scroll
        // listener.
        this.scrollListener = listener;
    }

    /**
     * 加载更多监听器接口
     */
    public interface OnLoadMoreListener {
        /**
         * 滚动到底部时进行加载操作
         */
        void onLoadMore();
    }
}
