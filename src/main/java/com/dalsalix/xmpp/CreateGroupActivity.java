/*
 * Creates a group chat room from a name the user types, then opens AddGroupContentActivity for the
 * new room. User actions go through helper listener classes built with this activity, and results
 * arrive as Otto events. A successful RoomResultEvent posts a selection event and a permanent-room
 * config update on backgroundBus and opens the next screen; a failure only dismisses the wait
 * dialog and logs. createRoom records the name in AccountSession, posts a RoomCreateEvent and then
 * updates or inserts the local room row. The connected flag follows ConnectionState events.
 */
package com.dalsalix.xmpp;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalsalix.xmpp.providers.RoomContract;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.LogUtils;

import java.util.HashMap;

import roboguice.inject.InjectView;

import unnamed.AccountDataCleaner;
import unnamed.ActionBarHelper;
import unnamed.BareJid;
import unnamed.ChatConfigUpdate;
import unnamed.ConnectionState;
import com.google.inject.Inject;
import unnamed.MemberQuery;
import unnamed.PeerInfoCenter;
import unnamed.RoomCreateEvent;
import unnamed.RoomResultEvent;
import unnamed.RoomResultStatus;
import unnamed.SelectRequestEvent;
import com.squareup.otto.Subscribe;

public class CreateGroupActivity extends BaseFragmentActivity {

    /**
     * Same object as this, used wherever an Activity context is passed.
     */
    CreateGroupActivity activity = this;
    private ActionBarHelper actionBar;

    @InjectView(R.id.create_group_et)
    EditText nameEdit;

    @Inject
    protected PeerInfoCenter peerInfoCenter;

    private int maxNameLength = 20;
    boolean connected;

    String pendingRoomName;
    protected BareJid roomJid;

    private int pendingCount = 0;

    private String roomName;
    Dialog progressDialog;


    @InjectView(R.id.iv_creategroup_clear)
    ImageView clearButton;

    /**
     * Launches this screen with an explicit intent, using the caller's context as is.
     */
    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, CreateGroupActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wait dialog is built once here and reused; the result handlers only dismiss it.
        progressDialog = DialogUtils.createWaitDialog(activity, "正在拼命运行中");

        actionBar = new ActionBarHelper(this);
        actionBar.init();
        setContentView(R.layout.create_group);

        actionBar.bindViews();
        actionBar.setTitle("创建群");
        actionBar.setBackClickListener(new CreateGroupBackClickListener(this));

        actionBar.setRightText("创建");
        actionBar.setRightClickListener(new CreateGroupCreateClickListener(this));

        nameEdit.setOnEditorActionListener(new CreateGroupEditorActionListener(this));

        nameEdit.addTextChangedListener(this.textWatcher);
        nameEdit.setOnFocusChangeListener(this.focusListener);

        clearButton.setVisibility(View.INVISIBLE);
        clearButton.setOnClickListener(new CreateGroupClearClickListener(this));
    }

    View.OnFocusChangeListener focusListener = new CreateGroupFocusListener(this);

    private TextWatcher textWatcher = new CreateGroupTextWatcher(this);

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // No active network yields false; otherwise the active network's availability decides.
        return activeNetworkInfo != null ? activeNetworkInfo.isAvailable()
                : false;
    }

    protected void onRoomCreated(BareJid roomJid, String name) {
        SelectRequestEvent event = new SelectRequestEvent();
        event.roomJid = roomJid;
        event.roomName = name;
        backgroundBus.post(event);
        // roomName must be set before openRoom runs, because openRoom reads this field for the
        // intent's "roomName" extra.
        roomName = name;

        openRoom(roomJid);
    }

    private void openRoom(BareJid roomJid) {

        progressDialog.dismiss();

        // Marks the room as permanent; the value travels as the string "true", and valueType names
        // how to read it.
        ChatConfigUpdate update = new ChatConfigUpdate();
        update.entityType = "Room";
        update.jid = roomJid.toString();
        update.key = "permanent";
        update.valueType = "boolean";
        update.value = "true";
        backgroundBus.post(update);

        Intent intent = new Intent(activity, AddGroupContentActivity.class);
        intent.putExtra("jid", roomJid.toString());
        intent.putExtra("roomName", roomName);
        startActivity(intent);
    }


    @Subscribe
    public void onNewRoomResult(final RoomResultEvent entry) {
        if (entry.status == RoomResultStatus.SUCCESS) {
            onRoomCreated(entry.roomJid, entry.roomName);
        } else {

            // Guarded because a failure result may arrive while the dialog is not showing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            LogUtils.a("tag===CreateGroupActivity====创建群组失败");
        }
    }


    @Subscribe
    public void onStateChanged(final ConnectionState state) {
        if (state == ConnectionState.CONNECTED) {
            // Any state other than CONNECTED clears the flag.
            connected = true;
        } else {
            connected = false;
        }
    }


    private void createRoom(BareJid roomJid) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The map and the event below use the trimmed name, while the database writes use the
        // untrimmed text, so "  Team " goes out as "Team" but is stored as "  Team ".
        map.put(roomJid.toString(), nameEdit.getText().toString().trim());
        AccountSession.getInstance().updateRoomMap(map);

        RoomCreateEvent event = new RoomCreateEvent();
        event.roomJid = roomJid;
        event.roomName = nameEdit.getText().toString().trim();
        event.sessionKey = XmppApplication.sessionKey;
        backgroundBus.post(event);

        // 本地已有该群时只更新群名，否则插入新记录
        if (roomExists(this, roomJid.toString())) {
            MemberQuery.updateRoomName(this, roomJid.toString(), nameEdit.getText().toString());
        } else {
            ContentValues rs = new ContentValues();
            rs.put("bare_jid", roomJid.toString());
            rs.put("roomname", nameEdit.getText().toString());
            getContentResolver().insert(RoomContract.CONTENT_URI, rs);
        }

    }

    private boolean roomExists(Context context, String roomJid) {
        boolean result = false;

        try {
            // Single quotes are doubled before the JID is placed in the SQL literal, so a'b
            // becomes 'a''b'.
            String sql = "select * from room where bare_jid = '" + roomJid.replace("'", "''") + "'";

            Cursor c = AccountDataCleaner.getInstance(context).rawQuery(sql, null);

            // Returns true only when the cursor holds at least one row; the cursor is then closed.
            if (c != null) {
                result = c.getCount() > 0;
                c.close();
            }
        } catch (Exception e) {
            // Any query failure is logged and reported as no match, which makes createRoom insert
            // a new row.
            e.printStackTrace();
        }

        return result;
    }


}
