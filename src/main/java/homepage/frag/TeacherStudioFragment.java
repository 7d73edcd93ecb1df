/*
 * Shows recommended course categories in a horizontal RecyclerView and sends taps to studio
 * screens. initView finds a header layout and the list. initData sets a horizontal layout manager
 * and left spacing, then builds a RecommendPresenter and asks it for page 0. The presenter answers
 * through onListLoaded, which installs a TeacherStudioAdapter for the result. Tapping a category
 * opens the detail screen for its id, tapping the header layout opens the full studio list, and
 * onDestroy tells the presenter to reset its requests.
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
import android.widget.LinearLayout;

import com.dalsalix.base.view.BaseFragment;
import com.dalsalix.xmpp.R;

import homepage.activity.TeacherStudioDetailAct;
import homepage.activity.TeacherStudioListAct;

import java.util.List;

import unnamed.CourseCategory;
import unnamed.ItemClickListener;
import unnamed.RecommendPresenter;
import unnamed.TeacherStudioAdapter;
import unnamed.TeacherStudioListContract;

public class TeacherStudioFragment extends BaseFragment implements TeacherStudioListContract.TeacherStudioListView{
    private LinearLayout layout;
    private RecyclerView recyclerView;
    private TeacherStudioAdapter adapter;
    private RecommendPresenter presenter;
    /**
     * Only CourseCategory data opens the detail screen; the id goes as a string extra, so id 12 is
     * sent as "12" under roomID.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, Object data, int position) {
            if (data != null && data instanceof CourseCategory) {
                CourseCategory category = (CourseCategory) data;

                Intent item = new Intent(getContext(), TeacherStudioDetailAct.class);
                item.putExtra("roomID", String.valueOf(category.id));
                startActivity(item);
            }
        }
    };

    public static TeacherStudioFragment newInstance() {
        TeacherStudioFragment fragment = new TeacherStudioFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Called at the end of initData, after the layout manager and decoration are in place, so the
     * loaded list is laid out horizontally.
     */
    private void initPresenter() {
        // 构建Presenter
        presenter = new RecommendPresenter(this,getContext());
        // 加载数据
        presenter.loadRecommendPage(0);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_teacher_studio, container, false);
    }

    @Override
    protected void initView(View contentView) {
        layout = (LinearLayout) contentView.findViewById(R.id.layout_frag_teacher_studio);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview_teacher_studio);
    }

    /**
     * Each delivery builds a fresh adapter and replaces the previous one rather than appending, so
     * the list shows only the latest result.
     */
    @Override
    public void onListLoaded(List<CourseCategory> list) {
        adapter = new TeacherStudioAdapter(getContext(), itemClickListener, list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Uses the header layout found in initView, so initView must run first.
     */
    @Override
    protected void initListener() {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 前往工作室列表页
                Intent item = new Intent(getContext(), TeacherStudioListAct.class);
                startActivity(item);
            }
        });
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        Resources resources = getResources();
        int spacing = resources.getDimensionPixelSize(R.dimen.recyclerview_spacing_size);

        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration(spacing);
        recyclerView.addItemDecoration(itemDecoration);

        initPresenter();
    }

    /**
     * presenter stays null when initData never ran, hence the check before resetting requests.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.resetRequests();
    }

    // 为每个列表项左侧留出间距
    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public ItemSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        /**
         * Only the left edge gets spacing, so every item, the first included, is pushed right by
         * the dimension value.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;
        }
    }
}
