package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import unnamed.ja;
import unnamed.jb;
import unnamed.jc;
import unnamed.jj;
import unnamed.jm;
import unnamed.jo;
import unnamed.js;
import unnamed.jv;
import unnamed.jy;
import unnamed.kp;

/**
 * Holds the call-parameter message types together with the static descriptors and accessor tables
 * that their getDescriptor and internalGetFieldAccessorTable methods return.
 */
public final class PRTCVoip {
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_WebRtcAudioParameter_fieldAccessorTable;
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_WebRtcAudioParameter_descriptor;

    /**
     * Protobuf type {@code WebRtcAudioParameter}
     */
    public static class WebRtcAudioParameter extends jo implements WebRtcAudioParameterOrBuilder {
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

        public static final jj.a getDescriptor() {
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

        public static WebRtcAudioParameter parseDelimitedFrom(InputStream input, jm extensionRegistry) throws IOException {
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
        public static WebRtcAudioParameter parseFrom(jb input) throws IOException {
            return ((WebRtcAudioParameter.Builder) WebRtcAudioParameter.newBuilder().mergeFrom(input)).buildParsed();
        }

        public static WebRtcAudioParameter parseFrom(jb input, jm extensionRegistry) throws IOException {
            return WebRtcAudioParameter.newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static WebRtcAudioParameter parseFrom(byte[] data) throws js {
            return ((WebRtcAudioParameter.Builder) WebRtcAudioParameter.newBuilder().mergeFrom(data)).buildParsed();
        }

        public static WebRtcAudioParameter parseFrom(byte[] data, jm extensionRegistry) throws js {
            return ((WebRtcAudioParameter.Builder) WebRtcAudioParameter.newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static WebRtcAudioParameter parseFrom(InputStream input) throws IOException {
            return ((WebRtcAudioParameter.Builder) WebRtcAudioParameter.newBuilder().mergeFrom(input)).buildParsed();
        }

        public static WebRtcAudioParameter parseFrom(InputStream input, jm extensionRegistry) throws IOException {
            return ((WebRtcAudioParameter.Builder) WebRtcAudioParameter.newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static WebRtcAudioParameter parseFrom(ja data) throws js {
            return ((WebRtcAudioParameter.Builder) WebRtcAudioParameter.newBuilder().mergeFrom(data)).buildParsed();
        }

        public static WebRtcAudioParameter parseFrom(ja data, jm extensionRegistry) throws js {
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
                    size += jc.e(1, this.audioRecordSourceType_);
                }
                if ((this.bitField0_ & 0x2) == 0x2) {
                    size += jc.e(2, this.audioTrackStreamType_);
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
        protected jo.g internalGetFieldAccessorTable() {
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
        protected WebRtcAudioParameter.Builder newBuilderForType(jo.b parent) {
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
        public void writeTo(jc output) throws IOException {
            // Fills the size cache before any field is written.
            this.getSerializedSize();
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.a(1, this.audioRecordSourceType_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                output.a(2, this.audioTrackStreamType_);
            }
            // Unknown fields always go after the known ones.
            this.getUnknownFields().writeTo(output);
        }

        /**
         * Protobuf type {@code WebRtcAudioParameter}
         */
        public static final class Builder extends jo.a<WebRtcAudioParameter.Builder> implements WebRtcAudioParameterOrBuilder {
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

            private Builder(jo.b parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private WebRtcAudioParameter buildParsed() throws js {
                WebRtcAudioParameter result = this.buildPartial();
                if (!result.isInitialized()) {
                    // Never reached for this type, because isInitialized on the message always
                    // returns true.
                    throw newUninitializedMessageException(result).a();
                }
                return result;
            }

            private static WebRtcAudioParameter.Builder create() {
                return new WebRtcAudioParameter.Builder();
            }

            public static final jj.a getDescriptor() {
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
            public jj.a getDescriptorForType() {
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
            protected jo.g internalGetFieldAccessorTable() {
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
            public WebRtcAudioParameter.Builder mergeFrom(jb input, jm extensionRegistry) throws IOException {
                // The unknown fields already held are the starting point, so repeated merges add
                // to them rather than replace them.
                kp.a unknownFieldsBuilder = kp.a(this.getUnknownFields());

                int tag;
                do {
                    // A tag is the field number shifted left by three, plus the wire type. Varint
                    // fields 1 and 2 give (1 << 3) | 0 = 8 and (2 << 3) | 0 = 16.
                    tag = input.a();
                    switch (tag) {
                        // A zero tag stops parsing. The collected unknown fields are committed
                        // before returning.
                        case 0:
                            this.setUnknownFields(unknownFieldsBuilder.a());
                            this.onChanged();
                            return this;
                        default:
                            // Any tag not matched below goes to parseUnknownField, including field
                            // 1 or 2 sent with another wire type. A false result ends parsing the
                            // same way a zero tag does.
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFieldsBuilder.a());
                                this.onChanged();
                                return this;
                            }
                            break;
                        case 8:
                            // If the same field appears more than once, each occurrence overwrites
                            // the last, so the final value on the wire wins.
                            this.bitField0_ |= 0x1;
                            this.audioRecordSourceType_ = input.g();
                            break;
                        // This last case has no break and simply leaves the switch to loop again.
                        // A case added after it needs a break here.
                        case 16:
                            this.bitField0_ |= 0x2;
                            this.audioTrackStreamType_ = input.g();
                    }
                } while (true);
            }

            @Override
            public WebRtcAudioParameter.Builder mergeFrom(jv other) {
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
    }

    /**
     * Protobuf interface {@code WebRtcAudioParameter}
     */
    public interface WebRtcAudioParameterOrBuilder extends jy {
        boolean hasAudioRecordSourceType();

        int getAudioRecordSourceType();

        boolean hasAudioTrackStreamType();

        int getAudioTrackStreamType();
    }

    /**
     * Protobuf type {@code VideoCallParameter}
     */
    public static class VideoCallParameter extends jo implements VideoCallParameterOrBuilder {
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

        public static final jj.a getDescriptor() {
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

        public static VideoCallParameter parseDelimitedFrom(InputStream input, jm extensionRegistry) throws IOException {
            VideoCallParameter.Builder builder = VideoCallParameter.newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static VideoCallParameter parseFrom(jb input) throws IOException {
            return ((VideoCallParameter.Builder) VideoCallParameter.newBuilder().mergeFrom(input)).buildParsed();
        }

        public static VideoCallParameter parseFrom(jb input, jm extensionRegistry) throws IOException {
            return VideoCallParameter.newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static VideoCallParameter parseFrom(byte[] data) throws js {
            return ((VideoCallParameter.Builder) VideoCallParameter.newBuilder().mergeFrom(data)).buildParsed();
        }

        public static VideoCallParameter parseFrom(byte[] data, jm extensionRegistry) throws js {
            return ((VideoCallParameter.Builder) VideoCallParameter.newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static VideoCallParameter parseFrom(InputStream input) throws IOException {
            return ((VideoCallParameter.Builder) VideoCallParameter.newBuilder().mergeFrom(input)).buildParsed();
        }

        public static VideoCallParameter parseFrom(InputStream input, jm extensionRegistry) throws IOException {
            return ((VideoCallParameter.Builder) VideoCallParameter.newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static VideoCallParameter parseFrom(ja data) throws js {
            return ((VideoCallParameter.Builder) VideoCallParameter.newBuilder().mergeFrom(data)).buildParsed();
        }

        public static VideoCallParameter parseFrom(ja data, jm extensionRegistry) throws js {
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
                    size += jc.e(1, this.minQp_);
                }
                if ((this.bitField0_ & 0x2) == 0x2) {
                    size += jc.e(2, this.maxQp_);
                }
                if ((this.bitField0_ & 0x4) == 0x4) {
                    size += jc.e(3, this.maxFrameRate_);
                }
                if ((this.bitField0_ & 0x8) == 0x8) {
                    size += jc.e(4, this.minWidth_);
                }
                if ((this.bitField0_ & 0x10) == 0x10) {
                    size += jc.e(5, this.minHeight_);
                }
                if ((this.bitField0_ & 0x20) == 0x20) {
                    size += jc.e(6, this.maxWidth_);
                }
                if ((this.bitField0_ & 0x40) == 0x40) {
                    size += jc.e(7, this.maxHeight_);
                }
                if ((this.bitField0_ & 0x80) == 0x80) {
                    size += jc.e(8, this.maxBitrate_);
                }
                if ((this.bitField0_ & 0x100) == 0x100) {
                    // Fields 9 and 10 are booleans and are sized through jc.b, while the int
                    // fields use jc.e. Changing a field's type means changing the helper called
                    // here.
                    size += jc.b(9, this.cpuAdaption_);
                }
                if ((this.bitField0_ & 0x200) == 0x200) {
                    size += jc.b(10, this.scaler_);
                }
                if ((this.bitField0_ & 0x400) == 0x400) {
                    size += jc.e(11, this.startVideoQuality_);
                }
                if ((this.bitField0_ & 0x800) == 0x800) {
                    size += jc.e(12, this.lowestVideoQuality_);
                }
                if ((this.bitField0_ & 0x1000) == 0x1000) {
                    size += jc.e(13, this.lowQpThreshold_);
                }
                if ((this.bitField0_ & 0x2000) == 0x2000) {
                    size += jc.e(14, this.frameDropPercentThreshold_);
                }
                if ((this.bitField0_ & 0x4000) == 0x4000) {
                    size += jc.e(15, this.videoStartBitrate_);
                }
                if ((this.bitField0_ & 0x8000) == 0x8000) {
                    size += jc.e(16, this.videoMinBitrate_);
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
    }


}
