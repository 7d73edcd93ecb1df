package unnamed;

/**
 * One article listed in a studio's detail (CourseDetailLoader).
 */
public class CourseArticle {
    public int id;
    public String name;
    public String summary;
    public String description;
    public String avatar;
    public int readerNum;
    public String cts;
    public String creator;
}
