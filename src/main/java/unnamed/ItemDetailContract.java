package unnamed;

public interface ItemDetailContract {
    interface Callback {
        /** A studio's detail, or null when the call failed. */
        void onCourseDetailLoaded(CourseDetail detail);
    }
}
