package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.jj;
import unnamed.jo;

// Declares the static descriptor and field accessor table holders for the VoIP and RTC protobuf messages.
public final class PRTCVoip {

    /**
     * Not final and package-private, so any class in this package can assign it. Until then it
     * holds null, the Java default for a static reference.
     */
    static jj.g descriptor;

    /**
     * Each message below has a pair of fields: one of this type, named with the _descriptor
     * suffix, and one of the other type, named with the _fieldAccessorTable suffix. When adding a
     * message, give it both fields with the same message name so the pairs stay matched.
     */
    static jj.a
            internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_descriptor;
    /**
     * Like every field here, this is null until something in the package assigns it, so code that
     * reads it must run after that assignment.
     */
    static jo.g
            internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_fieldAccessorTable;
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_fieldAccessorTable;
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_descriptor;
    static jo.g
            internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_fieldAccessorTable;
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_fieldAccessorTable;
    static jj.a
            internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_fieldAccessorTable;
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_fieldAccessorTable;
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_fieldAccessorTable;
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_WebRtcAudioParameter_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_WebRtcAudioParameter_fieldAccessorTable;
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_fieldAccessorTable;
    static jj.a
            internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_descriptor;
    static jo.g
            internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_fieldAccessorTable;
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_descriptor;
    static jo.g
            internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_fieldAccessorTable;
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_descriptor;
    static jo.g
            internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_fieldAccessorTable;
    static jj.a
            internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_fieldAccessorTable;
    static jj.a
            internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_fieldAccessorTable;
    static jj.a
            internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_fieldAccessorTable;
    static jj.a
            internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_fieldAccessorTable;

}
