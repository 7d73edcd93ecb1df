package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.util.List;
import unnamed.ja;
import unnamed.jb;
import unnamed.jj;
import unnamed.jm;
import unnamed.jo;
import unnamed.js;
import unnamed.ju;
import unnamed.jv;
import unnamed.jy;
import unnamed.ki;
import unnamed.kp;

public final class PRTCVoip {
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_fieldAccessorTable;

    public static class GetVoipCallRequest extends
            jo implements GetVoipCallRequestOrBuilder {
        /**
         * One presence bit per optional field: 0x1 baseinfo, 0x2 uid, 0x4 toUid, 0x8 rtcType, 0x10
         * broadbandnet, 0x20 resolutiontype, 0x40 machinemodel, 0x80 cpucorenum, 0x100 imsi, 0x200
         * msgid.
         */
        private int bitField0_;
        private PIMEBasic.ClientReqBase baseinfo_;
        private long uid_;
        private long toUid_;
        private int rtcType_;
        private boolean broadbandnet_;
        private int resolutiontype_;
        private Object machinemodel_;
        private int cpucorenum_;
        private Object imsi_;
        private long msgid_;

        public static final class Builder extends
                jo.a<Builder> implements GetVoipCallRequestOrBuilder {
            public static final jj.a
            getDescriptor() {
                return internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_descriptor;
            }

            protected jo.g
            internalGetFieldAccessorTable() {
                return internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(jo.b parent) {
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
             * When a field builder exists it is reset in place with g() rather than discarded, so
             * anything already bound to it stays attached. Every presence bit from 0x1 to 0x200 is
             * cleared along with its value.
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

            public jj.a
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
             * Unlike build(), this turns the missing-field exception into the checked js that
             * parsing callers declare.
             */
            private GetVoipCallRequest buildParsed()
                    throws js {
                GetVoipCallRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).a();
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
                    result.baseinfo_ = baseinfoBuilder_.d();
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

            public Builder mergeFrom(jv other) {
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
                    jb input,
                    jm extensionRegistry)
                    throws IOException {
                // Starts from the unknown fields this builder already has, so parsing adds to them
                // instead of replacing them.
                kp.a unknownFields =
                        kp.a(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.a();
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
                            this.setUnknownFields(unknownFields.a());
                            onChanged();
                            return this;
                        // Listing default before the numbered cases does not change which label
                        // matches. The break inside it leaves only the switch, so the loop goes on
                        // to read the next tag.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.a());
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
                            input.a(subBuilder, extensionRegistry);
                            setBaseinfo(subBuilder.buildPartial());
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            uid_ = input.e();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            toUid_ = input.e();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            rtcType_ = input.g();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            broadbandnet_ = input.j();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000020;
                            resolutiontype_ = input.g();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000040;
                            machinemodel_ = input.l();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000080;
                            cpucorenum_ = input.g();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000100;
                            imsi_ = input.l();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00000200;
                            msgid_ = input.e();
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
            private ki<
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
                    return baseinfoBuilder_.c();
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
                    baseinfoBuilder_.a(value);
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
                    baseinfoBuilder_.a(builderForValue.build());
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
             * Sets the presence bit before returning, so baseinfo counts as present even if the
             * caller never changes the returned builder. Calling this also switches the field
             * permanently to the field-builder path.
             */
            public PIMEBasic.ClientReqBase.Builder getBaseinfoBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getBaseinfoFieldBuilder().e();
            }

            /**
             * Returns a read-only view without forcing the field builder to be created.
             */
            public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
                if (baseinfoBuilder_ != null) {
                    return baseinfoBuilder_.f();
                } else {
                    return baseinfo_;
                }
            }

            /**
             * Creating the field builder hands baseinfo_ over to it and nulls the plain field, so
             * from then on every read or write of baseinfo must go through baseinfoBuilder_. The
             * null checks on baseinfoBuilder_ throughout this builder rely on this one-way switch.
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
             * machinemodel_ holds either a String or a ja value, and parsing stores the latter.
             * The first get converts it with c() and caches the String in the field, so later
             * calls return it directly.
             */
            public String getMachinemodel() {
                Object ref = machinemodel_;
                if (!(ref instanceof String)) {
                    String s = ((ja) ref).c();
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
             * Stores the ja value unconverted, leaving the conversion to the next
             * getImsi/getMachinemodel-style getter.
             */
            void setMachinemodel(ja value) {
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
                    String s = ((ja) ref).c();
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

            void setImsi(ja value) {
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
    }

    public interface GetVoipCallRequestOrBuilder extends
            jy {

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

    public static class GetVoipChatRoomResponse extends
            jo implements GetVoipChatRoomResponseOrBuilder {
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
        private ju relayservercandidate_;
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

    }
}
