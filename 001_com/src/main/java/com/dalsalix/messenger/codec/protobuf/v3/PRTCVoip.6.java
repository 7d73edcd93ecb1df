package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.ja;
import unnamed.jb;
import unnamed.jj;
import unnamed.jm;
import unnamed.jo;
import unnamed.js;
import unnamed.jv;
import unnamed.jy;
import unnamed.ka;
import unnamed.kp;

public final class PRTCVoip {
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_fieldAccessorTable;

    public interface DialCallRequestOrBuilder extends jy {
        PIMEBasic.ClientReqBase getBaseinfo();
        PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder();
        boolean getBroadbandnet();
        String getMachinemodel();
        int getResolutiontype();
        int getRtcType();
        String getTococonumber();
        long getUid();

        boolean hasBaseinfo();
        boolean hasBroadbandnet();
        boolean hasMachinemodel();
        boolean hasResolutiontype();
        boolean hasRtcType();
        boolean hasTococonumber();
        boolean hasUid();
    }

    /**
     * Both the message and its builder implement this interface, so read code can accept either
     * one.
     */
    public interface DialCallResponseOrBuilder extends jy {
        boolean getCaller();
        long getCreated();
        IceServerPB getIceServer(int i);
        int getIceServerCount();
        List<IceServerPB> getIceServerList();
        PRTCVoip.IceServerPBOrBuilder getIceServerOrBuilder(int i);
        List<? extends PRTCVoip.IceServerPBOrBuilder> getIceServerOrBuilderList();
        String getPartmachinemodel();
        int getResolutiontype();
        int getRet();
        int getRoomId();
        long getTouid();
        String getVoiceMailId();

        boolean hasCaller();
        boolean hasCreated();
        boolean hasPartmachinemodel();
        boolean hasResolutiontype();
        boolean hasRet();
        boolean hasRoomId();
        boolean hasTouid();
        boolean hasVoiceMailId();
    }

    public interface IceServerPBOrBuilder extends jy {
        String getPassword();
        String getUri();
        String getUsername();

        boolean hasPassword();
        boolean hasUri();
        boolean hasUsername();
    }

    public static class DialCallResponse extends jo implements DialCallResponseOrBuilder {
        /**
         * Message presence bits: 0x1 ret, 0x2 roomId, 0x4 voiceMailId, 0x8 created, 0x10 caller,
         * 0x20 touid, 0x40 resolutiontype, 0x80 partmachinemodel. The ice server list has no bit.
         */
        private int bitField0_;
        private boolean caller_;
        private long created_;
        private List<PRTCVoip.IceServerPB> iceServer_;
        private Object partmachinemodel_;
        private int resolutiontype_;
        private int ret_;
        private int roomId_;
        private long touid_;
        private Object voiceMailId_;

        public static final class Builder extends jo.a<Builder> implements DialCallResponseOrBuilder
        {
            /**
             * Builder bits: 0x1 ret, 0x2 ice server list owned, 0x4 roomId, 0x8 voiceMailId, 0x10
             * created, 0x20 caller, 0x40 touid, 0x80 resolutiontype, 0x100 partmachinemodel.
             */
            private int bitField0_;
            private boolean caller_;
            private long created_;
            private ka<PRTCVoip.IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> iceServerBuilder_;
            private List<PRTCVoip.IceServerPB> iceServer_;
            private Object partmachinemodel_;
            private int resolutiontype_;
            private int ret_;
            private int roomId_;
            private long touid_;
            private Object voiceMailId_;

            private Builder() {
                // The list starts as the immutable empty list with bit 0x2 clear, so the first add
                // goes through ensureIceServerIsMutable and copies into an ArrayList instead of
                // throwing.
                this.iceServer_ = Collections.emptyList();
                this.voiceMailId_ = "";
                this.partmachinemodel_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(final jo.b parent) {
                super(parent);
                this.iceServer_ = Collections.emptyList();
                this.voiceMailId_ = "";
                this.partmachinemodel_ = "";
                this.maybeForceBuilderInitialization();
            }

            /**
             * Makes the same check as build, but the failure is raised as js, the type this method
             * declares.
             */
            private DialCallResponse buildParsed() throws js {
                final DialCallResponse buildPartial = this.buildPartial();
                if (!buildPartial.isInitialized()) {
                    throw newUninitializedMessageException(buildPartial).a();
                }
                return buildPartial;
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * The list may be the shared empty list or a list taken from another message, and
             * copying on the first write leaves those untouched. Bit 0x2 records that the private
             * copy has been made.
             */
            private void ensureIceServerIsMutable() {
                if ((this.bitField0_ & 0x2) != 0x2) {
                    this.iceServer_ = new ArrayList<PRTCVoip.IceServerPB>(this.iceServer_);
                    this.bitField0_ |= 2;
                }
            }

            public static final jj.a getDescriptor() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_descriptor;
            }

            /**
             * The field builder is created lazily. Once it exists it holds the elements and
             * iceServer_ is null, so every list method must branch on which one is set. The 0x2
             * flag passed in tells whether the list is already a private copy.
             */
            private ka<PRTCVoip.IceServerPB, PRTCVoip.IceServerPB.Builder, PRTCVoip.IceServerPBOrBuilder> getIceServerFieldBuilder() {
                if (this.iceServerBuilder_ == null) {
                    this.iceServerBuilder_ = new ka<PRTCVoip.IceServerPB, PRTCVoip.IceServerPB.Builder, PRTCVoip.IceServerPBOrBuilder>(this.iceServer_, (this.bitField0_ & 0x2) == 0x2, this.getParentForChildren(), this.isClean());
                    this.iceServer_ = null;
                }
                return this.iceServerBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (jo.alwaysUseFieldBuilders) {
                    this.getIceServerFieldBuilder();
                }
            }

            public Builder addAllIceServer(final Iterable<? extends IceServerPB> iterable) {
                if (this.iceServerBuilder_ == null) {
                    this.ensureIceServerIsMutable();
                    jo.a.addAll(iterable, this.iceServer_);
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.a(iterable);
                }
                return this;
            }

            /**
             * In list mode n must lie within 0..count, as List.add(int, E) requires.
             */
            public Builder addIceServer(final int n, final IceServerPB.Builder builder) {
                if (this.iceServerBuilder_ == null) {
                    this.ensureIceServerIsMutable();
                    this.iceServer_.add(n, builder.build());
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.b(n, builder.build());
                }
                return this;
            }

            /**
             * Only the list path checks for null in this method.
             */
            public Builder addIceServer(final int n, final IceServerPB iceServerPB) {
                if (this.iceServerBuilder_ == null) {
                    if (iceServerPB == null) {
                        throw new NullPointerException();
                    }
                    this.ensureIceServerIsMutable();
                    this.iceServer_.add(n, iceServerPB);
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.b(n, iceServerPB);
                }
                return this;
            }

            public Builder addIceServer(final IceServerPB.Builder builder) {
                if (this.iceServerBuilder_ == null) {
                    this.ensureIceServerIsMutable();
                    this.iceServer_.add(builder.build());
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.a(builder.build());
                }
                return this;
            }

            public Builder addIceServer(final IceServerPB iceServerPB) {
                if (this.iceServerBuilder_ == null) {
                    if (iceServerPB == null) {
                        throw new NullPointerException();
                    }
                    this.ensureIceServerIsMutable();
                    this.iceServer_.add(iceServerPB);
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.a(iceServerPB);
                }
                return this;
            }

            public IceServerPB.Builder addIceServerBuilder() {
                return this.getIceServerFieldBuilder().b(IceServerPB.getDefaultInstance());
            }

            public IceServerPB.Builder addIceServerBuilder(final int n) {
                return this.getIceServerFieldBuilder().c(n, IceServerPB.getDefaultInstance());
            }

            /**
             * Throws when ret is missing or any ice server is incomplete. buildPartial skips this
             * check.
             */
            public DialCallResponse build() {
                final DialCallResponse buildPartial = this.buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Builder bit 0x2 records ownership of the ice server list, not field presence, so the
             * message's presence bits shift down one place after ret. For example, builder bits
             * 0x105 (ret, roomId, partmachinemodel) become message bits 0x83.
             */
            public DialCallResponse buildPartial() {
                final DialCallResponse dialCallResponse = new DialCallResponse(this);
                int n = this.bitField0_;
                int n2 = 0;
                if ((n & 0x1) == 0x1) {
                    n2 = 0x0 | 0x1;
                }
                dialCallResponse.ret_ = this.ret_;
                if (this.iceServerBuilder_ == null) {
                    if ((this.bitField0_ & 0x2) == 0x2) {
                        // Freezing the list and dropping the 0x2 bit makes the next edit copy it
                        // first, so the built message never sees later builder changes.
                        this.iceServer_ = Collections.unmodifiableList(this.iceServer_);
                        this.bitField0_ &= 0xFFFFFFFD;
                    }
                    dialCallResponse.iceServer_ = this.iceServer_;
                }
                else {
                    dialCallResponse.iceServer_ = this.iceServerBuilder_.f();
                }
                if ((n & 0x4) == 0x4) {
                    n2 |= 0x2;
                }
                dialCallResponse.roomId_ = this.roomId_;
                if ((n & 0x8) == 0x8) {
                    n2 |= 0x4;
                }
                dialCallResponse.voiceMailId_ = this.voiceMailId_;
                if ((n & 0x10) == 0x10) {
                    n2 |= 0x8;
                }
                dialCallResponse.created_ = this.created_;
                if ((n & 0x20) == 0x20) {
                    n2 |= 0x10;
                }
                dialCallResponse.caller_ = this.caller_;
                if ((n & 0x40) == 0x40) {
                    n2 |= 0x20;
                }
                dialCallResponse.touid_ = this.touid_;
                if ((n & 0x80) == 0x80) {
                    n2 |= 0x40;
                }
                dialCallResponse.resolutiontype_ = this.resolutiontype_;
                if ((n & 0x100) == 0x100) {
                    n2 |= 0x80;
                }
                dialCallResponse.partmachinemodel_ = this.partmachinemodel_;
                dialCallResponse.bitField0_ = n2;
                this.onBuilt();
                return dialCallResponse;
            }

            /**
             * Every scalar returns to its zero value and its presence bit is cleared. The ice
             * server list goes back to the shared empty list with ownership dropped, or is cleared
             * through the field builder when one exists.
             */
            public Builder clear() {
                super.clear();
                this.ret_ = 0;
                // 0xFFFFFFFE is the complement of 0x1. Each mask in this method clears exactly one
                // bit, for example 0xFFFFFEFF clears 0x100.
                this.bitField0_ &= 0xFFFFFFFE;
                if (this.iceServerBuilder_ == null) {
                    this.iceServer_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFD;
                }
                else {
                    this.iceServerBuilder_.e();
                }
                this.roomId_ = 0;
                this.bitField0_ &= 0xFFFFFFFB;
                this.voiceMailId_ = "";
                this.bitField0_ &= 0xFFFFFFF7;
                this.created_ = 0L;
                this.bitField0_ &= 0xFFFFFFEF;
                this.caller_ = false;
                this.bitField0_ &= 0xFFFFFFDF;
                this.touid_ = 0L;
                this.bitField0_ &= 0xFFFFFFBF;
                this.resolutiontype_ = 0;
                this.bitField0_ &= 0xFFFFFF7F;
                this.partmachinemodel_ = "";
                this.bitField0_ &= 0xFFFFFEFF;
                return this;
            }

            public Builder clearCaller() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.caller_ = false;
                this.onChanged();
                return this;
            }

            public Builder clearCreated() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.created_ = 0L;
                this.onChanged();
                return this;
            }

            public Builder clearIceServer() {
                if (this.iceServerBuilder_ == null) {
                    this.iceServer_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFD;
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.e();
                }
                return this;
            }

            public Builder clearPartmachinemodel() {
                this.bitField0_ &= 0xFFFFFEFF;
                // Resets to the default instance's value rather than a literal and clears
                // presence.
                this.partmachinemodel_ = getDefaultInstance().getPartmachinemodel();
                this.onChanged();
                return this;
            }

            public Builder clearResolutiontype() {
                this.bitField0_ &= 0xFFFFFF7F;
                this.resolutiontype_ = 0;
                this.onChanged();
                return this;
            }

            public Builder clearRet() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.ret_ = 0;
                this.onChanged();
                return this;
            }

            public Builder clearRoomId() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.roomId_ = 0;
                this.onChanged();
                return this;
            }

            public Builder clearTouid() {
                this.bitField0_ &= 0xFFFFFFBF;
                this.touid_ = 0L;
                this.onChanged();
                return this;
            }

            public Builder clearVoiceMailId() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.voiceMailId_ = getDefaultInstance().getVoiceMailId();
                this.onChanged();
                return this;
            }

            /**
             * Copies through buildPartial, so a builder still missing ret can be cloned.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public boolean getCaller() {
                return this.caller_;
            }

            public long getCreated() {
                return this.created_;
            }

            public DialCallResponse getDefaultInstanceForType() {
                return getDefaultInstance();
            }

            public jj.a getDescriptorForType() {
                return DialCallResponse.getDescriptor();
            }

            /**
             * In list mode an index outside 0..count-1 throws, as List.get does.
             */
            public IceServerPB getIceServer(final int n) {
                if (this.iceServerBuilder_ == null) {
                    return this.iceServer_.get(n);
                }
                return this.iceServerBuilder_.a(n);
            }

            public IceServerPB.Builder getIceServerBuilder(final int n) {
                return this.getIceServerFieldBuilder().b(n);
            }

            public List<IceServerPB.Builder> getIceServerBuilderList() {
                return this.getIceServerFieldBuilder().h();
            }

            public int getIceServerCount() {
                if (this.iceServerBuilder_ == null) {
                    return this.iceServer_.size();
                }
                return this.iceServerBuilder_.c();
            }

            /**
             * In list mode the result is a read-only view. Callers cannot edit the builder through
             * it, but they will see later changes.
             */
            public List<IceServerPB> getIceServerList() {
                if (this.iceServerBuilder_ == null) {
                    return Collections.unmodifiableList(this.iceServer_);
                }
                return this.iceServerBuilder_.g();
            }

            public IceServerPBOrBuilder getIceServerOrBuilder(final int n) {
                if (this.iceServerBuilder_ == null) {
                    return this.iceServer_.get(n);
                }
                return this.iceServerBuilder_.c(n);
            }

            public List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList() {
                if (this.iceServerBuilder_ != null) {
                    return this.iceServerBuilder_.i();
                }
                return Collections.unmodifiableList(this.iceServer_);
            }

            public String getPartmachinemodel() {
                // The field holds either a String or a ja. The first read converts a ja to a
                // String and stores it back, so later reads return it directly.
                final Object partmachinemodel_ = this.partmachinemodel_;
                if (partmachinemodel_ instanceof String) {
                    return (String)partmachinemodel_;
                }
                final String value = ((ja)partmachinemodel_).c();
                this.partmachinemodel_ = value;
                return value;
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

            public long getTouid() {
                return this.touid_;
            }

            public String getVoiceMailId() {
                // Same caching as getPartmachinemodel: a ja is converted once and replaced by the
                // String.
                final Object voiceMailId_ = this.voiceMailId_;
                if (voiceMailId_ instanceof String) {
                    return (String)voiceMailId_;
                }
                final String value = ((ja)voiceMailId_).c();
                this.voiceMailId_ = value;
                return value;
            }

            public boolean hasCaller() {
                return (this.bitField0_ & 0x20) == 0x20;
            }

            public boolean hasCreated() {
                return (this.bitField0_ & 0x10) == 0x10;
            }

            public boolean hasPartmachinemodel() {
                return (this.bitField0_ & 0x100) == 0x100;
            }

            public boolean hasResolutiontype() {
                return (this.bitField0_ & 0x80) == 0x80;
            }

            public boolean hasRet() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            public boolean hasRoomId() {
                return (this.bitField0_ & 0x4) == 0x4;
            }

            public boolean hasTouid() {
                return (this.bitField0_ & 0x40) == 0x40;
            }

            public boolean hasVoiceMailId() {
                return (this.bitField0_ & 0x8) == 0x8;
            }

            @Override
            protected jo.g internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_fieldAccessorTable;
            }

            /**
             * ret is the only required field here. Each ice server must also report itself
             * initialized, and an empty list passes.
             */
            public final boolean isInitialized() {
                if (!this.hasRet()) {
                    return false;
                }
                int index = 0;
                while (index < this.getIceServerCount()) {
                    if (!this.getIceServer(index).isInitialized()) {
                        return false;
                    }
                    ++index;
                }
                return true;
            }

            public Builder mergeFrom(final DialCallResponse dialCallResponse) {
                // Merging the default instance is a no-op.
                if (dialCallResponse == getDefaultInstance()) {
                    return this;
                }
                if (dialCallResponse.hasRet()) {
                    this.setRet(dialCallResponse.getRet());
                }
                if (this.iceServerBuilder_ == null) {
                    // An empty incoming list changes nothing and does not call onChanged.
                    if (!dialCallResponse.iceServer_.isEmpty()) {
                        if (this.iceServer_.isEmpty()) {
                            // With no entries of its own, the builder shares the incoming list
                            // instead of copying it. Clearing 0x2 forces a copy before any later
                            // edit.
                            this.iceServer_ = dialCallResponse.iceServer_;
                            this.bitField0_ &= 0xFFFFFFFD;
                        }
                        else {
                            this.ensureIceServerIsMutable();
                            this.iceServer_.addAll(dialCallResponse.iceServer_);
                        }
                        this.onChanged();
                    }
                }
                else if (!dialCallResponse.iceServer_.isEmpty()) {
                    // In this branch the field builder is released and the incoming list is
                    // adopted as in list mode. The field builder is recreated only when
                    // jo.alwaysUseFieldBuilders is set.
                    if (this.iceServerBuilder_.d()) {
                        this.iceServerBuilder_.b();
                        this.iceServerBuilder_ = null;
                        this.iceServer_ = dialCallResponse.iceServer_;
                        this.bitField0_ &= 0xFFFFFFFD;
                        this.iceServerBuilder_ = (jo.alwaysUseFieldBuilders ? this.getIceServerFieldBuilder() : null);
                    }
                    else {
                        this.iceServerBuilder_.a(dialCallResponse.iceServer_);
                    }
                }
                if (dialCallResponse.hasRoomId()) {
                    this.setRoomId(dialCallResponse.getRoomId());
                }
                if (dialCallResponse.hasVoiceMailId()) {
                    this.setVoiceMailId(dialCallResponse.getVoiceMailId());
                }
                if (dialCallResponse.hasCreated()) {
                    this.setCreated(dialCallResponse.getCreated());
                }
                if (dialCallResponse.hasCaller()) {
                    this.setCaller(dialCallResponse.getCaller());
                }
                if (dialCallResponse.hasTouid()) {
                    this.setTouid(dialCallResponse.getTouid());
                }
                if (dialCallResponse.hasResolutiontype()) {
                    this.setResolutiontype(dialCallResponse.getResolutiontype());
                }
                if (dialCallResponse.hasPartmachinemodel()) {
                    this.setPartmachinemodel(dialCallResponse.getPartmachinemodel());
                }
                // Unknown fields carried by the source message are merged in as well, so they
                // survive a copy.
                this.mergeUnknownFields(dialCallResponse.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(final jb input, final jm extensionRegistry) throws IOException {
                // Unknown fields already on this builder are the starting point, so a second parse
                // adds to them instead of replacing them.
                final kp.a unknownFields = kp.a(this.getUnknownFields());
                while (true) {
                    final int tag = input.a();
                    switch (tag) {
                        // Tags not handled below go to parseUnknownField and are kept. A false
                        // result ends this message and keeps everything read so far.
                        default: {
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.a());
                                this.onChanged();
                                return this;
                            }
                            continue;
                        }
                        // A tag of 0 marks the end of the input.
                        case 0: {
                            this.setUnknownFields(unknownFields.a());
                            this.onChanged();
                            return this;
                        }
                        // Each tag is the field number shifted left three bits and ORed with the
                        // wire type. So 8 is field 1 as a varint, 18 is field 2 (2<<3|2)
                        // length-delimited, and 74 is field 9 (9<<3|2) length-delimited.
                        case 8: {
                            this.bitField0_ |= 0x1;
                            this.ret_ = input.g();
                            continue;
                        }
                        // The entry is built partially, so a nested message missing a required
                        // field does not fail here. The outer isInitialized check catches it at
                        // build time.
                        case 18: {
                            final IceServerPB.Builder builder = IceServerPB.newBuilder();
                            input.a(builder, extensionRegistry);
                            // addIceServer routes to whichever of the list or the field builder is
                            // active.
                            this.addIceServer(builder.buildPartial());
                            continue;
                        }
                        case 24: {
                            this.bitField0_ |= 0x4;
                            this.roomId_ = input.g();
                            continue;
                        }
                        case 34: {
                            this.bitField0_ |= 0x8;
                            this.voiceMailId_ = input.l();
                            continue;
                        }
                        case 40: {
                            this.bitField0_ |= 0x10;
                            this.created_ = input.e();
                            continue;
                        }
                        case 48: {
                            this.bitField0_ |= 0x20;
                            this.caller_ = input.j();
                            continue;
                        }
                        case 56: {
                            this.bitField0_ |= 0x40;
                            this.touid_ = input.e();
                            continue;
                        }
                        case 64: {
                            this.bitField0_ |= 0x80;
                            this.resolutiontype_ = input.g();
                            continue;
                        }
                        case 74: {
                            this.bitField0_ |= 0x100;
                            this.partmachinemodel_ = input.l();
                            continue;
                        }
                    }
                }
            }

            /**
             * Other message types fall back to the generic merge in the superclass.
             */
            public Builder mergeFrom(final jv other) {
                if (other instanceof DialCallResponse) {
                    return this.mergeFrom((DialCallResponse)other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * In list mode the list is copied first if it is shared, and an out-of-range index
             * throws.
             */
            public Builder removeIceServer(final int n) {
                if (this.iceServerBuilder_ == null) {
                    this.ensureIceServerIsMutable();
                    this.iceServer_.remove(n);
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.d(n);
                }
                return this;
            }

            public Builder setCaller(final boolean caller_) {
                this.bitField0_ |= 0x20;
                this.caller_ = caller_;
                this.onChanged();
                return this;
            }

            public Builder setCreated(final long created_) {
                this.bitField0_ |= 0x10;
                this.created_ = created_;
                this.onChanged();
                return this;
            }

            public Builder setIceServer(final int n, final IceServerPB.Builder builder) {
                if (this.iceServerBuilder_ == null) {
                    this.ensureIceServerIsMutable();
                    this.iceServer_.set(n, builder.build());
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.a(n, builder.build());
                }
                return this;
            }

            public Builder setIceServer(final int n, final IceServerPB iceServerPB) {
                if (this.iceServerBuilder_ == null) {
                    if (iceServerPB == null) {
                        throw new NullPointerException();
                    }
                    this.ensureIceServerIsMutable();
                    this.iceServer_.set(n, iceServerPB);
                    this.onChanged();
                }
                else {
                    this.iceServerBuilder_.a(n, iceServerPB);
                }
                return this;
            }

            /**
             * Null is rejected here, and a non-null value sets presence bit 0x100.
             */
            public Builder setPartmachinemodel(final String partmachinemodel_) {
                if (partmachinemodel_ == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x100;
                this.partmachinemodel_ = partmachinemodel_;
                this.onChanged();
                return this;
            }

            /**
             * This package-private form stores a ja as given, with no null check. The getter
             * converts it on first read.
             */
            void setPartmachinemodel(final ja partmachinemodel_) {
                this.bitField0_ |= 0x100;
                this.partmachinemodel_ = partmachinemodel_;
                this.onChanged();
            }

            public Builder setResolutiontype(final int resolutiontype_) {
                this.bitField0_ |= 0x80;
                this.resolutiontype_ = resolutiontype_;
                this.onChanged();
                return this;
            }

            public Builder setRet(final int ret_) {
                this.bitField0_ |= 0x1;
                this.ret_ = ret_;
                this.onChanged();
                return this;
            }

            public Builder setRoomId(final int roomId_) {
                this.bitField0_ |= 0x4;
                this.roomId_ = roomId_;
                this.onChanged();
                return this;
            }

            public Builder setTouid(final long touid_) {
                this.bitField0_ |= 0x40;
                this.touid_ = touid_;
                this.onChanged();
                return this;
            }

            public Builder setVoiceMailId(final String voiceMailId_) {
                if (voiceMailId_ == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x8;
                this.voiceMailId_ = voiceMailId_;
                this.onChanged();
                return this;
            }

            void setVoiceMailId(final ja voiceMailId_) {
                this.bitField0_ |= 0x8;
                this.voiceMailId_ = voiceMailId_;
                this.onChanged();
            }
        }
    }

    public static class DialCallRequest extends jo implements DialCallRequestOrBuilder {
        /**
         * These are the field numbers on the wire, so changing one breaks reading of messages
         * already encoded. They do not follow declaration order: resolutiontype is 7 and
         * machinemodel is 8.
         */
        public static final int BASEINFO_FIELD_NUMBER = 1;
        public static final int BROADBANDNET_FIELD_NUMBER = 5;
        public static final int MACHINEMODEL_FIELD_NUMBER = 8;
        public static final int RESOLUTIONTYPE_FIELD_NUMBER = 7;
        public static final int RTC_TYPE_FIELD_NUMBER = 4;
        public static final int TOCOCONUMBER_FIELD_NUMBER = 3;
        public static final int UID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        protected static DialCallRequest defaultInstance = new DialCallRequest(true);
        private PIMEBasic.ClientReqBase baseinfo_;
        private int bitField0_;
        private boolean broadbandnet_;
        private Object machinemodel_;
        private int resolutiontype_;
        private int rtcType_;
        private Object tococonumber_;
        private long uid_;
        /**
         * -1 is a value neither memo can hold once computed, so it marks both as not yet worked
         * out.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        protected DialCallRequest(Builder builder) {
            super(builder);
        }
    }
}
