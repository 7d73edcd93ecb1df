package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;
import unnamed.ja;
import unnamed.jb;
import unnamed.jc;
import unnamed.jj;
import unnamed.jm;
import unnamed.jo;
import unnamed.jr;
import unnamed.js;
import unnamed.jv;
import unnamed.jw;
import unnamed.jy;
import unnamed.ka;
import unnamed.ki;

public final class PRTCVoip {

    /**
     * Returned by getDescriptor.
     */
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_descriptor;
    /**
     * Returned by internalGetFieldAccessorTable.
     */
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomRequest_fieldAccessorTable;

    public interface GetRTCChatRoomRequestOrBuilder extends jy {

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

    public interface GetRTCChatRoomResponseOrBuilder extends jy {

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
     * Response message. toiceServer_ is a repeated field, so it has no presence bit.
     */
    public static class GetRTCChatRoomResponse extends jo implements GetRTCChatRoomResponseOrBuilder {
        private int bitField0_;
        private List<IceServerPB> toiceServer_;
        private Object toversion_;
        private VideoCallParameter tovideoparameter_;
        private int tovoicecodetype_;
        private boolean useoffer_;
        private VideoCallParameter videoparameter_;
        private Object voiceMailId_;
        private int voicecodetype_;

        public static final class Builder extends jo.a<Builder> implements GetRTCChatRoomResponseOrBuilder {
            /**
             * Builder presence bits: 8 voiceMailId, 256 videoparameter, 512 voicecodetype, 2048
             * tovideoparameter, 8192 toversion, 16384 tovoicecodetype, 262144 useoffer.
             */
            private int bitField0_;
            private ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> toiceServerBuilder_;
            /**
             * Starts as the immutable shared empty list. Any in-place change must be preceded by
             * ensureToiceServerIsMutable.
             */
            private List<IceServerPB> toiceServer_ = Collections.emptyList();
            /**
             * Holds either a String or a ja, as the two setToversion overloads show.
             */
            private Object toversion_ = "";
            private VideoCallParameter tovideoparameter_ = VideoCallParameter.getDefaultInstance();
            private ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> tovideoparameterBuilder_;
            private int tovoicecodetype_;
            private boolean useoffer_;
            private VideoCallParameter videoparameter_ = VideoCallParameter.getDefaultInstance();
            private ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> videoparameterBuilder_;
            /**
             * Holds either a String or a ja, as the two setVoiceMailId overloads show.
             */
            private Object voiceMailId_ = "";
            private int voicecodetype_;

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
            void setVoiceMailId(ja value) {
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
            void setToversion(ja value) {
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
                    this.videoparameterBuilder_.a(value);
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
                    this.videoparameterBuilder_.a(builderForValue.build());
                }
                this.bitField0_ |= 256;
                return this;
            }

            /**
             * Same two paths as setVideoparameter, but for tovideoparameter with bit 2048.
             */
            public Builder setTovideoparameter(VideoCallParameter value) {
                if (this.tovideoparameterBuilder_ != null) {
                    this.tovideoparameterBuilder_.a(value);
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
                    this.tovideoparameterBuilder_.a(builderForValue.build());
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
                    this.toiceServerBuilder_.a(index, value);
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
                    this.toiceServerBuilder_.a(index, builderForValue.build());
                }
                return this;
            }
        }
    }

    /**
     * Request message with field numbers 1 to 5, 7 to 10 and 13. Fields 1 to 4 must be present for
     * isInitialized to return true.
     */
    public static class GetRTCChatRoomRequest extends jo implements GetRTCChatRoomRequestOrBuilder {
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

        protected jo.g internalGetFieldAccessorTable() {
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

        public static GetRTCChatRoomRequest parseFrom(jb input) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public boolean hasUid() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * imsi_ holds either a String or a ja. A ja is decoded on every call, and the decoded
         * String replaces it only when jr.a(bs) is true. Otherwise the field keeps the ja form.
         */
        public String getImsi() {
            Object ref = this.imsi_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ja bs = (ja) ref;
            String s = bs.c();
            if (!jr.a(bs)) {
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
         * Same instance as getDefaultInstanceForType, returned under the wider jw type.
         */
        public jw getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        public boolean hasResolutiontype() {
            return (this.bitField0_ & 32) == 32;
        }

        public static final jj.a getDescriptor() {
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
         * Same builder as newBuilderForType, returned under the wider jw.a type.
         */
        public jw.a newBuilderForType_2() {
            return newBuilderForType();
        }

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
         * This is the reverse of getImsi. A String is converted once and cached as a ja, so imsi_
         * can switch between the two forms across calls.
         */
        private ja getImsiBytes() {
            Object ref = this.imsi_;
            if (!(ref instanceof String)) {
                return (ja) ref;
            }
            ja b = ja.a((String) ref);
            this.imsi_ = b;
            return b;
        }

        /**
         * getSerializedSize is called first so that memoizedSerializedSize is filled before any
         * field is written. Its return value is ignored here.
         */
        public void writeTo(jc output) throws IOException {
            getSerializedSize();
            // Fields go out in ascending field number (1, 2, 3, 4, 5, 7, 8, 9, 10, 13), and only
            // those whose presence bit is set. Unknown fields are written last.
            if ((this.bitField0_ & 1) == 1) {
                output.b(1, this.baseinfo_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.uid_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.toUid_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.rtcType_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.broadbandnet_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(7, this.resolutiontype_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(8, getMachinemodelBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.a(9, this.cpucorenum_);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.a(10, getImsiBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.a(13, this.msgid_);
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
                size2 = 0 + jc.e(1, this.baseinfo_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += jc.d(2, this.uid_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += jc.d(3, this.toUid_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += jc.e(4, this.rtcType_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += jc.b(5, this.broadbandnet_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += jc.e(7, this.resolutiontype_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += jc.c(8, getMachinemodelBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                size2 += jc.e(9, this.cpucorenum_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size2 += jc.c(10, getImsiBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size2 += jc.d(13, this.msgid_);
            }
            // Unknown fields count toward the size because writeTo emits them after the known
            // fields.
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        protected Builder newBuilderForType(jo.b builderParent) {
            return new Builder(builderParent);
        }

        public static GetRTCChatRoomRequest parseFrom(byte[] data, jm extensionRegistry) throws js {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
            return this.baseinfo_;
        }

        public static GetRTCChatRoomRequest parseFrom(InputStream input) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        /**
         * Same caching as getImsiBytes. After this call, machinemodel_ holds the ja form.
         */
        private ja getMachinemodelBytes() {
            Object ref = this.machinemodel_;
            if (!(ref instanceof String)) {
                return (ja) ref;
            }
            ja b = ja.a((String) ref);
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
         * Same lazy String/ja handling as getImsi, applied to machinemodel_.
         */
        public String getMachinemodel() {
            Object ref = this.machinemodel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ja bs = (ja) ref;
            String s = bs.c();
            if (!jr.a(bs)) {
                return s;
            }
            this.machinemodel_ = s;
            return s;
        }

        public static GetRTCChatRoomRequest parseFrom(jb input, jm extensionRegistry) throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static GetRTCChatRoomRequest parseFrom(InputStream input, jm extensionRegistry) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        /**
         * Same null-on-false behaviour as the single-argument parseDelimitedFrom.
         */
        public static GetRTCChatRoomRequest parseDelimitedFrom(InputStream input, jm extensionRegistry) throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static GetRTCChatRoomRequest parseFrom(byte[] data) throws js {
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
         * Same builder as toBuilder, returned under the wider jv.a type.
         */
        public jv.a toBuilder_2() {
            return toBuilder();
        }

        public static GetRTCChatRoomRequest parseFrom(ja data, jm extensionRegistry) throws js {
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

        public static GetRTCChatRoomRequest parseFrom(ja data) throws js {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        static {
            defaultInstance.initFields();
        }
    }

    public interface IceServerPBOrBuilder extends jy {
        boolean hasPassword();

        String getUri();

        boolean hasUsername();

        String getPassword();

        boolean hasUri();

        String getUsername();
    }
}
