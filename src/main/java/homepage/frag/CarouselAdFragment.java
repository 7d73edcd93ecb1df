/*
 * Runs an auto-advancing ad carousel in a ViewPager with one dot per ad, fed first by the JSON
 * cached under "carousead_key" and then by CarouselPresenter, both through showAds. With two or
 * more ads, the pages are wrapped with a copy of the last ad in front and a copy of the first ad
 * at the end. onPageSelected and the idle scroll state then jump from those copies to the real
 * pages, so paging appears endless. autoScrollTask posts message 100 every intervalMs, and touch,
 * drag, pause and resume stop or restart it through the shared playing and userTouching flags.
 */
package homepage.frag;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blueware.agent.android.instrumentation.JSONArrayInstrumentation;
import com.dalsalix.base.view.BaseFragment;
import com.dalsalix.xmpp.R;

import homepage.widget.ScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import unnamed.AdContract;
import unnamed.CarouselItem;
import unnamed.CarouselLoader;
import unnamed.CarouselPresenter;
import unnamed.ImageLoader;
import unnamed.SpHelper;

public class CarouselAdFragment extends BaseFragment implements AdContract.AdView, ViewPager.OnPageChangeListener {
    //自动翻页Handler，收到消息后翻到下一页
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 100 advances one page to (currentPosition + 1) modulo the page count. With
            // pages [C', A, B, C, A'] and currentPosition 3, it scrolls to 4, the copy of A, and
            // the idle callback then snaps to 1. Nothing happens while there are no pages or the
            // user is touching. The task is removed before being reposted, so this path never adds
            // a second pending copy.
            switch (msg.what) {
                //翻到下一页
                case 100:
                    if (pageViews.size() == 0 || userTouching == true) {
                        return;
                    }

                    final int overMaxPage = pageViews.size() + 1;
                    int curPage = (currentPosition + 1) % pageViews.size();
                    if (curPage > pageViews.size() - 1) {
                        curPage = pageViews.size() - 1;
                    }

                    viewPager.setCurrentItem(curPage, true);

                    if (curPage == overMaxPage) {
                        viewPager.setCurrentItem(1, false);
                    }

                    handler.removeCallbacks(autoScrollTask);
                    handler.postDelayed(autoScrollTask, intervalMs);
                    break;
                default:
                    break;
            }
        }
    };

    //自动翻页
    final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (getContext() == null) {
                return;
            }

            if (!playing) {
                return;
            }

            if (!userTouching) {
                handler.sendEmptyMessage(100);
            } else {
                handler.removeCallbacks(autoScrollTask);
            }
        }
    };

    //轮播广告ViewPager
    private ScrollViewPager viewPager;
    private RelativeLayout adLayout;
    // 底部小点布局
    private LinearLayout indicatorLayout;
    // 底部小点图片
    private View[] indicators;
    private CarouselPresenter presenter;//广告Presenter
    private AdPagerAdapter adapter;//轮播广告Adapter

    /**
     * These are the pages served by the adapter. In loop mode the list holds two more views than
     * there are ads.
     */
    private List<View> pageViews = new ArrayList<>();
    // 自动播放的当前索引
    private int currentPosition;
    // 播放间隔时间
    private int intervalMs = 5000;
    //自动翻页
    private boolean playing;
    // 用户触摸或滑动时为true，暂停自动翻页
    private boolean userTouching = false;
    // 是否首尾循环（首尾各多加一页）
    private boolean loop;

    /**
     * Each newInstance call sets this listener on the fragment it creates.
     */
    private VisibilityListener visibilityListener;

    /**
     * Each page is a full-size, center-cropped ImageView whose tap opens the generic web action
     * with the ad's link.
     */
    private ImageView createAdImage(final String imageUrl, final String linkUrl) {
        ImageView ivAdImage = new ImageView(getContext());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ivAdImage.setLayoutParams(params);
        // 设置图片显示效果
        ivAdImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance(getContext()).loadImage(imageUrl, ivAdImage);

        //设置点击监听
        ivAdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.WEB");
                intent.putExtra("link_url", linkUrl);
                startActivity(intent);
            }
        });

        return ivAdImage;
    }

    public static CarouselAdFragment newInstance(VisibilityListener listener) {
        Bundle args = new Bundle();

        CarouselAdFragment fragment = new CarouselAdFragment();
        fragment.visibilityListener = listener;
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Every dot is reset to the normal background before one is marked. An index at or past the
     * dot count leaves all dots unselected.
     */
    private void updateIndicators(int selected) {
        // 设置底部小点选中状态
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(R.drawable.bg_indicator_normal);
        }

        if (indicators.length > selected) {
            indicators[selected].setBackgroundResource(R.drawable.bg_indicator_select);
        }
    }

    /**
     * This method sets the loop flag, so it must run before setPages reads it. For example, ads A,
     * B, C give five views [C, A, B, C, A], one ad gives a single view with looping off, and null
     * or empty input gives an empty list.
     */
    private List<View> buildPageViews(List<CarouselItem> carouselItems) {
        List<View> imageViews = new ArrayList<>();

        if (carouselItems == null || carouselItems.size() == 0) {
            return imageViews;
        }

        if (carouselItems.size() == 1) {
            setLoop(false);
            final String imageUrl = carouselItems.get(0).image;
            final String linkUrl = carouselItems.get(0).url;
            imageViews.add(createAdImage(imageUrl, linkUrl));
            return imageViews;
        }

        //不止一张广告图
        setLoop(true);

        int lastIdx = carouselItems.size() - 1;
        final String lastUrl = carouselItems.get(lastIdx).image;
        final String lastLink = carouselItems.get(lastIdx).url;
        imageViews.add(createAdImage(lastUrl, lastLink));
        for (int i = 0; i < carouselItems.size(); i++) {
            final String imageUrl = carouselItems.get(i).image;
            final String linkUrl = carouselItems.get(i).url;
            imageViews.add(createAdImage(imageUrl, linkUrl));
        }

        final String firstUrl = carouselItems.get(0).image;
        final String firstLink = carouselItems.get(0).url;
        imageViews.add(createAdImage(firstUrl, firstLink));

        return imageViews;
    }

    /**
     * 设置轮播广告
     */
    private void showAds(List<CarouselItem> carouselItems) {
        if (carouselItems != null) {
            //组装ImageView集合

            List<View> imageViews = buildPageViews(carouselItems);
            // The start position is always 0 here; setPages shifts it to 1 in loop mode so that
            // the first real ad, not the wrapper copy, is shown.
            setPages(imageViews, 0);

            // Auto-play runs only with more than one page, which means two or more ads, since a
            // single ad yields one view.
            if (imageViews.size() > 1) {
                setAutoPlay(true);
            } else {
                setAutoPlay(false);
            }
        }
    }

    private void initPresenter() {
        presenter = new CarouselPresenter(this, getContext());
        presenter.loadAds();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_carousel, container, false);
    }

    @Override
    protected void initView(View view) {
        viewPager = (ScrollViewPager) view.findViewById(R.id.viewpager_ad);
        adLayout = (RelativeLayout) view.findViewById(R.id.viewpager_layout);
        indicatorLayout = (LinearLayout) view.findViewById(R.id.ll_indicator);
    }

    @Override
    public void onAdsLoaded(List<CarouselItem> items) {
        showAds(items);
    }

    public void setPages(List<View> imageViews, int position) {
        pageViews.clear();

        // An empty list hides the whole carousel and reports false to the listener. pageViews
        // stays cleared, which also makes message 100 return without paging.
        if (imageViews.size() == 0) {
            adLayout.setVisibility(View.GONE);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(false);
            }

            return;
        } else {
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(true);
            }

            adLayout.setVisibility(View.VISIBLE);
        }

        for (View imageView : imageViews) {
            pageViews.add(imageView);
        }

        // Dots are counted from ads, not pages: in loop mode the two wrapper copies are excluded,
        // so five views give three dots.
        int size = imageViews.size();
        if (loop) {
            size -= 2;
            indicators = new View[size];
        } else {
            indicators = new View[size];
        }

        indicatorLayout.removeAllViews();

        // 添加底部小点
        for (int i = 0; i < indicators.length; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_indicator, null);
            indicators[i] = view.findViewById(R.id.view_indicator);
            indicatorLayout.addView(view);
        }

        // A new adapter is installed on every call. Its getItemPosition returns POSITION_NONE, so
        // the pager discards its old page objects and reloads them from pageViews.
        adapter = new AdPagerAdapter();
        viewPager.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        // 设置底部小点选中状态
        updateIndicators(0);

        // Keeping every page alive offscreen lets the jump between a wrapper copy and its real
        // page reuse the existing views.
        viewPager.setOffscreenPageLimit(pageViews.size());
        viewPager.setOnPageChangeListener(this);

        // An out-of-range position falls back to 0 before the loop shift of one is applied.
        if (position < 0 || position > imageViews.size()) {
            position = 0;
        }

        if (loop) {
            position += 1;
        }

        viewPager.setCurrentItem(position);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-play restarts after a pause only if it was enabled, and any pending task is removed
        // first so the restart does not add a second one.
        if (playing) {
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, intervalMs);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both the task and any queued message 100 are removed, so no page turns while the
        // fragment is paused.
        handler.removeCallbacks(autoScrollTask);
        handler.removeMessages(100);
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
    protected void initListener() {
        // Raw touches pause auto-play on finger down and repost the task intervalMs after finger
        // up. This happens independently of the scroll-state callbacks, which also toggle
        // userTouching.
        viewPager.setOnTouchListener(new ScrollViewPager.TouchListener() {
            @Override
            public void dispatchTouch(MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    userTouching = true;
                    handler.removeCallbacks(autoScrollTask);
                } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                    userTouching = false;
                    handler.postDelayed(autoScrollTask, intervalMs);
                }
            }
        });
    }

    public void setAutoPlay(boolean playing) {
        this.playing = playing;
        // Turning auto-play on also sets loop to true and posts the first tick after intervalMs.
        // Turning it off only clears the flag, so a task that is already pending returns early
        // when it runs.
        if (playing) {
            loop = true;
            handler.postDelayed(autoScrollTask, intervalMs);
        }
    }

    @Override
    protected void initData() {
        //从缓存中加载配置信息
        String jsonData = SpHelper.getInstance().getString("carousead_key", "");
        // Cached ads are shown first. The presenter is then created and asked for fresh ads, and
        // its result arrives in onAdsLoaded and rebuilds all pages.
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                List<CarouselItem> items = CarouselLoader.parseCarousels(JSONArrayInstrumentation.init(jsonData));
                showAds(items);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        initPresenter();
    }

    /**
     * 页面动画状态改变后
     *
     * @param state 状态
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
            case ViewPager.SCROLL_STATE_SETTLING:
                userTouching = true;
                handler.removeCallbacks(autoScrollTask);
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                // When scrolling settles, the pager snaps without animation to currentPosition,
                // which onPageSelected may have moved off a wrapper copy. For example, landing on
                // view 0, the copy of C, snaps to view 3, the real C.
                viewPager.setCurrentItem(currentPosition, false);

                userTouching = false;
                handler.postDelayed(autoScrollTask, intervalMs);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 页面跳转后
     *
     * @param position 选中的位置
     */
    @Override
    public void onPageSelected(int position) {
        // In loop mode the wrapper positions are remapped before use: with five views, position 0
        // becomes 3 and position 4 becomes 1. The dot index is one less than the page index, so
        // view 3 lights dot 2. Without looping, the page index is the dot index.
        int maxPage = pageViews.size() - 1;
        currentPosition = position;
        if (loop) {
            if (position == 0) {
                currentPosition = maxPage - 1;
            } else if (position == maxPage) {
                currentPosition = 1;
            }

            position = currentPosition - 1;
        }

        // 设置底部小点选中状态
        updateIndicators(position);
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    private class AdPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        // page滑动 销毁
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page
            // instead of keeping the ones already shown.
            return POSITION_NONE;
        }

        // page滑动 显示
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page view may still be attached to a container from an earlier adapter, so it is
            // detached first, because adding a view that already has a parent throws.
            View view = pageViews.get(position);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);

            return view;
        }
    }
}
