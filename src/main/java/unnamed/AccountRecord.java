package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An account signed in on this device, as RpcHistoryStore keeps it. RpcHistoryStore saves the
 * password encrypted behind the "###&&*&&#*#" marker; fromJson gives it back plain.
 */
public class AccountRecord {
    public String username;
    public String password;
    public String jid;
    public String nick;
    public String avatarUrl;
    public String extra;

    public AccountRecord() {
    }

    public AccountRecord(AccountRecord other) {
        username = other.username;
        password = other.password;
        jid = other.jid;
        nick = other.nick;
        avatarUrl = other.avatarUrl;
        extra = other.extra;
    }

    public void fromJson(JSONObject obj) {
        username = obj.optString("username", null);
        password = obj.optString("password", null);
        if (password != null && password.startsWith("###&&*&&#*#"))
            password = CryptoUtil.decryptFromHex("YOUR_16_BYTE_KEY", password.substring("###&&*&&#*#".length()));
        jid = obj.optString("jid", null);
        nick = obj.optString("nick", null);
        avatarUrl = obj.optString("avatarUrl", null);
        extra = obj.optString("extra", null);
    }

    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("username", username);
            obj.put("password", password);
            obj.put("jid", jid);
            obj.put("nick", nick);
            obj.put("avatarUrl", avatarUrl);
            obj.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
