package unnamed;

/**
 * Addresses of the home feed's calls (carousel, discover, live, teacher studios, their articles
 * and orders) and of its web pages, all on the live host of the environment.
 */
public class UrlConfig {
    private static UrlConfig instance;

    public static synchronized UrlConfig getInstance() {
        if (instance == null) {
            instance = new UrlConfig();
        }
        return instance;
    }

    // Read on each call, so the environment settings in force at the call are used.
    private String host() {
        return EnvironmentConfig.at("https://live.chatapp.example/");
    }

    public String getCarouselUrl() {
        return host() + "home/carouselList.do";
    }

    public String getDiscoverUrl() {
        return host() + "home/discoverList.do";
    }

    public String getLiveListUrl() {
        return host() + "live/courseList.do";
    }

    public String getCategoryUrl() {
        return host() + "room/recommendList.do";
    }

    public String getCourseDetailUrl() {
        return host() + "room/roomDetail.do";
    }

    public String getTopicUrl() {
        return host() + "room/articleList.do";
    }

    public String getOrderIdUrl() {
        return host() + "order/createOrder.do";
    }

    public String getOrderDetailUrl() {
        return host() + "order/orderDetail.do";
    }

    /** The article page; the caller appends "itemId=..." */
    public String getArticleDetailUrl() {
        return host() + "article/detail.do?";
    }
}
