/*
 * Backs a member picker. setMembers copies and sorts the caller's members, and setMode and
 * setCheckable decide whether a trailing add-admins placeholder row exists. toggleSelection
 * records picks in the inherited selectedJids set. getView draws each row through PeerInfoLayout,
 * shows a letter header on the first row of each section found by getPositionForSection, and shows
 * check boxes only in checkable mode. The members list is shared state that both setMembers and
 * setCheckable change, so getCount includes the placeholder while getMemberCount leaves it out.
 */
package com.dalsalix.messenger.ui.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalsalix.messenger.ui.group.addmember.BaseSelectAdapter;
import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.GroupMember;

/**
 * Member list with optional check boxes, sorted by GroupMember's natural order. In edit_admins
 * mode a placeholder row with a fixed jid comes last.
 */
public class MemberSelectAdapter extends BaseSelectAdapter implements SectionIndexer {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The adapter's own list, refilled by setMembers. In edit_admins mode it may end with the
     * placeholder entry, which getView and getMemberCount detect by its fixed jid.
     */
    private ArrayList<GroupMember> members = new ArrayList<GroupMember>();
    /**
     * Starts from the constructor argument. Only setCheckable changes it later, and that call also
     * adds or removes the placeholder.
     */
    private boolean checkable = false;

    enum Mode {
        none,                 //无
        edit_admins           //管理员设新
    }
    private Mode mode = Mode.none;
    /**
     * Set the mode before setMembers and setCheckable, which read it to decide on the placeholder.
     */
    public void setMode(Mode mode){
        this.mode = mode;
    }

    public MemberSelectAdapter(Context context, boolean checkable) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.checkable = checkable;
    }

    public GroupMember getMember(int position){
        return members.get(position);
    }

    /**
     * selectedJids comes from SelectableAdapter. Each call flips the jid in or out, and a null or
     * empty jid is ignored.
     */
    public void toggleSelection(String jid){
        if(!TextUtils.isEmpty(jid)){
            if(selectedJids.contains(jid))
                selectedJids.remove(jid);
            else
                selectedJids.add(jid);
            notifyDataSetChanged();
        }
    }

    public void setMembers(List<GroupMember> members) {
        this.members.clear();
        if (members != null && members.size() > 0) {
            // Copied into the adapter's own list, so sorting does not reorder the caller's list.
            // Null or empty input leaves the list empty, or holding only the placeholder in
            // edit_admins mode.
            this.members.addAll(members);
            // 根据a-z进行排序源数据
            Collections.sort(this.members);
        }

        // The placeholder is appended after sorting so it stays last.
        if(mode == Mode.edit_admins){
            GroupMember add = new GroupMember();
            add.jid = "add_group_admins@group.example";
            this.members.add(add);
        }

        notifyDataSetChanged();
    }

    public void setCheckable(boolean checkable){
        this.checkable = checkable;
        // Entering checkable mode removes the placeholder, but only when it is the last entry.
        // Leaving the mode appends one unless it is already the last entry.
        if(checkable) {
            if(mode == Mode.edit_admins){
                if(members.size() > 0){
                    GroupMember last = members.get(members.size() - 1);
                    if(last.jid.equals("add_group_admins@group.example")){
                        // Only the last entry is checked, so a placeholder anywhere else would
                        // stay in the list.
                        members.remove(members.size()-1);
                    }
                }
            }
        } else {
            // Checking the last entry keeps repeated setCheckable(false) calls from appending a
            // second placeholder. For example, [a, b, add] stays as it is, while [a, b] becomes
            // [a, b, add].
            if(mode == Mode.edit_admins && (members.isEmpty()
                    || !"add_group_admins@group.example".equals(members.get(members.size() - 1).jid))){
                GroupMember add = new GroupMember();
                add.jid = "add_group_admins@group.example";
                members.add(add);
            }
        }

        // Notifies even when the list is unchanged, so rows redraw with the check boxes shown or
        // hidden for the new checkable value.
        notifyDataSetChanged();
    }

    public boolean isCheckable(){
        return this.checkable;
    }

    /**
     * Counts real members, leaving out a trailing placeholder.
     */
    public int getMemberCount(){
        int count = members.size();
        if(mode == Mode.edit_admins){
            if(members.size() > 0){
                GroupMember last = members.get(members.size()-1);
                if(last.jid.equals("add_group_admins@group.example")){
                    count = count - 1;
                }
            }
        }

        return count;
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return getMember(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan that returns the first position whose firstLetter, upper-cased, starts with
        // the character whose code equals section. For example, section 65 matches the first entry
        // starting with "A" or "a". Returns -1 when no entry matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = members.get(i).firstLetter;
            if (!TextUtils.isEmpty(sortStr)) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // An empty sortLetter gives section 0. Otherwise it is the raw first character's code,
        // e.g. "b" gives 98.
        return TextUtils.isEmpty(members.get(position).firstLetter) ? 0 : members.get(position).firstLetter.charAt(0);
    }

    @Override
    public Object[] getSections() {
        // An empty array, so no section labels are offered to an index view.
        return new Object[0];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PeerItemHolder viewHolder;
        if (convertView == null) {
            viewHolder = new PeerItemHolder();
            convertView = inflater.inflate(R.layout.item_simple_peerinfo, null);
            viewHolder.peerInfoLayout = (PeerInfoLayout) convertView.findViewById(R.id.peerinfolayout);
            viewHolder.checkBox = (CheckBox)convertView.findViewById(R.id.checkbox);
            viewHolder.catalogView = (TextView) convertView.findViewById(R.id.catalog);
            viewHolder.lineView = convertView.findViewById(R.id.view_line_sub);
            convertView.setTag(viewHolder);
        } else {
            // Rows are reused through the PeerItemHolder tag, so each branch below must set every
            // view it touches or stale values from an earlier row stay visible.
            viewHolder = (PeerItemHolder) convertView.getTag();
        }

        GroupMember member = this.members.get(position);
        String jid = member.jid;
        // The placeholder gets fixed text and icon instead of a jid lookup. This test must come
        // before the member branch, because the placeholder holds only a jid and no name.
        if(jid.equals("add_group_admins@group.example")){
            viewHolder.peerInfoLayout.getName().setText(context.getString(R.string.groupAdminsManage_Add_Admins));
            viewHolder.peerInfoLayout.getAvatar().setImageResource(R.drawable.ic_add_groupuser);
        } else {
            viewHolder.peerInfoLayout.setGroupChatName(member.name);
            viewHolder.peerInfoLayout.setBareJID(jid, false);
        }

        // A header shows only when this row is the position getPositionForSection returns for the
        // row's own section, that is, the first entry with that letter in sorted order.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.catalogView.setVisibility(View.VISIBLE);
            viewHolder.catalogView.setText("" + member.firstLetter);
        } else {
            viewHolder.catalogView.setVisibility(View.GONE);
        }

        if(checkable){
            // The visibility test only skips a redundant set on rows that already show the box.
            if(viewHolder.checkBox.getVisibility() != View.VISIBLE){
                viewHolder.checkBox.setVisibility(View.VISIBLE);
            }
            // jids in initialJids (from SelectableAdapter) are always shown checked and selected,
            // whatever selectedJids holds. Other rows follow selectedJids.
            if(disabledJids != null && disabledJids.contains(jid)){
                viewHolder.checkBox.setSelected(true);
                viewHolder.checkBox.setChecked(true);
            } else {
                // Reset for recycled rows that last showed a jid from disabledJids as selected.
                viewHolder.checkBox.setSelected(false);

                if(selectedJids.contains(jid)) {
                    viewHolder.checkBox.setChecked(true);
                } else {
                    viewHolder.checkBox.setChecked(false);
                }
            }
        } else {
            // GONE rather than INVISIBLE, so the row keeps no empty space for the box.
            viewHolder.checkBox.setVisibility(View.GONE);
        }

        return convertView;
    }
}
