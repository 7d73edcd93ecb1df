/*
 * Message bubble plugin for big smiley messages, registered under the plugin type "image/emotion".
 * newView inflates a left layout for incoming rows and a right layout for outgoing ones. bindView
 * first fills in sender info through the base class. It then shows the smiley from bundled
 * resources when its category and name are known locally, and otherwise loads it over HTTP. A long
 * press on the content leads to showMessageMenu, which offers file-message actions in a dialog.
 */
package com.dalsalix.xmpp.controllers.message.plugin.bigsmiley;

import android.app.AlertDialog;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.MessageFragment;
import com.dalsalix.xmpp.controllers.message.sendpanel.BigSmileysCenter;
import com.squareup.picasso.Picasso;

import java.util.List;

import roboguice.RoboGuice;

import unnamed.BareJid;
import unnamed.MessageBubblePlugin;
import unnamed.MessageType;

public class BigSmileyMessageFragment extends MessageFragment implements MessageBubblePlugin {

    @Override
    public View newView(Cursor cursor, int position) {
    	View view = null;
    	final LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Position 0 gives the incoming layout and 1 the outgoing one; any other value returns
        // null.
        if (position == 0) {
        	view = inflater.inflate(R.layout.chat_message_big_smiley_left, null);
        } else if (position == 1) {
        	view = inflater.inflate(R.layout.chat_message_big_smiley_right, null);
        }
        return view;
    }


	/**
	 * Hides and clears the view before loading and cancels any earlier request on the same view,
	 * so a reused row does not show a previous image. Errors fall back to the default smiley
	 * drawable. SmileyLoadCallback receives both this fragment and the view.
	 */
	private void loadSmileyImage(ImageView smiley, String url) {
		smiley.setVisibility(View.GONE);
		smiley.setImageBitmap(null);

		Picasso picasso = RoboGuice.getInjector(getActivity()).getInstance(Picasso.class);
        picasso.cancelRequest(smiley);
        
        picasso.load(url)
        	   .error(R.drawable.ic_default_smiley)
        	   .noFade()
               .into(smiley, new SmileyLoadCallback(this, smiley));
	}

	@Override
	protected void showMessageMenu(Cursor cursor, BareJid sessionJid, int position) {
		if (cursor != null) {
			final boolean isGroupChat = MessageType.valueOf(cursor.getString(cursor.getColumnIndex("message_type"))) == MessageType.groupchat;
			final String title = peerInfoCenter.getDisplayName(sessionJid, isGroupChat);
			final int state = cursor.getInt(cursor.getColumnIndex("state"));
			// states 4 and 6 get the menu with the resend item
			boolean isFailed = (state == 4
									|| state == 6);
			int menuRes = isFailed ? R.array.message_file_items_with_resend : R.array.message_file_items;
			String[] items = getActivity().getResources().getStringArray(menuRes);
			final int direction = cursor.getInt(cursor.getColumnIndex("direction"));
			// direction 0 leaves out the last menu item
			if (direction == 0) {
				// Copying the first length-1 entries drops the last one; for example, a four-item
				// array becomes its first three.
				String[] menuItems = new String[items.length - 1];
				System.arraycopy(items, 0, menuItems, 0, menuItems.length);
				items = menuItems;
			}

			// Item clicks go to MessageMenuListener with the row position and session JID. A touch
			// outside the dialog dismisses it.
			final AlertDialog dialog = new AlertDialog.Builder(getActivity())
					.setTitle(title)
					.setItems(items, new MessageMenuListener(this, position, sessionJid))
					.create();
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
		}
	}


	@Override
	public void bindView(View view, Cursor cursor, int position) {
		bindPeerInfo(view, cursor, position);
		final String category = cursor.getString(cursor.getColumnIndex("text2"));
		final String name = cursor.getString(cursor.getColumnIndex("text1"));
		final BigSmileysCenter smileysCenter = RoboGuice.getInjector(getActivity()).getInstance(BigSmileysCenter.class);
		final List<String> categories = smileysCenter.getCategories();
		final ImageView smiley = (ImageView) view.findViewById(R.id.smiley);
		boolean localExists = false;
		// The bundled image is used only when the category is known and the name's index lies
		// inside the resource id list. For example, a name at index 2 with three resIds shows
		// resIds.get(2).
		if (categories.contains(category)) {
			final List<String> names = smileysCenter.getNames(category);
			final List<Integer> resIds = smileysCenter.getResIds(category);
			int index = names.indexOf(name);
			if (index > -1 && index < resIds.size()) {
				// Cancelling any pending network load stops a late download from replacing the
				// bundled image in a reused row.
				RoboGuice.getInjector(getActivity()).getInstance(Picasso.class).cancelRequest(smiley);
				smiley.setVisibility(View.VISIBLE);
				smiley.setImageResource(resIds.get(index));
				localExists = true;
			}
		}
		if (!localExists) {
			// Category and name are URL-encoded as separate path segments of the remote smiley
			// address.
			loadSmileyImage(smiley, "http://smileys.example/emotion/" + Uri.encode(category) + "/" + Uri.encode(name));
		}
		final View content = view.findViewById(R.id.content);
		// Stores the cursor's own row position, which onLongClick later uses to fetch this row
		// back from the list adapter.
		content.setTag(R.id.position, cursor.getPosition());
		content.setOnClickListener(this);
		content.setOnLongClickListener(this);
	}

	@Override
	public String getPluginType() {
		return "image/emotion";
	}


}
