/*
 * Handles image messages of type image/url, both for display and for sending shared images.
 * handleShareIntent takes the stream Uri of an incoming share and hands it to sendImage, which
 * posts an ImageSendTask on the background bus instead of sending inline. bindView sets the
 * thumbnail size and id, shows a progress indicator only for state 5, and saves the row position
 * on the content view. onClick later reads that row back to open PhotoGalleryActivity at the
 * image's id.
 */
package com.dalsalix.xmpp.controllers.message.plugin.picture;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsalix.xmpp.MessageListFragment;
import com.dalsalix.xmpp.PhotoGalleryActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.ImageSendTask;
import com.dalsalix.xmpp.controllers.message.MessageFragment;
import com.dalsalix.xmpp.views.ImageThumbnailView;
import com.dalsalix.xmpp.views.ProgressLayout;

import unnamed.BareJid;
import unnamed.MessageBubblePlugin;
import unnamed.MessageType;
import unnamed.ShareIntentHandler;

public class PictureMessageFragment extends MessageFragment implements MessageBubblePlugin, ShareIntentHandler {

    @Override
    public String getMessageType() {
        return "image/url";
    }

    @Override
    public View createView(Cursor cursor, int type) {
        View view = null;
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        if (type == 0) {
            view = layoutInflater.inflate(R.layout.chat_message_picture_left, null);
        } else if (type == 1) {
            view = layoutInflater.inflate(R.layout.chat_message_picture_right, null);
        }

        return view;
    }

    /**
     * This is the MIME pattern reported through ShareIntentHandler. It differs from the image/url
     * message type used for stored and sent messages.
     */
    @Override
    public String getMimeType() {
        return "image/*";
    }

    /**
     * Fills an ImageSendTask and posts it to backgroundBus, so no sending work runs inside this
     * call. The task's mimeType uses the same image/url tag that getMessageType returns.
     */
    private void sendImage(Uri uri, BareJid sessionJID, MessageType messageType) {
        ImageSendTask task = new ImageSendTask();
        task.mimeType = "image/url";
        task.uri = uri;
        task.peer = sessionJID;
        task.messageType = messageType;
        this.backgroundBus.post(task);
    }

    @Override
    public void handleShareIntent(Intent intent, BareJid sessionJID, boolean isGroupChat) {
        // A share without EXTRA_STREAM sends nothing. A true group-chat flag maps to
        // MessageType.groupchat, and false maps to chat.
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (uri != null) {
            sendImage(uri, sessionJID, isGroupChat ? MessageType.groupchat : MessageType.chat);
        }
    }

    /**
     * Uses the same title and resend rule as the other plugins: state 4 or 6 selects the resend
     * item array. Unlike the text and card menus, this one shows the full array for every
     * direction.
     */
    @Override
    protected void showMessageMenu(Cursor cursor, BareJid sessionJID, int messageId) {
        if (cursor != null) {
            boolean isGroupChat = MessageType.valueOf(cursor.getString(
                    cursor.getColumnIndex("message_type"))) == MessageType.groupchat;
            String title = this.peerInfoCenter.getDisplayName(sessionJID, isGroupChat);

            int state = cursor.getInt(cursor.getColumnIndex("state"));
            boolean resendable = state == 4 || state == 6;
            int resID = resendable ? R.array.message_picture_items_with_resend : R.array.message_picture_items;

            String[] items = getActivity().getResources().getStringArray(resID);

            AlertDialog dlg = new AlertDialog.Builder(getActivity()).setTitle(title)
                    .setItems(items, new PictureMenuListener(this, messageId, sessionJID))
                    .create();
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();
        }
    }

    @Override
    public void bindView(View view, Cursor cursor, int direction) {
        super.bindPeerInfo(view, cursor, direction);

        ImageThumbnailView iv = (ImageThumbnailView) view.findViewById(R.id.image);
        if (iv != null) {
            // Clears any bitmap the view already holds before the new size and id are set.
            iv.setImageBitmap(null);

            // text6 holds the size as width,height. For example, "640,480" gives setImageSize(640,
            // 480). A value without a comma throws on parts[1], and non-numeric parts throw
            // NumberFormatException.
            String str = cursor.getString(cursor.getColumnIndex("text6"));
            if (!TextUtils.isEmpty(str)) {
                String[] parts = str.split(",");
                iv.setImageSize(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            }
            iv.setImageId(cursor.getInt(cursor.getColumnIndex("_id")));

            ProgressLayout pl = (ProgressLayout) view.findViewById(R.id.progress_container);
            if (pl != null) {
                // progress is shown only while the message is in state 5
                if (cursor.getInt(cursor.getColumnIndex("state")) == 5) {
                    // Binds the layout to the message's stanza id, using a format whose first
                    // integer argument becomes the number; for example, 42 is shown as 42％.
                    pl.bind(cursor.getString(cursor.getColumnIndex("stanza_id")), "%1$d％");
                    pl.show();
                } else {
                    pl.hide();
                }
            }

            View v = view.findViewById(R.id.content);
            v.setTag(R.id.position, cursor.getPosition());
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }
    }

    /**
     * Reads the tapped row again through the list fragment's adapter, using the saved position. It
     * then opens PhotoGalleryActivity with the row's session_bare_jid and its _id as a long. If
     * R.id.list holds no MessageListFragment, nothing opens.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.content) {
            Cursor cursor = null;
            Fragment f = getFragmentManager().findFragmentById(R.id.list);
            if (f instanceof MessageListFragment) {
                MessageListFragment listFragment = (MessageListFragment) f;

                int postion = (Integer) view.getTag(R.id.position);
                cursor = (Cursor) listFragment.getAdapter().getItem(postion);
            }

            if (cursor != null) {
                Intent intent = new Intent(getActivity(), PhotoGalleryActivity.class);
                intent.putExtra("bareJID",
                        cursor.getString(cursor.getColumnIndex("session_bare_jid")));
                intent.putExtra("id",
                        cursor.getLong(cursor.getColumnIndex("_id")));
                startActivity(intent);
            }
        }
    }
}
