package com.dalsalix.xmpp;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ProgressBar;

/**
 * A list loaded a page at a time: when its last row comes into view while more is expected and no
 * page is loading, loadNextPage asks for the next one; a spinner at the list's foot shows a load.
 */
public abstract class PageableListFragment extends BaseListFragment implements AbsListView.OnScrollListener {
    private boolean hasMore;
    private boolean loading;
    private ProgressBar footer;

    protected abstract void loadNextPage();

    protected void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    protected void setLoading(boolean loading) {
        this.loading = loading;
        if (footer != null) {
            footer.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        footer = new ProgressBar(getActivity());
        getListView().addFooterView(footer, null, false);
        getListView().setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (hasMore && !loading && getListAdapter() != null && firstVisibleItem + visibleItemCount >= totalItemCount) {
            setLoading(true);
            loadNextPage();
        }
    }
}
