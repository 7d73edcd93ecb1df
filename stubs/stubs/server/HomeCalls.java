/*
 * Stand-in for the app's servers: the home feed (homepage/**, the home presenters and loaders in
 * unnamed): the carousel, the coming live courses, the teacher studios with their model lessons and articles,
 * the discover feed, and the subscriptions (orders) users make to studios. The content comes from
 * the "home" part of server-data.json; orders are kept in memory. Addresses in the content are
 * paths on this server; its pages (article/detail.do, home/page.do) are plain HTML.
 */
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class HomeCalls {

    private static final String HTML = "text/html; charset=utf-8";

    private final ServerState state;
    private HttpSide http;

    private JSONArray apps = new JSONArray();
    private JSONArray carousel = new JSONArray();
    private JSONArray lives = new JSONArray();
    private JSONArray discover = new JSONArray();
    private final List<JSONObject> studios = new ArrayList<JSONObject>();

    /** The studios each user (jid) has subscribed to, and the orders made so far ("jid studioId" -> the order). */
    private final Map<String, Set<Integer>> subscriptions = new HashMap<String, Set<Integer>>();
    private final Map<String, JSONObject> orders = new HashMap<String, JSONObject>();
    private int nextOrder = 1;

    public HomeCalls(ServerState state) {
        this.state = state;
    }

    public void register(HttpSide http) {
        this.http = http;
        http.register("home/carouselList.do", params -> ok(0, new JSONObject().put("List", absolute(carousel, "image", "url"))));
        http.register("home/discoverList.do", params -> ok(0, new JSONObject().put("List", page(absolute(discover, "avatar", "url"), params))));
        http.register("live/courseList.do", this::liveList);
        http.register("room/recommendList.do", this::studioList);
        http.register("room/roomDetail.do", this::studioDetail);
        http.register("room/articleList.do", this::articleList);
        http.register("order/createOrder.do", this::createOrder);
        http.register("order/orderDetail.do", this::orderDetail);
        http.register("article/detail.do", HTML, this::articlePage);
        http.register("home/page.do", HTML, params -> page(params.get("title"), params.get("title")));
        http.register("home/picture.png", "image/png", params -> picture(params.get("c")));
    }

    /** Loads the "home" part of the data file. */
    public synchronized void load(JSONObject home) throws Exception {
        if (home == null) {
            return;
        }
        apps = home.optJSONArray("apps") != null ? home.getJSONArray("apps") : apps;
        carousel = home.optJSONArray("carousel") != null ? home.getJSONArray("carousel") : carousel;
        lives = home.optJSONArray("lives") != null ? home.getJSONArray("lives") : lives;
        discover = home.optJSONArray("discover") != null ? home.getJSONArray("discover") : discover;
        // The app list (AppListCalls) hands these on to ConfigParser.
        state.liveUrl = home.optString("liveUrl", state.liveUrl);
        state.liveDetailUrl = home.optString("liveDetailUrl", state.liveDetailUrl);
        JSONArray list = home.optJSONArray("studios");
        for (int i = 0; list != null && i < list.length(); i++) {
            studios.add(list.getJSONObject(i));
        }
    }

    /** The studios a user has subscribed to. */
    public synchronized Set<Integer> subscriptionsOf(String jid) {
        Set<Integer> set = subscriptions.get(jid);
        return set == null ? new HashSet<Integer>() : new HashSet<Integer>(set);
    }

    private String base() {
        return "http://127.0.0.1:" + http.getPort();
    }

    private String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : base() + path;
    }

    /** A copy of the entries with the named fields turned from paths into addresses on this server. */
    private JSONArray absolute(JSONArray entries, String... fields) throws Exception {
        JSONArray copy = new JSONArray();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = new JSONObject(entries.getJSONObject(i).toString());
            for (String field : fields) {
                if (entry.has(field)) {
                    entry.put(field, url(entry.getString(field)));
                }
            }
            copy.put(entry);
        }
        return copy;
    }

    /** The part startIndex..startIndex+pageSize of a list (the whole list without them). */
    private static JSONArray page(JSONArray all, Map<String, String> params) {
        int start = params.containsKey("startIndex") ? Integer.parseInt(params.get("startIndex")) : 0;
        int size = params.containsKey("pageSize") ? Integer.parseInt(params.get("pageSize")) : all.length();
        JSONArray part = new JSONArray();
        for (int i = Math.max(0, start); i < all.length() && i < start + size; i++) {
            part.put(all.opt(i));
        }
        return part;
    }

    private static String ok(Object code, JSONObject data) throws Exception {
        return new JSONObject().put("code", code).put("data", data).toString();
    }

    private static String fail(int code, String message) throws Exception {
        return new JSONObject().put("code", code).put("message", message).toString();
    }

    /** The user a home call comes from: its xsid is a session token, or a sign-in ticket. */
    private String user(Map<String, String> params) {
        String jid = state.sessionOwner(params.get("xsid"));
        if (jid == null) {
            ServerState.Account account = state.ticketOwner(params.get("xsid"));
            jid = account == null ? null : account.jid;
        }
        return jid;
    }

    /** LivePresenter: the live courses still to come or running, soonest first (code 200). */
    synchronized String liveList(Map<String, String> params) throws Exception {
        long now = System.currentTimeMillis();
        List<JSONObject> coming = new ArrayList<JSONObject>();
        for (int i = 0; i < lives.length(); i++) {
            JSONObject live = new JSONObject(lives.getJSONObject(i).toString());
            // The data file gives the start as minutes from now, so that the list never runs dry.
            long start = now + live.optLong("startsInMinutes") * 60000L;
            live.remove("startsInMinutes");
            live.put("startTime", start).put("endTime", start + live.optLong("minutes", 45) * 60000L);
            live.remove("minutes");
            if (live.has("smallImg")) live.put("smallImg", url(live.getString("smallImg")));
            if (live.getLong("endTime") > now) {
                coming.add(live);
            }
        }
        coming.sort((a, b) -> Long.compare(a.optLong("startTime"), b.optLong("startTime")));
        JSONArray list = page(new JSONArray(coming), new HashMap<String, String>() {{
            put("startIndex", "0");
            put("pageSize", params.containsKey("pageSize") ? params.get("pageSize") : String.valueOf(coming.size()));
        }});
        return ok(200, new JSONObject().put("courseList", list));
    }

    private JSONObject studio(String id) {
        for (JSONObject studio : studios) {
            if (String.valueOf(studio.optInt("id")).equals(id)) {
                return studio;
            }
        }
        return null;
    }

    private int subscribers(int studioId) {
        int count = 0;
        for (Set<Integer> set : subscriptions.values()) {
            if (set.contains(studioId)) count++;
        }
        return count;
    }

    private JSONObject summary(JSONObject studio) throws Exception {
        JSONObject row = new JSONObject().put("id", studio.getInt("id")).put("name", studio.getString("name"))
                .put("summary", studio.optString("summary")).put("avatar", url(studio.optString("avatar")))
                .put("orderNum", studio.optInt("orderNum") + subscribers(studio.getInt("id")))
                .put("cts", studio.optString("cts"));
        row.put("targetGroupList", studio.has("targetGroups") ? studio.getJSONArray("targetGroups") : new JSONArray());
        return row;
    }

    /** RecommendPresenter: a page of the teacher studios. */
    synchronized String studioList(Map<String, String> params) throws Exception {
        JSONArray all = new JSONArray();
        for (JSONObject studio : studios) {
            all.put(summary(studio));
        }
        return ok(0, new JSONObject().put("List", page(all, params)));
    }

    /** ItemDetailPresenter: a studio with its lessons and latest articles, and whether the user subscribed. */
    synchronized String studioDetail(Map<String, String> params) throws Exception {
        JSONObject studio = studio(params.get("id"));
        if (studio == null) {
            return fail(1, "no such studio");
        }
        String jid = user(params);
        JSONObject detail = summary(studio);
        detail.put("description", studio.optString("description")).put("orderNotice", studio.optString("orderNotice"))
                .put("orderStatus", jid != null && subscriptionsOf(jid).contains(studio.getInt("id")) ? 1 : 0)
                .put("articleProductId", String.valueOf(studio.getInt("id")))
                .put("modelLessonProductId", String.valueOf(studio.getInt("id")));
        JSONArray lessons = new JSONArray();
        JSONArray given = studio.optJSONArray("lessons");
        for (int i = 0; given != null && i < given.length(); i++) {
            JSONObject lesson = new JSONObject(given.getJSONObject(i).toString());
            lesson.put("description", url(lesson.optString("video")));
            lesson.put("avatar", url(lesson.optString("avatar")));
            lesson.remove("video");
            lessons.put(lesson);
        }
        JSONArray articles = articles(studio);
        detail.put("modelLessons", lessons).put("articls", page(articles, new HashMap<String, String>() {{
            put("pageSize", "3");
        }})).put("countNum", articles.length());
        return ok(0, detail);
    }

    private JSONArray articles(JSONObject studio) throws Exception {
        JSONArray articles = new JSONArray();
        JSONArray given = studio.optJSONArray("articles");
        for (int i = 0; given != null && i < given.length(); i++) {
            JSONObject article = new JSONObject(given.getJSONObject(i).toString());
            article.put("description", base() + "/article/detail.do?itemId=" + article.getInt("id"));
            article.put("avatar", url(article.optString("avatar")));
            articles.put(article);
        }
        return articles;
    }

    /** ProductPagePresenter: a page of a studio's articles, with their count. */
    synchronized String articleList(Map<String, String> params) throws Exception {
        JSONObject studio = studio(params.get("productId"));
        if (studio == null) {
            return fail(1, "no such studio");
        }
        JSONArray articles = articles(studio);
        return ok(0, new JSONObject().put("countNum", articles.length()).put("List", page(articles, params)));
    }

    /** RoomPresenter.loadRoomProduct (the subscribe dialog): the user subscribes to a studio. */
    synchronized String createOrder(Map<String, String> params) throws Exception {
        String jid = user(params);
        if (jid == null) {
            return fail(2, "not signed in");
        }
        String roomId = params.get("roomId");
        JSONObject studio = studio(roomId);
        if (studio == null) {
            return fail(1, "no such studio");
        }
        String orderId = "order" + nextOrder++;
        subscriptions.computeIfAbsent(jid, k -> new HashSet<Integer>()).add(studio.getInt("id"));
        orders.put(jid + " " + studio.getInt("id"), new JSONObject().put("id", orderId).put("category", "room")
                .put("orderNotice", studio.optString("orderNotice")));
        return ok(0, new JSONObject().put("orderId", orderId));
    }

    /** RoomPresenter.loadItemInfo: the order (as createOrder made it) a user has for a studio. */
    synchronized String orderDetail(Map<String, String> params) throws Exception {
        JSONObject studio = studio(params.get("roomId"));
        JSONObject order = studio == null ? null : orders.get(user(params) + " " + studio.getInt("id"));
        return order == null ? fail(1, "no order") : ok(0, order);
    }

    /** The article page the detail screen shows. */
    synchronized String articlePage(Map<String, String> params) throws Exception {
        String id = params.get("itemId");
        for (JSONObject studio : studios) {
            JSONArray given = studio.optJSONArray("articles");
            for (int i = 0; given != null && i < given.length(); i++) {
                JSONObject article = given.getJSONObject(i);
                if (String.valueOf(article.getInt("id")).equals(id)) {
                    return page(article.getString("name"), article.optString("summary"));
                }
            }
        }
        for (int i = 0; i < discover.length(); i++) {
            JSONObject article = discover.getJSONObject(i);
            if (String.valueOf(article.getInt("id")).equals(id)) {
                return page(article.getString("title"), article.optString("summary"));
            }
        }
        return page("Not found", "No such article.");
    }

    /** The feed's pictures: one solid colour each (c = its hex RGB), so that the entries tell apart. */
    static byte[] picture(String rgb) throws Exception {
        return png(picture(rgb, 160, 90));
    }

    /** A plain picture of one colour and the given size, for the stand-in's other images to draw on. */
    static BufferedImage picture(String rgb, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(rgb == null ? "B0BEC5" : rgb, 16)));
        g.fillRect(0, 0, width, height);
        g.dispose();
        return image;
    }

    static byte[] png(BufferedImage image) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }
}
