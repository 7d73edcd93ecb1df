// Stand-in for the Gensee live-class SDK (not served): what a room hands its vote (and answer card) listener.
package com.gensee.callback;

import com.gensee.card.Card;
import com.gensee.vote.VoteGroup;

public interface IVoteCallBack {
    void onVoteJoinConfirm(boolean isSuccess);

    void onVoteAdd(VoteGroup group);

    void onVoteDel(VoteGroup group);

    void onVotePublish(VoteGroup group);

    void onVotePublishResult(VoteGroup group);

    void onVoteSubmit(VoteGroup group);

    void onVoteDeadline(VoteGroup group);

    void onVotePostUrl(String url, long userId);

    void onCardPublish(Card card);

    void onCardEnd();

    void onCardSubmit(long userId, int[] answers);

    void onCardResultPublish(int total, int answered, int[] options, int[] counts);
}
