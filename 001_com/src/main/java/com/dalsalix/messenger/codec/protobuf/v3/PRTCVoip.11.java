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
import unnamed.jy;
import unnamed.ka;
import unnamed.ki;
import unnamed.kp;

/**
 * Holds the GetRTCChatRoomResponse message and its Builder. Each field with number n keeps its
 * presence in bit 1 << (n - 1) of bitField0_; for example aeskey is field 17, so its bit is 1 <<
 * 16 = 65536.
 */
public final class PRTCVoip {
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_fieldAccessorTable;

    /**
     * Read view shared by an ICE server message and its builder. Each has* method reports whether
     * that optional string was set, so an empty string can be told apart from an absent one.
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
     * The message type for a chat-room response. Only ret is required; every other field is
     * optional or repeated.
     */
    public static class GetRTCChatRoomResponse extends jo implements GetRTCChatRoomResponseOrBuilder {
        private Object aeskey_;
        private int bitField0_;
        private boolean caller_;
        private long created_;
        private List<IceServerPB> iceServer_;
        private Object partmachinemodel_;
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
        private Object voiceMailId_;
        private int voicecodetype_;

        /**
         * String fields start as "" and message fields start as default instances, so getters
         * never return null before a set. The three repeated fields start as the shared empty
         * list.
         */
        public static final class Builder extends jo.a<Builder> implements GetRTCChatRoomResponseOrBuilder {
            /**
             * Bits 2, 4096 and 32768 carry no presence. They belong to the repeated fields
             * iceServer, toiceServer and relayservercandidate, which have no has* method and are
             * cleared whenever a list is taken from another message by reference.
             */
            private int bitField0_;
            private boolean caller_;
            private long created_;
            private ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> iceServerBuilder_;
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
            private List<IceServerPB> iceServer_ = Collections.emptyList();
            private Object voiceMailId_ = "";
            private Object partmachinemodel_ = "";
            private VideoCallParameter videoparameter_ = VideoCallParameter.getDefaultInstance();
            private VideoCallParameter tovideoparameter_ = VideoCallParameter.getDefaultInstance();
            private List<IceServerPB> toiceServer_ = Collections.emptyList();
            private Object toversion_ = "";
            private ju relayservercandidate_ = jt.a;
            private Object aeskey_ = "";
            private Object rtcoffer_ = "";
            private Object rtcanswer_ = "";

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public int getToiceServerCount() {
                // Once toiceServerBuilder_ exists it is the only source of the list; toiceServer_
                // is read only while it is null.
                ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.toiceServerBuilder_;
                if (kaVar == null) {
                    return this.toiceServer_.size();
                }
                return kaVar.c();
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public List<IceServerPB> getToiceServerList() {
                ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.toiceServerBuilder_;
                if (kaVar == null) {
                    // Callers get an unmodifiable view, so edits must go through the add, set and
                    // remove methods.
                    return Collections.unmodifiableList(this.toiceServer_);
                }
                return kaVar.g();
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public IceServerPBOrBuilder getToiceServerOrBuilder(int index) {
                ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.toiceServerBuilder_;
                if (kaVar == null) {
                    return this.toiceServer_.get(index);
                }
                return kaVar.c(index);
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public List<? extends IceServerPBOrBuilder> getToiceServerOrBuilderList() {
                ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.toiceServerBuilder_;
                if (kaVar != null) {
                    return kaVar.i();
                }
                return Collections.unmodifiableList(this.toiceServer_);
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public String getToversion() {
                // The field holds either a String or a ja. The first read converts it with c() and
                // stores the String back, so later reads skip the conversion.
                Object ref = this.toversion_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ja) ref).c();
                this.toversion_ = s;
                return s;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public VideoCallParameter getTovideoparameter() {
                ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> kiVar = this.tovideoparameterBuilder_;
                if (kiVar == null) {
                    return this.tovideoparameter_;
                }
                return kiVar.c();
            }

            public VideoCallParameter.Builder getTovideoparameterBuilder() {
                // Asking for the nested builder marks tovideoparameter as present even if nothing
                // is changed through it.
                this.bitField0_ |= 2048;
                onChanged();
                return (VideoCallParameter.Builder) getTovideoparameterFieldBuilder().e();
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public VideoCallParameterOrBuilder getTovideoparameterOrBuilder() {
                ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> kiVar = this.tovideoparameterBuilder_;
                if (kiVar != null) {
                    return kiVar.f();
                }
                return this.tovideoparameter_;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public int getTovoicecodetype() {
                return this.tovoicecodetype_;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean getUseoffer() {
                return this.useoffer_;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public VideoCallParameter getVideoparameter() {
                ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> kiVar = this.videoparameterBuilder_;
                if (kiVar == null) {
                    return this.videoparameter_;
                }
                return kiVar.c();
            }

            public VideoCallParameter.Builder getVideoparameterBuilder() {
                // As with tovideoparameter, requesting the builder sets the presence bit (256) on
                // its own.
                this.bitField0_ |= 256;
                onChanged();
                return (VideoCallParameter.Builder) getVideoparameterFieldBuilder().e();
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public VideoCallParameterOrBuilder getVideoparameterOrBuilder() {
                ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> kiVar = this.videoparameterBuilder_;
                if (kiVar != null) {
                    return kiVar.f();
                }
                return this.videoparameter_;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public String getVoiceMailId() {
                // Same lazy conversion as getToversion: a ja value is replaced by its String after
                // the first read.
                Object ref = this.voiceMailId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ja) ref).c();
                this.voiceMailId_ = s;
                return s;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public int getVoicecodetype() {
                return this.voicecodetype_;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasAeskey() {
                return (this.bitField0_ & 65536) == 65536;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasCaller() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasCreated() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasPartmachinemodel() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasRelayrandkey() {
                return (this.bitField0_ & 131072) == 131072;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasResolutiontype() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasRet() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasRoomId() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasRtcanswer() {
                return (this.bitField0_ & 1048576) == 1048576;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasRtcoffer() {
                return (this.bitField0_ & 524288) == 524288;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasSrvtime() {
                return (this.bitField0_ & 1024) == 1024;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasToversion() {
                return (this.bitField0_ & 8192) == 8192;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasTovideoparameter() {
                return (this.bitField0_ & 2048) == 2048;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasTovoicecodetype() {
                return (this.bitField0_ & 16384) == 16384;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasUseoffer() {
                return (this.bitField0_ & 262144) == 262144;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasVideoparameter() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasVoiceMailId() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override // com.dalsalix.messenger.codec.protobuf.v3.PRTCVoip.GetRTCChatRoomResponseOrBuilder
            public boolean hasVoicecodetype() {
                return (this.bitField0_ & 512) == 512;
            }

            @Override
            protected jo.g internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_fieldAccessorTable;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasRet()) {
                    return false;
                }
                int i = 0;
                // Every ICE server element is checked, because parsed elements are added with
                // buildPartial and may lack required parts.
                while (i < getIceServerCount()) {
                    if (getIceServer(i).isInitialized()) {
                        i++;
                    } else {
                        return false;
                    }
                }
                // A nested video parameter is checked only when its presence bit is set.
                if ((hasVideoparameter() && !getVideoparameter().isInitialized()) || (hasTovideoparameter() && !getTovideoparameter().isInitialized())) {
                    return false;
                }
                int j = 0;
                while (j < getToiceServerCount()) {
                    if (getToiceServer(j).isInitialized()) {
                        j++;
                    } else {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Scalars and strings that are present in other overwrite this builder's values.
             * Repeated fields are appended, and nested messages are merged field by field. Merging
             * the default instance changes nothing, which the identity test detects cheaply.
             */
            public Builder mergeFrom(GetRTCChatRoomResponse other) {
                if (other != GetRTCChatRoomResponse.getDefaultInstance()) {
                    if (other.hasRet()) {
                        setRet(other.getRet());
                    }
                    if (this.iceServerBuilder_ == null) {
                        if (!other.iceServer_.isEmpty()) {
                            // Adopting other's list avoids a copy when this one is empty. The
                            // element-wise append below is only for the case where both lists have
                            // entries.
                            if (this.iceServer_.isEmpty()) {
                                // iceServer_ now refers to other's list, not a copy. Bit 2 is
                                // cleared, and every edit path calls ensureIceServerIsMutable
                                // before touching the list.
                                this.iceServer_ = other.iceServer_;
                                this.bitField0_ &= -3;
                            } else {
                                ensureIceServerIsMutable();
                                this.iceServer_.addAll(other.iceServer_);
                            }
                            onChanged();
                        }
                    } else if (!other.iceServer_.isEmpty()) {
                        // When d() holds, the field builder is dropped through b() and other's
                        // list is taken by reference, as on the path without a builder. Otherwise
                        // the elements go through a(...).
                        if (this.iceServerBuilder_.d()) {
                            this.iceServerBuilder_.b();
                            this.iceServerBuilder_ = null;
                            this.iceServer_ = other.iceServer_;
                            this.bitField0_ &= -3;
                            // alwaysUseFieldBuilders decides whether a new field builder is
                            // created at once or left null until first needed.
                            this.iceServerBuilder_ = GetRTCChatRoomResponse.alwaysUseFieldBuilders ? getIceServerFieldBuilder() : null;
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
                    // Nested messages merge rather than replace, so fields unset in other keep
                    // this builder's values.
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
                                // Same adopt-or-append rule as iceServer. Bit 4096 is cleared
                                // because toiceServer_ now refers to other's list.
                                this.toiceServer_ = other.toiceServer_;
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
                            this.toiceServerBuilder_ = GetRTCChatRoomResponse.alwaysUseFieldBuilders ? getToiceServerFieldBuilder() : null;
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
                    // relayservercandidate has no presence bit. An empty list counts as absent,
                    // and bit 32768 is cleared only when other's list is adopted by reference.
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
                    // Unknown fields from other are merged too, so data this type cannot read
                    // survives the merge.
                    mergeUnknownFields(other.getUnknownFields());
                }
                return this;
            }

            @Override
            public Builder mergeFrom(jb input, jm extensionRegistry) throws IOException {
                IceServerPB.Builder subBuilder;
                VideoCallParameter.Builder subBuilder2;
                VideoCallParameter.Builder subBuilder3;
                IceServerPB.Builder subBuilder4;
                // The collector is seeded with the existing unknown fields, so parsing adds to
                // them rather than replacing them.
                kp.a unknownFields = kp.a(getUnknownFields());
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        // Tag 0 ends the input. The collected unknown fields are committed before
                        // returning.
                        case 0:
                            setUnknownFields(unknownFields.a());
                            onChanged();
                            return this;
                        case 8:
                            this.bitField0_ |= 1;
                            this.ret_ = input.g();
                            break;
                        case 18:
                            // Each occurrence of field 2 appends one element. buildPartial accepts
                            // incomplete elements, and isInitialized reports them later.
                            subBuilder4 = IceServerPB.newBuilder();
                            input.a(subBuilder4, extensionRegistry);
                            addIceServer(subBuilder4.buildPartial());
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.roomId_ = input.g();
                            break;
                        case 34:
                            this.bitField0_ |= 8;
                            this.voiceMailId_ = input.l();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.created_ = input.e();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.caller_ = input.j();
                            break;
                        case 56:
                            this.bitField0_ |= 64;
                            this.resolutiontype_ = input.g();
                            break;
                        case 66:
                            this.bitField0_ |= 128;
                            this.partmachinemodel_ = input.l();
                            break;
                        case 74:
                            subBuilder3 = VideoCallParameter.newBuilder();
                            // A repeated occurrence of field 9 merges into the value already held
                            // instead of replacing it.
                            if (hasVideoparameter()) {
                                subBuilder3.mergeFrom(getVideoparameter());
                            }
                            input.a(subBuilder3, extensionRegistry);
                            setVideoparameter(subBuilder3.buildPartial());
                            break;
                        case 80:
                            this.bitField0_ |= 512;
                            this.voicecodetype_ = input.g();
                            break;
                        case 88:
                            this.bitField0_ |= 1024;
                            this.srvtime_ = input.e();
                            break;
                        case 98:
                            subBuilder2 = VideoCallParameter.newBuilder();
                            // Field 12 follows the same merge-on-repeat rule as field 9.
                            if (hasTovideoparameter()) {
                                subBuilder2.mergeFrom(getTovideoparameter());
                            }
                            input.a(subBuilder2, extensionRegistry);
                            setTovideoparameter(subBuilder2.buildPartial());
                            break;
                        case 106:
                            subBuilder = IceServerPB.newBuilder();
                            input.a(subBuilder, extensionRegistry);
                            addToiceServer(subBuilder.buildPartial());
                            break;
                        case 114:
                            this.bitField0_ |= 8192;
                            this.toversion_ = input.l();
                            break;
                        case 120:
                            this.bitField0_ |= 16384;
                            this.tovoicecodetype_ = input.g();
                            break;
                        // Field 16 adds one string per occurrence and sets no presence bit.
                        case 130:
                            ensureRelayservercandidateIsMutable();
                            this.relayservercandidate_.a(input.l());
                            break;
                        case 138:
                            this.bitField0_ |= 65536;
                            this.aeskey_ = input.l();
                            break;
                        case 144:
                            this.bitField0_ |= 131072;
                            this.relayrandkey_ = input.e();
                            break;
                        case 152:
                            this.bitField0_ |= 262144;
                            this.useoffer_ = input.j();
                            break;
                        case 162:
                            this.bitField0_ |= 524288;
                            this.rtcoffer_ = input.l();
                            break;
                        case 170:
                            this.bitField0_ |= 1048576;
                            this.rtcanswer_ = input.l();
                            break;
                        default:
                            // A false result stops parsing here, with unknown fields kept as if
                            // the input had ended.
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
                // A message of the same type takes the typed merge above. Anything else goes to
                // the generic merge in the superclass.
                if (other instanceof GetRTCChatRoomResponse) {
                    return mergeFrom((GetRTCChatRoomResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public jv.a mergeFrom_15(jb input, jm extensionRegistry) throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            public Builder mergeTovideoparameter(VideoCallParameter value) {
                // While tovideoparameterBuilder_ is null the value is merged by hand; otherwise
                // the field builder performs the merge.
                ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> kiVar = this.tovideoparameterBuilder_;
                if (kiVar == null) {
                    // With no value set, or only the default instance held, value is stored
                    // directly because a merge would give the same result.
                    if ((this.bitField0_ & 2048) != 2048 || this.tovideoparameter_ == VideoCallParameter.getDefaultInstance()) {
                        this.tovideoparameter_ = value;
                    } else {
                        // Otherwise the held and new values are combined: fields set in value win,
                        // and the rest are kept.
                        this.tovideoparameter_ = VideoCallParameter.newBuilder(this.tovideoparameter_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    kiVar.b(value);
                }
                // The presence bit is set on both paths, even when value is the default instance.
                this.bitField0_ |= 2048;
                return this;
            }

            public Builder mergeVideoparameter(VideoCallParameter value) {
                // Same rule as mergeTovideoparameter, with presence bit 256.
                ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> kiVar = this.videoparameterBuilder_;
                if (kiVar == null) {
                    if ((this.bitField0_ & 256) != 256 || this.videoparameter_ == VideoCallParameter.getDefaultInstance()) {
                        this.videoparameter_ = value;
                    } else {
                        this.videoparameter_ = VideoCallParameter.newBuilder(this.videoparameter_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    kiVar.b(value);
                }
                this.bitField0_ |= 256;
                return this;
            }

            public Builder removeIceServer(int index) {
                ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.iceServerBuilder_;
                if (kaVar == null) {
                    // The list may be shared with another message, so it is made mutable before
                    // removal.
                    ensureIceServerIsMutable();
                    this.iceServer_.remove(index);
                    onChanged();
                } else {
                    kaVar.d(index);
                }
                return this;
            }

            public Builder removeToiceServer(int index) {
                ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.toiceServerBuilder_;
                if (kaVar == null) {
                    ensureToiceServerIsMutable();
                    this.toiceServer_.remove(index);
                    onChanged();
                } else {
                    kaVar.d(index);
                }
                return this;
            }

            public Builder setAeskey(String value) {
                // Strings are checked for null here; the package-private ja overload below takes
                // its value without that check.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 65536;
                this.aeskey_ = value;
                onChanged();
                return this;
            }

            /**
             * Package-private overload that stores a ja, converted lazily on the next getAeskey.
             * It returns nothing, so it cannot be chained.
             */
            void setAeskey(ja value) {
                this.bitField0_ |= 65536;
                this.aeskey_ = value;
                onChanged();
            }

            public Builder setCaller(boolean value) {
                this.bitField0_ |= 32;
                this.caller_ = value;
                onChanged();
                return this;
            }

            public Builder setCreated(long value) {
                this.bitField0_ |= 16;
                this.created_ = value;
                onChanged();
                return this;
            }

            public Builder setIceServer(int index, IceServerPB.Builder builderForValue) {
                ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.iceServerBuilder_;
                if (kaVar == null) {
                    ensureIceServerIsMutable();
                    // This overload stores builderForValue.build(), whereas parsing adds elements
                    // with buildPartial.
                    this.iceServer_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    kaVar.a(index, builderForValue.build());
                }
                return this;
            }

            public Builder setIceServer(int index, IceServerPB value) {
                ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> kaVar = this.iceServerBuilder_;
                if (kaVar == null) {
                    // The null check runs only on the plain list path; with a field builder, value
                    // goes straight to a(index, value).
                    if (value != null) {
                        ensureIceServerIsMutable();
                        this.iceServer_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    kaVar.a(index, value);
                }
                return this;
            }

            public Builder setPartmachinemodel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 128;
                this.partmachinemodel_ = value;
                onChanged();
                return this;
            }

            void setPartmachinemodel(ja value) {
                this.bitField0_ |= 128;
                this.partmachinemodel_ = value;
                onChanged();
            }

            public Builder setRelayrandkey(long value) {
                this.bitField0_ |= 131072;
                this.relayrandkey_ = value;
                onChanged();
                return this;
            }

            /**
             * index must refer to an existing entry; this replaces a candidate and never appends
             * one. No presence bit is involved.
             */
            public Builder setRelayservercandidate(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRelayservercandidateIsMutable();
                this.relayservercandidate_.set(index, value);
                onChanged();
                return this;
            }

            public Builder setResolutiontype(int value) {
                this.bitField0_ |= 64;
                this.resolutiontype_ = value;
                onChanged();
                return this;
            }

            /**
             * ret is the one required field. Setting it is what lets isInitialized pass when no
             * nested parts are present.
             */
            public Builder setRet(int value) {
                this.bitField0_ |= 1;
                this.ret_ = value;
                onChanged();
                return this;
            }

            public Builder setRoomId(int value) {
                this.bitField0_ |= 4;
                this.roomId_ = value;
                onChanged();
                return this;
            }

            public Builder setRtcanswer(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1048576;
                this.rtcanswer_ = value;
                onChanged();
                return this;
            }

            void setRtcanswer(ja value) {
                this.bitField0_ |= 1048576;
                this.rtcanswer_ = value;
                onChanged();
            }

            public Builder setRtcoffer(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 524288;
                this.rtcoffer_ = value;
                onChanged();
                return this;
            }

            void setRtcoffer(ja value) {
                this.bitField0_ |= 524288;
                this.rtcoffer_ = value;
                onChanged();
            }

            public Builder setSrvtime(long value) {
                this.bitField0_ |= 1024;
                this.srvtime_ = value;
                onChanged();
                return this;
            }
        }
    }
}
