package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.CodedOutputStream;
import unnamed.Descriptors;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessage;
import unnamed.InvalidProtocolBufferException;
import unnamed.LazyStringArrayList;
import unnamed.LazyStringList;
import unnamed.MessageOrBuilder;
import unnamed.RepeatedFieldBuilder;
import unnamed.SingleFieldBuilder;
import unnamed.Utf8Check;

/**
 * Outer holder for the RTC voice and video messages. The two static fields below must be set
 * before any GetRTCChatRoomResponse or Builder uses reflection, because both read them directly.
 */
public final class PRTCVoip {
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_descriptor;

    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_fieldAccessorTable;

    /**
     * Read view of one ICE server entry. Each has* method reports whether the value was set, so a
     * get* result alone cannot tell an unset value from an explicit one.
     */
    public interface IceServerPBOrBuilder extends MessageOrBuilder {

        boolean hasUri();

        String getUri();

        boolean hasUsername();

        String getUsername();

        boolean hasPassword();

        String getPassword();
    }

    /**
     * Immutable response message. Fields are fixed once built, which is why isInitialized and
     * getSerializedSize can cache their results in plain fields.
     */
    public static class GetRTCChatRoomResponse extends GeneratedMessage
            implements GetRTCChatRoomResponseOrBuilder {
        protected static GetRTCChatRoomResponse defaultInstance = new GetRTCChatRoomResponse(true);

        @Override
        public GetRTCChatRoomResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_fieldAccessorTable;
        }

        /**
         * Presence bits for the optional fields only. Repeated fields get no bit here, so ret is
         * 0x1, roomId is 0x2 and rtcanswer is 0x20000. These bits do not match the Builder's
         * layout.
         */
        private int bitField0_;
        private int ret_;
        @Override
        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public int getRet() {
            return ret_;
        }

        /**
         * Returned directly, with no copy, by the list getters below.
         */
        private List<IceServerPB> iceServer_;

        @Override
        public List<IceServerPB> getIceServerList() {
            return iceServer_;
        }

        @Override
        public List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList() {
            return iceServer_;
        }

        @Override
        public int getIceServerCount() {
            return iceServer_.size();
        }

        @Override
        public IceServerPB getIceServer(int index) {
            // An index outside 0..getIceServerCount()-1 throws from List.get.
            return iceServer_.get(index);
        }
        @Override
        public IceServerPBOrBuilder getIceServerOrBuilder(
                int index) {
            return iceServer_.get(index);
        }

        private int roomId_;
        @Override
        public boolean hasRoomId() {
            // Bit 0x2 belongs to roomId here because iceServer, being repeated, takes no bit in
            // this class.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public int getRoomId() {
            return roomId_;
        }

        private Object voiceMailId_;
        @Override
        public boolean hasVoiceMailId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * The field holds either a String or the raw ByteString as read. The String form replaces
         * the stored bytes only when the check on bs passes. Otherwise the bytes are kept, every
         * call converts again, and writeTo still emits the original bytes.
         */
        @Override
        public String getVoiceMailId() {
            Object ref = voiceMailId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.c();
                if (Utf8Check.a(bs)) {
                    voiceMailId_ = s;
                }
                return s;
            }
        }

        private long created_;
        @Override
        public boolean hasCreated() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @Override
        public long getCreated() {
            return created_;
        }

        private boolean caller_;
        @Override
        public boolean hasCaller() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        @Override
        public boolean getCaller() {
            return caller_;
        }

        private int resolutiontype_;
        @Override
        public boolean hasResolutiontype() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        @Override
        public int getResolutiontype() {
            return resolutiontype_;
        }

        private Object partmachinemodel_;
        @Override
        public boolean hasPartmachinemodel() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        @Override
        public String getPartmachinemodel() {
            Object ref = partmachinemodel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.c();
                if (Utf8Check.a(bs)) {
                    partmachinemodel_ = s;
                }
                return s;
            }
        }

        private VideoCallParameter videoparameter_;
        @Override
        public boolean hasVideoparameter() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        @Override
        public VideoCallParameter getVideoparameter() {
            return videoparameter_;
        }
        @Override
        public VideoCallParameterOrBuilder getVideoparameterOrBuilder() {
            return videoparameter_;
        }

        private int voicecodetype_;
        @Override
        public boolean hasVoicecodetype() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        @Override
        public int getVoicecodetype() {
            return voicecodetype_;
        }

        private long srvtime_;
        @Override
        public boolean hasSrvtime() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        @Override
        public long getSrvtime() {
            return srvtime_;
        }

        private VideoCallParameter tovideoparameter_;
        @Override
        public boolean hasTovideoparameter() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        @Override
        public VideoCallParameter getTovideoparameter() {
            return tovideoparameter_;
        }
        @Override
        public VideoCallParameterOrBuilder getTovideoparameterOrBuilder() {
            return tovideoparameter_;
        }

        private List<IceServerPB> toiceServer_;

        @Override
        public List<IceServerPB> getToiceServerList() {
            return toiceServer_;
        }

        @Override
        public List<? extends IceServerPBOrBuilder> getToiceServerOrBuilderList() {
            return toiceServer_;
        }

        @Override
        public int getToiceServerCount() {
            return toiceServer_.size();
        }

        @Override
        public IceServerPB getToiceServer(int index) {
            return toiceServer_.get(index);
        }
        @Override
        public IceServerPBOrBuilder getToiceServerOrBuilder(
                int index) {
            return toiceServer_.get(index);
        }

        private Object toversion_;
        @Override
        public boolean hasToversion() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        @Override
        public String getToversion() {
            Object ref = toversion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.c();
                if (Utf8Check.a(bs)) {
                    toversion_ = s;
                }
                return s;
            }
        }

        private int tovoicecodetype_;
        @Override
        public boolean hasTovoicecodetype() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        @Override
        public int getTovoicecodetype() {
            return tovoicecodetype_;
        }

        /**
         * Entries can only be added, not marked absent, so there is no hasRelayservercandidate. An
         * empty list writes nothing.
         */
        private LazyStringList relayservercandidate_;
        @Override
        public List<String> getRelayservercandidateList() {
            return relayservercandidate_;
        }
        @Override
        public int getRelayservercandidateCount() {
            return relayservercandidate_.size();
        }
        @Override
        public String getRelayservercandidate(int index) {
            return relayservercandidate_.get(index);
        }

        private Object aeskey_;
        @Override
        public boolean hasAeskey() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        @Override
        public String getAeskey() {
            Object ref = aeskey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.c();
                if (Utf8Check.a(bs)) {
                    aeskey_ = s;
                }
                return s;
            }
        }

        private long relayrandkey_;
        @Override
        public boolean hasRelayrandkey() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        @Override
        public long getRelayrandkey() {
            return relayrandkey_;
        }

        private boolean useoffer_;
        @Override
        public boolean hasUseoffer() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        @Override
        public boolean getUseoffer() {
            return useoffer_;
        }

        private Object rtcoffer_;
        @Override
        public boolean hasRtcoffer() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }
        @Override
        public String getRtcoffer() {
            Object ref = rtcoffer_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.c();
                if (Utf8Check.a(bs)) {
                    rtcoffer_ = s;
                }
                return s;
            }
        }

        private Object rtcanswer_;
        @Override
        public boolean hasRtcanswer() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        @Override
        public String getRtcanswer() {
            Object ref = rtcanswer_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.c();
                if (Utf8Check.a(bs)) {
                    rtcanswer_ = s;
                }
                return s;
            }
        }

        /**
         * Both caches use -1 for "not computed yet". memoizedIsInitialized then holds 0 for false
         * and 1 for true.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        @java.lang.Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // ret is the only required field, so a message without it is never initialized and
            // buildParsed rejects it.
            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getIceServerCount(); i++) {
                if (!getIceServer(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Nested messages are checked only when present. An absent videoparameter never fails
            // this check.
            if (hasVideoparameter()) {
                if (!getVideoparameter().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasTovideoparameter()) {
                if (!getTovideoparameter().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getToiceServerCount(); i++) {
                if (!getToiceServer(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called first to fill the size caches of this message and its nested ones. Nested
            // messages are written length-prefixed, so their sizes must be known before their
            // bytes are written.
            getSerializedSize();
            // Fields are written in ascending field number, 1 to 21, each only when its presence
            // bit is set. Repeated fields are written once per element instead.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, ret_);
            }
            for (int i = 0; i < iceServer_.size(); i++) {
                output.b(2, iceServer_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(3, roomId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(4, getVoiceMailIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(5, created_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(6, caller_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.a(7, resolutiontype_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.a(8, getPartmachinemodelBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.b(9, videoparameter_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.a(10, voicecodetype_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.a(11, srvtime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.b(12, tovideoparameter_);
            }
            for (int i = 0; i < toiceServer_.size(); i++) {
                output.b(13, toiceServer_.get(i));
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.a(14, getToversionBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.a(15, tovoicecodetype_);
            }
            // One tag-plus-string record is written per candidate, so a list of 3 produces three
            // field-16 records.
            for (int i = 0; i < relayservercandidate_.size(); i++) {
                output.a(16, relayservercandidate_.c(i));
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.a(17, getAeskeyBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.a(18, relayrandkey_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.a(19, useoffer_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.a(20, getRtcofferBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.a(21, getRtcanswerBytes());
            }
            // Unknown fields go last, so data from a newer schema survives a parse and
            // re-serialize round trip.
            getUnknownFields().writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            // The message is immutable, so a size computed once stays valid for later writeTo
            // calls.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .e(1, ret_);
            }
            for (int i = 0; i < iceServer_.size(); i++) {
                size += CodedOutputStream
                        .e(2, iceServer_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .e(3, roomId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .c(4, getVoiceMailIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .d(5, created_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .b(6, caller_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .e(7, resolutiontype_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .c(8, getPartmachinemodelBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .e(9, videoparameter_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .e(10, voicecodetype_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .d(11, srvtime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .e(12, tovideoparameter_);
            }
            for (int i = 0; i < toiceServer_.size(); i++) {
                size += CodedOutputStream
                        .e(13, toiceServer_.get(i));
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .c(14, getToversionBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .e(15, tovoicecodetype_);
            }
            {
                // This sum excludes tags, because all tags are added at once below. Field 16 with
                // the length-delimited wire type gives tag value 16*8+2 = 130. That is above 127,
                // so it needs two varint bytes.
                int dataSize = 0;
                for (int i = 0; i < relayservercandidate_.size(); i++) {
                    dataSize += CodedOutputStream
                            .b(relayservercandidate_.c(i));
                }
                size += dataSize;
                // each entry of field 16 carries a two-byte tag
                size += 2 * getRelayservercandidateList().size();
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .c(17, getAeskeyBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .d(18, relayrandkey_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .b(19, useoffer_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                        .c(20, getRtcofferBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                        .c(21, getRtcanswerBytes());
            }
            // Must match the bytes writeTo emits for unknown fields, or the cached size and the
            // actual output would disagree.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload goes through buildParsed. Input that lacks ret, or holds an
         * uninitialized nested message, throws instead of returning a partial message.
         */
        public static GetRTCChatRoomResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static GetRTCChatRoomResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static GetRTCChatRoomResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static GetRTCChatRoomResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static GetRTCChatRoomResponse parseFrom(InputStream input) throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static GetRTCChatRoomResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static GetRTCChatRoomResponse parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static GetRTCChatRoomResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable builder. Its bitField0_ covers repeated fields as well. In this class 0x2 means
         * iceServer_ is a private mutable copy, not roomId's presence.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements GetRTCChatRoomResponseOrBuilder {
            // One presence bit per field here, repeated fields included
            private int bitField0_;
            private boolean caller_;
            private long created_;
            private RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> iceServerBuilder_;
            private long relayrandkey_;
            private int resolutiontype_;
            private int ret_;
            private int roomId_;
            private long srvtime_;
            private RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> toiceServerBuilder_;
            private SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> tovideoparameterBuilder_;
            private int tovoicecodetype_;
            private boolean useoffer_;
            private SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> videoparameterBuilder_;
            private int voicecodetype_;
            /**
             * Starts as the shared immutable empty list. The ensure*IsMutable methods copy it
             * before the first write.
             */
            private List<IceServerPB> iceServer_ = Collections.emptyList();
            private Object voiceMailId_ = "";
            private Object partmachinemodel_ = "";
            private VideoCallParameter videoparameter_ = VideoCallParameter.getDefaultInstance();
            private VideoCallParameter tovideoparameter_ = VideoCallParameter.getDefaultInstance();
            private List<IceServerPB> toiceServer_ = Collections.emptyList();
            private Object toversion_ = "";
            private LazyStringList relayservercandidate_ = LazyStringArrayList.a;
            private Object aeskey_ = "";
            private Object rtcoffer_ = "";
            private Object rtcanswer_ = "";

            public static final Descriptors.Descriptor
            getDescriptor() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_descriptor;
            }

            /**
             * Builders are created through create() or the parent-aware constructor. Both paths
             * run maybeForceBuilderInitialization.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is set, the field builders for the four message-typed
             * fields are created eagerly instead of on first nested access.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getIceServerFieldBuilder();
                    getVideoparameterFieldBuilder();
                    getTovideoparameterFieldBuilder();
                    getToiceServerFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Used only by the parse paths. A missing required field is thrown as the exception
             * built from the result, so callers get a parse failure rather than a message missing
             * ret.
             */
            private GetRTCChatRoomResponse buildParsed() throws InvalidProtocolBufferException {
                GetRTCChatRoomResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).a();
                }
                return result;
            }

            /**
             * Copy-on-write. The list may be the shared empty list or a list taken from another
             * message, so it is copied once and bit 0x2 records that this builder now owns it.
             * Later calls skip the copy.
             */
            private void ensureIceServerIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    iceServer_ = new ArrayList<>(iceServer_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Same copy-on-write rule as iceServer_, tracked by bit 0x1000.
             */
            private void ensureToiceServerIsMutable() {
                if ((bitField0_ & 0x00001000) != 0x00001000) {
                    toiceServer_ = new ArrayList<>(toiceServer_);
                    bitField0_ |= 0x00001000;
                }
            }

            /**
             * Same copy-on-write rule for the candidate strings, tracked by bit 0x8000. The
             * starting list is shared and must not be changed in place.
             */
            private void ensureRelayservercandidateIsMutable() {
                if ((bitField0_ & 0x00008000) != 0x00008000) {
                    relayservercandidate_ = new LazyStringArrayList(relayservercandidate_);
                    bitField0_ |= 0x00008000;
                }
            }

            /**
             * The ownership bit is passed so the RepeatedFieldBuilder knows whether it may change
             * the list in place or must copy it first.
             */
            private RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> getIceServerFieldBuilder() {
                if (iceServerBuilder_ == null) {
                    iceServerBuilder_ = new RepeatedFieldBuilder<>(iceServer_,
                            (bitField0_ & 0x00000002) == 0x00000002, getParentForChildren(), isClean());
                    // From here on the RepeatedFieldBuilder is the only holder of the elements.
                    // Code must read and write through iceServerBuilder_, not iceServer_.
                    iceServer_ = null;
                }
                return iceServerBuilder_;
            }

            private SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> getVideoparameterFieldBuilder() {
                if (videoparameterBuilder_ == null) {
                    // The current value moves into the SingleFieldBuilder.
                    videoparameterBuilder_ = new SingleFieldBuilder<>(videoparameter_, getParentForChildren(), isClean());
                    // After this, videoparameter_ is null and stays unused. Access has to go
                    // through videoparameterBuilder_.
                    videoparameter_ = null;
                }
                return videoparameterBuilder_;
            }

            private SingleFieldBuilder<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> getTovideoparameterFieldBuilder() {
                if (tovideoparameterBuilder_ == null) {
                    // Same hand-over as videoparameter: the value moves into the builder and
                    // tovideoparameter_ becomes null.
                    tovideoparameterBuilder_ = new SingleFieldBuilder<>(tovideoparameter_, getParentForChildren(), isClean());
                    tovideoparameter_ = null;
                }
                return tovideoparameterBuilder_;
            }

            private RepeatedFieldBuilder<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> getToiceServerFieldBuilder() {
                if (toiceServerBuilder_ == null) {
                    // Bit 0x1000 tells the builder whether toiceServer_ is already a private copy.
                    toiceServerBuilder_ = new RepeatedFieldBuilder<>(toiceServer_,
                            (bitField0_ & 0x00001000) == 0x00001000, getParentForChildren(), isClean());
                    // From here on only toiceServerBuilder_ holds the elements, as with iceServer.
                    toiceServer_ = null;
                }
                return toiceServerBuilder_;
            }
        }
    }
}
