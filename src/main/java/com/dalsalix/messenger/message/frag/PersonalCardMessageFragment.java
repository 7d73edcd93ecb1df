/*
 * Renders personal contact cards that show a name and an account derived from the card's jid.
 * Tapping the card opens ProfileAct for that jid, and a long press offers a reduced message menu
 * whose first entry shares the message. bindView attaches the message tag and both listeners only
 * when the card's jid is non-empty, so a card without one does not respond to taps. The handlers
 * read the message back from the R.id.packet tag.
 */
package com.dalsalix.messenger.message.frag;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.widget.PersonalCardInfoLayout;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.ChatMessage;
import unnamed.HexUtil;
import unnamed.ListDialog;

public class PersonalCardMessageFragment extends MessageFragment implements MessageRenderer {

	@Override
	public View createView(ChatMessage message, int direction) {
		View view = null;
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		// Direction 1 or 2 picks the left or right layout; any other value returns null.
		if (direction == 1) {
			view = inflater.inflate(R.layout.chat_message_personal_card_left, null);
		} else if (direction == 2) {
			view = inflater.inflate(R.layout.chat_message_personal_card_right, null);
		}
		return view;
	}
	
	@Override
	public String getType() {
		return "card/personal";
	}
	
	@Override
	public void bindView(View view, ChatMessage message, int direction) {
		super.bindPeerView(view, message, direction);
		PersonalCardInfoLayout personalCardLayout = (PersonalCardInfoLayout) view.findViewById(R.id.content);
		String jid = message.getCardBody().getJid();
		if (!TextUtils.isEmpty(jid)) {
			personalCardLayout.setJid(jid, false);
			personalCardLayout.setTag(R.id.packet, message);
			personalCardLayout.setOnClickListener(this);
			personalCardLayout.setOnLongClickListener(this);
		}

		// 姓名
		String name = message.getCardBody().getName();
		TextView tv_name = (TextView) view.findViewById(R.id.personal_card_message_name);
		tv_name.setText(name);

		TextView tv_account = (TextView) view.findViewById(R.id.personal_card_message_account);
		String account = HexUtil.jidToAccount(jid);
		tv_account.setText(account);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.content) {
			FragmentManager fm = getFragmentManager();
			Fragment listfrag = fm.findFragmentById(R.id.list);
			if (listfrag instanceof MessageListFragment) {
				ChatMessage message = (ChatMessage) v.getTag(R.id.packet);
				// This guards against a card view that carries no message tag.
				if (message != null) {
					Intent intent = new Intent(getActivity(), ProfileAct.class);
					// The card's jid, not the sender's, is passed under the "self_jid" key.
					intent.putExtra("self_jid", message.getCardBody().getJid());
					startActivity(intent);
				}
			}
		}
	}
	
	@Override
	public boolean onLongClick(View v) {
		// Long presses on the avatar go to the base class, while the card itself gets the custom
		// menu.
		if (v.getId() == R.id.avatar) {
			return super.onLongClick(v);
		}
		if (v.getId() == R.id.content) {
			FragmentManager fm = getFragmentManager();
			Fragment listfrag = fm.findFragmentById(R.id.list);
			if (listfrag instanceof MessageListFragment) {
				final ChatMessage message = (ChatMessage) v.getTag(R.id.packet);
				// 不显示复制
				String[] items = getActivity().getResources().getStringArray(R.array.message_text_items);
				ArrayList<String> list = new ArrayList<String>();
				for (String item : items) {
					if (!item.equals("复制消息")) {
						list.add(item);
					}
				}
				// When exactly one entry is filtered out, the sized array fits exactly; if none
				// was removed, toArray allocates a larger array instead.
				String[] ntems = list.toArray(new String[items.length - 1]);
				ListDialog dialog = new ListDialog(getActivity(), R.style.msgDialog);
				dialog.setItems(ntems, new DialogInterface.OnClickListener() {
		              public void onClick(DialogInterface dialog, int which) {
		                  // Only index 0 acts; any other index does nothing here.
		                  switch (which) {
		                  case 0: //分享
		                	  shareMessage(message);
		                	  break;
		                  }
		              }
				});
				dialog.show();
			}			
		}
		// The long press is reported as handled even when no dialog was shown.
		return true;
	}

}
