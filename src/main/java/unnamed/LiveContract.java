package unnamed;

import java.util.List;

public interface LiveContract {
    interface LiveView {
        /** The coming live courses, or null when the call failed. */
        void onLiveCoursesLoaded(List<LiveAdvanceItem> items);
    }
}
