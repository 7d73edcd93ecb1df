package unnamed;

import java.util.ArrayList;

public interface ArticleListContract {
    interface ArticleListView {
        /** A page of a studio's articles (empty when the call failed), or null without a studio. */
        void onArticlesLoaded(ArrayList<ArticleItem> items);
    }
}
