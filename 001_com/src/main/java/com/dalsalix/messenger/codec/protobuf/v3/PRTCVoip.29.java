package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.ObjectStreamException;
import unnamed.jc;
import unnamed.jo;

public final class PRTCVoip
{
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_fieldAccessorTable;

    public static class VideoCallParameter extends jo
        implements PRTCVoip.VideoCallParameterOrBuilder
    {
        /**
         * Presence bits, one per field: bit n (value 1<<n) marks field number n+1 as set. For
         * example, 1 is field 1 (minQp_) and 32768 (1<<15) is field 16 (videoMinBitrate_). writeTo
         * emits only the fields whose bit is set.
         */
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

        /**
         * Cached result of isInitialized: -1 means not yet checked, 0 means a required field is
         * missing, 1 means complete.
         */
        private byte memoizedIsInitialized = -1;

        public boolean hasMinQp() {
            return ((((bitField0_) & ((int) 1L)) == ((int) 1L)));
        }

        public boolean hasMinWidth() {
            return ((((bitField0_) & ((int) 8L)) == ((int) 8L)));
        }

        public boolean hasMinHeight() {
            return ((((bitField0_) & ((int) 16L)) == ((int) 16L)));
        }

        public boolean hasScaler() {
            return ((((bitField0_) & ((int) 512L)) == ((int) 512L)));
        }

        public boolean hasStartVideoQuality() {
            // 1024 is bit 10, which is the presence bit for field 11.
            return ((((bitField0_) & ((int) 1024L)) == ((int) 1024L)));
        }

        public boolean hasVideoMinBitrate() {
            return ((((bitField0_) & ((int) 32768L)) == ((int) 32768L)));
        }

        public boolean hasVideoStartBitrate() {
            return ((((bitField0_) & ((int) 16384L)) == ((int) 16384L)));
        }

        protected jo.g
        internalGetFieldAccessorTable() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_fieldAccessorTable;
        }

        /**
         * Fields 1 to 8 (minQp through maxBitrate) must all be set. The other eight fields are
         * optional. After the first call the cached answer is returned without rechecking the
         * bits.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == ((int) 1L)) return true;
            if (isInitialized != ((int) -1L)) return false;

            if (!hasMinQp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMaxQp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMaxFrameRate()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMinWidth()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMinHeight()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMaxWidth()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMaxHeight()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMaxBitrate()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                jo.b builderParent) {
            Builder builder = new Builder(builderParent);
            return builder;
        }

        public Builder toBuilder() {
            // The builder starts from this message's values. newBuilderForType instead starts
            // empty.
            return PRTCVoip.VideoCallParameter.newBuilder(this);
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(jc output)
                throws IOException {
            // The size is computed before any field is written. The returned value is not used
            // here.
            getSerializedSize();
            // Fields go out in ascending field-number order, each only when its presence bit is
            // set. A present field holding its default value is still written.
            if ((((bitField0_) & ((int) 1L)) == ((int) 1L))) {
                output.a(1, minQp_);
            }
            if ((((bitField0_) & ((int) 2L)) == ((int) 2L))) {
                output.a(2, maxQp_);
            }
            if ((((bitField0_) & ((int) 4L)) == ((int) 4L))) {
                output.a(3, maxFrameRate_);
            }
            if ((((bitField0_) & ((int) 8L)) == ((int) 8L))) {
                output.a(4, minWidth_);
            }
            if ((((bitField0_) & ((int) 16L)) == ((int) 16L))) {
                output.a(5, minHeight_);
            }
            if ((((bitField0_) & ((int) 32L)) == ((int) 32L))) {
                output.a(6, maxWidth_);
            }
            if ((((bitField0_) & ((int) 64L)) == ((int) 64L))) {
                output.a(7, maxHeight_);
            }
            if ((((bitField0_) & ((int) 128L)) == ((int) 128L))) {
                output.a(8, maxBitrate_);
            }
            if ((((bitField0_) & ((int) 256L)) == ((int) 256L))) {
                output.a(9, cpuAdaption_);
            }
            if ((((bitField0_) & ((int) 512L)) == ((int) 512L))) {
                output.a(10, scaler_);
            }
            if ((((bitField0_) & ((int) 1024L)) == ((int) 1024L))) {
                output.a(11, startVideoQuality_);
            }
            if ((((bitField0_) & ((int) 2048L)) == ((int) 2048L))) {
                output.a(12, lowestVideoQuality_);
            }
            if ((((bitField0_) & ((int) 4096L)) == ((int) 4096L))) {
                output.a(13, lowQpThreshold_);
            }
            if ((((bitField0_) & ((int) 8192L)) == ((int) 8192L))) {
                output.a(14, frameDropPercentThreshold_);
            }
            if ((((bitField0_) & ((int) 16384L)) == ((int) 16384L))) {
                output.a(15, videoStartBitrate_);
            }
            if ((((bitField0_) & ((int) 32768L)) == ((int) 32768L))) {
                output.a(16, videoMinBitrate_);
            }
            // Unknown fields are written after every known field.
            getUnknownFields().writeTo(output);
        }

    }

}
