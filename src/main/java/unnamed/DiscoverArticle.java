package unnamed;

/**
 * One discover feed entry (DiscoverLoader.parseArticles). type 0 is an article, 1 a live course.
 */
public class DiscoverArticle {
    public int id;
    public int sourceId;
    public int type;
    public String title;
    public String summary;
    public String author;
    public String avatar;
    public String time;
    public String cts;
    public String uts;
    public String url;
}
