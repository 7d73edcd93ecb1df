package unnamed;

import java.util.List;

public interface TeacherStudioListContract {
    interface TeacherStudioListView {
        /** A page of teacher studios, or null when the call failed. */
        void onListLoaded(List<CourseCategory> items);
    }
}
