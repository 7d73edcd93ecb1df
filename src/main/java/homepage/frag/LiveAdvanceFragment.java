/*
 * Shows a horizontal list of upcoming live courses, filled first from the JSON cached under
 * "livelist_key" and then from LivePresenter, whose result arrives in onLiveCoursesLoaded. Both
 * paths replace the adapter's whole data list and notify it. Tapping a course opens a web page
 * whose URL is built from the configured live detail prefix and the course id, and
 * SpacingDecoration spaces the cards apart.
 */
package homepage.frag;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blueware.agent.android.instrumentation.JSONArrayInstrumentation;
import com.dalsalix.base.view.BaseFragment;
import com.dalsalix.xmpp.R;

import java.util.List;

import org.json.JSONException;

import unnamed.ConfigParser;
import unnamed.ItemClickListener;
import unnamed.LiveAdvanceAdapter;
import unnamed.LiveAdvanceItem;
import unnamed.LiveContract;
import unnamed.LiveLoader;
import unnamed.LivePresenter;
import unnamed.SpHelper;

public class LiveAdvanceFragment extends BaseFragment implements LiveContract.LiveView {
    //直播预告列表
    private RecyclerView recyclerView;
    //直播预告适配器
    private LiveAdvanceAdapter adapter;

    //直播预告Presenter
    private LivePresenter presenter;

    public static LiveAdvanceFragment newInstance() {
        Bundle args = new Bundle();

        LiveAdvanceFragment fragment = new LiveAdvanceFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void loadCachedLives() {
        String jsonData = SpHelper.getInstance().getString("livelist_key", "");
        // An empty cache is skipped and malformed JSON is only logged. A null parse result also
        // leaves the list as it was.
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                List<LiveAdvanceItem> courses = LiveLoader.parseLiveCourses(JSONArrayInstrumentation.init(jsonData));
                if (courses != null) {
                    adapter.getData().clear();
                    adapter.getData().addAll(courses);
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void initPresenter() {
        presenter = new LivePresenter(this);
        presenter.loadLiveCourses();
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
        return inflater.inflate(R.layout.frag_live_advance, container, false);
    }

    @Override
    protected void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_live_advance);
    }

    @Override
    public void onLiveCoursesLoaded(List<LiveAdvanceItem> items) {
        // A null result keeps the current courses, which may be cached ones, while an empty list
        // clears them.
        if (items != null) {
            adapter.getData().clear();
            adapter.getData().addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, Object item, int position) {
            // Items arrive as Object, so the type is checked before casting, and nothing happens
            // when no live detail prefix is configured. With prefix P and course id 7, the URL
            // becomes P&imeEntry=liveLessonDetail&isShare=true&courseId=7&titlebarVisible=1, sent
            // with a fixed course-detail title.
            if (item != null && item instanceof LiveAdvanceItem) {
                String preUrl = ConfigParser.getLiveDetailUrl();
                if (!TextUtils.isEmpty(preUrl)) {
                    LiveAdvanceItem courseItem = (LiveAdvanceItem) item;

                    StringBuffer buffer = new StringBuffer();
                    buffer.append("&imeEntry=liveLessonDetail")
                            .append("&isShare=true")
                            .append("&courseId=" + courseItem.courseId)
                            .append("&titlebarVisible=1");
                    String url = preUrl + buffer.toString();

                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.WEB");
                    intent.putExtra("link_url", url);
                    intent.putExtra("title", "课程详情");
                    startActivity(intent);
                }
            }
        }
    };

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // The horizontal orientation makes the courses scroll sideways in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        //添加间距属性
        int spacingSize = getResources().getDimensionPixelSize(R.dimen.recyclerview_spacing_size);
        // The decoration is added before the adapter is set, which is why getItemOffsets checks
        // adapter for null and treats every item as non-last in that case.
        recyclerView.addItemDecoration(new SpacingDecoration(spacingSize));

        // The adapter must exist before loadCachedLives runs, because that method writes straight
        // into the adapter's data.
        adapter = new LiveAdvanceAdapter(getContext(), itemClickListener, null);
        recyclerView.setAdapter(adapter);

        //从缓存中加载直播列表
        loadCachedLives();

        //加载直播列表信息
        initPresenter();
    }

    //除最后一项外，每项左侧留出间距
    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The layout position is compared with the adapter's item count; with 4 items,
            // positions 0 to 2 get the left spacing and position 3 gets 0.
            int position = params.getViewLayoutPosition();

            if (adapter != null && position == adapter.getItemCount() - 1) {
                outRect.left = 0;
            } else {
                outRect.left = spacing;
            }
        }
    }
}
