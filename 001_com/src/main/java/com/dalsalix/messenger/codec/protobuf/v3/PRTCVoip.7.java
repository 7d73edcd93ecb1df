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
import unnamed.jr;
import unnamed.js;
import unnamed.jy;

/**
 * Holds the descriptor and field accessor table for DialCallRequest that getDescriptor and
 * internalGetFieldAccessorTable return.
 */
public final class PRTCVoip {
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_fieldAccessorTable;

    public interface DialCallRequestOrBuilder
            extends jy {

        boolean hasBaseinfo();

        PIMEBasic.ClientReqBase getBaseinfo();

        PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder();

        boolean hasUid();

        long getUid();

        boolean hasTococonumber();

        String getTococonumber();

        boolean hasRtcType();

        int getRtcType();

        boolean hasBroadbandnet();

        boolean getBroadbandnet();

        boolean hasResolutiontype();

        int getResolutiontype();

        boolean hasMachinemodel();

        String getMachinemodel();
    }

    /**
     * Protobuf type {@code com.dalsalix.messenger.codec.protobuf.DialCallRequest}
     */
    public static class DialCallRequest extends jo implements DialCallRequestOrBuilder {
        protected DialCallRequest(boolean noInit) {
        }

        /**
         * Built with noInit, whose constructor body is empty; this one instance is shared by
         * getDefaultInstance and getDefaultInstanceForType.
         */
        protected static DialCallRequest defaultInstance = new DialCallRequest(true);

        public static DialCallRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public DialCallRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final jj.a getDescriptor() {
            return internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_descriptor;
        }

        @Override
        protected jo.g internalGetFieldAccessorTable() {
            return internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_fieldAccessorTable;
        }

        // One presence bit per field, in field order: 0x01 baseinfo ... 0x40 machinemodel.
        private int bitField0_;
        private PIMEBasic.ClientReqBase baseinfo_;

        @Override
        public boolean hasBaseinfo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public PIMEBasic.ClientReqBase getBaseinfo() {
            return baseinfo_;
        }

        @Override
        public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
            return baseinfo_;
        }

        private long uid_;

        @Override
        public boolean hasUid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public long getUid() {
            return uid_;
        }

        // Holds either a String or its encoded bytes; converted lazily on access.
        private Object tococonumber_;

        @Override
        public boolean hasTococonumber() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getTococonumber() {
            Object ref = tococonumber_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ja bs =
                        (ja) ref;
                String s = bs.c();
                // The decoded String replaces the stored bytes only when jr.a accepts them;
                // otherwise each call decodes again and the bytes stay as stored.
                if (jr.a(bs)) {
                    tococonumber_ = s;
                }
                return s;
            }
        }

        /**
         * Swaps a stored String for its ja form and keeps that form, so getSerializedSize and
         * writeTo after it reuse the same object instead of re-encoding.
         */
        private ja getTococonumberBytes() {
            Object ref = tococonumber_;
            if (ref instanceof String) {
                ja b =
                        ja.a((String) ref);
                tococonumber_ = b;
                return b;
            } else {
                return (ja) ref;
            }
        }

        private int rtcType_;

        @Override
        public boolean hasRtcType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public int getRtcType() {
            return rtcType_;
        }

        @Override
        public boolean hasBroadbandnet() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public boolean getBroadbandnet() {
            return broadbandnet_;
        }

        private boolean broadbandnet_;

        @Override
        public boolean hasResolutiontype() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        private int resolutiontype_;

        @Override
        public int getResolutiontype() {
            return resolutiontype_;
        }

        @Override
        public boolean hasMachinemodel() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public String getMachinemodel() {
            Object ref = machinemodel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ja bs =
                        (ja) ref;
                String s = bs.c();
                if (jr.a(bs)) {
                    machinemodel_ = s;
                }
                return s;
            }
        }

        private ja getMachinemodelBytes() {
            Object ref = machinemodel_;
            if (ref instanceof String) {
                ja b =
                        ja.a((String) ref);
                machinemodel_ = b;
                return b;
            } else {
                return (ja) ref;
            }
        }

        // Holds either a String or its encoded bytes; converted lazily on access.
        private Object machinemodel_;

        /**
         * Sets each field to its default value without touching bitField0_, so these values do not
         * by themselves make any has* return true.
         */
        private void initFields() {
            baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            uid_ = 0L;
            tococonumber_ = "";
            rtcType_ = 0;
            broadbandnet_ = false;
            resolutiontype_ = 0;
            machinemodel_ = "";
        }

        // -1 not yet computed, 0 false, 1 true
        private byte memoizedIsInitialized = -1;

        /**
         * Only baseinfo, uid and tococonumber are required; the other four fields never affect the
         * result. The answer is cached after the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasBaseinfo()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTococonumber()) {
                memoizedIsInitialized = 0;
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(jc output)
                throws IOException {
            // The returned size is discarded; the call fills memoizedSerializedSize before any
            // field is written.
            getSerializedSize();
            // Fields go out in ascending tag order, and each only when its presence bit is set. A
            // field left at its default but marked present is still written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.b(1, baseinfo_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, getTococonumberBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, rtcType_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(5, broadbandnet_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Tag 6 is never used. Bit 0x20 maps to tag 7 and bit 0x40 to tag 8, so bit
                // position and tag number differ from here on.
                output.a(7, resolutiontype_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.a(8, getMachinemodelBytes());
            }
            // Unknown fields kept from parsing are written after all known fields.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed; any other value is returned as is.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Each branch must test the same bit and use the same tag as its counterpart in
            // writeTo, or the cached size will not match the bytes written. For example, with only
            // uid present the size is jc.d(2, uid_) plus the unknown fields' size.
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
                        .c(3, getTococonumberBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += jc
                        .e(4, rtcType_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += jc
                        .b(5, broadbandnet_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += jc
                        .e(7, resolutiontype_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += jc
                        .c(8, getMachinemodelBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload merges into a fresh builder and finishes with buildParsed, so
         * the same checks apply whatever the input source.
         */
        public static DialCallRequest parseFrom(
                ja data)
                throws js {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static DialCallRequest parseFrom(
                ja data,
                jm extensionRegistry)
                throws js {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static DialCallRequest parseFrom(byte[] data)
                throws js {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static DialCallRequest parseFrom(
                byte[] data,
                jm extensionRegistry)
                throws js {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static DialCallRequest parseFrom(InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static DialCallRequest parseFrom(
                InputStream input,
                jm extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Returns null, not an exception, when mergeDelimitedFrom reports false.
         */
        public static DialCallRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static DialCallRequest parseDelimitedFrom(
                InputStream input,
                jm extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static DialCallRequest parseFrom(
                jb input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static DialCallRequest parseFrom(
                jb input,
                jm extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a new builder and merges every field of prototype into it; toBuilder uses this to
         * copy the current message.
         */
        public static Builder newBuilder(DialCallRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                jo.b parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
    }
}
