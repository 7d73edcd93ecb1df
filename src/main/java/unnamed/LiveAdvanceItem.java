package unnamed;

/**
 * One coming live course (LiveLoader.parseLiveCourses); times are epoch milliseconds.
 */
public class LiveAdvanceItem {
    public String courseId;
    public String title;
    public String smallImg;
    public String bigImg;
    public long startTime;
    public long endTime;
    public String subjectName;
    public String topicName;
}
