package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.df;
import unnamed.dh;
import unnamed.dk;

/**
 * Binds each chatroom message class and its Builder to one entry of the root passed in, by fixed
 * position.
 */
final class PIMEChatroom$1 implements df.g.a {
    public dh assignDescriptors(df.g root) {
        // Stored before the lookups below, which all go through getDescriptor().
        PIMEChatroom.descriptor = root;
        // Index 0 ties Chatroom to the first entry; indices 0 to 5 must stay paired with the
        // classes named beside them, or a class gets another message's entry.
        PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_descriptor = (df.a) PIMEChatroom.getDescriptor().d().get(0);
        // These eleven names are paired with Chatroom and Chatroom.Builder; a name that is renamed
        // or dropped here changes what the table is built from.
        PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_fieldAccessorTable = new dk.g(PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_descriptor, new String[]{"Jid", "MaxMembers", "Name", "PhotoUrl", "ThumbUrl", "Label", "Status", "Cts", "Uts", "Description", "User"}, PIMEChatroom.Chatroom.class, PIMEChatroom.Chatroom.Builder.class);
        PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_descriptor = (df.a) PIMEChatroom.getDescriptor().d().get(1);
        PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_fieldAccessorTable = new dk.g(PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_descriptor, new String[]{"MainJid", "OtherJid", "UserType"}, PIMEChatroom.ChatroomUser.class, PIMEChatroom.ChatroomUser.Builder.class);
        PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_descriptor = (df.a) PIMEChatroom.getDescriptor().d().get(2);
        PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_fieldAccessorTable = new dk.g(PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_descriptor, new String[]{"Chatroom"}, PIMEChatroom.ChatroomList.class, PIMEChatroom.ChatroomList.Builder.class);
        PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_descriptor = (df.a) PIMEChatroom.getDescriptor().d().get(3);
        PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_fieldAccessorTable = new dk.g(PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_descriptor, new String[]{"ChatroomUser"}, PIMEChatroom.ChatroomUserList.class, PIMEChatroom.ChatroomUserList.Builder.class);
        PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_descriptor = (df.a) PIMEChatroom.getDescriptor().d().get(4);
        PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_fieldAccessorTable = new dk.g(PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_descriptor, new String[]{"Xsid", "ChatroomOp", "Chatroom", "User", "Jid"}, PIMEChatroom.ChatroomActionReq.class, PIMEChatroom.ChatroomActionReq.Builder.class);
        PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_descriptor = (df.a) PIMEChatroom.getDescriptor().d().get(5);
        PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_fieldAccessorTable = new dk.g(PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_descriptor, new String[]{"Ret", "Chatroom", "ChatroomList", "ChatroomUserList"}, PIMEChatroom.ChatroomActionRsp.class, PIMEChatroom.ChatroomActionRsp.Builder.class);
        // Nothing further is handed back to the caller.
        return null;
    }
}
