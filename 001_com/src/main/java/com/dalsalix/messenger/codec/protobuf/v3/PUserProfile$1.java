package com.dalsalix.messenger.codec.protobuf.v3;

final class PUserProfile$1
        implements unnamed.jj.g.a {
    public unnamed.jl assignDescriptors(
            unnamed.jj.g root) {
        PUserProfile.descriptor = root;
        PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_descriptor =
                (unnamed.jj.a) PUserProfile.getDescriptor().d().get(0);
        PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_fieldAccessorTable = new
                unnamed.jo.g(
                PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_descriptor,
                new java.lang.String[] { "ReqBase", "Action", "Param", "BatchParams", },
                PUserProfile.UserProfileReq.class,
                PUserProfile.UserProfileReq.Builder.class);
        PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_descriptor =
                (unnamed.jj.a) PUserProfile.getDescriptor().d().get(1);
        PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_fieldAccessorTable = new
                unnamed.jo.g(
                PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_descriptor,
                new java.lang.String[] { "", "Domain", "Key", "Value", "Modifiers", },
                PUserProfile.UserProfileItem.class,
                PUserProfile.UserProfileItem.Builder.class);
        PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_descriptor =
                (unnamed.jj.a) PUserProfile.getDescriptor().d().get(2);
        PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_fieldAccessorTable = new
                unnamed.jo.g(
                PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_descriptor,
                new java.lang.String[] { "", "Data", },
                PUserProfile.UserProfileRsp.class,
                PUserProfile.UserProfileRsp.Builder.class);
        return null;
    }
}
