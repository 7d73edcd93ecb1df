package unnamed;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.List;

public final class MessageProto {
    private static ir.a descriptor;
    private static iw.g fieldAccessorTable;

    public static ir.g getFileDescriptor() {
        return fileDescriptor;
    }

    private static ir.g fileDescriptor;

    static {
        java.lang.String[] descriptorData = {
                "",
                ""
        };
        ir.g.a assigner =
                new ir.g.a() {
                    @Override
                    public it assignDescriptors(ir.g root) {
                        fileDescriptor = root;
                        descriptor = getFileDescriptor().d().get(0);
                        fieldAccessorTable = new iw.g(descriptor,
                                new java.lang.String[]{"Srcid", "Dstid", "Packettype", "Bodytype", "", "Serverid", "Random", "Srcdeviceid", "Chain", "Ephemeral", "Needack", "Status", "", "Body"},
                                Packet.class, Packet.Builder.class);
                        return null;
                    }
                };
        ir.g
                .a(descriptorData, new ir.g[]{}, assigner);
    }

    public interface PacketOrBuilder extends jf {
    }

    public static final class Packet extends
            iw implements
            PacketOrBuilder {
        // Use Packet.newBuilder() to construct.
        private Packet(Builder builder) {
            super(builder);
        }

        private Packet(boolean noInit) {
        }

        private static final Packet DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Packet(true);
            DEFAULT_INSTANCE.initFields();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Packet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Packet getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final ir.a
        getDescriptor() {
            return MessageProto.descriptor;
        }

        @Override
        protected iw.g internalGetFieldAccessorTable() {
            return MessageProto.fieldAccessorTable;
        }

        private int bitField0;
        // String fields hold either a String or its encoded bytes, converted lazily
        private Object srcId_;

        public boolean hasSrcId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public String getSrcId() {
            Object ref = srcId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                in bs =
                        (in) ref;
                String s = bs.c();
                if (iy.a(bs)) {
                    srcId_ = s;
                }
                return s;
            }
        }

        private in getSrcIdBytes() {
            Object ref = srcId_;
            if (ref instanceof String) {
                in b =
                        in.a((String) ref);
                srcId_ = b;
                return b;
            } else {
                return (in) ref;
            }
        }

        private Object dstId_;

        public boolean hasDstId() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        public String getDstId() {
            Object ref = dstId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                in bs =
                        (in) ref;
                String s = bs.c();
                if (iy.a(bs)) {
                    dstId_ = s;
                }
                return s;
            }
        }

        private in getDstIdBytes() {
            Object ref = dstId_;
            if (ref instanceof String) {
                in b =
                        in.a((String) ref);
                dstId_ = b;
                return b;
            } else {
                return (in) ref;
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

        public String getRandom() {
            Object ref = random_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                in bs =
                        (in) ref;
                String s = bs.c();
                if (iy.a(bs)) {
                    random_ = s;
                }
                return s;
            }
        }

        private in getRandomBytes() {
            Object ref = random_;
            if (ref instanceof String) {
                in b =
                        in.a((String) ref);
                random_ = b;
                return b;
            } else {
                return (in) ref;
            }
        }

        private Object srcDeviceId_;

        public boolean hasSrcDeviceId() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        public String getSrcDeviceId() {
            Object ref = srcDeviceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                in bs =
                        (in) ref;
                String s = bs.c();
                if (iy.a(bs)) {
                    srcDeviceId_ = s;
                }
                return s;
            }
        }

        private in getSrcDeviceIdBytes() {
            Object ref = srcDeviceId_;
            if (ref instanceof String) {
                in b =
                        in.a((String) ref);
                srcDeviceId_ = b;
                return b;
            } else {
                return (in) ref;
            }
        }

        private jb chain_;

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

        private in body_;

        public boolean hasBody() {
            return ((bitField0 & 0x00001000) == 0x00001000);
        }

        public in getBody() {
            return body_;
        }

        private void initFields() {
            srcId_ = "";
            dstId_ = "";
            packetType_ = 0;
            bodyType_ = 0;
            timestamp_ = 0L;
            serverId_ = 0L;
            random_ = "";
            srcDeviceId_ = "";
            chain_ = ja.a;
            ephemeral_ = false;
            needAck_ = false;
            status_ = 0;
            sequence_ = 0L;
            body_ = in.a;
        }

        private byte memoizedIsInitialized = -1;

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

        @Override
        public void writeTo(ip output)
                throws IOException {
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, getSrcIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, getDstIdBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.a(3, packetType_);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.a(4, bodyType_);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.a(5, timestamp_);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.a(100, serverId_);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.a(101, getRandomBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.a(102, getSrcDeviceIdBytes());
            }
            for (int i = 0; i < chain_.size(); i++) {
                output.a(103, chain_.c(i));
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.a(104, ephemeral_);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.a(105, needAck_);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.a(106, status_);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                output.a(107, sequence_);
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                output.a(200, body_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += ip
                        .c(1, getSrcIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += ip
                        .c(2, getDstIdBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += ip
                        .e(3, packetType_);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += ip
                        .e(4, bodyType_);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += ip
                        .d(5, timestamp_);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += ip
                        .d(100, serverId_);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += ip
                        .c(101, getRandomBytes());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += ip
                        .c(102, getSrcDeviceIdBytes());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < chain_.size(); i++) {
                    dataSize += ip
                            .b(chain_.c(i));
                }
                size += dataSize;
                // each chain entry carries a two-byte tag
                size += 2 * getChainList().size();
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += ip
                        .b(104, ephemeral_);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += ip
                        .b(105, needAck_);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += ip
                        .e(106, status_);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                size += ip
                        .d(107, sequence_);
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                size += ip
                        .c(200, body_);
            }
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

        public static Builder newBuilder(Packet prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                iw.b parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                iw.a<Builder>
                implements
                PacketOrBuilder {
            @Override
            protected iw.g internalGetFieldAccessorTable() {
                return MessageProto.fieldAccessorTable;
            }

            // Construct using MessageProto.Packet.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    iw.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (iw.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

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
                chain_ = ja.a;
                bitField0 = (bitField0 & ~0x00000100);
                ephemeral_ = false;
                bitField0 = (bitField0 & ~0x00000200);
                needAck_ = false;
                bitField0 = (bitField0 & ~0x00000400);
                status_ = 0;
                bitField0 = (bitField0 & ~0x00000800);
                sequence_ = 0L;
                bitField0 = (bitField0 & ~0x00001000);
                body_ = in.a;
                bitField0 = (bitField0 & ~0x00002000);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPacket());
            }

            @Override
            public ir.a
            getDescriptorForType() {
                return MessageProto.Packet.getDescriptor();
            }

            @Override
            public Packet getDefaultInstanceForType() {
                return Packet.getDefaultInstance();
            }

            @Override
            public Packet build() {
                Packet result = buildPacket();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public jc buildPartial() {
                return buildPacket();
            }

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
                if (((bitField0 & 0x00000100) == 0x00000100)) {
                    chain_ = new jt(
                            chain_);
                    bitField0 = (bitField0 & ~0x00000100);
                }
                result.chain_ = chain_;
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

            @Override
            public Builder mergeFrom(jc other) {
                if (other instanceof Packet) {
                    return mergeFrom((Packet) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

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
                    setBodyBytes(other.getBody());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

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

            @Override
            public Builder mergeFrom(
                    io input,
                    iu extensionRegistry)
                    throws IOException {
                js.a unknownFields =
                        js.a(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.a());
                            onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.a());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 0x00000001;
                            srcId_ = input.l();
                            break;
                        }
                        case 18: {
                            bitField0 |= 0x00000002;
                            dstId_ = input.l();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            packetType_ = input.g();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000008;
                            bodyType_ = input.g();
                            break;
                        }
                        case 40: {
                            bitField0 |= 0x00000010;
                            timestamp_ = input.e();
                            break;
                        }
                        case 800: {
                            bitField0 |= 0x00000020;
                            serverId_ = input.e();
                            break;
                        }
                        case 810: {
                            bitField0 |= 0x00000040;
                            random_ = input.l();
                            break;
                        }
                        case 818: {
                            bitField0 |= 0x00000080;
                            srcDeviceId_ = input.l();
                            break;
                        }
                        case 826: {
                            ensureChainIsMutable();
                            chain_.a(input.l());
                            break;
                        }
                        case 832: {
                            bitField0 |= 0x00000200;
                            ephemeral_ = input.j();
                            break;
                        }
                        case 840: {
                            bitField0 |= 0x00000400;
                            needAck_ = input.j();
                            break;
                        }
                        case 848: {
                            bitField0 |= 0x00000800;
                            status_ = input.g();
                            break;
                        }
                        case 856: {
                            bitField0 |= 0x00001000;
                            sequence_ = input.e();
                            break;
                        }
                        case 1602: {
                            bitField0 |= 0x00002000;
                            body_ = input.l();
                            break;
                        }
                    }
                }
            }

            private int bitField0;

            private Object srcId_ = "";

            public boolean hasSrcId() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }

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

            private jb chain_ = ja.a;

            private void ensureChainIsMutable() {
                if (!((bitField0 & 0x00000100) == 0x00000100)) {
                    chain_ = new ja(chain_);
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

            private in body_ = in.a;

            public Builder setBodyBytes(in value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00002000;
                body_ = value;
                onChanged();
                return this;
            }
        }
    }
}
