package com.dalsalix.messenger.codec.protobuf.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.ExtensionRegistry;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import org.lanvitor.common.mailer.MailHub;
import org.lanvitor.common.mailer.SimpleDeferred;
import com.google.protobuf.BlockingRpcChannel;
import com.google.protobuf.BlockingService;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcChannel;
import com.google.protobuf.RpcController;
import com.google.protobuf.RpcUtil;
import com.google.protobuf.Service;
import com.google.protobuf.ServiceException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.SingleFieldBuilder;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import java.util.ArrayList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Holds the descriptor and field accessor table shared by the message and its builder.
 */
public final class PRTCVoip {

    /**
     * Not final and package-private, so any class in this package can assign it. Until then it
     * holds null, the Java default for a static reference.
     */
    static Descriptors.FileDescriptor descriptor;

    /**
     * Each message below has a pair of fields: one of this type, named with the _descriptor
     * suffix, and one of the other type, named with the _fieldAccessorTable suffix. When adding a
     * message, give it both fields with the same message name so the pairs stay matched.
     */
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_descriptor;
    /**
     * Like every field here, this is null until something in the package assigns it, so code that
     * reads it must run after that assignment.
     */
    static GeneratedMessage.FieldAccessorTable
            internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_WebRtcAudioParameter_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_WebRtcAudioParameter_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_fieldAccessorTable;
	private PRTCVoip() {}
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}
	// Builds the file descriptor from the serialized data, depending on PIMEBasic.
	static {
		java.lang.String[] descriptorData = {
		    "\012\016PRTCVoip.proto\022%com.dalsalix.messenger" +
		    ".codec.protobuf\032\017PIMEBasic.proto\"\202\002\012\026Get" +
		    "VoipChatRoomRequest\022F\012\010baseinfo\030\001 \001(\01324." +
		    "com.dalsalix.messenger.codec.protobuf.Cl" +
		    "ientReqBase\022\013\012\003uid\030\002 \002(\004\022\015\012\005toUid\030\003 \002(\004\022" +
		    "\017\012\007rtcType\030\004 \002(\005\022\024\012\014broadbandnet\030\005 \001(\010\022\026" +
		    "\012\016resolutiontype\030\007 \001(\005\022\024\012\014machinemodel\030\010" +
		    " \001(\011\022\022\012\012cpucorenum\030\011 \001(\005\022\014\012\004imsi\030\012 \001(\011\022\015" +
		    "\012\005msgid\030\015 \001(\004\">\012\013IceServerPB\022\013\012\003uri\030\001 \002(" +
		    "\011\022\020\012\010username\030\002 \001(\011\022\020\012\010password\030\003 \001(\011\"\361\002",
		    "\012\022VideoCallParameter\022\015\012\005minQp\030\001 \002(\005\022\015\012\005m" +
		    "axQp\030\002 \002(\005\022\024\012\014maxFrameRate\030\003 \002(\005\022\020\012\010minW" +
		    "idth\030\004 \002(\005\022\021\012\011minHeight\030\005 \002(\005\022\020\012\010maxWidt" +
		    "h\030\006 \002(\005\022\021\012\011maxHeight\030\007 \002(\005\022\022\012\012maxBitrate" +
		    "\030\010 \002(\005\022\023\012\013cpuAdaption\030\011 \001(\010\022\016\012\006scaler\030\012 " +
		    "\001(\010\022\031\012\021startVideoQuality\030\013 \001(\005\022\032\012\022lowest" +
		    "VideoQuality\030\014 \001(\005\022\026\012\016lowQpThreshold\030\015 \001" +
		    "(\005\022!\012\031frameDropPercentThreshold\030\016 \001(\005\022\031\012" +
		    "\021videoStartBitrate\030\017 \001(\005\022\027\012\017videoMinBitr" +
		    "ate\030\020 \001(\005\"S\012\024WebRtcAudioParameter\022\035\012\025aud",
		    "ioRecordSourceType\030\001 \001(\005\022\034\012\024audioTrackSt" +
		    "reamType\030\002 \001(\005\"\307\006\012\017IMChatRTCItemPB\022\022\012\012ac" +
		    "tionType\030\001 \002(\005\022\017\012\007rtcType\030\002 \001(\005\022E\012\011iceSe" +
		    "rver\030\003 \003(\01322.com.dalsalix.messenger.code" +
		    "c.protobuf.IceServerPB\022\016\012\006roomId\030\004 \001(\005\022\020" +
		    "\012\010duration\030\005 \001(\005\022\016\012\006rtcMsg\030\006 \001(\011\022\017\012\007crea" +
		    "ted\030\007 \001(\004\022\016\012\006caller\030\010 \001(\010\022\025\012\015connectedTi" +
		    "me\030\011 \001(\004\022\021\012\011beginTime\030\012 \001(\004\022\022\012\012closedTim" +
		    "e\030\013 \001(\004\022\024\012\014broadbandnet\030\014 \001(\010\022\024\012\014machine" +
		    "model\030\015 \001(\011\022\026\012\016resolutiontype\030\016 \001(\005\022Q\012\016v",
		    "ideoparameter\030\017 \001(\01329.com.dalsalix.messe" +
		    "nger.codec.protobuf.VideoCallParameter\022\025" +
		    "\012\015voicecodetype\030\020 \001(\005\022\025\012\015candidatepair\030\021" +
		    " \001(\011\022\020\012\010rtcoffer\030\022 \001(\011\022\021\012\011rtcanswer\030\023 \001(" +
		    "\011\022\034\012\024relayservercandidate\030\024 \003(\011\022\016\012\006aeske" +
		    "y\030\025 \001(\011\022\024\012\014relayrandkey\030\026 \001(\004\022\020\012\010useoffe" +
		    "r\030\027 \001(\010\022\022\012\012disablep2P\030\030 \001(\010\022S\012\016audiopara" +
		    "meter\030\031 \001(\0132;.com.dalsalix.messenger.cod" +
		    "ec.protobuf.WebRtcAudioParameter\022\024\012\014norm" +
		    "alhangup\030\032 \001(\010\022\026\012\016packetLossRate\030\033 \001(\002\022\016",
		    "\012\006icePwd\030\034 \001(\011\022\017\012\007iinline\030\035 \001(\011\022\025\012\015audio" +
		    "relaysrv\030\036 \001(\011\022\025\012\015videorelaysrv\030\037 \001(\011\022\021\012" +
		    "\011enableFec\030  \001(\010\"\310\002\012\024IMAgoraChatRTCItemP" +
		    "B\022\022\012\012actionType\030\001 \002(\005\022\017\012\007rtcType\030\002 \001(\005\022\016" +
		    "\012\006roomId\030\003 \001(\011\022\017\012\007created\030\004 \001(\004\022\016\012\006calle" +
		    "r\030\005 \001(\010\022\025\012\015connectedTime\030\006 \001(\004\022\021\012\011beginT" +
		    "ime\030\007 \001(\004\022\022\012\012closedTime\030\010 \001(\004\022\024\012\014broadba" +
		    "ndnet\030\011 \001(\010\022\024\012\014machinemodel\030\012 \001(\011\022\024\012\014nor" +
		    "malhangup\030\013 \001(\010\022\021\012\011vendorkey\030\014 \001(\011\022\016\012\006ae" +
		    "skey\030\015 \001(\011\022\017\012\007signkey\030\016 \001(\011\022\020\012\010duration\030",
		    "\017 \001(\005\022\024\012\014videoprofile\030\020 \001(\005\"\272\007\012\027GetVoipC" +
		    "hatRoomResponse\022\013\012\003ret\030\001 \001(\005\022E\012\011iceServe" +
		    "r\030\002 \003(\01322.com.dalsalix.messenger.codec.p" +
		    "rotobuf.IceServerPB\022\016\012\006roomId\030\003 \001(\005\022\023\012\013v" +
		    "oiceMailId\030\004 \001(\011\022\017\012\007created\030\005 \001(\003\022\016\012\006cal" +
		    "ler\030\006 \001(\010\022\026\012\016resolutiontype\030\007 \001(\005\022\030\012\020par" +
		    "tmachinemodel\030\010 \001(\011\022Q\012\016videoparameter\030\011 " +
		    "\001(\01329.com.dalsalix.messenger.codec.proto" +
		    "buf.VideoCallParameter\022\025\012\015voicecodetype\030" +
		    "\012 \001(\005\022\017\012\007srvtime\030\013 \001(\003\022S\012\020tovideoparamet",
		    "er\030\014 \001(\01329.com.dalsalix.messenger.codec." +
		    "protobuf.VideoCallParameter\022G\012\013toiceServ" +
		    "er\030\015 \003(\01322.com.dalsalix.messenger.codec." +
		    "protobuf.IceServerPB\022\021\012\011toversion\030\016 \001(\011\022" +
		    "\027\012\017tovoicecodetype\030\017 \001(\005\022\034\012\024relayserverc" +
		    "andidate\030\020 \003(\011\022\016\012\006aeskey\030\021 \001(\011\022\024\012\014relayr" +
		    "andkey\030\022 \001(\003\022\020\012\010useoffer\030\023 \001(\010\022\020\012\010rtcoff" +
		    "er\030\024 \001(\011\022\021\012\011rtcanswer\030\025 \001(\011\022H\012\010receiver\030" +
		    "\026 \001(\01326.com.dalsalix.messenger.codec.pro" +
		    "tobuf.IMChatRTCItemPB\022\022\012\012disablep2P\030\027 \001(",
		    "\010\022S\012\016audioparameter\030\030 \001(\0132;.com.dalsalix" +
		    ".messenger.codec.protobuf.WebRtcAudioPar" +
		    "ameter\022\016\012\006icePwd\030\031 \001(\011\022\017\012\007iinline\030\032 \001(\011\022" +
		    "\025\012\015audiorelaysrv\030\033 \001(\011\022\025\012\015videorelaysrv\030" +
		    "\034 \001(\011\022\021\012\011enableFec\030\035 \001(\010\"\376\001\012\022GetVoipCall" +
		    "Request\022F\012\010baseinfo\030\001 \002(\01324.com.dalsalix" +
		    ".messenger.codec.protobuf.ClientReqBase\022" +
		    "\013\012\003uid\030\002 \002(\004\022\015\012\005toUid\030\003 \002(\004\022\017\012\007rtcType\030\004" +
		    " \002(\005\022\024\012\014broadbandnet\030\005 \001(\010\022\026\012\016resolution" +
		    "type\030\007 \001(\005\022\024\012\014machinemodel\030\010 \001(\011\022\022\012\012cpuc",
		    "orenum\030\011 \001(\005\022\014\012\004imsi\030\012 \001(\011\022\015\012\005msgid\030\015 \001(" +
		    "\004\"\325\001\012\023GetVoipCallResponse\022\024\012\014voipcalltyp" +
		    "e\030\001 \002(\005\022U\012\010agoraRsp\030\002 \001(\0132C.com.dalsalix" +
		    ".messenger.codec.protobuf.GetAgoraVoipCh" +
		    "atRoomResponse\022Q\012\011webrtcRsp\030\003 \001(\0132>.com." +
		    "dalsalix.messenger.codec.protobuf.GetVoi" +
		    "pChatRoomResponse\"\206\002\012\034GetAgoraVoipChatRo" +
		    "omResponse\022\013\012\003ret\030\001 \002(\005\022\016\012\006roomId\030\002 \002(\011\022" +
		    "\017\012\007created\030\003 \001(\004\022\016\012\006caller\030\004 \001(\010\022\017\012\007srvt" +
		    "ime\030\005 \001(\004\022M\012\010receiver\030\006 \001(\0132;.com.dalsal",
		    "ix.messenger.codec.protobuf.IMAgoraChatR" +
		    "TCItemPB\022\021\012\011vendorkey\030\007 \001(\011\022\016\012\006aeskey\030\010 " +
		    "\001(\011\022\017\012\007signkey\030\011 \001(\011\022\024\012\014videoprofile\030\012 \001" +
		    "(\005\"\201\002\012\025GetRTCChatRoomRequest\022F\012\010baseinfo" +
		    "\030\001 \002(\01324.com.dalsalix.messenger.codec.pr" +
		    "otobuf.ClientReqBase\022\013\012\003uid\030\002 \002(\004\022\015\012\005toU" +
		    "id\030\003 \002(\004\022\017\012\007rtcType\030\004 \002(\005\022\024\012\014broadbandne" +
		    "t\030\005 \001(\010\022\026\012\016resolutiontype\030\007 \001(\005\022\024\012\014machi" +
		    "nemodel\030\010 \001(\011\022\022\012\012cpucorenum\030\011 \001(\005\022\014\012\004ims" +
		    "i\030\012 \001(\011\022\015\012\005msgid\030\015 \001(\004\"\244\005\012\026GetRTCChatRoo",
		    "mResponse\022\013\012\003ret\030\001 \002(\005\022E\012\011iceServer\030\002 \003(" +
		    "\01322.com.dalsalix.messenger.codec.protobu" +
		    "f.IceServerPB\022\016\012\006roomId\030\003 \001(\005\022\023\012\013voiceMa" +
		    "ilId\030\004 \001(\011\022\017\012\007created\030\005 \001(\004\022\016\012\006caller\030\006 " +
		    "\001(\010\022\026\012\016resolutiontype\030\007 \001(\005\022\030\012\020partmachi" +
		    "nemodel\030\010 \001(\011\022Q\012\016videoparameter\030\011 \001(\01329." +
		    "com.dalsalix.messenger.codec.protobuf.Vi" +
		    "deoCallParameter\022\025\012\015voicecodetype\030\012 \001(\005\022" +
		    "\017\012\007srvtime\030\013 \001(\004\022S\012\020tovideoparameter\030\014 \001" +
		    "(\01329.com.dalsalix.messenger.codec.protob",
		    "uf.VideoCallParameter\022G\012\013toiceServer\030\015 \003" +
		    "(\01322.com.dalsalix.messenger.codec.protob" +
		    "uf.IceServerPB\022\021\012\011toversion\030\016 \001(\011\022\027\012\017tov" +
		    "oicecodetype\030\017 \001(\005\022\034\012\024relayservercandida" +
		    "te\030\020 \003(\011\022\016\012\006aeskey\030\021 \001(\011\022\024\012\014relayrandkey" +
		    "\030\022 \001(\004\022\020\012\010useoffer\030\023 \001(\010\022\020\012\010rtcoffer\030\024 \001" +
		    "(\011\022\021\012\011rtcanswer\030\025 \001(\011\"\321\001\012\017DialCallReques" +
		    "t\022F\012\010baseinfo\030\001 \002(\01324.com.dalsalix.messe" +
		    "nger.codec.protobuf.ClientReqBase\022\013\012\003uid" +
		    "\030\002 \002(\004\022\024\012\014tococonumber\030\003 \002(\011\022\017\012\007rtcType\030",
		    "\004 \001(\005\022\024\012\014broadbandnet\030\005 \001(\010\022\026\012\016resolutio" +
		    "ntype\030\007 \001(\005\022\024\012\014machinemodel\030\010 \001(\011\"\355\001\012\020Di" +
		    "alCallResponse\022\013\012\003ret\030\001 \002(\005\022E\012\011iceServer" +
		    "\030\002 \003(\01322.com.dalsalix.messenger.codec.pr" +
		    "otobuf.IceServerPB\022\016\012\006roomId\030\003 \001(\005\022\023\012\013vo" +
		    "iceMailId\030\004 \001(\011\022\017\012\007created\030\005 \001(\004\022\016\012\006call" +
		    "er\030\006 \001(\010\022\015\012\005touid\030\007 \001(\004\022\026\012\016resolutiontyp" +
		    "e\030\010 \001(\005\022\030\012\020partmachinemodel\030\011 \001(\011\"\332\001\012\026Vo" +
		    "ipHealthCheckRequest\022F\012\010baseinfo\030\001 \002(\01324" +
		    ".com.dalsalix.messenger.codec.protobuf.C",
		    "lientReqBase\022\013\012\003uid\030\002 \002(\004\022\017\012\007created\030\003 \002" +
		    "(\004\022\017\012\007partuid\030\004 \002(\004\022\016\012\006roomid\030\005 \002(\004\022\021\012\011t" +
		    "imecount\030\006 \002(\005\022\024\012\014dataconsumed\030\007 \001(\004\022\020\012\010" +
		    "isCaller\030\010 \002(\010\"&\012\027VoipHealthCheckRespons" +
		    "e\022\013\012\003ret\030\001 \002(\005*\342\003\012\017EVoipActionType\022\032\012\026EV" +
		    "oipActionType_Issued\020\000\022\032\012\026EVoipActionTyp" +
		    "e_Cancel\020\001\022\032\012\026EVoipActionType_Accept\020\002\022\032" +
		    "\012\026EVoipActionType_Reject\020\003\022\031\012\025EVoipActio" +
		    "nType_Close\020\004\022\030\012\024EVoipActionType_Busy\020\005\022" +
		    "\034\012\030EVoipActionType_SysError\020\006\022\037\012\033EVoipAc",
		    "tionType_DeviceError\020\007\022%\012!EVoipActionTyp" +
		    "e_OneWay_Friendship\020\010\022\032\012\026EVoipActionType" +
		    "_RtcMsg\020\011\022\035\012\031EVoipActionType_TimeCount\020\012" +
		    "\022\035\012\031EVoipActionType_NetSwitch\020\013\022$\012 EVoip" +
		    "ActionType_NetSwitchSuccess\020\014\022!\012\035EVoipAc" +
		    "tionType_SwitchToVoice\020\015\022!\012\035EVoipActionT" +
		    "ype_HalfConnected\020\0162\257\004\012\006RTCApi\022\215\001\012\016getRT" +
		    "CChatRoom\022<.com.dalsalix.messenger.codec" +
		    ".protobuf.GetRTCChatRoomRequest\032=.com.da" +
		    "lsalix.messenger.codec.protobuf.GetRTCCh",
		    "atRoomResponse\022{\012\010dialCall\0226.com.dalsali" +
		    "x.messenger.codec.protobuf.DialCallReque" +
		    "st\0327.com.dalsalix.messenger.codec.protob" +
		    "uf.DialCallResponse\022\220\001\012\017voipHealthCheck\022" +
		    "=.com.dalsalix.messenger.codec.protobuf." +
		    "VoipHealthCheckRequest\032>.com.dalsalix.me" +
		    "ssenger.codec.protobuf.VoipHealthCheckRe" +
		    "sponse\022\204\001\012\013getVoipCall\0229.com.dalsalix.me" +
		    "ssenger.codec.protobuf.GetVoipCallReques" +
		    "t\032:.com.dalsalix.messenger.codec.protobu",
		    "f.GetVoipCallResponseB4\012(com.dalsalix.me" +
		    "ssenger.codec.protobuf.v3B\010PRTCVoip"
		};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new PRTCVoipDescriptorAssigner();
		Descriptors.FileDescriptor
			.internalBuildGeneratedFileFrom(descriptorData,
					new Descriptors.FileDescriptor[] {
						com.dalsalix.messenger.codec.protobuf.v3.PIMEBasic.getDescriptor(),
					}, assigner);
	}

  /**
   * Each has method tells an unset field from one set to its default value, for example 0 or
   * false.
   */
  public interface VoipHealthCheckRequestOrBuilder extends
      MessageOrBuilder {

    boolean hasBaseinfo();
    PIMEBasic.ClientReqBase getBaseinfo();
    PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder();

    boolean hasUid();
    long getUid();

    boolean hasCreated();
    long getCreated();

    boolean hasPartuid();
    long getPartuid();

    boolean hasRoomid();
    long getRoomid();

    boolean hasTimecount();
    int getTimecount();

    boolean hasDataconsumed();
    long getDataconsumed();

    boolean hasIsCaller();
    boolean getIsCaller();
  }

  public static abstract class RTCApi
      implements Service {
    protected RTCApi() {}

    public interface Interface {
      void getRTCChatRoom(RpcController controller, GetRTCChatRoomRequest request, RpcCallback<GetRTCChatRoomResponse> done);

      void dialCall(RpcController controller, DialCallRequest request, RpcCallback<DialCallResponse> done);

      void voipHealthCheck(RpcController controller, VoipHealthCheckRequest request, RpcCallback<VoipHealthCheckResponse> done);

      void getVoipCall(RpcController controller, GetVoipCallRequest request, RpcCallback<GetVoipCallResponse> done);
    }

    public interface RpcAsyncInterface {
      void getRTCChatRoom(MailHub mailHub, SimpleDeferred<GetRTCChatRoomResponse> deferred,
          GetRTCChatRoomRequest request) throws Exception;

      void dialCall(MailHub mailHub, SimpleDeferred<DialCallResponse> deferred,
          DialCallRequest request) throws Exception;

      void voipHealthCheck(MailHub mailHub, SimpleDeferred<VoipHealthCheckResponse> deferred,
          VoipHealthCheckRequest request) throws Exception;

      void getVoipCall(MailHub mailHub, SimpleDeferred<GetVoipCallResponse> deferred,
          GetVoipCallRequest request) throws Exception;
    }

    public static Service newReflectiveService(
        final Interface impl) {
      // Adapts a plain Interface implementation to RTCApi. Each call is forwarded unchanged, with
      // the same controller, request and callback.
      return new RTCApi() {
        @Override
        public void getRTCChatRoom(RpcController controller, GetRTCChatRoomRequest request,
            RpcCallback<GetRTCChatRoomResponse> done) {
          impl.getRTCChatRoom(controller, request, done);
        }

        @Override
        public void dialCall(RpcController controller, DialCallRequest request,
            RpcCallback<DialCallResponse> done) {
          impl.dialCall(controller, request, done);
        }

        @Override
        public void voipHealthCheck(RpcController controller, VoipHealthCheckRequest request,
            RpcCallback<VoipHealthCheckResponse> done) {
          impl.voipHealthCheck(controller, request, done);
        }

        @Override
        public void getVoipCall(RpcController controller, GetVoipCallRequest request,
            RpcCallback<GetVoipCallResponse> done) {
          impl.getVoipCall(controller, request, done);
        }
      };
    }

    public static BlockingService
        newReflectiveBlockingService(final BlockingInterface impl) {
      // Adapts a BlockingInterface implementation to the generic blocking service. Requests arrive
      // typed as Message and are cast per method index.
      return new BlockingService() {
        public final Descriptors.ServiceDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }

        public final Message callBlockingMethod(
            Descriptors.MethodDescriptor method,
            RpcController controller,
            Message request)
            throws ServiceException {
          // The identity check keeps a method descriptor from another service out of the index
          // switch below. Without it, method 0 of any service would be routed to getRTCChatRoom
          // with a request of the wrong type.
          if (method.getService() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.callBlockingMethod() given method descriptor for " +
              "wrong service type.");
          }
          // The index from method.a() selects the handler. Cases 0 to 3 must stay in the same
          // order as the get(0) to get(3) lookups in Stub and BlockingStub, or calls reach the
          // wrong method.
          switch (method.getIndex()) {
            case 0:
              return impl.getRTCChatRoom(controller, (GetRTCChatRoomRequest) request);
            case 1:
              return impl.dialCall(controller, (DialCallRequest) request);
            case 2:
              return impl.voipHealthCheck(controller, (VoipHealthCheckRequest) request);
            case 3:
              return impl.getVoipCall(controller, (GetVoipCallRequest) request);
            default:
              // This is only unreachable while the service descriptor lists exactly four methods.
              throw new AssertionError("Can't get here.");
          }
        }

        public final Message
            getRequestPrototype(
            Descriptors.MethodDescriptor method) {
          if (method.getService() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.getRequestPrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch (method.getIndex()) {
            case 0:
              return GetRTCChatRoomRequest.getDefaultInstance();
            case 1:
              return DialCallRequest.getDefaultInstance();
            case 2:
              return VoipHealthCheckRequest.getDefaultInstance();
            case 3:
              return GetVoipCallRequest.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }

        public final Message
            getResponsePrototype(
            Descriptors.MethodDescriptor method) {
          if (method.getService() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.getResponsePrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch (method.getIndex()) {
            case 0:
              return GetRTCChatRoomResponse.getDefaultInstance();
            case 1:
              return DialCallResponse.getDefaultInstance();
            case 2:
              return VoipHealthCheckResponse.getDefaultInstance();
            case 3:
              return GetVoipCallResponse.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }
      };
    }

    public abstract void getRTCChatRoom(
        RpcController controller,
        GetRTCChatRoomRequest request,
        RpcCallback<GetRTCChatRoomResponse> done);

    public abstract void dialCall(
        RpcController controller,
        DialCallRequest request,
        RpcCallback<DialCallResponse> done);

    public abstract void voipHealthCheck(
        RpcController controller,
        VoipHealthCheckRequest request,
        RpcCallback<VoipHealthCheckResponse> done);

    public abstract void getVoipCall(
        RpcController controller,
        GetVoipCallRequest request,
        RpcCallback<GetVoipCallResponse> done);

    public static final
        Descriptors.ServiceDescriptor
        getDescriptor() {
      // The service descriptor is read as entry 0 of the file descriptor's list. Every index
      // lookup in this class depends on that position.
      return (Descriptors.ServiceDescriptor) PRTCVoip.getDescriptor().getServices().get(0);
    }
    public final Descriptors.ServiceDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }

    public final void callMethod(
        Descriptors.MethodDescriptor method,
        RpcController controller,
        Message request,
        RpcCallback<Message> done) {
      if (method.getService() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.callMethod() given method descriptor for wrong " +
          "service type.");
      }
      // The generic callback is narrowed to each method's response type.
      switch (method.getIndex()) {
        case 0:
          this.getRTCChatRoom(controller, (GetRTCChatRoomRequest) request,
            RpcUtil.specializeCallback(done));
          break;
        case 1:
          this.dialCall(controller, (DialCallRequest) request,
            RpcUtil.specializeCallback(done));
          break;
        case 2:
          this.voipHealthCheck(controller, (VoipHealthCheckRequest) request,
            RpcUtil.specializeCallback(done));
          break;
        case 3:
          this.getVoipCall(controller, (GetVoipCallRequest) request,
            RpcUtil.specializeCallback(done));
          break;
        default:
          throw new AssertionError("Can't get here.");
      }
    }

    public final Message
        getRequestPrototype(
        Descriptors.MethodDescriptor method) {
      if (method.getService() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.getRequestPrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch (method.getIndex()) {
        case 0:
          return GetRTCChatRoomRequest.getDefaultInstance();
        case 1:
          return DialCallRequest.getDefaultInstance();
        case 2:
          return VoipHealthCheckRequest.getDefaultInstance();
        case 3:
          return GetVoipCallRequest.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }

    public final Message
        getResponsePrototype(
        Descriptors.MethodDescriptor method) {
      if (method.getService() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.getResponsePrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch (method.getIndex()) {
        case 0:
          return GetRTCChatRoomResponse.getDefaultInstance();
        case 1:
          return DialCallResponse.getDefaultInstance();
        case 2:
          return VoipHealthCheckResponse.getDefaultInstance();
        case 3:
          return GetVoipCallResponse.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }

    public static Stub newStub(
        RpcChannel channel) {
      return new Stub(channel);
    }

    public static final class Stub extends RTCApi implements RTCApi.Interface {
      private Stub(RpcChannel channel) {
        this.channel = channel;
      }

      private final RpcChannel channel;

      public RpcChannel getChannel() {
        return channel;
      }

      @Override
      public void getRTCChatRoom(
          RpcController controller,
          GetRTCChatRoomRequest request,
          RpcCallback<GetRTCChatRoomResponse> done) {
        // Index 0 must name the same method as case 0 in callMethod. The response default instance
        // is passed along with the callback.
        channel.callMethod(
          (Descriptors.MethodDescriptor) getDescriptor().getMethods().get(0),
          controller,
          request,
          GetRTCChatRoomResponse.getDefaultInstance(),
          RpcUtil.generalizeCallback(
            done,
            GetRTCChatRoomResponse.class,
            GetRTCChatRoomResponse.getDefaultInstance()));
      }

      @Override
      public void dialCall(
          RpcController controller,
          DialCallRequest request,
          RpcCallback<DialCallResponse> done) {
        channel.callMethod(
          (Descriptors.MethodDescriptor) getDescriptor().getMethods().get(1),
          controller,
          request,
          DialCallResponse.getDefaultInstance(),
          RpcUtil.generalizeCallback(
            done,
            DialCallResponse.class,
            DialCallResponse.getDefaultInstance()));
      }

      @Override
      public void voipHealthCheck(
          RpcController controller,
          VoipHealthCheckRequest request,
          RpcCallback<VoipHealthCheckResponse> done) {
        channel.callMethod(
          (Descriptors.MethodDescriptor) getDescriptor().getMethods().get(2),
          controller,
          request,
          VoipHealthCheckResponse.getDefaultInstance(),
          RpcUtil.generalizeCallback(
            done,
            VoipHealthCheckResponse.class,
            VoipHealthCheckResponse.getDefaultInstance()));
      }

      @Override
      public void getVoipCall(
          RpcController controller,
          GetVoipCallRequest request,
          RpcCallback<GetVoipCallResponse> done) {
        channel.callMethod(
          (Descriptors.MethodDescriptor) getDescriptor().getMethods().get(3),
          controller,
          request,
          GetVoipCallResponse.getDefaultInstance(),
          RpcUtil.generalizeCallback(
            done,
            GetVoipCallResponse.class,
            GetVoipCallResponse.getDefaultInstance()));
      }
    }

    public static BlockingInterface newBlockingStub(
        BlockingRpcChannel channel) {
      return new BlockingStub(channel);
    }

    public interface BlockingInterface {
      GetRTCChatRoomResponse getRTCChatRoom(
          RpcController controller,
          GetRTCChatRoomRequest request)
          throws ServiceException;

      DialCallResponse dialCall(
          RpcController controller,
          DialCallRequest request)
          throws ServiceException;

      VoipHealthCheckResponse voipHealthCheck(
          RpcController controller,
          VoipHealthCheckRequest request)
          throws ServiceException;

      GetVoipCallResponse getVoipCall(
          RpcController controller,
          GetVoipCallRequest request)
          throws ServiceException;
    }

    private static final class BlockingStub implements BlockingInterface {
      private BlockingStub(BlockingRpcChannel channel) {
        this.channel = channel;
      }

      private final BlockingRpcChannel channel;

      @Override
      public GetRTCChatRoomResponse getRTCChatRoom(
          RpcController controller,
          GetRTCChatRoomRequest request)
          throws ServiceException {
        // The cast holds only if the channel returns a message built from the response prototype
        // passed in.
        return (GetRTCChatRoomResponse) channel.callBlockingMethod(
          (Descriptors.MethodDescriptor) RTCApi.getDescriptor().getMethods().get(0),
          controller,
          request,
          GetRTCChatRoomResponse.getDefaultInstance());
      }

      @Override
      public DialCallResponse dialCall(
          RpcController controller,
          DialCallRequest request)
          throws ServiceException {
        return (DialCallResponse) channel.callBlockingMethod(
          (Descriptors.MethodDescriptor) RTCApi.getDescriptor().getMethods().get(1),
          controller,
          request,
          DialCallResponse.getDefaultInstance());
      }

      @Override
      public VoipHealthCheckResponse voipHealthCheck(
          RpcController controller,
          VoipHealthCheckRequest request)
          throws ServiceException {
        return (VoipHealthCheckResponse) channel.callBlockingMethod(
          (Descriptors.MethodDescriptor) RTCApi.getDescriptor().getMethods().get(2),
          controller,
          request,
          VoipHealthCheckResponse.getDefaultInstance());
      }

      @Override
      public GetVoipCallResponse getVoipCall(
          RpcController controller,
          GetVoipCallRequest request)
          throws ServiceException {
        return (GetVoipCallResponse) channel.callBlockingMethod(
          (Descriptors.MethodDescriptor) RTCApi.getDescriptor().getMethods().get(3),
          controller,
          request,
          GetVoipCallResponse.getDefaultInstance());
      }
    }
  }

  public interface VoipHealthCheckResponseOrBuilder extends
      MessageOrBuilder {

    boolean hasRet();
    int getRet();
  }
  public static class VoipHealthCheckResponse extends
      GeneratedMessage
      implements VoipHealthCheckResponseOrBuilder {
    // Use VoipHealthCheckResponse.newBuilder() to construct.
    protected VoipHealthCheckResponse(Builder builder) {
      super(builder);
    }
    /**
     * Used only for defaultInstance. It skips the builder, and its fields are filled by initFields
     * in the static block.
     */
    protected VoipHealthCheckResponse(boolean noInit) {}

    protected static VoipHealthCheckResponse defaultInstance = new VoipHealthCheckResponse(true);
    public static VoipHealthCheckResponse getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public VoipHealthCheckResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_fieldAccessorTable;
    }

    private int bitField0_;
    public static final int RET_FIELD_NUMBER = 1;
    private int ret_;
    @Override
    public boolean hasRet() {
      // Bit 0 of bitField0_ records whether ret was set. getRet returns 0 either way, so only
      // hasRet tells an unset ret from an explicit 0.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getRet() {
      return ret_;
    }

    private void initFields() {
      ret_ = 0;
    }
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // ret is required. Without it build throws, and the parse methods throw InvalidProtocolBufferException through
      // buildParsed.
      if (!hasRet()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      // Computes and caches the size before any bytes are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, ret_);
      }
      // Unknown fields are written after the known field, so fields kept from parsing are
      // re-emitted.
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The cache stays valid because a built message has no setters and its fields never change.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, ret_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static VoipHealthCheckResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Every parse goes through buildParsed, so a message without ret is rejected with InvalidProtocolBufferException rather
      // than returned.
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static VoipHealthCheckResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static VoipHealthCheckResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static VoipHealthCheckResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static VoipHealthCheckResponse parseFrom(InputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static VoipHealthCheckResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
               .buildParsed();
    }
    /**
     * Returns null instead of throwing when mergeDelimitedFrom returns false.
     */
    public static VoipHealthCheckResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static VoipHealthCheckResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static VoipHealthCheckResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static VoipHealthCheckResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(VoipHealthCheckResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      return new Builder(parent);
    }
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements VoipHealthCheckResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_descriptor;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_fieldAccessorTable;
      }

      // Construct using VoipHealthCheckResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (VoipHealthCheckResponse.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        ret_ = 0;
        // Clears the presence bit along with the value, so hasRet is false afterwards.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        // buildPartial skips the required-field check, so a builder without ret can still be
        // cloned.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return VoipHealthCheckResponse.getDescriptor();
      }

      @Override
      public VoipHealthCheckResponse getDefaultInstanceForType() {
        return VoipHealthCheckResponse.getDefaultInstance();
      }

      @Override
      public VoipHealthCheckResponse build() {
        // Unlike buildPartial, this refuses a result missing the required ret.
        VoipHealthCheckResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private VoipHealthCheckResponse buildParsed()
          throws InvalidProtocolBufferException {
        VoipHealthCheckResponse result = buildPartial();
        if (!result.isInitialized()) {
          // a() turns the uninitialized-message exception into the checked InvalidProtocolBufferException that the parse
          // methods declare.
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      @Override
      public VoipHealthCheckResponse buildPartial() {
        VoipHealthCheckResponse result = new VoipHealthCheckResponse(this);
        // Only the presence bit is copied conditionally. ret_ is always copied and is 0 when
        // unset.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ret_ = ret_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Same-type messages take the field-by-field path below. Any other Message is merged
        // generically by the superclass.
        if (other instanceof VoipHealthCheckResponse) {
          return mergeFrom((VoipHealthCheckResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(VoipHealthCheckResponse other) {
        // The default instance has no fields set, so merging it changes nothing and returns early.
        if (other == VoipHealthCheckResponse.getDefaultInstance()) return this;
        // An unset ret in other leaves this builder's value alone. A set ret overwrites it, even
        // when it is 0.
        if (other.hasRet()) {
          setRet(other.getRet());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return hasRet();
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag of 0 ends the input and stops the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // Unknown fields are committed only when parsing returns normally. If an exception
              // is thrown mid-loop, ret_ may already be set while the unknown fields read so far
              // are dropped.
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // Unrecognised fields are collected into unknownFields. When parseUnknownField
              // returns false, parsing stops and keeps what was collected.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 8 is field number 1 with wire type 0, since (1 << 3) | 0 = 8. A different wire
            // type for field 1 falls through to default and is kept as unknown.
            case 8: {
              // The presence bit is set before the value is read, so a read failure still leaves
              // hasRet true.
              bitField0_ |= 0x00000001;
              ret_ = input.readInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      private int ret_;
      @Override
      public boolean hasRet() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public int getRet() {
        return ret_;
      }
      public Builder setRet(int value) {
        // Marks ret present even when value is 0.
        bitField0_ |= 0x00000001;
        ret_ = value;
        onChanged();
        return this;
      }
      public Builder clearRet() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ret_ = 0;
        onChanged();
        return this;
      }
    }

    static {
      // This block must stay below the defaultInstance declaration, because static initializers
      // run in textual order and defaultInstance would otherwise still be null here.
      defaultInstance.initFields();
    }
  }

  public static class VoipHealthCheckRequest extends
      GeneratedMessage
      implements VoipHealthCheckRequestOrBuilder {
    // Use VoipHealthCheckRequest.newBuilder() to construct.
    protected VoipHealthCheckRequest(Builder builder) {
      super(builder);
    }
    protected VoipHealthCheckRequest(boolean noInit) {}

    protected static VoipHealthCheckRequest defaultInstance = new VoipHealthCheckRequest(true);
    public static VoipHealthCheckRequest getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_descriptor;
    }

    private int bitField0_;
    /**
     * Field numbers 1 to 8 identify each field on the wire. Renumbering breaks compatibility with
     * already-encoded messages.
     */
    public static final int BASEINFO_FIELD_NUMBER = 1;
    private PIMEBasic.ClientReqBase baseinfo_;

    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;

    public static final int CREATED_FIELD_NUMBER = 3;
    private long created_;

    public static final int PARTUID_FIELD_NUMBER = 4;
    private long partuid_;

    public static final int ROOMID_FIELD_NUMBER = 5;
    private long roomid_;

    public static final int TIMECOUNT_FIELD_NUMBER = 6;
    private int timecount_;

    public static final int DATACONSUMED_FIELD_NUMBER = 7;
    private long dataconsumed_;

    public static final int ISCALLER_FIELD_NUMBER = 8;
    private boolean isCaller_;

    private void initFields() {
      // An unset baseinfo reads as the ClientReqBase default instance, never null.
      baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
      uid_ = 0L;
      created_ = 0L;
      partuid_ = 0L;
      roomid_ = 0L;
      timecount_ = 0;
      dataconsumed_ = 0L;
      isCaller_ = false;
    }
    private byte memoizedIsInitialized = -1;

    private int memoizedSerializedSize = -1;

    private static final long serialVersionUID = 0L;

    static {
      // Runs after defaultInstance is assigned at its declaration above, for the same
      // textual-order reason as in VoipHealthCheckResponse.
      defaultInstance.initFields();
    }

    public static VoipHealthCheckRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static VoipHealthCheckRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static VoipHealthCheckRequest parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static VoipHealthCheckRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }

    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(VoipHealthCheckRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }

        public VoipHealthCheckRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_fieldAccessorTable;
        }

        public boolean hasBaseinfo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public PIMEBasic.ClientReqBase getBaseinfo() {
            return baseinfo_;
        }

        public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
            return baseinfo_;
        }

        public boolean hasUid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getUid() {
            return uid_;
        }

        public boolean hasCreated() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getCreated() {
            return created_;
        }

        public boolean hasPartuid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getPartuid() {
            return partuid_;
        }

        public boolean hasRoomid() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getRoomid() {
            return roomid_;
        }

        public boolean hasTimecount() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getTimecount() {
            return timecount_;
        }

        public boolean hasDataconsumed() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public long getDataconsumed() {
            return dataconsumed_;
        }

        public boolean hasIsCaller() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public boolean getIsCaller() {
            return isCaller_;
        }

        /**
         * The result is cached in a byte: -1 means not yet checked, 0 means a required field is
         * missing, 1 means complete. Seven fields are required; dataconsumed is the only optional
         * one and is never checked. The cache holds because a built message's fields are only
         * assigned in buildPartial.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == -1) {
                if (!hasBaseinfo()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasUid()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasCreated()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasPartuid()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasRoomid()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasTimecount()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasIsCaller()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }
            return isInitialized == 1;
        }

        /**
         * Fields are written in ascending field-number order, and only when their presence bit is
         * set. Unknown fields kept from parsing or merging follow them.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the size before any bytes are written; the returned value is not
            // used here.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, baseinfo_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt64(3, created_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, partuid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt64(5, roomid_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, timecount_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeUInt64(7, dataconsumed_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBool(8, isCaller_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks a size not yet computed. Only fields whose presence bit is set are counted,
         * plus unknown fields, which matches exactly what writeTo emits.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, baseinfo_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt64Size(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeUInt64Size(3, created_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeUInt64Size(4, partuid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeUInt64Size(5, roomid_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, timecount_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeUInt64Size(7, dataconsumed_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBoolSize(8, isCaller_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload builds through buildParsed, so input lacking any required field
         * fails with an exception instead of returning a partial message.
         */
        public static VoipHealthCheckRequest parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static VoipHealthCheckRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static VoipHealthCheckRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static VoipHealthCheckRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
                    .buildParsed();
        }

        public static VoipHealthCheckRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static VoipHealthCheckRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
                    .buildParsed();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements VoipHealthCheckRequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the global flag is set, the baseinfo field builder is created up front rather
             * than on the first getBaseinfoBuilder call.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getBaseinfoFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears all eight presence bits. Baseinfo is
             * reset through whichever holder currently owns it.
             */
            public Builder clear() {
                super.clear();
                if (baseinfoBuilder_ == null) {
                    baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                } else {
                    baseinfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                uid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                created_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                partuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                roomid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                timecount_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                dataconsumed_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                isCaller_ = false;
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            /**
             * Goes through buildPartial so a builder that is still missing required fields can be
             * cloned without throwing.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return PRTCVoip.VoipHealthCheckRequest.getDescriptor();
            }

            public VoipHealthCheckRequest getDefaultInstanceForType() {
                return PRTCVoip.VoipHealthCheckRequest.getDefaultInstance();
            }

            /**
             * Throws an unchecked exception when any required field is missing; buildPartial
             * returns an incomplete message instead.
             */
            public VoipHealthCheckRequest build() {
                VoipHealthCheckRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Runs the same check as build(), but turns the failure into the checked parse
             * exception this method declares. Callers of parseFrom therefore see a missing
             * required field as a parse error, not as the unchecked exception build() throws.
             */
            private VoipHealthCheckRequest buildParsed()
                    throws InvalidProtocolBufferException {
                VoipHealthCheckRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Values are copied whether or not their bit is set. An absent field still carries its
             * default, because clear() and the clearX methods reset the value and the bit
             * together. Presence bits are copied one by one into a fresh mask, so only bits 0x01
             * to 0x80 reach the result.
             */
            public VoipHealthCheckRequest buildPartial() {
                VoipHealthCheckRequest result = new VoipHealthCheckRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (baseinfoBuilder_ == null) {
                    result.baseinfo_ = baseinfo_;
                } else {
                    result.baseinfo_ = baseinfoBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.uid_ = uid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.created_ = created_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.partuid_ = partuid_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.roomid_ = roomid_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.timecount_ = timecount_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.dataconsumed_ = dataconsumed_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.isCaller_ = isCaller_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Another VoipHealthCheckRequest takes the typed field-by-field merge; any other
             * message goes to the generic merge in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof VoipHealthCheckRequest) {
                    return mergeFrom((VoipHealthCheckRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the shared default instance would change nothing, so the method returns at
             * once. Present scalar fields in other overwrite this builder's values, while baseinfo
             * is merged rather than replaced.
             */
            public Builder mergeFrom(VoipHealthCheckRequest other) {
                if (other == PRTCVoip.VoipHealthCheckRequest.getDefaultInstance()) return this;
                if (other.hasBaseinfo()) {
                    mergeBaseinfo(other.getBaseinfo());
                }
                if (other.hasUid()) {
                    setUid(other.getUid());
                }
                if (other.hasCreated()) {
                    setCreated(other.getCreated());
                }
                if (other.hasPartuid()) {
                    setPartuid(other.getPartuid());
                }
                if (other.hasRoomid()) {
                    setRoomid(other.getRoomid());
                }
                if (other.hasTimecount()) {
                    setTimecount(other.getTimecount());
                }
                if (other.hasDataconsumed()) {
                    setDataconsumed(other.getDataconsumed());
                }
                if (other.hasIsCaller()) {
                    setIsCaller(other.getIsCaller());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Checks the same required fields as the message's isInitialized, but the result is
             * not cached because the builder can still change.
             */
            public final boolean isInitialized() {
                if (!hasBaseinfo()) {
                    return false;
                }
                if (!hasUid()) {
                    return false;
                }
                if (!hasCreated()) {
                    return false;
                }
                if (!hasPartuid()) {
                    return false;
                }
                if (!hasRoomid()) {
                    return false;
                }
                if (!hasTimecount()) {
                    return false;
                }
                if (!hasIsCaller()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                // Each tag is (field number << 3) | wire type. For example, 10 is field 1 as
                // length-delimited, 16 is field 2 as varint and 64 is field 8 as varint. A known
                // field number arriving with another wire type, such as 18 for field 2, matches no
                // case and falls to the default branch.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 ends the input, and the collected unknown fields are stored
                        // before returning.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            // A false result stops parsing without an error. Fields read so far
                            // and the unknown fields gathered are kept.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // If baseinfo is already present, the new occurrence is merged into it
                        // rather than replacing it, so field 1 split over several occurrences
                        // combines. buildPartial is used so a nested value lacking its own
                        // required fields does not throw here.
                        case 10: {
                            PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
                            if (hasBaseinfo()) {
                                subBuilder.mergeFrom(getBaseinfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setBaseinfo(subBuilder.buildPartial());
                            break;
                        }
                        // Scalar fields overwrite, so when a tag repeats the last value read wins.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            uid_ = input.readUInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            created_ = input.readUInt64();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            partuid_ = input.readUInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            roomid_ = input.readUInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            timecount_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            dataconsumed_ = input.readUInt64();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            isCaller_ = input.readBool();
                            break;
                        }
                    }
                }
            }

            /**
             * The builder's own presence bits, laid out the same as the message's; buildPartial
             * copies them into the result.
             */
            private int bitField0_;

            private PIMEBasic.ClientReqBase baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            private SingleFieldBuilder<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> baseinfoBuilder_;

            public boolean hasBaseinfo() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public PIMEBasic.ClientReqBase getBaseinfo() {
                if (baseinfoBuilder_ == null) {
                    return baseinfo_;
                } else {
                    return baseinfoBuilder_.getMessage();
                }
            }

            /**
             * Null is rejected here only on the direct path; in field-builder mode the value is
             * handed to the field builder instead.
             */
            public Builder setBaseinfo(PIMEBasic.ClientReqBase value) {
                if (baseinfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    baseinfo_ = value;
                    onChanged();
                } else {
                    baseinfoBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setBaseinfo(
                    PIMEBasic.ClientReqBase.Builder builderForValue) {
                if (baseinfoBuilder_ == null) {
                    baseinfo_ = builderForValue.build();
                    onChanged();
                } else {
                    baseinfoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Merges field by field only when a non-default baseinfo is already present; otherwise
             * value simply replaces it. The default check compares by reference.
             */
            public Builder mergeBaseinfo(PIMEBasic.ClientReqBase value) {
                if (baseinfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            baseinfo_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
                        baseinfo_ =
                                PIMEBasic.ClientReqBase.newBuilder(baseinfo_).mergeFrom(value).buildPartial();
                    } else {
                        baseinfo_ = value;
                    }
                    onChanged();
                } else {
                    baseinfoBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearBaseinfo() {
                if (baseinfoBuilder_ == null) {
                    baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                    onChanged();
                } else {
                    baseinfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Marks baseinfo as present even if the caller never changes the returned builder. It
             * also switches this builder to field-builder mode, and nothing here switches it back.
             */
            public PIMEBasic.ClientReqBase.Builder getBaseinfoBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return (PIMEBasic.ClientReqBase.Builder) getBaseinfoFieldBuilder().getBuilder();
            }

            public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
                if (baseinfoBuilder_ != null) {
                    return baseinfoBuilder_.getMessageOrBuilder();
                } else {
                    return baseinfo_;
                }
            }

            /**
             * Once created, the field builder owns the nested value and baseinfo_ is set to null.
             * From then on every read and write of baseinfo must go through baseinfoBuilder_,
             * which is why each baseinfo accessor branches on it.
             */
            private SingleFieldBuilder<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>
            getBaseinfoFieldBuilder() {
                if (baseinfoBuilder_ == null) {
                    baseinfoBuilder_ = new SingleFieldBuilder<
                            PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>(
                            baseinfo_,
                            getParentForChildren(),
                            isClean());
                    baseinfo_ = null;
                }
                return baseinfoBuilder_;
            }

            private long uid_;

            public boolean hasUid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public long getUid() {
                return uid_;
            }

            /**
             * Sets the presence bit as well, so a value of 0 is still sent.
             */
            public Builder setUid(long value) {
                bitField0_ |= 0x00000002;
                uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                uid_ = 0L;
                onChanged();
                return this;
            }

            private long created_;

            public boolean hasCreated() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public long getCreated() {
                return created_;
            }

            public Builder setCreated(long value) {
                bitField0_ |= 0x00000004;
                created_ = value;
                onChanged();
                return this;
            }

            public Builder clearCreated() {
                bitField0_ = (bitField0_ & ~0x00000004);
                created_ = 0L;
                onChanged();
                return this;
            }

            private long partuid_;

            public boolean hasPartuid() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public long getPartuid() {
                return partuid_;
            }

            public Builder setPartuid(long value) {
                bitField0_ |= 0x00000008;
                partuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearPartuid() {
                bitField0_ = (bitField0_ & ~0x00000008);
                partuid_ = 0L;
                onChanged();
                return this;
            }

            private long roomid_;

            public boolean hasRoomid() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public long getRoomid() {
                return roomid_;
            }

            public Builder setRoomid(long value) {
                bitField0_ |= 0x00000010;
                roomid_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomid() {
                bitField0_ = (bitField0_ & ~0x00000010);
                roomid_ = 0L;
                onChanged();
                return this;
            }

            private int timecount_;

            public boolean hasTimecount() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public int getTimecount() {
                return timecount_;
            }

            public Builder setTimecount(int value) {
                bitField0_ |= 0x00000020;
                timecount_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimecount() {
                bitField0_ = (bitField0_ & ~0x00000020);
                timecount_ = 0;
                onChanged();
                return this;
            }

            private long dataconsumed_;

            public boolean hasDataconsumed() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public long getDataconsumed() {
                return dataconsumed_;
            }

            public Builder setDataconsumed(long value) {
                bitField0_ |= 0x00000040;
                dataconsumed_ = value;
                onChanged();
                return this;
            }

            public Builder clearDataconsumed() {
                bitField0_ = (bitField0_ & ~0x00000040);
                dataconsumed_ = 0L;
                onChanged();
                return this;
            }

            private boolean isCaller_;

            public boolean hasIsCaller() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public boolean getIsCaller() {
                return isCaller_;
            }

            public Builder setIsCaller(boolean value) {
                bitField0_ |= 0x00000080;
                isCaller_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsCaller() {
                bitField0_ = (bitField0_ & ~0x00000080);
                isCaller_ = false;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new VoipHealthCheckRequest(true);
            defaultInstance.initFields();
        }

        static {
            defaultInstance = new VoipHealthCheckRequest(true);
            defaultInstance.initFields();
        }
  }

    public interface DialCallResponseOrBuilder extends MessageOrBuilder {
        boolean getCaller();

        long getCreated();

        IceServerPB getIceServer(int index);

        int getIceServerCount();

        List<IceServerPB> getIceServerList();

        IceServerPBOrBuilder getIceServerOrBuilder(int index);

        List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList();

        String getPartmachinemodel();

        int getResolutiontype();

        int getRet();

        int getRoomId();

        long getTouid();

        String getVoiceMailId();

        boolean hasCaller();

        boolean hasCreated();

        boolean hasPartmachinemodel();

        boolean hasResolutiontype();

        boolean hasRet();

        boolean hasRoomId();

        boolean hasTouid();

        boolean hasVoiceMailId();
    }

    public interface IceServerPBOrBuilder extends MessageOrBuilder {
        String getPassword();

        String getUri();

        String getUsername();

        boolean hasPassword();

        boolean hasUri();

        boolean hasUsername();
    }

    public static class DialCallResponse extends
            GeneratedMessage implements DialCallResponseOrBuilder {

        protected DialCallResponse(Builder builder) {
            super(builder);
        }
        /**
         * Leaves iceServer_ and both string fields null. getIceServerCount would throw
         * NullPointerException until initFields runs, as the static block does for the default
         * instance.
         */
        protected DialCallResponse(boolean noInit) {
        }

        protected static DialCallResponse defaultInstance = new DialCallResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static DialCallResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public DialCallResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return
                    PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return
                    PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_fieldAccessorTable;
        }

        /**
         * Presence bits in field-number order: ret 0x01, roomId 0x02, voiceMailId 0x04, created
         * 0x08, caller 0x10, touid 0x20, resolutiontype 0x40, partmachinemodel 0x80. iceServer has
         * no bit, because its presence is just the list size.
         */
        private int bitField0_;

        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;
        /**
         * When the bit is clear, getRet still returns whatever ret_ holds, which is 0 after
         * initFields. Use hasRet to tell an absent value from 0.
         */
        @Override
        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public int getRet() {
            return ret_;
        }

        public static final int ICE_SERVER_FIELD_NUMBER = 2;
        private List<IceServerPB> iceServer_;

        @Override
        public List<IceServerPB> getIceServerList() {
            return iceServer_;
        }

        @Override
        public List<? extends IceServerPBOrBuilder>
        getIceServerOrBuilderList() {
            // Returns the same list object as getIceServerList.
            return iceServer_;
        }

        @Override
        public int getIceServerCount() {
            return iceServer_.size();
        }

        @Override
        public IceServerPB getIceServer(int index) {
            return iceServer_.get(index);
        }

        @Override
        public IceServerPBOrBuilder getIceServerOrBuilder(
                int index) {
            return iceServer_.get(index);
        }

        public static final int ROOM_ID_FIELD_NUMBER = 3;
        private int roomId_;

        @Override
        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getRoomId() {
            return roomId_;
        }

        public static final int VOICE_MAIL_ID_FIELD_NUMBER = 4;
        private Object voiceMailId_;

        @Override
        public boolean hasVoiceMailId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getVoiceMailId() {
            // The field holds either a String or a ByteString. The converted String replaces it only when
            // Internal.a(bs) is true; otherwise every call converts again and the ByteString stays stored.
            Object ref = voiceMailId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    voiceMailId_ = s;
                }
                return s;
            }
        }

        private ByteString getVoiceMailIdBytes() {
            // Replaces a stored String with its ByteString form, so the field can switch between the two
            // types. Every reader of voiceMailId_ must accept both.
            Object ref = voiceMailId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                voiceMailId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CREATED_FIELD_NUMBER = 5;
        private long created_;

        @Override
        public boolean hasCreated() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public long getCreated() {
            return created_;
        }

        public static final int CALLER_FIELD_NUMBER = 6;
        private boolean caller_;
        @Override
        public boolean hasCaller() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public boolean getCaller() {
            return caller_;
        }

        public static final int TOUID_FIELD_NUMBER = 7;
        private long touid_;

        @Override
        public boolean hasTouid() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public long getTouid() {
            return touid_;
        }

        public static final int RESOLUTIONTYPE_FIELD_NUMBER = 8;
        private int resolutiontype_;

        @Override
        public boolean hasResolutiontype() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public int getResolutiontype() {
            return resolutiontype_;
        }

        public static final int PARTMACHINEMODEL_FIELD_NUMBER = 9;
        private Object partmachinemodel_;

        @Override
        public boolean hasPartmachinemodel() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public String getPartmachinemodel() {
            Object ref = partmachinemodel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    partmachinemodel_ = s;
                }
                return s;
            }
        }

        private ByteString getPartmachinemodelBytes() {
            // Same String-or-ByteString switching as getVoiceMailIdBytes, applied to partmachinemodel_.
            // Readers must accept either type.
            Object ref = partmachinemodel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                partmachinemodel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            ret_ = 0;
            // Collections.emptyList() is immutable, and on the default instance getIceServer(i)
            // throws IndexOutOfBoundsException for every index.
            iceServer_ = Collections.emptyList();
            roomId_ = 0;
            voiceMailId_ = "";
            created_ = 0L;
            caller_ = false;
            touid_ = 0L;
            resolutiontype_ = 0;
            partmachinemodel_ = "";
        }
        /**
         * Tri-state memo: -1 means not checked yet, 0 means false, 1 means true. Nothing in this
         * class resets it, so the first answer stays fixed for the instance.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Only ret is required, and every ice server entry must also pass its own
            // isInitialized. An empty ice server list passes.
            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getIceServerCount(); i++) {
                if (!getIceServer(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called only to fill memoizedSerializedSize before any field is written; the returned
            // size is ignored, so removing this call changes when the size gets computed.
            getSerializedSize();
            // Fields are written in ascending field-number order, with unknown fields last. Each
            // optional field is skipped when its presence bit is clear, even if it holds a
            // non-default value.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, ret_);
            }
            // Every list entry is written under field number 2, in list order. An empty list
            // writes nothing.
            for (int i = 0; i < iceServer_.size(); i++) {
                output.writeMessage(2, iceServer_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(3, roomId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getVoiceMailIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(5, created_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(6, caller_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt64(7, touid_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(8, resolutiontype_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(9, getPartmachinemodelBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not computed yet. Like the isInitialized memo, nothing in this class clears it,
         * so it relies on the fields not changing after the first call.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, ret_);
            }
            for (int i = 0; i < iceServer_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, iceServer_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(3, roomId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getVoiceMailIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeUInt64Size(5, created_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBoolSize(6, caller_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeUInt64Size(7, touid_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(8, resolutiontype_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getPartmachinemodelBytes());
            }
            // Unknown fields count toward the size, matching the last write in writeTo.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static DialCallResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static DialCallResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static DialCallResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static DialCallResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static DialCallResponse parseFrom(InputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static DialCallResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        /**
         * Returns null, not an exception, when mergeDelimitedFrom reports false, so callers must
         * check for null.
         */
        public static DialCallResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static DialCallResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static DialCallResponse parseFrom(CodedInputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static DialCallResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies by merging the prototype into a fresh builder, so fields whose presence bit is
         * clear in the prototype are not carried over.
         */
        public static Builder newBuilder(DialCallResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements DialCallResponseOrBuilder
        {
            /**
             * Builder bits: 0x1 ret, 0x2 ice server list owned, 0x4 roomId, 0x8 voiceMailId, 0x10
             * created, 0x20 caller, 0x40 touid, 0x80 resolutiontype, 0x100 partmachinemodel.
             */
            private int bitField0_;
            private boolean caller_;
            private long created_;
            private RepeatedFieldBuilder<PRTCVoip.IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> iceServerBuilder_;
            private List<PRTCVoip.IceServerPB> iceServer_;
            private Object partmachinemodel_;
            private int resolutiontype_;
            private int ret_;
            private int roomId_;
            private long touid_;
            private Object voiceMailId_;

            private Builder() {
                // The list starts as the immutable empty list with bit 0x2 clear, so the first add
                // goes through ensureIceServerIsMutable and copies into an ArrayList instead of
                // throwing.
                this.iceServer_ = Collections.emptyList();
                this.voiceMailId_ = "";
                this.partmachinemodel_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(final GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.iceServer_ = Collections.emptyList();
                this.voiceMailId_ = "";
                this.partmachinemodel_ = "";
                this.maybeForceBuilderInitialization();
            }

            /**
             * Makes the same check as build, but the failure is raised as InvalidProtocolBufferException, the type this method
             * declares.
             */
            private DialCallResponse buildParsed() throws InvalidProtocolBufferException {
                final DialCallResponse buildPartial = this.buildPartial();
                if (!buildPartial.isInitialized()) {
                    throw newUninitializedMessageException(buildPartial).asInvalidProtocolBufferException();
                }
                return buildPartial;
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * The list may be the shared empty list or a list taken from another message, and
             * copying on the first write leaves those untouched. Bit 0x2 records that the private
             * copy has been made.
             */
            private void ensureIceServerIsMutable() {
                if ((this.bitField0_ & 0x2) != 0x2) {
                    this.iceServer_ = new ArrayList<PRTCVoip.IceServerPB>(this.iceServer_);
                    this.bitField0_ |= 2;
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_descriptor;
            }

            /**
             * The field builder is created lazily. Once it exists it holds the elements and
             * iceServer_ is null, so every list method must branch on which one is set. The 0x2
             * flag passed in tells whether the list is already a private copy.
             */
            private RepeatedFieldBuilder<PRTCVoip.IceServerPB, PRTCVoip.IceServerPB.Builder, PRTCVoip.IceServerPBOrBuilder> getIceServerFieldBuilder() {
                if (this.iceServerBuilder_ == null) {
                    this.iceServerBuilder_ = new RepeatedFieldBuilder<PRTCVoip.IceServerPB, PRTCVoip.IceServerPB.Builder, PRTCVoip.IceServerPBOrBuilder>(this.iceServer_, (this.bitField0_ & 0x2) == 0x2, this.getParentForChildren(), this.isClean());
                    this.iceServer_ = null;
                }
                return this.iceServerBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    this.getIceServerFieldBuilder();
                }
            }

            public Builder addAllIceServer(final Iterable<? extends IceServerPB> iterable) {
                if (this.iceServerBuilder_ == null) {
                    this.ensureIceServerIsMutable();
                    GeneratedMessage.Builder.addAll(iterable, this.iceServer_);
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            /**
             * In list mode n must lie within 0..count, as List.add(int, E) requires.
             */
            public Builder addIceServer(final int n, final IceServerPB.Builder builder) {
                if (this.iceServerBuilder_ == null) {
                    this.ensureIceServerIsMutable();
                    this.iceServer_.add(n, builder.build());
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.addMessage(n, builder.build());
                }
                return this;
            }

            /**
             * Only the list path checks for null in this method.
             */
            public Builder addIceServer(final int n, final IceServerPB iceServerPB) {
                if (this.iceServerBuilder_ == null) {
                    if (iceServerPB == null) {
                        throw new NullPointerException();
                    }
                    this.ensureIceServerIsMutable();
                    this.iceServer_.add(n, iceServerPB);
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.addMessage(n, iceServerPB);
                }
                return this;
            }

            public Builder addIceServer(final IceServerPB.Builder builder) {
                if (this.iceServerBuilder_ == null) {
                    this.ensureIceServerIsMutable();
                    this.iceServer_.add(builder.build());
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.addMessage(builder.build());
                }
                return this;
            }

            public Builder addIceServer(final IceServerPB iceServerPB) {
                if (this.iceServerBuilder_ == null) {
                    if (iceServerPB == null) {
                        throw new NullPointerException();
                    }
                    this.ensureIceServerIsMutable();
                    this.iceServer_.add(iceServerPB);
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.addMessage(iceServerPB);
                }
                return this;
            }

            public IceServerPB.Builder addIceServerBuilder() {
                return this.getIceServerFieldBuilder().addBuilder(IceServerPB.getDefaultInstance());
            }

            public IceServerPB.Builder addIceServerBuilder(final int n) {
                return this.getIceServerFieldBuilder().addBuilder(n, IceServerPB.getDefaultInstance());
            }

            /**
             * Throws when ret is missing or any ice server is incomplete. buildPartial skips this
             * check.
             */
            public DialCallResponse build() {
                final DialCallResponse buildPartial = this.buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Builder bit 0x2 records ownership of the ice server list, not field presence, so the
             * message's presence bits shift down one place after ret. For example, builder bits
             * 0x105 (ret, roomId, partmachinemodel) become message bits 0x83.
             */
            public DialCallResponse buildPartial() {
                final DialCallResponse dialCallResponse = new DialCallResponse(this);
                int n = this.bitField0_;
                int n2 = 0;
                if ((n & 0x1) == 0x1) {
                    n2 = 0x0 | 0x1;
                }
                dialCallResponse.ret_ = this.ret_;
                if (this.iceServerBuilder_ == null) {
                    if ((this.bitField0_ & 0x2) == 0x2) {
                        // Freezing the list and dropping the 0x2 bit makes the next edit copy it
                        // first, so the built message never sees later builder changes.
                        this.iceServer_ = Collections.unmodifiableList(this.iceServer_);
                        this.bitField0_ &= 0xFFFFFFFD;
                    }
                    dialCallResponse.iceServer_ = this.iceServer_;
                }
                else {
                    dialCallResponse.iceServer_ = this.iceServerBuilder_.build();
                }
                if ((n & 0x4) == 0x4) {
                    n2 |= 0x2;
                }
                dialCallResponse.roomId_ = this.roomId_;
                if ((n & 0x8) == 0x8) {
                    n2 |= 0x4;
                }
                dialCallResponse.voiceMailId_ = this.voiceMailId_;
                if ((n & 0x10) == 0x10) {
                    n2 |= 0x8;
                }
                dialCallResponse.created_ = this.created_;
                if ((n & 0x20) == 0x20) {
                    n2 |= 0x10;
                }
                dialCallResponse.caller_ = this.caller_;
                if ((n & 0x40) == 0x40) {
                    n2 |= 0x20;
                }
                dialCallResponse.touid_ = this.touid_;
                if ((n & 0x80) == 0x80) {
                    n2 |= 0x40;
                }
                dialCallResponse.resolutiontype_ = this.resolutiontype_;
                if ((n & 0x100) == 0x100) {
                    n2 |= 0x80;
                }
                dialCallResponse.partmachinemodel_ = this.partmachinemodel_;
                dialCallResponse.bitField0_ = n2;
                this.onBuilt();
                return dialCallResponse;
            }

            /**
             * Every scalar returns to its zero value and its presence bit is cleared. The ice
             * server list goes back to the shared empty list with ownership dropped, or is cleared
             * through the field builder when one exists.
             */
            public Builder clear() {
                super.clear();
                this.ret_ = 0;
                // 0xFFFFFFFE is the complement of 0x1. Each mask in this method clears exactly one
                // bit, for example 0xFFFFFEFF clears 0x100.
                this.bitField0_ &= 0xFFFFFFFE;
                if (this.iceServerBuilder_ == null) {
                    this.iceServer_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFD;
                }
                else {
                    this.iceServerBuilder_.clear();
                }
                this.roomId_ = 0;
                this.bitField0_ &= 0xFFFFFFFB;
                this.voiceMailId_ = "";
                this.bitField0_ &= 0xFFFFFFF7;
                this.created_ = 0L;
                this.bitField0_ &= 0xFFFFFFEF;
                this.caller_ = false;
                this.bitField0_ &= 0xFFFFFFDF;
                this.touid_ = 0L;
                this.bitField0_ &= 0xFFFFFFBF;
                this.resolutiontype_ = 0;
                this.bitField0_ &= 0xFFFFFF7F;
                this.partmachinemodel_ = "";
                this.bitField0_ &= 0xFFFFFEFF;
                return this;
            }

            public Builder clearCaller() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.caller_ = false;
                this.onChanged();
                return this;
            }

            public Builder clearCreated() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.created_ = 0L;
                this.onChanged();
                return this;
            }

            public Builder clearIceServer() {
                if (this.iceServerBuilder_ == null) {
                    this.iceServer_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFD;
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.clear();
                }
                return this;
            }

            public Builder clearPartmachinemodel() {
                this.bitField0_ &= 0xFFFFFEFF;
                // Resets to the default instance's value rather than a literal and clears
                // presence.
                this.partmachinemodel_ = getDefaultInstance().getPartmachinemodel();
                this.onChanged();
                return this;
            }

            public Builder clearResolutiontype() {
                this.bitField0_ &= 0xFFFFFF7F;
                this.resolutiontype_ = 0;
                this.onChanged();
                return this;
            }

            public Builder clearRet() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.ret_ = 0;
                this.onChanged();
                return this;
            }

            public Builder clearRoomId() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.roomId_ = 0;
                this.onChanged();
                return this;
            }

            public Builder clearTouid() {
                this.bitField0_ &= 0xFFFFFFBF;
                this.touid_ = 0L;
                this.onChanged();
                return this;
            }

            public Builder clearVoiceMailId() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.voiceMailId_ = getDefaultInstance().getVoiceMailId();
                this.onChanged();
                return this;
            }

            /**
             * Copies through buildPartial, so a builder still missing ret can be cloned.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public boolean getCaller() {
                return this.caller_;
            }

            public long getCreated() {
                return this.created_;
            }

            public DialCallResponse getDefaultInstanceForType() {
                return getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DialCallResponse.getDescriptor();
            }

            /**
             * In list mode an index outside 0..count-1 throws, as List.get does.
             */
            public IceServerPB getIceServer(final int n) {
                if (this.iceServerBuilder_ == null) {
                    return this.iceServer_.get(n);
                }
                return this.iceServerBuilder_.getMessage(n);
            }

            public IceServerPB.Builder getIceServerBuilder(final int n) {
                return this.getIceServerFieldBuilder().getBuilder(n);
            }

            public List<IceServerPB.Builder> getIceServerBuilderList() {
                return this.getIceServerFieldBuilder().getBuilderList();
            }

            public int getIceServerCount() {
                if (this.iceServerBuilder_ == null) {
                    return this.iceServer_.size();
                }
                return this.iceServerBuilder_.getCount();
            }

            /**
             * In list mode the result is a read-only view. Callers cannot edit the builder through
             * it, but they will see later changes.
             */
            public List<IceServerPB> getIceServerList() {
                if (this.iceServerBuilder_ == null) {
                    return Collections.unmodifiableList(this.iceServer_);
                }
                return this.iceServerBuilder_.getMessageList();
            }

            public IceServerPBOrBuilder getIceServerOrBuilder(final int n) {
                if (this.iceServerBuilder_ == null) {
                    return this.iceServer_.get(n);
                }
                return this.iceServerBuilder_.getMessageOrBuilder(n);
            }

            public List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList() {
                if (this.iceServerBuilder_ != null) {
                    return this.iceServerBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.iceServer_);
            }

            public String getPartmachinemodel() {
                // The field holds either a String or a ByteString. The first read converts a ByteString to a
                // String and stores it back, so later reads return it directly.
                final Object partmachinemodel_ = this.partmachinemodel_;
                if (partmachinemodel_ instanceof String) {
                    return (String)partmachinemodel_;
                }
                final String value = ((ByteString)partmachinemodel_).toStringUtf8();
                this.partmachinemodel_ = value;
                return value;
            }

            public int getResolutiontype() {
                return this.resolutiontype_;
            }

            public int getRet() {
                return this.ret_;
            }

            public int getRoomId() {
                return this.roomId_;
            }

            public long getTouid() {
                return this.touid_;
            }

            public String getVoiceMailId() {
                // Same caching as getPartmachinemodel: a ByteString is converted once and replaced by the
                // String.
                final Object voiceMailId_ = this.voiceMailId_;
                if (voiceMailId_ instanceof String) {
                    return (String)voiceMailId_;
                }
                final String value = ((ByteString)voiceMailId_).toStringUtf8();
                this.voiceMailId_ = value;
                return value;
            }

            public boolean hasCaller() {
                return (this.bitField0_ & 0x20) == 0x20;
            }

            public boolean hasCreated() {
                return (this.bitField0_ & 0x10) == 0x10;
            }

            public boolean hasPartmachinemodel() {
                return (this.bitField0_ & 0x100) == 0x100;
            }

            public boolean hasResolutiontype() {
                return (this.bitField0_ & 0x80) == 0x80;
            }

            public boolean hasRet() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            public boolean hasRoomId() {
                return (this.bitField0_ & 0x4) == 0x4;
            }

            public boolean hasTouid() {
                return (this.bitField0_ & 0x40) == 0x40;
            }

            public boolean hasVoiceMailId() {
                return (this.bitField0_ & 0x8) == 0x8;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_fieldAccessorTable;
            }

            /**
             * ret is the only required field here. Each ice server must also report itself
             * initialized, and an empty list passes.
             */
            public final boolean isInitialized() {
                if (!this.hasRet()) {
                    return false;
                }
                int index = 0;
                while (index < this.getIceServerCount()) {
                    if (!this.getIceServer(index).isInitialized()) {
                        return false;
                    }
                    ++index;
                }
                return true;
            }

            public Builder mergeFrom(final DialCallResponse dialCallResponse) {
                // Merging the default instance is a no-op.
                if (dialCallResponse == getDefaultInstance()) {
                    return this;
                }
                if (dialCallResponse.hasRet()) {
                    this.setRet(dialCallResponse.getRet());
                }
                if (this.iceServerBuilder_ == null) {
                    // An empty incoming list changes nothing and does not call onChanged.
                    if (!dialCallResponse.iceServer_.isEmpty()) {
                        if (this.iceServer_.isEmpty()) {
                            // With no entries of its own, the builder shares the incoming list
                            // instead of copying it. Clearing 0x2 forces a copy before any later
                            // edit.
                            this.iceServer_ = dialCallResponse.iceServer_;
                            this.bitField0_ &= 0xFFFFFFFD;
                        }
                        else {
                            this.ensureIceServerIsMutable();
                            this.iceServer_.addAll(dialCallResponse.iceServer_);
                        }
                        this.onChanged();
                    }
                }
                else if (!dialCallResponse.iceServer_.isEmpty()) {
                    // In this branch the field builder is released and the incoming list is
                    // adopted as in list mode. The field builder is recreated only when
                    // GeneratedMessage.alwaysUseFieldBuilders is set.
                    if (this.iceServerBuilder_.isEmpty()) {
                        this.iceServerBuilder_.dispose();
                        this.iceServerBuilder_ = null;
                        this.iceServer_ = dialCallResponse.iceServer_;
                        this.bitField0_ &= 0xFFFFFFFD;
                        this.iceServerBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? this.getIceServerFieldBuilder() : null);
                    }
                    else {
                        this.iceServerBuilder_.addAllMessages(dialCallResponse.iceServer_);
                    }
                }
                if (dialCallResponse.hasRoomId()) {
                    this.setRoomId(dialCallResponse.getRoomId());
                }
                if (dialCallResponse.hasVoiceMailId()) {
                    this.setVoiceMailId(dialCallResponse.getVoiceMailId());
                }
                if (dialCallResponse.hasCreated()) {
                    this.setCreated(dialCallResponse.getCreated());
                }
                if (dialCallResponse.hasCaller()) {
                    this.setCaller(dialCallResponse.getCaller());
                }
                if (dialCallResponse.hasTouid()) {
                    this.setTouid(dialCallResponse.getTouid());
                }
                if (dialCallResponse.hasResolutiontype()) {
                    this.setResolutiontype(dialCallResponse.getResolutiontype());
                }
                if (dialCallResponse.hasPartmachinemodel()) {
                    this.setPartmachinemodel(dialCallResponse.getPartmachinemodel());
                }
                // Unknown fields carried by the source message are merged in as well, so they
                // survive a copy.
                this.mergeUnknownFields(dialCallResponse.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                // Unknown fields already on this builder are the starting point, so a second parse
                // adds to them instead of replacing them.
                final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true) {
                    final int tag = input.readTag();
                    switch (tag) {
                        // Tags not handled below go to parseUnknownField and are kept. A false
                        // result ends this message and keeps everything read so far.
                        default: {
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            }
                            continue;
                        }
                        // A tag of 0 marks the end of the input.
                        case 0: {
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();
                            return this;
                        }
                        // Each tag is the field number shifted left three bits and ORed with the
                        // wire type. So 8 is field 1 as a varint, 18 is field 2 (2<<3|2)
                        // length-delimited, and 74 is field 9 (9<<3|2) length-delimited.
                        case 8: {
                            this.bitField0_ |= 0x1;
                            this.ret_ = input.readInt32();
                            continue;
                        }
                        // The entry is built partially, so a nested message missing a required
                        // field does not fail here. The outer isInitialized check catches it at
                        // build time.
                        case 18: {
                            final IceServerPB.Builder builder = IceServerPB.newBuilder();
                            input.readMessage(builder, extensionRegistry);
                            // addIceServer routes to whichever of the list or the field builder is
                            // active.
                            this.addIceServer(builder.buildPartial());
                            continue;
                        }
                        case 24: {
                            this.bitField0_ |= 0x4;
                            this.roomId_ = input.readInt32();
                            continue;
                        }
                        case 34: {
                            this.bitField0_ |= 0x8;
                            this.voiceMailId_ = input.readBytes();
                            continue;
                        }
                        case 40: {
                            this.bitField0_ |= 0x10;
                            this.created_ = input.readUInt64();
                            continue;
                        }
                        case 48: {
                            this.bitField0_ |= 0x20;
                            this.caller_ = input.readBool();
                            continue;
                        }
                        case 56: {
                            this.bitField0_ |= 0x40;
                            this.touid_ = input.readUInt64();
                            continue;
                        }
                        case 64: {
                            this.bitField0_ |= 0x80;
                            this.resolutiontype_ = input.readInt32();
                            continue;
                        }
                        case 74: {
                            this.bitField0_ |= 0x100;
                            this.partmachinemodel_ = input.readBytes();
                            continue;
                        }
                    }
                }
            }

            /**
             * Other message types fall back to the generic merge in the superclass.
             */
            public Builder mergeFrom(final Message other) {
                if (other instanceof DialCallResponse) {
                    return this.mergeFrom((DialCallResponse)other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * In list mode the list is copied first if it is shared, and an out-of-range index
             * throws.
             */
            public Builder removeIceServer(final int n) {
                if (this.iceServerBuilder_ == null) {
                    this.ensureIceServerIsMutable();
                    this.iceServer_.remove(n);
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.remove(n);
                }
                return this;
            }

            public Builder setCaller(final boolean caller_) {
                this.bitField0_ |= 0x20;
                this.caller_ = caller_;
                this.onChanged();
                return this;
            }

            public Builder setCreated(final long created_) {
                this.bitField0_ |= 0x10;
                this.created_ = created_;
                this.onChanged();
                return this;
            }

            public Builder setIceServer(final int n, final IceServerPB.Builder builder) {
                if (this.iceServerBuilder_ == null) {
                    this.ensureIceServerIsMutable();
                    this.iceServer_.set(n, builder.build());
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.setMessage(n, builder.build());
                }
                return this;
            }

            public Builder setIceServer(final int n, final IceServerPB iceServerPB) {
                if (this.iceServerBuilder_ == null) {
                    if (iceServerPB == null) {
                        throw new NullPointerException();
                    }
                    this.ensureIceServerIsMutable();
                    this.iceServer_.set(n, iceServerPB);
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.setMessage(n, iceServerPB);
                }
                return this;
            }

            /**
             * Null is rejected here, and a non-null value sets presence bit 0x100.
             */
            public Builder setPartmachinemodel(final String partmachinemodel_) {
                if (partmachinemodel_ == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x100;
                this.partmachinemodel_ = partmachinemodel_;
                this.onChanged();
                return this;
            }

            /**
             * This package-private form stores a ByteString as given, with no null check. The getter
             * converts it on first read.
             */
            void setPartmachinemodel(final ByteString partmachinemodel_) {
                this.bitField0_ |= 0x100;
                this.partmachinemodel_ = partmachinemodel_;
                this.onChanged();
            }

            public Builder setResolutiontype(final int resolutiontype_) {
                this.bitField0_ |= 0x80;
                this.resolutiontype_ = resolutiontype_;
                this.onChanged();
                return this;
            }

            public Builder setRet(final int ret_) {
                this.bitField0_ |= 0x1;
                this.ret_ = ret_;
                this.onChanged();
                return this;
            }

            public Builder setRoomId(final int roomId_) {
                this.bitField0_ |= 0x4;
                this.roomId_ = roomId_;
                this.onChanged();
                return this;
            }

            public Builder setTouid(final long touid_) {
                this.bitField0_ |= 0x40;
                this.touid_ = touid_;
                this.onChanged();
                return this;
            }

            public Builder setVoiceMailId(final String voiceMailId_) {
                if (voiceMailId_ == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x8;
                this.voiceMailId_ = voiceMailId_;
                this.onChanged();
                return this;
            }

            void setVoiceMailId(final ByteString voiceMailId_) {
                this.bitField0_ |= 0x8;
                this.voiceMailId_ = voiceMailId_;
                this.onChanged();
            }
        }

        public static final int ICESERVER_FIELD_NUMBER = 2;

        public static final int ROOMID_FIELD_NUMBER = 3;

        public static final int VOICEMAILID_FIELD_NUMBER = 4;

        static {
            defaultInstance = new DialCallResponse(true);
            defaultInstance.initFields();
        }

        static {
            defaultInstance = new DialCallResponse(true);
            defaultInstance.initFields();
        }
    }

    public interface DialCallRequestOrBuilder extends MessageOrBuilder {
        PIMEBasic.ClientReqBase getBaseinfo();
        PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder();
        boolean getBroadbandnet();
        String getMachinemodel();
        int getResolutiontype();
        int getRtcType();
        String getTococonumber();
        long getUid();

        boolean hasBaseinfo();
        boolean hasBroadbandnet();
        boolean hasMachinemodel();
        boolean hasResolutiontype();
        boolean hasRtcType();
        boolean hasTococonumber();
        boolean hasUid();
    }

    public static class DialCallRequest extends GeneratedMessage implements DialCallRequestOrBuilder {
        /**
         * These are the field numbers on the wire, so changing one breaks reading of messages
         * already encoded. They do not follow declaration order: resolutiontype is 7 and
         * machinemodel is 8.
         */
        public static final int BASEINFO_FIELD_NUMBER = 1;
        public static final int BROADBANDNET_FIELD_NUMBER = 5;
        public static final int MACHINEMODEL_FIELD_NUMBER = 8;
        public static final int RESOLUTIONTYPE_FIELD_NUMBER = 7;
        public static final int RTC_TYPE_FIELD_NUMBER = 4;
        public static final int TOCOCONUMBER_FIELD_NUMBER = 3;
        public static final int UID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        protected static DialCallRequest defaultInstance = new DialCallRequest(true);
        private PIMEBasic.ClientReqBase baseinfo_;
        private int bitField0_;
        private boolean broadbandnet_;
        private Object machinemodel_;
        private int resolutiontype_;
        private int rtcType_;
        private Object tococonumber_;
        private long uid_;
        /**
         * -1 is a value neither memo can hold once computed, so it marks both as not yet worked
         * out.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        protected DialCallRequest(Builder builder) {
            super(builder);
        }
        protected DialCallRequest(boolean noInit) {
        }

        public static DialCallRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public DialCallRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_fieldAccessorTable;
        }

        @Override
        public boolean hasBaseinfo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public PIMEBasic.ClientReqBase getBaseinfo() {
            return baseinfo_;
        }

        @Override
        public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
            return baseinfo_;
        }

        @Override
        public boolean hasUid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public long getUid() {
            return uid_;
        }

        @Override
        public boolean hasTococonumber() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getTococonumber() {
            Object ref = tococonumber_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the stored bytes only when Internal.EnumLite accepts them;
                // otherwise each call decodes again and the bytes stay as stored.
                if (Internal.isValidUtf8(bs)) {
                    tococonumber_ = s;
                }
                return s;
            }
        }

        /**
         * Swaps a stored String for its ByteString form and keeps that form, so getSerializedSize and
         * writeTo after it reuse the same object instead of re-encoding.
         */
        private ByteString getTococonumberBytes() {
            Object ref = tococonumber_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                tococonumber_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasRtcType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public int getRtcType() {
            return rtcType_;
        }

        @Override
        public boolean hasBroadbandnet() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public boolean getBroadbandnet() {
            return broadbandnet_;
        }

        @Override
        public boolean hasResolutiontype() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public int getResolutiontype() {
            return resolutiontype_;
        }

        @Override
        public boolean hasMachinemodel() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public String getMachinemodel() {
            Object ref = machinemodel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    machinemodel_ = s;
                }
                return s;
            }
        }

        private ByteString getMachinemodelBytes() {
            Object ref = machinemodel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                machinemodel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets each field to its default value without touching bitField0_, so these values do not
         * by themselves make any has* return true.
         */
        private void initFields() {
            baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            uid_ = 0L;
            tococonumber_ = "";
            rtcType_ = 0;
            broadbandnet_ = false;
            resolutiontype_ = 0;
            machinemodel_ = "";
        }

        /**
         * Only baseinfo, uid and tococonumber are required; the other four fields never affect the
         * result. The answer is cached after the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasBaseinfo()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTococonumber()) {
                memoizedIsInitialized = 0;
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The returned size is discarded; the call fills memoizedSerializedSize before any
            // field is written.
            getSerializedSize();
            // Fields go out in ascending tag order, and each only when its presence bit is set. A
            // field left at its default but marked present is still written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, baseinfo_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTococonumberBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, rtcType_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(5, broadbandnet_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Tag 6 is never used. Bit 0x20 maps to tag 7 and bit 0x40 to tag 8, so bit
                // position and tag number differ from here on.
                output.writeInt32(7, resolutiontype_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(8, getMachinemodelBytes());
            }
            // Unknown fields kept from parsing are written after all known fields.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Each branch must test the same bit and use the same tag as its counterpart in
            // writeTo, or the cached size will not match the bytes written. For example, with only
            // uid present the size is CodedOutputStream.d(2, uid_) plus the unknown fields' size.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, baseinfo_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt64Size(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getTococonumberBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, rtcType_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBoolSize(5, broadbandnet_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(7, resolutiontype_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getMachinemodelBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload merges into a fresh builder and finishes with buildParsed, so
         * the same checks apply whatever the input source.
         */
        public static DialCallRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static DialCallRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static DialCallRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static DialCallRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static DialCallRequest parseFrom(InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static DialCallRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Returns null, not an exception, when mergeDelimitedFrom reports false.
         */
        public static DialCallRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static DialCallRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static DialCallRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static DialCallRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a new builder and merges every field of prototype into it; toBuilder uses this to
         * copy the current message.
         */
        public static Builder newBuilder(DialCallRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

      /**
       * Mutable builder. It uses the same presence bits as the message, and buildPartial copies
       * them across.
       */
      public static final class Builder extends GeneratedMessage.Builder<PRTCVoip.DialCallRequest.Builder> implements PRTCVoip.DialCallRequestOrBuilder {
         private SingleFieldBuilder<PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> baseinfoBuilder_;
         private PIMEBasic.ClientReqBase baseinfo_;
         private int bitField0_;
         private boolean broadbandnet_;
         private Object machinemodel_;
         private int resolutiontype_;
         private int rtcType_;
         private Object tococonumber_;
         private long uid_;

         public static final Descriptors.Descriptor getDescriptor() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_descriptor;
         }

         private static PRTCVoip.DialCallRequest.Builder create() {
            return new PRTCVoip.DialCallRequest.Builder();
         }

         public PRTCVoip.DialCallRequest.Builder clear() {
            super.clear();
            // While a field builder exists, the nested value is cleared through it, so the builder
            // stays the single owner.
            if(this.baseinfoBuilder_ == null) {
               this.baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            } else {
               this.baseinfoBuilder_.clear();
            }

            // Each negative mask is ~(bit) and clears one presence bit. -2 clears 1 (baseinfo), -3
            // clears 2 (uid), and so on up to -65, which clears 64 (machinemodel). Each value
            // reset restores that field's default.
            this.bitField0_ &= -2;
            this.uid_ = 0L;
            this.bitField0_ &= -3;
            this.tococonumber_ = "";
            this.bitField0_ &= -5;
            this.rtcType_ = 0;
            this.bitField0_ &= -9;
            this.broadbandnet_ = false;
            this.bitField0_ &= -17;
            this.resolutiontype_ = 0;
            this.bitField0_ &= -33;
            this.machinemodel_ = "";
            this.bitField0_ &= -65;
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder clone() {
            // Goes through buildPartial, so cloning a builder that lacks required fields does not
            // throw.
            return create().mergeFrom(this.buildPartial());
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return PRTCVoip.DialCallRequest.getDescriptor();
         }

         public PRTCVoip.DialCallRequest getDefaultInstanceForType() {
            return PRTCVoip.DialCallRequest.getDefaultInstance();
         }

         public PRTCVoip.DialCallRequest build() {
            PRTCVoip.DialCallRequest result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         private PRTCVoip.DialCallRequest buildParsed() throws InvalidProtocolBufferException {
            PRTCVoip.DialCallRequest result = this.buildPartial();
            if(!result.isInitialized()) {
               // Parsing reports a missing required field through the declared InvalidProtocolBufferException type, so the
               // exception is converted with a() before it is thrown.
               throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
            } else {
               return result;
            }
         }

         public PRTCVoip.DialCallRequest buildPartial() {
            PRTCVoip.DialCallRequest result = new PRTCVoip.DialCallRequest(this);
            // Presence bits are 1 baseinfo, 2 uid, 4 tococonumber, 8 rtcType, 16 broadbandnet, 32
            // resolutiontype and 64 machinemodel. They follow declaration order, not field
            // numbers, so resolutiontype (field 7) is bit 32. Values are copied whether or not
            // they are set, and only the set bits carry over.
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            // Exactly one of baseinfo_ and baseinfoBuilder_ holds the value. Once the field
            // builder exists, it is the source.
            if(this.baseinfoBuilder_ == null) {
               result.baseinfo_ = this.baseinfo_;
            } else {
               result.baseinfo_ = this.baseinfoBuilder_.build();
            }

            if((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            result.uid_ = this.uid_;
            if((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 4;
            }

            result.tococonumber_ = this.tococonumber_;
            if((from_bitField0_ & 8) == 8) {
               to_bitField0_ |= 8;
            }

            result.rtcType_ = this.rtcType_;
            if((from_bitField0_ & 16) == 16) {
               to_bitField0_ |= 16;
            }

            result.broadbandnet_ = this.broadbandnet_;
            if((from_bitField0_ & 32) == 32) {
               to_bitField0_ |= 32;
            }

            result.resolutiontype_ = this.resolutiontype_;
            if((from_bitField0_ & 64) == 64) {
               to_bitField0_ |= 64;
            }

            result.machinemodel_ = this.machinemodel_;
            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public PRTCVoip.DialCallRequest.Builder mergeFrom(Message other) {
            if(other instanceof PRTCVoip.DialCallRequest) {
               return this.mergeFrom((PRTCVoip.DialCallRequest)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public PRTCVoip.DialCallRequest.Builder mergeFrom(PRTCVoip.DialCallRequest other) {
            // The identity check against the shared default instance skips a merge that could set
            // nothing.
            if(other == PRTCVoip.DialCallRequest.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasBaseinfo()) {
                  this.mergeBaseinfo(other.getBaseinfo());
               }

               if(other.hasUid()) {
                  this.setUid(other.getUid());
               }

               if(other.hasTococonumber()) {
                  this.setTococonumber(other.getTococonumber());
               }

               if(other.hasRtcType()) {
                  this.setRtcType(other.getRtcType());
               }

               if(other.hasBroadbandnet()) {
                  this.setBroadbandnet(other.getBroadbandnet());
               }

               if(other.hasResolutiontype()) {
                  this.setResolutiontype(other.getResolutiontype());
               }

               if(other.hasMachinemodel()) {
                  this.setMachinemodel(other.getMachinemodel());
               }

               // Unknown fields from other are combined with this builder's own, not substituted
               // for them.
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         public final boolean isInitialized() {
            // baseinfo, uid and tococonumber are required. build() throws and buildParsed() fails
            // while any of them is missing; buildPartial() never checks.
            return this.hasBaseinfo() && this.hasUid() && this.hasTococonumber();
         }

         public PRTCVoip.DialCallRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

            // Reads tagged fields until end of input (tag 0) or an unparseable field.
            while(true) {
               int tag = input.readTag();
               // Tags are (field number << 3) | wire type. So 10 is field 1 length-delimited, 16
               // is field 2 varint, 26 is field 3 length-delimited, 56 is field 7 varint and 66 is
               // field 8 length-delimited. Field 6 has no case, so tag 48 falls to default and is
               // kept as an unknown field.
               switch(tag) {
               // Tag 0 marks end of input. The collected unknown fields are installed before
               // returning.
               case 0:
                  this.setUnknownFields(unknownFields.build());
                  this.onChanged();
                  return this;
               case 10:
                  // A repeated baseinfo on the wire is merged into the value already held rather
                  // than replacing it.
                  PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
                  if(this.hasBaseinfo()) {
                     subBuilder.mergeFrom(this.getBaseinfo());
                  }

                  input.readMessage(subBuilder, extensionRegistry);
                  // buildPartial accepts a nested message that is missing its own required fields.
                  // The outer isInitialized only checks that baseinfo is present.
                  this.setBaseinfo(subBuilder.buildPartial());
                  break;
               case 16:
                  this.bitField0_ |= 2;
                  this.uid_ = input.readUInt64();
                  break;
               case 26:
                  this.bitField0_ |= 4;
                  this.tococonumber_ = input.readBytes();
                  break;
               case 32:
                  this.bitField0_ |= 8;
                  this.rtcType_ = input.readInt32();
                  break;
               case 40:
                  this.bitField0_ |= 16;
                  this.broadbandnet_ = input.readBool();
                  break;
               case 56:
                  this.bitField0_ |= 32;
                  this.resolutiontype_ = input.readInt32();
                  break;
               case 66:
                  this.bitField0_ |= 64;
                  this.machinemodel_ = input.readBytes();
                  break;
               default:
                  // Unrecognised tags go into unknownFields so they are written back out on
                  // re-serialisation. A false return ends the read early, and what was collected
                  // so far is still kept.
                  if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     this.setUnknownFields(unknownFields.build());
                     this.onChanged();
                     return this;
                  }
               }
            }
         }

         public boolean hasBaseinfo() {
            return (this.bitField0_ & 1) == 1;
         }

         public PIMEBasic.ClientReqBase getBaseinfo() {
            return this.baseinfoBuilder_ == null?this.baseinfo_:this.baseinfoBuilder_.getMessage();
         }

         public PRTCVoip.DialCallRequest.Builder setBaseinfo(PIMEBasic.ClientReqBase value) {
            if(this.baseinfoBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.baseinfo_ = value;
               this.onChanged();
            } else {
               this.baseinfoBuilder_.setMessage(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder setBaseinfo(PIMEBasic.ClientReqBase.Builder builderForValue) {
            if(this.baseinfoBuilder_ == null) {
               this.baseinfo_ = builderForValue.build();
               this.onChanged();
            } else {
               this.baseinfoBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 1;
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder mergeBaseinfo(PIMEBasic.ClientReqBase value) {
            if(this.baseinfoBuilder_ == null) {
               // Merges into the current value only when one is set and it is not the shared
               // default. Otherwise value simply replaces it.
               if((this.bitField0_ & 1) == 1 && this.baseinfo_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
                  this.baseinfo_ = PIMEBasic.ClientReqBase.newBuilder(this.baseinfo_).mergeFrom(value).buildPartial();
               } else {
                  this.baseinfo_ = value;
               }

               this.onChanged();
            } else {
               this.baseinfoBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder clearBaseinfo() {
            if(this.baseinfoBuilder_ == null) {
               this.baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
               this.onChanged();
            } else {
               this.baseinfoBuilder_.clear();
            }

            this.bitField0_ &= -2;
            return this;
         }

         public PIMEBasic.ClientReqBase.Builder getBaseinfoBuilder() {
            // Asking for the nested builder marks baseinfo present even if it is never edited.
            this.bitField0_ |= 1;
            this.onChanged();
            return (PIMEBasic.ClientReqBase.Builder)this.getBaseinfoFieldBuilder().getBuilder();
         }

         public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
            return this.baseinfoBuilder_ != null?this.baseinfoBuilder_.getMessageOrBuilder():this.baseinfo_;
         }

         private SingleFieldBuilder<PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> getBaseinfoFieldBuilder() {
            if(this.baseinfoBuilder_ == null) {
               // From here on the field builder owns the message. baseinfo_ is nulled so no stale
               // copy is read, and every accessor checks baseinfoBuilder_ first.
               this.baseinfoBuilder_ = new SingleFieldBuilder<>(this.baseinfo_, this.getParentForChildren(), this.isClean());
               this.baseinfo_ = null;
            }

            return this.baseinfoBuilder_;
         }

         public boolean hasUid() {
            return (this.bitField0_ & 2) == 2;
         }

         public long getUid() {
            return this.uid_;
         }

         public PRTCVoip.DialCallRequest.Builder setUid(long value) {
            this.bitField0_ |= 2;
            this.uid_ = value;
            this.onChanged();
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder clearUid() {
            this.bitField0_ &= -3;
            this.uid_ = 0L;
            this.onChanged();
            return this;
         }

         public boolean hasTococonumber() {
            return (this.bitField0_ & 4) == 4;
         }

         public String getTococonumber() {
            // The field holds either a String or a ByteString. A ByteString is converted once and the String is
            // cached back, so later reads skip the conversion.
            Object ref = this.tococonumber_;
            if(!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.tococonumber_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public PRTCVoip.DialCallRequest.Builder setTococonumber(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.tococonumber_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Package-level setter taking a ByteString. Unlike the String overload, it does no null check.
          */
         void setTococonumber(ByteString value) {
            this.bitField0_ |= 4;
            this.tococonumber_ = value;
            this.onChanged();
         }

         public PRTCVoip.DialCallRequest.Builder clearTococonumber() {
            this.bitField0_ &= -5;
            // Resets to the default instance's value rather than a literal, so the builder and
            // message defaults cannot drift apart.
            this.tococonumber_ = PRTCVoip.DialCallRequest.getDefaultInstance().getTococonumber();
            this.onChanged();
            return this;
         }

         public boolean hasRtcType() {
            return (this.bitField0_ & 8) == 8;
         }

         public int getRtcType() {
            return this.rtcType_;
         }

         public PRTCVoip.DialCallRequest.Builder setRtcType(int value) {
            this.bitField0_ |= 8;
            this.rtcType_ = value;
            this.onChanged();
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder clearRtcType() {
            this.bitField0_ &= -9;
            this.rtcType_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasBroadbandnet() {
            return (this.bitField0_ & 16) == 16;
         }

         public boolean getBroadbandnet() {
            return this.broadbandnet_;
         }

         public PRTCVoip.DialCallRequest.Builder setBroadbandnet(boolean value) {
            this.bitField0_ |= 16;
            this.broadbandnet_ = value;
            this.onChanged();
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder clearBroadbandnet() {
            this.bitField0_ &= -17;
            this.broadbandnet_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasResolutiontype() {
            return (this.bitField0_ & 32) == 32;
         }

         public int getResolutiontype() {
            return this.resolutiontype_;
         }

         public PRTCVoip.DialCallRequest.Builder setResolutiontype(int value) {
            this.bitField0_ |= 32;
            this.resolutiontype_ = value;
            this.onChanged();
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder clearResolutiontype() {
            this.bitField0_ &= -33;
            this.resolutiontype_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasMachinemodel() {
            return (this.bitField0_ & 64) == 64;
         }

         public String getMachinemodel() {
            Object ref = this.machinemodel_;
            if(!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.machinemodel_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public PRTCVoip.DialCallRequest.Builder setMachinemodel(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 64;
               this.machinemodel_ = value;
               this.onChanged();
               return this;
            }
         }

         void setMachinemodel(ByteString value) {
            this.bitField0_ |= 64;
            this.machinemodel_ = value;
            this.onChanged();
         }

         public PRTCVoip.DialCallRequest.Builder clearMachinemodel() {
            this.bitField0_ &= -65;
            this.machinemodel_ = PRTCVoip.DialCallRequest.getDefaultInstance().getMachinemodel();
            this.onChanged();
            return this;
         }

         /**
          * Starting values match those that clear() restores.
          */
         private Builder() {
            this.baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            this.tococonumber_ = "";
            this.machinemodel_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            this.tococonumber_ = "";
            this.machinemodel_ = "";
            this.maybeForceBuilderInitialization();
         }

         /**
          * When alwaysUseFieldBuilders is on, the baseinfo field builder is created up front
          * instead of on the first getBaseinfoBuilder() call.
          */
         private void maybeForceBuilderInitialization() {
            if(PRTCVoip.DialCallRequest.alwaysUseFieldBuilders) {
               this.getBaseinfoFieldBuilder();
            }

         }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_fieldAccessorTable;
            }
      }

        public static final int RTCTYPE_FIELD_NUMBER = 4;

        static {
            defaultInstance = new DialCallRequest(true);
            defaultInstance.initFields();
        }

        static {
            defaultInstance = new DialCallRequest(true);
            defaultInstance.initFields();
        }
    }

   public static class GetRTCChatRoomResponse extends GeneratedMessage implements PRTCVoip.GetRTCChatRoomResponseOrBuilder {
      protected static PRTCVoip.GetRTCChatRoomResponse defaultInstance = new PRTCVoip.GetRTCChatRoomResponse(true);
      /**
       * Field numbers run from 1 to 21 with no gaps. They identify fields on the wire, so
       * renumbering breaks compatibility with existing encoded data.
       */
      public static final int AESKEY_FIELD_NUMBER = 17;
      public static final int CALLER_FIELD_NUMBER = 6;
      public static final int CREATED_FIELD_NUMBER = 5;
      private static final long serialVersionUID = 0L;
      public static final int ICE_SERVER_FIELD_NUMBER = 2;
      public static final int PARTMACHINEMODEL_FIELD_NUMBER = 8;
      public static final int RELAYRANDKEY_FIELD_NUMBER = 18;
      public static final int RELAYSERVERCANDIDATE_FIELD_NUMBER = 16;
      public static final int RESOLUTIONTYPE_FIELD_NUMBER = 7;
      public static final int RET_FIELD_NUMBER = 1;
      public static final int ROOM_ID_FIELD_NUMBER = 3;
      public static final int RTCANSWER_FIELD_NUMBER = 21;
      public static final int RTCOFFER_FIELD_NUMBER = 20;
      public static final int SRVTIME_FIELD_NUMBER = 11;
      public static final int TOICE_SERVER_FIELD_NUMBER = 13;
      public static final int TOVERSION_FIELD_NUMBER = 14;
      public static final int TOVIDEOPARAMETER_FIELD_NUMBER = 12;
      public static final int TOVOICECODETYPE_FIELD_NUMBER = 15;
      public static final int USEOFFER_FIELD_NUMBER = 19;
      public static final int VIDEOPARAMETER_FIELD_NUMBER = 9;
      public static final int VOICECODETYPE_FIELD_NUMBER = 10;
      public static final int VOICE_MAIL_ID_FIELD_NUMBER = 4;
      private Object aeskey_;
      private int bitField0_;
      private boolean caller_;
      private long created_;
      private List<IceServerPB> iceServer_;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private Object partmachinemodel_;
      private long relayrandkey_;
      private LazyStringList relayservercandidate_;
      private int resolutiontype_;
      private int ret_;
      private int roomId_;
      private Object rtcanswer_;
      private Object rtcoffer_;
      private long srvtime_;
      private List<IceServerPB> toiceServer_;
      private Object toversion_;
      private VideoCallParameter tovideoparameter_;
      private int tovoicecodetype_;
      private boolean useoffer_;
      private VideoCallParameter videoparameter_;
      private Object voiceMailId_;
      private int voicecodetype_;

      static {
         // The default instance was made with the no-init constructor, so its fields get their
         // defaults here, before any caller can read them.
         defaultInstance.initFields();
      }

      protected GetRTCChatRoomResponse(PRTCVoip.GetRTCChatRoomResponse.Builder builder) {
         super(builder);
      }

      /**
       * Used for the default instance. Its fields stay unset until the static initializer calls
       * initFields().
       */
      protected GetRTCChatRoomResponse(boolean noInit) {
      }

      // String fields are swapped for their encoded bytes on first access.
      private ByteString getAeskeyBytes() {
         Object ref = this.aeskey_;
         if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.aeskey_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public static PRTCVoip.GetRTCChatRoomResponse getDefaultInstance() {
         return defaultInstance;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_descriptor;
      }

      private ByteString getPartmachinemodelBytes() {
         Object ref = this.partmachinemodel_;
         if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.partmachinemodel_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      private ByteString getRtcanswerBytes() {
         Object ref = this.rtcanswer_;
         if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.rtcanswer_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      private ByteString getRtcofferBytes() {
         Object ref = this.rtcoffer_;
         if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.rtcoffer_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      private ByteString getToversionBytes() {
         Object ref = this.toversion_;
         if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.toversion_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      private ByteString getVoiceMailIdBytes() {
         Object ref = this.voiceMailId_;
         if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.voiceMailId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      private void initFields() {
         this.ret_ = 0;
         // Both ice server lists start as the shared immutable empty list, never null.
         this.iceServer_ = Collections.emptyList();
         this.roomId_ = 0;
         this.voiceMailId_ = "";
         this.created_ = 0L;
         this.caller_ = false;
         this.resolutiontype_ = 0;
         this.partmachinemodel_ = "";
         // Message-valued fields default to the default instance, never null.
         this.videoparameter_ = VideoCallParameter.getDefaultInstance();
         this.voicecodetype_ = 0;
         this.srvtime_ = 0L;
         this.tovideoparameter_ = VideoCallParameter.getDefaultInstance();
         this.toiceServer_ = Collections.emptyList();
         this.toversion_ = "";
         this.tovoicecodetype_ = 0;
         this.relayservercandidate_ = LazyStringArrayList.EMPTY;
         this.aeskey_ = "";
         this.relayrandkey_ = 0L;
         this.useoffer_ = false;
         this.rtcoffer_ = "";
         this.rtcanswer_ = "";
      }

      public static PRTCVoip.GetRTCChatRoomResponse.Builder newBuilder() {
         return PRTCVoip.GetRTCChatRoomResponse.Builder.create();
      }

      public static PRTCVoip.GetRTCChatRoomResponse.Builder newBuilder(PRTCVoip.GetRTCChatRoomResponse prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public static PRTCVoip.GetRTCChatRoomResponse parseDelimitedFrom(InputStream input) throws IOException {
         PRTCVoip.GetRTCChatRoomResponse.Builder builder = newBuilder();
         // Returns null when mergeDelimitedFrom reports that no message was read. Otherwise
         // buildParsed checks the required fields.
         return builder.mergeDelimitedFrom(input)?builder.buildParsed():null;
      }

      public static PRTCVoip.GetRTCChatRoomResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         PRTCVoip.GetRTCChatRoomResponse.Builder builder = newBuilder();
         return builder.mergeDelimitedFrom(input, extensionRegistry)?builder.buildParsed():null;
      }

        @Override
        public GetRTCChatRoomResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_fieldAccessorTable;
        }
        @Override
        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public int getRet() {
            return ret_;
        }

        @Override
        public List<IceServerPB> getIceServerList() {
            return iceServer_;
        }

        @Override
        public List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList() {
            return iceServer_;
        }

        @Override
        public int getIceServerCount() {
            return iceServer_.size();
        }

        @Override
        public IceServerPB getIceServer(int index) {
            // An index outside 0..getIceServerCount()-1 throws from List.get.
            return iceServer_.get(index);
        }
        @Override
        public IceServerPBOrBuilder getIceServerOrBuilder(
                int index) {
            return iceServer_.get(index);
        }
        @Override
        public boolean hasRoomId() {
            // Bit 0x2 belongs to roomId here because iceServer, being repeated, takes no bit in
            // this class.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public int getRoomId() {
            return roomId_;
        }
        @Override
        public boolean hasVoiceMailId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * The field holds either a String or the raw ByteString as read. The String form replaces
         * the stored bytes only when the check on bs passes. Otherwise the bytes are kept, every
         * call converts again, and writeTo still emits the original bytes.
         */
        @Override
        public String getVoiceMailId() {
            Object ref = voiceMailId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    voiceMailId_ = s;
                }
                return s;
            }
        }
        @Override
        public boolean hasCreated() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @Override
        public long getCreated() {
            return created_;
        }
        @Override
        public boolean hasCaller() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        @Override
        public boolean getCaller() {
            return caller_;
        }
        @Override
        public boolean hasResolutiontype() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        @Override
        public int getResolutiontype() {
            return resolutiontype_;
        }
        @Override
        public boolean hasPartmachinemodel() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        @Override
        public String getPartmachinemodel() {
            Object ref = partmachinemodel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    partmachinemodel_ = s;
                }
                return s;
            }
        }
        @Override
        public boolean hasVideoparameter() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        @Override
        public VideoCallParameter getVideoparameter() {
            return videoparameter_;
        }
        @Override
        public VideoCallParameterOrBuilder getVideoparameterOrBuilder() {
            return videoparameter_;
        }
        @Override
        public boolean hasVoicecodetype() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        @Override
        public int getVoicecodetype() {
            return voicecodetype_;
        }
        @Override
        public boolean hasSrvtime() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        @Override
        public long getSrvtime() {
            return srvtime_;
        }
        @Override
        public boolean hasTovideoparameter() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        @Override
        public VideoCallParameter getTovideoparameter() {
            return tovideoparameter_;
        }
        @Override
        public VideoCallParameterOrBuilder getTovideoparameterOrBuilder() {
            return tovideoparameter_;
        }

        @Override
        public List<IceServerPB> getToiceServerList() {
            return toiceServer_;
        }

        @Override
        public List<? extends IceServerPBOrBuilder> getToiceServerOrBuilderList() {
            return toiceServer_;
        }

        @Override
        public int getToiceServerCount() {
            return toiceServer_.size();
        }

        @Override
        public IceServerPB getToiceServer(int index) {
            return toiceServer_.get(index);
        }
        @Override
        public IceServerPBOrBuilder getToiceServerOrBuilder(
                int index) {
            return toiceServer_.get(index);
        }
        @Override
        public boolean hasToversion() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        @Override
        public String getToversion() {
            Object ref = toversion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    toversion_ = s;
                }
                return s;
            }
        }
        @Override
        public boolean hasTovoicecodetype() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        @Override
        public int getTovoicecodetype() {
            return tovoicecodetype_;
        }
        @Override
        public List<String> getRelayservercandidateList() {
            return relayservercandidate_;
        }
        @Override
        public int getRelayservercandidateCount() {
            return relayservercandidate_.size();
        }
        @Override
        public String getRelayservercandidate(int index) {
            return relayservercandidate_.get(index);
        }
        @Override
        public boolean hasAeskey() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        @Override
        public String getAeskey() {
            Object ref = aeskey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    aeskey_ = s;
                }
                return s;
            }
        }
        @Override
        public boolean hasRelayrandkey() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        @Override
        public long getRelayrandkey() {
            return relayrandkey_;
        }
        @Override
        public boolean hasUseoffer() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        @Override
        public boolean getUseoffer() {
            return useoffer_;
        }
        @Override
        public boolean hasRtcoffer() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }
        @Override
        public String getRtcoffer() {
            Object ref = rtcoffer_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    rtcoffer_ = s;
                }
                return s;
            }
        }
        @Override
        public boolean hasRtcanswer() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        @Override
        public String getRtcanswer() {
            Object ref = rtcanswer_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    rtcanswer_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // ret is the only required field, so a message without it is never initialized and
            // buildParsed rejects it.
            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getIceServerCount(); i++) {
                if (!getIceServer(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Nested messages are checked only when present. An absent videoparameter never fails
            // this check.
            if (hasVideoparameter()) {
                if (!getVideoparameter().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasTovideoparameter()) {
                if (!getTovideoparameter().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getToiceServerCount(); i++) {
                if (!getToiceServer(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called first to fill the size caches of this message and its nested ones. Nested
            // messages are written length-prefixed, so their sizes must be known before their
            // bytes are written.
            getSerializedSize();
            // Fields are written in ascending field number, 1 to 21, each only when its presence
            // bit is set. Repeated fields are written once per element instead.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, ret_);
            }
            for (int i = 0; i < iceServer_.size(); i++) {
                output.writeMessage(2, iceServer_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(3, roomId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getVoiceMailIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(5, created_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(6, caller_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(7, resolutiontype_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(8, getPartmachinemodelBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(9, videoparameter_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(10, voicecodetype_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeUInt64(11, srvtime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeMessage(12, tovideoparameter_);
            }
            for (int i = 0; i < toiceServer_.size(); i++) {
                output.writeMessage(13, toiceServer_.get(i));
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(14, getToversionBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(15, tovoicecodetype_);
            }
            // One tag-plus-string record is written per candidate, so a list of 3 produces three
            // field-16 records.
            for (int i = 0; i < relayservercandidate_.size(); i++) {
                output.writeBytes(16, relayservercandidate_.getByteString(i));
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(17, getAeskeyBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeUInt64(18, relayrandkey_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeBool(19, useoffer_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeBytes(20, getRtcofferBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeBytes(21, getRtcanswerBytes());
            }
            // Unknown fields go last, so data from a newer schema survives a parse and
            // re-serialize round trip.
            getUnknownFields().writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            // The message is immutable, so a size computed once stays valid for later writeTo
            // calls.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, ret_);
            }
            for (int i = 0; i < iceServer_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, iceServer_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(3, roomId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getVoiceMailIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeUInt64Size(5, created_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBoolSize(6, caller_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(7, resolutiontype_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getPartmachinemodelBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeMessageSize(9, videoparameter_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeInt32Size(10, voicecodetype_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeUInt64Size(11, srvtime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeMessageSize(12, tovideoparameter_);
            }
            for (int i = 0; i < toiceServer_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(13, toiceServer_.get(i));
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBytesSize(14, getToversionBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeInt32Size(15, tovoicecodetype_);
            }
            {
                // This sum excludes tags, because all tags are added at once below. Field 16 with
                // the length-delimited wire type gives tag value 16*8+2 = 130. That is above 127,
                // so it needs two varint bytes.
                int dataSize = 0;
                for (int i = 0; i < relayservercandidate_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(relayservercandidate_.getByteString(i));
                }
                size += dataSize;
                // each entry of field 16 carries a two-byte tag
                size += 2 * getRelayservercandidateList().size();
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeBytesSize(17, getAeskeyBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeUInt64Size(18, relayrandkey_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeBoolSize(19, useoffer_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                        .computeBytesSize(20, getRtcofferBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                        .computeBytesSize(21, getRtcanswerBytes());
            }
            // Must match the bytes writeTo emits for unknown fields, or the cached size and the
            // actual output would disagree.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload goes through buildParsed. Input that lacks ret, or holds an
         * uninitialized nested message, throws instead of returning a partial message.
         */
        public static GetRTCChatRoomResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static GetRTCChatRoomResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static GetRTCChatRoomResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static GetRTCChatRoomResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static GetRTCChatRoomResponse parseFrom(InputStream input) throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static GetRTCChatRoomResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static GetRTCChatRoomResponse parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static GetRTCChatRoomResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable builder. Its bitField0_ covers repeated fields as well. In this class 0x2 means
         * iceServer_ is a private mutable copy, not roomId's presence.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements GetRTCChatRoomResponseOrBuilder {
            // One presence bit per field here, repeated fields included
            private int bitField0_;
            private boolean caller_;
            private long created_;
            private RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> iceServerBuilder_;
            private long relayrandkey_;
            private int resolutiontype_;
            private int ret_;
            private int roomId_;
            private long srvtime_;
            private SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> tovideoparameterBuilder_;
            private int tovoicecodetype_;
            private boolean useoffer_;
            private int voicecodetype_;
            /**
             * Starts as the shared immutable empty list. The ensure*IsMutable methods copy it
             * before the first write.
             */
            private List<IceServerPB> iceServer_ = Collections.emptyList();
            private Object voiceMailId_ = "";
            private Object partmachinemodel_ = "";
            private VideoCallParameter videoparameter_ = VideoCallParameter.getDefaultInstance();
            private VideoCallParameter tovideoparameter_ = VideoCallParameter.getDefaultInstance();
            private List<IceServerPB> toiceServer_ = Collections.emptyList();
            private Object toversion_ = "";
            private LazyStringList relayservercandidate_ = LazyStringArrayList.EMPTY;
            private Object aeskey_ = "";
            private Object rtcoffer_ = "";
            private Object rtcanswer_ = "";

            public static final Descriptors.Descriptor
            getDescriptor() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_descriptor;
            }

            /**
             * Builders are created through create() or the parent-aware constructor. Both paths
             * run maybeForceBuilderInitialization.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is set, the field builders for the four message-typed
             * fields are created eagerly instead of on first nested access.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getIceServerFieldBuilder();
                    getVideoparameterFieldBuilder();
                    getTovideoparameterFieldBuilder();
                    getToiceServerFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Used only by the parse paths. A missing required field is thrown as the exception
             * built from the result, so callers get a parse failure rather than a message missing
             * ret.
             */
            private GetRTCChatRoomResponse buildParsed() throws InvalidProtocolBufferException {
                GetRTCChatRoomResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Copy-on-write. The list may be the shared empty list or a list taken from another
             * message, so it is copied once and bit 0x2 records that this builder now owns it.
             * Later calls skip the copy.
             */
            private void ensureIceServerIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    iceServer_ = new ArrayList<>(iceServer_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Same copy-on-write rule as iceServer_, tracked by bit 0x1000.
             */
            private void ensureToiceServerIsMutable() {
                if ((bitField0_ & 0x00001000) != 0x00001000) {
                    toiceServer_ = new ArrayList<>(toiceServer_);
                    bitField0_ |= 0x00001000;
                }
            }

            /**
             * Same copy-on-write rule for the candidate strings, tracked by bit 0x8000. The
             * starting list is shared and must not be changed in place.
             */
            private void ensureRelayservercandidateIsMutable() {
                if ((bitField0_ & 0x00008000) != 0x00008000) {
                    relayservercandidate_ = new LazyStringArrayList(relayservercandidate_);
                    bitField0_ |= 0x00008000;
                }
            }

            /**
             * The ownership bit is passed so the RepeatedFieldBuilder knows whether it may change
             * the list in place or must copy it first.
             */
            private RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> getIceServerFieldBuilder() {
                if (iceServerBuilder_ == null) {
                    iceServerBuilder_ = new RepeatedFieldBuilder<>(iceServer_,
                            (bitField0_ & 0x00000002) == 0x00000002, getParentForChildren(), isClean());
                    // From here on the RepeatedFieldBuilder is the only holder of the elements.
                    // Code must read and write through iceServerBuilder_, not iceServer_.
                    iceServer_ = null;
                }
                return iceServerBuilder_;
            }

            private SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> getVideoparameterFieldBuilder() {
                if (videoparameterBuilder_ == null) {
                    // The current value moves into the SingleFieldBuilder.
                    videoparameterBuilder_ = new SingleFieldBuilder<>(videoparameter_, getParentForChildren(), isClean());
                    // After this, videoparameter_ is null and stays unused. Access has to go
                    // through videoparameterBuilder_.
                    videoparameter_ = null;
                }
                return videoparameterBuilder_;
            }

            private SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> getTovideoparameterFieldBuilder() {
                if (tovideoparameterBuilder_ == null) {
                    // Same hand-over as videoparameter: the value moves into the builder and
                    // tovideoparameter_ becomes null.
                    tovideoparameterBuilder_ = new SingleFieldBuilder<>(tovideoparameter_, getParentForChildren(), isClean());
                    tovideoparameter_ = null;
                }
                return tovideoparameterBuilder_;
            }

            private RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> getToiceServerFieldBuilder() {
                if (toiceServerBuilder_ == null) {
                    // Bit 0x1000 tells the builder whether toiceServer_ is already a private copy.
                    toiceServerBuilder_ = new RepeatedFieldBuilder<>(toiceServer_,
                            (bitField0_ & 0x00001000) == 0x00001000, getParentForChildren(), isClean());
                    // From here on only toiceServerBuilder_ holds the elements, as with iceServer.
                    toiceServer_ = null;
                }
                return toiceServerBuilder_;
            }

            @Override
            public int getRet() {
                return ret_;
            }

            public Builder clearRet() {
                // Every clear method follows this pattern: drop the field's bit, restore the
                // default, and report through onChanged().
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            @Override
            public List<IceServerPB> getIceServerList() {
                if (iceServerBuilder_ == null) {
                    return Collections.unmodifiableList(iceServer_);
                }
                else {
                    return iceServerBuilder_.getMessageList();
                }
            }

            @Override
            public int getIceServerCount() {
                if (iceServerBuilder_ == null) {
                    return iceServer_.size();
                }
                else {
                    return iceServerBuilder_.getCount();
                }
            }

            @Override
            public IceServerPB getIceServer(int index) {
                if (iceServerBuilder_ == null) {
                    return iceServer_.get(index);
                }
                else {
                    return iceServerBuilder_.getMessage(index);
                }
            }

            public Builder addIceServer(IceServerPB value) {
                if (iceServerBuilder_ == null) {
                    // The null check happens only in list mode. In field-builder mode the value is
                    // passed to iceServerBuilder_.a unchecked.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIceServerIsMutable();
                    iceServer_.add(value);
                    onChanged();
                }
                else {
                    iceServerBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addIceServer(int index, IceServerPB value) {
                if (iceServerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIceServerIsMutable();
                    iceServer_.add(index, value);
                    onChanged();
                }
                else {
                    iceServerBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue is not checked; a null fails with NullPointerException at the
             * build() call. The element is built once, when it is added.
             */
            public Builder addIceServer(IceServerPB.Builder builderForValue) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    iceServer_.add(builderForValue.build());
                    onChanged();
                }
                else {
                    iceServerBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addIceServer(int index, IceServerPB.Builder builderForValue) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    iceServer_.add(index, builderForValue.build());
                    onChanged();
                }
                else {
                    iceServerBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllIceServer(Iterable<? extends IceServerPB> values) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    GeneratedMessage.Builder.addAll(values, iceServer_);
                    onChanged();
                }
                else {
                    iceServerBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Resets to the shared empty list and drops ownership bit 0x2, so the next list-mode
             * add calls ensureIceServerIsMutable before writing. In field-builder mode,
             * iceServerBuilder_.e() does the reset and the bit is left as is.
             */
            public Builder clearIceServer() {
                if (iceServerBuilder_ == null) {
                    iceServer_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                }
                else {
                    iceServerBuilder_.clear();
                }
                return this;
            }

            /**
             * Always goes through getIceServerFieldBuilder(), unlike the accessors above, which
             * check iceServerBuilder_ first.
             */
            public IceServerPB.Builder getIceServerBuilder(int index) {
                return getIceServerFieldBuilder().getBuilder(index);
            }

            @Override
            public IceServerPBOrBuilder getIceServerOrBuilder(int index) {
                if (iceServerBuilder_ == null) {
                    return iceServer_.get(index);
                }
                else {
                    return iceServerBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList() {
                if (iceServerBuilder_ != null) {
                    return iceServerBuilder_.getMessageOrBuilderList();
                }
                else {
                    return Collections.unmodifiableList(iceServer_);
                }
            }

            public IceServerPB.Builder addIceServerBuilder() {
                // The new element starts from IceServerPB's default instance.
                return getIceServerFieldBuilder().addBuilder(IceServerPB.getDefaultInstance());
            }

            public IceServerPB.Builder addIceServerBuilder(int index) {
                return getIceServerFieldBuilder().addBuilder(index, IceServerPB.getDefaultInstance());
            }

            public List<IceServerPB.Builder> getIceServerBuilderList() {
                return getIceServerFieldBuilder().getBuilderList();
            }
            @Override
            public int getRoomId() {
                return roomId_;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                roomId_ = 0;
                onChanged();
                return this;
            }

            public Builder clearVoiceMailId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // The reset value comes from the default instance rather than from a literal.
                voiceMailId_ = GetRTCChatRoomResponse.getDefaultInstance().getVoiceMailId();
                onChanged();
                return this;
            }
            @Override
            public long getCreated() {
                return created_;
            }

            public Builder clearCreated() {
                bitField0_ = (bitField0_ & ~0x00000010);
                created_ = 0L;
                onChanged();
                return this;
            }
            @Override
            public boolean getCaller() {
                return caller_;
            }

            public Builder clearCaller() {
                bitField0_ = (bitField0_ & ~0x00000020);
                caller_ = false;
                onChanged();
                return this;
            }
            @Override
            public int getResolutiontype() {
                return resolutiontype_;
            }

            public Builder clearResolutiontype() {
                bitField0_ = (bitField0_ & ~0x00000040);
                resolutiontype_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getPartmachinemodel() {
                // The field holds either a String or a ByteString. A ByteString is turned into a String once
                // through c(), and the String is stored back, so later calls skip the conversion.
                Object ref = partmachinemodel_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    partmachinemodel_ = s;
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            public Builder clearPartmachinemodel() {
                bitField0_ = (bitField0_ & ~0x00000080);
                partmachinemodel_ = GetRTCChatRoomResponse.getDefaultInstance().getPartmachinemodel();
                onChanged();
                return this;
            }

            /**
             * With a nested builder present, the reset goes through videoparameterBuilder_.clear(),
             * and onChanged() is called only in the plain-field branch. Bit 0x100 is cleared in
             * both cases.
             */
            public Builder clearVideoparameter() {
                if (videoparameterBuilder_ == null) {
                    videoparameter_ = VideoCallParameter.getDefaultInstance();
                    onChanged();
                }
                else {
                    videoparameterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            public Builder clearVoicecodetype() {
                bitField0_ = (bitField0_ & ~0x00000200);
                voicecodetype_ = 0;
                onChanged();
                return this;
            }
            @Override
            public long getSrvtime() {
                return srvtime_;
            }

            public Builder clearSrvtime() {
                bitField0_ = (bitField0_ & ~0x00000400);
                srvtime_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Follows the same pattern as clearVideoparameter, with bit 0x800.
             */
            public Builder clearTovideoparameter() {
                if (tovideoparameterBuilder_ == null) {
                    tovideoparameter_ = VideoCallParameter.getDefaultInstance();
                    onChanged();
                }
                else {
                    tovideoparameterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }

            @Override
            public IceServerPB getToiceServer(int index) {
                if (toiceServerBuilder_ == null) {
                    return toiceServer_.get(index);
                }
                else {
                    return toiceServerBuilder_.getMessage(index);
                }
            }

            public Builder addToiceServer(IceServerPB value) {
                if (toiceServerBuilder_ == null) {
                    // The null check happens only in list mode, as with addIceServer.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureToiceServerIsMutable();
                    toiceServer_.add(value);
                    onChanged();
                }
                else {
                    toiceServerBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addToiceServer(int index, IceServerPB value) {
                if (toiceServerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureToiceServerIsMutable();
                    toiceServer_.add(index, value);
                    onChanged();
                }
                else {
                    toiceServerBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addToiceServer(IceServerPB.Builder builderForValue) {
                if (toiceServerBuilder_ == null) {
                    ensureToiceServerIsMutable();
                    toiceServer_.add(builderForValue.build());
                    onChanged();
                }
                else {
                    toiceServerBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addToiceServer(int index, IceServerPB.Builder builderForValue) {
                if (toiceServerBuilder_ == null) {
                    ensureToiceServerIsMutable();
                    toiceServer_.add(index, builderForValue.build());
                    onChanged();
                }
                else {
                    toiceServerBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllToiceServer(Iterable<? extends IceServerPB> values) {
                if (toiceServerBuilder_ == null) {
                    ensureToiceServerIsMutable();
                    GeneratedMessage.Builder.addAll(values, toiceServer_);
                    onChanged();
                }
                else {
                    toiceServerBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Uses the same reset as clearIceServer, with ownership bit 0x1000.
             */
            public Builder clearToiceServer() {
                if (toiceServerBuilder_ == null) {
                    toiceServer_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00001000);
                    onChanged();
                }
                else {
                    toiceServerBuilder_.clear();
                }
                return this;
            }

            public IceServerPB.Builder getToiceServerBuilder(int index) {
                return getToiceServerFieldBuilder().getBuilder(index);
            }

            public IceServerPB.Builder addToiceServerBuilder() {
                return getToiceServerFieldBuilder().addBuilder(IceServerPB.getDefaultInstance());
            }

            public IceServerPB.Builder addToiceServerBuilder(int index) {
                return getToiceServerFieldBuilder().addBuilder(index, IceServerPB.getDefaultInstance());
            }

            public List<IceServerPB.Builder> getToiceServerBuilderList() {
                return getToiceServerFieldBuilder().getBuilderList();
            }

            public Builder clearToversion() {
                bitField0_ = (bitField0_ & ~0x00002000);
                toversion_ = GetRTCChatRoomResponse.getDefaultInstance().getToversion();
                onChanged();
                return this;
            }

            public Builder clearTovoicecodetype() {
                bitField0_ = (bitField0_ & ~0x00004000);
                tovoicecodetype_ = 0;
                onChanged();
                return this;
            }

            @Override
            public List<String> getRelayservercandidateList() {
                return Collections.unmodifiableList(relayservercandidate_);
            }

            @Override
            public int getRelayservercandidateCount() {
                return relayservercandidate_.size();
            }

            @Override
            public String getRelayservercandidate(int index) {
                return relayservercandidate_.get(index);
            }

            public Builder addRelayservercandidate(String value) {
                // Null strings are rejected here; the ByteString overload below has no such check.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRelayservercandidateIsMutable();
                relayservercandidate_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllRelayservercandidate(Iterable<String> values) {
                ensureRelayservercandidateIsMutable();
                GeneratedMessage.Builder.addAll(values, relayservercandidate_);
                onChanged();
                return this;
            }

            public Builder clearRelayservercandidate() {
                // LazyStringArrayList.EMPTY is the shared starting value. Clearing 0x8000 marks that the builder no
                // longer owns a list of its own, so the next add calls
                // ensureRelayservercandidateIsMutable before writing.
                relayservercandidate_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00008000);
                onChanged();
                return this;
            }

            /**
             * Package-private. It appends a ByteString as is, with no conversion to String and no null
             * check.
             */
            void addRelayservercandidate(ByteString value) {
                ensureRelayservercandidateIsMutable();
                relayservercandidate_.add(value);
                onChanged();
            }

            @Override
            public String getAeskey() {
                // Uses the same cached String conversion as getPartmachinemodel.
                Object ref = aeskey_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    aeskey_ = s;
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            public Builder clearAeskey() {
                bitField0_ = (bitField0_ & ~0x00010000);
                aeskey_ = GetRTCChatRoomResponse.getDefaultInstance().getAeskey();
                onChanged();
                return this;
            }
            @Override
            public long getRelayrandkey() {
                return relayrandkey_;
            }

            public Builder clearRelayrandkey() {
                bitField0_ = (bitField0_ & ~0x00020000);
                relayrandkey_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearUseoffer() {
                bitField0_ = (bitField0_ & ~0x00040000);
                useoffer_ = false;
                onChanged();
                return this;
            }

            @Override
            public String getRtcoffer() {
                // Uses the same cached String conversion as getPartmachinemodel.
                Object ref = rtcoffer_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    rtcoffer_ = s;
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            public Builder clearRtcoffer() {
                bitField0_ = (bitField0_ & ~0x00080000);
                rtcoffer_ = GetRTCChatRoomResponse.getDefaultInstance().getRtcoffer();
                onChanged();
                return this;
            }

            @Override
            public String getRtcanswer() {
                // Uses the same cached String conversion as getPartmachinemodel.
                Object ref = rtcanswer_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    rtcanswer_ = s;
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            public Builder clearRtcanswer() {
                bitField0_ = (bitField0_ & ~0x00100000);
                rtcanswer_ = GetRTCChatRoomResponse.getDefaultInstance().getRtcanswer();
                onChanged();
                return this;
            }

            /**
             * Refuses a message that isInitialized() rejects, throwing
             * newUninitializedMessageException. buildPartial() skips this check.
             */
            @Override
            public GetRTCChatRoomResponse build() {
                GetRTCChatRoomResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetRTCChatRoomResponse buildPartial() {
                GetRTCChatRoomResponse result = new GetRTCChatRoomResponse(this);
                // The bits are read from this snapshot rather than from bitField0_, because the
                // list steps below clear bits 0x2 and 0x1000 in bitField0_ while the copy is still
                // under way.
                int fromBitField0 = this.bitField0_;
                // The builder's bits for the repeated fields are not carried over, so the other bits shift down.
                int toBitField0 = 0;
                // Each singular field lands one bit lower for every repeated field declared before
                // it. For example, roomId goes from 0x4 to 0x2, toversion from 0x2000 to 0x800
                // after two lists, aeskey from 0x10000 to 0x2000 after three, and rtcanswer from
                // 0x100000 to 0x20000. This plain assignment is the first write to toBitField0, so
                // it cannot drop any earlier bit.
                if ((fromBitField0 & 0x00000001) == 0x00000001) {
                    toBitField0 = 0x00000001;
                }
                result.ret_ = ret_;
                if (iceServerBuilder_ == null) {
                    // In list mode, bit 0x2 marks that the builder holds its own list. Freezing
                    // the list and clearing the bit records that the same list is now shared with
                    // the result rather than owned by the builder.
                    if ((bitField0_ & 0x00000002) == 0x00000002) {
                        iceServer_ = Collections.unmodifiableList(iceServer_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.iceServer_ = iceServer_;
                }
                else {
                    // In field-builder mode the result's list comes from iceServerBuilder_, and
                    // bit 0x2 is not touched.
                    result.iceServer_ = iceServerBuilder_.build();
                }
                if ((fromBitField0 & 0x00000004) == 0x00000004) {
                    toBitField0 |= 0x00000002;
                }
                result.roomId_ = roomId_;
                if ((fromBitField0 & 0x00000008) == 0x00000008) {
                    toBitField0 |= 0x00000004;
                }
                result.voiceMailId_ = voiceMailId_;
                if ((fromBitField0 & 0x00000010) == 0x00000010) {
                    toBitField0 |= 0x00000008;
                }
                result.created_ = created_;
                if ((fromBitField0 & 0x00000020) == 0x00000020) {
                    toBitField0 |= 0x00000010;
                }
                result.caller_ = caller_;
                if ((fromBitField0 & 0x00000040) == 0x00000040) {
                    toBitField0 |= 0x00000020;
                }
                result.resolutiontype_ = resolutiontype_;
                if ((fromBitField0 & 0x00000080) == 0x00000080) {
                    toBitField0 |= 0x00000040;
                }
                result.partmachinemodel_ = partmachinemodel_;
                if ((fromBitField0 & 0x00000100) == 0x00000100) {
                    toBitField0 |= 0x00000080;
                }
                // videoparameter keeps a presence bit (0x100 becomes 0x80) whether its value comes
                // from the plain field or from the nested builder.
                if (videoparameterBuilder_ == null) {
                    result.videoparameter_ = videoparameter_;
                }
                else {
                    result.videoparameter_ = videoparameterBuilder_.build();
                }
                if ((fromBitField0 & 0x00000200) == 0x00000200) {
                    toBitField0 |= 0x00000100;
                }
                result.voicecodetype_ = voicecodetype_;
                if ((fromBitField0 & 0x00000400) == 0x00000400) {
                    toBitField0 |= 0x00000200;
                }
                result.srvtime_ = srvtime_;
                if ((fromBitField0 & 0x00000800) == 0x00000800) {
                    toBitField0 |= 0x00000400;
                }
                if (tovideoparameterBuilder_ == null) {
                    result.tovideoparameter_ = tovideoparameter_;
                }
                else {
                    result.tovideoparameter_ = tovideoparameterBuilder_.build();
                }
                if (toiceServerBuilder_ == null) {
                    if ((bitField0_ & 0x00001000) == 0x00001000) {
                        toiceServer_ = Collections.unmodifiableList(toiceServer_);
                        bitField0_ = (bitField0_ & ~0x00001000);
                    }
                    result.toiceServer_ = toiceServer_;
                }
                else {
                    result.toiceServer_ = toiceServerBuilder_.build();
                }
                if ((fromBitField0 & 0x00002000) == 0x00002000) {
                    toBitField0 |= 0x00000800;
                }
                result.toversion_ = toversion_;
                if ((fromBitField0 & 0x00004000) == 0x00004000) {
                    toBitField0 |= 0x00001000;
                }
                result.tovoicecodetype_ = tovoicecodetype_;
                // This follows the same ownership rule as the two lists above. If the builder owns
                // relayservercandidate_, it is wrapped in UnmodifiableLazyStringList and bit 0x8000 is cleared before the
                // result shares it. Reading bitField0_ here gives the same answer as
                // fromBitField0, since nothing above touches bit 0x8000.
                if ((bitField0_ & 0x00008000) == 0x00008000) {
                    relayservercandidate_ = new UnmodifiableLazyStringList(relayservercandidate_);
                    bitField0_ = (bitField0_ & ~0x00008000);
                }
                result.relayservercandidate_ = relayservercandidate_;
                if ((fromBitField0 & 0x00010000) == 0x00010000) {
                    toBitField0 |= 0x00002000;
                }
                result.aeskey_ = aeskey_;
                if ((fromBitField0 & 0x00020000) == 0x00020000) {
                    toBitField0 |= 0x00004000;
                }
                result.relayrandkey_ = relayrandkey_;
                if ((fromBitField0 & 0x00040000) == 0x00040000) {
                    toBitField0 |= 0x00008000;
                }
                result.useoffer_ = useoffer_;
                if ((fromBitField0 & 0x00080000) == 0x00080000) {
                    toBitField0 |= 0x00010000;
                }
                result.rtcoffer_ = rtcoffer_;
                if ((fromBitField0 & 0x00100000) == 0x00100000) {
                    toBitField0 |= 0x00020000;
                }
                result.rtcanswer_ = rtcanswer_;
                // The result uses 18 bits, 0x1 through 0x20000, where the builder used 21.
                result.bitField0_ = toBitField0;
                onBuilt();
                return result;
            }

            /**
             * This and the other _2 and _3 methods forward to the typed method, so callers holding
             * MessageLite, Message.Builder or MessageLite.Builder types get the same builder or message.
             */
            @Override
            public Builder clear() {
                // super.clear() runs first. Then each field goes back to its default and loses the
                // same bit its own clear method drops. Strings are reset to "" directly here
                // rather than through getDefaultInstance().
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (iceServerBuilder_ == null) {
                    iceServer_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                else {
                    iceServerBuilder_.clear();
                }
                roomId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                voiceMailId_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                created_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                caller_ = false;
                bitField0_ = (bitField0_ & ~0x00000020);
                resolutiontype_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                partmachinemodel_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                if (videoparameterBuilder_ == null) {
                    videoparameter_ = VideoCallParameter.getDefaultInstance();
                }
                else {
                    videoparameterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                voicecodetype_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                srvtime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000400);
                if (tovideoparameterBuilder_ == null) {
                    tovideoparameter_ = VideoCallParameter.getDefaultInstance();
                }
                else {
                    tovideoparameterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000800);
                if (toiceServerBuilder_ == null) {
                    toiceServer_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00001000);
                }
                else {
                    toiceServerBuilder_.clear();
                }
                toversion_ = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                tovoicecodetype_ = 0;
                bitField0_ = (bitField0_ & ~0x00004000);
                relayservercandidate_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00008000);
                aeskey_ = "";
                bitField0_ = (bitField0_ & ~0x00010000);
                relayrandkey_ = 0L;
                bitField0_ = (bitField0_ & ~0x00020000);
                useoffer_ = false;
                bitField0_ = (bitField0_ & ~0x00040000);
                rtcoffer_ = "";
                bitField0_ = (bitField0_ & ~0x00080000);
                rtcanswer_ = "";
                bitField0_ = (bitField0_ & ~0x00100000);
                return this;
            }

            @Override
            public Builder clone() {
                // Cloning goes through buildPartial. As a side effect, this builder gives up
                // ownership of its lists (bits 0x2, 0x1000 and 0x8000 are cleared), and the copy
                // starts from a fresh builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GetRTCChatRoomResponse getDefaultInstanceForType() {
                return GetRTCChatRoomResponse.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GetRTCChatRoomResponse.getDescriptor();
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public int getToiceServerCount() {
                // Once toiceServerBuilder_ exists it is the only source of the list; toiceServer_
                // is read only while it is null.
                RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.toiceServerBuilder_;
                if (kaVar == null) {
                    return this.toiceServer_.size();
                }
                return kaVar.getCount();
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public List<IceServerPB> getToiceServerList() {
                RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.toiceServerBuilder_;
                if (kaVar == null) {
                    // Callers get an unmodifiable view, so edits must go through the add, set and
                    // remove methods.
                    return Collections.unmodifiableList(this.toiceServer_);
                }
                return kaVar.getMessageList();
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public IceServerPBOrBuilder getToiceServerOrBuilder(int index) {
                RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.toiceServerBuilder_;
                if (kaVar == null) {
                    return this.toiceServer_.get(index);
                }
                return kaVar.getMessageOrBuilder(index);
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public List<? extends IceServerPBOrBuilder> getToiceServerOrBuilderList() {
                RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.toiceServerBuilder_;
                if (kaVar != null) {
                    return kaVar.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.toiceServer_);
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public String getToversion() {
                // The field holds either a String or a ByteString. The first read converts it with c() and
                // stores the String back, so later reads skip the conversion.
                Object ref = this.toversion_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.toversion_ = s;
                return s;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public VideoCallParameter getTovideoparameter() {
                SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> kiVar = this.tovideoparameterBuilder_;
                if (kiVar == null) {
                    return this.tovideoparameter_;
                }
                return kiVar.getMessage();
            }

            public VideoCallParameter.Builder getTovideoparameterBuilder() {
                // Asking for the nested builder marks tovideoparameter as present even if nothing
                // is changed through it.
                this.bitField0_ |= 2048;
                onChanged();
                return (VideoCallParameter.Builder) getTovideoparameterFieldBuilder().getBuilder();
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public VideoCallParameterOrBuilder getTovideoparameterOrBuilder() {
                SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> kiVar = this.tovideoparameterBuilder_;
                if (kiVar != null) {
                    return kiVar.getMessageOrBuilder();
                }
                return this.tovideoparameter_;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public int getTovoicecodetype() {
                return this.tovoicecodetype_;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean getUseoffer() {
                return this.useoffer_;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public VideoCallParameter getVideoparameter() {
                SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> kiVar = this.videoparameterBuilder_;
                if (kiVar == null) {
                    return this.videoparameter_;
                }
                return kiVar.getMessage();
            }

            public VideoCallParameter.Builder getVideoparameterBuilder() {
                // As with tovideoparameter, requesting the builder sets the presence bit (256) on
                // its own.
                this.bitField0_ |= 256;
                onChanged();
                return (VideoCallParameter.Builder) getVideoparameterFieldBuilder().getBuilder();
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public VideoCallParameterOrBuilder getVideoparameterOrBuilder() {
                SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> kiVar = this.videoparameterBuilder_;
                if (kiVar != null) {
                    return kiVar.getMessageOrBuilder();
                }
                return this.videoparameter_;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public String getVoiceMailId() {
                // Same lazy conversion as getToversion: a ByteString value is replaced by its String after
                // the first read.
                Object ref = this.voiceMailId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.voiceMailId_ = s;
                return s;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public int getVoicecodetype() {
                return this.voicecodetype_;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasAeskey() {
                return (this.bitField0_ & 65536) == 65536;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasCaller() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasCreated() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasPartmachinemodel() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasRelayrandkey() {
                return (this.bitField0_ & 131072) == 131072;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasResolutiontype() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasRet() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasRoomId() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasRtcanswer() {
                return (this.bitField0_ & 1048576) == 1048576;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasRtcoffer() {
                return (this.bitField0_ & 524288) == 524288;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasSrvtime() {
                return (this.bitField0_ & 1024) == 1024;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasToversion() {
                return (this.bitField0_ & 8192) == 8192;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasTovideoparameter() {
                return (this.bitField0_ & 2048) == 2048;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasTovoicecodetype() {
                return (this.bitField0_ & 16384) == 16384;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasUseoffer() {
                return (this.bitField0_ & 262144) == 262144;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasVideoparameter() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasVoiceMailId() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasVoicecodetype() {
                return (this.bitField0_ & 512) == 512;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_fieldAccessorTable;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasRet()) {
                    return false;
                }
                int i = 0;
                // Every ICE server element is checked, because parsed elements are added with
                // buildPartial and may lack required parts.
                while (i < getIceServerCount()) {
                    if (getIceServer(i).isInitialized()) {
                        i++;
                    } else {
                        return false;
                    }
                }
                // A nested video parameter is checked only when its presence bit is set.
                if ((hasVideoparameter() && !getVideoparameter().isInitialized()) || (hasTovideoparameter() && !getTovideoparameter().isInitialized())) {
                    return false;
                }
                int j = 0;
                while (j < getToiceServerCount()) {
                    if (getToiceServer(j).isInitialized()) {
                        j++;
                    } else {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Scalars and strings that are present in other overwrite this builder's values.
             * Repeated fields are appended, and nested messages are merged field by field. Merging
             * the default instance changes nothing, which the identity test detects cheaply.
             */
            public Builder mergeFrom(GetRTCChatRoomResponse other) {
                if (other != GetRTCChatRoomResponse.getDefaultInstance()) {
                    if (other.hasRet()) {
                        setRet(other.getRet());
                    }
                    if (this.iceServerBuilder_ == null) {
                        if (!other.iceServer_.isEmpty()) {
                            // Adopting other's list avoids a copy when this one is empty. The
                            // element-wise append below is only for the case where both lists have
                            // entries.
                            if (this.iceServer_.isEmpty()) {
                                // iceServer_ now refers to other's list, not a copy. Bit 2 is
                                // cleared, and every edit path calls ensureIceServerIsMutable
                                // before touching the list.
                                this.iceServer_ = other.iceServer_;
                                this.bitField0_ &= -3;
                            } else {
                                ensureIceServerIsMutable();
                                this.iceServer_.addAll(other.iceServer_);
                            }
                            onChanged();
                        }
                    } else if (!other.iceServer_.isEmpty()) {
                        // When isEmpty() holds, the field builder is dropped through dispose() and other's
                        // list is taken by reference, as on the path without a builder. Otherwise
                        // the elements go through a(...).
                        if (this.iceServerBuilder_.isEmpty()) {
                            this.iceServerBuilder_.dispose();
                            this.iceServerBuilder_ = null;
                            this.iceServer_ = other.iceServer_;
                            this.bitField0_ &= -3;
                            // alwaysUseFieldBuilders decides whether a new field builder is
                            // created at once or left null until first needed.
                            this.iceServerBuilder_ = GetRTCChatRoomResponse.alwaysUseFieldBuilders ? getIceServerFieldBuilder() : null;
                        } else {
                            this.iceServerBuilder_.addAllMessages(other.iceServer_);
                        }
                    }
                    if (other.hasRoomId()) {
                        setRoomId(other.getRoomId());
                    }
                    if (other.hasVoiceMailId()) {
                        setVoiceMailId(other.getVoiceMailId());
                    }
                    if (other.hasCreated()) {
                        setCreated(other.getCreated());
                    }
                    if (other.hasCaller()) {
                        setCaller(other.getCaller());
                    }
                    if (other.hasResolutiontype()) {
                        setResolutiontype(other.getResolutiontype());
                    }
                    if (other.hasPartmachinemodel()) {
                        setPartmachinemodel(other.getPartmachinemodel());
                    }
                    // Nested messages merge rather than replace, so fields unset in other keep
                    // this builder's values.
                    if (other.hasVideoparameter()) {
                        mergeVideoparameter(other.getVideoparameter());
                    }
                    if (other.hasVoicecodetype()) {
                        setVoicecodetype(other.getVoicecodetype());
                    }
                    if (other.hasSrvtime()) {
                        setSrvtime(other.getSrvtime());
                    }
                    if (other.hasTovideoparameter()) {
                        mergeTovideoparameter(other.getTovideoparameter());
                    }
                    if (this.toiceServerBuilder_ == null) {
                        if (!other.toiceServer_.isEmpty()) {
                            if (this.toiceServer_.isEmpty()) {
                                // Same adopt-or-append rule as iceServer. Bit 4096 is cleared
                                // because toiceServer_ now refers to other's list.
                                this.toiceServer_ = other.toiceServer_;
                                this.bitField0_ &= -4097;
                            } else {
                                ensureToiceServerIsMutable();
                                this.toiceServer_.addAll(other.toiceServer_);
                            }
                            onChanged();
                        }
                    } else if (!other.toiceServer_.isEmpty()) {
                        if (this.toiceServerBuilder_.isEmpty()) {
                            this.toiceServerBuilder_.dispose();
                            this.toiceServerBuilder_ = null;
                            this.toiceServer_ = other.toiceServer_;
                            this.bitField0_ &= -4097;
                            this.toiceServerBuilder_ = GetRTCChatRoomResponse.alwaysUseFieldBuilders ? getToiceServerFieldBuilder() : null;
                        } else {
                            this.toiceServerBuilder_.addAllMessages(other.toiceServer_);
                        }
                    }
                    if (other.hasToversion()) {
                        setToversion(other.getToversion());
                    }
                    if (other.hasTovoicecodetype()) {
                        setTovoicecodetype(other.getTovoicecodetype());
                    }
                    // relayservercandidate has no presence bit. An empty list counts as absent,
                    // and bit 32768 is cleared only when other's list is adopted by reference.
                    if (!other.relayservercandidate_.isEmpty()) {
                        if (this.relayservercandidate_.isEmpty()) {
                            this.relayservercandidate_ = other.relayservercandidate_;
                            this.bitField0_ &= -32769;
                        } else {
                            ensureRelayservercandidateIsMutable();
                            this.relayservercandidate_.addAll(other.relayservercandidate_);
                        }
                        onChanged();
                    }
                    if (other.hasAeskey()) {
                        setAeskey(other.getAeskey());
                    }
                    if (other.hasRelayrandkey()) {
                        setRelayrandkey(other.getRelayrandkey());
                    }
                    if (other.hasUseoffer()) {
                        setUseoffer(other.getUseoffer());
                    }
                    if (other.hasRtcoffer()) {
                        setRtcoffer(other.getRtcoffer());
                    }
                    if (other.hasRtcanswer()) {
                        setRtcanswer(other.getRtcanswer());
                    }
                    // Unknown fields from other are merged too, so data this type cannot read
                    // survives the merge.
                    mergeUnknownFields(other.getUnknownFields());
                }
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IceServerPB.Builder subBuilder;
                VideoCallParameter.Builder subBuilder2;
                VideoCallParameter.Builder subBuilder3;
                IceServerPB.Builder subBuilder4;
                // The collector is seeded with the existing unknown fields, so parsing adds to
                // them rather than replacing them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 ends the input. The collected unknown fields are committed before
                        // returning.
                        case 0:
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        case 8:
                            this.bitField0_ |= 1;
                            this.ret_ = input.readInt32();
                            break;
                        case 18:
                            // Each occurrence of field 2 appends one element. buildPartial accepts
                            // incomplete elements, and isInitialized reports them later.
                            subBuilder4 = IceServerPB.newBuilder();
                            input.readMessage(subBuilder4, extensionRegistry);
                            addIceServer(subBuilder4.buildPartial());
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.roomId_ = input.readInt32();
                            break;
                        case 34:
                            this.bitField0_ |= 8;
                            this.voiceMailId_ = input.readBytes();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.created_ = input.readUInt64();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.caller_ = input.readBool();
                            break;
                        case 56:
                            this.bitField0_ |= 64;
                            this.resolutiontype_ = input.readInt32();
                            break;
                        case 66:
                            this.bitField0_ |= 128;
                            this.partmachinemodel_ = input.readBytes();
                            break;
                        case 74:
                            subBuilder3 = VideoCallParameter.newBuilder();
                            // A repeated occurrence of field 9 merges into the value already held
                            // instead of replacing it.
                            if (hasVideoparameter()) {
                                subBuilder3.mergeFrom(getVideoparameter());
                            }
                            input.readMessage(subBuilder3, extensionRegistry);
                            setVideoparameter(subBuilder3.buildPartial());
                            break;
                        case 80:
                            this.bitField0_ |= 512;
                            this.voicecodetype_ = input.readInt32();
                            break;
                        case 88:
                            this.bitField0_ |= 1024;
                            this.srvtime_ = input.readUInt64();
                            break;
                        case 98:
                            subBuilder2 = VideoCallParameter.newBuilder();
                            // Field 12 follows the same merge-on-repeat rule as field 9.
                            if (hasTovideoparameter()) {
                                subBuilder2.mergeFrom(getTovideoparameter());
                            }
                            input.readMessage(subBuilder2, extensionRegistry);
                            setTovideoparameter(subBuilder2.buildPartial());
                            break;
                        case 106:
                            subBuilder = IceServerPB.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addToiceServer(subBuilder.buildPartial());
                            break;
                        case 114:
                            this.bitField0_ |= 8192;
                            this.toversion_ = input.readBytes();
                            break;
                        case 120:
                            this.bitField0_ |= 16384;
                            this.tovoicecodetype_ = input.readInt32();
                            break;
                        // Field 16 adds one string per occurrence and sets no presence bit.
                        case 130:
                            ensureRelayservercandidateIsMutable();
                            this.relayservercandidate_.add(input.readBytes());
                            break;
                        case 138:
                            this.bitField0_ |= 65536;
                            this.aeskey_ = input.readBytes();
                            break;
                        case 144:
                            this.bitField0_ |= 131072;
                            this.relayrandkey_ = input.readUInt64();
                            break;
                        case 152:
                            this.bitField0_ |= 262144;
                            this.useoffer_ = input.readBool();
                            break;
                        case 162:
                            this.bitField0_ |= 524288;
                            this.rtcoffer_ = input.readBytes();
                            break;
                        case 170:
                            this.bitField0_ |= 1048576;
                            this.rtcanswer_ = input.readBytes();
                            break;
                        default:
                            // A false result stops parsing here, with unknown fields kept as if
                            // the input had ended.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                    }
                }
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of the same type takes the typed merge above. Anything else goes to
                // the generic merge in the superclass.
                if (other instanceof GetRTCChatRoomResponse) {
                    return mergeFrom((GetRTCChatRoomResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeTovideoparameter(VideoCallParameter value) {
                // While tovideoparameterBuilder_ is null the value is merged by hand; otherwise
                // the field builder performs the merge.
                SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> kiVar = this.tovideoparameterBuilder_;
                if (kiVar == null) {
                    // With no value set, or only the default instance held, value is stored
                    // directly because a merge would give the same result.
                    if ((this.bitField0_ & 2048) != 2048 || this.tovideoparameter_ == VideoCallParameter.getDefaultInstance()) {
                        this.tovideoparameter_ = value;
                    } else {
                        // Otherwise the held and new values are combined: fields set in value win,
                        // and the rest are kept.
                        this.tovideoparameter_ = VideoCallParameter.newBuilder(this.tovideoparameter_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    kiVar.mergeFrom(value);
                }
                // The presence bit is set on both paths, even when value is the default instance.
                this.bitField0_ |= 2048;
                return this;
            }

            public Builder mergeVideoparameter(VideoCallParameter value) {
                // Same rule as mergeTovideoparameter, with presence bit 256.
                SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> kiVar = this.videoparameterBuilder_;
                if (kiVar == null) {
                    if ((this.bitField0_ & 256) != 256 || this.videoparameter_ == VideoCallParameter.getDefaultInstance()) {
                        this.videoparameter_ = value;
                    } else {
                        this.videoparameter_ = VideoCallParameter.newBuilder(this.videoparameter_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    kiVar.mergeFrom(value);
                }
                this.bitField0_ |= 256;
                return this;
            }

            public Builder removeIceServer(int index) {
                RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.iceServerBuilder_;
                if (kaVar == null) {
                    // The list may be shared with another message, so it is made mutable before
                    // removal.
                    ensureIceServerIsMutable();
                    this.iceServer_.remove(index);
                    onChanged();
                } else {
                    kaVar.remove(index);
                }
                return this;
            }

            public Builder removeToiceServer(int index) {
                RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.toiceServerBuilder_;
                if (kaVar == null) {
                    ensureToiceServerIsMutable();
                    this.toiceServer_.remove(index);
                    onChanged();
                } else {
                    kaVar.remove(index);
                }
                return this;
            }

            public Builder setAeskey(String value) {
                // Strings are checked for null here; the package-private ByteString overload below takes
                // its value without that check.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 65536;
                this.aeskey_ = value;
                onChanged();
                return this;
            }

            /**
             * Package-private overload that stores a ByteString, converted lazily on the next getAeskey.
             * It returns nothing, so it cannot be chained.
             */
            void setAeskey(ByteString value) {
                this.bitField0_ |= 65536;
                this.aeskey_ = value;
                onChanged();
            }

            public Builder setCaller(boolean value) {
                this.bitField0_ |= 32;
                this.caller_ = value;
                onChanged();
                return this;
            }

            public Builder setCreated(long value) {
                this.bitField0_ |= 16;
                this.created_ = value;
                onChanged();
                return this;
            }

            public Builder setIceServer(int index, IceServerPB.Builder builderForValue) {
                RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.iceServerBuilder_;
                if (kaVar == null) {
                    ensureIceServerIsMutable();
                    // This overload stores builderForValue.build(), whereas parsing adds elements
                    // with buildPartial.
                    this.iceServer_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    kaVar.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder setIceServer(int index, IceServerPB value) {
                RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.iceServerBuilder_;
                if (kaVar == null) {
                    // The null check runs only on the plain list path; with a field builder, value
                    // goes straight to a(index, value).
                    if (value != null) {
                        ensureIceServerIsMutable();
                        this.iceServer_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    kaVar.setMessage(index, value);
                }
                return this;
            }

            public Builder setPartmachinemodel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 128;
                this.partmachinemodel_ = value;
                onChanged();
                return this;
            }

            void setPartmachinemodel(ByteString value) {
                this.bitField0_ |= 128;
                this.partmachinemodel_ = value;
                onChanged();
            }

            public Builder setRelayrandkey(long value) {
                this.bitField0_ |= 131072;
                this.relayrandkey_ = value;
                onChanged();
                return this;
            }

            /**
             * index must refer to an existing entry; this replaces a candidate and never appends
             * one. No presence bit is involved.
             */
            public Builder setRelayservercandidate(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRelayservercandidateIsMutable();
                this.relayservercandidate_.set(index, value);
                onChanged();
                return this;
            }

            public Builder setResolutiontype(int value) {
                this.bitField0_ |= 64;
                this.resolutiontype_ = value;
                onChanged();
                return this;
            }

            /**
             * ret is the one required field. Setting it is what lets isInitialized pass when no
             * nested parts are present.
             */
            public Builder setRet(int value) {
                this.bitField0_ |= 1;
                this.ret_ = value;
                onChanged();
                return this;
            }

            public Builder setRoomId(int value) {
                this.bitField0_ |= 4;
                this.roomId_ = value;
                onChanged();
                return this;
            }

            public Builder setRtcanswer(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1048576;
                this.rtcanswer_ = value;
                onChanged();
                return this;
            }

            void setRtcanswer(ByteString value) {
                this.bitField0_ |= 1048576;
                this.rtcanswer_ = value;
                onChanged();
            }

            public Builder setRtcoffer(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 524288;
                this.rtcoffer_ = value;
                onChanged();
                return this;
            }

            void setRtcoffer(ByteString value) {
                this.bitField0_ |= 524288;
                this.rtcoffer_ = value;
                onChanged();
            }

            public Builder setSrvtime(long value) {
                this.bitField0_ |= 1024;
                this.srvtime_ = value;
                onChanged();
                return this;
            }

            /**
             * A null value is rejected before the presence bit is set, so a failed call leaves the
             * builder unchanged.
             */
            public Builder setVoiceMailId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.voiceMailId_ = value;
                onChanged();
                return this;
            }

            /**
             * Unlike the String overload, this one does not null-check the value and does not
             * return the builder for chaining.
             */
            void setVoiceMailId(ByteString value) {
                this.bitField0_ |= 8;
                this.voiceMailId_ = value;
                onChanged();
            }

            public Builder setToversion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8192;
                this.toversion_ = value;
                onChanged();
                return this;
            }

            /**
             * Unlike the String overload, this one does not null-check the value and does not
             * return the builder for chaining.
             */
            void setToversion(ByteString value) {
                this.bitField0_ |= 8192;
                this.toversion_ = value;
                onChanged();
            }

            /**
             * When a nested builder exists, the value goes to it and the null check here is
             * skipped. onChanged is called only on the direct-field path. The presence bit is set
             * on both paths.
             */
            public Builder setVideoparameter(VideoCallParameter value) {
                if (this.videoparameterBuilder_ != null) {
                    this.videoparameterBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.videoparameter_ = value;
                    onChanged();
                }
                this.bitField0_ |= 256;
                return this;
            }

            /**
             * The value is built immediately, so later changes to builderForValue are not seen. A
             * null builderForValue throws NullPointerException from the build() call.
             */
            public Builder setVideoparameter(VideoCallParameter.Builder builderForValue) {
                if (this.videoparameterBuilder_ == null) {
                    this.videoparameter_ = builderForValue.build();
                    onChanged();
                } else {
                    this.videoparameterBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 256;
                return this;
            }

            /**
             * Same two paths as setVideoparameter, but for tovideoparameter with bit 2048.
             */
            public Builder setTovideoparameter(VideoCallParameter value) {
                if (this.tovideoparameterBuilder_ != null) {
                    this.tovideoparameterBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.tovideoparameter_ = value;
                    onChanged();
                }
                this.bitField0_ |= 2048;
                return this;
            }

            /**
             * The value is built immediately, as in the builder-based setVideoparameter.
             */
            public Builder setTovideoparameter(VideoCallParameter.Builder builderForValue) {
                if (this.tovideoparameterBuilder_ == null) {
                    this.tovideoparameter_ = builderForValue.build();
                    onChanged();
                } else {
                    this.tovideoparameterBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2048;
                return this;
            }

            public Builder setUseoffer(boolean value) {
                this.bitField0_ |= 262144;
                this.useoffer_ = value;
                onChanged();
                return this;
            }

            public Builder setTovoicecodetype(int value) {
                this.bitField0_ |= 16384;
                this.tovoicecodetype_ = value;
                onChanged();
                return this;
            }

            public Builder setVoicecodetype(int value) {
                this.bitField0_ |= 512;
                this.voicecodetype_ = value;
                onChanged();
                return this;
            }

            /**
             * With no list builder, the value must be non-null and index must be within the
             * current list. List.set throws IndexOutOfBoundsException otherwise.
             */
            public Builder setToiceServer(int index, IceServerPB value) {
                if (this.toiceServerBuilder_ != null) {
                    this.toiceServerBuilder_.setMessage(index, value);
                    return this;
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    // This must come before set, because the initial Collections.emptyList()
                    // throws UnsupportedOperationException on set.
                    ensureToiceServerIsMutable();
                    this.toiceServer_.set(index, value);
                    onChanged();
                    return this;
                }
            }

            /**
             * A null builderForValue throws NullPointerException on build(). index has the same
             * range rule as the other setToiceServer overload.
             */
            public Builder setToiceServer(int index, IceServerPB.Builder builderForValue) {
                if (this.toiceServerBuilder_ == null) {
                    ensureToiceServerIsMutable();
                    this.toiceServer_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.toiceServerBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            private SingleFieldBuilder<
                    VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> videoparameterBuilder_;

            private RepeatedFieldBuilder<
                    IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> toiceServerBuilder_;
        }

        public static final int ICESERVER_FIELD_NUMBER = 2;

        public static final int ROOMID_FIELD_NUMBER = 3;

        public static final int VOICEMAILID_FIELD_NUMBER = 4;

        public static final int TOICESERVER_FIELD_NUMBER = 13;

        static {
            defaultInstance = new GetRTCChatRoomResponse(true);
            defaultInstance.initFields();
        }

        static {
            defaultInstance = new GetRTCChatRoomResponse(true);
            defaultInstance.initFields();
        }
   }

    public interface GetRTCChatRoomRequestOrBuilder extends MessageOrBuilder {

        public long getMsgid();

        int getRtcType();

        public String getImsi();

        public boolean getBroadbandnet();

        int getResolutiontype();

        long getUid();

        boolean hasResolutiontype();

        PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder();

        boolean hasBaseinfo();

        boolean hasMachinemodel();

        public int getCpucorenum();

        long getToUid();

        public String getMachinemodel();

        public boolean hasCpucorenum();

        boolean hasToUid();

        boolean hasRtcType();

        PIMEBasic.ClientReqBase getBaseinfo();

        boolean hasUid();

        public boolean hasImsi();

        public boolean hasBroadbandnet();

        boolean hasMsgid();
    }

    public interface GetRTCChatRoomResponseOrBuilder extends MessageOrBuilder {

        int getRet();

        public String getVoiceMailId();

        public List<IceServerPB> getToiceServerList();

        public IceServerPB getToiceServer(int i);

        int getResolutiontype();

        public boolean getCaller();

        public List<? extends IceServerPBOrBuilder> getToiceServerOrBuilderList();

        public long getCreated();

        String getPartmachinemodel();

        public String getRelayservercandidate(int i);

        public long getRelayrandkey();

        public boolean hasToversion();

        public VideoCallParameterOrBuilder getTovideoparameterOrBuilder();

        public List<IceServerPB> getIceServerList();

        public IceServerPBOrBuilder getToiceServerOrBuilder(int i);

        boolean hasCaller();

        public IceServerPBOrBuilder getIceServerOrBuilder(int i);

        public boolean hasRelayrandkey();

        String getRtcanswer();

        int getVoicecodetype();

        VideoCallParameterOrBuilder getVideoparameterOrBuilder();

        public int getTovoicecodetype();

        String getRtcoffer();

        VideoCallParameter getTovideoparameter();

        public boolean hasAeskey();

        boolean hasRet();

        boolean hasRoomId();

        public int getIceServerCount();

        public String getToversion();

        long getSrvtime();

        public boolean hasVoiceMailId();

        public int getToiceServerCount();

        public boolean getUseoffer();

        public boolean hasTovideoparameter();

        String getAeskey();

        int getRoomId();

        public boolean hasVideoparameter();

        public boolean hasTovoicecodetype();

        boolean hasCreated();

        public boolean hasUseoffer();

        boolean hasVoicecodetype();

        VideoCallParameter getVideoparameter();

        public int getRelayservercandidateCount();

        boolean hasPartmachinemodel();

        boolean hasRtcoffer();

        boolean hasSrvtime();

        public IceServerPB getIceServer(int i);

        boolean hasRtcanswer();

        public List<String> getRelayservercandidateList();

        List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList();

        boolean hasResolutiontype();
    }

    /**
     * Request message with field numbers 1 to 5, 7 to 10 and 13. Fields 1 to 4 must be present for
     * isInitialized to return true.
     */
    public static class GetRTCChatRoomRequest extends GeneratedMessage implements GetRTCChatRoomRequestOrBuilder {
        /**
         * These numbers must match the tags passed to the writer in writeTo and getSerializedSize.
         */
        public static final int BASEINFO_FIELD_NUMBER = 1;
        public static final int BROADBANDNET_FIELD_NUMBER = 5;
        public static final int CPUCORENUM_FIELD_NUMBER = 9;
        public static final int IMSI_FIELD_NUMBER = 10;
        public static final int MACHINEMODEL_FIELD_NUMBER = 8;
        public static final int MSGID_FIELD_NUMBER = 13;
        public static final int RESOLUTIONTYPE_FIELD_NUMBER = 7;
        public static final int RTC_TYPE_FIELD_NUMBER = 4;
        public static final int TO_UID_FIELD_NUMBER = 3;
        public static final int UID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * This is the single shared instance returned by getDefaultInstance and
         * getDefaultInstanceForType.
         */
        protected static GetRTCChatRoomRequest defaultInstance = new GetRTCChatRoomRequest(true);
        private PIMEBasic.ClientReqBase baseinfo_;
        /**
         * Presence bits: 1 baseinfo, 2 uid, 4 toUid, 8 rtcType, 16 broadbandnet, 32
         * resolutiontype, 64 machinemodel, 128 cpucorenum, 256 imsi, 512 msgid.
         */
        private int bitField0_;
        private boolean broadbandnet_;
        private int cpucorenum_;
        private Object imsi_;
        private Object machinemodel_;
        /**
         * -1 means isInitialized has not run yet.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means getSerializedSize has not run yet.
         */
        private int memoizedSerializedSize = -1;
        private long msgid_;
        private int resolutiontype_;
        private int rtcType_;
        private long toUid_;
        private long uid_;

        public long getUid() {
            return this.uid_;
        }

        public long getToUid() {
            return this.toUid_;
        }

        public int getRtcType() {
            return this.rtcType_;
        }

        public boolean hasMsgid() {
            return (this.bitField0_ & 512) == 512;
        }

        public long getMsgid() {
            return this.msgid_;
        }

        public boolean getBroadbandnet() {
            return this.broadbandnet_;
        }

        public int getResolutiontype() {
            return this.resolutiontype_;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_fieldAccessorTable;
        }

        public int getCpucorenum() {
            return this.cpucorenum_;
        }

        /**
         * Result is memoized in memoizedIsInitialized: -1 means not yet checked, 0 means false and
         * 1 means true. Only the presence bits of baseinfo, uid, toUid and rtcType are checked,
         * and the answer is never recomputed once stored.
         */
        public final boolean isInitialized() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                if (isInitialized != 1) {
                    z = false;
                }
                return z;
            } else if (!hasBaseinfo()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasUid()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasToUid()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasRtcType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public static GetRTCChatRoomRequest parseFrom(CodedInputStream input) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public boolean hasUid() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * imsi_ holds either a String or a ByteString. A ByteString is decoded on every call, and the decoded
         * String replaces it only when Internal.a(bs) is true. Otherwise the field keeps the ByteString form.
         */
        public String getImsi() {
            Object ref = this.imsi_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!Internal.isValidUtf8(bs)) {
                return s;
            }
            this.imsi_ = s;
            return s;
        }

        public boolean hasCpucorenum() {
            return (this.bitField0_ & 128) == 128;
        }

        public GetRTCChatRoomRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Same instance as getDefaultInstanceForType, returned under the wider MessageLite type.
         */
        public boolean hasResolutiontype() {
            return (this.bitField0_ & 32) == 32;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_descriptor;
        }

        public boolean hasImsi() {
            return (this.bitField0_ & 256) == 256;
        }

        public boolean hasMachinemodel() {
            return (this.bitField0_ & 64) == 64;
        }

        public PIMEBasic.ClientReqBase getBaseinfo() {
            return this.baseinfo_;
        }

        /**
         * Sets every field to its default. It runs only from the static block, on the shared
         * default instance.
         */
        private void initFields() {
            this.baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            this.uid_ = 0;
            this.toUid_ = 0;
            this.rtcType_ = 0;
            this.broadbandnet_ = false;
            this.resolutiontype_ = 0;
            this.machinemodel_ = "";
            this.cpucorenum_ = 0;
            this.imsi_ = "";
            this.msgid_ = 0;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Same builder as newBuilderForType, returned under the wider MessageLite.Builder type.
         */
        public static Builder newBuilder(GetRTCChatRoomRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns null instead of throwing when mergeDelimitedFrom returns false.
         */
        public static GetRTCChatRoomRequest parseDelimitedFrom(InputStream input) throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            }
            return null;
        }

        /**
         * This is the reverse of getImsi. A String is converted once and cached as a ByteString, so imsi_
         * can switch between the two forms across calls.
         */
        private ByteString getImsiBytes() {
            Object ref = this.imsi_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.imsi_ = b;
            return b;
        }

        /**
         * getSerializedSize is called first so that memoizedSerializedSize is filled before any
         * field is written. Its return value is ignored here.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            // Fields go out in ascending field number (1, 2, 3, 4, 5, 7, 8, 9, 10, 13), and only
            // those whose presence bit is set. Unknown fields are written last.
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.baseinfo_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt64(2, this.uid_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt64(3, this.toUid_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.rtcType_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBool(5, this.broadbandnet_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeInt32(7, this.resolutiontype_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeBytes(8, getMachinemodelBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeInt32(9, this.cpucorenum_);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeBytes(10, getImsiBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.writeUInt64(13, this.msgid_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Memoized with -1 as the "not computed" mark. Nothing here resets it, so the cached size
         * is only correct while the fields stay as they were on the first call.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.baseinfo_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeUInt64Size(2, this.uid_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeUInt64Size(3, this.toUid_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeInt32Size(4, this.rtcType_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeBoolSize(5, this.broadbandnet_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeInt32Size(7, this.resolutiontype_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += CodedOutputStream.computeBytesSize(8, getMachinemodelBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                size2 += CodedOutputStream.computeInt32Size(9, this.cpucorenum_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size2 += CodedOutputStream.computeBytesSize(10, getImsiBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size2 += CodedOutputStream.computeUInt64Size(13, this.msgid_);
            }
            // Unknown fields count toward the size because writeTo emits them after the known
            // fields.
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static GetRTCChatRoomRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
            return this.baseinfo_;
        }

        public static GetRTCChatRoomRequest parseFrom(InputStream input) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        /**
         * Same caching as getImsiBytes. After this call, machinemodel_ holds the ByteString form.
         */
        private ByteString getMachinemodelBytes() {
            Object ref = this.machinemodel_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.machinemodel_ = b;
            return b;
        }

        /**
         * Overridden here so the inherited replacement object is used for Java serialization of
         * this class.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public boolean hasBroadbandnet() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Same lazy String/ByteString handling as getImsi, applied to machinemodel_.
         */
        public String getMachinemodel() {
            Object ref = this.machinemodel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!Internal.isValidUtf8(bs)) {
                return s;
            }
            this.machinemodel_ = s;
            return s;
        }

        public static GetRTCChatRoomRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static GetRTCChatRoomRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        /**
         * Same null-on-false behaviour as the single-argument parseDelimitedFrom.
         */
        public static GetRTCChatRoomRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static GetRTCChatRoomRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public boolean hasToUid() {
            return (this.bitField0_ & 4) == 4;
        }

        public static GetRTCChatRoomRequest getDefaultInstance() {
            return defaultInstance;
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Same builder as toBuilder, returned under the wider Message.Builder type.
         */
        public static GetRTCChatRoomRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        protected GetRTCChatRoomRequest(Builder builder) {
            super(builder);
        }

        public boolean hasRtcType() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasBaseinfo() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Leaves fields at Java defaults. The flag exists only to pick this overload for building
         * defaultInstance, which initFields then fills.
         */
        protected GetRTCChatRoomRequest(boolean noInit) {
        }

        public static GetRTCChatRoomRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        static {
            defaultInstance.initFields();
        }
        
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements GetRTCChatRoomRequestOrBuilder
        {
            private SingleFieldBuilder<PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> baseinfoBuilder_;
            private int bitField0_;
            private boolean broadbandnet_;
            private int cpucorenum_;
            private long msgid_;
            private int resolutiontype_;
            private int rtcType_;
            private long toUid_;
            private long uid_;
            private PIMEBasic.ClientReqBase baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            private Object machinemodel_ = "";
            private Object imsi_ = "";
            
            private Builder() {
                this.maybeForceBuilderInitialization();
            }
            
            private Builder(final GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
            
            /**
             * Same check as build, but the exception is passed through a() before it is thrown, so
             * callers see the InvalidProtocolBufferException type this method declares.
             */
            private GetRTCChatRoomRequest buildParsed() throws InvalidProtocolBufferException {
                final GetRTCChatRoomRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }
            
            private static Builder create() {
                return new Builder();
            }
            
            /**
             * Creates the nested builder on first use and then nulls baseinfo_. From then on
             * baseinfoBuilder_ alone holds the value, and every accessor must check it before
             * reading baseinfo_.
             */
            private SingleFieldBuilder<PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> getBaseinfoFieldBuilder() {
                if (this.baseinfoBuilder_ == null) {
                    this.baseinfoBuilder_ = new SingleFieldBuilder<>(this.baseinfo_, this.getParentForChildren(), this.isClean());
                    this.baseinfo_ = null;
                }
                return this.baseinfoBuilder_;
            }
            
            public static final Descriptors.Descriptor getDescriptor() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_descriptor;
            }
            
            /**
             * With alwaysUseFieldBuilders set, the nested builder is created at once instead of on
             * first access.
             */
            private void maybeForceBuilderInitialization() {
                if (GetRTCChatRoomRequest.alwaysUseFieldBuilders) {
                    this.getBaseinfoFieldBuilder();
                }
            }
            
            @Override
            public GetRTCChatRoomRequest build() {
                final GetRTCChatRoomRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public GetRTCChatRoomRequest buildPartial() {
                // Every value is copied whether or not its bit is set, so an unset field carries
                // its default value. Presence travels only through toBitField0_.
                final GetRTCChatRoomRequest result = new GetRTCChatRoomRequest(this);
                final int fromBitField0_ = this.bitField0_;
                int toBitField0_ = 0;
                // Presence bits are not in field-number order: 0x10 is field 5, 0x20 is field 7,
                // 0x40 field 8, 0x80 field 9, 0x100 field 10 and 0x200 field 13. Keep the bit
                // masks, the has methods and the parse cases in step when adding a field.
                if ((fromBitField0_ & 0x1) == 0x1) {
                    toBitField0_ |= 0x1;
                }
                if (this.baseinfoBuilder_ == null) {
                    result.baseinfo_ = this.baseinfo_;
                }
                else {
                    result.baseinfo_ = this.baseinfoBuilder_.build();
                }
                if ((fromBitField0_ & 0x2) == 0x2) {
                    toBitField0_ |= 0x2;
                }
                result.uid_ = this.uid_;
                if ((fromBitField0_ & 0x4) == 0x4) {
                    toBitField0_ |= 0x4;
                }
                result.toUid_ = this.toUid_;
                if ((fromBitField0_ & 0x8) == 0x8) {
                    toBitField0_ |= 0x8;
                }
                result.rtcType_ = this.rtcType_;
                if ((fromBitField0_ & 0x10) == 0x10) {
                    toBitField0_ |= 0x10;
                }
                result.broadbandnet_ = this.broadbandnet_;
                if ((fromBitField0_ & 0x20) == 0x20) {
                    toBitField0_ |= 0x20;
                }
                result.resolutiontype_ = this.resolutiontype_;
                if ((fromBitField0_ & 0x40) == 0x40) {
                    toBitField0_ |= 0x40;
                }
                result.machinemodel_ = this.machinemodel_;
                if ((fromBitField0_ & 0x80) == 0x80) {
                    toBitField0_ |= 0x80;
                }
                result.cpucorenum_ = this.cpucorenum_;
                if ((fromBitField0_ & 0x100) == 0x100) {
                    toBitField0_ |= 0x100;
                }
                result.imsi_ = this.imsi_;
                if ((fromBitField0_ & 0x200) == 0x200) {
                    toBitField0_ |= 0x200;
                }
                result.msgid_ = this.msgid_;
                result.bitField0_ = toBitField0_;
                this.onBuilt();
                return result;
            }
            
            @Override
            public Builder clear() {
                super.clear();
                if (this.baseinfoBuilder_ == null) {
                    this.baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                }
                else {
                    this.baseinfoBuilder_.clear();
                }
                this.bitField0_ &= ~0x1;
                this.uid_ = 0L;
                this.bitField0_ &= ~0x2;
                this.toUid_ = 0L;
                this.bitField0_ &= ~0x4;
                this.rtcType_ = 0;
                this.bitField0_ &= ~0x8;
                this.broadbandnet_ = false;
                this.bitField0_ &= ~0x10;
                this.resolutiontype_ = 0;
                this.bitField0_ &= ~0x20;
                this.machinemodel_ = "";
                this.bitField0_ &= ~0x40;
                this.cpucorenum_ = 0;
                this.bitField0_ &= ~0x80;
                this.imsi_ = "";
                this.bitField0_ &= ~0x100;
                this.msgid_ = 0L;
                this.bitField0_ &= ~0x200;
                return this;
            }
            
            /**
             * Clearing through the nested builder skips the local onChanged call, which is left to
             * that builder.
             */
            public Builder clearBaseinfo() {
                if (this.baseinfoBuilder_ == null) {
                    this.baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.baseinfoBuilder_.clear();
                }
                this.bitField0_ &= ~0x1;
                return this;
            }
            
            public Builder clearBroadbandnet() {
                this.bitField0_ &= ~0x10;
                this.broadbandnet_ = false;
                this.onChanged();
                return this;
            }
            
            public Builder clearCpucorenum() {
                this.bitField0_ &= ~0x80;
                this.cpucorenum_ = 0;
                this.onChanged();
                return this;
            }
            
            public Builder clearImsi() {
                this.bitField0_ &= ~0x100;
                // Resets to whatever the default instance returns, so the cleared value always
                // matches an unset field.
                this.imsi_ = GetRTCChatRoomRequest.getDefaultInstance().getImsi();
                this.onChanged();
                return this;
            }
            
            public Builder clearMachinemodel() {
                this.bitField0_ &= ~0x40;
                this.machinemodel_ = GetRTCChatRoomRequest.getDefaultInstance().getMachinemodel();
                this.onChanged();
                return this;
            }
            
            public Builder clearMsgid() {
                this.bitField0_ &= ~0x200;
                this.msgid_ = 0L;
                this.onChanged();
                return this;
            }
            
            public Builder clearResolutiontype() {
                this.bitField0_ &= ~0x20;
                this.resolutiontype_ = 0;
                this.onChanged();
                return this;
            }
            
            public Builder clearRtcType() {
                this.bitField0_ &= ~0x8;
                this.rtcType_ = 0;
                this.onChanged();
                return this;
            }
            
            public Builder clearToUid() {
                this.bitField0_ &= ~0x4;
                this.toUid_ = 0L;
                this.onChanged();
                return this;
            }
            
            public Builder clearUid() {
                this.bitField0_ &= ~0x2;
                this.uid_ = 0L;
                this.onChanged();
                return this;
            }
            
            /**
             * Goes through buildPartial, so a builder still missing required fields can be cloned
             * without throwing.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }
            
            @Override
            public PIMEBasic.ClientReqBase getBaseinfo() {
                if (this.baseinfoBuilder_ == null) {
                    return this.baseinfo_;
                }
                return this.baseinfoBuilder_.getMessage();
            }
            
            /**
             * Asking for the nested builder marks baseinfo as present even if nothing is then
             * changed on it.
             */
            public PIMEBasic.ClientReqBase.Builder getBaseinfoBuilder() {
                this.bitField0_ |= 0x1;
                this.onChanged();
                return this.getBaseinfoFieldBuilder().getBuilder();
            }
            
            @Override
            public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
                if (this.baseinfoBuilder_ != null) {
                    return this.baseinfoBuilder_.getMessageOrBuilder();
                }
                return this.baseinfo_;
            }
            
            @Override
            public boolean getBroadbandnet() {
                return this.broadbandnet_;
            }
            
            @Override
            public int getCpucorenum() {
                return this.cpucorenum_;
            }
            
            @Override
            public GetRTCChatRoomRequest getDefaultInstanceForType() {
                return GetRTCChatRoomRequest.getDefaultInstance();
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GetRTCChatRoomRequest.getDescriptor();
            }
            
            /**
             * The field may hold either a String or the raw ByteString value set by the parser. The
             * decoded String is written back, so later calls skip the conversion.
             */
            @Override
            public String getImsi() {
                final Object ref = this.imsi_;
                if (!(ref instanceof String)) {
                    final String value = ((ByteString)ref).toStringUtf8();
                    this.imsi_ = value;
                    return value;
                }
                return (String)ref;
            }
            
            @Override
            public String getMachinemodel() {
                final Object ref = this.machinemodel_;
                if (!(ref instanceof String)) {
                    final String value = ((ByteString)ref).toStringUtf8();
                    this.machinemodel_ = value;
                    return value;
                }
                return (String)ref;
            }
            
            @Override
            public long getMsgid() {
                return this.msgid_;
            }
            
            @Override
            public int getResolutiontype() {
                return this.resolutiontype_;
            }
            
            @Override
            public int getRtcType() {
                return this.rtcType_;
            }
            
            @Override
            public long getToUid() {
                return this.toUid_;
            }
            
            @Override
            public long getUid() {
                return this.uid_;
            }
            
            @Override
            public boolean hasBaseinfo() {
                return (this.bitField0_ & 0x1) == 0x1;
            }
            
            @Override
            public boolean hasBroadbandnet() {
                return (this.bitField0_ & 0x10) == 0x10;
            }
            
            @Override
            public boolean hasCpucorenum() {
                return (this.bitField0_ & 0x80) == 0x80;
            }
            
            @Override
            public boolean hasImsi() {
                return (this.bitField0_ & 0x100) == 0x100;
            }
            
            @Override
            public boolean hasMachinemodel() {
                return (this.bitField0_ & 0x40) == 0x40;
            }
            
            @Override
            public boolean hasMsgid() {
                return (this.bitField0_ & 0x200) == 0x200;
            }
            
            @Override
            public boolean hasResolutiontype() {
                return (this.bitField0_ & 0x20) == 0x20;
            }
            
            @Override
            public boolean hasRtcType() {
                return (this.bitField0_ & 0x8) == 0x8;
            }
            
            @Override
            public boolean hasToUid() {
                return (this.bitField0_ & 0x4) == 0x4;
            }
            
            @Override
            public boolean hasUid() {
                return (this.bitField0_ & 0x2) == 0x2;
            }
            
            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_fieldAccessorTable;
            }
            
            /**
             * Baseinfo, uid, toUid and rtcType must all be set. build refuses without them;
             * buildPartial does not check.
             */
            @Override
            public final boolean isInitialized() {
                return this.hasBaseinfo() && this.hasUid() && this.hasToUid() && this.hasRtcType();
            }
            
            public Builder mergeBaseinfo(final PIMEBasic.ClientReqBase value) {
                if (this.baseinfoBuilder_ == null) {
                    // Merges field by field only when a non-default baseinfo is already set.
                    // Otherwise the incoming value replaces it outright, which avoids building a
                    // copy of the shared default instance.
                    if ((this.bitField0_ & 0x1) == 0x1 && this.baseinfo_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
                        this.baseinfo_ = PIMEBasic.ClientReqBase.newBuilder(this.baseinfo_).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.baseinfo_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.baseinfoBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            public Builder mergeFrom(final GetRTCChatRoomRequest other) {
                // The default instance has nothing set, so merging it is a no-op and returns
                // early.
                if (other == GetRTCChatRoomRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasBaseinfo()) {
                    this.mergeBaseinfo(other.getBaseinfo());
                }
                if (other.hasUid()) {
                    this.setUid(other.getUid());
                }
                if (other.hasToUid()) {
                    this.setToUid(other.getToUid());
                }
                if (other.hasRtcType()) {
                    this.setRtcType(other.getRtcType());
                }
                if (other.hasBroadbandnet()) {
                    this.setBroadbandnet(other.getBroadbandnet());
                }
                if (other.hasResolutiontype()) {
                    this.setResolutiontype(other.getResolutiontype());
                }
                if (other.hasMachinemodel()) {
                    this.setMachinemodel(other.getMachinemodel());
                }
                if (other.hasCpucorenum()) {
                    this.setCpucorenum(other.getCpucorenum());
                }
                if (other.hasImsi()) {
                    this.setImsi(other.getImsi());
                }
                if (other.hasMsgid()) {
                    this.setMsgid(other.getMsgid());
                }
                // Unknown fields from the other message are merged too, so they are not lost when
                // combining messages.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            
            /**
             * Reads tags until tag 0. Presence bits are set directly rather than through the
             * setters, so onChanged fires once at the end instead of once per field.
             */
            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true) {
                    // wire tag = (field number << 3) | wire type; 0 marks the end of input
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();
                            return this;
                        }
                        // Field 1 is length-delimited. The parsed value is merged into any
                        // baseinfo already present, so a message that repeats field 1 combines its
                        // occurrences instead of keeping only the last.
                        case 10: {
                            final PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
                            if (this.hasBaseinfo()) {
                                subBuilder.mergeFrom(this.getBaseinfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            this.setBaseinfo(subBuilder.buildPartial());
                            continue;
                        }
                        // Scalar fields simply overwrite, so when a field appears more than once
                        // the last occurrence wins.
                        case 16: {
                            this.bitField0_ |= 0x2;
                            this.uid_ = input.readUInt64();
                            continue;
                        }
                        case 24: {
                            this.bitField0_ |= 0x4;
                            this.toUid_ = input.readUInt64();
                            continue;
                        }
                        case 32: {
                            this.bitField0_ |= 0x8;
                            this.rtcType_ = input.readInt32();
                            continue;
                        }
                        case 40: {
                            this.bitField0_ |= 0x10;
                            this.broadbandnet_ = input.readBool();
                            continue;
                        }
                        // Field numbers 6, 11 and 12 have no case here. They fall to the default
                        // branch and are kept as unknown fields rather than dropped.
                        case 56: {
                            this.bitField0_ |= 0x20;
                            this.resolutiontype_ = input.readInt32();
                            continue;
                        }
                        case 66: {
                            this.bitField0_ |= 0x40;
                            this.machinemodel_ = input.readBytes();
                            continue;
                        }
                        case 72: {
                            this.bitField0_ |= 0x80;
                            this.cpucorenum_ = input.readInt32();
                            continue;
                        }
                        case 82: {
                            this.bitField0_ |= 0x100;
                            this.imsi_ = input.readBytes();
                            continue;
                        }
                        case 104: {
                            this.bitField0_ |= 0x200;
                            this.msgid_ = input.readUInt64();
                            continue;
                        }
                        // Unrecognised tags are collected into unknownFields so they survive a
                        // re-serialise. When parseUnknownField returns false, parsing stops and
                        // the unknowns gathered so far are still stored.
                        default: {
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            }
                            continue;
                        }
                    }
                }
            }
            
            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof GetRTCChatRoomRequest) {
                    return this.mergeFrom((GetRTCChatRoomRequest)other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            /**
             * builderForValue is built with build(), so an incomplete ClientReqBase builder throws
             * here rather than being stored.
             */
            public Builder setBaseinfo(final PIMEBasic.ClientReqBase.Builder builderForValue) {
                if (this.baseinfoBuilder_ == null) {
                    this.baseinfo_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.baseinfoBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            /**
             * Null is rejected only on the direct path. When the nested builder exists, the value
             * is handed to it instead.
             */
            public Builder setBaseinfo(final PIMEBasic.ClientReqBase value) {
                if (this.baseinfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.baseinfo_ = value;
                    this.onChanged();
                }
                else {
                    this.baseinfoBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            public Builder setBroadbandnet(final boolean value) {
                this.bitField0_ |= 0x10;
                this.broadbandnet_ = value;
                this.onChanged();
                return this;
            }
            
            public Builder setCpucorenum(final int value) {
                this.bitField0_ |= 0x80;
                this.cpucorenum_ = value;
                this.onChanged();
                return this;
            }
            
            public Builder setImsi(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x100;
                this.imsi_ = value;
                this.onChanged();
                return this;
            }
            
            /**
             * Package-level setter used with raw parsed values. Unlike the String overload it has
             * no null check, and decoding is left to getImsi.
             */
            void setImsi(final ByteString value) {
                this.bitField0_ |= 0x100;
                this.imsi_ = value;
                this.onChanged();
            }
            
            public Builder setMachinemodel(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x40;
                this.machinemodel_ = value;
                this.onChanged();
                return this;
            }
            
            void setMachinemodel(final ByteString value) {
                this.bitField0_ |= 0x40;
                this.machinemodel_ = value;
                this.onChanged();
            }
            
            public Builder setMsgid(final long value) {
                this.bitField0_ |= 0x200;
                this.msgid_ = value;
                this.onChanged();
                return this;
            }
            
            public Builder setResolutiontype(final int value) {
                this.bitField0_ |= 0x20;
                this.resolutiontype_ = value;
                this.onChanged();
                return this;
            }
            
            public Builder setRtcType(final int value) {
                this.bitField0_ |= 0x8;
                this.rtcType_ = value;
                this.onChanged();
                return this;
            }
            
            public Builder setToUid(final long value) {
                this.bitField0_ |= 0x4;
                this.toUid_ = value;
                this.onChanged();
                return this;
            }
            
            public Builder setUid(final long value) {
                this.bitField0_ |= 0x2;
                this.uid_ = value;
                this.onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new GetRTCChatRoomRequest(true);
            defaultInstance.initFields();
        }

        public static final int TOUID_FIELD_NUMBER = 3;

        public static final int RTCTYPE_FIELD_NUMBER = 4;

        static {
            defaultInstance = new GetRTCChatRoomRequest(true);
            defaultInstance.initFields();
        }
    }
    
    public interface GetAgoraVoipChatRoomResponseOrBuilder extends MessageOrBuilder
    {
        boolean hasRet();
        
        int getRet();
        
        boolean hasRoomId();
        
        String getRoomId();
        
        boolean hasCreated();
        
        long getCreated();
        
        boolean hasCaller();
        
        boolean getCaller();
        
        boolean hasSrvtime();
        
        long getSrvtime();
        
        boolean hasReceiver();
        
        IMAgoraChatRTCItemPB getReceiver();
        
        IMAgoraChatRTCItemPBOrBuilder getReceiverOrBuilder();
        
        boolean hasVendorkey();
        
        String getVendorkey();
        
        boolean hasAeskey();
        
        String getAeskey();
        
        boolean hasSignkey();
        
        String getSignkey();
        
        boolean hasVideoprofile();
        
        int getVideoprofile();
    }
    
    public static class GetAgoraVoipChatRoomResponse extends GeneratedMessage implements GetAgoraVoipChatRoomResponseOrBuilder
    {
        private static final long serialVersionUID = 0L;
        /**
         * The default instance uses the constructor that skips builder setup. This field is
         * declared above the static block so it is already assigned when initFields runs on it.
         */
        protected static GetAgoraVoipChatRoomResponse defaultInstance = new GetAgoraVoipChatRoomResponse(true);
        private int bitField0_;
        /**
         * Field numbers run from 1 for ret to 10 for videoprofile, giving tags such as 1 << 3 | 0
         * = 8 for ret and 2 << 3 | 2 = 18 for roomId.
         */
        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;
        public static final int ROOM_ID_FIELD_NUMBER = 2;
        private Object roomId_;
        public static final int CREATED_FIELD_NUMBER = 3;
        private long created_;
        public static final int CALLER_FIELD_NUMBER = 4;
        private boolean caller_;
        public static final int SRVTIME_FIELD_NUMBER = 5;
        private long srvtime_;
        public static final int RECEIVER_FIELD_NUMBER = 6;
        private IMAgoraChatRTCItemPB receiver_;
        public static final int VENDORKEY_FIELD_NUMBER = 7;
        private Object vendorkey_;
        public static final int AESKEY_FIELD_NUMBER = 8;
        private Object aeskey_;
        public static final int SIGNKEY_FIELD_NUMBER = 9;
        private Object signkey_;
        public static final int VIDEOPROFILE_FIELD_NUMBER = 10;
        private int videoprofile_;
        /**
         * A value of -1 in these two fields means not yet computed.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        
        static {
            GetAgoraVoipChatRoomResponse.defaultInstance.initFields();
        }
        
        protected GetAgoraVoipChatRoomResponse(final Builder builder) {
            super(builder);
        }
        
        protected GetAgoraVoipChatRoomResponse(final boolean noInit) {
        }
        
        public static GetAgoraVoipChatRoomResponse getDefaultInstance() {
            return GetAgoraVoipChatRoomResponse.defaultInstance;
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_descriptor;
        }
        
        /**
         * This works in the opposite direction to the String getters: a String is encoded once and
         * the encoded ByteString value is stored back in place of it, so repeated serialisation reuses it.
         */
        private ByteString getRoomIdBytes() {
            final Object ref = this.roomId_;
            if (ref instanceof String) {
                final ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.roomId_ = bytes;
                return bytes;
            }
            return (ByteString)ref;
        }
        
        /**
         * Same caching as getRoomIdBytes, applied to aeskey_.
         */
        private ByteString getAeskeyBytes() {
            final Object ref = this.aeskey_;
            if (ref instanceof String) {
                final ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.aeskey_ = bytes;
                return bytes;
            }
            return (ByteString)ref;
        }

        public GetAgoraVoipChatRoomResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_fieldAccessorTable;
        }

        public boolean hasRet() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getRet() {
            return ret_;
        }

        public boolean hasRoomId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getRoomId() {
            // roomId_ holds either a String or a ByteString, and the branch below handles each.
            Object ref = roomId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Cache the decoded string only when the bytes are valid UTF-8
                if (Internal.isValidUtf8(bs)) {
                    roomId_ = s;
                }
                return s;
            }
        }

        public boolean hasCreated() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public long getCreated() {
            return created_;
        }

        public boolean hasCaller() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public boolean getCaller() {
            return caller_;
        }

        public boolean hasSrvtime() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public long getSrvtime() {
            return srvtime_;
        }

        public boolean hasReceiver() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public IMAgoraChatRTCItemPB getReceiver() {
            return receiver_;
        }

        /**
         * Returns the same object as getReceiver.
         */
        public IMAgoraChatRTCItemPBOrBuilder getReceiverOrBuilder() {
            return receiver_;
        }

        public boolean hasVendorkey() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public String getVendorkey() {
            Object ref = vendorkey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    vendorkey_ = s;
                }
                return s;
            }
        }

        /**
         * Replaces a String with its ByteString form and stores it back in vendorkey_. The field then
         * holds the encoded form until getVendorkey turns it back into a String.
         */
        private ByteString getVendorkeyBytes() {
            Object ref = vendorkey_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                vendorkey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasAeskey() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public String getAeskey() {
            Object ref = aeskey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    aeskey_ = s;
                }
                return s;
            }
        }

        public boolean hasSignkey() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public String getSignkey() {
            Object ref = signkey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    signkey_ = s;
                }
                return s;
            }
        }

        private ByteString getSignkeyBytes() {
            Object ref = signkey_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                signkey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasVideoprofile() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public int getVideoprofile() {
            return videoprofile_;
        }

        /**
         * Defaults for every field. Setting a value here does not set its bit, so these values
         * still count as absent to the has* methods.
         */
        private void initFields() {
            ret_ = 0;
            roomId_ = "";
            created_ = 0L;
            caller_ = false;
            srvtime_ = 0L;
            receiver_ = IMAgoraChatRTCItemPB.getDefaultInstance();
            vendorkey_ = "";
            aeskey_ = "";
            signkey_ = "";
            videoprofile_ = 0;
        }

        /**
         * ret and roomId are required; without either the message is incomplete. receiver is
         * optional, but when present it must be initialized itself.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasRoomId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // An absent receiver is skipped, so the default receiver_ never fails this check.
            if (hasReceiver()) {
                if (!getReceiver().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The result is ignored. The call only fills memoizedSerializedSize before any bytes
            // are written.
            getSerializedSize();
            // Fields are written in ascending field-number order, each only if its presence bit is
            // set, followed by unknown fields. getSerializedSize must count the same fields with
            // matching encoders, or the memoized size will not match the bytes written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getRoomIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt64(3, created_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBool(4, caller_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt64(5, srvtime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, receiver_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getVendorkeyBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getAeskeyBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getSignkeyBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, videoprofile_);
            }
            // Unknown fields kept from parsing are written back unchanged, so data from
            // unrecognized fields is not dropped when the message is re-serialized.
            getUnknownFields().writeTo(output);
        }

        /**
         * Memoized: only the first call computes the size, and later calls return the cached value
         * even if the fields have changed since.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getRoomIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeUInt64Size(3, created_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBoolSize(4, caller_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeUInt64Size(5, srvtime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeMessageSize(6, receiver_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeBytesSize(7, getVendorkeyBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeBytesSize(8, getAeskeyBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeBytesSize(9, getSignkeyBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeInt32Size(10, videoprofile_);
            }
            // Unknown fields count toward the size, matching what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(InputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        /**
         * Returns null rather than a message when mergeDelimitedFrom reports false, so callers
         * must check for null.
         */
        public static GetAgoraVoipChatRoomResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static GetAgoraVoipChatRoomResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(CodedInputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder pre-filled from prototype; toBuilder uses it to copy this message.
         */
        public static Builder newBuilder(GetAgoraVoipChatRoomResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements GetAgoraVoipChatRoomResponseOrBuilder {
            /**
             * Same bit layout as the message's bitField0_; a setter sets the bit and a clear
             * method unsets it together with resetting the value.
             */
            private int bitField0_;
            private boolean caller_;
            private long created_;
            /**
             * Stays null until first needed; once created it owns the receiver, and receiver_ is
             * null from then on.
             */
            private SingleFieldBuilder<
                    IMAgoraChatRTCItemPB, IMAgoraChatRTCItemPB.Builder, IMAgoraChatRTCItemPBOrBuilder> receiverBuilder_;
            private int ret_;
            private long srvtime_;
            private int videoprofile_;
            /**
             * String fields start as "" and receiver as the default item, so getters never return
             * null on an unset field.
             */
            private Object roomId_ = "";
            private IMAgoraChatRTCItemPB receiver_ = IMAgoraChatRTCItemPB.getDefaultInstance();
            private Object vendorkey_ = "";
            private Object aeskey_ = "";
            private Object signkey_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private GetAgoraVoipChatRoomResponse buildParsed() throws InvalidProtocolBufferException {
                GetAgoraVoipChatRoomResponse result = buildPartial();
                if (!result.isInitialized()) {
                    // Converted through a() so the failure surfaces as the checked InvalidProtocolBufferException exception,
                    // where build() throws the unchecked form.
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_descriptor;
            }

            // Creates the nested field builder lazily; from then on it owns the receiver value.
            private SingleFieldBuilder<
                    IMAgoraChatRTCItemPB, IMAgoraChatRTCItemPB.Builder, IMAgoraChatRTCItemPBOrBuilder> getReceiverFieldBuilder() {
                if (receiverBuilder_ == null) {
                    receiverBuilder_ = new SingleFieldBuilder<>(receiver_, getParentForChildren(), isClean());
                    // Every method touching the receiver must test receiverBuilder_ first, because
                    // receiver_ is null from this point on.
                    receiver_ = null;
                }
                return receiverBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                // When this flag is set the field builder exists from construction, so receiver_
                // is never read.
                if (GetAgoraVoipChatRoomResponse.alwaysUseFieldBuilders) {
                    getReceiverFieldBuilder();
                }
            }

            @Override
            public GetAgoraVoipChatRoomResponse build() {
                GetAgoraVoipChatRoomResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetAgoraVoipChatRoomResponse buildPartial() {
                // Values are copied whether or not their bit is set; only the bits decide which
                // fields count as present in the result.
                GetAgoraVoipChatRoomResponse result = new GetAgoraVoipChatRoomResponse(this);
                int fromBitField0_ = bitField0_;
                int toBitField0_ = 0;
                if ((fromBitField0_ & 0x00000001) == 0x00000001) {
                    toBitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if ((fromBitField0_ & 0x00000002) == 0x00000002) {
                    toBitField0_ |= 0x00000002;
                }
                result.roomId_ = roomId_;
                if ((fromBitField0_ & 0x00000004) == 0x00000004) {
                    toBitField0_ |= 0x00000004;
                }
                result.created_ = created_;
                if ((fromBitField0_ & 0x00000008) == 0x00000008) {
                    toBitField0_ |= 0x00000008;
                }
                result.caller_ = caller_;
                if ((fromBitField0_ & 0x00000010) == 0x00000010) {
                    toBitField0_ |= 0x00000010;
                }
                result.srvtime_ = srvtime_;
                if ((fromBitField0_ & 0x00000020) == 0x00000020) {
                    toBitField0_ |= 0x00000020;
                }
                // Once the field builder exists receiver_ is null, so the value must come from the
                // field builder.
                if (receiverBuilder_ == null) {
                    result.receiver_ = receiver_;
                } else {
                    result.receiver_ = receiverBuilder_.build();
                }
                if ((fromBitField0_ & 0x00000040) == 0x00000040) {
                    toBitField0_ |= 0x00000040;
                }
                result.vendorkey_ = vendorkey_;
                if ((fromBitField0_ & 0x00000080) == 0x00000080) {
                    toBitField0_ |= 0x00000080;
                }
                result.aeskey_ = aeskey_;
                if ((fromBitField0_ & 0x00000100) == 0x00000100) {
                    toBitField0_ |= 0x00000100;
                }
                result.signkey_ = signkey_;
                if ((fromBitField0_ & 0x00000200) == 0x00000200) {
                    toBitField0_ |= 0x00000200;
                }
                result.videoprofile_ = videoprofile_;
                result.bitField0_ = toBitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                // Each field is reset to its default and its presence bit cleared, leaving the
                // builder as a fresh one.
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                roomId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                created_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                caller_ = false;
                bitField0_ = (bitField0_ & ~0x00000008);
                srvtime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                if (receiverBuilder_ == null) {
                    receiver_ = IMAgoraChatRTCItemPB.getDefaultInstance();
                } else {
                    // The field builder is reset in place rather than dropped, so receiver_ stays
                    // null.
                    receiverBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                vendorkey_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                aeskey_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                signkey_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                videoprofile_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            public Builder clearAeskey() {
                bitField0_ = (bitField0_ & ~0x00000080);
                // Resets to whatever the default instance holds, keeping a cleared field equal to
                // an unset one.
                aeskey_ = GetAgoraVoipChatRoomResponse.getDefaultInstance().getAeskey();
                onChanged();
                return this;
            }

            public Builder clearCaller() {
                bitField0_ = (bitField0_ & ~0x00000008);
                caller_ = false;
                onChanged();
                return this;
            }

            public Builder clearCreated() {
                bitField0_ = (bitField0_ & ~0x00000004);
                created_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearReceiver() {
                if (receiverBuilder_ == null) {
                    receiver_ = IMAgoraChatRTCItemPB.getDefaultInstance();
                    // Only the path without a field builder calls onChanged here; the other path
                    // leaves that to the field builder.
                    onChanged();
                } else {
                    receiverBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                roomId_ = GetAgoraVoipChatRoomResponse.getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            public Builder clearSignkey() {
                bitField0_ = (bitField0_ & ~0x00000100);
                signkey_ = GetAgoraVoipChatRoomResponse.getDefaultInstance().getSignkey();
                onChanged();
                return this;
            }

            public Builder clearSrvtime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                srvtime_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearVendorkey() {
                bitField0_ = (bitField0_ & ~0x00000040);
                vendorkey_ = GetAgoraVoipChatRoomResponse.getDefaultInstance().getVendorkey();
                onChanged();
                return this;
            }

            public Builder clearVideoprofile() {
                bitField0_ = (bitField0_ & ~0x00000200);
                videoprofile_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                // Round trip through a built message, so the copy takes over only fields whose
                // bits are set.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public String getAeskey() {
                Object ref = aeskey_;
                // A ByteString value is converted once through c() and the String is stored back, so later
                // calls skip the conversion.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    aeskey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public boolean getCaller() {
                return caller_;
            }

            @Override
            public long getCreated() {
                return created_;
            }

            @Override
            public GetAgoraVoipChatRoomResponse getDefaultInstanceForType() {
                return GetAgoraVoipChatRoomResponse.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GetAgoraVoipChatRoomResponse.getDescriptor();
            }

            @Override
            public IMAgoraChatRTCItemPB getReceiver() {
                if (receiverBuilder_ == null) {
                    return receiver_;
                } else {
                    return receiverBuilder_.getMessage();
                }
            }

            public IMAgoraChatRTCItemPB.Builder getReceiverBuilder() {
                // Marks the receiver present before any edit, and forces the field builder into
                // being for the rest of this builder's life.
                bitField0_ |= 0x00000020;
                onChanged();
                return (IMAgoraChatRTCItemPB.Builder) getReceiverFieldBuilder().getBuilder();
            }

            @Override
            public IMAgoraChatRTCItemPBOrBuilder getReceiverOrBuilder() {
                if (receiverBuilder_ != null) {
                    return receiverBuilder_.getMessageOrBuilder();
                } else {
                    return receiver_;
                }
            }

            @Override
            public int getRet() {
                return ret_;
            }

            @Override
            public String getRoomId() {
                Object ref = roomId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    roomId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public String getSignkey() {
                Object ref = signkey_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    signkey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public long getSrvtime() {
                return srvtime_;
            }

            @Override
            public String getVendorkey() {
                Object ref = vendorkey_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    vendorkey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public int getVideoprofile() {
                return videoprofile_;
            }

            @Override
            public boolean hasAeskey() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public boolean hasCaller() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public boolean hasCreated() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public boolean hasReceiver() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public boolean hasRoomId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public boolean hasSignkey() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public boolean hasSrvtime() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public boolean hasVendorkey() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public boolean hasVideoprofile() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_fieldAccessorTable;
            }

            @Override
            public final boolean isInitialized() {
                // Both required fields must be present; their values are not checked.
                if (!hasRet()) {
                    return false;
                }
                if (!hasRoomId()) {
                    return false;
                }
                // An absent receiver is not checked; a present one must itself be initialized.
                if (hasReceiver()) {
                    if (!getReceiver().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(GetAgoraVoipChatRoomResponse other) {
                // Identity check on the shared default instance returns early; its unknown fields
                // are not merged either.
                if (other == GetAgoraVoipChatRoomResponse.getDefaultInstance()) return this;
                // Only fields present in other overwrite this builder; absent ones leave current
                // values alone.
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasRoomId()) {
                    setRoomId(other.getRoomId());
                }
                if (other.hasCreated()) {
                    setCreated(other.getCreated());
                }
                if (other.hasCaller()) {
                    setCaller(other.getCaller());
                }
                if (other.hasSrvtime()) {
                    setSrvtime(other.getSrvtime());
                }
                if (other.hasReceiver()) {
                    // The receiver is merged field by field rather than replaced.
                    mergeReceiver(other.getReceiver());
                }
                if (other.hasVendorkey()) {
                    setVendorkey(other.getVendorkey());
                }
                if (other.hasAeskey()) {
                    setAeskey(other.getAeskey());
                }
                if (other.hasSignkey()) {
                    setSignkey(other.getSignkey());
                }
                if (other.hasVideoprofile()) {
                    setVideoprofile(other.getVideoprofile());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            // Reads tagged fields until end of input (tag 0) or an unparseable unknown field.
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Seeded with the unknown fields already held, so parsing adds to them instead of
                // discarding them.
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    // Each tag is (field number << 3) | wire type, e.g. 50 = (6 << 3) | 2 is field
                    // 6, length-delimited, and 80 = (10 << 3) | 0 is field 10, varint.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 ends the input; unknown fields are stored back before returning.
                        case 0:
                            setUnknownFields(unknownFieldsBuilder.build());
                            onChanged();
                            return this;
                        case 8: {
                            // For a repeated scalar field the last occurrence wins.
                            bitField0_ |= 0x00000001;
                            ret_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            roomId_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            created_ = input.readUInt64();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            caller_ = input.readBool();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            srvtime_ = input.readUInt64();
                            break;
                        }
                        case 50: {
                            // A second occurrence of field 6 merges into the receiver already
                            // present instead of replacing it; setReceiver then sets the presence
                            // bit.
                            IMAgoraChatRTCItemPB.Builder subBuilder = IMAgoraChatRTCItemPB.newBuilder();
                            if (hasReceiver()) {
                                subBuilder.mergeFrom(getReceiver());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setReceiver(subBuilder.buildPartial());
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            vendorkey_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            aeskey_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            signkey_ = input.readBytes();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            videoprofile_ = input.readInt32();
                            break;
                        }
                        default: {
                            // A false result stops parsing, with the unknown fields gathered so
                            // far kept.
                            if (!parseUnknownField(input, unknownFieldsBuilder,
                                    extensionRegistry, tag)) {
                                setUnknownFields(unknownFieldsBuilder.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public Builder mergeFrom(
                    Message other) {
                // The typed merge is taken for this message type; any other message goes through
                // the generic superclass merge.
                if (other instanceof GetAgoraVoipChatRoomResponse) {
                    return mergeFrom((GetAgoraVoipChatRoomResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeReceiver(IMAgoraChatRTCItemPB value) {
                if (receiverBuilder_ == null) {
                    // Merges only when a receiver is already present and is not the default item;
                    // otherwise value is stored as given.
                    if (((bitField0_ & 0x00000020) == 0x00000020) &&
                            receiver_ != IMAgoraChatRTCItemPB.getDefaultInstance()) {
                        receiver_ =
                                IMAgoraChatRTCItemPB.newBuilder(receiver_).mergeFrom(value).buildPartial();
                    } else {
                        receiver_ = value;
                    }
                    onChanged();
                } else {
                    receiverBuilder_.mergeFrom(value);
                }
                // The bit is set on both paths, so merging even a default item marks the receiver
                // present.
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setAeskey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                aeskey_ = value;
                onChanged();
                return this;
            }

            /**
             * Package-private overload storing a ByteString as is; getAeskey converts it to a String on
             * first read.
             */
            void setAeskey(ByteString value) {
                bitField0_ |= 0x00000080;
                aeskey_ = value;
                onChanged();
            }

            public Builder setCaller(boolean value) {
                bitField0_ |= 0x00000008;
                caller_ = value;
                onChanged();
                return this;
            }

            public Builder setCreated(long value) {
                bitField0_ |= 0x00000004;
                created_ = value;
                onChanged();
                return this;
            }

            public Builder setReceiver(
                    IMAgoraChatRTCItemPB.Builder builderForValue) {
                if (receiverBuilder_ == null) {
                    // Calls build() on the given builder, so the stored receiver is a built item
                    // rather than the builder itself.
                    receiver_ = builderForValue.build();
                    onChanged();
                } else {
                    receiverBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setReceiver(IMAgoraChatRTCItemPB value) {
                if (receiverBuilder_ == null) {
                    // The null check covers only the path without a field builder; otherwise the
                    // value goes to the field builder as given.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    receiver_ = value;
                    onChanged();
                } else {
                    receiverBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }

            public Builder setRoomId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                roomId_ = value;
                onChanged();
                return this;
            }

            /**
             * Package-private overload storing a ByteString as is; getRoomId converts it on first read.
             */
            void setRoomId(ByteString value) {
                bitField0_ |= 0x00000002;
                roomId_ = value;
                onChanged();
            }

            public Builder setSignkey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                signkey_ = value;
                onChanged();
                return this;
            }

            /**
             * Package-private overload storing a ByteString as is; getSignkey converts it on first read.
             */
            void setSignkey(ByteString value) {
                bitField0_ |= 0x00000100;
                signkey_ = value;
                onChanged();
            }

            public Builder setSrvtime(long value) {
                bitField0_ |= 0x00000010;
                srvtime_ = value;
                onChanged();
                return this;
            }

            public Builder setVendorkey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                vendorkey_ = value;
                onChanged();
                return this;
            }

            /**
             * Package-private overload storing a ByteString as is; getVendorkey converts it on first read.
             */
            void setVendorkey(ByteString value) {
                bitField0_ |= 0x00000040;
                vendorkey_ = value;
                onChanged();
            }

            public Builder setVideoprofile(int value) {
                bitField0_ |= 0x00000200;
                videoprofile_ = value;
                onChanged();
                return this;
            }
        }

        public static final int ROOMID_FIELD_NUMBER = 2;

        static {
            defaultInstance = new GetAgoraVoipChatRoomResponse(true);
            defaultInstance.initFields();
        }

        static {
            defaultInstance = new GetAgoraVoipChatRoomResponse(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view of a call item; it is also the type of the response's receiver field.
     */
    public interface IMAgoraChatRTCItemPBOrBuilder extends MessageOrBuilder {
        boolean hasRoomId();

        String getRoomId();

        boolean hasCreated();

        long getCreated();

        boolean hasVendorkey();

        String getVendorkey();

        boolean hasAeskey();

        String getAeskey();

        boolean hasSignkey();

        String getSignkey();

        boolean hasCaller();

        boolean getCaller();

        boolean hasConnectedTime();

        long getConnectedTime();

        boolean hasClosedTime();

        long getClosedTime();

        boolean hasBeginTime();

        long getBeginTime();

        boolean hasDuration();

        int getDuration();

        boolean hasMachinemodel();

        String getMachinemodel();

        boolean hasBroadbandnet();

        boolean getBroadbandnet();

        boolean hasNormalhangup();

        boolean getNormalhangup();

        boolean hasRtcType();

        int getRtcType();

        boolean hasActionType();

        int getActionType();

        boolean hasVideoprofile();

        int getVideoprofile();
    }
  /**
   * Shared accessors of GetVoipCallResponse and its Builder. Each get method has a has method,
   * because an absent field still returns a value.
   */
  public interface GetVoipCallResponseOrBuilder
      extends MessageOrBuilder {

    int getVoipcalltype();

    boolean hasVoipcalltype();

    GetAgoraVoipChatRoomResponse getAgoraRsp();

    GetAgoraVoipChatRoomResponseOrBuilder getAgoraRspOrBuilder();

    boolean hasAgoraRsp();

    GetVoipChatRoomResponse getWebrtcRsp();

    GetVoipChatRoomResponseOrBuilder getWebrtcRspOrBuilder();

    boolean hasWebrtcRsp();
  }
  public static class GetVoipCallResponse extends
      GeneratedMessage
      implements GetVoipCallResponseOrBuilder {

    protected GetVoipCallResponse(Builder builder) {
      super(builder);
    }

    /**
     * Used only for the default instance. It leaves the fields unset until the static block calls
     * initFields, so every presence bit of that instance stays 0.
     */
    protected GetVoipCallResponse(boolean noInit) {}

    protected static GetVoipCallResponse defaultInstance = new GetVoipCallResponse(true);
    public static GetVoipCallResponse getDefaultInstance() {
      return defaultInstance;
    }

    public GetVoipCallResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_fieldAccessorTable;
    }

    /**
     * Presence bits, one per field: 0x1 voipcalltype, 0x2 agoraRsp, 0x4 webrtcRsp. has*, writeTo
     * and getSerializedSize all test the same masks, so they must stay in step.
     */
    private int bitField0_;

    public static final int VOIPCALLTYPE_FIELD_NUMBER = 1;
    private int voipcalltype_;

    public boolean hasVoipcalltype() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getVoipcalltype() {
      return voipcalltype_;
    }

    public static final int AGORARSP_FIELD_NUMBER = 2;
    private GetAgoraVoipChatRoomResponse agoraRsp_;

    public boolean hasAgoraRsp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * When field 2 is absent this returns the empty default instance, not null, so callers must
     * use hasAgoraRsp to tell "empty" from "missing".
     */
    public GetAgoraVoipChatRoomResponse getAgoraRsp() {
      return agoraRsp_;
    }

    public GetAgoraVoipChatRoomResponseOrBuilder getAgoraRspOrBuilder() {
      return agoraRsp_;
    }

    public static final int WEBRTCRSP_FIELD_NUMBER = 3;
    private GetVoipChatRoomResponse webrtcRsp_;

    public boolean hasWebrtcRsp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public GetVoipChatRoomResponse getWebrtcRsp() {
      return webrtcRsp_;
    }

    public GetVoipChatRoomResponseOrBuilder getWebrtcRspOrBuilder() {
      return webrtcRsp_;
    }

    private void initFields() {
      voipcalltype_ = 0;
      agoraRsp_ = GetAgoraVoipChatRoomResponse.getDefaultInstance();
      webrtcRsp_ = GetVoipChatRoomResponse.getDefaultInstance();
    }
    /**
     * Cache of the check: -1 means not yet checked, 0 means false, 1 means true. A built message
     * does not change afterwards, so the result is computed once.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // voipcalltype is the only required field. The two sub-replies are checked only when they
      // are present, so a message holding neither still passes.
      if (!hasVoipcalltype()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasAgoraRsp()) {
        if (!getAgoraRsp().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasWebrtcRsp()) {
        if (!getWebrtcRsp().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before any field is written.
      getSerializedSize();
      // Fields are written in field-number order, and only the ones whose bit is set. An unset
      // field adds no bytes, even if its value is non-zero.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, voipcalltype_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, agoraRsp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, webrtcRsp_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // The checks must match writeTo field for field. Otherwise the cached size would disagree
      // with the bytes that are written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, voipcalltype_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, agoraRsp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, webrtcRsp_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static GetVoipCallResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static GetVoipCallResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static GetVoipCallResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static GetVoipCallResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static GetVoipCallResponse parseFrom(InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static GetVoipCallResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null instead of a message when mergeDelimitedFrom reports false, so callers must
     * check for null.
     */
    public static GetVoipCallResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static GetVoipCallResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static GetVoipCallResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static GetVoipCallResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GetVoipCallResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements GetVoipCallResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_fieldAccessorTable;
      }

      // Construct using PRTCVoip.GetVoipCallResponse.newBuilder()
      private Builder() {
        super();
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, both nested field builders are created up front
       * instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GetVoipCallResponse.alwaysUseFieldBuilders) {
          getAgoraRspFieldBuilder();
          getWebrtcRspFieldBuilder();
        }
      }
      private static Builder create() {
        Builder builder = new Builder();
        return builder;
      }

      @Override
      public Builder clear() {
        super.clear();
        voipcalltype_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        // When a field builder exists, it is cleared in place rather than replaced, so anything
        // already holding that builder sees the reset.
        if (agoraRspBuilder_ == null) {
          agoraRsp_ = GetAgoraVoipChatRoomResponse.getDefaultInstance();
        } else {
          agoraRspBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (webrtcRspBuilder_ == null) {
          webrtcRsp_ = GetVoipChatRoomResponse.getDefaultInstance();
        } else {
          webrtcRspBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        // Goes through buildPartial, so a builder that is still missing voipcalltype can be cloned
        // without an exception.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return GetVoipCallResponse.getDescriptor();
      }

      public GetVoipCallResponse getDefaultInstanceForType() {
        return GetVoipCallResponse.getDefaultInstance();
      }

      public GetVoipCallResponse build() {
        GetVoipCallResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The parse path for parseFrom. Unlike build, it throws the checked exception that the parse
       * methods declare, so a message missing voipcalltype reaches callers as a parse failure.
       */
      private GetVoipCallResponse buildParsed()
          throws InvalidProtocolBufferException {
        GetVoipCallResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Does not run the required-field check. Values are copied whether or not they are set, but
       * the result gets only the bits that were set here, in a fresh int.
       */
      public GetVoipCallResponse buildPartial() {
        GetVoipCallResponse result = new GetVoipCallResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.voipcalltype_ = voipcalltype_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // Once a field builder exists, agoraRsp_ is null and the builder holds the value, so the
        // result takes it from the builder.
        if (agoraRspBuilder_ == null) {
          result.agoraRsp_ = agoraRsp_;
        } else {
          result.agoraRsp_ = agoraRspBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (webrtcRspBuilder_ == null) {
          result.webrtcRsp_ = webrtcRsp_;
        } else {
          result.webrtcRsp_ = webrtcRspBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof GetVoipCallResponse) {
          return mergeFrom((GetVoipCallResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(GetVoipCallResponse other) {
        // Compares identity only. The default instance has no bits set, so merging it would change
        // nothing.
        if (other == GetVoipCallResponse.getDefaultInstance()) return this;
        // The scalar is overwritten. A sub-message that is present is merged field by field into
        // the current one rather than replacing it.
        if (other.hasVoipcalltype()) {
          setVoipcalltype(other.getVoipcalltype());
        }
        if (other.hasAgoraRsp()) {
          mergeAgoraRsp(other.getAgoraRsp());
        }
        if (other.hasWebrtcRsp()) {
          mergeWebrtcRsp(other.getWebrtcRsp());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Unlike the message's own check, this is not cached, because the builder can still change
       * after any call.
       */
      public final boolean isInitialized() {
        if (!hasVoipcalltype()) {

          return false;
        }
        if (hasAgoraRsp()) {
          if (!getAgoraRsp().isInitialized()) {

            return false;
          }
        }
        if (hasWebrtcRsp()) {
          if (!getWebrtcRsp().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 ends the input. Unknown fields collected so far are kept on the builder.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // Fields with no case here are kept as unknown fields. A false return also stops
              // parsing, and the fields gathered so far are kept.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // A tag is (field number << 3) | wire type. So 8 = (1 << 3) | 0 is field 1 as a
            // varint, 18 = (2 << 3) | 2 and 26 = (3 << 3) | 2 are fields 2 and 3 as
            // length-delimited bytes.
            case 8: {
              bitField0_ |= 0x00000001;
              voipcalltype_ = input.readInt32();
              break;
            }
            case 18: {
              GetAgoraVoipChatRoomResponse.Builder subBuilder = GetAgoraVoipChatRoomResponse.newBuilder();
              // If field 2 appears again, the new bytes are merged into what was already read, not
              // swapped in. buildPartial leaves the required-field check to buildParsed.
              if (hasAgoraRsp()) {
                subBuilder.mergeFrom(getAgoraRsp());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setAgoraRsp(subBuilder.buildPartial());
              break;
            }
            case 26: {
              GetVoipChatRoomResponse.Builder subBuilder = GetVoipChatRoomResponse.newBuilder();
              if (hasWebrtcRsp()) {
                subBuilder.mergeFrom(getWebrtcRsp());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setWebrtcRsp(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      private int voipcalltype_ ;

      public boolean hasVoipcalltype() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public int getVoipcalltype() {
        return voipcalltype_;
      }

      public Builder setVoipcalltype(int value) {
        bitField0_ |= 0x00000001;
        voipcalltype_ = value;
        onChanged();
        return this;
      }

      public Builder clearVoipcalltype() {
        bitField0_ = (bitField0_ & ~0x00000001);
        voipcalltype_ = 0;
        onChanged();
        return this;
      }

      /**
       * Only one of agoraRsp_ and agoraRspBuilder_ is in use. Before the field builder is created,
       * the value lives here; after that it lives in the builder and this is null.
       */
      private GetAgoraVoipChatRoomResponse agoraRsp_ = GetAgoraVoipChatRoomResponse.getDefaultInstance();
      private SingleFieldBuilder<
          GetAgoraVoipChatRoomResponse, GetAgoraVoipChatRoomResponse.Builder, GetAgoraVoipChatRoomResponseOrBuilder> agoraRspBuilder_;

      public boolean hasAgoraRsp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public GetAgoraVoipChatRoomResponse getAgoraRsp() {
        if (agoraRspBuilder_ == null) {
          return agoraRsp_;
        } else {
          return agoraRspBuilder_.getMessage();
        }
      }

      public Builder setAgoraRsp(GetAgoraVoipChatRoomResponse value) {
        if (agoraRspBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          agoraRsp_ = value;
          onChanged();
        } else {
          agoraRspBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder setAgoraRsp(
          GetAgoraVoipChatRoomResponse.Builder builderForValue) {
        if (agoraRspBuilder_ == null) {
          agoraRsp_ = builderForValue.build();
          onChanged();
        } else {
          agoraRspBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder mergeAgoraRsp(GetAgoraVoipChatRoomResponse value) {
        if (agoraRspBuilder_ == null) {
          // With nothing set, or only the default instance, the value is taken as it is. With a
          // real value already there, a copy is built that merges the two.
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              agoraRsp_ != GetAgoraVoipChatRoomResponse.getDefaultInstance()) {
            agoraRsp_ =
              GetAgoraVoipChatRoomResponse.newBuilder(agoraRsp_).mergeFrom(value).buildPartial();
          } else {
            agoraRsp_ = value;
          }
          onChanged();
        } else {
          agoraRspBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder clearAgoraRsp() {
        if (agoraRspBuilder_ == null) {
          agoraRsp_ = GetAgoraVoipChatRoomResponse.getDefaultInstance();
          onChanged();
        } else {
          agoraRspBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public GetAgoraVoipChatRoomResponse.Builder getAgoraRspBuilder() {
        // The bit is set before the builder is handed out, so field 2 counts as present even if
        // the caller never edits it.
        bitField0_ |= 0x00000002;
        onChanged();
        return getAgoraRspFieldBuilder().getBuilder();
      }

      public GetAgoraVoipChatRoomResponseOrBuilder getAgoraRspOrBuilder() {
        if (agoraRspBuilder_ != null) {
          return agoraRspBuilder_.getMessageOrBuilder();
        } else {
          return agoraRsp_;
        }
      }

      private SingleFieldBuilder<
          GetAgoraVoipChatRoomResponse, GetAgoraVoipChatRoomResponse.Builder, GetAgoraVoipChatRoomResponseOrBuilder>
          getAgoraRspFieldBuilder() {
        // Created on first use, seeded with the current value. agoraRsp_ is then cleared, so every
        // accessor reads through the builder from then on.
        if (agoraRspBuilder_ == null) {
          agoraRspBuilder_ = new SingleFieldBuilder<
              GetAgoraVoipChatRoomResponse, GetAgoraVoipChatRoomResponse.Builder, GetAgoraVoipChatRoomResponseOrBuilder>(
                  agoraRsp_,
                  getParentForChildren(),
                  isClean());
          agoraRsp_ = null;
        }
        return agoraRspBuilder_;
      }

      private GetVoipChatRoomResponse webrtcRsp_ = GetVoipChatRoomResponse.getDefaultInstance();
      private SingleFieldBuilder<
          GetVoipChatRoomResponse, GetVoipChatRoomResponse.Builder, GetVoipChatRoomResponseOrBuilder> webrtcRspBuilder_;

      public boolean hasWebrtcRsp() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public GetVoipChatRoomResponse getWebrtcRsp() {
        if (webrtcRspBuilder_ == null) {
          return webrtcRsp_;
        } else {
          return webrtcRspBuilder_.getMessage();
        }
      }

      public Builder setWebrtcRsp(GetVoipChatRoomResponse value) {
        if (webrtcRspBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          webrtcRsp_ = value;
          onChanged();
        } else {
          webrtcRspBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      public Builder setWebrtcRsp(
          GetVoipChatRoomResponse.Builder builderForValue) {
        if (webrtcRspBuilder_ == null) {
          webrtcRsp_ = builderForValue.build();
          onChanged();
        } else {
          webrtcRspBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      public Builder mergeWebrtcRsp(GetVoipChatRoomResponse value) {
        if (webrtcRspBuilder_ == null) {
          // Same rule as mergeAgoraRsp: an unset field or a default instance is replaced, while a
          // real value is merged into a new copy.
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              webrtcRsp_ != GetVoipChatRoomResponse.getDefaultInstance()) {
            webrtcRsp_ =
              GetVoipChatRoomResponse.newBuilder(webrtcRsp_).mergeFrom(value).buildPartial();
          } else {
            webrtcRsp_ = value;
          }
          onChanged();
        } else {
          webrtcRspBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      public Builder clearWebrtcRsp() {
        if (webrtcRspBuilder_ == null) {
          webrtcRsp_ = GetVoipChatRoomResponse.getDefaultInstance();
          onChanged();
        } else {
          webrtcRspBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public GetVoipChatRoomResponse.Builder getWebrtcRspBuilder() {
        // Field 3 is marked present as soon as its builder is handed out.
        bitField0_ |= 0x00000004;
        onChanged();
        return getWebrtcRspFieldBuilder().getBuilder();
      }

      public GetVoipChatRoomResponseOrBuilder getWebrtcRspOrBuilder() {
        if (webrtcRspBuilder_ != null) {
          return webrtcRspBuilder_.getMessageOrBuilder();
        } else {
          return webrtcRsp_;
        }
      }

      private SingleFieldBuilder<
          GetVoipChatRoomResponse, GetVoipChatRoomResponse.Builder, GetVoipChatRoomResponseOrBuilder>
          getWebrtcRspFieldBuilder() {
        // Same hand-over as getAgoraRspFieldBuilder. After this, webrtcRsp_ is null and the
        // builder holds the value.
        if (webrtcRspBuilder_ == null) {
          webrtcRspBuilder_ = new SingleFieldBuilder<
              GetVoipChatRoomResponse, GetVoipChatRoomResponse.Builder, GetVoipChatRoomResponseOrBuilder>(
                  webrtcRsp_,
                  getParentForChildren(),
                  isClean());
          webrtcRsp_ = null;
        }
        return webrtcRspBuilder_;
      }
    }

    static {
      // Runs after defaultInstance is built with the no-init constructor, giving its sub-message
      // fields their empty default instances instead of null. Its bits stay 0, so it reports every
      // field absent.
      defaultInstance.initFields();
    }
  }

  public interface GetVoipCallRequestOrBuilder extends MessageOrBuilder {
    PIMEBasic.ClientReqBase getBaseinfo();

    PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder();

    boolean getBroadbandnet();

    int getCpucorenum();

    String getImsi();

    String getMachinemodel();

    long getMsgid();

    int getResolutiontype();

    int getRtcType();

    long getToUid();

    long getUid();

    boolean hasBaseinfo();

    boolean hasBroadbandnet();

    boolean hasCpucorenum();

    boolean hasImsi();

    boolean hasMachinemodel();

    boolean hasMsgid();

    boolean hasResolutiontype();

    boolean hasRtcType();

    boolean hasToUid();

    boolean hasUid();
  }

  public static class GetVoipCallRequest extends GeneratedMessage implements GetVoipCallRequestOrBuilder {
    public static final int BASEINFO_FIELD_NUMBER = 1;
    public static final int BROADBANDNET_FIELD_NUMBER = 5;
    public static final int CPUCORENUM_FIELD_NUMBER = 9;
    public static final int IMSI_FIELD_NUMBER = 10;
    public static final int MACHINEMODEL_FIELD_NUMBER = 8;
    public static final int MSGID_FIELD_NUMBER = 13;
    public static final int RESOLUTIONTYPE_FIELD_NUMBER = 7;
    public static final int RTC_TYPE_FIELD_NUMBER = 4;
    public static final int TO_UID_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * The default instance is built without field initialization, so its fields stay null until
     * the static block below runs initFields on it.
     */
    protected static GetVoipCallRequest defaultInstance = new GetVoipCallRequest(true);

    private PIMEBasic.ClientReqBase baseinfo_;

    private int bitField0_;

    private boolean broadbandnet_;

    private int cpucorenum_;

    private Object imsi_;

    private Object machinemodel_;

    private long msgid_;

    private int resolutiontype_;

    private int rtcType_;

    private long toUid_;

    private long uid_;

    /**
     * Both caches start at -1 so that the first call computes the value.
     */
    private byte memoizedIsInitialized = -1;

    private int memoizedSerializedSize = -1;

    static {
      // This must run before any caller reads the default instance, or getBaseinfo and the string
      // getters would return null.
      defaultInstance.initFields();
    }

    protected GetVoipCallRequest(Builder builder) {
      super(builder);
    }

    /**
     * This constructor skips field setup and the parent builder. It is used only for the shared
     * default instance.
     */
    protected GetVoipCallRequest(boolean noInit) {
    }

    public static GetVoipCallRequest getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_descriptor;
    }

    // Converts a cached String to bytes and keeps the bytes for later writes
    private ByteString getImsiBytes() {
      Object ref = imsi_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        imsi_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * This does the same conversion as getImsiBytes. Because the bytes are cached, repeated sizing
     * and writing encode the string only once.
     */
    private ByteString getMachinemodelBytes() {
      Object ref = machinemodel_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        machinemodel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Unset fields read as these defaults, not as null. Only the has methods tell an absent zero,
     * false or empty string from one that was sent.
     */
    private void initFields() {
      baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
      uid_ = 0L;
      toUid_ = 0L;
      rtcType_ = 0;
      broadbandnet_ = false;
      resolutiontype_ = 0;
      // The empty string doubles as the unset value, and hasMachinemodel is the only way to tell
      // it apart from a sent empty string.
      machinemodel_ = "";
      cpucorenum_ = 0;
      imsi_ = "";
      msgid_ = 0L;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public static Builder newBuilder(GetVoipCallRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static GetVoipCallRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      // A false result means the stream had no further message, so callers get null instead of an
      // exception and must check for it.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }

    public static GetVoipCallRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }

    public static GetVoipCallRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static GetVoipCallRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static GetVoipCallRequest parseFrom(InputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static GetVoipCallRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static GetVoipCallRequest parseFrom(CodedInputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static GetVoipCallRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static GetVoipCallRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static GetVoipCallRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    @Override
    public PIMEBasic.ClientReqBase getBaseinfo() {
      return baseinfo_;
    }

    @Override
    public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
      return baseinfo_;
    }

    @Override
    public boolean getBroadbandnet() {
      return broadbandnet_;
    }

    @Override
    public int getCpucorenum() {
      return cpucorenum_;
    }

    @Override
    public GetVoipCallRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    // Decodes cached bytes and keeps the String only when the bytes are valid UTF-8
    @Override
    public String getImsi() {
      Object ref = imsi_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          imsi_ = s;
        }
        return s;
      }
    }

    @Override
    public String getMachinemodel() {
      // This follows the same rule as getImsi. Bytes that are not valid UTF-8 stay cached as
      // bytes, so they are written back unchanged rather than re-encoded from a lossy String.
      Object ref = machinemodel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          machinemodel_ = s;
        }
        return s;
      }
    }

    @Override
    public long getMsgid() {
      return msgid_;
    }

    @Override
    public int getResolutiontype() {
      return resolutiontype_;
    }

    @Override
    public int getRtcType() {
      return rtcType_;
    }

    @Override
    public int getSerializedSize() {
      // The cached size is safe to reuse only because the fields never change after construction.
      // -1 means the size has not been computed yet.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // These checks use the same mask-to-tag pairs as writeTo, so the computed size matches the
      // bytes that are written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(1, baseinfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeUInt64Size(2, uid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeUInt64Size(3, toUid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeInt32Size(4, rtcType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeBoolSize(5, broadbandnet_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeInt32Size(7, resolutiontype_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream.computeBytesSize(8, getMachinemodelBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream.computeInt32Size(9, cpucorenum_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream.computeBytesSize(10, getImsiBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream.computeUInt64Size(13, msgid_);
      }
      // Unknown fields read during parsing are counted and written back, so fields this class does
      // not declare survive a round trip.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public long getToUid() {
      return toUid_;
    }

    @Override
    public long getUid() {
      return uid_;
    }

    @Override
    public boolean hasBaseinfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public boolean hasBroadbandnet() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public boolean hasCpucorenum() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @Override
    public boolean hasImsi() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    @Override
    public boolean hasMachinemodel() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @Override
    public boolean hasMsgid() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @Override
    public boolean hasResolutiontype() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public boolean hasRtcType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public boolean hasToUid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public boolean hasUid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // The cache holds -1 for unknown, 0 for false and 1 for true. The first failed check stores
      // 0 so later calls skip the checks.
      if (isInitialized != -1) return isInitialized == 1;

      // baseinfo, uid, toUid and rtcType must all be present. The other six fields are optional.
      if (!hasBaseinfo()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasToUid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasRtcType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // The size is computed first so that the sizes of nested messages, such as baseinfo, are
      // cached before their length prefixes are written. It also turns the cached strings into
      // bytes once.
      getSerializedSize();
      // Bits are given in declaration order, not by field number. For example, 0x20 guards field 7
      // and 0x200 guards field 13, so the mask and the tag must be changed together.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, baseinfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, uid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(3, toUid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, rtcType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, broadbandnet_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(7, resolutiontype_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(8, getMachinemodelBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(9, cpucorenum_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(10, getImsiBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeUInt64(13, msgid_);
      }
      getUnknownFields().writeTo(output);
    }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements GetVoipCallRequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * With alwaysUseFieldBuilders set, the baseinfo field builder is created up front
             * instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (GetVoipCallRequest.alwaysUseFieldBuilders) {
                    getBaseinfoFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * When a field builder exists it is reset in place with clear() rather than discarded, so
             * anything already bound to it stays attached. Every presence bit from 0x1 to 0x200 is
             * cleared along with its value.
             */
            public Builder clear() {
                super.clear();
                if (baseinfoBuilder_ == null) {
                    baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                } else {
                    baseinfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                uid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                toUid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                rtcType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                broadbandnet_ = false;
                bitField0_ = (bitField0_ & ~0x00000010);
                resolutiontype_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                machinemodel_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                cpucorenum_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                imsi_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                msgid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            /**
             * Goes through buildPartial() so that a builder still missing required fields can be
             * cloned without throwing.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetVoipCallRequest.getDescriptor();
            }

            public GetVoipCallRequest getDefaultInstanceForType() {
                return com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetVoipCallRequest.getDefaultInstance();
            }

            public GetVoipCallRequest build() {
                GetVoipCallRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Unlike build(), this turns the missing-field exception into the checked InvalidProtocolBufferException that
             * parsing callers declare.
             */
            private GetVoipCallRequest buildParsed()
                    throws InvalidProtocolBufferException {
                GetVoipCallRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Presence bits and values are copied one for one. Scalar values are copied even when
             * their bit is clear, which leaves them at their zero defaults. If the field builder
             * exists, the baseinfo value is taken from it rather than from baseinfo_, which is
             * null by then.
             */
            public GetVoipCallRequest buildPartial() {
                GetVoipCallRequest result = new GetVoipCallRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (baseinfoBuilder_ == null) {
                    result.baseinfo_ = baseinfo_;
                } else {
                    result.baseinfo_ = baseinfoBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.uid_ = uid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.toUid_ = toUid_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.rtcType_ = rtcType_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.broadbandnet_ = broadbandnet_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.resolutiontype_ = resolutiontype_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.machinemodel_ = machinemodel_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.cpucorenum_ = cpucorenum_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.imsi_ = imsi_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.msgid_ = msgid_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                // Only a GetVoipCallRequest takes the typed path. Any other message type is merged
                // generically by the superclass.
                if (other instanceof com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetVoipCallRequest) {
                    return mergeFrom((com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetVoipCallRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the shared default instance is a no-op and returns early. Scalar and string
             * fields that are present in other overwrite the values here, while baseinfo is merged
             * through mergeBaseinfo.
             */
            public Builder mergeFrom(com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetVoipCallRequest other) {
                if (other == com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetVoipCallRequest.getDefaultInstance())
                    return this;
                if (other.hasBaseinfo()) {
                    mergeBaseinfo(other.getBaseinfo());
                }
                if (other.hasUid()) {
                    setUid(other.getUid());
                }
                if (other.hasToUid()) {
                    setToUid(other.getToUid());
                }
                if (other.hasRtcType()) {
                    setRtcType(other.getRtcType());
                }
                if (other.hasBroadbandnet()) {
                    setBroadbandnet(other.getBroadbandnet());
                }
                if (other.hasResolutiontype()) {
                    setResolutiontype(other.getResolutiontype());
                }
                if (other.hasMachinemodel()) {
                    setMachinemodel(other.getMachinemodel());
                }
                if (other.hasCpucorenum()) {
                    setCpucorenum(other.getCpucorenum());
                }
                if (other.hasImsi()) {
                    setImsi(other.getImsi());
                }
                if (other.hasMsgid()) {
                    setMsgid(other.getMsgid());
                }
                // Unknown fields from other are merged in as well, so data under unparsed field
                // numbers survives the merge.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Only baseinfo, uid, toUid and rtcType must be present. A message lacking any of them
             * makes build() throw, while buildPartial() still returns it.
             */
            public final boolean isInitialized() {
                if (!hasBaseinfo()) {
                    return false;
                }
                if (!hasUid()) {
                    return false;
                }
                if (!hasToUid()) {
                    return false;
                }
                if (!hasRtcType()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Starts from the unknown fields this builder already has, so parsing adds to them
                // instead of replacing them.
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    // Each tag is (field number << 3) | wire type. For example, 10 is field 1
                    // length-delimited, 66 is field 8 length-delimited, and 104 is field 13
                    // varint. Field numbers with no case here, such as 6, 11 and 12, fall to
                    // default and are kept as unknown fields rather than dropped.
                    switch (tag) {
                        // A tag of 0 marks the end of the input. The collected unknown fields are
                        // only stored at this point, or when parseUnknownField returns false, so
                        // an exception part way through leaves this builder's unknown fields
                        // unchanged.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        // Listing default before the numbered cases does not change which label
                        // matches. The break inside it leaves only the switch, so the loop goes on
                        // to read the next tag.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // A repeated baseinfo on the wire is merged into the value already held,
                        // not swapped for it. The merged result is then stored through
                        // setBaseinfo, which also sets presence bit 0x1.
                        case 10: {
                            PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
                            if (hasBaseinfo()) {
                                subBuilder.mergeFrom(getBaseinfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setBaseinfo(subBuilder.buildPartial());
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            uid_ = input.readUInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            toUid_ = input.readUInt64();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            rtcType_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            broadbandnet_ = input.readBool();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000020;
                            resolutiontype_ = input.readInt32();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000040;
                            machinemodel_ = input.readBytes();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000080;
                            cpucorenum_ = input.readInt32();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000100;
                            imsi_ = input.readBytes();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00000200;
                            msgid_ = input.readUInt64();
                            break;
                        }
                    }
                }
            }

            /**
             * Uses the same bit layout as the message's bitField0_; buildPartial copies it across
             * unchanged.
             */
            private int bitField0_;

            private PIMEBasic.ClientReqBase baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            private SingleFieldBuilder<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> baseinfoBuilder_;

            public boolean hasBaseinfo() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Reads from the field builder once it exists, since baseinfo_ has been set to null by
             * then.
             */
            public PIMEBasic.ClientReqBase getBaseinfo() {
                if (baseinfoBuilder_ == null) {
                    return baseinfo_;
                } else {
                    return baseinfoBuilder_.getMessage();
                }
            }

            /**
             * The null check covers only the plain-field path. When a field builder exists, the
             * value is passed straight to a(...).
             */
            public Builder setBaseinfo(PIMEBasic.ClientReqBase value) {
                if (baseinfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    baseinfo_ = value;
                    onChanged();
                } else {
                    baseinfoBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Calls build() on the passed builder, so an incomplete ClientReqBase throws here
             * instead of being stored.
             */
            public Builder setBaseinfo(
                    com.dalsalix.messenger.codec.protobuf.v3.PIMEBasic.ClientReqBase.Builder builderForValue) {
                if (baseinfoBuilder_ == null) {
                    baseinfo_ = builderForValue.build();
                    onChanged();
                } else {
                    baseinfoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Merges field by field only when baseinfo is already set to something other than the
             * default instance. Otherwise the incoming value replaces the current one outright,
             * which avoids building a copy of an empty message.
             */
            public Builder mergeBaseinfo(PIMEBasic.ClientReqBase value) {
                if (baseinfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            baseinfo_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
                        baseinfo_ =
                                PIMEBasic.ClientReqBase.newBuilder(baseinfo_).mergeFrom(value).buildPartial();
                    } else {
                        baseinfo_ = value;
                    }
                    onChanged();
                } else {
                    baseinfoBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearBaseinfo() {
                if (baseinfoBuilder_ == null) {
                    baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                    onChanged();
                } else {
                    baseinfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Sets the presence bit before returning, so baseinfo counts as present even if the
             * caller never changes the returned builder. Calling this also switches the field
             * permanently to the field-builder path.
             */
            public PIMEBasic.ClientReqBase.Builder getBaseinfoBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getBaseinfoFieldBuilder().getBuilder();
            }

            /**
             * Returns a read-only view without forcing the field builder to be created.
             */
            public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
                if (baseinfoBuilder_ != null) {
                    return baseinfoBuilder_.getMessageOrBuilder();
                } else {
                    return baseinfo_;
                }
            }

            /**
             * Creating the field builder hands baseinfo_ over to it and nulls the plain field, so
             * from then on every read or write of baseinfo must go through baseinfoBuilder_. The
             * null checks on baseinfoBuilder_ throughout this builder rely on this one-way switch.
             */
            private SingleFieldBuilder<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>
            getBaseinfoFieldBuilder() {
                if (baseinfoBuilder_ == null) {
                    baseinfoBuilder_ = new SingleFieldBuilder<
                            PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>(
                            baseinfo_,
                            getParentForChildren(),
                            isClean());
                    baseinfo_ = null;
                }
                return baseinfoBuilder_;
            }

            private long uid_;

            public boolean hasUid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Returns 0 when unset; use hasUid() to tell an unset value from an explicit 0.
             */
            public long getUid() {
                return uid_;
            }

            public Builder setUid(long value) {
                bitField0_ |= 0x00000002;
                uid_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the presence bit and restores the zero default together, so hasUid() and
             * getUid() stay consistent.
             */
            public Builder clearUid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                uid_ = 0L;
                onChanged();
                return this;
            }

            private long toUid_;

            public boolean hasToUid() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public long getToUid() {
                return toUid_;
            }

            public Builder setToUid(long value) {
                bitField0_ |= 0x00000004;
                toUid_ = value;
                onChanged();
                return this;
            }

            public Builder clearToUid() {
                bitField0_ = (bitField0_ & ~0x00000004);
                toUid_ = 0L;
                onChanged();
                return this;
            }

            private int rtcType_;

            public boolean hasRtcType() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public int getRtcType() {
                return rtcType_;
            }

            public Builder setRtcType(int value) {
                bitField0_ |= 0x00000008;
                rtcType_ = value;
                onChanged();
                return this;
            }

            public Builder clearRtcType() {
                bitField0_ = (bitField0_ & ~0x00000008);
                rtcType_ = 0;
                onChanged();
                return this;
            }

            private boolean broadbandnet_;

            public boolean hasBroadbandnet() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Returns false when unset; hasBroadbandnet() separates that from an explicit false.
             */
            public boolean getBroadbandnet() {
                return broadbandnet_;
            }

            public Builder setBroadbandnet(boolean value) {
                bitField0_ |= 0x00000010;
                broadbandnet_ = value;
                onChanged();
                return this;
            }

            public Builder clearBroadbandnet() {
                bitField0_ = (bitField0_ & ~0x00000010);
                broadbandnet_ = false;
                onChanged();
                return this;
            }

            private int resolutiontype_;

            public boolean hasResolutiontype() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public int getResolutiontype() {
                return resolutiontype_;
            }

            public Builder setResolutiontype(int value) {
                bitField0_ |= 0x00000020;
                resolutiontype_ = value;
                onChanged();
                return this;
            }

            public Builder clearResolutiontype() {
                bitField0_ = (bitField0_ & ~0x00000020);
                resolutiontype_ = 0;
                onChanged();
                return this;
            }

            private Object machinemodel_ = "";

            public boolean hasMachinemodel() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * machinemodel_ holds either a String or a ByteString value, and parsing stores the latter.
             * The first get converts it with c() and caches the String in the field, so later
             * calls return it directly.
             */
            public String getMachinemodel() {
                Object ref = machinemodel_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    machinemodel_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * A null value is rejected before the presence bit is touched, so a failed call leaves
             * the builder unchanged.
             */
            public Builder setMachinemodel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                machinemodel_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, so presence becomes false while the getter
             * still returns that default.
             */
            public Builder clearMachinemodel() {
                bitField0_ = (bitField0_ & ~0x00000040);
                machinemodel_ = GetVoipCallRequest.getDefaultInstance().getMachinemodel();
                onChanged();
                return this;
            }

            /**
             * Stores the ByteString value unconverted, leaving the conversion to the next
             * getImsi/getMachinemodel-style getter.
             */
            void setMachinemodel(ByteString value) {
                bitField0_ |= 0x00000040;
                machinemodel_ = value;
                onChanged();
            }

            private int cpucorenum_;

            public boolean hasCpucorenum() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public int getCpucorenum() {
                return cpucorenum_;
            }

            public Builder setCpucorenum(int value) {
                bitField0_ |= 0x00000080;
                cpucorenum_ = value;
                onChanged();
                return this;
            }

            public Builder clearCpucorenum() {
                bitField0_ = (bitField0_ & ~0x00000080);
                cpucorenum_ = 0;
                onChanged();
                return this;
            }

            private Object imsi_ = "";

            public boolean hasImsi() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * Same lazy conversion and caching as getMachinemodel, applied to imsi_.
             */
            public String getImsi() {
                Object ref = imsi_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    imsi_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same null rule as setMachinemodel; an empty string is accepted and sets the presence
             * bit.
             */
            public Builder setImsi(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                imsi_ = value;
                onChanged();
                return this;
            }

            public Builder clearImsi() {
                bitField0_ = (bitField0_ & ~0x00000100);
                imsi_ = GetVoipCallRequest.getDefaultInstance().getImsi();
                onChanged();
                return this;
            }

            void setImsi(ByteString value) {
                bitField0_ |= 0x00000100;
                imsi_ = value;
                onChanged();
            }

            private long msgid_;

            public boolean hasMsgid() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * Returns 0 when unset, so check hasMsgid() before relying on the value.
             */
            public long getMsgid() {
                return msgid_;
            }

            public Builder setMsgid(long value) {
                bitField0_ |= 0x00000200;
                msgid_ = value;
                onChanged();
                return this;
            }

            public Builder clearMsgid() {
                bitField0_ = (bitField0_ & ~0x00000200);
                msgid_ = 0L;
                onChanged();
                return this;
            }
        }

        public static final int TOUID_FIELD_NUMBER = 3;

        public static final int RTCTYPE_FIELD_NUMBER = 4;

        static {
            defaultInstance = new GetVoipCallRequest(true);
            defaultInstance.initFields();
        }

        static {
            defaultInstance = new GetVoipCallRequest(true);
            defaultInstance.initFields();
        }
  }

    public static class GetVoipChatRoomResponse extends
            GeneratedMessage implements GetVoipChatRoomResponseOrBuilder {
        /**
         * These constants are the wire field numbers. Changing one breaks compatibility with data
         * already encoded under the old number.
         */
        public static final int AESKEY_FIELD_NUMBER = 17;
        public static final int AUDIOPARAMETER_FIELD_NUMBER = 24;
        public static final int AUDIORELAYSRV_FIELD_NUMBER = 27;
        public static final int CALLER_FIELD_NUMBER = 6;
        public static final int CREATED_FIELD_NUMBER = 5;
        public static final int DISABLEP2P_FIELD_NUMBER = 23;
        public static final int ENABLEFEC_FIELD_NUMBER = 29;
        public static final int ICEPWD_FIELD_NUMBER = 25;
        public static final int ICE_SERVER_FIELD_NUMBER = 2;
        public static final int IINLINE_FIELD_NUMBER = 26;
        public static final int PARTMACHINEMODEL_FIELD_NUMBER = 8;
        public static final int RECEIVER_FIELD_NUMBER = 22;
        public static final int RELAYRANDKEY_FIELD_NUMBER = 18;
        public static final int RELAYSERVERCANDIDATE_FIELD_NUMBER = 16;
        public static final int RESOLUTIONTYPE_FIELD_NUMBER = 7;
        public static final int RET_FIELD_NUMBER = 1;
        public static final int ROOM_ID_FIELD_NUMBER = 3;
        public static final int RTCANSWER_FIELD_NUMBER = 21;
        public static final int RTCOFFER_FIELD_NUMBER = 20;
        public static final int SRVTIME_FIELD_NUMBER = 11;
        public static final int TOICE_SERVER_FIELD_NUMBER = 13;
        public static final int TOVERSION_FIELD_NUMBER = 14;
        public static final int TOVIDEOPARAMETER_FIELD_NUMBER = 12;
        public static final int TOVOICECODETYPE_FIELD_NUMBER = 15;
        public static final int USEOFFER_FIELD_NUMBER = 19;
        public static final int VIDEOPARAMETER_FIELD_NUMBER = 9;
        public static final int VIDEORELAYSRV_FIELD_NUMBER = 28;
        public static final int VOICECODETYPE_FIELD_NUMBER = 10;
        public static final int VOICE_MAIL_ID_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;

        protected GetVoipChatRoomResponse(Builder builder) {
            super(builder);
        }

        protected GetVoipChatRoomResponse(boolean noInit) {
        }

        /**
         * The shared default instance is built with the noInit constructor. Its fields are set in
         * the static block below, which runs after this initializer because static initializers
         * run in textual order.
         */
        protected static GetVoipChatRoomResponse defaultInstance = new GetVoipChatRoomResponse(true);

        private Object aeskey_;
        private WebRtcAudioParameter audioparameter_;
        private Object audiorelaysrv_;
        private int bitField0_;
        private boolean caller_;
        private long created_;
        private boolean disablep2P_;
        private boolean enableFec_;
        private Object icePwd_;
        private List<IceServerPB> iceServer_;
        private Object iinline_;
        private Object partmachinemodel_;
        private IMChatRTCItemPB receiver_;
        private long relayrandkey_;
        private LazyStringList relayservercandidate_;
        private int resolutiontype_;
        private int ret_;
        private int roomId_;
        private Object rtcanswer_;
        private Object rtcoffer_;
        private long srvtime_;
        private List<IceServerPB> toiceServer_;
        private Object toversion_;
        private VideoCallParameter tovideoparameter_;
        private int tovoicecodetype_;
        private boolean useoffer_;
        private VideoCallParameter videoparameter_;
        private Object videorelaysrv_;
        private Object voiceMailId_;
        private int voicecodetype_;
        /**
         * -1 means not yet computed. The values are filled in lazily and reused afterwards.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        /**
         * Returns null, not an exception, when mergeDelimitedFrom reports false, so callers must
         * check for null before use.
         */
        public static GetVoipChatRoomResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(inputStream)) {
                return builder.buildParsed();
            }
            return null;
        }

        /**
         * The null-on-false rule of the other overload applies here too.
         */
        public static GetVoipChatRoomResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(inputStream, extensionRegistry)) {
                return builder.buildParsed();
            }
            return null;
        }

        private void initFields() {
            ret_ = 0;
            iceServer_ = java.util.Collections.emptyList();
            roomId_ = 0;
            voiceMailId_ = "";
            created_ = 0L;
            caller_ = false;
            resolutiontype_ = 0;
            partmachinemodel_ = "";
            videoparameter_ = VideoCallParameter.getDefaultInstance();
            voicecodetype_ = 0;
            srvtime_ = 0L;
            tovideoparameter_ = VideoCallParameter.getDefaultInstance();
            toiceServer_ = java.util.Collections.emptyList();
            toversion_ = "";
            tovoicecodetype_ = 0;
            relayservercandidate_ = LazyStringArrayList.EMPTY;
            aeskey_ = "";
            relayrandkey_ = 0L;
            useoffer_ = false;
            rtcoffer_ = "";
            rtcanswer_ = "";
            receiver_ = IMChatRTCItemPB.getDefaultInstance();
            disablep2P_ = false;
            audioparameter_ = WebRtcAudioParameter.getDefaultInstance();
            icePwd_ = "";
            iinline_ = "";
            audiorelaysrv_ = "";
            videorelaysrv_ = "";
            enableFec_ = false;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_descriptor;
        }

        /**
         * getRet alone cannot tell an absent ret from one sent as 0; check this first.
         */
        @Override
        public boolean hasRet() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getRet() {
            return this.ret_;
        }

        /**
         * Bit 2 pairs with field 3, because field 2 is repeated and takes no bit.
         */
        @Override
        public boolean hasRoomId() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getRoomId() {
            return this.roomId_;
        }

        @Override
        public boolean hasCreated() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public long getCreated() {
            return this.created_;
        }

        @Override
        public boolean hasCaller() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean getCaller() {
            return this.caller_;
        }

        @Override
        public boolean hasResolutiontype() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public int getResolutiontype() {
            return this.resolutiontype_;
        }

        @Override
        public boolean hasPartmachinemodel() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public boolean hasSrvtime() {
            return (this.bitField0_ & 512) == 512;
        }

        @Override
        public boolean hasToversion() {
            return (this.bitField0_ & 2048) == 2048;
        }

        @Override
        public boolean hasTovoicecodetype() {
            return (this.bitField0_ & 4096) == 4096;
        }

        @Override
        public boolean hasAeskey() {
            return (this.bitField0_ & 8192) == 8192;
        }

        @Override
        public boolean hasRelayrandkey() {
            return (this.bitField0_ & 16384) == 16384;
        }

        @Override
        public long getRelayrandkey() {
            return this.relayrandkey_;
        }

        @Override
        public boolean hasRtcoffer() {
            return (this.bitField0_ & 65536) == 65536;
        }

        @Override
        public boolean hasRtcanswer() {
            return (this.bitField0_ & 131072) == 131072;
        }

        @Override
        public boolean hasReceiver() {
            return (this.bitField0_ & 262144) == 262144;
        }

        @Override
        public boolean hasDisablep2P() {
            return (this.bitField0_ & 524288) == 524288;
        }

        @Override
        public boolean getDisablep2P() {
            return this.disablep2P_;
        }

        @Override
        public boolean hasAudioparameter() {
            return (this.bitField0_ & 1048576) == 1048576;
        }

        @Override
        public boolean hasIcePwd() {
            return (this.bitField0_ & 2097152) == 2097152;
        }

        @Override
        public boolean hasIinline() {
            return (this.bitField0_ & 4194304) == 4194304;
        }

        @Override
        public boolean hasAudiorelaysrv() {
            return (this.bitField0_ & 8388608) == 8388608;
        }

        @Override
        public boolean hasEnableFec() {
            return (this.bitField0_ & 33554432) == 33554432;
        }

        @Override
        public boolean getEnableFec() {
            return this.enableFec_;
        }

        @Override
        public boolean getUseoffer() {
            return this.useoffer_;
        }

        @Override
        public VideoCallParameter getVideoparameter() {
            return this.videoparameter_;
        }

        @Override
        public String getVoiceMailId() {
            // The field holds either a String or the raw form it was read as. The raw form is
            // decoded on each call, and the decoded String is stored back only when Internal.a(bs)
            // returns true. Otherwise every later call decodes again.
            Object ref = this.voiceMailId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!Internal.isValidUtf8(bs)) {
                return s;
            }
            this.voiceMailId_ = s;
            return s;
        }

        /**
         * This runs the other way from the getter. A String is converted once and the result
         * stored in the field, so the size pass and later writes reuse it. The field can therefore
         * switch between its two forms from one call to the next.
         */
        private ByteString getVoiceMailIdBytes() {
            Object ref = this.voiceMailId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.voiceMailId_ = b;
            return b;
        }

        @Override
        public int getVoicecodetype() {
            return this.voicecodetype_;
        }

        @Override
        public long getSrvtime() {
            return this.srvtime_;
        }

        @Override
        public VideoCallParameter getTovideoparameter() {
            return this.tovideoparameter_;
        }

        @Override
        public List<IceServerPB> getToiceServerList() {
            return this.toiceServer_;
        }

        @Override
        public int getToiceServerCount() {
            return this.toiceServer_.size();
        }

        /**
         * The same index range applies, here against getToiceServerCount().
         */
        @Override
        public IceServerPB getToiceServer(int index) {
            return this.toiceServer_.get(index);
        }

        @Override
        public int getTovoicecodetype() {
            return this.tovoicecodetype_;
        }

        /**
         * The same decode-and-maybe-cache rule as getVoiceMailId applies to this field.
         */
        @Override
        public String getVideorelaysrv() {
            Object ref = this.videorelaysrv_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!Internal.isValidUtf8(bs)) {
                return s;
            }
            this.videorelaysrv_ = s;
            return s;
        }

        /**
         * The same convert-and-store rule as getVoiceMailIdBytes applies to this field.
         */
        private ByteString getVideorelaysrvBytes() {
            Object ref = this.videorelaysrv_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.videorelaysrv_ = b;
            return b;
        }

        @Override
        public WebRtcAudioParameter getAudioparameter() {
            return this.audioparameter_;
        }

        @Override
        public String getPartmachinemodel() {
            Object ref = this.partmachinemodel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!Internal.isValidUtf8(bs)) {
                return s;
            }
            this.partmachinemodel_ = s;
            return s;
        }

        @Override
        public IMChatRTCItemPB getReceiver() {
            return this.receiver_;
        }

        @Override
        public String getRtcanswer() {
            Object ref = this.rtcanswer_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!Internal.isValidUtf8(bs)) {
                return s;
            }
            this.rtcanswer_ = s;
            return s;
        }

        @Override
        public String getAudiorelaysrv() {
            Object ref = this.audiorelaysrv_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!Internal.isValidUtf8(bs)) {
                return s;
            }
            this.audiorelaysrv_ = s;
            return s;
        }

        private ByteString getAudiorelaysrvBytes() {
            Object ref = this.audiorelaysrv_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.audiorelaysrv_ = b;
            return b;
        }

        @Override
        public int getRelayservercandidateCount() {
            return this.relayservercandidate_.size();
        }

        /**
         * The index must be below getRelayservercandidateCount().
         */
        @Override
        public String getRelayservercandidate(int index) {
            return this.relayservercandidate_.get(index);
        }

        @Override
        public List<String> getRelayservercandidateList() {
            return this.relayservercandidate_;
        }

        /**
         * The same decode-and-maybe-cache rule as getVoiceMailId applies to the aeskey field.
         */
        @Override
        public String getAeskey() {
            Object ref = this.aeskey_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!Internal.isValidUtf8(bs)) {
                return s;
            }
            this.aeskey_ = s;
            return s;
        }

        private ByteString getAeskeyBytes() {
            Object ref = this.aeskey_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.aeskey_ = b;
            return b;
        }

        @Override
        public boolean hasTovideoparameter() {
            return (this.bitField0_ & 1024) == 1024;
        }

        @Override
        public String getToversion() {
            Object ref = this.toversion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!Internal.isValidUtf8(bs)) {
                return s;
            }
            this.toversion_ = s;
            return s;
        }

        private ByteString getToversionBytes() {
            Object ref = this.toversion_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.toversion_ = b;
            return b;
        }

        @Override
        public String getIcePwd() {
            Object ref = this.icePwd_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!Internal.isValidUtf8(bs)) {
                return s;
            }
            this.icePwd_ = s;
            return s;
        }

        private ByteString getIcePwdBytes() {
            Object ref = this.icePwd_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.icePwd_ = b;
            return b;
        }

        @Override
        public String getRtcoffer() {
            Object ref = this.rtcoffer_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!Internal.isValidUtf8(bs)) {
                return s;
            }
            this.rtcoffer_ = s;
            return s;
        }

        private ByteString getRtcofferBytes() {
            Object ref = this.rtcoffer_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.rtcoffer_ = b;
            return b;
        }

        private ByteString getRtcanswerBytes() {
            Object ref = this.rtcanswer_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.rtcanswer_ = b;
            return b;
        }

        @Override
        public IMChatRTCItemPBOrBuilder getReceiverOrBuilder() {
            return this.receiver_;
        }

        @Override
        public WebRtcAudioParameterOrBuilder getAudioparameterOrBuilder() {
            return this.audioparameter_;
        }

        @Override
        public String getIinline() {
            Object ref = this.iinline_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!Internal.isValidUtf8(bs)) {
                return s;
            }
            this.iinline_ = s;
            return s;
        }

        private ByteString getIinlineBytes() {
            Object ref = this.iinline_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.iinline_ = b;
            return b;
        }

        @Override
        public VideoCallParameterOrBuilder getVideoparameterOrBuilder() {
            return this.videoparameter_;
        }

        private ByteString getPartmachinemodelBytes() {
            Object ref = this.partmachinemodel_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.partmachinemodel_ = b;
            return b;
        }

        @Override
        public VideoCallParameterOrBuilder getTovideoparameterOrBuilder() {
            return this.tovideoparameter_;
        }

        @Override
        public List<? extends IceServerPBOrBuilder> getToiceServerOrBuilderList() {
            return this.toiceServer_;
        }

        @Override
        public IceServerPBOrBuilder getToiceServerOrBuilder(int index) {
            return this.toiceServer_.get(index);
        }

        /**
         * The index must lie in 0 to getIceServerCount() - 1, or List.get throws
         * IndexOutOfBoundsException.
         */
        @Override
        public IceServerPB getIceServer(int index) {
            return this.iceServer_.get(index);
        }

        /**
         * Returns the backing list itself, not a copy. With the initFields default it is
         * Collections.emptyList(), which rejects any change.
         */
        @Override
        public List<IceServerPB> getIceServerList() {
            return this.iceServer_;
        }

        @Override
        public IceServerPBOrBuilder getIceServerOrBuilder(int index) {
            return this.iceServer_.get(index);
        }

        @Override
        public List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList() {
            return this.iceServer_;
        }

        @Override
        public int getIceServerCount() {
            return this.iceServer_.size();
        }
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt32Size(1, ret_);
            }
            for (int i = 0; i < iceServer_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(2, iceServer_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeInt32Size(3, roomId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(4, getVoiceMailIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeInt64Size(5, created_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeBoolSize(6, caller_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                    .computeInt32Size(7, resolutiontype_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                    .computeBytesSize(8, getPartmachinemodelBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                    .computeMessageSize(9, videoparameter_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                    .computeInt32Size(10, voicecodetype_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                    .computeInt64Size(11, srvtime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                    .computeMessageSize(12, tovideoparameter_);
            }
            for (int i = 0; i < toiceServer_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(13, toiceServer_.get(i));
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                    .computeBytesSize(14, getToversionBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                    .computeInt32Size(15, tovoicecodetype_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < relayservercandidate_.size(); i++) {
                    dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(relayservercandidate_.getByteString(i));
                }
                size += dataSize;
                size += 2 * getRelayservercandidateList().size();
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                    .computeBytesSize(17, getAeskeyBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                    .computeInt64Size(18, relayrandkey_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                    .computeBoolSize(19, useoffer_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                    .computeBytesSize(20, getRtcofferBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                    .computeBytesSize(21, getRtcanswerBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream
                    .computeMessageSize(22, receiver_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += CodedOutputStream
                    .computeBoolSize(23, disablep2P_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream
                    .computeMessageSize(24, audioparameter_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += CodedOutputStream
                    .computeBytesSize(25, getIcePwdBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += CodedOutputStream
                    .computeBytesSize(26, getIinlineBytes());
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += CodedOutputStream
                    .computeBytesSize(27, getAudiorelaysrvBytes());
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += CodedOutputStream
                    .computeBytesSize(28, getVideorelaysrvBytes());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += CodedOutputStream
                    .computeBoolSize(29, enableFec_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload starts from a fresh builder and finishes with buildParsed.
         * Failures surface as InvalidProtocolBufferException or IOException, as each signature declares.
         */
        public static GetVoipChatRoomResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static GetVoipChatRoomResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static GetVoipChatRoomResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static GetVoipChatRoomResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static GetVoipChatRoomResponse parseFrom(InputStream input) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static GetVoipChatRoomResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static GetVoipChatRoomResponse parseFrom(CodedInputStream input) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static GetVoipChatRoomResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        /**
         * Returns the one shared instance; getDefaultInstanceForType returns the same object.
         */
        public static GetVoipChatRoomResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts from an empty builder and merges the prototype into it.
         */
        public static Builder newBuilder(GetVoipChatRoomResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public GetVoipChatRoomResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

    @Override
    public boolean hasUseoffer() {
      // Presence comes from bitField0_ only, not from the field's value. An explicitly set false
      // still counts as present.
      return (this.bitField0_ & 0x8000) == 32768;
    }

    @Override
    public boolean hasVideoparameter() {
      return (this.bitField0_ & 0x80) == 128;
    }

    @Override
    public boolean hasVideorelaysrv() {
      return (this.bitField0_ & 0x1000000) == 16777216;
    }

    @Override
    public boolean hasVoiceMailId() {
      return (this.bitField0_ & 0x4) == 4;
    }

    @Override
    public boolean hasVoicecodetype() {
      return (this.bitField0_ & 0x100) == 256;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_fieldAccessorTable;
    }
    @Override
    public final boolean isInitialized() {
      boolean bool = true;

      // Tri-state cache: -1 means not yet computed, 0 means invalid and 1 means valid. Once set,
      // later calls return the cached answer without checking again.
      byte b = this.memoizedIsInitialized;
      if (b != -1) {
        if (b != 1)
          bool = false;
      }
      else {
        // ret is the only field that must be present. A message without it is never initialized,
        // whatever the nested messages hold.
        if (!(hasRet())) {
          this.memoizedIsInitialized = 0;
          bool = false;
        }
        else {
          // Every element of a repeated message field must itself be initialized, but nested
          // singular messages are checked only when present. An empty list passes.
          for (int i = 0; i < getIceServerCount(); ++i) {
            if (!(getIceServer(i).isInitialized())) {
              this.memoizedIsInitialized = 0;
              return false;
            }
          }
          if ((hasVideoparameter()) && (!(getVideoparameter().isInitialized()))) {
            this.memoizedIsInitialized = 0;
            return false;
          }
          if ((hasTovideoparameter()) && (!(getTovideoparameter().isInitialized()))) {
            this.memoizedIsInitialized = 0;
            return false;
          }
          for (int j = 0; j < getToiceServerCount(); ++j) {
            if (!(getToiceServer(j).isInitialized())) {
              this.memoizedIsInitialized = 0;
              return false;
            }
          }
          if ((hasReceiver()) && (!(getReceiver().isInitialized()))) {
            this.memoizedIsInitialized = 0;
            return false;
          }

          this.memoizedIsInitialized = 1;
        }
      }
      return bool;
    }
    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    @Override
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new Builder(parent);
    }
    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }
    @Override
    protected Object writeReplace() throws ObjectStreamException
    {
      return super.writeReplace();
    }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, ret_);
            }
            for (int i = 0; i < iceServer_.size(); i++) {
                output.writeMessage(2, iceServer_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(3, roomId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getVoiceMailIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(5, created_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(6, caller_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(7, resolutiontype_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(8, getPartmachinemodelBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(9, videoparameter_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(10, voicecodetype_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt64(11, srvtime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeMessage(12, tovideoparameter_);
            }
            for (int i = 0; i < toiceServer_.size(); i++) {
                output.writeMessage(13, toiceServer_.get(i));
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(14, getToversionBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(15, tovoicecodetype_);
            }
            for (int i = 0; i < relayservercandidate_.size(); i++) {
                output.writeBytes(16, relayservercandidate_.getByteString(i));
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(17, getAeskeyBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeInt64(18, relayrandkey_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeBool(19, useoffer_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeBytes(20, getRtcofferBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeBytes(21, getRtcanswerBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeMessage(22, receiver_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeBool(23, disablep2P_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeMessage(24, audioparameter_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeBytes(25, getIcePwdBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeBytes(26, getIinlineBytes());
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeBytes(27, getAudiorelaysrvBytes());
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeBytes(28, getVideorelaysrvBytes());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeBool(29, enableFec_);
            }
            getUnknownFields().writeTo(output);
        }

    public static final class Builder extends GeneratedMessage.Builder<Builder>
            implements PRTCVoip.GetVoipChatRoomResponseOrBuilder
    {
      /**
       * Bits in the builder's bitField0_ do not mean the same as the message's bits of the same
       * value. Here 0x2, 0x1000 and 0x8000 record that iceServer_, toiceServer_ and
       * relayservercandidate_ are private mutable copies. In the message they are the presence
       * bits of roomId, tovoicecodetype and useoffer.
       */
      private int bitField0_;
      private int ret_;
      private List<PRTCVoip.IceServerPB> iceServer_ = Collections.emptyList();
      private RepeatedFieldBuilder<PRTCVoip.IceServerPB, PRTCVoip.IceServerPB.Builder, PRTCVoip.IceServerPBOrBuilder> iceServerBuilder_;
      private int roomId_;
      private Object voiceMailId_ = "";
      private long created_;
      private boolean caller_;
      private int resolutiontype_;
      private Object partmachinemodel_ = "";
      private PRTCVoip.VideoCallParameter videoparameter_ = PRTCVoip.VideoCallParameter.getDefaultInstance();
      private SingleFieldBuilder<PRTCVoip.VideoCallParameter, PRTCVoip.VideoCallParameter.Builder, PRTCVoip.VideoCallParameterOrBuilder> videoparameterBuilder_;
      private int voicecodetype_;
      private long srvtime_;
      private PRTCVoip.VideoCallParameter tovideoparameter_ = PRTCVoip.VideoCallParameter.getDefaultInstance();
      private List<PRTCVoip.IceServerPB> toiceServer_ = Collections.emptyList();
      private Object toversion_ = "";
      private int tovoicecodetype_;
      private LazyStringList relayservercandidate_ = LazyStringArrayList.EMPTY;
      private Object aeskey_ = "";
      private long relayrandkey_;
      private boolean useoffer_;
      private Object rtcoffer_ = "";
      private Object rtcanswer_ = "";
      private PRTCVoip.IMChatRTCItemPB receiver_ = PRTCVoip.IMChatRTCItemPB.getDefaultInstance();
      private SingleFieldBuilder<PRTCVoip.IMChatRTCItemPB, PRTCVoip.IMChatRTCItemPB.Builder, PRTCVoip.IMChatRTCItemPBOrBuilder> receiverBuilder_;
      private boolean disablep2P_;
      private PRTCVoip.WebRtcAudioParameter audioparameter_ = PRTCVoip.WebRtcAudioParameter.getDefaultInstance();
      private SingleFieldBuilder<PRTCVoip.WebRtcAudioParameter, PRTCVoip.WebRtcAudioParameter.Builder, PRTCVoip.WebRtcAudioParameterOrBuilder> audioparameterBuilder_;
      private Object icePwd_ = "";
      private Object iinline_ = "";
      private Object audiorelaysrv_ = "";
      private Object videorelaysrv_ = "";
      private boolean enableFec_;

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private GetVoipChatRoomResponse buildParsed()
              throws InvalidProtocolBufferException
      {
        PRTCVoip.GetVoipChatRoomResponse result = buildPartial();
        // Same check as build(), but the failure is turned through .a() into the declared checked
        // InvalidProtocolBufferException.
        if (!(result.isInitialized())) {
          throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        }
        return result;
      }
      private static Builder create() {
        return new Builder();
      }

      private void ensureIceServerIsMutable() {
        // Copy-on-write. The starting list is Collections.emptyList(), which is immutable and
        // throws on add, and it may also be shared. The first mutation copies it into an ArrayList
        // and sets bit 0x2, so later calls append without copying again.
        if ((this.bitField0_ & 0x2) != 2) {
          this.iceServer_ = new ArrayList<PRTCVoip.IceServerPB>(this.iceServer_);
          this.bitField0_ |= 2;
        }
      }

      private void ensureRelayservercandidateIsMutable() {
        // relayservercandidate_ starts as the shared LazyStringArrayList.EMPTY. It is wrapped in a new LazyStringArrayList before the
        // first change, so that shared default is never modified.
        if ((this.bitField0_ & 0x8000) != 32768) {
          this.relayservercandidate_ = new LazyStringArrayList(this.relayservercandidate_);
          this.bitField0_ |= 32768;
        }
      }

      private void ensureToiceServerIsMutable() {
        if ((this.bitField0_ & 0x1000) != 4096) {
          this.toiceServer_ = new ArrayList<PRTCVoip.IceServerPB>(this.toiceServer_);
          this.bitField0_ |= 4096;
        }
      }

      private SingleFieldBuilder<PRTCVoip.WebRtcAudioParameter, PRTCVoip.WebRtcAudioParameter.Builder, PRTCVoip.WebRtcAudioParameterOrBuilder> getAudioparameterFieldBuilder()
      {
        if (this.audioparameterBuilder_ == null) {
          // Same hand-over as the list case: the current value seeds the nested builder and
          // audioparameter_ is nulled, so the builder becomes the only holder of this field.
          this.audioparameterBuilder_ = new SingleFieldBuilder(this.audioparameter_, getParentForChildren(), isClean());

          this.audioparameter_ = null;
        }
        return this.audioparameterBuilder_;
      }

      public static final Descriptors.Descriptor getDescriptor()
      {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_descriptor;
      }

      private RepeatedFieldBuilder<PRTCVoip.IceServerPB, PRTCVoip.IceServerPB.Builder, PRTCVoip.IceServerPBOrBuilder> getIceServerFieldBuilder() {
        if (this.iceServerBuilder_ == null) {
          // Passes the list and its "already private" flag to the field builder, then nulls
          // iceServer_. From then on iceServerBuilder_ is non-null and every add method takes its
          // else branch. Nothing here resets it, so reading iceServer_ directly after this point
          // gives null.
          this.iceServerBuilder_ = new RepeatedFieldBuilder(this.iceServer_, (this.bitField0_ & 0x2) == 2, getParentForChildren(), isClean());

          this.iceServer_ = null;
        }
        return this.iceServerBuilder_;
      }

      private SingleFieldBuilder<PRTCVoip.IMChatRTCItemPB, PRTCVoip.IMChatRTCItemPB.Builder, PRTCVoip.IMChatRTCItemPBOrBuilder> getReceiverFieldBuilder()
      {
        if (this.receiverBuilder_ == null) {
          this.receiverBuilder_ = new SingleFieldBuilder(this.receiver_, getParentForChildren(), isClean());

          this.receiver_ = null;
        }
        return this.receiverBuilder_;
      }

      private RepeatedFieldBuilder<PRTCVoip.IceServerPB, PRTCVoip.IceServerPB.Builder, PRTCVoip.IceServerPBOrBuilder> getToiceServerFieldBuilder()
      {
        if (this.toiceServerBuilder_ == null) {
          this.toiceServerBuilder_ = new RepeatedFieldBuilder(this.toiceServer_, (this.bitField0_ & 0x1000) == 4096, getParentForChildren(), isClean());

          this.toiceServer_ = null;
        }
        return this.toiceServerBuilder_;
      }

      private SingleFieldBuilder<PRTCVoip.VideoCallParameter, PRTCVoip.VideoCallParameter.Builder, PRTCVoip.VideoCallParameterOrBuilder> getTovideoparameterFieldBuilder()
      {
        if (this.tovideoparameterBuilder_ == null) {
          this.tovideoparameterBuilder_ = new SingleFieldBuilder(this.tovideoparameter_, getParentForChildren(), isClean());

          this.tovideoparameter_ = null;
        }
        return this.tovideoparameterBuilder_;
      }

      private SingleFieldBuilder<PRTCVoip.VideoCallParameter, PRTCVoip.VideoCallParameter.Builder, PRTCVoip.VideoCallParameterOrBuilder> getVideoparameterFieldBuilder()
      {
        if (this.videoparameterBuilder_ == null) {
          this.videoparameterBuilder_ = new SingleFieldBuilder(this.videoparameter_, getParentForChildren(), isClean());

          this.videoparameter_ = null;
        }
        return this.videoparameterBuilder_;
      }

      private void maybeForceBuilderInitialization() {
        // When this flag is set, all six nested builders are created up front. The direct fields
        // then start out null, and only the builder paths in the add methods are used.
        if (PRTCVoip.GetVoipChatRoomResponse.alwaysUseFieldBuilders) {
          getIceServerFieldBuilder();
          getVideoparameterFieldBuilder();
          getTovideoparameterFieldBuilder();
          getToiceServerFieldBuilder();
          getReceiverFieldBuilder();
          getAudioparameterFieldBuilder();
        }
      }

      public Builder addAllIceServer(Iterable<? extends PRTCVoip.IceServerPB> values)
      {
        if (this.iceServerBuilder_ == null) {
          ensureIceServerIsMutable();
          // Values are appended to the private copy made just above, never to the shared empty
          // list.
          GeneratedMessage.Builder.addAll(values, this.iceServer_);
          onChanged();
        } else {
          // Once a field builder exists, changes go only through it. Touching iceServer_ here
          // would reach the nulled field.
          this.iceServerBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder addAllRelayservercandidate(Iterable<String> values)
      {
        ensureRelayservercandidateIsMutable();
        GeneratedMessage.Builder.addAll(values, this.relayservercandidate_);
        onChanged();
        return this;
      }

      public Builder addAllToiceServer(Iterable<? extends PRTCVoip.IceServerPB> values)
      {
        if (this.toiceServerBuilder_ == null) {
          ensureToiceServerIsMutable();
          GeneratedMessage.Builder.addAll(values, this.toiceServer_);
          onChanged();
        } else {
          this.toiceServerBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder addIceServer(int index, PRTCVoip.IceServerPB.Builder builderForValue)
      {
        if (this.iceServerBuilder_ == null) {
          ensureIceServerIsMutable();
          // The element is built at the time of this call. An index outside 0..size throws from
          // List.add.
          this.iceServer_.add(index, builderForValue.build());
          onChanged();
        } else {
          this.iceServerBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addIceServer(int index, PRTCVoip.IceServerPB value)
      {
        if (this.iceServerBuilder_ == null) {
          // Null is rejected only on the direct-list path. When the field builder exists, the
          // value is handed on unchecked here.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIceServerIsMutable();
          this.iceServer_.add(index, value);
          onChanged();
        } else {
          this.iceServerBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addIceServer(PRTCVoip.IceServerPB.Builder builderForValue)
      {
        if (this.iceServerBuilder_ == null) {
          ensureIceServerIsMutable();
          this.iceServer_.add(builderForValue.build());
          onChanged();
        } else {
          this.iceServerBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addIceServer(PRTCVoip.IceServerPB value)
      {
        if (this.iceServerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIceServerIsMutable();
          this.iceServer_.add(value);
          onChanged();
        } else {
          this.iceServerBuilder_.addMessage(value);
        }
        return this;
      }

      public PRTCVoip.IceServerPB.Builder addIceServerBuilder()
      {
        // Appends a default element and returns its builder. This always creates the field
        // builder, switching the field to the builder path for good.
        return ((PRTCVoip.IceServerPB.Builder)getIceServerFieldBuilder().addBuilder(PRTCVoip.IceServerPB.getDefaultInstance()));
      }

      public PRTCVoip.IceServerPB.Builder addIceServerBuilder(int index) {
        // Inserts a default element at index, shifting later elements up.
        return ((PRTCVoip.IceServerPB.Builder)getIceServerFieldBuilder().addBuilder(index, PRTCVoip.IceServerPB.getDefaultInstance()));
      }

      public Builder addRelayservercandidate(String value)
      {
        // A null element is rejected before the list is copied or changed, so the builder stays
        // unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRelayservercandidateIsMutable();
        this.relayservercandidate_.add(value);
        onChanged();
        return this;
      }
      void addRelayservercandidate(ByteString value) {
        ensureRelayservercandidateIsMutable();
        this.relayservercandidate_.add(value);
        onChanged();
      }

      public Builder addToiceServer(int index, PRTCVoip.IceServerPB.Builder builderForValue)
      {
        if (this.toiceServerBuilder_ == null) {
          ensureToiceServerIsMutable();
          this.toiceServer_.add(index, builderForValue.build());
          onChanged();
        } else {
          this.toiceServerBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addToiceServer(int index, PRTCVoip.IceServerPB value)
      {
        if (this.toiceServerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureToiceServerIsMutable();
          this.toiceServer_.add(index, value);
          onChanged();
        } else {
          this.toiceServerBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addToiceServer(PRTCVoip.IceServerPB.Builder builderForValue)
      {
        if (this.toiceServerBuilder_ == null) {
          ensureToiceServerIsMutable();
          this.toiceServer_.add(builderForValue.build());
          onChanged();
        } else {
          this.toiceServerBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addToiceServer(PRTCVoip.IceServerPB value)
      {
        if (this.toiceServerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureToiceServerIsMutable();
          this.toiceServer_.add(value);
          onChanged();
        } else {
          this.toiceServerBuilder_.addMessage(value);
        }
        return this;
      }

      public PRTCVoip.IceServerPB.Builder addToiceServerBuilder()
      {
        return ((PRTCVoip.IceServerPB.Builder)getToiceServerFieldBuilder().addBuilder(PRTCVoip.IceServerPB.getDefaultInstance()));
      }

      public PRTCVoip.IceServerPB.Builder addToiceServerBuilder(int index) {
        return ((PRTCVoip.IceServerPB.Builder)getToiceServerFieldBuilder().addBuilder(index, PRTCVoip.IceServerPB.getDefaultInstance()));
      }

      @Override
      public PRTCVoip.GetVoipChatRoomResponse build()
      {
        PRTCVoip.GetVoipChatRoomResponse result = buildPartial();
        if (!(result.isInitialized())) {
          // Thrown without a throws clause, so this exception is unchecked. buildParsed() reports
          // the same condition as InvalidProtocolBufferException instead.
          throw newUninitializedMessageException(result);
        }
        return result;
      }

            /**
             * The field holds either a String or a ByteString. The first read converts the ByteString with c() and
             * stores the String back, so later reads return it directly.
             */
            public String getPartmachinemodel() {
                Object ref = this.partmachinemodel_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String string = ((ByteString) ref).toStringUtf8();
                this.partmachinemodel_ = string;
                return string;
            }

            public IMChatRTCItemPB getReceiver() {
                if (this.receiverBuilder_ == null) {
                    return this.receiver_;
                }
                return this.receiverBuilder_.getMessage();
            }

            /**
             * Sets the receiver bit before handing out the nested builder, so hasReceiver()
             * becomes true even if the caller never edits it.
             */
            public IMChatRTCItemPB.Builder getReceiverBuilder() {
                this.bitField0_ |= 2097152;
                onChanged();
                return (IMChatRTCItemPB.Builder) getReceiverFieldBuilder().getBuilder();
            }

            public IMChatRTCItemPBOrBuilder getReceiverOrBuilder() {
                if (this.receiverBuilder_ != null) {
                    return this.receiverBuilder_.getMessageOrBuilder();
                }
                return this.receiver_;
            }

            public long getRelayrandkey() {
                return this.relayrandkey_;
            }

            public String getRelayservercandidate(int index) {
                return this.relayservercandidate_.get(index);
            }

            public int getRelayservercandidateCount() {
                return this.relayservercandidate_.size();
            }

            /**
             * Read-only view over the current list; writes must go through the builder's own
             * methods.
             */
            public List<String> getRelayservercandidateList() {
                return Collections.unmodifiableList(this.relayservercandidate_);
            }

            public int getResolutiontype() {
                return this.resolutiontype_;
            }

            public int getRet() {
                return this.ret_;
            }

            public int getRoomId() {
                return this.roomId_;
            }

            public String getRtcanswer() {
                Object ref = this.rtcanswer_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String string = ((ByteString) ref).toStringUtf8();
                this.rtcanswer_ = string;
                return string;
            }

            public String getRtcoffer() {
                Object ref = this.rtcoffer_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String string = ((ByteString) ref).toStringUtf8();
                this.rtcoffer_ = string;
                return string;
            }

            public long getSrvtime() {
                return this.srvtime_;
            }

            /**
             * Repeated message fields live in one of two places. Once toiceServerBuilder_ exists
             * it is the only source and toiceServer_ is not read; every accessor below makes the
             * same choice.
             */
            public IceServerPB getToiceServer(int index) {
                return this.toiceServerBuilder_ == null ? this.toiceServer_.get(index) : this.toiceServerBuilder_.getMessage(index);
            }

            public IceServerPB.Builder getToiceServerBuilder(int index) {
                return (IceServerPB.Builder) getToiceServerFieldBuilder().getBuilder(index);
            }

            public List<IceServerPB.Builder> getToiceServerBuilderList() {
                return getToiceServerFieldBuilder().getBuilderList();
            }

            public int getToiceServerCount() {
                return this.toiceServerBuilder_ == null ? this.toiceServer_.size() : this.toiceServerBuilder_.getCount();
            }

            public List<IceServerPB> getToiceServerList() {
                return this.toiceServerBuilder_ == null ? Collections.unmodifiableList(this.toiceServer_) : this.toiceServerBuilder_.getMessageList();
            }

            public IceServerPBOrBuilder getToiceServerOrBuilder(int index) {
                return this.toiceServerBuilder_ == null ? this.toiceServer_.get(index) : this.toiceServerBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends IceServerPBOrBuilder> getToiceServerOrBuilderList() {
                return this.toiceServerBuilder_ != null ? this.toiceServerBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.toiceServer_);
            }

            public String getToversion() {
                Object ref = this.toversion_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String string = ((ByteString) ref).toStringUtf8();
                this.toversion_ = string;
                return string;
            }

            public VideoCallParameter getTovideoparameter() {
                if (this.tovideoparameterBuilder_ == null) {
                    return this.tovideoparameter_;
                }
                return this.tovideoparameterBuilder_.getMessage();
            }

            /**
             * As with the receiver, asking for the nested builder marks tovideoparameter present
             * (bit 2048).
             */
            public VideoCallParameter.Builder getTovideoparameterBuilder() {
                this.bitField0_ |= 2048;
                onChanged();
                return (VideoCallParameter.Builder) getTovideoparameterFieldBuilder().getBuilder();
            }

            public VideoCallParameterOrBuilder getTovideoparameterOrBuilder() {
                if (this.tovideoparameterBuilder_ != null) {
                    return this.tovideoparameterBuilder_.getMessageOrBuilder();
                }
                return this.tovideoparameter_;
            }

            public int getTovoicecodetype() {
                return this.tovoicecodetype_;
            }

            public boolean getUseoffer() {
                return this.useoffer_;
            }

            public VideoCallParameter getVideoparameter() {
                if (this.videoparameterBuilder_ == null) {
                    return this.videoparameter_;
                }
                return this.videoparameterBuilder_.getMessage();
            }

            /**
             * Marks videoparameter present (bit 256) even if the returned builder is left
             * untouched.
             */
            public VideoCallParameter.Builder getVideoparameterBuilder() {
                this.bitField0_ |= 256;
                onChanged();
                return (VideoCallParameter.Builder) getVideoparameterFieldBuilder().getBuilder();
            }

            public VideoCallParameterOrBuilder getVideoparameterOrBuilder() {
                if (this.videoparameterBuilder_ != null) {
                    return this.videoparameterBuilder_.getMessageOrBuilder();
                }
                return this.videoparameter_;
            }

            public String getVideorelaysrv() {
                Object ref = this.videorelaysrv_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String string = ((ByteString) ref).toStringUtf8();
                this.videorelaysrv_ = string;
                return string;
            }

            public String getVoiceMailId() {
                Object ref = this.voiceMailId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String string = ((ByteString) ref).toStringUtf8();
                this.voiceMailId_ = string;
                return string;
            }

            public int getVoicecodetype() {
                return this.voicecodetype_;
            }

            public boolean hasAeskey() {
                return (this.bitField0_ & 65536) == 65536;
            }

            public boolean hasAudioparameter() {
                return (this.bitField0_ & 8388608) == 8388608;
            }

            public boolean hasAudiorelaysrv() {
                return (this.bitField0_ & 67108864) == 67108864;
            }

            public boolean hasCaller() {
                return (this.bitField0_ & 32) == 32;
            }

            public boolean hasCreated() {
                return (this.bitField0_ & 16) == 16;
            }

            public boolean hasDisablep2P() {
                return (this.bitField0_ & 4194304) == 4194304;
            }

            public boolean hasEnableFec() {
                return (this.bitField0_ & 268435456) == 268435456;
            }

            public boolean hasIcePwd() {
                return (this.bitField0_ & 16777216) == 16777216;
            }

            public boolean hasIinline() {
                return (this.bitField0_ & 33554432) == 33554432;
            }

            public boolean hasPartmachinemodel() {
                return (this.bitField0_ & 128) == 128;
            }

            public boolean hasReceiver() {
                return (this.bitField0_ & 2097152) == 2097152;
            }

            public boolean hasRelayrandkey() {
                return (this.bitField0_ & 131072) == 131072;
            }

            public boolean hasResolutiontype() {
                return (this.bitField0_ & 64) == 64;
            }

            public boolean hasRet() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasRoomId() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasRtcanswer() {
                return (this.bitField0_ & 1048576) == 1048576;
            }

            public boolean hasRtcoffer() {
                return (this.bitField0_ & 524288) == 524288;
            }

            public boolean hasSrvtime() {
                return (this.bitField0_ & 1024) == 1024;
            }

            public boolean hasToversion() {
                return (this.bitField0_ & 8192) == 8192;
            }

            public boolean hasTovideoparameter() {
                return (this.bitField0_ & 2048) == 2048;
            }

            public boolean hasTovoicecodetype() {
                return (this.bitField0_ & 16384) == 16384;
            }

            public boolean hasUseoffer() {
                return (this.bitField0_ & 262144) == 262144;
            }

            public boolean hasVideoparameter() {
                return (this.bitField0_ & 256) == 256;
            }

            public boolean hasVideorelaysrv() {
                return (this.bitField0_ & 134217728) == 134217728;
            }

            public boolean hasVoiceMailId() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean hasVoicecodetype() {
                return (this.bitField0_ & 512) == 512;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_fieldAccessorTable;
            }

            /**
             * Only ret is checked directly, so it is the one field that must be set. Every entry
             * of both ICE server lists must pass its own check. The video parameters and the
             * receiver are checked only when present, so an absent one never fails the test. The
             * first failure returns false.
             */
            public final boolean isInitialized() {
                if (!hasRet()) {
                    return false;
                }
                for (int i = 0; i < getIceServerCount(); i++) {
                    if (!getIceServer(i).isInitialized()) {
                        return false;
                    }
                }
                if (hasVideoparameter() && !getVideoparameter().isInitialized()) {
                    return false;
                }
                if (hasTovideoparameter() && !getTovideoparameter().isInitialized()) {
                    return false;
                }
                for (int i2 = 0; i2 < getToiceServerCount(); i2++) {
                    if (!getToiceServer(i2).isInitialized()) {
                        return false;
                    }
                }
                if (!hasReceiver() || getReceiver().isInitialized()) {
                    return true;
                }
                return false;
            }

            /**
             * Merges into the current value rather than replacing it. If nothing is set yet, or
             * only the default instance is held, value is stored as given. Otherwise the two are
             * merged field by field into a new partial build. Either way the presence bit is set
             * at the end, so a merged empty message still counts as present.
             */
            public Builder mergeAudioparameter(WebRtcAudioParameter value) {
                if (this.audioparameterBuilder_ == null) {
                    if ((this.bitField0_ & 8388608) != 8388608 || this.audioparameter_ == WebRtcAudioParameter.getDefaultInstance()) {
                        this.audioparameter_ = value;
                    } else {
                        this.audioparameter_ = WebRtcAudioParameter.newBuilder(this.audioparameter_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.audioparameterBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 8388608;
                return this;
            }

            public Builder mergeFrom(GetVoipChatRoomResponse other) {
                if (other == GetVoipChatRoomResponse.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (iceServerBuilder_ == null) {
                    if (!other.iceServer_.isEmpty()) {
                        if (iceServer_.isEmpty()) {
                            iceServer_ = other.iceServer_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureIceServerIsMutable();
                            iceServer_.addAll(other.iceServer_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.iceServer_.isEmpty()) {
                        if (iceServerBuilder_.isEmpty()) {
                            iceServerBuilder_.dispose();
                            iceServerBuilder_ = null;
                            iceServer_ = other.iceServer_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            iceServerBuilder_ = 
                                GeneratedMessage.alwaysUseFieldBuilders ?
                                    getIceServerFieldBuilder() : null;
                        } else {
                            iceServerBuilder_.addAllMessages(other.iceServer_);
                        }
                    }
                }
                if (other.hasRoomId()) {
                    setRoomId(other.getRoomId());
                }
                if (other.hasVoiceMailId()) {
                    setVoiceMailId(other.getVoiceMailId());
                }
                if (other.hasCreated()) {
                    setCreated(other.getCreated());
                }
                if (other.hasCaller()) {
                    setCaller(other.getCaller());
                }
                if (other.hasResolutiontype()) {
                    setResolutiontype(other.getResolutiontype());
                }
                if (other.hasPartmachinemodel()) {
                    setPartmachinemodel(other.getPartmachinemodel());
                }
                if (other.hasVideoparameter()) {
                    mergeVideoparameter(other.getVideoparameter());
                }
                if (other.hasVoicecodetype()) {
                    setVoicecodetype(other.getVoicecodetype());
                }
                if (other.hasSrvtime()) {
                    setSrvtime(other.getSrvtime());
                }
                if (other.hasTovideoparameter()) {
                    mergeTovideoparameter(other.getTovideoparameter());
                }
                if (toiceServerBuilder_ == null) {
                    if (!other.toiceServer_.isEmpty()) {
                        if (toiceServer_.isEmpty()) {
                            toiceServer_ = other.toiceServer_;
                            bitField0_ = (bitField0_ & ~0x00001000);
                        } else {
                            ensureToiceServerIsMutable();
                            toiceServer_.addAll(other.toiceServer_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.toiceServer_.isEmpty()) {
                        if (toiceServerBuilder_.isEmpty()) {
                            toiceServerBuilder_.dispose();
                            toiceServerBuilder_ = null;
                            toiceServer_ = other.toiceServer_;
                            bitField0_ = (bitField0_ & ~0x00001000);
                            toiceServerBuilder_ = 
                                GeneratedMessage.alwaysUseFieldBuilders ?
                                    getToiceServerFieldBuilder() : null;
                        } else {
                            toiceServerBuilder_.addAllMessages(other.toiceServer_);
                        }
                    }
                }
                if (other.hasToversion()) {
                    setToversion(other.getToversion());
                }
                if (other.hasTovoicecodetype()) {
                    setTovoicecodetype(other.getTovoicecodetype());
                }
                if (!other.relayservercandidate_.isEmpty()) {
                    if (relayservercandidate_.isEmpty()) {
                        relayservercandidate_ = other.relayservercandidate_;
                        bitField0_ = (bitField0_ & ~0x00008000);
                    } else {
                        ensureRelayservercandidateIsMutable();
                        relayservercandidate_.addAll(other.relayservercandidate_);
                    }
                    onChanged();
                }
                if (other.hasAeskey()) {
                    setAeskey(other.getAeskey());
                }
                if (other.hasRelayrandkey()) {
                    setRelayrandkey(other.getRelayrandkey());
                }
                if (other.hasUseoffer()) {
                    setUseoffer(other.getUseoffer());
                }
                if (other.hasRtcoffer()) {
                    setRtcoffer(other.getRtcoffer());
                }
                if (other.hasRtcanswer()) {
                    setRtcanswer(other.getRtcanswer());
                }
                if (other.hasReceiver()) {
                    mergeReceiver(other.getReceiver());
                }
                if (other.hasDisablep2P()) {
                    setDisablep2P(other.getDisablep2P());
                }
                if (other.hasAudioparameter()) {
                    mergeAudioparameter(other.getAudioparameter());
                }
                if (other.hasIcePwd()) {
                    setIcePwd(other.getIcePwd());
                }
                if (other.hasIinline()) {
                    setIinline(other.getIinline());
                }
                if (other.hasAudiorelaysrv()) {
                    setAudiorelaysrv(other.getAudiorelaysrv());
                }
                if (other.hasVideorelaysrv()) {
                    setVideorelaysrv(other.getVideorelaysrv());
                }
                if (other.hasEnableFec()) {
                    setEnableFec(other.getEnableFec());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (iceServerBuilder_ == null) {
                    iceServer_ = java.util.Collections.emptyList();
                } else {
                    iceServerBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                roomId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                voiceMailId_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                created_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                caller_ = false;
                bitField0_ = (bitField0_ & ~0x00000020);
                resolutiontype_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                partmachinemodel_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                if (videoparameterBuilder_ == null) {
                    videoparameter_ = VideoCallParameter.getDefaultInstance();
                } else {
                    videoparameterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                voicecodetype_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                srvtime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000400);
                if (tovideoparameterBuilder_ == null) {
                    tovideoparameter_ = VideoCallParameter.getDefaultInstance();
                } else {
                    tovideoparameterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000800);
                if (toiceServerBuilder_ == null) {
                    toiceServer_ = java.util.Collections.emptyList();
                } else {
                    toiceServerBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00001000);
                toversion_ = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                tovoicecodetype_ = 0;
                bitField0_ = (bitField0_ & ~0x00004000);
                relayservercandidate_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00008000);
                aeskey_ = "";
                bitField0_ = (bitField0_ & ~0x00010000);
                relayrandkey_ = 0L;
                bitField0_ = (bitField0_ & ~0x00020000);
                useoffer_ = false;
                bitField0_ = (bitField0_ & ~0x00040000);
                rtcoffer_ = "";
                bitField0_ = (bitField0_ & ~0x00080000);
                rtcanswer_ = "";
                bitField0_ = (bitField0_ & ~0x00100000);
                if (receiverBuilder_ == null) {
                    receiver_ = IMChatRTCItemPB.getDefaultInstance();
                } else {
                    receiverBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00200000);
                disablep2P_ = false;
                bitField0_ = (bitField0_ & ~0x00400000);
                if (audioparameterBuilder_ == null) {
                    audioparameter_ = WebRtcAudioParameter.getDefaultInstance();
                } else {
                    audioparameterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00800000);
                icePwd_ = "";
                bitField0_ = (bitField0_ & ~0x01000000);
                iinline_ = "";
                bitField0_ = (bitField0_ & ~0x02000000);
                audiorelaysrv_ = "";
                bitField0_ = (bitField0_ & ~0x04000000);
                videorelaysrv_ = "";
                bitField0_ = (bitField0_ & ~0x08000000);
                enableFec_ = false;
                bitField0_ = (bitField0_ & ~0x10000000);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return GetVoipChatRoomResponse.getDescriptor();
            }

            public GetVoipChatRoomResponse getDefaultInstanceForType() {
                return GetVoipChatRoomResponse.getDefaultInstance();
            }

            public GetVoipChatRoomResponse buildPartial() {
                GetVoipChatRoomResponse result = new GetVoipChatRoomResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (iceServerBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        iceServer_ = java.util.Collections.unmodifiableList(iceServer_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.iceServer_ = iceServer_;
                } else {
                    result.iceServer_ = iceServerBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.roomId_ = roomId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.voiceMailId_ = voiceMailId_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.created_ = created_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.caller_ = caller_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.resolutiontype_ = resolutiontype_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.partmachinemodel_ = partmachinemodel_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000080;
                }
                if (videoparameterBuilder_ == null) {
                    result.videoparameter_ = videoparameter_;
                } else {
                    result.videoparameter_ = videoparameterBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.voicecodetype_ = voicecodetype_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.srvtime_ = srvtime_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000400;
                }
                if (tovideoparameterBuilder_ == null) {
                    result.tovideoparameter_ = tovideoparameter_;
                } else {
                    result.tovideoparameter_ = tovideoparameterBuilder_.build();
                }
                if (toiceServerBuilder_ == null) {
                    if (((bitField0_ & 0x00001000) == 0x00001000)) {
                        toiceServer_ = java.util.Collections.unmodifiableList(toiceServer_);
                        bitField0_ = (bitField0_ & ~0x00001000);
                    }
                    result.toiceServer_ = toiceServer_;
                } else {
                    result.toiceServer_ = toiceServerBuilder_.build();
                }
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.toversion_ = toversion_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.tovoicecodetype_ = tovoicecodetype_;
                if (((bitField0_ & 0x00008000) == 0x00008000)) {
                    relayservercandidate_ = new UnmodifiableLazyStringList(
                            relayservercandidate_);
                    bitField0_ = (bitField0_ & ~0x00008000);
                }
                result.relayservercandidate_ = relayservercandidate_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.aeskey_ = aeskey_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.relayrandkey_ = relayrandkey_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.useoffer_ = useoffer_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.rtcoffer_ = rtcoffer_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.rtcanswer_ = rtcanswer_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00040000;
                }
                if (receiverBuilder_ == null) {
                    result.receiver_ = receiver_;
                } else {
                    result.receiver_ = receiverBuilder_.build();
                }
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.disablep2P_ = disablep2P_;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00100000;
                }
                if (audioparameterBuilder_ == null) {
                    result.audioparameter_ = audioparameter_;
                } else {
                    result.audioparameter_ = audioparameterBuilder_.build();
                }
                if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.icePwd_ = icePwd_;
                if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.iinline_ = iinline_;
                if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.audiorelaysrv_ = audiorelaysrv_;
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.videorelaysrv_ = videorelaysrv_;
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.enableFec_ = enableFec_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GetVoipChatRoomResponse) {
                    return mergeFrom((GetVoipChatRoomResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder(
                        this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            ret_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            IceServerPB.Builder subBuilder = IceServerPB.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addIceServer(subBuilder.buildPartial());
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            roomId_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            voiceMailId_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            created_ = input.readInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            caller_ = input.readBool();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            resolutiontype_ = input.readInt32();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            partmachinemodel_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            VideoCallParameter.Builder subBuilder = VideoCallParameter.newBuilder();
                            if (hasVideoparameter()) {
                                subBuilder.mergeFrom(getVideoparameter());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setVideoparameter(subBuilder.buildPartial());
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            voicecodetype_ = input.readInt32();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000400;
                            srvtime_ = input.readInt64();
                            break;
                        }
                        case 98: {
                            VideoCallParameter.Builder subBuilder = VideoCallParameter.newBuilder();
                            if (hasTovideoparameter()) {
                                subBuilder.mergeFrom(getTovideoparameter());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setTovideoparameter(subBuilder.buildPartial());
                            break;
                        }
                        case 106: {
                            IceServerPB.Builder subBuilder = IceServerPB.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addToiceServer(subBuilder.buildPartial());
                            break;
                        }
                        case 114: {
                            bitField0_ |= 0x00002000;
                            toversion_ = input.readBytes();
                            break;
                        }
                        case 120: {
                            bitField0_ |= 0x00004000;
                            tovoicecodetype_ = input.readInt32();
                            break;
                        }
                        case 130: {
                            ensureRelayservercandidateIsMutable();
                            relayservercandidate_.add(input.readBytes());
                            break;
                        }
                        case 138: {
                            bitField0_ |= 0x00010000;
                            aeskey_ = input.readBytes();
                            break;
                        }
                        case 144: {
                            bitField0_ |= 0x00020000;
                            relayrandkey_ = input.readInt64();
                            break;
                        }
                        case 152: {
                            bitField0_ |= 0x00040000;
                            useoffer_ = input.readBool();
                            break;
                        }
                        case 162: {
                            bitField0_ |= 0x00080000;
                            rtcoffer_ = input.readBytes();
                            break;
                        }
                        case 170: {
                            bitField0_ |= 0x00100000;
                            rtcanswer_ = input.readBytes();
                            break;
                        }
                        case 178: {
                            IMChatRTCItemPB.Builder subBuilder = IMChatRTCItemPB.newBuilder();
                            if (hasReceiver()) {
                                subBuilder.mergeFrom(getReceiver());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setReceiver(subBuilder.buildPartial());
                            break;
                        }
                        case 184: {
                            bitField0_ |= 0x00400000;
                            disablep2P_ = input.readBool();
                            break;
                        }
                        case 194: {
                            WebRtcAudioParameter.Builder subBuilder = WebRtcAudioParameter.newBuilder();
                            if (hasAudioparameter()) {
                                subBuilder.mergeFrom(getAudioparameter());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setAudioparameter(subBuilder.buildPartial());
                            break;
                        }
                        case 202: {
                            bitField0_ |= 0x01000000;
                            icePwd_ = input.readBytes();
                            break;
                        }
                        case 210: {
                            bitField0_ |= 0x02000000;
                            iinline_ = input.readBytes();
                            break;
                        }
                        case 218: {
                            bitField0_ |= 0x04000000;
                            audiorelaysrv_ = input.readBytes();
                            break;
                        }
                        case 226: {
                            bitField0_ |= 0x08000000;
                            videorelaysrv_ = input.readBytes();
                            break;
                        }
                        case 232: {
                            bitField0_ |= 0x10000000;
                            enableFec_ = input.readBool();
                            break;
                        }
                    }
                }
            }
            public Builder setRet(int value) {
            bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }
            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }
            public Builder setVoiceMailId(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
                voiceMailId_ = value;
                onChanged();
                return this;
            }
            public Builder clearVoiceMailId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                voiceMailId_ = getDefaultInstance().getVoiceMailId();
                onChanged();
                return this;
            }
            void setVoiceMailId(ByteString value) {
                bitField0_ |= 0x00000008;
                voiceMailId_ = value;
                onChanged();
            }
            public long getCreated() {
                return created_;
            }
            public Builder setCreated(long value) {
            bitField0_ |= 0x00000010;
                created_ = value;
                onChanged();
                return this;
            }
            public Builder clearCreated() {
                bitField0_ = (bitField0_ & ~0x00000010);
                created_ = 0L;
                onChanged();
                return this;
            }
            public boolean getCaller() {
                return caller_;
            }
            public Builder setCaller(boolean value) {
            bitField0_ |= 0x00000020;
                caller_ = value;
                onChanged();
                return this;
            }
            public Builder clearCaller() {
                bitField0_ = (bitField0_ & ~0x00000020);
                caller_ = false;
                onChanged();
                return this;
            }
            public Builder setResolutiontype(int value) {
            bitField0_ |= 0x00000040;
                resolutiontype_ = value;
                onChanged();
                return this;
            }
            public Builder clearResolutiontype() {
                bitField0_ = (bitField0_ & ~0x00000040);
                resolutiontype_ = 0;
                onChanged();
                return this;
            }
            public Builder setPartmachinemodel(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
                partmachinemodel_ = value;
                onChanged();
                return this;
            }
            public Builder clearPartmachinemodel() {
                bitField0_ = (bitField0_ & ~0x00000080);
                partmachinemodel_ = getDefaultInstance().getPartmachinemodel();
                onChanged();
                return this;
            }
            void setPartmachinemodel(ByteString value) {
                bitField0_ |= 0x00000080;
                partmachinemodel_ = value;
                onChanged();
            }
            public Builder setVideoparameter(VideoCallParameter value) {
                if (videoparameterBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    videoparameter_ = value;
                    onChanged();
                } else {
                    videoparameterBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder setVideoparameter(
                    VideoCallParameter.Builder builderForValue) {
                if (videoparameterBuilder_ == null) {
                    videoparameter_ = builderForValue.build();
                    onChanged();
                } else {
                    videoparameterBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder mergeVideoparameter(VideoCallParameter value) {
                if (videoparameterBuilder_ == null) {
                    if (((bitField0_ & 0x00000100) == 0x00000100) &&
                            videoparameter_ != VideoCallParameter.getDefaultInstance()) {
                        videoparameter_ =
                            VideoCallParameter.newBuilder(videoparameter_).mergeFrom(value).buildPartial();
                    } else {
                        videoparameter_ = value;
                    }
                    onChanged();
                } else {
                    videoparameterBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder clearVideoparameter() {
                if (videoparameterBuilder_ == null) {
                    videoparameter_ = VideoCallParameter.getDefaultInstance();
                    onChanged();
                } else {
                    videoparameterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }
            public Builder setVoicecodetype(int value) {
            bitField0_ |= 0x00000200;
                voicecodetype_ = value;
                onChanged();
                return this;
            }
            public Builder clearVoicecodetype() {
                bitField0_ = (bitField0_ & ~0x00000200);
                voicecodetype_ = 0;
                onChanged();
                return this;
            }
            public Builder setSrvtime(long value) {
            bitField0_ |= 0x00000400;
                srvtime_ = value;
                onChanged();
                return this;
            }
            public Builder clearSrvtime() {
                bitField0_ = (bitField0_ & ~0x00000400);
                srvtime_ = 0L;
                onChanged();
                return this;
            }
            public Builder setTovideoparameter(VideoCallParameter value) {
                if (tovideoparameterBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    tovideoparameter_ = value;
                    onChanged();
                } else {
                    tovideoparameterBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000800;
                return this;
            }
            public Builder setTovideoparameter(
                    VideoCallParameter.Builder builderForValue) {
                if (tovideoparameterBuilder_ == null) {
                    tovideoparameter_ = builderForValue.build();
                    onChanged();
                } else {
                    tovideoparameterBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000800;
                return this;
            }
            public Builder mergeTovideoparameter(VideoCallParameter value) {
                if (tovideoparameterBuilder_ == null) {
                    if (((bitField0_ & 0x00000800) == 0x00000800) &&
                            tovideoparameter_ != VideoCallParameter.getDefaultInstance()) {
                        tovideoparameter_ =
                            VideoCallParameter.newBuilder(tovideoparameter_).mergeFrom(value).buildPartial();
                    } else {
                        tovideoparameter_ = value;
                    }
                    onChanged();
                } else {
                    tovideoparameterBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000800;
                return this;
            }
            public Builder clearTovideoparameter() {
                if (tovideoparameterBuilder_ == null) {
                    tovideoparameter_ = VideoCallParameter.getDefaultInstance();
                    onChanged();
                } else {
                    tovideoparameterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }
            public Builder setToversion(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00002000;
                toversion_ = value;
                onChanged();
                return this;
            }
            public Builder clearToversion() {
                bitField0_ = (bitField0_ & ~0x00002000);
                toversion_ = getDefaultInstance().getToversion();
                onChanged();
                return this;
            }
            void setToversion(ByteString value) {
                bitField0_ |= 0x00002000;
                toversion_ = value;
                onChanged();
            }
            public Builder setTovoicecodetype(int value) {
            bitField0_ |= 0x00004000;
                tovoicecodetype_ = value;
                onChanged();
                return this;
            }
            public Builder clearTovoicecodetype() {
                bitField0_ = (bitField0_ & ~0x00004000);
                tovoicecodetype_ = 0;
                onChanged();
                return this;
            }
            public Builder setRelayservercandidate(
                    int index, String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            ensureRelayservercandidateIsMutable();
                relayservercandidate_.set(index, value);
                onChanged();
                return this;
            }
            public Builder clearRelayservercandidate() {
                relayservercandidate_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00008000);
                onChanged();
                return this;
            }
            public String getAeskey() {
                Object ref = aeskey_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    aeskey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setAeskey(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00010000;
                aeskey_ = value;
                onChanged();
                return this;
            }
            public Builder clearAeskey() {
                bitField0_ = (bitField0_ & ~0x00010000);
                aeskey_ = getDefaultInstance().getAeskey();
                onChanged();
                return this;
            }
            void setAeskey(ByteString value) {
                bitField0_ |= 0x00010000;
                aeskey_ = value;
                onChanged();
            }
            public Builder setRelayrandkey(long value) {
            bitField0_ |= 0x00020000;
                relayrandkey_ = value;
                onChanged();
                return this;
            }
            public Builder clearRelayrandkey() {
                bitField0_ = (bitField0_ & ~0x00020000);
                relayrandkey_ = 0L;
                onChanged();
                return this;
            }
            public Builder setUseoffer(boolean value) {
            bitField0_ |= 0x00040000;
                useoffer_ = value;
                onChanged();
                return this;
            }
            public Builder clearUseoffer() {
                bitField0_ = (bitField0_ & ~0x00040000);
                useoffer_ = false;
                onChanged();
                return this;
            }
            public Builder setRtcoffer(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00080000;
                rtcoffer_ = value;
                onChanged();
                return this;
            }
            public Builder clearRtcoffer() {
                bitField0_ = (bitField0_ & ~0x00080000);
                rtcoffer_ = getDefaultInstance().getRtcoffer();
                onChanged();
                return this;
            }
            void setRtcoffer(ByteString value) {
                bitField0_ |= 0x00080000;
                rtcoffer_ = value;
                onChanged();
            }
            public Builder setRtcanswer(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00100000;
                rtcanswer_ = value;
                onChanged();
                return this;
            }
            public Builder clearRtcanswer() {
                bitField0_ = (bitField0_ & ~0x00100000);
                rtcanswer_ = getDefaultInstance().getRtcanswer();
                onChanged();
                return this;
            }
            void setRtcanswer(ByteString value) {
                bitField0_ |= 0x00100000;
                rtcanswer_ = value;
                onChanged();
            }
            public Builder setReceiver(IMChatRTCItemPB value) {
                if (receiverBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    receiver_ = value;
                    onChanged();
                } else {
                    receiverBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00200000;
                return this;
            }
            public Builder setReceiver(
                    IMChatRTCItemPB.Builder builderForValue) {
                if (receiverBuilder_ == null) {
                    receiver_ = builderForValue.build();
                    onChanged();
                } else {
                    receiverBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00200000;
                return this;
            }
            public Builder mergeReceiver(IMChatRTCItemPB value) {
                if (receiverBuilder_ == null) {
                    if (((bitField0_ & 0x00200000) == 0x00200000) &&
                            receiver_ != IMChatRTCItemPB.getDefaultInstance()) {
                        receiver_ =
                            IMChatRTCItemPB.newBuilder(receiver_).mergeFrom(value).buildPartial();
                    } else {
                        receiver_ = value;
                    }
                    onChanged();
                } else {
                    receiverBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00200000;
                return this;
            }
            public Builder clearReceiver() {
                if (receiverBuilder_ == null) {
                    receiver_ = IMChatRTCItemPB.getDefaultInstance();
                    onChanged();
                } else {
                    receiverBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00200000);
                return this;
            }
            public boolean getDisablep2P() {
                return disablep2P_;
            }
            public Builder setDisablep2P(boolean value) {
            bitField0_ |= 0x00400000;
                disablep2P_ = value;
                onChanged();
                return this;
            }
            public Builder clearDisablep2P() {
                bitField0_ = (bitField0_ & ~0x00400000);
                disablep2P_ = false;
                onChanged();
                return this;
            }
            public WebRtcAudioParameter getAudioparameter() {
                if (audioparameterBuilder_ == null) {
                    return audioparameter_;
                } else {
                    return audioparameterBuilder_.getMessage();
                }
            }
            public Builder setAudioparameter(WebRtcAudioParameter value) {
                if (audioparameterBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    audioparameter_ = value;
                    onChanged();
                } else {
                    audioparameterBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00800000;
                return this;
            }
            public Builder setAudioparameter(
                    WebRtcAudioParameter.Builder builderForValue) {
                if (audioparameterBuilder_ == null) {
                    audioparameter_ = builderForValue.build();
                    onChanged();
                } else {
                    audioparameterBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00800000;
                return this;
            }
            public Builder clearAudioparameter() {
                if (audioparameterBuilder_ == null) {
                    audioparameter_ = WebRtcAudioParameter.getDefaultInstance();
                    onChanged();
                } else {
                    audioparameterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00800000);
                return this;
            }
            public WebRtcAudioParameter.Builder getAudioparameterBuilder() {
                bitField0_ |= 0x00800000;
                onChanged();
                return getAudioparameterFieldBuilder().getBuilder();
            }
            public WebRtcAudioParameterOrBuilder getAudioparameterOrBuilder() {
                if (audioparameterBuilder_ != null) {
                    return audioparameterBuilder_.getMessageOrBuilder();
                } else {
                    return audioparameter_;
                }
            }
            public String getIcePwd() {
                Object ref = icePwd_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    icePwd_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setIcePwd(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x01000000;
                icePwd_ = value;
                onChanged();
                return this;
            }
            public Builder clearIcePwd() {
                bitField0_ = (bitField0_ & ~0x01000000);
                icePwd_ = getDefaultInstance().getIcePwd();
                onChanged();
                return this;
            }
            void setIcePwd(ByteString value) {
                bitField0_ |= 0x01000000;
                icePwd_ = value;
                onChanged();
            }
            public String getIinline() {
                Object ref = iinline_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    iinline_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setIinline(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x02000000;
                iinline_ = value;
                onChanged();
                return this;
            }
            public Builder clearIinline() {
                bitField0_ = (bitField0_ & ~0x02000000);
                iinline_ = getDefaultInstance().getIinline();
                onChanged();
                return this;
            }
            void setIinline(ByteString value) {
                bitField0_ |= 0x02000000;
                iinline_ = value;
                onChanged();
            }
            public String getAudiorelaysrv() {
                Object ref = audiorelaysrv_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    audiorelaysrv_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setAudiorelaysrv(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x04000000;
                audiorelaysrv_ = value;
                onChanged();
                return this;
            }
            public Builder clearAudiorelaysrv() {
                bitField0_ = (bitField0_ & ~0x04000000);
                audiorelaysrv_ = getDefaultInstance().getAudiorelaysrv();
                onChanged();
                return this;
            }
            void setAudiorelaysrv(ByteString value) {
                bitField0_ |= 0x04000000;
                audiorelaysrv_ = value;
                onChanged();
            }
            public Builder setVideorelaysrv(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x08000000;
                videorelaysrv_ = value;
                onChanged();
                return this;
            }
            public Builder clearVideorelaysrv() {
                bitField0_ = (bitField0_ & ~0x08000000);
                videorelaysrv_ = getDefaultInstance().getVideorelaysrv();
                onChanged();
                return this;
            }
            void setVideorelaysrv(ByteString value) {
                bitField0_ |= 0x08000000;
                videorelaysrv_ = value;
                onChanged();
            }
            public boolean getEnableFec() {
                return enableFec_;
            }
            public Builder setEnableFec(boolean value) {
            bitField0_ |= 0x10000000;
                enableFec_ = value;
                onChanged();
                return this;
            }
            public Builder clearEnableFec() {
                bitField0_ = (bitField0_ & ~0x10000000);
                enableFec_ = false;
                onChanged();
                return this;
            }

            public java.util.List<IceServerPB> getIceServerList() {
                if (iceServerBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(iceServer_);
                } else {
                    return iceServerBuilder_.getMessageList();
                }
            }
            public int getIceServerCount() {
                if (iceServerBuilder_ == null) {
                    return iceServer_.size();
                } else {
                    return iceServerBuilder_.getCount();
                }
            }
            public IceServerPB getIceServer(int index) {
                if (iceServerBuilder_ == null) {
                    return iceServer_.get(index);
                } else {
                    return iceServerBuilder_.getMessage(index);
                }
            }
            public Builder setIceServer(
                    int index, IceServerPB value) {
                if (iceServerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIceServerIsMutable();
                    iceServer_.set(index, value);
                    onChanged();
                } else {
                    iceServerBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setIceServer(
                    int index, IceServerPB.Builder builderForValue) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    iceServer_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    iceServerBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder clearIceServer() {
                if (iceServerBuilder_ == null) {
                    iceServer_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    iceServerBuilder_.clear();
                }
                return this;
            }
            public Builder removeIceServer(int index) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    iceServer_.remove(index);
                    onChanged();
                } else {
                    iceServerBuilder_.remove(index);
                }
                return this;
            }
            public IceServerPB.Builder getIceServerBuilder(
                    int index) {
                return getIceServerFieldBuilder().getBuilder(index);
            }
            public IceServerPBOrBuilder getIceServerOrBuilder(
                    int index) {
                if (iceServerBuilder_ == null) {
                    return iceServer_.get(index);  } else {
                    return iceServerBuilder_.getMessageOrBuilder(index);
                }
            }
            public java.util.List<? extends IceServerPBOrBuilder> 
                        getIceServerOrBuilderList() {
                if (iceServerBuilder_ != null) {
                    return iceServerBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(iceServer_);
                }
            }
            public java.util.List<IceServerPB.Builder> 
                        getIceServerBuilderList() {
                return getIceServerFieldBuilder().getBuilderList();
            }
            public Builder setRoomId(int value) {
            bitField0_ |= 0x00000004;
                roomId_ = value;
                onChanged();
                return this;
            }
            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                roomId_ = 0;
                onChanged();
                return this;
            }
            private SingleFieldBuilder<
                    VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> tovideoparameterBuilder_;

            private RepeatedFieldBuilder<
                    IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> toiceServerBuilder_;
            public Builder setToiceServer(
                    int index, IceServerPB value) {
                if (toiceServerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureToiceServerIsMutable();
                    toiceServer_.set(index, value);
                    onChanged();
                } else {
                    toiceServerBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setToiceServer(
                    int index, IceServerPB.Builder builderForValue) {
                if (toiceServerBuilder_ == null) {
                    ensureToiceServerIsMutable();
                    toiceServer_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    toiceServerBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder clearToiceServer() {
                if (toiceServerBuilder_ == null) {
                    toiceServer_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00001000);
                    onChanged();
                } else {
                    toiceServerBuilder_.clear();
                }
                return this;
            }
            public Builder removeToiceServer(int index) {
                if (toiceServerBuilder_ == null) {
                    ensureToiceServerIsMutable();
                    toiceServer_.remove(index);
                    onChanged();
                } else {
                    toiceServerBuilder_.remove(index);
                }
                return this;
            }
    }

        public static final int VOICEMAILID_FIELD_NUMBER = 4;

        static {
            defaultInstance = new GetVoipChatRoomResponse(true);
            defaultInstance.initFields();
        }

        public static final int ICESERVER_FIELD_NUMBER = 2;

        public static final int ROOMID_FIELD_NUMBER = 3;

        public static final int TOICESERVER_FIELD_NUMBER = 13;

        static {
            defaultInstance = new GetVoipChatRoomResponse(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Each get-method is paired with a has-method. The has-method reports whether the field was
     * set, which the value alone cannot show.
     */
    public interface WebRtcAudioParameterOrBuilder extends MessageOrBuilder {
        int getAudioRecordSourceType();

        int getAudioTrackStreamType();

        boolean hasAudioRecordSourceType();

        boolean hasAudioTrackStreamType();
    }
	/**
	 * Immutable message for a single call record. Only actionType is required; the other fifteen
	 * fields are optional and tracked by bits in bitField0_.
	 */
	public static class IMAgoraChatRTCItemPB extends
			GeneratedMessage implements
			IMAgoraChatRTCItemPBOrBuilder {
		// Use IMAgoraChatRTCItemPB.newBuilder() to construct.
		protected IMAgoraChatRTCItemPB(Builder builder) {
			super(builder);
		}
		/**
		 * Skips the builder path entirely; the instance gets no field values until initFields
		 * runs.
		 */
		protected IMAgoraChatRTCItemPB(boolean noInit) {}

		protected static IMAgoraChatRTCItemPB defaultInstance;
		/**
		 * Every call returns the same shared instance, created in the static block.
		 */
		public static IMAgoraChatRTCItemPB getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public IMAgoraChatRTCItemPB getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor
		getDescriptor() {
			// Returns the static field as it is; it is assigned outside this class.
			return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_descriptor;
		}

		protected GeneratedMessage.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_fieldAccessorTable;
		}

		/**
		 * Presence bits: field number n uses bit n-1. For example, normalhangup (11) is 1 << 10 =
		 * 0x400 and videoprofile (16) is 1 << 15 = 0x8000. A has* method reads one bit, and
		 * writeTo and getSerializedSize skip any field whose bit is clear.
		 */
		private int bitField0_;
		// required int32 actionType = 1;
		public static final int ACTION_TYPE_FIELD_NUMBER = 1;
		private int actionType_;
		/**
		 * <code>required int32 actionType = 1;</code>
		 */
		public boolean hasActionType() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		/**
		 * <code>required int32 actionType = 1;</code>
		 */
		public int getActionType() {
			return actionType_;
		}

		// optional int32 rtcType = 2;
		public static final int RTC_TYPE_FIELD_NUMBER = 2;
		private int rtcType_;
		/**
		 * <code>optional int32 rtcType = 2;</code>
		 */
		public boolean hasRtcType() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/**
		 * <code>optional int32 rtcType = 2;</code>
		 */
		public int getRtcType() {
			return rtcType_;
		}

		// optional string roomId = 3;
		public static final int ROOM_ID_FIELD_NUMBER = 3;
		private Object roomId_;
		/**
		 * <code>optional string roomId = 3;</code>
		 */
		public boolean hasRoomId() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		/**
		 * <code>optional string roomId = 3;</code>
		 */
		public String getRoomId() {
			// The field holds either a String or a ByteString. A ByteString is decoded with bs.toStringUtf8() on every call,
			// and the String result replaces it only when Internal.a(bs) returns true; otherwise the ByteString
			// is kept and decoded again on the next call.
			Object ref = roomId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					roomId_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string roomId = 3;</code>
		 */
		private ByteString
		getRoomIdBytes() {
			// This is the reverse of getRoomId: a cached String is converted with ByteString.a and stored
			// back in its place. Calls to the getter and to this method can therefore keep
			// swapping the stored form, so either must accept both types.
			Object ref = roomId_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				roomId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional int64 created = 4;
		public static final int CREATED_FIELD_NUMBER = 4;
		private long created_;
		/**
		 * <code>optional int64 created = 4;</code>
		 */
		public boolean hasCreated() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		/**
		 * <code>optional int64 created = 4;</code>
		 */
		public long getCreated() {
			return created_;
		}

		// optional bool caller = 5;
		public static final int CALLER_FIELD_NUMBER = 5;
		private boolean caller_;
		/**
		 * <code>optional bool caller = 5;</code>
		 */
		public boolean hasCaller() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		/**
		 * <code>optional bool caller = 5;</code>
		 */
		public boolean getCaller() {
			return caller_;
		}

		// optional int64 connectedTime = 6;
		public static final int CONNECTED_TIME_FIELD_NUMBER = 6;
		private long connectedTime_;
		/**
		 * <code>optional int64 connectedTime = 6;</code>
		 */
		public boolean hasConnectedTime() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		/**
		 * <code>optional int64 connectedTime = 6;</code>
		 */
		public long getConnectedTime() {
			return connectedTime_;
		}

		// optional int64 beginTime = 7;
		public static final int BEGIN_TIME_FIELD_NUMBER = 7;
		private long beginTime_;
		/**
		 * <code>optional int64 beginTime = 7;</code>
		 */
		public boolean hasBeginTime() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}
		/**
		 * <code>optional int64 beginTime = 7;</code>
		 */
		public long getBeginTime() {
			return beginTime_;
		}

		// optional int64 closedTime = 8;
		public static final int CLOSED_TIME_FIELD_NUMBER = 8;
		private long closedTime_;
		/**
		 * <code>optional int64 closedTime = 8;</code>
		 */
		public boolean hasClosedTime() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}
		/**
		 * <code>optional int64 closedTime = 8;</code>
		 */
		public long getClosedTime() {
			return closedTime_;
		}

		// optional bool broadbandnet = 9;
		public static final int BROADBANDNET_FIELD_NUMBER = 9;
		private boolean broadbandnet_;
		/**
		 * <code>optional bool broadbandnet = 9;</code>
		 */
		public boolean hasBroadbandnet() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}
		/**
		 * <code>optional bool broadbandnet = 9;</code>
		 */
		public boolean getBroadbandnet() {
			return broadbandnet_;
		}

		// optional string machinemodel = 10;
		public static final int MACHINEMODEL_FIELD_NUMBER = 10;
		private Object machinemodel_;
		/**
		 * <code>optional string machinemodel = 10;</code>
		 */
		public boolean hasMachinemodel() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}
		/**
		 * <code>optional string machinemodel = 10;</code>
		 */
		public String getMachinemodel() {
			Object ref = machinemodel_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					machinemodel_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string machinemodel = 10;</code>
		 */
		private ByteString
		getMachinemodelBytes() {
			Object ref = machinemodel_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				machinemodel_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional bool normalhangup = 11 [default = true];
		public static final int NORMALHANGUP_FIELD_NUMBER = 11;
		private boolean normalhangup_;
		/**
		 * <code>optional bool normalhangup = 11 [default = true];</code>
		 */
		public boolean hasNormalhangup() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}
		/**
		 * <code>optional bool normalhangup = 11 [default = true];</code>
		 */
		public boolean getNormalhangup() {
			return normalhangup_;
		}

		// optional string vendorkey = 12;
		public static final int VENDORKEY_FIELD_NUMBER = 12;
		private Object vendorkey_;
		/**
		 * <code>optional string vendorkey = 12;</code>
		 */
		public boolean hasVendorkey() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}
		/**
		 * <code>optional string vendorkey = 12;</code>
		 */
		public String getVendorkey() {
			Object ref = vendorkey_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					vendorkey_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string vendorkey = 12;</code>
		 */
		private ByteString
		getVendorkeyBytes() {
			Object ref = vendorkey_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				vendorkey_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string aeskey = 13;
		public static final int AESKEY_FIELD_NUMBER = 13;
		private Object aeskey_;
		/**
		 * <code>optional string aeskey = 13;</code>
		 */
		public boolean hasAeskey() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}
		/**
		 * <code>optional string aeskey = 13;</code>
		 */
		public String getAeskey() {
			Object ref = aeskey_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					aeskey_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string aeskey = 13;</code>
		 */
		private ByteString
		getAeskeyBytes() {
			Object ref = aeskey_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				aeskey_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string signkey = 14;
		public static final int SIGNKEY_FIELD_NUMBER = 14;
		private Object signkey_;
		/**
		 * <code>optional string signkey = 14;</code>
		 */
		public boolean hasSignkey() {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}
		/**
		 * <code>optional string signkey = 14;</code>
		 */
		public String getSignkey() {
			Object ref = signkey_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					signkey_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string signkey = 14;</code>
		 */
		private ByteString
		getSignkeyBytes() {
			Object ref = signkey_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				signkey_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional int32 duration = 15;
		public static final int DURATION_FIELD_NUMBER = 15;
		private int duration_;
		/**
		 * <code>optional int32 duration = 15;</code>
		 */
		public boolean hasDuration() {
			return ((bitField0_ & 0x00004000) == 0x00004000);
		}
		/**
		 * <code>optional int32 duration = 15;</code>
		 */
		public int getDuration() {
			return duration_;
		}

		// optional int32 videoprofile = 16;
		public static final int VIDEOPROFILE_FIELD_NUMBER = 16;
		private int videoprofile_;
		/**
		 * <code>optional int32 videoprofile = 16;</code>
		 */
		public boolean hasVideoprofile() {
			return ((bitField0_ & 0x00008000) == 0x00008000);
		}
		/**
		 * <code>optional int32 videoprofile = 16;</code>
		 */
		public int getVideoprofile() {
			return videoprofile_;
		}

		/**
		 * Assigns the declared defaults to every field. The static block calls it on the default
		 * instance right after building that instance with the noInit constructor.
		 */
		private void initFields() {
			actionType_ = 0;
			rtcType_ = 0;
			// String fields start as "" rather than null, so their getters on the default instance
			// return "" with the presence bit clear.
			roomId_ = "";
			created_ = 0L;
			caller_ = false;
			connectedTime_ = 0L;
			beginTime_ = 0L;
			closedTime_ = 0L;
			broadbandnet_ = false;
			machinemodel_ = "";
			// This matches [default = true]. On the default instance, getNormalhangup returns true
			// while hasNormalhangup returns false, so callers must check has* to tell "unset" from
			// "set to true".
			normalhangup_ = true;
			vendorkey_ = "";
			aeskey_ = "";
			signkey_ = "";
			duration_ = 0;
			videoprofile_ = 0;
		}
		/**
		 * Tri-state cache: -1 means not yet checked, 0 means the check failed, and 1 means it
		 * passed.
		 */
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			// actionType is the only required field, so a message missing it fails the check even
			// if every optional field is set.
			if (!hasActionType()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Called first so memoizedSerializedSize is filled before any field is written; the
			// size pass and this write pass test the same bits in the same order.
			getSerializedSize();
			// Fields are written in ascending field number and each one only when its presence bit
			// is set. An unset normalhangup is therefore not written, even though its getter
			// returns true.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, actionType_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeInt32(2, rtcType_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getRoomIdBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeUInt64(4, created_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBool(5, caller_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeUInt64(6, connectedTime_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeUInt64(7, beginTime_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeUInt64(8, closedTime_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeBool(9, broadbandnet_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.writeBytes(10, getMachinemodelBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.writeBool(11, normalhangup_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.writeBytes(12, getVendorkeyBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.writeBytes(13, getAeskeyBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				output.writeBytes(14, getSignkeyBytes());
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				output.writeInt32(15, duration_);
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				output.writeInt32(16, videoprofile_);
			}
			// Unknown fields kept from parsing go last, after all the known fields.
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;
		/**
		 * The size is computed once and cached, with -1 meaning not yet computed. Nothing shown
		 * resets it, so a field change after the first call would leave a stale size.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeInt32Size(1, actionType_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeInt32Size(2, rtcType_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
						.computeBytesSize(3, getRoomIdBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream
						.computeUInt64Size(4, created_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream
						.computeBoolSize(5, caller_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream
						.computeUInt64Size(6, connectedTime_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream
						.computeUInt64Size(7, beginTime_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream
						.computeUInt64Size(8, closedTime_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += CodedOutputStream
						.computeBoolSize(9, broadbandnet_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += CodedOutputStream
						.computeBytesSize(10, getMachinemodelBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += CodedOutputStream
						.computeBoolSize(11, normalhangup_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += CodedOutputStream
						.computeBytesSize(12, getVendorkeyBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += CodedOutputStream
						.computeBytesSize(13, getAeskeyBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				size += CodedOutputStream
						.computeBytesSize(14, getSignkeyBytes());
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				size += CodedOutputStream
						.computeInt32Size(15, duration_);
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				size += CodedOutputStream
						.computeInt32Size(16, videoprofile_);
			}
			// Unknown fields count toward the size, matching what writeTo emits.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		/**
		 * Delegates to the superclass, so Java serialization writes whatever object the superclass
		 * substitutes for this one.
		 */
		@Override
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}

		public static IMAgoraChatRTCItemPB parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			// Every parseFrom overload builds a fresh builder, merges the input, and finishes with
			// buildParsed.
			return newBuilder().mergeFrom(data).buildParsed();
		}
		public static IMAgoraChatRTCItemPB parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry)
					.buildParsed();
		}
		public static IMAgoraChatRTCItemPB parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		public static IMAgoraChatRTCItemPB parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry)
					.buildParsed();
		}
		public static IMAgoraChatRTCItemPB parseFrom(InputStream input)
				throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		public static IMAgoraChatRTCItemPB parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}
		public static IMAgoraChatRTCItemPB parseDelimitedFrom(InputStream input)
				throws IOException {
			Builder builder = newBuilder();
			// Returns null when mergeDelimitedFrom reports false, rather than throwing, so callers
			// reading a sequence must check for null.
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}
		public static IMAgoraChatRTCItemPB parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}
		public static IMAgoraChatRTCItemPB parseFrom(CodedInputStream input)
				throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		public static IMAgoraChatRTCItemPB parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}

		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		/**
		 * Starts a new builder and merges the prototype's values into it.
		 */
		public static Builder newBuilder(IMAgoraChatRTCItemPB prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		/**
		 * Returns a builder seeded with this message's values; the message itself is not changed.
		 */
		public Builder toBuilder() { return newBuilder(this); }

		@Override
		protected Builder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		static {
			// The noInit constructor leaves the fields at their Java defaults, so initFields must
			// follow it. Without that call, roomId_ and the other string fields would stay null,
			// and normalhangup_ would be false.
			defaultInstance = new IMAgoraChatRTCItemPB(true);
			defaultInstance.initFields();
		}
    
    
    /**
     * Mutable builder. It keeps its own bitField0_ and field copies, and buildPartial copies them
     * into a new message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements IMAgoraChatRTCItemPBOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_descriptor;
      }
      
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_fieldAccessorTable;
      }
      
      private Builder() {
        // The if in this method has an empty body, so constructing a builder does no more than the
        // superclass does.
        maybeForceBuilderInitialization();
      }
      
      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (IMAgoraChatRTCItemPB.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and drops its presence bit. normalhangup goes back to
       * true, not false, to match its declared default.
       */
      public Builder clear() {
        super.clear();
        actionType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        rtcType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        roomId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        created_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        caller_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        connectedTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        beginTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        closedTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        broadbandnet_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        machinemodel_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        normalhangup_ = true;
        bitField0_ = (bitField0_ & ~0x00000400);
        vendorkey_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        aeskey_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        signkey_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        duration_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        videoprofile_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }
      
      /**
       * Copies through buildPartial, so it works even while actionType is unset.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return IMAgoraChatRTCItemPB.getDescriptor();
      }
      
      public IMAgoraChatRTCItemPB getDefaultInstanceForType() {
        return IMAgoraChatRTCItemPB.getDefaultInstance();
      }
      
      /**
       * Throws if actionType was never set, because isInitialized checks only that field.
       */
      public IMAgoraChatRTCItemPB build() {
        IMAgoraChatRTCItemPB result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Same required-field check as build, but throws what .a() returns on the
       * uninitialized-message exception, which must fit the declared InvalidProtocolBufferException.
       */
      private IMAgoraChatRTCItemPB buildParsed()
          throws InvalidProtocolBufferException {
        IMAgoraChatRTCItemPB result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Field values are copied whether or not their bit is set. Only the bits set on this builder
       * carry over, so an unset field keeps its value but still reports has == false.
       */
      public IMAgoraChatRTCItemPB buildPartial() {
        IMAgoraChatRTCItemPB result = new IMAgoraChatRTCItemPB(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.actionType_ = actionType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.rtcType_ = rtcType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.roomId_ = roomId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.created_ = created_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.caller_ = caller_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.connectedTime_ = connectedTime_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.beginTime_ = beginTime_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.closedTime_ = closedTime_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.broadbandnet_ = broadbandnet_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.machinemodel_ = machinemodel_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.normalhangup_ = normalhangup_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.vendorkey_ = vendorkey_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.aeskey_ = aeskey_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.signkey_ = signkey_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.duration_ = duration_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.videoprofile_ = videoprofile_;
        // The mask is assigned after all values are copied, so it ends up with exactly the bits
        // gathered above.
        result.bitField0_ = to_bitField0_;
        // Called after the message is filled in, so the hook sees a complete result.
        onBuilt();
        return result;
      }
      
      /**
       * Only another IMAgoraChatRTCItemPB gets the typed, field-by-field merge. Any other message
       * goes to the superclass's generic merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof IMAgoraChatRTCItemPB) {
          return mergeFrom((IMAgoraChatRTCItemPB)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merging the shared default instance changes nothing, so it returns early. Otherwise only
       * fields set on other overwrite this builder, and fields unset there are left as they are.
       */
      public Builder mergeFrom(IMAgoraChatRTCItemPB other) {
        if (other == IMAgoraChatRTCItemPB.getDefaultInstance()) return this;
        if (other.hasActionType()) {
          setActionType(other.getActionType());
        }
        if (other.hasRtcType()) {
          setRtcType(other.getRtcType());
        }
        if (other.hasRoomId()) {
          setRoomId(other.getRoomId());
        }
        if (other.hasCreated()) {
          setCreated(other.getCreated());
        }
        if (other.hasCaller()) {
          setCaller(other.getCaller());
        }
        if (other.hasConnectedTime()) {
          setConnectedTime(other.getConnectedTime());
        }
        if (other.hasBeginTime()) {
          setBeginTime(other.getBeginTime());
        }
        if (other.hasClosedTime()) {
          setClosedTime(other.getClosedTime());
        }
        if (other.hasBroadbandnet()) {
          setBroadbandnet(other.getBroadbandnet());
        }
        if (other.hasMachinemodel()) {
          setMachinemodel(other.getMachinemodel());
        }
        if (other.hasNormalhangup()) {
          setNormalhangup(other.getNormalhangup());
        }
        if (other.hasVendorkey()) {
          setVendorkey(other.getVendorkey());
        }
        if (other.hasAeskey()) {
          setAeskey(other.getAeskey());
        }
        if (other.hasSignkey()) {
          setSignkey(other.getSignkey());
        }
        if (other.hasDuration()) {
          setDuration(other.getDuration());
        }
        if (other.hasVideoprofile()) {
          setVideoprofile(other.getVideoprofile());
        }
        // Unknown fields from other are merged in as well, so they survive a round trip.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * A builder is buildable once actionType has been set to any value, including 0.
       */
      public final boolean isInitialized() {
        if (!hasActionType()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Reads tags until tag 0 or until parseUnknownField returns false. Either way the collected
       * unknown fields are stored before returning. A field that appears more than once keeps its
       * last value.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Starts from the unknown fields already held, so unrecognised data from earlier merges is
        // kept.
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          // Each tag is (field number << 3) | wire type. For example, 8 = 1 << 3 | 0 for
          // actionType, 26 = 3 << 3 | 2 for the length-delimited roomId, and 128 = 16 << 3 | 0 for
          // videoprofile. A field sent with a different wire type falls to default and is kept as
          // unknown.
          switch (tag) {
            // Tag 0 marks the end of the input.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // Placing default ahead of the numbered cases does not change matching. It runs only
            // for tags not listed here.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              actionType_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              rtcType_ = input.readInt32();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              roomId_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              created_ = input.readUInt64();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              caller_ = input.readBool();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              connectedTime_ = input.readUInt64();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              beginTime_ = input.readUInt64();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              closedTime_ = input.readUInt64();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              broadbandnet_ = input.readBool();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              machinemodel_ = input.readBytes();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              normalhangup_ = input.readBool();
              break;
            }
            case 98: {
              bitField0_ |= 0x00000800;
              vendorkey_ = input.readBytes();
              break;
            }
            case 106: {
              bitField0_ |= 0x00001000;
              aeskey_ = input.readBytes();
              break;
            }
            case 114: {
              bitField0_ |= 0x00002000;
              signkey_ = input.readBytes();
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              duration_ = input.readInt32();
              break;
            }
            case 128: {
              bitField0_ |= 0x00008000;
              videoprofile_ = input.readInt32();
              break;
            }
          }
        }
      }
      
      /**
       * Builder-side presence mask, using the same bit per field as the message's bitField0_.
       */
      private int bitField0_;
      
      // required int32 actionType = 1;
      private int actionType_ ;
      public boolean hasActionType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getActionType() {
        return actionType_;
      }
      /**
       * Any int is accepted, and setting it is enough to satisfy isInitialized.
       */
      public Builder setActionType(int value) {
        bitField0_ |= 0x00000001;
        actionType_ = value;
        onChanged();
        return this;
      }
      public Builder clearActionType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        actionType_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 rtcType = 2;
      private int rtcType_ ;
      public boolean hasRtcType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getRtcType() {
        return rtcType_;
      }
      public Builder setRtcType(int value) {
        bitField0_ |= 0x00000002;
        rtcType_ = value;
        onChanged();
        return this;
      }
      public Builder clearRtcType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        rtcType_ = 0;
        onChanged();
        return this;
      }
      
      // optional string roomId = 3;
      private Object roomId_ = "";
      public boolean hasRoomId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * The stored value is either a String or a ByteString. A ByteString is converted once with c(), and the
       * resulting String replaces it so later reads skip the conversion. The other string getters
       * below work the same way.
       */
      public String getRoomId() {
        Object ref = roomId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          roomId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected with NullPointerException before the presence bit changes, so a failed
       * call leaves the builder untouched. The other string setters follow the same rule.
       */
      public Builder setRoomId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        roomId_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default instance's roomId and clears the bit, so hasRoomId becomes false.
       */
      public Builder clearRoomId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        roomId_ = IMAgoraChatRTCItemPB.getDefaultInstance().getRoomId();
        onChanged();
        return this;
      }
      /**
       * Package-private variant that stores the ByteString as is and returns nothing. getRoomId converts
       * it to a String on the next read. The other ByteString setters below behave alike.
       */
      void setRoomId(ByteString value) {
        bitField0_ |= 0x00000004;
        roomId_ = value;
        onChanged();
      }
      
      // optional int64 created = 4;
      private long created_ ;
      public boolean hasCreated() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getCreated() {
        return created_;
      }
      public Builder setCreated(long value) {
        bitField0_ |= 0x00000008;
        created_ = value;
        onChanged();
        return this;
      }
      public Builder clearCreated() {
        bitField0_ = (bitField0_ & ~0x00000008);
        created_ = 0L;
        onChanged();
        return this;
      }
      
      // optional bool caller = 5;
      private boolean caller_ ;
      public boolean hasCaller() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getCaller() {
        return caller_;
      }
      public Builder setCaller(boolean value) {
        bitField0_ |= 0x00000010;
        caller_ = value;
        onChanged();
        return this;
      }
      public Builder clearCaller() {
        bitField0_ = (bitField0_ & ~0x00000010);
        caller_ = false;
        onChanged();
        return this;
      }
      
      // optional int64 connectedTime = 6;
      private long connectedTime_ ;
      public boolean hasConnectedTime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getConnectedTime() {
        return connectedTime_;
      }
      public Builder setConnectedTime(long value) {
        bitField0_ |= 0x00000020;
        connectedTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearConnectedTime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        connectedTime_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int64 beginTime = 7;
      private long beginTime_ ;
      public boolean hasBeginTime() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public long getBeginTime() {
        return beginTime_;
      }
      public Builder setBeginTime(long value) {
        bitField0_ |= 0x00000040;
        beginTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearBeginTime() {
        bitField0_ = (bitField0_ & ~0x00000040);
        beginTime_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int64 closedTime = 8;
      private long closedTime_ ;
      public boolean hasClosedTime() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public long getClosedTime() {
        return closedTime_;
      }
      public Builder setClosedTime(long value) {
        bitField0_ |= 0x00000080;
        closedTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearClosedTime() {
        bitField0_ = (bitField0_ & ~0x00000080);
        closedTime_ = 0L;
        onChanged();
        return this;
      }
      
      // optional bool broadbandnet = 9;
      private boolean broadbandnet_ ;
      public boolean hasBroadbandnet() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public boolean getBroadbandnet() {
        return broadbandnet_;
      }
      public Builder setBroadbandnet(boolean value) {
        bitField0_ |= 0x00000100;
        broadbandnet_ = value;
        onChanged();
        return this;
      }
      public Builder clearBroadbandnet() {
        bitField0_ = (bitField0_ & ~0x00000100);
        broadbandnet_ = false;
        onChanged();
        return this;
      }
      
      // optional string machinemodel = 10;
      private Object machinemodel_ = "";
      public boolean hasMachinemodel() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getMachinemodel() {
        Object ref = machinemodel_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          machinemodel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setMachinemodel(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        machinemodel_ = value;
        onChanged();
        return this;
      }
      public Builder clearMachinemodel() {
        bitField0_ = (bitField0_ & ~0x00000200);
        machinemodel_ = IMAgoraChatRTCItemPB.getDefaultInstance().getMachinemodel();
        onChanged();
        return this;
      }
      void setMachinemodel(ByteString value) {
        bitField0_ |= 0x00000200;
        machinemodel_ = value;
        onChanged();
      }
      
      // optional bool normalhangup = 11 [default = true];
      private boolean normalhangup_ = true;
      public boolean hasNormalhangup() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public boolean getNormalhangup() {
        return normalhangup_;
      }
      public Builder setNormalhangup(boolean value) {
        bitField0_ |= 0x00000400;
        normalhangup_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to true, the declared default, not to false.
       */
      public Builder clearNormalhangup() {
        bitField0_ = (bitField0_ & ~0x00000400);
        normalhangup_ = true;
        onChanged();
        return this;
      }
      
      // optional string vendorkey = 12;
      private Object vendorkey_ = "";
      public boolean hasVendorkey() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public String getVendorkey() {
        Object ref = vendorkey_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          vendorkey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setVendorkey(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        vendorkey_ = value;
        onChanged();
        return this;
      }
      public Builder clearVendorkey() {
        bitField0_ = (bitField0_ & ~0x00000800);
        vendorkey_ = IMAgoraChatRTCItemPB.getDefaultInstance().getVendorkey();
        onChanged();
        return this;
      }
      void setVendorkey(ByteString value) {
        bitField0_ |= 0x00000800;
        vendorkey_ = value;
        onChanged();
      }
      
      // optional string aeskey = 13;
      private Object aeskey_ = "";
      public boolean hasAeskey() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public String getAeskey() {
        Object ref = aeskey_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          aeskey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAeskey(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        aeskey_ = value;
        onChanged();
        return this;
      }
      public Builder clearAeskey() {
        bitField0_ = (bitField0_ & ~0x00001000);
        aeskey_ = IMAgoraChatRTCItemPB.getDefaultInstance().getAeskey();
        onChanged();
        return this;
      }
      void setAeskey(ByteString value) {
        bitField0_ |= 0x00001000;
        aeskey_ = value;
        onChanged();
      }
      
      // optional string signkey = 14;
      private Object signkey_ = "";
      public boolean hasSignkey() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public String getSignkey() {
        Object ref = signkey_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          signkey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setSignkey(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        signkey_ = value;
        onChanged();
        return this;
      }
      public Builder clearSignkey() {
        bitField0_ = (bitField0_ & ~0x00002000);
        signkey_ = IMAgoraChatRTCItemPB.getDefaultInstance().getSignkey();
        onChanged();
        return this;
      }
      void setSignkey(ByteString value) {
        bitField0_ |= 0x00002000;
        signkey_ = value;
        onChanged();
      }
      
      // optional int32 duration = 15;
      private int duration_ ;
      public boolean hasDuration() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public int getDuration() {
        return duration_;
      }
      public Builder setDuration(int value) {
        bitField0_ |= 0x00004000;
        duration_ = value;
        onChanged();
        return this;
      }
      public Builder clearDuration() {
        bitField0_ = (bitField0_ & ~0x00004000);
        duration_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 videoprofile = 16;
      private int videoprofile_ ;
      public boolean hasVideoprofile() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public int getVideoprofile() {
        return videoprofile_;
      }
      public Builder setVideoprofile(int value) {
        bitField0_ |= 0x00008000;
        videoprofile_ = value;
        onChanged();
        return this;
      }
      public Builder clearVideoprofile() {
        bitField0_ = (bitField0_ & ~0x00008000);
        videoprofile_ = 0;
        onChanged();
        return this;
      }
    }
        public static final int ACTIONTYPE_FIELD_NUMBER = 1;

        public static final int RTCTYPE_FIELD_NUMBER = 2;

        public static final int ROOMID_FIELD_NUMBER = 3;

        public static final int CONNECTEDTIME_FIELD_NUMBER = 6;

        public static final int BEGINTIME_FIELD_NUMBER = 7;

        public static final int CLOSEDTIME_FIELD_NUMBER = 8;

        static {
            defaultInstance = new IMAgoraChatRTCItemPB(true);
            defaultInstance.initFields();
        }

        static {
            defaultInstance = new IMAgoraChatRTCItemPB(true);
            defaultInstance.initFields();
        }
	}


	public interface GetVoipChatRoomResponseOrBuilder extends
			MessageOrBuilder {

		boolean hasRet();
		int getRet();

		boolean hasRoomId();
		/**
		 * Here roomId is an int32. In IMAgoraChatRTCItemPB it is a string, so values do not carry
		 * over between the two messages without conversion.
		 */
		int getRoomId();

		boolean hasCaller();
		boolean getCaller();

		boolean hasCreated();
		long getCreated();

		boolean hasAeskey();
		String getAeskey();

		boolean hasSrvtime();
		long getSrvtime();

		boolean hasDisablep2P();
		boolean getDisablep2P();

		boolean hasRtcoffer();
		String getRtcoffer();

		boolean hasRtcanswer();
		String getRtcanswer();

		boolean hasUseoffer();
		boolean getUseoffer();

		boolean hasToversion();
		String getToversion();

		boolean hasVoicecodetype();
		int getVoicecodetype();

		boolean hasTovoicecodetype();
		int getTovoicecodetype();

		boolean hasReceiver();
		/**
		 * The plain getter and the OrBuilder getter read the same field. The OrBuilder form also
		 * accepts a builder-backed value.
		 */
		IMChatRTCItemPB getReceiver();
		IMChatRTCItemPBOrBuilder getReceiverOrBuilder();

		boolean hasResolutiontype();
		int getResolutiontype();

		/**
		 * Repeated fields have no has* method. An empty list, with a count of 0, means no entries.
		 */
		List<String>
		getRelayservercandidateList();
		int getRelayservercandidateCount();
		String getRelayservercandidate(int index);

		boolean hasAudiorelaysrv();
		String getAudiorelaysrv();

		boolean hasVideorelaysrv();
		String getVideorelaysrv();

		boolean hasVideoparameter();
		VideoCallParameter getVideoparameter();
		VideoCallParameterOrBuilder getVideoparameterOrBuilder();

		boolean hasTovideoparameter();
		VideoCallParameter getTovideoparameter();
		VideoCallParameterOrBuilder getTovideoparameterOrBuilder();

		boolean hasPartmachinemodel();
		String getPartmachinemodel();

		/**
		 * Both iceServer and toiceServer share the IceServerPB element type; each has its own
		 * list, count and index accessors.
		 */
		List<IceServerPB>
		getIceServerList();
		IceServerPB getIceServer(int index);
		int getIceServerCount();
		List<? extends IceServerPBOrBuilder>
		getIceServerOrBuilderList();
		IceServerPBOrBuilder getIceServerOrBuilder(
				int index);

		List<IceServerPB>
		getToiceServerList();
		IceServerPB getToiceServer(int index);
		int getToiceServerCount();
		List<? extends IceServerPBOrBuilder>
		getToiceServerOrBuilderList();
		IceServerPBOrBuilder getToiceServerOrBuilder(
				int index);

		boolean hasVoiceMailId();
		String getVoiceMailId();

		boolean hasRelayrandkey();
		long getRelayrandkey();

		boolean hasEnableFec();
		boolean getEnableFec();

		boolean hasIcePwd();
		String getIcePwd();

		boolean hasIinline();
		String getIinline();

		boolean hasAudioparameter();
		WebRtcAudioParameter getAudioparameter();
		WebRtcAudioParameterOrBuilder getAudioparameterOrBuilder();
	}

	/**
	 * Message for one call item. The field-number constants are listed alphabetically, not by
	 * number, and cover 1 through 32 with no gaps.
	 */
	public static class IMChatRTCItemPB extends GeneratedMessage implements IMChatRTCItemPBOrBuilder {
		public static final int ACTION_TYPE_FIELD_NUMBER = 1;
		public static final int AESKEY_FIELD_NUMBER = 21;
		public static final int AUDIOPARAMETER_FIELD_NUMBER = 25;
		public static final int AUDIORELAYSRV_FIELD_NUMBER = 30;
		public static final int BEGIN_TIME_FIELD_NUMBER = 10;
		public static final int BROADBANDNET_FIELD_NUMBER = 12;
		public static final int CALLER_FIELD_NUMBER = 8;
		public static final int CANDIDATEPAIR_FIELD_NUMBER = 17;
		public static final int CLOSED_TIME_FIELD_NUMBER = 11;
		public static final int CONNECTED_TIME_FIELD_NUMBER = 9;
		public static final int CREATED_FIELD_NUMBER = 7;
		public static final int DISABLEP2P_FIELD_NUMBER = 24;
		public static final int DURATION_FIELD_NUMBER = 5;
		public static final int ENABLEFEC_FIELD_NUMBER = 32;
		public static final int ICEPWD_FIELD_NUMBER = 28;
		public static final int ICE_SERVER_FIELD_NUMBER = 3;
		public static final int IINLINE_FIELD_NUMBER = 29;
		public static final int MACHINEMODEL_FIELD_NUMBER = 13;
		public static final int NORMALHANGUP_FIELD_NUMBER = 26;
		public static final int PACKETLOSSRATE_FIELD_NUMBER = 27;
		public static final int RELAYRANDKEY_FIELD_NUMBER = 22;
		public static final int RELAYSERVERCANDIDATE_FIELD_NUMBER = 20;
		public static final int RESOLUTIONTYPE_FIELD_NUMBER = 14;
		public static final int ROOM_ID_FIELD_NUMBER = 4;
		public static final int RTCANSWER_FIELD_NUMBER = 19;
		public static final int RTCOFFER_FIELD_NUMBER = 18;
		public static final int RTC_MSG_FIELD_NUMBER = 6;
		public static final int RTC_TYPE_FIELD_NUMBER = 2;
		public static final int USEOFFER_FIELD_NUMBER = 23;
		public static final int VIDEOPARAMETER_FIELD_NUMBER = 15;
		public static final int VIDEORELAYSRV_FIELD_NUMBER = 31;
		public static final int VOICECODETYPE_FIELD_NUMBER = 16;
		private static final long serialVersionUID = 0L;
		/**
		 * Built with the no-init constructor, so every field stays at its Java default until the
		 * static block below runs initFields on it.
		 */
		protected static IMChatRTCItemPB defaultInstance = new IMChatRTCItemPB(true);
		private int actionType_;
		private Object aeskey_;
		private WebRtcAudioParameter audioparameter_;
		private Object audiorelaysrv_;
		private long beginTime_;
		private int bitField0_;
		private boolean broadbandnet_;
		private boolean caller_;
		private Object candidatepair_;
		private long closedTime_;
		private long connectedTime_;
		private long created_;
		private boolean disablep2P_;
		private int duration_;
		private boolean enableFec_;
		private Object icePwd_;
		private List<IceServerPB> iceServer_;
		private Object iinline_;
		private Object machinemodel_;
		private boolean normalhangup_;
		private float packetLossRate_;
		private long relayrandkey_;
		private LazyStringList relayservercandidate_;
		private int resolutiontype_;
		/**
		 * Room id is an int here, while IMAgoraChatRTCItemPBOrBuilder exposes its room id as a
		 * String.
		 */
		private int roomId_;
		private Object rtcMsg_;
		private int rtcType_;
		private Object rtcanswer_;
		private Object rtcoffer_;
		private boolean useoffer_;
		private VideoCallParameter videoparameter_;
		private Object videorelaysrv_;
		private int voicecodetype_;
		/**
		 * Both memo fields start at -1, a value that marks them as not yet computed.
		 */
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;

		static {
			// This must run after defaultInstance is assigned. Without it, the default instance's
			// String, list and nested-message fields would be null and its getters would fail. It
			// also touches VideoCallParameter and WebRtcAudioParameter, so their default instances
			// must be available during this class's initialization.
			defaultInstance.initFields();
		}

		// Use IMChatRTCItemPB.newBuilder() to construct.
		protected IMChatRTCItemPB(Builder builder) {
			super(builder);
		}

		/**
		 * Leaves all fields unset; only the shared default instance is created this way here, and
		 * initFields fills it afterwards.
		 */
		protected IMChatRTCItemPB(boolean noInit) {
		}

		// String fields hold either a String or its encoded bytes; these convert and cache the bytes form.
		private ByteString getAeskeyBytes() {
			Object ref = aeskey_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				aeskey_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private ByteString getAudiorelaysrvBytes() {
			Object ref = audiorelaysrv_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				audiorelaysrv_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private ByteString getCandidatepairBytes() {
			Object ref = candidatepair_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				candidatepair_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static IMChatRTCItemPB getDefaultInstance() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_descriptor;
		}

		private ByteString getIcePwdBytes() {
			Object ref = icePwd_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				icePwd_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private ByteString getIinlineBytes() {
			Object ref = iinline_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				iinline_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private ByteString getMachinemodelBytes() {
			Object ref = machinemodel_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				machinemodel_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private ByteString getRtcMsgBytes() {
			Object ref = rtcMsg_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				rtcMsg_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private ByteString getRtcanswerBytes() {
			Object ref = rtcanswer_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				rtcanswer_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private ByteString getRtcofferBytes() {
			Object ref = rtcoffer_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				rtcoffer_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private ByteString getVideorelaysrvBytes() {
			Object ref = videorelaysrv_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				videorelaysrv_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private void initFields() {
			actionType_ = 0;
			rtcType_ = 0;
			// The shared empty list rejects add or remove with UnsupportedOperationException, so
			// it cannot be filled in place.
			iceServer_ = Collections.emptyList();
			roomId_ = 0;
			duration_ = 0;
			rtcMsg_ = "";
			created_ = 0L;
			caller_ = false;
			connectedTime_ = 0L;
			beginTime_ = 0L;
			closedTime_ = 0L;
			broadbandnet_ = false;
			machinemodel_ = "";
			resolutiontype_ = 0;
			videoparameter_ = VideoCallParameter.getDefaultInstance();
			voicecodetype_ = 0;
			candidatepair_ = "";
			rtcoffer_ = "";
			rtcanswer_ = "";
			relayservercandidate_ = LazyStringArrayList.EMPTY;
			aeskey_ = "";
			relayrandkey_ = 0L;
			useoffer_ = false;
			disablep2P_ = false;
			audioparameter_ = WebRtcAudioParameter.getDefaultInstance();
			// Unlike every other boolean here, normalhangup defaults to true, so an item whose
			// flag was never set reads as a normal hangup.
			normalhangup_ = true;
			// Packet loss rate is a float defaulting to 0.0F; no range is enforced here.
			packetLossRate_ = 0.0F;
			icePwd_ = "";
			iinline_ = "";
			audiorelaysrv_ = "";
			videorelaysrv_ = "";
			enableFec_ = false;
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public static Builder newBuilder(IMChatRTCItemPB prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		// Returns null when the stream is already at its end.
		public static IMChatRTCItemPB parseDelimitedFrom(InputStream input) throws IOException {
			Builder builder = newBuilder();
			return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
		}

		/**
		 * Same null-on-false rule as the overload above, with an extension registry passed to the
		 * merge.
		 */
		public static IMChatRTCItemPB parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			Builder builder = newBuilder();
			return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
		}

		/**
		 * Every parseFrom overload starts from an empty builder, so fields absent from the input
		 * keep the initFields defaults.
		 */
		public static IMChatRTCItemPB parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
		}

		public static IMChatRTCItemPB parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
		}

		public static IMChatRTCItemPB parseFrom(InputStream input) throws IOException {
			return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
		}

		public static IMChatRTCItemPB parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
		}

		public static IMChatRTCItemPB parseFrom(CodedInputStream input) throws IOException {
			return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
		}

		public static IMChatRTCItemPB parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static IMChatRTCItemPB parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
		}

		public static IMChatRTCItemPB parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
		}

		@Override
		public int getActionType() {
			return actionType_;
		}

		// Decodes the stored bytes; the string is cached only if the bytes are valid UTF-8.
		@Override
		public String getAeskey() {
			Object ref = aeskey_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					aeskey_ = s;
				}
				return s;
			}
		}

		@Override
		public WebRtcAudioParameter getAudioparameter() {
			return audioparameter_;
		}

		@Override
		public WebRtcAudioParameterOrBuilder getAudioparameterOrBuilder() {
			return audioparameter_;
		}

		/**
		 * Same conversion as getAeskey: the field keeps the bytes form whenever Internal.a(bs) is false,
		 * and then the decoding repeats on every call.
		 */
		@Override
		public String getAudiorelaysrv() {
			Object ref = audiorelaysrv_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					audiorelaysrv_ = s;
				}
				return s;
			}
		}

		@Override
		public long getBeginTime() {
			return beginTime_;
		}

		@Override
		public boolean getBroadbandnet() {
			return broadbandnet_;
		}

		@Override
		public boolean getCaller() {
			return caller_;
		}

		@Override
		public String getCandidatepair() {
			Object ref = candidatepair_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					candidatepair_ = s;
				}
				return s;
			}
		}

		@Override
		public long getClosedTime() {
			return closedTime_;
		}

		@Override
		public long getConnectedTime() {
			return connectedTime_;
		}

		@Override
		public long getCreated() {
			return created_;
		}

		@Override
		public IMChatRTCItemPB getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Returns the same shared default instance, only typed as MessageLite.
		 */
		@Override
		public boolean getDisablep2P() {
			return disablep2P_;
		}

		@Override
		public int getDuration() {
			return duration_;
		}

		@Override
		public boolean getEnableFec() {
			return enableFec_;
		}

		@Override
		public String getIcePwd() {
			Object ref = icePwd_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					icePwd_ = s;
				}
				return s;
			}
		}

		@Override
		public IceServerPB getIceServer(int index) {
			// Follows the List contract: an index outside 0 to getIceServerCount() - 1 throws
			// IndexOutOfBoundsException.
			return iceServer_.get(index);
		}

		@Override
		public int getIceServerCount() {
			return iceServer_.size();
		}

		@Override
		public List<IceServerPB> getIceServerList() {
			// Returns the stored list itself, with no copy made here. For the default instance it
			// is the immutable empty list.
			return iceServer_;
		}

		@Override
		public IceServerPBOrBuilder getIceServerOrBuilder(int index) {
			return iceServer_.get(index);
		}

		@Override
		public List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList() {
			return iceServer_;
		}

		@Override
		public String getIinline() {
			Object ref = iinline_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					iinline_ = s;
				}
				return s;
			}
		}

		@Override
		public String getMachinemodel() {
			Object ref = machinemodel_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					machinemodel_ = s;
				}
				return s;
			}
		}

		@Override
		public boolean getNormalhangup() {
			return normalhangup_;
		}

		@Override
		public float getPacketLossRate() {
			return packetLossRate_;
		}

		@Override
		public long getRelayrandkey() {
			return relayrandkey_;
		}

		@Override
		public String getRelayservercandidate(int index) {
			// An index outside 0 to getRelayservercandidateCount() - 1 fails the same way as
			// getIceServer.
			return relayservercandidate_.get(index);
		}

		@Override
		public int getRelayservercandidateCount() {
			return relayservercandidate_.size();
		}

		@Override
		public List<String> getRelayservercandidateList() {
			// Exposes the stored relay candidate container directly rather than a copy.
			return relayservercandidate_;
		}

		@Override
		public int getResolutiontype() {
			return resolutiontype_;
		}

		@Override
		public int getRoomId() {
			return roomId_;
		}

		@Override
		public String getRtcMsg() {
			Object ref = rtcMsg_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					rtcMsg_ = s;
				}
				return s;
			}
		}

		@Override
		public int getRtcType() {
			return rtcType_;
		}

		@Override
		public String getRtcanswer() {
			Object ref = rtcanswer_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					rtcanswer_ = s;
				}
				return s;
			}
		}

		@Override
		public String getRtcoffer() {
			Object ref = rtcoffer_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					rtcoffer_ = s;
				}
				return s;
			}
		}

        /**
         * Must visit the same fields, under the same bit tests, as writeTo. Any field counted here
         * but not written there, or the reverse, makes the computed size disagree with the bytes
         * written.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(1, actionType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(2, rtcType_);
            }
            // Repeated field 3 is counted for every element and never tested against bitField0_.
            // An empty list adds nothing.
            for (int i = 0; i < iceServer_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, iceServer_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt32Size(4, roomId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeInt32Size(5, duration_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBytesSize(6, getRtcMsgBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeUInt64Size(7, created_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeBoolSize(8, caller_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeUInt64Size(9, connectedTime_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeUInt64Size(10, beginTime_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeUInt64Size(11, closedTime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeBoolSize(12, broadbandnet_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeBytesSize(13, getMachinemodelBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream.computeInt32Size(14, resolutiontype_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream.computeMessageSize(15, videoparameter_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream.computeInt32Size(16, voicecodetype_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream.computeBytesSize(17, getCandidatepairBytes());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream.computeBytesSize(18, getRtcofferBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream.computeBytesSize(19, getRtcanswerBytes());
            }
            // Field 20's tag is (20 << 3) | 2 = 162. That is above 127, so as a varint it takes
            // two bytes. Only the per-element payloads go into dataSize, and the tags are added
            // afterwards.
            int dataSize = 0;
            for (int i = 0; i < relayservercandidate_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(relayservercandidate_.getByteString(i));
            }
            size += dataSize;
            // every element of field 20 carries a two-byte tag
            size += 2 * getRelayservercandidateList().size();
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream.computeBytesSize(21, getAeskeyBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += CodedOutputStream.computeUInt64Size(22, relayrandkey_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream.computeBoolSize(23, useoffer_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += CodedOutputStream.computeBoolSize(24, disablep2P_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += CodedOutputStream.computeMessageSize(25, audioparameter_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += CodedOutputStream.computeBoolSize(26, normalhangup_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += CodedOutputStream.computeFloatSize(27, packetLossRate_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += CodedOutputStream.computeBytesSize(28, getIcePwdBytes());
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += CodedOutputStream.computeBytesSize(29, getIinlineBytes());
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += CodedOutputStream.computeBytesSize(30, getAudiorelaysrvBytes());
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += CodedOutputStream.computeBytesSize(31, getVideorelaysrvBytes());
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += CodedOutputStream.computeBoolSize(32, enableFec_);
            }
            // Unknown fields are counted last, matching their position at the end of writeTo.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public boolean getUseoffer() {
            return useoffer_;
        }

        @Override
        public VideoCallParameter getVideoparameter() {
            return videoparameter_;
        }

        /**
         * The message itself is returned as the OrBuilder view, since no nested builder exists
         * here.
         */
        @Override
        public VideoCallParameterOrBuilder getVideoparameterOrBuilder() {
            return videoparameter_;
        }

        /**
         * videorelaysrv_ holds either a String or a ByteString. Any other type stored there would fail the
         * cast below.
         */
        @Override
        public String getVideorelaysrv() {
            Object ref = videorelaysrv_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // cache the decoded string only when the bytes are valid UTF-8
                if (Internal.isValidUtf8(bs)) {
                    videorelaysrv_ = s;
                }
                return s;
            }
        }

        @Override
        public int getVoicecodetype() {
            return voicecodetype_;
        }

        @Override
        public boolean hasActionType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public boolean hasAeskey() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        @Override
        public boolean hasAudioparameter() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }

        @Override
        public boolean hasAudiorelaysrv() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }

        @Override
        public boolean hasBeginTime() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public boolean hasBroadbandnet() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public boolean hasCaller() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public boolean hasCandidatepair() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        @Override
        public boolean hasClosedTime() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public boolean hasConnectedTime() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public boolean hasCreated() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public boolean hasDisablep2P() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }

        @Override
        public boolean hasDuration() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public boolean hasEnableFec() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }

        @Override
        public boolean hasIcePwd() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        @Override
        public boolean hasIinline() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }

        @Override
        public boolean hasMachinemodel() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        @Override
        public boolean hasNormalhangup() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }

        @Override
        public boolean hasPacketLossRate() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }

        @Override
        public boolean hasRelayrandkey() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        @Override
        public boolean hasResolutiontype() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @Override
        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public boolean hasRtcMsg() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public boolean hasRtcType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public boolean hasRtcanswer() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        @Override
        public boolean hasRtcoffer() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        @Override
        public boolean hasUseoffer() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }

        @Override
        public boolean hasVideoparameter() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        @Override
        public boolean hasVideorelaysrv() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }

        @Override
        public boolean hasVoicecodetype() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_fieldAccessorTable;
        }

        /**
         * Only three rules are checked here. actionType (field 1) must be set, every IceServerPB
         * in field 3 must pass its own check, and videoparameter is checked only when it is
         * present. The result is cached in memoizedIsInitialized on the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // A missing field 1 fails at once, before any nested message is examined.
            if (!hasActionType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getIceServerCount(); i++) {
                if (!getIceServer(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // An absent videoparameter does not fail the check.
            if (hasVideoparameter() && !getVideoparameter().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Fields are written in ascending field-number order. Repeated field 3 falls between
         * fields 2 and 4, and repeated field 20 between fields 19 and 21.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The returned size is discarded. The call runs only to fill memoizedSerializedSize
            // before any field is written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, actionType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, rtcType_);
            }
            for (int i = 0; i < iceServer_.size(); i++) {
                output.writeMessage(3, iceServer_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(4, roomId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(5, duration_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, getRtcMsgBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt64(7, created_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBool(8, caller_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeUInt64(9, connectedTime_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeUInt64(10, beginTime_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeUInt64(11, closedTime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBool(12, broadbandnet_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(13, getMachinemodelBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(14, resolutiontype_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeMessage(15, videoparameter_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeInt32(16, voicecodetype_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeBytes(17, getCandidatepairBytes());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeBytes(18, getRtcofferBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeBytes(19, getRtcanswerBytes());
            }
            for (int i = 0; i < relayservercandidate_.size(); i++) {
                output.writeBytes(20, relayservercandidate_.getByteString(i));
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeBytes(21, getAeskeyBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeUInt64(22, relayrandkey_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeBool(23, useoffer_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeBool(24, disablep2P_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeMessage(25, audioparameter_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeBool(26, normalhangup_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeFloat(27, packetLossRate_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeBytes(28, getIcePwdBytes());
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                output.writeBytes(29, getIinlineBytes());
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                output.writeBytes(30, getAudiorelaysrvBytes());
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                output.writeBytes(31, getVideorelaysrvBytes());
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                output.writeBool(32, enableFec_);
            }
            // Unknown fields always come after every known field.
            getUnknownFields().writeTo(output);
        }

        /**
         * The builder's bitField0_ uses a different layout from the message's. Bit 0x4 marks
         * iceServer_ as a private mutable copy, and bit 0x00080000 does the same for
         * relayservercandidate_. Neither marks field presence.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements
                IMChatRTCItemPBOrBuilder {
            private int actionType_;
            private SingleFieldBuilder<WebRtcAudioParameter, WebRtcAudioParameter.Builder, WebRtcAudioParameterOrBuilder> audioparameterBuilder_;
            private long beginTime_;
            private int bitField0_;
            private boolean broadbandnet_;
            private boolean caller_;
            private long closedTime_;
            private long connectedTime_;
            private long created_;
            private boolean disablep2P_;
            private int duration_;
            private boolean enableFec_;
            private RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> iceServerBuilder_;
            private float packetLossRate_;
            private long relayrandkey_;
            private int resolutiontype_;
            private int roomId_;
            private int rtcType_;
            private boolean useoffer_;
            private SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> videoparameterBuilder_;
            private int voicecodetype_;
            /**
             * Starts as the immutable Collections.emptyList(). Adding to it before
             * ensureIceServerIsMutable copies it would throw UnsupportedOperationException.
             */
            private List<IceServerPB> iceServer_ = Collections.emptyList();
            private Object rtcMsg_ = "";
            private Object machinemodel_ = "";
            private VideoCallParameter videoparameter_ = VideoCallParameter.getDefaultInstance();
            private Object candidatepair_ = "";
            private Object rtcoffer_ = "";
            private Object rtcanswer_ = "";
            /**
             * Starts as the shared LazyStringArrayList.EMPTY and is replaced by a private LazyStringArrayList on the first mutation, so
             * the shared instance is never changed.
             */
            private LazyStringList relayservercandidate_ = LazyStringArrayList.EMPTY;
            private Object aeskey_ = "";
            private WebRtcAudioParameter audioparameter_ = WebRtcAudioParameter.getDefaultInstance();
            /**
             * Unlike the other flags, normalhangup starts as true, not false.
             */
            private boolean normalhangup_ = true;
            private Object icePwd_ = "";
            private Object iinline_ = "";
            private Object audiorelaysrv_ = "";
            private Object videorelaysrv_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The message is built partially first, so the required-field check runs on the
             * finished message. Failure is reported as a InvalidProtocolBufferException carrying that message.
             */
            private IMChatRTCItemPB buildParsed() throws InvalidProtocolBufferException {
                IMChatRTCItemPB result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copies at most once per builder. After bit 0x4 is set, adds go straight into the
             * builder's own list.
             */
            private void ensureIceServerIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    iceServer_ = new ArrayList<IceServerPB>(iceServer_);
                    bitField0_ |= 0x00000004;
                }
            }

            private void ensureRelayservercandidateIsMutable() {
                if (!((bitField0_ & 0x00080000) == 0x00080000)) {
                    relayservercandidate_ = new LazyStringArrayList(relayservercandidate_);
                    bitField0_ |= 0x00080000;
                }
            }

            /**
             * Created lazily. Afterwards audioparameter_ is null, and the nested value lives only
             * in audioparameterBuilder_.
             */
            private SingleFieldBuilder<WebRtcAudioParameter, WebRtcAudioParameter.Builder, WebRtcAudioParameterOrBuilder> getAudioparameterFieldBuilder() {
                if (audioparameterBuilder_ == null) {
                    audioparameterBuilder_ = new SingleFieldBuilder<WebRtcAudioParameter, WebRtcAudioParameter.Builder, WebRtcAudioParameterOrBuilder>(
                            audioparameter_,
                            getParentForChildren(),
                            isClean());
                    audioparameter_ = null;
                }
                return audioparameterBuilder_;
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_descriptor;
            }

            /**
             * The current list is handed over with its ownership bit. From here on iceServer_ is
             * null, which is why every iceServer method branches on iceServerBuilder_ being null.
             */
            private RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> getIceServerFieldBuilder() {
                if (iceServerBuilder_ == null) {
                    iceServerBuilder_ = new RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder>(
                            iceServer_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    iceServer_ = null;
                }
                return iceServerBuilder_;
            }

            /**
             * Same hand-over as for audioparameter. videoparameter_ is null once
             * videoparameterBuilder_ exists.
             */
            private SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> getVideoparameterFieldBuilder() {
                if (videoparameterBuilder_ == null) {
                    videoparameterBuilder_ = new SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder>(
                            videoparameter_,
                            getParentForChildren(),
                            isClean());
                    videoparameter_ = null;
                }
                return videoparameterBuilder_;
            }

            /**
             * When alwaysUseFieldBuilders is set, all three nested field builders are created at
             * construction. The plain fields are then never used.
             */
            private void maybeForceBuilderInitialization() {
                if (IMChatRTCItemPB.alwaysUseFieldBuilders) {
                    getIceServerFieldBuilder();
                    getVideoparameterFieldBuilder();
                    getAudioparameterFieldBuilder();
                }
            }

            /**
             * On the direct-list path the values are appended after the list is made mutable. An
             * empty Iterable adds nothing but still reaches onChanged.
             */
            public Builder addAllIceServer(
                    Iterable<? extends IceServerPB> values) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    GeneratedMessage.Builder.addAll(
                            values, iceServer_);
                    onChanged();
                } else {
                    iceServerBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder addAllRelayservercandidate(
                    Iterable<String> values) {
                ensureRelayservercandidateIsMutable();
                GeneratedMessage.Builder.addAll(
                        values, relayservercandidate_);
                onChanged();
                return this;
            }

            /**
             * builderForValue.build() is taken at call time, so the list holds that result and not
             * the builder. An index below 0 or above the current size throws
             * IndexOutOfBoundsException on the direct-list path.
             */
            public Builder addIceServer(int index, IceServerPB.Builder builderForValue) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    iceServer_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    iceServerBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addIceServer(
                    int index, IceServerPB value) {
                if (iceServerBuilder_ == null) {
                    // Null is rejected here only when no field builder exists. Otherwise the value
                    // goes to iceServerBuilder_ without a check at this level.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIceServerIsMutable();
                    iceServer_.add(index, value);
                    onChanged();
                } else {
                    iceServerBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addIceServer(IceServerPB.Builder builderForValue) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    iceServer_.add(builderForValue.build());
                    onChanged();
                } else {
                    iceServerBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addIceServer(IceServerPB value) {
                if (iceServerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIceServerIsMutable();
                    iceServer_.add(value);
                    onChanged();
                } else {
                    iceServerBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Always goes through the field builder, creating it if needed. The new element starts
             * from IceServerPB's default instance.
             */
            public IceServerPB.Builder addIceServerBuilder() {
                return getIceServerFieldBuilder().addBuilder(
                        IceServerPB.getDefaultInstance());
            }

            public IceServerPB.Builder addIceServerBuilder(int index) {
                return getIceServerFieldBuilder().addBuilder(index, IceServerPB.getDefaultInstance());
            }

            /**
             * Null elements are rejected before the list is copied, so a failed call leaves the
             * list unchanged.
             */
            public Builder addRelayservercandidate(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRelayservercandidateIsMutable();
                relayservercandidate_.add(value);
                onChanged();
                return this;
            }

            /**
             * Package-private and returns nothing, so unlike the public adders it cannot be
             * chained.
             */
            void addRelayservercandidate(ByteString value) {
                ensureRelayservercandidateIsMutable();
                relayservercandidate_.add(value);
                onChanged();
            }

            @Override
            public String getIinline() {
                // A non-String value is converted once and the String is written back into the
                // field, so later calls return the cached String without converting again.
                Object ref = this.iinline_;
                String s;
                if (!(ref instanceof String)) {
                    s = ((ByteString) ref).toStringUtf8();
                    this.iinline_ = s;
                } else {
                    s = (String) ref;
                }
                return s;
            }

            @Override
            public String getMachinemodel() {
                Object ref = this.machinemodel_;
                String s;
                if (!(ref instanceof String)) {
                    s = ((ByteString) ref).toStringUtf8();
                    this.machinemodel_ = s;
                } else {
                    s = (String) ref;
                }
                return s;
            }

            @Override
            public boolean getNormalhangup() {
                return normalhangup_;
            }

            @Override
            public float getPacketLossRate() {
                return packetLossRate_;
            }

            @Override
            public long getRelayrandkey() {
                return relayrandkey_;
            }

            @Override
            public String getRelayservercandidate(int index) {
                return relayservercandidate_.get(index);
            }

            @Override
            public int getRelayservercandidateCount() {
                return relayservercandidate_.size();
            }

            @Override
            public List<String> getRelayservercandidateList() {
                // Read-only view: callers cannot add or remove entries through it.
                return Collections.unmodifiableList(relayservercandidate_);
            }

            @Override
            public int getResolutiontype() {
                return resolutiontype_;
            }

            @Override
            public int getRoomId() {
                return roomId_;
            }

            @Override
            public String getRtcMsg() {
                // Same convert-and-cache step as getIinline.
                Object ref = this.rtcMsg_;
                String s;
                if (!(ref instanceof String)) {
                    s = ((ByteString) ref).toStringUtf8();
                    this.rtcMsg_ = s;
                } else {
                    s = (String) ref;
                }
                return s;
            }

            @Override
            public int getRtcType() {
                return rtcType_;
            }

            @Override
            public String getRtcanswer() {
                Object ref = this.rtcanswer_;
                String s;
                if (!(ref instanceof String)) {
                    s = ((ByteString) ref).toStringUtf8();
                    this.rtcanswer_ = s;
                } else {
                    s = (String) ref;
                }
                return s;
            }

            @Override
            public String getRtcoffer() {
                Object ref = this.rtcoffer_;
                String s;
                if (!(ref instanceof String)) {
                    s = ((ByteString) ref).toStringUtf8();
                    this.rtcoffer_ = s;
                } else {
                    s = (String) ref;
                }
                return s;
            }

            @Override
            public boolean getUseoffer() {
                return useoffer_;
            }

            @Override
            public VideoCallParameter getVideoparameter() {
                // Once a nested field builder exists, it holds the current value and
                // videoparameter_ is no longer read.
                return videoparameterBuilder_ == null ? videoparameter_ : videoparameterBuilder_.getMessage();
            }

            public VideoCallParameter.Builder getVideoparameterBuilder() {
                // Asking for the nested builder marks videoparameter as present and the builder as
                // changed, even if the caller never edits it.
                bitField0_ |= 0x4000;
                onChanged();
                return getVideoparameterFieldBuilder().getBuilder();
            }

            @Override
            public VideoCallParameterOrBuilder getVideoparameterOrBuilder() {
                return videoparameterBuilder_ != null ? videoparameterBuilder_.getMessageOrBuilder() : videoparameter_;
            }

            @Override
            public String getVideorelaysrv() {
                Object ref = this.videorelaysrv_;
                String s;
                if (!(ref instanceof String)) {
                    s = ((ByteString) ref).toStringUtf8();
                    this.videorelaysrv_ = s;
                } else {
                    s = (String) ref;
                }
                return s;
            }

            @Override
            public int getVoicecodetype() {
                return voicecodetype_;
            }

            @Override
            public boolean hasActionType() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasAeskey() {
                return (bitField0_ & 0x100000) == 0x100000;
            }

            @Override
            public boolean hasAudioparameter() {
                return (bitField0_ & 0x1000000) == 0x1000000;
            }

            @Override
            public boolean hasAudiorelaysrv() {
                return (bitField0_ & 0x20000000) == 0x20000000;
            }

            @Override
            public boolean hasBeginTime() {
                return (bitField0_ & 0x200) == 0x200;
            }

            @Override
            public boolean hasBroadbandnet() {
                return (bitField0_ & 0x800) == 0x800;
            }

            @Override
            public boolean hasCaller() {
                return (bitField0_ & 0x80) == 0x80;
            }

            @Override
            public boolean hasCandidatepair() {
                return (bitField0_ & 0x10000) == 0x10000;
            }

            @Override
            public boolean hasClosedTime() {
                return (bitField0_ & 0x400) == 0x400;
            }

            @Override
            public boolean hasConnectedTime() {
                return (bitField0_ & 0x100) == 0x100;
            }

            @Override
            public boolean hasCreated() {
                return (bitField0_ & 0x40) == 0x40;
            }

            @Override
            public boolean hasDisablep2P() {
                return (bitField0_ & 0x800000) == 0x800000;
            }

            @Override
            public boolean hasDuration() {
                return (bitField0_ & 0x10) == 0x10;
            }

            @Override
            public boolean hasEnableFec() {
                // enableFec uses the sign bit. Both sides are the same negative int, so the
                // equality test still works.
                return (bitField0_ & 0x80000000) == 0x80000000;
            }

            @Override
            public boolean hasIcePwd() {
                return (bitField0_ & 0x8000000) == 0x8000000;
            }

            @Override
            public boolean hasIinline() {
                return (bitField0_ & 0x10000000) == 0x10000000;
            }

            @Override
            public boolean hasMachinemodel() {
                return (bitField0_ & 0x1000) == 0x1000;
            }

            @Override
            public boolean hasNormalhangup() {
                return (bitField0_ & 0x2000000) == 0x2000000;
            }

            @Override
            public boolean hasPacketLossRate() {
                return (bitField0_ & 0x4000000) == 0x4000000;
            }

            @Override
            public boolean hasRelayrandkey() {
                return (bitField0_ & 0x200000) == 0x200000;
            }

            @Override
            public boolean hasResolutiontype() {
                return (bitField0_ & 0x2000) == 0x2000;
            }

            @Override
            public boolean hasRoomId() {
                return (bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasRtcMsg() {
                return (bitField0_ & 0x20) == 0x20;
            }

            @Override
            public boolean hasRtcType() {
                return (bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasRtcanswer() {
                return (bitField0_ & 0x40000) == 0x40000;
            }

            @Override
            public boolean hasRtcoffer() {
                return (bitField0_ & 0x20000) == 0x20000;
            }

            @Override
            public boolean hasUseoffer() {
                return (bitField0_ & 0x400000) == 0x400000;
            }

            @Override
            public boolean hasVideoparameter() {
                return (bitField0_ & 0x4000) == 0x4000;
            }

            @Override
            public boolean hasVideorelaysrv() {
                return (bitField0_ & 0x40000000) == 0x40000000;
            }

            @Override
            public boolean hasVoicecodetype() {
                return (bitField0_ & 0x8000) == 0x8000;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_fieldAccessorTable;
            }

            @Override
            public final boolean isInitialized() {
                // actionType is the only required field at this level. Without it the builder
                // reports uninitialized whatever else is set.
                if (!hasActionType()) {
                    return false;
                }
                // Each ice server entry, and videoparameter when present, must itself be
                // initialized.
                for (int i = 0; i < getIceServerCount(); i++) {
                    if (!getIceServer(i).isInitialized()) {
                        return false;
                    }
                }
                if (hasVideoparameter() && !getVideoparameter().isInitialized()) {
                    return false;
                }
                return true;
            }

            public Builder mergeAudioparameter(WebRtcAudioParameter value) {
                if (audioparameterBuilder_ == null) {
                    // Only a value that is already set and differs from the default instance is
                    // merged field by field. Otherwise the incoming value replaces it outright.
                    if ((bitField0_ & 0x1000000) == 0x1000000
                            && this.audioparameter_ != WebRtcAudioParameter.getDefaultInstance()) {
                        this.audioparameter_ = WebRtcAudioParameter.newBuilder(this.audioparameter_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        this.audioparameter_ = value;
                    }
                    onChanged();
                } else {
                    audioparameterBuilder_.mergeFrom(value);
                }
                // The field counts as present after any merge, including a merge of an empty
                // message.
                bitField0_ |= 0x1000000;
                return this;
            }

            public Builder mergeFrom(IMChatRTCItemPB other) {
                // Merging the default instance changes nothing, not even the unknown fields.
                if (other != IMChatRTCItemPB.getDefaultInstance()) {
                    // Singular scalar and string fields from other overwrite this builder's values
                    // only when set in other. Repeated fields are appended, and message fields are
                    // merged.
                    if (other.hasActionType()) {
                        setActionType(other.getActionType());
                    }
                    if (other.hasRtcType()) {
                        setRtcType(other.getRtcType());
                    }
                    if (iceServerBuilder_ == null) {
                        if (!other.iceServer_.isEmpty()) {
                            // With no entries of its own, the builder takes other's list object
                            // itself. Clearing bit 0x4 records that, and the in-place addAll and
                            // remove paths go through ensureIceServerIsMutable first.
                            if (iceServer_.isEmpty()) {
                                iceServer_ = other.iceServer_;
                                bitField0_ &= ~4;
                            } else {
                                ensureIceServerIsMutable();
                                iceServer_.addAll(other.iceServer_);
                            }
                            onChanged();
                        }
                    } else if (!other.iceServer_.isEmpty()) {
                        // When iceServerBuilder_.isEmpty() holds, the field builder is dropped and
                        // other's list is adopted as above. A new field builder is created only
                        // when alwaysUseFieldBuilders is set.
                        if (iceServerBuilder_.isEmpty()) {
                            iceServerBuilder_.dispose();
                            iceServerBuilder_ = null;
                            iceServer_ = other.iceServer_;
                            bitField0_ &= ~4;
                            iceServerBuilder_ = IMChatRTCItemPB.alwaysUseFieldBuilders ? getIceServerFieldBuilder()
                                    : null;
                        } else {
                            iceServerBuilder_.addAllMessages(other.iceServer_);
                        }
                    }
                    if (other.hasRoomId()) {
                        setRoomId(other.getRoomId());
                    }
                    if (other.hasDuration()) {
                        setDuration(other.getDuration());
                    }
                    if (other.hasRtcMsg()) {
                        setRtcMsg(other.getRtcMsg());
                    }
                    if (other.hasCreated()) {
                        setCreated(other.getCreated());
                    }
                    if (other.hasCaller()) {
                        setCaller(other.getCaller());
                    }
                    if (other.hasConnectedTime()) {
                        setConnectedTime(other.getConnectedTime());
                    }
                    if (other.hasBeginTime()) {
                        setBeginTime(other.getBeginTime());
                    }
                    if (other.hasClosedTime()) {
                        setClosedTime(other.getClosedTime());
                    }
                    if (other.hasBroadbandnet()) {
                        setBroadbandnet(other.getBroadbandnet());
                    }
                    if (other.hasMachinemodel()) {
                        setMachinemodel(other.getMachinemodel());
                    }
                    if (other.hasResolutiontype()) {
                        setResolutiontype(other.getResolutiontype());
                    }
                    if (other.hasVideoparameter()) {
                        mergeVideoparameter(other.getVideoparameter());
                    }
                    if (other.hasVoicecodetype()) {
                        setVoicecodetype(other.getVoicecodetype());
                    }
                    if (other.hasCandidatepair()) {
                        setCandidatepair(other.getCandidatepair());
                    }
                    if (other.hasRtcoffer()) {
                        setRtcoffer(other.getRtcoffer());
                    }
                    if (other.hasRtcanswer()) {
                        setRtcanswer(other.getRtcanswer());
                    }
                    // Repeated strings have no presence bit. Other's entries are appended after
                    // this builder's, so merging the same message twice keeps duplicates.
                    if (!other.relayservercandidate_.isEmpty()) {
                        if (relayservercandidate_.isEmpty()) {
                            // Same sharing rule as iceServer_, tracked by bit 0x80000.
                            relayservercandidate_ = other.relayservercandidate_;
                            bitField0_ &= ~0x80000;
                        } else {
                            ensureRelayservercandidateIsMutable();
                            relayservercandidate_.addAll(other.relayservercandidate_);
                        }
                        onChanged();
                    }
                    if (other.hasAeskey()) {
                        setAeskey(other.getAeskey());
                    }
                    if (other.hasRelayrandkey()) {
                        setRelayrandkey(other.getRelayrandkey());
                    }
                    if (other.hasUseoffer()) {
                        setUseoffer(other.getUseoffer());
                    }
                    if (other.hasDisablep2P()) {
                        setDisablep2P(other.getDisablep2P());
                    }
                    if (other.hasAudioparameter()) {
                        mergeAudioparameter(other.getAudioparameter());
                    }
                    if (other.hasNormalhangup()) {
                        setNormalhangup(other.getNormalhangup());
                    }
                    if (other.hasPacketLossRate()) {
                        setPacketLossRate(other.getPacketLossRate());
                    }
                    if (other.hasIcePwd()) {
                        setIcePwd(other.getIcePwd());
                    }
                    if (other.hasIinline()) {
                        setIinline(other.getIinline());
                    }
                    if (other.hasAudiorelaysrv()) {
                        setAudiorelaysrv(other.getAudiorelaysrv());
                    }
                    if (other.hasVideorelaysrv()) {
                        setVideorelaysrv(other.getVideorelaysrv());
                    }
                    if (other.hasEnableFec()) {
                        setEnableFec(other.getEnableFec());
                    }
                    // Unknown fields are merged last, after all known fields.
                    mergeUnknownFields(other.getUnknownFields());
                }
                return this;
            }

            // Reads tagged fields until end of input or an unparsable tag.
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Unknown fields already on this builder are kept, and new ones are added to them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    // Each tag is (field number << 3) | wire type. For example, 8 = (1 << 3) | 0
                    // is field 1 as a varint, and 26 = (3 << 3) | 2 is field 3, length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 ends the loop, which per the method comment is the end of input.
                        // The unknown fields gathered so far are stored before returning.
                        case 0:
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        case 8:
                            bitField0_ |= 1;
                            actionType_ = input.readInt32();
                            break;
                        case 16:
                            bitField0_ |= 2;
                            rtcType_ = input.readInt32();
                            break;
                        // Each occurrence of field 3 appends one more ice server. It never
                        // replaces the existing entries.
                        case 26: {
                            IceServerPB.Builder subBuilder = IceServerPB.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addIceServer(subBuilder.buildPartial());
                            break;
                        }
                        case 32:
                            bitField0_ |= 8;
                            roomId_ = input.readInt32();
                            break;
                        case 40:
                            bitField0_ |= 0x10;
                            duration_ = input.readInt32();
                            break;
                        case 50:
                            bitField0_ |= 0x20;
                            rtcMsg_ = input.readBytes();
                            break;
                        case 56:
                            bitField0_ |= 0x40;
                            created_ = input.readUInt64();
                            break;
                        case 64:
                            bitField0_ |= 0x80;
                            caller_ = input.readBool();
                            break;
                        case 72:
                            bitField0_ |= 0x100;
                            connectedTime_ = input.readUInt64();
                            break;
                        case 80:
                            bitField0_ |= 0x200;
                            beginTime_ = input.readUInt64();
                            break;
                        case 88:
                            bitField0_ |= 0x400;
                            closedTime_ = input.readUInt64();
                            break;
                        case 96:
                            bitField0_ |= 0x800;
                            broadbandnet_ = input.readBool();
                            break;
                        case 106:
                            bitField0_ |= 0x1000;
                            machinemodel_ = input.readBytes();
                            break;
                        case 112:
                            bitField0_ |= 0x2000;
                            resolutiontype_ = input.readInt32();
                            break;
                        // Repeated occurrences of field 15 merge into the value already held
                        // rather than replace it.
                        case 122: {
                            VideoCallParameter.Builder subBuilder = VideoCallParameter.newBuilder();
                            if (hasVideoparameter()) {
                                subBuilder.mergeFrom(getVideoparameter());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setVideoparameter(subBuilder.buildPartial());
                            break;
                        }
                        case 128:
                            bitField0_ |= 0x8000;
                            voicecodetype_ = input.readInt32();
                            break;
                        case 138:
                            bitField0_ |= 0x10000;
                            candidatepair_ = input.readBytes();
                            break;
                        case 146:
                            bitField0_ |= 0x20000;
                            rtcoffer_ = input.readBytes();
                            break;
                        case 154:
                            bitField0_ |= 0x40000;
                            rtcanswer_ = input.readBytes();
                            break;
                        // 162 = (20 << 3) | 2. Each occurrence adds one string to the repeated
                        // field, and no presence bit is set.
                        case 162:
                            ensureRelayservercandidateIsMutable();
                            relayservercandidate_.add(input.readBytes());
                            break;
                        case 170:
                            bitField0_ |= 0x100000;
                            aeskey_ = input.readBytes();
                            break;
                        case 176:
                            bitField0_ |= 0x200000;
                            relayrandkey_ = input.readUInt64();
                            break;
                        case 184:
                            bitField0_ |= 0x400000;
                            useoffer_ = input.readBool();
                            break;
                        case 192:
                            bitField0_ |= 0x800000;
                            disablep2P_ = input.readBool();
                            break;
                        // 202 = (25 << 3) | 2. It merges like videoparameter.
                        case 202: {
                            WebRtcAudioParameter.Builder subBuilder = WebRtcAudioParameter.newBuilder();
                            if (hasAudioparameter()) {
                                subBuilder.mergeFrom(getAudioparameter());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setAudioparameter(subBuilder.buildPartial());
                            break;
                        }
                        case 208:
                            bitField0_ |= 0x2000000;
                            normalhangup_ = input.readBool();
                            break;
                        // 221 = (27 << 3) | 5. Wire type 5 is a fixed 32-bit value, which matches
                        // the float field.
                        case 221:
                            bitField0_ |= 0x4000000;
                            packetLossRate_ = input.readFloat();
                            break;
                        case 226:
                            bitField0_ |= 0x8000000;
                            icePwd_ = input.readBytes();
                            break;
                        case 234:
                            bitField0_ |= 0x10000000;
                            iinline_ = input.readBytes();
                            break;
                        case 242:
                            bitField0_ |= 0x20000000;
                            audiorelaysrv_ = input.readBytes();
                            break;
                        case 250:
                            bitField0_ |= 0x40000000;
                            videorelaysrv_ = input.readBytes();
                            break;
                        // 256 = (32 << 3) | 0. Field 32 is the last field, and its presence bit is
                        // the sign bit.
                        case 256:
                            bitField0_ |= 0x80000000;
                            enableFec_ = input.readBool();
                            break;
                        // Unrecognized tags go into unknownFields. A false return stops parsing at
                        // that tag, and everything read so far is kept.
                        default:
                            // If a read throws, fields parsed earlier stay set on this builder,
                            // but unknown fields gathered in this call are not stored.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                    }
                }
            }

            @Override
            public Builder mergeFrom(Message other) {
                Builder builder = this;
                // Another IMChatRTCItemPB takes the typed merge. Any other message falls back to
                // the generic merge in the superclass.
                if (other instanceof IMChatRTCItemPB) {
                    builder = mergeFrom((IMChatRTCItemPB) other);
                } else {
                    super.mergeFrom(other);
                }
                return builder;
            }

            public Builder mergeVideoparameter(VideoCallParameter value) {
                // Same merge rule as mergeAudioparameter, using bit 0x4000.
                if (videoparameterBuilder_ == null) {
                    if ((bitField0_ & 0x4000) == 0x4000
                            && this.videoparameter_ != VideoCallParameter.getDefaultInstance()) {
                        this.videoparameter_ = VideoCallParameter.newBuilder(this.videoparameter_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        this.videoparameter_ = value;
                    }
                    onChanged();
                } else {
                    videoparameterBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x4000;
                return this;
            }

            public Builder removeIceServer(int index) {
                // Without a field builder, the list is made mutable before removing, since it may
                // be another message's list.
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    iceServer_.remove(index);
                    onChanged();
                } else {
                    iceServerBuilder_.remove(index);
                }
                return this;
            }

            public Builder setActionType(int value) {
                bitField0_ |= 1;
                this.actionType_ = value;
                onChanged();
                return this;
            }

            public Builder setAeskey(String value) {
                // A null value throws before any state changes. An empty string is accepted and
                // still marks aeskey as present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100000;
                this.aeskey_ = value;
                onChanged();
                return this;
            }

            public Builder setRtcType(int value) {
                bitField0_ |= 0x00000002;
                rtcType_ = value;
                onChanged();
                return this;
            }

            public Builder setCreated(long value) {
                bitField0_ |= 0x00000040;
                created_ = value;
                onChanged();
                return this;
            }

            /**
             * No validation. Negative or zero durations are stored unchanged.
             */
            public Builder setDuration(int value) {
                bitField0_ |= 0x00000010;
                duration_ = value;
                onChanged();
                return this;
            }

            /**
             * Any int is accepted as the room id, including zero and negatives.
             */
            public Builder setRoomId(int value) {
                bitField0_ |= 0x00000008;
                roomId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 内容
             * </pre>
             */
            public Builder setRtcMsg(
                    java.lang.String value) {
                // Null is rejected before the bit is set, so a failed call leaves presence and
                // value untouched.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                rtcMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 内容
             * </pre>
             */
            void setRtcMsg(ByteString value) {
                bitField0_ |= 0x00000020;
                rtcMsg_ = value;
                onChanged();
            }

            /**
             * Stored as given, with no ordering check against connectedTime or closedTime.
             */
            public Builder setBeginTime(long value) {
                bitField0_ |= 0x00000200;
                beginTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 通话开始时间
             * </pre>
             */
            public Builder setConnectedTime(long value) {
                bitField0_ |= 0x00000100;
                connectedTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 通话结束时间
             * </pre>
             */
            public Builder setClosedTime(long value) {
                bitField0_ |= 0x00000400;
                closedTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 呼叫方：true
             * </pre>
             */
            public Builder setCaller(boolean value) {
                bitField0_ |= 0x00000080;
                caller_ = value;
                onChanged();
                return this;
            }

            public Builder setBroadbandnet(boolean value) {
                bitField0_ |= 0x00000800;
                broadbandnet_ = value;
                onChanged();
                return this;
            }

            public Builder setMachinemodel(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                machinemodel_ = value;
                onChanged();
                return this;

            }

            void setMachinemodel(ByteString value) {
                bitField0_ |= 0x00001000;
                machinemodel_ = value;
                onChanged();
            }

            public Builder setResolutiontype(int value) {
                bitField0_ |= 0x00002000;
                resolutiontype_ = value;
                onChanged();
                return this;
            }

            public Builder setVoicecodetype(int value) {
                bitField0_ |= 0x00008000;
                voicecodetype_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 视频信息
             * </pre>
             */
            public Builder setVideoparameter(VideoCallParameter value) {
                // Once videoparameterBuilder_ exists, the value goes to it and videoparameter_ is
                // not written. Both branches still set the presence bit below.
                if (videoparameterBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    videoparameter_ = value;
                    onChanged();
                } else {
                    videoparameterBuilder_.setMessage(value);
                }
                // The bit is set only after the store, so a null rejected above leaves both
                // presence and value as they were.
                bitField0_ |= 0x00004000;
                return this;
            }

            /**
             * <pre>
             * 视频信息
             * </pre>
             */
            public Builder setVideoparameter(
                    VideoCallParameter.Builder builderForValue) {
                // A null builderForValue throws NullPointerException from build() before any field
                // or bit changes, whichever branch runs.
                if (videoparameterBuilder_ == null) {
                    // The stored value is whatever build() returns at this call.
                    videoparameter_ = builderForValue.build();
                    onChanged();
                } else {
                    videoparameterBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00004000;
                return this;
            }

            /**
             * <pre>
             * 选定的communicate pair
             * </pre>
             */
            public Builder setCandidatepair(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                candidatepair_ = value;
                onChanged();
                return this;

            }

            /**
             * <pre>
             * 选定的communicate pair
             * </pre>
             */
            void setCandidatepair(ByteString value) {
                bitField0_ |= 0x00010000;
                candidatepair_ = value;
                onChanged();
            }

            /**
             * <pre>
             * 丢包率
             * </pre>
             */
            public Builder setPacketLossRate(float value) {
                // No range check. Any float, including negative values or NaN, is stored as given.
                bitField0_ |= 0x04000000;
                packetLossRate_ = value;
                onChanged();
                return this;
            }

            public Builder setRtcoffer(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                rtcoffer_ = value;
                onChanged();
                return this;
            }

            void setRtcoffer(ByteString value) {
                bitField0_ |= 0x00020000;
                rtcoffer_ = value;
                onChanged();
            }

            public Builder setRtcanswer(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                rtcanswer_ = value;
                onChanged();
                return this;
            }

            void setRtcanswer(ByteString value) {
                bitField0_ |= 0x00040000;
                rtcanswer_ = value;
                onChanged();
            }

            /**
             * Replaces one ICE server entry. No presence bit is touched; for a repeated field the
             * element count shows whether it holds data.
             */
            public Builder setIceServer(
                    int index, IceServerPB value) {
                // Once iceServerBuilder_ exists, the element goes to it and iceServer_ is not
                // written.
                if (iceServerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Before the first write iceServer_ is Collections.emptyList(), whose set
                    // throws UnsupportedOperationException, so the list is made mutable before any
                    // element is replaced.
                    ensureIceServerIsMutable();
                    // List.set only replaces an element. The index must be in [0, size) or
                    // IndexOutOfBoundsException is thrown, so this can never append.
                    iceServer_.set(index, value);
                    onChanged();
                } else {
                    iceServerBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * A null builderForValue throws NullPointerException from build() before the list
             * changes.
             */
            public Builder setIceServer(
                    int index, IceServerPB.Builder builderForValue) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    iceServer_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    iceServerBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder setEnableFec(boolean value) {
                // 0x80000000 is the int sign bit, so once enableFec is set bitField0_ becomes
                // negative. Test this field with (bitField0_ & 0x80000000) != 0, never with a > 0
                // comparison.
                bitField0_ |= 0x80000000;
                enableFec_ = value;
                onChanged();
                return this;
            }

            public Builder setUseoffer(boolean value) {
                bitField0_ |= 0x00400000;
                useoffer_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 强制媒体服务器中继
             * </pre>
             */
            public Builder setDisablep2P(boolean value) {
                bitField0_ |= 0x00800000;
                disablep2P_ = value;
                onChanged();
                return this;
            }

            /**
             * Any long is accepted and marks bit 0x00200000.
             */
            public Builder setRelayrandkey(long value) {
                bitField0_ |= 0x00200000;
                relayrandkey_ = value;
                onChanged();
                return this;
            }

            /**
             * Only a ByteString overload sets this field. Nothing checks for null, and the value is stored
             * as given.
             */
            void setAeskey(ByteString value) {
                bitField0_ |= 0x00100000;
                aeskey_ = value;
                onChanged();
            }

            public Builder setAudioparameter(WebRtcAudioParameter value) {
                // Once audioparameterBuilder_ exists, the value goes to it and audioparameter_ is
                // not written. The presence bit is set in both branches.
                if (audioparameterBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    audioparameter_ = value;
                    onChanged();
                } else {
                    audioparameterBuilder_.setMessage(value);
                }
                bitField0_ |= 0x01000000;
                return this;
            }

            /**
             * A null builderForValue throws NullPointerException from build() before any field or
             * bit changes.
             */
            public Builder setAudioparameter(
                    WebRtcAudioParameter.Builder builderForValue) {
                if (audioparameterBuilder_ == null) {
                    audioparameter_ = builderForValue.build();
                    onChanged();
                } else {
                    audioparameterBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x01000000;
                return this;
            }

            /**
             * <pre>
             * 是否正常挂机
             * </pre>
             */
            public Builder setNormalhangup(boolean value) {
                bitField0_ |= 0x02000000;
                normalhangup_ = value;
                onChanged();
                return this;
            }

            public Builder setIcePwd(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x08000000;
                icePwd_ = value;
                onChanged();
                return this;
            }

            void setIcePwd(ByteString value) {
                bitField0_ |= 0x08000000;
                icePwd_ = value;
                onChanged();
            }

            /**
             * <pre>
             * 中继候选地址信息
             * </pre>
             */
            public Builder setRelayservercandidate(
                    int index, java.lang.String value) {
                // Null entries are refused before the list is touched.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Writes never go into the initial LazyStringArrayList.EMPTY value, so the list is made mutable first.
                ensureRelayservercandidateIsMutable();
                // Replaces an existing entry only, so the index must be below the current count.
                relayservercandidate_.set(index, value);
                onChanged();
                return this;
            }

            public Builder setIinline(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10000000;
                iinline_ = value;
                onChanged();
                return this;
            }

            void setIinline(ByteString value) {
                bitField0_ |= 0x10000000;
                iinline_ = value;
                onChanged();
            }

            public Builder setAudiorelaysrv(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20000000;
                audiorelaysrv_ = value;
                onChanged();
                return this;
            }

            void setAudiorelaysrv(ByteString value) {
                bitField0_ |= 0x20000000;
                audiorelaysrv_ = value;
                onChanged();
            }

            public Builder setVideorelaysrv(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x40000000;
                videorelaysrv_ = value;
                onChanged();
                return this;
            }

            void setVideorelaysrv(ByteString value) {
                bitField0_ |= 0x40000000;
                videorelaysrv_ = value;
                onChanged();
            }

            public Builder clear() {
                super.clear();
                actionType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                rtcType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                if (iceServerBuilder_ == null) {
                    iceServer_ = java.util.Collections.emptyList();
                } else {
                    iceServerBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                roomId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                duration_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                rtcMsg_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                created_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                caller_ = false;
                bitField0_ = (bitField0_ & ~0x00000080);
                connectedTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000100);
                beginTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000200);
                closedTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000400);
                broadbandnet_ = false;
                bitField0_ = (bitField0_ & ~0x00000800);
                machinemodel_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                resolutiontype_ = 0;
                bitField0_ = (bitField0_ & ~0x00002000);
                if (videoparameterBuilder_ == null) {
                    videoparameter_ = VideoCallParameter.getDefaultInstance();
                } else {
                    videoparameterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00004000);
                voicecodetype_ = 0;
                bitField0_ = (bitField0_ & ~0x00008000);
                candidatepair_ = "";
                bitField0_ = (bitField0_ & ~0x00010000);
                rtcoffer_ = "";
                bitField0_ = (bitField0_ & ~0x00020000);
                rtcanswer_ = "";
                bitField0_ = (bitField0_ & ~0x00040000);
                relayservercandidate_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00080000);
                aeskey_ = "";
                bitField0_ = (bitField0_ & ~0x00100000);
                relayrandkey_ = 0L;
                bitField0_ = (bitField0_ & ~0x00200000);
                useoffer_ = false;
                bitField0_ = (bitField0_ & ~0x00400000);
                disablep2P_ = false;
                bitField0_ = (bitField0_ & ~0x00800000);
                if (audioparameterBuilder_ == null) {
                    audioparameter_ = WebRtcAudioParameter.getDefaultInstance();
                } else {
                    audioparameterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x01000000);
                normalhangup_ = false;
                bitField0_ = (bitField0_ & ~0x02000000);
                packetLossRate_ = 0F;
                bitField0_ = (bitField0_ & ~0x04000000);
                icePwd_ = "";
                bitField0_ = (bitField0_ & ~0x08000000);
                iinline_ = "";
                bitField0_ = (bitField0_ & ~0x10000000);
                audiorelaysrv_ = "";
                bitField0_ = (bitField0_ & ~0x20000000);
                videorelaysrv_ = "";
                bitField0_ = (bitField0_ & ~0x40000000);
                enableFec_ = false;
                bitField0_ = (bitField0_ & ~0x80000000);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return IMChatRTCItemPB.getDescriptor();
            }

            public IMChatRTCItemPB getDefaultInstanceForType() {
                return IMChatRTCItemPB.getDefaultInstance();
            }

            public IMChatRTCItemPB build() {
                IMChatRTCItemPB result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public IMChatRTCItemPB buildPartial() {
                IMChatRTCItemPB result = new IMChatRTCItemPB(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.actionType_ = actionType_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.rtcType_ = rtcType_;
                if (iceServerBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        iceServer_ = java.util.Collections.unmodifiableList(iceServer_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.iceServer_ = iceServer_;
                } else {
                    result.iceServer_ = iceServerBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.roomId_ = roomId_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.duration_ = duration_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.rtcMsg_ = rtcMsg_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.created_ = created_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.caller_ = caller_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.connectedTime_ = connectedTime_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.beginTime_ = beginTime_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.closedTime_ = closedTime_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.broadbandnet_ = broadbandnet_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.machinemodel_ = machinemodel_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.resolutiontype_ = resolutiontype_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00002000;
                }
                if (videoparameterBuilder_ == null) {
                    result.videoparameter_ = videoparameter_;
                } else {
                    result.videoparameter_ = videoparameterBuilder_.build();
                }
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.voicecodetype_ = voicecodetype_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.candidatepair_ = candidatepair_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.rtcoffer_ = rtcoffer_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.rtcanswer_ = rtcanswer_;
                if (((bitField0_ & 0x00080000) == 0x00080000)) {
                    relayservercandidate_ = new UnmodifiableLazyStringList(
                            relayservercandidate_);
                    bitField0_ = (bitField0_ & ~0x00080000);
                }
                result.relayservercandidate_ = relayservercandidate_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.aeskey_ = aeskey_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.relayrandkey_ = relayrandkey_;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.useoffer_ = useoffer_;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.disablep2P_ = disablep2P_;
                if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
                    to_bitField0_ |= 0x00400000;
                }
                if (audioparameterBuilder_ == null) {
                    result.audioparameter_ = audioparameter_;
                } else {
                    result.audioparameter_ = audioparameterBuilder_.build();
                }
                if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.normalhangup_ = normalhangup_;
                if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.packetLossRate_ = packetLossRate_;
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.icePwd_ = icePwd_;
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                result.iinline_ = iinline_;
                if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.audiorelaysrv_ = audiorelaysrv_;
                if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
                    to_bitField0_ |= 0x10000000;
                }
                result.videorelaysrv_ = videorelaysrv_;
                if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
                    to_bitField0_ |= 0x20000000;
                }
                result.enableFec_ = enableFec_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }
            public int getActionType() {
                return actionType_;
            }
            public Builder clearActionType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                actionType_ = 0;
                onChanged();
                return this;
            }
            public Builder clearRtcType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                rtcType_ = 0;
                onChanged();
                return this;
            }

            public java.util.List<IceServerPB> getIceServerList() {
                if (iceServerBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(iceServer_);
                } else {
                    return iceServerBuilder_.getMessageList();
                }
            }
            public int getIceServerCount() {
                if (iceServerBuilder_ == null) {
                    return iceServer_.size();
                } else {
                    return iceServerBuilder_.getCount();
                }
            }
            public IceServerPB getIceServer(int index) {
                if (iceServerBuilder_ == null) {
                    return iceServer_.get(index);
                } else {
                    return iceServerBuilder_.getMessage(index);
                }
            }
            public Builder clearIceServer() {
                if (iceServerBuilder_ == null) {
                    iceServer_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    iceServerBuilder_.clear();
                }
                return this;
            }
            public IceServerPB.Builder getIceServerBuilder(
                    int index) {
                return getIceServerFieldBuilder().getBuilder(index);
            }
            public IceServerPBOrBuilder getIceServerOrBuilder(
                    int index) {
                if (iceServerBuilder_ == null) {
                    return iceServer_.get(index);  } else {
                    return iceServerBuilder_.getMessageOrBuilder(index);
                }
            }
            public java.util.List<? extends IceServerPBOrBuilder> 
                        getIceServerOrBuilderList() {
                if (iceServerBuilder_ != null) {
                    return iceServerBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(iceServer_);
                }
            }
            public java.util.List<IceServerPB.Builder> 
                        getIceServerBuilderList() {
                return getIceServerFieldBuilder().getBuilderList();
            }
            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                roomId_ = 0;
                onChanged();
                return this;
            }
            public int getDuration() {
                return duration_;
            }
            public Builder clearDuration() {
                bitField0_ = (bitField0_ & ~0x00000010);
                duration_ = 0;
                onChanged();
                return this;
            }
            public Builder clearRtcMsg() {
                bitField0_ = (bitField0_ & ~0x00000020);
                rtcMsg_ = getDefaultInstance().getRtcMsg();
                onChanged();
                return this;
            }
            public long getCreated() {
                return created_;
            }
            public Builder clearCreated() {
                bitField0_ = (bitField0_ & ~0x00000040);
                created_ = 0L;
                onChanged();
                return this;
            }
            public boolean getCaller() {
                return caller_;
            }
            public Builder clearCaller() {
                bitField0_ = (bitField0_ & ~0x00000080);
                caller_ = false;
                onChanged();
                return this;
            }
            public long getConnectedTime() {
                return connectedTime_;
            }
            public Builder clearConnectedTime() {
                bitField0_ = (bitField0_ & ~0x00000100);
                connectedTime_ = 0L;
                onChanged();
                return this;
            }
            public long getBeginTime() {
                return beginTime_;
            }
            public Builder clearBeginTime() {
                bitField0_ = (bitField0_ & ~0x00000200);
                beginTime_ = 0L;
                onChanged();
                return this;
            }
            public long getClosedTime() {
                return closedTime_;
            }
            public Builder clearClosedTime() {
                bitField0_ = (bitField0_ & ~0x00000400);
                closedTime_ = 0L;
                onChanged();
                return this;
            }
            public boolean getBroadbandnet() {
                return broadbandnet_;
            }
            public Builder clearBroadbandnet() {
                bitField0_ = (bitField0_ & ~0x00000800);
                broadbandnet_ = false;
                onChanged();
                return this;
            }
            public Builder clearMachinemodel() {
                bitField0_ = (bitField0_ & ~0x00001000);
                machinemodel_ = getDefaultInstance().getMachinemodel();
                onChanged();
                return this;
            }
            public Builder clearResolutiontype() {
                bitField0_ = (bitField0_ & ~0x00002000);
                resolutiontype_ = 0;
                onChanged();
                return this;
            }
            public Builder clearVideoparameter() {
                if (videoparameterBuilder_ == null) {
                    videoparameter_ = VideoCallParameter.getDefaultInstance();
                    onChanged();
                } else {
                    videoparameterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00004000);
                return this;
            }
            public Builder clearVoicecodetype() {
                bitField0_ = (bitField0_ & ~0x00008000);
                voicecodetype_ = 0;
                onChanged();
                return this;
            }
            public String getCandidatepair() {
                Object ref = candidatepair_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    candidatepair_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder clearCandidatepair() {
                bitField0_ = (bitField0_ & ~0x00010000);
                candidatepair_ = getDefaultInstance().getCandidatepair();
                onChanged();
                return this;
            }
            public Builder clearRtcoffer() {
                bitField0_ = (bitField0_ & ~0x00020000);
                rtcoffer_ = getDefaultInstance().getRtcoffer();
                onChanged();
                return this;
            }
            public Builder clearRtcanswer() {
                bitField0_ = (bitField0_ & ~0x00040000);
                rtcanswer_ = getDefaultInstance().getRtcanswer();
                onChanged();
                return this;
            }
            public Builder clearRelayservercandidate() {
                relayservercandidate_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00080000);
                onChanged();
                return this;
            }
            public String getAeskey() {
                Object ref = aeskey_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    aeskey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder clearAeskey() {
                bitField0_ = (bitField0_ & ~0x00100000);
                aeskey_ = getDefaultInstance().getAeskey();
                onChanged();
                return this;
            }
            public Builder clearRelayrandkey() {
                bitField0_ = (bitField0_ & ~0x00200000);
                relayrandkey_ = 0L;
                onChanged();
                return this;
            }
            public Builder clearUseoffer() {
                bitField0_ = (bitField0_ & ~0x00400000);
                useoffer_ = false;
                onChanged();
                return this;
            }
            public boolean getDisablep2P() {
                return disablep2P_;
            }
            public Builder clearDisablep2P() {
                bitField0_ = (bitField0_ & ~0x00800000);
                disablep2P_ = false;
                onChanged();
                return this;
            }
            public WebRtcAudioParameter getAudioparameter() {
                if (audioparameterBuilder_ == null) {
                    return audioparameter_;
                } else {
                    return audioparameterBuilder_.getMessage();
                }
            }
            public Builder clearAudioparameter() {
                if (audioparameterBuilder_ == null) {
                    audioparameter_ = WebRtcAudioParameter.getDefaultInstance();
                    onChanged();
                } else {
                    audioparameterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x01000000);
                return this;
            }
            public WebRtcAudioParameter.Builder getAudioparameterBuilder() {
                bitField0_ |= 0x01000000;
                onChanged();
                return getAudioparameterFieldBuilder().getBuilder();
            }
            public WebRtcAudioParameterOrBuilder getAudioparameterOrBuilder() {
                if (audioparameterBuilder_ != null) {
                    return audioparameterBuilder_.getMessageOrBuilder();
                } else {
                    return audioparameter_;
                }
            }
            public Builder clearNormalhangup() {
                bitField0_ = (bitField0_ & ~0x02000000);
                normalhangup_ = false;
                onChanged();
                return this;
            }
            public Builder clearPacketLossRate() {
                bitField0_ = (bitField0_ & ~0x04000000);
                packetLossRate_ = 0F;
                onChanged();
                return this;
            }
            public String getIcePwd() {
                Object ref = icePwd_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    icePwd_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder clearIcePwd() {
                bitField0_ = (bitField0_ & ~0x08000000);
                icePwd_ = getDefaultInstance().getIcePwd();
                onChanged();
                return this;
            }
            public Builder clearIinline() {
                bitField0_ = (bitField0_ & ~0x10000000);
                iinline_ = getDefaultInstance().getIinline();
                onChanged();
                return this;
            }
            public String getAudiorelaysrv() {
                Object ref = audiorelaysrv_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    audiorelaysrv_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder clearAudiorelaysrv() {
                bitField0_ = (bitField0_ & ~0x20000000);
                audiorelaysrv_ = getDefaultInstance().getAudiorelaysrv();
                onChanged();
                return this;
            }
            public Builder clearVideorelaysrv() {
                bitField0_ = (bitField0_ & ~0x40000000);
                videorelaysrv_ = getDefaultInstance().getVideorelaysrv();
                onChanged();
                return this;
            }
            public boolean getEnableFec() {
                return enableFec_;
            }
            public Builder clearEnableFec() {
                bitField0_ = (bitField0_ & ~0x80000000);
                enableFec_ = false;
                onChanged();
                return this;
            }
        }
        public static final int ACTIONTYPE_FIELD_NUMBER = 1;

        public static final int RTCTYPE_FIELD_NUMBER = 2;

        public static final int ICESERVER_FIELD_NUMBER = 3;

        public static final int ROOMID_FIELD_NUMBER = 4;

        public static final int RTCMSG_FIELD_NUMBER = 6;

        public static final int CONNECTEDTIME_FIELD_NUMBER = 9;

        public static final int BEGINTIME_FIELD_NUMBER = 10;

        public static final int CLOSEDTIME_FIELD_NUMBER = 11;

        static {
            defaultInstance = new IMChatRTCItemPB(true);
            defaultInstance.initFields();
        }

        static {
            defaultInstance = new IMChatRTCItemPB(true);
            defaultInstance.initFields();
        }
	}

    /**
     * Read side of an RTC item. hasX reports whether X was set, since getX alone cannot tell an
     * unset field from one holding its default.
     */
    public interface IMChatRTCItemPBOrBuilder extends MessageOrBuilder {
        int getActionType();

        String getAeskey();

        WebRtcAudioParameter getAudioparameter();

        WebRtcAudioParameterOrBuilder getAudioparameterOrBuilder();

        String getAudiorelaysrv();

        long getBeginTime();

        boolean getBroadbandnet();

        boolean getCaller();

        String getCandidatepair();

        long getClosedTime();

        long getConnectedTime();

        long getCreated();

        boolean getDisablep2P();

        int getDuration();

        boolean getEnableFec();

        String getIcePwd();

        IceServerPB getIceServer(int index);

        int getIceServerCount();

        List<IceServerPB> getIceServerList();

        IceServerPBOrBuilder getIceServerOrBuilder(int index);

        List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList();

        String getIinline();

        String getMachinemodel();

        boolean getNormalhangup();

        float getPacketLossRate();

        long getRelayrandkey();

        String getRelayservercandidate(int index);

        int getRelayservercandidateCount();

        List<String> getRelayservercandidateList();

        int getResolutiontype();

        int getRoomId();

        String getRtcMsg();

        int getRtcType();

        String getRtcanswer();

        String getRtcoffer();

        boolean getUseoffer();

        VideoCallParameter getVideoparameter();

        VideoCallParameterOrBuilder getVideoparameterOrBuilder();

        String getVideorelaysrv();

        int getVoicecodetype();

        boolean hasActionType();

        boolean hasAeskey();

        boolean hasAudioparameter();

        boolean hasAudiorelaysrv();

        boolean hasBeginTime();

        boolean hasBroadbandnet();

        boolean hasCaller();

        boolean hasCandidatepair();

        boolean hasClosedTime();

        boolean hasConnectedTime();

        boolean hasCreated();

        boolean hasDisablep2P();

        boolean hasDuration();

        boolean hasEnableFec();

        boolean hasIcePwd();

        boolean hasIinline();

        boolean hasMachinemodel();

        boolean hasNormalhangup();

        boolean hasPacketLossRate();

        boolean hasRelayrandkey();

        boolean hasResolutiontype();

        boolean hasRoomId();

        boolean hasRtcMsg();

        boolean hasRtcType();

        boolean hasRtcanswer();

        boolean hasRtcoffer();

        boolean hasUseoffer();

        boolean hasVideoparameter();

        boolean hasVideorelaysrv();

        boolean hasVoicecodetype();
    }

    /**
     * Protobuf type {@code WebRtcAudioParameter}
     */
    public static class WebRtcAudioParameter extends GeneratedMessage implements WebRtcAudioParameterOrBuilder {
        /**
         * A built message is never changed after build, which is what lets it cache its size and
         * initialized state below.
         */
        private static final long serialVersionUID = 0L;

        /**
         * The shared default instance is made with the no-init constructor, and its fields are set
         * in the static block below. Its bitField0_ stays 0, so every has* accessor on it returns
         * false.
         */
        protected static WebRtcAudioParameter defaultInstance = new WebRtcAudioParameter(true);

        static {
            WebRtcAudioParameter.defaultInstance.initFields();
        }

        public static final int AUDIORECORDSOURCETYPE_FIELD_NUMBER = 1;
        public static final int AUDIOTRACKSTREAMTYPE_FIELD_NUMBER = 2;
        /**
         * Presence bits: 0x1 marks audioRecordSourceType (field 1) and 0x2 marks
         * audioTrackStreamType (field 2). A value of 0 with its bit clear counts as unset, while
         * the same 0 with its bit set is still written out.
         */
        private int bitField0_;
        private int audioRecordSourceType_;
        private int audioTrackStreamType_;
        /**
         * -1 means "not yet computed". Both caches are filled on first use and never reset.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        protected WebRtcAudioParameter(WebRtcAudioParameter.Builder builder) {
            super(builder);
        }

        protected WebRtcAudioParameter(boolean noInit) {
        }

        public static WebRtcAudioParameter getDefaultInstance() {
            return WebRtcAudioParameter.defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_WebRtcAudioParameter_descriptor;
        }

        private void initFields() {
            this.audioRecordSourceType_ = 0;
            this.audioTrackStreamType_ = 0;
        }

        public static WebRtcAudioParameter.Builder newBuilder() {
            return WebRtcAudioParameter.Builder.create();
        }

        public static WebRtcAudioParameter.Builder newBuilder(WebRtcAudioParameter prototype) {
            return WebRtcAudioParameter.newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns null rather than an empty message when mergeDelimitedFrom reports false. Callers
         * reading a sequence of delimited messages must check for null.
         */
        public static WebRtcAudioParameter parseDelimitedFrom(InputStream input) throws IOException {
            WebRtcAudioParameter.Builder builder = WebRtcAudioParameter.newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static WebRtcAudioParameter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            WebRtcAudioParameter.Builder builder = WebRtcAudioParameter.newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        /**
         * Every parse overload ends in buildParsed. This type has no required fields, so its
         * initialization check always passes.
         */
        public static WebRtcAudioParameter parseFrom(CodedInputStream input) throws IOException {
            return ((WebRtcAudioParameter.Builder) WebRtcAudioParameter.newBuilder().mergeFrom(input)).buildParsed();
        }

        public static WebRtcAudioParameter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return WebRtcAudioParameter.newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static WebRtcAudioParameter parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return ((WebRtcAudioParameter.Builder) WebRtcAudioParameter.newBuilder().mergeFrom(data)).buildParsed();
        }

        public static WebRtcAudioParameter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((WebRtcAudioParameter.Builder) WebRtcAudioParameter.newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static WebRtcAudioParameter parseFrom(InputStream input) throws IOException {
            return ((WebRtcAudioParameter.Builder) WebRtcAudioParameter.newBuilder().mergeFrom(input)).buildParsed();
        }

        public static WebRtcAudioParameter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((WebRtcAudioParameter.Builder) WebRtcAudioParameter.newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static WebRtcAudioParameter parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return ((WebRtcAudioParameter.Builder) WebRtcAudioParameter.newBuilder().mergeFrom(data)).buildParsed();
        }

        public static WebRtcAudioParameter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((WebRtcAudioParameter.Builder) WebRtcAudioParameter.newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        @Override
        public int getAudioRecordSourceType() {
            return this.audioRecordSourceType_;
        }

        @Override
        public int getAudioTrackStreamType() {
            return this.audioTrackStreamType_;
        }


        @Override
        public WebRtcAudioParameter getDefaultInstanceForType() {
            return WebRtcAudioParameter.defaultInstance;
        }

        @Override
        public int getSerializedSize() {
            // -1 is the only "unknown" marker. A real size of 0 (no fields set, no unknown fields)
            // is cached and returned like any other size.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Only fields whose presence bit is set count toward the size. writeTo tests the
                // same bits, and the two must stay in step or the cached size will not match the
                // bytes written.
                if ((this.bitField0_ & 0x1) == 0x1) {
                    size += CodedOutputStream.computeInt32Size(1, this.audioRecordSourceType_);
                }
                if ((this.bitField0_ & 0x2) == 0x2) {
                    size += CodedOutputStream.computeInt32Size(2, this.audioTrackStreamType_);
                }
                // Unknown fields kept from parsing are counted here and written again by writeTo.
                // This means fields with other numbers survive a parse-and-reserialize round trip.
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        public boolean hasAudioRecordSourceType() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        @Override
        public boolean hasAudioTrackStreamType() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_WebRtcAudioParameter_fieldAccessorTable;
        }

        @Override
        public final boolean isInitialized() {
            // No field of this message is required, so the first call stores 1 and every call
            // returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                return isInitialized == 1;
            }
        }

        @Override
        public WebRtcAudioParameter.Builder newBuilderForType() {
            return WebRtcAudioParameter.newBuilder();
        }

        @Override
        protected WebRtcAudioParameter.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new WebRtcAudioParameter.Builder(parent);
        }

        @Override
        public WebRtcAudioParameter.Builder toBuilder() {
            return WebRtcAudioParameter.newBuilder(this);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before any field is written.
            this.getSerializedSize();
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, this.audioRecordSourceType_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, this.audioTrackStreamType_);
            }
            // Unknown fields always go after the known ones.
            this.getUnknownFields().writeTo(output);
        }

        /**
         * Protobuf type {@code WebRtcAudioParameter}
         */
        public static final class Builder extends GeneratedMessage.Builder<WebRtcAudioParameter.Builder> implements WebRtcAudioParameterOrBuilder {
            /**
             * The builder keeps its own presence bits, using the same masks as the message.
             * buildPartial carries them across.
             */
            private int bitField0_;
            private int audioRecordSourceType_;
            private int audioTrackStreamType_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private WebRtcAudioParameter buildParsed() throws InvalidProtocolBufferException {
                WebRtcAudioParameter result = this.buildPartial();
                if (!result.isInitialized()) {
                    // Never reached for this type, because isInitialized on the message always
                    // returns true.
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }

            private static WebRtcAudioParameter.Builder create() {
                return new WebRtcAudioParameter.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_WebRtcAudioParameter_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (WebRtcAudioParameter.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public WebRtcAudioParameter.Builder clear() {
                super.clear();

                this.audioRecordSourceType_ = 0;
                // Each value is reset together with its bit. After a clear, a field never holds a
                // stale value behind a clear bit.
                this.bitField0_ &= (~0x1);
                this.audioTrackStreamType_ = 0;
                this.bitField0_ &= (~0x2);
                return this;
            }

            public WebRtcAudioParameter.Builder clearAudioRecordSourceType() {
                this.bitField0_ &= (~0x1);
                this.audioRecordSourceType_ = 0;
                this.onChanged();
                return this;
            }

            public WebRtcAudioParameter.Builder clearAudioTrackStreamType() {
                this.bitField0_ &= (~0x2);
                this.audioTrackStreamType_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public WebRtcAudioParameter.Builder clone() {
                // The copy passes through an intermediate message, so only fields with a set bit,
                // plus unknown fields, reach the clone.
                return WebRtcAudioParameter.Builder.create().mergeFrom(this.buildPartial());
            }

            @Override
            public int getAudioRecordSourceType() {
                return this.audioRecordSourceType_;
            }

            @Override
            public int getAudioTrackStreamType() {
                return this.audioTrackStreamType_;
            }

            @Override
            public WebRtcAudioParameter getDefaultInstanceForType() {
                return WebRtcAudioParameter.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return WebRtcAudioParameter.getDescriptor();
            }

            @Override
            public boolean hasAudioRecordSourceType() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            @Override
            public boolean hasAudioTrackStreamType() {
                return (this.bitField0_ & 0x2) == 0x2;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_WebRtcAudioParameter_fieldAccessorTable;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public WebRtcAudioParameter.Builder mergeFrom(WebRtcAudioParameter other) {
                // Merging the default instance does nothing. This is an identity check and does
                // not compare contents, so an equal but distinct empty message still goes through
                // the steps below.
                if (other == WebRtcAudioParameter.getDefaultInstance()) {
                    return this;
                }
                // Only present fields overwrite. A set field in other replaces this builder's
                // value even when that value is 0.
                if (other.hasAudioRecordSourceType()) {
                    this.setAudioRecordSourceType(other.getAudioRecordSourceType());
                }
                if (other.hasAudioTrackStreamType()) {
                    this.setAudioTrackStreamType(other.getAudioTrackStreamType());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public WebRtcAudioParameter.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // The unknown fields already held are the starting point, so repeated merges add
                // to them rather than replace them.
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder(this.getUnknownFields());

                int tag;
                do {
                    // A tag is the field number shifted left by three, plus the wire type. Varint
                    // fields 1 and 2 give (1 << 3) | 0 = 8 and (2 << 3) | 0 = 16.
                    tag = input.readTag();
                    switch (tag) {
                        // A zero tag stops parsing. The collected unknown fields are committed
                        // before returning.
                        case 0:
                            this.setUnknownFields(unknownFieldsBuilder.build());
                            this.onChanged();
                            return this;
                        default:
                            // Any tag not matched below goes to parseUnknownField, including field
                            // 1 or 2 sent with another wire type. A false result ends parsing the
                            // same way a zero tag does.
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFieldsBuilder.build());
                                this.onChanged();
                                return this;
                            }
                            break;
                        case 8:
                            // If the same field appears more than once, each occurrence overwrites
                            // the last, so the final value on the wire wins.
                            this.bitField0_ |= 0x1;
                            this.audioRecordSourceType_ = input.readInt32();
                            break;
                        // This last case has no break and simply leaves the switch to loop again.
                        // A case added after it needs a break here.
                        case 16:
                            this.bitField0_ |= 0x2;
                            this.audioTrackStreamType_ = input.readInt32();
                    }
                } while (true);
            }

            @Override
            public WebRtcAudioParameter.Builder mergeFrom(Message other) {
                // A message of this exact type is merged field by field. Anything else goes
                // through the generic merge in the superclass.
                if (other instanceof WebRtcAudioParameter) {
                    return this.mergeFrom((WebRtcAudioParameter) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public WebRtcAudioParameter.Builder setAudioRecordSourceType(int value) {
                this.bitField0_ |= 0x1;
                this.audioRecordSourceType_ = value;
                this.onChanged();
                return this;
            }

            public WebRtcAudioParameter.Builder setAudioTrackStreamType(int value) {
                this.bitField0_ |= 0x2;
                this.audioTrackStreamType_ = value;
                this.onChanged();
                return this;
            }

            @Override
            public WebRtcAudioParameter build() {
                WebRtcAudioParameter result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public WebRtcAudioParameter buildPartial() {
                // Values are copied whether or not their bit is set. Only the setters and parsing
                // put a non-zero value into a builder field, and both also set the bit, so a clear
                // bit always comes with a 0 value.
                WebRtcAudioParameter result = new WebRtcAudioParameter(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.audioRecordSourceType_ = this.audioRecordSourceType_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.audioTrackStreamType_ = this.audioTrackStreamType_;
                // The message gets exactly the bits that were set on the builder. The int values
                // are copied, so later builder changes do not reach this message.
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }
        }

        static {
            defaultInstance = new WebRtcAudioParameter(true);
            defaultInstance.initFields();
        }

        static {
            defaultInstance = new WebRtcAudioParameter(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Protobuf type {@code VideoCallParameter}
     */
    public static class VideoCallParameter extends GeneratedMessage implements VideoCallParameterOrBuilder {
        /**
         * Sixteen optional fields. Field n uses presence bit 1 << (n - 1): field 9 (cpuAdaption)
         * uses 0x100, and field 16 (videoMinBitrate) uses 0x8000. All sixteen bits fit in the low
         * half of bitField0_.
         */
        private static final long serialVersionUID = 0L;

        /**
         * As in WebRtcAudioParameter, the default instance gets its values from the static block
         * and has no presence bits set.
         */
        protected static VideoCallParameter defaultInstance = new VideoCallParameter(true);

        static {
            VideoCallParameter.defaultInstance.initFields();
        }

        public static final int MINQP_FIELD_NUMBER = 1;
        public static final int MAXQP_FIELD_NUMBER = 2;
        public static final int MAXFRAMERATE_FIELD_NUMBER = 3;
        public static final int MINWIDTH_FIELD_NUMBER = 4;
        public static final int MINHEIGHT_FIELD_NUMBER = 5;
        public static final int MAXWIDTH_FIELD_NUMBER = 6;
        public static final int MAXHEIGHT_FIELD_NUMBER = 7;
        public static final int MAXBITRATE_FIELD_NUMBER = 8;
        public static final int CPUADAPTION_FIELD_NUMBER = 9;
        public static final int SCALER_FIELD_NUMBER = 10;
        public static final int STARTVIDEOQUALITY_FIELD_NUMBER = 11;
        public static final int LOWESTVIDEOQUALITY_FIELD_NUMBER = 12;
        public static final int LOWQPTHRESHOLD_FIELD_NUMBER = 13;
        public static final int FRAMEDROPPERCENTTHRESHOLD_FIELD_NUMBER = 14;
        public static final int VIDEOSTARTBITRATE_FIELD_NUMBER = 15;
        public static final int VIDEOMINBITRATE_FIELD_NUMBER = 16;
        private int bitField0_;
        private int minQp_;
        private int maxQp_;
        private int maxFrameRate_;
        private int minWidth_;
        private int minHeight_;
        private int maxWidth_;
        private int maxHeight_;
        private int maxBitrate_;
        private boolean cpuAdaption_;
        private boolean scaler_;
        private int startVideoQuality_;
        private int lowestVideoQuality_;
        private int lowQpThreshold_;
        private int frameDropPercentThreshold_;
        private int videoStartBitrate_;
        private int videoMinBitrate_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        protected VideoCallParameter(VideoCallParameter.Builder builder) {
            super(builder);
        }

        protected VideoCallParameter(boolean noInit) {
        }

        public static VideoCallParameter getDefaultInstance() {
            return VideoCallParameter.defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_descriptor;
        }

        private void initFields() {
            this.minQp_ = 0;
            this.maxQp_ = 0;
            this.maxFrameRate_ = 0;
            this.minWidth_ = 0;
            this.minHeight_ = 0;
            this.maxWidth_ = 0;
            this.maxHeight_ = 0;
            this.maxBitrate_ = 0;
            this.cpuAdaption_ = false;
            this.scaler_ = false;
            this.startVideoQuality_ = 0;
            this.lowestVideoQuality_ = 0;
            this.lowQpThreshold_ = 0;
            this.frameDropPercentThreshold_ = 0;
            this.videoStartBitrate_ = 0;
            this.videoMinBitrate_ = 0;
        }

        public static VideoCallParameter.Builder newBuilder() {
            return VideoCallParameter.Builder.create();
        }

        public static VideoCallParameter.Builder newBuilder(VideoCallParameter prototype) {
            return VideoCallParameter.newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns null rather than an empty message when mergeDelimitedFrom reports false.
         */
        public static VideoCallParameter parseDelimitedFrom(InputStream input) throws IOException {
            VideoCallParameter.Builder builder = VideoCallParameter.newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static VideoCallParameter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            VideoCallParameter.Builder builder = VideoCallParameter.newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static VideoCallParameter parseFrom(CodedInputStream input) throws IOException {
            return ((VideoCallParameter.Builder) VideoCallParameter.newBuilder().mergeFrom(input)).buildParsed();
        }

        public static VideoCallParameter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return VideoCallParameter.newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static VideoCallParameter parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return ((VideoCallParameter.Builder) VideoCallParameter.newBuilder().mergeFrom(data)).buildParsed();
        }

        public static VideoCallParameter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((VideoCallParameter.Builder) VideoCallParameter.newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static VideoCallParameter parseFrom(InputStream input) throws IOException {
            return ((VideoCallParameter.Builder) VideoCallParameter.newBuilder().mergeFrom(input)).buildParsed();
        }

        public static VideoCallParameter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((VideoCallParameter.Builder) VideoCallParameter.newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static VideoCallParameter parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return ((VideoCallParameter.Builder) VideoCallParameter.newBuilder().mergeFrom(data)).buildParsed();
        }

        public static VideoCallParameter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((VideoCallParameter.Builder) VideoCallParameter.newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        @Override
        public boolean getCpuAdaption() {
            return this.cpuAdaption_;
        }


        @Override
        public VideoCallParameter getDefaultInstanceForType() {
            return VideoCallParameter.defaultInstance;
        }


        @Override
        public int getFrameDropPercentThreshold() {
            return this.frameDropPercentThreshold_;
        }


        @Override
        public int getLowQpThreshold() {
            return this.lowQpThreshold_;
        }


        @Override
        public int getLowestVideoQuality() {
            return this.lowestVideoQuality_;
        }


        @Override
        public int getMaxBitrate() {
            return this.maxBitrate_;
        }


        @Override
        public int getMaxFrameRate() {
            return this.maxFrameRate_;
        }


        @Override
        public int getMaxHeight() {
            return this.maxHeight_;
        }


        @Override
        public int getMaxQp() {
            return this.maxQp_;
        }


        @Override
        public int getMaxWidth() {
            return this.maxWidth_;
        }


        @Override
        public int getMinHeight() {
            return this.minHeight_;
        }


        @Override
        public int getMinQp() {
            return this.minQp_;
        }


        @Override
        public int getMinWidth() {
            return this.minWidth_;
        }


        @Override
        public boolean getScaler() {
            return this.scaler_;
        }

        @Override
        public int getSerializedSize() {
            // Same caching as WebRtcAudioParameter: -1 marks a size not yet computed, and any
            // other value, 0 included, is returned as is.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Each field is added only when its bit is set. Field n is checked against 1 << (n
                // - 1), for example field 8 (maxBitrate) against 0x80.
                if ((this.bitField0_ & 0x1) == 0x1) {
                    size += CodedOutputStream.computeInt32Size(1, this.minQp_);
                }
                if ((this.bitField0_ & 0x2) == 0x2) {
                    size += CodedOutputStream.computeInt32Size(2, this.maxQp_);
                }
                if ((this.bitField0_ & 0x4) == 0x4) {
                    size += CodedOutputStream.computeInt32Size(3, this.maxFrameRate_);
                }
                if ((this.bitField0_ & 0x8) == 0x8) {
                    size += CodedOutputStream.computeInt32Size(4, this.minWidth_);
                }
                if ((this.bitField0_ & 0x10) == 0x10) {
                    size += CodedOutputStream.computeInt32Size(5, this.minHeight_);
                }
                if ((this.bitField0_ & 0x20) == 0x20) {
                    size += CodedOutputStream.computeInt32Size(6, this.maxWidth_);
                }
                if ((this.bitField0_ & 0x40) == 0x40) {
                    size += CodedOutputStream.computeInt32Size(7, this.maxHeight_);
                }
                if ((this.bitField0_ & 0x80) == 0x80) {
                    size += CodedOutputStream.computeInt32Size(8, this.maxBitrate_);
                }
                if ((this.bitField0_ & 0x100) == 0x100) {
                    // Fields 9 and 10 are booleans and are sized through CodedOutputStream.b, while the int
                    // fields use CodedOutputStream.e. Changing a field's type means changing the helper called
                    // here.
                    size += CodedOutputStream.computeBoolSize(9, this.cpuAdaption_);
                }
                if ((this.bitField0_ & 0x200) == 0x200) {
                    size += CodedOutputStream.computeBoolSize(10, this.scaler_);
                }
                if ((this.bitField0_ & 0x400) == 0x400) {
                    size += CodedOutputStream.computeInt32Size(11, this.startVideoQuality_);
                }
                if ((this.bitField0_ & 0x800) == 0x800) {
                    size += CodedOutputStream.computeInt32Size(12, this.lowestVideoQuality_);
                }
                if ((this.bitField0_ & 0x1000) == 0x1000) {
                    size += CodedOutputStream.computeInt32Size(13, this.lowQpThreshold_);
                }
                if ((this.bitField0_ & 0x2000) == 0x2000) {
                    size += CodedOutputStream.computeInt32Size(14, this.frameDropPercentThreshold_);
                }
                if ((this.bitField0_ & 0x4000) == 0x4000) {
                    size += CodedOutputStream.computeInt32Size(15, this.videoStartBitrate_);
                }
                if ((this.bitField0_ & 0x8000) == 0x8000) {
                    size += CodedOutputStream.computeInt32Size(16, this.videoMinBitrate_);
                }
                // Unknown fields kept from parsing are included, so the cached size covers them
                // too.
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }


        @Override
        public int getStartVideoQuality() {
            return this.startVideoQuality_;
        }


        @Override
        public int getVideoMinBitrate() {
            return this.videoMinBitrate_;
        }


        @Override
        public int getVideoStartBitrate() {
            return this.videoStartBitrate_;
        }


        /**
         * Each has* accessor tests the bit of its own field number. For example, hasCpuAdaption
         * tests 0x100 for field 9, and hasMaxQp tests 0x2 for field 2.
         */
        @Override
        public boolean hasCpuAdaption() {
            return (this.bitField0_ & 0x100) == 0x100;
        }


        @Override
        public boolean hasFrameDropPercentThreshold() {
            return (this.bitField0_ & 0x2000) == 0x2000;
        }


        @Override
        public boolean hasLowQpThreshold() {
            return (this.bitField0_ & 0x1000) == 0x1000;
        }


        @Override
        public boolean hasLowestVideoQuality() {
            return (this.bitField0_ & 0x800) == 0x800;
        }


        @Override
        public boolean hasMaxBitrate() {
            return (this.bitField0_ & 0x80) == 0x80;
        }


        @Override
        public boolean hasMaxFrameRate() {
            return (this.bitField0_ & 0x4) == 0x4;
        }


        @Override
        public boolean hasMaxHeight() {
            return (this.bitField0_ & 0x40) == 0x40;
        }


        @Override
        public boolean hasMaxQp() {
            return (this.bitField0_ & 0x2) == 0x2;
        }


        @Override
        public boolean hasMaxWidth() {
            return (this.bitField0_ & 0x20) == 0x20;
        }

        public boolean hasMinQp() {
            return ((((bitField0_) & ((int) 1L)) == ((int) 1L)));
        }

        public boolean hasMinWidth() {
            return ((((bitField0_) & ((int) 8L)) == ((int) 8L)));
        }

        public boolean hasMinHeight() {
            return ((((bitField0_) & ((int) 16L)) == ((int) 16L)));
        }

        public boolean hasScaler() {
            return ((((bitField0_) & ((int) 512L)) == ((int) 512L)));
        }

        public boolean hasStartVideoQuality() {
            // 1024 is bit 10, which is the presence bit for field 11.
            return ((((bitField0_) & ((int) 1024L)) == ((int) 1024L)));
        }

        public boolean hasVideoMinBitrate() {
            return ((((bitField0_) & ((int) 32768L)) == ((int) 32768L)));
        }

        public boolean hasVideoStartBitrate() {
            return ((((bitField0_) & ((int) 16384L)) == ((int) 16384L)));
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_fieldAccessorTable;
        }

        /**
         * Fields 1 to 8 (minQp through maxBitrate) must all be set. The other eight fields are
         * optional. After the first call the cached answer is returned without rechecking the
         * bits.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == ((int) 1L)) return true;
            if (isInitialized != ((int) -1L)) return false;

            if (!hasMinQp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMaxQp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMaxFrameRate()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMinWidth()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMinHeight()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMaxWidth()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMaxHeight()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMaxBitrate()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent builderParent) {
            Builder builder = new Builder(builderParent);
            return builder;
        }

        public Builder toBuilder() {
            // The builder starts from this message's values. newBuilderForType instead starts
            // empty.
            return PRTCVoip.VideoCallParameter.newBuilder(this);
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The size is computed before any field is written. The returned value is not used
            // here.
            getSerializedSize();
            // Fields go out in ascending field-number order, each only when its presence bit is
            // set. A present field holding its default value is still written.
            if ((((bitField0_) & ((int) 1L)) == ((int) 1L))) {
                output.writeInt32(1, minQp_);
            }
            if ((((bitField0_) & ((int) 2L)) == ((int) 2L))) {
                output.writeInt32(2, maxQp_);
            }
            if ((((bitField0_) & ((int) 4L)) == ((int) 4L))) {
                output.writeInt32(3, maxFrameRate_);
            }
            if ((((bitField0_) & ((int) 8L)) == ((int) 8L))) {
                output.writeInt32(4, minWidth_);
            }
            if ((((bitField0_) & ((int) 16L)) == ((int) 16L))) {
                output.writeInt32(5, minHeight_);
            }
            if ((((bitField0_) & ((int) 32L)) == ((int) 32L))) {
                output.writeInt32(6, maxWidth_);
            }
            if ((((bitField0_) & ((int) 64L)) == ((int) 64L))) {
                output.writeInt32(7, maxHeight_);
            }
            if ((((bitField0_) & ((int) 128L)) == ((int) 128L))) {
                output.writeInt32(8, maxBitrate_);
            }
            if ((((bitField0_) & ((int) 256L)) == ((int) 256L))) {
                output.writeBool(9, cpuAdaption_);
            }
            if ((((bitField0_) & ((int) 512L)) == ((int) 512L))) {
                output.writeBool(10, scaler_);
            }
            if ((((bitField0_) & ((int) 1024L)) == ((int) 1024L))) {
                output.writeInt32(11, startVideoQuality_);
            }
            if ((((bitField0_) & ((int) 2048L)) == ((int) 2048L))) {
                output.writeInt32(12, lowestVideoQuality_);
            }
            if ((((bitField0_) & ((int) 4096L)) == ((int) 4096L))) {
                output.writeInt32(13, lowQpThreshold_);
            }
            if ((((bitField0_) & ((int) 8192L)) == ((int) 8192L))) {
                output.writeInt32(14, frameDropPercentThreshold_);
            }
            if ((((bitField0_) & ((int) 16384L)) == ((int) 16384L))) {
                output.writeInt32(15, videoStartBitrate_);
            }
            if ((((bitField0_) & ((int) 32768L)) == ((int) 32768L))) {
                output.writeInt32(16, videoMinBitrate_);
            }
            // Unknown fields are written after every known field.
            getUnknownFields().writeTo(output);
        }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements VideoCallParameterOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_descriptor;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_fieldAccessorTable;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to 0 or false and drops its presence bit. After this, isInitialized is
       * false until all eight required fields are set again.
       */
      @Override
      public Builder clear() {
        super.clear();
        minQp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        maxQp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        maxFrameRate_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        minWidth_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        minHeight_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        maxWidth_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        maxHeight_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        maxBitrate_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        cpuAdaption_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        scaler_ = false;
        bitField0_ = (bitField0_ & ~0x00000200);
        startVideoQuality_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        lowestVideoQuality_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        lowQpThreshold_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        frameDropPercentThreshold_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        videoStartBitrate_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        videoMinBitrate_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }

      /**
       * Goes through buildPartial, not build, so a builder still missing required fields can be
       * cloned without throwing.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return VideoCallParameter.getDescriptor();
      }

      @Override
      public VideoCallParameter getDefaultInstanceForType() {
        return VideoCallParameter.getDefaultInstance();
      }

      /**
       * Throws when any of the eight required fields is unset; buildPartial skips this check.
       */
      @Override
      public VideoCallParameter build() {
        VideoCallParameter result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same check as build, but throws the checked InvalidProtocolBufferException type declared here instead.
       */
      private VideoCallParameter buildParsed()
          throws InvalidProtocolBufferException {
        VideoCallParameter result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies without checking required fields, so the result may fail isInitialized. Values are
       * copied whether or not their bit is set. That is harmless, since an unset field here always
       * holds 0 or false: the initial state, clear and every clearX method leave it so.
       */
      @Override
      public VideoCallParameter buildPartial() {
        VideoCallParameter result = new VideoCallParameter(this);
        // Presence bits are copied one by one into a fresh word, so result.bitField0_ ends up
        // equal to bitField0_ & 0xFFFF.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.minQp_ = minQp_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.maxQp_ = maxQp_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.maxFrameRate_ = maxFrameRate_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.minWidth_ = minWidth_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.minHeight_ = minHeight_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.maxWidth_ = maxWidth_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.maxHeight_ = maxHeight_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.maxBitrate_ = maxBitrate_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.cpuAdaption_ = cpuAdaption_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.scaler_ = scaler_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.startVideoQuality_ = startVideoQuality_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.lowestVideoQuality_ = lowestVideoQuality_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.lowQpThreshold_ = lowQpThreshold_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.frameDropPercentThreshold_ = frameDropPercentThreshold_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.videoStartBitrate_ = videoStartBitrate_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.videoMinBitrate_ = videoMinBitrate_;
        // Only primitive values are copied, so later changes to this builder do not reach the
        // returned message.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Messages of this type take the field-by-field merge below; any other message goes through
       * the generic superclass merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof VideoCallParameter) {
          return mergeFrom((VideoCallParameter)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields whose presence bit is set in other overwrite this builder. Fields absent there
       * keep their current values here, and presence bits are only ever added, never cleared. The
       * default instance returns early, before anything is merged, including its unknown fields.
       */
      public Builder mergeFrom(VideoCallParameter other) {
        if (other == VideoCallParameter.getDefaultInstance()) return this;
        if (other.hasMinQp()) {
          setMinQp(other.getMinQp());
        }
        if (other.hasMaxQp()) {
          setMaxQp(other.getMaxQp());
        }
        if (other.hasMaxFrameRate()) {
          setMaxFrameRate(other.getMaxFrameRate());
        }
        if (other.hasMinWidth()) {
          setMinWidth(other.getMinWidth());
        }
        if (other.hasMinHeight()) {
          setMinHeight(other.getMinHeight());
        }
        if (other.hasMaxWidth()) {
          setMaxWidth(other.getMaxWidth());
        }
        if (other.hasMaxHeight()) {
          setMaxHeight(other.getMaxHeight());
        }
        if (other.hasMaxBitrate()) {
          setMaxBitrate(other.getMaxBitrate());
        }
        if (other.hasCpuAdaption()) {
          setCpuAdaption(other.getCpuAdaption());
        }
        if (other.hasScaler()) {
          setScaler(other.getScaler());
        }
        if (other.hasStartVideoQuality()) {
          setStartVideoQuality(other.getStartVideoQuality());
        }
        if (other.hasLowestVideoQuality()) {
          setLowestVideoQuality(other.getLowestVideoQuality());
        }
        if (other.hasLowQpThreshold()) {
          setLowQpThreshold(other.getLowQpThreshold());
        }
        if (other.hasFrameDropPercentThreshold()) {
          setFrameDropPercentThreshold(other.getFrameDropPercentThreshold());
        }
        if (other.hasVideoStartBitrate()) {
          setVideoStartBitrate(other.getVideoStartBitrate());
        }
        if (other.hasVideoMinBitrate()) {
          setVideoMinBitrate(other.getVideoMinBitrate());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Fields 1 to 8 are required and use bits 0x01 to 0x80, so this is true exactly when
       * (bitField0_ & 0xFF) == 0xFF. The optional fields 9 to 16 (bits 0x100 to 0x8000) play no
       * part.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasMinQp()) {

          return false;
        }
        if (!hasMaxQp()) {

          return false;
        }
        if (!hasMaxFrameRate()) {

          return false;
        }
        if (!hasMinWidth()) {

          return false;
        }
        if (!hasMinHeight()) {

          return false;
        }
        if (!hasMaxWidth()) {

          return false;
        }
        if (!hasMaxHeight()) {

          return false;
        }
        if (!hasMaxBitrate()) {

          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Unknowns start from the builder's current ones, so earlier unknowns survive the merge.
        // If the loop throws an IOException midway, fields already read stay set on the builder,
        // but newly gathered unknowns are dropped, since setUnknownFields runs only on the two
        // return paths.
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          // Each case value is the field number shifted left by three, with wire type 0 in the low
          // bits: field 1 gives 8, field 9 gives 72, and field 16 gives 16 * 8 = 128. Case order
          // inside the switch does not matter, so default may sit first.
          switch (tag) {
            // A tag of 0 ends parsing; the unknowns gathered so far are stored only here or on the
            // return below.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // A tag with no case here goes to the unknowns; a false return ends the loop the
              // same way a 0 tag does.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            case 8: {
              // The presence bit is set together with the value, so a field repeated in the input
              // keeps the last value read and still counts as present.
              bitField0_ |= 0x00000001;
              minQp_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              maxQp_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              maxFrameRate_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              minWidth_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              minHeight_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              maxWidth_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              maxHeight_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              maxBitrate_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              cpuAdaption_ = input.readBool();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              scaler_ = input.readBool();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              startVideoQuality_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              lowestVideoQuality_ = input.readInt32();
              break;
            }
            case 104: {
              bitField0_ |= 0x00001000;
              lowQpThreshold_ = input.readInt32();
              break;
            }
            case 112: {
              bitField0_ |= 0x00002000;
              frameDropPercentThreshold_ = input.readInt32();
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              videoStartBitrate_ = input.readInt32();
              break;
            }
            case 128: {
              bitField0_ |= 0x00008000;
              videoMinBitrate_ = input.readInt32();
              break;
            }
          }
        }
      }

      /**
       * Builder presence bits, one per field: field n uses bit 1 << (n - 1), e.g. field 9
       * (cpuAdaption) is 0x100 and field 16 (videoMinBitrate) is 0x8000. These are kept apart from
       * the message's own bitField0_.
       */
      private int bitField0_;

      // required, field 1
      private int minQp_;

      /**
       * Bit 0x01 of bitField0_ tracks field 1. The other hasX methods follow the same pattern, up
       * to 0x8000 for field 16.
       */
      public boolean hasMinQp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public int getMinQp() {
        return minQp_;
      }

      /**
       * Sets the presence bit even for 0, so an explicit 0 counts toward isInitialized, while a
       * field never set does not.
       */
      public Builder setMinQp(int value) {
        bitField0_ |= 0x00000001;
        minQp_ = value;
        onChanged();
        return this;
      }

      /**
       * Returns the field to its unset state: getMinQp then yields 0 and hasMinQp false.
       */
      public Builder clearMinQp() {
        bitField0_ = (bitField0_ & ~0x00000001);
        minQp_ = 0;
        onChanged();
        return this;
      }

      // required, field 2
      private int maxQp_;

      public boolean hasMaxQp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public int getMaxQp() {
        return maxQp_;
      }

      public Builder setMaxQp(int value) {
        bitField0_ |= 0x00000002;
        maxQp_ = value;
        onChanged();
        return this;
      }

      public Builder clearMaxQp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        maxQp_ = 0;
        onChanged();
        return this;
      }

      // required, field 3
      private int maxFrameRate_;

      public boolean hasMaxFrameRate() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public int getMaxFrameRate() {
        return maxFrameRate_;
      }

      public Builder setMaxFrameRate(int value) {
        bitField0_ |= 0x00000004;
        maxFrameRate_ = value;
        onChanged();
        return this;
      }

      public Builder clearMaxFrameRate() {
        bitField0_ = (bitField0_ & ~0x00000004);
        maxFrameRate_ = 0;
        onChanged();
        return this;
      }

      // required, field 4
      private int minWidth_;

      public boolean hasMinWidth() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      public int getMinWidth() {
        return minWidth_;
      }

      public Builder setMinWidth(int value) {
        bitField0_ |= 0x00000008;
        minWidth_ = value;
        onChanged();
        return this;
      }

      public Builder clearMinWidth() {
        bitField0_ = (bitField0_ & ~0x00000008);
        minWidth_ = 0;
        onChanged();
        return this;
      }

      // required, field 5
      private int minHeight_;

      public boolean hasMinHeight() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      public int getMinHeight() {
        return minHeight_;
      }

      public Builder setMinHeight(int value) {
        bitField0_ |= 0x00000010;
        minHeight_ = value;
        onChanged();
        return this;
      }

      public Builder clearMinHeight() {
        bitField0_ = (bitField0_ & ~0x00000010);
        minHeight_ = 0;
        onChanged();
        return this;
      }

      // required, field 6
      private int maxWidth_;

      public boolean hasMaxWidth() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      public int getMaxWidth() {
        return maxWidth_;
      }

      public Builder setMaxWidth(int value) {
        bitField0_ |= 0x00000020;
        maxWidth_ = value;
        onChanged();
        return this;
      }

      public Builder clearMaxWidth() {
        bitField0_ = (bitField0_ & ~0x00000020);
        maxWidth_ = 0;
        onChanged();
        return this;
      }

      // required, field 7
      private int maxHeight_;

      public boolean hasMaxHeight() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }

      public int getMaxHeight() {
        return maxHeight_;
      }

      public Builder setMaxHeight(int value) {
        bitField0_ |= 0x00000040;
        maxHeight_ = value;
        onChanged();
        return this;
      }

      public Builder clearMaxHeight() {
        bitField0_ = (bitField0_ & ~0x00000040);
        maxHeight_ = 0;
        onChanged();
        return this;
      }

      // required, field 8
      private int maxBitrate_;

      public boolean hasMaxBitrate() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }

      public int getMaxBitrate() {
        return maxBitrate_;
      }

      public Builder setMaxBitrate(int value) {
        bitField0_ |= 0x00000080;
        maxBitrate_ = value;
        onChanged();
        return this;
      }

      public Builder clearMaxBitrate() {
        bitField0_ = (bitField0_ & ~0x00000080);
        maxBitrate_ = 0;
        onChanged();
        return this;
      }

      // optional, field 9
      private boolean cpuAdaption_;

      public boolean hasCpuAdaption() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }

      public boolean getCpuAdaption() {
        return cpuAdaption_;
      }

      public Builder setCpuAdaption(boolean value) {
        bitField0_ |= 0x00000100;
        cpuAdaption_ = value;
        onChanged();
        return this;
      }

      public Builder clearCpuAdaption() {
        bitField0_ = (bitField0_ & ~0x00000100);
        cpuAdaption_ = false;
        onChanged();
        return this;
      }

      // optional, field 10
      private boolean scaler_;

      public boolean hasScaler() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }

      public boolean getScaler() {
        return scaler_;
      }

      public Builder setScaler(boolean value) {
        bitField0_ |= 0x00000200;
        scaler_ = value;
        onChanged();
        return this;
      }

      public Builder clearScaler() {
        bitField0_ = (bitField0_ & ~0x00000200);
        scaler_ = false;
        onChanged();
        return this;
      }

      // optional, field 11
      private int startVideoQuality_;

      public boolean hasStartVideoQuality() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }

      public int getStartVideoQuality() {
        return startVideoQuality_;
      }

      public Builder setStartVideoQuality(int value) {
        bitField0_ |= 0x00000400;
        startVideoQuality_ = value;
        onChanged();
        return this;
      }

      public Builder clearStartVideoQuality() {
        bitField0_ = (bitField0_ & ~0x00000400);
        startVideoQuality_ = 0;
        onChanged();
        return this;
      }

      // optional, field 12
      private int lowestVideoQuality_;

      public boolean hasLowestVideoQuality() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }

      public int getLowestVideoQuality() {
        return lowestVideoQuality_;
      }

      public Builder setLowestVideoQuality(int value) {
        bitField0_ |= 0x00000800;
        lowestVideoQuality_ = value;
        onChanged();
        return this;
      }

      public Builder clearLowestVideoQuality() {
        bitField0_ = (bitField0_ & ~0x00000800);
        lowestVideoQuality_ = 0;
        onChanged();
        return this;
      }

      // optional, field 13
      private int lowQpThreshold_;

      public boolean hasLowQpThreshold() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }

      public int getLowQpThreshold() {
        return lowQpThreshold_;
      }

      public Builder setLowQpThreshold(int value) {
        bitField0_ |= 0x00001000;
        lowQpThreshold_ = value;
        onChanged();
        return this;
      }

      public Builder clearLowQpThreshold() {
        bitField0_ = (bitField0_ & ~0x00001000);
        lowQpThreshold_ = 0;
        onChanged();
        return this;
      }

      // optional, field 14
      private int frameDropPercentThreshold_;

      public boolean hasFrameDropPercentThreshold() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }

      public int getFrameDropPercentThreshold() {
        return frameDropPercentThreshold_;
      }

      public Builder setFrameDropPercentThreshold(int value) {
        bitField0_ |= 0x00002000;
        frameDropPercentThreshold_ = value;
        onChanged();
        return this;
      }

      public Builder clearFrameDropPercentThreshold() {
        bitField0_ = (bitField0_ & ~0x00002000);
        frameDropPercentThreshold_ = 0;
        onChanged();
        return this;
      }

      // optional, field 15
      private int videoStartBitrate_;

      public boolean hasVideoStartBitrate() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }

      public int getVideoStartBitrate() {
        return videoStartBitrate_;
      }

      public Builder setVideoStartBitrate(int value) {
        bitField0_ |= 0x00004000;
        videoStartBitrate_ = value;
        onChanged();
        return this;
      }

      public Builder clearVideoStartBitrate() {
        bitField0_ = (bitField0_ & ~0x00004000);
        videoStartBitrate_ = 0;
        onChanged();
        return this;
      }

      // optional, field 16
      private int videoMinBitrate_;

      public boolean hasVideoMinBitrate() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }

      public int getVideoMinBitrate() {
        return videoMinBitrate_;
      }

      public Builder setVideoMinBitrate(int value) {
        bitField0_ |= 0x00008000;
        videoMinBitrate_ = value;
        onChanged();
        return this;
      }

      public Builder clearVideoMinBitrate() {
        bitField0_ = (bitField0_ & ~0x00008000);
        videoMinBitrate_ = 0;
        onChanged();
        return this;
      }
    }

        static {
            defaultInstance = new VideoCallParameter(true);
            defaultInstance.initFields();
        }

        static {
            defaultInstance = new VideoCallParameter(true);
            defaultInstance.initFields();
        }
    }

  /**
   * Getters return 0 or false for an unset field, so hasX is the only way to tell an explicit 0
   * from a missing value. Fields 1 to 8 must all be present for a message to be complete.
   */
  public interface VideoCallParameterOrBuilder
      extends MessageOrBuilder {

    // required, field 1
    boolean hasMinQp();
    int getMinQp();

    // required, field 2
    boolean hasMaxQp();
    int getMaxQp();

    // required, field 3
    boolean hasMaxFrameRate();
    int getMaxFrameRate();

    // required, field 4
    boolean hasMinWidth();
    int getMinWidth();

    // required, field 5
    boolean hasMinHeight();
    int getMinHeight();

    // required, field 6
    boolean hasMaxWidth();
    int getMaxWidth();

    // required, field 7
    boolean hasMaxHeight();
    int getMaxHeight();

    // required, field 8
    boolean hasMaxBitrate();
    int getMaxBitrate();

    // optional, field 9
    boolean hasCpuAdaption();
    boolean getCpuAdaption();

    // optional, field 10
    boolean hasScaler();
    boolean getScaler();

    // optional, field 11
    boolean hasStartVideoQuality();
    int getStartVideoQuality();

    // optional, field 12
    boolean hasLowestVideoQuality();
    int getLowestVideoQuality();

    // optional, field 13
    boolean hasLowQpThreshold();
    int getLowQpThreshold();

    // optional, field 14
    boolean hasFrameDropPercentThreshold();
    int getFrameDropPercentThreshold();

    // optional, field 15
    boolean hasVideoStartBitrate();
    int getVideoStartBitrate();

    // optional, field 16
    boolean hasVideoMinBitrate();
    int getVideoMinBitrate();
  }
  /**
   * Message with one required and two optional string fields. Instances come from Builder or the
   * parse methods.
   */
  public static class IceServerPB extends
      GeneratedMessage
      implements IceServerPBOrBuilder {
    // Use IceServerPB.newBuilder() to construct.
    protected IceServerPB(Builder builder) {
      super(builder);
    }
    /**
     * Leaves all fields null. Only the default instance is made this way, and the static block
     * fills it through initFields.
     */
    protected IceServerPB(boolean noInit) {}

    protected static IceServerPB defaultInstance = new IceServerPB(true);
    public static IceServerPB getDefaultInstance() {
      return defaultInstance;
    }

    public IceServerPB getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_fieldAccessorTable;
    }

    private int bitField0_;
    // required string uri = 1;
    public static final int URI_FIELD_NUMBER = 1;
    private Object uri_;
    /**
     * <code>required string uri = 1;</code>
     */
    public boolean hasUri() {
      // Bit 0x1 records uri presence, 0x2 username and 0x4 password. A value set explicitly counts
      // as present even if it equals the default.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string uri = 1;</code>
     */
    public String getUri() {
      // The field holds either a String or a ByteString. The decoded String is written back only when
      // Internal.a(bs) is true. Otherwise the ByteString stays stored and every call decodes it again.
      Object ref = uri_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          uri_ = s;
        }
        return s;
      }
    }
    /**
     * Stores the ByteString form back into uri_, so after writeTo or getSerializedSize the field holds a
     * ByteString and getUri() decodes again.
     */
    private ByteString getUriBytes() {
      Object ref = uri_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        uri_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string username = 2;
    public static final int USERNAME_FIELD_NUMBER = 2;
    private Object username_;
    /**
     * <code>optional string username = 2;</code>
     */
    public boolean hasUsername() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string username = 2;</code>
     */
    public String getUsername() {
      // Same String-or-ByteString caching rule as getUri().
      Object ref = username_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          username_ = s;
        }
        return s;
      }
    }
    /**
     * Same as getUriBytes(): the converted ByteString replaces the stored String.
     */
    private ByteString getUsernameBytes() {
      Object ref = username_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        username_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string password = 3;
    public static final int PASSWORD_FIELD_NUMBER = 3;
    private Object password_;
    /**
     * <code>optional string password = 3;</code>
     */
    public boolean hasPassword() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string password = 3;</code>
     */
    public String getPassword() {
      // Same String-or-ByteString caching rule as getUri().
      Object ref = password_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          password_ = s;
        }
        return s;
      }
    }
    /**
     * Same as getUriBytes(): the converted ByteString replaces the stored String.
     */
    private ByteString getPasswordBytes() {
      Object ref = password_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        password_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      uri_ = "";
      username_ = "";
      password_ = "";
    }
    /**
     * -1 means not yet checked, 0 false, 1 true. The answer is cached after the first call.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only uri is required. username and password may be absent.
      if (!hasUri()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and memoizes the size first. The getXBytes calls inside it also swap the String
      // fields to their ByteString form, so the writes below reuse those values.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getUriBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getUsernameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getPasswordBytes());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. 0 is a real size for a message with no fields set and no unknown
     * fields. The size is computed once, so a built message must not change afterwards.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getUriBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getUsernameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getPasswordBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static IceServerPB parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // All parseFrom overloads reject input without uri through buildParsed.
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static IceServerPB parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static IceServerPB parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static IceServerPB parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static IceServerPB parseFrom(InputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static IceServerPB parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
               .buildParsed();
    }
    public static IceServerPB parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      // Returns null instead of a message when mergeDelimitedFrom returns false.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static IceServerPB parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static IceServerPB parseFrom(
        CodedInputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static IceServerPB parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(IceServerPB prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder with its own bitField0_ and String-or-ByteString fields, kept apart from the
     * message's.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements IceServerPBOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_fieldAccessorTable;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Each field returns to its initial value and loses its presence bit, so every hasX() is
       * false afterwards.
       */
      public Builder clear() {
        super.clear();
        uri_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        username_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        password_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        // Goes through buildPartial, so cloning works even while uri is unset.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return IceServerPB.getDescriptor();
      }

      public IceServerPB getDefaultInstanceForType() {
        return IceServerPB.getDefaultInstance();
      }

      /**
       * Throws when uri is unset. buildPartial() skips that check.
       */
      public IceServerPB build() {
        IceServerPB result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Used by every parse method. A missing uri is passed through a() so the failure leaves as
       * InvalidProtocolBufferException, the checked type the parse methods declare. build() instead throws what
       * newUninitializedMessageException returns, unchanged.
       */
      private IceServerPB buildParsed()
          throws InvalidProtocolBufferException {
        IceServerPB result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies all three values even when their presence bit is clear. Only the bits decide hasX()
       * and what writeTo emits.
       */
      public IceServerPB buildPartial() {
        // The new message gets the same String or ByteString references the builder holds.
        IceServerPB result = new IceServerPB(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uri_ = uri_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.username_ = username_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.password_ = password_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof IceServerPB) {
          return mergeFrom((IceServerPB)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(IceServerPB other) {
        // Merging the default instance changes nothing, so it returns early. Otherwise only fields
        // present in other overwrite this builder, and absent ones keep their current value.
        if (other == IceServerPB.getDefaultInstance()) return this;
        if (other.hasUri()) {
          setUri(other.getUri());
        }
        if (other.hasUsername()) {
          setUsername(other.getUsername());
        }
        if (other.hasPassword()) {
          setPassword(other.getPassword());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasUri()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Starts from the unknown fields already on this builder, so repeated merges add to them
        // rather than replace them.
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Each tag is (field number << 3) | wire type, so 10 = (1 << 3) | 2, 18 = (2 << 3) | 2
          // and 26 = (3 << 3) | 2 are fields 1 to 3 sent length-delimited. Tag 0 ends the input. A
          // field that appears twice keeps its last value, because each case overwrites.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // Any other tag goes to parseUnknownField and lands in unknownFields. This includes
              // a known field number with another wire type, such as tag 8 for field 1. A false
              // return stops parsing like tag 0 and keeps what was collected.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              uri_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              username_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              password_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // required string uri = 1;
      private Object uri_ = "";
      /**
       * <code>required string uri = 1;</code>
       */
      public boolean hasUri() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string uri = 1;</code>
       */
      public String getUri() {
        // Unlike the message getter, the builder always caches the decoded String.
        Object ref = uri_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          uri_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string uri = 1;</code>
       */
      public Builder setUri(
          String value) {
        // null is rejected here. The ByteString overload below has no null check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        uri_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string uri = 1;</code>
       */
      public Builder clearUri() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Takes the default instance's uri, which initFields in the static block has set.
        uri_ = getDefaultInstance().getUri();
        onChanged();
        return this;
      }
      /**
       * <code>required string uri = 1;</code>
       */
      void setUri(ByteString value) {
        bitField0_ |= 0x00000001;
        uri_ = value;
        onChanged();
      }

      // optional string username = 2;
      private Object username_ = "";
      /**
       * <code>optional string username = 2;</code>
       */
      public boolean hasUsername() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string username = 2;</code>
       */
      public String getUsername() {
        Object ref = username_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          username_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string username = 2;</code>
       */
      public Builder setUsername(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        username_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string username = 2;</code>
       */
      public Builder clearUsername() {
        bitField0_ = (bitField0_ & ~0x00000002);
        username_ = getDefaultInstance().getUsername();
        onChanged();
        return this;
      }
      /**
       * <code>optional string username = 2;</code>
       */
      void setUsername(ByteString value) {
        bitField0_ |= 0x00000002;
        username_ = value;
        onChanged();
      }

      // optional string password = 3;
      private Object password_ = "";
      /**
       * <code>optional string password = 3;</code>
       */
      public boolean hasPassword() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string password = 3;</code>
       */
      public String getPassword() {
        Object ref = password_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          password_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string password = 3;</code>
       */
      public Builder setPassword(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        password_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string password = 3;</code>
       */
      public Builder clearPassword() {
        bitField0_ = (bitField0_ & ~0x00000004);
        password_ = getDefaultInstance().getPassword();
        onChanged();
        return this;
      }
      /**
       * <code>optional string password = 3;</code>
       */
      void setPassword(ByteString value) {
        bitField0_ |= 0x00000004;
        password_ = value;
        onChanged();
      }
    }

    static {
      // Runs after defaultInstance is created above, because static initializers run in source
      // order. Without it the default instance's string fields would stay null.
      defaultInstance.initFields();
    }
  }

  public interface GetVoipChatRoomRequestOrBuilder
      extends MessageOrBuilder {

    boolean hasBaseinfo();
    PIMEBasic.ClientReqBase getBaseinfo();
    PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder();

    boolean hasUid();
    long getUid();

    boolean hasToUid();
    long getToUid();

    boolean hasRtcType();
    int getRtcType();

    boolean hasBroadbandnet();
    boolean getBroadbandnet();

    boolean hasResolutiontype();
    int getResolutiontype();

    boolean hasMachinemodel();
    String getMachinemodel();

    boolean hasCpucorenum();
    int getCpucorenum();

    boolean hasImsi();
    String getImsi();

    boolean hasMsgid();
    long getMsgid();
  }
  /**
   * Request message using field numbers 1 to 5, 7 to 10 and 13. Numbers 6, 11 and 12 are not used
   * here.
   */
  public static class GetVoipChatRoomRequest extends
      GeneratedMessage
      implements GetVoipChatRoomRequestOrBuilder {
    // Use GetVoipChatRoomRequest.newBuilder() to construct.
    protected GetVoipChatRoomRequest(Builder builder) {
      super(builder);
    }
    protected GetVoipChatRoomRequest(boolean noInit) {}

    protected static GetVoipChatRoomRequest defaultInstance = new GetVoipChatRoomRequest(true);
    public static GetVoipChatRoomRequest getDefaultInstance() {
      return defaultInstance;
    }

    public GetVoipChatRoomRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_descriptor;
    }

    private int bitField0_;
    public static final int BASEINFO_FIELD_NUMBER = 1;
    private PIMEBasic.ClientReqBase baseinfo_;
    public PIMEBasic.ClientReqBase getBaseinfo() {
      return baseinfo_;
    }
    public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
      return baseinfo_;
    }

    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;

    public static final int TO_UID_FIELD_NUMBER = 3;
    private long toUid_;

    public static final int RTC_TYPE_FIELD_NUMBER = 4;
    private int rtcType_;

    public static final int BROADBANDNET_FIELD_NUMBER = 5;
    private boolean broadbandnet_;
    public boolean getBroadbandnet() {
      return broadbandnet_;
    }

    public static final int RESOLUTIONTYPE_FIELD_NUMBER = 7;
    private int resolutiontype_;

    public static final int MACHINEMODEL_FIELD_NUMBER = 8;
    private Object machinemodel_;
    /**
     * Replaces the stored String with its ByteString form, as in IceServerPB.
     */
    private ByteString getMachinemodelBytes() {
      Object ref = machinemodel_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        machinemodel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CPUCORENUM_FIELD_NUMBER = 9;
    private int cpucorenum_;
    public int getCpucorenum() {
      return cpucorenum_;
    }

    public static final int IMSI_FIELD_NUMBER = 10;
    private Object imsi_;
    /**
     * Same String-or-ByteString caching rule as IceServerPB.getUri().
     */
    public String getImsi() {
      Object ref = imsi_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          imsi_ = s;
        }
        return s;
      }
    }
    private ByteString getImsiBytes() {
      Object ref = imsi_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        imsi_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MSGID_FIELD_NUMBER = 13;
    private long msgid_;

    private void initFields() {
      // The nested baseinfo starts as the ClientReqBase default instance rather than null.
      baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
      uid_ = 0L;
      toUid_ = 0L;
      rtcType_ = 0;
      broadbandnet_ = false;
      resolutiontype_ = 0;
      machinemodel_ = "";
      cpucorenum_ = 0;
      imsi_ = "";
      msgid_ = 0L;
    }
    /**
     * -1 means not yet checked, as in IceServerPB.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * -1 means not yet computed, as in IceServerPB.
     */
    private int memoizedSerializedSize = -1;

    private static final long serialVersionUID = 0L;

    public static GetVoipChatRoomRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static GetVoipChatRoomRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static GetVoipChatRoomRequest parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static GetVoipChatRoomRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static GetVoipChatRoomRequest parseFrom(InputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static GetVoipChatRoomRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
               .buildParsed();
    }
    public static GetVoipChatRoomRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      // Same as IceServerPB: null when mergeDelimitedFrom returns false.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static GetVoipChatRoomRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static GetVoipChatRoomRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static GetVoipChatRoomRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(GetVoipChatRoomRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    static {
      // Same order as in IceServerPB: fills the default instance after it is created.
      defaultInstance.initFields();
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // The cached value is -1 when not yet checked, 0 when a required field is missing and 1 when
      // all are set.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only uid, toUid and rtcType are required; baseinfo and the other optional fields never
      // affect this result.
      if (!hasUid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasToUid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasRtcType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before any field is written, so the cached size and the written bytes
      // come from the same state.
      getSerializedSize();
      // Presence bits follow declaration order, not field numbers: bit 0x20 is field 7 and bit
      // 0x200 is field 13, because fields 6, 11 and 12 do not exist.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, baseinfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, uid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(3, toUid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, rtcType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, broadbandnet_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(7, resolutiontype_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(8, getMachinemodelBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(9, cpucorenum_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(10, getImsiBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeUInt64(13, msgid_);
      }
      // Unknown fields go last, after the known fields in ascending field number order.
      getUnknownFields().writeTo(output);
    }
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The size is computed once and then cached, so the message must not change after the first
      // call.
      if (size != -1) return size;

      size = 0;
      // These branches must match writeTo one for one; a field added to only one of them makes the
      // cached size wrong.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, baseinfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, uid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt64Size(3, toUid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, rtcType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBoolSize(5, broadbandnet_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(7, resolutiontype_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(8, getMachinemodelBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(9, cpucorenum_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(10, getImsiBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeUInt64Size(13, msgid_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    @java.lang.Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_fieldAccessorTable;
    }
    public boolean hasBaseinfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public boolean hasUid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getUid() {
      return uid_;
    }
    public boolean hasToUid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getToUid() {
      return toUid_;
    }
    public boolean hasRtcType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getRtcType() {
      return rtcType_;
    }
    public boolean hasBroadbandnet() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean hasResolutiontype() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getResolutiontype() {
      return resolutiontype_;
    }
    public boolean hasMachinemodel() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getMachinemodel() {
      // The field holds either a String or a ByteString, and the first successful decode replaces it with
      // the String.
      Object ref = machinemodel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // cache the decoded string only when the bytes are valid UTF-8
        if (Internal.isValidUtf8(bs)) {
          machinemodel_ = s;
        }
        // Bytes that are not valid UTF-8 stay in their raw form and are decoded again on every
        // call.
        return s;
      }
    }
    public boolean hasCpucorenum() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    // optional string imsi = 10;
    public boolean hasImsi() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public boolean hasMsgid() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public long getMsgid() {
      return msgid_;
    }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
      
        public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            GetVoipChatRoomRequestOrBuilder {
          public static final Descriptors.Descriptor getDescriptor() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_descriptor;
          }
          
          @Override
          protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_fieldAccessorTable;
          }
        
          private Builder() {
            maybeForceBuilderInitialization();
          }
        
          private Builder(
              GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }
          /**
           * When field builders are forced on, baseinfo is moved into baseinfoBuilder_ at once, so
           * later calls take the builder branch.
           */
          private void maybeForceBuilderInitialization() {
            if (GetVoipChatRoomRequest.alwaysUseFieldBuilders) {
              getBaseinfoFieldBuilder();
            }
          }
          private static Builder create() {
            return new Builder();
          }
        
          /**
           * Resets every value to its default and clears all ten presence bits, so has methods
           * report false afterwards.
           */
          @Override
          public Builder clear() {
            super.clear();
            // Once a field builder exists baseinfo_ is null, so the reset has to go through the
            // builder.
            if (baseinfoBuilder_ == null) {
              baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            } else {
              baseinfoBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            uid_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000002);
            toUid_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000004);
            rtcType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000008);
            broadbandnet_ = false;
            bitField0_ = (bitField0_ & ~0x00000010);
            resolutiontype_ = 0;
            bitField0_ = (bitField0_ & ~0x00000020);
            machinemodel_ = "";
            bitField0_ = (bitField0_ & ~0x00000040);
            cpucorenum_ = 0;
            bitField0_ = (bitField0_ & ~0x00000080);
            imsi_ = "";
            bitField0_ = (bitField0_ & ~0x00000100);
            msgid_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000200);
            return this;
          }
        
          /**
           * Uses buildPartial so a builder still missing required fields can be cloned without
           * throwing.
           */
          @Override
          public Builder clone() {
            return create().mergeFrom(buildPartial());
          }
      
          @Override
          public Descriptors.Descriptor getDescriptorForType() {
            return GetVoipChatRoomRequest.getDescriptor();
          }
      
          @Override
          public GetVoipChatRoomRequest getDefaultInstanceForType() {
            return GetVoipChatRoomRequest.getDefaultInstance();
          }
        
          /**
           * Throws when uid, toUid or rtcType is unset; buildPartial skips that check.
           */
          @Override
          public GetVoipChatRoomRequest build() {
            GetVoipChatRoomRequest result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }
          
          /**
           * Same check as build, but the failure is raised as the checked InvalidProtocolBufferException this method declares.
           */
          private GetVoipChatRoomRequest buildParsed()
              throws InvalidProtocolBufferException {
            GetVoipChatRoomRequest result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(
                result).asInvalidProtocolBufferException();
            }
            return result;
          }
        
          /**
           * Copies every value whether or not its bit is set; unset fields carry their defaults,
           * and only the bits tell them apart.
           */
          @Override
          public GetVoipChatRoomRequest buildPartial() {
            GetVoipChatRoomRequest result = new GetVoipChatRoomRequest(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              to_bitField0_ |= 0x00000001;
            }
            if (baseinfoBuilder_ == null) {
              result.baseinfo_ = baseinfo_;
            } else {
              result.baseinfo_ = baseinfoBuilder_.build();
            }
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
              to_bitField0_ |= 0x00000002;
            }
            result.uid_ = uid_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
              to_bitField0_ |= 0x00000004;
            }
            result.toUid_ = toUid_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
              to_bitField0_ |= 0x00000008;
            }
            result.rtcType_ = rtcType_;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
              to_bitField0_ |= 0x00000010;
            }
            result.broadbandnet_ = broadbandnet_;
            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
              to_bitField0_ |= 0x00000020;
            }
            result.resolutiontype_ = resolutiontype_;
            if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
              to_bitField0_ |= 0x00000040;
            }
            result.machinemodel_ = machinemodel_;
            if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
              to_bitField0_ |= 0x00000080;
            }
            result.cpucorenum_ = cpucorenum_;
            if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
              to_bitField0_ |= 0x00000100;
            }
            result.imsi_ = imsi_;
            if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
              to_bitField0_ |= 0x00000200;
            }
            result.msgid_ = msgid_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
          }
          
          /**
           * Takes the typed path when the source is this message type, so baseinfo is merged field
           * by field rather than through the generic path.
           */
          @Override
          public Builder mergeFrom(Message other) {
            if (other instanceof GetVoipChatRoomRequest) {
              return mergeFrom((GetVoipChatRoomRequest)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }
        
          /**
           * The default instance has no fields set, so merging it would change nothing. Scalars
           * and strings overwrite; only baseinfo is merged.
           */
          public Builder mergeFrom(GetVoipChatRoomRequest other) {
            if (other == GetVoipChatRoomRequest.getDefaultInstance()) return this;
            if (other.hasBaseinfo()) {
              mergeBaseinfo(other.getBaseinfo());
            }
            if (other.hasUid()) {
              setUid(other.getUid());
            }
            if (other.hasToUid()) {
              setToUid(other.getToUid());
            }
            if (other.hasRtcType()) {
              setRtcType(other.getRtcType());
            }
            if (other.hasBroadbandnet()) {
              setBroadbandnet(other.getBroadbandnet());
            }
            if (other.hasResolutiontype()) {
              setResolutiontype(other.getResolutiontype());
            }
            if (other.hasMachinemodel()) {
              setMachinemodel(other.getMachinemodel());
            }
            if (other.hasCpucorenum()) {
              setCpucorenum(other.getCpucorenum());
            }
            if (other.hasImsi()) {
              setImsi(other.getImsi());
            }
            if (other.hasMsgid()) {
              setMsgid(other.getMsgid());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
          }
          
          /**
           * Only uid, toUid and rtcType are required; baseinfo and the other fields may be absent.
           */
          @Override
          public final boolean isInitialized() {
            return hasUid() && hasToUid() && hasRtcType();
          }
          
          /**
           * Reads tags until tag 0 or until parseUnknownField reports false. Tags not listed below
           * are kept as unknown fields rather than dropped.
           */
          @Override
          public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            // Starts from the existing unknown fields so repeated merges keep what earlier ones
            // collected.
            UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder(this.getUnknownFields());
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 marks the end of input; unknown fields are stored back before returning.
                case 0:
                  this.setUnknownFields(unknownFields.build());
                  onChanged();
                  return this;
                default: {
                  if (!parseUnknownField(input, unknownFields,
                                         extensionRegistry, tag)) {
                    this.setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated occurrence merges
                // into the baseinfo already held instead of replacing it.
                case 10: {
                  PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
                  if (hasBaseinfo()) {
                    subBuilder.mergeFrom(getBaseinfo());
                  }
                  input.readMessage(subBuilder, extensionRegistry);
                  setBaseinfo(subBuilder.buildPartial());
                  break;
                }
                // Tag 16 is field 2, wire type 0 (2 << 3 | 0).
                case 16: {
                  bitField0_ |= 0x00000002;
                  uid_ = input.readUInt64();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  toUid_ = input.readUInt64();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  rtcType_ = input.readInt32();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  broadbandnet_ = input.readBool();
                  break;
                }
                // Tag 56 is field 7 with wire type 0, so field numbers here do not follow
                // declaration order one by one.
                case 56: {
                  bitField0_ |= 0x00000020;
                  resolutiontype_ = input.readInt32();
                  break;
                }
                // Tag 66 is field 8 with wire type 2; the value is stored unconverted and turned
                // into a String only when first read.
                case 66: {
                  bitField0_ |= 0x00000040;
                  machinemodel_ = input.readBytes();
                  break;
                }
                case 72: {
                  bitField0_ |= 0x00000080;
                  cpucorenum_ = input.readInt32();
                  break;
                }
                case 82: {
                  bitField0_ |= 0x00000100;
                  imsi_ = input.readBytes();
                  break;
                }
                // Tag 104 is field 13 with wire type 0 (13 << 3 | 0).
                case 104: {
                  bitField0_ |= 0x00000200;
                  msgid_ = input.readUInt64();
                  break;
                }
              }
            }
          }
        
          private int bitField0_;
      
          /**
           * Used only while baseinfoBuilder_ is null; once the field builder is created this is
           * set to null.
           */
          private PIMEBasic.ClientReqBase baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
          private SingleFieldBuilder<
              PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> baseinfoBuilder_;
          
          @Override
          public boolean hasBaseinfo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          
          @Override
          public PIMEBasic.ClientReqBase getBaseinfo() {
            if (baseinfoBuilder_ == null) {
              return baseinfo_;
            } else {
              return baseinfoBuilder_.getMessage();
            }
          }
          
          /**
           * Rejects null only on the plain path; with a field builder the value is handed to it.
           * Either way the presence bit is set.
           */
          public Builder setBaseinfo(PIMEBasic.ClientReqBase value) {
            if (baseinfoBuilder_ == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              baseinfo_ = value;
              onChanged();
            } else {
              baseinfoBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            return this;
          }
          
          public Builder setBaseinfo(
              PIMEBasic.ClientReqBase.Builder builderForValue) {
            if (baseinfoBuilder_ == null) {
              baseinfo_ = builderForValue.build();
              onChanged();
            } else {
              baseinfoBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
          }
          
          /**
           * Merges field by field only when baseinfo is already set and is not the default
           * instance; otherwise the value simply replaces it.
           */
          public Builder mergeBaseinfo(PIMEBasic.ClientReqBase value) {
            if (baseinfoBuilder_ == null) {
              if (((bitField0_ & 0x00000001) == 0x00000001) &&
                  baseinfo_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
                baseinfo_ =
                  PIMEBasic.ClientReqBase.newBuilder(baseinfo_).mergeFrom(value).buildPartial();
              } else {
                baseinfo_ = value;
              }
              onChanged();
            } else {
              baseinfoBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
          }
          
          public Builder clearBaseinfo() {
            if (baseinfoBuilder_ == null) {
              baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
              onChanged();
            } else {
              baseinfoBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
          }
          
          /**
           * Marks baseinfo present even if the caller never changes the returned builder, and
           * switches storage to the field builder for good.
           */
          public PIMEBasic.ClientReqBase.Builder getBaseinfoBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return (PIMEBasic.ClientReqBase.Builder) getBaseinfoFieldBuilder().getBuilder();
          }
          
          @Override
          public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
            if (baseinfoBuilder_ != null) {
              return baseinfoBuilder_.getMessageOrBuilder();
            } else {
              return baseinfo_;
            }
          }
          
          /**
           * Created lazily on first use. baseinfo_ is nulled afterwards so the value lives in one
           * place, which is why every accessor checks baseinfoBuilder_ first.
           */
          private SingleFieldBuilder<
              PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>
              getBaseinfoFieldBuilder() {
            if (baseinfoBuilder_ == null) {
              baseinfoBuilder_ = new SingleFieldBuilder<
                  PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>(
                      baseinfo_,
                      getParentForChildren(),
                      isClean());
              baseinfo_ = null;
            }
            return baseinfoBuilder_;
          }
        
          private long uid_ ;
          @Override
          public boolean hasUid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }
          @Override
          public long getUid() {
            return uid_;
          }
          public Builder setUid(long value) {
            bitField0_ |= 0x00000002;
            uid_ = value;
            onChanged();
            return this;
          }
          public Builder clearUid() {
            bitField0_ = (bitField0_ & ~0x00000002);
            uid_ = 0L;
            onChanged();
            return this;
          }
          
          private long toUid_ ;
          @Override
          public boolean hasToUid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
          }
          @Override
          public long getToUid() {
            return toUid_;
          }
          public Builder setToUid(long value) {
            bitField0_ |= 0x00000004;
            toUid_ = value;
            onChanged();
            return this;
          }
          public Builder clearToUid() {
            bitField0_ = (bitField0_ & ~0x00000004);
            toUid_ = 0L;
            onChanged();
            return this;
          }
          
          private int rtcType_ ;
          @Override
          public boolean hasRtcType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
          }
          @Override
          public int getRtcType() {
            return rtcType_;
          }
          public Builder setRtcType(int value) {
            bitField0_ |= 0x00000008;
            rtcType_ = value;
            onChanged();
            return this;
          }
          public Builder clearRtcType() {
            bitField0_ = (bitField0_ & ~0x00000008);
            rtcType_ = 0;
            onChanged();
            return this;
          }
          
          private boolean broadbandnet_ ;
          @Override
          public boolean hasBroadbandnet() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
          }
          @Override
          public boolean getBroadbandnet() {
            return broadbandnet_;
          }
          public Builder setBroadbandnet(boolean value) {
            bitField0_ |= 0x00000010;
            broadbandnet_ = value;
            onChanged();
            return this;
          }
          public Builder clearBroadbandnet() {
            bitField0_ = (bitField0_ & ~0x00000010);
            broadbandnet_ = false;
            onChanged();
            return this;
          }
         
          private int resolutiontype_ ;
          @Override
          public boolean hasResolutiontype() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
          }
          @Override
          public int getResolutiontype() {
            return resolutiontype_;
          }
          public Builder setResolutiontype(int value) {
            bitField0_ |= 0x00000020;
            resolutiontype_ = value;
            onChanged();
            return this;
          }
          public Builder clearResolutiontype() {
            bitField0_ = (bitField0_ & ~0x00000020);
            resolutiontype_ = 0;
            onChanged();
            return this;
          }
          
          // Holds either a String or the raw bytes read from the wire
          private Object machinemodel_ = "";
          @Override
          public boolean hasMachinemodel() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
          }
          /**
           * A non-String value is turned into a String and stored back, so later calls return it
           * directly.
           */
          @Override
          public String getMachinemodel() {
            Object ref = machinemodel_;
            if (!(ref instanceof String)) {
              String s = ((ByteString) ref).toStringUtf8();
              machinemodel_ = s;
              return s;
            } else {
              return (String) ref;
            }
          }
          public Builder setMachinemodel(String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            machinemodel_ = value;
            onChanged();
            return this;
          }
          /**
           * Resets to the default instance's value, not a literal, so both stay in step.
           */
          public Builder clearMachinemodel() {
            bitField0_ = (bitField0_ & ~0x00000040);
            machinemodel_ = GetVoipChatRoomRequest.getDefaultInstance().getMachinemodel();
            onChanged();
            return this;
          }
          /**
           * Package-private; stores the value unconverted and sets the presence bit, leaving
           * conversion to getMachinemodel.
           */
          void setMachinemodel(ByteString value) {
            bitField0_ |= 0x00000040;
            machinemodel_ = value;
            onChanged();
          }
          
          private int cpucorenum_ ;
          @Override
          public boolean hasCpucorenum() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
          }
          @Override
          public int getCpucorenum() {
            return cpucorenum_;
          }
          public Builder setCpucorenum(int value) {
            bitField0_ |= 0x00000080;
            cpucorenum_ = value;
            onChanged();
            return this;
          }
          public Builder clearCpucorenum() {
            bitField0_ = (bitField0_ & ~0x00000080);
            cpucorenum_ = 0;
            onChanged();
            return this;
          }
          
          // Holds either a String or the raw bytes read from the wire
          private Object imsi_ = "";
          @Override
          public boolean hasImsi() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
          }
          /**
           * A non-String value is turned into a String and stored back, so later calls return it
           * directly.
           */
          @Override
          public String getImsi() {
            Object ref = imsi_;
            if (!(ref instanceof String)) {
              String s = ((ByteString) ref).toStringUtf8();
              imsi_ = s;
              return s;
            } else {
              return (String) ref;
            }
          }
          public Builder setImsi(String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            imsi_ = value;
            onChanged();
            return this;
          }
          public Builder clearImsi() {
            bitField0_ = (bitField0_ & ~0x00000100);
            imsi_ = GetVoipChatRoomRequest.getDefaultInstance().getImsi();
            onChanged();
            return this;
          }
          /**
           * Package-private; stores the value unconverted and sets the presence bit, leaving
           * conversion to getImsi.
           */
          void setImsi(ByteString value) {
            bitField0_ |= 0x00000100;
            imsi_ = value;
            onChanged();
          }
          
          private long msgid_ ;

          @Override
          public boolean hasMsgid() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
          }
          @Override
          public long getMsgid() {
            return msgid_;
          }
          public Builder setMsgid(long value) {
            bitField0_ |= 0x00000200;
            msgid_ = value;
            onChanged();
            return this;
          }
          public Builder clearMsgid() {
            bitField0_ = (bitField0_ & ~0x00000200);
            msgid_ = 0L;
            onChanged();
            return this;
          }
        }

        public static final int TOUID_FIELD_NUMBER = 3;

        public static final int RTCTYPE_FIELD_NUMBER = 4;

        static {
            defaultInstance = new GetVoipChatRoomRequest(true);
            defaultInstance.initFields();
        }

        static {
            defaultInstance = new GetVoipChatRoomRequest(true);
            defaultInstance.initFields();
        }
  }

    /**
     * Protobuf enum {@code EVoipActionType}
     */
    public enum EVoipActionType implements ProtocolMessageEnum {
        /**
         * <code>EVoipActionType_Issued = 0;</code>
         */
        EVoipActionType_Issued(0, 0),
        /**
         * <code>EVoipActionType_Cancel = 1;</code>
         */
        EVoipActionType_Cancel(1, 1),
        /**
         * <code>EVoipActionType_Accept = 2;</code>
         */
        EVoipActionType_Accept(2, 2),
        /**
         * <code>EVoipActionType_Reject = 3;</code>
         */
        EVoipActionType_Reject(3, 3),
        /**
         * <code>EVoipActionType_Close = 4;</code>
         */
        EVoipActionType_Close(4, 4),
        /**
         * <code>EVoipActionType_Busy = 5;</code>
         */
        EVoipActionType_Busy(5, 5),
        /**
         * <code>EVoipActionType_SysError = 6;</code>
         */
        EVoipActionType_SysError(6, 6),
        /**
         * <code>EVoipActionType_DeviceError = 7;</code>
         */
        EVoipActionType_DeviceError(7, 7),
        /**
         * <code>EVoipActionType_OneWay_Friendship = 8;</code>
         */
        EVoipActionType_OneWay_Friendship(8, 8),
        /**
         * <code>EVoipActionType_RtcMsg = 9;</code>
         */
        EVoipActionType_RtcMsg(9, 9),
        /**
         * <code>EVoipActionType_TimeCount = 10;</code>
         */
        EVoipActionType_TimeCount(10, 10),
        /**
         * <code>EVoipActionType_NetSwitch = 11;</code>
         */
        EVoipActionType_NetSwitch(11, 11),
        /**
         * <code>EVoipActionType_NetSwitchSuccess = 12;</code>
         */
        EVoipActionType_NetSwitchSuccess(12, 12),
        /**
         * <code>EVoipActionType_SwitchToVoice = 13;</code>
         */
        EVoipActionType_SwitchToVoice(13, 13),
        /**
         * <code>EVoipActionType_HalfConnected = 14;</code>
         */
        EVoipActionType_HalfConnected(14, 14),
        /**
         * Each constant is (index, value). Adding one also needs a matching _VALUE constant, a
         * case in valueOf(int) and an entry at the same position in VALUES.
         */
        ;

        /**
         * <code>EVoipActionType_Issued = 0;</code>
         */
        public static final int EVoipActionType_Issued_VALUE = 0;
        /**
         * <code>EVoipActionType_Cancel = 1;</code>
         */
        public static final int EVoipActionType_Cancel_VALUE = 1;
        /**
         * <code>EVoipActionType_Accept = 2;</code>
         */
        public static final int EVoipActionType_Accept_VALUE = 2;
        /**
         * <code>EVoipActionType_Reject = 3;</code>
         */
        public static final int EVoipActionType_Reject_VALUE = 3;
        /**
         * <code>EVoipActionType_Close = 4;</code>
         */
        public static final int EVoipActionType_Close_VALUE = 4;
        /**
         * <code>EVoipActionType_Busy = 5;</code>
         */
        public static final int EVoipActionType_Busy_VALUE = 5;
        /**
         * <code>EVoipActionType_SysError = 6;</code>
         */
        public static final int EVoipActionType_SysError_VALUE = 6;
        /**
         * <code>EVoipActionType_DeviceError = 7;</code>
         */
        public static final int EVoipActionType_DeviceError_VALUE = 7;
        /**
         * <code>EVoipActionType_OneWay_Friendship = 8;</code>
         */
        public static final int EVoipActionType_OneWay_Friendship_VALUE = 8;
        /**
         * <code>EVoipActionType_RtcMsg = 9;</code>
         */
        public static final int EVoipActionType_RtcMsg_VALUE = 9;
        /**
         * <code>EVoipActionType_TimeCount = 10;</code>
         */
        public static final int EVoipActionType_TimeCount_VALUE = 10;
        /**
         * <code>EVoipActionType_NetSwitch = 11;</code>
         */
        public static final int EVoipActionType_NetSwitch_VALUE = 11;
        /**
         * <code>EVoipActionType_NetSwitchSuccess = 12;</code>
         */
        public static final int EVoipActionType_NetSwitchSuccess_VALUE = 12;
        /**
         * <code>EVoipActionType_SwitchToVoice = 13;</code>
         */
        public static final int EVoipActionType_SwitchToVoice_VALUE = 13;
        /**
         * <code>EVoipActionType_HalfConnected = 14;</code>
         */
        public static final int EVoipActionType_HalfConnected_VALUE = 14;

        /**
         * Returns value, the protobuf number, not the ordinal or index.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Numbers 0..14 map one to one. Any other number, including a negative one, returns null,
         * so callers must check for null.
         */
        public static EVoipActionType valueOf(int value) {
            switch (value) {
                case 0: return EVoipActionType_Issued;
                case 1: return EVoipActionType_Cancel;
                case 2: return EVoipActionType_Accept;
                case 3: return EVoipActionType_Reject;
                case 4: return EVoipActionType_Close;
                case 5: return EVoipActionType_Busy;
                case 6: return EVoipActionType_SysError;
                case 7: return EVoipActionType_DeviceError;
                case 8: return EVoipActionType_OneWay_Friendship;
                case 9: return EVoipActionType_RtcMsg;
                case 10: return EVoipActionType_TimeCount;
                case 11: return EVoipActionType_NetSwitch;
                case 12: return EVoipActionType_NetSwitchSuccess;
                case 13: return EVoipActionType_SwitchToVoice;
                case 14: return EVoipActionType_HalfConnected;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EVoipActionType>
            internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates to valueOf(int), so lookups through this map also give null for unknown
         * numbers.
         */
        private static Internal.EnumLiteMap<EVoipActionType>
            internalValueMap =
                new Internal.EnumLiteMap<EVoipActionType>() {
                    public EVoipActionType findValueByNumber(int number) {
                        return EVoipActionType.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Uses index, not value, so a constant whose number is not its position still finds
            // its own entry.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Takes entry 0 of PRTCVoip.getDescriptor().getEnumTypes(). This enum must stay at that position
            // there.
            return (Descriptors.EnumDescriptor) PRTCVoip.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Must list the constants in declaration order. valueOf(Descriptors.EnumValueDescriptor) indexes this array directly,
         * so a reordered entry returns the wrong constant.
         */
        private static final EVoipActionType[] VALUES = {
                EVoipActionType_Issued, EVoipActionType_Cancel, EVoipActionType_Accept, EVoipActionType_Reject, EVoipActionType_Close, EVoipActionType_Busy, EVoipActionType_SysError, EVoipActionType_DeviceError, EVoipActionType_OneWay_Friendship, EVoipActionType_RtcMsg, EVoipActionType_TimeCount, EVoipActionType_NetSwitch, EVoipActionType_NetSwitchSuccess, EVoipActionType_SwitchToVoice, EVoipActionType_HalfConnected,
        };

        public static EVoipActionType valueOf(
            Descriptors.EnumValueDescriptor desc) {
            // Compared by reference, so a descriptor for another enum is rejected even if it lists
            // the same numbers.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            // A result outside 0..14 throws ArrayIndexOutOfBoundsException rather than returning
            // null.
            return VALUES[desc.getIndex()];
        }

        /**
         * index is the position in declaration order and in VALUES. value is the protobuf number.
         * They are equal for every constant here, e.g. HalfConnected is (14, 14), but they are
         * used separately.
         */
        private final int index;
        private final int value;

        private EVoipActionType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }
}
