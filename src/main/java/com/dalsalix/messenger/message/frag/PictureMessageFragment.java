/*
 * Renders image messages as a thumbnail and opens PhotoGalleryAct on tap, positioned by the
 * message id within its group jid. bindView resets the ChatImageView, gives it the stored pixel
 * size when that size is known, and starts loading the thumbnail URL along with the loading
 * indicator view. It then tags the R.id.content view with the message and its id for the click
 * handlers. A long press shows a reduced menu in which index 0 shares the message.
 */
package com.dalsalix.messenger.message.frag;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.messenger.ui.picture.PhotoGalleryAct;
import com.dalsalix.messenger.views.ChatImageView;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.ChatMessage;
import unnamed.ListDialog;

public class PictureMessageFragment extends MessageFragment implements MessageRenderer {

	@Override
	public View createView(ChatMessage message, int direction) {
		View view = null;
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		// Direction 1 or 2 picks the left or right layout; any other value returns null.
		if (direction == 1) {
			view = inflater.inflate(R.layout.chat_message_picture_left, null);
		} else if (direction == 2) {
			view = inflater.inflate(R.layout.chat_message_picture_right, null);
		}
		return view;
	}
	
	@Override
	public String getType() {
		return "image/url";
	}

	@Override
	public void bindView(final View view, ChatMessage message, int direction) {
		super.bindPeerView(view, message, direction);
	    ChatImageView image = (ChatImageView)view.findViewById(R.id.image);
	    ImageView iv_loading = (ImageView) view.findViewById(R.id.iv_loading);

	    	if (image != null) {
	    		// The bitmap is cleared first so that an image from an earlier bind of this view
	    		// is not shown while the new thumbnail loads.
	    		image.setImageBitmap(null);
				PIMEMessage.BodyIMG bodyImg = message.getImageBody();
				// A size is passed only when both dimensions are non-zero; for example, 640x0
				// leaves the view's size untouched.
				if (bodyImg.getWidth() != 0 && bodyImg.getHeight() != 0) {
					image.setImageSize(bodyImg.getWidth(), bodyImg.getHeight());
				}
				// Loading starts only when the layout has an image view, but the content view
				// below is tagged either way.
				image.setImageUrl(message.getImageBody().getThumburl(), message, iv_loading);
				image.setPosition(message.id);
	    	}
	    View content = view.findViewById(R.id.content);
	    content.setTag(R.id.position, message.id);
	    content.setTag(R.id.packet, message);
	    content.setOnLongClickListener(this);
	    content.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.content) {
			FragmentManager fm = getFragmentManager();
			Fragment listfrag = fm.findFragmentById(R.id.list);
			if (listfrag instanceof MessageListFragment) {
				ChatMessage message = (ChatMessage) v.getTag(R.id.packet);
				Intent intent = new Intent(getActivity(), PhotoGalleryAct.class);
				// The gallery receives the group jid and the message id, taken from the tag set in
				// bindView.
				intent.putExtra("jid", message.groupJid);
				intent.putExtra("id", message.id);
				startActivity(intent);
			}
		}
	}

	@Override
	public boolean onLongClick(View v) {
		// Long presses on the avatar go to the base class, while the image gets the custom menu.
		if (v.getId() == R.id.avatar) {
			return super.onLongClick(v);
		}
		if (v.getId() == R.id.content) {
			FragmentManager fm = getFragmentManager();
			Fragment listfrag = fm.findFragmentById(R.id.list);
			if (listfrag instanceof MessageListFragment) {
				final ChatMessage message = (ChatMessage) v.getTag(R.id.packet);
				//不显示复制
				String[] items = getActivity().getResources().getStringArray(R.array.message_text_items);
				ArrayList<String> list = new ArrayList<String>();  
				for(String item:items){
					if(!item.equals("复制消息")){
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
