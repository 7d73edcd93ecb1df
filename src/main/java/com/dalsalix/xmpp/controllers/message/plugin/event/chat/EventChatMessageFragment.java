/*
 * Reuses EventGroupChatMessageFragment's event rendering unchanged and differs only by returning
 * the content type "event/chat".
 */
package com.dalsalix.xmpp.controllers.message.plugin.event.chat;

import com.dalsalix.xmpp.controllers.message.plugin.event.groupchat.EventGroupChatMessageFragment;

/**
 * 聊天消息内容显示的插件
 */
public class EventChatMessageFragment extends EventGroupChatMessageFragment {

    @Override
    public String getContentType() {
        return "event/chat";
    }
}
