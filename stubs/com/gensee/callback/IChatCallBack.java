// Stand-in for the Gensee live-class SDK (not served): what a room hands its chat listener.
package com.gensee.callback;

import com.gensee.routine.UserInfo;

public interface IChatCallBack {
    void onChatJoinConfirm(boolean isToPersonal);

    void onChatWithPersion(UserInfo from, String to, String chat);

    void onChatWithPublic(UserInfo from, String chat, String richText);

    void onChatToPersion(long fromId, String from, String chat);

    void onChatEnable(boolean enable);
}
