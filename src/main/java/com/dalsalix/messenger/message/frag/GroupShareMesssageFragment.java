/*
 * Renders group-chat invitation messages in a chat list and opens a join screen when one is
 * tapped. createView inflates a left or right layout by tag. bindView fills the title, summary and
 * avatar from the message's group-share body and stores the message and its position as tags on
 * the content view. onClick reads the message back from that tag to build the join intent, so it
 * relies on bindView having run on the same view first.
 */
package com.dalsalix.messenger.message.frag;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.messenger.ui.group.JoinGroupAct;
import com.dalsalix.messenger.widget.CircleImageView;
import com.dalsalix.xmpp.R;

import unnamed.ClientRequestManager;
import unnamed.ChatCache;
import unnamed.ChatMessage;
import unnamed.ContactInfo;
import unnamed.HexUtil;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;

public class GroupShareMesssageFragment extends MessageFragment implements MessageRenderer {
    @Override
    public View createView(ChatMessage msg, int tag) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = null;
        // Tag 1 selects the left-side layout and tag 2 the right-side one; any other tag returns
        // null, so callers must pass 1 or 2.
        if (tag == 1) {
            view = inflater.inflate(R.layout.chat_message_groupshare_left, null);
        } else if (tag == 2) {
            view = inflater.inflate(R.layout.chat_message_groupshare_right, null);
        }
        return view;
    }

    @Override
    public String getType() {
        return "event/groupShare";
    }

    @Override
    public void bindView(final View view, final ChatMessage msg, int tag) {
        // The inherited bindPeerView fills the shared sender parts of the row before the
        // invitation-specific fields are set.
        super.bindPeerView(view, msg, tag);
        CircleImageView iv_image_url = (CircleImageView) view.findViewById(R.id.iv_image_url);
        TextView tv_image_title = (TextView) view.findViewById(R.id.tv_image_title);
        TextView tv_iamge_summary = (TextView) view.findViewById(R.id.tv_iamge_summary);
        tv_image_title.setText("群聊邀请");
        String name=getSenderName(msg.senderJid);
        // Tag 1 words the summary as the sender inviting the current user, and tag 2 as the
        // current user inviting the named party; other tags leave the summary unset.
        if (tag == 1) {
            tv_iamge_summary.setText(name+" 邀请你加入群聊 " + msg.getGroupShareBody().getGroup()
                    .getName());

        } else if (tag == 2) {
            tv_iamge_summary.setText("你邀请 "+name +" 加入群聊 " + msg.getGroupShareBody().getGroup()
                    .getName());
        }

        // Without a big avatar a fixed group icon is shown and no image load is started.
        if (TextUtils.isEmpty(msg.getGroupShareBody().getGroup().getBigAvatar())) {
            iv_image_url.setImageResource(R.drawable.ic_groupchat_holo);
        } else {
            ImageOptions.ImageOptionsBuilder builder = new ImageOptions.ImageOptionsBuilder();
            // Both branches of each ternary give the same drawable, so group and one-to-one
            // messages share one loading and failure placeholder.
            ImageOptions option = builder
                    .setLoadingImage(MessageRegistry.isMucMessage(msg) ?
                            R.drawable.bg_message_picture_loading : R.drawable.bg_message_picture_loading)
                    .setFailureImage(MessageRegistry.isMucMessage(msg) ?
                            R.drawable.bg_message_picture_loading : R.drawable.bg_message_picture_loading).build();
            ImageLoader2.getInstance().displayImage(msg.getGroupShareBody().getGroup().getBigAvatar(),
                    iv_image_url, option);
        }

        View content = view.findViewById(R.id.content);
        // Position and message are kept as view tags so onClick can recover the exact message for
        // the tapped row.
        content.setTag(R.id.position, msg.position);
        content.setTag(R.id.packet, msg);
        content.setOnClickListener(this);
    }

    /**
     * Handles taps only while the fragment in R.id.list is a MessageListFragment; every other
     * click falls through to the base handler.
     */
    @Override
    public void onClick(View view) {
        // 只有列表fragment是MessageListFragment时才处理点击事件
        if (view.getId() == R.id.content
                && getFragmentManager().findFragmentById(R.id.list) instanceof MessageListFragment) {
            ChatMessage msg = (ChatMessage) view.getTag(R.id.packet);
            String groupJid = msg.getGroupShareBody().getJid();
            String name = msg.getGroupShareBody().getGroup().getName();

            // Picks the small avatar first, then the big one, and otherwise passes an empty string
            // as the group image.
            String image = "";
            if (!TextUtils.isEmpty(msg.getGroupShareBody().getGroup().getSmallAvatar())) {
                image = msg.getGroupShareBody().getGroup().getSmallAvatar();
            } else {
                if (!TextUtils.isEmpty(msg.getGroupShareBody().getGroup().getBigAvatar())) {
                    image = msg.getGroupShareBody().getGroup().getBigAvatar();
                }
            }
            Intent intent = new Intent(getActivity(), JoinGroupAct.class);
            intent.putExtra("fromNative", true)
                    .putExtra("groupJid", groupJid)
                    .putExtra("groupName", name)
                    .putExtra("groupImg", image);
            // The cached contact for the sender supplies the nickname used in the description
            // text.
            ContactInfo info=    ChatCache.getInstance()
                    .getChat(msg.senderJid);

            // The packet's source id is compared with the logged-in account's jid to choose
            // between the "you invited" and "invited you" wording.
            if(msg.packetBuilder.getSrcid().equals( ClientRequestManager.clientContext.loginInfo.account
                    .getJid())) {
                intent.putExtra("groupDescription","你邀请"+ info.nickname+"加入群聊");
            }else {
                intent.putExtra("groupDescription", info.nickname+"邀请你加入群聊");
            }

            startActivity(intent);
        } else {
            super.onClick(view);
        }
    }
    /**
     * Returns the fixed second-person word for the user's own jid, otherwise the cached name, and
     * falls back to the abbreviated jid when no name is cached; an empty or null jid yields null.
     */
    private String getSenderName(String jid){
        String name = null;
        if (!TextUtils.isEmpty(jid)) {
            if(ClientRequestManager.clientContext.loginInfo.account.getJid().equals(jid)){
                name = "你";
            }else {
                name = ChatCache.getInstance()
                        .getNameByJid(jid);
                if (TextUtils.isEmpty(name)) {
                    name = HexUtil.abbreviateJid(jid);
                }
            }


        }
        return name;
    }

}
