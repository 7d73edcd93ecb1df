/*
 * Lists a product's articles page by page, with an article-count header and a sort toggle. The
 * product id comes from the intent. init loads offset 0 through ProductPagePresenter,
 * onArticlesLoaded appends each page to the adapter, and the list's load-more callback asks for
 * the next offset. Tapping an article opens ArticleDetailActivity with the article's description
 * as the URL.
 */
package homepage.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalsalix.base.view.BaseActivity;
import com.dalsalix.xmpp.R;

import homepage.widget.LoadMoreListView;
import homepage.widget.TitleBarLayout;

import java.util.ArrayList;

import unnamed.ArticleItem;
import unnamed.ArticleListContract;
import unnamed.DiscoverAdapter;
import unnamed.ProductPagePresenter;

public class ArticleListAct extends BaseActivity implements ArticleListContract.ArticleListView {
    private TitleBarLayout titleBar;
    private LoadMoreListView listView;

    private DiscoverAdapter adapter;
    private ProductPagePresenter presenter;
    private TextView countText;
    private ImageButton orderButton;
    /**
     * 1 means descending, which is the starting state, and 0 means ascending; the order button
     * toggles it.
     */
    private int sortOrder = 1;
    @Override
    protected void findViews() {
        titleBar = (TitleBarLayout) findViewById(R.id.titlebar_layout);
        titleBar.hideRightButton();
        titleBar.showTitle();
        listView = (LoadMoreListView) findViewById(R.id.listview_article);
        countText = (TextView) findViewById(R.id.article_list_count);
        orderButton = (ImageButton) findViewById(R.id.article_list_order);
    }

    @Override
    protected void init() {
        adapter = new DiscoverAdapter(getApplicationContext());
        listView.setAdapter(adapter);
        loadArticles();
    }

    private void loadArticles() {
        String productID = getIntent().getStringExtra("productID");
        // The presenter is created here, and onDestroy uses it to reset requests, so init has to
        // have run first.
        presenter = new ProductPagePresenter(getApplicationContext(), this);
        presenter.loadProductPage(productID, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.resetRequests();
    }

    @Override
    public void onArticlesLoaded(ArrayList<ArticleItem> items) {
        // Called first so that the list leaves its loading state even when the page is empty.
        listView.finishLoadMore();
        // The studio's article count comes with each article of the page.
        int articleCount = items == null || items.isEmpty() ? adapter.getCount() : Integer.parseInt(items.get(0).countNum);
        countText.setText(String.format(getString(R.string.article_count_update), articleCount));
        adapter.addItems(items);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_article);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArticleItem item = (ArticleItem) parent.getItemAtPosition(position);
                // The application context works here only because start adds
                // FLAG_ACTIVITY_NEW_TASK.
                ArticleDetailActivity.start(getApplicationContext(), item.description);
            }
        });

        // The next page starts after the articles shown.
        listView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Offset 0 is requested only by loadArticles, so an empty adapter, for example
                // before the first page arrives, requests nothing. With 20 items shown, the next
                // request uses offset 20.
                if (adapter.getCount() != 0) {
                    presenter.loadProductPage(getIntent().getStringExtra("productID"), adapter.getCount());
                }
            }
        });

        orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses the items already held; the flag, toast and icon only record which way
                // they now run.
                adapter.reverseItems();
                if (sortOrder == 1) {
                    sortOrder = 0;
                    showToast("文章升序排列");
                    orderButton.setImageResource(R.drawable.ascending);
                } else if (sortOrder == 0) {
                    sortOrder = 1;
                    showToast("文章降序排列");
                    orderButton.setImageResource(R.drawable.descending);
                }
            }
        });
    }
}
