package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.db;
import unnamed.dd;
import unnamed.dg;

/**
 * Assigns PIMEMessage's static descriptor and accessor-table fields from the root it is handed,
 * one message type at a time. Each entry does two steps: fetch the type by its position under the
 * root, then build the accessor table from it.
 */
final class PIMEMessage$1 implements db.g.a {
    @Override
    public dd assignDescriptors(db.g root) {
        // Stored before any lookup below, because all of them read through
        // PIMEMessage.getDescriptor() and not through root directly.
        PIMEMessage.descriptor = root;
        // Positions run from 0 (Packet) to 25 (GetPacketRsp) with no gaps, so the list from d()
        // must hold at least 26 entries. Each position is tied to the classes named in the table
        // built right after it. Inserting a type in the middle means renumbering every later
        // get(). The cast throws ClassCastException if the element at a position is not a db.a.
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_Packet_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(0);
        // The table reads the descriptor field assigned just above, so it must come after that
        // assignment. The sixteen names are listed in one fixed order together with Packet and
        // Packet.Builder. When a field is added or renamed, this list has to change along with
        // those classes.
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_Packet_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_Packet_descriptor,
                new String[]{"Srcid", "Dstid", "Packettype", "Bodytype", "Srccts", "Serverid", "Random",
                        "Srcdeviceid", "Chain", "Ephemeral", "Needack", "Status", "Cts",
                        "Bodyencrypted", "Fromname", "Body",},
                PIMEMessage.Packet.class, PIMEMessage.Packet.Builder.class);
        // A name only has to be unique within its own table. "Url" recurs in BodyURL, BodySTICKER
        // and BodyUrlNotice, and each is paired with its own classes.
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFollowAction_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(1);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFollowAction_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFollowAction_descriptor,
                new String[]{"Url", "Type", "Action",},
                PIMEMessage.BodyFollowAction.class, PIMEMessage.BodyFollowAction.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyTXT_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(2);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyTXT_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyTXT_descriptor,
                new String[]{"Text", "AtIDs",},
                PIMEMessage.BodyTXT.class, PIMEMessage.BodyTXT.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyAUD_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(3);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyAUD_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyAUD_descriptor,
                new String[]{"Timelength", "Fileurl", "Filesize", "Audiotype", "Audiobinary",},
                PIMEMessage.BodyAUD.class, PIMEMessage.BodyAUD.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyIMG_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(4);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyIMG_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyIMG_descriptor,
                new String[]{"Filesize", "Filehash", "Imgurl", "Thumburl", "Thumbbinary", "Width",
                        "Height",},
                PIMEMessage.BodyIMG.class, PIMEMessage.BodyIMG.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyURL_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(5);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyURL_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyURL_descriptor,
                new String[]{"Url", "Title", "Summary", "Imgurl",},
                PIMEMessage.BodyURL.class, PIMEMessage.BodyURL.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFILE_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(6);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFILE_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFILE_descriptor,
                new String[]{"Filesize", "Filehash", "Fileurl", "Filetype", "Filename",},
                PIMEMessage.BodyFILE.class, PIMEMessage.BodyFILE.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVCARD_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(7);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVCARD_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVCARD_descriptor,
                new String[]{"Jid", "Name",},
                PIMEMessage.BodyVCARD.class, PIMEMessage.BodyVCARD.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySTICKER_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(8);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySTICKER_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySTICKER_descriptor,
                new String[]{"Url", "Type",},
                PIMEMessage.BodySTICKER.class, PIMEMessage.BodySTICKER.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVIDEO_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(9);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVIDEO_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVIDEO_descriptor,
                new String[]{"Videosize", "Videourl", "Timelength",},
                PIMEMessage.BodyVIDEO.class, PIMEMessage.BodyVIDEO.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyLOCATION_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(10);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyLOCATION_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyLOCATION_descriptor,
                new String[]{"Lat", "Lngt", "Poiname", "Country", "City",},
                PIMEMessage.BodyLOCATION.class, PIMEMessage.BodyLOCATION.Builder.class);
        // BodyHOMEWORK and BodyNOTICE have the same single name, "Cqid", but they are separate
        // types at positions 11 and 12, each with its own classes.
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHOMEWORK_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(11);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHOMEWORK_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHOMEWORK_descriptor,
                new String[]{"Cqid",},
                PIMEMessage.BodyHOMEWORK.class, PIMEMessage.BodyHOMEWORK.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyNOTICE_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(12);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyNOTICE_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyNOTICE_descriptor,
                new String[]{"Cqid",},
                PIMEMessage.BodyNOTICE.class, PIMEMessage.BodyNOTICE.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPEVENT_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(13);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPEVENT_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPEVENT_descriptor,
                new String[]{"Textnotice", "Triggerjid", "Type",},
                PIMEMessage.BodyGROUPEVENT.class, PIMEMessage.BodyGROUPEVENT.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPAction_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(14);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPAction_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPAction_descriptor,
                new String[]{"Jid", "ApplyTxt", "Jids", "ResponseMessage", "Serverid", "RequestId",
                        "Group",},
                PIMEMessage.BodyGROUPAction.class, PIMEMessage.BodyGROUPAction.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyChatroomAction_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(15);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyChatroomAction_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyChatroomAction_descriptor,
                new String[]{"Jid", "Name", "Description", "ChatroomJid", "Label", "Jids",},
                PIMEMessage.BodyChatroomAction.class, PIMEMessage.BodyChatroomAction.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFriendApply_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(16);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFriendApply_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFriendApply_descriptor,
                new String[]{"Phase", "FromJid", "ToJid", "RequestMessage", "Sign", "KeyVersion",
                        "Op", "ResponseMessage",},
                PIMEMessage.BodyFriendApply.class, PIMEMessage.BodyFriendApply.Builder.class);
        // SyncItem sits at position 17, just before BodySync at 18. The "SyncItem" in BodySync's
        // name list is an entry of that list and is separate from the type registered here.
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SyncItem_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(17);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SyncItem_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SyncItem_descriptor,
                new String[]{"Version", "Key",},
                PIMEMessage.SyncItem.class, PIMEMessage.SyncItem.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySync_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(18);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySync_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySync_descriptor,
                new String[]{"Category", "SyncItem",},
                PIMEMessage.BodySync.class, PIMEMessage.BodySync.Builder.class);
        // RpcPacket at position 19 carries eight names, from "Seqid" to "Timeout", and is wired
        // the same way as the body types above.
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_RpcPacket_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(19);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_RpcPacket_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_RpcPacket_descriptor,
                new String[]{"Seqid", "Type", "Encrypted", "Compressed", "Method", "ExtraHead",
                        "Data", "Timeout",},
                PIMEMessage.RpcPacket.class, PIMEMessage.RpcPacket.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyUrlNotice_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(20);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyUrlNotice_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyUrlNotice_descriptor,
                new String[]{"Url", "ResponseMessage", "NeedAuth",},
                PIMEMessage.BodyUrlNotice.class, PIMEMessage.BodyUrlNotice.Builder.class);
        // Positions 21 to 25 hold the request and response types of the message API:
        // SendPacketReq, SendPacketRsp, GetPacketReq, SynPacketReq, then GetPacketRsp. Both get
        // and sync answer with GetPacketRsp.
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketReq_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(21);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketReq_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketReq_descriptor,
                new String[]{"Reqbase", "Packet", "UpdateConv",},
                PIMEMessage.SendPacketReq.class, PIMEMessage.SendPacketReq.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketRsp_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(22);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketRsp_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketRsp_descriptor,
                new String[]{"Ret", "Serverid", "Istoonline", "Servertime", "Packet",},
                PIMEMessage.SendPacketRsp.class, PIMEMessage.SendPacketRsp.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketReq_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(23);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketReq_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketReq_descriptor,
                new String[]{"Reqbase", "Otherjid", "Startid", "Endid", "ClientMaxTime", "Maintype",},
                PIMEMessage.GetPacketReq.class, PIMEMessage.GetPacketReq.Builder.class);
        // SynPacketReq carries "Serverids" where GetPacketReq has "Startid" and "Endid". The other
        // four names are shared.
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SynPacketReq_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(24);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SynPacketReq_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SynPacketReq_descriptor,
                new String[]{"Reqbase", "Otherjid", "Serverids", "ClientMaxTime", "Maintype",},
                PIMEMessage.SynPacketReq.class, PIMEMessage.SynPacketReq.Builder.class);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketRsp_descriptor =
                (db.a) PIMEMessage.getDescriptor().d().get(25);
        PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketRsp_fieldAccessorTable = new
                dg.g(
                PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketRsp_descriptor,
                new String[]{"Ret", "Packets",},
                PIMEMessage.GetPacketRsp.class, PIMEMessage.GetPacketRsp.Builder.class);
        // Returns null once all 26 types are assigned, so no further object is handed back to the
        // caller.
        return null;
    }
}
