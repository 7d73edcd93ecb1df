/*
 * Renders "text/markup" messages. bindView unescapes the text body, parses it into styled text
 * with MarkupParser, shows it in the content LinkTextView with link taps enabled, and stores the
 * message on that view. A long press on the content opens a ListDialog over
 * R.array.message_text_items whose first item copies the text and whose second shares the message.
 * The long press only does this when the list fragment is a MessageListFragment.
 */
package com.dalsalix.messenger.message.frag;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.utils.EscapeUnescape;
import com.dalsalix.xmpp.views.LinkTextView;
import com.dalsalix.xmpp.R;

import unnamed.ChatMessage;
import unnamed.ListDialog;
import unnamed.MarkupParser;

public class MarkupMessageFragment extends PlainTextMessageFragment {

	@Override
	public String getType() {
		return "text/markup";
	}

	@Override
    public void bindView(View view, final ChatMessage message, int direction) {
		super.bindPeerView(view, message, direction);
	    LinkTextView tv = (LinkTextView) view.findViewById(R.id.content);
	    final String text = EscapeUnescape.unescape(message.getTextBody().getText());
		tv.setText(new MarkupParser(this.getActivity()).parse(text));
        // Without LinkMovementMethod, links in the parsed spans render but do not respond to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance()); 
	    tv.setTag(R.id.packet, message);
	    tv.setOnLongClickListener(this);
    }
	
	@Override
	public boolean onLongClick(View v) {
		// The superclass handles an avatar long press (the group mention) and the content menu.
		// Its result is ignored because this method always returns true, so a long press never
		// falls through to a click.
		super.onLongClick(v);
		if (v.getId() == R.id.content) {
			FragmentManager fm = getFragmentManager();
			Fragment listfrag = fm.findFragmentById(R.id.list);
			if (listfrag instanceof MessageListFragment) {
				final ChatMessage message = (ChatMessage) v.getTag(R.id.packet);
				String[] items = getActivity().getResources().getStringArray(R.array.message_text_items);
				ListDialog dialog = new ListDialog(getActivity(), R.style.msgDialog);
				dialog.setItems(items, new DialogInterface.OnClickListener() {
		              public void onClick(DialogInterface dialog, int which) {
		                  switch (which) {
		                  case 0: //复制消息
		                	  ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		                	  // The copied text is unescaped but not markup-parsed, so the
		                	  // clipboard gets the source text rather than the rendered spans.
		                	  clipboard.setText(EscapeUnescape.unescape(message.getTextBody().getText()));
		                	  break;
		                  case 1: //分享
		                	  shareMessage(message);
		                	  break;
		                  }
		              }
				});
				dialog.show();
			}			
		}
		return true;
	}
}
