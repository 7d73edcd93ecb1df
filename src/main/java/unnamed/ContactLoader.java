/*
 * Fetches one contact card from the server by jid, turns its JSON data into a ContactInfo, stores
 * it through the vCard DAO, and passes it to an optional callback and, as a ContactEvent, to the
 * provider's event bus. fetchContact makes the HTTP request and checks the response, then calls
 * parseContact, which does the storing and the callback. saveContact stores a card built
 * elsewhere. Every failure is printed and swallowed, so callers are never told of one.
 */
package unnamed;

import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ContactLoader {
    public interface ContactCallback {
        void onResult(ContactInfo contact);
    }

    /**
     * Missing keys become empty strings through optString, and status becomes 0 through optInt.
     * displayName also fills name. If saving throws, the callback is skipped, but the contact
     * built so far is still returned.
     */
    private ContactInfo parseContact(JSONObject obj, ContactCallback cb) {
        ContactInfo contact = null;
        try {
            contact = new ContactInfo();
            contact.jid = obj.optString("jid");
            contact.displayName = obj.optString("fn");
            contact.name = contact.displayName;
            contact.nickname = obj.optString("nickname");
            contact.username = obj.optString("username");
            contact.phone = obj.optString("phone");
            contact.email = obj.optString("email");
            contact.photoUrl = obj.optString("photoUrl");
            contact.thumbUrl = obj.optString("thumbUrl");
            contact.userDescription = obj.optString("userDescription");
            contact.gender = obj.optString("gender");
            contact.orgName = obj.optString("orgName");
            contact.idPath = obj.optString("idPath");
            contact.status = obj.optInt("status");
            contact.parentId = obj.optString("parentId");
            contact.cts = obj.optString("cts");

            DatabaseManager.vCardDao.saveContact(contact);
            if (cb != null) {
                cb.onResult(contact);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return contact;
    }

    public void fetchContact(String jid, ContactCallback cb) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
            params.put("toJid", jid);
            // The token is the SHA-1 hex digest of the jid joined to a fixed salt, so it differs
            // for each jid.
            params.put("token", StringUtils.digestHex(jid + "YOUR_TOKEN_SALT", "SHA-1"));
            String result = HttpClient2.get(ApiEndpoints.getInstance().cardUrl(), params);
            // An empty body or the client's error marker ends the call with no event and no
            // callback.
            if (!TextUtils.isEmpty(result) && !result.equals(HttpClient2.ERROR_RESPONSE)) {
                JSONObject obj = JSONObjectInstrumentation.init(result);
                obj.optString("message");
                int code = obj.getInt("errorCode");
                // Only errorCode 0 is handled; any other code ends the call silently.
                if (code == 0) {
                    obj = obj.optJSONObject("data");
                    // The card data may not carry its own jid, so the requested jid is filled in
                    // and the stored contact carries it.
                    if (!obj.has("jid")) {
                        obj.put("jid", jid);
                    }
                    ContactInfo contact = parseContact(obj, cb);

                    ContactEvents.ContactEvent evt = new ContactEvents.ContactEvent();
                    evt.contact = contact;
                    ConfigManager2.getProvider().post(evt);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveContact(ContactInfo card) {
        DatabaseManager.vCardDao.saveContact(card);
    }
}
