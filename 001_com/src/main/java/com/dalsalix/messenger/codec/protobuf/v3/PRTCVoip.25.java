package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.ja;
import unnamed.jc;
import unnamed.jj;
import unnamed.jo;
import unnamed.jr;
import unnamed.js;
import unnamed.jt;
import unnamed.ju;
import unnamed.jy;
import unnamed.ka;
import unnamed.ki;

public final class PRTCVoip {

    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_fieldAccessorTable;

    public interface WebRtcAudioParameterOrBuilder
            extends jy {

        boolean hasAudioRecordSourceType();

        int getAudioRecordSourceType();

        boolean hasAudioTrackStreamType();

        int getAudioTrackStreamType();
    }

    public interface IceServerPBOrBuilder extends
            jy {

        boolean hasUri();

        String getUri();

        boolean hasUsername();

        String getUsername();

        boolean hasPassword();

        String getPassword();
    }

    /**
     * Message with field numbers 1 to 32. Fields 3 and 20 are repeated and have no presence bit,
     * so the other 30 fields take bits 0x1 to 0x20000000 of bitField0_ in field-number order.
     */
    public static class IMChatRTCItemPB extends
            jo
            implements
            IMChatRTCItemPBOrBuilder {
        private int actionType_;
        private WebRtcAudioParameter audioparameter_;
        private long beginTime_;
        /**
         * Bit k set means the k-th singular field was set. For example, field 4 (roomId) uses 0x4,
         * not 0x8, because repeated field 3 takes no bit. Field 21 (aeskey) uses 0x00040000
         * because fields 3 and 20 are both skipped.
         */
        private int bitField0_;
        private boolean broadbandnet_;
        private boolean caller_;
        private long closedTime_;
        private long connectedTime_;
        private long created_;
        private boolean disablep2P_;
        private int duration_;
        private boolean enableFec_;
        private List<IceServerPB> iceServer_;
        private boolean normalhangup_;
        private float packetLossRate_;
        private long relayrandkey_;
        private ju relayservercandidate_;
        private int resolutiontype_;
        private int roomId_;
        private int rtcType_;
        private boolean useoffer_;
        private VideoCallParameter videoparameter_;
        private Object videorelaysrv_;
        private int voicecodetype_;
        /**
         * -1 means not yet computed, 0 means a required check failed, 1 means every check passed.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. Any other value is returned as is, so the fields must not
         * change once the size has been taken.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Must visit the same fields, under the same bit tests, as writeTo. Any field counted here
         * but not written there, or the reverse, makes the computed size disagree with the bytes
         * written.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += jc.e(1, actionType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += jc.e(2, rtcType_);
            }
            // Repeated field 3 is counted for every element and never tested against bitField0_.
            // An empty list adds nothing.
            for (int i = 0; i < iceServer_.size(); i++) {
                size += jc.e(3, iceServer_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += jc.e(4, roomId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += jc.e(5, duration_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += jc.c(6, getRtcMsgBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += jc.d(7, created_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += jc.b(8, caller_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += jc.d(9, connectedTime_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += jc.d(10, beginTime_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += jc.d(11, closedTime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += jc.b(12, broadbandnet_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += jc.c(13, getMachinemodelBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += jc.e(14, resolutiontype_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += jc.e(15, videoparameter_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += jc.e(16, voicecodetype_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += jc.c(17, getCandidatepairBytes());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += jc.c(18, getRtcofferBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += jc.c(19, getRtcanswerBytes());
            }
            // Field 20's tag is (20 << 3) | 2 = 162. That is above 127, so as a varint it takes
            // two bytes. Only the per-element payloads go into dataSize, and the tags are added
            // afterwards.
            int dataSize = 0;
            for (int i = 0; i < relayservercandidate_.size(); i++) {
                dataSize += jc.b(relayservercandidate_.c(i));
            }
            size += dataSize;
            // every element of field 20 carries a two-byte tag
            size += 2 * getRelayservercandidateList().size();
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += jc.c(21, getAeskeyBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += jc.d(22, relayrandkey_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += jc.b(23, useoffer_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += jc.b(24, disablep2P_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += jc.e(25, audioparameter_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += jc.b(26, normalhangup_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += jc.b(27, packetLossRate_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += jc.c(28, getIcePwdBytes());
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += jc.c(29, getIinlineBytes());
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += jc.c(30, getAudiorelaysrvBytes());
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += jc.c(31, getVideorelaysrvBytes());
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += jc.b(32, enableFec_);
            }
            // Unknown fields are counted last, matching their position at the end of writeTo.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public boolean getUseoffer() {
            return useoffer_;
        }

        @Override
        public VideoCallParameter getVideoparameter() {
            return videoparameter_;
        }

        /**
         * The message itself is returned as the OrBuilder view, since no nested builder exists
         * here.
         */
        @Override
        public VideoCallParameterOrBuilder getVideoparameterOrBuilder() {
            return videoparameter_;
        }

        /**
         * videorelaysrv_ holds either a String or a ja. Any other type stored there would fail the
         * cast below.
         */
        @Override
        public String getVideorelaysrv() {
            Object ref = videorelaysrv_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ja bs =
                        (ja) ref;
                String s = bs.c();
                // cache the decoded string only when the bytes are valid UTF-8
                if (jr.a(bs)) {
                    videorelaysrv_ = s;
                }
                return s;
            }
        }

        @Override
        public int getVoicecodetype() {
            return voicecodetype_;
        }

        @Override
        public boolean hasActionType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public boolean hasAeskey() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        @Override
        public boolean hasAudioparameter() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }

        @Override
        public boolean hasAudiorelaysrv() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }

        @Override
        public boolean hasBeginTime() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public boolean hasBroadbandnet() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public boolean hasCaller() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public boolean hasCandidatepair() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        @Override
        public boolean hasClosedTime() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public boolean hasConnectedTime() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public boolean hasCreated() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public boolean hasDisablep2P() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }

        @Override
        public boolean hasDuration() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public boolean hasEnableFec() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }

        @Override
        public boolean hasIcePwd() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        @Override
        public boolean hasIinline() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }

        @Override
        public boolean hasMachinemodel() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        @Override
        public boolean hasNormalhangup() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }

        @Override
        public boolean hasPacketLossRate() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }

        @Override
        public boolean hasRelayrandkey() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        @Override
        public boolean hasResolutiontype() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @Override
        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public boolean hasRtcMsg() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public boolean hasRtcType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public boolean hasRtcanswer() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        @Override
        public boolean hasRtcoffer() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        @Override
        public boolean hasUseoffer() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }

        @Override
        public boolean hasVideoparameter() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        @Override
        public boolean hasVideorelaysrv() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }

        @Override
        public boolean hasVoicecodetype() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        @Override
        protected jo.g
        internalGetFieldAccessorTable() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_fieldAccessorTable;
        }

        /**
         * Only three rules are checked here. actionType (field 1) must be set, every IceServerPB
         * in field 3 must pass its own check, and videoparameter is checked only when it is
         * present. The result is cached in memoizedIsInitialized on the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // A missing field 1 fails at once, before any nested message is examined.
            if (!hasActionType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getIceServerCount(); i++) {
                if (!getIceServer(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // An absent videoparameter does not fail the check.
            if (hasVideoparameter() && !getVideoparameter().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(jo.b parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Fields are written in ascending field-number order. Repeated field 3 falls between
         * fields 2 and 4, and repeated field 20 between fields 19 and 21.
         */
        @Override
        public void writeTo(jc output) throws IOException {
            // The returned size is discarded. The call runs only to fill memoizedSerializedSize
            // before any field is written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, actionType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, rtcType_);
            }
            for (int i = 0; i < iceServer_.size(); i++) {
                output.b(3, iceServer_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(4, roomId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(5, duration_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(6, getRtcMsgBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.a(7, created_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.a(8, caller_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.a(9, connectedTime_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.a(10, beginTime_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.a(11, closedTime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.a(12, broadbandnet_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.a(13, getMachinemodelBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.a(14, resolutiontype_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.b(15, videoparameter_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.a(16, voicecodetype_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.a(17, getCandidatepairBytes());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.a(18, getRtcofferBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.a(19, getRtcanswerBytes());
            }
            for (int i = 0; i < relayservercandidate_.size(); i++) {
                output.a(20, relayservercandidate_.c(i));
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.a(21, getAeskeyBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.a(22, relayrandkey_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.a(23, useoffer_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.a(24, disablep2P_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.b(25, audioparameter_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.a(26, normalhangup_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.a(27, packetLossRate_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.a(28, getIcePwdBytes());
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                output.a(29, getIinlineBytes());
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                output.a(30, getAudiorelaysrvBytes());
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                output.a(31, getVideorelaysrvBytes());
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                output.a(32, enableFec_);
            }
            // Unknown fields always come after every known field.
            getUnknownFields().writeTo(output);
        }

        /**
         * The builder's bitField0_ uses a different layout from the message's. Bit 0x4 marks
         * iceServer_ as a private mutable copy, and bit 0x00080000 does the same for
         * relayservercandidate_. Neither marks field presence.
         */
        public static final class Builder extends
                jo.a<Builder>
                implements
                IMChatRTCItemPBOrBuilder {
            private int actionType_;
            private ki<WebRtcAudioParameter, WebRtcAudioParameter.Builder, WebRtcAudioParameterOrBuilder> audioparameterBuilder_;
            private long beginTime_;
            private int bitField0_;
            private boolean broadbandnet_;
            private boolean caller_;
            private long closedTime_;
            private long connectedTime_;
            private long created_;
            private boolean disablep2P_;
            private int duration_;
            private boolean enableFec_;
            private ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> iceServerBuilder_;
            private float packetLossRate_;
            private long relayrandkey_;
            private int resolutiontype_;
            private int roomId_;
            private int rtcType_;
            private boolean useoffer_;
            private ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> videoparameterBuilder_;
            private int voicecodetype_;
            /**
             * Starts as the immutable Collections.emptyList(). Adding to it before
             * ensureIceServerIsMutable copies it would throw UnsupportedOperationException.
             */
            private List<IceServerPB> iceServer_ = Collections.emptyList();
            private Object rtcMsg_ = "";
            private Object machinemodel_ = "";
            private VideoCallParameter videoparameter_ = VideoCallParameter.getDefaultInstance();
            private Object candidatepair_ = "";
            private Object rtcoffer_ = "";
            private Object rtcanswer_ = "";
            /**
             * Starts as the shared jt.a and is replaced by a private jt on the first mutation, so
             * the shared instance is never changed.
             */
            private ju relayservercandidate_ = jt.a;
            private Object aeskey_ = "";
            private WebRtcAudioParameter audioparameter_ = WebRtcAudioParameter.getDefaultInstance();
            /**
             * Unlike the other flags, normalhangup starts as true, not false.
             */
            private boolean normalhangup_ = true;
            private Object icePwd_ = "";
            private Object iinline_ = "";
            private Object audiorelaysrv_ = "";
            private Object videorelaysrv_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(jo.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The message is built partially first, so the required-field check runs on the
             * finished message. Failure is reported as a js carrying that message.
             */
            private IMChatRTCItemPB buildParsed() throws js {
                IMChatRTCItemPB result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).a();
                }
                return result;
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copies at most once per builder. After bit 0x4 is set, adds go straight into the
             * builder's own list.
             */
            private void ensureIceServerIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    iceServer_ = new ArrayList<IceServerPB>(iceServer_);
                    bitField0_ |= 0x00000004;
                }
            }

            private void ensureRelayservercandidateIsMutable() {
                if (!((bitField0_ & 0x00080000) == 0x00080000)) {
                    relayservercandidate_ = new jt(relayservercandidate_);
                    bitField0_ |= 0x00080000;
                }
            }

            /**
             * Created lazily. Afterwards audioparameter_ is null, and the nested value lives only
             * in audioparameterBuilder_.
             */
            private ki<WebRtcAudioParameter, WebRtcAudioParameter.Builder, WebRtcAudioParameterOrBuilder> getAudioparameterFieldBuilder() {
                if (audioparameterBuilder_ == null) {
                    audioparameterBuilder_ = new ki<WebRtcAudioParameter, WebRtcAudioParameter.Builder, WebRtcAudioParameterOrBuilder>(
                            audioparameter_,
                            getParentForChildren(),
                            isClean());
                    audioparameter_ = null;
                }
                return audioparameterBuilder_;
            }

            public static final jj.a
            getDescriptor() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_descriptor;
            }

            /**
             * The current list is handed over with its ownership bit. From here on iceServer_ is
             * null, which is why every iceServer method branches on iceServerBuilder_ being null.
             */
            private ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> getIceServerFieldBuilder() {
                if (iceServerBuilder_ == null) {
                    iceServerBuilder_ = new ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder>(
                            iceServer_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    iceServer_ = null;
                }
                return iceServerBuilder_;
            }

            /**
             * Same hand-over as for audioparameter. videoparameter_ is null once
             * videoparameterBuilder_ exists.
             */
            private ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> getVideoparameterFieldBuilder() {
                if (videoparameterBuilder_ == null) {
                    videoparameterBuilder_ = new ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder>(
                            videoparameter_,
                            getParentForChildren(),
                            isClean());
                    videoparameter_ = null;
                }
                return videoparameterBuilder_;
            }

            /**
             * When alwaysUseFieldBuilders is set, all three nested field builders are created at
             * construction. The plain fields are then never used.
             */
            private void maybeForceBuilderInitialization() {
                if (IMChatRTCItemPB.alwaysUseFieldBuilders) {
                    getIceServerFieldBuilder();
                    getVideoparameterFieldBuilder();
                    getAudioparameterFieldBuilder();
                }
            }

            /**
             * On the direct-list path the values are appended after the list is made mutable. An
             * empty Iterable adds nothing but still reaches onChanged.
             */
            public Builder addAllIceServer(
                    Iterable<? extends IceServerPB> values) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    jo.a.addAll(
                            values, iceServer_);
                    onChanged();
                } else {
                    iceServerBuilder_.a(values);
                }
                return this;
            }

            public Builder addAllRelayservercandidate(
                    Iterable<String> values) {
                ensureRelayservercandidateIsMutable();
                jo.a.addAll(
                        values, relayservercandidate_);
                onChanged();
                return this;
            }

            /**
             * builderForValue.build() is taken at call time, so the list holds that result and not
             * the builder. An index below 0 or above the current size throws
             * IndexOutOfBoundsException on the direct-list path.
             */
            public Builder addIceServer(int index, IceServerPB.Builder builderForValue) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    iceServer_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    iceServerBuilder_.b(index, builderForValue.build());
                }
                return this;
            }

            public Builder addIceServer(
                    int index, IceServerPB value) {
                if (iceServerBuilder_ == null) {
                    // Null is rejected here only when no field builder exists. Otherwise the value
                    // goes to iceServerBuilder_ without a check at this level.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIceServerIsMutable();
                    iceServer_.add(index, value);
                    onChanged();
                } else {
                    iceServerBuilder_.b(index, value);
                }
                return this;
            }

            public Builder addIceServer(IceServerPB.Builder builderForValue) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    iceServer_.add(builderForValue.build());
                    onChanged();
                } else {
                    iceServerBuilder_.a(builderForValue.build());
                }
                return this;
            }

            public Builder addIceServer(IceServerPB value) {
                if (iceServerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIceServerIsMutable();
                    iceServer_.add(value);
                    onChanged();
                } else {
                    iceServerBuilder_.a(value);
                }
                return this;
            }

            /**
             * Always goes through the field builder, creating it if needed. The new element starts
             * from IceServerPB's default instance.
             */
            public IceServerPB.Builder addIceServerBuilder() {
                return getIceServerFieldBuilder().b(
                        IceServerPB.getDefaultInstance());
            }

            public IceServerPB.Builder addIceServerBuilder(int index) {
                return getIceServerFieldBuilder().c(index, IceServerPB.getDefaultInstance());
            }

            /**
             * Null elements are rejected before the list is copied, so a failed call leaves the
             * list unchanged.
             */
            public Builder addRelayservercandidate(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRelayservercandidateIsMutable();
                relayservercandidate_.add(value);
                onChanged();
                return this;
            }

            /**
             * Package-private and returns nothing, so unlike the public adders it cannot be
             * chained.
             */
            void addRelayservercandidate(ja value) {
                ensureRelayservercandidateIsMutable();
                relayservercandidate_.a(value);
                onChanged();
            }
        }
    }

}
