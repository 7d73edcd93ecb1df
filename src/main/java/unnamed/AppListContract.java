package unnamed;

import java.util.List;

public interface AppListContract {
    interface AppListView {
        /** The app entries, or null when the call failed. */
        void onAppsLoaded(List<AppEntry> items);
    }
}
