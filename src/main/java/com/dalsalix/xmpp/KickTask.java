/*
 * Removes one member from the room through groupManager.sendMemberAction with the REMOVE action;
 * MemberAdapter runs it on ApplicationC.executor. The response callback turns the reply into a
 * KickParticipantEvent. On success it also deletes the member from groupDao and from the content
 * provider. In every case the event goes to the activity's handler as MembersHandler.KICKED.
 */
package com.dalsalix.xmpp;

import android.net.Uri;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.xmpp.providers.MucMemberJidsUri;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ChatMessage;
import unnamed.ClientRequestManager;
import unnamed.DatabaseManager;
import unnamed.DeleteMembersTask;
import unnamed.ErrorCode;
import unnamed.KickParticipantEvent;
import unnamed.OperationResult;
import unnamed.SendPacketCallback;

/**
 * Removes a member from the group (bodytype 413, as DeleteMembersTask does); the outcome goes to
 * the screen's handler as a KickParticipantEvent (not_allowed when the server refused).
 */
class KickTask implements Runnable {
    private final GroupShareSelectSearchActivity activity;
    private final String member;

    KickTask(GroupShareSelectSearchActivity activity, String member) {
        this.activity = activity;
        this.member = member;
    }

    @Override
    public void run() {
        // A one-element ArrayList is passed to sendMemberAction, and the same list is used again
        // for the groupDao removal.
        final ArrayList<String> jids = new ArrayList<String>(Collections.singletonList(member));
        ClientRequestManager.clientContext.groupManager.sendMemberAction(activity.room.toString(), jids, DeleteMembersTask.REMOVE, new SendPacketCallback() {
            @Override
            public void onSendPacketResponse(int resultCode, ChatMessage msgPacket, PIMEMessage.SendPacketRspOrBuilder response) {
                KickParticipantEvent event = new KickParticipantEvent();
                event.room = activity.room;
                event.data = member;
                // The kick counts as a success only when a response arrived and its ret is 0.
                event.result = response != null && response.getRet() == 0 ? OperationResult.SUCCESS : OperationResult.FAIL;
                // No response gives ERROR, ret 0 gives NO_ERROR, and any other ret gives
                // not_allowed, so a ret of 5 yields FAIL with not_allowed.
                event.error = response == null ? ErrorCode.ERROR : response.getRet() == 0 ? ErrorCode.NO_ERROR : ErrorCode.not_allowed;
                if (event.result == OperationResult.SUCCESS) {
                    // The local stores change only on success, so a refused kick leaves the member
                    // listed; the provider row is addressed as CONTENT_URI/room/member.
                    DatabaseManager.groupDao.removeMembers(activity.room.toString(), jids);
                    activity.getContentResolver().delete(Uri.withAppendedPath(Uri.withAppendedPath(MucMemberJidsUri.CONTENT_URI,
                            activity.room.toString()), member), null, null);
                }
                // The message is sent on failure too, so the screen hears of every outcome.
                activity.handler.obtainMessage(MembersHandler.KICKED, event).sendToTarget();
            }
        });
    }
}
