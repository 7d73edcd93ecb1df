package com.dalsalix.messenger.codec.protobuf.v3;
import java.util.Collections;
import java.util.List;
import unnamed.ja;
import unnamed.jj;
import unnamed.jo;
import unnamed.jt;
import unnamed.ju;
import unnamed.jv;
import unnamed.jw;
import unnamed.jy;
import unnamed.ka;
import unnamed.ki;
import unnamed.kq;

public final class PRTCVoip {

    public interface IceServerPBOrBuilder extends jy {
        boolean hasUri();
        String getUri();
    
        boolean hasUsername();
        String getUsername();
    
        boolean hasPassword();
        String getPassword();
    }

    /**
     * Of the 21 fields, the built message's bitField0_ tracks presence only for the 18 singular
     * ones; the three lists have no presence bit.
     */
    public static class GetRTCChatRoomResponse extends jo implements GetRTCChatRoomResponseOrBuilder {
        private int bitField0_;
        private int ret_;
        private List<IceServerPB> iceServer_;
        private int roomId_;
        private Object voiceMailId_;
        private long created_;
        private boolean caller_;
        private int resolutiontype_;
        private Object partmachinemodel_;
        private VideoCallParameter videoparameter_;
        private int voicecodetype_;
        private long srvtime_;
        private VideoCallParameter tovideoparameter_;
        private List<IceServerPB> toiceServer_;
        private Object toversion_;
        private int tovoicecodetype_;
        private ju relayservercandidate_;
        private Object aeskey_;
        private long relayrandkey_;
        private boolean useoffer_;
        private Object rtcoffer_;
        private Object rtcanswer_;

        /**
         * bitField0_ holds one bit per field in declaration order, from 0x1 (ret) through 0x100000
         * (rtcanswer). For a singular field the bit means it is set. For iceServer (0x2),
         * toiceServer (0x1000) and relayservercandidate (0x8000) the bit means the builder owns a
         * mutable list.
         */
        public static final class Builder extends jo.a<Builder> implements GetRTCChatRoomResponseOrBuilder {
            private int bitField0_;

            private int ret_;

            @Override
            public int getRet() {
                return ret_;
            }

            public Builder clearRet() {
                // Every clear method follows this pattern: drop the field's bit, restore the
                // default, and report through onChanged().
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            /**
             * While iceServerBuilder_ is null, this plain list holds the elements. Once the field
             * builder exists, every accessor below routes to it instead, and iceServer_ is not
             * read.
             */
            private List<IceServerPB> iceServer_ = Collections.emptyList();
            private ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> iceServerBuilder_;

            @Override
            public List<IceServerPB> getIceServerList() {
                if (iceServerBuilder_ == null) {
                    return Collections.unmodifiableList(iceServer_);
                }
                else {
                    return iceServerBuilder_.g();
                }
            }

            @Override
            public int getIceServerCount() {
                if (iceServerBuilder_ == null) {
                    return iceServer_.size();
                }
                else {
                    return iceServerBuilder_.c();
                }
            }

            @Override
            public IceServerPB getIceServer(int index) {
                if (iceServerBuilder_ == null) {
                    return iceServer_.get(index);
                }
                else {
                    return iceServerBuilder_.a(index);
                }
            }

            public Builder addIceServer(IceServerPB value) {
                if (iceServerBuilder_ == null) {
                    // The null check happens only in list mode. In field-builder mode the value is
                    // passed to iceServerBuilder_.a unchecked.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIceServerIsMutable();
                    iceServer_.add(value);
                    onChanged();
                }
                else {
                    iceServerBuilder_.a(value);
                }
                return this;
            }

            public Builder addIceServer(int index, IceServerPB value) {
                if (iceServerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIceServerIsMutable();
                    iceServer_.add(index, value);
                    onChanged();
                }
                else {
                    iceServerBuilder_.b(index, value);
                }
                return this;
            }

            /**
             * builderForValue is not checked; a null fails with NullPointerException at the
             * build() call. The element is built once, when it is added.
             */
            public Builder addIceServer(IceServerPB.Builder builderForValue) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    iceServer_.add(builderForValue.build());
                    onChanged();
                }
                else {
                    iceServerBuilder_.a(builderForValue.build());
                }
                return this;
            }

            public Builder addIceServer(int index, IceServerPB.Builder builderForValue) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    iceServer_.add(index, builderForValue.build());
                    onChanged();
                }
                else {
                    iceServerBuilder_.b(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllIceServer(Iterable<? extends IceServerPB> values) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    jo.a.addAll(values, iceServer_);
                    onChanged();
                }
                else {
                    iceServerBuilder_.a(values);
                }
                return this;
            }

            /**
             * Resets to the shared empty list and drops ownership bit 0x2, so the next list-mode
             * add calls ensureIceServerIsMutable before writing. In field-builder mode,
             * iceServerBuilder_.e() does the reset and the bit is left as is.
             */
            public Builder clearIceServer() {
                if (iceServerBuilder_ == null) {
                    iceServer_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                }
                else {
                    iceServerBuilder_.e();
                }
                return this;
            }

            /**
             * Always goes through getIceServerFieldBuilder(), unlike the accessors above, which
             * check iceServerBuilder_ first.
             */
            public IceServerPB.Builder getIceServerBuilder(int index) {
                return getIceServerFieldBuilder().b(index);
            }

            @Override
            public IceServerPBOrBuilder getIceServerOrBuilder(int index) {
                if (iceServerBuilder_ == null) {
                    return iceServer_.get(index);
                }
                else {
                    return iceServerBuilder_.c(index);
                }
            }

            @Override
            public List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList() {
                if (iceServerBuilder_ != null) {
                    return iceServerBuilder_.i();
                }
                else {
                    return Collections.unmodifiableList(iceServer_);
                }
            }

            public IceServerPB.Builder addIceServerBuilder() {
                // The new element starts from IceServerPB's default instance.
                return getIceServerFieldBuilder().b(IceServerPB.getDefaultInstance());
            }

            public IceServerPB.Builder addIceServerBuilder(int index) {
                return getIceServerFieldBuilder().c(index, IceServerPB.getDefaultInstance());
            }

            public List<IceServerPB.Builder> getIceServerBuilderList() {
                return getIceServerFieldBuilder().h();
            }

            private int roomId_;
            @Override
            public int getRoomId() {
                return roomId_;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                roomId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Typed as Object so that it can hold either a String or a ja, matching the lazy
             * conversion in the getters.
             */
            private Object voiceMailId_ = "";

            public Builder clearVoiceMailId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // The reset value comes from the default instance rather than from a literal.
                voiceMailId_ = GetRTCChatRoomResponse.getDefaultInstance().getVoiceMailId();
                onChanged();
                return this;
            }

            private long created_;
            @Override
            public long getCreated() {
                return created_;
            }

            public Builder clearCreated() {
                bitField0_ = (bitField0_ & ~0x00000010);
                created_ = 0L;
                onChanged();
                return this;
            }

            private boolean caller_;
            @Override
            public boolean getCaller() {
                return caller_;
            }

            public Builder clearCaller() {
                bitField0_ = (bitField0_ & ~0x00000020);
                caller_ = false;
                onChanged();
                return this;
            }

            private int resolutiontype_;
            @Override
            public int getResolutiontype() {
                return resolutiontype_;
            }

            public Builder clearResolutiontype() {
                bitField0_ = (bitField0_ & ~0x00000040);
                resolutiontype_ = 0;
                onChanged();
                return this;
            }

            private Object partmachinemodel_ = "";

            @Override
            public String getPartmachinemodel() {
                // The field holds either a String or a ja. A ja is turned into a String once
                // through c(), and the String is stored back, so later calls skip the conversion.
                Object ref = partmachinemodel_;
                if (!(ref instanceof String)) {
                    String s = ((ja) ref).c();
                    partmachinemodel_ = s;
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            public Builder clearPartmachinemodel() {
                bitField0_ = (bitField0_ & ~0x00000080);
                partmachinemodel_ = GetRTCChatRoomResponse.getDefaultInstance().getPartmachinemodel();
                onChanged();
                return this;
            }

            private VideoCallParameter videoparameter_ = VideoCallParameter.getDefaultInstance();
            private ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> videoparameterBuilder_;

            /**
             * With a nested builder present, the reset goes through videoparameterBuilder_.g(),
             * and onChanged() is called only in the plain-field branch. Bit 0x100 is cleared in
             * both cases.
             */
            public Builder clearVideoparameter() {
                if (videoparameterBuilder_ == null) {
                    videoparameter_ = VideoCallParameter.getDefaultInstance();
                    onChanged();
                }
                else {
                    videoparameterBuilder_.g();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            private int voicecodetype_;

            public Builder clearVoicecodetype() {
                bitField0_ = (bitField0_ & ~0x00000200);
                voicecodetype_ = 0;
                onChanged();
                return this;
            }

            private long srvtime_;
            @Override
            public long getSrvtime() {
                return srvtime_;
            }

            public Builder clearSrvtime() {
                bitField0_ = (bitField0_ & ~0x00000400);
                srvtime_ = 0L;
                onChanged();
                return this;
            }

            private VideoCallParameter tovideoparameter_ = VideoCallParameter.getDefaultInstance();
            private ki<VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> tovideoparameterBuilder_;

            /**
             * Follows the same pattern as clearVideoparameter, with bit 0x800.
             */
            public Builder clearTovideoparameter() {
                if (tovideoparameterBuilder_ == null) {
                    tovideoparameter_ = VideoCallParameter.getDefaultInstance();
                    onChanged();
                }
                else {
                    tovideoparameterBuilder_.g();
                }
                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }

            private List<IceServerPB> toiceServer_ = Collections.emptyList();
            private ka<IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> toiceServerBuilder_;

            @Override
            public IceServerPB getToiceServer(int index) {
                if (toiceServerBuilder_ == null) {
                    return toiceServer_.get(index);
                }
                else {
                    return toiceServerBuilder_.a(index);
                }
            }

            public Builder addToiceServer(IceServerPB value) {
                if (toiceServerBuilder_ == null) {
                    // The null check happens only in list mode, as with addIceServer.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureToiceServerIsMutable();
                    toiceServer_.add(value);
                    onChanged();
                }
                else {
                    toiceServerBuilder_.a(value);
                }
                return this;
            }

            public Builder addToiceServer(int index, IceServerPB value) {
                if (toiceServerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureToiceServerIsMutable();
                    toiceServer_.add(index, value);
                    onChanged();
                }
                else {
                    toiceServerBuilder_.b(index, value);
                }
                return this;
            }

            public Builder addToiceServer(IceServerPB.Builder builderForValue) {
                if (toiceServerBuilder_ == null) {
                    ensureToiceServerIsMutable();
                    toiceServer_.add(builderForValue.build());
                    onChanged();
                }
                else {
                    toiceServerBuilder_.a(builderForValue.build());
                }
                return this;
            }

            public Builder addToiceServer(int index, IceServerPB.Builder builderForValue) {
                if (toiceServerBuilder_ == null) {
                    ensureToiceServerIsMutable();
                    toiceServer_.add(index, builderForValue.build());
                    onChanged();
                }
                else {
                    toiceServerBuilder_.b(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllToiceServer(Iterable<? extends IceServerPB> values) {
                if (toiceServerBuilder_ == null) {
                    ensureToiceServerIsMutable();
                    jo.a.addAll(values, toiceServer_);
                    onChanged();
                }
                else {
                    toiceServerBuilder_.a(values);
                }
                return this;
            }

            /**
             * Uses the same reset as clearIceServer, with ownership bit 0x1000.
             */
            public Builder clearToiceServer() {
                if (toiceServerBuilder_ == null) {
                    toiceServer_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00001000);
                    onChanged();
                }
                else {
                    toiceServerBuilder_.e();
                }
                return this;
            }

            public IceServerPB.Builder getToiceServerBuilder(int index) {
                return getToiceServerFieldBuilder().b(index);
            }

            public IceServerPB.Builder addToiceServerBuilder() {
                return getToiceServerFieldBuilder().b(IceServerPB.getDefaultInstance());
            }

            public IceServerPB.Builder addToiceServerBuilder(int index) {
                return getToiceServerFieldBuilder().c(index, IceServerPB.getDefaultInstance());
            }

            public List<IceServerPB.Builder> getToiceServerBuilderList() {
                return getToiceServerFieldBuilder().h();
            }

            private Object toversion_ = "";

            public Builder clearToversion() {
                bitField0_ = (bitField0_ & ~0x00002000);
                toversion_ = GetRTCChatRoomResponse.getDefaultInstance().getToversion();
                onChanged();
                return this;
            }

            private int tovoicecodetype_;

            public Builder clearTovoicecodetype() {
                bitField0_ = (bitField0_ & ~0x00004000);
                tovoicecodetype_ = 0;
                onChanged();
                return this;
            }

            private ju relayservercandidate_ = jt.a;

            @Override
            public List<String> getRelayservercandidateList() {
                return Collections.unmodifiableList(relayservercandidate_);
            }

            @Override
            public int getRelayservercandidateCount() {
                return relayservercandidate_.size();
            }

            @Override
            public String getRelayservercandidate(int index) {
                return relayservercandidate_.get(index);
            }

            public Builder addRelayservercandidate(String value) {
                // Null strings are rejected here; the ja overload below has no such check.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRelayservercandidateIsMutable();
                relayservercandidate_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllRelayservercandidate(Iterable<String> values) {
                ensureRelayservercandidateIsMutable();
                jo.a.addAll(values, relayservercandidate_);
                onChanged();
                return this;
            }

            public Builder clearRelayservercandidate() {
                // jt.a is the shared starting value. Clearing 0x8000 marks that the builder no
                // longer owns a list of its own, so the next add calls
                // ensureRelayservercandidateIsMutable before writing.
                relayservercandidate_ = jt.a;
                bitField0_ = (bitField0_ & ~0x00008000);
                onChanged();
                return this;
            }

            /**
             * Package-private. It appends a ja as is, with no conversion to String and no null
             * check.
             */
            void addRelayservercandidate(ja value) {
                ensureRelayservercandidateIsMutable();
                relayservercandidate_.a(value);
                onChanged();
            }

            private Object aeskey_ = "";

            @Override
            public String getAeskey() {
                // Uses the same cached String conversion as getPartmachinemodel.
                Object ref = aeskey_;
                if (!(ref instanceof String)) {
                    String s = ((ja) ref).c();
                    aeskey_ = s;
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            public Builder clearAeskey() {
                bitField0_ = (bitField0_ & ~0x00010000);
                aeskey_ = GetRTCChatRoomResponse.getDefaultInstance().getAeskey();
                onChanged();
                return this;
            }

            private long relayrandkey_;
            @Override
            public long getRelayrandkey() {
                return relayrandkey_;
            }

            public Builder clearRelayrandkey() {
                bitField0_ = (bitField0_ & ~0x00020000);
                relayrandkey_ = 0L;
                onChanged();
                return this;
            }

            private boolean useoffer_;

            public Builder clearUseoffer() {
                bitField0_ = (bitField0_ & ~0x00040000);
                useoffer_ = false;
                onChanged();
                return this;
            }

            private Object rtcoffer_ = "";

            @Override
            public String getRtcoffer() {
                // Uses the same cached String conversion as getPartmachinemodel.
                Object ref = rtcoffer_;
                if (!(ref instanceof String)) {
                    String s = ((ja) ref).c();
                    rtcoffer_ = s;
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            public Builder clearRtcoffer() {
                bitField0_ = (bitField0_ & ~0x00080000);
                rtcoffer_ = GetRTCChatRoomResponse.getDefaultInstance().getRtcoffer();
                onChanged();
                return this;
            }

            private Object rtcanswer_ = "";

            @Override
            public String getRtcanswer() {
                // Uses the same cached String conversion as getPartmachinemodel.
                Object ref = rtcanswer_;
                if (!(ref instanceof String)) {
                    String s = ((ja) ref).c();
                    rtcanswer_ = s;
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            public Builder clearRtcanswer() {
                bitField0_ = (bitField0_ & ~0x00100000);
                rtcanswer_ = GetRTCChatRoomResponse.getDefaultInstance().getRtcanswer();
                onChanged();
                return this;
            }

            /**
             * Refuses a message that isInitialized() rejects, throwing
             * newUninitializedMessageException. buildPartial() skips this check.
             */
            @Override
            public GetRTCChatRoomResponse build() {
                GetRTCChatRoomResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetRTCChatRoomResponse buildPartial() {
                GetRTCChatRoomResponse result = new GetRTCChatRoomResponse(this);
                // The bits are read from this snapshot rather than from bitField0_, because the
                // list steps below clear bits 0x2 and 0x1000 in bitField0_ while the copy is still
                // under way.
                int fromBitField0 = this.bitField0_;
                // The builder's bits for the repeated fields are not carried over, so the other bits shift down.
                int toBitField0 = 0;
                // Each singular field lands one bit lower for every repeated field declared before
                // it. For example, roomId goes from 0x4 to 0x2, toversion from 0x2000 to 0x800
                // after two lists, aeskey from 0x10000 to 0x2000 after three, and rtcanswer from
                // 0x100000 to 0x20000. This plain assignment is the first write to toBitField0, so
                // it cannot drop any earlier bit.
                if ((fromBitField0 & 0x00000001) == 0x00000001) {
                    toBitField0 = 0x00000001;
                }
                result.ret_ = ret_;
                if (iceServerBuilder_ == null) {
                    // In list mode, bit 0x2 marks that the builder holds its own list. Freezing
                    // the list and clearing the bit records that the same list is now shared with
                    // the result rather than owned by the builder.
                    if ((bitField0_ & 0x00000002) == 0x00000002) {
                        iceServer_ = Collections.unmodifiableList(iceServer_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.iceServer_ = iceServer_;
                }
                else {
                    // In field-builder mode the result's list comes from iceServerBuilder_, and
                    // bit 0x2 is not touched.
                    result.iceServer_ = iceServerBuilder_.f();
                }
                if ((fromBitField0 & 0x00000004) == 0x00000004) {
                    toBitField0 |= 0x00000002;
                }
                result.roomId_ = roomId_;
                if ((fromBitField0 & 0x00000008) == 0x00000008) {
                    toBitField0 |= 0x00000004;
                }
                result.voiceMailId_ = voiceMailId_;
                if ((fromBitField0 & 0x00000010) == 0x00000010) {
                    toBitField0 |= 0x00000008;
                }
                result.created_ = created_;
                if ((fromBitField0 & 0x00000020) == 0x00000020) {
                    toBitField0 |= 0x00000010;
                }
                result.caller_ = caller_;
                if ((fromBitField0 & 0x00000040) == 0x00000040) {
                    toBitField0 |= 0x00000020;
                }
                result.resolutiontype_ = resolutiontype_;
                if ((fromBitField0 & 0x00000080) == 0x00000080) {
                    toBitField0 |= 0x00000040;
                }
                result.partmachinemodel_ = partmachinemodel_;
                if ((fromBitField0 & 0x00000100) == 0x00000100) {
                    toBitField0 |= 0x00000080;
                }
                // videoparameter keeps a presence bit (0x100 becomes 0x80) whether its value comes
                // from the plain field or from the nested builder.
                if (videoparameterBuilder_ == null) {
                    result.videoparameter_ = videoparameter_;
                }
                else {
                    result.videoparameter_ = videoparameterBuilder_.d();
                }
                if ((fromBitField0 & 0x00000200) == 0x00000200) {
                    toBitField0 |= 0x00000100;
                }
                result.voicecodetype_ = voicecodetype_;
                if ((fromBitField0 & 0x00000400) == 0x00000400) {
                    toBitField0 |= 0x00000200;
                }
                result.srvtime_ = srvtime_;
                if ((fromBitField0 & 0x00000800) == 0x00000800) {
                    toBitField0 |= 0x00000400;
                }
                if (tovideoparameterBuilder_ == null) {
                    result.tovideoparameter_ = tovideoparameter_;
                }
                else {
                    result.tovideoparameter_ = tovideoparameterBuilder_.d();
                }
                if (toiceServerBuilder_ == null) {
                    if ((bitField0_ & 0x00001000) == 0x00001000) {
                        toiceServer_ = Collections.unmodifiableList(toiceServer_);
                        bitField0_ = (bitField0_ & ~0x00001000);
                    }
                    result.toiceServer_ = toiceServer_;
                }
                else {
                    result.toiceServer_ = toiceServerBuilder_.f();
                }
                if ((fromBitField0 & 0x00002000) == 0x00002000) {
                    toBitField0 |= 0x00000800;
                }
                result.toversion_ = toversion_;
                if ((fromBitField0 & 0x00004000) == 0x00004000) {
                    toBitField0 |= 0x00001000;
                }
                result.tovoicecodetype_ = tovoicecodetype_;
                // This follows the same ownership rule as the two lists above. If the builder owns
                // relayservercandidate_, it is wrapped in kq and bit 0x8000 is cleared before the
                // result shares it. Reading bitField0_ here gives the same answer as
                // fromBitField0, since nothing above touches bit 0x8000.
                if ((bitField0_ & 0x00008000) == 0x00008000) {
                    relayservercandidate_ = new kq(relayservercandidate_);
                    bitField0_ = (bitField0_ & ~0x00008000);
                }
                result.relayservercandidate_ = relayservercandidate_;
                if ((fromBitField0 & 0x00010000) == 0x00010000) {
                    toBitField0 |= 0x00002000;
                }
                result.aeskey_ = aeskey_;
                if ((fromBitField0 & 0x00020000) == 0x00020000) {
                    toBitField0 |= 0x00004000;
                }
                result.relayrandkey_ = relayrandkey_;
                if ((fromBitField0 & 0x00040000) == 0x00040000) {
                    toBitField0 |= 0x00008000;
                }
                result.useoffer_ = useoffer_;
                if ((fromBitField0 & 0x00080000) == 0x00080000) {
                    toBitField0 |= 0x00010000;
                }
                result.rtcoffer_ = rtcoffer_;
                if ((fromBitField0 & 0x00100000) == 0x00100000) {
                    toBitField0 |= 0x00020000;
                }
                result.rtcanswer_ = rtcanswer_;
                // The result uses 18 bits, 0x1 through 0x20000, where the builder used 21.
                result.bitField0_ = toBitField0;
                onBuilt();
                return result;
            }

            /**
             * This and the other _2 and _3 methods forward to the typed method, so callers holding
             * jw, jv.a or jw.a types get the same builder or message.
             */
            public jw buildPartial_2() {
                return buildPartial();
            }

            @Override
            public Builder clear() {
                // super.clear() runs first. Then each field goes back to its default and loses the
                // same bit its own clear method drops. Strings are reset to "" directly here
                // rather than through getDefaultInstance().
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (iceServerBuilder_ == null) {
                    iceServer_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                else {
                    iceServerBuilder_.e();
                }
                roomId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                voiceMailId_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                created_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                caller_ = false;
                bitField0_ = (bitField0_ & ~0x00000020);
                resolutiontype_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                partmachinemodel_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                if (videoparameterBuilder_ == null) {
                    videoparameter_ = VideoCallParameter.getDefaultInstance();
                }
                else {
                    videoparameterBuilder_.g();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                voicecodetype_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                srvtime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000400);
                if (tovideoparameterBuilder_ == null) {
                    tovideoparameter_ = VideoCallParameter.getDefaultInstance();
                }
                else {
                    tovideoparameterBuilder_.g();
                }
                bitField0_ = (bitField0_ & ~0x00000800);
                if (toiceServerBuilder_ == null) {
                    toiceServer_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00001000);
                }
                else {
                    toiceServerBuilder_.e();
                }
                toversion_ = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                tovoicecodetype_ = 0;
                bitField0_ = (bitField0_ & ~0x00004000);
                relayservercandidate_ = jt.a;
                bitField0_ = (bitField0_ & ~0x00008000);
                aeskey_ = "";
                bitField0_ = (bitField0_ & ~0x00010000);
                relayrandkey_ = 0L;
                bitField0_ = (bitField0_ & ~0x00020000);
                useoffer_ = false;
                bitField0_ = (bitField0_ & ~0x00040000);
                rtcoffer_ = "";
                bitField0_ = (bitField0_ & ~0x00080000);
                rtcanswer_ = "";
                bitField0_ = (bitField0_ & ~0x00100000);
                return this;
            }

            @Override
            public jv.a clear_2() {
                return clear();
            }

            @Override
            public jw.a clear_3() {
                return clear();
            }

            @Override
            public Builder clone() {
                // Cloning goes through buildPartial. As a side effect, this builder gives up
                // ownership of its lists (bits 0x2, 0x1000 and 0x8000 are cleared), and the copy
                // starts from a fresh builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public jv.a clone_3() {
                return clone();
            }

            @Override
            public jw.a clone_2() {
                return clone();
            }

            @Override
            public GetRTCChatRoomResponse getDefaultInstanceForType() {
                return GetRTCChatRoomResponse.getDefaultInstance();
            }

            public jw getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            @Override
            public jj.a getDescriptorForType() {
                return GetRTCChatRoomResponse.getDescriptor();
            }
        }
    }

}
