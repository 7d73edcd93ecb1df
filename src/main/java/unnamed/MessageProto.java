/*
 * Defines one protocol-buffer message, Packet, with five required header fields, further single
 * fields, a repeated string list and a bytes body, together with its descriptor wiring and its
 * Builder. The static initializer parses an embedded serialized descriptor and stores the message
 * descriptor and reflection accessor table that Packet and Builder both read. Callers either set
 * fields on a Builder and call build, or call parseFrom, which merges wire data into a fresh
 * Builder and then checks the required fields. A Packet answers has/get pairs from a bit mask of
 * set fields, and writeTo emits only fields whose bit is set, after getSerializedSize has cached
 * the total size.
 */
package unnamed;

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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.List;

public final class MessageProto {
    /**
     * Descriptor of the Packet message type, assigned once inside the static initializer's
     * assigner callback and returned by both Packet.getDescriptor and Builder.getDescriptor.
     */
    private static Descriptors.Descriptor descriptor;
    /**
     * Reflection table shared by Packet and Builder through internalGetFieldAccessorTable; built
     * in the same callback from the descriptor and the camel-case field names.
     */
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Assigned from the root passed to the assigner callback, before descriptor is derived from
     * it.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        // Serialized descriptor for the .proto file, split across concatenated string literals;
        // internalBuildGeneratedFileFrom parses these bytes, and this class never reads them
        // directly.
        java.lang.String[] descriptorData = {
                "\012\022MessageProto.proto\022\007unnamed\"\372\001\012\006Packet" +
                "\022\015\012\005srcId\030\001 \002(\011\022\015\012\005dstId\030\002 \002(\011\022\022\012\012packet" +
                "Type\030\003 \002(\005\022\020\012\010bodyType\030\004 \002(\005\022\021\012\011timestam" +
                "p\030\005 \002(\004\022\020\012\010serverId\030d \001(\004\022\016\012\006random\030e \001(" +
                "\011\022\023\012\013srcDeviceId\030f \001(\011\022\015\012\005chain\030g \003(\011\022\021\012" +
                "\011ephemeral\030h \001(\010\022\017\012\007needAck\030i \001(\010\022\016\012\006sta" +
                "tus\030j \001(\005\022\020\012\010sequence\030k \001(\004\022\015\012\004body\030\310\001 \001" +
                "(\014B\027\012\007unnamedB\014MessageProto"
        };
        // The descriptor builder calls this back with the finished FileDescriptor, and it is where
        // all three static fields get their values; returning null supplies no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        // Index 0 is taken as Packet's type; the accessor table below binds that
                        // descriptor to Packet.class and Packet.Builder.class.
                        descriptor = getFileDescriptor().getMessageTypes().get(0);
                        // Names are paired with the descriptor's fields by position, so this array
                        // has to follow the field order; adding or reordering a field means
                        // changing it here too.
                        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor,
                                new java.lang.String[]{"SrcId", "DstId", "PacketType", "BodyType", "Timestamp", "ServerId", "Random", "SrcDeviceId", "Chain", "Ephemeral", "NeedAck", "Status", "Sequence", "Body"},
                                Packet.class, Packet.Builder.class);
                        return null;
                    }
                };
        // Parses descriptorData with no dependency files and then invokes the assigner; this runs
        // once, when MessageProto is initialized.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
    }

    /**
     * Read-only view shared by Packet and its Builder: each has method reports whether a field was
     * explicitly set, while the matching getter returns the stored value or its default; the
     * repeated chain field has counts instead of a has method.
     */
    public interface PacketOrBuilder extends MessageOrBuilder {

        boolean hasSrcId();
        String getSrcId();

        boolean hasDstId();
        String getDstId();

        boolean hasPacketType();
        int getPacketType();

        boolean hasBodyType();
        int getBodyType();

        boolean hasTimestamp();
        long getTimestamp();

        boolean hasServerId();
        long getServerId();

        boolean hasRandom();
        String getRandom();

        boolean hasSrcDeviceId();
        String getSrcDeviceId();

        java.util.List<String> getChainList();
        int getChainCount();
        String getChain(int index);

        boolean hasEphemeral();
        boolean getEphemeral();

        boolean hasNeedAck();
        boolean getNeedAck();

        boolean hasStatus();
        int getStatus();

        boolean hasSequence();
        long getSequence();

        boolean hasBody();
        ByteString getBody();
    }

    /**
     * Its field values don't change after buildPacket returns, though string fields may switch
     * internally between String and bytes form. bitField0 marks set fields one bit each in
     * declaration order, 0x1 for srcId through 0x1000 for body, with no bit for chain.
     */
    public static final class Packet extends
            GeneratedMessage implements
            PacketOrBuilder {
        // Use Packet.newBuilder() to construct.
        private Packet(Builder builder) {
            // Field values are filled in afterwards by buildPacket, which writes these private
            // fields directly.
            super(builder);
        }

        /**
         * Used by the static initializers for default instances; the fields keep Java defaults
         * until initFields runs right after.
         */
        private Packet(boolean noInit) {
        }

        private static final Packet DEFAULT_INSTANCE;

        static {
            // The default instance has bitField0 of 0, so every has method returns false and
            // getters return the initFields defaults.
            DEFAULT_INSTANCE = new Packet(true);
            DEFAULT_INSTANCE.initFields();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Shared empty Packet; Builder.mergeFrom(Packet) compares against it by identity and
         * returns at once for it.
         */
        public static Packet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Packet getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reading MessageProto.descriptor triggers MessageProto's static initializer if it
            // hasn't run, so the descriptor exists before first use.
            return MessageProto.descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return MessageProto.fieldAccessorTable;
        }

        /**
         * Bits of fields present in this message; from ephemeral onward they sit one place lower
         * than the Builder's bits, and buildPacket shifts them when copying.
         */
        private int bitField0;
        // String fields hold either a String or its encoded bytes, converted lazily
        private Object srcId_;

        /**
         * Bit 0x1 is set only when the builder had srcId set, whether by a setter, a merge or
         * parsing field 1.
         */
        public boolean hasSrcId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * Bytes read off the wire are decoded on first access; the String is cached only when the
         * bytes are valid UTF-8, so malformed input keeps its original bytes for re-serialization
         * and is decoded again on every call.
         */
        public String getSrcId() {
            Object ref = srcId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    srcId_ = s;
                }
                return s;
            }
        }

        /**
         * Used by serialization: encodes a String once and caches the bytes in its place, so the
         * field can alternate between the two forms as getters and serialization alternate.
         */
        private ByteString getSrcIdBytes() {
            Object ref = srcId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                srcId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object dstId_;

        public boolean hasDstId() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        /**
         * Same lazy String/bytes handling as srcId, under bit 0x2.
         */
        public String getDstId() {
            Object ref = dstId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    dstId_ = s;
                }
                return s;
            }
        }

        private ByteString getDstIdBytes() {
            Object ref = dstId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dstId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int packetType_;

        public boolean hasPacketType() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        public int getPacketType() {
            return packetType_;
        }

        private int bodyType_;

        public boolean hasBodyType() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        public int getBodyType() {
            return bodyType_;
        }

        private long timestamp_;

        public boolean hasTimestamp() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        public long getTimestamp() {
            return timestamp_;
        }

        private long serverId_;

        public boolean hasServerId() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        public long getServerId() {
            return serverId_;
        }

        private Object random_;

        public boolean hasRandom() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        /**
         * Same lazy String/bytes handling as srcId, under bit 0x40.
         */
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

        private Object srcDeviceId_;

        public boolean hasSrcDeviceId() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        /**
         * Same lazy String/bytes handling as srcId, under bit 0x80.
         */
        public String getSrcDeviceId() {
            Object ref = srcDeviceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    srcDeviceId_ = s;
                }
                return s;
            }
        }

        private ByteString getSrcDeviceIdBytes() {
            Object ref = srcDeviceId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                srcDeviceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Repeated strings with no presence bit; an empty list means none were set. It may be the
         * shared empty list, a list shared from a merged Packet, or the unmodifiable wrapper
         * buildPacket installs.
         */
        private LazyStringList chain_;

        /**
         * Returns the stored list itself, not a copy, unlike the Builder's getChainList which
         * wraps its list.
         */
        public List<String>
        getChainList() {
            return chain_;
        }

        private boolean ephemeral_;

        public boolean hasEphemeral() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        public boolean getEphemeral() {
            return ephemeral_;
        }

        private boolean needAck_;

        public boolean hasNeedAck() {
            return ((bitField0 & 0x00000200) == 0x00000200);
        }

        public boolean getNeedAck() {
            return needAck_;
        }

        private int status_;

        public boolean hasStatus() {
            return ((bitField0 & 0x00000400) == 0x00000400);
        }

        public int getStatus() {
            return status_;
        }

        private long sequence_;

        public boolean hasSequence() {
            return ((bitField0 & 0x00000800) == 0x00000800);
        }

        public long getSequence() {
            return sequence_;
        }

        private ByteString body_;

        public boolean hasBody() {
            return ((bitField0 & 0x00001000) == 0x00001000);
        }

        public ByteString getBody() {
            return body_;
        }

        /**
         * Gives the default instance its values: empty strings, zeros, false, the shared empty
         * list and empty bytes. Built messages instead take every value from the builder, whose
         * field initializers start from the same defaults.
         */
        private void initFields() {
            srcId_ = "";
            dstId_ = "";
            packetType_ = 0;
            bodyType_ = 0;
            timestamp_ = 0L;
            serverId_ = 0L;
            random_ = "";
            srcDeviceId_ = "";
            chain_ = LazyStringArrayList.EMPTY;
            ephemeral_ = false;
            needAck_ = false;
            status_ = 0;
            sequence_ = 0L;
            body_ = ByteString.EMPTY;
        }

        /**
         * Cache for isInitialized: -1 not yet computed, 0 a required field is missing, 1 all
         * required fields present.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Only these five fields are required; the first missing one stores 0 and returns false.
         * E.g. a packet with every field but timestamp set passes four checks and fails the last.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasSrcId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDstId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPacketType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBodyType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTimestamp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each set field in ascending field-number order, chain entries between srcDeviceId
         * and ephemeral, then any unknown fields kept from parsing.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Caches the total size and, on a first call, converts each set string field to bytes
            // that the writes below reuse.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getSrcIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getDstIdBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, packetType_);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, bodyType_);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                // Long fields go out as unsigned 64-bit varints, so a negative long takes the full
                // ten bytes.
                output.writeUInt64(5, timestamp_);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeUInt64(100, serverId_);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeBytes(101, getRandomBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeBytes(102, getSrcDeviceIdBytes());
            }
            // Every chain entry is written under field 103 with its own tag; an empty list writes
            // nothing.
            for (int i = 0; i < chain_.size(); i++) {
                output.writeBytes(103, chain_.getByteString(i));
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeBool(104, ephemeral_);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.writeBool(105, needAck_);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.writeInt32(106, status_);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                output.writeUInt64(107, sequence_);
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                output.writeBytes(200, body_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached encoded size, -1 until getSerializedSize first runs; it is assigned only there.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag plus payload for each set field, the chain entries and the unknown fields, then
         * stores the total. E.g. a srcId of "abc" adds 1 tag byte, 1 length byte and 3 data bytes,
         * 5 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getSrcIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getDstIdBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, packetType_);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, bodyType_);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeUInt64Size(5, timestamp_);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeUInt64Size(100, serverId_);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(101, getRandomBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(102, getSrcDeviceIdBytes());
            }
            {
                // Payload sizes for chain: each entry's length prefix plus its bytes.
                int dataSize = 0;
                for (int i = 0; i < chain_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(chain_.getByteString(i));
                }
                // Field 103 with wire type 2 gives tag 103*8+2 = 826, which needs two varint bytes
                // because it lies between 128 and 16383; three entries of "ab" add 3*(1+2) = 9
                // here and 3*2 = 6 below, 15 bytes.
                size += dataSize;
                // each chain entry carries a two-byte tag
                size += 2 * getChainList().size();
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBoolSize(104, ephemeral_);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBoolSize(105, needAck_);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeInt32Size(106, status_);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeUInt64Size(107, sequence_);
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeBytesSize(200, body_);
            }
            // Unknown fields kept from parsing count toward the size so that it matches what
            // writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder holding every set field of prototype via mergeFrom; toBuilder uses it
         * to copy this message.
         */
        public static Builder newBuilder(Packet prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder attached to a parent builder, which the base class informs of changes through
         * onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of Packet. Its bitField0 has one more bit than the message's: 0x100
         * marks chain_ as a private writable copy, so the bits for ephemeral through body sit one
         * place higher (0x200 to 0x2000) and buildPacket shifts them down.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements
                PacketOrBuilder {
            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return MessageProto.fieldAccessorTable;
            }

            // Construct using MessageProto.Packet.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Packet has no message-typed fields, so the branch has nothing to set up.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its default and clears its bit, including chain ownership bit
             * 0x100, so the next chain write copies the shared empty list first.
             */
            @Override
            public Builder clear() {
                super.clear();
                srcId_ = "";
                bitField0 = (bitField0 & ~0x00000001);
                dstId_ = "";
                bitField0 = (bitField0 & ~0x00000002);
                packetType_ = 0;
                bitField0 = (bitField0 & ~0x00000004);
                bodyType_ = 0;
                bitField0 = (bitField0 & ~0x00000008);
                timestamp_ = 0L;
                bitField0 = (bitField0 & ~0x00000010);
                serverId_ = 0L;
                bitField0 = (bitField0 & ~0x00000020);
                random_ = "";
                bitField0 = (bitField0 & ~0x00000040);
                srcDeviceId_ = "";
                bitField0 = (bitField0 & ~0x00000080);
                chain_ = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000100);
                ephemeral_ = false;
                bitField0 = (bitField0 & ~0x00000200);
                needAck_ = false;
                bitField0 = (bitField0 & ~0x00000400);
                status_ = 0;
                bitField0 = (bitField0 & ~0x00000800);
                sequence_ = 0L;
                bitField0 = (bitField0 & ~0x00001000);
                body_ = ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x00002000);
                return this;
            }

            /**
             * Copies by building a partial Packet from the current state, unknown fields included,
             * and merging it into a fresh builder, so required fields need not be set yet.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPacket());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MessageProto.Packet.getDescriptor();
            }

            @Override
            public Packet getDefaultInstanceForType() {
                return Packet.getDefaultInstance();
            }

            /**
             * Throws an uninitialized-message exception when a required field is missing;
             * buildPartial returns the same message without that check.
             */
            @Override
            public Packet build() {
                Packet result = buildPacket();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Message buildPartial() {
                return buildPacket();
            }

            /**
             * Copies every field to a new Packet whatever its presence, so unset fields carry the
             * builder's defaults, and translates presence bits into the message's numbering. E.g.
             * builder bits 0x201 (srcId and ephemeral) become message bits 0x101.
             */
            public Packet buildPacket() {
                Packet result = new Packet(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.srcId_ = srcId_;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.dstId_ = dstId_;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                result.packetType_ = packetType_;
                if (((from_bitField0 & 0x00000008) == 0x00000008)) {
                    to_bitField0 |= 0x00000008;
                }
                result.bodyType_ = bodyType_;
                if (((from_bitField0 & 0x00000010) == 0x00000010)) {
                    to_bitField0 |= 0x00000010;
                }
                result.timestamp_ = timestamp_;
                if (((from_bitField0 & 0x00000020) == 0x00000020)) {
                    to_bitField0 |= 0x00000020;
                }
                result.serverId_ = serverId_;
                if (((from_bitField0 & 0x00000040) == 0x00000040)) {
                    to_bitField0 |= 0x00000040;
                }
                result.random_ = random_;
                if (((from_bitField0 & 0x00000080) == 0x00000080)) {
                    to_bitField0 |= 0x00000080;
                }
                result.srcDeviceId_ = srcDeviceId_;
                // If the builder owns a writable chain copy, it is frozen in an unmodifiable
                // wrapper and ownership dropped, so later builder edits copy the list again
                // instead of changing the built message.
                if (((bitField0 & 0x00000100) == 0x00000100)) {
                    chain_ = new UnmodifiableLazyStringList(
                            chain_);
                    bitField0 = (bitField0 & ~0x00000100);
                }
                result.chain_ = chain_;
                // From here each builder bit maps one position lower in the message, since the
                // message keeps no chain bit.
                if (((from_bitField0 & 0x00000200) == 0x00000200)) {
                    to_bitField0 |= 0x00000100;
                }
                result.ephemeral_ = ephemeral_;
                if (((from_bitField0 & 0x00000400) == 0x00000400)) {
                    to_bitField0 |= 0x00000200;
                }
                result.needAck_ = needAck_;
                if (((from_bitField0 & 0x00000800) == 0x00000800)) {
                    to_bitField0 |= 0x00000400;
                }
                result.status_ = status_;
                if (((from_bitField0 & 0x00001000) == 0x00001000)) {
                    to_bitField0 |= 0x00000800;
                }
                result.sequence_ = sequence_;
                if (((from_bitField0 & 0x00002000) == 0x00002000)) {
                    to_bitField0 |= 0x00001000;
                }
                result.body_ = body_;
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            /**
             * Packet instances take the typed merge below; any other message type goes through the
             * base class's descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Packet) {
                    return mergeFrom((Packet) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites each single field that other has set and leaves the others unchanged;
             * chain entries are appended, not replaced. Merging the default instance does nothing,
             * and unknown fields are merged last.
             */
            public Builder mergeFrom(Packet other) {
                if (other == Packet.getDefaultInstance()) return this;
                if (other.hasSrcId()) {
                    setSrcId(other.getSrcId());
                }
                if (other.hasDstId()) {
                    setDstId(other.getDstId());
                }
                if (other.hasPacketType()) {
                    setPacketType(other.getPacketType());
                }
                if (other.hasBodyType()) {
                    setBodyType(other.getBodyType());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasServerId()) {
                    setServerId(other.getServerId());
                }
                if (other.hasRandom()) {
                    setRandom(other.getRandom());
                }
                if (other.hasSrcDeviceId()) {
                    setSrcDeviceId(other.getSrcDeviceId());
                }
                // An empty builder list just shares other's list and marks it not owned, so the
                // first later write copies it; otherwise the list is made writable and other's
                // entries appended, e.g. [a] merged with [b, c] gives [a, b, c].
                if (!other.chain_.isEmpty()) {
                    if (chain_.isEmpty()) {
                        chain_ = other.chain_;
                        bitField0 = (bitField0 & ~0x00000100);
                    } else {
                        ensureChainIsMutable();
                        chain_.addAll(other.chain_);
                    }
                    onChanged();
                }
                if (other.hasEphemeral()) {
                    setEphemeral(other.getEphemeral());
                }
                if (other.hasNeedAck()) {
                    setNeedAck(other.getNeedAck());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasSequence()) {
                    setSequence(other.getSequence());
                }
                if (other.hasBody()) {
                    // setBodyBytes sets bit 0x2000, the same as setBody.
                    setBodyBytes(other.getBody());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same required-field check as Packet.isInitialized but recomputed on each call, since
             * the builder can still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasSrcId()) {

                    return false;
                }
                if (!hasDstId()) {

                    return false;
                }
                if (!hasPacketType()) {

                    return false;
                }
                if (!hasBodyType()) {

                    return false;
                }
                if (!hasTimestamp()) {

                    return false;
                }
                return true;
            }

            /**
             * Reads tag after tag until end of input (tag 0) or an end-group tag that
             * parseUnknownField declines, then stores the collected unknown fields. Each known tag
             * is field number*8 plus wire type, e.g. 40 is field 5 as a varint and 1602 is field
             * 200 length-delimited. A repeated single field overwrites the earlier value, while
             * chain entries accumulate.
             */
            @Override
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
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        // Any other tag, including a known field with an unexpected wire type such
                        // as field 3 as tag 26 instead of 24, is kept in unknownFields and
                        // re-emitted on serialization.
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
                            bitField0 |= 0x00000001;
                            // String fields are stored as raw bytes here and decoded only when a
                            // getter asks for them.
                            srcId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0 |= 0x00000002;
                            dstId_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            packetType_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000008;
                            bodyType_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0 |= 0x00000010;
                            timestamp_ = input.readUInt64();
                            break;
                        }
                        case 800: {
                            bitField0 |= 0x00000020;
                            serverId_ = input.readUInt64();
                            break;
                        }
                        case 810: {
                            bitField0 |= 0x00000040;
                            random_ = input.readBytes();
                            break;
                        }
                        case 818: {
                            bitField0 |= 0x00000080;
                            srcDeviceId_ = input.readBytes();
                            break;
                        }
                        case 826: {
                            // Chain has no presence bit; ensureChainIsMutable copies the list if
                            // needed and sets ownership bit 0x100 before the add.
                            ensureChainIsMutable();
                            chain_.add(input.readBytes());
                            break;
                        }
                        case 832: {
                            bitField0 |= 0x00000200;
                            ephemeral_ = input.readBool();
                            break;
                        }
                        case 840: {
                            bitField0 |= 0x00000400;
                            needAck_ = input.readBool();
                            break;
                        }
                        case 848: {
                            bitField0 |= 0x00000800;
                            status_ = input.readInt32();
                            break;
                        }
                        case 856: {
                            bitField0 |= 0x00001000;
                            sequence_ = input.readUInt64();
                            break;
                        }
                        case 1602: {
                            // Body's builder bit is 0x2000; buildPacket moves it to the message's
                            // 0x1000.
                            bitField0 |= 0x00002000;
                            body_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            /**
             * Builder presence bits: 0x1 to 0x80 match the message, 0x100 is chain ownership, and
             * 0x200 to 0x2000 are ephemeral through body.
             */
            private int bitField0;

            /**
             * Holds a String after setSrcId or a ByteString after parsing; defaults to empty.
             */
            private Object srcId_ = "";

            public boolean hasSrcId() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }

            /**
             * Rejects null with NullPointerException before changing any state, then marks srcId
             * present.
             */
            public Builder setSrcId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                srcId_ = value;
                onChanged();
                return this;
            }

            private Object dstId_ = "";

            public boolean hasDstId() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }

            public Builder setDstId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                dstId_ = value;
                onChanged();
                return this;
            }

            private int packetType_;

            public boolean hasPacketType() {
                return ((bitField0 & 0x00000004) == 0x00000004);
            }

            public Builder setPacketType(int value) {
                bitField0 |= 0x00000004;
                packetType_ = value;
                onChanged();
                return this;
            }

            private int bodyType_;

            public boolean hasBodyType() {
                return ((bitField0 & 0x00000008) == 0x00000008);
            }

            public Builder setBodyType(int value) {
                bitField0 |= 0x00000008;
                bodyType_ = value;
                onChanged();
                return this;
            }

            private long timestamp_;

            public boolean hasTimestamp() {
                return ((bitField0 & 0x00000010) == 0x00000010);
            }

            public Builder setTimestamp(long value) {
                bitField0 |= 0x00000010;
                timestamp_ = value;
                onChanged();
                return this;
            }

            private long serverId_;

            public Builder setServerId(long value) {
                bitField0 |= 0x00000020;
                serverId_ = value;
                onChanged();
                return this;
            }

            private Object random_ = "";

            public Builder setRandom(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000040;
                random_ = value;
                onChanged();
                return this;
            }

            private Object srcDeviceId_ = "";

            public Builder setSrcDeviceId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000080;
                srcDeviceId_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list and has to be copied by ensureChainIsMutable before
             * any write.
             */
            private LazyStringList chain_ = LazyStringArrayList.EMPTY;

            /**
             * Copies chain_ into a fresh list on the first write after creation, clear,
             * clearChain, a sharing merge or a build, recording ownership in bit 0x100; later
             * writes reuse that copy.
             */
            private void ensureChainIsMutable() {
                if (!((bitField0 & 0x00000100) == 0x00000100)) {
                    chain_ = new LazyStringArrayList(chain_);
                    bitField0 |= 0x00000100;
                }
            }

            private boolean ephemeral_;

            public Builder setEphemeral(boolean value) {
                bitField0 |= 0x00000200;
                ephemeral_ = value;
                onChanged();
                return this;
            }

            private boolean needAck_;

            public Builder setNeedAck(boolean value) {
                bitField0 |= 0x00000400;
                needAck_ = value;
                onChanged();
                return this;
            }

            private int status_;

            public Builder setStatus(int value) {
                bitField0 |= 0x00000800;
                status_ = value;
                onChanged();
                return this;
            }

            private long sequence_;

            public Builder setSequence(long value) {
                bitField0 |= 0x00001000;
                sequence_ = value;
                onChanged();
                return this;
            }

            private ByteString body_ = ByteString.EMPTY;

            /**
             * Same effect as setBody; mergeFrom(Packet) uses this form.
             */
            public Builder setBodyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00002000;
                body_ = value;
                onChanged();
                return this;
            }
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return MessageProto.descriptor;
            }

            /**
             * Used by every parseFrom: a missing required field is reported as
             * InvalidProtocolBufferException rather than the unchecked exception that build
             * throws.
             */
            private Packet buildParsed()
                    throws InvalidProtocolBufferException {
                Packet result = buildPacket();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }
            /**
             * Unlike Packet's getter, this caches the decoded String whatever the bytes' validity,
             * so the original bytes are replaced.
             */
            public String getSrcId() {
                Object ref = srcId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    srcId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Restores the default instance's empty string and clears bit 0x1, so isInitialized
             * fails until srcId is set again.
             */
            public Builder clearSrcId() {
                bitField0 = (bitField0 & ~0x00000001);
                srcId_ = getDefaultInstance().getSrcId();
                onChanged();
                return this;
            }
            /**
             * Package-private byte setter: stores the bytes as given, decoded later by getSrcId.
             */
            void setSrcId(ByteString value) {
                bitField0 |= 0x00000001;
                srcId_ = value;
                onChanged();
            }
            public String getDstId() {
                Object ref = dstId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    dstId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder clearDstId() {
                bitField0 = (bitField0 & ~0x00000002);
                dstId_ = getDefaultInstance().getDstId();
                onChanged();
                return this;
            }
            void setDstId(ByteString value) {
                bitField0 |= 0x00000002;
                dstId_ = value;
                onChanged();
            }
            public int getPacketType() {
                return packetType_;
            }
            public Builder clearPacketType() {
                bitField0 = (bitField0 & ~0x00000004);
                packetType_ = 0;
                onChanged();
                return this;
            }
            public int getBodyType() {
                return bodyType_;
            }
            public Builder clearBodyType() {
                bitField0 = (bitField0 & ~0x00000008);
                bodyType_ = 0;
                onChanged();
                return this;
            }
            public long getTimestamp() {
                return timestamp_;
            }
            public Builder clearTimestamp() {
                bitField0 = (bitField0 & ~0x00000010);
                timestamp_ = 0L;
                onChanged();
                return this;
            }
            public boolean hasServerId() {
                return ((bitField0 & 0x00000020) == 0x00000020);
            }
            public long getServerId() {
                return serverId_;
            }
            public Builder clearServerId() {
                bitField0 = (bitField0 & ~0x00000020);
                serverId_ = 0L;
                onChanged();
                return this;
            }
            public boolean hasRandom() {
                return ((bitField0 & 0x00000040) == 0x00000040);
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
            public Builder clearRandom() {
                bitField0 = (bitField0 & ~0x00000040);
                random_ = getDefaultInstance().getRandom();
                onChanged();
                return this;
            }
            void setRandom(ByteString value) {
                bitField0 |= 0x00000040;
                random_ = value;
                onChanged();
            }
            public boolean hasSrcDeviceId() {
                return ((bitField0 & 0x00000080) == 0x00000080);
            }
            public String getSrcDeviceId() {
                Object ref = srcDeviceId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    srcDeviceId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder clearSrcDeviceId() {
                bitField0 = (bitField0 & ~0x00000080);
                srcDeviceId_ = getDefaultInstance().getSrcDeviceId();
                onChanged();
                return this;
            }
            void setSrcDeviceId(ByteString value) {
                bitField0 |= 0x00000080;
                srcDeviceId_ = value;
                onChanged();
            }
            /**
             * A read-only view of the current list rather than a copy.
             */
            public java.util.List<String>
                    getChainList() {
                return java.util.Collections.unmodifiableList(chain_);
            }
            public int getChainCount() {
                return chain_.size();
            }
            public String getChain(int index) {
                return chain_.get(index);
            }
            /**
             * Rejects null, copies the list if it is shared, then replaces the entry; index has to
             * lie within 0 to size-1 or the list throws.
             */
            public Builder setChain(
                    int index, String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            ensureChainIsMutable();
                chain_.set(index, value);
                onChanged();
                return this;
            }
            public Builder addChain(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            ensureChainIsMutable();
                chain_.add(value);
                onChanged();
                return this;
            }
            /**
             * Makes the list writable, then appends the values through the base builder's addAll
             * helper.
             */
            public Builder addAllChain(
                    java.lang.Iterable<String> values) {
                ensureChainIsMutable();
                super.addAll(values, chain_);
                onChanged();
                return this;
            }
            /**
             * Returns to the shared empty list and clears ownership bit 0x100, so the next write
             * copies before changing it.
             */
            public Builder clearChain() {
                chain_ = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x00000100);
                onChanged();
                return this;
            }
            /**
             * Package-private byte form of addChain; the bytes are stored as given and decoded
             * only when read.
             */
            void addChain(ByteString value) {
                ensureChainIsMutable();
                chain_.add(value);
                onChanged();
            }
            public boolean hasEphemeral() {
                return ((bitField0 & 0x00000200) == 0x00000200);
            }
            public boolean getEphemeral() {
                return ephemeral_;
            }
            /**
             * Clears builder bit 0x200, which buildPacket would map to message bit 0x100.
             */
            public Builder clearEphemeral() {
                bitField0 = (bitField0 & ~0x00000200);
                ephemeral_ = false;
                onChanged();
                return this;
            }
            public boolean hasNeedAck() {
                return ((bitField0 & 0x00000400) == 0x00000400);
            }
            public boolean getNeedAck() {
                return needAck_;
            }
            public Builder clearNeedAck() {
                bitField0 = (bitField0 & ~0x00000400);
                needAck_ = false;
                onChanged();
                return this;
            }
            public boolean hasStatus() {
                return ((bitField0 & 0x00000800) == 0x00000800);
            }
            public int getStatus() {
                return status_;
            }
            public Builder clearStatus() {
                bitField0 = (bitField0 & ~0x00000800);
                status_ = 0;
                onChanged();
                return this;
            }
            public boolean hasSequence() {
                return ((bitField0 & 0x00001000) == 0x00001000);
            }
            public long getSequence() {
                return sequence_;
            }
            public Builder clearSequence() {
                bitField0 = (bitField0 & ~0x00001000);
                sequence_ = 0L;
                onChanged();
                return this;
            }
            public boolean hasBody() {
                return ((bitField0 & 0x00002000) == 0x00002000);
            }
            public ByteString getBody() {
                return body_;
            }
            public Builder setBody(ByteString value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0 |= 0x00002000;
                body_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores empty bytes from the default instance and clears bit 0x2000, the builder's
             * body bit.
             */
            public Builder clearBody() {
                bitField0 = (bitField0 & ~0x00002000);
                body_ = getDefaultInstance().getBody();
                onChanged();
                return this;
            }
        }

        private static final Packet defaultInstance;
        /**
         * Wire field numbers; each tag in the builder's parse switch is number*8 plus the wire
         * type, e.g. SRCID 1 as a length-delimited string gives tag 10.
         */
        public static final int SRCID_FIELD_NUMBER = 1;

        public static final int DSTID_FIELD_NUMBER = 2;

        public static final int PACKETTYPE_FIELD_NUMBER = 3;

        public static final int BODYTYPE_FIELD_NUMBER = 4;

        public static final int TIMESTAMP_FIELD_NUMBER = 5;

        /**
         * Numbers 100 and above need two-byte tags, e.g. 100*8 = 800 as a varint.
         */
        public static final int SERVERID_FIELD_NUMBER = 100;

        public static final int RANDOM_FIELD_NUMBER = 101;

        public static final int SRCDEVICEID_FIELD_NUMBER = 102;

        public static final int CHAIN_FIELD_NUMBER = 103;
        /**
         * Count and indexed access on the message's own list; an index outside 0 to size-1 throws
         * from the list.
         */
        public int getChainCount() {
            return chain_.size();
        }
        public String getChain(int index) {
            return chain_.get(index);
        }

        public static final int EPHEMERAL_FIELD_NUMBER = 104;

        public static final int NEEDACK_FIELD_NUMBER = 105;

        public static final int STATUS_FIELD_NUMBER = 106;

        public static final int SEQUENCE_FIELD_NUMBER = 107;

        /**
         * Number 200 as a length-delimited field gives tag 1602, also two bytes.
         */
        public static final int BODY_FIELD_NUMBER = 200;

        private static final long serialVersionUID = 0L;

        /**
         * Each parseFrom overload merges the input into a fresh builder and finishes with
         * buildParsed, so a missing required field surfaces as InvalidProtocolBufferException.
         */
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
        /**
         * Stream forms can also throw IOException from reading the stream.
         */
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
        /**
         * Reads a varint length prefix and then that many bytes; returns null when the stream is
         * at its end before any prefix, otherwise parses and checks like parseFrom.
         */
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

        static {
            // Initializes defaultInstance the same way as DEFAULT_INSTANCE, through the noInit
            // constructor and initFields.
            defaultInstance = new Packet(true);
            defaultInstance.initFields();
        }
    }
}
