package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import unnamed.ja;
import unnamed.jb;
import unnamed.jc;
import unnamed.jm;
import unnamed.jo;
import unnamed.jr;
import unnamed.js;
import unnamed.jy;

/**
 * Both message types pair every getter with a has* method; callers must check has* to tell an
 * absent field from one holding its default.
 */
public final class PRTCVoip {
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_fieldAccessorTable;

    /**
     * Read-only view of the response; each has* method reports whether its field was present,
     * independent of the getter's value.
     */
    public interface GetAgoraVoipChatRoomResponseOrBuilder extends jy {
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

    /**
     * Presence of all ten fields is tracked in bitField0_, one bit per field in field-number
     * order: 0x1 is ret (field 1) up to 0x200 for videoprofile (field 10). For example, bitField0_
     * = 0x3 means only ret and roomId are present.
     */
    public static class GetAgoraVoipChatRoomResponse extends jo implements GetAgoraVoipChatRoomResponseOrBuilder {
        /**
         * Shared instance returned by getDefaultInstanceForType.
         */
        protected static GetAgoraVoipChatRoomResponse defaultInstance = new GetAgoraVoipChatRoomResponse(true);

        private int bitField0_;
        private int ret_;
        private Object roomId_;
        private long created_;
        private boolean caller_;
        private long srvtime_;
        private IMAgoraChatRTCItemPB receiver_;
        private Object vendorkey_;
        private Object aeskey_;
        private Object signkey_;
        private int videoprofile_;
        /**
         * Memo for isInitialized: -1 means not yet computed, 0 false, 1 true. The cache is never
         * reset, so it assumes the message no longer changes once checked.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet; getSerializedSize stores its result here.
         */
        private int memoizedSerializedSize = -1;

        public GetAgoraVoipChatRoomResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        protected jo.g internalGetFieldAccessorTable() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_fieldAccessorTable;
        }

        public boolean hasRet() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getRet() {
            return ret_;
        }

        public boolean hasRoomId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getRoomId() {
            // roomId_ holds either a String or a ja, and the branch below handles each.
            Object ref = roomId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ja bs =
                        (ja) ref;
                String s = bs.c();
                // Cache the decoded string only when the bytes are valid UTF-8
                if (jr.a(bs)) {
                    roomId_ = s;
                }
                return s;
            }
        }

        public boolean hasCreated() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public long getCreated() {
            return created_;
        }

        public boolean hasCaller() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public boolean getCaller() {
            return caller_;
        }

        public boolean hasSrvtime() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public long getSrvtime() {
            return srvtime_;
        }

        public boolean hasReceiver() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public IMAgoraChatRTCItemPB getReceiver() {
            return receiver_;
        }

        /**
         * Returns the same object as getReceiver.
         */
        public IMAgoraChatRTCItemPBOrBuilder getReceiverOrBuilder() {
            return receiver_;
        }

        public boolean hasVendorkey() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public String getVendorkey() {
            Object ref = vendorkey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ja bs =
                        (ja) ref;
                String s = bs.c();
                if (jr.a(bs)) {
                    vendorkey_ = s;
                }
                return s;
            }
        }

        /**
         * Replaces a String with its ja form and stores it back in vendorkey_. The field then
         * holds the encoded form until getVendorkey turns it back into a String.
         */
        private ja getVendorkeyBytes() {
            Object ref = vendorkey_;
            if (ref instanceof String) {
                ja b =
                        ja.a((String) ref);
                vendorkey_ = b;
                return b;
            } else {
                return (ja) ref;
            }
        }

        public boolean hasAeskey() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public String getAeskey() {
            Object ref = aeskey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ja bs =
                        (ja) ref;
                String s = bs.c();
                if (jr.a(bs)) {
                    aeskey_ = s;
                }
                return s;
            }
        }

        public boolean hasSignkey() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public String getSignkey() {
            Object ref = signkey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ja bs =
                        (ja) ref;
                String s = bs.c();
                if (jr.a(bs)) {
                    signkey_ = s;
                }
                return s;
            }
        }

        private ja getSignkeyBytes() {
            Object ref = signkey_;
            if (ref instanceof String) {
                ja b =
                        ja.a((String) ref);
                signkey_ = b;
                return b;
            } else {
                return (ja) ref;
            }
        }

        public boolean hasVideoprofile() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public int getVideoprofile() {
            return videoprofile_;
        }

        /**
         * Defaults for every field. Setting a value here does not set its bit, so these values
         * still count as absent to the has* methods.
         */
        private void initFields() {
            ret_ = 0;
            roomId_ = "";
            created_ = 0L;
            caller_ = false;
            srvtime_ = 0L;
            receiver_ = IMAgoraChatRTCItemPB.getDefaultInstance();
            vendorkey_ = "";
            aeskey_ = "";
            signkey_ = "";
            videoprofile_ = 0;
        }

        /**
         * ret and roomId are required; without either the message is incomplete. receiver is
         * optional, but when present it must be initialized itself.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasRoomId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // An absent receiver is skipped, so the default receiver_ never fails this check.
            if (hasReceiver()) {
                if (!getReceiver().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(jc output)
                throws IOException {
            // The result is ignored. The call only fills memoizedSerializedSize before any bytes
            // are written.
            getSerializedSize();
            // Fields are written in ascending field-number order, each only if its presence bit is
            // set, followed by unknown fields. getSerializedSize must count the same fields with
            // matching encoders, or the memoized size will not match the bytes written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, getRoomIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, created_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, caller_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(5, srvtime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.b(6, receiver_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.a(7, getVendorkeyBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.a(8, getAeskeyBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.a(9, getSignkeyBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.a(10, videoprofile_);
            }
            // Unknown fields kept from parsing are written back unchanged, so data from
            // unrecognized fields is not dropped when the message is re-serialized.
            getUnknownFields().writeTo(output);
        }

        /**
         * Memoized: only the first call computes the size, and later calls return the cached value
         * even if the fields have changed since.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += jc.e(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += jc.c(2, getRoomIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += jc.d(3, created_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += jc.b(4, caller_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += jc.d(5, srvtime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += jc.e(6, receiver_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += jc.c(7, getVendorkeyBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += jc.c(8, getAeskeyBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += jc.c(9, getSignkeyBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += jc.e(10, videoprofile_);
            }
            // Unknown fields count toward the size, matching what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(ja data)
                throws js {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(ja data, jm extensionRegistry)
                throws js {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(byte[] data)
                throws js {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(byte[] data, jm extensionRegistry)
                throws js {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(InputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(InputStream input, jm extensionRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        /**
         * Returns null rather than a message when mergeDelimitedFrom reports false, so callers
         * must check for null.
         */
        public static GetAgoraVoipChatRoomResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static GetAgoraVoipChatRoomResponse parseDelimitedFrom(InputStream input, jm extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(jb input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static GetAgoraVoipChatRoomResponse parseFrom(jb input, jm extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder pre-filled from prototype; toBuilder uses it to copy this message.
         */
        public static Builder newBuilder(GetAgoraVoipChatRoomResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(
                jo.b parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
    }

    /**
     * Read-only view of a call item; it is also the type of the response's receiver field.
     */
    public interface IMAgoraChatRTCItemPBOrBuilder extends jy {
        boolean hasRoomId();

        String getRoomId();

        boolean hasCreated();

        long getCreated();

        boolean hasVendorkey();

        String getVendorkey();

        boolean hasAeskey();

        String getAeskey();

        boolean hasSignkey();

        String getSignkey();

        boolean hasCaller();

        boolean getCaller();

        boolean hasConnectedTime();

        long getConnectedTime();

        boolean hasClosedTime();

        long getClosedTime();

        boolean hasBeginTime();

        long getBeginTime();

        boolean hasDuration();

        int getDuration();

        boolean hasMachinemodel();

        String getMachinemodel();

        boolean hasBroadbandnet();

        boolean getBroadbandnet();

        boolean hasNormalhangup();

        boolean getNormalhangup();

        boolean hasRtcType();

        int getRtcType();

        boolean hasActionType();

        int getActionType();

        boolean hasVideoprofile();

        int getVideoprofile();
    }

}
