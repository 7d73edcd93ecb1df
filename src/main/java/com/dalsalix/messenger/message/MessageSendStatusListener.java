/*
 * Turns send-progress callbacks into a send status on the ChatMessage. It then posts a
 * ContentHolder carrying the packet's destination id on the ConfigManager2 provider.
 */
package com.dalsalix.messenger.message;

import unnamed.ChatMessage;
import unnamed.ConfigManager2;
import unnamed.MessageModels;
import unnamed.MessageSender;

/**
 * 消息发送状态监听
 */
public class MessageSendStatusListener implements MessageSender.BlockListener {

    @Override
    public void block(int total, boolean isSuccess, ChatMessage packet, int packetId) {
        // A total of zero means sending, whatever isSuccess says; only a nonzero total is judged
        // by isSuccess.
        if (total == 0) {
            //消息发送中
            packet.sendStatus = ChatMessage.SendStatus.IMEMessagePacketSending;
        } else if (isSuccess) {
            packet.sendStatus = ChatMessage.SendStatus.IMEMessagePacketNormal;
        } else {
            packet.sendStatus = ChatMessage.SendStatus.IMEMessagePacketFailed;
        }

        // Posted after every status change, including the sending state.
        MessageModels.ContentHolder contentHolder = new MessageModels.ContentHolder();
        contentHolder.text = packet.packetBuilder.getDstid();
        ConfigManager2.getProvider().post(contentHolder);
    }
}
