package com.dalsalix.xmpp;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.dalsalix.xmpp.providers.MucMemberJidsUri;

import java.util.HashMap;

import unnamed.ActionBarHelper;
import unnamed.BareJid;
import unnamed.ConnectionState;
import unnamed.ContactCursorLoader;
import unnamed.ErrorCode;
import unnamed.FetchParticipantEvent;
import unnamed.RoomInfoRequest;
import com.squareup.otto.Subscribe;

public class MUCProfileActivity extends BaseFragmentActivity implements LoaderManager.LoaderCallbacks, View.OnClickListener, AdapterView.OnItemClickListener {

    final String TAG = this.getClass().getSimpleName();
    private XmppApplication app;

    GridView membersGrid;

    TextView emptyView;

    ParticipantCursorAdapter membersAdapter;

    BareJid roomJid;

    HashMap<String, TextView> nameViews = new HashMap<String, TextView>();

    /**
     * Last state received from the bus. It is null before any event, and the status handlers treat
     * null like a non-connected state.
     */
    private ConnectionState connectionState;


    public Handler handler = new ProfileHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameViews = new HashMap<String, TextView>();
        app = (XmppApplication) this.getApplication();
        ActionBarHelper titleBar = new ActionBarHelper(this);
        titleBar.beforeContentView();
        this.setContentView(R.layout.activity_muc_profile);
        titleBar.afterContentView();
        titleBar.setTitle(R.string.title_text_profile);
        titleBar.hideRightButton();

        titleBar.setLeftButtonListener(new ProfileBackClickListener(this));
        roomJid = BareJid.parse(getIntent().getStringExtra("bareJID"));
        // When parsing yields null, the screen closes and returns before the grid and the loader
        // are set up.
        if (roomJid == null) {
            this.finish();
            return;
        }
        membersGrid = (GridView) findViewById(R.id.gridView);
        membersGrid.setOnItemClickListener(this);
        emptyView = (TextView) this.findViewById(R.id.empty);
        membersGrid.setEmptyView(emptyView);
        // Uses loader id 0; the cursor reaches onProfileLoaded through onLoadFinished.
        this.getSupportLoaderManager().initLoader(0, null, this);
    }

    public void onProfileLoaded(Loader<Cursor> loader, Cursor c) {
        // The adapter is created on the first load and is only given new cursors after that.
        if (membersAdapter == null) {
            membersAdapter = new ParticipantCursorAdapter(this, c, false, false);
            membersAdapter.clickListener = this;
            membersGrid.setAdapter(membersAdapter);
        } else {
            membersAdapter.setCursor(c);
        }
    }

    @Subscribe
    public void onStateChanged(ConnectionState e) {
        this.connectionState = e;
    }

    @Subscribe
    public void onFetchParticipantResult(FetchParticipantEvent e) {
        if (e.room.equals(roomJid)) {
            switch (e.status) {
                case SUCCESS:
                    // On success this text shows only when the grid has no members to list.
                    emptyView.setText(R.string.loading_empty);
                    break;
                case ERROR:
                    // A non-connected state takes precedence over any error code.
                    if (connectionState != ConnectionState.CONNECTED) {
                        emptyView.setText(R.string.tips_network_unavailable);
                    } else if (e.error != null) {
                        // Codes above 500, such as 503, count as service errors. This check runs
                        // before the forbidden and not-found cases.
                        if (e.error.getCode() > 500) {
                            emptyView.setText(R.string.tips_service_error);
                        } else if (e.error == ErrorCode.forbidden) {
                            emptyView.setText(R.string.tips_forbidden);
                        } else if (e.error == ErrorCode.item_not_found) {
                            emptyView.setText(R.string.tips_content_not_found);
                        } else {
                            emptyView.setText(R.string.loading_failed);
                        }
                    } else {
                        emptyView.setText(R.string.loading_failed);
                    }
                    break;
                case TIMEOUT:
                    if (connectionState != ConnectionState.CONNECTED) {
                        emptyView.setText(R.string.tips_network_unavailable);
                    } else {
                        emptyView.setText(R.string.tips_service_unavailable);
                    }
                    break;
            }
        }
    }

    public void scheduleRefresh() {
        Handler z = new Handler();
        // Runs refreshRunnable once, after 1.5 seconds, on a new Handler bound to the calling
        // thread's looper.
        z.postDelayed(refreshRunnable, 1500);
    }

    Runnable refreshRunnable = new DelayedFinishRunnable(this);

    private void requestProfile() {
        RoomInfoRequest request = new RoomInfoRequest();
        request.room = roomJid;
        backgroundBus.post(request);
        // The status text shows loading until a FetchParticipantEvent for this room replaces it.
        emptyView.setText(R.string.loading);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contact:
                Intent i = new Intent(this, MUChatActivity.class);
                i.putExtra("bareJID", roomJid.toString());
                startActivity(i);
                this.finish();
                break;
        }
    }

    @Override
    public boolean shouldInterceptTouch() {

        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posts a new request on every start, including when the user returns from another screen.
        requestProfile();
    }

    void exitToBackUrl() {

        String backUrl = this.getIntent().getStringExtra("backUrl");
        try {
            // A missing backUrl or the literal "back" just closes the screen. Any other value is
            // parsed as an intent URI and started first.
            if (TextUtils.isEmpty(backUrl) || TextUtils.equals(backUrl, "back")) {
                this.finish();
                this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

            } else {

                Intent intent = Intent.parseUri(backUrl, 0);
                startActivity(intent);
                this.finish();
                this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.finish();
            this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int arg0, Bundle arg1) {
        // Member rows come from the member URI with the room JID appended as its last path
        // segment.
        return new ContactCursorLoader(this, Uri.withAppendedPath(MucMemberJidsUri.CONTENT_URI, roomJid.toString()), null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader arg0, Object data) {
        onProfileLoaded(arg0, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader arg0) {
        if (membersAdapter != null) {
            membersAdapter.setCursor(null);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Each grid item is the member's JID string, which is passed on as the profile's bareJID.
        String member = (String) this.membersAdapter.getItem(position);
        Intent i = new Intent(this, ProfileActivity.class);
        i.putExtra("bareJID", member);
        startActivity(i);
    }

}
