/*
 * Renders emoticon messages as an image, on top of the plain-text fragment's row handling.
 * createView picks a left or right layout by direction. bindView reuses the inherited peer binding
 * and loads the emoticon image. It then tags the content view with the message and its position so
 * this fragment's click handlers can read them back.
 */
package com.dalsalix.messenger.message.frag;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.messenger.utils.emoji.EmojiSmileyParser;
import com.dalsalix.xmpp.R;

import unnamed.ChatMessage;
import unnamed.ImageLoader2;

public class EmoticonMessageFragment extends PlainTextMessageFragment implements MessageRenderer{

	@Override
	public View createView(ChatMessage msg, int direction) {
		View view = null;
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		// Direction 1 gives the left layout and 2 the right; any other value returns null.
		if(direction == 1) {
			view = inflater.inflate(R.layout.chat_message_emoticon_left, null);
		} else if(direction == 2) {
			view = inflater.inflate(R.layout.chat_message_emoticon_right, null);
		}
		return view;
	}

	@Override
	public String getType() {
		return "text/emoticon";
	}

	@Override
	public void bindView(View v, ChatMessage msg, int direction) {
		super.bindPeerView(v, msg, direction);
		ImageView avatarView = (ImageView) v.findViewById(R.id.content);
		PIMEMessage.BodyEMOTICON emoticon = msg.getEmoticonBody();
		if (avatarView != null) {
			// Image source order: a bundled smiley resource matched by name, else the emoticon URL
			// through ImageLoader2, else a loading placeholder. A resource id of zero means no
			// bundled match.
			int smiRes = EmojiSmileyParser.getInstance(getActivity()).getSmileyResID(emoticon.getEmoticonName());
			if (smiRes != 0) {
				avatarView.setImageResource(smiRes);
			} else if (!TextUtils.isEmpty(emoticon.getEmoticonUrl())) {
				ImageLoader2.getInstance().displayImage(msg.getEmoticonBody().getEmoticonUrl(), avatarView);
			} else {
				avatarView.setImageResource(R.drawable.bg_message_picture_loading);
			}
		}
		View contentView = v.findViewById(R.id.content);
		contentView.setTag(R.id.position, msg.position);
		contentView.setTag(R.id.packet, msg);
		contentView.setOnLongClickListener(this);
		contentView.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if(v.getId() == R.id.content) {
		}
	}
	
}
