// Stand-in for the Gensee live-class SDK (not served): one member's handle on a room: its callbacks, audio
// switches, network lines, public chat and the votes it hands in. Public chat goes to every member of
// the room (the sender too), as RtSimpleImpl's in-memory rooms hold them.
package com.gensee.room;

import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.callback.IVoteCallBack;
import com.gensee.routine.IDCInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.vote.VoteGroup;

public class RtSdk {
    IChatCallBack chatCallback;
    IVoteCallBack voteCallback;
    IDocCallBack docCallback;
    RtSimpleImpl.Room room;
    final RtSimpleImpl owner;
    boolean speakerOpen;
    boolean micOpen;
    private String curIdc = "auto";

    RtSdk(RtSimpleImpl owner) {
        this.owner = owner;
    }

    public void setChatCallback(IChatCallBack callback) {
        this.chatCallback = callback;
    }

    public void setVoteCallback(IVoteCallBack callback) {
        this.voteCallback = callback;
    }

    public void setDocCallback(IDocCallBack callback) {
        this.docCallback = callback;
    }

    public boolean isSpeakerOpen() {
        return speakerOpen;
    }

    public boolean audioOpenSpeaker(OnTaskRet ret) {
        speakerOpen = true;
        answer(ret, true, null);
        return true;
    }

    public boolean audioCloseSpeaker(OnTaskRet ret) {
        speakerOpen = false;
        answer(ret, true, null);
        return true;
    }

    public boolean audioCloseMic(OnTaskRet ret) {
        micOpen = false;
        answer(ret, true, null);
        return true;
    }

    /** The lines of the room the member is in; null before joining. */
    public IDCInfo[] getIDCs() {
        return room == null ? null : room.idcs;
    }

    public String getCurIDC() {
        return curIdc;
    }

    public boolean setCurIDC(String idcId, OnTaskRet ret) {
        curIdc = idcId;
        answer(ret, true, null);
        return true;
    }

    /** Refused (false, and ret told so) outside a room or while the room's chat is off. */
    public boolean chatWithPublic(String text, String richText, OnTaskRet ret) {
        if (room == null || !room.chatEnabled) {
            answer(ret, false, "not in a room");
            return false;
        }
        room.publicChat(owner.self, text, richText);
        answer(ret, true, null);
        return true;
    }

    /** Hands in the member's answer to a vote of the room; refused (false) outside a room. */
    public boolean voteSubmit(VoteGroup vote, OnTaskRet ret) {
        if (room == null) {
            answer(ret, false, "not in a room");
            return false;
        }
        room.submitVote(this, vote);
        answer(ret, true, null);
        return true;
    }

    private void answer(final OnTaskRet ret, final boolean ok, final String desc) {
        if (ret != null) {
            RtSimpleImpl.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    ret.onTaskRet(ok, 0, desc);
                }
            });
        }
    }
}
