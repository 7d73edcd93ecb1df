/*
 * Shows a teacher studio's detail screen: a list whose header holds the teacher's avatar, name,
 * subscriber count, expandable description and an article entry, plus a model-course fragment and
 * a subscribe bar. The room id from the launching intent is passed to two presenters in
 * loadRoomData. The result arrives in onCourseDetailLoaded, which fills the header, stores ids as
 * view tags for later clicks and appends articles to the list adapter. Subscribing opens a dialog
 * whose listener is detailPresenter, and onSubscribeSuccess hides the subscribe bar. While the
 * list scrolls, a listener estimates the scroll offset from cached row sizes and fades the title
 * bar in across the header's height.
 */
package homepage.activity;

import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.base.view.BaseActivity;
import com.dalsalix.xmpp.R;

import homepage.frag.ModelCourseFragment;
import homepage.widget.ExpandableTextView;
import homepage.widget.TitleBarLayout;

import java.util.ArrayList;

import unnamed.ArticleDetailContract;
import unnamed.CourseDetail;
import unnamed.DiscoverOtherAdapter;
import unnamed.ImageLoader2;
import unnamed.ItemDetailContract;
import unnamed.ItemDetailPresenter;
import unnamed.OrderDetail;
import unnamed.RoomPresenter;
import unnamed.ShareDialog;
import unnamed.SubscribeContract;
import unnamed.SubscribeDialog;

public class TeacherStudioDetailAct extends BaseActivity implements
        ArticleDetailContract.ArticleDetailView, SubscribeContract.SubscribeView, ItemDetailContract.Callback {

    private TitleBarLayout titleBar;
    private FrameLayout teacherDetailLayout;

    private LinearLayout detailContentLayout;

    private Button subscribeButton;
    private RelativeLayout articleLayout;

    private TextView orderNumText, articlePromptText, stateText;
    private TextView nameText;
    private ExpandableTextView descriptionText;
    private ImageView teacherImage;
    private ListView articleListView;

    private ModelCourseFragment modelCourseFragment;
    private DiscoverOtherAdapter articleAdapter;

    /**
     * Both presenters are created in loadRoomData and reset in onDestroy; detailPresenter also
     * becomes the listener of each subscribe dialog.
     */
    private RoomPresenter detailPresenter;
    private ItemDetailPresenter roomPresenter;
    /**
     * Created on the first share tap and reused by later taps.
     */
    private ShareDialog shareDialog = null;

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_teacher_studio_detail);
    }

    @Override
    protected void findViews() {
        titleBar = (TitleBarLayout) findViewById(R.id.titlebar_layout);
        titleBar.setRightImage(R.drawable.titleicon_light_share);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reusing one dialog, together with the isShowing check below, keeps repeated
                    // taps from opening stacked dialogs.
                    if (shareDialog == null) {
                        shareDialog = new ShareDialog(
                                TeacherStudioDetailAct.this,
                                R.style.DownToUpSlideDialog);
                    }

                    // Share content is set again on every tap, before the dialog is shown.
                    shareDialog
                            .setShareContent("http://www.share.example/app", "知学堂",
                                    "教育领域垂直服务平台", null);
                    if (!shareDialog.isShowing()) {
                        shareDialog.show();
                    }
                } catch (Exception ex) {
                }
            }
        });

        articleListView = (ListView) findViewById(R.id.listview_detail_article);
        subscribeButton = (Button) findViewById(R.id.btn_subscribe_know);

        // The header is inflated and bound here so that setListeners and the scroll listener find
        // its views, and it is added before init sets the adapter.
        View headView = LayoutInflater.from(this).inflate(R.layout.headview_teacher_studio, null);
        bindViews(headView);
        articleListView.addHeaderView(headView);
    }

    @Override
    protected void setListeners() {
        subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tags are set in onCourseDetailLoaded: tag_first holds orderNotice and
                // tag_second the detail id boxed as an Integer; both are passed to the dialog as
                // strings.
                String productNum = subscribeButton.getTag(R.id.tag_first).toString(), productID = subscribeButton
                        .getTag(R.id.tag_second).toString();

                SubscribeDialog subscribeDialog = new SubscribeDialog(
                        TeacherStudioDetailAct.this,
                        R.style.DownToUpSlideDialog,
                        productNum, productID, null);
                // detailPresenter was created with this activity as its view, so a successful
                // subscription reaches onSubscribeSuccess.
                subscribeDialog.setListener(detailPresenter);
                subscribeDialog.show();
            }
        });

        detailContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle first, then read the new state: expanded shows prompt2 with the close
                // arrow, collapsed shows prompt1 with the open arrow.
                descriptionText.toggle();
                if (descriptionText.isExpanded()) {
                    stateText.setText(getString(R.string.teacher_studio_model_prompt2));
                    stateText
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.icon_arrow_close,
                                    0);
                } else {
                    stateText.setText(getString(R.string.teacher_studio_model_prompt1));
                    stateText
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.icon_arrow_open, 0);
                }
            }
        });

        articleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TeacherStudioDetailAct.this,
                        ArticleListAct.class);
                // The tag is the article product id stored by onCourseDetailLoaded; until a detail
                // has loaded it is null and the tap does nothing.
                Object productTag = articleLayout.getTag();
                if (productTag == null) {
                    return;
                }
                intent.putExtra("productID", productTag.toString());
                startActivity(intent);
            }
        });

        articleListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Updated on every onScroll and read by computeScrollY.
            private int firstVisible = 0;
            // Keyed by list position, with the header at position 0; each entry keeps the last
            // height and top seen while that row was the first visible child.
            private SparseArray childMetrics = new SparseArray(0);

            @Override
            public void onScrollStateChanged(AbsListView arg0, int arg1) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount) {
                firstVisible = firstVisibleItem;
                // Child 0 is the first visible row; it is null while the list has no laid-out
                // children, and then nothing is cached or faded.
                View firstChild = view.getChildAt(0);
                if (firstChild == null) {
                    return;
                }
                ItemMetrics metrics = (ItemMetrics) childMetrics
                        .get(firstVisibleItem);
                if (metrics == null) {
                    metrics = new ItemMetrics();
                }

                metrics.height = firstChild.getHeight();
                metrics.top = firstChild.getTop();
                // append on an existing key replaces the entry, so each position keeps one
                // ItemMetrics that is refreshed in place.
                childMetrics.append(firstVisibleItem, metrics);

                int scrollY = computeScrollY(), titleHeight = titleBar
                        .getHeight();
                // The fade runs over the header's height minus the title bar's height, so the bar
                // is fully opaque once the header's visible part is covered.
                int headerHeight = teacherDetailLayout.getHeight() - titleHeight;

                // Fade the title bar in while the header scrolls out of view
                if (scrollY < headerHeight) {
                    if (scrollY <= 0) {
                        titleBar.setAllBackgroundAlpha(0);
                        titleBar.setTitleAlpha(0.0F);
                    } else {
                        // Alpha grows linearly with the offset, with integer division; for
                        // example, a headerHeight of 400 and a scrollY of 100 give 100 * 255 / 400
                        // = 63.
                        int alpha = scrollY * 255 / headerHeight;
                        titleBar.setAllBackgroundAlpha(alpha);
                        titleBar.setTitleAlpha(alpha);
                    }
                } else {
                    // Past the header, the title and background stay fully opaque.
                    titleBar.setTitleAlpha(255.0F);
                    titleBar.setBackgroundAlpha(255);
                }
            }

            // Scroll offset estimated from the cached heights of the rows above
            private int computeScrollY() {
                // Sums the cached heights of all rows above the first visible one and adds how far
                // that row has moved above the list top; rows never cached count as zero. Example:
                // row 0 cached at 300, firstVisible 1 with top -50, gives 300 - (-50) = 350.
                int scrollY = 0;
                for (int i = 0; i < firstVisible; i++) {
                    ItemMetrics metrics = (ItemMetrics) childMetrics.get(i);
                    if (metrics != null) {
                        scrollY += metrics.height;
                    }
                }
                ItemMetrics firstMetrics = (ItemMetrics) childMetrics
                        .get(firstVisible);
                int top = 0;
                // With no cached entry the default top of 0 is used, so only the summed heights
                // count.
                if (firstMetrics == null) {
                    firstMetrics = new ItemMetrics();
                }
                top = firstMetrics.top;
                scrollY -= top;
                return scrollY;
            }

            // Last measured size and position of a row, as stored in childMetrics.
            class ItemMetrics {
                int height = 0;
                int top = 0;
            }
        });
    }

    @Override
    protected void init() {
        // Created with no list; articles are later appended through getItems() in
        // onCourseDetailLoaded.
        articleAdapter = new DiscoverOtherAdapter(this, null);
        articleListView.setAdapter(articleAdapter);

        // The fragment fills layout_model_course and receives lessons through addItems once the
        // detail arrives.
        modelCourseFragment = ModelCourseFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.layout_model_course,
                        modelCourseFragment).commit();

        loadRoomData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detailPresenter.resetRequests();
        roomPresenter.resetRequests();
    }

    private void bindViews(View v) {
        teacherDetailLayout = (FrameLayout) v.findViewById(R.id.layout_teacher_studio_detail);
        articleLayout = (RelativeLayout) v.findViewById(R.id.layout_article);
        articlePromptText = (TextView) articleLayout
                .findViewById(R.id.tv_article_prompt);

        teacherImage = (ImageView) v.findViewById(R.id.iv_teacher_studio_detail);
        nameText = (TextView) v.findViewById(R.id.tv_teacher_studio_detail_name);
        orderNumText = (TextView) v.findViewById(R.id.tv_teacher_studio_detail_ordernum);
        descriptionText = (ExpandableTextView) v
                .findViewById(R.id.tv_teacher_studio_detail_description);
        stateText = (TextView) v.findViewById(R.id.tv_state);

        detailContentLayout = (LinearLayout) v.findViewById(R.id.layout_detail_content);
    }

    private void loadRoomData() {
        // TeacherStudioListAct puts the tapped item's id under this key as a string.
        String roomid = getIntent().getStringExtra("roomID");

        // Both presenters are given the same room id.
        roomPresenter = new ItemDetailPresenter(this, this);
        roomPresenter.loadItem(roomid);

        detailPresenter = new RoomPresenter(getApplicationContext(), this);
        detailPresenter.loadItemInfo(roomid, null, null);
    }

    /**
     * Order details are not used on this screen.
     */
    @Override
    public void onOrderDetailLoaded(OrderDetail orderDetail) {

    }

    @Override
    public void onCourseDetailLoaded(CourseDetail detail) {
        // A null detail leaves every view as it was.
        if (detail != null) {
            ImageLoader2.getInstance().displayImage(detail.avatar, teacherImage);
            nameText.setText(detail.name);
            orderNumText.setText(detail.orderNum + "订阅");
            descriptionText.setText(detail.description);
            articleLayout.setTag(detail.articleProductId);
            subscribeButton.setTag(R.id.tag_first, detail.orderNotice);
            subscribeButton.setTag(R.id.tag_second, Integer.valueOf(detail.id));

            // A positive count is appended in parentheses, so a count of 5 gives the prompt text
            // followed by "(5)"; zero or less shows the bare prompt.
            if (detail.countNum > 0) {
                articlePromptText.setText(getString(R.string.teacher_studio_article_prompt)
                        + "(" + detail.countNum + ")");
            } else {
                articlePromptText.setText(getString(
                        R.string.teacher_studio_article_prompt));
            }

            if (detail.articles != null) {
                // Articles are appended to the adapter's current items rather than replacing them.
                articleAdapter.getItems().addAll(detail.articles);
                articleAdapter.notifyDataSetChanged();
            }

            // With null or empty lessons, the fragment gets an empty list and its container is
            // hidden.
            if (detail.modelLessons != null && detail.modelLessons.size() > 0) {
                modelCourseFragment.addItems(detail.modelLessons);
            } else {
                modelCourseFragment.addItems(new ArrayList());
                findViewById(R.id.layout_model_course).setVisibility(
                        View.GONE);
            }

            // An orderStatus of 0 shows the subscribe bar and any other value hides it; the
            // visibility checks skip redundant calls.
            if (detail.orderStatus == 0) {
                if (findViewById(R.id.rl_subscribe).getVisibility() != View.VISIBLE) {
                    findViewById(R.id.rl_subscribe).setVisibility(View.VISIBLE);
                }
            } else {
                if (findViewById(R.id.rl_subscribe).getVisibility() != View.GONE) {
                    findViewById(R.id.rl_subscribe).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onSubscribeSuccess(String url) {
        // The toast reports that the subscription succeeded, and the bar is hidden because it no
        // longer applies.
        Toast.makeText(getApplicationContext(), "订阅成功", Toast.LENGTH_LONG).show();

        if (findViewById(R.id.rl_subscribe).getVisibility() != View.GONE) {
            findViewById(R.id.rl_subscribe).setVisibility(View.GONE);
        }
    }
}
