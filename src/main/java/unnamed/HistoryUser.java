package unnamed;

import org.json.JSONObject;

/**
 * An account saved by the earlier sign-in under history_users (UserHistoryStore), read once and
 * then cleared.
 */
public class HistoryUser {
    public String username;
    public String password;

    public static HistoryUser fromJson(JSONObject obj) {
        HistoryUser user = new HistoryUser();
        user.username = obj.optString("username");
        user.password = obj.optString("password");
        return user;
    }
}
