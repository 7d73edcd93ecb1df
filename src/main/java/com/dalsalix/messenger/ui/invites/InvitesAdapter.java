/*
 * Renders GroupItem rows for the invites list: a section title where kind changes, an avatar and a
 * description chosen by whether the logged-in user sent or received the request, and a status
 * button set by status "0" to "3". Rows whose senderJid is "more_user" or "more_group" show a
 * "more" link instead of an avatar. Tapping the button on a pending row starts a network call on
 * ApplicationC.threadPool: deleteDealMessage for friend rows, or one of two group-manager requests
 * chosen by type. The adapter owns its items list; setItems copies into it, while getItems returns
 * the live list.
 */
package com.dalsalix.messenger.ui.invites;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.utils.PreferencesManager;
import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClientRequestManager;
import unnamed.GroupCache;
import unnamed.GroupItem;
import unnamed.ProfileManager;
import unnamed.SendPacketCallback;
import unnamed.ChatMessage;
import unnamed.UserSyncer;

public class InvitesAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    /**
     * Never null: it is created here and afterwards only cleared and refilled.
     */
    private ArrayList<GroupItem> items = new ArrayList<GroupItem>();
    private Context context;

    public InvitesAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Caches the row's child views in the row's tag, so a recycled row skips findViewById.
     */
    private class InviteViewHolder {

        private PeerInfoLayout avatarLayout;
        private TextView sectionTitle;
        private TextView statusButton;
        private TextView infoText;
        private TextView moreInvitesView;
        private View lineView;
        private View matchLineView;

        public InviteViewHolder(View convertView) {
            avatarLayout = (PeerInfoLayout) convertView.findViewById(R.id.peerinfolayout);
            moreInvitesView = (TextView) convertView.findViewById(R.id.tv_more_invites);
            sectionTitle = (TextView) convertView.findViewById(R.id.catalog_sub);
            statusButton = (TextView) convertView.findViewById(R.id.tv_invite_status);
            infoText = (TextView) convertView.findViewById(R.id.tv_invite_infomsg);
            lineView = convertView.findViewById(R.id.view_line_sub);
            matchLineView = convertView.findViewById(R.id.view_line_sub_match);
        }

    }

    /**
     * Only types 406 and 400 produce text; any other type returns an empty string. For type 400,
     * the sender's cached name is used when one is found, otherwise a fallback sentence without a
     * name.
     */
    public static String describeInvite(GroupItem invite) {
        String description = "";
        final int TYPE = invite.type;
        String GROUP_NAME = GroupCache.getDisplayName(invite.group);

        if (TYPE == 406) {
            description = "邀请您加入群:" + GROUP_NAME;
        } else if (TYPE == 400) {
            String name = ProfileManager.getInstance().getNameByJid(invite.senderJid);
            if (!TextUtils.isEmpty(name)) {
                description += "我是" + name + "请求加入群聊";
            } else {
                description += "" + "我请求加入群聊";
            }
        }
        return description;

    }

    /**
     * Reads the ids from the invite's last group action and sends 401 when confirm is true, 402
     * otherwise, from the thread pool. On a reply with ret 0, a preference keyed by group jid +
     * sender jid + time (plain string concatenation) is set to true.
     */
    private void rejectGroupInvite(final GroupItem invite, boolean confirm) {
        PIMEMessage.BodyGROUPAction lastAction = invite.lastAction;
        final String JID = lastAction.getJid();
        final String REQUEST_ID = lastAction.getRequestId();
        final String GROUP_JID = lastAction.getGroup().getGroupJid();

        final int ACTION;
        if (confirm) {
            ACTION = 401;
        } else {
            ACTION = 402;
        }

        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                ClientRequestManager.clientContext.groupManager.sendJoinRequest(GROUP_JID, JID, REQUEST_ID, "拒绝原因:当前用户拒绝你加入群", ACTION, new SendPacketCallback() {

                    @Override
                    public void onSendPacketResponse(int requestId, ChatMessage packet, PIMEMessage.SendPacketRspOrBuilder object) {
                        if (object != null && object.getRet() == 0) {
                            String key = invite.group.getGroupJid() + invite.senderJid + invite.time;

                            // mark this request as handled
                            PreferencesManager.getInstance().putBoolean(key, true);
                        }
                    }

                });
            }
        });
    }

    /**
     * Sends 407 when confirm is true, 408 otherwise, through sendGroupDelete with a null callback,
     * so no reply is handled here.
     */
    private void respondGroupInvite(GroupItem invite, boolean confirm) {

        PIMEMessage.BodyGROUPAction lastAction = invite.lastAction;
        final String GROUP_JID = lastAction.getGroup().getGroupJid();
        final String REQUEST_ID = lastAction.getRequestId();
        final int STATUS;
        if (confirm) {
            STATUS = 407;
        } else {
            STATUS = 408;
        }
        ApplicationC.threadPool.execute(new Runnable() {

            @Override
            public void run() {
                ClientRequestManager.clientContext.groupManager.sendGroupDelete(GROUP_JID, REQUEST_ID, STATUS, null);
            }

        });

    }

    public ArrayList<GroupItem> getItems() {
        return items;
    }

    public GroupItem getInviteAt(int position) {
        return items.get(position);
    }

    public void setItems(List<GroupItem> items) {
        this.items.clear();
        // A null or empty argument leaves the adapter empty rather than failing.
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Assumes rows are grouped by kind. For example, kinds [1,1,2] give a title at positions 0 and
     * 2 only.
     */
    public boolean isSectionStart(int position) {
        if (position == 0) {
            return true;
        }
        return (items.get(position).kind != items.get(position - 1).kind);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getInviteAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable id, so the position is used.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        InviteViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_invite_msg, parent, false);
            holder = new InviteViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (InviteViewHolder) convertView.getTag();
        }

        final GroupItem invite = items.get(position);

        // Both branches set the title and divider visibility, because a recycled view may still
        // hold the other state.
        if (isSectionStart(position)) {
            holder.sectionTitle.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.GONE);
            if (invite.kind == 1) {
                holder.sectionTitle.setText("好友申请");
            } else {
                holder.sectionTitle.setText("群聊申请");
            }
        } else {
            holder.sectionTitle.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.VISIBLE);
        }

        String infoText = "";
        String jid = invite.senderJid;
        // The avatar, the "more" link and the match divider are reset on every bind, since the
        // recycled row may have been a placeholder row.
        if (holder.avatarLayout.getVisibility() != View.VISIBLE) {
            holder.avatarLayout.setVisibility(View.VISIBLE);
        }
        if (holder.moreInvitesView.getVisibility() != View.GONE) {
            holder.moreInvitesView.setVisibility(View.GONE);
        }
        holder.matchLineView.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(invite.senderJid) && (invite.senderJid.equals("more_user") || invite.senderJid.equals("more_group"))) { //更多邀请信息
            holder.avatarLayout.setVisibility(View.GONE);
            holder.moreInvitesView.setVisibility(View.VISIBLE);
            holder.matchLineView.setVisibility(View.VISIBLE);
        } else {
            // When the logged-in user is the sender, the avatar shows the receiver; otherwise it
            // shows the sender.
            if (ClientRequestManager.clientContext.loginInfo.account.getJid().equals(invite.senderJid)) {//登陆用户是申请人
                jid = invite.receiverJid;
                if (invite.kind == 1) {
                    infoText = "您申请加为好友";
                } else {
                    infoText = describeInvite(invite);
                }
            } else {//登陆用户是被申请人
                jid = invite.senderJid;
                if (invite.kind == 1) {
                    infoText = "我是" + invite.senderName + "请求加为好友";
                } else if (invite.kind == 2) {
                    infoText = describeInvite(invite);
                }
            }
        }

        holder.avatarLayout.setBareJID(jid, false);
        holder.infoText.setText(infoText);
        // Pending rows are actionable ("同意") only for the receiving side. The sender sees a
        // disabled "等待验证" label.
        if (invite.status.equals("0")) {
            if (invite.senderJid.equals(ClientRequestManager.clientContext.loginInfo.account.getJid())) {
                holder.statusButton.setText("等待验证");
                holder.statusButton.setEnabled(false);
                holder.statusButton.setClickable(false);
                holder.statusButton.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                holder.statusButton.setText("同意");
                holder.statusButton.setEnabled(true);
                holder.statusButton.setClickable(true);
                holder.statusButton.setTextColor(context.getResources().getColor(R.color.color_67C0B1));
            }
        } else if (invite.status.equals("1")) {
            if (invite.senderJid.equals(ClientRequestManager.clientContext.loginInfo.account.getJid())) {
                holder.statusButton.setText("已通过");
            } else {
                holder.statusButton.setText("已添加");
            }
            holder.statusButton.setEnabled(false);
            holder.statusButton.setClickable(false);
            holder.statusButton.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else if (invite.status.equals("2")) {
            if (invite.senderJid.equals(ClientRequestManager.clientContext.loginInfo.account.getJid())) {
                holder.statusButton.setText("被拒绝");
            } else {
                holder.statusButton.setText("已拒绝");
            }

            holder.statusButton.setEnabled(false);
            holder.statusButton.setClickable(false);
            holder.statusButton.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else if (invite.status.equals("3")) {
            holder.statusButton.setText("已处理");
            holder.statusButton.setEnabled(false);
            holder.statusButton.setClickable(false);
            holder.statusButton.setTextColor(context.getResources().getColor(R.color.color_999999));

        }
        // The listener is set again on each bind so it captures this row's invite and not one from
        // a recycled row.
        holder.statusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only pending ("0") rows act. The request is sent from the pool thread, and the
                // row is not changed here.
                if (invite.kind == 1 && invite.status.equals("0")) {//好友申请
                    ApplicationC.threadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            UserSyncer syncer=new UserSyncer();
                            syncer.deleteDealMessage(invite.requestId);
                        }
                    });
                } else if (invite.kind == 2 && invite.status.equals("0")) {//群申请
                    int type = invite.type;
                    // Type 406 goes to respondGroupInvite and type 400 to rejectGroupInvite, both
                    // with confirm true; other types do nothing.
                    if (type == 406) {
                        respondGroupInvite(invite, true);


                    } else if (type == 400) {
                        rejectGroupInvite(invite, true);

                    }
                }
            }
        });
        return convertView;
    }
}
