/*
 * Renders video chat messages in a message list: createView inflates a left or right bubble by
 * direction, and bindView fills it with a 480x640 thumbnail taken from the video URL. bindView
 * stores the message on the image view as a tag, which the click handlers read back. A tap opens
 * VideoPlayActivity with the video's URL, timestamp and file name, and a long press shows a menu
 * that offers sharing. Both handlers act only when the fragment in the list container is a
 * MessageListFragment.
 */
package com.dalsalix.messenger.message.frag;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.messenger.message.sendpanel.video.VideoPlayActivity;
import com.dalsalix.messenger.views.ChatImageView;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatMessage;
import unnamed.ListDialog;

public class VideoMessageFragment extends MessageFragment implements MessageRenderer {

	/**
	 * Fixed thumbnail size; the width and height must match the w/480/h/640 in the frame query
	 * bindView appends.
	 */
	private Point getThumbnailSize() {
		Point point = new Point();
		point.x = 480;
		point.y = 640;
		return point;
	}

	@Override
	public View createView(ChatMessage m, int dirction) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View v = null;
		// Direction 1 gives the left layout and 2 the right; any other value returns null.
		if (dirction == 1) {
			v = inflater.inflate(R.layout.chat_message_video_left, null);
		} else if (dirction == 2) {
			v = inflater.inflate(R.layout.chat_message_video_right, null);
		}
		return v;
	}

	@Override
	public String getType() {
		return "video/mp4";
	}

	@Override
	public void bindView(View v, final ChatMessage message, int dirction) {

		// Binds the common parts of the message view before the video-specific image.
		super.bindPeerView(v, message, dirction);

		ChatImageView imageView = (ChatImageView) v.findViewById(R.id.image);
		ImageView iv_loading = (ImageView) v.findViewById(R.id.iv_loading);
		Point point = getThumbnailSize();
		imageView.setImageSize(point.x, point.y);
		// Network URLs get a frame-capture query appended to load a thumbnail
		if(URLUtil.isNetworkUrl(message.getVideo().getVideourl())){
			// For example, a network URL ending in clip.mp4 becomes
			// clip.mp4?vframe/png/offset/1/w/480/h/640, while a local path is passed unchanged.
			String thumbUrl = String.format("%s%s",message.getVideo().getVideourl(),"?vframe/png/offset/1/w/480/h/640");
			imageView.setVideoImageUrl(thumbUrl, message, iv_loading);
		} else {
			imageView.setVideoImageUrl(message.getVideo().getVideourl(), message, iv_loading);
		}
		
		// The packet tag is read back by onClick and onLongClick to find which message was
		// touched.
		imageView.setTag(R.id.position, message.position);
		imageView.setTag(R.id.packet, message);

		imageView.setOnClickListener(this);
		imageView.setOnLongClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.image:
			if (getFragmentManager().findFragmentById(R.id.list) instanceof MessageListFragment) {
				ChatMessage m = (ChatMessage) v.getTag(R.id.packet);
				Intent i = new Intent(getActivity(), VideoPlayActivity.class);
				i.putExtra("url", m.getVideo().getVideourl());
				i.putExtra("timestamp", m.packetBuilder.getSrccts());
				i.putExtra("fileName", m.fileName);
				getActivity().startActivity(i);
			}
			break;
		}
	}

	@Override
	public boolean onLongClick(View v) {
		// Avatar long presses go to the superclass handler instead of the menu below.
		if (v.getId() == R.id.avatar) {
			return super.onLongClick(v);
		}
		switch (v.getId()) {
		case R.id.image:
			if (getFragmentManager().findFragmentById(R.id.list) instanceof MessageListFragment) {
				final ChatMessage message = (ChatMessage) v.getTag(R.id.packet);
				String[] items = getActivity().getResources().getStringArray(R.array.message_text_items);
				List<String> messageItems = new ArrayList<String>();
				// Video messages cannot be copied, so that item is left out
				for (String item : items) {
					if (!item.equals("复制消息")) {
						messageItems.add(item);
					}
				}
				// The array size fits exactly when one item was filtered out.
				items = (String[])messageItems.toArray(new String[items.length -1]);
				ListDialog dlg = new ListDialog(getActivity(), R.style.msgDialog);
				dlg.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Only the first remaining item is acted on, and it shares the message.
						switch (which) {
						case 0:
							shareMessage(message);
							break;
						}
					}
				});
				dlg.show();
			}
			break;
		}
		// The long press is consumed even when no menu is shown.
		return true;
	}

}
