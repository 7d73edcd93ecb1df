package unnamed;

/**
 * One article of a teacher studio (TopicLoader.loadTopics); countNum is the studio's article
 * count.
 */
public class ArticleItem {
    public String id;
    public String name;
    public String summary;
    public String description;
    public String avatar;
    public String cts;
    public String creator;
    public String readerNum;
    public String countNum;
}
