package com.dalsalix.foundation.notify;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import java.io.IOException;

import unnamed.ChatMessage;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.MessageModels;
import unnamed.NotifyServiceBase;
import unnamed.RpcMethod;
import unnamed.Session;

/**
 * A new message pushed by the server (the PIMEMessage.Packet bytes): it is handed to the shared
 * context, which stores it, and posted as a PacketRef for the notification and open chats.
 */
public class IMEMessagePacketNotifyService extends NotifyServiceBase {

    @RpcMethod(name = "notifyMessage")
    public void notifyMessage(byte[] data, Session session) throws IOException {
        ChatMessage message = new ChatMessage();
        message.packetBuilder.mergeFrom(PIMEMessage.Packet.parseFrom(data));
        ClientRequestManager.clientContext.dispatch(message);
        MessageModels.PacketRef ref = new MessageModels.PacketRef();
        ref.packet = message;
        ConfigManager2.getProvider().post(ref);
    }
}
