/*
 * Displays and opens simple rich-text cards of type richtext/simple. Each card has a title
 * (text1), a picture URL (text2), a summary (text3), a link (text4) and, for direction 0, a read
 * marker (text6). bindView fills the bubble and tags it with the row position. onClick reads that
 * row back, routes the link through openLink to InvitesAct or WebViewActivity, and then posts a
 * RichCardTask with the stanza id on the background bus. showMessageMenu builds the dialog whose
 * choices go to RichCardMenuListener.
 */
package com.dalsalix.xmpp.controllers.message.plugin.richcard;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.utils.ImageLoader.IMEPicOptions;
import com.dalsalix.messenger.utils.ImageLoader.ImageLoader;
import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.messenger.ui.invites.InvitesAct;
import com.dalsalix.messenger.message.frag.MessageFragment;
import com.dalsalix.xmpp.controllers.message.RichCardTask;
import com.dalsalix.xmpp.utils.StringUtils2;

import unnamed.BareJid;
import unnamed.MessageBubblePlugin;
import unnamed.MessageType;
import com.dalsalix.messenger.ui.webact.WebViewActivity;

public class RichCardMessageFragment extends MessageFragment implements MessageBubblePlugin {
    /**
     * openLink compares the normalized link against this prefix. Links under it open the web view
     * with a fixed title instead of an empty one.
     */
    private String historyUrl = "http://pre-member.vendor.example/istudent/myApplyNewClassHistory.do?";

    @Override
    public String getMessageType() {
        return "richtext/simple";
    }

    @Override
    public View createView(Cursor cursor, int type) {
        View view = null;
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        if (type == 0) {
            view = layoutInflater.inflate(R.layout.chat_message_richcard_left, null);
        } else if (type == 1) {
            view = layoutInflater.inflate(R.layout.chat_message_richcard_right, null);
        }

        return view;
    }

    /**
     * State 4 or 6 selects the resend items, and direction 0 drops the last entry, so for example
     * four items become three. The third argument goes straight to RichCardMenuListener together
     * with the session JID.
     */
    @Override
    public void showMessageMenu(Cursor cursor, BareJid sessionJID, int position) {
        if (cursor != null) {
            boolean isGroupChat = MessageType.valueOf(cursor.getString(
                    cursor.getColumnIndex("message_type"))) == MessageType.groupchat;
            int state = cursor.getInt(cursor.getColumnIndex("state"));
            boolean resendable = state == 4 || state == 6;
            int resID;

            int direction  =  cursor.getInt(cursor.getColumnIndex("direction"));
            String title = this.peerInfoCenter.getDisplayName(sessionJID, isGroupChat);

            resID = resendable ? R.array.message_richcard_items_with_resend : R.array.message_richcard_items;

            String[] items = getActivity().getResources().getStringArray(resID);
            // messages with direction 0 get the menu without its last item
            if (direction == 0) {
                String[] subItems = new String[items.length - 1];
                System.arraycopy(items, 0, subItems, 0, subItems.length);
                items = subItems;
            }

            AlertDialog dlg = new AlertDialog.Builder(getActivity()).setTitle(title)
                    .setItems(items, new RichCardMenuListener(this, position, sessionJID))
                    .create();
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();
        }
    }

    /**
     * A null URL does nothing. A raw URL that contains the given host part and ends in
     * friendrequest.html opens InvitesAct. Any other URL goes through StringUtils2.normalize
     * before the history-prefix test, so that test sees the normalized form while the invite test
     * sees the raw one.
     */
    protected void openLink(String title, String url, long id) {
        if (url != null) {
            if (url.contains("vendor.example") && url.endsWith("friendrequest.html")) {
                Intent intent = new Intent(getActivity(), InvitesAct.class);
                startActivity(intent);
            } else {
                url = StringUtils2.normalize(url);
                if (url.startsWith(historyUrl)) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "调转班级群");
                    intent.putExtra("link_url", url);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("link_url", url);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void bindView(View view, Cursor cursor, int direction) {
        super.bindPeerInfo(view, cursor, direction);

        String title = cursor.getString(cursor.getColumnIndex("text1"));
        if (!TextUtils.isEmpty(title)) {
            TextView tv = (TextView) view.findViewById(R.id.title);
            tv.setText(title);
        }

        // The summary is set only when text3 is non-empty, so an empty value leaves whatever the
        // view already held. Direction 0 parses it as HTML and also updates the unread marker.
        // Direction 1 shows the raw string, markup included.
        String content = cursor.getString(cursor.getColumnIndex("text3"));
        if (!TextUtils.isEmpty(content)) {
            if (direction == 0) {
                TextView tv = (TextView) view.findViewById(R.id.summary);
                tv.setText(Html.fromHtml(content));

                ImageView readLabel = (ImageView) view.findViewById(R.id.iv_unread);
                String readStatus = cursor.getString(cursor.getColumnIndex("text6"));
                // Only the exact string "unread" shows the marker; null or any other value hides
                // it. The marker is updated only when text3 is non-empty.
                if (TextUtils.equals(readStatus, "unread")) {
                    readLabel.setVisibility(View.VISIBLE);
                } else {
                    readLabel.setVisibility(View.GONE);
                }

            } else if (direction == 1) {
                TextView tv = (TextView) view.findViewById(R.id.summary);
                tv.setText(content);
            }
        }

        String picUrl = cursor.getString(cursor.getColumnIndex("text2"));
        if (!TextUtils.isEmpty(picUrl)) {
            // The default link picture is used both while the image loads and when the load fails.
            // With an empty text2, the ImageView is left as it is.
            IMEPicOptions options = new IMEPicOptions.Builder()
                    .placeholder(R.drawable.ic_link_default_picture)
                    .error(R.drawable.ic_link_default_picture)
                    .build();

            ImageLoader.getInstance().displayImage(picUrl, (ImageView) view.findViewById(R.id.picture), options);
        }

        View v = view.findViewById(R.id.content);
        v.setTag(R.id.position, cursor.getPosition());
        v.setOnClickListener(this);
        v.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.content) {
            Cursor cursor = null;
            Fragment f = getFragmentManager().findFragmentById(R.id.list);
            if (f instanceof MessageListFragment) {
                MessageListFragment listFragment = (MessageListFragment) f;

                // The row is fetched again using the position tag set in bindView. If R.id.list
                // holds no MessageListFragment, neither the link nor the task happens.
                int position = (Integer) view.getTag(R.id.position);
                cursor = (Cursor) listFragment.getAdapter().getItem(position);
            }

            if (cursor != null) {
                String title = cursor.getString(cursor.getColumnIndex("text1"));
                String url = cursor.getString(cursor.getColumnIndex("text4"));
                long id = cursor.getLong(cursor.getColumnIndex("_id"));

                // The link is opened first and the RichCardTask is posted afterwards, whether or
                // not text4 held a URL. The task carries only a fixed source tag and the row's
                // stanza_id.
                openLink(title, url, id);

                RichCardTask richCardTask = new RichCardTask();
                richCardTask.source = "RichCardMessage";
                richCardTask.stanzaId = cursor.getString(cursor.getColumnIndex("stanza_id"));
                this.backgroundBus.post(richCardTask);
            }
        }
    }
}
