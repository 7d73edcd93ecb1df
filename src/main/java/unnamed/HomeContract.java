package unnamed;

import java.util.List;

public interface HomeContract {
    interface HomeView {
        /** A page of discover articles, or null when the call failed. */
        void onDiscoverLoaded(List<DiscoverArticle> items);
    }
}
