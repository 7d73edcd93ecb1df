/*
 * Lists teacher studios page by page and opens TeacherStudioDetailAct for a tapped entry. The
 * presenter is first asked for the page at offset 0, and each load-more request sets offset to the
 * number of items already shown. onListLoaded replaces the adapter's items when offset is 0 and
 * appends them otherwise.
 */
package homepage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalsalix.base.view.BaseActivity;
import com.dalsalix.xmpp.R;

import homepage.widget.LoadMoreListView;
import homepage.widget.TitleBarLayout;

import java.util.List;

import unnamed.CourseCategory;
import unnamed.RecommendPresenter;
import unnamed.TeacherStudioListAdapter;
import unnamed.TeacherStudioListContract;

public class TeacherStudioListAct extends BaseActivity implements
        TeacherStudioListContract.TeacherStudioListView {

    private LoadMoreListView listView;
    private TeacherStudioListAdapter adapter;

    private TitleBarLayout titleBar;
    private RecommendPresenter presenter;

    /**
     * Number of items already in the adapter when the latest page was requested; 0 means the first
     * page.
     */
    private int offset = 0;

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_teacher_studio);
    }

    @Override
    protected void findViews() {
        titleBar = (TitleBarLayout) findViewById(R.id.titlebar_layout);

        titleBar.hideRightImage();
        titleBar.showBackground();
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        listView = (LoadMoreListView) findViewById(R.id.listview_teacher_studio);
    }

    @Override
    protected void init() {
        adapter = new TeacherStudioListAdapter(this, null);
        listView.setAdapter(adapter);

        presenter = new RecommendPresenter(this, this);
        presenter.loadRecommendPage(offset);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.resetRequests();
    }

    @Override
    protected void setListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                CourseCategory item = (CourseCategory) parent
                        .getItemAtPosition(position);
                Intent intent = new Intent(TeacherStudioListAct.this,
                        TeacherStudioDetailAct.class);
                // The item id is sent as a string under "roomID", the key the detail screen reads.
                intent.putExtra("roomID", String.valueOf(item.id));
                startActivity(intent);
            }
        });

        listView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No request is made while the list is empty; with 20 items shown, the next page
                // is asked for at offset 20.
                if (adapter.getItems().size() != 0) {
                    offset = adapter.getItems().size();
                    presenter.loadRecommendPage(offset);
                }
            }
        });
    }

    @Override
    public void onListLoaded(List<CourseCategory> items) {
        // The load-more state is finished before the null check, so it also ends when items is
        // null.
        listView.finishLoadMore();
        if (items != null) {
            // An empty page still runs through the code below and changes nothing except the
            // "没有更多了" toast.
            if (items.size() == 0) {
                showToast("没有更多了");
            }

            // Only the first page replaces what is shown; later pages append.
            if (offset == 0) {
                adapter.getItems().clear();
            }
            adapter.getItems().addAll(items);
            adapter.notifyDataSetChanged();
        }
    }
}
