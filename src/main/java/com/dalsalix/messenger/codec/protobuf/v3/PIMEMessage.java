package com.dalsalix.messenger.codec.protobuf.v3;

import com.google.protobuf.BlockingRpcChannel;
import com.google.protobuf.BlockingService;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.google.protobuf.RpcUtil;
import com.google.protobuf.Service;
import com.google.protobuf.ServiceException;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

// Generated from PIMEMessage.proto (protoc 2.4.1 layout); the messages, fields and enums are those that
// the app and PIMEMessage's descriptor assigner name.
public final class PIMEMessage {
    private PIMEMessage() {}
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
    public enum EPacketType
            implements ProtocolMessageEnum {
        EPacketType_UNKNOWN(0, 0),
        ;

        public static final int EPacketType_UNKNOWN_VALUE = 0;


        public final int getNumber() { return value; }

        public static EPacketType valueOf(int value) {
            switch (value) {
                case 0: return EPacketType_UNKNOWN;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EPacketType>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static Internal.EnumLiteMap<EPacketType>
                internalValueMap =
                new Internal.EnumLiteMap<EPacketType>() {
                    /**
                     * Resolves a wire number through EPacketType.valueOf(int), and unlisted numbers get whatever
                     * that returns.
                     */
                    /**
                    * Resolves a wire number through EPacketType.valueOf(int), and unlisted numbers get whatever
                    * that returns.
                    */
                    public PIMEMessage.EPacketType findValueByNumber(int number) {
                        return PIMEMessage.EPacketType.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
                getDescriptor() {
            return PIMEMessage.getDescriptor().getEnumTypes().get(0);
        }

        private static final EPacketType[] VALUES = {
            EPacketType_UNKNOWN, 
        };

        public static EPacketType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private EPacketType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum EBodyType
            implements ProtocolMessageEnum {
        EBodyType_TXT(0, 0),
        EBodyType_AUD(1, 1),
        EBodyType_IMG(2, 2),
        EBodyType_URL(3, 3),
        EBodyType_FILE(4, 4),
        EBodyType_VCARD(5, 5),
        EBodyType_VIDEO(6, 7),
        EBodyType_LOCATION(7, 8),
        EBodyType_NOTICE(8, 14),
        EBodyType_PaymentNotice(9, 15),
        EBodyType_HyperlinkTxt(10, 16),
        EBodyType_EMOTICON(11, 17),
        ;

        public static final int EBodyType_TXT_VALUE = 0;
        public static final int EBodyType_AUD_VALUE = 1;
        public static final int EBodyType_IMG_VALUE = 2;
        public static final int EBodyType_URL_VALUE = 3;
        public static final int EBodyType_FILE_VALUE = 4;
        public static final int EBodyType_VCARD_VALUE = 5;
        public static final int EBodyType_VIDEO_VALUE = 7;
        public static final int EBodyType_LOCATION_VALUE = 8;
        public static final int EBodyType_NOTICE_VALUE = 14;
        public static final int EBodyType_PaymentNotice_VALUE = 15;
        public static final int EBodyType_HyperlinkTxt_VALUE = 16;
        public static final int EBodyType_EMOTICON_VALUE = 17;


        public final int getNumber() { return value; }

        public static EBodyType valueOf(int value) {
            switch (value) {
                case 0: return EBodyType_TXT;
                case 1: return EBodyType_AUD;
                case 2: return EBodyType_IMG;
                case 3: return EBodyType_URL;
                case 4: return EBodyType_FILE;
                case 5: return EBodyType_VCARD;
                case 7: return EBodyType_VIDEO;
                case 8: return EBodyType_LOCATION;
                case 14: return EBodyType_NOTICE;
                case 15: return EBodyType_PaymentNotice;
                case 16: return EBodyType_HyperlinkTxt;
                case 17: return EBodyType_EMOTICON;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EBodyType>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static Internal.EnumLiteMap<EBodyType>
                internalValueMap =
                new Internal.EnumLiteMap<EBodyType>() {
                    /**
                     * Resolves a wire number through EBodyType.valueOf(int), and unlisted numbers get whatever that
                     * returns.
                     */
                    /**
                    * Resolves a wire number through EBodyType.valueOf(int), and unlisted numbers get whatever that
                    * returns.
                    */
                    public PIMEMessage.EBodyType findValueByNumber(int number) {
                        return PIMEMessage.EBodyType.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
                getDescriptor() {
            return PIMEMessage.getDescriptor().getEnumTypes().get(1);
        }

        private static final EBodyType[] VALUES = {
            EBodyType_TXT, EBodyType_AUD, EBodyType_IMG, EBodyType_URL, EBodyType_FILE, EBodyType_VCARD, EBodyType_VIDEO, EBodyType_LOCATION, EBodyType_NOTICE, EBodyType_PaymentNotice, EBodyType_HyperlinkTxt, EBodyType_EMOTICON, 
        };

        public static EBodyType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private EBodyType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum EPacketStatus
            implements ProtocolMessageEnum {
        EPacketStatus_UNKNOWN(0, 0),
        ;

        public static final int EPacketStatus_UNKNOWN_VALUE = 0;


        public final int getNumber() { return value; }

        public static EPacketStatus valueOf(int value) {
            switch (value) {
                case 0: return EPacketStatus_UNKNOWN;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EPacketStatus>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static Internal.EnumLiteMap<EPacketStatus>
                internalValueMap =
                new Internal.EnumLiteMap<EPacketStatus>() {
                    /**
                     * Resolves a wire number through EPacketStatus.valueOf(int), and unlisted numbers get whatever
                     * that returns.
                     */
                    /**
                    * Resolves a wire number through EPacketStatus.valueOf(int), and unlisted numbers get whatever
                    * that returns.
                    */
                    public PIMEMessage.EPacketStatus findValueByNumber(int number) {
                        return PIMEMessage.EPacketStatus.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
                getDescriptor() {
            return PIMEMessage.getDescriptor().getEnumTypes().get(2);
        }

        private static final EPacketStatus[] VALUES = {
            EPacketStatus_UNKNOWN, 
        };

        public static EPacketStatus valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private EPacketStatus(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum EFollowType
            implements ProtocolMessageEnum {
        EFollowType_UNKNOWN(0, 0),
        ;

        public static final int EFollowType_UNKNOWN_VALUE = 0;


        public final int getNumber() { return value; }

        public static EFollowType valueOf(int value) {
            switch (value) {
                case 0: return EFollowType_UNKNOWN;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EFollowType>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static Internal.EnumLiteMap<EFollowType>
                internalValueMap =
                new Internal.EnumLiteMap<EFollowType>() {
                    /**
                     * Resolves a wire number through EFollowType.valueOf(int), and unlisted numbers get whatever
                     * that returns.
                     */
                    /**
                    * Resolves a wire number through EFollowType.valueOf(int), and unlisted numbers get whatever
                    * that returns.
                    */
                    public PIMEMessage.EFollowType findValueByNumber(int number) {
                        return PIMEMessage.EFollowType.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
                getDescriptor() {
            return PIMEMessage.getDescriptor().getEnumTypes().get(3);
        }

        private static final EFollowType[] VALUES = {
            EFollowType_UNKNOWN, 
        };

        public static EFollowType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private EFollowType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum EFollowAction
            implements ProtocolMessageEnum {
        EFollowAction_UNKNOWN(0, 0),
        ;

        public static final int EFollowAction_UNKNOWN_VALUE = 0;


        public final int getNumber() { return value; }

        public static EFollowAction valueOf(int value) {
            switch (value) {
                case 0: return EFollowAction_UNKNOWN;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EFollowAction>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static Internal.EnumLiteMap<EFollowAction>
                internalValueMap =
                new Internal.EnumLiteMap<EFollowAction>() {
                    /**
                     * Resolves a wire number through EFollowAction.valueOf(int), and unlisted numbers get whatever
                     * that returns.
                     */
                    /**
                    * Resolves a wire number through EFollowAction.valueOf(int), and unlisted numbers get whatever
                    * that returns.
                    */
                    public PIMEMessage.EFollowAction findValueByNumber(int number) {
                        return PIMEMessage.EFollowAction.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
                getDescriptor() {
            return PIMEMessage.getDescriptor().getEnumTypes().get(4);
        }

        private static final EFollowAction[] VALUES = {
            EFollowAction_UNKNOWN, 
        };

        public static EFollowAction valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private EFollowAction(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum FriendApplyPhase
            implements ProtocolMessageEnum {
        FriendApplyPhase_UNKNOWN(0, 0),
        ;

        public static final int FriendApplyPhase_UNKNOWN_VALUE = 0;


        public final int getNumber() { return value; }

        public static FriendApplyPhase valueOf(int value) {
            switch (value) {
                case 0: return FriendApplyPhase_UNKNOWN;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<FriendApplyPhase>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static Internal.EnumLiteMap<FriendApplyPhase>
                internalValueMap =
                new Internal.EnumLiteMap<FriendApplyPhase>() {
                    /**
                     * Resolves a wire number through FriendApplyPhase.valueOf(int), and unlisted numbers get
                     * whatever that returns.
                     */
                    /**
                    * Resolves a wire number through FriendApplyPhase.valueOf(int), and unlisted numbers get
                    * whatever that returns.
                    */
                    public PIMEMessage.FriendApplyPhase findValueByNumber(int number) {
                        return PIMEMessage.FriendApplyPhase.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
                getDescriptor() {
            return PIMEMessage.getDescriptor().getEnumTypes().get(5);
        }

        private static final FriendApplyPhase[] VALUES = {
            FriendApplyPhase_UNKNOWN, 
        };

        public static FriendApplyPhase valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private FriendApplyPhase(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum FriendApplyOp
            implements ProtocolMessageEnum {
        FriendApplyOp_UNKNOWN(0, 0),
        ;

        public static final int FriendApplyOp_UNKNOWN_VALUE = 0;


        public final int getNumber() { return value; }

        public static FriendApplyOp valueOf(int value) {
            switch (value) {
                case 0: return FriendApplyOp_UNKNOWN;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<FriendApplyOp>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static Internal.EnumLiteMap<FriendApplyOp>
                internalValueMap =
                new Internal.EnumLiteMap<FriendApplyOp>() {
                    /**
                     * Resolves a wire number through FriendApplyOp.valueOf(int), and unlisted numbers get whatever
                     * that returns.
                     */
                    /**
                    * Resolves a wire number through FriendApplyOp.valueOf(int), and unlisted numbers get whatever
                    * that returns.
                    */
                    public PIMEMessage.FriendApplyOp findValueByNumber(int number) {
                        return PIMEMessage.FriendApplyOp.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
                getDescriptor() {
            return PIMEMessage.getDescriptor().getEnumTypes().get(6);
        }

        private static final FriendApplyOp[] VALUES = {
            FriendApplyOp_UNKNOWN, 
        };

        public static FriendApplyOp valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private FriendApplyOp(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum ERpcPacketType
            implements ProtocolMessageEnum {
        ERpcPacketType_UNKNOWN(0, 0),
        ;

        public static final int ERpcPacketType_UNKNOWN_VALUE = 0;


        public final int getNumber() { return value; }

        public static ERpcPacketType valueOf(int value) {
            switch (value) {
                case 0: return ERpcPacketType_UNKNOWN;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ERpcPacketType>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static Internal.EnumLiteMap<ERpcPacketType>
                internalValueMap =
                new Internal.EnumLiteMap<ERpcPacketType>() {
                    /**
                     * Resolves a wire number through ERpcPacketType.valueOf(int), and unlisted numbers get whatever
                     * that returns.
                     */
                    /**
                    * Resolves a wire number through ERpcPacketType.valueOf(int), and unlisted numbers get whatever
                    * that returns.
                    */
                    public PIMEMessage.ERpcPacketType findValueByNumber(int number) {
                        return PIMEMessage.ERpcPacketType.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
                getDescriptor() {
            return PIMEMessage.getDescriptor().getEnumTypes().get(7);
        }

        private static final ERpcPacketType[] VALUES = {
            ERpcPacketType_UNKNOWN, 
        };

        public static ERpcPacketType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private ERpcPacketType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public interface PacketOrBuilder
            extends MessageOrBuilder {

        boolean hasSrcid();
        String getSrcid();

        boolean hasDstid();
        String getDstid();

        boolean hasPackettype();
        int getPackettype();

        boolean hasBodytype();
        int getBodytype();

        boolean hasSrccts();
        long getSrccts();

        boolean hasServerid();
        long getServerid();

        boolean hasRandom();
        String getRandom();

        boolean hasSrcdeviceid();
        String getSrcdeviceid();

        boolean hasChain();
        String getChain();

        boolean hasEphemeral();
        boolean getEphemeral();

        boolean hasNeedack();
        boolean getNeedack();

        boolean hasStatus();
        int getStatus();

        boolean hasCts();
        long getCts();

        boolean hasBodyencrypted();
        boolean getBodyencrypted();

        boolean hasFromname();
        String getFromname();

        boolean hasBody();
        ByteString getBody();
    }
    public static final class Packet extends
            GeneratedMessage
            implements PacketOrBuilder {
        private Packet(Builder builder) {
            super(builder);
        }
        private Packet(boolean noInit) {}

        private static final Packet defaultInstance;
        public static Packet getDefaultInstance() {
            return defaultInstance;
        }

        public Packet getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_Packet_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_Packet_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int SRCID_FIELD_NUMBER = 1;
        private Object srcid_;
        public boolean hasSrcid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getSrcid() {
            Object ref = srcid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    srcid_ = s;
                }
                return s;
            }
        }
        private ByteString getSrcidBytes() {
            Object ref = srcid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                srcid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DSTID_FIELD_NUMBER = 2;
        private Object dstid_;
        public boolean hasDstid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getDstid() {
            Object ref = dstid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    dstid_ = s;
                }
                return s;
            }
        }
        private ByteString getDstidBytes() {
            Object ref = dstid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                dstid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PACKETTYPE_FIELD_NUMBER = 3;
        private int packettype_;
        public boolean hasPackettype() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getPackettype() {
            return packettype_;
        }

        public static final int BODYTYPE_FIELD_NUMBER = 4;
        private int bodytype_;
        public boolean hasBodytype() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getBodytype() {
            return bodytype_;
        }

        public static final int SRCCTS_FIELD_NUMBER = 5;
        private long srccts_;
        public boolean hasSrccts() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public long getSrccts() {
            return srccts_;
        }

        public static final int SERVERID_FIELD_NUMBER = 6;
        private long serverid_;
        public boolean hasServerid() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public long getServerid() {
            return serverid_;
        }

        public static final int RANDOM_FIELD_NUMBER = 7;
        private Object random_;
        public boolean hasRandom() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public String getRandom() {
            Object ref = random_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    random_ = s;
                }
                return s;
            }
        }
        private ByteString getRandomBytes() {
            Object ref = random_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                random_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SRCDEVICEID_FIELD_NUMBER = 8;
        private Object srcdeviceid_;
        public boolean hasSrcdeviceid() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public String getSrcdeviceid() {
            Object ref = srcdeviceid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    srcdeviceid_ = s;
                }
                return s;
            }
        }
        private ByteString getSrcdeviceidBytes() {
            Object ref = srcdeviceid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                srcdeviceid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CHAIN_FIELD_NUMBER = 9;
        private Object chain_;
        public boolean hasChain() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public String getChain() {
            Object ref = chain_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    chain_ = s;
                }
                return s;
            }
        }
        private ByteString getChainBytes() {
            Object ref = chain_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                chain_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int EPHEMERAL_FIELD_NUMBER = 10;
        private boolean ephemeral_;
        public boolean hasEphemeral() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        public boolean getEphemeral() {
            return ephemeral_;
        }

        public static final int NEEDACK_FIELD_NUMBER = 11;
        private boolean needack_;
        public boolean hasNeedack() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        public boolean getNeedack() {
            return needack_;
        }

        public static final int STATUS_FIELD_NUMBER = 12;
        private int status_;
        public boolean hasStatus() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        public int getStatus() {
            return status_;
        }

        public static final int CTS_FIELD_NUMBER = 13;
        private long cts_;
        public boolean hasCts() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        public long getCts() {
            return cts_;
        }

        public static final int BODYENCRYPTED_FIELD_NUMBER = 14;
        private boolean bodyencrypted_;
        public boolean hasBodyencrypted() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        public boolean getBodyencrypted() {
            return bodyencrypted_;
        }

        public static final int FROMNAME_FIELD_NUMBER = 15;
        private Object fromname_;
        public boolean hasFromname() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        public String getFromname() {
            Object ref = fromname_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    fromname_ = s;
                }
                return s;
            }
        }
        private ByteString getFromnameBytes() {
            Object ref = fromname_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                fromname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int BODY_FIELD_NUMBER = 16;
        private ByteString body_;
        public boolean hasBody() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        public ByteString getBody() {
            return body_;
        }

        private void initFields() {
            srcid_ = "";
            dstid_ = "";
            packettype_ = 0;
            bodytype_ = 0;
            srccts_ = 0L;
            serverid_ = 0L;
            random_ = "";
            srcdeviceid_ = "";
            chain_ = "";
            ephemeral_ = false;
            needack_ = false;
            status_ = 0;
            cts_ = 0L;
            bodyencrypted_ = false;
            fromname_ = "";
            body_ = ByteString.EMPTY;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getSrcidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getDstidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, packettype_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, bodytype_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt64(5, srccts_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt64(6, serverid_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getRandomBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getSrcdeviceidBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getChainBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBool(10, ephemeral_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBool(11, needack_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeInt32(12, status_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeUInt64(13, cts_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBool(14, bodyencrypted_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeBytes(15, getFromnameBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeBytes(16, body_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getSrcidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getDstidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeInt32Size(3, packettype_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeInt32Size(4, bodytype_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeUInt64Size(5, srccts_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                    .computeUInt64Size(6, serverid_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                    .computeBytesSize(7, getRandomBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                    .computeBytesSize(8, getSrcdeviceidBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                    .computeBytesSize(9, getChainBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                    .computeBoolSize(10, ephemeral_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                    .computeBoolSize(11, needack_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                    .computeInt32Size(12, status_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                    .computeUInt64Size(13, cts_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                    .computeBoolSize(14, bodyencrypted_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                    .computeBytesSize(15, getFromnameBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                    .computeBytesSize(16, body_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Packet parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static Packet parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static Packet parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static Packet parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static Packet parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static Packet parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static Packet parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static Packet parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static Packet parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static Packet parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(Packet prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements PacketOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_Packet_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_Packet_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                srcid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                dstid_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                packettype_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                bodytype_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                srccts_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                serverid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                random_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                srcdeviceid_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                chain_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                ephemeral_ = false;
                bitField0_ = (bitField0_ & ~0x00000200);
                needack_ = false;
                bitField0_ = (bitField0_ & ~0x00000400);
                status_ = 0;
                bitField0_ = (bitField0_ & ~0x00000800);
                cts_ = 0L;
                bitField0_ = (bitField0_ & ~0x00001000);
                bodyencrypted_ = false;
                bitField0_ = (bitField0_ & ~0x00002000);
                fromname_ = "";
                bitField0_ = (bitField0_ & ~0x00004000);
                body_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00008000);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return Packet.getDescriptor();
            }

            public Packet getDefaultInstanceForType() {
                return Packet.getDefaultInstance();
            }

            public Packet build() {
                Packet result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private Packet buildParsed()
                    throws InvalidProtocolBufferException {
                Packet result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public Packet buildPartial() {
                Packet result = new Packet(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.srcid_ = srcid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.dstid_ = dstid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.packettype_ = packettype_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.bodytype_ = bodytype_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.srccts_ = srccts_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.serverid_ = serverid_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.random_ = random_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.srcdeviceid_ = srcdeviceid_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.chain_ = chain_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.ephemeral_ = ephemeral_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.needack_ = needack_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.status_ = status_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.cts_ = cts_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.bodyencrypted_ = bodyencrypted_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.fromname_ = fromname_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.body_ = body_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Packet) {
                    return mergeFrom((Packet)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Packet other) {
                if (other == Packet.getDefaultInstance()) return this;
                if (other.hasSrcid()) {
                    setSrcid(other.getSrcid());
                }
                if (other.hasDstid()) {
                    setDstid(other.getDstid());
                }
                if (other.hasPackettype()) {
                    setPackettype(other.getPackettype());
                }
                if (other.hasBodytype()) {
                    setBodytype(other.getBodytype());
                }
                if (other.hasSrccts()) {
                    setSrccts(other.getSrccts());
                }
                if (other.hasServerid()) {
                    setServerid(other.getServerid());
                }
                if (other.hasRandom()) {
                    setRandom(other.getRandom());
                }
                if (other.hasSrcdeviceid()) {
                    setSrcdeviceid(other.getSrcdeviceid());
                }
                if (other.hasChain()) {
                    setChain(other.getChain());
                }
                if (other.hasEphemeral()) {
                    setEphemeral(other.getEphemeral());
                }
                if (other.hasNeedack()) {
                    setNeedack(other.getNeedack());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasCts()) {
                    setCts(other.getCts());
                }
                if (other.hasBodyencrypted()) {
                    setBodyencrypted(other.getBodyencrypted());
                }
                if (other.hasFromname()) {
                    setFromname(other.getFromname());
                }
                if (other.hasBody()) {
                    setBody(other.getBody());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            srcid_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            dstid_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            packettype_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            bodytype_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            srccts_ = input.readUInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            serverid_ = input.readUInt64();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            random_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            srcdeviceid_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            chain_ = input.readBytes();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            ephemeral_ = input.readBool();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000400;
                            needack_ = input.readBool();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000800;
                            status_ = input.readInt32();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00001000;
                            cts_ = input.readUInt64();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00002000;
                            bodyencrypted_ = input.readBool();
                            break;
                        }
                        case 122: {
                            bitField0_ |= 0x00004000;
                            fromname_ = input.readBytes();
                            break;
                        }
                        case 130: {
                            bitField0_ |= 0x00008000;
                            body_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object srcid_ = "";
            public boolean hasSrcid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getSrcid() {
                Object ref = srcid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    srcid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setSrcid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                srcid_ = value;
                onChanged();
                return this;
            }
            public Builder clearSrcid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                srcid_ = getDefaultInstance().getSrcid();
                onChanged();
                return this;
            }
            void setSrcid(ByteString value) {
                bitField0_ |= 0x00000001;
                srcid_ = value;
                onChanged();
            }

            private Object dstid_ = "";
            public boolean hasDstid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getDstid() {
                Object ref = dstid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    dstid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setDstid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                dstid_ = value;
                onChanged();
                return this;
            }
            public Builder clearDstid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                dstid_ = getDefaultInstance().getDstid();
                onChanged();
                return this;
            }
            void setDstid(ByteString value) {
                bitField0_ |= 0x00000002;
                dstid_ = value;
                onChanged();
            }

            private int packettype_ = 0;
            public boolean hasPackettype() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getPackettype() {
                return packettype_;
            }
            public Builder setPackettype(int value) {
            bitField0_ |= 0x00000004;
                packettype_ = value;
                onChanged();
                return this;
            }
            public Builder clearPackettype() {
                bitField0_ = (bitField0_ & ~0x00000004);
                packettype_ = 0;
                onChanged();
                return this;
            }

            private int bodytype_ = 0;
            public boolean hasBodytype() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public int getBodytype() {
                return bodytype_;
            }
            public Builder setBodytype(int value) {
            bitField0_ |= 0x00000008;
                bodytype_ = value;
                onChanged();
                return this;
            }
            public Builder clearBodytype() {
                bitField0_ = (bitField0_ & ~0x00000008);
                bodytype_ = 0;
                onChanged();
                return this;
            }

            private long srccts_ = 0L;
            public boolean hasSrccts() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public long getSrccts() {
                return srccts_;
            }
            public Builder setSrccts(long value) {
            bitField0_ |= 0x00000010;
                srccts_ = value;
                onChanged();
                return this;
            }
            public Builder clearSrccts() {
                bitField0_ = (bitField0_ & ~0x00000010);
                srccts_ = 0L;
                onChanged();
                return this;
            }

            private long serverid_ = 0L;
            public boolean hasServerid() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public long getServerid() {
                return serverid_;
            }
            public Builder setServerid(long value) {
            bitField0_ |= 0x00000020;
                serverid_ = value;
                onChanged();
                return this;
            }
            public Builder clearServerid() {
                bitField0_ = (bitField0_ & ~0x00000020);
                serverid_ = 0L;
                onChanged();
                return this;
            }

            private Object random_ = "";
            public boolean hasRandom() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public String getRandom() {
                Object ref = random_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    random_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setRandom(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
                random_ = value;
                onChanged();
                return this;
            }
            public Builder clearRandom() {
                bitField0_ = (bitField0_ & ~0x00000040);
                random_ = getDefaultInstance().getRandom();
                onChanged();
                return this;
            }
            void setRandom(ByteString value) {
                bitField0_ |= 0x00000040;
                random_ = value;
                onChanged();
            }

            private Object srcdeviceid_ = "";
            public boolean hasSrcdeviceid() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public String getSrcdeviceid() {
                Object ref = srcdeviceid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    srcdeviceid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setSrcdeviceid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
                srcdeviceid_ = value;
                onChanged();
                return this;
            }
            public Builder clearSrcdeviceid() {
                bitField0_ = (bitField0_ & ~0x00000080);
                srcdeviceid_ = getDefaultInstance().getSrcdeviceid();
                onChanged();
                return this;
            }
            void setSrcdeviceid(ByteString value) {
                bitField0_ |= 0x00000080;
                srcdeviceid_ = value;
                onChanged();
            }

            private Object chain_ = "";
            public boolean hasChain() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public String getChain() {
                Object ref = chain_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    chain_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setChain(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
                chain_ = value;
                onChanged();
                return this;
            }
            public Builder clearChain() {
                bitField0_ = (bitField0_ & ~0x00000100);
                chain_ = getDefaultInstance().getChain();
                onChanged();
                return this;
            }
            void setChain(ByteString value) {
                bitField0_ |= 0x00000100;
                chain_ = value;
                onChanged();
            }

            private boolean ephemeral_ = false;
            public boolean hasEphemeral() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            public boolean getEphemeral() {
                return ephemeral_;
            }
            public Builder setEphemeral(boolean value) {
            bitField0_ |= 0x00000200;
                ephemeral_ = value;
                onChanged();
                return this;
            }
            public Builder clearEphemeral() {
                bitField0_ = (bitField0_ & ~0x00000200);
                ephemeral_ = false;
                onChanged();
                return this;
            }

            private boolean needack_ = false;
            public boolean hasNeedack() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            public boolean getNeedack() {
                return needack_;
            }
            public Builder setNeedack(boolean value) {
            bitField0_ |= 0x00000400;
                needack_ = value;
                onChanged();
                return this;
            }
            public Builder clearNeedack() {
                bitField0_ = (bitField0_ & ~0x00000400);
                needack_ = false;
                onChanged();
                return this;
            }

            private int status_ = 0;
            public boolean hasStatus() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            public int getStatus() {
                return status_;
            }
            public Builder setStatus(int value) {
            bitField0_ |= 0x00000800;
                status_ = value;
                onChanged();
                return this;
            }
            public Builder clearStatus() {
                bitField0_ = (bitField0_ & ~0x00000800);
                status_ = 0;
                onChanged();
                return this;
            }

            private long cts_ = 0L;
            public boolean hasCts() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            public long getCts() {
                return cts_;
            }
            public Builder setCts(long value) {
            bitField0_ |= 0x00001000;
                cts_ = value;
                onChanged();
                return this;
            }
            public Builder clearCts() {
                bitField0_ = (bitField0_ & ~0x00001000);
                cts_ = 0L;
                onChanged();
                return this;
            }

            private boolean bodyencrypted_ = false;
            public boolean hasBodyencrypted() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            public boolean getBodyencrypted() {
                return bodyencrypted_;
            }
            public Builder setBodyencrypted(boolean value) {
            bitField0_ |= 0x00002000;
                bodyencrypted_ = value;
                onChanged();
                return this;
            }
            public Builder clearBodyencrypted() {
                bitField0_ = (bitField0_ & ~0x00002000);
                bodyencrypted_ = false;
                onChanged();
                return this;
            }

            private Object fromname_ = "";
            public boolean hasFromname() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }
            public String getFromname() {
                Object ref = fromname_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    fromname_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setFromname(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
                fromname_ = value;
                onChanged();
                return this;
            }
            public Builder clearFromname() {
                bitField0_ = (bitField0_ & ~0x00004000);
                fromname_ = getDefaultInstance().getFromname();
                onChanged();
                return this;
            }
            void setFromname(ByteString value) {
                bitField0_ |= 0x00004000;
                fromname_ = value;
                onChanged();
            }

            private ByteString body_ = ByteString.EMPTY;
            public boolean hasBody() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }
            public ByteString getBody() {
                return body_;
            }
            public Builder setBody(ByteString value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00008000;
                body_ = value;
                onChanged();
                return this;
            }
            public Builder clearBody() {
                bitField0_ = (bitField0_ & ~0x00008000);
                body_ = getDefaultInstance().getBody();
                onChanged();
                return this;
            }

        }

        static {
            defaultInstance = new Packet(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyFollowActionOrBuilder
            extends MessageOrBuilder {

        boolean hasUrl();
        String getUrl();

        boolean hasType();
        EFollowType getType();

        boolean hasAction();
        EFollowAction getAction();
    }
    public static final class BodyFollowAction extends
            GeneratedMessage
            implements BodyFollowActionOrBuilder {
        private BodyFollowAction(Builder builder) {
            super(builder);
        }
        private BodyFollowAction(boolean noInit) {}

        private static final BodyFollowAction defaultInstance;
        public static BodyFollowAction getDefaultInstance() {
            return defaultInstance;
        }

        public BodyFollowAction getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFollowAction_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFollowAction_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int URL_FIELD_NUMBER = 1;
        private Object url_;
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    url_ = s;
                }
                return s;
            }
        }
        private ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private EFollowType type_;
        public boolean hasType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public EFollowType getType() {
            return type_;
        }

        public static final int ACTION_FIELD_NUMBER = 3;
        private EFollowAction action_;
        public boolean hasAction() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public EFollowAction getAction() {
            return action_;
        }

        private void initFields() {
            url_ = "";
            type_ = EFollowType.EFollowType_UNKNOWN;
            action_ = EFollowAction.EFollowAction_UNKNOWN;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, type_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(3, action_.getNumber());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeEnumSize(2, type_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeEnumSize(3, action_.getNumber());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyFollowAction parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyFollowAction parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyFollowAction parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyFollowAction parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyFollowAction parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyFollowAction parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyFollowAction parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyFollowAction parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyFollowAction parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyFollowAction parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyFollowAction prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyFollowActionOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFollowAction_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFollowAction_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = EFollowType.EFollowType_UNKNOWN;
                bitField0_ = (bitField0_ & ~0x00000002);
                action_ = EFollowAction.EFollowAction_UNKNOWN;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyFollowAction.getDescriptor();
            }

            public BodyFollowAction getDefaultInstanceForType() {
                return BodyFollowAction.getDefaultInstance();
            }

            public BodyFollowAction build() {
                BodyFollowAction result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyFollowAction buildParsed()
                    throws InvalidProtocolBufferException {
                BodyFollowAction result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyFollowAction buildPartial() {
                BodyFollowAction result = new BodyFollowAction(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.url_ = url_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.action_ = action_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyFollowAction) {
                    return mergeFrom((BodyFollowAction)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyFollowAction other) {
                if (other == BodyFollowAction.getDefaultInstance()) return this;
                if (other.hasUrl()) {
                    setUrl(other.getUrl());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasAction()) {
                    setAction(other.getAction());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            url_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            int rawValue = input.readEnum();
                            EFollowType value = EFollowType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                type_ = value;
                            }
                            break;
                        }
                        case 24: {
                            int rawValue = input.readEnum();
                            EFollowAction value = EFollowAction.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                bitField0_ |= 0x00000004;
                                action_ = value;
                            }
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object url_ = "";
            public boolean hasUrl() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setUrl(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                url_ = value;
                onChanged();
                return this;
            }
            public Builder clearUrl() {
                bitField0_ = (bitField0_ & ~0x00000001);
                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }
            void setUrl(ByteString value) {
                bitField0_ |= 0x00000001;
                url_ = value;
                onChanged();
            }

            private EFollowType type_ = EFollowType.EFollowType_UNKNOWN;
            public boolean hasType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public EFollowType getType() {
                return type_;
            }
            public Builder setType(EFollowType value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                type_ = value;
                onChanged();
                return this;
            }
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = EFollowType.EFollowType_UNKNOWN;
                onChanged();
                return this;
            }

            private EFollowAction action_ = EFollowAction.EFollowAction_UNKNOWN;
            public boolean hasAction() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public EFollowAction getAction() {
                return action_;
            }
            public Builder setAction(EFollowAction value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
                action_ = value;
                onChanged();
                return this;
            }
            public Builder clearAction() {
                bitField0_ = (bitField0_ & ~0x00000004);
                action_ = EFollowAction.EFollowAction_UNKNOWN;
                onChanged();
                return this;
            }

        }

        static {
            defaultInstance = new BodyFollowAction(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyTXTOrBuilder
            extends MessageOrBuilder {

        boolean hasText();
        String getText();

        java.util.List<String> getAtIDsList();
        int getAtIDsCount();
        String getAtIDs(int index);
    }
    public static final class BodyTXT extends
            GeneratedMessage
            implements BodyTXTOrBuilder {
        private BodyTXT(Builder builder) {
            super(builder);
        }
        private BodyTXT(boolean noInit) {}

        private static final BodyTXT defaultInstance;
        public static BodyTXT getDefaultInstance() {
            return defaultInstance;
        }

        public BodyTXT getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyTXT_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyTXT_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int TEXT_FIELD_NUMBER = 1;
        private Object text_;
        public boolean hasText() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getText() {
            Object ref = text_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    text_ = s;
                }
                return s;
            }
        }
        private ByteString getTextBytes() {
            Object ref = text_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                text_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ATIDS_FIELD_NUMBER = 2;
        private LazyStringList atIDs_;
        public java.util.List<String>
                getAtIDsList() {
            return atIDs_;
        }
        public int getAtIDsCount() {
            return atIDs_.size();
        }
        public String getAtIDs(int index) {
            return atIDs_.get(index);
        }

        private void initFields() {
            text_ = "";
            atIDs_ = LazyStringArrayList.EMPTY;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTextBytes());
            }
            for (int i = 0; i < atIDs_.size(); i++) {
                output.writeBytes(2, atIDs_.getByteString(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getTextBytes());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < atIDs_.size(); i++) {
                    dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(atIDs_.getByteString(i));
                }
                size += dataSize;
                size += 1 * getAtIDsList().size();
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyTXT parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyTXT parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyTXT parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyTXT parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyTXT parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyTXT parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyTXT parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyTXT parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyTXT parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyTXT parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyTXT prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyTXTOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyTXT_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyTXT_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                text_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                atIDs_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyTXT.getDescriptor();
            }

            public BodyTXT getDefaultInstanceForType() {
                return BodyTXT.getDefaultInstance();
            }

            public BodyTXT build() {
                BodyTXT result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyTXT buildParsed()
                    throws InvalidProtocolBufferException {
                BodyTXT result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyTXT buildPartial() {
                BodyTXT result = new BodyTXT(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.text_ = text_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    atIDs_ = new UnmodifiableLazyStringList(
                            atIDs_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.atIDs_ = atIDs_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyTXT) {
                    return mergeFrom((BodyTXT)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyTXT other) {
                if (other == BodyTXT.getDefaultInstance()) return this;
                if (other.hasText()) {
                    setText(other.getText());
                }
                if (!other.atIDs_.isEmpty()) {
                    if (atIDs_.isEmpty()) {
                        atIDs_ = other.atIDs_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureAtIDsIsMutable();
                        atIDs_.addAll(other.atIDs_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            text_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            ensureAtIDsIsMutable();
                            atIDs_.add(input.readBytes());
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object text_ = "";
            public boolean hasText() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getText() {
                Object ref = text_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    text_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setText(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                text_ = value;
                onChanged();
                return this;
            }
            public Builder clearText() {
                bitField0_ = (bitField0_ & ~0x00000001);
                text_ = getDefaultInstance().getText();
                onChanged();
                return this;
            }
            void setText(ByteString value) {
                bitField0_ |= 0x00000001;
                text_ = value;
                onChanged();
            }

            private LazyStringList atIDs_ = LazyStringArrayList.EMPTY;
            private void ensureAtIDsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    atIDs_ = new LazyStringArrayList(atIDs_);
                    bitField0_ |= 0x00000002;
                     }
            }
            public java.util.List<String>
                    getAtIDsList() {
                return java.util.Collections.unmodifiableList(atIDs_);
            }
            public int getAtIDsCount() {
                return atIDs_.size();
            }
            public String getAtIDs(int index) {
                return atIDs_.get(index);
            }
            public Builder setAtIDs(
                    int index, String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            ensureAtIDsIsMutable();
                atIDs_.set(index, value);
                onChanged();
                return this;
            }
            public Builder addAtIDs(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            ensureAtIDsIsMutable();
                atIDs_.add(value);
                onChanged();
                return this;
            }
            public Builder addAllAtIDs(
                    java.lang.Iterable<String> values) {
                ensureAtIDsIsMutable();
                super.addAll(values, atIDs_);
                onChanged();
                return this;
            }
            public Builder clearAtIDs() {
                atIDs_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }
            void addAtIDs(ByteString value) {
                ensureAtIDsIsMutable();
                atIDs_.add(value);
                onChanged();
            }

        }

        static {
            defaultInstance = new BodyTXT(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyAUDOrBuilder
            extends MessageOrBuilder {

        boolean hasTimelength();
        int getTimelength();

        boolean hasFileurl();
        String getFileurl();

        boolean hasFilesize();
        int getFilesize();

        boolean hasAudiotype();
        int getAudiotype();

        boolean hasAudiobinary();
        ByteString getAudiobinary();
    }
    public static final class BodyAUD extends
            GeneratedMessage
            implements BodyAUDOrBuilder {
        private BodyAUD(Builder builder) {
            super(builder);
        }
        private BodyAUD(boolean noInit) {}

        private static final BodyAUD defaultInstance;
        public static BodyAUD getDefaultInstance() {
            return defaultInstance;
        }

        public BodyAUD getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyAUD_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyAUD_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int TIMELENGTH_FIELD_NUMBER = 1;
        private int timelength_;
        public boolean hasTimelength() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getTimelength() {
            return timelength_;
        }

        public static final int FILEURL_FIELD_NUMBER = 2;
        private Object fileurl_;
        public boolean hasFileurl() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getFileurl() {
            Object ref = fileurl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    fileurl_ = s;
                }
                return s;
            }
        }
        private ByteString getFileurlBytes() {
            Object ref = fileurl_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                fileurl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int FILESIZE_FIELD_NUMBER = 3;
        private int filesize_;
        public boolean hasFilesize() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getFilesize() {
            return filesize_;
        }

        public static final int AUDIOTYPE_FIELD_NUMBER = 4;
        private int audiotype_;
        public boolean hasAudiotype() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getAudiotype() {
            return audiotype_;
        }

        public static final int AUDIOBINARY_FIELD_NUMBER = 5;
        private ByteString audiobinary_;
        public boolean hasAudiobinary() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public ByteString getAudiobinary() {
            return audiobinary_;
        }

        private void initFields() {
            timelength_ = 0;
            fileurl_ = "";
            filesize_ = 0;
            audiotype_ = 0;
            audiobinary_ = ByteString.EMPTY;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, timelength_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getFileurlBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, filesize_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, audiotype_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, audiobinary_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt32Size(1, timelength_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getFileurlBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeInt32Size(3, filesize_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeInt32Size(4, audiotype_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeBytesSize(5, audiobinary_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyAUD parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyAUD parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyAUD parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyAUD parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyAUD parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyAUD parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyAUD parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyAUD parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyAUD parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyAUD parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyAUD prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyAUDOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyAUD_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyAUD_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                timelength_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                fileurl_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                filesize_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                audiotype_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                audiobinary_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyAUD.getDescriptor();
            }

            public BodyAUD getDefaultInstanceForType() {
                return BodyAUD.getDefaultInstance();
            }

            public BodyAUD build() {
                BodyAUD result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyAUD buildParsed()
                    throws InvalidProtocolBufferException {
                BodyAUD result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyAUD buildPartial() {
                BodyAUD result = new BodyAUD(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timelength_ = timelength_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.fileurl_ = fileurl_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.filesize_ = filesize_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.audiotype_ = audiotype_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.audiobinary_ = audiobinary_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyAUD) {
                    return mergeFrom((BodyAUD)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyAUD other) {
                if (other == BodyAUD.getDefaultInstance()) return this;
                if (other.hasTimelength()) {
                    setTimelength(other.getTimelength());
                }
                if (other.hasFileurl()) {
                    setFileurl(other.getFileurl());
                }
                if (other.hasFilesize()) {
                    setFilesize(other.getFilesize());
                }
                if (other.hasAudiotype()) {
                    setAudiotype(other.getAudiotype());
                }
                if (other.hasAudiobinary()) {
                    setAudiobinary(other.getAudiobinary());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                            timelength_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            fileurl_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            filesize_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            audiotype_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            audiobinary_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private int timelength_ = 0;
            public boolean hasTimelength() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getTimelength() {
                return timelength_;
            }
            public Builder setTimelength(int value) {
            bitField0_ |= 0x00000001;
                timelength_ = value;
                onChanged();
                return this;
            }
            public Builder clearTimelength() {
                bitField0_ = (bitField0_ & ~0x00000001);
                timelength_ = 0;
                onChanged();
                return this;
            }

            private Object fileurl_ = "";
            public boolean hasFileurl() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getFileurl() {
                Object ref = fileurl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    fileurl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setFileurl(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                fileurl_ = value;
                onChanged();
                return this;
            }
            public Builder clearFileurl() {
                bitField0_ = (bitField0_ & ~0x00000002);
                fileurl_ = getDefaultInstance().getFileurl();
                onChanged();
                return this;
            }
            void setFileurl(ByteString value) {
                bitField0_ |= 0x00000002;
                fileurl_ = value;
                onChanged();
            }

            private int filesize_ = 0;
            public boolean hasFilesize() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getFilesize() {
                return filesize_;
            }
            public Builder setFilesize(int value) {
            bitField0_ |= 0x00000004;
                filesize_ = value;
                onChanged();
                return this;
            }
            public Builder clearFilesize() {
                bitField0_ = (bitField0_ & ~0x00000004);
                filesize_ = 0;
                onChanged();
                return this;
            }

            private int audiotype_ = 0;
            public boolean hasAudiotype() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public int getAudiotype() {
                return audiotype_;
            }
            public Builder setAudiotype(int value) {
            bitField0_ |= 0x00000008;
                audiotype_ = value;
                onChanged();
                return this;
            }
            public Builder clearAudiotype() {
                bitField0_ = (bitField0_ & ~0x00000008);
                audiotype_ = 0;
                onChanged();
                return this;
            }

            private ByteString audiobinary_ = ByteString.EMPTY;
            public boolean hasAudiobinary() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public ByteString getAudiobinary() {
                return audiobinary_;
            }
            public Builder setAudiobinary(ByteString value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
                audiobinary_ = value;
                onChanged();
                return this;
            }
            public Builder clearAudiobinary() {
                bitField0_ = (bitField0_ & ~0x00000010);
                audiobinary_ = getDefaultInstance().getAudiobinary();
                onChanged();
                return this;
            }

        }

        static {
            defaultInstance = new BodyAUD(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyIMGOrBuilder
            extends MessageOrBuilder {

        boolean hasFilesize();
        int getFilesize();

        boolean hasFilehash();
        String getFilehash();

        boolean hasImgurl();
        String getImgurl();

        boolean hasThumburl();
        String getThumburl();

        boolean hasThumbbinary();
        ByteString getThumbbinary();

        boolean hasWidth();
        int getWidth();

        boolean hasHeight();
        int getHeight();
    }
    public static final class BodyIMG extends
            GeneratedMessage
            implements BodyIMGOrBuilder {
        private BodyIMG(Builder builder) {
            super(builder);
        }
        private BodyIMG(boolean noInit) {}

        private static final BodyIMG defaultInstance;
        public static BodyIMG getDefaultInstance() {
            return defaultInstance;
        }

        public BodyIMG getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyIMG_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyIMG_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int FILESIZE_FIELD_NUMBER = 1;
        private int filesize_;
        public boolean hasFilesize() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getFilesize() {
            return filesize_;
        }

        public static final int FILEHASH_FIELD_NUMBER = 2;
        private Object filehash_;
        public boolean hasFilehash() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getFilehash() {
            Object ref = filehash_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    filehash_ = s;
                }
                return s;
            }
        }
        private ByteString getFilehashBytes() {
            Object ref = filehash_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                filehash_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int IMGURL_FIELD_NUMBER = 3;
        private Object imgurl_;
        public boolean hasImgurl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getImgurl() {
            Object ref = imgurl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    imgurl_ = s;
                }
                return s;
            }
        }
        private ByteString getImgurlBytes() {
            Object ref = imgurl_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                imgurl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int THUMBURL_FIELD_NUMBER = 4;
        private Object thumburl_;
        public boolean hasThumburl() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getThumburl() {
            Object ref = thumburl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    thumburl_ = s;
                }
                return s;
            }
        }
        private ByteString getThumburlBytes() {
            Object ref = thumburl_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                thumburl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int THUMBBINARY_FIELD_NUMBER = 5;
        private ByteString thumbbinary_;
        public boolean hasThumbbinary() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public ByteString getThumbbinary() {
            return thumbbinary_;
        }

        public static final int WIDTH_FIELD_NUMBER = 6;
        private int width_;
        public boolean hasWidth() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getWidth() {
            return width_;
        }

        public static final int HEIGHT_FIELD_NUMBER = 7;
        private int height_;
        public boolean hasHeight() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public int getHeight() {
            return height_;
        }

        private void initFields() {
            filesize_ = 0;
            filehash_ = "";
            imgurl_ = "";
            thumburl_ = "";
            thumbbinary_ = ByteString.EMPTY;
            width_ = 0;
            height_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, filesize_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getFilehashBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getImgurlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getThumburlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, thumbbinary_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, width_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, height_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt32Size(1, filesize_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getFilehashBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(3, getImgurlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeBytesSize(4, getThumburlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeBytesSize(5, thumbbinary_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                    .computeInt32Size(6, width_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                    .computeInt32Size(7, height_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyIMG parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyIMG parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyIMG parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyIMG parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyIMG parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyIMG parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyIMG parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyIMG parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyIMG parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyIMG parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyIMG prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyIMGOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyIMG_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyIMG_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                filesize_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                filehash_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                imgurl_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                thumburl_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                thumbbinary_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                width_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                height_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyIMG.getDescriptor();
            }

            public BodyIMG getDefaultInstanceForType() {
                return BodyIMG.getDefaultInstance();
            }

            public BodyIMG build() {
                BodyIMG result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyIMG buildParsed()
                    throws InvalidProtocolBufferException {
                BodyIMG result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyIMG buildPartial() {
                BodyIMG result = new BodyIMG(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.filesize_ = filesize_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.filehash_ = filehash_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.imgurl_ = imgurl_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.thumburl_ = thumburl_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.thumbbinary_ = thumbbinary_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.width_ = width_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.height_ = height_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyIMG) {
                    return mergeFrom((BodyIMG)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyIMG other) {
                if (other == BodyIMG.getDefaultInstance()) return this;
                if (other.hasFilesize()) {
                    setFilesize(other.getFilesize());
                }
                if (other.hasFilehash()) {
                    setFilehash(other.getFilehash());
                }
                if (other.hasImgurl()) {
                    setImgurl(other.getImgurl());
                }
                if (other.hasThumburl()) {
                    setThumburl(other.getThumburl());
                }
                if (other.hasThumbbinary()) {
                    setThumbbinary(other.getThumbbinary());
                }
                if (other.hasWidth()) {
                    setWidth(other.getWidth());
                }
                if (other.hasHeight()) {
                    setHeight(other.getHeight());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                            filesize_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            filehash_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            imgurl_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            thumburl_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            thumbbinary_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            width_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            height_ = input.readInt32();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private int filesize_ = 0;
            public boolean hasFilesize() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getFilesize() {
                return filesize_;
            }
            public Builder setFilesize(int value) {
            bitField0_ |= 0x00000001;
                filesize_ = value;
                onChanged();
                return this;
            }
            public Builder clearFilesize() {
                bitField0_ = (bitField0_ & ~0x00000001);
                filesize_ = 0;
                onChanged();
                return this;
            }

            private Object filehash_ = "";
            public boolean hasFilehash() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getFilehash() {
                Object ref = filehash_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    filehash_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setFilehash(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                filehash_ = value;
                onChanged();
                return this;
            }
            public Builder clearFilehash() {
                bitField0_ = (bitField0_ & ~0x00000002);
                filehash_ = getDefaultInstance().getFilehash();
                onChanged();
                return this;
            }
            void setFilehash(ByteString value) {
                bitField0_ |= 0x00000002;
                filehash_ = value;
                onChanged();
            }

            private Object imgurl_ = "";
            public boolean hasImgurl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getImgurl() {
                Object ref = imgurl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    imgurl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setImgurl(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
                imgurl_ = value;
                onChanged();
                return this;
            }
            public Builder clearImgurl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                imgurl_ = getDefaultInstance().getImgurl();
                onChanged();
                return this;
            }
            void setImgurl(ByteString value) {
                bitField0_ |= 0x00000004;
                imgurl_ = value;
                onChanged();
            }

            private Object thumburl_ = "";
            public boolean hasThumburl() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getThumburl() {
                Object ref = thumburl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thumburl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setThumburl(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
                thumburl_ = value;
                onChanged();
                return this;
            }
            public Builder clearThumburl() {
                bitField0_ = (bitField0_ & ~0x00000008);
                thumburl_ = getDefaultInstance().getThumburl();
                onChanged();
                return this;
            }
            void setThumburl(ByteString value) {
                bitField0_ |= 0x00000008;
                thumburl_ = value;
                onChanged();
            }

            private ByteString thumbbinary_ = ByteString.EMPTY;
            public boolean hasThumbbinary() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public ByteString getThumbbinary() {
                return thumbbinary_;
            }
            public Builder setThumbbinary(ByteString value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
                thumbbinary_ = value;
                onChanged();
                return this;
            }
            public Builder clearThumbbinary() {
                bitField0_ = (bitField0_ & ~0x00000010);
                thumbbinary_ = getDefaultInstance().getThumbbinary();
                onChanged();
                return this;
            }

            private int width_ = 0;
            public boolean hasWidth() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getWidth() {
                return width_;
            }
            public Builder setWidth(int value) {
            bitField0_ |= 0x00000020;
                width_ = value;
                onChanged();
                return this;
            }
            public Builder clearWidth() {
                bitField0_ = (bitField0_ & ~0x00000020);
                width_ = 0;
                onChanged();
                return this;
            }

            private int height_ = 0;
            public boolean hasHeight() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public int getHeight() {
                return height_;
            }
            public Builder setHeight(int value) {
            bitField0_ |= 0x00000040;
                height_ = value;
                onChanged();
                return this;
            }
            public Builder clearHeight() {
                bitField0_ = (bitField0_ & ~0x00000040);
                height_ = 0;
                onChanged();
                return this;
            }

        }

        static {
            defaultInstance = new BodyIMG(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyURLOrBuilder
            extends MessageOrBuilder {

        boolean hasUrl();
        String getUrl();

        boolean hasTitle();
        String getTitle();

        boolean hasSummary();
        String getSummary();

        boolean hasImgurl();
        String getImgurl();
    }
    public static final class BodyURL extends
            GeneratedMessage
            implements BodyURLOrBuilder {
        private BodyURL(Builder builder) {
            super(builder);
        }
        private BodyURL(boolean noInit) {}

        private static final BodyURL defaultInstance;
        public static BodyURL getDefaultInstance() {
            return defaultInstance;
        }

        public BodyURL getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyURL_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyURL_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int URL_FIELD_NUMBER = 1;
        private Object url_;
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    url_ = s;
                }
                return s;
            }
        }
        private ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TITLE_FIELD_NUMBER = 2;
        private Object title_;
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    title_ = s;
                }
                return s;
            }
        }
        private ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SUMMARY_FIELD_NUMBER = 3;
        private Object summary_;
        public boolean hasSummary() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getSummary() {
            Object ref = summary_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    summary_ = s;
                }
                return s;
            }
        }
        private ByteString getSummaryBytes() {
            Object ref = summary_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                summary_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int IMGURL_FIELD_NUMBER = 4;
        private Object imgurl_;
        public boolean hasImgurl() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getImgurl() {
            Object ref = imgurl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    imgurl_ = s;
                }
                return s;
            }
        }
        private ByteString getImgurlBytes() {
            Object ref = imgurl_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                imgurl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            url_ = "";
            title_ = "";
            summary_ = "";
            imgurl_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getSummaryBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getImgurlBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(3, getSummaryBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeBytesSize(4, getImgurlBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyURL parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyURL parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyURL parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyURL parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyURL parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyURL parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyURL parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyURL parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyURL parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyURL parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyURL prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyURLOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyURL_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyURL_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                summary_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                imgurl_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyURL.getDescriptor();
            }

            public BodyURL getDefaultInstanceForType() {
                return BodyURL.getDefaultInstance();
            }

            public BodyURL build() {
                BodyURL result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyURL buildParsed()
                    throws InvalidProtocolBufferException {
                BodyURL result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyURL buildPartial() {
                BodyURL result = new BodyURL(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.url_ = url_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.summary_ = summary_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.imgurl_ = imgurl_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyURL) {
                    return mergeFrom((BodyURL)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyURL other) {
                if (other == BodyURL.getDefaultInstance()) return this;
                if (other.hasUrl()) {
                    setUrl(other.getUrl());
                }
                if (other.hasTitle()) {
                    setTitle(other.getTitle());
                }
                if (other.hasSummary()) {
                    setSummary(other.getSummary());
                }
                if (other.hasImgurl()) {
                    setImgurl(other.getImgurl());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            url_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            title_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            summary_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            imgurl_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object url_ = "";
            public boolean hasUrl() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setUrl(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                url_ = value;
                onChanged();
                return this;
            }
            public Builder clearUrl() {
                bitField0_ = (bitField0_ & ~0x00000001);
                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }
            void setUrl(ByteString value) {
                bitField0_ |= 0x00000001;
                url_ = value;
                onChanged();
            }

            private Object title_ = "";
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setTitle(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                title_ = value;
                onChanged();
                return this;
            }
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000002);
                title_ = getDefaultInstance().getTitle();
                onChanged();
                return this;
            }
            void setTitle(ByteString value) {
                bitField0_ |= 0x00000002;
                title_ = value;
                onChanged();
            }

            private Object summary_ = "";
            public boolean hasSummary() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getSummary() {
                Object ref = summary_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    summary_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setSummary(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
                summary_ = value;
                onChanged();
                return this;
            }
            public Builder clearSummary() {
                bitField0_ = (bitField0_ & ~0x00000004);
                summary_ = getDefaultInstance().getSummary();
                onChanged();
                return this;
            }
            void setSummary(ByteString value) {
                bitField0_ |= 0x00000004;
                summary_ = value;
                onChanged();
            }

            private Object imgurl_ = "";
            public boolean hasImgurl() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getImgurl() {
                Object ref = imgurl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    imgurl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setImgurl(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
                imgurl_ = value;
                onChanged();
                return this;
            }
            public Builder clearImgurl() {
                bitField0_ = (bitField0_ & ~0x00000008);
                imgurl_ = getDefaultInstance().getImgurl();
                onChanged();
                return this;
            }
            void setImgurl(ByteString value) {
                bitField0_ |= 0x00000008;
                imgurl_ = value;
                onChanged();
            }

        }

        static {
            defaultInstance = new BodyURL(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyFILEOrBuilder
            extends MessageOrBuilder {

        boolean hasFilesize();
        long getFilesize();

        boolean hasFilehash();
        String getFilehash();

        boolean hasFileurl();
        String getFileurl();

        boolean hasFiletype();
        String getFiletype();

        boolean hasFilename();
        String getFilename();
    }
    public static final class BodyFILE extends
            GeneratedMessage
            implements BodyFILEOrBuilder {
        private BodyFILE(Builder builder) {
            super(builder);
        }
        private BodyFILE(boolean noInit) {}

        private static final BodyFILE defaultInstance;
        public static BodyFILE getDefaultInstance() {
            return defaultInstance;
        }

        public BodyFILE getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFILE_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFILE_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int FILESIZE_FIELD_NUMBER = 1;
        private long filesize_;
        public boolean hasFilesize() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public long getFilesize() {
            return filesize_;
        }

        public static final int FILEHASH_FIELD_NUMBER = 2;
        private Object filehash_;
        public boolean hasFilehash() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getFilehash() {
            Object ref = filehash_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    filehash_ = s;
                }
                return s;
            }
        }
        private ByteString getFilehashBytes() {
            Object ref = filehash_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                filehash_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int FILEURL_FIELD_NUMBER = 3;
        private Object fileurl_;
        public boolean hasFileurl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getFileurl() {
            Object ref = fileurl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    fileurl_ = s;
                }
                return s;
            }
        }
        private ByteString getFileurlBytes() {
            Object ref = fileurl_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                fileurl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int FILETYPE_FIELD_NUMBER = 4;
        private Object filetype_;
        public boolean hasFiletype() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getFiletype() {
            Object ref = filetype_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    filetype_ = s;
                }
                return s;
            }
        }
        private ByteString getFiletypeBytes() {
            Object ref = filetype_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                filetype_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int FILENAME_FIELD_NUMBER = 5;
        private Object filename_;
        public boolean hasFilename() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getFilename() {
            Object ref = filename_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    filename_ = s;
                }
                return s;
            }
        }
        private ByteString getFilenameBytes() {
            Object ref = filename_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                filename_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            filesize_ = 0L;
            filehash_ = "";
            fileurl_ = "";
            filetype_ = "";
            filename_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, filesize_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getFilehashBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getFileurlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getFiletypeBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getFilenameBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt64Size(1, filesize_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getFilehashBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(3, getFileurlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeBytesSize(4, getFiletypeBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeBytesSize(5, getFilenameBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyFILE parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyFILE parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyFILE parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyFILE parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyFILE parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyFILE parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyFILE parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyFILE parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyFILE parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyFILE parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyFILE prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyFILEOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFILE_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFILE_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                filesize_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                filehash_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                fileurl_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                filetype_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                filename_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyFILE.getDescriptor();
            }

            public BodyFILE getDefaultInstanceForType() {
                return BodyFILE.getDefaultInstance();
            }

            public BodyFILE build() {
                BodyFILE result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyFILE buildParsed()
                    throws InvalidProtocolBufferException {
                BodyFILE result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyFILE buildPartial() {
                BodyFILE result = new BodyFILE(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.filesize_ = filesize_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.filehash_ = filehash_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.fileurl_ = fileurl_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.filetype_ = filetype_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.filename_ = filename_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyFILE) {
                    return mergeFrom((BodyFILE)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyFILE other) {
                if (other == BodyFILE.getDefaultInstance()) return this;
                if (other.hasFilesize()) {
                    setFilesize(other.getFilesize());
                }
                if (other.hasFilehash()) {
                    setFilehash(other.getFilehash());
                }
                if (other.hasFileurl()) {
                    setFileurl(other.getFileurl());
                }
                if (other.hasFiletype()) {
                    setFiletype(other.getFiletype());
                }
                if (other.hasFilename()) {
                    setFilename(other.getFilename());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                            filesize_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            filehash_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            fileurl_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            filetype_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            filename_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private long filesize_ = 0L;
            public boolean hasFilesize() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getFilesize() {
                return filesize_;
            }
            public Builder setFilesize(long value) {
            bitField0_ |= 0x00000001;
                filesize_ = value;
                onChanged();
                return this;
            }
            public Builder clearFilesize() {
                bitField0_ = (bitField0_ & ~0x00000001);
                filesize_ = 0L;
                onChanged();
                return this;
            }

            private Object filehash_ = "";
            public boolean hasFilehash() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getFilehash() {
                Object ref = filehash_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    filehash_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setFilehash(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                filehash_ = value;
                onChanged();
                return this;
            }
            public Builder clearFilehash() {
                bitField0_ = (bitField0_ & ~0x00000002);
                filehash_ = getDefaultInstance().getFilehash();
                onChanged();
                return this;
            }
            void setFilehash(ByteString value) {
                bitField0_ |= 0x00000002;
                filehash_ = value;
                onChanged();
            }

            private Object fileurl_ = "";
            public boolean hasFileurl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getFileurl() {
                Object ref = fileurl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    fileurl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setFileurl(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
                fileurl_ = value;
                onChanged();
                return this;
            }
            public Builder clearFileurl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                fileurl_ = getDefaultInstance().getFileurl();
                onChanged();
                return this;
            }
            void setFileurl(ByteString value) {
                bitField0_ |= 0x00000004;
                fileurl_ = value;
                onChanged();
            }

            private Object filetype_ = "";
            public boolean hasFiletype() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getFiletype() {
                Object ref = filetype_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    filetype_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setFiletype(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
                filetype_ = value;
                onChanged();
                return this;
            }
            public Builder clearFiletype() {
                bitField0_ = (bitField0_ & ~0x00000008);
                filetype_ = getDefaultInstance().getFiletype();
                onChanged();
                return this;
            }
            void setFiletype(ByteString value) {
                bitField0_ |= 0x00000008;
                filetype_ = value;
                onChanged();
            }

            private Object filename_ = "";
            public boolean hasFilename() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getFilename() {
                Object ref = filename_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    filename_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setFilename(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
                filename_ = value;
                onChanged();
                return this;
            }
            public Builder clearFilename() {
                bitField0_ = (bitField0_ & ~0x00000010);
                filename_ = getDefaultInstance().getFilename();
                onChanged();
                return this;
            }
            void setFilename(ByteString value) {
                bitField0_ |= 0x00000010;
                filename_ = value;
                onChanged();
            }

        }

        static {
            defaultInstance = new BodyFILE(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyVCARDOrBuilder
            extends MessageOrBuilder {

        boolean hasJid();
        String getJid();

        boolean hasName();
        String getName();
    }
    public static final class BodyVCARD extends
            GeneratedMessage
            implements BodyVCARDOrBuilder {
        private BodyVCARD(Builder builder) {
            super(builder);
        }
        private BodyVCARD(boolean noInit) {}

        private static final BodyVCARD defaultInstance;
        public static BodyVCARD getDefaultInstance() {
            return defaultInstance;
        }

        public BodyVCARD getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVCARD_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVCARD_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int JID_FIELD_NUMBER = 1;
        private Object jid_;
        public boolean hasJid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getJid() {
            Object ref = jid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    jid_ = s;
                }
                return s;
            }
        }
        private ByteString getJidBytes() {
            Object ref = jid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                jid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private Object name_;
        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    name_ = s;
                }
                return s;
            }
        }
        private ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            jid_ = "";
            name_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getNameBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyVCARD parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyVCARD parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyVCARD parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyVCARD parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyVCARD parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyVCARD parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyVCARD parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyVCARD parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyVCARD parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyVCARD parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyVCARD prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyVCARDOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVCARD_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVCARD_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                jid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyVCARD.getDescriptor();
            }

            public BodyVCARD getDefaultInstanceForType() {
                return BodyVCARD.getDefaultInstance();
            }

            public BodyVCARD build() {
                BodyVCARD result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyVCARD buildParsed()
                    throws InvalidProtocolBufferException {
                BodyVCARD result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyVCARD buildPartial() {
                BodyVCARD result = new BodyVCARD(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.jid_ = jid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyVCARD) {
                    return mergeFrom((BodyVCARD)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyVCARD other) {
                if (other == BodyVCARD.getDefaultInstance()) return this;
                if (other.hasJid()) {
                    setJid(other.getJid());
                }
                if (other.hasName()) {
                    setName(other.getName());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            jid_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object jid_ = "";
            public boolean hasJid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getJid() {
                Object ref = jid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    jid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setJid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                jid_ = value;
                onChanged();
                return this;
            }
            public Builder clearJid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                jid_ = getDefaultInstance().getJid();
                onChanged();
                return this;
            }
            void setJid(ByteString value) {
                bitField0_ |= 0x00000001;
                jid_ = value;
                onChanged();
            }

            private Object name_ = "";
            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setName(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }
            void setName(ByteString value) {
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
            }

        }

        static {
            defaultInstance = new BodyVCARD(true);
            defaultInstance.initFields();
        }
    }

    public interface BodySTICKEROrBuilder
            extends MessageOrBuilder {

        boolean hasUrl();
        String getUrl();

        boolean hasType();
        int getType();
    }
    public static final class BodySTICKER extends
            GeneratedMessage
            implements BodySTICKEROrBuilder {
        private BodySTICKER(Builder builder) {
            super(builder);
        }
        private BodySTICKER(boolean noInit) {}

        private static final BodySTICKER defaultInstance;
        public static BodySTICKER getDefaultInstance() {
            return defaultInstance;
        }

        public BodySTICKER getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySTICKER_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySTICKER_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int URL_FIELD_NUMBER = 1;
        private Object url_;
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    url_ = s;
                }
                return s;
            }
        }
        private ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;
        public boolean hasType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getType() {
            return type_;
        }

        private void initFields() {
            url_ = "";
            type_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, type_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeInt32Size(2, type_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodySTICKER parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodySTICKER parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodySTICKER parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodySTICKER parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodySTICKER parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodySTICKER parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodySTICKER parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodySTICKER parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodySTICKER parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodySTICKER parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodySTICKER prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodySTICKEROrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySTICKER_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySTICKER_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodySTICKER.getDescriptor();
            }

            public BodySTICKER getDefaultInstanceForType() {
                return BodySTICKER.getDefaultInstance();
            }

            public BodySTICKER build() {
                BodySTICKER result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodySTICKER buildParsed()
                    throws InvalidProtocolBufferException {
                BodySTICKER result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodySTICKER buildPartial() {
                BodySTICKER result = new BodySTICKER(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.url_ = url_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.type_ = type_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodySTICKER) {
                    return mergeFrom((BodySTICKER)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodySTICKER other) {
                if (other == BodySTICKER.getDefaultInstance()) return this;
                if (other.hasUrl()) {
                    setUrl(other.getUrl());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            url_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            type_ = input.readInt32();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object url_ = "";
            public boolean hasUrl() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setUrl(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                url_ = value;
                onChanged();
                return this;
            }
            public Builder clearUrl() {
                bitField0_ = (bitField0_ & ~0x00000001);
                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }
            void setUrl(ByteString value) {
                bitField0_ |= 0x00000001;
                url_ = value;
                onChanged();
            }

            private int type_ = 0;
            public boolean hasType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getType() {
                return type_;
            }
            public Builder setType(int value) {
            bitField0_ |= 0x00000002;
                type_ = value;
                onChanged();
                return this;
            }
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = 0;
                onChanged();
                return this;
            }

        }

        static {
            defaultInstance = new BodySTICKER(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyVIDEOOrBuilder
            extends MessageOrBuilder {

        boolean hasVideosize();
        int getVideosize();

        boolean hasVideourl();
        String getVideourl();

        boolean hasTimelength();
        int getTimelength();
    }
    public static final class BodyVIDEO extends
            GeneratedMessage
            implements BodyVIDEOOrBuilder {
        private BodyVIDEO(Builder builder) {
            super(builder);
        }
        private BodyVIDEO(boolean noInit) {}

        private static final BodyVIDEO defaultInstance;
        public static BodyVIDEO getDefaultInstance() {
            return defaultInstance;
        }

        public BodyVIDEO getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVIDEO_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVIDEO_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int VIDEOSIZE_FIELD_NUMBER = 1;
        private int videosize_;
        public boolean hasVideosize() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getVideosize() {
            return videosize_;
        }

        public static final int VIDEOURL_FIELD_NUMBER = 2;
        private Object videourl_;
        public boolean hasVideourl() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getVideourl() {
            Object ref = videourl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    videourl_ = s;
                }
                return s;
            }
        }
        private ByteString getVideourlBytes() {
            Object ref = videourl_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                videourl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TIMELENGTH_FIELD_NUMBER = 3;
        private int timelength_;
        public boolean hasTimelength() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getTimelength() {
            return timelength_;
        }

        private void initFields() {
            videosize_ = 0;
            videourl_ = "";
            timelength_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, videosize_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getVideourlBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, timelength_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt32Size(1, videosize_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getVideourlBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeInt32Size(3, timelength_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyVIDEO parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyVIDEO parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyVIDEO parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyVIDEO parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyVIDEO parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyVIDEO parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyVIDEO parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyVIDEO parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyVIDEO parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyVIDEO parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyVIDEO prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyVIDEOOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVIDEO_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVIDEO_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                videosize_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                videourl_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                timelength_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyVIDEO.getDescriptor();
            }

            public BodyVIDEO getDefaultInstanceForType() {
                return BodyVIDEO.getDefaultInstance();
            }

            public BodyVIDEO build() {
                BodyVIDEO result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyVIDEO buildParsed()
                    throws InvalidProtocolBufferException {
                BodyVIDEO result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyVIDEO buildPartial() {
                BodyVIDEO result = new BodyVIDEO(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.videosize_ = videosize_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.videourl_ = videourl_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.timelength_ = timelength_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyVIDEO) {
                    return mergeFrom((BodyVIDEO)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyVIDEO other) {
                if (other == BodyVIDEO.getDefaultInstance()) return this;
                if (other.hasVideosize()) {
                    setVideosize(other.getVideosize());
                }
                if (other.hasVideourl()) {
                    setVideourl(other.getVideourl());
                }
                if (other.hasTimelength()) {
                    setTimelength(other.getTimelength());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                            videosize_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            videourl_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            timelength_ = input.readInt32();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private int videosize_ = 0;
            public boolean hasVideosize() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getVideosize() {
                return videosize_;
            }
            public Builder setVideosize(int value) {
            bitField0_ |= 0x00000001;
                videosize_ = value;
                onChanged();
                return this;
            }
            public Builder clearVideosize() {
                bitField0_ = (bitField0_ & ~0x00000001);
                videosize_ = 0;
                onChanged();
                return this;
            }

            private Object videourl_ = "";
            public boolean hasVideourl() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getVideourl() {
                Object ref = videourl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    videourl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setVideourl(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                videourl_ = value;
                onChanged();
                return this;
            }
            public Builder clearVideourl() {
                bitField0_ = (bitField0_ & ~0x00000002);
                videourl_ = getDefaultInstance().getVideourl();
                onChanged();
                return this;
            }
            void setVideourl(ByteString value) {
                bitField0_ |= 0x00000002;
                videourl_ = value;
                onChanged();
            }

            private int timelength_ = 0;
            public boolean hasTimelength() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getTimelength() {
                return timelength_;
            }
            public Builder setTimelength(int value) {
            bitField0_ |= 0x00000004;
                timelength_ = value;
                onChanged();
                return this;
            }
            public Builder clearTimelength() {
                bitField0_ = (bitField0_ & ~0x00000004);
                timelength_ = 0;
                onChanged();
                return this;
            }

        }

        static {
            defaultInstance = new BodyVIDEO(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyLOCATIONOrBuilder
            extends MessageOrBuilder {

        boolean hasLat();
        double getLat();

        boolean hasLngt();
        double getLngt();

        boolean hasPoiname();
        String getPoiname();

        boolean hasCountry();
        String getCountry();

        boolean hasCity();
        String getCity();
    }
    public static final class BodyLOCATION extends
            GeneratedMessage
            implements BodyLOCATIONOrBuilder {
        private BodyLOCATION(Builder builder) {
            super(builder);
        }
        private BodyLOCATION(boolean noInit) {}

        private static final BodyLOCATION defaultInstance;
        public static BodyLOCATION getDefaultInstance() {
            return defaultInstance;
        }

        public BodyLOCATION getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyLOCATION_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyLOCATION_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int LAT_FIELD_NUMBER = 1;
        private double lat_;
        public boolean hasLat() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public double getLat() {
            return lat_;
        }

        public static final int LNGT_FIELD_NUMBER = 2;
        private double lngt_;
        public boolean hasLngt() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public double getLngt() {
            return lngt_;
        }

        public static final int POINAME_FIELD_NUMBER = 3;
        private Object poiname_;
        public boolean hasPoiname() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getPoiname() {
            Object ref = poiname_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    poiname_ = s;
                }
                return s;
            }
        }
        private ByteString getPoinameBytes() {
            Object ref = poiname_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                poiname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int COUNTRY_FIELD_NUMBER = 4;
        private Object country_;
        public boolean hasCountry() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getCountry() {
            Object ref = country_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    country_ = s;
                }
                return s;
            }
        }
        private ByteString getCountryBytes() {
            Object ref = country_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                country_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CITY_FIELD_NUMBER = 5;
        private Object city_;
        public boolean hasCity() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getCity() {
            Object ref = city_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    city_ = s;
                }
                return s;
            }
        }
        private ByteString getCityBytes() {
            Object ref = city_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                city_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            lat_ = 0D;
            lngt_ = 0D;
            poiname_ = "";
            country_ = "";
            city_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeDouble(1, lat_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeDouble(2, lngt_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getPoinameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getCountryBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getCityBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeDoubleSize(1, lat_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeDoubleSize(2, lngt_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(3, getPoinameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeBytesSize(4, getCountryBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeBytesSize(5, getCityBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyLOCATION parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyLOCATION parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyLOCATION parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyLOCATION parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyLOCATION parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyLOCATION parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyLOCATION parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyLOCATION parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyLOCATION parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyLOCATION parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyLOCATION prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyLOCATIONOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyLOCATION_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyLOCATION_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                lat_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000001);
                lngt_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000002);
                poiname_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                country_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                city_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyLOCATION.getDescriptor();
            }

            public BodyLOCATION getDefaultInstanceForType() {
                return BodyLOCATION.getDefaultInstance();
            }

            public BodyLOCATION build() {
                BodyLOCATION result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyLOCATION buildParsed()
                    throws InvalidProtocolBufferException {
                BodyLOCATION result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyLOCATION buildPartial() {
                BodyLOCATION result = new BodyLOCATION(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.lat_ = lat_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.lngt_ = lngt_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.poiname_ = poiname_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.country_ = country_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.city_ = city_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyLOCATION) {
                    return mergeFrom((BodyLOCATION)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyLOCATION other) {
                if (other == BodyLOCATION.getDefaultInstance()) return this;
                if (other.hasLat()) {
                    setLat(other.getLat());
                }
                if (other.hasLngt()) {
                    setLngt(other.getLngt());
                }
                if (other.hasPoiname()) {
                    setPoiname(other.getPoiname());
                }
                if (other.hasCountry()) {
                    setCountry(other.getCountry());
                }
                if (other.hasCity()) {
                    setCity(other.getCity());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 9: {
                            bitField0_ |= 0x00000001;
                            lat_ = input.readDouble();
                            break;
                        }
                        case 17: {
                            bitField0_ |= 0x00000002;
                            lngt_ = input.readDouble();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            poiname_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            country_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            city_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private double lat_ = 0D;
            public boolean hasLat() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public double getLat() {
                return lat_;
            }
            public Builder setLat(double value) {
            bitField0_ |= 0x00000001;
                lat_ = value;
                onChanged();
                return this;
            }
            public Builder clearLat() {
                bitField0_ = (bitField0_ & ~0x00000001);
                lat_ = 0D;
                onChanged();
                return this;
            }

            private double lngt_ = 0D;
            public boolean hasLngt() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public double getLngt() {
                return lngt_;
            }
            public Builder setLngt(double value) {
            bitField0_ |= 0x00000002;
                lngt_ = value;
                onChanged();
                return this;
            }
            public Builder clearLngt() {
                bitField0_ = (bitField0_ & ~0x00000002);
                lngt_ = 0D;
                onChanged();
                return this;
            }

            private Object poiname_ = "";
            public boolean hasPoiname() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getPoiname() {
                Object ref = poiname_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    poiname_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setPoiname(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
                poiname_ = value;
                onChanged();
                return this;
            }
            public Builder clearPoiname() {
                bitField0_ = (bitField0_ & ~0x00000004);
                poiname_ = getDefaultInstance().getPoiname();
                onChanged();
                return this;
            }
            void setPoiname(ByteString value) {
                bitField0_ |= 0x00000004;
                poiname_ = value;
                onChanged();
            }

            private Object country_ = "";
            public boolean hasCountry() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getCountry() {
                Object ref = country_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    country_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setCountry(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
                country_ = value;
                onChanged();
                return this;
            }
            public Builder clearCountry() {
                bitField0_ = (bitField0_ & ~0x00000008);
                country_ = getDefaultInstance().getCountry();
                onChanged();
                return this;
            }
            void setCountry(ByteString value) {
                bitField0_ |= 0x00000008;
                country_ = value;
                onChanged();
            }

            private Object city_ = "";
            public boolean hasCity() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getCity() {
                Object ref = city_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    city_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setCity(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
                city_ = value;
                onChanged();
                return this;
            }
            public Builder clearCity() {
                bitField0_ = (bitField0_ & ~0x00000010);
                city_ = getDefaultInstance().getCity();
                onChanged();
                return this;
            }
            void setCity(ByteString value) {
                bitField0_ |= 0x00000010;
                city_ = value;
                onChanged();
            }

        }

        static {
            defaultInstance = new BodyLOCATION(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyHOMEWORKOrBuilder
            extends MessageOrBuilder {

        boolean hasCqid();
        String getCqid();
    }
    public static final class BodyHOMEWORK extends
            GeneratedMessage
            implements BodyHOMEWORKOrBuilder {
        private BodyHOMEWORK(Builder builder) {
            super(builder);
        }
        private BodyHOMEWORK(boolean noInit) {}

        private static final BodyHOMEWORK defaultInstance;
        public static BodyHOMEWORK getDefaultInstance() {
            return defaultInstance;
        }

        public BodyHOMEWORK getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHOMEWORK_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHOMEWORK_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int CQID_FIELD_NUMBER = 1;
        private Object cqid_;
        public boolean hasCqid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getCqid() {
            Object ref = cqid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    cqid_ = s;
                }
                return s;
            }
        }
        private ByteString getCqidBytes() {
            Object ref = cqid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                cqid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            cqid_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getCqidBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getCqidBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyHOMEWORK parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyHOMEWORK parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyHOMEWORK parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyHOMEWORK parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyHOMEWORK parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyHOMEWORK parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyHOMEWORK parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyHOMEWORK parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyHOMEWORK parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyHOMEWORK parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyHOMEWORK prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyHOMEWORKOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHOMEWORK_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHOMEWORK_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                cqid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyHOMEWORK.getDescriptor();
            }

            public BodyHOMEWORK getDefaultInstanceForType() {
                return BodyHOMEWORK.getDefaultInstance();
            }

            public BodyHOMEWORK build() {
                BodyHOMEWORK result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyHOMEWORK buildParsed()
                    throws InvalidProtocolBufferException {
                BodyHOMEWORK result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyHOMEWORK buildPartial() {
                BodyHOMEWORK result = new BodyHOMEWORK(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.cqid_ = cqid_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyHOMEWORK) {
                    return mergeFrom((BodyHOMEWORK)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyHOMEWORK other) {
                if (other == BodyHOMEWORK.getDefaultInstance()) return this;
                if (other.hasCqid()) {
                    setCqid(other.getCqid());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            cqid_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object cqid_ = "";
            public boolean hasCqid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getCqid() {
                Object ref = cqid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    cqid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setCqid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                cqid_ = value;
                onChanged();
                return this;
            }
            public Builder clearCqid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                cqid_ = getDefaultInstance().getCqid();
                onChanged();
                return this;
            }
            void setCqid(ByteString value) {
                bitField0_ |= 0x00000001;
                cqid_ = value;
                onChanged();
            }

        }

        static {
            defaultInstance = new BodyHOMEWORK(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyNOTICEOrBuilder
            extends MessageOrBuilder {

        boolean hasCqid();
        String getCqid();
    }
    public static final class BodyNOTICE extends
            GeneratedMessage
            implements BodyNOTICEOrBuilder {
        private BodyNOTICE(Builder builder) {
            super(builder);
        }
        private BodyNOTICE(boolean noInit) {}

        private static final BodyNOTICE defaultInstance;
        public static BodyNOTICE getDefaultInstance() {
            return defaultInstance;
        }

        public BodyNOTICE getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyNOTICE_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyNOTICE_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int CQID_FIELD_NUMBER = 1;
        private Object cqid_;
        public boolean hasCqid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getCqid() {
            Object ref = cqid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    cqid_ = s;
                }
                return s;
            }
        }
        private ByteString getCqidBytes() {
            Object ref = cqid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                cqid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            cqid_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getCqidBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getCqidBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyNOTICE parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyNOTICE parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyNOTICE parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyNOTICE parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyNOTICE parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyNOTICE parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyNOTICE parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyNOTICE parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyNOTICE parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyNOTICE parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyNOTICE prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyNOTICEOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyNOTICE_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyNOTICE_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                cqid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyNOTICE.getDescriptor();
            }

            public BodyNOTICE getDefaultInstanceForType() {
                return BodyNOTICE.getDefaultInstance();
            }

            public BodyNOTICE build() {
                BodyNOTICE result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyNOTICE buildParsed()
                    throws InvalidProtocolBufferException {
                BodyNOTICE result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyNOTICE buildPartial() {
                BodyNOTICE result = new BodyNOTICE(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.cqid_ = cqid_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyNOTICE) {
                    return mergeFrom((BodyNOTICE)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyNOTICE other) {
                if (other == BodyNOTICE.getDefaultInstance()) return this;
                if (other.hasCqid()) {
                    setCqid(other.getCqid());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            cqid_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object cqid_ = "";
            public boolean hasCqid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getCqid() {
                Object ref = cqid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    cqid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setCqid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                cqid_ = value;
                onChanged();
                return this;
            }
            public Builder clearCqid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                cqid_ = getDefaultInstance().getCqid();
                onChanged();
                return this;
            }
            void setCqid(ByteString value) {
                bitField0_ |= 0x00000001;
                cqid_ = value;
                onChanged();
            }

        }

        static {
            defaultInstance = new BodyNOTICE(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyGROUPEVENTOrBuilder
            extends MessageOrBuilder {

        boolean hasTextnotice();
        String getTextnotice();

        boolean hasTriggerjid();
        String getTriggerjid();

        boolean hasType();
        int getType();
    }
    public static final class BodyGROUPEVENT extends
            GeneratedMessage
            implements BodyGROUPEVENTOrBuilder {
        private BodyGROUPEVENT(Builder builder) {
            super(builder);
        }
        private BodyGROUPEVENT(boolean noInit) {}

        private static final BodyGROUPEVENT defaultInstance;
        public static BodyGROUPEVENT getDefaultInstance() {
            return defaultInstance;
        }

        public BodyGROUPEVENT getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPEVENT_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPEVENT_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int TEXTNOTICE_FIELD_NUMBER = 1;
        private Object textnotice_;
        public boolean hasTextnotice() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getTextnotice() {
            Object ref = textnotice_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    textnotice_ = s;
                }
                return s;
            }
        }
        private ByteString getTextnoticeBytes() {
            Object ref = textnotice_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                textnotice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TRIGGERJID_FIELD_NUMBER = 2;
        private Object triggerjid_;
        public boolean hasTriggerjid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getTriggerjid() {
            Object ref = triggerjid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    triggerjid_ = s;
                }
                return s;
            }
        }
        private ByteString getTriggerjidBytes() {
            Object ref = triggerjid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                triggerjid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_;
        public boolean hasType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getType() {
            return type_;
        }

        private void initFields() {
            textnotice_ = "";
            triggerjid_ = "";
            type_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTextnoticeBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTriggerjidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, type_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getTextnoticeBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getTriggerjidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeInt32Size(3, type_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyGROUPEVENT parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyGROUPEVENT parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyGROUPEVENT parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyGROUPEVENT parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyGROUPEVENT parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyGROUPEVENT parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyGROUPEVENT parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyGROUPEVENT parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyGROUPEVENT parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyGROUPEVENT parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyGROUPEVENT prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyGROUPEVENTOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPEVENT_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPEVENT_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                textnotice_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                triggerjid_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyGROUPEVENT.getDescriptor();
            }

            public BodyGROUPEVENT getDefaultInstanceForType() {
                return BodyGROUPEVENT.getDefaultInstance();
            }

            public BodyGROUPEVENT build() {
                BodyGROUPEVENT result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyGROUPEVENT buildParsed()
                    throws InvalidProtocolBufferException {
                BodyGROUPEVENT result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyGROUPEVENT buildPartial() {
                BodyGROUPEVENT result = new BodyGROUPEVENT(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.textnotice_ = textnotice_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.triggerjid_ = triggerjid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.type_ = type_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyGROUPEVENT) {
                    return mergeFrom((BodyGROUPEVENT)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyGROUPEVENT other) {
                if (other == BodyGROUPEVENT.getDefaultInstance()) return this;
                if (other.hasTextnotice()) {
                    setTextnotice(other.getTextnotice());
                }
                if (other.hasTriggerjid()) {
                    setTriggerjid(other.getTriggerjid());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            textnotice_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            triggerjid_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            type_ = input.readInt32();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object textnotice_ = "";
            public boolean hasTextnotice() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getTextnotice() {
                Object ref = textnotice_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    textnotice_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setTextnotice(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                textnotice_ = value;
                onChanged();
                return this;
            }
            public Builder clearTextnotice() {
                bitField0_ = (bitField0_ & ~0x00000001);
                textnotice_ = getDefaultInstance().getTextnotice();
                onChanged();
                return this;
            }
            void setTextnotice(ByteString value) {
                bitField0_ |= 0x00000001;
                textnotice_ = value;
                onChanged();
            }

            private Object triggerjid_ = "";
            public boolean hasTriggerjid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getTriggerjid() {
                Object ref = triggerjid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    triggerjid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setTriggerjid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                triggerjid_ = value;
                onChanged();
                return this;
            }
            public Builder clearTriggerjid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                triggerjid_ = getDefaultInstance().getTriggerjid();
                onChanged();
                return this;
            }
            void setTriggerjid(ByteString value) {
                bitField0_ |= 0x00000002;
                triggerjid_ = value;
                onChanged();
            }

            private int type_ = 0;
            public boolean hasType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getType() {
                return type_;
            }
            public Builder setType(int value) {
            bitField0_ |= 0x00000004;
                type_ = value;
                onChanged();
                return this;
            }
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000004);
                type_ = 0;
                onChanged();
                return this;
            }

        }

        static {
            defaultInstance = new BodyGROUPEVENT(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyGROUPActionOrBuilder
            extends MessageOrBuilder {

        boolean hasJid();
        String getJid();

        boolean hasApplyTxt();
        String getApplyTxt();

        java.util.List<String> getJidsList();
        int getJidsCount();
        String getJids(int index);

        boolean hasResponseMessage();
        String getResponseMessage();

        boolean hasServerid();
        long getServerid();

        boolean hasRequestId();
        String getRequestId();

        boolean hasGroup();
        PIMEGroup.Group getGroup();
        PIMEGroup.GroupOrBuilder getGroupOrBuilder();
    }
    public static final class BodyGROUPAction extends
            GeneratedMessage
            implements BodyGROUPActionOrBuilder {
        private BodyGROUPAction(Builder builder) {
            super(builder);
        }
        private BodyGROUPAction(boolean noInit) {}

        private static final BodyGROUPAction defaultInstance;
        public static BodyGROUPAction getDefaultInstance() {
            return defaultInstance;
        }

        public BodyGROUPAction getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPAction_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPAction_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int JID_FIELD_NUMBER = 1;
        private Object jid_;
        public boolean hasJid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getJid() {
            Object ref = jid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    jid_ = s;
                }
                return s;
            }
        }
        private ByteString getJidBytes() {
            Object ref = jid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                jid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int APPLYTXT_FIELD_NUMBER = 2;
        private Object applyTxt_;
        public boolean hasApplyTxt() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getApplyTxt() {
            Object ref = applyTxt_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    applyTxt_ = s;
                }
                return s;
            }
        }
        private ByteString getApplyTxtBytes() {
            Object ref = applyTxt_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                applyTxt_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int JIDS_FIELD_NUMBER = 3;
        private LazyStringList jids_;
        public java.util.List<String>
                getJidsList() {
            return jids_;
        }
        public int getJidsCount() {
            return jids_.size();
        }
        public String getJids(int index) {
            return jids_.get(index);
        }

        public static final int RESPONSEMESSAGE_FIELD_NUMBER = 4;
        private Object responseMessage_;
        public boolean hasResponseMessage() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getResponseMessage() {
            Object ref = responseMessage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    responseMessage_ = s;
                }
                return s;
            }
        }
        private ByteString getResponseMessageBytes() {
            Object ref = responseMessage_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                responseMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SERVERID_FIELD_NUMBER = 5;
        private long serverid_;
        public boolean hasServerid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public long getServerid() {
            return serverid_;
        }

        public static final int REQUESTID_FIELD_NUMBER = 6;
        private Object requestId_;
        public boolean hasRequestId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getRequestId() {
            Object ref = requestId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    requestId_ = s;
                }
                return s;
            }
        }
        private ByteString getRequestIdBytes() {
            Object ref = requestId_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                requestId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int GROUP_FIELD_NUMBER = 7;
        private PIMEGroup.Group group_;
        public boolean hasGroup() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public PIMEGroup.Group getGroup() {
            return group_;
        }
        public PIMEGroup.GroupOrBuilder getGroupOrBuilder() {
            return group_;
        }

        private void initFields() {
            jid_ = "";
            applyTxt_ = "";
            jids_ = LazyStringArrayList.EMPTY;
            responseMessage_ = "";
            serverid_ = 0L;
            requestId_ = "";
            group_ = PIMEGroup.Group.getDefaultInstance();
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getApplyTxtBytes());
            }
            for (int i = 0; i < jids_.size(); i++) {
                output.writeBytes(3, jids_.getByteString(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getResponseMessageBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(5, serverid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, getRequestIdBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(7, group_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getApplyTxtBytes());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < jids_.size(); i++) {
                    dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(jids_.getByteString(i));
                }
                size += dataSize;
                size += 1 * getJidsList().size();
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(4, getResponseMessageBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeUInt64Size(5, serverid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeBytesSize(6, getRequestIdBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                    .computeMessageSize(7, group_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyGROUPAction parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyGROUPAction parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyGROUPAction parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyGROUPAction parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyGROUPAction parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyGROUPAction parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyGROUPAction parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyGROUPAction parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyGROUPAction parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyGROUPAction parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyGROUPAction prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyGROUPActionOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPAction_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPAction_fieldAccessorTable;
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
                    getGroupFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                jid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                applyTxt_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                jids_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                responseMessage_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                serverid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                requestId_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                if (groupBuilder_ == null) {
                    group_ = PIMEGroup.Group.getDefaultInstance();
                } else {
                    groupBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyGROUPAction.getDescriptor();
            }

            public BodyGROUPAction getDefaultInstanceForType() {
                return BodyGROUPAction.getDefaultInstance();
            }

            public BodyGROUPAction build() {
                BodyGROUPAction result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyGROUPAction buildParsed()
                    throws InvalidProtocolBufferException {
                BodyGROUPAction result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyGROUPAction buildPartial() {
                BodyGROUPAction result = new BodyGROUPAction(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.jid_ = jid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.applyTxt_ = applyTxt_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    jids_ = new UnmodifiableLazyStringList(
                            jids_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.jids_ = jids_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.responseMessage_ = responseMessage_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.serverid_ = serverid_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.requestId_ = requestId_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000020;
                }
                if (groupBuilder_ == null) {
                    result.group_ = group_;
                } else {
                    result.group_ = groupBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyGROUPAction) {
                    return mergeFrom((BodyGROUPAction)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyGROUPAction other) {
                if (other == BodyGROUPAction.getDefaultInstance()) return this;
                if (other.hasJid()) {
                    setJid(other.getJid());
                }
                if (other.hasApplyTxt()) {
                    setApplyTxt(other.getApplyTxt());
                }
                if (!other.jids_.isEmpty()) {
                    if (jids_.isEmpty()) {
                        jids_ = other.jids_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureJidsIsMutable();
                        jids_.addAll(other.jids_);
                    }
                    onChanged();
                }
                if (other.hasResponseMessage()) {
                    setResponseMessage(other.getResponseMessage());
                }
                if (other.hasServerid()) {
                    setServerid(other.getServerid());
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                if (other.hasGroup()) {
                    mergeGroup(other.getGroup());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            jid_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            applyTxt_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            ensureJidsIsMutable();
                            jids_.add(input.readBytes());
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            responseMessage_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            serverid_ = input.readUInt64();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            requestId_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            PIMEGroup.Group.Builder subBuilder = PIMEGroup.Group.newBuilder();
                            if (hasGroup()) {
                                subBuilder.mergeFrom(getGroup());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setGroup(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object jid_ = "";
            public boolean hasJid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getJid() {
                Object ref = jid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    jid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setJid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                jid_ = value;
                onChanged();
                return this;
            }
            public Builder clearJid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                jid_ = getDefaultInstance().getJid();
                onChanged();
                return this;
            }
            void setJid(ByteString value) {
                bitField0_ |= 0x00000001;
                jid_ = value;
                onChanged();
            }

            private Object applyTxt_ = "";
            public boolean hasApplyTxt() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getApplyTxt() {
                Object ref = applyTxt_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    applyTxt_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setApplyTxt(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                applyTxt_ = value;
                onChanged();
                return this;
            }
            public Builder clearApplyTxt() {
                bitField0_ = (bitField0_ & ~0x00000002);
                applyTxt_ = getDefaultInstance().getApplyTxt();
                onChanged();
                return this;
            }
            void setApplyTxt(ByteString value) {
                bitField0_ |= 0x00000002;
                applyTxt_ = value;
                onChanged();
            }

            private LazyStringList jids_ = LazyStringArrayList.EMPTY;
            private void ensureJidsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    jids_ = new LazyStringArrayList(jids_);
                    bitField0_ |= 0x00000004;
                     }
            }
            public java.util.List<String>
                    getJidsList() {
                return java.util.Collections.unmodifiableList(jids_);
            }
            public int getJidsCount() {
                return jids_.size();
            }
            public String getJids(int index) {
                return jids_.get(index);
            }
            public Builder setJids(
                    int index, String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            ensureJidsIsMutable();
                jids_.set(index, value);
                onChanged();
                return this;
            }
            public Builder addJids(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            ensureJidsIsMutable();
                jids_.add(value);
                onChanged();
                return this;
            }
            public Builder addAllJids(
                    java.lang.Iterable<String> values) {
                ensureJidsIsMutable();
                super.addAll(values, jids_);
                onChanged();
                return this;
            }
            public Builder clearJids() {
                jids_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }
            void addJids(ByteString value) {
                ensureJidsIsMutable();
                jids_.add(value);
                onChanged();
            }

            private Object responseMessage_ = "";
            public boolean hasResponseMessage() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getResponseMessage() {
                Object ref = responseMessage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    responseMessage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setResponseMessage(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
                responseMessage_ = value;
                onChanged();
                return this;
            }
            public Builder clearResponseMessage() {
                bitField0_ = (bitField0_ & ~0x00000008);
                responseMessage_ = getDefaultInstance().getResponseMessage();
                onChanged();
                return this;
            }
            void setResponseMessage(ByteString value) {
                bitField0_ |= 0x00000008;
                responseMessage_ = value;
                onChanged();
            }

            private long serverid_ = 0L;
            public boolean hasServerid() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public long getServerid() {
                return serverid_;
            }
            public Builder setServerid(long value) {
            bitField0_ |= 0x00000010;
                serverid_ = value;
                onChanged();
                return this;
            }
            public Builder clearServerid() {
                bitField0_ = (bitField0_ & ~0x00000010);
                serverid_ = 0L;
                onChanged();
                return this;
            }

            private Object requestId_ = "";
            public boolean hasRequestId() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public String getRequestId() {
                Object ref = requestId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    requestId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setRequestId(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
                requestId_ = value;
                onChanged();
                return this;
            }
            public Builder clearRequestId() {
                bitField0_ = (bitField0_ & ~0x00000020);
                requestId_ = getDefaultInstance().getRequestId();
                onChanged();
                return this;
            }
            void setRequestId(ByteString value) {
                bitField0_ |= 0x00000020;
                requestId_ = value;
                onChanged();
            }

            private PIMEGroup.Group group_ = PIMEGroup.Group.getDefaultInstance();
            private SingleFieldBuilder<
                    PIMEGroup.Group, PIMEGroup.Group.Builder, PIMEGroup.GroupOrBuilder> groupBuilder_;
            public boolean hasGroup() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public PIMEGroup.Group getGroup() {
                if (groupBuilder_ == null) {
                    return group_;
                } else {
                    return groupBuilder_.getMessage();
                }
            }
            public Builder setGroup(PIMEGroup.Group value) {
                if (groupBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    group_ = value;
                    onChanged();
                } else {
                    groupBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder setGroup(
                    PIMEGroup.Group.Builder builderForValue) {
                if (groupBuilder_ == null) {
                    group_ = builderForValue.build();
                    onChanged();
                } else {
                    groupBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder mergeGroup(PIMEGroup.Group value) {
                if (groupBuilder_ == null) {
                    if (((bitField0_ & 0x00000040) == 0x00000040) &&
                            group_ != PIMEGroup.Group.getDefaultInstance()) {
                        group_ =
                            PIMEGroup.Group.newBuilder(group_).mergeFrom(value).buildPartial();
                    } else {
                        group_ = value;
                    }
                    onChanged();
                } else {
                    groupBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder clearGroup() {
                if (groupBuilder_ == null) {
                    group_ = PIMEGroup.Group.getDefaultInstance();
                    onChanged();
                } else {
                    groupBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }
            public PIMEGroup.Group.Builder getGroupBuilder() {
                bitField0_ |= 0x00000040;
                onChanged();
                return getGroupFieldBuilder().getBuilder();
            }
            public PIMEGroup.GroupOrBuilder getGroupOrBuilder() {
                if (groupBuilder_ != null) {
                    return groupBuilder_.getMessageOrBuilder();
                } else {
                    return group_;
                }
            }
            private SingleFieldBuilder<
                    PIMEGroup.Group, PIMEGroup.Group.Builder, PIMEGroup.GroupOrBuilder> 
                    getGroupFieldBuilder() {
                if (groupBuilder_ == null) {
                    groupBuilder_ = new SingleFieldBuilder<
                            PIMEGroup.Group, PIMEGroup.Group.Builder, PIMEGroup.GroupOrBuilder>(
                                    group_,
                                    getParentForChildren(),
                                    isClean());
                    group_ = null;
                }
                return groupBuilder_;
            }

        }

        static {
            defaultInstance = new BodyGROUPAction(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyChatroomActionOrBuilder
            extends MessageOrBuilder {

        boolean hasJid();
        String getJid();

        boolean hasName();
        String getName();

        boolean hasDescription();
        String getDescription();

        boolean hasChatroomJid();
        String getChatroomJid();

        boolean hasLabel();
        String getLabel();

        java.util.List<String> getJidsList();
        int getJidsCount();
        String getJids(int index);
    }
    public static final class BodyChatroomAction extends
            GeneratedMessage
            implements BodyChatroomActionOrBuilder {
        private BodyChatroomAction(Builder builder) {
            super(builder);
        }
        private BodyChatroomAction(boolean noInit) {}

        private static final BodyChatroomAction defaultInstance;
        public static BodyChatroomAction getDefaultInstance() {
            return defaultInstance;
        }

        public BodyChatroomAction getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyChatroomAction_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyChatroomAction_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int JID_FIELD_NUMBER = 1;
        private Object jid_;
        public boolean hasJid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getJid() {
            Object ref = jid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    jid_ = s;
                }
                return s;
            }
        }
        private ByteString getJidBytes() {
            Object ref = jid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                jid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private Object name_;
        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    name_ = s;
                }
                return s;
            }
        }
        private ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        private Object description_;
        public boolean hasDescription() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getDescription() {
            Object ref = description_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    description_ = s;
                }
                return s;
            }
        }
        private ByteString getDescriptionBytes() {
            Object ref = description_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                description_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CHATROOMJID_FIELD_NUMBER = 4;
        private Object chatroomJid_;
        public boolean hasChatroomJid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getChatroomJid() {
            Object ref = chatroomJid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    chatroomJid_ = s;
                }
                return s;
            }
        }
        private ByteString getChatroomJidBytes() {
            Object ref = chatroomJid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                chatroomJid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int LABEL_FIELD_NUMBER = 5;
        private Object label_;
        public boolean hasLabel() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    label_ = s;
                }
                return s;
            }
        }
        private ByteString getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int JIDS_FIELD_NUMBER = 6;
        private LazyStringList jids_;
        public java.util.List<String>
                getJidsList() {
            return jids_;
        }
        public int getJidsCount() {
            return jids_.size();
        }
        public String getJids(int index) {
            return jids_.get(index);
        }

        private void initFields() {
            jid_ = "";
            name_ = "";
            description_ = "";
            chatroomJid_ = "";
            label_ = "";
            jids_ = LazyStringArrayList.EMPTY;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getDescriptionBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getChatroomJidBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getLabelBytes());
            }
            for (int i = 0; i < jids_.size(); i++) {
                output.writeBytes(6, jids_.getByteString(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(3, getDescriptionBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeBytesSize(4, getChatroomJidBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeBytesSize(5, getLabelBytes());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < jids_.size(); i++) {
                    dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(jids_.getByteString(i));
                }
                size += dataSize;
                size += 1 * getJidsList().size();
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyChatroomAction parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyChatroomAction parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyChatroomAction parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyChatroomAction parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyChatroomAction parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyChatroomAction parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyChatroomAction parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyChatroomAction parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyChatroomAction parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyChatroomAction parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyChatroomAction prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyChatroomActionOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyChatroomAction_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyChatroomAction_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                jid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                description_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                chatroomJid_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                label_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                jids_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyChatroomAction.getDescriptor();
            }

            public BodyChatroomAction getDefaultInstanceForType() {
                return BodyChatroomAction.getDefaultInstance();
            }

            public BodyChatroomAction build() {
                BodyChatroomAction result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyChatroomAction buildParsed()
                    throws InvalidProtocolBufferException {
                BodyChatroomAction result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyChatroomAction buildPartial() {
                BodyChatroomAction result = new BodyChatroomAction(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.jid_ = jid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.description_ = description_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.chatroomJid_ = chatroomJid_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.label_ = label_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    jids_ = new UnmodifiableLazyStringList(
                            jids_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.jids_ = jids_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyChatroomAction) {
                    return mergeFrom((BodyChatroomAction)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyChatroomAction other) {
                if (other == BodyChatroomAction.getDefaultInstance()) return this;
                if (other.hasJid()) {
                    setJid(other.getJid());
                }
                if (other.hasName()) {
                    setName(other.getName());
                }
                if (other.hasDescription()) {
                    setDescription(other.getDescription());
                }
                if (other.hasChatroomJid()) {
                    setChatroomJid(other.getChatroomJid());
                }
                if (other.hasLabel()) {
                    setLabel(other.getLabel());
                }
                if (!other.jids_.isEmpty()) {
                    if (jids_.isEmpty()) {
                        jids_ = other.jids_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureJidsIsMutable();
                        jids_.addAll(other.jids_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            jid_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            description_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            chatroomJid_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            label_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            ensureJidsIsMutable();
                            jids_.add(input.readBytes());
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object jid_ = "";
            public boolean hasJid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getJid() {
                Object ref = jid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    jid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setJid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                jid_ = value;
                onChanged();
                return this;
            }
            public Builder clearJid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                jid_ = getDefaultInstance().getJid();
                onChanged();
                return this;
            }
            void setJid(ByteString value) {
                bitField0_ |= 0x00000001;
                jid_ = value;
                onChanged();
            }

            private Object name_ = "";
            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setName(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }
            void setName(ByteString value) {
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
            }

            private Object description_ = "";
            public boolean hasDescription() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getDescription() {
                Object ref = description_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    description_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setDescription(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
                description_ = value;
                onChanged();
                return this;
            }
            public Builder clearDescription() {
                bitField0_ = (bitField0_ & ~0x00000004);
                description_ = getDefaultInstance().getDescription();
                onChanged();
                return this;
            }
            void setDescription(ByteString value) {
                bitField0_ |= 0x00000004;
                description_ = value;
                onChanged();
            }

            private Object chatroomJid_ = "";
            public boolean hasChatroomJid() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getChatroomJid() {
                Object ref = chatroomJid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    chatroomJid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setChatroomJid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
                chatroomJid_ = value;
                onChanged();
                return this;
            }
            public Builder clearChatroomJid() {
                bitField0_ = (bitField0_ & ~0x00000008);
                chatroomJid_ = getDefaultInstance().getChatroomJid();
                onChanged();
                return this;
            }
            void setChatroomJid(ByteString value) {
                bitField0_ |= 0x00000008;
                chatroomJid_ = value;
                onChanged();
            }

            private Object label_ = "";
            public boolean hasLabel() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getLabel() {
                Object ref = label_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    label_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setLabel(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
                label_ = value;
                onChanged();
                return this;
            }
            public Builder clearLabel() {
                bitField0_ = (bitField0_ & ~0x00000010);
                label_ = getDefaultInstance().getLabel();
                onChanged();
                return this;
            }
            void setLabel(ByteString value) {
                bitField0_ |= 0x00000010;
                label_ = value;
                onChanged();
            }

            private LazyStringList jids_ = LazyStringArrayList.EMPTY;
            private void ensureJidsIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    jids_ = new LazyStringArrayList(jids_);
                    bitField0_ |= 0x00000020;
                     }
            }
            public java.util.List<String>
                    getJidsList() {
                return java.util.Collections.unmodifiableList(jids_);
            }
            public int getJidsCount() {
                return jids_.size();
            }
            public String getJids(int index) {
                return jids_.get(index);
            }
            public Builder setJids(
                    int index, String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            ensureJidsIsMutable();
                jids_.set(index, value);
                onChanged();
                return this;
            }
            public Builder addJids(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            ensureJidsIsMutable();
                jids_.add(value);
                onChanged();
                return this;
            }
            public Builder addAllJids(
                    java.lang.Iterable<String> values) {
                ensureJidsIsMutable();
                super.addAll(values, jids_);
                onChanged();
                return this;
            }
            public Builder clearJids() {
                jids_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                return this;
            }
            void addJids(ByteString value) {
                ensureJidsIsMutable();
                jids_.add(value);
                onChanged();
            }

        }

        static {
            defaultInstance = new BodyChatroomAction(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyFriendApplyOrBuilder
            extends MessageOrBuilder {

        boolean hasPhase();
        FriendApplyPhase getPhase();

        boolean hasFromJid();
        String getFromJid();

        boolean hasToJid();
        String getToJid();

        boolean hasRequestMessage();
        String getRequestMessage();

        boolean hasSign();
        String getSign();

        boolean hasKeyVersion();
        int getKeyVersion();

        boolean hasOp();
        FriendApplyOp getOp();

        boolean hasResponseMessage();
        String getResponseMessage();
    }
    public static final class BodyFriendApply extends
            GeneratedMessage
            implements BodyFriendApplyOrBuilder {
        private BodyFriendApply(Builder builder) {
            super(builder);
        }
        private BodyFriendApply(boolean noInit) {}

        private static final BodyFriendApply defaultInstance;
        public static BodyFriendApply getDefaultInstance() {
            return defaultInstance;
        }

        public BodyFriendApply getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFriendApply_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFriendApply_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int PHASE_FIELD_NUMBER = 1;
        private FriendApplyPhase phase_;
        public boolean hasPhase() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public FriendApplyPhase getPhase() {
            return phase_;
        }

        public static final int FROMJID_FIELD_NUMBER = 2;
        private Object fromJid_;
        public boolean hasFromJid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getFromJid() {
            Object ref = fromJid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    fromJid_ = s;
                }
                return s;
            }
        }
        private ByteString getFromJidBytes() {
            Object ref = fromJid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                fromJid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TOJID_FIELD_NUMBER = 3;
        private Object toJid_;
        public boolean hasToJid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getToJid() {
            Object ref = toJid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    toJid_ = s;
                }
                return s;
            }
        }
        private ByteString getToJidBytes() {
            Object ref = toJid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                toJid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int REQUESTMESSAGE_FIELD_NUMBER = 4;
        private Object requestMessage_;
        public boolean hasRequestMessage() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getRequestMessage() {
            Object ref = requestMessage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    requestMessage_ = s;
                }
                return s;
            }
        }
        private ByteString getRequestMessageBytes() {
            Object ref = requestMessage_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                requestMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SIGN_FIELD_NUMBER = 5;
        private Object sign_;
        public boolean hasSign() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getSign() {
            Object ref = sign_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    sign_ = s;
                }
                return s;
            }
        }
        private ByteString getSignBytes() {
            Object ref = sign_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                sign_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int KEYVERSION_FIELD_NUMBER = 6;
        private int keyVersion_;
        public boolean hasKeyVersion() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getKeyVersion() {
            return keyVersion_;
        }

        public static final int OP_FIELD_NUMBER = 7;
        private FriendApplyOp op_;
        public boolean hasOp() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public FriendApplyOp getOp() {
            return op_;
        }

        public static final int RESPONSEMESSAGE_FIELD_NUMBER = 8;
        private Object responseMessage_;
        public boolean hasResponseMessage() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public String getResponseMessage() {
            Object ref = responseMessage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    responseMessage_ = s;
                }
                return s;
            }
        }
        private ByteString getResponseMessageBytes() {
            Object ref = responseMessage_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                responseMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            phase_ = FriendApplyPhase.FriendApplyPhase_UNKNOWN;
            fromJid_ = "";
            toJid_ = "";
            requestMessage_ = "";
            sign_ = "";
            keyVersion_ = 0;
            op_ = FriendApplyOp.FriendApplyOp_UNKNOWN;
            responseMessage_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, phase_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getFromJidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getToJidBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getRequestMessageBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getSignBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, keyVersion_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeEnum(7, op_.getNumber());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getResponseMessageBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeEnumSize(1, phase_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getFromJidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(3, getToJidBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeBytesSize(4, getRequestMessageBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeBytesSize(5, getSignBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                    .computeInt32Size(6, keyVersion_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                    .computeEnumSize(7, op_.getNumber());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                    .computeBytesSize(8, getResponseMessageBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyFriendApply parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyFriendApply parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyFriendApply parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyFriendApply parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyFriendApply parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyFriendApply parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyFriendApply parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyFriendApply parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyFriendApply parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyFriendApply parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyFriendApply prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyFriendApplyOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFriendApply_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFriendApply_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                phase_ = FriendApplyPhase.FriendApplyPhase_UNKNOWN;
                bitField0_ = (bitField0_ & ~0x00000001);
                fromJid_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                toJid_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                requestMessage_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                sign_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                keyVersion_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                op_ = FriendApplyOp.FriendApplyOp_UNKNOWN;
                bitField0_ = (bitField0_ & ~0x00000040);
                responseMessage_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyFriendApply.getDescriptor();
            }

            public BodyFriendApply getDefaultInstanceForType() {
                return BodyFriendApply.getDefaultInstance();
            }

            public BodyFriendApply build() {
                BodyFriendApply result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyFriendApply buildParsed()
                    throws InvalidProtocolBufferException {
                BodyFriendApply result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyFriendApply buildPartial() {
                BodyFriendApply result = new BodyFriendApply(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.phase_ = phase_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.fromJid_ = fromJid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.toJid_ = toJid_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.requestMessage_ = requestMessage_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.sign_ = sign_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.keyVersion_ = keyVersion_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.op_ = op_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.responseMessage_ = responseMessage_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyFriendApply) {
                    return mergeFrom((BodyFriendApply)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyFriendApply other) {
                if (other == BodyFriendApply.getDefaultInstance()) return this;
                if (other.hasPhase()) {
                    setPhase(other.getPhase());
                }
                if (other.hasFromJid()) {
                    setFromJid(other.getFromJid());
                }
                if (other.hasToJid()) {
                    setToJid(other.getToJid());
                }
                if (other.hasRequestMessage()) {
                    setRequestMessage(other.getRequestMessage());
                }
                if (other.hasSign()) {
                    setSign(other.getSign());
                }
                if (other.hasKeyVersion()) {
                    setKeyVersion(other.getKeyVersion());
                }
                if (other.hasOp()) {
                    setOp(other.getOp());
                }
                if (other.hasResponseMessage()) {
                    setResponseMessage(other.getResponseMessage());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                            int rawValue = input.readEnum();
                            FriendApplyPhase value = FriendApplyPhase.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                phase_ = value;
                            }
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            fromJid_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            toJid_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            requestMessage_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            sign_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            keyVersion_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            int rawValue = input.readEnum();
                            FriendApplyOp value = FriendApplyOp.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(7, rawValue);
                            } else {
                                bitField0_ |= 0x00000040;
                                op_ = value;
                            }
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            responseMessage_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private FriendApplyPhase phase_ = FriendApplyPhase.FriendApplyPhase_UNKNOWN;
            public boolean hasPhase() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public FriendApplyPhase getPhase() {
                return phase_;
            }
            public Builder setPhase(FriendApplyPhase value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                phase_ = value;
                onChanged();
                return this;
            }
            public Builder clearPhase() {
                bitField0_ = (bitField0_ & ~0x00000001);
                phase_ = FriendApplyPhase.FriendApplyPhase_UNKNOWN;
                onChanged();
                return this;
            }

            private Object fromJid_ = "";
            public boolean hasFromJid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getFromJid() {
                Object ref = fromJid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    fromJid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setFromJid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                fromJid_ = value;
                onChanged();
                return this;
            }
            public Builder clearFromJid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                fromJid_ = getDefaultInstance().getFromJid();
                onChanged();
                return this;
            }
            void setFromJid(ByteString value) {
                bitField0_ |= 0x00000002;
                fromJid_ = value;
                onChanged();
            }

            private Object toJid_ = "";
            public boolean hasToJid() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getToJid() {
                Object ref = toJid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    toJid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setToJid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
                toJid_ = value;
                onChanged();
                return this;
            }
            public Builder clearToJid() {
                bitField0_ = (bitField0_ & ~0x00000004);
                toJid_ = getDefaultInstance().getToJid();
                onChanged();
                return this;
            }
            void setToJid(ByteString value) {
                bitField0_ |= 0x00000004;
                toJid_ = value;
                onChanged();
            }

            private Object requestMessage_ = "";
            public boolean hasRequestMessage() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getRequestMessage() {
                Object ref = requestMessage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    requestMessage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setRequestMessage(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
                requestMessage_ = value;
                onChanged();
                return this;
            }
            public Builder clearRequestMessage() {
                bitField0_ = (bitField0_ & ~0x00000008);
                requestMessage_ = getDefaultInstance().getRequestMessage();
                onChanged();
                return this;
            }
            void setRequestMessage(ByteString value) {
                bitField0_ |= 0x00000008;
                requestMessage_ = value;
                onChanged();
            }

            private Object sign_ = "";
            public boolean hasSign() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getSign() {
                Object ref = sign_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    sign_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setSign(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
                sign_ = value;
                onChanged();
                return this;
            }
            public Builder clearSign() {
                bitField0_ = (bitField0_ & ~0x00000010);
                sign_ = getDefaultInstance().getSign();
                onChanged();
                return this;
            }
            void setSign(ByteString value) {
                bitField0_ |= 0x00000010;
                sign_ = value;
                onChanged();
            }

            private int keyVersion_ = 0;
            public boolean hasKeyVersion() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getKeyVersion() {
                return keyVersion_;
            }
            public Builder setKeyVersion(int value) {
            bitField0_ |= 0x00000020;
                keyVersion_ = value;
                onChanged();
                return this;
            }
            public Builder clearKeyVersion() {
                bitField0_ = (bitField0_ & ~0x00000020);
                keyVersion_ = 0;
                onChanged();
                return this;
            }

            private FriendApplyOp op_ = FriendApplyOp.FriendApplyOp_UNKNOWN;
            public boolean hasOp() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public FriendApplyOp getOp() {
                return op_;
            }
            public Builder setOp(FriendApplyOp value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
                op_ = value;
                onChanged();
                return this;
            }
            public Builder clearOp() {
                bitField0_ = (bitField0_ & ~0x00000040);
                op_ = FriendApplyOp.FriendApplyOp_UNKNOWN;
                onChanged();
                return this;
            }

            private Object responseMessage_ = "";
            public boolean hasResponseMessage() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public String getResponseMessage() {
                Object ref = responseMessage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    responseMessage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setResponseMessage(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
                responseMessage_ = value;
                onChanged();
                return this;
            }
            public Builder clearResponseMessage() {
                bitField0_ = (bitField0_ & ~0x00000080);
                responseMessage_ = getDefaultInstance().getResponseMessage();
                onChanged();
                return this;
            }
            void setResponseMessage(ByteString value) {
                bitField0_ |= 0x00000080;
                responseMessage_ = value;
                onChanged();
            }

        }

        static {
            defaultInstance = new BodyFriendApply(true);
            defaultInstance.initFields();
        }
    }

    public interface SyncItemOrBuilder
            extends MessageOrBuilder {

        boolean hasVersion();
        long getVersion();

        boolean hasKey();
        String getKey();
    }
    public static final class SyncItem extends
            GeneratedMessage
            implements SyncItemOrBuilder {
        private SyncItem(Builder builder) {
            super(builder);
        }
        private SyncItem(boolean noInit) {}

        private static final SyncItem defaultInstance;
        public static SyncItem getDefaultInstance() {
            return defaultInstance;
        }

        public SyncItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SyncItem_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SyncItem_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int VERSION_FIELD_NUMBER = 1;
        private long version_;
        public boolean hasVersion() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public long getVersion() {
            return version_;
        }

        public static final int KEY_FIELD_NUMBER = 2;
        private Object key_;
        public boolean hasKey() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    key_ = s;
                }
                return s;
            }
        }
        private ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                key_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            version_ = 0L;
            key_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, version_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getKeyBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeUInt64Size(1, version_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getKeyBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static SyncItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static SyncItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static SyncItem parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static SyncItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static SyncItem parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static SyncItem parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static SyncItem parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static SyncItem parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static SyncItem parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static SyncItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(SyncItem prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements SyncItemOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SyncItem_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SyncItem_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                version_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                key_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return SyncItem.getDescriptor();
            }

            public SyncItem getDefaultInstanceForType() {
                return SyncItem.getDefaultInstance();
            }

            public SyncItem build() {
                SyncItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private SyncItem buildParsed()
                    throws InvalidProtocolBufferException {
                SyncItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public SyncItem buildPartial() {
                SyncItem result = new SyncItem(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.version_ = version_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.key_ = key_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SyncItem) {
                    return mergeFrom((SyncItem)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SyncItem other) {
                if (other == SyncItem.getDefaultInstance()) return this;
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                            version_ = input.readUInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            key_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private long version_ = 0L;
            public boolean hasVersion() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getVersion() {
                return version_;
            }
            public Builder setVersion(long value) {
            bitField0_ |= 0x00000001;
                version_ = value;
                onChanged();
                return this;
            }
            public Builder clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000001);
                version_ = 0L;
                onChanged();
                return this;
            }

            private Object key_ = "";
            public boolean hasKey() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getKey() {
                Object ref = key_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    key_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setKey(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                key_ = value;
                onChanged();
                return this;
            }
            public Builder clearKey() {
                bitField0_ = (bitField0_ & ~0x00000002);
                key_ = getDefaultInstance().getKey();
                onChanged();
                return this;
            }
            void setKey(ByteString value) {
                bitField0_ |= 0x00000002;
                key_ = value;
                onChanged();
            }

        }

        static {
            defaultInstance = new SyncItem(true);
            defaultInstance.initFields();
        }
    }

    public interface BodySyncOrBuilder
            extends MessageOrBuilder {

        boolean hasCategory();
        int getCategory();

        java.util.List<SyncItem>
                getSyncItemList();
        SyncItem getSyncItem(int index);
        int getSyncItemCount();
        java.util.List<? extends SyncItemOrBuilder>
                getSyncItemOrBuilderList();
        SyncItemOrBuilder getSyncItemOrBuilder(
                int index);
    }
    public static final class BodySync extends
            GeneratedMessage
            implements BodySyncOrBuilder {
        private BodySync(Builder builder) {
            super(builder);
        }
        private BodySync(boolean noInit) {}

        private static final BodySync defaultInstance;
        public static BodySync getDefaultInstance() {
            return defaultInstance;
        }

        public BodySync getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySync_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySync_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int CATEGORY_FIELD_NUMBER = 1;
        private int category_;
        public boolean hasCategory() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getCategory() {
            return category_;
        }

        public static final int SYNCITEM_FIELD_NUMBER = 2;
        private java.util.List<SyncItem> syncItem_;
        public java.util.List<SyncItem> getSyncItemList() {
            return syncItem_;
        }
        public java.util.List<? extends SyncItemOrBuilder>
                getSyncItemOrBuilderList() {
            return syncItem_;
        }
        public int getSyncItemCount() {
            return syncItem_.size();
        }
        public SyncItem getSyncItem(int index) {
            return syncItem_.get(index);
        }
        public SyncItemOrBuilder getSyncItemOrBuilder(
                int index) {
            return syncItem_.get(index);
        }

        private void initFields() {
            category_ = 0;
            syncItem_ = java.util.Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, category_);
            }
            for (int i = 0; i < syncItem_.size(); i++) {
                output.writeMessage(2, syncItem_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt32Size(1, category_);
            }
            for (int i = 0; i < syncItem_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(2, syncItem_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodySync parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodySync parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodySync parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodySync parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodySync parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodySync parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodySync parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodySync parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodySync parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodySync parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodySync prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodySyncOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySync_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySync_fieldAccessorTable;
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
                    getSyncItemFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                category_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (syncItemBuilder_ == null) {
                    syncItem_ = java.util.Collections.emptyList();
                } else {
                    syncItemBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodySync.getDescriptor();
            }

            public BodySync getDefaultInstanceForType() {
                return BodySync.getDefaultInstance();
            }

            public BodySync build() {
                BodySync result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodySync buildParsed()
                    throws InvalidProtocolBufferException {
                BodySync result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodySync buildPartial() {
                BodySync result = new BodySync(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.category_ = category_;
                if (syncItemBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        syncItem_ = java.util.Collections.unmodifiableList(syncItem_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.syncItem_ = syncItem_;
                } else {
                    result.syncItem_ = syncItemBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodySync) {
                    return mergeFrom((BodySync)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodySync other) {
                if (other == BodySync.getDefaultInstance()) return this;
                if (other.hasCategory()) {
                    setCategory(other.getCategory());
                }
                if (syncItemBuilder_ == null) {
                    if (!other.syncItem_.isEmpty()) {
                        if (syncItem_.isEmpty()) {
                            syncItem_ = other.syncItem_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureSyncItemIsMutable();
                            syncItem_.addAll(other.syncItem_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.syncItem_.isEmpty()) {
                        if (syncItemBuilder_.isEmpty()) {
                            syncItemBuilder_.dispose();
                            syncItemBuilder_ = null;
                            syncItem_ = other.syncItem_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            syncItemBuilder_ = 
                                GeneratedMessage.alwaysUseFieldBuilders ?
                                    getSyncItemFieldBuilder() : null;
                        } else {
                            syncItemBuilder_.addAllMessages(other.syncItem_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                            category_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            SyncItem.Builder subBuilder = SyncItem.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addSyncItem(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private int category_ = 0;
            public boolean hasCategory() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getCategory() {
                return category_;
            }
            public Builder setCategory(int value) {
            bitField0_ |= 0x00000001;
                category_ = value;
                onChanged();
                return this;
            }
            public Builder clearCategory() {
                bitField0_ = (bitField0_ & ~0x00000001);
                category_ = 0;
                onChanged();
                return this;
            }

            private java.util.List<SyncItem> syncItem_ =
                    java.util.Collections.emptyList();
            private void ensureSyncItemIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    syncItem_ = new java.util.ArrayList<SyncItem>(syncItem_);
                    bitField0_ |= 0x00000002;
                     }
            }

            private RepeatedFieldBuilder<
                    SyncItem, SyncItem.Builder, SyncItemOrBuilder> syncItemBuilder_;

            public java.util.List<SyncItem> getSyncItemList() {
                if (syncItemBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(syncItem_);
                } else {
                    return syncItemBuilder_.getMessageList();
                }
            }
            public int getSyncItemCount() {
                if (syncItemBuilder_ == null) {
                    return syncItem_.size();
                } else {
                    return syncItemBuilder_.getCount();
                }
            }
            public SyncItem getSyncItem(int index) {
                if (syncItemBuilder_ == null) {
                    return syncItem_.get(index);
                } else {
                    return syncItemBuilder_.getMessage(index);
                }
            }
            public Builder setSyncItem(
                    int index, SyncItem value) {
                if (syncItemBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSyncItemIsMutable();
                    syncItem_.set(index, value);
                    onChanged();
                } else {
                    syncItemBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setSyncItem(
                    int index, SyncItem.Builder builderForValue) {
                if (syncItemBuilder_ == null) {
                    ensureSyncItemIsMutable();
                    syncItem_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    syncItemBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addSyncItem(SyncItem value) {
                if (syncItemBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSyncItemIsMutable();
                    syncItem_.add(value);
                    onChanged();
                } else {
                    syncItemBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addSyncItem(
                    int index, SyncItem value) {
                if (syncItemBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSyncItemIsMutable();
                    syncItem_.add(index, value);
                    onChanged();
                } else {
                    syncItemBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addSyncItem(
                    SyncItem.Builder builderForValue) {
                if (syncItemBuilder_ == null) {
                    ensureSyncItemIsMutable();
                    syncItem_.add(builderForValue.build());
                    onChanged();
                } else {
                    syncItemBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addSyncItem(
                    int index, SyncItem.Builder builderForValue) {
                if (syncItemBuilder_ == null) {
                    ensureSyncItemIsMutable();
                    syncItem_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    syncItemBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addAllSyncItem(
                    java.lang.Iterable<? extends SyncItem> values) {
                if (syncItemBuilder_ == null) {
                    ensureSyncItemIsMutable();
                    super.addAll(values, syncItem_);
                    onChanged();
                } else {
                    syncItemBuilder_.addAllMessages(values);
                }
                return this;
            }
            public Builder clearSyncItem() {
                if (syncItemBuilder_ == null) {
                    syncItem_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    syncItemBuilder_.clear();
                }
                return this;
            }
            public Builder removeSyncItem(int index) {
                if (syncItemBuilder_ == null) {
                    ensureSyncItemIsMutable();
                    syncItem_.remove(index);
                    onChanged();
                } else {
                    syncItemBuilder_.remove(index);
                }
                return this;
            }
            public SyncItem.Builder getSyncItemBuilder(
                    int index) {
                return getSyncItemFieldBuilder().getBuilder(index);
            }
            public SyncItemOrBuilder getSyncItemOrBuilder(
                    int index) {
                if (syncItemBuilder_ == null) {
                    return syncItem_.get(index);  } else {
                    return syncItemBuilder_.getMessageOrBuilder(index);
                }
            }
            public java.util.List<? extends SyncItemOrBuilder> 
                        getSyncItemOrBuilderList() {
                if (syncItemBuilder_ != null) {
                    return syncItemBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(syncItem_);
                }
            }
            public SyncItem.Builder addSyncItemBuilder() {
                return getSyncItemFieldBuilder().addBuilder(
                        SyncItem.getDefaultInstance());
            }
            public SyncItem.Builder addSyncItemBuilder(
                    int index) {
                return getSyncItemFieldBuilder().addBuilder(
                        index, SyncItem.getDefaultInstance());
            }
            public java.util.List<SyncItem.Builder> 
                        getSyncItemBuilderList() {
                return getSyncItemFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<
                    SyncItem, SyncItem.Builder, SyncItemOrBuilder> 
                    getSyncItemFieldBuilder() {
                if (syncItemBuilder_ == null) {
                    syncItemBuilder_ = new RepeatedFieldBuilder<
                            SyncItem, SyncItem.Builder, SyncItemOrBuilder>(
                                    syncItem_,
                                    ((bitField0_ & 0x00000002) == 0x00000002),
                                    getParentForChildren(),
                                    isClean());
                    syncItem_ = null;
                }
                return syncItemBuilder_;
            }

        }

        static {
            defaultInstance = new BodySync(true);
            defaultInstance.initFields();
        }
    }

    public interface RpcPacketOrBuilder
            extends MessageOrBuilder {

        boolean hasSeqid();
        int getSeqid();

        boolean hasType();
        ERpcPacketType getType();

        boolean hasEncrypted();
        boolean getEncrypted();

        boolean hasCompressed();
        boolean getCompressed();

        boolean hasMethod();
        String getMethod();

        boolean hasExtraHead();
        ByteString getExtraHead();

        boolean hasData();
        ByteString getData();

        boolean hasTimeout();
        int getTimeout();
    }
    public static final class RpcPacket extends
            GeneratedMessage
            implements RpcPacketOrBuilder {
        private RpcPacket(Builder builder) {
            super(builder);
        }
        private RpcPacket(boolean noInit) {}

        private static final RpcPacket defaultInstance;
        public static RpcPacket getDefaultInstance() {
            return defaultInstance;
        }

        public RpcPacket getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_RpcPacket_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_RpcPacket_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int SEQID_FIELD_NUMBER = 1;
        private int seqid_;
        public boolean hasSeqid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getSeqid() {
            return seqid_;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private ERpcPacketType type_;
        public boolean hasType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public ERpcPacketType getType() {
            return type_;
        }

        public static final int ENCRYPTED_FIELD_NUMBER = 3;
        private boolean encrypted_;
        public boolean hasEncrypted() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public boolean getEncrypted() {
            return encrypted_;
        }

        public static final int COMPRESSED_FIELD_NUMBER = 4;
        private boolean compressed_;
        public boolean hasCompressed() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public boolean getCompressed() {
            return compressed_;
        }

        public static final int METHOD_FIELD_NUMBER = 5;
        private Object method_;
        public boolean hasMethod() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getMethod() {
            Object ref = method_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    method_ = s;
                }
                return s;
            }
        }
        private ByteString getMethodBytes() {
            Object ref = method_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                method_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int EXTRAHEAD_FIELD_NUMBER = 6;
        private ByteString extraHead_;
        public boolean hasExtraHead() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public ByteString getExtraHead() {
            return extraHead_;
        }

        public static final int DATA_FIELD_NUMBER = 7;
        private ByteString data_;
        public boolean hasData() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public ByteString getData() {
            return data_;
        }

        public static final int TIMEOUT_FIELD_NUMBER = 8;
        private int timeout_;
        public boolean hasTimeout() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public int getTimeout() {
            return timeout_;
        }

        private void initFields() {
            seqid_ = 0;
            type_ = ERpcPacketType.ERpcPacketType_UNKNOWN;
            encrypted_ = false;
            compressed_ = false;
            method_ = "";
            extraHead_ = ByteString.EMPTY;
            data_ = ByteString.EMPTY;
            timeout_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, seqid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, type_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(3, encrypted_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBool(4, compressed_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getMethodBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, extraHead_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, data_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeUInt32(8, timeout_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeUInt32Size(1, seqid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeEnumSize(2, type_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBoolSize(3, encrypted_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeBoolSize(4, compressed_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeBytesSize(5, getMethodBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                    .computeBytesSize(6, extraHead_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                    .computeBytesSize(7, data_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                    .computeUInt32Size(8, timeout_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static RpcPacket parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static RpcPacket parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static RpcPacket parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static RpcPacket parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static RpcPacket parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static RpcPacket parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static RpcPacket parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static RpcPacket parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static RpcPacket parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static RpcPacket parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(RpcPacket prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements RpcPacketOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_RpcPacket_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_RpcPacket_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                seqid_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = ERpcPacketType.ERpcPacketType_UNKNOWN;
                bitField0_ = (bitField0_ & ~0x00000002);
                encrypted_ = false;
                bitField0_ = (bitField0_ & ~0x00000004);
                compressed_ = false;
                bitField0_ = (bitField0_ & ~0x00000008);
                method_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                extraHead_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);
                data_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000040);
                timeout_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return RpcPacket.getDescriptor();
            }

            public RpcPacket getDefaultInstanceForType() {
                return RpcPacket.getDefaultInstance();
            }

            public RpcPacket build() {
                RpcPacket result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private RpcPacket buildParsed()
                    throws InvalidProtocolBufferException {
                RpcPacket result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public RpcPacket buildPartial() {
                RpcPacket result = new RpcPacket(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.seqid_ = seqid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.encrypted_ = encrypted_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.compressed_ = compressed_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.method_ = method_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.extraHead_ = extraHead_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.data_ = data_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.timeout_ = timeout_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof RpcPacket) {
                    return mergeFrom((RpcPacket)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(RpcPacket other) {
                if (other == RpcPacket.getDefaultInstance()) return this;
                if (other.hasSeqid()) {
                    setSeqid(other.getSeqid());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasEncrypted()) {
                    setEncrypted(other.getEncrypted());
                }
                if (other.hasCompressed()) {
                    setCompressed(other.getCompressed());
                }
                if (other.hasMethod()) {
                    setMethod(other.getMethod());
                }
                if (other.hasExtraHead()) {
                    setExtraHead(other.getExtraHead());
                }
                if (other.hasData()) {
                    setData(other.getData());
                }
                if (other.hasTimeout()) {
                    setTimeout(other.getTimeout());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                            seqid_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            int rawValue = input.readEnum();
                            ERpcPacketType value = ERpcPacketType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                type_ = value;
                            }
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            encrypted_ = input.readBool();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            compressed_ = input.readBool();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            method_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            extraHead_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            data_ = input.readBytes();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            timeout_ = input.readUInt32();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private int seqid_ = 0;
            public boolean hasSeqid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getSeqid() {
                return seqid_;
            }
            public Builder setSeqid(int value) {
            bitField0_ |= 0x00000001;
                seqid_ = value;
                onChanged();
                return this;
            }
            public Builder clearSeqid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                seqid_ = 0;
                onChanged();
                return this;
            }

            private ERpcPacketType type_ = ERpcPacketType.ERpcPacketType_UNKNOWN;
            public boolean hasType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public ERpcPacketType getType() {
                return type_;
            }
            public Builder setType(ERpcPacketType value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                type_ = value;
                onChanged();
                return this;
            }
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = ERpcPacketType.ERpcPacketType_UNKNOWN;
                onChanged();
                return this;
            }

            private boolean encrypted_ = false;
            public boolean hasEncrypted() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public boolean getEncrypted() {
                return encrypted_;
            }
            public Builder setEncrypted(boolean value) {
            bitField0_ |= 0x00000004;
                encrypted_ = value;
                onChanged();
                return this;
            }
            public Builder clearEncrypted() {
                bitField0_ = (bitField0_ & ~0x00000004);
                encrypted_ = false;
                onChanged();
                return this;
            }

            private boolean compressed_ = false;
            public boolean hasCompressed() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public boolean getCompressed() {
                return compressed_;
            }
            public Builder setCompressed(boolean value) {
            bitField0_ |= 0x00000008;
                compressed_ = value;
                onChanged();
                return this;
            }
            public Builder clearCompressed() {
                bitField0_ = (bitField0_ & ~0x00000008);
                compressed_ = false;
                onChanged();
                return this;
            }

            private Object method_ = "";
            public boolean hasMethod() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getMethod() {
                Object ref = method_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    method_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setMethod(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
                method_ = value;
                onChanged();
                return this;
            }
            public Builder clearMethod() {
                bitField0_ = (bitField0_ & ~0x00000010);
                method_ = getDefaultInstance().getMethod();
                onChanged();
                return this;
            }
            void setMethod(ByteString value) {
                bitField0_ |= 0x00000010;
                method_ = value;
                onChanged();
            }

            private ByteString extraHead_ = ByteString.EMPTY;
            public boolean hasExtraHead() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public ByteString getExtraHead() {
                return extraHead_;
            }
            public Builder setExtraHead(ByteString value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
                extraHead_ = value;
                onChanged();
                return this;
            }
            public Builder clearExtraHead() {
                bitField0_ = (bitField0_ & ~0x00000020);
                extraHead_ = getDefaultInstance().getExtraHead();
                onChanged();
                return this;
            }

            private ByteString data_ = ByteString.EMPTY;
            public boolean hasData() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public ByteString getData() {
                return data_;
            }
            public Builder setData(ByteString value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
                data_ = value;
                onChanged();
                return this;
            }
            public Builder clearData() {
                bitField0_ = (bitField0_ & ~0x00000040);
                data_ = getDefaultInstance().getData();
                onChanged();
                return this;
            }

            private int timeout_ = 0;
            public boolean hasTimeout() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public int getTimeout() {
                return timeout_;
            }
            public Builder setTimeout(int value) {
            bitField0_ |= 0x00000080;
                timeout_ = value;
                onChanged();
                return this;
            }
            public Builder clearTimeout() {
                bitField0_ = (bitField0_ & ~0x00000080);
                timeout_ = 0;
                onChanged();
                return this;
            }

        }

        static {
            defaultInstance = new RpcPacket(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyUrlNoticeOrBuilder
            extends MessageOrBuilder {

        boolean hasUrl();
        String getUrl();

        boolean hasResponseMessage();
        String getResponseMessage();

        boolean hasNeedAuth();
        boolean getNeedAuth();
    }
    public static final class BodyUrlNotice extends
            GeneratedMessage
            implements BodyUrlNoticeOrBuilder {
        private BodyUrlNotice(Builder builder) {
            super(builder);
        }
        private BodyUrlNotice(boolean noInit) {}

        private static final BodyUrlNotice defaultInstance;
        public static BodyUrlNotice getDefaultInstance() {
            return defaultInstance;
        }

        public BodyUrlNotice getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyUrlNotice_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyUrlNotice_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int URL_FIELD_NUMBER = 1;
        private Object url_;
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    url_ = s;
                }
                return s;
            }
        }
        private ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int RESPONSEMESSAGE_FIELD_NUMBER = 2;
        private Object responseMessage_;
        public boolean hasResponseMessage() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getResponseMessage() {
            Object ref = responseMessage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    responseMessage_ = s;
                }
                return s;
            }
        }
        private ByteString getResponseMessageBytes() {
            Object ref = responseMessage_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                responseMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int NEEDAUTH_FIELD_NUMBER = 3;
        private boolean needAuth_;
        public boolean hasNeedAuth() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public boolean getNeedAuth() {
            return needAuth_;
        }

        private void initFields() {
            url_ = "";
            responseMessage_ = "";
            needAuth_ = false;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getResponseMessageBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(3, needAuth_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getResponseMessageBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBoolSize(3, needAuth_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyUrlNotice parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyUrlNotice parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyUrlNotice parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyUrlNotice parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyUrlNotice parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyUrlNotice parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyUrlNotice parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyUrlNotice parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyUrlNotice parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyUrlNotice parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyUrlNotice prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyUrlNoticeOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyUrlNotice_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyUrlNotice_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                responseMessage_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                needAuth_ = false;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyUrlNotice.getDescriptor();
            }

            public BodyUrlNotice getDefaultInstanceForType() {
                return BodyUrlNotice.getDefaultInstance();
            }

            public BodyUrlNotice build() {
                BodyUrlNotice result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyUrlNotice buildParsed()
                    throws InvalidProtocolBufferException {
                BodyUrlNotice result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyUrlNotice buildPartial() {
                BodyUrlNotice result = new BodyUrlNotice(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.url_ = url_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.responseMessage_ = responseMessage_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.needAuth_ = needAuth_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyUrlNotice) {
                    return mergeFrom((BodyUrlNotice)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyUrlNotice other) {
                if (other == BodyUrlNotice.getDefaultInstance()) return this;
                if (other.hasUrl()) {
                    setUrl(other.getUrl());
                }
                if (other.hasResponseMessage()) {
                    setResponseMessage(other.getResponseMessage());
                }
                if (other.hasNeedAuth()) {
                    setNeedAuth(other.getNeedAuth());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            url_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            responseMessage_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            needAuth_ = input.readBool();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object url_ = "";
            public boolean hasUrl() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setUrl(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                url_ = value;
                onChanged();
                return this;
            }
            public Builder clearUrl() {
                bitField0_ = (bitField0_ & ~0x00000001);
                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }
            void setUrl(ByteString value) {
                bitField0_ |= 0x00000001;
                url_ = value;
                onChanged();
            }

            private Object responseMessage_ = "";
            public boolean hasResponseMessage() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getResponseMessage() {
                Object ref = responseMessage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    responseMessage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setResponseMessage(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                responseMessage_ = value;
                onChanged();
                return this;
            }
            public Builder clearResponseMessage() {
                bitField0_ = (bitField0_ & ~0x00000002);
                responseMessage_ = getDefaultInstance().getResponseMessage();
                onChanged();
                return this;
            }
            void setResponseMessage(ByteString value) {
                bitField0_ |= 0x00000002;
                responseMessage_ = value;
                onChanged();
            }

            private boolean needAuth_ = false;
            public boolean hasNeedAuth() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public boolean getNeedAuth() {
                return needAuth_;
            }
            public Builder setNeedAuth(boolean value) {
            bitField0_ |= 0x00000004;
                needAuth_ = value;
                onChanged();
                return this;
            }
            public Builder clearNeedAuth() {
                bitField0_ = (bitField0_ & ~0x00000004);
                needAuth_ = false;
                onChanged();
                return this;
            }

        }

        static {
            defaultInstance = new BodyUrlNotice(true);
            defaultInstance.initFields();
        }
    }

    public interface SendPacketReqOrBuilder
            extends MessageOrBuilder {

        boolean hasReqbase();
        PIMEBasic.ClientReqBase getReqbase();
        PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder();

        boolean hasPacket();
        Packet getPacket();
        PacketOrBuilder getPacketOrBuilder();

        boolean hasUpdateConv();
        boolean getUpdateConv();
    }
    public static final class SendPacketReq extends
            GeneratedMessage
            implements SendPacketReqOrBuilder {
        private SendPacketReq(Builder builder) {
            super(builder);
        }
        private SendPacketReq(boolean noInit) {}

        private static final SendPacketReq defaultInstance;
        public static SendPacketReq getDefaultInstance() {
            return defaultInstance;
        }

        public SendPacketReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketReq_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketReq_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int REQBASE_FIELD_NUMBER = 1;
        private PIMEBasic.ClientReqBase reqbase_;
        public boolean hasReqbase() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public PIMEBasic.ClientReqBase getReqbase() {
            return reqbase_;
        }
        public PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder() {
            return reqbase_;
        }

        public static final int PACKET_FIELD_NUMBER = 2;
        private Packet packet_;
        public boolean hasPacket() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public Packet getPacket() {
            return packet_;
        }
        public PacketOrBuilder getPacketOrBuilder() {
            return packet_;
        }

        public static final int UPDATECONV_FIELD_NUMBER = 3;
        private boolean updateConv_;
        public boolean hasUpdateConv() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public boolean getUpdateConv() {
            return updateConv_;
        }

        private void initFields() {
            reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            packet_ = Packet.getDefaultInstance();
            updateConv_ = false;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, reqbase_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, packet_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(3, updateConv_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeMessageSize(1, reqbase_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeMessageSize(2, packet_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBoolSize(3, updateConv_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static SendPacketReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static SendPacketReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static SendPacketReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static SendPacketReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static SendPacketReq parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static SendPacketReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static SendPacketReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static SendPacketReq parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static SendPacketReq parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static SendPacketReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(SendPacketReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements SendPacketReqOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketReq_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketReq_fieldAccessorTable;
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
                    getReqbaseFieldBuilder();
                    getPacketFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                if (reqbaseBuilder_ == null) {
                    reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                } else {
                    reqbaseBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (packetBuilder_ == null) {
                    packet_ = Packet.getDefaultInstance();
                } else {
                    packetBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                updateConv_ = false;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return SendPacketReq.getDescriptor();
            }

            public SendPacketReq getDefaultInstanceForType() {
                return SendPacketReq.getDefaultInstance();
            }

            public SendPacketReq build() {
                SendPacketReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private SendPacketReq buildParsed()
                    throws InvalidProtocolBufferException {
                SendPacketReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public SendPacketReq buildPartial() {
                SendPacketReq result = new SendPacketReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (reqbaseBuilder_ == null) {
                    result.reqbase_ = reqbase_;
                } else {
                    result.reqbase_ = reqbaseBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (packetBuilder_ == null) {
                    result.packet_ = packet_;
                } else {
                    result.packet_ = packetBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.updateConv_ = updateConv_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SendPacketReq) {
                    return mergeFrom((SendPacketReq)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SendPacketReq other) {
                if (other == SendPacketReq.getDefaultInstance()) return this;
                if (other.hasReqbase()) {
                    mergeReqbase(other.getReqbase());
                }
                if (other.hasPacket()) {
                    mergePacket(other.getPacket());
                }
                if (other.hasUpdateConv()) {
                    setUpdateConv(other.getUpdateConv());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
                            if (hasReqbase()) {
                                subBuilder.mergeFrom(getReqbase());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setReqbase(subBuilder.buildPartial());
                            break;
                        }
                        case 18: {
                            Packet.Builder subBuilder = Packet.newBuilder();
                            if (hasPacket()) {
                                subBuilder.mergeFrom(getPacket());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setPacket(subBuilder.buildPartial());
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            updateConv_ = input.readBool();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private PIMEBasic.ClientReqBase reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            private SingleFieldBuilder<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> reqbaseBuilder_;
            public boolean hasReqbase() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public PIMEBasic.ClientReqBase getReqbase() {
                if (reqbaseBuilder_ == null) {
                    return reqbase_;
                } else {
                    return reqbaseBuilder_.getMessage();
                }
            }
            public Builder setReqbase(PIMEBasic.ClientReqBase value) {
                if (reqbaseBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    reqbase_ = value;
                    onChanged();
                } else {
                    reqbaseBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder setReqbase(
                    PIMEBasic.ClientReqBase.Builder builderForValue) {
                if (reqbaseBuilder_ == null) {
                    reqbase_ = builderForValue.build();
                    onChanged();
                } else {
                    reqbaseBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder mergeReqbase(PIMEBasic.ClientReqBase value) {
                if (reqbaseBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            reqbase_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
                        reqbase_ =
                            PIMEBasic.ClientReqBase.newBuilder(reqbase_).mergeFrom(value).buildPartial();
                    } else {
                        reqbase_ = value;
                    }
                    onChanged();
                } else {
                    reqbaseBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearReqbase() {
                if (reqbaseBuilder_ == null) {
                    reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                    onChanged();
                } else {
                    reqbaseBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
            public PIMEBasic.ClientReqBase.Builder getReqbaseBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getReqbaseFieldBuilder().getBuilder();
            }
            public PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder() {
                if (reqbaseBuilder_ != null) {
                    return reqbaseBuilder_.getMessageOrBuilder();
                } else {
                    return reqbase_;
                }
            }
            private SingleFieldBuilder<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> 
                    getReqbaseFieldBuilder() {
                if (reqbaseBuilder_ == null) {
                    reqbaseBuilder_ = new SingleFieldBuilder<
                            PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>(
                                    reqbase_,
                                    getParentForChildren(),
                                    isClean());
                    reqbase_ = null;
                }
                return reqbaseBuilder_;
            }

            private Packet packet_ = Packet.getDefaultInstance();
            private SingleFieldBuilder<
                    Packet, Packet.Builder, PacketOrBuilder> packetBuilder_;
            public boolean hasPacket() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public Packet getPacket() {
                if (packetBuilder_ == null) {
                    return packet_;
                } else {
                    return packetBuilder_.getMessage();
                }
            }
            public Builder setPacket(Packet value) {
                if (packetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    packet_ = value;
                    onChanged();
                } else {
                    packetBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder setPacket(
                    Packet.Builder builderForValue) {
                if (packetBuilder_ == null) {
                    packet_ = builderForValue.build();
                    onChanged();
                } else {
                    packetBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder mergePacket(Packet value) {
                if (packetBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            packet_ != Packet.getDefaultInstance()) {
                        packet_ =
                            Packet.newBuilder(packet_).mergeFrom(value).buildPartial();
                    } else {
                        packet_ = value;
                    }
                    onChanged();
                } else {
                    packetBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearPacket() {
                if (packetBuilder_ == null) {
                    packet_ = Packet.getDefaultInstance();
                    onChanged();
                } else {
                    packetBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            public Packet.Builder getPacketBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getPacketFieldBuilder().getBuilder();
            }
            public PacketOrBuilder getPacketOrBuilder() {
                if (packetBuilder_ != null) {
                    return packetBuilder_.getMessageOrBuilder();
                } else {
                    return packet_;
                }
            }
            private SingleFieldBuilder<
                    Packet, Packet.Builder, PacketOrBuilder> 
                    getPacketFieldBuilder() {
                if (packetBuilder_ == null) {
                    packetBuilder_ = new SingleFieldBuilder<
                            Packet, Packet.Builder, PacketOrBuilder>(
                                    packet_,
                                    getParentForChildren(),
                                    isClean());
                    packet_ = null;
                }
                return packetBuilder_;
            }

            private boolean updateConv_ = false;
            public boolean hasUpdateConv() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public boolean getUpdateConv() {
                return updateConv_;
            }
            public Builder setUpdateConv(boolean value) {
            bitField0_ |= 0x00000004;
                updateConv_ = value;
                onChanged();
                return this;
            }
            public Builder clearUpdateConv() {
                bitField0_ = (bitField0_ & ~0x00000004);
                updateConv_ = false;
                onChanged();
                return this;
            }

        }

        static {
            defaultInstance = new SendPacketReq(true);
            defaultInstance.initFields();
        }
    }

    public interface SendPacketRspOrBuilder
            extends MessageOrBuilder {

        boolean hasRet();
        int getRet();

        boolean hasServerid();
        long getServerid();

        boolean hasIstoonline();
        boolean getIstoonline();

        boolean hasServertime();
        long getServertime();

        boolean hasPacket();
        Packet getPacket();
        PacketOrBuilder getPacketOrBuilder();
    }
    public static final class SendPacketRsp extends
            GeneratedMessage
            implements SendPacketRspOrBuilder {
        private SendPacketRsp(Builder builder) {
            super(builder);
        }
        private SendPacketRsp(boolean noInit) {}

        private static final SendPacketRsp defaultInstance;
        public static SendPacketRsp getDefaultInstance() {
            return defaultInstance;
        }

        public SendPacketRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketRsp_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketRsp_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;
        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getRet() {
            return ret_;
        }

        public static final int SERVERID_FIELD_NUMBER = 2;
        private long serverid_;
        public boolean hasServerid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getServerid() {
            return serverid_;
        }

        public static final int ISTOONLINE_FIELD_NUMBER = 3;
        private boolean istoonline_;
        public boolean hasIstoonline() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public boolean getIstoonline() {
            return istoonline_;
        }

        public static final int SERVERTIME_FIELD_NUMBER = 4;
        private long servertime_;
        public boolean hasServertime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public long getServertime() {
            return servertime_;
        }

        public static final int PACKET_FIELD_NUMBER = 5;
        private Packet packet_;
        public boolean hasPacket() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public Packet getPacket() {
            return packet_;
        }
        public PacketOrBuilder getPacketOrBuilder() {
            return packet_;
        }

        private void initFields() {
            ret_ = 0;
            serverid_ = 0L;
            istoonline_ = false;
            servertime_ = 0L;
            packet_ = Packet.getDefaultInstance();
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, serverid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(3, istoonline_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, servertime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, packet_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt32Size(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeUInt64Size(2, serverid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBoolSize(3, istoonline_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeUInt64Size(4, servertime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeMessageSize(5, packet_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static SendPacketRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static SendPacketRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static SendPacketRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static SendPacketRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static SendPacketRsp parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static SendPacketRsp parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static SendPacketRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static SendPacketRsp parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static SendPacketRsp parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static SendPacketRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(SendPacketRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements SendPacketRspOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketRsp_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketRsp_fieldAccessorTable;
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
                    getPacketFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                serverid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                istoonline_ = false;
                bitField0_ = (bitField0_ & ~0x00000004);
                servertime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                if (packetBuilder_ == null) {
                    packet_ = Packet.getDefaultInstance();
                } else {
                    packetBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return SendPacketRsp.getDescriptor();
            }

            public SendPacketRsp getDefaultInstanceForType() {
                return SendPacketRsp.getDefaultInstance();
            }

            public SendPacketRsp build() {
                SendPacketRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private SendPacketRsp buildParsed()
                    throws InvalidProtocolBufferException {
                SendPacketRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public SendPacketRsp buildPartial() {
                SendPacketRsp result = new SendPacketRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.serverid_ = serverid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.istoonline_ = istoonline_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.servertime_ = servertime_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                if (packetBuilder_ == null) {
                    result.packet_ = packet_;
                } else {
                    result.packet_ = packetBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SendPacketRsp) {
                    return mergeFrom((SendPacketRsp)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SendPacketRsp other) {
                if (other == SendPacketRsp.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasServerid()) {
                    setServerid(other.getServerid());
                }
                if (other.hasIstoonline()) {
                    setIstoonline(other.getIstoonline());
                }
                if (other.hasServertime()) {
                    setServertime(other.getServertime());
                }
                if (other.hasPacket()) {
                    mergePacket(other.getPacket());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 16: {
                            bitField0_ |= 0x00000002;
                            serverid_ = input.readUInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            istoonline_ = input.readBool();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            servertime_ = input.readUInt64();
                            break;
                        }
                        case 42: {
                            Packet.Builder subBuilder = Packet.newBuilder();
                            if (hasPacket()) {
                                subBuilder.mergeFrom(getPacket());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setPacket(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private int ret_ = 0;
            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getRet() {
                return ret_;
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

            private long serverid_ = 0L;
            public boolean hasServerid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public long getServerid() {
                return serverid_;
            }
            public Builder setServerid(long value) {
            bitField0_ |= 0x00000002;
                serverid_ = value;
                onChanged();
                return this;
            }
            public Builder clearServerid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                serverid_ = 0L;
                onChanged();
                return this;
            }

            private boolean istoonline_ = false;
            public boolean hasIstoonline() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public boolean getIstoonline() {
                return istoonline_;
            }
            public Builder setIstoonline(boolean value) {
            bitField0_ |= 0x00000004;
                istoonline_ = value;
                onChanged();
                return this;
            }
            public Builder clearIstoonline() {
                bitField0_ = (bitField0_ & ~0x00000004);
                istoonline_ = false;
                onChanged();
                return this;
            }

            private long servertime_ = 0L;
            public boolean hasServertime() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public long getServertime() {
                return servertime_;
            }
            public Builder setServertime(long value) {
            bitField0_ |= 0x00000008;
                servertime_ = value;
                onChanged();
                return this;
            }
            public Builder clearServertime() {
                bitField0_ = (bitField0_ & ~0x00000008);
                servertime_ = 0L;
                onChanged();
                return this;
            }

            private Packet packet_ = Packet.getDefaultInstance();
            private SingleFieldBuilder<
                    Packet, Packet.Builder, PacketOrBuilder> packetBuilder_;
            public boolean hasPacket() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public Packet getPacket() {
                if (packetBuilder_ == null) {
                    return packet_;
                } else {
                    return packetBuilder_.getMessage();
                }
            }
            public Builder setPacket(Packet value) {
                if (packetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    packet_ = value;
                    onChanged();
                } else {
                    packetBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder setPacket(
                    Packet.Builder builderForValue) {
                if (packetBuilder_ == null) {
                    packet_ = builderForValue.build();
                    onChanged();
                } else {
                    packetBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder mergePacket(Packet value) {
                if (packetBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010) &&
                            packet_ != Packet.getDefaultInstance()) {
                        packet_ =
                            Packet.newBuilder(packet_).mergeFrom(value).buildPartial();
                    } else {
                        packet_ = value;
                    }
                    onChanged();
                } else {
                    packetBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearPacket() {
                if (packetBuilder_ == null) {
                    packet_ = Packet.getDefaultInstance();
                    onChanged();
                } else {
                    packetBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }
            public Packet.Builder getPacketBuilder() {
                bitField0_ |= 0x00000010;
                onChanged();
                return getPacketFieldBuilder().getBuilder();
            }
            public PacketOrBuilder getPacketOrBuilder() {
                if (packetBuilder_ != null) {
                    return packetBuilder_.getMessageOrBuilder();
                } else {
                    return packet_;
                }
            }
            private SingleFieldBuilder<
                    Packet, Packet.Builder, PacketOrBuilder> 
                    getPacketFieldBuilder() {
                if (packetBuilder_ == null) {
                    packetBuilder_ = new SingleFieldBuilder<
                            Packet, Packet.Builder, PacketOrBuilder>(
                                    packet_,
                                    getParentForChildren(),
                                    isClean());
                    packet_ = null;
                }
                return packetBuilder_;
            }

        }

        static {
            defaultInstance = new SendPacketRsp(true);
            defaultInstance.initFields();
        }
    }

    public interface GetPacketReqOrBuilder
            extends MessageOrBuilder {

        boolean hasReqbase();
        PIMEBasic.ClientReqBase getReqbase();
        PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder();

        boolean hasOtherjid();
        String getOtherjid();

        boolean hasStartid();
        long getStartid();

        boolean hasEndid();
        long getEndid();

        boolean hasClientMaxTime();
        long getClientMaxTime();

        boolean hasMaintype();
        int getMaintype();
    }
    public static final class GetPacketReq extends
            GeneratedMessage
            implements GetPacketReqOrBuilder {
        private GetPacketReq(Builder builder) {
            super(builder);
        }
        private GetPacketReq(boolean noInit) {}

        private static final GetPacketReq defaultInstance;
        public static GetPacketReq getDefaultInstance() {
            return defaultInstance;
        }

        public GetPacketReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketReq_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketReq_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int REQBASE_FIELD_NUMBER = 1;
        private PIMEBasic.ClientReqBase reqbase_;
        public boolean hasReqbase() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public PIMEBasic.ClientReqBase getReqbase() {
            return reqbase_;
        }
        public PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder() {
            return reqbase_;
        }

        public static final int OTHERJID_FIELD_NUMBER = 2;
        private Object otherjid_;
        public boolean hasOtherjid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getOtherjid() {
            Object ref = otherjid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    otherjid_ = s;
                }
                return s;
            }
        }
        private ByteString getOtherjidBytes() {
            Object ref = otherjid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                otherjid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int STARTID_FIELD_NUMBER = 3;
        private long startid_;
        public boolean hasStartid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public long getStartid() {
            return startid_;
        }

        public static final int ENDID_FIELD_NUMBER = 4;
        private long endid_;
        public boolean hasEndid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public long getEndid() {
            return endid_;
        }

        public static final int CLIENTMAXTIME_FIELD_NUMBER = 5;
        private long clientMaxTime_;
        public boolean hasClientMaxTime() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public long getClientMaxTime() {
            return clientMaxTime_;
        }

        public static final int MAINTYPE_FIELD_NUMBER = 6;
        private int maintype_;
        public boolean hasMaintype() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getMaintype() {
            return maintype_;
        }

        private void initFields() {
            reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            otherjid_ = "";
            startid_ = 0L;
            endid_ = 0L;
            clientMaxTime_ = 0L;
            maintype_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, reqbase_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getOtherjidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt64(3, startid_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, endid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt64(5, clientMaxTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, maintype_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeMessageSize(1, reqbase_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getOtherjidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeUInt64Size(3, startid_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeUInt64Size(4, endid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeUInt64Size(5, clientMaxTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                    .computeInt32Size(6, maintype_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static GetPacketReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static GetPacketReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static GetPacketReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static GetPacketReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static GetPacketReq parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static GetPacketReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static GetPacketReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static GetPacketReq parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static GetPacketReq parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static GetPacketReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GetPacketReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements GetPacketReqOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketReq_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketReq_fieldAccessorTable;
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
                    getReqbaseFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                if (reqbaseBuilder_ == null) {
                    reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                } else {
                    reqbaseBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                otherjid_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                startid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                endid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                clientMaxTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                maintype_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return GetPacketReq.getDescriptor();
            }

            public GetPacketReq getDefaultInstanceForType() {
                return GetPacketReq.getDefaultInstance();
            }

            public GetPacketReq build() {
                GetPacketReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private GetPacketReq buildParsed()
                    throws InvalidProtocolBufferException {
                GetPacketReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public GetPacketReq buildPartial() {
                GetPacketReq result = new GetPacketReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (reqbaseBuilder_ == null) {
                    result.reqbase_ = reqbase_;
                } else {
                    result.reqbase_ = reqbaseBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.otherjid_ = otherjid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.startid_ = startid_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.endid_ = endid_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.clientMaxTime_ = clientMaxTime_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.maintype_ = maintype_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GetPacketReq) {
                    return mergeFrom((GetPacketReq)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetPacketReq other) {
                if (other == GetPacketReq.getDefaultInstance()) return this;
                if (other.hasReqbase()) {
                    mergeReqbase(other.getReqbase());
                }
                if (other.hasOtherjid()) {
                    setOtherjid(other.getOtherjid());
                }
                if (other.hasStartid()) {
                    setStartid(other.getStartid());
                }
                if (other.hasEndid()) {
                    setEndid(other.getEndid());
                }
                if (other.hasClientMaxTime()) {
                    setClientMaxTime(other.getClientMaxTime());
                }
                if (other.hasMaintype()) {
                    setMaintype(other.getMaintype());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
                            if (hasReqbase()) {
                                subBuilder.mergeFrom(getReqbase());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setReqbase(subBuilder.buildPartial());
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            otherjid_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            startid_ = input.readUInt64();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            endid_ = input.readUInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            clientMaxTime_ = input.readUInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            maintype_ = input.readInt32();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private PIMEBasic.ClientReqBase reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            private SingleFieldBuilder<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> reqbaseBuilder_;
            public boolean hasReqbase() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public PIMEBasic.ClientReqBase getReqbase() {
                if (reqbaseBuilder_ == null) {
                    return reqbase_;
                } else {
                    return reqbaseBuilder_.getMessage();
                }
            }
            public Builder setReqbase(PIMEBasic.ClientReqBase value) {
                if (reqbaseBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    reqbase_ = value;
                    onChanged();
                } else {
                    reqbaseBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder setReqbase(
                    PIMEBasic.ClientReqBase.Builder builderForValue) {
                if (reqbaseBuilder_ == null) {
                    reqbase_ = builderForValue.build();
                    onChanged();
                } else {
                    reqbaseBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder mergeReqbase(PIMEBasic.ClientReqBase value) {
                if (reqbaseBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            reqbase_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
                        reqbase_ =
                            PIMEBasic.ClientReqBase.newBuilder(reqbase_).mergeFrom(value).buildPartial();
                    } else {
                        reqbase_ = value;
                    }
                    onChanged();
                } else {
                    reqbaseBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearReqbase() {
                if (reqbaseBuilder_ == null) {
                    reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                    onChanged();
                } else {
                    reqbaseBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
            public PIMEBasic.ClientReqBase.Builder getReqbaseBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getReqbaseFieldBuilder().getBuilder();
            }
            public PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder() {
                if (reqbaseBuilder_ != null) {
                    return reqbaseBuilder_.getMessageOrBuilder();
                } else {
                    return reqbase_;
                }
            }
            private SingleFieldBuilder<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> 
                    getReqbaseFieldBuilder() {
                if (reqbaseBuilder_ == null) {
                    reqbaseBuilder_ = new SingleFieldBuilder<
                            PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>(
                                    reqbase_,
                                    getParentForChildren(),
                                    isClean());
                    reqbase_ = null;
                }
                return reqbaseBuilder_;
            }

            private Object otherjid_ = "";
            public boolean hasOtherjid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getOtherjid() {
                Object ref = otherjid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    otherjid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setOtherjid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                otherjid_ = value;
                onChanged();
                return this;
            }
            public Builder clearOtherjid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                otherjid_ = getDefaultInstance().getOtherjid();
                onChanged();
                return this;
            }
            void setOtherjid(ByteString value) {
                bitField0_ |= 0x00000002;
                otherjid_ = value;
                onChanged();
            }

            private long startid_ = 0L;
            public boolean hasStartid() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public long getStartid() {
                return startid_;
            }
            public Builder setStartid(long value) {
            bitField0_ |= 0x00000004;
                startid_ = value;
                onChanged();
                return this;
            }
            public Builder clearStartid() {
                bitField0_ = (bitField0_ & ~0x00000004);
                startid_ = 0L;
                onChanged();
                return this;
            }

            private long endid_ = 0L;
            public boolean hasEndid() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public long getEndid() {
                return endid_;
            }
            public Builder setEndid(long value) {
            bitField0_ |= 0x00000008;
                endid_ = value;
                onChanged();
                return this;
            }
            public Builder clearEndid() {
                bitField0_ = (bitField0_ & ~0x00000008);
                endid_ = 0L;
                onChanged();
                return this;
            }

            private long clientMaxTime_ = 0L;
            public boolean hasClientMaxTime() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public long getClientMaxTime() {
                return clientMaxTime_;
            }
            public Builder setClientMaxTime(long value) {
            bitField0_ |= 0x00000010;
                clientMaxTime_ = value;
                onChanged();
                return this;
            }
            public Builder clearClientMaxTime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                clientMaxTime_ = 0L;
                onChanged();
                return this;
            }

            private int maintype_ = 0;
            public boolean hasMaintype() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getMaintype() {
                return maintype_;
            }
            public Builder setMaintype(int value) {
            bitField0_ |= 0x00000020;
                maintype_ = value;
                onChanged();
                return this;
            }
            public Builder clearMaintype() {
                bitField0_ = (bitField0_ & ~0x00000020);
                maintype_ = 0;
                onChanged();
                return this;
            }

        }

        static {
            defaultInstance = new GetPacketReq(true);
            defaultInstance.initFields();
        }
    }

    public interface SynPacketReqOrBuilder
            extends MessageOrBuilder {

        boolean hasReqbase();
        PIMEBasic.ClientReqBase getReqbase();
        PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder();

        boolean hasOtherjid();
        String getOtherjid();

        java.util.List<Long> getServeridsList();
        int getServeridsCount();
        long getServerids(int index);

        boolean hasClientMaxTime();
        long getClientMaxTime();

        boolean hasMaintype();
        int getMaintype();
    }
    public static final class SynPacketReq extends
            GeneratedMessage
            implements SynPacketReqOrBuilder {
        private SynPacketReq(Builder builder) {
            super(builder);
        }
        private SynPacketReq(boolean noInit) {}

        private static final SynPacketReq defaultInstance;
        public static SynPacketReq getDefaultInstance() {
            return defaultInstance;
        }

        public SynPacketReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SynPacketReq_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SynPacketReq_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int REQBASE_FIELD_NUMBER = 1;
        private PIMEBasic.ClientReqBase reqbase_;
        public boolean hasReqbase() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public PIMEBasic.ClientReqBase getReqbase() {
            return reqbase_;
        }
        public PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder() {
            return reqbase_;
        }

        public static final int OTHERJID_FIELD_NUMBER = 2;
        private Object otherjid_;
        public boolean hasOtherjid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getOtherjid() {
            Object ref = otherjid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    otherjid_ = s;
                }
                return s;
            }
        }
        private ByteString getOtherjidBytes() {
            Object ref = otherjid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                otherjid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SERVERIDS_FIELD_NUMBER = 3;
        private java.util.List<Long> serverids_;
        public java.util.List<Long>
                getServeridsList() {
            return serverids_;
        }
        public int getServeridsCount() {
            return serverids_.size();
        }
        public long getServerids(int index) {
            return serverids_.get(index);
        }

        public static final int CLIENTMAXTIME_FIELD_NUMBER = 4;
        private long clientMaxTime_;
        public boolean hasClientMaxTime() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public long getClientMaxTime() {
            return clientMaxTime_;
        }

        public static final int MAINTYPE_FIELD_NUMBER = 5;
        private int maintype_;
        public boolean hasMaintype() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getMaintype() {
            return maintype_;
        }

        private void initFields() {
            reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            otherjid_ = "";
            serverids_ = java.util.Collections.emptyList();
            clientMaxTime_ = 0L;
            maintype_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, reqbase_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getOtherjidBytes());
            }
            for (int i = 0; i < serverids_.size(); i++) {
                output.writeUInt64(3, serverids_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt64(4, clientMaxTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(5, maintype_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeMessageSize(1, reqbase_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getOtherjidBytes());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < serverids_.size(); i++) {
                    dataSize += CodedOutputStream
                        .computeUInt64SizeNoTag(serverids_.get(i));
                }
                size += dataSize;
                size += 1 * getServeridsList().size();
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeUInt64Size(4, clientMaxTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeInt32Size(5, maintype_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static SynPacketReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static SynPacketReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static SynPacketReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static SynPacketReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static SynPacketReq parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static SynPacketReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static SynPacketReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static SynPacketReq parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static SynPacketReq parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static SynPacketReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(SynPacketReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements SynPacketReqOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SynPacketReq_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SynPacketReq_fieldAccessorTable;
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
                    getReqbaseFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                if (reqbaseBuilder_ == null) {
                    reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                } else {
                    reqbaseBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                otherjid_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                serverids_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                clientMaxTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                maintype_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return SynPacketReq.getDescriptor();
            }

            public SynPacketReq getDefaultInstanceForType() {
                return SynPacketReq.getDefaultInstance();
            }

            public SynPacketReq build() {
                SynPacketReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private SynPacketReq buildParsed()
                    throws InvalidProtocolBufferException {
                SynPacketReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public SynPacketReq buildPartial() {
                SynPacketReq result = new SynPacketReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (reqbaseBuilder_ == null) {
                    result.reqbase_ = reqbase_;
                } else {
                    result.reqbase_ = reqbaseBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.otherjid_ = otherjid_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    serverids_ = java.util.Collections.unmodifiableList(serverids_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.serverids_ = serverids_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.clientMaxTime_ = clientMaxTime_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.maintype_ = maintype_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SynPacketReq) {
                    return mergeFrom((SynPacketReq)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SynPacketReq other) {
                if (other == SynPacketReq.getDefaultInstance()) return this;
                if (other.hasReqbase()) {
                    mergeReqbase(other.getReqbase());
                }
                if (other.hasOtherjid()) {
                    setOtherjid(other.getOtherjid());
                }
                if (!other.serverids_.isEmpty()) {
                    if (serverids_.isEmpty()) {
                        serverids_ = other.serverids_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureServeridsIsMutable();
                        serverids_.addAll(other.serverids_);
                    }
                    onChanged();
                }
                if (other.hasClientMaxTime()) {
                    setClientMaxTime(other.getClientMaxTime());
                }
                if (other.hasMaintype()) {
                    setMaintype(other.getMaintype());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
                            if (hasReqbase()) {
                                subBuilder.mergeFrom(getReqbase());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setReqbase(subBuilder.buildPartial());
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            otherjid_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            ensureServeridsIsMutable();
                            serverids_.add(input.readUInt64());
                            break;
                        }
                        case 26: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            while (input.getBytesUntilLimit() > 0) {
                                addServerids(input.readUInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            clientMaxTime_ = input.readUInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            maintype_ = input.readInt32();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private PIMEBasic.ClientReqBase reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            private SingleFieldBuilder<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> reqbaseBuilder_;
            public boolean hasReqbase() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public PIMEBasic.ClientReqBase getReqbase() {
                if (reqbaseBuilder_ == null) {
                    return reqbase_;
                } else {
                    return reqbaseBuilder_.getMessage();
                }
            }
            public Builder setReqbase(PIMEBasic.ClientReqBase value) {
                if (reqbaseBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    reqbase_ = value;
                    onChanged();
                } else {
                    reqbaseBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder setReqbase(
                    PIMEBasic.ClientReqBase.Builder builderForValue) {
                if (reqbaseBuilder_ == null) {
                    reqbase_ = builderForValue.build();
                    onChanged();
                } else {
                    reqbaseBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder mergeReqbase(PIMEBasic.ClientReqBase value) {
                if (reqbaseBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            reqbase_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
                        reqbase_ =
                            PIMEBasic.ClientReqBase.newBuilder(reqbase_).mergeFrom(value).buildPartial();
                    } else {
                        reqbase_ = value;
                    }
                    onChanged();
                } else {
                    reqbaseBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearReqbase() {
                if (reqbaseBuilder_ == null) {
                    reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                    onChanged();
                } else {
                    reqbaseBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
            public PIMEBasic.ClientReqBase.Builder getReqbaseBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getReqbaseFieldBuilder().getBuilder();
            }
            public PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder() {
                if (reqbaseBuilder_ != null) {
                    return reqbaseBuilder_.getMessageOrBuilder();
                } else {
                    return reqbase_;
                }
            }
            private SingleFieldBuilder<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> 
                    getReqbaseFieldBuilder() {
                if (reqbaseBuilder_ == null) {
                    reqbaseBuilder_ = new SingleFieldBuilder<
                            PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>(
                                    reqbase_,
                                    getParentForChildren(),
                                    isClean());
                    reqbase_ = null;
                }
                return reqbaseBuilder_;
            }

            private Object otherjid_ = "";
            public boolean hasOtherjid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getOtherjid() {
                Object ref = otherjid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    otherjid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setOtherjid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                otherjid_ = value;
                onChanged();
                return this;
            }
            public Builder clearOtherjid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                otherjid_ = getDefaultInstance().getOtherjid();
                onChanged();
                return this;
            }
            void setOtherjid(ByteString value) {
                bitField0_ |= 0x00000002;
                otherjid_ = value;
                onChanged();
            }

            private java.util.List<Long> serverids_ = java.util.Collections.emptyList();;
            private void ensureServeridsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    serverids_ = new java.util.ArrayList<Long>(serverids_);
                    bitField0_ |= 0x00000004;
                     }
            }
            public java.util.List<Long>
                    getServeridsList() {
                return java.util.Collections.unmodifiableList(serverids_);
            }
            public int getServeridsCount() {
                return serverids_.size();
            }
            public long getServerids(int index) {
                return serverids_.get(index);
            }
            public Builder setServerids(
                    int index, long value) {
                ensureServeridsIsMutable();
                serverids_.set(index, value);
                onChanged();
                return this;
            }
            public Builder addServerids(long value) {
                ensureServeridsIsMutable();
                serverids_.add(value);
                onChanged();
                return this;
            }
            public Builder addAllServerids(
                    java.lang.Iterable<? extends Long> values) {
                ensureServeridsIsMutable();
                super.addAll(values, serverids_);
                onChanged();
                return this;
            }
            public Builder clearServerids() {
                serverids_ = java.util.Collections.emptyList();;
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            private long clientMaxTime_ = 0L;
            public boolean hasClientMaxTime() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public long getClientMaxTime() {
                return clientMaxTime_;
            }
            public Builder setClientMaxTime(long value) {
            bitField0_ |= 0x00000008;
                clientMaxTime_ = value;
                onChanged();
                return this;
            }
            public Builder clearClientMaxTime() {
                bitField0_ = (bitField0_ & ~0x00000008);
                clientMaxTime_ = 0L;
                onChanged();
                return this;
            }

            private int maintype_ = 0;
            public boolean hasMaintype() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public int getMaintype() {
                return maintype_;
            }
            public Builder setMaintype(int value) {
            bitField0_ |= 0x00000010;
                maintype_ = value;
                onChanged();
                return this;
            }
            public Builder clearMaintype() {
                bitField0_ = (bitField0_ & ~0x00000010);
                maintype_ = 0;
                onChanged();
                return this;
            }

        }

        static {
            defaultInstance = new SynPacketReq(true);
            defaultInstance.initFields();
        }
    }

    public interface GetPacketRspOrBuilder
            extends MessageOrBuilder {

        boolean hasRet();
        int getRet();

        java.util.List<Packet>
                getPacketsList();
        Packet getPackets(int index);
        int getPacketsCount();
        java.util.List<? extends PacketOrBuilder>
                getPacketsOrBuilderList();
        PacketOrBuilder getPacketsOrBuilder(
                int index);
    }
    public static final class GetPacketRsp extends
            GeneratedMessage
            implements GetPacketRspOrBuilder {
        private GetPacketRsp(Builder builder) {
            super(builder);
        }
        private GetPacketRsp(boolean noInit) {}

        private static final GetPacketRsp defaultInstance;
        public static GetPacketRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GetPacketRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketRsp_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketRsp_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;
        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getRet() {
            return ret_;
        }

        public static final int PACKETS_FIELD_NUMBER = 2;
        private java.util.List<Packet> packets_;
        public java.util.List<Packet> getPacketsList() {
            return packets_;
        }
        public java.util.List<? extends PacketOrBuilder>
                getPacketsOrBuilderList() {
            return packets_;
        }
        public int getPacketsCount() {
            return packets_.size();
        }
        public Packet getPackets(int index) {
            return packets_.get(index);
        }
        public PacketOrBuilder getPacketsOrBuilder(
                int index) {
            return packets_.get(index);
        }

        private void initFields() {
            ret_ = 0;
            packets_ = java.util.Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, ret_);
            }
            for (int i = 0; i < packets_.size(); i++) {
                output.writeMessage(2, packets_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt32Size(1, ret_);
            }
            for (int i = 0; i < packets_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(2, packets_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static GetPacketRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static GetPacketRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static GetPacketRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static GetPacketRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static GetPacketRsp parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static GetPacketRsp parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static GetPacketRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static GetPacketRsp parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static GetPacketRsp parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static GetPacketRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GetPacketRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements GetPacketRspOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketRsp_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketRsp_fieldAccessorTable;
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
                    getPacketsFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (packetsBuilder_ == null) {
                    packets_ = java.util.Collections.emptyList();
                } else {
                    packetsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return GetPacketRsp.getDescriptor();
            }

            public GetPacketRsp getDefaultInstanceForType() {
                return GetPacketRsp.getDefaultInstance();
            }

            public GetPacketRsp build() {
                GetPacketRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private GetPacketRsp buildParsed()
                    throws InvalidProtocolBufferException {
                GetPacketRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public GetPacketRsp buildPartial() {
                GetPacketRsp result = new GetPacketRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (packetsBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        packets_ = java.util.Collections.unmodifiableList(packets_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.packets_ = packets_;
                } else {
                    result.packets_ = packetsBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GetPacketRsp) {
                    return mergeFrom((GetPacketRsp)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetPacketRsp other) {
                if (other == GetPacketRsp.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (packetsBuilder_ == null) {
                    if (!other.packets_.isEmpty()) {
                        if (packets_.isEmpty()) {
                            packets_ = other.packets_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensurePacketsIsMutable();
                            packets_.addAll(other.packets_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.packets_.isEmpty()) {
                        if (packetsBuilder_.isEmpty()) {
                            packetsBuilder_.dispose();
                            packetsBuilder_ = null;
                            packets_ = other.packets_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            packetsBuilder_ = 
                                GeneratedMessage.alwaysUseFieldBuilders ?
                                    getPacketsFieldBuilder() : null;
                        } else {
                            packetsBuilder_.addAllMessages(other.packets_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                            Packet.Builder subBuilder = Packet.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addPackets(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private int ret_ = 0;
            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getRet() {
                return ret_;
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

            private java.util.List<Packet> packets_ =
                    java.util.Collections.emptyList();
            private void ensurePacketsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    packets_ = new java.util.ArrayList<Packet>(packets_);
                    bitField0_ |= 0x00000002;
                     }
            }

            private RepeatedFieldBuilder<
                    Packet, Packet.Builder, PacketOrBuilder> packetsBuilder_;

            public java.util.List<Packet> getPacketsList() {
                if (packetsBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(packets_);
                } else {
                    return packetsBuilder_.getMessageList();
                }
            }
            public int getPacketsCount() {
                if (packetsBuilder_ == null) {
                    return packets_.size();
                } else {
                    return packetsBuilder_.getCount();
                }
            }
            public Packet getPackets(int index) {
                if (packetsBuilder_ == null) {
                    return packets_.get(index);
                } else {
                    return packetsBuilder_.getMessage(index);
                }
            }
            public Builder setPackets(
                    int index, Packet value) {
                if (packetsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePacketsIsMutable();
                    packets_.set(index, value);
                    onChanged();
                } else {
                    packetsBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setPackets(
                    int index, Packet.Builder builderForValue) {
                if (packetsBuilder_ == null) {
                    ensurePacketsIsMutable();
                    packets_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    packetsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addPackets(Packet value) {
                if (packetsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePacketsIsMutable();
                    packets_.add(value);
                    onChanged();
                } else {
                    packetsBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addPackets(
                    int index, Packet value) {
                if (packetsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePacketsIsMutable();
                    packets_.add(index, value);
                    onChanged();
                } else {
                    packetsBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addPackets(
                    Packet.Builder builderForValue) {
                if (packetsBuilder_ == null) {
                    ensurePacketsIsMutable();
                    packets_.add(builderForValue.build());
                    onChanged();
                } else {
                    packetsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addPackets(
                    int index, Packet.Builder builderForValue) {
                if (packetsBuilder_ == null) {
                    ensurePacketsIsMutable();
                    packets_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    packetsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addAllPackets(
                    java.lang.Iterable<? extends Packet> values) {
                if (packetsBuilder_ == null) {
                    ensurePacketsIsMutable();
                    super.addAll(values, packets_);
                    onChanged();
                } else {
                    packetsBuilder_.addAllMessages(values);
                }
                return this;
            }
            public Builder clearPackets() {
                if (packetsBuilder_ == null) {
                    packets_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    packetsBuilder_.clear();
                }
                return this;
            }
            public Builder removePackets(int index) {
                if (packetsBuilder_ == null) {
                    ensurePacketsIsMutable();
                    packets_.remove(index);
                    onChanged();
                } else {
                    packetsBuilder_.remove(index);
                }
                return this;
            }
            public Packet.Builder getPacketsBuilder(
                    int index) {
                return getPacketsFieldBuilder().getBuilder(index);
            }
            public PacketOrBuilder getPacketsOrBuilder(
                    int index) {
                if (packetsBuilder_ == null) {
                    return packets_.get(index);  } else {
                    return packetsBuilder_.getMessageOrBuilder(index);
                }
            }
            public java.util.List<? extends PacketOrBuilder> 
                        getPacketsOrBuilderList() {
                if (packetsBuilder_ != null) {
                    return packetsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(packets_);
                }
            }
            public Packet.Builder addPacketsBuilder() {
                return getPacketsFieldBuilder().addBuilder(
                        Packet.getDefaultInstance());
            }
            public Packet.Builder addPacketsBuilder(
                    int index) {
                return getPacketsFieldBuilder().addBuilder(
                        index, Packet.getDefaultInstance());
            }
            public java.util.List<Packet.Builder> 
                        getPacketsBuilderList() {
                return getPacketsFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<
                    Packet, Packet.Builder, PacketOrBuilder> 
                    getPacketsFieldBuilder() {
                if (packetsBuilder_ == null) {
                    packetsBuilder_ = new RepeatedFieldBuilder<
                            Packet, Packet.Builder, PacketOrBuilder>(
                                    packets_,
                                    ((bitField0_ & 0x00000002) == 0x00000002),
                                    getParentForChildren(),
                                    isClean());
                    packets_ = null;
                }
                return packetsBuilder_;
            }

        }

        static {
            defaultInstance = new GetPacketRsp(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyEMOTICONOrBuilder
            extends MessageOrBuilder {

        boolean hasEmoticonName();
        String getEmoticonName();

        boolean hasEmoticonUrl();
        String getEmoticonUrl();
    }
    public static final class BodyEMOTICON extends
            GeneratedMessage
            implements BodyEMOTICONOrBuilder {
        private BodyEMOTICON(Builder builder) {
            super(builder);
        }
        private BodyEMOTICON(boolean noInit) {}

        private static final BodyEMOTICON defaultInstance;
        public static BodyEMOTICON getDefaultInstance() {
            return defaultInstance;
        }

        public BodyEMOTICON getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyEMOTICON_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyEMOTICON_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int EMOTICONNAME_FIELD_NUMBER = 1;
        private Object emoticonName_;
        public boolean hasEmoticonName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getEmoticonName() {
            Object ref = emoticonName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    emoticonName_ = s;
                }
                return s;
            }
        }
        private ByteString getEmoticonNameBytes() {
            Object ref = emoticonName_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                emoticonName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int EMOTICONURL_FIELD_NUMBER = 2;
        private Object emoticonUrl_;
        public boolean hasEmoticonUrl() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getEmoticonUrl() {
            Object ref = emoticonUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    emoticonUrl_ = s;
                }
                return s;
            }
        }
        private ByteString getEmoticonUrlBytes() {
            Object ref = emoticonUrl_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                emoticonUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            emoticonName_ = "";
            emoticonUrl_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getEmoticonNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getEmoticonUrlBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getEmoticonNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getEmoticonUrlBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyEMOTICON parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyEMOTICON parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyEMOTICON parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyEMOTICON parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyEMOTICON parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyEMOTICON parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyEMOTICON parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyEMOTICON parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyEMOTICON parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyEMOTICON parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyEMOTICON prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyEMOTICONOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyEMOTICON_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyEMOTICON_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                emoticonName_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                emoticonUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyEMOTICON.getDescriptor();
            }

            public BodyEMOTICON getDefaultInstanceForType() {
                return BodyEMOTICON.getDefaultInstance();
            }

            public BodyEMOTICON build() {
                BodyEMOTICON result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyEMOTICON buildParsed()
                    throws InvalidProtocolBufferException {
                BodyEMOTICON result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyEMOTICON buildPartial() {
                BodyEMOTICON result = new BodyEMOTICON(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.emoticonName_ = emoticonName_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.emoticonUrl_ = emoticonUrl_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyEMOTICON) {
                    return mergeFrom((BodyEMOTICON)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyEMOTICON other) {
                if (other == BodyEMOTICON.getDefaultInstance()) return this;
                if (other.hasEmoticonName()) {
                    setEmoticonName(other.getEmoticonName());
                }
                if (other.hasEmoticonUrl()) {
                    setEmoticonUrl(other.getEmoticonUrl());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            emoticonName_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            emoticonUrl_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object emoticonName_ = "";
            public boolean hasEmoticonName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getEmoticonName() {
                Object ref = emoticonName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    emoticonName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setEmoticonName(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                emoticonName_ = value;
                onChanged();
                return this;
            }
            public Builder clearEmoticonName() {
                bitField0_ = (bitField0_ & ~0x00000001);
                emoticonName_ = getDefaultInstance().getEmoticonName();
                onChanged();
                return this;
            }
            void setEmoticonName(ByteString value) {
                bitField0_ |= 0x00000001;
                emoticonName_ = value;
                onChanged();
            }

            private Object emoticonUrl_ = "";
            public boolean hasEmoticonUrl() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getEmoticonUrl() {
                Object ref = emoticonUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    emoticonUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setEmoticonUrl(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                emoticonUrl_ = value;
                onChanged();
                return this;
            }
            public Builder clearEmoticonUrl() {
                bitField0_ = (bitField0_ & ~0x00000002);
                emoticonUrl_ = getDefaultInstance().getEmoticonUrl();
                onChanged();
                return this;
            }
            void setEmoticonUrl(ByteString value) {
                bitField0_ |= 0x00000002;
                emoticonUrl_ = value;
                onChanged();
            }

        }

        static {
            defaultInstance = new BodyEMOTICON(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyPaymentNoticeOrBuilder
            extends MessageOrBuilder {

        boolean hasTitle();
        String getTitle();

        boolean hasTime();
        String getTime();

        boolean hasPayload();
        String getPayload();

        boolean hasBottomTitle();
        String getBottomTitle();
    }
    public static final class BodyPaymentNotice extends
            GeneratedMessage
            implements BodyPaymentNoticeOrBuilder {
        private BodyPaymentNotice(Builder builder) {
            super(builder);
        }
        private BodyPaymentNotice(boolean noInit) {}

        private static final BodyPaymentNotice defaultInstance;
        public static BodyPaymentNotice getDefaultInstance() {
            return defaultInstance;
        }

        public BodyPaymentNotice getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyPaymentNotice_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyPaymentNotice_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int TITLE_FIELD_NUMBER = 1;
        private Object title_;
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    title_ = s;
                }
                return s;
            }
        }
        private ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TIME_FIELD_NUMBER = 2;
        private Object time_;
        public boolean hasTime() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getTime() {
            Object ref = time_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    time_ = s;
                }
                return s;
            }
        }
        private ByteString getTimeBytes() {
            Object ref = time_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                time_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PAYLOAD_FIELD_NUMBER = 3;
        private Object payload_;
        public boolean hasPayload() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getPayload() {
            Object ref = payload_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    payload_ = s;
                }
                return s;
            }
        }
        private ByteString getPayloadBytes() {
            Object ref = payload_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                payload_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int BOTTOMTITLE_FIELD_NUMBER = 4;
        private Object bottomTitle_;
        public boolean hasBottomTitle() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getBottomTitle() {
            Object ref = bottomTitle_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    bottomTitle_ = s;
                }
                return s;
            }
        }
        private ByteString getBottomTitleBytes() {
            Object ref = bottomTitle_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                bottomTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            title_ = "";
            time_ = "";
            payload_ = "";
            bottomTitle_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTimeBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getPayloadBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getBottomTitleBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getTimeBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(3, getPayloadBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeBytesSize(4, getBottomTitleBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyPaymentNotice parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyPaymentNotice parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyPaymentNotice parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyPaymentNotice parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyPaymentNotice parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyPaymentNotice parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyPaymentNotice parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyPaymentNotice parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyPaymentNotice parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyPaymentNotice parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyPaymentNotice prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyPaymentNoticeOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyPaymentNotice_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyPaymentNotice_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                time_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                payload_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                bottomTitle_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyPaymentNotice.getDescriptor();
            }

            public BodyPaymentNotice getDefaultInstanceForType() {
                return BodyPaymentNotice.getDefaultInstance();
            }

            public BodyPaymentNotice build() {
                BodyPaymentNotice result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyPaymentNotice buildParsed()
                    throws InvalidProtocolBufferException {
                BodyPaymentNotice result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyPaymentNotice buildPartial() {
                BodyPaymentNotice result = new BodyPaymentNotice(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.time_ = time_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.payload_ = payload_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.bottomTitle_ = bottomTitle_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyPaymentNotice) {
                    return mergeFrom((BodyPaymentNotice)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyPaymentNotice other) {
                if (other == BodyPaymentNotice.getDefaultInstance()) return this;
                if (other.hasTitle()) {
                    setTitle(other.getTitle());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                if (other.hasBottomTitle()) {
                    setBottomTitle(other.getBottomTitle());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            title_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            time_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            payload_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            bottomTitle_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object title_ = "";
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setTitle(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                title_ = value;
                onChanged();
                return this;
            }
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = getDefaultInstance().getTitle();
                onChanged();
                return this;
            }
            void setTitle(ByteString value) {
                bitField0_ |= 0x00000001;
                title_ = value;
                onChanged();
            }

            private Object time_ = "";
            public boolean hasTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getTime() {
                Object ref = time_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    time_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setTime(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                time_ = value;
                onChanged();
                return this;
            }
            public Builder clearTime() {
                bitField0_ = (bitField0_ & ~0x00000002);
                time_ = getDefaultInstance().getTime();
                onChanged();
                return this;
            }
            void setTime(ByteString value) {
                bitField0_ |= 0x00000002;
                time_ = value;
                onChanged();
            }

            private Object payload_ = "";
            public boolean hasPayload() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getPayload() {
                Object ref = payload_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    payload_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setPayload(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
                payload_ = value;
                onChanged();
                return this;
            }
            public Builder clearPayload() {
                bitField0_ = (bitField0_ & ~0x00000004);
                payload_ = getDefaultInstance().getPayload();
                onChanged();
                return this;
            }
            void setPayload(ByteString value) {
                bitField0_ |= 0x00000004;
                payload_ = value;
                onChanged();
            }

            private Object bottomTitle_ = "";
            public boolean hasBottomTitle() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getBottomTitle() {
                Object ref = bottomTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    bottomTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setBottomTitle(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
                bottomTitle_ = value;
                onChanged();
                return this;
            }
            public Builder clearBottomTitle() {
                bitField0_ = (bitField0_ & ~0x00000008);
                bottomTitle_ = getDefaultInstance().getBottomTitle();
                onChanged();
                return this;
            }
            void setBottomTitle(ByteString value) {
                bitField0_ |= 0x00000008;
                bottomTitle_ = value;
                onChanged();
            }

        }

        static {
            defaultInstance = new BodyPaymentNotice(true);
            defaultInstance.initFields();
        }
    }

    public interface IMERenderOrBuilder
            extends MessageOrBuilder {

        boolean hasKeyName();
        String getKeyName();

        boolean hasDisplay();
        String getDisplay();

        boolean hasUrl();
        String getUrl();

        boolean hasImageUrl();
        String getImageUrl();

        boolean hasStyleJson();
        String getStyleJson();
    }
    public static final class IMERender extends
            GeneratedMessage
            implements IMERenderOrBuilder {
        private IMERender(Builder builder) {
            super(builder);
        }
        private IMERender(boolean noInit) {}

        private static final IMERender defaultInstance;
        public static IMERender getDefaultInstance() {
            return defaultInstance;
        }

        public IMERender getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_IMERender_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_IMERender_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int KEYNAME_FIELD_NUMBER = 1;
        private Object keyName_;
        public boolean hasKeyName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getKeyName() {
            Object ref = keyName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    keyName_ = s;
                }
                return s;
            }
        }
        private ByteString getKeyNameBytes() {
            Object ref = keyName_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                keyName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DISPLAY_FIELD_NUMBER = 2;
        private Object display_;
        public boolean hasDisplay() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getDisplay() {
            Object ref = display_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    display_ = s;
                }
                return s;
            }
        }
        private ByteString getDisplayBytes() {
            Object ref = display_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                display_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int URL_FIELD_NUMBER = 3;
        private Object url_;
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    url_ = s;
                }
                return s;
            }
        }
        private ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int IMAGEURL_FIELD_NUMBER = 4;
        private Object imageUrl_;
        public boolean hasImageUrl() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getImageUrl() {
            Object ref = imageUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    imageUrl_ = s;
                }
                return s;
            }
        }
        private ByteString getImageUrlBytes() {
            Object ref = imageUrl_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                imageUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int STYLEJSON_FIELD_NUMBER = 5;
        private Object styleJson_;
        public boolean hasStyleJson() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getStyleJson() {
            Object ref = styleJson_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    styleJson_ = s;
                }
                return s;
            }
        }
        private ByteString getStyleJsonBytes() {
            Object ref = styleJson_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                styleJson_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            keyName_ = "";
            display_ = "";
            url_ = "";
            imageUrl_ = "";
            styleJson_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getKeyNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getDisplayBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getImageUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getStyleJsonBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getKeyNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getDisplayBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(3, getUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeBytesSize(4, getImageUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeBytesSize(5, getStyleJsonBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static IMERender parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static IMERender parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static IMERender parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static IMERender parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static IMERender parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static IMERender parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static IMERender parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static IMERender parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static IMERender parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static IMERender parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(IMERender prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements IMERenderOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_IMERender_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_IMERender_fieldAccessorTable;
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

            public Builder clear() {
                super.clear();
                keyName_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                display_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                imageUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                styleJson_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return IMERender.getDescriptor();
            }

            public IMERender getDefaultInstanceForType() {
                return IMERender.getDefaultInstance();
            }

            public IMERender build() {
                IMERender result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private IMERender buildParsed()
                    throws InvalidProtocolBufferException {
                IMERender result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public IMERender buildPartial() {
                IMERender result = new IMERender(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.keyName_ = keyName_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.display_ = display_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.url_ = url_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.imageUrl_ = imageUrl_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.styleJson_ = styleJson_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof IMERender) {
                    return mergeFrom((IMERender)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(IMERender other) {
                if (other == IMERender.getDefaultInstance()) return this;
                if (other.hasKeyName()) {
                    setKeyName(other.getKeyName());
                }
                if (other.hasDisplay()) {
                    setDisplay(other.getDisplay());
                }
                if (other.hasUrl()) {
                    setUrl(other.getUrl());
                }
                if (other.hasImageUrl()) {
                    setImageUrl(other.getImageUrl());
                }
                if (other.hasStyleJson()) {
                    setStyleJson(other.getStyleJson());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            keyName_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            display_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            url_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            imageUrl_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            styleJson_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object keyName_ = "";
            public boolean hasKeyName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getKeyName() {
                Object ref = keyName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    keyName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setKeyName(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                keyName_ = value;
                onChanged();
                return this;
            }
            public Builder clearKeyName() {
                bitField0_ = (bitField0_ & ~0x00000001);
                keyName_ = getDefaultInstance().getKeyName();
                onChanged();
                return this;
            }
            void setKeyName(ByteString value) {
                bitField0_ |= 0x00000001;
                keyName_ = value;
                onChanged();
            }

            private Object display_ = "";
            public boolean hasDisplay() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getDisplay() {
                Object ref = display_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    display_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setDisplay(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                display_ = value;
                onChanged();
                return this;
            }
            public Builder clearDisplay() {
                bitField0_ = (bitField0_ & ~0x00000002);
                display_ = getDefaultInstance().getDisplay();
                onChanged();
                return this;
            }
            void setDisplay(ByteString value) {
                bitField0_ |= 0x00000002;
                display_ = value;
                onChanged();
            }

            private Object url_ = "";
            public boolean hasUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setUrl(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
                url_ = value;
                onChanged();
                return this;
            }
            public Builder clearUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }
            void setUrl(ByteString value) {
                bitField0_ |= 0x00000004;
                url_ = value;
                onChanged();
            }

            private Object imageUrl_ = "";
            public boolean hasImageUrl() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getImageUrl() {
                Object ref = imageUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    imageUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setImageUrl(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
                imageUrl_ = value;
                onChanged();
                return this;
            }
            public Builder clearImageUrl() {
                bitField0_ = (bitField0_ & ~0x00000008);
                imageUrl_ = getDefaultInstance().getImageUrl();
                onChanged();
                return this;
            }
            void setImageUrl(ByteString value) {
                bitField0_ |= 0x00000008;
                imageUrl_ = value;
                onChanged();
            }

            private Object styleJson_ = "";
            public boolean hasStyleJson() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getStyleJson() {
                Object ref = styleJson_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    styleJson_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setStyleJson(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
                styleJson_ = value;
                onChanged();
                return this;
            }
            public Builder clearStyleJson() {
                bitField0_ = (bitField0_ & ~0x00000010);
                styleJson_ = getDefaultInstance().getStyleJson();
                onChanged();
                return this;
            }
            void setStyleJson(ByteString value) {
                bitField0_ |= 0x00000010;
                styleJson_ = value;
                onChanged();
            }

        }

        static {
            defaultInstance = new IMERender(true);
            defaultInstance.initFields();
        }
    }

    public interface BodyHyperlinkTxtOrBuilder
            extends MessageOrBuilder {

        boolean hasHyperlinkTxt();
        String getHyperlinkTxt();

        java.util.List<IMERender>
                getRendersList();
        IMERender getRenders(int index);
        int getRendersCount();
        java.util.List<? extends IMERenderOrBuilder>
                getRendersOrBuilderList();
        IMERenderOrBuilder getRendersOrBuilder(
                int index);
    }
    public static final class BodyHyperlinkTxt extends
            GeneratedMessage
            implements BodyHyperlinkTxtOrBuilder {
        private BodyHyperlinkTxt(Builder builder) {
            super(builder);
        }
        private BodyHyperlinkTxt(boolean noInit) {}

        private static final BodyHyperlinkTxt defaultInstance;
        public static BodyHyperlinkTxt getDefaultInstance() {
            return defaultInstance;
        }

        public BodyHyperlinkTxt getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHyperlinkTxt_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHyperlinkTxt_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int HYPERLINKTXT_FIELD_NUMBER = 1;
        private Object hyperlinkTxt_;
        public boolean hasHyperlinkTxt() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getHyperlinkTxt() {
            Object ref = hyperlinkTxt_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    hyperlinkTxt_ = s;
                }
                return s;
            }
        }
        private ByteString getHyperlinkTxtBytes() {
            Object ref = hyperlinkTxt_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                hyperlinkTxt_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int RENDERS_FIELD_NUMBER = 2;
        private java.util.List<IMERender> renders_;
        public java.util.List<IMERender> getRendersList() {
            return renders_;
        }
        public java.util.List<? extends IMERenderOrBuilder>
                getRendersOrBuilderList() {
            return renders_;
        }
        public int getRendersCount() {
            return renders_.size();
        }
        public IMERender getRenders(int index) {
            return renders_.get(index);
        }
        public IMERenderOrBuilder getRendersOrBuilder(
                int index) {
            return renders_.get(index);
        }

        private void initFields() {
            hyperlinkTxt_ = "";
            renders_ = java.util.Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getHyperlinkTxtBytes());
            }
            for (int i = 0; i < renders_.size(); i++) {
                output.writeMessage(2, renders_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getHyperlinkTxtBytes());
            }
            for (int i = 0; i < renders_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(2, renders_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BodyHyperlinkTxt parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyHyperlinkTxt parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyHyperlinkTxt parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BodyHyperlinkTxt parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static BodyHyperlinkTxt parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyHyperlinkTxt parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        public static BodyHyperlinkTxt parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyHyperlinkTxt parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BodyHyperlinkTxt parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BodyHyperlinkTxt parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BodyHyperlinkTxt prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements BodyHyperlinkTxtOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHyperlinkTxt_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHyperlinkTxt_fieldAccessorTable;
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
                    getRendersFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                hyperlinkTxt_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                if (rendersBuilder_ == null) {
                    renders_ = java.util.Collections.emptyList();
                } else {
                    rendersBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BodyHyperlinkTxt.getDescriptor();
            }

            public BodyHyperlinkTxt getDefaultInstanceForType() {
                return BodyHyperlinkTxt.getDefaultInstance();
            }

            public BodyHyperlinkTxt build() {
                BodyHyperlinkTxt result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private BodyHyperlinkTxt buildParsed()
                    throws InvalidProtocolBufferException {
                BodyHyperlinkTxt result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public BodyHyperlinkTxt buildPartial() {
                BodyHyperlinkTxt result = new BodyHyperlinkTxt(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.hyperlinkTxt_ = hyperlinkTxt_;
                if (rendersBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        renders_ = java.util.Collections.unmodifiableList(renders_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.renders_ = renders_;
                } else {
                    result.renders_ = rendersBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BodyHyperlinkTxt) {
                    return mergeFrom((BodyHyperlinkTxt)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BodyHyperlinkTxt other) {
                if (other == BodyHyperlinkTxt.getDefaultInstance()) return this;
                if (other.hasHyperlinkTxt()) {
                    setHyperlinkTxt(other.getHyperlinkTxt());
                }
                if (rendersBuilder_ == null) {
                    if (!other.renders_.isEmpty()) {
                        if (renders_.isEmpty()) {
                            renders_ = other.renders_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureRendersIsMutable();
                            renders_.addAll(other.renders_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.renders_.isEmpty()) {
                        if (rendersBuilder_.isEmpty()) {
                            rendersBuilder_.dispose();
                            rendersBuilder_ = null;
                            renders_ = other.renders_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            rendersBuilder_ = 
                                GeneratedMessage.alwaysUseFieldBuilders ?
                                    getRendersFieldBuilder() : null;
                        } else {
                            rendersBuilder_.addAllMessages(other.renders_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            hyperlinkTxt_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            IMERender.Builder subBuilder = IMERender.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addRenders(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object hyperlinkTxt_ = "";
            public boolean hasHyperlinkTxt() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getHyperlinkTxt() {
                Object ref = hyperlinkTxt_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    hyperlinkTxt_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setHyperlinkTxt(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                hyperlinkTxt_ = value;
                onChanged();
                return this;
            }
            public Builder clearHyperlinkTxt() {
                bitField0_ = (bitField0_ & ~0x00000001);
                hyperlinkTxt_ = getDefaultInstance().getHyperlinkTxt();
                onChanged();
                return this;
            }
            void setHyperlinkTxt(ByteString value) {
                bitField0_ |= 0x00000001;
                hyperlinkTxt_ = value;
                onChanged();
            }

            private java.util.List<IMERender> renders_ =
                    java.util.Collections.emptyList();
            private void ensureRendersIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    renders_ = new java.util.ArrayList<IMERender>(renders_);
                    bitField0_ |= 0x00000002;
                     }
            }

            private RepeatedFieldBuilder<
                    IMERender, IMERender.Builder, IMERenderOrBuilder> rendersBuilder_;

            public java.util.List<IMERender> getRendersList() {
                if (rendersBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(renders_);
                } else {
                    return rendersBuilder_.getMessageList();
                }
            }
            public int getRendersCount() {
                if (rendersBuilder_ == null) {
                    return renders_.size();
                } else {
                    return rendersBuilder_.getCount();
                }
            }
            public IMERender getRenders(int index) {
                if (rendersBuilder_ == null) {
                    return renders_.get(index);
                } else {
                    return rendersBuilder_.getMessage(index);
                }
            }
            public Builder setRenders(
                    int index, IMERender value) {
                if (rendersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRendersIsMutable();
                    renders_.set(index, value);
                    onChanged();
                } else {
                    rendersBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setRenders(
                    int index, IMERender.Builder builderForValue) {
                if (rendersBuilder_ == null) {
                    ensureRendersIsMutable();
                    renders_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    rendersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addRenders(IMERender value) {
                if (rendersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRendersIsMutable();
                    renders_.add(value);
                    onChanged();
                } else {
                    rendersBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addRenders(
                    int index, IMERender value) {
                if (rendersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRendersIsMutable();
                    renders_.add(index, value);
                    onChanged();
                } else {
                    rendersBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addRenders(
                    IMERender.Builder builderForValue) {
                if (rendersBuilder_ == null) {
                    ensureRendersIsMutable();
                    renders_.add(builderForValue.build());
                    onChanged();
                } else {
                    rendersBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addRenders(
                    int index, IMERender.Builder builderForValue) {
                if (rendersBuilder_ == null) {
                    ensureRendersIsMutable();
                    renders_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    rendersBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addAllRenders(
                    java.lang.Iterable<? extends IMERender> values) {
                if (rendersBuilder_ == null) {
                    ensureRendersIsMutable();
                    super.addAll(values, renders_);
                    onChanged();
                } else {
                    rendersBuilder_.addAllMessages(values);
                }
                return this;
            }
            public Builder clearRenders() {
                if (rendersBuilder_ == null) {
                    renders_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    rendersBuilder_.clear();
                }
                return this;
            }
            public Builder removeRenders(int index) {
                if (rendersBuilder_ == null) {
                    ensureRendersIsMutable();
                    renders_.remove(index);
                    onChanged();
                } else {
                    rendersBuilder_.remove(index);
                }
                return this;
            }
            public IMERender.Builder getRendersBuilder(
                    int index) {
                return getRendersFieldBuilder().getBuilder(index);
            }
            public IMERenderOrBuilder getRendersOrBuilder(
                    int index) {
                if (rendersBuilder_ == null) {
                    return renders_.get(index);  } else {
                    return rendersBuilder_.getMessageOrBuilder(index);
                }
            }
            public java.util.List<? extends IMERenderOrBuilder> 
                        getRendersOrBuilderList() {
                if (rendersBuilder_ != null) {
                    return rendersBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(renders_);
                }
            }
            public IMERender.Builder addRendersBuilder() {
                return getRendersFieldBuilder().addBuilder(
                        IMERender.getDefaultInstance());
            }
            public IMERender.Builder addRendersBuilder(
                    int index) {
                return getRendersFieldBuilder().addBuilder(
                        index, IMERender.getDefaultInstance());
            }
            public java.util.List<IMERender.Builder> 
                        getRendersBuilderList() {
                return getRendersFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<
                    IMERender, IMERender.Builder, IMERenderOrBuilder> 
                    getRendersFieldBuilder() {
                if (rendersBuilder_ == null) {
                    rendersBuilder_ = new RepeatedFieldBuilder<
                            IMERender, IMERender.Builder, IMERenderOrBuilder>(
                                    renders_,
                                    ((bitField0_ & 0x00000002) == 0x00000002),
                                    getParentForChildren(),
                                    isClean());
                    renders_ = null;
                }
                return rendersBuilder_;
            }

        }

        static {
            defaultInstance = new BodyHyperlinkTxt(true);
            defaultInstance.initFields();
        }
    }

    public static abstract class MessageApi
            implements Service {
        protected MessageApi() {}

        public interface Interface {
            public abstract void send(
                    RpcController controller,
                    SendPacketReq request,
                    RpcCallback<SendPacketRsp> done);

            public abstract void get(
                    RpcController controller,
                    GetPacketReq request,
                    RpcCallback<GetPacketRsp> done);

            public abstract void sync(
                    RpcController controller,
                    SynPacketReq request,
                    RpcCallback<GetPacketRsp> done);

        }

        public static Service newReflectiveService(
                final Interface impl) {
            return new MessageApi() {
                @Override
                public void get(
                        RpcController controller,
                        PIMEMessage.GetPacketReq request,
                        RpcCallback<PIMEMessage.GetPacketRsp> done) {
                    // The controller and callback pass straight through, so done is reached only when impl invokes
                    // it.
                    impl.get(controller, request, done);
                }

                @Override
                public void send(
                        RpcController controller,
                        PIMEMessage.SendPacketReq request,
                        RpcCallback<PIMEMessage.SendPacketRsp> done) {
                    impl.send(controller, request, done);
                }

                @Override
                public void sync(
                        RpcController controller,
                        PIMEMessage.SynPacketReq request,
                        RpcCallback<PIMEMessage.GetPacketRsp> done) {
                    // Sync answers with GetPacketRsp, the same response type as get.
                    impl.sync(controller, request, done);
                }
            };
        }

        public static BlockingService
                newReflectiveBlockingService(final BlockingInterface impl) {
            return new BlockingService() {
                public final Descriptors.ServiceDescriptor getDescriptorForType()
                {
                    return PIMEMessage.MessageApi.getDescriptor();
                }

                public final Message callBlockingMethod(Descriptors.MethodDescriptor method, RpcController controller, Message request)
                    throws ServiceException
                {
                    // Identity comparison: a method from any other service is rejected before its number is read.
                    if (method.getService() != PIMEMessage.MessageApi.getDescriptor()) {
                        throw new IllegalArgumentException("Service.callBlockingMethod() given method descriptor for wrong service type.");
                    }
                    // The cast throws ClassCastException if the request does not match the type for the chosen
                    // case; any other case value ends in AssertionError.
                    switch (method.getIndex())
                    {
                    case 0:
                        return impl.send(controller, (PIMEMessage.SendPacketReq)request);
                    case 1:
                        return impl.get(controller, (PIMEMessage.GetPacketReq)request);
                    case 2:
                        return impl.sync(controller, (PIMEMessage.SynPacketReq)request);
                    }
                    throw new AssertionError("Can't get here.");
                }

                public final Message getRequestPrototype(Descriptors.MethodDescriptor method)
                {
                    if (method.getService() != PIMEMessage.MessageApi.getDescriptor()) {
                        throw new IllegalArgumentException("Service.getRequestPrototype() given method descriptor for wrong service type.");
                    }
                    // These case numbers must stay aligned with callBlockingMethod.
                    switch (method.getIndex())
                    {
                    case 0:
                        return PIMEMessage.SendPacketReq.getDefaultInstance();
                    case 1:
                        return PIMEMessage.GetPacketReq.getDefaultInstance();
                    case 2:
                        return PIMEMessage.SynPacketReq.getDefaultInstance();
                    }
                    throw new AssertionError("Can't get here.");
                }

                public final Message getResponsePrototype(Descriptors.MethodDescriptor method)
                {
                    if (method.getService() != PIMEMessage.MessageApi.getDescriptor()) {
                        throw new IllegalArgumentException("Service.getResponsePrototype() given method descriptor for wrong service type.");
                    }
                    switch (method.getIndex())
                    {
                    case 0:
                        return PIMEMessage.SendPacketRsp.getDefaultInstance();
                    case 1:
                        return PIMEMessage.GetPacketRsp.getDefaultInstance();
                    case 2:
                        return PIMEMessage.GetPacketRsp.getDefaultInstance();
                    }
                    throw new AssertionError("Can't get here.");
                }
            };
        }

        public abstract void send(
                RpcController controller,
                SendPacketReq request,
                RpcCallback<SendPacketRsp> done);

        public abstract void get(
                RpcController controller,
                GetPacketReq request,
                RpcCallback<GetPacketRsp> done);

        public abstract void sync(
                RpcController controller,
                SynPacketReq request,
                RpcCallback<GetPacketRsp> done);

        public static final
                Descriptors.ServiceDescriptor
                getDescriptor() {
            return PIMEMessage.getDescriptor().getServices().get(0);
        }
        public final Descriptors.ServiceDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }

        public final void callMethod(
                Descriptors.MethodDescriptor method,
                RpcController controller,
                Message request,
                RpcCallback<
                        Message> done) {
            if (method.getService() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "Service.callMethod() given method descriptor for wrong " +
                    "service type.");
            }
            switch(method.getIndex()) {
                case 0:
                    this.send(controller, (SendPacketReq)request,
                        RpcUtil.<SendPacketRsp>specializeCallback(
                                done));
                    return;
                case 1:
                    this.get(controller, (GetPacketReq)request,
                        RpcUtil.<GetPacketRsp>specializeCallback(
                                done));
                    return;
                case 2:
                    this.sync(controller, (SynPacketReq)request,
                        RpcUtil.<GetPacketRsp>specializeCallback(
                                done));
                    return;
                default:
                    throw new java.lang.AssertionError("Can't get here.");
            }
        }

        public final Message
                getRequestPrototype(
                Descriptors.MethodDescriptor method) {
            if (method.getService() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "Service.getRequestPrototype() given method " +
                    "descriptor for wrong service type.");
            }
            switch(method.getIndex()) {
                case 0:
                    return SendPacketReq.getDefaultInstance();
                case 1:
                    return GetPacketReq.getDefaultInstance();
                case 2:
                    return SynPacketReq.getDefaultInstance();
                default:
                    throw new java.lang.AssertionError("Can't get here.");
            }
        }

        public final Message
                getResponsePrototype(
                Descriptors.MethodDescriptor method) {
            if (method.getService() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "Service.getResponsePrototype() given method " +
                    "descriptor for wrong service type.");
            }
            switch(method.getIndex()) {
                case 0:
                    return SendPacketRsp.getDefaultInstance();
                case 1:
                    return GetPacketRsp.getDefaultInstance();
                case 2:
                    return GetPacketRsp.getDefaultInstance();
                default:
                    throw new java.lang.AssertionError("Can't get here.");
            }
        }

        public interface BlockingInterface {
            public SendPacketRsp send(
                    RpcController controller,
                    SendPacketReq request)
                    throws ServiceException;
            public GetPacketRsp get(
                    RpcController controller,
                    GetPacketReq request)
                    throws ServiceException;
            public GetPacketRsp sync(
                    RpcController controller,
                    SynPacketReq request)
                    throws ServiceException;
        }
    }

    public static abstract class MessageNotifyService
            implements Service {
        protected MessageNotifyService() {}

        public interface Interface {
            public abstract void notifyMessage(
                    RpcController controller,
                    Packet request,
                    RpcCallback<PIMEBasic.ClientRspBase> done);

        }

        public static Service newReflectiveService(
                final Interface impl) {
            return new MessageNotifyService() {
                public void notifyMessage(RpcController controller, PIMEMessage.Packet packet, RpcCallback<PIMEBasic.ClientRspBase> done)
                {
                    impl.notifyMessage(controller, packet, done);
                }
            };
        }

        public static BlockingService
                newReflectiveBlockingService(final BlockingInterface impl) {
            return new BlockingService() {
                public final Descriptors.ServiceDescriptor getDescriptorForType()
                {
                    return PIMEMessage.MessageNotifyService.getDescriptor();
                }

                public final Message callBlockingMethod(Descriptors.MethodDescriptor method, RpcController controller, Message request)
                    throws ServiceException
                {
                    // A method from another service throws IllegalArgumentException here instead of being
                    // dispatched by its number.
                    if (method.getService() != PIMEMessage.MessageNotifyService.getDescriptor()) {
                        throw new IllegalArgumentException("Service.callBlockingMethod() given method descriptor for wrong service type.");
                    }
                    switch (method.getIndex())
                    {
                    // A request that is not a Packet fails the cast with ClassCastException.
                    case 0:
                        return impl.notifyMessage(controller, (PIMEMessage.Packet)request);
                    }
                    throw new AssertionError("Can't get here.");
                }

                public final Message getRequestPrototype(Descriptors.MethodDescriptor method)
                {
                    if (method.getService() != PIMEMessage.MessageNotifyService.getDescriptor()) {
                        throw new IllegalArgumentException("Service.getRequestPrototype() given method descriptor for wrong service type.");
                    }
                    switch (method.getIndex())
                    {
                    case 0:
                        return PIMEMessage.Packet.getDefaultInstance();
                    }
                    throw new AssertionError("Can't get here.");
                }

                public final Message getResponsePrototype(Descriptors.MethodDescriptor method)
                {
                    if (method.getService() != PIMEMessage.MessageNotifyService.getDescriptor()) {
                        throw new IllegalArgumentException("Service.getResponsePrototype() given method descriptor for wrong service type.");
                    }
                    switch (method.getIndex())
                    {
                    case 0:
                        return PIMEBasic.ClientRspBase.getDefaultInstance();
                    }
                    throw new AssertionError("Can't get here.");
                }
            };
        }

        public abstract void notifyMessage(
                RpcController controller,
                Packet request,
                RpcCallback<PIMEBasic.ClientRspBase> done);

        public static final
                Descriptors.ServiceDescriptor
                getDescriptor() {
            return PIMEMessage.getDescriptor().getServices().get(1);
        }
        public final Descriptors.ServiceDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }

        public final void callMethod(
                Descriptors.MethodDescriptor method,
                RpcController controller,
                Message request,
                RpcCallback<
                        Message> done) {
            if (method.getService() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "Service.callMethod() given method descriptor for wrong " +
                    "service type.");
            }
            switch(method.getIndex()) {
                case 0:
                    this.notifyMessage(controller, (Packet)request,
                        RpcUtil.<PIMEBasic.ClientRspBase>specializeCallback(
                                done));
                    return;
                default:
                    throw new java.lang.AssertionError("Can't get here.");
            }
        }

        public final Message
                getRequestPrototype(
                Descriptors.MethodDescriptor method) {
            if (method.getService() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "Service.getRequestPrototype() given method " +
                    "descriptor for wrong service type.");
            }
            switch(method.getIndex()) {
                case 0:
                    return Packet.getDefaultInstance();
                default:
                    throw new java.lang.AssertionError("Can't get here.");
            }
        }

        public final Message
                getResponsePrototype(
                Descriptors.MethodDescriptor method) {
            if (method.getService() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "Service.getResponsePrototype() given method " +
                    "descriptor for wrong service type.");
            }
            switch(method.getIndex()) {
                case 0:
                    return PIMEBasic.ClientRspBase.getDefaultInstance();
                default:
                    throw new java.lang.AssertionError("Can't get here.");
            }
        }

        public interface BlockingInterface {
            public PIMEBasic.ClientRspBase notifyMessage(
                    RpcController controller,
                    Packet request)
                    throws ServiceException;
        }
    }

    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_Packet_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_Packet_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyFollowAction_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyFollowAction_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyTXT_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyTXT_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyAUD_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyAUD_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyIMG_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyIMG_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyURL_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyURL_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyFILE_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyFILE_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyVCARD_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyVCARD_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodySTICKER_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodySTICKER_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyVIDEO_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyVIDEO_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyLOCATION_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyLOCATION_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyHOMEWORK_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyHOMEWORK_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyNOTICE_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyNOTICE_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPEVENT_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPEVENT_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPAction_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPAction_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyChatroomAction_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyChatroomAction_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyFriendApply_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyFriendApply_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_SyncItem_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_SyncItem_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodySync_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodySync_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_RpcPacket_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_RpcPacket_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyUrlNotice_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyUrlNotice_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketReq_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketReq_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketRsp_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketRsp_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketReq_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketReq_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_SynPacketReq_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_SynPacketReq_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketRsp_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketRsp_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyEMOTICON_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyEMOTICON_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyPaymentNotice_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyPaymentNotice_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_IMERender_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_IMERender_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_BodyHyperlinkTxt_descriptor;
    static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_BodyHyperlinkTxt_fieldAccessorTable;

    public static Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }
    static Descriptors.FileDescriptor
            descriptor;
    static {
        java.lang.String[] descriptorData = {
      "\012\021PIMEMessage.proto\022%com.dalsalix.messen" +
      "ger.codec.protobuf\032\017PIMEBasic.proto\032\017PIM" +
      "EGroup.proto\"\232\002\012\006Packet\022\015\012\005srcid\030\001 \001(\011\022\015" +
      "\012\005dstid\030\002 \001(\011\022\022\012\012packettype\030\003 \001(\005\022\020\012\010bod" +
      "ytype\030\004 \001(\005\022\016\012\006srccts\030\005 \001(\004\022\020\012\010serverid\030" +
      "\006 \001(\004\022\016\012\006random\030\007 \001(\011\022\023\012\013srcdeviceid\030\010 \001" +
      "(\011\022\015\012\005chain\030\011 \001(\011\022\021\012\011ephemeral\030\012 \001(\010\022\017\012\007" +
      "needack\030\013 \001(\010\022\016\012\006status\030\014 \001(\005\022\013\012\003cts\030\015 \001" +
      "(\004\022\025\012\015bodyencrypted\030\016 \001(\010\022\020\012\010fromname\030\017 " +
      "\001(\011\022\014\012\004body\030\020 \001(\014\"\247\001\012\020BodyFollowAction\022\013",
      "\012\003url\030\001 \001(\011\022@\012\004type\030\002 \001(\01622.com.dalsalix" +
      ".messenger.codec.protobuf.EFollowType\022D\012" +
      "\006action\030\003 \001(\01624.com.dalsalix.messenger.c" +
      "odec.protobuf.EFollowAction\"&\012\007BodyTXT\022\014" +
      "\012\004text\030\001 \001(\011\022\015\012\005atIDs\030\002 \003(\011\"h\012\007BodyAUD\022\022" +
      "\012\012timelength\030\001 \001(\005\022\017\012\007fileurl\030\002 \001(\011\022\020\012\010f" +
      "ilesize\030\003 \001(\005\022\021\012\011audiotype\030\004 \001(\005\022\023\012\013audi" +
      "obinary\030\005 \001(\014\"\203\001\012\007BodyIMG\022\020\012\010filesize\030\001 " +
      "\001(\005\022\020\012\010filehash\030\002 \001(\011\022\016\012\006imgurl\030\003 \001(\011\022\020\012" +
      "\010thumburl\030\004 \001(\011\022\023\012\013thumbbinary\030\005 \001(\014\022\015\012\005",
      "width\030\006 \001(\005\022\016\012\006height\030\007 \001(\005\"F\012\007BodyURL\022\013" +
      "\012\003url\030\001 \001(\011\022\015\012\005title\030\002 \001(\011\022\017\012\007summary\030\003 " +
      "\001(\011\022\016\012\006imgurl\030\004 \001(\011\"c\012\010BodyFILE\022\020\012\010files" +
      "ize\030\001 \001(\003\022\020\012\010filehash\030\002 \001(\011\022\017\012\007fileurl\030\003" +
      " \001(\011\022\020\012\010filetype\030\004 \001(\011\022\020\012\010filename\030\005 \001(\011" +
      "\"&\012\011BodyVCARD\022\013\012\003jid\030\001 \001(\011\022\014\012\004name\030\002 \001(\011" +
      "\"(\012\013BodySTICKER\022\013\012\003url\030\001 \001(\011\022\014\012\004type\030\002 \001" +
      "(\005\"D\012\011BodyVIDEO\022\021\012\011videosize\030\001 \001(\005\022\020\012\010vi" +
      "deourl\030\002 \001(\011\022\022\012\012timelength\030\003 \001(\005\"Y\012\014Body" +
      "LOCATION\022\013\012\003lat\030\001 \001(\001\022\014\012\004lngt\030\002 \001(\001\022\017\012\007p",
      "oiname\030\003 \001(\011\022\017\012\007country\030\004 \001(\011\022\014\012\004city\030\005 " +
      "\001(\011\"\034\012\014BodyHOMEWORK\022\014\012\004cqid\030\001 \001(\011\"\032\012\012Bod" +
      "yNOTICE\022\014\012\004cqid\030\001 \001(\011\"F\012\016BodyGROUPEVENT\022" +
      "\022\012\012textnotice\030\001 \001(\011\022\022\012\012triggerjid\030\002 \001(\011\022" +
      "\014\012\004type\030\003 \001(\005\"\271\001\012\017BodyGROUPAction\022\013\012\003jid" +
      "\030\001 \001(\011\022\020\012\010applyTxt\030\002 \001(\011\022\014\012\004jids\030\003 \003(\011\022\027" +
      "\012\017responseMessage\030\004 \001(\011\022\020\012\010serverid\030\005 \001(" +
      "\004\022\021\012\011requestId\030\006 \001(\011\022;\012\005group\030\007 \001(\0132,.co" +
      "m.dalsalix.messenger.codec.protobuf.Grou" +
      "p\"v\012\022BodyChatroomAction\022\013\012\003jid\030\001 \001(\011\022\014\012\004",
      "name\030\002 \001(\011\022\023\012\013description\030\003 \001(\011\022\023\012\013chatr" +
      "oomJid\030\004 \001(\011\022\015\012\005label\030\005 \001(\011\022\014\012\004jids\030\006 \003(" +
      "\011\"\216\002\012\017BodyFriendApply\022F\012\005phase\030\001 \001(\01627.c" +
      "om.dalsalix.messenger.codec.protobuf.Fri" +
      "endApplyPhase\022\017\012\007fromJid\030\002 \001(\011\022\015\012\005toJid\030" +
      "\003 \001(\011\022\026\012\016requestMessage\030\004 \001(\011\022\014\012\004sign\030\005 " +
      "\001(\011\022\022\012\012keyVersion\030\006 \001(\005\022@\012\002op\030\007 \001(\01624.co" +
      "m.dalsalix.messenger.codec.protobuf.Frie" +
      "ndApplyOp\022\027\012\017responseMessage\030\010 \001(\011\"(\012\010Sy" +
      "ncItem\022\017\012\007version\030\001 \001(\004\022\013\012\003key\030\002 \001(\011\"_\012\010",
      "BodySync\022\020\012\010category\030\001 \001(\005\022A\012\010syncItem\030\002" +
      " \003(\0132/.com.dalsalix.messenger.codec.prot" +
      "obuf.SyncItem\"\310\001\012\011RpcPacket\022\015\012\005seqid\030\001 \001" +
      "(\015\022C\012\004type\030\002 \001(\01625.com.dalsalix.messenge" +
      "r.codec.protobuf.ERpcPacketType\022\021\012\011encry" +
      "pted\030\003 \001(\010\022\022\012\012compressed\030\004 \001(\010\022\016\012\006method" +
      "\030\005 \001(\011\022\021\012\011extraHead\030\006 \001(\014\022\014\012\004data\030\007 \001(\014\022" +
      "\017\012\007timeout\030\010 \001(\015\"G\012\015BodyUrlNotice\022\013\012\003url" +
      "\030\001 \001(\011\022\027\012\017responseMessage\030\002 \001(\011\022\020\012\010needA" +
      "uth\030\003 \001(\010\"\251\001\012\015SendPacketReq\022E\012\007reqbase\030\001",
      " \001(\01324.com.dalsalix.messenger.codec.prot" +
      "obuf.ClientReqBase\022=\012\006packet\030\002 \001(\0132-.com" +
      ".dalsalix.messenger.codec.protobuf.Packe" +
      "t\022\022\012\012updateConv\030\003 \001(\010\"\225\001\012\015SendPacketRsp\022" +
      "\013\012\003ret\030\001 \001(\005\022\020\012\010serverid\030\002 \001(\004\022\022\012\012istoon" +
      "line\030\003 \001(\010\022\022\012\012servertime\030\004 \001(\004\022=\012\006packet" +
      "\030\005 \001(\0132-.com.dalsalix.messenger.codec.pr" +
      "otobuf.Packet\"\260\001\012\014GetPacketReq\022E\012\007reqbas" +
      "e\030\001 \001(\01324.com.dalsalix.messenger.codec.p" +
      "rotobuf.ClientReqBase\022\020\012\010otherjid\030\002 \001(\011\022",
      "\017\012\007startid\030\003 \001(\004\022\015\012\005endid\030\004 \001(\004\022\025\012\015clien" +
      "tMaxTime\030\005 \001(\004\022\020\012\010maintype\030\006 \001(\005\"\243\001\012\014Syn" +
      "PacketReq\022E\012\007reqbase\030\001 \001(\01324.com.dalsali" +
      "x.messenger.codec.protobuf.ClientReqBase" +
      "\022\020\012\010otherjid\030\002 \001(\011\022\021\012\011serverids\030\003 \003(\004\022\025\012" +
      "\015clientMaxTime\030\004 \001(\004\022\020\012\010maintype\030\005 \001(\005\"[" +
      "\012\014GetPacketRsp\022\013\012\003ret\030\001 \001(\005\022>\012\007packets\030\002" +
      " \003(\0132-.com.dalsalix.messenger.codec.prot" +
      "obuf.Packet\"9\012\014BodyEMOTICON\022\024\012\014emoticonN" +
      "ame\030\001 \001(\011\022\023\012\013emoticonUrl\030\002 \001(\011\"V\012\021BodyPa",
      "ymentNotice\022\015\012\005title\030\001 \001(\011\022\014\012\004time\030\002 \001(\011" +
      "\022\017\012\007payload\030\003 \001(\011\022\023\012\013bottomTitle\030\004 \001(\011\"_" +
      "\012\011IMERender\022\017\012\007keyName\030\001 \001(\011\022\017\012\007display\030" +
      "\002 \001(\011\022\013\012\003url\030\003 \001(\011\022\020\012\010imageUrl\030\004 \001(\011\022\021\012\011" +
      "styleJson\030\005 \001(\011\"k\012\020BodyHyperlinkTxt\022\024\012\014h" +
      "yperlinkTxt\030\001 \001(\011\022A\012\007renders\030\002 \003(\01320.com" +
      ".dalsalix.messenger.codec.protobuf.IMERe" +
      "nder*&\012\013EPacketType\022\027\012\023EPacketType_UNKNO" +
      "WN\020\000*\224\002\012\011EBodyType\022\021\012\015EBodyType_TXT\020\000\022\021\012" +
      "\015EBodyType_AUD\020\001\022\021\012\015EBodyType_IMG\020\002\022\021\012\015E",
      "BodyType_URL\020\003\022\022\012\016EBodyType_FILE\020\004\022\023\012\017EB" +
      "odyType_VCARD\020\005\022\023\012\017EBodyType_VIDEO\020\007\022\026\012\022" +
      "EBodyType_LOCATION\020\010\022\024\012\020EBodyType_NOTICE" +
      "\020\016\022\033\012\027EBodyType_PaymentNotice\020\017\022\032\012\026EBody" +
      "Type_HyperlinkTxt\020\020\022\026\012\022EBodyType_EMOTICO" +
      "N\020\021**\012\015EPacketStatus\022\031\012\025EPacketStatus_UN" +
      "KNOWN\020\000*&\012\013EFollowType\022\027\012\023EFollowType_UN" +
      "KNOWN\020\000**\012\015EFollowAction\022\031\012\025EFollowActio" +
      "n_UNKNOWN\020\000*0\012\020FriendApplyPhase\022\034\012\030Frien" +
      "dApplyPhase_UNKNOWN\020\000**\012\015FriendApplyOp\022\031",
      "\012\025FriendApplyOp_UNKNOWN\020\000*,\012\016ERpcPacketT" +
      "ype\022\032\012\026ERpcPacketType_UNKNOWN\020\0002\343\002\012\012Mess" +
      "ageApi\022r\012\004send\0224.com.dalsalix.messenger." +
      "codec.protobuf.SendPacketReq\0324.com.dalsa" +
      "lix.messenger.codec.protobuf.SendPacketR" +
      "sp\022o\012\003get\0223.com.dalsalix.messenger.codec" +
      ".protobuf.GetPacketReq\0323.com.dalsalix.me" +
      "ssenger.codec.protobuf.GetPacketRsp\022p\012\004s" +
      "ync\0223.com.dalsalix.messenger.codec.proto" +
      "buf.SynPacketReq\0323.com.dalsalix.messenge",
      "r.codec.protobuf.GetPacketRsp2\214\001\012\024Messag" +
      "eNotifyService\022t\012\015notifyMessage\022-.com.da" +
      "lsalix.messenger.codec.protobuf.Packet\0324" +
      ".com.dalsalix.messenger.codec.protobuf.C" +
      "lientRspBaseB7\012(com.dalsalix.messenger.c" +
      "odec.protobuf.v3B\013PIMEMessage"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                /**
                 * Assigns PIMEMessage's static descriptor and accessor-table fields from the root it is handed,
                 * one message type at a time. Each entry does two steps: fetch the type by its position under the
                 * root, then build the accessor table from it.
                 */
                @Override
                public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                    // Stored before any lookup below, because all of them read through
                    // PIMEMessage.getDescriptor() and not through root directly.
                    PIMEMessage.descriptor = root;
                    // Positions run from 0 (Packet) to 25 (GetPacketRsp) with no gaps, so the list from getMessageTypes()
                    // must hold at least 26 entries. Each position is tied to the classes named in the table
                    // built right after it. Inserting a type in the middle means renumbering every later
                    // get(). The cast throws ClassCastException if the element at a position is not a Descriptors.Descriptor.
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_Packet_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(0);
                    // The table reads the descriptor field assigned just above, so it must come after that
                    // assignment. The sixteen names are listed in one fixed order together with Packet and
                    // Packet.Builder. When a field is added or renamed, this list has to change along with
                    // those classes.
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_Packet_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_Packet_descriptor,
                            new String[]{"Srcid", "Dstid", "Packettype", "Bodytype", "Srccts", "Serverid", "Random",
                                    "Srcdeviceid", "Chain", "Ephemeral", "Needack", "Status", "Cts",
                                    "Bodyencrypted", "Fromname", "Body",},
                            PIMEMessage.Packet.class, PIMEMessage.Packet.Builder.class);
                    // A name only has to be unique within its own table. "Url" recurs in BodyURL, BodySTICKER
                    // and BodyUrlNotice, and each is paired with its own classes.
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFollowAction_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(1);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFollowAction_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFollowAction_descriptor,
                            new String[]{"Url", "Type", "Action",},
                            PIMEMessage.BodyFollowAction.class, PIMEMessage.BodyFollowAction.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyTXT_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(2);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyTXT_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyTXT_descriptor,
                            new String[]{"Text", "AtIDs",},
                            PIMEMessage.BodyTXT.class, PIMEMessage.BodyTXT.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyAUD_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(3);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyAUD_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyAUD_descriptor,
                            new String[]{"Timelength", "Fileurl", "Filesize", "Audiotype", "Audiobinary",},
                            PIMEMessage.BodyAUD.class, PIMEMessage.BodyAUD.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyIMG_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(4);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyIMG_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyIMG_descriptor,
                            new String[]{"Filesize", "Filehash", "Imgurl", "Thumburl", "Thumbbinary", "Width",
                                    "Height",},
                            PIMEMessage.BodyIMG.class, PIMEMessage.BodyIMG.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyURL_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(5);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyURL_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyURL_descriptor,
                            new String[]{"Url", "Title", "Summary", "Imgurl",},
                            PIMEMessage.BodyURL.class, PIMEMessage.BodyURL.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFILE_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(6);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFILE_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFILE_descriptor,
                            new String[]{"Filesize", "Filehash", "Fileurl", "Filetype", "Filename",},
                            PIMEMessage.BodyFILE.class, PIMEMessage.BodyFILE.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVCARD_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(7);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVCARD_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVCARD_descriptor,
                            new String[]{"Jid", "Name",},
                            PIMEMessage.BodyVCARD.class, PIMEMessage.BodyVCARD.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySTICKER_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(8);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySTICKER_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySTICKER_descriptor,
                            new String[]{"Url", "Type",},
                            PIMEMessage.BodySTICKER.class, PIMEMessage.BodySTICKER.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVIDEO_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(9);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVIDEO_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyVIDEO_descriptor,
                            new String[]{"Videosize", "Videourl", "Timelength",},
                            PIMEMessage.BodyVIDEO.class, PIMEMessage.BodyVIDEO.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyLOCATION_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(10);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyLOCATION_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyLOCATION_descriptor,
                            new String[]{"Lat", "Lngt", "Poiname", "Country", "City",},
                            PIMEMessage.BodyLOCATION.class, PIMEMessage.BodyLOCATION.Builder.class);
                    // BodyHOMEWORK and BodyNOTICE have the same single name, "Cqid", but they are separate
                    // types at positions 11 and 12, each with its own classes.
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHOMEWORK_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(11);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHOMEWORK_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHOMEWORK_descriptor,
                            new String[]{"Cqid",},
                            PIMEMessage.BodyHOMEWORK.class, PIMEMessage.BodyHOMEWORK.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyNOTICE_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(12);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyNOTICE_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyNOTICE_descriptor,
                            new String[]{"Cqid",},
                            PIMEMessage.BodyNOTICE.class, PIMEMessage.BodyNOTICE.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPEVENT_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(13);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPEVENT_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPEVENT_descriptor,
                            new String[]{"Textnotice", "Triggerjid", "Type",},
                            PIMEMessage.BodyGROUPEVENT.class, PIMEMessage.BodyGROUPEVENT.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPAction_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(14);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPAction_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyGROUPAction_descriptor,
                            new String[]{"Jid", "ApplyTxt", "Jids", "ResponseMessage", "Serverid", "RequestId",
                                    "Group",},
                            PIMEMessage.BodyGROUPAction.class, PIMEMessage.BodyGROUPAction.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyChatroomAction_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(15);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyChatroomAction_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyChatroomAction_descriptor,
                            new String[]{"Jid", "Name", "Description", "ChatroomJid", "Label", "Jids",},
                            PIMEMessage.BodyChatroomAction.class, PIMEMessage.BodyChatroomAction.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFriendApply_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(16);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFriendApply_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyFriendApply_descriptor,
                            new String[]{"Phase", "FromJid", "ToJid", "RequestMessage", "Sign", "KeyVersion",
                                    "Op", "ResponseMessage",},
                            PIMEMessage.BodyFriendApply.class, PIMEMessage.BodyFriendApply.Builder.class);
                    // SyncItem sits at position 17, just before BodySync at 18. The "SyncItem" in BodySync's
                    // name list is an entry of that list and is separate from the type registered here.
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SyncItem_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(17);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SyncItem_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SyncItem_descriptor,
                            new String[]{"Version", "Key",},
                            PIMEMessage.SyncItem.class, PIMEMessage.SyncItem.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySync_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(18);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySync_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodySync_descriptor,
                            new String[]{"Category", "SyncItem",},
                            PIMEMessage.BodySync.class, PIMEMessage.BodySync.Builder.class);
                    // RpcPacket at position 19 carries eight names, from "Seqid" to "Timeout", and is wired
                    // the same way as the body types above.
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_RpcPacket_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(19);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_RpcPacket_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_RpcPacket_descriptor,
                            new String[]{"Seqid", "Type", "Encrypted", "Compressed", "Method", "ExtraHead",
                                    "Data", "Timeout",},
                            PIMEMessage.RpcPacket.class, PIMEMessage.RpcPacket.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyUrlNotice_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(20);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyUrlNotice_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyUrlNotice_descriptor,
                            new String[]{"Url", "ResponseMessage", "NeedAuth",},
                            PIMEMessage.BodyUrlNotice.class, PIMEMessage.BodyUrlNotice.Builder.class);
                    // Positions 21 to 25 hold the request and response types of the message API:
                    // SendPacketReq, SendPacketRsp, GetPacketReq, SynPacketReq, then GetPacketRsp. Both get
                    // and sync answer with GetPacketRsp.
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketReq_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(21);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketReq_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketReq_descriptor,
                            new String[]{"Reqbase", "Packet", "UpdateConv",},
                            PIMEMessage.SendPacketReq.class, PIMEMessage.SendPacketReq.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketRsp_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(22);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketRsp_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SendPacketRsp_descriptor,
                            new String[]{"Ret", "Serverid", "Istoonline", "Servertime", "Packet",},
                            PIMEMessage.SendPacketRsp.class, PIMEMessage.SendPacketRsp.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketReq_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(23);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketReq_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketReq_descriptor,
                            new String[]{"Reqbase", "Otherjid", "Startid", "Endid", "ClientMaxTime", "Maintype",},
                            PIMEMessage.GetPacketReq.class, PIMEMessage.GetPacketReq.Builder.class);
                    // SynPacketReq carries "Serverids" where GetPacketReq has "Startid" and "Endid". The other
                    // four names are shared.
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SynPacketReq_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(24);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SynPacketReq_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_SynPacketReq_descriptor,
                            new String[]{"Reqbase", "Otherjid", "Serverids", "ClientMaxTime", "Maintype",},
                            PIMEMessage.SynPacketReq.class, PIMEMessage.SynPacketReq.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketRsp_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(25);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketRsp_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_GetPacketRsp_descriptor,
                            new String[]{"Ret", "Packets",},
                            PIMEMessage.GetPacketRsp.class, PIMEMessage.GetPacketRsp.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyEMOTICON_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(26);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyEMOTICON_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyEMOTICON_descriptor,
                            new String[]{"EmoticonName", "EmoticonUrl",},
                            PIMEMessage.BodyEMOTICON.class, PIMEMessage.BodyEMOTICON.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyPaymentNotice_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(27);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyPaymentNotice_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyPaymentNotice_descriptor,
                            new String[]{"Title", "Time", "Payload", "BottomTitle",},
                            PIMEMessage.BodyPaymentNotice.class, PIMEMessage.BodyPaymentNotice.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_IMERender_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(28);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_IMERender_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_IMERender_descriptor,
                            new String[]{"KeyName", "Display", "Url", "ImageUrl", "StyleJson",},
                            PIMEMessage.IMERender.class, PIMEMessage.IMERender.Builder.class);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHyperlinkTxt_descriptor =
                            (Descriptors.Descriptor) PIMEMessage.getDescriptor().getMessageTypes().get(29);
                    PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHyperlinkTxt_fieldAccessorTable = new
                            GeneratedMessage.FieldAccessorTable(
                            PIMEMessage.internal_static_com_dalsalix_messenger_codec_protobuf_BodyHyperlinkTxt_descriptor,
                            new String[]{"HyperlinkTxt", "Renders",},
                            PIMEMessage.BodyHyperlinkTxt.class, PIMEMessage.BodyHyperlinkTxt.Builder.class);
                    // Returns null once all 26 types are assigned, so no further object is handed back to the
                    // caller.
                    return null;
                }
            };
        Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                    PIMEBasic.getDescriptor(),
                    PIMEGroup.getDescriptor(),
                }, assigner);
    }

}
