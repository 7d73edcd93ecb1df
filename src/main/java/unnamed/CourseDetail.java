/*
 * A plain data holder for one studio's detail, filled by its loader and read by the screens, with
 * no logic of its own.
 */
package unnamed;

import java.util.List;

/**
 * A teacher studio's detail (CourseDetailLoader). orderStatus 0: the user has not subscribed.
 */
public class CourseDetail {
    public int id;
    public String name;
    public String summary;
    public List<String> pics;
    public String description;
    public int orderNum;
    public String avatar;
    public String cts;
    public String orderNotice;
    public int orderStatus;
    public String modelLessonProductId;
    public List<ModelLesson> modelLessons;
    public String articleProductId;
    /**
     * Each entry is a CourseArticle with its own id, reader count and creator.
     */
    public List<CourseArticle> articles;
    public int countNum;
}
