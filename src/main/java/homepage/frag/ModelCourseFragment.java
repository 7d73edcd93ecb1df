/*
 * Shows lessons in a horizontally scrolling RecyclerView and opens a video screen for the lesson
 * that is tapped. initView finds the list. initData then gives it a horizontal layout manager, a
 * left-spacing decoration and an initially empty CourseAdapter, and the host adds lessons later
 * through addItems. Taps reach itemClickListener, which passes the lesson's name as the video
 * title and its description as the video path.
 */
package homepage.frag;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalix.base.view.BaseFragment;
import com.dalsalix.xmpp.R;

import homepage.activity.PLVideoViewActivity;

import java.util.List;

import unnamed.CourseAdapter;
import unnamed.ItemClickListener;
import unnamed.ModelLesson;

public class ModelCourseFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private CourseAdapter adapter;
    /**
     * Only ModelLesson data starts the video screen; a tap carrying any other object, or null,
     * does nothing.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, Object data, int position) {
            if (data != null && data instanceof ModelLesson) {
                ModelLesson lesson = (ModelLesson) data;
                Intent item = new Intent(getContext(), PLVideoViewActivity.class);
                item.putExtra("title_video", lesson.name);
                item.putExtra("path_video", lesson.description);
                startActivity(item);
            }
        }
    };

    /**
     * The arguments are an empty Bundle, so the fragment carries no parameters.
     */
    public static ModelCourseFragment newInstance() {
        ModelCourseFragment fragment = new ModelCourseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_model_course, container, false);
    }

    @Override
    protected void initView(View contentView) {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview_teacher_studio_model_course);
    }

    /**
     * Uses recyclerView, so initView must already have run.
     */
    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        Resources resources = getResources();
        int spacing = resources.getDimensionPixelSize(R.dimen.recyclerview_spacing_size);

        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration(spacing);
        recyclerView.addItemDecoration(itemDecoration);

        adapter = new CourseAdapter(getContext(), itemClickListener, null);
        recyclerView.setAdapter(adapter);
    }

    public void addItems(List<ModelLesson> items) {
        // Null lists are ignored, and lists passed before initData has built the adapter are
        // dropped rather than queued.
        if (items == null) return;
        if (adapter != null) {
            // 将对象放入集合
            adapter.getItems().addAll(items);
            // 刷新展示
            adapter.notifyDataSetChanged();
        }
    }

    // 为每个列表项左侧留出间距
    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public ItemSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        /**
         * Only the left edge is offset, so with a spacing of 8 px every item, the first included,
         * sits 8 px to the right of its neighbour or of the list start.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;
        }
    }
}
