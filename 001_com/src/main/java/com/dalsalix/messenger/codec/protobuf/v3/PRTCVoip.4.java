package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.jb;
import unnamed.jc;
import unnamed.jj;
import unnamed.jm;
import unnamed.jo;
import unnamed.js;
import unnamed.jv;
import unnamed.jy;
import unnamed.ki;
import unnamed.kp;

/**
 * Holds the descriptor and field accessor table shared by the message and its builder.
 */
public final class PRTCVoip {

    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_fieldAccessorTable;

    /**
     * Message with seven required fields and one optional field, dataconsumed.
     */
    public static class VoipHealthCheckRequest extends
            jo implements
            VoipHealthCheckRequestOrBuilder {
        protected static VoipHealthCheckRequest defaultInstance = new VoipHealthCheckRequest(true);

        public VoipHealthCheckRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        protected jo.g
        internalGetFieldAccessorTable() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_fieldAccessorTable;
        }

        /**
         * Presence bits, one per field in field-number order: 0x01 is baseinfo, 0x02 uid, 0x04
         * created and so on up to 0x80 isCaller. A has-bit is separate from the value, so a field
         * explicitly set to 0 or false counts as present and is written.
         */
        private int bitField0_;
        private PIMEBasic.ClientReqBase baseinfo_;

        public boolean hasBaseinfo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public PIMEBasic.ClientReqBase getBaseinfo() {
            return baseinfo_;
        }

        public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
            return baseinfo_;
        }

        private long uid_;

        public boolean hasUid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getUid() {
            return uid_;
        }

        private long created_;

        public boolean hasCreated() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getCreated() {
            return created_;
        }

        private long partuid_;

        public boolean hasPartuid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getPartuid() {
            return partuid_;
        }

        private long roomid_;

        public boolean hasRoomid() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getRoomid() {
            return roomid_;
        }

        private int timecount_;

        public boolean hasTimecount() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getTimecount() {
            return timecount_;
        }

        private long dataconsumed_;

        public boolean hasDataconsumed() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public long getDataconsumed() {
            return dataconsumed_;
        }

        private boolean isCaller_;

        public boolean hasIsCaller() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public boolean getIsCaller() {
            return isCaller_;
        }

        private byte memoizedIsInitialized = -1;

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
        public void writeTo(jc output)
                throws java.io.IOException {
            // Computes and caches the size before any bytes are written; the returned value is not
            // used here.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.b(1, baseinfo_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, created_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, partuid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(5, roomid_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.a(6, timecount_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.a(7, dataconsumed_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.a(8, isCaller_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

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
                size += jc
                        .e(1, baseinfo_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += jc
                        .d(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += jc
                        .d(3, created_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += jc
                        .d(4, partuid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += jc
                        .d(5, roomid_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += jc
                        .e(6, timecount_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += jc
                        .d(7, dataconsumed_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += jc
                        .b(8, isCaller_);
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
                jb input)
                throws java.io.IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static VoipHealthCheckRequest parseFrom(
                jb input,
                jm extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static VoipHealthCheckRequest parseFrom(byte[] data)
                throws js {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static VoipHealthCheckRequest parseFrom(
                byte[] data,
                jm extensionRegistry)
                throws js {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
                    .buildParsed();
        }

        public static VoipHealthCheckRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static VoipHealthCheckRequest parseFrom(
                java.io.InputStream input,
                jm extensionRegistry)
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
                jo.b parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                jo.a<Builder>
                implements VoipHealthCheckRequestOrBuilder {
            public static final jj.a
            getDescriptor() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_descriptor;
            }

            protected jo.g
            internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(jo.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the global flag is set, the baseinfo field builder is created up front rather
             * than on the first getBaseinfoBuilder call.
             */
            private void maybeForceBuilderInitialization() {
                if (jo.alwaysUseFieldBuilders) {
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
                    baseinfoBuilder_.g();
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

            public jj.a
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
                    throws js {
                VoipHealthCheckRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).a();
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
                    result.baseinfo_ = baseinfoBuilder_.d();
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
            public Builder mergeFrom(jv other) {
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
                    jb input,
                    jm extensionRegistry)
                    throws java.io.IOException {
                kp.a unknownFields =
                        kp.a(
                                this.getUnknownFields());
                // Each tag is (field number << 3) | wire type. For example, 10 is field 1 as
                // length-delimited, 16 is field 2 as varint and 64 is field 8 as varint. A known
                // field number arriving with another wire type, such as 18 for field 2, matches no
                // case and falls to the default branch.
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        // A tag of 0 ends the input, and the collected unknown fields are stored
                        // before returning.
                        case 0:
                            this.setUnknownFields(unknownFields.a());
                            onChanged();
                            return this;
                        default: {
                            // A false result stops parsing without an error. Fields read so far
                            // and the unknown fields gathered are kept.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.a());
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
                            input.a(subBuilder, extensionRegistry);
                            setBaseinfo(subBuilder.buildPartial());
                            break;
                        }
                        // Scalar fields overwrite, so when a tag repeats the last value read wins.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            uid_ = input.e();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            created_ = input.e();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            partuid_ = input.e();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            roomid_ = input.e();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            timecount_ = input.g();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            dataconsumed_ = input.e();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            isCaller_ = input.j();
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
            private ki<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> baseinfoBuilder_;

            public boolean hasBaseinfo() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public PIMEBasic.ClientReqBase getBaseinfo() {
                if (baseinfoBuilder_ == null) {
                    return baseinfo_;
                } else {
                    return baseinfoBuilder_.c();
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
                    baseinfoBuilder_.a(value);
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
                    baseinfoBuilder_.a(builderForValue.build());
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
                    baseinfoBuilder_.b(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearBaseinfo() {
                if (baseinfoBuilder_ == null) {
                    baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                    onChanged();
                } else {
                    baseinfoBuilder_.g();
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
                return (PIMEBasic.ClientReqBase.Builder) getBaseinfoFieldBuilder().e();
            }

            public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
                if (baseinfoBuilder_ != null) {
                    return baseinfoBuilder_.f();
                } else {
                    return baseinfo_;
                }
            }

            /**
             * Once created, the field builder owns the nested value and baseinfo_ is set to null.
             * From then on every read and write of baseinfo must go through baseinfoBuilder_,
             * which is why each baseinfo accessor branches on it.
             */
            private ki<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>
            getBaseinfoFieldBuilder() {
                if (baseinfoBuilder_ == null) {
                    baseinfoBuilder_ = new ki<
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
    }

    /**
     * Read access shared by the built message and its Builder.
     */
    public interface VoipHealthCheckRequestOrBuilder extends jy {
        PIMEBasic.ClientReqBase getBaseinfo();

        PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder();

        long getCreated();

        long getDataconsumed();

        boolean getIsCaller();

        long getPartuid();

        long getRoomid();

        int getTimecount();

        long getUid();

        boolean hasBaseinfo();

        boolean hasCreated();

        boolean hasDataconsumed();

        boolean hasIsCaller();

        boolean hasPartuid();

        boolean hasRoomid();

        boolean hasTimecount();

        boolean hasUid();
    }
}
