/*
 * Synchronises the signed-in user's conversations, contacts and groups. refresh runs
 * loadConversations, which reads the newest stored timestamp and sends a sync request. Its
 * callback splits the returned conversations and hands them to the conversation manager in two
 * stages. reload then posts for the roster over HTTP, parses it into sorted UserInfo records saved
 * to the database, and asks the group manager for groups. Progress and results go out as events
 * posted on ConfigManager2's provider.
 */
package unnamed;

import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEConversation;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactSync
{
    public AppContext clientContext = null;
    private PinyinHelper pinyin;

    /**
     * Turns the "userArray" of a roster response into UserInfo records. A missing array gives an
     * empty list, and so does a null object, because its NullPointerException is caught after
     * forest exists.
     */
    private ArrayList<UserInfo> parseUsers(JSONObject jsonObject) {
        pinyin = PinyinHelper.getInstance();
        ArrayList<UserInfo> forest = null;
        try {
            forest = new ArrayList<UserInfo>();
            String version = jsonObject.optString("Version");
            JSONArray jsonArray = jsonObject.optJSONArray("userArray");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsObj = jsonArray.getJSONObject(i);
                    if (jsObj != null) {
                        UserInfo user = new UserInfo();
                        // The jid is set for every entry, as "" when absent; every other field is
                        // set only when its key is present, so absent keys keep UserInfo's
                        // defaults.
                        user.profile.setJid(jsObj.optString("jid"));
                        if (jsObj.has("username")) {
                            user.profile.setUsername(jsObj.optString("username"));
                        }
                        if (jsObj.has("nickname")) {
                            user.profile.setNickname(jsObj.optString("nickname"));
                        }
                        if (jsObj.has("signature")) {
                            user.profile.setSignature(jsObj.optString("signature"));
                        }
                        if (jsObj.has("big_avatar")) {
                            user.profile.setPhotoUrl(jsObj.optString("big_avatar"));
                        }
                        if (jsObj.has("small_avatar")) {
                            user.profile.setThumbUrl(jsObj.optString("small_avatar"));
                        }
                        if (jsObj.has("mobile")) {
                            user.profile.setMobile(jsObj.optString("mobile"));
                        }
                        if (jsObj.has("email")) {
                            user.profile.setEmail(jsObj.optString("email"));
                        }
                        if (jsObj.has("mobile")) {
                            user.profile.setMobile(jsObj.optString("mobile"));
                        }
                        // Each user is saved right after its sort key is set. If a later entry
                        // throws, for example getJSONObject on a non-object element, the users
                        // already saved stay in the database and the caller gets only those.
                        forest.add(assignSortKey(pinyin, user));
                        DatabaseManager.userDao.saveUser(user);
                    }
                }
            }
            return forest;
        } catch (Exception e) {
            e.printStackTrace();
            return forest;
        }
    }

    /**
     * The sort key is the nickname in pinyin, else the username in pinyin, else "#", upper-cased.
     * Any exception during conversion, such as toPinyin returning null, also yields "#".
     */
    public static UserInfo assignSortKey(PinyinHelper pinyinHelper, UserInfo user) {
        try {
            if (!TextUtils.isEmpty(user.profile.getNickname())) {
                user.sortKey = pinyinHelper.toPinyin(user.profile.getNickname()).toUpperCase();
            } else if (TextUtils.isEmpty(user.profile.getUsername())) {
                user.sortKey = "#";
            } else {
                user.sortKey = pinyinHelper.toPinyin(user.profile.getUsername()).toUpperCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
            user.sortKey = "#";
        }

        // The first character is used when it is A–Z, so "ZHANGSAN" gives "Z" while "3D" gives
        // "#". This runs outside the try, so the key must be non-empty or substring throws.
        if (user.sortKey.substring(0, 1).matches("[A-Z]")) {
            user.sortLetter = user.sortKey.substring(0, 1).toUpperCase();
        } else {
            user.sortLetter = "#";
        }

        return user;
    }

    public void refresh() {
        loadConversations();
        reload();
    }

    /**
     * With an empty conversation cache, updateState first runs on that cache with the signed-in
     * jid; either way the same sync request follows.
     */
    public void syncConversations(long sentinel) {
        if (clientContext.getSessionState().conversationCache.items.isEmpty()) {
            DatabaseManager.memoryStore.updateState(
                    clientContext.getSessionState().conversationCache,
                    clientContext.loginInfo.jid.getJid());
            requestConversations(sentinel);
        } else {
            requestConversations(sentinel);
        }
    }

    /**
     * The sentinel is the largest uts ConversationStore holds for the signed-in jid, sent as the
     * request's max sync timestamp.
     */
    public void loadConversations() {
        long sentinel = ConversationStore.queryMaxUts(ClientRequestManager.clientContext.loginInfo.jid.getJid());
        syncConversations(sentinel);
    }

    /**
     * A ValueHolder with value 6 is posted once syncConversation returns. One with value 7 comes
     * from the callback's finally block, whatever the reply held.
     */
    public void requestConversations(long updateTimestamp) {
        final PIMEConversation.SynConReq.Builder request = PIMEConversation.SynConReq.newBuilder();
        request.setReqbase(RequestDefaults.defaultRequestBuilder);
        request.setMaxsyncts(updateTimestamp);

        ConversationApi.syncConversation(new ConversationApi.ResultCallback() {
            @Override
            public void onResult(boolean success, byte[] payload, Object userData) {
                try {
                    final PIMEConversation.SynConRsp response = PIMEConversation.SynConRsp.newBuilder().mergeFrom(payload).build();

                    // A non-zero ret ends handling with no ConversationListLoaded post, though the
                    // finally block still posts value 7.
                    if (response == null || response.getRet() != 0)
                        return;

                    List<PIMEConversation.Conversation> all = response.getConversationsList();
                    final List<PIMEConversation.Conversation> others = new ArrayList<>();
                    final List<PIMEConversation.Conversation> groups = new ArrayList<>();

                    // Only conversations with a non-empty otherid and display 1 go to groups; one
                    // with display 1 but no otherid goes to others.
                    for (PIMEConversation.Conversation conv : all) {
                        if (!TextUtils.isEmpty(conv.getOtherid()) && conv.getDisplay() == 1)
                            groups.add(conv);
                        else
                            others.add(conv);
                    }

                    // Second stage, run after the groups are refreshed: it refreshes the others,
                    // or posts ConversationListLoaded if there are none. Its arguments are
                    // ignored.
                    SendPacketCallback handler = new SendPacketCallback() {
                        @Override
                        public void onSendPacketResponse(int code, ChatMessage m,
                                                         PIMEMessage.SendPacketRspOrBuilder rsp) {
                            List<ConversationItem> items = ConversationCache.toItems(others);

                            if (items.size() == 0) {
                                ConfigManager2.getProvider().post(new MessageModels.ConversationListLoaded());
                            } else {
                                clientContext.getSessionState().conversationManager.refreshConversations(items, null);
                            }
                        }
                    };

                    List<ConversationItem> items = ConversationCache.toItems(groups);

                    // With no group items the handler is called directly, so others are still
                    // processed; when both lists are empty, ConversationListLoaded is posted
                    // twice.
                    if (items.size() == 0) {
                        ConfigManager2.getProvider().post(new MessageModels.ConversationListLoaded());
                        handler.onSendPacketResponse(100, null, null);
                    } else {
                        clientContext.getSessionState().conversationManager.refreshConversations(items, handler);
                    }
                } catch (Exception ex) {
                    // A parse or refresh failure still posts ConversationListLoaded.
                    ex.printStackTrace();
                    ConfigManager2.getProvider().post(new MessageModels.ConversationListLoaded());
                } finally {
                    ValueHolder state = new ValueHolder();
                    state.value = 7;
                    ConfigManager2.getProvider().post(state);
                }
            }
        }, request.build());

        ValueHolder state = new ValueHolder();
        state.value = 6;
        ConfigManager2.getProvider().post(state);
    }

    /**
     * fetchUserList does its HTTP post on the calling thread, so requestGroupList starts only
     * after the roster is handled or has failed.
     */
    public void reload() {
        fetchUserList();
        requestGroupList();
    }

    /**
     * An empty or error response, a non-zero errorCode or any exception returns silently, leaving
     * the current contacts in place.
     */
    public void fetchUserList() {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
            String jid = ClientRequestManager.clientContext.loginInfo.jid.getJid();
            params.put("Jid", jid);
            // The token is the SHA-1 hex digest of the jid followed by a fixed suffix.
            String input = jid + "TOKEN_SALT_PLACEHOLDER";
            String tok = StringUtils.digestHex(input, "SHA-1");
            params.put("token", tok);

            String url = ApiEndpoints.getInstance().rosterUrl();
            String res = HttpClient2.post(url, params);

            if (TextUtils.isEmpty(res) || res.equals(HttpClient2.ERROR_RESPONSE)) {
                return;
            }

            JSONObject root = JSONObjectInstrumentation.init(res);
            String msg = root.optString("message");
            int code = root.getInt("errorCode");

            if (code != 0) {
                return;
            }

            JSONObject data = root.optJSONObject("data");
            // If data is absent, parseUsers returns an empty list, but data.optString then throws,
            // so contacts are not replaced and no refresh is posted.
            ArrayList<UserInfo> users = parseUsers(data);
            String version = data.optString("Version");
            // The list is swapped whole, not merged, so users missing from this response disappear
            // from it.
            ClientRequestManager.clientContext.getContactManager().contacts = users;
            ConfigManager2.getProvider().post(new PayloadTypes.ContactListRefresh());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void requestGroupList() {
        clientContext.groupManager.requestGroupList();
    }
}
