package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import unnamed.ja;
import unnamed.jb;
import unnamed.jj;
import unnamed.jm;
import unnamed.jo;
import unnamed.js;
import unnamed.jv;
import unnamed.jy;
import unnamed.ki;
import unnamed.kp;

public final class PRTCVoip
{
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_descriptor;
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_fieldAccessorTable;
    
    public interface GetRTCChatRoomRequestOrBuilder extends jy
    {
        boolean hasBaseinfo();
        
        PIMEBasic.ClientReqBase getBaseinfo();
        
        PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder();
        
        boolean hasUid();
        
        long getUid();
        
        boolean hasToUid();
        
        long getToUid();
        
        boolean hasRtcType();
        
        int getRtcType();
        
        boolean hasMsgid();
        
        long getMsgid();
        
        boolean hasImsi();
        
        String getImsi();
        
        boolean hasMachinemodel();
        
        String getMachinemodel();
        
        boolean hasCpucorenum();
        
        int getCpucorenum();
        
        boolean hasBroadbandnet();
        
        boolean getBroadbandnet();
        
        boolean hasResolutiontype();
        
        int getResolutiontype();
    }
    
    public interface GetAgoraVoipChatRoomResponseOrBuilder extends jy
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
    
    public static class GetRTCChatRoomRequest extends jo implements GetRTCChatRoomRequestOrBuilder
    {
        private int bitField0_;
        private PIMEBasic.ClientReqBase baseinfo_;
        private long uid_;
        private long toUid_;
        private int rtcType_;
        private long msgid_;
        private Object imsi_;
        private Object machinemodel_;
        private int cpucorenum_;
        private boolean broadbandnet_;
        private int resolutiontype_;
        
        public static final class Builder extends jo.a<Builder> implements GetRTCChatRoomRequestOrBuilder
        {
            private ki<PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> baseinfoBuilder_;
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
            
            private Builder(final jo.b parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
            
            /**
             * Same check as build, but the exception is passed through a() before it is thrown, so
             * callers see the js type this method declares.
             */
            private GetRTCChatRoomRequest buildParsed() throws js {
                final GetRTCChatRoomRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).a();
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
            private ki<PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> getBaseinfoFieldBuilder() {
                if (this.baseinfoBuilder_ == null) {
                    this.baseinfoBuilder_ = new ki<>(this.baseinfo_, this.getParentForChildren(), this.isClean());
                    this.baseinfo_ = null;
                }
                return this.baseinfoBuilder_;
            }
            
            public static final jj.a getDescriptor() {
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
                    result.baseinfo_ = this.baseinfoBuilder_.d();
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
                    this.baseinfoBuilder_.g();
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
                    this.baseinfoBuilder_.g();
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
                return this.baseinfoBuilder_.c();
            }
            
            /**
             * Asking for the nested builder marks baseinfo as present even if nothing is then
             * changed on it.
             */
            public PIMEBasic.ClientReqBase.Builder getBaseinfoBuilder() {
                this.bitField0_ |= 0x1;
                this.onChanged();
                return this.getBaseinfoFieldBuilder().e();
            }
            
            @Override
            public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
                if (this.baseinfoBuilder_ != null) {
                    return this.baseinfoBuilder_.f();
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
            public jj.a getDescriptorForType() {
                return GetRTCChatRoomRequest.getDescriptor();
            }
            
            /**
             * The field may hold either a String or the raw ja value set by the parser. The
             * decoded String is written back, so later calls skip the conversion.
             */
            @Override
            public String getImsi() {
                final Object ref = this.imsi_;
                if (!(ref instanceof String)) {
                    final String value = ((ja)ref).c();
                    this.imsi_ = value;
                    return value;
                }
                return (String)ref;
            }
            
            @Override
            public String getMachinemodel() {
                final Object ref = this.machinemodel_;
                if (!(ref instanceof String)) {
                    final String value = ((ja)ref).c();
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
            protected jo.g internalGetFieldAccessorTable() {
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
                    this.baseinfoBuilder_.b(value);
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
            public Builder mergeFrom(final jb input, final jm extensionRegistry) throws IOException {
                final kp.a unknownFields = kp.a(this.getUnknownFields());
                while (true) {
                    // wire tag = (field number << 3) | wire type; 0 marks the end of input
                    final int tag = input.a();
                    switch (tag) {
                        case 0: {
                            this.setUnknownFields(unknownFields.a());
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
                            input.a(subBuilder, extensionRegistry);
                            this.setBaseinfo(subBuilder.buildPartial());
                            continue;
                        }
                        // Scalar fields simply overwrite, so when a field appears more than once
                        // the last occurrence wins.
                        case 16: {
                            this.bitField0_ |= 0x2;
                            this.uid_ = input.e();
                            continue;
                        }
                        case 24: {
                            this.bitField0_ |= 0x4;
                            this.toUid_ = input.e();
                            continue;
                        }
                        case 32: {
                            this.bitField0_ |= 0x8;
                            this.rtcType_ = input.g();
                            continue;
                        }
                        case 40: {
                            this.bitField0_ |= 0x10;
                            this.broadbandnet_ = input.j();
                            continue;
                        }
                        // Field numbers 6, 11 and 12 have no case here. They fall to the default
                        // branch and are kept as unknown fields rather than dropped.
                        case 56: {
                            this.bitField0_ |= 0x20;
                            this.resolutiontype_ = input.g();
                            continue;
                        }
                        case 66: {
                            this.bitField0_ |= 0x40;
                            this.machinemodel_ = input.l();
                            continue;
                        }
                        case 72: {
                            this.bitField0_ |= 0x80;
                            this.cpucorenum_ = input.g();
                            continue;
                        }
                        case 82: {
                            this.bitField0_ |= 0x100;
                            this.imsi_ = input.l();
                            continue;
                        }
                        case 104: {
                            this.bitField0_ |= 0x200;
                            this.msgid_ = input.e();
                            continue;
                        }
                        // Unrecognised tags are collected into unknownFields so they survive a
                        // re-serialise. When parseUnknownField returns false, parsing stops and
                        // the unknowns gathered so far are still stored.
                        default: {
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.a());
                                this.onChanged();
                                return this;
                            }
                            continue;
                        }
                    }
                }
            }
            
            @Override
            public Builder mergeFrom(final jv other) {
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
                    this.baseinfoBuilder_.a(builderForValue.build());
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
                    this.baseinfoBuilder_.a(value);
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
            void setImsi(final ja value) {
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
            
            void setMachinemodel(final ja value) {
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
    }
    
    public static class GetAgoraVoipChatRoomResponse extends jo implements GetAgoraVoipChatRoomResponseOrBuilder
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
        
        public static final jj.a getDescriptor() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_descriptor;
        }
        
        /**
         * This works in the opposite direction to the String getters: a String is encoded once and
         * the encoded ja value is stored back in place of it, so repeated serialisation reuses it.
         */
        private ja getRoomIdBytes() {
            final Object ref = this.roomId_;
            if (ref instanceof String) {
                final ja bytes = ja.a((String)ref);
                this.roomId_ = bytes;
                return bytes;
            }
            return (ja)ref;
        }
        
        /**
         * Same caching as getRoomIdBytes, applied to aeskey_.
         */
        private ja getAeskeyBytes() {
            final Object ref = this.aeskey_;
            if (ref instanceof String) {
                final ja bytes = ja.a((String)ref);
                this.aeskey_ = bytes;
                return bytes;
            }
            return (ja)ref;
        }
    }
}
