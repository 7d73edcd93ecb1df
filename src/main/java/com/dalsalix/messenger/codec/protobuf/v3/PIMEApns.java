package com.dalsalix.messenger.codec.protobuf.v3;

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
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcChannel;
import com.google.protobuf.RpcController;
import com.google.protobuf.RpcUtil;
import com.google.protobuf.Service;
import com.google.protobuf.ServiceException;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class PIMEApns {
    /**
     * Set once, inside the assigner callback of the static block below; getDescriptor here and the
     * nested getDescriptor methods read it from there.
     */
    static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor and reflection table for ApnsReq, taken from message type index 0 of the file
     * descriptor; ApnsReq and its Builder return these from getDescriptor and
     * internalGetFieldAccessorTable.
     */
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_ApnsReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_ApnsReq_fieldAccessorTable;
    /**
     * Same pair for ApnsRsp, taken from message type index 1, so the order of messages inside the
     * descriptor data must stay request first, response second.
     */
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_ApnsRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_ApnsRsp_fieldAccessorTable;

    // Builds the file descriptor from the embedded descriptor data and wires up the message descriptors.
    static {
        // Serialized descriptor of the proto file, split into Java string pieces with its bytes
        // written as escapes; the pieces are joined in order and parsed by
        // internalBuildGeneratedFileFrom, so any hand edit changes the schema that reflection sees
        // and must keep the exact bytes.
        String[] descriptorData = {
            "\012\016PIMEApns.proto\022%com.dalsalix.messenger" +
            ".codec.protobuf\032\017PIMEBasic.proto\032\016PIMEUs" +
            "er.proto\"\260\001\012\007ApnsReq\022E\012\007reqbase\030\001 \002(\01324." +
            "com.dalsalix.messenger.codec.protobuf.Cl" +
            "ientReqBase\022B\012\006status\030\002 \001(\01622.com.dalsal" +
            "ix.messenger.codec.protobuf.EApnsStatus\022" +
            "\015\012\005badge\030\003 \001(\005\022\013\012\003jid\030\004 \001(\011\"#\012\007ApnsRsp\022\013" +
            "\012\003ret\030\001 \002(\005\022\013\012\003msg\030\002 \001(\011*6\012\013EApnsStatus\022" +
            "\023\012\017EApnsStatus_OFF\020\000\022\022\012\016EApnsStatus_ON\020\001" +
            "2\011\012\007ApnsApiB4\012(com.dalsalix.messenger.co",
            "dec.protobuf.v3B\010PIMEApns"
        };
        // Called by the protobuf runtime once the file descriptor has been built and linked with
        // its dependencies; it is the one place where the five static fields above are assigned.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor paramFileDescriptor) {
                PIMEApns.descriptor = paramFileDescriptor;
                PIMEApns.internal_static_com_dalsalix_messenger_codec_protobuf_ApnsReq_descriptor = PIMEApns.getDescriptor().getMessageTypes().get(0);
                // The names Reqbase, Status, Badge and Jid are matched in field order against the
                // getX, hasX, setX and clearX methods of ApnsReq and its Builder by reflection, so
                // renaming one of those methods breaks reflective calls such as getField and
                // setField.
                PIMEApns.internal_static_com_dalsalix_messenger_codec_protobuf_ApnsReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        PIMEApns.internal_static_com_dalsalix_messenger_codec_protobuf_ApnsReq_descriptor,
                        new String[]{"Reqbase", "Status", "Badge", "Jid"},
                        PIMEApns.ApnsReq.class, PIMEApns.ApnsReq.Builder.class);
                PIMEApns.internal_static_com_dalsalix_messenger_codec_protobuf_ApnsRsp_descriptor = PIMEApns.getDescriptor().getMessageTypes().get(1);
                // Ret and Msg are the accessor base names for the two ApnsRsp fields, used by
                // reflection in the same way as the request names above.
                PIMEApns.internal_static_com_dalsalix_messenger_codec_protobuf_ApnsRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        PIMEApns.internal_static_com_dalsalix_messenger_codec_protobuf_ApnsRsp_descriptor,
                        new String[]{"Ret", "Msg"},
                        PIMEApns.ApnsRsp.class, PIMEApns.ApnsRsp.Builder.class);
                // Returning null tells the runtime there is no extension registry to fill for this
                // file.
                return null;
            }
        };
        // Passing the PIMEBasic and PIMEUser descriptors forces those classes to initialize first,
        // which the request needs because its reqbase field has type PIMEBasic.ClientReqBase; the
        // assigner above runs before this call returns.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{PIMEBasic.getDescriptor(), PIMEUser.getDescriptor()}, assigner);
    }

    /**
     * Not instantiable; the class only groups static members and nested types.
     */
    private PIMEApns() {
    }

    /**
     * Returns the descriptor stored by the assigner; the enum and service descriptors are looked
     * up from it by index.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Left empty because the assigner returns no extension registry; calling it leaves the given
     * registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry paramExtensionRegistry) {
    }

    /**
     * Two-valued status carried in ApnsReq field 2; each constant stores its position in the
     * descriptor's value list (index) and its wire number (value), which here coincide as 0 and 1.
     */
    public static enum EApnsStatus
            implements ProtocolMessageEnum {
        EApnsStatus_OFF(0, 0),
        EApnsStatus_ON(1, 1);

        public static final int EApnsStatus_OFF_VALUE = 0;
        public static final int EApnsStatus_ON_VALUE = 1;
        /**
         * Lookup the protobuf runtime uses to turn a wire number into a constant; it delegates to
         * valueOf(int), so it yields null for numbers other than 0 and 1.
         */
        private static Internal.EnumLiteMap<EApnsStatus> internalValueMap = new Internal.EnumLiteMap<EApnsStatus>() {
            public PIMEApns.EApnsStatus findValueByNumber(int paramAnonymousInt) {
                return PIMEApns.EApnsStatus.valueOf(paramAnonymousInt);
            }
        };
        /**
         * Indexed by descriptor index, so valueOf(EnumValueDescriptor) maps a descriptor back to
         * its constant without a search.
         */
        private static final EApnsStatus[] VALUES = {EApnsStatus_OFF, EApnsStatus_ON};
        private final int index;
        private final int value;

        private EApnsStatus(int paramInt1, int paramInt2) {
            this.index = paramInt1;
            this.value = paramInt2;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return PIMEApns.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<EApnsStatus> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Maps a wire number to a constant and returns null for anything else, for example 2 or
         * -1; the request parser relies on that null to keep unknown numbers as unknown fields
         * instead of failing.
         */
        public static EApnsStatus valueOf(int paramInt) {
            switch (paramInt) {
                default:
                    return null;
                case 0:
                    return EApnsStatus_OFF;
                case 1:
                    return EApnsStatus_ON;
            }
        }

        /**
         * Rejects a value descriptor from any other enum type, then uses the descriptor's index
         * into VALUES; for EApnsStatus_ON the index is 1.
         */
        public static EApnsStatus valueOf(Descriptors.EnumValueDescriptor paramEnumValueDescriptor) {
            if (paramEnumValueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[paramEnumValueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Returns the wire number that ApnsReq.writeTo emits, not the Java ordinal.
         */
        public final int getNumber() {
            return this.value;
        }

        /**
         * Looks the value descriptor up by index, which is the position in the descriptor data,
         * not by wire number.
         */
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.index);
        }
    }

    /**
     * Immutable response message with field 1 ret (int32, required because isInitialized fails
     * without it) and field 2 msg (string, optional); instances come from its Builder or from the
     * parse methods.
     */
    public static class ApnsRsp
            extends GeneratedMessage
            implements PIMEApns.ApnsRspOrBuilder {
        public static final int MSG_FIELD_NUMBER = 2;
        public static final int RET_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance created through the boolean constructor, which bypasses the
         * builder; its fields get their defaults from initFields in the static block, and
         * Builder.mergeFrom compares against it by identity to skip work.
         */
        protected static ApnsRsp defaultInstance = new ApnsRsp(true);
        /**
         * Presence bits: 0x1 means ret was set and 0x2 means msg was set; a message with only ret
         * set holds 1, with both set holds 3, and hasRet, hasMsg, getSerializedSize and writeTo
         * all test these bits.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; getMsg and getMsgBytes convert between the two on
         * demand and cache the result here.
         */
        private Object msg_;
        private int ret_;
        /**
         * Cache for isInitialized: -1 means not computed yet, 0 means false and 1 means true;
         * caching holds because the fields are written only by Builder.buildPartial before the
         * message is handed out.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, -1 until the first call computes it.
         */
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        /**
         * Used by Builder.buildPartial; the superclass takes the builder's unknown fields, and
         * buildPartial then writes the field values and presence bits in directly.
         */
        protected ApnsRsp(Builder paramBuilder) {
            super(paramBuilder);
        }

        /**
         * Used only to create defaultInstance; the flag carries no meaning and no fields are set
         * until initFields runs.
         */
        protected ApnsRsp(boolean paramBoolean) {
        }

        public static ApnsRsp getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PIMEApns.internal_static_com_dalsalix_messenger_codec_protobuf_ApnsRsp_descriptor;
        }

        /**
         * Encodes a String value as UTF-8 once and stores the ByteString back in msg_, so repeated
         * calls from getSerializedSize and writeTo reuse the same bytes.
         */
        private ByteString getMsgBytes() {
            Object object = this.msg_;
            if ((object instanceof String)) {
                object = ByteString.copyFromUtf8((String) object);
                this.msg_ = object;
                return (ByteString) object;
            }
            return (ByteString) object;
        }

        /**
         * Defaults for the shared instance: ret 0 and an empty msg, which is also what the getters
         * return when a field is unset.
         */
        private void initFields() {
            this.ret_ = 0;
            this.msg_ = "";
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts a builder prefilled from the given message by copying its set fields and its
         * unknown fields.
         */
        public static Builder newBuilder(ApnsRsp paramApnsRsp) {
            return newBuilder().mergeFrom(paramApnsRsp);
        }

        /**
         * Reads one length-prefixed message; returns null when the stream ends before a length
         * prefix, and otherwise throws if the body is malformed or lacks ret.
         */
        public static ApnsRsp parseDelimitedFrom(InputStream paramInputStream)
                throws IOException {
            Builder localBuilder = newBuilder();
            if (localBuilder.mergeDelimitedFrom(paramInputStream)) {
                return localBuilder.buildParsed();
            }
            return null;
        }

        public static ApnsRsp parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            Builder localBuilder = newBuilder();
            if (localBuilder.mergeDelimitedFrom(paramInputStream, paramExtensionRegistryLite)) {
                return localBuilder.buildParsed();
            }
            return null;
        }

        /**
         * Each parseFrom overload fills a fresh builder and finishes with buildParsed, so input
         * without field 1 fails with the checked InvalidProtocolBufferException instead of the
         * unchecked exception that build would throw.
         */
        public static ApnsRsp parseFrom(ByteString paramByteString)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(paramByteString)).buildParsed();
        }

        public static ApnsRsp parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(paramByteString, paramExtensionRegistryLite)).buildParsed();
        }

        public static ApnsRsp parseFrom(CodedInputStream paramCodedInputStream)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(paramCodedInputStream)).buildParsed();
        }

        public static ApnsRsp parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return newBuilder().mergeFrom(paramCodedInputStream, paramExtensionRegistryLite).buildParsed();
        }

        public static ApnsRsp parseFrom(InputStream paramInputStream)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(paramInputStream)).buildParsed();
        }

        public static ApnsRsp parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(paramInputStream, paramExtensionRegistryLite)).buildParsed();
        }

        public static ApnsRsp parseFrom(byte[] paramArrayOfByte)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(paramArrayOfByte)).buildParsed();
        }

        public static ApnsRsp parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(paramArrayOfByte, paramExtensionRegistryLite)).buildParsed();
        }

        public ApnsRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Decodes a ByteString lazily; the decoded String replaces the bytes only when they are
         * valid UTF-8, so invalid input keeps its original bytes for re-serialization and is
         * decoded again, with replacement characters, on each call.
         */
        public String getMsg() {
            Object object = this.msg_;
            if ((object instanceof String)) {
                return (String) object;
            }
            object = (ByteString) object;
            String str = ((ByteString) object).toStringUtf8();
            if (Internal.isValidUtf8((ByteString) object)) {
                this.msg_ = str;
            }
            return str;
        }

        public int getRet() {
            return this.ret_;
        }

        /**
         * Adds tag and value sizes for each set field plus the unknown fields, then memoizes.
         * Example: ret 5 alone costs 1 tag byte plus 1 varint byte, 2 in total; adding msg "ok"
         * costs 1 tag, 1 length and 2 bytes, giving 6; a negative ret is sign-extended to a
         * 10-byte varint, so ret -1 alone costs 11.
         */
        public int getSerializedSize() {
            int j = this.memoizedSerializedSize;
            int i = j;
            if (j == -1) {
                j = 0;
                if ((this.bitField0_ & 0x1) == 1) {
                    j = 0 + CodedOutputStream.computeInt32Size(1, this.ret_);
                }
                i = j;
                if ((this.bitField0_ & 0x2) == 2) {
                    i = j + CodedOutputStream.computeBytesSize(2, getMsgBytes());
                }
                i += getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = i;
            }
            return i;
        }

        public boolean hasMsg() {
            return (this.bitField0_ & 0x2) == 2;
        }

        public boolean hasRet() {
            return (this.bitField0_ & 0x1) == 1;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PIMEApns.internal_static_com_dalsalix_messenger_codec_protobuf_ApnsRsp_fieldAccessorTable;
        }

        /**
         * Only ret is required; msg may be absent. The answer is cached in memoizedIsInitialized
         * after the first call.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                if (b == 1) {
                    return true;
                }
                return false;
            }
            if (!hasRet()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent) {
            return new Builder(paramBuilderParent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Hands Java serialization over to the replacement object provided by GeneratedMessage.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes set fields in field-number order, followed by the unknown fields.
         * getSerializedSize is called first so the size is memoized before any bytes are written.
         */
        public void writeTo(CodedOutputStream paramCodedOutputStream)
                throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                paramCodedOutputStream.writeInt32(1, this.ret_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                paramCodedOutputStream.writeBytes(2, getMsgBytes());
            }
            getUnknownFields().writeTo(paramCodedOutputStream);
        }

        /**
         * Mutable builder for ApnsRsp with its own copies of the fields and presence bits; setters
         * call onChanged so a parent builder holding this one is told of the change.
         */
        public static final class Builder
                extends GeneratedMessage.Builder<Builder>
                implements PIMEApns.ApnsRspOrBuilder {
            private int bitField0_;
            /**
             * Same String-or-ByteString storage as the message's msg_, starting as an empty
             * String.
             */
            private Object msg_ = "";
            private int ret_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent paramBuilderParent) {
                super(paramBuilderParent);
                maybeForceBuilderInitialization();
            }

            /**
             * Parse-path variant of build: a missing ret is turned into
             * InvalidProtocolBufferException, the checked type that the parse methods declare.
             */
            private ApnsRsp buildParsed()
                    throws InvalidProtocolBufferException {
                ApnsRsp localApnsRsp = buildPartial();
                if (!localApnsRsp.isInitialized()) {
                    throw newUninitializedMessageException(localApnsRsp).asInvalidProtocolBufferException();
                }
                return localApnsRsp;
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PIMEApns.internal_static_com_dalsalix_messenger_codec_protobuf_ApnsRsp_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                // No message fields, so there is nothing to initialize eagerly.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Throws the unchecked UninitializedMessageException when ret has not been set;
             * buildPartial gives a message without that check.
             */
            public ApnsRsp build() {
                ApnsRsp localApnsRsp = buildPartial();
                if (!localApnsRsp.isInitialized()) {
                    throw newUninitializedMessageException(localApnsRsp);
                }
                return localApnsRsp;
            }

            /**
             * Copies both values unconditionally and rebuilds the presence bits from the builder's
             * bits: j starts at 1 and drops to 0 when ret is unset, then 0x2 is added for msg. For
             * builder bits 2, j becomes 0 and k becomes 2, so the message reports hasMsg but not
             * hasRet.
             */
            public ApnsRsp buildPartial() {
                int j = 1;
                ApnsRsp localApnsRsp = new ApnsRsp(this);
                int i = this.bitField0_;
                if ((i & 0x1) != 1) {
                    j = 0;
                }
                localApnsRsp.ret_ = this.ret_;
                int k = j;
                if ((i & 0x2) == 2) {
                    k = j | 0x2;
                }
                localApnsRsp.msg_ = this.msg_;
                localApnsRsp.bitField0_ = k;
                onBuilt();
                return localApnsRsp;
            }

            /**
             * Resets both fields to their defaults; 0xFFFFFFFE clears bit 0x1 and 0xFFFFFFFD
             * clears bit 0x2, leaving other bits untouched.
             */
            public Builder clear() {
                super.clear();
                this.ret_ = 0;
                this.bitField0_ &= 0xFFFFFFFE;
                this.msg_ = "";
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            /**
             * Restores msg to the default instance's value, the empty string, and clears its
             * presence bit.
             */
            public Builder clearMsg() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.msg_ = PIMEApns.ApnsRsp.getDefaultInstance().getMsg();
                onChanged();
                return this;
            }

            public Builder clearRet() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.ret_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copies through buildPartial, so cloning a builder that lacks ret does not throw.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ApnsRsp getDefaultInstanceForType() {
                return PIMEApns.ApnsRsp.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PIMEApns.ApnsRsp.getDescriptor();
            }

            /**
             * Decodes stored bytes and caches the String without a UTF-8 check, unlike the
             * message's getMsg, so after this call the builder holds a String and buildPartial
             * passes that String on instead of the original bytes.
             */
            public String getMsg() {
                Object localObject = this.msg_;
                if (!(localObject instanceof String)) {
                    localObject = ((ByteString) localObject).toStringUtf8();
                    this.msg_ = localObject;
                    return (String) localObject;
                }
                return (String) localObject;
            }

            public int getRet() {
                return this.ret_;
            }

            public boolean hasMsg() {
                return (this.bitField0_ & 0x2) == 2;
            }

            public boolean hasRet() {
                return (this.bitField0_ & 0x1) == 1;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PIMEApns.internal_static_com_dalsalix_messenger_codec_protobuf_ApnsRsp_fieldAccessorTable;
            }

            /**
             * Not cached, because the builder can still change; true once ret is set.
             */
            public final boolean isInitialized() {
                return hasRet();
            }

            /**
             * Returns at once for the shared default instance; otherwise overwrites ret and msg
             * only where the source has them set, and merges the source's unknown fields into this
             * builder's.
             */
            public Builder mergeFrom(ApnsRsp paramApnsRsp) {
                if (paramApnsRsp == PIMEApns.ApnsRsp.getDefaultInstance()) {
                    return this;
                }
                if (paramApnsRsp.hasRet()) {
                    setRet(paramApnsRsp.getRet());
                }
                if (paramApnsRsp.hasMsg()) {
                    setMsg(paramApnsRsp.getMsg());
                }
                mergeUnknownFields(paramApnsRsp.getUnknownFields());
                return this;
            }

            /**
             * Reads tags until input ends (tag 0) or an end-group tag is met. A tag is the field
             * number shifted left by 3 plus the wire type: 8 is field 1 as varint and 18 is field
             * 2 as length-delimited. Other tags, including a known field with an unexpected wire
             * type, are kept as unknown fields. The unknown set starts from the fields already
             * held, so repeated merges accumulate, and a repeated field 1 leaves the last value
             * read.
             */
            public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                    throws IOException {
                UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int i = paramCodedInputStream.readTag();
                    switch (i) {
                        case 0:
                            setUnknownFields(localBuilder.build());
                            onChanged();
                            return this;
                        case 8:
                            this.bitField0_ |= 0x1;
                            this.ret_ = paramCodedInputStream.readInt32();
                            break;
                        case 18:
                            this.bitField0_ |= 0x2;
                            this.msg_ = paramCodedInputStream.readBytes();
                            break;
                        default:
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message when it is nested inside a group.
                            if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i)) {
                                setUnknownFields(localBuilder.build());
                                onChanged();
                                return this;
                            }
                            break;
                    }
                }
            }

            /**
             * Same-type messages take the typed path; other messages are merged reflectively by
             * the superclass, which rejects one of a different descriptor type with
             * IllegalArgumentException.
             */
            public Builder mergeFrom(Message paramMessage) {
                if ((paramMessage instanceof ApnsRsp)) {
                    return mergeFrom((ApnsRsp) paramMessage);
                }
                super.mergeFrom(paramMessage);
                return this;
            }

            /**
             * Rejects null, so msg can be unset only through clearMsg or clear.
             */
            public Builder setMsg(String paramString) {
                if (paramString == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x2;
                this.msg_ = paramString;
                onChanged();
                return this;
            }

            /**
             * Package-private path that stores raw bytes with no UTF-8 check and no null check;
             * getMsg decodes them later.
             */
            void setMsg(ByteString paramByteString) {
                this.bitField0_ |= 0x2;
                this.msg_ = paramByteString;
                onChanged();
            }

            /**
             * Accepts any int; negative values still serialize, but as 10-byte varints.
             */
            public Builder setRet(int paramInt) {
                this.bitField0_ |= 0x1;
                this.ret_ = paramInt;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by ApnsRsp and its Builder, so code can inspect either one without
     * building.
     */
    public static abstract interface ApnsRspOrBuilder
            extends MessageOrBuilder {
        public abstract String getMsg();

        public abstract int getRet();

        public abstract boolean hasMsg();

        public abstract boolean hasRet();
    }

    /**
     * Immutable request message with field 1 reqbase (a PIMEBasic.ClientReqBase, required), field
     * 2 status (EApnsStatus), field 3 badge (int32) and field 4 jid (string); both ApnsApi methods
     * take this type as their request.
     */
    public static class ApnsReq
            extends GeneratedMessage
            implements PIMEApns.ApnsReqOrBuilder {
        public static final int BADGE_FIELD_NUMBER = 3;
        public static final int JID_FIELD_NUMBER = 4;
        public static final int REQBASE_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance, filled by initFields in the static block and used as prototype
         * and as an identity shortcut in Builder.mergeFrom.
         */
        protected static ApnsReq defaultInstance = new ApnsReq(true);
        private int badge_;
        /**
         * Presence bits: 0x1 reqbase, 0x2 status, 0x4 badge, 0x8 jid; a request with reqbase and
         * jid set holds 0x9.
         */
        private int bitField0_;
        /**
         * String or ByteString, converted on demand by getJid and getJidBytes and cached here.
         */
        private Object jid_;
        /**
         * An unset field holds the ClientReqBase default instance rather than null.
         */
        private PIMEBasic.ClientReqBase reqbase_;
        /**
         * EApnsStatus_OFF until a status is set or parsed.
         */
        private PIMEApns.EApnsStatus status_;
        /**
         * Cache for isInitialized: -1 until computed, then 0 for false or 1 for true.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        protected ApnsReq(Builder paramBuilder) {
            super(paramBuilder);
        }

        /**
         * Used only to create defaultInstance; its fields are set later by initFields.
         */
        protected ApnsReq(boolean paramBoolean) {
        }

        public static ApnsReq getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PIMEApns.internal_static_com_dalsalix_messenger_codec_protobuf_ApnsReq_descriptor;
        }

        /**
         * Caches the UTF-8 encoding of a String jid so that size computation and writing encode it
         * once.
         */
        private ByteString getJidBytes() {
            Object localObject = this.jid_;
            if ((localObject instanceof String)) {
                localObject = ByteString.copyFromUtf8((String) localObject);
                this.jid_ = localObject;
                return (ByteString) localObject;
            }
            return (ByteString) localObject;
        }

        /**
         * Defaults returned by the getters for unset fields: the default ClientReqBase,
         * EApnsStatus_OFF, badge 0 and an empty jid.
         */
        private void initFields() {
            this.reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            this.status_ = PIMEApns.EApnsStatus.EApnsStatus_OFF;
            this.badge_ = 0;
            this.jid_ = "";
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(ApnsReq paramApnsReq) {
            return newBuilder().mergeFrom(paramApnsReq);
        }

        /**
         * Returns null when the stream ends before a length prefix; a body without reqbase throws.
         */
        public static ApnsReq parseDelimitedFrom(InputStream paramInputStream)
                throws IOException {
            Builder localBuilder = newBuilder();
            if (localBuilder.mergeDelimitedFrom(paramInputStream)) {
                return localBuilder.buildParsed();
            }
            return null;
        }

        public static ApnsReq parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            Builder localBuilder = newBuilder();
            if (localBuilder.mergeDelimitedFrom(paramInputStream, paramExtensionRegistryLite)) {
                return localBuilder.buildParsed();
            }
            return null;
        }

        /**
         * Each parseFrom overload goes through buildParsed, so bytes lacking field 1 fail with
         * InvalidProtocolBufferException; here only the presence of reqbase is checked, not its
         * contents.
         */
        public static ApnsReq parseFrom(ByteString paramByteString)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(paramByteString)).buildParsed();
        }

        public static ApnsReq parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(paramByteString, paramExtensionRegistryLite)).buildParsed();
        }

        public static ApnsReq parseFrom(CodedInputStream paramCodedInputStream)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(paramCodedInputStream)).buildParsed();
        }

        public static ApnsReq parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return newBuilder().mergeFrom(paramCodedInputStream, paramExtensionRegistryLite).buildParsed();
        }

        public static ApnsReq parseFrom(InputStream paramInputStream)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(paramInputStream)).buildParsed();
        }

        public static ApnsReq parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(paramInputStream, paramExtensionRegistryLite)).buildParsed();
        }

        public static ApnsReq parseFrom(byte[] paramArrayOfByte)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(paramArrayOfByte)).buildParsed();
        }

        public static ApnsReq parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(paramArrayOfByte, paramExtensionRegistryLite)).buildParsed();
        }

        public int getBadge() {
            return this.badge_;
        }

        public ApnsReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Lazy decoding as in ApnsRsp.getMsg: the String is cached only when the bytes are valid
         * UTF-8.
         */
        public String getJid() {
            Object localObject = this.jid_;
            if ((localObject instanceof String)) {
                return (String) localObject;
            }
            localObject = (ByteString) localObject;
            String str = ((ByteString) localObject).toStringUtf8();
            if (Internal.isValidUtf8((ByteString) localObject)) {
                this.jid_ = str;
            }
            return str;
        }

        /**
         * Returns the default ClientReqBase when unset, so hasReqbase is needed to tell an empty
         * value from a missing one.
         */
        public PIMEBasic.ClientReqBase getReqbase() {
            return this.reqbase_;
        }

        /**
         * The message serves as its own read-only view, so this returns the same object as
         * getReqbase.
         */
        public PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder() {
            return this.reqbase_;
        }

        /**
         * Sums tag and payload sizes of the set fields plus unknown fields, then memoizes.
         * Example: a reqbase of 10 bytes costs 1 tag, 1 length and 10, so 12; status ON costs 2;
         * badge 3 costs 2; jid "abc" costs 1, 1 and 3, so 5; the total is 21.
         */
        public int getSerializedSize() {
            int j = this.memoizedSerializedSize;
            int i = j;
            if (j == -1) {
                j = 0;
                if ((this.bitField0_ & 0x1) == 1) {
                    j = 0 + CodedOutputStream.computeMessageSize(1, this.reqbase_);
                }
                i = j;
                if ((this.bitField0_ & 0x2) == 2) {
                    i = j + CodedOutputStream.computeEnumSize(2, this.status_.getNumber());
                }
                j = i;
                if ((this.bitField0_ & 0x4) == 4) {
                    j = i + CodedOutputStream.computeInt32Size(3, this.badge_);
                }
                i = j;
                if ((this.bitField0_ & 0x8) == 8) {
                    i = j + CodedOutputStream.computeBytesSize(4, getJidBytes());
                }
                i += getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = i;
            }
            return i;
        }

        /**
         * Returns EApnsStatus_OFF when unset, which looks the same as an explicit OFF; hasStatus
         * tells them apart.
         */
        public PIMEApns.EApnsStatus getStatus() {
            return this.status_;
        }

        public boolean hasBadge() {
            return (this.bitField0_ & 0x4) == 4;
        }

        public boolean hasJid() {
            return (this.bitField0_ & 0x8) == 8;
        }

        public boolean hasReqbase() {
            return (this.bitField0_ & 0x1) == 1;
        }

        public boolean hasStatus() {
            return (this.bitField0_ & 0x2) == 2;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PIMEApns.internal_static_com_dalsalix_messenger_codec_protobuf_ApnsReq_fieldAccessorTable;
        }

        /**
         * Only reqbase is required; status, badge and jid may be absent. The result is cached
         * after the first call.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                if (b == 1) {
                    return true;
                }
                return false;
            }
            if (!hasReqbase()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent) {
            return new Builder(paramBuilderParent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes set fields in field-number order, then the unknown fields, which include any
         * status numbers the parser did not recognize. Calling getSerializedSize first memoizes
         * the sizes before writing.
         */
        public void writeTo(CodedOutputStream paramCodedOutputStream)
                throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                paramCodedOutputStream.writeMessage(1, this.reqbase_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                paramCodedOutputStream.writeEnum(2, this.status_.getNumber());
            }
            if ((this.bitField0_ & 0x4) == 4) {
                paramCodedOutputStream.writeInt32(3, this.badge_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                paramCodedOutputStream.writeBytes(4, getJidBytes());
            }
            getUnknownFields().writeTo(paramCodedOutputStream);
        }

        /**
         * Mutable builder for ApnsReq. The reqbase value lives in reqbase_ until a nested builder
         * is requested, after which reqbaseBuilder_ owns it.
         */
        public static final class Builder
                extends GeneratedMessage.Builder<Builder>
                implements PIMEApns.ApnsReqOrBuilder {
            private int badge_;
            private int bitField0_;
            private Object jid_ = "";
            /**
             * Created lazily by getReqbaseFieldBuilder; once it is non-null, reqbase_ is null and
             * the reqbase accessors of this builder go through it.
             */
            private SingleFieldBuilder<PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> reqbaseBuilder_;
            /**
             * Plain value of reqbase while reqbaseBuilder_ is null, starting at the default
             * instance.
             */
            private PIMEBasic.ClientReqBase reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            private PIMEApns.EApnsStatus status_ = PIMEApns.EApnsStatus.EApnsStatus_OFF;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent paramBuilderParent) {
                super(paramBuilderParent);
                maybeForceBuilderInitialization();
            }

            /**
             * Parse-path build that reports a missing reqbase as InvalidProtocolBufferException.
             */
            private ApnsReq buildParsed()
                    throws InvalidProtocolBufferException {
                ApnsReq localApnsReq = buildPartial();
                if (!localApnsReq.isInitialized()) {
                    throw newUninitializedMessageException(localApnsReq).asInvalidProtocolBufferException();
                }
                return localApnsReq;
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PIMEApns.internal_static_com_dalsalix_messenger_codec_protobuf_ApnsReq_descriptor;
            }

            /**
             * Switches reqbase to builder mode: the SingleFieldBuilder starts from the current
             * reqbase_ value, reports changes to this builder's parent, and takes over the value,
             * so reqbase_ is set to null and not read again.
             */
            private SingleFieldBuilder<PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> getReqbaseFieldBuilder() {
                if (this.reqbaseBuilder_ == null) {
                    this.reqbaseBuilder_ = new SingleFieldBuilder<>(this.reqbase_, getParentForChildren(), isClean());
                    this.reqbase_ = null;
                }
                return this.reqbaseBuilder_;
            }

            /**
             * When the runtime flag alwaysUseFieldBuilders is set, the nested builder is created
             * up front instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getReqbaseFieldBuilder();
                }
            }

            /**
             * Throws UninitializedMessageException when reqbase was never set.
             */
            public ApnsReq build() {
                ApnsReq localApnsReq = buildPartial();
                if (!localApnsReq.isInitialized()) {
                    throw newUninitializedMessageException(localApnsReq);
                }
                return localApnsReq;
            }

            /**
             * Copies values and rebuilds presence bits from the builder's bits; reqbase comes from
             * reqbase_ or, in builder mode, from building the nested builder. Example: builder
             * bits 0x5 (reqbase and badge) give the message bits 0x5, while status and jid carry
             * their defaults.
             */
            public ApnsReq buildPartial() {
                ApnsReq localApnsReq = new ApnsReq(this);
                int i = this.bitField0_;
                int j = 0;
                if ((i & 0x1) == 1) {
                    j = 0x1;
                }
                if (this.reqbaseBuilder_ == null) {
                    localApnsReq.reqbase_ = this.reqbase_;
                } else {
                    localApnsReq.reqbase_ = this.reqbaseBuilder_.build();
                }
                if ((i & 0x2) == 2) {
                    j |= 0x2;
                }
                localApnsReq.status_ = this.status_;
                if ((i & 0x4) == 4) {
                    j |= 0x4;
                }
                localApnsReq.badge_ = this.badge_;
                if ((i & 0x8) == 8) {
                    j |= 0x8;
                }
                localApnsReq.jid_ = this.jid_;
                localApnsReq.bitField0_ = j;
                onBuilt();
                return localApnsReq;
            }

            /**
             * Resets all four fields; in builder mode the nested builder is cleared in place and
             * stays attached. The four masks clear bits 0x1, 0x2, 0x4 and 0x8 in turn.
             */
            public Builder clear() {
                super.clear();
                if (this.reqbaseBuilder_ == null) {
                    this.reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                } else {
                    this.reqbaseBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                this.status_ = PIMEApns.EApnsStatus.EApnsStatus_OFF;
                this.bitField0_ &= 0xFFFFFFFD;
                this.badge_ = 0;
                this.bitField0_ &= 0xFFFFFFFB;
                this.jid_ = "";
                this.bitField0_ &= 0xFFFFFFF7;
                return this;
            }

            public Builder clearBadge() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.badge_ = 0;
                onChanged();
                return this;
            }

            /**
             * The default jid comes from the default instance, which is the empty string.
             */
            public Builder clearJid() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.jid_ = PIMEApns.ApnsReq.getDefaultInstance().getJid();
                onChanged();
                return this;
            }

            /**
             * In builder mode the nested builder is cleared rather than replaced, so a builder
             * earlier returned by getReqbaseBuilder still belongs to this field.
             */
            public Builder clearReqbase() {
                if (this.reqbaseBuilder_ == null) {
                    this.reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                    onChanged();
                } else {
                    this.reqbaseBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            public Builder clearStatus() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.status_ = PIMEApns.EApnsStatus.EApnsStatus_OFF;
                onChanged();
                return this;
            }

            /**
             * Round-trips through buildPartial, so cloning works even without reqbase.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public int getBadge() {
                return this.badge_;
            }

            public ApnsReq getDefaultInstanceForType() {
                return PIMEApns.ApnsReq.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PIMEApns.ApnsReq.getDescriptor();
            }

            /**
             * Decodes and caches bytes without a UTF-8 check, so afterwards the builder holds a
             * String and buildPartial passes that String on.
             */
            public String getJid() {
                Object localObject = this.jid_;
                if (!(localObject instanceof String)) {
                    localObject = ((ByteString) localObject).toStringUtf8();
                    this.jid_ = localObject;
                    return (String) localObject;
                }
                return (String) localObject;
            }

            /**
             * In builder mode the value comes from the nested builder's getMessage, reflecting its
             * current content.
             */
            public PIMEBasic.ClientReqBase getReqbase() {
                if (this.reqbaseBuilder_ == null) {
                    return this.reqbase_;
                }
                return (PIMEBasic.ClientReqBase) this.reqbaseBuilder_.getMessage();
            }

            /**
             * Sets the reqbase presence bit immediately, even if the caller never changes the
             * returned builder, and puts reqbase in builder mode for the life of this builder;
             * after this call build no longer fails for a missing reqbase.
             */
            public PIMEBasic.ClientReqBase.Builder getReqbaseBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return (PIMEBasic.ClientReqBase.Builder) getReqbaseFieldBuilder().getBuilder();
            }

            /**
             * In builder mode this returns the nested builder's live view without building;
             * otherwise the stored message.
             */
            public PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder() {
                if (this.reqbaseBuilder_ != null) {
                    return (PIMEBasic.ClientReqBaseOrBuilder) this.reqbaseBuilder_.getMessageOrBuilder();
                }
                return this.reqbase_;
            }

            public PIMEApns.EApnsStatus getStatus() {
                return this.status_;
            }

            public boolean hasBadge() {
                return (this.bitField0_ & 0x4) == 4;
            }

            public boolean hasJid() {
                return (this.bitField0_ & 0x8) == 8;
            }

            public boolean hasReqbase() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public boolean hasStatus() {
                return (this.bitField0_ & 0x2) == 2;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PIMEApns.internal_static_com_dalsalix_messenger_codec_protobuf_ApnsReq_fieldAccessorTable;
            }

            /**
             * True once reqbase is set; the nested ClientReqBase itself is not examined.
             */
            public final boolean isInitialized() {
                return hasReqbase();
            }

            /**
             * Skips the default instance; otherwise reqbase is merged into the current one through
             * mergeReqbase, while status, badge and jid overwrite existing values only where the
             * source has them set.
             */
            public Builder mergeFrom(ApnsReq paramApnsReq) {
                if (paramApnsReq == PIMEApns.ApnsReq.getDefaultInstance()) {
                    return this;
                }
                if (paramApnsReq.hasReqbase()) {
                    mergeReqbase(paramApnsReq.getReqbase());
                }
                if (paramApnsReq.hasStatus()) {
                    setStatus(paramApnsReq.getStatus());
                }
                if (paramApnsReq.hasBadge()) {
                    setBadge(paramApnsReq.getBadge());
                }
                if (paramApnsReq.hasJid()) {
                    setJid(paramApnsReq.getJid());
                }
                mergeUnknownFields(paramApnsReq.getUnknownFields());
                return this;
            }

            /**
             * Tag loop as in ApnsRsp.Builder: 10 is field 1 length-delimited, 16 field 2 varint,
             * 24 field 3 varint and 34 field 4 length-delimited; tag 0 ends input and other tags
             * become unknown fields.
             */
            public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                    throws IOException {
                UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int i = paramCodedInputStream.readTag();
                    switch (i) {
                        case 0:
                            setUnknownFields(localBuilder.build());
                            onChanged();
                            return this;
                        // A reqbase arriving while one is already set is merged into the existing
                        // value, as protobuf requires for a repeated embedded message, and stored
                        // with buildPartial, so its own required fields are not checked here.
                        case 10: {
                            PIMEBasic.ClientReqBase.Builder localBuilder2 = PIMEBasic.ClientReqBase.newBuilder();
                            if (hasReqbase()) {
                                localBuilder2.mergeFrom(getReqbase());
                            }
                            paramCodedInputStream.readMessage(localBuilder2, paramExtensionRegistryLite);
                            setReqbase(localBuilder2.buildPartial());
                            break;
                        }
                        // For example number 5 maps to null, so bit 0x2 stays clear, getStatus
                        // keeps its previous value, and field 2 with value 5 is written again by
                        // writeTo through the unknown fields.
                        case 16: {
                            int n = paramCodedInputStream.readEnum();
                            PIMEApns.EApnsStatus localEApnsStatus = PIMEApns.EApnsStatus.valueOf(n);
                            if (localEApnsStatus == null) {
                                // Unknown enum numbers are kept as unknown varint fields.
                                localBuilder.mergeVarintField(2, n);
                            } else {
                                this.bitField0_ |= 2;
                                this.status_ = localEApnsStatus;
                            }
                            break;
                        }
                        // Read as int32, so a negative value sent as a 10-byte varint decodes to a
                        // negative int.
                        case 24:
                            this.bitField0_ |= 4;
                            this.badge_ = paramCodedInputStream.readInt32();
                            break;
                        // Stored as raw bytes; decoding and the UTF-8 check wait until getJid.
                        case 34:
                            this.bitField0_ |= 8;
                            this.jid_ = paramCodedInputStream.readBytes();
                            break;
                        default:
                            if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i)) {
                                setUnknownFields(localBuilder.build());
                                onChanged();
                                return this;
                            }
                            break;
                    }
                }
            }

            /**
             * Same-type messages take the typed path; any other message is merged reflectively by
             * the superclass, which rejects a different descriptor type.
             */
            public Builder mergeFrom(Message paramMessage) {
                if ((paramMessage instanceof ApnsReq)) {
                    return mergeFrom((ApnsReq) paramMessage);
                }
                super.mergeFrom(paramMessage);
                return this;
            }

            /**
             * If reqbase is already set to something other than the default instance, the
             * argument's set fields are merged into it; otherwise the argument replaces it. In
             * builder mode the nested builder does the merge. The presence bit ends up set either
             * way.
             */
            public Builder mergeReqbase(PIMEBasic.ClientReqBase paramClientReqBase) {
                if (this.reqbaseBuilder_ == null) {
                    if (((this.bitField0_ & 0x1) == 1) && (this.reqbase_ != PIMEBasic.ClientReqBase.getDefaultInstance())) {
                        this.reqbase_ = PIMEBasic.ClientReqBase.newBuilder(this.reqbase_).mergeFrom(paramClientReqBase).buildPartial();
                    } else {
                        this.reqbase_ = paramClientReqBase;
                    }
                    onChanged();
                } else {
                    this.reqbaseBuilder_.mergeFrom(paramClientReqBase);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * The bit is set even for 0, so hasBadge can be true while getBadge returns 0.
             */
            public Builder setBadge(int paramInt) {
                this.bitField0_ |= 4;
                this.badge_ = paramInt;
                onChanged();
                return this;
            }

            /**
             * Null is rejected, so jid can be unset only through clearJid or clear.
             */
            public Builder setJid(String paramString) {
                if (paramString == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.jid_ = paramString;
                onChanged();
                return this;
            }

            /**
             * Package-private path that stores raw bytes with no UTF-8 check; getJid decodes them
             * later.
             */
            void setJid(ByteString paramByteString) {
                this.bitField0_ |= 8;
                this.jid_ = paramByteString;
                onChanged();
            }

            /**
             * Takes a snapshot with build, which throws if the given builder lacks its required
             * fields; later changes to that builder do not reach this one.
             */
            public Builder setReqbase(PIMEBasic.ClientReqBase.Builder paramBuilder) {
                if (this.reqbaseBuilder_ == null) {
                    this.reqbase_ = paramBuilder.build();
                    onChanged();
                } else {
                    this.reqbaseBuilder_.setMessage(paramBuilder.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Stores the message as given and marks reqbase present; in plain mode null is
             * rejected with NullPointerException.
             */
            public Builder setReqbase(PIMEBasic.ClientReqBase paramClientReqBase) {
                if (this.reqbaseBuilder_ == null) {
                    if (paramClientReqBase == null) {
                        throw new NullPointerException();
                    }
                    this.reqbase_ = paramClientReqBase;
                    onChanged();
                } else {
                    this.reqbaseBuilder_.setMessage(paramClientReqBase);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Null is rejected; clearStatus is the way to unset status.
             */
            public Builder setStatus(PIMEApns.EApnsStatus paramEApnsStatus) {
                if (paramEApnsStatus == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.status_ = paramEApnsStatus;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by ApnsReq and its Builder, so code can inspect either one without
     * building.
     */
    public static abstract interface ApnsReqOrBuilder
            extends MessageOrBuilder {
        public abstract int getBadge();

        public abstract String getJid();

        public abstract PIMEBasic.ClientReqBase getReqbase();

        public abstract PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder();

        public abstract PIMEApns.EApnsStatus getStatus();

        public abstract boolean hasBadge();

        public abstract boolean hasJid();

        public abstract boolean hasReqbase();

        public abstract boolean hasStatus();
    }

    /**
     * Asynchronous service base with setStatus at method index 0 and setBadge at index 1;
     * callMethod, the prototype methods and both stubs depend on that index order.
     */
    public static abstract class ApnsApi
            implements Service {
        protected ApnsApi() {
        }

        /**
         * First service in the file descriptor.
         */
        public static final Descriptors.ServiceDescriptor getDescriptor() {
            return PIMEApns.getDescriptor().getServices().get(0);
        }

        /**
         * Creates a synchronous client that sends each call over the given channel.
         */
        public static BlockingInterface newBlockingStub(BlockingRpcChannel paramBlockingChannel) {
            return new BlockingStub(paramBlockingChannel);
        }

        /**
         * Wraps a synchronous implementation as a BlockingService that routes calls by method
         * index; the request is cast to ApnsReq, so passing any other message type fails with
         * ClassCastException.
         */
        public static BlockingService newReflectiveBlockingService(final BlockingInterface paramBlockingInterface) {
            return new BlockingService() {
                public final Descriptors.ServiceDescriptor getDescriptorForType() {
                    return PIMEApns.ApnsApi.getDescriptor();
                }

                // A method descriptor of another service is rejected first. Index 0 calls
                // setStatus; index 1 has an empty case that leaves the switch and reaches the
                // setBadge call below it; any other index throws AssertionError.
                public final Message callBlockingMethod(Descriptors.MethodDescriptor paramAnonymousMethodDescriptor, RpcController paramAnonymousRpcController, Message paramAnonymousMessage)
                        throws ServiceException {
                    if (paramAnonymousMethodDescriptor.getService() != getDescriptor()) {
                        throw new IllegalArgumentException("Service.callBlockingMethod() given method descriptor for wrong service type.");
                    }
                    switch (paramAnonymousMethodDescriptor.getIndex()) {
                        default:
                            throw new AssertionError("Can't get here.");
                        case 0:
                            return paramBlockingInterface.setStatus(paramAnonymousRpcController, (PIMEApns.ApnsReq) paramAnonymousMessage);
                        case 1:
                    }
                    return paramBlockingInterface.setBadge(paramAnonymousRpcController, (PIMEApns.ApnsReq) paramAnonymousMessage);
                }

                // Both methods expect an ApnsReq, so the same default instance serves as request
                // prototype for either index.
                public final Message getRequestPrototype(Descriptors.MethodDescriptor paramAnonymousMethodDescriptor) {
                    if (paramAnonymousMethodDescriptor.getService() != getDescriptor()) {
                        throw new IllegalArgumentException("Service.getRequestPrototype() given method descriptor for wrong service type.");
                    }
                    switch (paramAnonymousMethodDescriptor.getIndex()) {
                        default:
                            throw new AssertionError("Can't get here.");
                        case 0:
                            return PIMEApns.ApnsReq.getDefaultInstance();
                        case 1:
                    }
                    return PIMEApns.ApnsReq.getDefaultInstance();
                }

                // Both methods answer with ApnsRsp, whose default instance serves as the prototype
                // for parsing the reply.
                public final Message getResponsePrototype(Descriptors.MethodDescriptor paramAnonymousMethodDescriptor) {
                    if (paramAnonymousMethodDescriptor.getService() != getDescriptor()) {
                        throw new IllegalArgumentException("Service.getResponsePrototype() given method descriptor for wrong service type.");
                    }
                    switch (paramAnonymousMethodDescriptor.getIndex()) {
                        default:
                            throw new AssertionError("Can't get here.");
                        case 0:
                            return PIMEApns.ApnsRsp.getDefaultInstance();
                        case 1:
                    }
                    return PIMEApns.ApnsRsp.getDefaultInstance();
                }
            };
        }

        /**
         * Adapts an Interface implementation to this Service type by forwarding each call
         * unchanged, so routing through callMethod reaches the implementation.
         */
        public static Service newReflectiveService(final Interface paramInterface) {
            return new ApnsApi() {
                public void setBadge(RpcController paramAnonymousRpcController, PIMEApns.ApnsReq paramAnonymousApnsReq, RpcCallback<PIMEApns.ApnsRsp> paramAnonymousRpcCallback) {
                    paramInterface.setBadge(paramAnonymousRpcController, paramAnonymousApnsReq, paramAnonymousRpcCallback);
                }

                public void setStatus(RpcController paramAnonymousRpcController, PIMEApns.ApnsReq paramAnonymousApnsReq, RpcCallback<PIMEApns.ApnsRsp> paramAnonymousRpcCallback) {
                    paramInterface.setStatus(paramAnonymousRpcController, paramAnonymousApnsReq, paramAnonymousRpcCallback);
                }
            };
        }

        /**
         * Creates an asynchronous client bound to the given channel.
         */
        public static Stub newStub(RpcChannel paramRpcChannel) {
            return new Stub(paramRpcChannel);
        }

        /**
         * Checks that the descriptor belongs to this service, then routes by index, 0 to setStatus
         * and 1 to setBadge; specializeCallback narrows the generic Message callback to an ApnsRsp
         * callback for the implementation.
         */
        public final void callMethod(Descriptors.MethodDescriptor paramMethodDescriptor, RpcController paramRpcController, Message paramMessage, RpcCallback<Message> paramRpcCallback) {
            if (paramMethodDescriptor.getService() != getDescriptor()) {
                throw new IllegalArgumentException("Service.callMethod() given method descriptor for wrong service type.");
            }
            switch (paramMethodDescriptor.getIndex()) {
                default:
                    throw new AssertionError("Can't get here.");
                case 0:
                    setStatus(paramRpcController, (PIMEApns.ApnsReq) paramMessage, RpcUtil.specializeCallback(paramRpcCallback));
                    return;
                case 1:
            }
            setBadge(paramRpcController, (PIMEApns.ApnsReq) paramMessage, RpcUtil.specializeCallback(paramRpcCallback));
        }

        public final Descriptors.ServiceDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Same request prototypes as the blocking wrapper: the ApnsReq default instance for both
         * indices.
         */
        public final Message getRequestPrototype(Descriptors.MethodDescriptor paramMethodDescriptor) {
            if (paramMethodDescriptor.getService() != getDescriptor()) {
                throw new IllegalArgumentException("Service.getRequestPrototype() given method descriptor for wrong service type.");
            }
            switch (paramMethodDescriptor.getIndex()) {
                default:
                    throw new AssertionError("Can't get here.");
                case 0:
                    return PIMEApns.ApnsReq.getDefaultInstance();
                case 1:
            }
            return PIMEApns.ApnsReq.getDefaultInstance();
        }

        /**
         * ApnsRsp default instance for both indices, used to parse replies.
         */
        public final Message getResponsePrototype(Descriptors.MethodDescriptor paramMethodDescriptor) {
            if (paramMethodDescriptor.getService() != getDescriptor()) {
                throw new IllegalArgumentException("Service.getResponsePrototype() given method descriptor for wrong service type.");
            }
            switch (paramMethodDescriptor.getIndex()) {
                default:
                    throw new AssertionError("Can't get here.");
                case 0:
                    return PIMEApns.ApnsRsp.getDefaultInstance();
                case 1:
            }
            return PIMEApns.ApnsRsp.getDefaultInstance();
        }

        /**
         * Receives calls routed by callMethod at index 1, with the reply delivered through the
         * callback argument.
         */
        public abstract void setBadge(RpcController paramRpcController, PIMEApns.ApnsReq paramApnsReq, RpcCallback<PIMEApns.ApnsRsp> paramRpcCallback);

        /**
         * Receives calls routed by callMethod at index 0, with the reply delivered through the
         * callback argument.
         */
        public abstract void setStatus(RpcController paramRpcController, PIMEApns.ApnsReq paramApnsReq, RpcCallback<PIMEApns.ApnsRsp> paramRpcCallback);

        /**
         * Alternative form of the two methods that takes a MailHub and a SimpleDeferred of ApnsRsp
         * alongside the request and may throw any Exception.
         */
        public static abstract interface RpcAsyncInterface {
            public abstract void setBadge(MailHub paramMailHub, SimpleDeferred<PIMEApns.ApnsRsp> paramSimpleDeferred, PIMEApns.ApnsReq paramApnsReq)
                    throws Exception;

            public abstract void setStatus(MailHub paramMailHub, SimpleDeferred<PIMEApns.ApnsRsp> paramSimpleDeferred, PIMEApns.ApnsReq paramApnsReq)
                    throws Exception;
        }

        /**
         * Asynchronous method set that Stub implements and newReflectiveService wraps.
         */
        public static abstract interface Interface {
            public abstract void setBadge(RpcController paramRpcController, PIMEApns.ApnsReq paramApnsReq, RpcCallback<PIMEApns.ApnsRsp> paramRpcCallback);

            public abstract void setStatus(RpcController paramRpcController, PIMEApns.ApnsReq paramApnsReq, RpcCallback<PIMEApns.ApnsRsp> paramRpcCallback);
        }

        /**
         * Synchronous client; each call looks up its method descriptor by index, passes the
         * ApnsRsp default instance so the channel can parse the reply, and casts the returned
         * Message.
         */
        private static final class BlockingStub
                implements PIMEApns.ApnsApi.BlockingInterface {
            private final BlockingRpcChannel channel;

            private BlockingStub(BlockingRpcChannel paramBlockingChannel) {
                this.channel = paramBlockingChannel;
            }

            /**
             * Index 1 in the service descriptor is setBadge.
             */
            public PIMEApns.ApnsRsp setBadge(RpcController paramRpcController, PIMEApns.ApnsReq paramApnsReq)
                    throws ServiceException {
                return (PIMEApns.ApnsRsp) this.channel.callBlockingMethod((Descriptors.MethodDescriptor) PIMEApns.ApnsApi.getDescriptor().getMethods().get(1), paramRpcController, paramApnsReq, PIMEApns.ApnsRsp.getDefaultInstance());
            }

            /**
             * Index 0 in the service descriptor is setStatus.
             */
            public PIMEApns.ApnsRsp setStatus(RpcController paramRpcController, PIMEApns.ApnsReq paramApnsReq)
                    throws ServiceException {
                return (PIMEApns.ApnsRsp) this.channel.callBlockingMethod((Descriptors.MethodDescriptor) PIMEApns.ApnsApi.getDescriptor().getMethods().get(0), paramRpcController, paramApnsReq, PIMEApns.ApnsRsp.getDefaultInstance());
            }
        }

        /**
         * Synchronous method set implemented by BlockingStub and wrapped by
         * newReflectiveBlockingService.
         */
        public static abstract interface BlockingInterface {
            public abstract PIMEApns.ApnsRsp setBadge(RpcController paramRpcController, PIMEApns.ApnsReq paramApnsReq)
                    throws ServiceException;

            public abstract PIMEApns.ApnsRsp setStatus(RpcController paramRpcController, PIMEApns.ApnsReq paramApnsReq)
                    throws ServiceException;
        }

        /**
         * Asynchronous client that is also an ApnsApi, so callMethod on it routes back into these
         * overrides and on to the channel.
         */
        public static final class Stub
                extends PIMEApns.ApnsApi
                implements PIMEApns.ApnsApi.Interface {
            private final RpcChannel channel;

            private Stub(RpcChannel paramRpcChannel) {
                this.channel = paramRpcChannel;
            }

            public RpcChannel getChannel() {
                return this.channel;
            }

            /**
             * generalizeCallback widens the ApnsRsp callback to a Message callback; a reply of
             * another class is copied into an ApnsRsp through the default instance before the
             * callback runs.
             */
            public void setBadge(RpcController paramRpcController, PIMEApns.ApnsReq paramApnsReq, RpcCallback<PIMEApns.ApnsRsp> paramRpcCallback) {
                this.channel.callMethod((Descriptors.MethodDescriptor) getDescriptor().getMethods().get(1), paramRpcController, paramApnsReq, PIMEApns.ApnsRsp.getDefaultInstance(), RpcUtil.generalizeCallback(paramRpcCallback, PIMEApns.ApnsRsp.class, PIMEApns.ApnsRsp.getDefaultInstance()));
            }

            /**
             * Same path as setBadge, using method index 0.
             */
            public void setStatus(RpcController paramRpcController, PIMEApns.ApnsReq paramApnsReq, RpcCallback<PIMEApns.ApnsRsp> paramRpcCallback) {
                this.channel.callMethod((Descriptors.MethodDescriptor) getDescriptor().getMethods().get(0), paramRpcController, paramApnsReq, PIMEApns.ApnsRsp.getDefaultInstance(), RpcUtil.generalizeCallback(paramRpcCallback, PIMEApns.ApnsRsp.class, PIMEApns.ApnsRsp.getDefaultInstance()));
            }
        }
    }
}
