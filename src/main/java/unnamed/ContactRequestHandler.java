/*
 * Listens on the Otto buses and turns each request into work on ApplicationC.executor, posting
 * results through MainThreadDispatcher. The ask helper does the shared HTTP GET and reports how it
 * went through a one-element status array. Group members take two steps: onRoomInfoRequest records
 * the room in roomsAsked and asks the group manager, and onGroupInfo acts only on replies for
 * rooms in that set. The content-provider tables are cleared and refilled on each load, so their
 * rows match the latest successful reply.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.xmpp.providers.MucMemberJidsUri;
import com.dalsalix.xmpp.providers.RoomContract;
import com.dalsalix.xmpp.providers.SubscriptionContract;
import com.squareup.otto.Subscribe;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Answers the older contact screens' requests posted on the background bus (it is registered with
 * it at the start, ApplicationC): each is asked of the server off the main thread and answered on
 * the main-thread bus. A page of new colleagues (ColleaguesRequest, iq/getNewColleagues.php) comes
 * back as a NewColleaguesEvent; the public accounts followed (SubscriptionListRequest,
 * iq/getSubscriptions.php) replace the rows of IMEProvider's subscription table, then a
 * SubscriptionListResult says how the load went. The groups (asked for on an EmptyRoomListEvent)
 * are kept in IMEProvider's room table each time the user's group list comes; a group's members
 * (RoomInfoRequest) in its room_member table, a FetchParticipantEvent telling when there is no one
 * else or the server refused. It is registered with the main-thread bus too, for the group events.
 */
public class ContactRequestHandler {
    /** The groups whose members were asked for and have not come yet. */
    private final Set<String> roomsAsked = Collections.synchronizedSet(new HashSet<String>());

    /** The server's "data" array for this call, or null when it had none; status says why. */
    private static JSONArray ask(String call, Map<String, String> params, ColleaguesLoadStatus[] status) {
        // Adds the session id to the caller's map; both callers pass a fresh map.
        params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
        String reply = HttpClient2.get(EnvironmentSelector.getCurrent().iqApiUrl() + call, params);
        // No reply, or the client's error marker, is reported as TIMEOUT, whatever the real cause.
        if (reply == null || HttpClient2.ERROR_RESPONSE.equals(reply)) {
            status[0] = ColleaguesLoadStatus.TIMEOUT;
            return null;
        }
        try {
            JSONObject json = new JSONObject(reply);
            // Success needs errorCode 0 and a data array. optInt also gives 0 when the key is
            // absent, and an empty array still counts as SUCCESS.
            if (json.optInt("errorCode") == 0 && json.optJSONArray("data") != null) {
                status[0] = ColleaguesLoadStatus.SUCCESS;
                return json.getJSONArray("data");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on a nonzero errorCode, on data that is missing or not an array, or on JSON that
        // doesn't parse.
        status[0] = ColleaguesLoadStatus.ERROR;
        return null;
    }

    @Subscribe
    public void onColleaguesRequest(final ColleaguesRequest request) {
        ApplicationC.executor.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("type", String.valueOf(request.type));
                params.put("offset", String.valueOf(request.offset));
                NewColleaguesEvent event = new NewColleaguesEvent();
                event.type = request.type;
                ColleaguesLoadStatus[] status = new ColleaguesLoadStatus[1];
                JSONArray data = ask("iq/getNewColleagues.php", params, status);
                // The null check sits in the loop condition, so a failed ask yields an event with
                // no items instead of skipping the post.
                for (int i = 0; data != null && i < data.length(); i++) {
                    ColleagueItem item = new ColleagueItem();
                    item.jid = data.optJSONObject(i).optString("jid");
                    item.name = data.optJSONObject(i).optString("name");
                    event.items.add(item);
                }
                // ask sets the status on every path, so the event never carries a null status.
                event.status = status[0];
                MainThreadDispatcher.getInstance().post(event);
            }
        });
    }

    @Subscribe
    public void onSubscriptionListRequest(SubscriptionListRequest request) {
        ApplicationC.executor.execute(new Runnable() {
            @Override
            public void run() {
                ColleaguesLoadStatus[] status = new ColleaguesLoadStatus[1];
                JSONArray data = ask("iq/getSubscriptions.php", new HashMap<String, String>(), status);
                if (data != null) {
                    ContentResolver resolver = ApplicationC.appContext.getContentResolver();
                    // The old rows are deleted only after a data array has come back, so a failed
                    // load leaves the stored list as it was.
                    resolver.delete(SubscriptionContract.CONTENT_URI, null, null);
                    for (int i = 0; i < data.length(); i++) {
                        ContentValues row = new ContentValues();
                        row.put("bare_jid", data.optJSONObject(i).optString("jid"));
                        row.put("name", data.optJSONObject(i).optString("name"));
                        // optInt gives 0 when followed is absent.
                        row.put("followed", data.optJSONObject(i).optInt("followed"));
                        resolver.insert(SubscriptionContract.CONTENT_URI, row);
                    }
                }
                SubscriptionListResult result = new SubscriptionListResult();
                result.status = status[0];
                // Posted on every outcome; status is TIMEOUT or ERROR when nothing was stored.
                MainThreadDispatcher.getInstance().post(result);
            }
        });
    }

    @Subscribe
    public void onEmptyRoomList(EmptyRoomListEvent event) {
        ApplicationC.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Only sends the request; the room table is refilled later, when a GroupListEvent
                // reaches onGroupList.
                ClientRequestManager.clientContext.groupManager.requestGroupList();
            }
        });
    }

    @Subscribe
    public void onGroupList(GroupEvents.GroupListEvent event) {
        // The cache's values are copied on the bus thread before the handoff, so the worker goes
        // through this copy and not the live map.
        final ArrayList<GroupActionItem> groups = new ArrayList<GroupActionItem>(ClientRequestManager.clientContext.getGroupCache().groupCache.values());
        ApplicationC.executor.execute(new Runnable() {
            @Override
            public void run() {
                ContentResolver resolver = ApplicationC.appContext.getContentResolver();
                // Every row is replaced, so a group that is no longer in the cache also disappears
                // from the table.
                resolver.delete(RoomContract.CONTENT_URI, null, null);
                for (GroupActionItem group : groups) {
                    String name = group.actionBuilder.getGroup().getName();
                    Map<String, String> letters = LetterIndexer.toLetterIndex(PinyinHelper.getInstance(), name, null, null);
                    ContentValues row = new ContentValues();
                    row.put("bare_jid", group.actionBuilder.getGroup().getGroupJid());
                    row.put("roomname", name);
                    // Each stored group is written with permanent set to 1.
                    row.put("permanent", 1);
                    row.put("sort_key1", letters.get(LetterIndexer.ALL_LETTER_KEY));
                    row.put("sort_key2", letters.get(LetterIndexer.FIRST_LETTER_KEY));
                    resolver.insert(RoomContract.CONTENT_URI, row);
                }
            }
        });
    }

    @Subscribe
    public void onRoomInfoRequest(final RoomInfoRequest request) {
        // The room is recorded before the request is queued, so its reply can't arrive before the
        // room is in the set.
        roomsAsked.add(request.roomJid.toString());
        ApplicationC.executor.execute(new Runnable() {
            @Override
            public void run() {
                ClientRequestManager.clientContext.groupManager.requestGroupDetail(request.roomJid.toString());
            }
        });
    }

    @Subscribe
    public void onGroupInfo(final GroupEvents.GroupInfoEvent event) {
        // Group info that no RoomInfoRequest asked for is ignored. remove also clears the entry,
        // so only the first reply for a room is handled, and asking twice before that reply still
        // leaves a single entry.
        if (!roomsAsked.remove(event.jid)) {
            return;
        }
        final FetchParticipantEvent result = new FetchParticipantEvent();
        result.roomJid = event.jid;
        if (event.ret != 0 || event.group == null) {
            // ret 3 gives TIMEOUT; any other nonzero ret, or ret 0 with no group, gives ERROR.
            // Both are tagged forbidden.
            result.result = event.ret == 3 ? ColleaguesLoadStatus.TIMEOUT : ColleaguesLoadStatus.ERROR;
            result.error = ErrorCode.forbidden;
            MainThreadDispatcher.getInstance().post(result);
            return;
        }
        ApplicationC.executor.execute(new Runnable() {
            @Override
            public void run() {
                ContentResolver resolver = ApplicationC.appContext.getContentResolver();
                // The room's old members are deleted through this room-specific Uri; the new rows
                // are inserted through the base Uri, each carrying room_jid.
                Uri members = Uri.withAppendedPath(MucMemberJidsUri.CONTENT_URI, event.jid);
                resolver.delete(members, null, null);
                String me = ClientRequestManager.clientContext.loginInfo.account.getJid();
                boolean others = false;
                for (PIMEGroup.GroupUser user : event.group.getGroupUserListList()) {
                    ContentValues row = new ContentValues();
                    row.put("room_jid", event.jid);
                    row.put("member_jid", user.getJid());
                    row.put("username", user.getNickName());
                    resolver.insert(MucMemberJidsUri.CONTENT_URI, row);
                    // others turns true once any member's jid differs from the signed-in
                    // account's: members [me, a] give true, [me] alone gives false.
                    others |= !user.getJid().equals(me);
                }
                // Observers of this room's member Uri are notified once, after all the inserts,
                // not once per row.
                resolver.notifyChange(members, null);
                // SUCCESS is posted only when no member other than the user is found, an empty
                // list included; when others are present nothing is posted here.
                if (!others) {
                    result.result = ColleaguesLoadStatus.SUCCESS;
                    MainThreadDispatcher.getInstance().post(result);
                }
            }
        });
    }
}
