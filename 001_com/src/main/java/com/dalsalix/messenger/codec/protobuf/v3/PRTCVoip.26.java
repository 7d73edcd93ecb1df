package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import unnamed.ja;
import unnamed.jb;
import unnamed.jm;
import unnamed.jo;
import unnamed.jt;
import unnamed.ju;
import unnamed.jv;
import unnamed.ka;
import unnamed.ki;
import unnamed.kp;

/**
 * Outer holder for the RTC call message types; it carries no per-call state of its own.
 */
public final class PRTCVoip {
    /**
     * Returned by every Builder's internalGetFieldAccessorTable. As a non-final static it is null
     * until something assigns it.
     */
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_fieldAccessorTable;

    /**
     * One RTC call record. Each string-valued field is held as Object, so it can hold either a
     * String or a ja value, which getters turn into a String on demand.
     */
    public static class IMChatRTCItemPB extends jo implements IMChatRTCItemPBOrBuilder {
        private int actionType_;
        private Object aeskey_;
        private WebRtcAudioParameter audioparameter_;
        private Object audiorelaysrv_;
        private long beginTime_;
        /**
         * Presence bits for the message, one per optional field, the same layout as
         * Builder.bitField0_.
         */
        private int bitField0_;
        private boolean broadbandnet_;
        private boolean caller_;
        private Object candidatepair_;
        private long closedTime_;
        private long connectedTime_;
        private long created_;
        private boolean disablep2P_;
        private int duration_;
        private boolean enableFec_;
        private Object icePwd_;
        private List<IceServerPB> iceServer_;
        private Object iinline_;
        private Object machinemodel_;
        private boolean normalhangup_;
        private float packetLossRate_;
        private long relayrandkey_;
        private ju relayservercandidate_;
        private int resolutiontype_;
        private int roomId_;
        private Object rtcMsg_;
        private int rtcType_;
        private Object rtcanswer_;
        private Object rtcoffer_;
        private boolean useoffer_;
        private VideoCallParameter videoparameter_;
        private Object videorelaysrv_;
        private int voicecodetype_;

        /**
         * Mutable builder for IMChatRTCItemPB. Scalar setters record presence in bitField0_ and
         * call onChanged() so any parent builder sees the edit.
         */
        public static final class Builder extends jo.a<Builder> implements IMChatRTCItemPBOrBuilder {
            private int actionType_;
            private ki<WebRtcAudioParameter, WebRtcAudioParameter.Builder, WebRtcAudioParameterOrBuilder> audioparameterBuilder_;
            private long beginTime_;
            /**
             * Bit (1 << (n - 1)) belongs to field number n. For example, videoparameter is field
             * 15, so its bit is 1 << 14 = 0x4000. Bits 0x4 (iceServer, field 3) and 0x80000
             * (relayservercandidate, field 20) belong to the repeated fields, and no has method
             * reads them. All 32 bits are taken, so this int has no room for a further field.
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
             * Builder defaults stand in for unset fields: empty strings, an empty list and the
             * default instances of the nested messages.
             */
            private List<IceServerPB> iceServer_ = Collections.emptyList();
            private Object rtcMsg_ = "";
            private Object machinemodel_ = "";
            private VideoCallParameter videoparameter_ = VideoCallParameter.getDefaultInstance();
            private Object candidatepair_ = "";
            private Object rtcoffer_ = "";
            private Object rtcanswer_ = "";
            private ju relayservercandidate_ = jt.a;
            private Object aeskey_ = "";
            private WebRtcAudioParameter audioparameter_ = WebRtcAudioParameter.getDefaultInstance();
            /**
             * Unlike the other booleans, normalhangup defaults to true, so getNormalhangup()
             * returns true while hasNormalhangup() is still false.
             */
            private boolean normalhangup_ = true;
            private Object icePwd_ = "";
            private Object iinline_ = "";
            private Object audiorelaysrv_ = "";
            private Object videorelaysrv_ = "";

            @Override
            public String getIinline() {
                // A non-String value is converted once and the String is written back into the
                // field, so later calls return the cached String without converting again.
                Object ref = this.iinline_;
                String s;
                if (!(ref instanceof String)) {
                    s = ((ja) ref).c();
                    this.iinline_ = s;
                } else {
                    s = (String) ref;
                }
                return s;
            }

            @Override
            public String getMachinemodel() {
                Object ref = this.machinemodel_;
                String s;
                if (!(ref instanceof String)) {
                    s = ((ja) ref).c();
                    this.machinemodel_ = s;
                } else {
                    s = (String) ref;
                }
                return s;
            }

            @Override
            public boolean getNormalhangup() {
                return normalhangup_;
            }

            @Override
            public float getPacketLossRate() {
                return packetLossRate_;
            }

            @Override
            public long getRelayrandkey() {
                return relayrandkey_;
            }

            @Override
            public String getRelayservercandidate(int index) {
                return relayservercandidate_.get(index);
            }

            @Override
            public int getRelayservercandidateCount() {
                return relayservercandidate_.size();
            }

            @Override
            public List<String> getRelayservercandidateList() {
                // Read-only view: callers cannot add or remove entries through it.
                return Collections.unmodifiableList(relayservercandidate_);
            }

            @Override
            public int getResolutiontype() {
                return resolutiontype_;
            }

            @Override
            public int getRoomId() {
                return roomId_;
            }

            @Override
            public String getRtcMsg() {
                // Same convert-and-cache step as getIinline.
                Object ref = this.rtcMsg_;
                String s;
                if (!(ref instanceof String)) {
                    s = ((ja) ref).c();
                    this.rtcMsg_ = s;
                } else {
                    s = (String) ref;
                }
                return s;
            }

            @Override
            public int getRtcType() {
                return rtcType_;
            }

            @Override
            public String getRtcanswer() {
                Object ref = this.rtcanswer_;
                String s;
                if (!(ref instanceof String)) {
                    s = ((ja) ref).c();
                    this.rtcanswer_ = s;
                } else {
                    s = (String) ref;
                }
                return s;
            }

            @Override
            public String getRtcoffer() {
                Object ref = this.rtcoffer_;
                String s;
                if (!(ref instanceof String)) {
                    s = ((ja) ref).c();
                    this.rtcoffer_ = s;
                } else {
                    s = (String) ref;
                }
                return s;
            }

            @Override
            public boolean getUseoffer() {
                return useoffer_;
            }

            @Override
            public VideoCallParameter getVideoparameter() {
                // Once a nested field builder exists, it holds the current value and
                // videoparameter_ is no longer read.
                return videoparameterBuilder_ == null ? videoparameter_ : videoparameterBuilder_.c();
            }

            public VideoCallParameter.Builder getVideoparameterBuilder() {
                // Asking for the nested builder marks videoparameter as present and the builder as
                // changed, even if the caller never edits it.
                bitField0_ |= 0x4000;
                onChanged();
                return getVideoparameterFieldBuilder().e();
            }

            @Override
            public VideoCallParameterOrBuilder getVideoparameterOrBuilder() {
                return videoparameterBuilder_ != null ? videoparameterBuilder_.f() : videoparameter_;
            }

            @Override
            public String getVideorelaysrv() {
                Object ref = this.videorelaysrv_;
                String s;
                if (!(ref instanceof String)) {
                    s = ((ja) ref).c();
                    this.videorelaysrv_ = s;
                } else {
                    s = (String) ref;
                }
                return s;
            }

            @Override
            public int getVoicecodetype() {
                return voicecodetype_;
            }

            @Override
            public boolean hasActionType() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasAeskey() {
                return (bitField0_ & 0x100000) == 0x100000;
            }

            @Override
            public boolean hasAudioparameter() {
                return (bitField0_ & 0x1000000) == 0x1000000;
            }

            @Override
            public boolean hasAudiorelaysrv() {
                return (bitField0_ & 0x20000000) == 0x20000000;
            }

            @Override
            public boolean hasBeginTime() {
                return (bitField0_ & 0x200) == 0x200;
            }

            @Override
            public boolean hasBroadbandnet() {
                return (bitField0_ & 0x800) == 0x800;
            }

            @Override
            public boolean hasCaller() {
                return (bitField0_ & 0x80) == 0x80;
            }

            @Override
            public boolean hasCandidatepair() {
                return (bitField0_ & 0x10000) == 0x10000;
            }

            @Override
            public boolean hasClosedTime() {
                return (bitField0_ & 0x400) == 0x400;
            }

            @Override
            public boolean hasConnectedTime() {
                return (bitField0_ & 0x100) == 0x100;
            }

            @Override
            public boolean hasCreated() {
                return (bitField0_ & 0x40) == 0x40;
            }

            @Override
            public boolean hasDisablep2P() {
                return (bitField0_ & 0x800000) == 0x800000;
            }

            @Override
            public boolean hasDuration() {
                return (bitField0_ & 0x10) == 0x10;
            }

            @Override
            public boolean hasEnableFec() {
                // enableFec uses the sign bit. Both sides are the same negative int, so the
                // equality test still works.
                return (bitField0_ & 0x80000000) == 0x80000000;
            }

            @Override
            public boolean hasIcePwd() {
                return (bitField0_ & 0x8000000) == 0x8000000;
            }

            @Override
            public boolean hasIinline() {
                return (bitField0_ & 0x10000000) == 0x10000000;
            }

            @Override
            public boolean hasMachinemodel() {
                return (bitField0_ & 0x1000) == 0x1000;
            }

            @Override
            public boolean hasNormalhangup() {
                return (bitField0_ & 0x2000000) == 0x2000000;
            }

            @Override
            public boolean hasPacketLossRate() {
                return (bitField0_ & 0x4000000) == 0x4000000;
            }

            @Override
            public boolean hasRelayrandkey() {
                return (bitField0_ & 0x200000) == 0x200000;
            }

            @Override
            public boolean hasResolutiontype() {
                return (bitField0_ & 0x2000) == 0x2000;
            }

            @Override
            public boolean hasRoomId() {
                return (bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasRtcMsg() {
                return (bitField0_ & 0x20) == 0x20;
            }

            @Override
            public boolean hasRtcType() {
                return (bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasRtcanswer() {
                return (bitField0_ & 0x40000) == 0x40000;
            }

            @Override
            public boolean hasRtcoffer() {
                return (bitField0_ & 0x20000) == 0x20000;
            }

            @Override
            public boolean hasUseoffer() {
                return (bitField0_ & 0x400000) == 0x400000;
            }

            @Override
            public boolean hasVideoparameter() {
                return (bitField0_ & 0x4000) == 0x4000;
            }

            @Override
            public boolean hasVideorelaysrv() {
                return (bitField0_ & 0x40000000) == 0x40000000;
            }

            @Override
            public boolean hasVoicecodetype() {
                return (bitField0_ & 0x8000) == 0x8000;
            }

            @Override
            protected jo.g internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_fieldAccessorTable;
            }

            @Override
            public final boolean isInitialized() {
                // actionType is the only required field at this level. Without it the builder
                // reports uninitialized whatever else is set.
                if (!hasActionType()) {
                    return false;
                }
                // Each ice server entry, and videoparameter when present, must itself be
                // initialized.
                for (int i = 0; i < getIceServerCount(); i++) {
                    if (!getIceServer(i).isInitialized()) {
                        return false;
                    }
                }
                if (hasVideoparameter() && !getVideoparameter().isInitialized()) {
                    return false;
                }
                return true;
            }

            public Builder mergeAudioparameter(WebRtcAudioParameter value) {
                if (audioparameterBuilder_ == null) {
                    // Only a value that is already set and differs from the default instance is
                    // merged field by field. Otherwise the incoming value replaces it outright.
                    if ((bitField0_ & 0x1000000) == 0x1000000
                            && this.audioparameter_ != WebRtcAudioParameter.getDefaultInstance()) {
                        this.audioparameter_ = WebRtcAudioParameter.newBuilder(this.audioparameter_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        this.audioparameter_ = value;
                    }
                    onChanged();
                } else {
                    audioparameterBuilder_.b(value);
                }
                // The field counts as present after any merge, including a merge of an empty
                // message.
                bitField0_ |= 0x1000000;
                return this;
            }

            public Builder mergeFrom(IMChatRTCItemPB other) {
                // Merging the default instance changes nothing, not even the unknown fields.
                if (other != IMChatRTCItemPB.getDefaultInstance()) {
                    // Singular scalar and string fields from other overwrite this builder's values
                    // only when set in other. Repeated fields are appended, and message fields are
                    // merged.
                    if (other.hasActionType()) {
                        setActionType(other.getActionType());
                    }
                    if (other.hasRtcType()) {
                        setRtcType(other.getRtcType());
                    }
                    if (iceServerBuilder_ == null) {
                        if (!other.iceServer_.isEmpty()) {
                            // With no entries of its own, the builder takes other's list object
                            // itself. Clearing bit 0x4 records that, and the in-place addAll and
                            // remove paths go through ensureIceServerIsMutable first.
                            if (iceServer_.isEmpty()) {
                                iceServer_ = other.iceServer_;
                                bitField0_ &= ~4;
                            } else {
                                ensureIceServerIsMutable();
                                iceServer_.addAll(other.iceServer_);
                            }
                            onChanged();
                        }
                    } else if (!other.iceServer_.isEmpty()) {
                        // When iceServerBuilder_.d() holds, the field builder is dropped and
                        // other's list is adopted as above. A new field builder is created only
                        // when alwaysUseFieldBuilders is set.
                        if (iceServerBuilder_.d()) {
                            iceServerBuilder_.b();
                            iceServerBuilder_ = null;
                            iceServer_ = other.iceServer_;
                            bitField0_ &= ~4;
                            iceServerBuilder_ = IMChatRTCItemPB.alwaysUseFieldBuilders ? getIceServerFieldBuilder()
                                    : null;
                        } else {
                            iceServerBuilder_.a(other.iceServer_);
                        }
                    }
                    if (other.hasRoomId()) {
                        setRoomId(other.getRoomId());
                    }
                    if (other.hasDuration()) {
                        setDuration(other.getDuration());
                    }
                    if (other.hasRtcMsg()) {
                        setRtcMsg(other.getRtcMsg());
                    }
                    if (other.hasCreated()) {
                        setCreated(other.getCreated());
                    }
                    if (other.hasCaller()) {
                        setCaller(other.getCaller());
                    }
                    if (other.hasConnectedTime()) {
                        setConnectedTime(other.getConnectedTime());
                    }
                    if (other.hasBeginTime()) {
                        setBeginTime(other.getBeginTime());
                    }
                    if (other.hasClosedTime()) {
                        setClosedTime(other.getClosedTime());
                    }
                    if (other.hasBroadbandnet()) {
                        setBroadbandnet(other.getBroadbandnet());
                    }
                    if (other.hasMachinemodel()) {
                        setMachinemodel(other.getMachinemodel());
                    }
                    if (other.hasResolutiontype()) {
                        setResolutiontype(other.getResolutiontype());
                    }
                    if (other.hasVideoparameter()) {
                        mergeVideoparameter(other.getVideoparameter());
                    }
                    if (other.hasVoicecodetype()) {
                        setVoicecodetype(other.getVoicecodetype());
                    }
                    if (other.hasCandidatepair()) {
                        setCandidatepair(other.getCandidatepair());
                    }
                    if (other.hasRtcoffer()) {
                        setRtcoffer(other.getRtcoffer());
                    }
                    if (other.hasRtcanswer()) {
                        setRtcanswer(other.getRtcanswer());
                    }
                    // Repeated strings have no presence bit. Other's entries are appended after
                    // this builder's, so merging the same message twice keeps duplicates.
                    if (!other.relayservercandidate_.isEmpty()) {
                        if (relayservercandidate_.isEmpty()) {
                            // Same sharing rule as iceServer_, tracked by bit 0x80000.
                            relayservercandidate_ = other.relayservercandidate_;
                            bitField0_ &= ~0x80000;
                        } else {
                            ensureRelayservercandidateIsMutable();
                            relayservercandidate_.addAll(other.relayservercandidate_);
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
                    if (other.hasDisablep2P()) {
                        setDisablep2P(other.getDisablep2P());
                    }
                    if (other.hasAudioparameter()) {
                        mergeAudioparameter(other.getAudioparameter());
                    }
                    if (other.hasNormalhangup()) {
                        setNormalhangup(other.getNormalhangup());
                    }
                    if (other.hasPacketLossRate()) {
                        setPacketLossRate(other.getPacketLossRate());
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
                    // Unknown fields are merged last, after all known fields.
                    mergeUnknownFields(other.getUnknownFields());
                }
                return this;
            }

            // Reads tagged fields until end of input or an unparsable tag.
            @Override
            public Builder mergeFrom(jb input, jm extensionRegistry) throws IOException {
                // Unknown fields already on this builder are kept, and new ones are added to them.
                kp.a unknownFields = kp.a(getUnknownFields());
                while (true) {
                    // Each tag is (field number << 3) | wire type. For example, 8 = (1 << 3) | 0
                    // is field 1 as a varint, and 26 = (3 << 3) | 2 is field 3, length-delimited.
                    int tag = input.a();
                    switch (tag) {
                        // Tag 0 ends the loop, which per the method comment is the end of input.
                        // The unknown fields gathered so far are stored before returning.
                        case 0:
                            setUnknownFields(unknownFields.a());
                            onChanged();
                            return this;
                        case 8:
                            bitField0_ |= 1;
                            actionType_ = input.g();
                            break;
                        case 16:
                            bitField0_ |= 2;
                            rtcType_ = input.g();
                            break;
                        // Each occurrence of field 3 appends one more ice server. It never
                        // replaces the existing entries.
                        case 26: {
                            IceServerPB.Builder subBuilder = IceServerPB.newBuilder();
                            input.a(subBuilder, extensionRegistry);
                            addIceServer(subBuilder.buildPartial());
                            break;
                        }
                        case 32:
                            bitField0_ |= 8;
                            roomId_ = input.g();
                            break;
                        case 40:
                            bitField0_ |= 0x10;
                            duration_ = input.g();
                            break;
                        case 50:
                            bitField0_ |= 0x20;
                            rtcMsg_ = input.l();
                            break;
                        case 56:
                            bitField0_ |= 0x40;
                            created_ = input.e();
                            break;
                        case 64:
                            bitField0_ |= 0x80;
                            caller_ = input.j();
                            break;
                        case 72:
                            bitField0_ |= 0x100;
                            connectedTime_ = input.e();
                            break;
                        case 80:
                            bitField0_ |= 0x200;
                            beginTime_ = input.e();
                            break;
                        case 88:
                            bitField0_ |= 0x400;
                            closedTime_ = input.e();
                            break;
                        case 96:
                            bitField0_ |= 0x800;
                            broadbandnet_ = input.j();
                            break;
                        case 106:
                            bitField0_ |= 0x1000;
                            machinemodel_ = input.l();
                            break;
                        case 112:
                            bitField0_ |= 0x2000;
                            resolutiontype_ = input.g();
                            break;
                        // Repeated occurrences of field 15 merge into the value already held
                        // rather than replace it.
                        case 122: {
                            VideoCallParameter.Builder subBuilder = VideoCallParameter.newBuilder();
                            if (hasVideoparameter()) {
                                subBuilder.mergeFrom(getVideoparameter());
                            }
                            input.a(subBuilder, extensionRegistry);
                            setVideoparameter(subBuilder.buildPartial());
                            break;
                        }
                        case 128:
                            bitField0_ |= 0x8000;
                            voicecodetype_ = input.g();
                            break;
                        case 138:
                            bitField0_ |= 0x10000;
                            candidatepair_ = input.l();
                            break;
                        case 146:
                            bitField0_ |= 0x20000;
                            rtcoffer_ = input.l();
                            break;
                        case 154:
                            bitField0_ |= 0x40000;
                            rtcanswer_ = input.l();
                            break;
                        // 162 = (20 << 3) | 2. Each occurrence adds one string to the repeated
                        // field, and no presence bit is set.
                        case 162:
                            ensureRelayservercandidateIsMutable();
                            relayservercandidate_.a(input.l());
                            break;
                        case 170:
                            bitField0_ |= 0x100000;
                            aeskey_ = input.l();
                            break;
                        case 176:
                            bitField0_ |= 0x200000;
                            relayrandkey_ = input.e();
                            break;
                        case 184:
                            bitField0_ |= 0x400000;
                            useoffer_ = input.j();
                            break;
                        case 192:
                            bitField0_ |= 0x800000;
                            disablep2P_ = input.j();
                            break;
                        // 202 = (25 << 3) | 2. It merges like videoparameter.
                        case 202: {
                            WebRtcAudioParameter.Builder subBuilder = WebRtcAudioParameter.newBuilder();
                            if (hasAudioparameter()) {
                                subBuilder.mergeFrom(getAudioparameter());
                            }
                            input.a(subBuilder, extensionRegistry);
                            setAudioparameter(subBuilder.buildPartial());
                            break;
                        }
                        case 208:
                            bitField0_ |= 0x2000000;
                            normalhangup_ = input.j();
                            break;
                        // 221 = (27 << 3) | 5. Wire type 5 is a fixed 32-bit value, which matches
                        // the float field.
                        case 221:
                            bitField0_ |= 0x4000000;
                            packetLossRate_ = input.d();
                            break;
                        case 226:
                            bitField0_ |= 0x8000000;
                            icePwd_ = input.l();
                            break;
                        case 234:
                            bitField0_ |= 0x10000000;
                            iinline_ = input.l();
                            break;
                        case 242:
                            bitField0_ |= 0x20000000;
                            audiorelaysrv_ = input.l();
                            break;
                        case 250:
                            bitField0_ |= 0x40000000;
                            videorelaysrv_ = input.l();
                            break;
                        // 256 = (32 << 3) | 0. Field 32 is the last field, and its presence bit is
                        // the sign bit.
                        case 256:
                            bitField0_ |= 0x80000000;
                            enableFec_ = input.j();
                            break;
                        // Unrecognized tags go into unknownFields. A false return stops parsing at
                        // that tag, and everything read so far is kept.
                        default:
                            // If a read throws, fields parsed earlier stay set on this builder,
                            // but unknown fields gathered in this call are not stored.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                setUnknownFields(unknownFields.a());
                                onChanged();
                                return this;
                            }
                            break;
                    }
                }
            }

            @Override
            public Builder mergeFrom(jv other) {
                Builder builder = this;
                // Another IMChatRTCItemPB takes the typed merge. Any other message falls back to
                // the generic merge in the superclass.
                if (other instanceof IMChatRTCItemPB) {
                    builder = mergeFrom((IMChatRTCItemPB) other);
                } else {
                    super.mergeFrom(other);
                }
                return builder;
            }

            public Builder mergeVideoparameter(VideoCallParameter value) {
                // Same merge rule as mergeAudioparameter, using bit 0x4000.
                if (videoparameterBuilder_ == null) {
                    if ((bitField0_ & 0x4000) == 0x4000
                            && this.videoparameter_ != VideoCallParameter.getDefaultInstance()) {
                        this.videoparameter_ = VideoCallParameter.newBuilder(this.videoparameter_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        this.videoparameter_ = value;
                    }
                    onChanged();
                } else {
                    videoparameterBuilder_.b(value);
                }
                bitField0_ |= 0x4000;
                return this;
            }

            public Builder removeIceServer(int index) {
                // Without a field builder, the list is made mutable before removing, since it may
                // be another message's list.
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    iceServer_.remove(index);
                    onChanged();
                } else {
                    iceServerBuilder_.d(index);
                }
                return this;
            }

            public Builder setActionType(int value) {
                bitField0_ |= 1;
                this.actionType_ = value;
                onChanged();
                return this;
            }

            public Builder setAeskey(String value) {
                // A null value throws before any state changes. An empty string is accepted and
                // still marks aeskey as present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100000;
                this.aeskey_ = value;
                onChanged();
                return this;
            }
        }
    }
}
