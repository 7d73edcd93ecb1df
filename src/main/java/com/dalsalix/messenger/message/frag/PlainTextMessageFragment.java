/*
 * Renders plain text messages as the text followed by the packet's creation time in parentheses,
 * on a left or right layout chosen by direction 1 or 2.
 */
package com.dalsalix.messenger.message.frag;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.messenger.utils.DateTimeUtilC;
import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.xmpp.R;

import unnamed.ChatMessage;

public class PlainTextMessageFragment extends MessageFragment implements MessageRenderer {
	
	@Override
	public View createView(ChatMessage message, int direction) {
		View view = null;
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		if (direction == 1) {
			view = inflater.inflate(R.layout.chat_message_text_left, null);
		} else if (direction == 2) {
			view = inflater.inflate(R.layout.chat_message_text_right, null);
		}
		return view;
	}
	
	@Override
	public String getType() {
		return "text/plain";
	}

	@Override
	public void bindView(View view, ChatMessage message, int direction) {
		super.bindPeerView(view, message, direction);
		TextView tv = (TextView) view.findViewById(R.id.content);
		// For example, body "hi" shows as "hi(" plus the formatted cts plus ")", with no space
		// before the parenthesis.
		tv.setText(message.getTextBody().getText() + "("+ DateTimeUtilC.getTimeYYYYMMDDHHmmss(message.packetBuilder.getCts())+")");
	}
}
