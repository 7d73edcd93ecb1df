/*
 * Backs the conversation list: it holds the ConversationItem rows in the public items list, binds
 * each one to a recycled row view, and reacts to events on the ConfigManager2 bus. The constructor
 * registers the adapter on that bus. A contact event redraws the list when that contact's jid is
 * in MsgContentUtil.requestVcardJidList. A PayloadHolder event replaces or appends an item,
 * re-sorts the list and sends message 100 to the supplied handler instead of redrawing directly.
 * Tapping a row posts a TimedId, zeroes its unread count and opens a detail screen; long-pressing
 * offers to hide the conversation on a pool thread.
 */
package com.dalsalix.messenger.ui.conversation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.utils.DateTimeUtilC;
import com.dalsalix.messenger.utils.MsgContentUtil;
import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.ConfigManager2;
import unnamed.ClientRequestManager;
import unnamed.ContactEvents;
import unnamed.ConversationItem;
import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.MessageModels;
import com.squareup.otto.Subscribe;
import unnamed.TimedId;

public class ConversationAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context             context;
    private Handler             handler;
    /**
     * Public and changed in place by updateConversationItem. Collections.sort there needs
     * ConversationItem to be Comparable, and the list order after sorting is the order rows
     * appear.
     */
    public List<ConversationItem>          items = new ArrayList<ConversationItem>();
    public ConversationAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
        //事件绑定
        ConfigManager2.getProvider().register(this); 
        
    }
    
    @Subscribe
    public void ShowVCardEvent(ContactEvents.ContactEvent event)
    {
    	Set<String> requestVcardJidList = MsgContentUtil.requestVcardJidList;
    	
    	// No redraw happens when the event carries no contact or the pending set has not been
    	// created yet. Only contacts whose vCard was requested trigger a full
    	// notifyDataSetChanged.
    	if(event.contact!=null&&requestVcardJidList!=null&&requestVcardJidList.contains(event.contact.jid))
		{
    		notifyDataSetChanged();
		}
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder   holder;
        // A new row caches its child views in a ViewHolder stored as the view's tag, so a recycled
        // row reuses them without calling findViewById again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_conversation, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.avatar);
            holder.messageView = (TextView) convertView.findViewById(R.id.message);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            holder.mutedView = (ImageView) convertView.findViewById(R.id.iv_muted);
            holder.authView = (ImageView) convertView.findViewById(R.id.authV);
            holder.noCountView = (TextView) convertView.findViewById(R.id.tv_nocount);
            holder.countView = (TextView) convertView.findViewById(R.id.count);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.layout_chat_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ConversationItem item = (ConversationItem) getItem(position);
        // A fixed-top value of 1 picks the top background and any other value picks the normal
        // one. Both branches must set a background because a recycled view still carries the
        // previous row's background.
        if (item.conversationBuilder.getFixedtop() == 1) {
            holder.itemLayout.setBackgroundResource(R.drawable.bg_list_ime_top);
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.bg_list_ime);
        }
        // The root of item_conversation must be a PeerInfoLayout or this cast throws. It is given
        // the other party's jid and the group flag.
        PeerInfoLayout peerLayout = (PeerInfoLayout) convertView;
        peerLayout.setJid(item.conversationBuilder.getOtherid(), item.isGroup());
        
      
        // A lastTime of 0 shows no time. The text is cleared explicitly because a recycled view
        // may still show another row's time.
        if (item.lastTime == 0) {
            holder.timeView.setText("");
        } else {
            holder.timeView.setText(DateTimeUtilC.frommatTimeStamp2Date(context, item.lastTime));
        }

        //show manage jid
        if("10000000000@messenger.example".equals(item.conversationBuilder.getOtherid())) {
        	// The auth badge shows only for that one fixed jid. Every other row hides it, so a
        	// recycled view never keeps the badge.
        	holder.authView.setVisibility(View.VISIBLE);
        } else {
        	holder.authView.setVisibility(View.GONE);
        }
        
        MsgContentUtil.getText(item, holder.messageView);

        // The listeners are replaced on every bind, so each one captures the position and item of
        // this bind and not those of an earlier row that used the same view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清空未读消息
                ConfigManager2.getProvider().post(new TimedId(position, item.unreadCount));
                // The count is zeroed only after the TimedId above has captured the old value. The
                // badge itself changes only when the row is bound again.
                item.unreadCount = 0L;

                Intent intent = new Intent();
                
                // When the jid is missing from conversationCache's index map, no "index" extra is
                // added at all, so the detail screens must cope with its absence.
                int index = -1;
                if(ClientRequestManager.clientContext.getSessionState().conversationCache.getIndexByJid().containsKey(item.conversationBuilder.getOtherid()))
                {
                	index = ClientRequestManager.clientContext.getSessionState().conversationCache.getIndexByJid().get(item.conversationBuilder.getOtherid());
                     intent.putExtra("index", index);
                }
                
                // Group items open IMEConversationMUDetailController and all others open
                // IMEConversationDetailController; both receive the jid as toJid.
                if (item.isGroup()) {
                    intent.setClass(context, IMEConversationMUDetailController.class);
                    intent.putExtra("toJid", item.conversationBuilder.getOtherid());
                    context.startActivity(intent);
                    Logger2.log("点击0的群组id=======" + item.conversationBuilder.getOtherid());
                } else {
                    intent.setClass(context, IMEConversationDetailController.class);
                    intent.putExtra("toJid", item.conversationBuilder.getOtherid());
                    context.startActivity(intent);
                }
            }
        });

        convertView.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                MessageDialog.Builder builder = new MessageDialog.Builder(context);
                builder.setMessage("删除会话");
                builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
                    	// hideConversation runs on ApplicationC.threadPool, and the dialog is
                    	// dismissed without waiting for it. This listener leaves items untouched,
                    	// so the row stays until an event updates the list.
                    	ApplicationC.threadPool.execute(new Runnable() {
                    		public void run()
                    		{
                    			ClientRequestManager.clientContext.getSessionState().conversationManager.hideConversation(context, item.conversationBuilder.getOtherid());
                    		}
                    	});
                        dialog.dismiss();
                       
                    }

                });
                builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }

                });
                builder.create().show();

                return false;
            }
        });

        // Count badge rules, by example: with a muted value other than -1 and 3 unread, the count
        // shows "3" and the muted icon and marker are hidden. With -1 and 3 unread, the count is
        // hidden and the marker and muted icon show. With -1 and 0 unread, only the muted icon
        // shows.
        if (item.unreadCount > 0) {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(item.unreadCount + "");
        } else {
            holder.countView.setVisibility(View.GONE);
        }

        if(item.conversationBuilder.getMuted() != -1) {
            holder.mutedView.setVisibility(View.GONE);
            holder.noCountView.setVisibility(View.GONE);
        }
        else {
            holder.countView.setVisibility(View.GONE);

            if (item.unreadCount > 0) {
                holder.noCountView.setVisibility(View.VISIBLE);
            } else {
                holder.noCountView.setVisibility(View.GONE);
            }

            holder.mutedView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Subscribe
    public void updateConversationItem(MessageModels.PayloadHolder event) {
        // A null payload is ignored.
        if (event.payload != null) {

            int cursor = -1;
            // The search is linear by other-party jid. A match is removed and reinserted at the
            // same index, although the sort below decides its final place.
            for (int i = 0; i < items.size(); i++) { // 会话列表中是否已经有了该会话，如果有就删除再添加
                if (items.get(i).conversationBuilder.getOtherid().equals(event.payload.conversationBuilder.getOtherid())) {
                    cursor = i;
                    break;
                }
            }

            if (cursor != -1) {
                items.remove(cursor);

                // An update for the fixed system jid is only removed and never reinserted, and the
                // append branch below never adds one. That conversation therefore never appears in
                // the list.
                if (!event.payload.conversationBuilder.getOtherid().equals("system.group@chatapp.example")) {
                    items.add(cursor, event.payload);
                }
            } else {
                if (!event.payload.conversationBuilder.getOtherid().equals("system.group@chatapp.example")) {
                    items.add(event.payload);
                }
            }

            Collections.sort(items);
            // The list is not redrawn here. The handler receiving message 100 is left to decide
            // when to call notifyDataSetChanged.
            handler.sendEmptyMessage(100);
        }
    }

    /**
     * Holds the child views of one row, attached to that row view through setTag.
     */
    private static final class ViewHolder {
        ImageView   avatarView;
        TextView    nameView;
        TextView    messageView;
        TextView    timeView;
        TextView    countView;
        ImageView   mutedView;
        TextView    noCountView;
        ImageView   authView;
        RelativeLayout   itemLayout;
    }
}
