/*
 * Shows one conversation's messages in a pull-to-refresh list, fed by a cursor loader over the
 * message session URI for the current bare JID. The loader starts once the activity exists and
 * restarts whenever setBareJid changes the peer. Each finished load goes through onCursorLoaded,
 * which swaps the cursor into the adapter and decides where to scroll. Opening the conversation
 * also zeroes that contact's unread count. The refresh runnable and handler, the pull-refresh
 * callback and the touch listener are helper classes that receive this fragment.
 */
package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalix.xmpp.controllers.message.AggregateMessageFragment;
import com.dalsalix.xmpp.controllers.message.AggregateMessageShowing;
import com.dalsalix.xmpp.providers.ContactsUri;
import com.dalsalix.xmpp.providers.MessagesUri;
import com.dalsalix.xmpp.utils.MessageHandler;
import com.dalsalix.xmpp.views.PullRefreshListView;

import roboguice.inject.InjectView;

import unnamed.ContactCursorLoader;
import com.google.inject.Inject;
import unnamed.PeerInfoCenter;
import unnamed.XmppConnection;

/**
 * LoaderCallbacks is used as a raw type, so onLoadFinished receives an Object and casts it to
 * Cursor before delegating.
 */
public class MessageListFragment extends BaseFragment implements LoaderManager.LoaderCallbacks {

    @InjectView(R.id.message_listview)
    PullRefreshListView messageListView;
    @Inject
    private XmppConnection xmpp;
    @Inject
    PeerInfoCenter peerInfoCenter;
    @Inject
    AggregateMessageFragment aggregateMessageFragment;
    @Inject
    AggregateMessageShowing aggregateMessageShowing;
    @Inject
    BackgroundBus backgroundBus;

    /**
     * The peer whose session is shown. It is read from the "BareJID" argument in onCreate and used
     * for both the loader URI and the unread reset.
     */
    String bareJid;
    ActivityListener activityListener;
    private MessageListAdapter adapter;
    /**
     * Set from the first row of the latest non-empty load.
     */
    String firstStanzaId = null;
    String firstXmid = null;
    /**
     * Set from the adapter's old first and last rows just before the swap, so onCursorLoaded can
     * compare them with the new data.
     */
    String firstItemStanzaId;
    private String lastStanzaId;

    private MessageHandler handler = new RefreshHandler(this,getActivity());

    Runnable refreshTask = new RefreshRunnable(this);

    /**
     * The JID is also written into the arguments, so onCreate reads the same peer after the
     * fragment is re-created. restartLoader drops the old query so the list switches to the new
     * session.
     */
    public void setBareJid(String paramString) {
        this.bareJid = paramString;
        getArguments().putString("BareJID", this.bareJid);
        getLoaderManager().restartLoader(0, null, this);
    }

    /**
     * The handler gets message 0 after 5000 ms whether or not the refresh task has finished by
     * then.
     */
    final void startRefreshing() {
        XmppApplication.executor.execute(refreshTask);
        handler.sendEmptyMessageDelayed(0, 5000);
    }

    public MessageListAdapter getAdapter() {
        return this.adapter;
    }

    public PullRefreshListView getListView() {
        return messageListView;
    }

    private void showNotice(MessageViewHolder holder, String text) {
        holder.noticeView.setVisibility(View.VISIBLE);
        holder.noticeView.setText(text);
        holder.contentView.setVisibility(View.GONE);
    }

    /**
     * Compares the first and last stanza ids before and after the swap to tell three cases apart:
     * the first load, new rows at the end, and rows added at the top. An empty result is swapped
     * in directly, replacing the adapter's old cursor.
     */
    public void onCursorLoaded(Loader<Cursor> loader, Cursor data) {
        if (data.moveToFirst()) {
            String currentFirst = null;
            if (data.moveToFirst()) {
                firstStanzaId = data.getString(data.getColumnIndex("stanza_id"));
                firstXmid = data.getString(data.getColumnIndex("xmid"));
                currentFirst = data.getString(data.getColumnIndex("stanza_id"));
            }
            String currentLast = null;
            if (data.moveToLast()) {
                currentLast = data.getString(data.getColumnIndex("stanza_id"));
            }

            // These reads must happen before swapCursor, because after the swap the adapter only
            // holds the new cursor.
            Cursor self = (Cursor) adapter.getItem(0);
            if (self != null && self.moveToFirst()) {
                firstItemStanzaId = self.getString(self.getColumnIndex("stanza_id"));
            }
            self = (Cursor) adapter.getItem(adapter.getCount() - 1);
            if (self != null && self.moveToLast()) {
                lastStanzaId = self.getString(self.getColumnIndex("stanza_id"));
            }

            // The old row count decides the case. Zero means a first load, so the list jumps to
            // the newest row, which is last because rows are sorted by timestamp ascending.
            int suggestIndex = adapter.getCount();
            adapter.swapCursor(data);
            if (suggestIndex == 0) {
                messageListView.setSelection(adapter.getCount() - 1);
            } else if (currentFirst.equals(firstItemStanzaId)) {
                if (!currentLast.equals(lastStanzaId)) {
                    if ((data.moveToLast() ? data.getInt(data.getColumnIndex("direction")) : -1) == 1) {
                        messageListView.setSelection(adapter.getCount() - 1);
                    }
                }
            } else if (data.getCount() > 50) {
                messageListView.setSelection(50);
            }
        } else {
            adapter.swapCursor(data);
        }
    }

    /**
     * Sets the count column to 0 on the contacts row whose bare_jid matches. It uses the
     * application's content resolver, so it does not depend on the activity.
     */
    private void clearUnreadCount() {
        ContentValues values = new ContentValues();
        values.put("count", 0);
        XmppApplication.instance.getContentResolver().update(ContactsUri.CONTENT_URI, values, "bare_jid=?", new String[]{bareJid});
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With id 0, initLoader reuses an existing loader. The unread reset runs each time the
        // activity is created.
        getLoaderManager().initLoader(0, null, this);
        clearUnreadCount();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is kept only when the host implements ActivityListener and is cleared again
        // in onDetach.
        if (activity instanceof ActivityListener) {
            activityListener = (ActivityListener) activity;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bareJid = getArguments().getString("BareJID");
    }

    @Override
    public Loader<Cursor> onCreateLoader(int paramInt, Bundle paramBundle) {
        String[] projection = {"_id", "stanza_id", "from_bare_jid", "from_resource", "to_bare_jid", "session_bare_jid", "direction", "state", "message_type", "body_type", "timestamp", "xmid", "subject", "text1", "text2", "text3", "text4", "text5", "text6", "sourceType", "unread_count"};
        // Sorting by timestamp and then _id keeps rows with equal timestamps in a stable order.
        return new ContactCursorLoader(getActivity(), Uri.withAppendedPath(MessagesUri.SESSION_URI, this.bareJid), projection, null, null, "timestamp,_id");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_list, null);
    }


    @Override
    public void onDetach() {
        activityListener = null;
        super.onDetach();
    }


    @Override
    public void onLoadFinished(Loader loader, Object paramObject) {
        onCursorLoaded(loader, (Cursor) paramObject);
    }


    @Override
    public void onLoaderReset(Loader paramLoader) {
        // Releases the cursor reference so the adapter stops reading a cursor the loader is about
        // to close.
        this.adapter.swapCursor(null);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with no cursor until the first load. Only the top pull-refresh is
        // enabled; load-more at the bottom is off.
        this.adapter = new MessageListAdapter(this, getActivity(), null, false);
        this.messageListView.setAdapter(this.adapter);
        this.messageListView.setCanRefresh(true);
        this.messageListView.setCanLoadMore(false);
        this.messageListView.setPullRefreshListener(new PullRefreshCallback(this));
        this.messageListView.setOnTouchListener(new ListTouchListener(this));
    }

}
