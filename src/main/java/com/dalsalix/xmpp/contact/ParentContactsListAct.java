/*
 * Shows the parents in one class room, each with a friend-request action, and fills in each
 * parent's children as they arrive. onCreate reads the room from the intent and starts a cursor
 * loader over the room's member jids. loadParticipants builds the rows, then participantLoader
 * fetches the user's friend requests and posts message 0. The handler merges those requests into
 * the rows and starts a chain in which RoleLoaderTask fetches one member's children per step,
 * indexed by roleIndex over the roleTexts keys. Taps post messages 2 or 3, which lead to a send or
 * accept request; both end in message 4, which reloads the members.
 */
package com.dalsalix.xmpp.contact;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.providers.MucMemberJidsUri;
import com.dalsalix.xmpp.views.TabDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AccountManager;
import unnamed.ApiEndpoints;
import unnamed.ClientRequestManager;
import unnamed.HttpClient2;
import unnamed.UserSyncer;
import unnamed.ActionBarHelper;
import unnamed.BareJid;
import unnamed.ContactCursorLoader;
import unnamed.ErrorCode;
import unnamed.FetchParticipantEvent;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import unnamed.RosterEntry;
import unnamed.RosterStore;
import unnamed.RoomInfoRequest;
import com.squareup.otto.Subscribe;
import com.google.inject.Inject;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.addfriend.ActivityResultTask;
import com.dalsalix.messenger.ui.addfriend.Message4AddFriendAct;
import unnamed.DialogFactory;

public class ParentContactsListAct extends BaseFragmentActivity implements LoaderManager.LoaderCallbacks {

    /**
     * progress dialog
     */
    TabDialog progressDialog;
    /**
     * The text view inside progressDialog, reused to show the failure, empty and error messages.
     */
    TextView messageView;
    /**
     * Shared by the handler and the background tasks; RequestSendTask reads its items off the main
     * thread.
     */
    ParticipantAdapter participantAdapter;
    ListView contactsListView;
    final String tag = getClass().getSimpleName();
    /**
     * current room name.
     */
    private String roomName;
    @Inject
    protected PeerInfoCenter peerInfoCenter;
    private PeerInfo peerInfo;
    private ApplicationC app;
    /**
     * jid the add request goes to.
     */
    String targetJid;
    /**
     * bare jid of the room.
     */
    String roomBareJid;
    private String myJid;
    /**
     * loading dialog
     */
    private Dialog loadingDialog = null;
    /**
     * Maps a member jid to the role view currently bound to it, so a late children reply can
     * update the row in place.
     */
    HashMap<String, TextView> roleViews = new HashMap<>();
    /**
     * Maps a member jid to its children text, which stays empty until fetched; loadParticipants
     * adds every cursor row, the user's own included. The key order of this map is the order the
     * role chain walks, and both writers lock on it.
     */
    HashMap<String, String> roleTexts = new HashMap<>();
    /**
     * The position in roleTexts' key order of the member whose children are being fetched. Message
     * 0 resets it to 0, and a message 5 whose arg1 differs from it is dropped.
     */
    int roleIndex = 0;
    /**
     * active indicator.
     */
    public boolean resumed = false;
    /**
     * Runs on the main looper, so the background tasks reach the views only through messages
     * posted here.
     */
    Handler handler = new ParentContactsHandler(this);
    Runnable roleLoader = new RoleLoaderTask(this);
    Runnable participantLoader = new ParticipantLoaderTask(this);
    Runnable requestSender = new RequestSendTask(this);
    /**
     * Set by startRequest just before requestSender is queued; RequestSendTask matches pendingJid
     * against the rows.
     */
    String pendingJid;
    String pendingToken;
    String pendingName;
    int pendingType;
    Dialog addRequestDialog;
    private ActionBarHelper actionBarHelper;

    /**
     * init relative widgets.
     */
    private void initViews() {
        // Shown first and dismissed by messages 0, 1 or 7, or by the back button.
        showLoading();
        // Created once and reused: the handler and the event subscriber set messageView and show
        // it.
        progressDialog = new TabDialog(this, "加载中...");
        progressDialog.setCanceledOnTouchOutside(true);
        messageView = (TextView) progressDialog.findViewById(R.id.tv_message);

        addRequestDialog = new Dialog(this, R.style.msgDialog);
        addRequestDialog.setContentView(R.layout.dlg_deal_add_request);
        addRequestDialog.setCanceledOnTouchOutside(true);
        // The back button dismisses both dialogs before finishing.
        actionBarHelper.setOnBackClickListener(new DialogCallback(this));
    }

    /**
     * Expects "jid##@#@#name". A string without the separator throws
     * ArrayIndexOutOfBoundsException at parts[1]. The pending fields are set before requestSender
     * is queued.
     */
    private void startRequest(String jidAndName) {
        // For example, "a@x##@#@#Li" splits into jid "a@x" and name "Li".
        String[] parts = jidAndName.split("##@#@#");
        pendingJid = parts[0];
        pendingName = parts[1];
        progressDialog.show();
        pendingToken = AccountManager.getInstance().getToken();
        pendingType = 1;
        try {
            // If the executor rejects the task, the error is only printed and no message follows.
            ApplicationC.executor.execute(requestSender);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * apply the parent's request status.
     *
     * @param requests data.
     */
    private void applyRequestStatus(JSONArray requests) {
        // apply current roster status.
        ArrayList<RosterEntry> rosters = RosterStore.getEntries(this, myJid);
        // Used below to tell real friends from accepted requests.
        HashSet<String> rosterJids = new HashSet<>();
        for (RosterEntry item : rosters) {
            rosterJids.add(item.jid);
        }
        // Maps the other party's jid to the first request in the reply that involves them.
        HashMap<String, AddRequest> map = new HashMap<>();
        // get request status.
        if (requests != null) {
            for (int i = 0; i < requests.length(); i++) {
                try {
                    // getString throws for a missing key, so an entry that lacks any of these
                    // fields is skipped by the catch.
                    JSONObject requestObject = requests.getJSONObject(i);
                    AddRequest r = new AddRequest();
                    r.id = requestObject.getString("id");
                    r.senderName = requestObject.getString("sender_name");
                    r.senderJid = requestObject.getString("sender_jid");
                    r.receiverName = requestObject.getString("receiver_name");
                    r.receiverJid = requestObject.getString("receiver_jid");
                    if (!TextUtils.isEmpty(requestObject.getString("sender_msg"))) {
                        r.senderMsg = requestObject.getString("sender_msg");
                    }
                    // Only the first request per member counts. If a later entry involves a jid
                    // already mapped, it is skipped before its status is converted.
                    if (map.containsKey(r.receiverJid) || map.containsKey(r.senderJid)) {
                        continue;
                    }
                    r.status = requestObject.getString("status");
                    // sync to local.
                    RequestStore.save(r, myJid);
                    String toJid;
                    // extract the participant jid.
                    if (r.receiverJid.equals(myJid)) {
                        toJid = r.senderJid;
                    } else {
                        toJid = r.receiverJid;
                    }
                    if (!map.containsKey(toJid)) {
                        map.put(toJid, r);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A row takes a request's state only while it is still 0, so a roster friend marked 3 by
        // loadParticipants keeps 3.
        for (MemberItem item : participantAdapter.items) {
            if (item.status == 0 && map.containsKey(item.jid)) {
                AddRequest r = map.get(item.jid);
                item.requestId = r.id;
                item.status = r.statusCode;
                item.senderJid = r.senderJid;
            }
            // Status 4 comes only from a request, so a refused member who is not on the roster
            // returns to 0 and can be asked again. The same holds for an accepted request whose
            // member is missing from the roster.
            if (item.status == 3 || item.status == 4) {
                if (map.containsKey(item.jid) && !rosterJids.contains(item.jid)) {
                    item.status = 0;
                }
            }
        }
    }

    /**
     * apply the role result.
     *
     * @param result query result.
     */
    private void applyRoleResult(JSONObject result) {
        // advance to the next member and keep loading roles while any remain.
        roleIndex++;
        Iterator<Map.Entry<String, String>> iterator = roleTexts.entrySet().iterator();
        int idx = 0;
        while (iterator.hasNext() && idx < roleIndex) {
            iterator.next();
            idx++;
        }
        // With three keys, the first reply makes roleIndex 1 and starts the next fetch. The third
        // reply makes it 3 and ends the chain. The next fetch is started before this reply is
        // parsed.
        if (roleIndex < roleTexts.size()) {
            new Thread(roleLoader).start();
        }

        // A failed fetch posts null, which only advances the chain.
        if (result != null) {
            String roleString = "";
            try {
                String jid;
                JSONObject data = result.getJSONObject("data");
                JSONArray students = data.getJSONArray("students");
                jid = data.getString("jid");
                TextView view = roleViews.get(jid);
                for (int i = 0; i < students.length(); i++) {
                    JSONObject student = students.getJSONObject(i);
                    // Two children give "A1R1/A2R2/", and the trailing slash is then cut off.
                    roleString += student.getString("alias") + student.getString("role") + "/";
                }
                if (!TextUtils.isEmpty(roleString)) {
                    roleString = roleString.substring(0, roleString.length() - 1);
                    // Stored so that a later getView shows the text. The bound view, if any, is
                    // updated at once.
                    roleTexts.put(jid, roleString);
                    if (view != null) {
                        view.setText(roleString);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * shows the loading dialog, creating it on first use.
     */
    private void showLoading() {
        // The dialog is created on the first call and reused afterwards.
        if (loadingDialog != null) {
            loadingDialog.show();
        } else {
            loadingDialog = DialogFactory.createLoadingDialog(this, "加载中...");
            loadingDialog.show();
        }
    }

    /**
     * dismiss the loading dialog.
     */
    final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * load peer info.
     */
    private void loadPeerInfo() {
        // Reads the user's own profile from the injected PeerInfoCenter.
        peerInfo = peerInfoCenter.getPeerInfo(peerInfoCenter.getSelfJid());
    }

    /**
     * Opens the request's message screen (Message4AddFriendAct, the current copy of SendAddReqAct)
     * for targetJid, its greeting made from the user's own name; the message comes back under
     * 2002 (onActivityResult sends the request).
     */
    final void startAddRequest() {
        Intent intent = new Intent(this, Message4AddFriendAct.class);
        PeerInfo peerInfo = peerInfoCenter.getPeerInfo(peerInfoCenter.getSelfJid());
        intent.putExtra("target_name", peerInfo.name);
        intent.putExtra("jid", targetJid);
        startActivityForResult(intent, 2002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the message screen's 2003: the request is sent, then the members read again
        if (requestCode == 2002 && resultCode == 2003 && data != null) {
            ApplicationC.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on an executor thread, so message 4 is sent only after
                    // ActivityResultTask.run returns.
                    new ActivityResultTask(ParentContactsListAct.this, data).run();
                    handler.sendEmptyMessage(4);
                }
            });
        }
    }

    /**
     * load participants list.
     *
     * @param loader loader.
     * @param data   data.
     */
    public void loadParticipants(Loader loader, Cursor data) {
        ArrayList<MemberItem> items = new ArrayList<>();
        boolean othersPresent = false;
        if (data != null) {
            // Rewinds the cursor so that every row is read, even if it was moved by an earlier
            // pass.
            data.moveToPosition(-1);
            while (data.moveToNext()) {
                MemberItem item = new MemberItem();
                item.jid = data.getString(data.getColumnIndex("member_jid"));
                item.name = data.getString(data.getColumnIndex("username"));
                item.roomName = roomName;
                synchronized (roleTexts) {
                    // An existing text is kept, so children loaded before a reload still show.
                    if (!roleTexts.containsKey(item.jid)) {
                        roleTexts.put(item.jid, "");
                    }
                }
                // othersPresent becomes true only if someone other than the current user is present.
                // Otherwise, including for a null cursor, message 7 is sent.
                if (!myJid.equals(item.jid)) {
                    othersPresent = true;
                    items.add(item);
                }
            }
        }

        if (othersPresent) {
            // check if already in roster.
            ArrayList<RosterEntry> rosters = RosterStore.getEntries(this, myJid);
            HashSet<String> jids = new HashSet<>();
            for (RosterEntry rosterEntry : rosters) {
                jids.add(rosterEntry.jid);
            }
            for (MemberItem item : items) {
                if (jids.contains(item.jid)) {
                    item.status = 3;
                }
            }
            // The list view gets this adapter only on message 0, once the requests have been
            // merged.
            participantAdapter.items = items;
            participantAdapter.notifyDataSetChanged();
            try {
                // If the fetch cannot be queued, message 1 shows the failure.
                ApplicationC.executor.execute(participantLoader);
            } catch (Exception e) {
                e.printStackTrace();
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        } else {
            Message message = new Message();
            message.what = 7;
            handler.sendMessage(message);
        }
    }

    /**
     * on activity create.
     *
     * @param savedInstanceState save instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBarHelper = new ActionBarHelper(this);
        actionBarHelper.init();
        setContentView(R.layout.act_parent_contact_list);
        app = (ApplicationC) getApplication();
        actionBarHelper.onPostActivityLayout();
        String rName = getIntent().getStringExtra("roomName");
        actionBarHelper.setTitle(rName);
        // The selection screen passes the name with "家长通讯录" appended; the full name becomes the
        // title and the stripped name becomes roomName.
        roomName = rName.replace("家长通讯录", "");
        contactsListView = (ListView) findViewById(R.id.parent_contacts_list_l);
        roomBareJid = getIntent().getStringExtra("roomBareJID");
        // Must be set before the loader can deliver rows, because loadParticipants compares every
        // row against it.
        myJid = peerInfoCenter.getSelfJid().toString();
        initViews();
        loadPeerInfo();
        participantAdapter = new ParticipantAdapter(this, handler);
        participantAdapter.roomJid = roomBareJid;
        // onResume restarts this loader, so the rows are reloaded on every return to the screen.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    /**
     * create loader.
     *
     * @param i    id.
     * @param bundle bundle.
     * @return loader.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // The room's bare jid is appended to the member-jids content URI.
        return new ContactCursorLoader(this, Uri.withAppendedPath
                (MucMemberJidsUri.CONTENT_URI, roomBareJid.toString()), null, null, null, null);
    }

    /**
     * subscription for fetch participant result.
     *
     * @param event event.
     */
    @Subscribe
    public void onFetchParticipantResult(FetchParticipantEvent event) {
        // An event for another room only closes both dialogs.
        if (!event.roomJid.equals(roomBareJid)) {
            dismissLoading();
            progressDialog.dismiss();
        } else {
            ErrorCode error;
            switch (event.result) {
                case SUCCESS:
                    messageView.setText(R.string.loading_empty);
                    progressDialog.show();
                    break;
                case ERROR:
                    error = event.error;
                    if (error != null) {
                        // Codes above 500 are tested first, so they show the service error
                        // whatever the error is.
                        if (error.getCode() > 500) {
                            messageView.setText(R.string.tips_service_error);
                        } else if (error == ErrorCode.forbidden) {
                            messageView.setText(R.string.tips_forbidden);
                        } else if (error == ErrorCode.item_not_found) {
                            messageView.setText(R.string.tips_content_not_found);
                        } else {
                            messageView.setText(R.string.loading_failed);
                        }
                    } else {
                        messageView.setText(R.string.loading_failed);
                    }
                    progressDialog.show();
                    break;
                case TIMEOUT:
                    messageView.setText(R.string.tips_service_unavailable);
                    progressDialog.show();
                    break;
            }
        }
    }

    /**
     * on load finished.
     *
     * @param loader loader.
     * @param data   data.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        loadParticipants(loader, (Cursor) data);
    }

    /**
     * on reset.
     *
     * @param loader loader.
     */
    @Override
    public void onLoaderReset(Loader loader) {
        // A null items list makes getCount return 0.
        if (participantAdapter != null) {
            participantAdapter.items = null;
        }
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    /**
     * requests the room info and reloads the members.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RoomInfoRequest req = new RoomInfoRequest();
        // Posted on the background bus each time the screen resumes.
        req.roomJid = BareJid.parse(roomBareJid);
        backgroundBus.post(req);
        showLoading();
        getSupportLoaderManager().restartLoader(0, null, this);
        resumed = true;
    }


    /** A member of the room: 0 no friend yet, 1 asked by the user, 2 asking the user, 3 a friend, 4 refused. */
    static class MemberItem {
        String jid;
        String name;
        String roomName;
        /**
         * Indexes the parent_contact_states string array, from 0 to 4.
         */
        int status;
        /**
         * Set only from a server request; RequestSendTask needs it to delete that request.
         */
        String requestId;
        String senderJid;
    }

    /** A friend request between the user and a member, as the server lists it. */
    static class AddRequest {
        String id;
        String senderName;
        String senderJid;
        String receiverName;
        String receiverJid;
        String senderMsg;
        String status;
        /**
         * Filled by RequestStore.save, using the same codes as MemberItem.status.
         */
        int statusCode;
    }

    /** Turns a request's state into its member's: waiting (1 asked by the user, 2 asking), 3 accepted, 4 refused. */
    static class RequestStore {
        /**
         * Status "1" gives 3 and "2" gives 4. Any other status gives 1 if the user sent the
         * request, and 2 otherwise.
         */
        static void save(AddRequest r, String myJid) {
            if ("1".equals(r.status)) {
                r.statusCode = 3;
            } else if ("2".equals(r.status)) {
                r.statusCode = 4;
            } else {
                r.statusCode = myJid.equals(r.senderJid) ? 1 : 2;
            }
        }
    }

    /** The title bar's back: closes the list and its dialogs. */
    static class DialogCallback implements View.OnClickListener {
        private final ParentContactsListAct act;

        DialogCallback(ParentContactsListAct act) {
            this.act = act;
        }

        @Override
        public void onClick(View v) {
            act.dismissLoading();
            act.progressDialog.dismiss();
            act.finish();
        }
    }

    /**
     * On the main thread: 0 the friend requests came (obj, or null), 1 they could not be read,
     * 2 ask a member (obj) as a friend, 3 accept a member's request (obj "jid##@#@#name"), 4 a
     * request was answered or sent (the members are read again), 5 a member's children came
     * (obj), 7 the room has no one else.
     */
    static class ParentContactsHandler extends Handler {
        private final ParentContactsListAct act;

        ParentContactsHandler(ParentContactsListAct act) {
            // Bound to the main looper, so messages sent from executor threads run on the UI
            // thread.
            super(Looper.getMainLooper());
            this.act = act;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    act.applyRequestStatus((JSONArray) msg.obj);
                    act.dismissLoading();
                    // The adapter is attached on the first message 0 only; later messages just
                    // refresh it.
                    if (act.contactsListView.getAdapter() == null) {
                        act.contactsListView.setAdapter(act.participantAdapter);
                    }
                    act.participantAdapter.notifyDataSetChanged();
                    act.roleIndex = 0;
                    // Each message 0 starts a new chain from the first key.
                    new Thread(act.roleLoader).start();
                    break;
                case 1:
                    act.dismissLoading();
                    act.messageView.setText(R.string.loading_failed);
                    act.progressDialog.show();
                    break;
                case 2:
                    act.targetJid = ((MemberItem) msg.obj).jid;
                    act.startAddRequest();
                    break;
                case 3:
                    act.startRequest((String) msg.obj);
                    break;
                case 4:
                    act.progressDialog.dismiss();
                    // Reloading the members leads to a new request fetch and a new role chain.
                    act.getSupportLoaderManager().restartLoader(0, null, act);
                    break;
                case 5:
                    // arg1 is the index the task read when it started, so a reply from an older
                    // chain is ignored.
                    if (msg.arg1 == act.roleIndex) {
                        act.applyRoleResult((JSONObject) msg.obj);
                    }
                    break;
                case 7:
                    act.dismissLoading();
                    act.messageView.setText(R.string.loading_empty);
                    act.progressDialog.show();
                    break;
                default:
                    break;
            }
        }
    }

    /** Reads the friend requests the user sent or received (answered 0 with them, or 1). */
    static class ParticipantLoaderTask implements Runnable {
        private final ParentContactsListAct act;

        ParticipantLoaderTask(ParentContactsListAct act) {
            this.act = act;
        }

        @Override
        public void run() {
            HashMap<String, String> params = new HashMap<>();
            params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
            try {
                JSONObject reply = new JSONObject(HttpClient2.get(ApiEndpoints.getInstance().allFriendRequestsUrl(), params));
                // optJSONArray gives null when "data" is missing, and applyRequestStatus then only
                // applies the roster rules.
                act.handler.obtainMessage(0, reply.optJSONArray("data")).sendToTarget();
            } catch (Exception e) {
                // Network and parse failures alike show the load-failed message.
                act.handler.sendEmptyMessage(1);
            }
        }
    }

    /** Reads the children of the member at roleIndex (answered 5 with the reply, or null). */
    static class RoleLoaderTask implements Runnable {
        private final ParentContactsListAct act;

        RoleLoaderTask(ParentContactsListAct act) {
            this.act = act;
        }

        @Override
        public void run() {
            // Read once, so the reply is tagged with the index this fetch used.
            int index = act.roleIndex;
            ArrayList<String> keys;
            synchronized (act.roleTexts) {
                // Copied under the lock, so loadParticipants can add keys while this thread walks
                // the copy.
                keys = new ArrayList<String>(act.roleTexts.keySet());
            }
            Iterator<String> jids = keys.iterator();
            for (int i = 0; i < index && jids.hasNext(); i++) {
                jids.next();
            }
            if (!jids.hasNext()) {
                // An index past the last key ends the chain without a message.
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
            params.put("jid", jids.next());
            JSONObject reply = null;
            try {
                reply = new JSONObject(HttpClient2.get(ApiEndpoints.getInstance().getSuInfoUrl(), params));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Posted even when the fetch failed, with a null reply, so the chain still advances.
            act.handler.obtainMessage(5, index, 0, reply).sendToTarget();
        }
    }

    /** Accepts the request of the member pendingJid names (answered 4 once it went through). */
    static class RequestSendTask implements Runnable {
        private final ParentContactsListAct act;

        RequestSendTask(ParentContactsListAct act) {
            this.act = act;
        }

        @Override
        public void run() {
            for (MemberItem item : act.participantAdapter.items) {
                // Deletes the request of every row for the accepted member that has a request id.
                if (item.jid.equals(act.pendingJid) && item.requestId != null) {
                    new UserSyncer().deleteDealMessage(item.requestId);
                }
            }
            // the accepted member is on the roster now
            ClientRequestManager.clientContext.userStore.fetchUserList();
            act.handler.sendEmptyMessage(4);
        }
    }

    /** The room's members: name, children (filled in as they come) and what can be done with each. */
    static class ParticipantAdapter extends BaseAdapter {
        private final ParentContactsListAct act;
        private final Handler handler;
        ArrayList<MemberItem> items;
        String roomJid;

        ParticipantAdapter(ParentContactsListAct act, Handler handler) {
            this.act = act;
            this.handler = handler;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Reuses a recycled row view when one is given.
                convertView = LayoutInflater.from(act).inflate(R.layout.item_parent_contact, parent, false);
            }
            final MemberItem item = items.get(position);
            ((TextView) convertView.findViewById(R.id.parent_contact_name)).setText(item.name);
            TextView role = (TextView) convertView.findViewById(R.id.parent_contact_role);
            role.setText(act.roleTexts.get(item.jid));
            // A recycled view may still be mapped to another jid, so that mapping is removed
            // before this one is added.
            act.roleViews.values().remove(role);
            act.roleViews.put(item.jid, role);
            TextView action = (TextView) convertView.findViewById(R.id.parent_contact_action);
            action.setText(act.getResources().getStringArray(R.array.parent_contact_states)[item.status]);
            // Only 0 (ask) and 2 (accept) are actions; the other states show as disabled text.
            action.setEnabled(item.status == 0 || item.status == 2);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.status == 0) {
                        handler.obtainMessage(2, item).sendToTarget();
                    } else if (item.status == 2) {
                        // Packed as "jid##@#@#name" for startRequest to split.
                        handler.obtainMessage(3, item.jid + "##@#@#" + item.name).sendToTarget();
                    }
                }
            });
            return convertView;
        }
    }
}
