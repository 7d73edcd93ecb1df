package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.df;
import unnamed.dh;
import unnamed.dk;

/**
 * Binds each sync message class and its Builder to one entry of the root passed in, by fixed
 * position.
 */
final class PIMESync$1 implements df.g.a {
    public dh assignDescriptors(df.g root) {
        // Stored before the lookups below, which all go through getDescriptor().
        PIMESync.descriptor = root;
        // Indices 0 to 3 must stay paired with SyncContent, SyncList, GetSyncReq and GetSyncRsp in
        // that order.
        PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncContent_descriptor = (df.a) PIMESync.getDescriptor().d().get(0);
        PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncContent_fieldAccessorTable = new dk.g(PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncContent_descriptor, new String[]{"Key", "Val", "Version"}, PIMESync.SyncContent.class, PIMESync.SyncContent.Builder.class);
        PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncList_descriptor = (df.a) PIMESync.getDescriptor().d().get(1);
        PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncList_fieldAccessorTable = new dk.g(PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncList_descriptor, new String[]{"Category", "Content"}, PIMESync.SyncList.class, PIMESync.SyncList.Builder.class);
        PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncReq_descriptor = (df.a) PIMESync.getDescriptor().d().get(2);
        PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncReq_fieldAccessorTable = new dk.g(PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncReq_descriptor, new String[]{"Xsid", "Category", "Key"}, PIMESync.GetSyncReq.class, PIMESync.GetSyncReq.Builder.class);
        PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncRsp_descriptor = (df.a) PIMESync.getDescriptor().d().get(3);
        // These four names are paired with GetSyncRsp and its Builder.
        PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncRsp_fieldAccessorTable = new dk.g(PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncRsp_descriptor, new String[]{"Ret", "Category", "Content", "Jid"}, PIMESync.GetSyncRsp.class, PIMESync.GetSyncRsp.Builder.class);
        // Nothing further is handed back to the caller.
        return null;
    }
}
