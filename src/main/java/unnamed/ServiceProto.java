/*
 * Defines five message types, ClientInfo, ServerIdRequest, RequestPacket, ServerStatus and
 * ServerIdInfo, each as a message class paired with a mutable builder, plus a static block that
 * links each type to its descriptor and field accessor table. Data reaches a message through its
 * builder: setters or the stream parser store a value and a presence bit, buildPartialMessage
 * copies values and bits into a new message, and build also rejects a result whose isInitialized
 * check fails. Messages write themselves field by field using the protobuf tag layout, caching
 * both their size and their initialization result. RequestPacket nests a ClientInfo and a
 * PacketProto.Packet, so the descriptor setup names PacketProto's descriptor as a dependency, and
 * a RequestPacket is valid only when its nested packet is.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Its static state is the file descriptor plus one descriptor and one accessor table per message
 * type, all filled by the static initializer below. The nested message classes read that state
 * through their static getDescriptor and internalGetFieldAccessorTable methods.
 */
public final class ServiceProto
{
    /**
     * Each descriptor and accessor-table pair stays null until the assigner in the static block
     * runs, so a message's getDescriptor or internalGetFieldAccessorTable gives a usable value
     * only after ServiceProto's class initialization has finished.
     */
    private static ir.a clientInfoDescriptor;
    private static iw.g clientInfoAccessorTable;
    private static ir.a serverIdRequestDescriptor;
    private static iw.g serverIdRequestAccessorTable;
    private static ir.a requestPacketDescriptor;
    private static iw.g requestPacketAccessorTable;
    private static ir.a serverStatusDescriptor;
    private static iw.g serverStatusAccessorTable;
    private static ir.a serverIdInfoDescriptor;
    private static iw.g serverIdInfoAccessorTable;
    
    /**
     * Returns null until assignDescriptors has stored the root it receives.
     */
    public static ir.g getDescriptor() {
        return fileDescriptor;
    }
    
    private static ir.g fileDescriptor;
    
    static {
        final String[] descriptorData = { "", "" };
        // Fills in the message descriptors and accessor tables once the file descriptor is built.
        final ir.g.a assigner = new ir.g.a() {
            @Override
            public it assignDescriptors(final ir.g root) {
                // Must come first: every following line reaches the root through getDescriptor(),
                // which reads this field, so moving this assignment lower would dereference null.
                ServiceProto.fileDescriptor = root;
                // The five d().get indexes must follow the order of message types in the
                // descriptor data: 0 ClientInfo, 1 ServerIdRequest, 2 RequestPacket, 3
                // ServerStatus, 4 ServerIdInfo. A mismatch would pair a class with another type's
                // descriptor.
                ServiceProto.clientInfoDescriptor = (ir.a) ServiceProto.getDescriptor().d().get(0);
                // Each accessor table pairs a descriptor with a field-name list and the message
                // and builder classes. For ClientInfo the five names follow the same order as
                // fields 1 to 5 in ClientInfoBuilder's parser.
                ServiceProto.clientInfoAccessorTable = new iw.g(ServiceProto.clientInfoDescriptor,
                        new String[]{"Xsid", "Nettype", "Realip", "Devicetype", "Clientversion"},
                        ClientInfo.class, ClientInfo.ClientInfoBuilder.class);
                ServiceProto.serverIdRequestDescriptor = (ir.a) ServiceProto.getDescriptor().d().get(1);
                ServiceProto.serverIdRequestAccessorTable = new iw.g(ServiceProto.serverIdRequestDescriptor,
                        new String[]{""}, ServerIdRequest.class, ServerIdRequest.ServerIdRequestBuilder.class);
                ServiceProto.requestPacketDescriptor = (ir.a) ServiceProto.getDescriptor().d().get(2);
                ServiceProto.requestPacketAccessorTable = new iw.g(ServiceProto.requestPacketDescriptor,
                        new String[]{"Reqbase", "Packet"}, RequestPacket.class, RequestPacket.RequestPacketBuilder.class);
                ServiceProto.serverStatusDescriptor = (ir.a) ServiceProto.getDescriptor().d().get(3);
                ServiceProto.serverStatusAccessorTable = new iw.g(ServiceProto.serverStatusDescriptor,
                        new String[]{"", "Serverid", "Istoonline", "Servertime"},
                        ServerStatus.class, ServerStatus.ServerStatusBuilder.class);
                ServiceProto.serverIdInfoDescriptor = (ir.a) ServiceProto.getDescriptor().d().get(4);
                ServiceProto.serverIdInfoAccessorTable = new iw.g(ServiceProto.serverIdInfoDescriptor,
                        new String[]{"", "Serverid"}, ServerIdInfo.class, ServerIdInfo.ServerIdInfoBuilder.class);
                return null;
            }
        };
        // Evaluating the dependency array calls PacketProto.getDescriptor(), so PacketProto is
        // initialized before ir.g.a receives the data and the assigner.
        ir.g.a(descriptorData, new ir.g[]{PacketProto.getDescriptor()}, assigner);
    }
    
    /**
     * Message with an int serverId (field 1) and a long serverTime (field 2), both of which
     * isInitialized requires. Presence of each field is tracked in bitField bits 0x1 and 0x2,
     * separately from the stored value.
     */
    public static final class ServerIdInfo extends iw implements ServerIdInfoOrBuilder
    {
        /**
         * Used only by buildPartialMessage, which copies the builder's values and bits into the
         * new object after this constructor returns.
         */
        private ServerIdInfo(final ServerIdInfoBuilder builder) {
            super((iw.a)builder);
        }
        
        /**
         * Used only for the default instance; the flag is ignored, and the fields keep Java
         * defaults until initFields runs.
         */
        private ServerIdInfo(final boolean noInit) {
        }
        
        private static final ServerIdInfo defaultInstance;
        
        /**
         * Copies the prototype's set fields and unknown fields into a fresh builder through
         * mergeFrom. If the prototype is the default instance, mergeFrom returns at once and the
         * builder stays empty.
         */
        public static ServerIdInfoBuilder newBuilderFrom(final ServerIdInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        
        public static ServerIdInfo getDefaultInstance() {
            return ServerIdInfo.defaultInstance;
        }
        
        /**
         * Reads the static field that the ServiceProto static block fills.
         */
        public static final ir.a getDescriptor() {
            return ServiceProto.serverIdInfoDescriptor;
        }
        
        public static ServerIdInfoBuilder newBuilder() {
            return ServerIdInfoBuilder.create();
        }
        
        /**
         * Sets zero values without touching bitField, so the default instance reports each field
         * as absent while its getters return 0.
         */
        private void initFields() {
            this.serverId_ = 0;
            this.serverTime_ = 0L;
        }
        
        /**
         * Gives a builder constructed with the given iw.b parent, unlike newBuilder, whose
         * builders have none.
         */
        protected ServerIdInfoBuilder createBuilder(final iw.b parent) {
            return new ServerIdInfoBuilder(parent);
        }
        
        public ServerIdInfo getDefaultInstanceRef() {
            return ServerIdInfo.defaultInstance;
        }
        
        /**
         * Presence bits, 0x1 for serverId and 0x2 for serverTime, assigned once in
         * buildPartialMessage and tested by the has methods.
         */
        private int bitField;
        private int serverId_;
        
        public boolean hasServerId() {
            return (this.bitField & 0x1) == 0x1;
        }

        public int getServerId() {
            return this.serverId_;
        }

        private long serverTime_;
        
        public boolean hasServerTime() {
            return (this.bitField & 0x2) == 0x2;
        }

        public long getServerTime() {
            return this.serverTime_;
        }
        
        @Override
        public jc getDefaultInstanceForType() {
            return this.getDefaultInstanceRef();
        }
        
        /**
         * Tri-state cache: -1 means not yet computed, 0 invalid, 1 valid. The shown code assigns a
         * message's fields only before buildPartialMessage returns it, so the cached answer does
         * not go stale.
         */
        private byte memoizedIsInitialized = -1;
        
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            // Example: a message built with only setServerId(7) has bitField 0x1, so this test
            // passes, the next one fails, and 0 is cached.
            if (!this.hasServerId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasServerTime()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        /**
         * -1 means not computed; after the first call the stored size is returned without walking
         * the fields again.
         */
        private int memoizedSerializedSize = -1;
        
        @Override
        public int getSerializedSize() {
            final int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Only fields whose presence bit is set add to the size, so an unset field costs
            // nothing even if its stored value is nonzero; unknown fields are always added last.
            int size2 = 0;
            if ((this.bitField & 0x1) == 0x1) {
                size2 += ip.e(1, this.serverId_);
            }
            if ((this.bitField & 0x2) == 0x2) {
                size2 += ip.e(2, this.serverTime_);
            }
            size2 += this.getUnknownFields().getSerializedSize();
            // Assigns and returns in one step. A size of 0 (nothing set, no unknown fields) is
            // cached as well, since only -1 marks the cache as empty.
            return this.memoizedSerializedSize = size2;
        }
        
        @Override
        protected iw.g internalGetFieldAccessorTable() {
            return ServiceProto.serverIdInfoAccessorTable;
        }
        
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
        
        @Override
        public void writeTo(final ip output) throws IOException {
            // Called to fill memoizedSerializedSize; its result is discarded. Writing then follows
            // the same presence tests and field order as the size computation, so size and output
            // stay in step.
            this.getSerializedSize();
            if ((this.bitField & 0x1) == 0x1) {
                output.a(1, this.serverId_);
            }
            if ((this.bitField & 0x2) == 0x2) {
                output.b(2, this.serverTime_);
            }
            this.getUnknownFields().writeTo(output);
        }
        
        /**
         * newBuilderInstance, toBuilderCopy and the overrides below are thin aliases:
         * newBuilderForType gives an empty builder, toBuilder one pre-filled with this message's
         * set fields, and the parent-taking variant a builder made through createBuilder.
         */
        public ServerIdInfoBuilder newBuilderInstance() {
            return newBuilder();
        }
        
        public ServerIdInfoBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }
        
        @Override
        public jc.a newBuilderForType() {
            return this.newBuilderInstance();
        }
        
        @Override
        protected jc.a newBuilderForType(final iw.b parent) {
            return this.createBuilder(parent);
        }
        
        @Override
        public jd.a toBuilder() {
            return this.toBuilderCopy();
        }
        
        static {
            // The default instance never gets presence bits, so getDefaultInstance().hasServerId()
            // is false. The builders' mergeFrom methods compare against this object by identity.
            defaultInstance = new ServerIdInfo(true);
            ServerIdInfo.defaultInstance.initFields();
        }
        
        /**
         * Mutable counterpart: setters and the parser record values and presence bits, and build
         * or buildPartialMessage turn them into a new ServerIdInfo. The builder keeps its own
         * bitField, separate from any message it has produced.
         */
        public static final class ServerIdInfoBuilder extends iw.a<ServerIdInfoBuilder> implements ServerIdInfoOrBuilder
        {
            /**
             * Used by create(), which newBuilder and clone go through.
             */
            private ServerIdInfoBuilder() {
                this.maybeForceBuilderInitialization();
            }
            
            private ServerIdInfoBuilder(final iw.b parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
            
            /**
             * The body is empty, so this does nothing whatever the flag says;
             * RequestPacketBuilder's version is the one that acts on it.
             */
            private void maybeForceBuilderInitialization() {
                if (ServerIdInfo.alwaysUseFieldBuilders) {}
            }
            
            private static ServerIdInfoBuilder create() {
                return new ServerIdInfoBuilder();
            }
            
            @Override
            public ServerIdInfoBuilder clear() {
                // Resets inherited state first, then each value and its presence bit. The masks
                // clear single bits, 0xFFFFFFFE bit 0x1 and 0xFFFFFFFD bit 0x2, and leave all
                // others unchanged.
                super.clear();
                this.serverId_ = 0;
                this.bitField &= 0xFFFFFFFE;
                this.serverTime_ = 0L;
                this.bitField &= 0xFFFFFFFD;
                return this;
            }
            
            @Override
            public ir.a getDescriptorForType() {
                return ServerIdInfo.getDescriptor();
            }
            
            public ServerIdInfo getDefaultInstanceRef() {
                return ServerIdInfo.getDefaultInstance();
            }
            
            @Override
            public jc getDefaultInstanceForType() {
                return this.getDefaultInstanceRef();
            }
            
            @Override
            public ServerIdInfo build() {
                // Builds first and checks afterwards, so the check sees the new message's own
                // bits. Example: a builder with only serverTime set yields bitField 0x2, and build
                // throws the exception that newUninitializedMessageException returns.
                final ServerIdInfo result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw ServerIdInfoBuilder.newUninitializedMessageException((jc)result);
                }
                return result;
            }
            
            @Override
            public jc buildPartial() {
                return this.buildPartialMessage();
            }
            
            public ServerIdInfo buildPartialMessage() {
                final ServerIdInfo result = new ServerIdInfo(this);
                // Copies each presence bit on its own and each value unconditionally: an unset
                // field still carries the builder's stored value, but has on the result reports it
                // absent. For fromBitField 0x3 the result gets 0x3; bits above 0x2 are not
                // carried.
                int fromBitField = this.bitField;
                int toBitField = 0;
                if ((fromBitField & 0x1) == 0x1) {
                    toBitField |= 0x1;
                }
                result.serverId_ = this.serverId_;
                if ((fromBitField & 0x2) == 0x2) {
                    toBitField |= 0x2;
                }
                result.serverTime_ = this.serverTime_;
                result.bitField = toBitField;
                // Calls the inherited onBuilt hook once the result is complete; the builder's own
                // fields are not reset here.
                this.onBuilt();
                return result;
            }
            
            @Override
            public ServerIdInfoBuilder mergeFrom(final jc m) {
                // Input of the same type takes the field-wise path below; any other message type
                // goes to the inherited generic merge.
                if (m instanceof ServerIdInfo) {
                    return this.mergeFrom((ServerIdInfo)m);
                }
                super.mergeFrom(m);
                return (ServerIdInfoBuilder)this;
            }
            
            public ServerIdInfoBuilder mergeFrom(final ServerIdInfo o) {
                // Identity check: the default instance has no presence bits, so merging it could
                // set no field; returning early also skips the unknown-field merge.
                if (o == ServerIdInfo.getDefaultInstance()) {
                    return (ServerIdInfoBuilder)this;
                }
                // A field set in o overwrites this builder's value; a field o lacks keeps what
                // this builder had. Example: builder serverId 3 and serverTime 100, merged with an
                // o holding only serverId 9, gives 9 and 100.
                if (o.hasServerId()) {
                    this.setServerId(o.getServerId());
                }
                if (o.hasServerTime()) {
                    this.setServerTime(o.getServerTime());
                }
                this.mergeUnknownFields(o.getUnknownFields());
                return (ServerIdInfoBuilder)this;
            }
            
            /**
             * Unlike the message's version this is recomputed on each call, since builder fields
             * keep changing.
             */
            @Override
            public final boolean isInitialized() {
                if (!this.hasServerId()) {
                    return false;
                }
                if (!this.hasServerTime()) {
                    return false;
                }
                return true;
            }
            
            private int bitField;
            private int serverId_;
            
            public boolean hasServerId() {
                return (this.bitField & 0x1) == 0x1;
            }
            
            /**
             * Sets the bit, stores the value and reports the change through onChanged; any int,
             * including 0, counts as present once set.
             */
            public ServerIdInfoBuilder setServerId(final int value) {
                this.bitField |= 0x1;
                this.serverId_ = value;
                this.onChanged();
                return (ServerIdInfoBuilder)this;
            }
            
            private long serverTime_;
            
            public boolean hasServerTime() {
                return (this.bitField & 0x2) == 0x2;
            }
            
            /**
             * Same pattern for field 2 with bit 0x2; a serverTime of 0 still makes the field
             * present.
             */
            public ServerIdInfoBuilder setServerTime(final long value) {
                this.bitField |= 0x2;
                this.serverTime_ = value;
                this.onChanged();
                return (ServerIdInfoBuilder)this;
            }
            
            @Override
            public ServerIdInfoBuilder clone() {
                // Copies through a partial message, so no initialization check applies. The clone
                // starts from a fresh builder, so later setters on either builder do not reach the
                // other's primitive fields.
                return create().mergeFrom(this.buildPartialMessage());
            }
            
            @Override
            protected iw.g internalGetFieldAccessorTable() {
                return ServiceProto.serverIdInfoAccessorTable;
            }
            
            @Override
            public ServerIdInfoBuilder mergeFrom(final io input, final iu extensionRegistry) throws IOException {
                // Starts from the builder's existing unknown fields, so those from earlier merges
                // are kept and newly met unrecognized tags are added to them.
                final js.a unknownFieldsBuilder = js.a(this.getUnknownFields());
                while (true) {
                    // Reads tags until 0. Each tag packs field number and wire type as number << 3
                    // | type, so 8 is field 1 as a varint and 16 is field 2 as a varint.
                    final int tag = input.a();
                    switch (tag) {
                        // A zero tag ends the input: the collected unknown fields are stored and
                        // the merged builder returned.
                        case 0: {
                            this.setUnknownFields(unknownFieldsBuilder.a());
                            this.onChanged();
                            return this;
                        }
                        // The default branch sits before the numbered cases, but Java matches by
                        // value, so only tags other than 0, 8 and 16 reach it. If
                        // parseUnknownField returns false, parsing stops with everything read so
                        // far kept.
                        default: {
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFieldsBuilder.a());
                                this.onChanged();
                                return this;
                            }
                            continue;
                        }
                        case 8: {
                            // A repeated field 1 overwrites the earlier value, so the last
                            // occurrence read wins.
                            this.bitField |= 0x1;
                            this.serverId_ = input.g();
                            continue;
                        }
                        case 16: {
                            this.bitField |= 0x2;
                            this.serverTime_ = input.f();
                            continue;
                        }
                    }
                }
            }
            
            /**
             * These overrides return the jc.a or jd.a types and delegate to clear, clone and the
             * stream mergeFrom, so calls made through either type reach the same code.
             */
            @Override
            public jc.a clear_2() {
                return this.clear();
            }
            
            @Override
            public jd.a clear_3() {
                return this.clear();
            }
            
            @Override
            public jc.a clone_3() {
                return this.clone();
            }
            
            @Override
            public jd.a clone_2() {
                return this.clone();
            }
            
            @Override
            public jc.a mergeFrom_13(final io input, final iu extensionRegistry) throws IOException {
                return this.mergeFrom(input, extensionRegistry);
            }
        }
    }
    
    /**
     * Implemented by both ServerIdInfo and its builder; it declares nothing beyond jf.
     */
    public interface ServerIdInfoOrBuilder extends jf
    {
    }
    
    /**
     * Message with four fields: int code (1), long serverId (2), boolean isOnline (3) and long
     * serverTime (4), tracked by bits 0x1 to 0x8. Only code is checked by isInitialized, so a
     * status holding just a code builds.
     */
    public static final class ServerStatus extends iw implements ServerStatusOrBuilder
    {
        private ServerStatus(final ServerStatusBuilder builder) {
            super((iw.a)builder);
        }
        
        private ServerStatus(final boolean noInit) {
        }
        
        private static final ServerStatus defaultInstance;
        
        public static ServerStatusBuilder newBuilderFrom(final ServerStatus prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        
        public static ServerStatus getDefaultInstance() {
            return ServerStatus.defaultInstance;
        }
        
        public static final ir.a getDescriptor() {
            return ServiceProto.serverStatusDescriptor;
        }
        
        public static ServerStatusBuilder newBuilder() {
            return ServerStatusBuilder.create();
        }
        
        /**
         * Defaults for the default instance are 0, 0, false and 0; no presence bits are set, so
         * each has method on it returns false.
         */
        private void initFields() {
            this.code_ = 0;
            this.serverId_ = 0L;
            this.isOnline_ = false;
            this.serverTime_ = 0L;
        }
        
        protected ServerStatusBuilder createBuilder(final iw.b parent) {
            return new ServerStatusBuilder(parent);
        }
        
        public ServerStatus getDefaultInstanceRef() {
            return ServerStatus.defaultInstance;
        }
        
        /**
         * Bits 0x1, 0x2, 0x4 and 0x8 mark code, serverId, isOnline and serverTime as present, in
         * that order.
         */
        private int bitField;
        private int code_;
        
        public boolean hasCode() {
            return (this.bitField & 0x1) == 0x1;
        }

        public int getCode() {
            return this.code_;
        }

        private long serverId_;
        
        public boolean hasServerId() {
            return (this.bitField & 0x2) == 0x2;
        }

        public long getServerId() {
            return this.serverId_;
        }

        private boolean isOnline_;
        
        public boolean hasIsOnline() {
            return (this.bitField & 0x4) == 0x4;
        }

        public boolean getIsOnline() {
            return this.isOnline_;
        }

        private long serverTime_;
        
        public boolean hasServerTime() {
            return (this.bitField & 0x8) == 0x8;
        }

        public long getServerTime() {
            return this.serverTime_;
        }
        
        @Override
        public jc getDefaultInstanceForType() {
            return this.getDefaultInstanceRef();
        }
        
        private byte memoizedIsInitialized = -1;
        
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            // code is the one required field: bitField 0xE (all bits but code's) caches 0 and
            // returns false, while 0x1 alone caches 1.
            if (!this.hasCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        private int memoizedSerializedSize = -1;
        
        @Override
        public int getSerializedSize() {
            final int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Each present field adds one term. serverId and serverTime are both long but go
            // through different ip helpers (e and d), and writeTo writes them with different
            // output methods (b and a), so changing one field's encoding means changing its size,
            // write and parse code together.
            int size2 = 0;
            if ((this.bitField & 0x1) == 0x1) {
                size2 += ip.e(1, this.code_);
            }
            if ((this.bitField & 0x2) == 0x2) {
                size2 += ip.e(2, this.serverId_);
            }
            if ((this.bitField & 0x4) == 0x4) {
                size2 += ip.b(3, this.isOnline_);
            }
            if ((this.bitField & 0x8) == 0x8) {
                size2 += ip.d(4, this.serverTime_);
            }
            size2 += this.getUnknownFields().getSerializedSize();
            return this.memoizedSerializedSize = size2;
        }
        
        @Override
        protected iw.g internalGetFieldAccessorTable() {
            return ServiceProto.serverStatusAccessorTable;
        }
        
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
        
        @Override
        public void writeTo(final ip output) throws IOException {
            // Fills the size cache before writing, then writes fields 1 to 4 in number order, each
            // only when its bit is set, and unknown fields last.
            this.getSerializedSize();
            if ((this.bitField & 0x1) == 0x1) {
                output.a(1, this.code_);
            }
            if ((this.bitField & 0x2) == 0x2) {
                output.b(2, this.serverId_);
            }
            if ((this.bitField & 0x4) == 0x4) {
                output.a(3, this.isOnline_);
            }
            if ((this.bitField & 0x8) == 0x8) {
                output.a(4, this.serverTime_);
            }
            this.getUnknownFields().writeTo(output);
        }
        
        public ServerStatusBuilder newBuilderInstance() {
            return newBuilder();
        }
        
        public ServerStatusBuilder toBuilderCopy() {
            // Calls the static newBuilderFrom through this, which behaves exactly like the static
            // call.
            return this.newBuilderFrom(this);
        }
        
        @Override
        public jc.a newBuilderForType() {
            return this.newBuilderInstance();
        }
        
        @Override
        protected jc.a newBuilderForType(final iw.b parent) {
            return this.createBuilder(parent);
        }
        
        @Override
        public jd.a toBuilder() {
            return this.toBuilderCopy();
        }
        
        static {
            // Created without a builder and given defaults by initFields; with bitField 0 it is
            // the object that mergeFrom skips by identity.
            defaultInstance = new ServerStatus(true);
            ServerStatus.defaultInstance.initFields();
        }
        
        /**
         * Holds the four values with their bits; build fails only when code was never set.
         */
        public static final class ServerStatusBuilder extends iw.a<ServerStatusBuilder> implements ServerStatusOrBuilder
        {
            private ServerStatusBuilder() {
                this.maybeForceBuilderInitialization();
            }
            
            private ServerStatusBuilder(final iw.b parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (ServerStatus.alwaysUseFieldBuilders) {}
            }
            
            private static ServerStatusBuilder create() {
                return new ServerStatusBuilder();
            }
            
            @Override
            public ServerStatusBuilder clear() {
                // Mask 0xFFFFFFFB clears bit 0x4 and 0xFFFFFFF7 clears 0x8. After clear, bitField
                // holds no field bits and each value is back at its default.
                super.clear();
                this.code_ = 0;
                this.bitField &= 0xFFFFFFFE;
                this.serverId_ = 0L;
                this.bitField &= 0xFFFFFFFD;
                this.isOnline_ = false;
                this.bitField &= 0xFFFFFFFB;
                this.serverTime_ = 0L;
                this.bitField &= 0xFFFFFFF7;
                return this;
            }
            
            @Override
            public ir.a getDescriptorForType() {
                return ServerStatus.getDescriptor();
            }
            
            public ServerStatus getDefaultInstanceRef() {
                return ServerStatus.getDefaultInstance();
            }
            
            @Override
            public jc getDefaultInstanceForType() {
                return this.getDefaultInstanceRef();
            }
            
            @Override
            public ServerStatus build() {
                // Presence, not value, is what isInitialized checks: a builder after setCode(0)
                // builds, while one with every field but code set throws.
                final ServerStatus result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw ServerStatusBuilder.newUninitializedMessageException((jc)result);
                }
                return result;
            }
            
            @Override
            public jc buildPartial() {
                return this.buildPartialMessage();
            }
            
            public ServerStatus buildPartialMessage() {
                final ServerStatus result = new ServerStatus(this);
                // Values go over unconditionally, bits only when set. Example: fromBitField 0x5
                // makes code and isOnline present on the result and leaves serverId and serverTime
                // absent.
                int fromBitField = this.bitField;
                int toBitField = 0;
                if ((fromBitField & 0x1) == 0x1) {
                    toBitField |= 0x1;
                }
                result.code_ = this.code_;
                if ((fromBitField & 0x2) == 0x2) {
                    toBitField |= 0x2;
                }
                result.serverId_ = this.serverId_;
                if ((fromBitField & 0x4) == 0x4) {
                    toBitField |= 0x4;
                }
                result.isOnline_ = this.isOnline_;
                if ((fromBitField & 0x8) == 0x8) {
                    toBitField |= 0x8;
                }
                result.serverTime_ = this.serverTime_;
                result.bitField = toBitField;
                this.onBuilt();
                return result;
            }
            
            @Override
            public ServerStatusBuilder mergeFrom(final jc m) {
                if (m instanceof ServerStatus) {
                    return this.mergeFrom((ServerStatus)m);
                }
                super.mergeFrom(m);
                return (ServerStatusBuilder)this;
            }
            
            /**
             * Overwrites field by field in number order, each guarded by o's has check. An
             * isOnline of false in o still replaces a true here when o marks it present.
             */
            public ServerStatusBuilder mergeFrom(final ServerStatus o) {
                if (o == ServerStatus.getDefaultInstance()) {
                    return (ServerStatusBuilder)this;
                }
                if (o.hasCode()) {
                    this.setCode(o.getCode());
                }
                if (o.hasServerId()) {
                    this.setServerId(o.getServerId());
                }
                if (o.hasIsOnline()) {
                    this.setIsOnline(o.getIsOnline());
                }
                if (o.hasServerTime()) {
                    this.setServerTime(o.getServerTime());
                }
                this.mergeUnknownFields(o.getUnknownFields());
                return (ServerStatusBuilder)this;
            }
            
            @Override
            public final boolean isInitialized() {
                // Mirrors the message's check without caching: true exactly when setCode or the
                // parser has set bit 0x1.
                if (!this.hasCode()) {
                    return false;
                }
                return true;
            }
            
            private int bitField;
            private int code_;
            
            public boolean hasCode() {
                return (this.bitField & 0x1) == 0x1;
            }
            
            public ServerStatusBuilder setCode(final int value) {
                this.bitField |= 0x1;
                this.code_ = value;
                this.onChanged();
                return (ServerStatusBuilder)this;
            }
            
            private long serverId_;
            
            /**
             * Setting serverId, isOnline or serverTime does not change whether build succeeds;
             * only code does.
             */
            public ServerStatusBuilder setServerId(final long value) {
                this.bitField |= 0x2;
                this.serverId_ = value;
                this.onChanged();
                return (ServerStatusBuilder)this;
            }
            
            private boolean isOnline_;
            
            public ServerStatusBuilder setIsOnline(final boolean value) {
                this.bitField |= 0x4;
                this.isOnline_ = value;
                this.onChanged();
                return (ServerStatusBuilder)this;
            }
            
            private long serverTime_;
            
            public ServerStatusBuilder setServerTime(final long value) {
                this.bitField |= 0x8;
                this.serverTime_ = value;
                this.onChanged();
                return (ServerStatusBuilder)this;
            }
            
            @Override
            public ServerStatusBuilder clone() {
                return create().mergeFrom(this.buildPartialMessage());
            }
            
            @Override
            protected iw.g internalGetFieldAccessorTable() {
                return ServiceProto.serverStatusAccessorTable;
            }
            
            @Override
            public ServerStatusBuilder mergeFrom(final io input, final iu extensionRegistry) throws IOException {
                // Unknown fields are seeded from the current ones so earlier data survives this
                // merge.
                final js.a unknownFieldsBuilder = js.a(this.getUnknownFields());
                while (true) {
                    final int tag = input.a();
                    // Tags 8, 16, 24 and 32 are fields 1 to 4, each with wire type 0 (for example
                    // 4 << 3 = 32). Any other tag, including a known field number with a different
                    // wire type, goes to parseUnknownField.
                    switch (tag) {
                        case 0: {
                            this.setUnknownFields(unknownFieldsBuilder.a());
                            this.onChanged();
                            return this;
                        }
                        default: {
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFieldsBuilder.a());
                                this.onChanged();
                                return this;
                            }
                            continue;
                        }
                        case 8: {
                            this.bitField |= 0x1;
                            this.code_ = input.g();
                            continue;
                        }
                        case 16: {
                            this.bitField |= 0x2;
                            // serverId and serverTime are both long but are read with different
                            // input methods, f here and e for serverTime, so keep reader, size
                            // helper and writer in step when changing either field.
                            this.serverId_ = input.f();
                            continue;
                        }
                        case 24: {
                            this.bitField |= 0x4;
                            this.isOnline_ = input.j();
                            continue;
                        }
                        case 32: {
                            this.bitField |= 0x8;
                            this.serverTime_ = input.e();
                            continue;
                        }
                    }
                }
            }
            
            @Override
            public jc.a clear_2() {
                return this.clear();
            }
            
            @Override
            public jd.a clear_3() {
                return this.clear();
            }
            
            @Override
            public jc.a clone_3() {
                return this.clone();
            }
            
            @Override
            public jd.a clone_2() {
                return this.clone();
            }
            
            @Override
            public jc.a mergeFrom_13(final io input, final iu extensionRegistry) throws IOException {
                return this.mergeFrom(input, extensionRegistry);
            }
        }
    }
    
    public interface ServerStatusOrBuilder extends jf
    {
    }
    
    /**
     * Message that wraps a ClientInfo (field 1, reqBase) and a PacketProto.Packet (field 2,
     * packet), both as length-delimited nested messages. It is initialized only when both are
     * present and the nested packet itself reports initialized; the nested ClientInfo is not
     * checked.
     */
    public static final class RequestPacket extends iw implements RequestPacketOrBuilder
    {
        private RequestPacket(final RequestPacketBuilder builder) {
            super((iw.a)builder);
        }
        
        private RequestPacket(final boolean noInit) {
        }
        
        private static final RequestPacket defaultInstance;
        
        public static RequestPacketBuilder newBuilderFrom(final RequestPacket prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        
        public static RequestPacket getDefaultInstance() {
            return RequestPacket.defaultInstance;
        }
        
        public static final ir.a getDescriptor() {
            return ServiceProto.requestPacketDescriptor;
        }
        
        public static RequestPacketBuilder newBuilder() {
            return RequestPacketBuilder.create();
        }
        
        /**
         * Nested fields default to the other types' default instances, never null, so getReqBase
         * and getPacket on the default instance return usable objects. Referencing them here
         * initializes ClientInfo and PacketProto.Packet first.
         */
        private void initFields() {
            this.reqBase_ = ClientInfo.getDefaultInstance();
            this.packet_ = PacketProto.Packet.getDefaultInstance();
        }
        
        protected RequestPacketBuilder createBuilder(final iw.b parent) {
            return new RequestPacketBuilder(parent);
        }
        
        public RequestPacket getDefaultInstanceRef() {
            return RequestPacket.defaultInstance;
        }
        
        private int bitField;
        private ClientInfo reqBase_;
        
        public boolean hasReqBase() {
            return (this.bitField & 0x1) == 0x1;
        }

        public ClientInfo getReqBase() {
            return this.reqBase_;
        }

        private PacketProto.Packet packet_;
        
        public boolean hasPacket() {
            return (this.bitField & 0x2) == 0x2;
        }

        public PacketProto.Packet getPacket() {
            return this.packet_;
        }
        
        @Override
        public jc getDefaultInstanceForType() {
            return this.getDefaultInstanceRef();
        }
        
        private byte memoizedIsInitialized = -1;
        
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!this.hasReqBase()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasPacket()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // Runs after both presence checks, and its outcome is cached with this message's: a
            // Packet that fails its own isInitialized makes this RequestPacket invalid even with
            // both bits set.
            if (!this.getPacket().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        private int memoizedSerializedSize = -1;
        
        @Override
        public int getSerializedSize() {
            final int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Nested messages are passed whole to ip.e, so unlike the scalar messages the size
            // here depends on the nested messages' contents.
            int size2 = 0;
            if ((this.bitField & 0x1) == 0x1) {
                size2 += ip.e(1, this.reqBase_);
            }
            if ((this.bitField & 0x2) == 0x2) {
                size2 += ip.e(2, this.packet_);
            }
            size2 += this.getUnknownFields().getSerializedSize();
            return this.memoizedSerializedSize = size2;
        }
        
        @Override
        protected iw.g internalGetFieldAccessorTable() {
            return ServiceProto.requestPacketAccessorTable;
        }
        
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
        
        @Override
        public void writeTo(final ip output) throws IOException {
            // Size first, then reqBase and packet in field order through output.b, then unknown
            // fields; only fields with their bits set are written.
            this.getSerializedSize();
            if ((this.bitField & 0x1) == 0x1) {
                output.b(1, this.reqBase_);
            }
            if ((this.bitField & 0x2) == 0x2) {
                output.b(2, this.packet_);
            }
            this.getUnknownFields().writeTo(output);
        }
        
        public RequestPacketBuilder newBuilderInstance() {
            return newBuilder();
        }
        
        public RequestPacketBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }
        
        @Override
        public jc.a newBuilderForType() {
            return this.newBuilderInstance();
        }
        
        @Override
        protected jc.a newBuilderForType(final iw.b parent) {
            return this.createBuilder(parent);
        }
        
        @Override
        public jd.a toBuilder() {
            return this.toBuilderCopy();
        }
        
        static {
            // Fields are filled by initFields after construction, so the nested defaults are
            // already in place when getDefaultInstance is first called.
            defaultInstance = new RequestPacket(true);
            RequestPacket.defaultInstance.initFields();
        }
        
        /**
         * Each nested field lives either as a plain message (reqBase_, packet_) or, once created,
         * inside a jo holder (reqBaseBuilder_, packetBuilder_). Each accessor branches on whether
         * the jo is null, so only one of each pair is in use at a time.
         */
        public static final class RequestPacketBuilder extends iw.a<RequestPacketBuilder> implements RequestPacketOrBuilder
        {
            private RequestPacketBuilder() {
                this.maybeForceBuilderInitialization();
            }
            
            private RequestPacketBuilder(final iw.b parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                // When the inherited alwaysUseFieldBuilders flag is set, both jo holders are
                // created up front, and from then on the plain fields are null.
                if (RequestPacket.alwaysUseFieldBuilders) {
                    this.getReqBaseFieldBuilder();
                    this.getPacketFieldBuilder();
                }
            }
            
            private static RequestPacketBuilder create() {
                return new RequestPacketBuilder();
            }
            
            @Override
            public RequestPacketBuilder clear() {
                super.clear();
                // Resets through whichever holder is active: the plain field returns to the
                // default instance, or the jo is reset through g(). The presence bit is cleared in
                // both cases.
                if (this.reqBaseBuilder_ == null) {
                    this.reqBase_ = ClientInfo.getDefaultInstance();
                }
                else {
                    this.reqBaseBuilder_.g();
                }
                this.bitField &= 0xFFFFFFFE;
                if (this.packetBuilder_ == null) {
                    this.packet_ = PacketProto.Packet.getDefaultInstance();
                }
                else {
                    this.packetBuilder_.g();
                }
                this.bitField &= 0xFFFFFFFD;
                return this;
            }
            
            @Override
            public ir.a getDescriptorForType() {
                return RequestPacket.getDescriptor();
            }
            
            public RequestPacket getDefaultInstanceRef() {
                return RequestPacket.getDefaultInstance();
            }
            
            @Override
            public jc getDefaultInstanceForType() {
                return this.getDefaultInstanceRef();
            }
            
            /**
             * Fails if either nested field is unset or the nested packet is not itself
             * initialized.
             */
            @Override
            public RequestPacket build() {
                final RequestPacket result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw RequestPacketBuilder.newUninitializedMessageException((jc)result);
                }
                return result;
            }
            
            @Override
            public jc buildPartial() {
                return this.buildPartialMessage();
            }
            
            public RequestPacket buildPartialMessage() {
                final RequestPacket result = new RequestPacket(this);
                int fromBitField = this.bitField;
                int toBitField = 0;
                if ((fromBitField & 0x1) == 0x1) {
                    toBitField |= 0x1;
                }
                // Takes each nested value from the active holder, the plain reference or jo.d()
                // when a jo exists. Bits copy as usual, so an unset nested field still carries the
                // default instance.
                if (this.reqBaseBuilder_ == null) {
                    result.reqBase_ = this.reqBase_;
                }
                else {
                    result.reqBase_ = this.reqBaseBuilder_.d();
                }
                if ((fromBitField & 0x2) == 0x2) {
                    toBitField |= 0x2;
                }
                if (this.packetBuilder_ == null) {
                    result.packet_ = this.packet_;
                }
                else {
                    result.packet_ = this.packetBuilder_.d();
                }
                result.bitField = toBitField;
                this.onBuilt();
                return result;
            }
            
            @Override
            public RequestPacketBuilder mergeFrom(final jc m) {
                if (m instanceof RequestPacket) {
                    return this.mergeFrom((RequestPacket)m);
                }
                super.mergeFrom(m);
                return (RequestPacketBuilder)this;
            }
            
            /**
             * Nested fields merge rather than overwrite: mergeReqBase and mergePacket combine o's
             * nested value with the one already here.
             */
            public RequestPacketBuilder mergeFrom(final RequestPacket o) {
                if (o == RequestPacket.getDefaultInstance()) {
                    return (RequestPacketBuilder)this;
                }
                if (o.hasReqBase()) {
                    this.mergeReqBase(o.getReqBase());
                }
                if (o.hasPacket()) {
                    this.mergePacket(o.getPacket());
                }
                this.mergeUnknownFields(o.getUnknownFields());
                return (RequestPacketBuilder)this;
            }
            
            @Override
            public final boolean isInitialized() {
                if (!this.hasReqBase()) {
                    return false;
                }
                if (!this.hasPacket()) {
                    return false;
                }
                // getPacket reads from the jo when one exists, so this check sees the current
                // nested value whichever holder is active.
                if (!this.getPacket().isInitialized()) {
                    return false;
                }
                return true;
            }
            
            private int bitField;
            /**
             * Starts as the default instance rather than null, so getReqBase works before any set;
             * it becomes null once getReqBaseFieldBuilder hands the value to the jo.
             */
            private ClientInfo reqBase_ = ClientInfo.getDefaultInstance();
            private jo<ClientInfo, ClientInfo.ClientInfoBuilder, ClientInfoOrBuilder> reqBaseBuilder_;
            
            public boolean hasReqBase() {
                return (this.bitField & 0x1) == 0x1;
            }
            
            /**
             * Returns the plain value, or the jo's current message through c() once a jo exists.
             */
            public ClientInfo getReqBase() {
                if (this.reqBaseBuilder_ == null) {
                    return this.reqBase_;
                }
                return (ClientInfo)this.reqBaseBuilder_.c();
            }
            
            /**
             * Replaces the nested value whole and marks it present. On the plain path null is
             * rejected with NullPointerException; with a jo active the value goes to jo.a instead.
             */
            public RequestPacketBuilder setReqBase(final ClientInfo value) {
                if (this.reqBaseBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.reqBase_ = value;
                    this.onChanged();
                }
                else {
                    this.reqBaseBuilder_.a(value);
                }
                this.bitField |= 0x1;
                return (RequestPacketBuilder)this;
            }
            
            /**
             * Merges only when the field is already present and holds something other than the
             * default instance: the current value is copied into a ClientInfo builder, value
             * merged on top and a partial message built. Otherwise value replaces the field.
             * Example: current xsid "a", nettype "b", merged with value holding only nettype "c",
             * gives xsid "a", nettype "c".
             */
            public RequestPacketBuilder mergeReqBase(final ClientInfo value) {
                if (this.reqBaseBuilder_ == null) {
                    if ((this.bitField & 0x1) == 0x1 && this.reqBase_ != ClientInfo.getDefaultInstance()) {
                        this.reqBase_ = ClientInfo.newBuilderFrom(this.reqBase_).mergeFrom(value).buildPartialMessage();
                    }
                    else {
                        this.reqBase_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.reqBaseBuilder_.b(value);
                }
                this.bitField |= 0x1;
                return (RequestPacketBuilder)this;
            }
            
            /**
             * Creates the jo lazily from the current plain value, the builder's parent and its
             * isClean state, then nulls reqBase_ so the jo is the only holder; later calls return
             * the same jo.
             */
            private jo<ClientInfo, ClientInfo.ClientInfoBuilder, ClientInfoOrBuilder> getReqBaseFieldBuilder() {
                if (this.reqBaseBuilder_ == null) {
                    this.reqBaseBuilder_ = new jo<ClientInfo, ClientInfo.ClientInfoBuilder, ClientInfoOrBuilder>(this.reqBase_, (iw.b)this.getParentForChildren(), this.isClean());
                    this.reqBase_ = null;
                }
                return this.reqBaseBuilder_;
            }
            
            private PacketProto.Packet packet_ = PacketProto.Packet.getDefaultInstance();
            private jo<PacketProto.Packet, PacketProto.Packet.PacketBuilder, PacketProto.PacketOrBuilder> packetBuilder_;
            
            public boolean hasPacket() {
                return (this.bitField & 0x2) == 0x2;
            }
            
            /**
             * Same holder choice as getReqBase, for the packet field.
             */
            public PacketProto.Packet getPacket() {
                if (this.packetBuilder_ == null) {
                    return this.packet_;
                }
                return this.packetBuilder_.c();
            }
            
            /**
             * Same rules as setReqBase, for field 2 and bit 0x2.
             */
            public RequestPacketBuilder setPacket(final PacketProto.Packet value) {
                if (this.packetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.packet_ = value;
                    this.onChanged();
                }
                else {
                    this.packetBuilder_.a(value);
                }
                this.bitField |= 0x2;
                return (RequestPacketBuilder)this;
            }
            
            /**
             * Same merge rule as mergeReqBase, using PacketProto.Packet's builder. The merged
             * packet is built partially, so it may still fail its own isInitialized until build
             * checks it.
             */
            public RequestPacketBuilder mergePacket(final PacketProto.Packet value) {
                if (this.packetBuilder_ == null) {
                    if ((this.bitField & 0x2) == 0x2 && this.packet_ != PacketProto.Packet.getDefaultInstance()) {
                        this.packet_ = PacketProto.Packet.newBuilderFrom(this.packet_).mergeFrom(value).buildPartialMessage();
                    }
                    else {
                        this.packet_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.packetBuilder_.b(value);
                }
                this.bitField |= 0x2;
                return (RequestPacketBuilder)this;
            }
            
            /**
             * Same lazy hand-over as getReqBaseFieldBuilder: after the first call packet_ is null
             * and each accessor goes through packetBuilder_.
             */
            private jo<PacketProto.Packet, PacketProto.Packet.PacketBuilder, PacketProto.PacketOrBuilder> getPacketFieldBuilder() {
                if (this.packetBuilder_ == null) {
                    this.packetBuilder_ = new jo<PacketProto.Packet, PacketProto.Packet.PacketBuilder, PacketProto.PacketOrBuilder>(this.packet_, (iw.b)this.getParentForChildren(), this.isClean());
                    this.packet_ = null;
                }
                return this.packetBuilder_;
            }
            
            @Override
            public RequestPacketBuilder clone() {
                // With no jo active, the fresh builder has no presence bits, so mergeReqBase and
                // mergePacket take the partial message's nested objects by reference rather than
                // merging them.
                return create().mergeFrom(this.buildPartialMessage());
            }
            
            @Override
            protected iw.g internalGetFieldAccessorTable() {
                return ServiceProto.requestPacketAccessorTable;
            }
            
            @Override
            public RequestPacketBuilder mergeFrom(final io input, final iu extensionRegistry) throws IOException {
                final js.a unknownFieldsBuilder = js.a(this.getUnknownFields());
                while (true) {
                    // Tags here are field 1 and field 2, both with wire type 2, because both carry
                    // nested messages.
                    final int tag = input.a();
                    switch (tag) {
                        case 0: {
                            this.setUnknownFields(unknownFieldsBuilder.a());
                            this.onChanged();
                            return this;
                        }
                        default: {
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFieldsBuilder.a());
                                this.onChanged();
                                return this;
                            }
                            continue;
                        }
                        // Field 1 with wire type 2 (1 << 3 | 2 = 10). A new ClientInfo builder is
                        // seeded with any reqBase already present, so a second occurrence merges
                        // into the first rather than replacing it; input.a reads the nested bytes
                        // into it and setReqBase stores the partial result.
                        case 10: {
                            final ClientInfo.ClientInfoBuilder subBuilder = ClientInfo.newBuilder();
                            if (this.hasReqBase()) {
                                subBuilder.mergeFrom(this.getReqBase());
                            }
                            input.a((jd.a)subBuilder, extensionRegistry);
                            this.setReqBase(subBuilder.buildPartialMessage());
                            continue;
                        }
                        // Field 2 (2 << 3 | 2 = 18), handled the same way. The packet is built
                        // partially, so one lacking required parts is stored here and only caught
                        // by isInitialized or build.
                        case 18: {
                            final PacketProto.Packet.PacketBuilder subBuilder2 = PacketProto.Packet.newBuilder();
                            if (this.hasPacket()) {
                                subBuilder2.mergeFrom(this.getPacket());
                            }
                            input.a((jd.a)subBuilder2, extensionRegistry);
                            this.setPacket(subBuilder2.buildPartialMessage());
                            continue;
                        }
                    }
                }
            }
            
            @Override
            public jc.a clear_2() {
                return this.clear();
            }
            
            @Override
            public jd.a clear_3() {
                return this.clear();
            }
            
            @Override
            public jc.a clone_3() {
                return this.clone();
            }
            
            @Override
            public jd.a clone_2() {
                return this.clone();
            }
            
            @Override
            public jc.a mergeFrom_13(final io input, final iu extensionRegistry) throws IOException {
                return this.mergeFrom(input, extensionRegistry);
            }
        }
    }
    
    public interface RequestPacketOrBuilder extends jf
    {
    }
    
    /**
     * Single-field message: an int value in field 1, which isInitialized requires, so a builder
     * with value unset cannot build.
     */
    public static final class ServerIdRequest extends iw implements ServerIdRequestOrBuilder
    {
        private ServerIdRequest(final ServerIdRequestBuilder builder) {
            super((iw.a)builder);
        }
        
        private ServerIdRequest(final boolean noInit) {
        }
        
        private static final ServerIdRequest defaultInstance;
        
        public static ServerIdRequestBuilder newBuilderFrom(final ServerIdRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        
        public static ServerIdRequest getDefaultInstance() {
            return ServerIdRequest.defaultInstance;
        }
        
        public static final ir.a getDescriptor() {
            return ServiceProto.serverIdRequestDescriptor;
        }
        
        public static ServerIdRequestBuilder newBuilder() {
            return ServerIdRequestBuilder.create();
        }
        
        /**
         * The default instance holds value 0 with its presence bit clear.
         */
        private void initFields() {
            this.value_ = 0;
        }
        
        protected ServerIdRequestBuilder createBuilder(final iw.b parent) {
            return new ServerIdRequestBuilder(parent);
        }
        
        public ServerIdRequest getDefaultInstanceRef() {
            return ServerIdRequest.defaultInstance;
        }
        
        private int bitField;
        private int value_;
        
        public boolean hasValue() {
            return (this.bitField & 0x1) == 0x1;
        }
        
        public int getValue() {
            return this.value_;
        }
        
        @Override
        public jc getDefaultInstanceForType() {
            return this.getDefaultInstanceRef();
        }
        
        private byte memoizedIsInitialized = -1;
        
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            // A value of 0 passes as long as it was set; only the missing bit fails.
            if (!this.hasValue()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        private int memoizedSerializedSize = -1;
        
        @Override
        public int getSerializedSize() {
            final int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // Size is the unknown fields plus, when set, the tag and int for field 1; nothing set
            // and no unknown fields gives 0.
            if ((this.bitField & 0x1) == 0x1) {
                size2 += ip.e(1, this.value_);
            }
            size2 += this.getUnknownFields().getSerializedSize();
            return this.memoizedSerializedSize = size2;
        }
        
        @Override
        protected iw.g internalGetFieldAccessorTable() {
            return ServiceProto.serverIdRequestAccessorTable;
        }
        
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
        
        @Override
        public void writeTo(final ip output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField & 0x1) == 0x1) {
                output.a(1, this.value_);
            }
            this.getUnknownFields().writeTo(output);
        }
        
        public ServerIdRequestBuilder newBuilderInstance() {
            return newBuilder();
        }
        
        public ServerIdRequestBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }
        
        @Override
        public jc.a newBuilderForType() {
            return this.newBuilderInstance();
        }
        
        @Override
        protected jc.a newBuilderForType(final iw.b parent) {
            return this.createBuilder(parent);
        }
        
        @Override
        public jd.a toBuilder() {
            return this.toBuilderCopy();
        }
        
        static {
            // Created without a builder; initFields sets value to 0 and leaves bitField at 0.
            defaultInstance = new ServerIdRequest(true);
            ServerIdRequest.defaultInstance.initFields();
        }
        
        public static final class ServerIdRequestBuilder extends iw.a<ServerIdRequestBuilder> implements ServerIdRequestOrBuilder
        {
            private ServerIdRequestBuilder() {
                this.maybeForceBuilderInitialization();
            }
            
            private ServerIdRequestBuilder(final iw.b parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (ServerIdRequest.alwaysUseFieldBuilders) {}
            }
            
            private static ServerIdRequestBuilder create() {
                return new ServerIdRequestBuilder();
            }
            
            @Override
            public ServerIdRequestBuilder clear() {
                super.clear();
                this.value_ = 0;
                this.bitField &= 0xFFFFFFFE;
                return this;
            }
            
            @Override
            public ir.a getDescriptorForType() {
                return ServerIdRequest.getDescriptor();
            }
            
            public ServerIdRequest getDefaultInstanceRef() {
                return ServerIdRequest.getDefaultInstance();
            }
            
            @Override
            public jc getDefaultInstanceForType() {
                return this.getDefaultInstanceRef();
            }
            
            @Override
            public ServerIdRequest build() {
                // Throws when setValue was never called and no tag 8 was parsed.
                final ServerIdRequest result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw ServerIdRequestBuilder.newUninitializedMessageException((jc)result);
                }
                return result;
            }
            
            @Override
            public jc buildPartial() {
                return this.buildPartialMessage();
            }
            
            public ServerIdRequest buildPartialMessage() {
                final ServerIdRequest result = new ServerIdRequest(this);
                // With one field, the result's bitField is either 0 or 0x1.
                int fromBitField = this.bitField;
                int toBitField = 0;
                if ((fromBitField & 0x1) == 0x1) {
                    toBitField |= 0x1;
                }
                result.value_ = this.value_;
                result.bitField = toBitField;
                this.onBuilt();
                return result;
            }
            
            @Override
            public ServerIdRequestBuilder mergeFrom(final jc m) {
                if (m instanceof ServerIdRequest) {
                    return this.mergeFrom((ServerIdRequest)m);
                }
                super.mergeFrom(m);
                return (ServerIdRequestBuilder)this;
            }
            
            /**
             * Copies value only when o has it; the default instance is skipped by identity.
             */
            public ServerIdRequestBuilder mergeFrom(final ServerIdRequest o) {
                if (o == ServerIdRequest.getDefaultInstance()) {
                    return (ServerIdRequestBuilder)this;
                }
                if (o.hasValue()) {
                    this.setValue(o.getValue());
                }
                this.mergeUnknownFields(o.getUnknownFields());
                return (ServerIdRequestBuilder)this;
            }
            
            @Override
            public final boolean isInitialized() {
                // Same answer as the message's check, recomputed on each call because builder
                // state changes.
                return this.hasValue();
            }
            
            private int bitField;
            private int value_;
            
            public boolean hasValue() {
                return (this.bitField & 0x1) == 0x1;
            }
            
            /**
             * Any int counts; the bit, not the value, decides whether build succeeds.
             */
            public ServerIdRequestBuilder setValue(final int value) {
                this.bitField |= 0x1;
                this.value_ = value;
                this.onChanged();
                return (ServerIdRequestBuilder)this;
            }
            
            @Override
            public ServerIdRequestBuilder clone() {
                // Goes through a partial message, so cloning works even while value is unset.
                return create().mergeFrom(this.buildPartialMessage());
            }
            
            @Override
            protected iw.g internalGetFieldAccessorTable() {
                return ServiceProto.serverIdRequestAccessorTable;
            }
            
            @Override
            public ServerIdRequestBuilder mergeFrom(final io input, final iu extensionRegistry) throws IOException {
                // Same loop as the other parsers; only tag 8 is recognised here.
                final js.a unknownFieldsBuilder = js.a(this.getUnknownFields());
                while (true) {
                    final int tag = input.a();
                    switch (tag) {
                        case 0: {
                            this.setUnknownFields(unknownFieldsBuilder.a());
                            this.onChanged();
                            return this;
                        }
                        default: {
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFieldsBuilder.a());
                                this.onChanged();
                                return this;
                            }
                            continue;
                        }
                        // Tag 8 is field 1 as a varint; a 0 read from the input still sets the
                        // presence bit.
                        case 8: {
                            this.bitField |= 0x1;
                            this.value_ = input.g();
                            continue;
                        }
                    }
                }
            }
            
            @Override
            public jc.a clear_2() {
                return this.clear();
            }
            
            @Override
            public jd.a clear_3() {
                return this.clear();
            }
            
            @Override
            public jc.a clone_3() {
                return this.clone();
            }
            
            @Override
            public jd.a clone_2() {
                return this.clone();
            }
            
            @Override
            public jc.a mergeFrom_13(final io input, final iu extensionRegistry) throws IOException {
                return this.mergeFrom(input, extensionRegistry);
            }
        }
    }
    
    public interface ServerIdRequestOrBuilder extends jf
    {
    }
    
    /**
     * Five optional string fields, xsid, nettype, realip, devicetype and clientVersion (fields 1
     * to 5, bits 0x1 to 0x10). Each is stored as an Object holding either a String or an in value
     * and converted lazily by the getters and the private Bytes methods; isInitialized is always
     * true since nothing is required.
     */
    public static final class ClientInfo extends iw implements ClientInfoOrBuilder
    {
        private ClientInfo(final ClientInfoBuilder builder) {
            super((iw.a)builder);
        }
        
        private ClientInfo(final boolean noInit) {
        }
        
        private static final ClientInfo defaultInstance;
        
        public static ClientInfoBuilder newBuilderFrom(final ClientInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        
        public static ClientInfo getDefaultInstance() {
            return ClientInfo.defaultInstance;
        }
        
        public static final ir.a getDescriptor() {
            return ServiceProto.clientInfoDescriptor;
        }
        
        public static ClientInfoBuilder newBuilder() {
            return ClientInfoBuilder.create();
        }
        
        /**
         * Empty strings as defaults, with no presence bits set.
         */
        private void initFields() {
            this.xsid_ = "";
            this.nettype_ = "";
            this.realip_ = "";
            this.devicetype_ = "";
            this.clientVersion = "";
        }
        
        protected ClientInfoBuilder createBuilder(final iw.b parent) {
            return new ClientInfoBuilder(parent);
        }
        
        public ClientInfo getDefaultInstanceRef() {
            return ClientInfo.defaultInstance;
        }
        
        private int bitField;
        /**
         * Holds a String or an in; which one depends on what the builder stored and on whether
         * getXsid or getXsidBytes ran last.
         */
        private Object xsid_;
        
        public boolean hasXsid() {
            return (this.bitField & 0x1) == 0x1;
        }

        /**
         * Returns a String at once; otherwise converts the in through c() and keeps the String
         * only when iy.a(bs) returns true, so when it returns false each call converts again.
         */
        public String getXsid() {
            final Object ref = this.xsid_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final in bs = (in)ref;
            final String s = bs.c();
            if (iy.a(bs)) {
                this.xsid_ = s;
            }
            return s;
        }
        
        private Object nettype_;
        
        public boolean hasNettype() {
            return (this.bitField & 0x2) == 0x2;
        }

        /**
         * Same lazy conversion as getXsid, for field 2.
         */
        public String getNettype() {
            final Object ref = this.nettype_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final in bs = (in)ref;
            final String s = bs.c();
            if (iy.a(bs)) {
                this.nettype_ = s;
            }
            return s;
        }
        
        private Object realip_;
        
        public boolean hasRealip() {
            return (this.bitField & 0x4) == 0x4;
        }

        public String getRealip() {
            final Object ref = this.realip_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final in bs = (in)ref;
            final String s = bs.c();
            if (iy.a(bs)) {
                this.realip_ = s;
            }
            return s;
        }
        
        private Object devicetype_;
        
        public boolean hasDevicetype() {
            return (this.bitField & 0x8) == 0x8;
        }

        public String getDevicetype() {
            final Object ref = this.devicetype_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final in bs = (in)ref;
            final String s = bs.c();
            if (iy.a(bs)) {
                this.devicetype_ = s;
            }
            return s;
        }
        
        private Object clientVersion;
        
        public boolean hasClientversion() {
            return (this.bitField & 0x10) == 0x10;
        }
        
        public String getClientversion() {
            final Object ref = this.clientVersion;
            if (ref instanceof String) {
                return (String)ref;
            }
            final in bs = (in)ref;
            final String s = bs.c();
            if (iy.a(bs)) {
                this.clientVersion = s;
            }
            return s;
        }
        
        /**
         * Converts a String to an in with in.a and stores it back, so sizing and then writing the
         * same message convert only once; a later getXsid may turn it back into a String.
         */
        private in getXsidBytes() {
            final Object ref = this.xsid_;
            if (ref instanceof String) {
                final in b = in.a((String)ref);
                return (in)(this.xsid_ = b);
            }
            return (in)ref;
        }
        
        private in getNettypeBytes() {
            final Object ref = this.nettype_;
            if (ref instanceof String) {
                final in b = in.a((String)ref);
                return (in)(this.nettype_ = b);
            }
            return (in)ref;
        }
        
        private in getRealipBytes() {
            final Object ref = this.realip_;
            if (ref instanceof String) {
                final in b = in.a((String)ref);
                return (in)(this.realip_ = b);
            }
            return (in)ref;
        }
        
        private in getDevicetypeBytes() {
            final Object ref = this.devicetype_;
            if (ref instanceof String) {
                final in b = in.a((String)ref);
                return (in)(this.devicetype_ = b);
            }
            return (in)ref;
        }
        
        private in getClientversionBytes() {
            final Object ref = this.clientVersion;
            if (ref instanceof String) {
                final in bs = in.a((String)ref);
                return (in)(this.clientVersion = bs);
            }
            return (in)ref;
        }
        
        @Override
        public jc getDefaultInstanceForType() {
            return this.getDefaultInstanceRef();
        }
        
        private byte memoizedIsInitialized = -1;
        
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            // No required fields, so the first call simply caches 1.
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        private int memoizedSerializedSize = -1;
        
        @Override
        public int getSerializedSize() {
            final int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Each present field goes through its Bytes method, so after this runs it is stored in
            // its in form and writeTo finds it already converted.
            int size2 = 0;
            if ((this.bitField & 0x1) == 0x1) {
                size2 += ip.c(1, this.getXsidBytes());
            }
            if ((this.bitField & 0x2) == 0x2) {
                size2 += ip.c(2, this.getNettypeBytes());
            }
            if ((this.bitField & 0x4) == 0x4) {
                size2 += ip.c(3, this.getRealipBytes());
            }
            if ((this.bitField & 0x8) == 0x8) {
                size2 += ip.c(4, this.getDevicetypeBytes());
            }
            if ((this.bitField & 0x10) == 0x10) {
                size2 += ip.c(5, this.getClientversionBytes());
            }
            size2 += this.getUnknownFields().getSerializedSize();
            return this.memoizedSerializedSize = size2;
        }
        
        @Override
        protected iw.g internalGetFieldAccessorTable() {
            return ServiceProto.clientInfoAccessorTable;
        }
        
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
        
        @Override
        public void writeTo(final ip output) throws IOException {
            // Writes fields 1 to 5 in order, each only when its bit is set, then unknown fields.
            this.getSerializedSize();
            if ((this.bitField & 0x1) == 0x1) {
                output.a(1, this.getXsidBytes());
            }
            if ((this.bitField & 0x2) == 0x2) {
                output.a(2, this.getNettypeBytes());
            }
            if ((this.bitField & 0x4) == 0x4) {
                output.a(3, this.getRealipBytes());
            }
            if ((this.bitField & 0x8) == 0x8) {
                output.a(4, this.getDevicetypeBytes());
            }
            if ((this.bitField & 0x10) == 0x10) {
                output.a(5, this.getClientversionBytes());
            }
            this.getUnknownFields().writeTo(output);
        }
        
        public ClientInfoBuilder newBuilderInstance() {
            return newBuilder();
        }
        
        public ClientInfoBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }
        
        @Override
        public jc.a newBuilderForType() {
            return this.newBuilderInstance();
        }
        
        @Override
        protected jc.a newBuilderForType(final iw.b parent) {
            return this.createBuilder(parent);
        }
        
        @Override
        public jd.a toBuilder() {
            return this.toBuilderCopy();
        }
        
        static {
            // initFields gives the default instance empty strings; its bitField stays 0.
            defaultInstance = new ClientInfo(true);
            ClientInfo.defaultInstance.initFields();
        }
        
        public static final class ClientInfoBuilder extends iw.a<ClientInfoBuilder> implements ClientInfoOrBuilder
        {
            private ClientInfoBuilder() {
                this.maybeForceBuilderInitialization();
            }
            
            private ClientInfoBuilder(final iw.b parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (ClientInfo.alwaysUseFieldBuilders) {}
            }
            
            private static ClientInfoBuilder create() {
                return new ClientInfoBuilder();
            }
            
            /**
             * Strings reset to empty and bits cleared one by one; 0xFFFFFFEF clears bit 0x10 for
             * clientVersion.
             */
            @Override
            public ClientInfoBuilder clear() {
                super.clear();
                this.xsid_ = "";
                this.bitField &= 0xFFFFFFFE;
                this.nettype_ = "";
                this.bitField &= 0xFFFFFFFD;
                this.realip_ = "";
                this.bitField &= 0xFFFFFFFB;
                this.devicetype_ = "";
                this.bitField &= 0xFFFFFFF7;
                this.clientVersion = "";
                this.bitField &= 0xFFFFFFEF;
                return this;
            }
            
            @Override
            public ir.a getDescriptorForType() {
                return ClientInfo.getDescriptor();
            }
            
            public ClientInfo getDefaultInstanceRef() {
                return ClientInfo.getDefaultInstance();
            }
            
            @Override
            public jc getDefaultInstanceForType() {
                return this.getDefaultInstanceRef();
            }
            
            @Override
            public ClientInfo build() {
                // isInitialized is always true here, so build returns the partial result without
                // throwing.
                final ClientInfo result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw ClientInfoBuilder.newUninitializedMessageException((jc)result);
                }
                return result;
            }
            
            @Override
            public jc buildPartial() {
                return this.buildPartialMessage();
            }
            
            public ClientInfo buildPartialMessage() {
                final ClientInfo result = new ClientInfo(this);
                // Copies the Object references in whatever form they hold (Strings from setters,
                // input.l() results from parsing) along with the five presence bits.
                int fromBitField = this.bitField;
                int toBitField = 0;
                if ((fromBitField & 0x1) == 0x1) {
                    toBitField |= 0x1;
                }
                result.xsid_ = this.xsid_;
                if ((fromBitField & 0x2) == 0x2) {
                    toBitField |= 0x2;
                }
                result.nettype_ = this.nettype_;
                if ((fromBitField & 0x4) == 0x4) {
                    toBitField |= 0x4;
                }
                result.realip_ = this.realip_;
                if ((fromBitField & 0x8) == 0x8) {
                    toBitField |= 0x8;
                }
                result.devicetype_ = this.devicetype_;
                if ((fromBitField & 0x10) == 0x10) {
                    toBitField |= 0x10;
                }
                result.clientVersion = this.clientVersion;
                result.bitField = toBitField;
                this.onBuilt();
                return result;
            }
            
            @Override
            public ClientInfoBuilder mergeFrom(final jc m) {
                if (m instanceof ClientInfo) {
                    return this.mergeFrom((ClientInfo)m);
                }
                super.mergeFrom(m);
                return (ClientInfoBuilder)this;
            }
            
            /**
             * Each field set in o is read through its String getter and written with the matching
             * setter, overwriting this builder's value; fields o lacks leave this builder's values
             * alone.
             */
            public ClientInfoBuilder mergeFrom(final ClientInfo o) {
                if (o == ClientInfo.getDefaultInstance()) {
                    return (ClientInfoBuilder)this;
                }
                if (o.hasXsid()) {
                    this.setXsid(o.getXsid());
                }
                if (o.hasNettype()) {
                    this.setNettype(o.getNettype());
                }
                if (o.hasRealip()) {
                    this.setRealip(o.getRealip());
                }
                if (o.hasDevicetype()) {
                    this.setDevicetype(o.getDevicetype());
                }
                if (o.hasClientversion()) {
                    this.setClientversion(o.getClientversion());
                }
                this.mergeUnknownFields(o.getUnknownFields());
                return (ClientInfoBuilder)this;
            }
            
            @Override
            public final boolean isInitialized() {
                // No required fields, so any builder state can be built.
                return true;
            }
            
            private int bitField;
            /**
             * Builder string fields are Object-typed too: setters store Strings, and the parser
             * stores whatever input.l() returns.
             */
            private Object xsid_ = "";
            
            /**
             * Rejects null before touching the presence bit, so a failed call leaves the builder
             * unchanged.
             */
            public ClientInfoBuilder setXsid(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x1;
                this.xsid_ = value;
                this.onChanged();
                return (ClientInfoBuilder)this;
            }
            
            private Object nettype_ = "";
            
            public ClientInfoBuilder setNettype(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x2;
                this.nettype_ = value;
                this.onChanged();
                return (ClientInfoBuilder)this;
            }
            
            private Object realip_ = "";
            
            public ClientInfoBuilder setRealip(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x4;
                this.realip_ = value;
                this.onChanged();
                return (ClientInfoBuilder)this;
            }
            
            private Object devicetype_ = "";
            
            public ClientInfoBuilder setDevicetype(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x8;
                this.devicetype_ = value;
                this.onChanged();
                return (ClientInfoBuilder)this;
            }
            
            private Object clientVersion = "";
            
            public ClientInfoBuilder setClientversion(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 0x10;
                this.clientVersion = value;
                this.onChanged();
                return (ClientInfoBuilder)this;
            }
            
            @Override
            public ClientInfoBuilder clone() {
                return create().mergeFrom(this.buildPartialMessage());
            }
            
            @Override
            protected iw.g internalGetFieldAccessorTable() {
                return ServiceProto.clientInfoAccessorTable;
            }
            
            @Override
            public ClientInfoBuilder mergeFrom(final io input, final iu extensionRegistry) throws IOException {
                final js.a unknownFieldsBuilder = js.a(this.getUnknownFields());
                while (true) {
                    final int tag = input.a();
                    // Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with wire type 2 (for example 5
                    // << 3 | 2 = 42). Here the default branch comes last, unlike in the other
                    // parsers; the position does not change which branch runs.
                    switch (tag) {
                        case 0: {
                            this.setUnknownFields(unknownFieldsBuilder.a());
                            this.onChanged();
                            return this;
                        }
                        case 10: {
                            this.bitField |= 0x1;
                            // A repeated field 1 replaces the earlier value, so the last
                            // occurrence wins; the same holds for the other four string fields.
                            this.xsid_ = input.l();
                            continue;
                        }
                        case 18: {
                            this.bitField |= 0x2;
                            this.nettype_ = input.l();
                            continue;
                        }
                        case 26: {
                            this.bitField |= 0x4;
                            this.realip_ = input.l();
                            continue;
                        }
                        case 34: {
                            this.bitField |= 0x8;
                            this.devicetype_ = input.l();
                            continue;
                        }
                        case 42: {
                            this.bitField |= 0x10;
                            this.clientVersion = input.l();
                            continue;
                        }
                        default: {
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFieldsBuilder.a());
                                this.onChanged();
                                return this;
                            }
                            continue;
                        }
                    }
                }
            }
            
            @Override
            public jc.a clear_2() {
                return this.clear();
            }
            
            @Override
            public jd.a clear_3() {
                return this.clear();
            }
            
            @Override
            public jc.a clone_3() {
                return this.clone();
            }
            
            @Override
            public jd.a clone_2() {
                return this.clone();
            }
            
            @Override
            public jc.a mergeFrom_13(final io input, final iu extensionRegistry) throws IOException {
                return this.mergeFrom(input, extensionRegistry);
            }
        }
    }
    
    /**
     * Implemented by both ClientInfo and its builder; it declares nothing beyond jf.
     */
    public interface ClientInfoOrBuilder extends jf
    {
    }
}
