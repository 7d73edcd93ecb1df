package com.dalsalix.xmpp;

import android.content.ContentValues;
import android.net.Uri;

import com.dalsalix.xmpp.providers.MucMemberJidsUri;

import org.json.JSONArray;

import java.util.List;

import unnamed.GroupDatabase;
import unnamed.GroupMember;
import unnamed.GroupMembersTask;

/**
 * Loads a group's members (the stored ones, then the server's: GroupMembersTask, whose
 * GroupMembersEvent the screen hands to save).
 */
class LoadMembersTask implements Runnable {
    private final GroupShareSelectSearchActivity activity;

    LoadMembersTask(GroupShareSelectSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new GroupMembersTask(activity.room.toString()).run();
    }

    /**
     * Keeps the members where the list reads them (IMEProvider's room_member: admins and the
     * owner as moderators) and tells the screen the admins.
     */
    static void save(GroupShareSelectSearchActivity activity, List<GroupMember> members) {
        Uri room = Uri.withAppendedPath(MucMemberJidsUri.CONTENT_URI, activity.room.toString());
        activity.getContentResolver().delete(room, null, null);
        JSONArray admins = new JSONArray();
        for (GroupMember member : members) {
            boolean admin = member.role == GroupDatabase.ROLE_ADMIN || member.role == GroupDatabase.ROLE_OWNER;
            ContentValues values = new ContentValues();
            values.put("room_jid", activity.room.toString());
            values.put("member_jid", member.jid);
            values.put("username", member.name);
            values.put("role", admin ? "moderator" : "participant");
            activity.getContentResolver().insert(MucMemberJidsUri.CONTENT_URI, values);
            if (admin) {
                admins.put(member.jid);
            }
        }
        AdminEvent event = new AdminEvent();
        event.data = admins;
        activity.uiBus.post(event);
    }
}
