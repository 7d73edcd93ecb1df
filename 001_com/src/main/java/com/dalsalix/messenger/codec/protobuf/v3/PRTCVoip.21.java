package com.dalsalix.messenger.codec.protobuf.v3;
import java.util.Collections;
import java.util.List;
import unnamed.ja;
import unnamed.jo;
import unnamed.jt;
import unnamed.ju;
import unnamed.jy;
import unnamed.ka;
import unnamed.ki;

/**
 * Outer holder for the voice and video call messages.
 */
public final class PRTCVoip {

    /**
     * Every GetVoipChatRoomResponse builder returns this one shared table from
     * internalGetFieldAccessorTable.
     */
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_fieldAccessorTable;

    /**
     * Read view shared by IceServerPB and its builder. Each has* method tells whether that string
     * was set, which the getter alone cannot show because an unset field still reads as a value.
     */
    public interface IceServerPBOrBuilder extends jy {
        String getPassword();

        String getUri();

        String getUsername();

        boolean hasPassword();

        boolean hasUri();

        boolean hasUsername();
    }

    /**
     * Response to a voice or video room request. Presence of optional scalar, string and message
     * fields is tracked in bitField0_, so hasX() is the only way to tell an unset field from one
     * holding its default.
     */
    public static class GetVoipChatRoomResponse extends jo implements GetVoipChatRoomResponseOrBuilder {

        private WebRtcAudioParameter audioparameter_;
        private int bitField0_;
        private List<IceServerPB> iceServer_;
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
         * Builder bit layout in bitField0_ follows field order, one bit per field, with each
         * repeated field also taking a bit. For example, ret is 1, roomId is 4, aeskey is 65536 (1
         * << 16), receiver is 2097152 (1 << 21) and enableFec is 268435456 (1 << 28). For the
         * repeated fields, iceServer uses 2, toiceServer uses 4096 and relayservercandidate uses
         * 32768; these bits record whether the builder owns the list, not presence.
         */
        public static final class Builder extends jo.a<Builder> implements GetVoipChatRoomResponseOrBuilder {

            private ki<WebRtcAudioParameter, WebRtcAudioParameter.Builder, WebRtcAudioParameterOrBuilder> audioparameterBuilder_;
            private int bitField0_;
            private ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> iceServerBuilder_;
            private ki<IMChatRTCItemPB, IMChatRTCItemPB.Builder, IMChatRTCItemPBOrBuilder> receiverBuilder_;
            private long relayrandkey_;
            private int resolutiontype_;
            private int ret_;
            private int roomId_;
            private long srvtime_;
            private ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> toiceServerBuilder_;
            private ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> tovideoparameterBuilder_;
            private int tovoicecodetype_;
            private boolean useoffer_;
            private ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> videoparameterBuilder_;
            private int voicecodetype_;
            /**
             * Starts on the shared empty list; the builder does not own it until
             * ensureIceServerIsMutable runs.
             */
            private List<IceServerPB> iceServer_ = Collections.emptyList();
            private Object voiceMailId_ = "";
            private Object partmachinemodel_ = "";
            private VideoCallParameter videoparameter_ = VideoCallParameter.getDefaultInstance();
            private VideoCallParameter tovideoparameter_ = VideoCallParameter.getDefaultInstance();
            private List<IceServerPB> toiceServer_ = Collections.emptyList();
            private Object toversion_ = "";
            private ju relayservercandidate_ = jt.a;
            private Object rtcoffer_ = "";
            private Object rtcanswer_ = "";
            private IMChatRTCItemPB receiver_ = IMChatRTCItemPB.getDefaultInstance();
            private WebRtcAudioParameter audioparameter_ = WebRtcAudioParameter.getDefaultInstance();
            private Object videorelaysrv_ = "";

            /**
             * The field holds either a String or a ja. The first read converts the ja with c() and
             * stores the String back, so later reads return it directly.
             */
            public String getPartmachinemodel() {
                Object ref = this.partmachinemodel_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String string = ((ja) ref).c();
                this.partmachinemodel_ = string;
                return string;
            }

            public IMChatRTCItemPB getReceiver() {
                if (this.receiverBuilder_ == null) {
                    return this.receiver_;
                }
                return this.receiverBuilder_.c();
            }

            /**
             * Sets the receiver bit before handing out the nested builder, so hasReceiver()
             * becomes true even if the caller never edits it.
             */
            public IMChatRTCItemPB.Builder getReceiverBuilder() {
                this.bitField0_ |= 2097152;
                onChanged();
                return (IMChatRTCItemPB.Builder) getReceiverFieldBuilder().e();
            }

            public IMChatRTCItemPBOrBuilder getReceiverOrBuilder() {
                if (this.receiverBuilder_ != null) {
                    return this.receiverBuilder_.f();
                }
                return this.receiver_;
            }

            public long getRelayrandkey() {
                return this.relayrandkey_;
            }

            public String getRelayservercandidate(int index) {
                return this.relayservercandidate_.get(index);
            }

            public int getRelayservercandidateCount() {
                return this.relayservercandidate_.size();
            }

            /**
             * Read-only view over the current list; writes must go through the builder's own
             * methods.
             */
            public List<String> getRelayservercandidateList() {
                return Collections.unmodifiableList(this.relayservercandidate_);
            }

            public int getResolutiontype() {
                return this.resolutiontype_;
            }

            public int getRet() {
                return this.ret_;
            }

            public int getRoomId() {
                return this.roomId_;
            }

            public String getRtcanswer() {
                Object ref = this.rtcanswer_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String string = ((ja) ref).c();
                this.rtcanswer_ = string;
                return string;
            }

            public String getRtcoffer() {
                Object ref = this.rtcoffer_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String string = ((ja) ref).c();
                this.rtcoffer_ = string;
                return string;
            }

            public long getSrvtime() {
                return this.srvtime_;
            }

            /**
             * Repeated message fields live in one of two places. Once toiceServerBuilder_ exists
             * it is the only source and toiceServer_ is not read; every accessor below makes the
             * same choice.
             */
            public IceServerPB getToiceServer(int index) {
                return this.toiceServerBuilder_ == null ? this.toiceServer_.get(index) : this.toiceServerBuilder_.a(index);
            }

            public IceServerPB.Builder getToiceServerBuilder(int index) {
                return (IceServerPB.Builder) getToiceServerFieldBuilder().b(index);
            }

            public List<IceServerPB.Builder> getToiceServerBuilderList() {
                return getToiceServerFieldBuilder().h();
            }

            public int getToiceServerCount() {
                return this.toiceServerBuilder_ == null ? this.toiceServer_.size() : this.toiceServerBuilder_.c();
            }

            public List<IceServerPB> getToiceServerList() {
                return this.toiceServerBuilder_ == null ? Collections.unmodifiableList(this.toiceServer_) : this.toiceServerBuilder_.g();
            }

            public IceServerPBOrBuilder getToiceServerOrBuilder(int index) {
                return this.toiceServerBuilder_ == null ? this.toiceServer_.get(index) : this.toiceServerBuilder_.c(index);
            }

            public List<? extends IceServerPBOrBuilder> getToiceServerOrBuilderList() {
                return this.toiceServerBuilder_ != null ? this.toiceServerBuilder_.i() : Collections.unmodifiableList(this.toiceServer_);
            }

            public String getToversion() {
                Object ref = this.toversion_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String string = ((ja) ref).c();
                this.toversion_ = string;
                return string;
            }

            public VideoCallParameter getTovideoparameter() {
                if (this.tovideoparameterBuilder_ == null) {
                    return this.tovideoparameter_;
                }
                return this.tovideoparameterBuilder_.c();
            }

            /**
             * As with the receiver, asking for the nested builder marks tovideoparameter present
             * (bit 2048).
             */
            public VideoCallParameter.Builder getTovideoparameterBuilder() {
                this.bitField0_ |= 2048;
                onChanged();
                return (VideoCallParameter.Builder) getTovideoparameterFieldBuilder().e();
            }

            public VideoCallParameterOrBuilder getTovideoparameterOrBuilder() {
                if (this.tovideoparameterBuilder_ != null) {
                    return this.tovideoparameterBuilder_.f();
                }
                return this.tovideoparameter_;
            }

            public int getTovoicecodetype() {
                return this.tovoicecodetype_;
            }

            public boolean getUseoffer() {
                return this.useoffer_;
            }

            public VideoCallParameter getVideoparameter() {
                if (this.videoparameterBuilder_ == null) {
                    return this.videoparameter_;
                }
                return this.videoparameterBuilder_.c();
            }

            /**
             * Marks videoparameter present (bit 256) even if the returned builder is left
             * untouched.
             */
            public VideoCallParameter.Builder getVideoparameterBuilder() {
                this.bitField0_ |= 256;
                onChanged();
                return (VideoCallParameter.Builder) getVideoparameterFieldBuilder().e();
            }

            public VideoCallParameterOrBuilder getVideoparameterOrBuilder() {
                if (this.videoparameterBuilder_ != null) {
                    return this.videoparameterBuilder_.f();
                }
                return this.videoparameter_;
            }

            public String getVideorelaysrv() {
                Object ref = this.videorelaysrv_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String string = ((ja) ref).c();
                this.videorelaysrv_ = string;
                return string;
            }

            public String getVoiceMailId() {
                Object ref = this.voiceMailId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String string = ((ja) ref).c();
                this.voiceMailId_ = string;
                return string;
            }

            public int getVoicecodetype() {
                return this.voicecodetype_;
            }

            public boolean hasAeskey() {
                return (this.bitField0_ & 65536) == 65536;
            }

            public boolean hasAudioparameter() {
                return (this.bitField0_ & 8388608) == 8388608;
            }

            public boolean hasAudiorelaysrv() {
                return (this.bitField0_ & 67108864) == 67108864;
            }

            public boolean hasCaller() {
                return (this.bitField0_ & 32) == 32;
            }

            public boolean hasCreated() {
                return (this.bitField0_ & 16) == 16;
            }

            public boolean hasDisablep2P() {
                return (this.bitField0_ & 4194304) == 4194304;
            }

            public boolean hasEnableFec() {
                return (this.bitField0_ & 268435456) == 268435456;
            }

            public boolean hasIcePwd() {
                return (this.bitField0_ & 16777216) == 16777216;
            }

            public boolean hasIinline() {
                return (this.bitField0_ & 33554432) == 33554432;
            }

            public boolean hasPartmachinemodel() {
                return (this.bitField0_ & 128) == 128;
            }

            public boolean hasReceiver() {
                return (this.bitField0_ & 2097152) == 2097152;
            }

            public boolean hasRelayrandkey() {
                return (this.bitField0_ & 131072) == 131072;
            }

            public boolean hasResolutiontype() {
                return (this.bitField0_ & 64) == 64;
            }

            public boolean hasRet() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasRoomId() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasRtcanswer() {
                return (this.bitField0_ & 1048576) == 1048576;
            }

            public boolean hasRtcoffer() {
                return (this.bitField0_ & 524288) == 524288;
            }

            public boolean hasSrvtime() {
                return (this.bitField0_ & 1024) == 1024;
            }

            public boolean hasToversion() {
                return (this.bitField0_ & 8192) == 8192;
            }

            public boolean hasTovideoparameter() {
                return (this.bitField0_ & 2048) == 2048;
            }

            public boolean hasTovoicecodetype() {
                return (this.bitField0_ & 16384) == 16384;
            }

            public boolean hasUseoffer() {
                return (this.bitField0_ & 262144) == 262144;
            }

            public boolean hasVideoparameter() {
                return (this.bitField0_ & 256) == 256;
            }

            public boolean hasVideorelaysrv() {
                return (this.bitField0_ & 134217728) == 134217728;
            }

            public boolean hasVoiceMailId() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean hasVoicecodetype() {
                return (this.bitField0_ & 512) == 512;
            }

            protected jo.g internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_fieldAccessorTable;
            }

            /**
             * Only ret is checked directly, so it is the one field that must be set. Every entry
             * of both ICE server lists must pass its own check. The video parameters and the
             * receiver are checked only when present, so an absent one never fails the test. The
             * first failure returns false.
             */
            public final boolean isInitialized() {
                if (!hasRet()) {
                    return false;
                }
                for (int i = 0; i < getIceServerCount(); i++) {
                    if (!getIceServer(i).isInitialized()) {
                        return false;
                    }
                }
                if (hasVideoparameter() && !getVideoparameter().isInitialized()) {
                    return false;
                }
                if (hasTovideoparameter() && !getTovideoparameter().isInitialized()) {
                    return false;
                }
                for (int i2 = 0; i2 < getToiceServerCount(); i2++) {
                    if (!getToiceServer(i2).isInitialized()) {
                        return false;
                    }
                }
                if (!hasReceiver() || getReceiver().isInitialized()) {
                    return true;
                }
                return false;
            }

            /**
             * Merges into the current value rather than replacing it. If nothing is set yet, or
             * only the default instance is held, value is stored as given. Otherwise the two are
             * merged field by field into a new partial build. Either way the presence bit is set
             * at the end, so a merged empty message still counts as present.
             */
            public Builder mergeAudioparameter(WebRtcAudioParameter value) {
                if (this.audioparameterBuilder_ == null) {
                    if ((this.bitField0_ & 8388608) != 8388608 || this.audioparameter_ == WebRtcAudioParameter.getDefaultInstance()) {
                        this.audioparameter_ = value;
                    } else {
                        this.audioparameter_ = WebRtcAudioParameter.newBuilder(this.audioparameter_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.audioparameterBuilder_.b(value);
                }
                this.bitField0_ |= 8388608;
                return this;
            }

            /**
             * Fields set in other win for scalars and strings. Message fields are merged and
             * repeated fields are appended, so merging twice duplicates list entries. Passing the
             * default instance returns at once without touching unknown fields.
             */
            public Builder mergeFrom(GetVoipChatRoomResponse other) {
                ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> fieldBuilder = null;
                if (other != GetVoipChatRoomResponse.getDefaultInstance()) {
                    if (other.hasRet()) {
                        setRet(other.getRet());
                    }
                    if (this.iceServerBuilder_ == null) {
                        if (!other.iceServer_.isEmpty()) {
                            if (this.iceServer_.isEmpty()) {
                                // The list from other is reused, not copied.
                                this.iceServer_ = other.iceServer_;
                                // Clearing bit 2 (-3 is ~2) records that this builder does not own
                                // the list, so it must not be written in place without first going
                                // through ensureIceServerIsMutable.
                                this.bitField0_ &= -3;
                            } else {
                                ensureIceServerIsMutable();
                                this.iceServer_.addAll(other.iceServer_);
                            }
                            onChanged();
                        }
                    } else if (!other.iceServer_.isEmpty()) {
                        // When d() holds, the nested builder is released and other's list is taken
                        // over as in the plain path. A new builder is made only under
                        // alwaysUseFieldBuilders; otherwise it stays null and later reads use
                        // iceServer_.
                        if (this.iceServerBuilder_.d()) {
                            this.iceServerBuilder_.b();
                            this.iceServerBuilder_ = null;
                            this.iceServer_ = other.iceServer_;
                            this.bitField0_ &= -3;
                            if (GetVoipChatRoomResponse.alwaysUseFieldBuilders) {
                                fieldBuilder = getIceServerFieldBuilder();
                            }
                            this.iceServerBuilder_ = fieldBuilder;
                        } else {
                            this.iceServerBuilder_.a(other.iceServer_);
                        }
                    }
                    if (other.hasRoomId()) {
                        setRoomId(other.getRoomId());
                    }
                    if (other.hasVoiceMailId()) {
                        setVoiceMailId(other.getVoiceMailId());
                    }
                    if (other.hasCreated()) {
                        setCreated(other.getCreated());
                    }
                    if (other.hasCaller()) {
                        setCaller(other.getCaller());
                    }
                    if (other.hasResolutiontype()) {
                        setResolutiontype(other.getResolutiontype());
                    }
                    if (other.hasPartmachinemodel()) {
                        setPartmachinemodel(other.getPartmachinemodel());
                    }
                    if (other.hasVideoparameter()) {
                        mergeVideoparameter(other.getVideoparameter());
                    }
                    if (other.hasVoicecodetype()) {
                        setVoicecodetype(other.getVoicecodetype());
                    }
                    if (other.hasSrvtime()) {
                        setSrvtime(other.getSrvtime());
                    }
                    if (other.hasTovideoparameter()) {
                        mergeTovideoparameter(other.getTovideoparameter());
                    }
                    if (this.toiceServerBuilder_ == null) {
                        if (!other.toiceServer_.isEmpty()) {
                            if (this.toiceServer_.isEmpty()) {
                                this.toiceServer_ = other.toiceServer_;
                                // -4097 is ~4096 and clears toiceServer's ownership bit after
                                // taking over other's list.
                                this.bitField0_ &= -4097;
                            } else {
                                ensureToiceServerIsMutable();
                                this.toiceServer_.addAll(other.toiceServer_);
                            }
                            onChanged();
                        }
                    } else if (!other.toiceServer_.isEmpty()) {
                        if (this.toiceServerBuilder_.d()) {
                            this.toiceServerBuilder_.b();
                            this.toiceServerBuilder_ = null;
                            this.toiceServer_ = other.toiceServer_;
                            this.bitField0_ &= -4097;
                            if (GetVoipChatRoomResponse.alwaysUseFieldBuilders) {
                                fieldBuilder = getToiceServerFieldBuilder();
                            }
                            this.toiceServerBuilder_ = fieldBuilder;
                        } else {
                            this.toiceServerBuilder_.a(other.toiceServer_);
                        }
                    }
                    if (other.hasToversion()) {
                        setToversion(other.getToversion());
                    }
                    if (other.hasTovoicecodetype()) {
                        setTovoicecodetype(other.getTovoicecodetype());
                    }
                    // Has no builder form, so only the plain-list path applies. -32769 is ~32768
                    // and clears this list's ownership bit when other's list is shared.
                    if (!other.relayservercandidate_.isEmpty()) {
                        if (this.relayservercandidate_.isEmpty()) {
                            this.relayservercandidate_ = other.relayservercandidate_;
                            this.bitField0_ &= -32769;
                        } else {
                            ensureRelayservercandidateIsMutable();
                            this.relayservercandidate_.addAll(other.relayservercandidate_);
                        }
                        onChanged();
                    }
                    if (other.hasAeskey()) {
                        setAeskey(other.getAeskey());
                    }
                    if (other.hasRelayrandkey()) {
                        setRelayrandkey(other.getRelayrandkey());
                    }
                    if (other.hasUseoffer()) {
                        setUseoffer(other.getUseoffer());
                    }
                    if (other.hasRtcoffer()) {
                        setRtcoffer(other.getRtcoffer());
                    }
                    if (other.hasRtcanswer()) {
                        setRtcanswer(other.getRtcanswer());
                    }
                    if (other.hasReceiver()) {
                        mergeReceiver(other.getReceiver());
                    }
                    if (other.hasDisablep2P()) {
                        setDisablep2P(other.getDisablep2P());
                    }
                    if (other.hasAudioparameter()) {
                        mergeAudioparameter(other.getAudioparameter());
                    }
                    if (other.hasIcePwd()) {
                        setIcePwd(other.getIcePwd());
                    }
                    if (other.hasIinline()) {
                        setIinline(other.getIinline());
                    }
                    if (other.hasAudiorelaysrv()) {
                        setAudiorelaysrv(other.getAudiorelaysrv());
                    }
                    if (other.hasVideorelaysrv()) {
                        setVideorelaysrv(other.getVideorelaysrv());
                    }
                    if (other.hasEnableFec()) {
                        setEnableFec(other.getEnableFec());
                    }
                    // Runs last and only for a non-default other, so unknown fields are carried
                    // over after every known field.
                    mergeUnknownFields(other.getUnknownFields());
                }
                return this;
            }
        }
    }

}
