package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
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
import unnamed.jt;
import unnamed.ju;
import unnamed.jw;
import unnamed.jy;

public final class PRTCVoip {
    /**
     * One descriptor shared by every instance; getDescriptor returns it.
     */
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_descriptor;

    /**
     * Each get-method is paired with a has-method. The has-method reports whether the field was
     * set, which the value alone cannot show.
     */
    public interface WebRtcAudioParameterOrBuilder extends jy {
        int getAudioRecordSourceType();

        int getAudioTrackStreamType();

        boolean hasAudioRecordSourceType();

        boolean hasAudioTrackStreamType();
    }

    public interface IceServerPBOrBuilder extends jy {
        String getPassword();

        String getUri();

        String getUsername();

        boolean hasPassword();

        boolean hasUri();

        boolean hasUsername();
    }

    /**
     * Read-only response message. Each optional field's presence is kept as one bit in bitField0_,
     * and the repeated fields are kept as lists.
     */
    public static class GetVoipChatRoomResponse extends jo implements GetVoipChatRoomResponseOrBuilder {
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
         * Stays -1 until getSerializedSize first runs.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Returns null, not an exception, when mergeDelimitedFrom reports false, so callers must
         * check for null before use.
         */
        public static GetVoipChatRoomResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(inputStream)) {
                return builder.buildParsed();
            }
            return null;
        }

        /**
         * The null-on-false rule of the other overload applies here too.
         */
        public static GetVoipChatRoomResponse parseDelimitedFrom(InputStream inputStream, jm extensionRegistry) throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(inputStream, extensionRegistry)) {
                return builder.buildParsed();
            }
            return null;
        }

        /**
         * Sets every field to its default and leaves bitField0_ untouched, so the has-methods
         * report presence separately from these values. Strings start as "", nested messages as
         * their shared default instances, and the two IceServerPB lists as
         * Collections.emptyList().
         */
        private void initFields() {
            this.ret_ = 0;
            this.iceServer_ = Collections.emptyList();
            this.roomId_ = 0;
            this.voiceMailId_ = "";
            this.created_ = 0;
            this.caller_ = false;
            this.resolutiontype_ = 0;
            this.partmachinemodel_ = "";
            this.videoparameter_ = VideoCallParameter.getDefaultInstance();
            this.voicecodetype_ = 0;
            this.srvtime_ = 0;
            this.tovideoparameter_ = VideoCallParameter.getDefaultInstance();
            this.toiceServer_ = Collections.emptyList();
            this.toversion_ = "";
            this.tovoicecodetype_ = 0;
            this.relayservercandidate_ = jt.a;
            this.aeskey_ = "";
            this.relayrandkey_ = 0;
            this.useoffer_ = false;
            this.rtcoffer_ = "";
            this.rtcanswer_ = "";
            this.receiver_ = IMChatRTCItemPB.getDefaultInstance();
            this.disablep2P_ = false;
            this.audioparameter_ = WebRtcAudioParameter.getDefaultInstance();
            this.icePwd_ = "";
            this.iinline_ = "";
            this.audiorelaysrv_ = "";
            this.videorelaysrv_ = "";
            this.enableFec_ = false;
        }

        public static final jj.a getDescriptor() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_descriptor;
        }

        /**
         * getRet alone cannot tell an absent ret from one sent as 0; check this first.
         */
        @Override
        public boolean hasRet() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getRet() {
            return this.ret_;
        }

        /**
         * Bit 2 pairs with field 3, because field 2 is repeated and takes no bit.
         */
        @Override
        public boolean hasRoomId() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getRoomId() {
            return this.roomId_;
        }

        @Override
        public boolean hasCreated() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public long getCreated() {
            return this.created_;
        }

        @Override
        public boolean hasCaller() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean getCaller() {
            return this.caller_;
        }

        @Override
        public boolean hasResolutiontype() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public int getResolutiontype() {
            return this.resolutiontype_;
        }

        @Override
        public boolean hasPartmachinemodel() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public boolean hasSrvtime() {
            return (this.bitField0_ & 512) == 512;
        }

        @Override
        public boolean hasToversion() {
            return (this.bitField0_ & 2048) == 2048;
        }

        @Override
        public boolean hasTovoicecodetype() {
            return (this.bitField0_ & 4096) == 4096;
        }

        @Override
        public boolean hasAeskey() {
            return (this.bitField0_ & 8192) == 8192;
        }

        @Override
        public boolean hasRelayrandkey() {
            return (this.bitField0_ & 16384) == 16384;
        }

        @Override
        public long getRelayrandkey() {
            return this.relayrandkey_;
        }

        @Override
        public boolean hasRtcoffer() {
            return (this.bitField0_ & 65536) == 65536;
        }

        @Override
        public boolean hasRtcanswer() {
            return (this.bitField0_ & 131072) == 131072;
        }

        @Override
        public boolean hasReceiver() {
            return (this.bitField0_ & 262144) == 262144;
        }

        @Override
        public boolean hasDisablep2P() {
            return (this.bitField0_ & 524288) == 524288;
        }

        @Override
        public boolean getDisablep2P() {
            return this.disablep2P_;
        }

        @Override
        public boolean hasAudioparameter() {
            return (this.bitField0_ & 1048576) == 1048576;
        }

        @Override
        public boolean hasIcePwd() {
            return (this.bitField0_ & 2097152) == 2097152;
        }

        @Override
        public boolean hasIinline() {
            return (this.bitField0_ & 4194304) == 4194304;
        }

        @Override
        public boolean hasAudiorelaysrv() {
            return (this.bitField0_ & 8388608) == 8388608;
        }

        @Override
        public boolean hasEnableFec() {
            return (this.bitField0_ & 33554432) == 33554432;
        }

        @Override
        public boolean getEnableFec() {
            return this.enableFec_;
        }

        @Override
        public boolean getUseoffer() {
            return this.useoffer_;
        }

        @Override
        public VideoCallParameter getVideoparameter() {
            return this.videoparameter_;
        }

        @Override
        public String getVoiceMailId() {
            // The field holds either a String or the raw form it was read as. The raw form is
            // decoded on each call, and the decoded String is stored back only when jr.a(bs)
            // returns true. Otherwise every later call decodes again.
            Object ref = this.voiceMailId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ja bs = (ja) ref;
            String s = bs.c();
            if (!jr.a(bs)) {
                return s;
            }
            this.voiceMailId_ = s;
            return s;
        }

        /**
         * This runs the other way from the getter. A String is converted once and the result
         * stored in the field, so the size pass and later writes reuse it. The field can therefore
         * switch between its two forms from one call to the next.
         */
        private ja getVoiceMailIdBytes() {
            Object ref = this.voiceMailId_;
            if (!(ref instanceof String)) {
                return (ja) ref;
            }
            ja b = ja.a((String) ref);
            this.voiceMailId_ = b;
            return b;
        }

        @Override
        public int getVoicecodetype() {
            return this.voicecodetype_;
        }

        @Override
        public long getSrvtime() {
            return this.srvtime_;
        }

        @Override
        public VideoCallParameter getTovideoparameter() {
            return this.tovideoparameter_;
        }

        @Override
        public List<IceServerPB> getToiceServerList() {
            return this.toiceServer_;
        }

        @Override
        public int getToiceServerCount() {
            return this.toiceServer_.size();
        }

        /**
         * The same index range applies, here against getToiceServerCount().
         */
        @Override
        public IceServerPB getToiceServer(int index) {
            return this.toiceServer_.get(index);
        }

        @Override
        public int getTovoicecodetype() {
            return this.tovoicecodetype_;
        }

        /**
         * The same decode-and-maybe-cache rule as getVoiceMailId applies to this field.
         */
        @Override
        public String getVideorelaysrv() {
            Object ref = this.videorelaysrv_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ja bs = (ja) ref;
            String s = bs.c();
            if (!jr.a(bs)) {
                return s;
            }
            this.videorelaysrv_ = s;
            return s;
        }

        /**
         * The same convert-and-store rule as getVoiceMailIdBytes applies to this field.
         */
        private ja getVideorelaysrvBytes() {
            Object ref = this.videorelaysrv_;
            if (!(ref instanceof String)) {
                return (ja) ref;
            }
            ja b = ja.a((String) ref);
            this.videorelaysrv_ = b;
            return b;
        }

        @Override
        public WebRtcAudioParameter getAudioparameter() {
            return this.audioparameter_;
        }

        @Override
        public String getPartmachinemodel() {
            Object ref = this.partmachinemodel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ja bs = (ja) ref;
            String s = bs.c();
            if (!jr.a(bs)) {
                return s;
            }
            this.partmachinemodel_ = s;
            return s;
        }

        @Override
        public IMChatRTCItemPB getReceiver() {
            return this.receiver_;
        }

        @Override
        public String getRtcanswer() {
            Object ref = this.rtcanswer_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ja bs = (ja) ref;
            String s = bs.c();
            if (!jr.a(bs)) {
                return s;
            }
            this.rtcanswer_ = s;
            return s;
        }

        @Override
        public String getAudiorelaysrv() {
            Object ref = this.audiorelaysrv_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ja bs = (ja) ref;
            String s = bs.c();
            if (!jr.a(bs)) {
                return s;
            }
            this.audiorelaysrv_ = s;
            return s;
        }

        private ja getAudiorelaysrvBytes() {
            Object ref = this.audiorelaysrv_;
            if (!(ref instanceof String)) {
                return (ja) ref;
            }
            ja b = ja.a((String) ref);
            this.audiorelaysrv_ = b;
            return b;
        }

        @Override
        public int getRelayservercandidateCount() {
            return this.relayservercandidate_.size();
        }

        /**
         * The index must be below getRelayservercandidateCount().
         */
        @Override
        public String getRelayservercandidate(int index) {
            return this.relayservercandidate_.get(index);
        }

        @Override
        public List<String> getRelayservercandidateList() {
            return this.relayservercandidate_;
        }

        /**
         * The same decode-and-maybe-cache rule as getVoiceMailId applies to the aeskey field.
         */
        @Override
        public String getAeskey() {
            Object ref = this.aeskey_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ja bs = (ja) ref;
            String s = bs.c();
            if (!jr.a(bs)) {
                return s;
            }
            this.aeskey_ = s;
            return s;
        }

        private ja getAeskeyBytes() {
            Object ref = this.aeskey_;
            if (!(ref instanceof String)) {
                return (ja) ref;
            }
            ja b = ja.a((String) ref);
            this.aeskey_ = b;
            return b;
        }

        @Override
        public boolean hasTovideoparameter() {
            return (this.bitField0_ & 1024) == 1024;
        }

        @Override
        public String getToversion() {
            Object ref = this.toversion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ja bs = (ja) ref;
            String s = bs.c();
            if (!jr.a(bs)) {
                return s;
            }
            this.toversion_ = s;
            return s;
        }

        private ja getToversionBytes() {
            Object ref = this.toversion_;
            if (!(ref instanceof String)) {
                return (ja) ref;
            }
            ja b = ja.a((String) ref);
            this.toversion_ = b;
            return b;
        }

        @Override
        public String getIcePwd() {
            Object ref = this.icePwd_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ja bs = (ja) ref;
            String s = bs.c();
            if (!jr.a(bs)) {
                return s;
            }
            this.icePwd_ = s;
            return s;
        }

        private ja getIcePwdBytes() {
            Object ref = this.icePwd_;
            if (!(ref instanceof String)) {
                return (ja) ref;
            }
            ja b = ja.a((String) ref);
            this.icePwd_ = b;
            return b;
        }

        @Override
        public String getRtcoffer() {
            Object ref = this.rtcoffer_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ja bs = (ja) ref;
            String s = bs.c();
            if (!jr.a(bs)) {
                return s;
            }
            this.rtcoffer_ = s;
            return s;
        }

        private ja getRtcofferBytes() {
            Object ref = this.rtcoffer_;
            if (!(ref instanceof String)) {
                return (ja) ref;
            }
            ja b = ja.a((String) ref);
            this.rtcoffer_ = b;
            return b;
        }

        private ja getRtcanswerBytes() {
            Object ref = this.rtcanswer_;
            if (!(ref instanceof String)) {
                return (ja) ref;
            }
            ja b = ja.a((String) ref);
            this.rtcanswer_ = b;
            return b;
        }

        @Override
        public IMChatRTCItemPBOrBuilder getReceiverOrBuilder() {
            return this.receiver_;
        }

        @Override
        public WebRtcAudioParameterOrBuilder getAudioparameterOrBuilder() {
            return this.audioparameter_;
        }

        @Override
        public String getIinline() {
            Object ref = this.iinline_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ja bs = (ja) ref;
            String s = bs.c();
            if (!jr.a(bs)) {
                return s;
            }
            this.iinline_ = s;
            return s;
        }

        private ja getIinlineBytes() {
            Object ref = this.iinline_;
            if (!(ref instanceof String)) {
                return (ja) ref;
            }
            ja b = ja.a((String) ref);
            this.iinline_ = b;
            return b;
        }

        @Override
        public VideoCallParameterOrBuilder getVideoparameterOrBuilder() {
            return this.videoparameter_;
        }

        private ja getPartmachinemodelBytes() {
            Object ref = this.partmachinemodel_;
            if (!(ref instanceof String)) {
                return (ja) ref;
            }
            ja b = ja.a((String) ref);
            this.partmachinemodel_ = b;
            return b;
        }

        @Override
        public VideoCallParameterOrBuilder getTovideoparameterOrBuilder() {
            return this.tovideoparameter_;
        }

        @Override
        public List<? extends IceServerPBOrBuilder> getToiceServerOrBuilderList() {
            return this.toiceServer_;
        }

        @Override
        public IceServerPBOrBuilder getToiceServerOrBuilder(int index) {
            return this.toiceServer_.get(index);
        }

        /**
         * The index must lie in 0 to getIceServerCount() - 1, or List.get throws
         * IndexOutOfBoundsException.
         */
        @Override
        public IceServerPB getIceServer(int index) {
            return this.iceServer_.get(index);
        }

        /**
         * Returns the backing list itself, not a copy. With the initFields default it is
         * Collections.emptyList(), which rejects any change.
         */
        @Override
        public List<IceServerPB> getIceServerList() {
            return this.iceServer_;
        }

        @Override
        public IceServerPBOrBuilder getIceServerOrBuilder(int index) {
            return this.iceServer_.get(index);
        }

        @Override
        public List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList() {
            return this.iceServer_;
        }

        @Override
        public int getIceServerCount() {
            return this.iceServer_.size();
        }

        /**
         * Fields are summed in ascending field-number order, from 1 to 29, followed by the unknown
         * fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 means the size has not been computed yet; a real size is never negative. The
            // first result is cached and returned from then on, so the fields must not change
            // after this method has run once.
            if (size == -1) {
                size = 0;
                // Each optional field counts only when its presence bit is set. The bits follow
                // field order but skip the repeated fields 2, 13 and 16, which have no bit. So
                // field 17 (aeskey) uses bit 13, value 8192, and field 29 (enableFec) uses bit 25,
                // value 33554432.
                if ((this.bitField0_ & 1) == 1) {
                    size = 0 + jc.e(1, this.ret_);
                }
                // Repeated fields are counted whatever bitField0_ holds, once per element; an
                // empty list adds nothing.
                for (int i = 0; i < this.iceServer_.size(); i++) {
                    size += jc.e(2, this.iceServer_.get(i));
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += jc.e(3, this.roomId_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    size += jc.c(4, getVoiceMailIdBytes());
                }
                if ((this.bitField0_ & 8) == 8) {
                    size += jc.d(5, this.created_);
                }
                if ((this.bitField0_ & 16) == 16) {
                    size += jc.b(6, this.caller_);
                }
                if ((this.bitField0_ & 32) == 32) {
                    size += jc.e(7, this.resolutiontype_);
                }
                if ((this.bitField0_ & 64) == 64) {
                    size += jc.c(8, getPartmachinemodelBytes());
                }
                if ((this.bitField0_ & 128) == 128) {
                    size += jc.e(9, this.videoparameter_);
                }
                if ((this.bitField0_ & 256) == 256) {
                    size += jc.e(10, this.voicecodetype_);
                }
                if ((this.bitField0_ & 512) == 512) {
                    size += jc.d(11, this.srvtime_);
                }
                if ((this.bitField0_ & 1024) == 1024) {
                    size += jc.e(12, this.tovideoparameter_);
                }
                for (int i = 0; i < this.toiceServer_.size(); i++) {
                    size += jc.e(13, this.toiceServer_.get(i));
                }
                if ((this.bitField0_ & 2048) == 2048) {
                    size += jc.c(14, getToversionBytes());
                }
                if ((this.bitField0_ & 4096) == 4096) {
                    size += jc.e(15, this.tovoicecodetype_);
                }
                // Field 16 is summed apart from the others because every element shares one tag.
                // 16 * 8 + 2 = 130, which is above 127 and so takes two bytes. Three candidates
                // therefore add 6 tag bytes on top of their own encoded lengths. The factor 2
                // holds only while the field number stays between 16 and 2047.
                int dataSize = 0;
                for (int i2 = 0; i2 < this.relayservercandidate_.size(); i2++) {
                    dataSize += jc.b(this.relayservercandidate_.c(i2));
                }
                // each repeated relay candidate carries a two-byte tag
                size += (dataSize + (getRelayservercandidateList().size() * 2));
                if ((this.bitField0_ & 8192) == 8192) {
                    size += jc.c(17, getAeskeyBytes());
                }
                if ((this.bitField0_ & 16384) == 16384) {
                    size += jc.d(18, this.relayrandkey_);
                }
                if ((this.bitField0_ & 32768) == 32768) {
                    size += jc.b(19, this.useoffer_);
                }
                if ((this.bitField0_ & 65536) == 65536) {
                    size += jc.c(20, getRtcofferBytes());
                }
                if ((this.bitField0_ & 131072) == 131072) {
                    size += jc.c(21, getRtcanswerBytes());
                }
                if ((this.bitField0_ & 262144) == 262144) {
                    size += jc.e(22, this.receiver_);
                }
                if ((this.bitField0_ & 524288) == 524288) {
                    size += jc.b(23, this.disablep2P_);
                }
                if ((this.bitField0_ & 1048576) == 1048576) {
                    size += jc.e(24, this.audioparameter_);
                }
                if ((this.bitField0_ & 2097152) == 2097152) {
                    size += jc.c(25, getIcePwdBytes());
                }
                if ((this.bitField0_ & 4194304) == 4194304) {
                    size += jc.c(26, getIinlineBytes());
                }
                if ((this.bitField0_ & 8388608) == 8388608) {
                    size += jc.c(27, getAudiorelaysrvBytes());
                }
                if ((this.bitField0_ & 16777216) == 16777216) {
                    size += jc.c(28, getVideorelaysrvBytes());
                }
                if ((this.bitField0_ & 33554432) == 33554432) {
                    size += jc.b(29, this.enableFec_);
                }
                // Unknown fields are counted last, so their bytes stay part of the total.
                size += getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Every parseFrom overload starts from a fresh builder and finishes with buildParsed.
         * Failures surface as js or IOException, as each signature declares.
         */
        public static GetVoipChatRoomResponse parseFrom(ja data) throws js {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static GetVoipChatRoomResponse parseFrom(ja data, jm extensionRegistry) throws js {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static GetVoipChatRoomResponse parseFrom(byte[] data) throws js {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static GetVoipChatRoomResponse parseFrom(byte[] data, jm extensionRegistry) throws js {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static GetVoipChatRoomResponse parseFrom(InputStream input) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static GetVoipChatRoomResponse parseFrom(InputStream input, jm extensionRegistry) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static GetVoipChatRoomResponse parseFrom(jb input) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static GetVoipChatRoomResponse parseFrom(jb input, jm extensionRegistry) throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        /**
         * Returns the one shared instance; getDefaultInstanceForType returns the same object.
         */
        public static GetVoipChatRoomResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts from an empty builder and merges the prototype into it.
         */
        public static Builder newBuilder(GetVoipChatRoomResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public GetVoipChatRoomResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public jw getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }
    }
}
