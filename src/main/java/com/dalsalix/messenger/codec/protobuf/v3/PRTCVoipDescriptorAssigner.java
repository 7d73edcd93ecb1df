/*
 * Ties the 16 message types of the PRTCVoip file descriptor, at positions 0 through 15, to the
 * static descriptor and field accessor table fields that the PRTCVoip message classes read. After
 * storing the root, assignDescriptors handles one position at a time: it fetches the message
 * descriptor and then builds a reflection accessor table. That table pairs the descriptor's
 * fields, by order, with camel-case names and with the message class and its Builder. The
 * interface is the callback protobuf's generated file setup uses to hand over the built root, so
 * the only shared state is the set of static fields on PRTCVoip.
 */
package com.dalsalix.messenger.codec.protobuf.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Fills the static descriptor and field accessor fields of PRTCVoip from root. Every step writes
 * static state, so it has to run before any PRTCVoip message class reads those fields.
 */
final class PRTCVoipDescriptorAssigner
      implements
        Descriptors.FileDescriptor.InternalDescriptorAssigner {
    /**
     * Returns null: the whole effect is the static fields set on PRTCVoip.
     */
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
      // Must come first. Every later line reads the root back through PRTCVoip.getDescriptor(), so
      // moving this lower would hand those reads a different value.
      PRTCVoip.descriptor = root;
      // Indices into getMessageTypes() are positional, 0 here up to 15 at the end. If the order of entries in
      // getMessageTypes() changes, every later index shifts and pairs a descriptor with the wrong class. The
      // cast to Descriptors.Descriptor only fails when the entry is not a Descriptors.Descriptor at all.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(0);
      // The accessor table is built from the descriptor assigned just above. Swapping the two
      // statements would pass the previous value of the field.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_descriptor,
          new String[] { "Baseinfo", "Uid", "ToUid", "RtcType", "Broadbandnet", "Resolutiontype", "Machinemodel", "Cpucorenum", "Imsi", "Msgid", },
          PRTCVoip.GetVoipChatRoomRequest.class,
          PRTCVoip.GetVoipChatRoomRequest.Builder.class);
      // Position 1 must hold IceServerPB. The cast succeeds for any message descriptor, so a
      // descriptor at the wrong position is not caught by the cast.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(1);
      // Each name is paired with the descriptor's field at the same position. It is used to find
      // accessor methods, such as get plus the name, on IceServerPB and its Builder, so Uri,
      // Username and Password follow field order, not alphabetical order.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_descriptor,
          new String[] { "Uri", "Username", "Password", },
          PRTCVoip.IceServerPB.class,
          PRTCVoip.IceServerPB.Builder.class);
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(2);
      // Sixteen names, one per field of VideoCallParameter. A new field's name goes in at the
      // position matching its place in the descriptor's field list. Anywhere else, every later
      // name shifts onto the wrong field.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_descriptor,
          new String[] { "MinQp", "MaxQp", "MaxFrameRate", "MinWidth", "MinHeight", "MaxWidth", "MaxHeight", "MaxBitrate", "CpuAdaption", "Scaler", "StartVideoQuality", "LowestVideoQuality", "LowQpThreshold", "FrameDropPercentThreshold", "VideoStartBitrate", "VideoMinBitrate", },
          PRTCVoip.VideoCallParameter.class,
          PRTCVoip.VideoCallParameter.Builder.class);
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_WebRtcAudioParameter_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(3);
      // Two names, AudioRecordSourceType then AudioTrackStreamType, paired by position with the
      // two fields of this descriptor.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_WebRtcAudioParameter_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_WebRtcAudioParameter_descriptor,
          new String[] { "AudioRecordSourceType", "AudioTrackStreamType", },
          PRTCVoip.WebRtcAudioParameter.class,
          PRTCVoip.WebRtcAudioParameter.Builder.class);
      // IMChatRTCItemPB at position 4 has the largest table in this method, with 32 names against
      // 29 for the next largest at position 6.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(4);
      // The 32 names include spellings such as Disablep2P and Iinline. The library builds accessor
      // method names from them and Java method lookup is case-sensitive, so each one must match
      // IMChatRTCItemPB and its Builder exactly as written.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_descriptor,
          new String[] { "ActionType", "RtcType", "IceServer", "RoomId", "Duration", "RtcMsg", "Created", "Caller", "ConnectedTime", "BeginTime", "ClosedTime", "Broadbandnet", "Machinemodel", "Resolutiontype", "Videoparameter", "Voicecodetype", "Candidatepair", "Rtcoffer", "Rtcanswer", "Relayservercandidate", "Aeskey", "Relayrandkey", "Useoffer", "Disablep2P", "Audioparameter", "Normalhangup", "PacketLossRate", "IcePwd", "Iinline", "Audiorelaysrv", "Videorelaysrv", "EnableFec", },
          PRTCVoip.IMChatRTCItemPB.class,
          PRTCVoip.IMChatRTCItemPB.Builder.class);
      // Shares names such as ActionType, RtcType and Aeskey with IMChatRTCItemPB, but it is a
      // separate list with its own order. Edits to one item type must not be copied blindly to the
      // other.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(5);
      // Sixteen names. Vendorkey, Signkey and Videoprofile appear here and in
      // GetAgoraVoipChatRoomResponse at position 9, but in no other table of this method.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_descriptor,
          new String[] { "ActionType", "RtcType", "RoomId", "Created", "Caller", "ConnectedTime", "BeginTime", "ClosedTime", "Broadbandnet", "Machinemodel", "Normalhangup", "Vendorkey", "Aeskey", "Signkey", "Duration", "Videoprofile", },
          PRTCVoip.IMAgoraChatRTCItemPB.class,
          PRTCVoip.IMAgoraChatRTCItemPB.Builder.class);
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(6);
      // Twenty-nine names. Each table follows only its own descriptor, so reordering a field here
      // changes nothing for GetRTCChatRoomResponse at position 11, even though it shares the first
      // 21 names.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_descriptor,
          new String[] { "Ret", "IceServer", "RoomId", "VoiceMailId", "Created", "Caller", "Resolutiontype", "Partmachinemodel", "Videoparameter", "Voicecodetype", "Srvtime", "Tovideoparameter", "ToiceServer", "Toversion", "Tovoicecodetype", "Relayservercandidate", "Aeskey", "Relayrandkey", "Useoffer", "Rtcoffer", "Rtcanswer", "Receiver", "Disablep2P", "Audioparameter", "IcePwd", "Iinline", "Audiorelaysrv", "Videorelaysrv", "EnableFec", },
          PRTCVoip.GetVoipChatRoomResponse.class,
          PRTCVoip.GetVoipChatRoomResponse.Builder.class);
      // GetVoipCallRequest at position 7 uses the same ten names, in the same order, as the
      // requests at positions 0 and 10.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(7);
      // The array repeats the one used at position 0 as a separate literal rather than sharing it.
      // Editing one copy leaves the other two unchanged.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_descriptor,
          new String[] { "Baseinfo", "Uid", "ToUid", "RtcType", "Broadbandnet", "Resolutiontype", "Machinemodel", "Cpucorenum", "Imsi", "Msgid", },
          PRTCVoip.GetVoipCallRequest.class,
          PRTCVoip.GetVoipCallRequest.Builder.class);
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(8);
      // Holds three names, against the 10 used for GetAgoraVoipChatRoomResponse at index 9 and the
      // 29 used for GetVoipChatRoomResponse at index 6.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_descriptor,
          new String[] { "Voipcalltype", "AgoraRsp", "WebrtcRsp", },
          PRTCVoip.GetVoipCallResponse.class,
          PRTCVoip.GetVoipCallResponse.Builder.class);
      // Position 9 is GetAgoraVoipChatRoomResponse. Position 8 is GetVoipCallResponse, whose table
      // names AgoraRsp and WebrtcRsp.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(9);
      // Seven of these ten names also appear for IMAgoraChatRTCItemPB, but in a different order.
      // Ret, Srvtime and Receiver appear only here.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_descriptor,
          new String[] { "Ret", "RoomId", "Created", "Caller", "Srvtime", "Receiver", "Vendorkey", "Aeskey", "Signkey", "Videoprofile", },
          PRTCVoip.GetAgoraVoipChatRoomResponse.class,
          PRTCVoip.GetAgoraVoipChatRoomResponse.Builder.class);
      // Positions 10 and 11 hold the request and response prototypes that
      // PRTCVoipRtcApiBlockingService uses for RTCApi method index 0, getRTCChatRoom.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(10);
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_descriptor,
          new String[] { "Baseinfo", "Uid", "ToUid", "RtcType", "Broadbandnet", "Resolutiontype", "Machinemodel", "Cpucorenum", "Imsi", "Msgid", },
          PRTCVoip.GetRTCChatRoomRequest.class,
          PRTCVoip.GetRTCChatRoomRequest.Builder.class);
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(11);
      // The 21 names here match the first 21 names for GetVoipChatRoomResponse, Ret through
      // Rtcanswer. That table adds 8 more, Receiver through EnableFec.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_descriptor,
          new String[] { "Ret", "IceServer", "RoomId", "VoiceMailId", "Created", "Caller", "Resolutiontype", "Partmachinemodel", "Videoparameter", "Voicecodetype", "Srvtime", "Tovideoparameter", "ToiceServer", "Toversion", "Tovoicecodetype", "Relayservercandidate", "Aeskey", "Relayrandkey", "Useoffer", "Rtcoffer", "Rtcanswer", },
          PRTCVoip.GetRTCChatRoomResponse.class,
          PRTCVoip.GetRTCChatRoomResponse.Builder.class);
      // DialCallRequest at position 12 and DialCallResponse at position 13 are the prototypes for
      // RTCApi method index 1, dialCall.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(12);
      // Seven names. The third is Tococonumber where the other request tables have ToUid.
      // Cpucorenum, Imsi and Msgid, which end those tables, are absent here.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_descriptor,
          new String[] { "Baseinfo", "Uid", "Tococonumber", "RtcType", "Broadbandnet", "Resolutiontype", "Machinemodel", },
          PRTCVoip.DialCallRequest.class,
          PRTCVoip.DialCallRequest.Builder.class);
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(13);
      // Nine names. Touid here differs in case from the ToUid used in the request tables, and each
      // spelling must match its own class's accessors.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_descriptor,
          new String[] { "Ret", "IceServer", "RoomId", "VoiceMailId", "Created", "Caller", "Touid", "Resolutiontype", "Partmachinemodel", },
          PRTCVoip.DialCallResponse.class,
          PRTCVoip.DialCallResponse.Builder.class);
      // Positions 14 and 15 back RTCApi method index 2, voipHealthCheck. Because 15 is the highest
      // index read, the file's message list needs at least 16 entries, or get(15) throws
      // IndexOutOfBoundsException.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(14);
      // Eight names. Roomid is spelled with a lowercase i, unlike RoomId in other tables. Names
      // are matched to this class's own accessors, so spellings can't be unified across tables.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_descriptor,
          new String[] { "Baseinfo", "Uid", "Created", "Partuid", "Roomid", "Timecount", "Dataconsumed", "IsCaller", },
          PRTCVoip.VoipHealthCheckRequest.class,
          PRTCVoip.VoipHealthCheckRequest.Builder.class);
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_descriptor =
        (Descriptors.Descriptor) PRTCVoip.getDescriptor().getMessageTypes().get(15);
      // A table with a single name still needs both the message class and its Builder class.
      PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_descriptor,
          new String[] { "Ret", },
          PRTCVoip.VoipHealthCheckResponse.class,
          PRTCVoip.VoipHealthCheckResponse.Builder.class);
      // This line is reached only if every assignment above succeeds. An exception part way
      // through propagates and leaves the earlier static fields set while the later ones keep
      // their previous values.
      return null;
    }
  }
