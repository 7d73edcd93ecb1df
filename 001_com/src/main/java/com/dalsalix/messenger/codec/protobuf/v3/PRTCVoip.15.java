package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import unnamed.ja;
import unnamed.jb;
import unnamed.jj;
import unnamed.jm;
import unnamed.jo;
import unnamed.js;
import unnamed.jv;
import unnamed.jy;
import unnamed.ki;
import unnamed.kp;

public final class PRTCVoip {
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_fieldAccessorTable;

    public interface IMAgoraChatRTCItemPBOrBuilder extends jy {

        int getActionType();

        String getAeskey();

        long getBeginTime();

        boolean getBroadbandnet();

        boolean getCaller();

        long getClosedTime();

        long getConnectedTime();

        long getCreated();

        int getDuration();

        String getMachinemodel();

        boolean getNormalhangup();

        String getRoomId();

        int getRtcType();

        String getSignkey();

        String getVendorkey();

        int getVideoprofile();

        boolean hasActionType();

        boolean hasAeskey();

        boolean hasBeginTime();

        boolean hasBroadbandnet();

        boolean hasCaller();

        boolean hasClosedTime();

        boolean hasConnectedTime();

        boolean hasCreated();

        boolean hasDuration();

        boolean hasMachinemodel();

        boolean hasNormalhangup();

        boolean hasRoomId();

        boolean hasRtcType();

        boolean hasSignkey();

        boolean hasVendorkey();

        boolean hasVideoprofile();
    }

    /**
     * Response message whose required fields are ret and roomId; presence of every field is
     * tracked separately from its value.
     */
    public static class GetAgoraVoipChatRoomResponse extends
            jo implements GetAgoraVoipChatRoomResponseOrBuilder {
        /**
         * The four string fields are typed Object because they hold either a String or the ja
         * value read from input.
         */
        private Object aeskey_;
        /**
         * Presence bits copied from the builder: 0x001 ret, 0x002 roomId, 0x004 created, 0x008
         * caller, 0x010 srvtime, 0x020 receiver, 0x040 vendorkey, 0x080 aeskey, 0x100 signkey,
         * 0x200 videoprofile.
         */
        private int bitField0_;
        private boolean caller_;
        private long created_;
        private IMAgoraChatRTCItemPB receiver_;
        private int ret_;
        private Object roomId_;
        private Object signkey_;
        private long srvtime_;
        private Object vendorkey_;
        private int videoprofile_;

        public static final class Builder extends
                jo.a<Builder>
                implements GetAgoraVoipChatRoomResponseOrBuilder {
            /**
             * Same bit layout as the message's bitField0_; a setter sets the bit and a clear
             * method unsets it together with resetting the value.
             */
            private int bitField0_;
            private boolean caller_;
            private long created_;
            /**
             * Stays null until first needed; once created it owns the receiver, and receiver_ is
             * null from then on.
             */
            private ki<
                    IMAgoraChatRTCItemPB, IMAgoraChatRTCItemPB.Builder, IMAgoraChatRTCItemPBOrBuilder> receiverBuilder_;
            private int ret_;
            private long srvtime_;
            private int videoprofile_;
            /**
             * String fields start as "" and receiver as the default item, so getters never return
             * null on an unset field.
             */
            private Object roomId_ = "";
            private IMAgoraChatRTCItemPB receiver_ = IMAgoraChatRTCItemPB.getDefaultInstance();
            private Object vendorkey_ = "";
            private Object aeskey_ = "";
            private Object signkey_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(jo.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private GetAgoraVoipChatRoomResponse buildParsed() throws js {
                GetAgoraVoipChatRoomResponse result = buildPartial();
                if (!result.isInitialized()) {
                    // Converted through a() so the failure surfaces as the checked js exception,
                    // where build() throws the unchecked form.
                    throw newUninitializedMessageException(result).a();
                }
                return result;
            }

            private static Builder create() {
                return new Builder();
            }

            public static final jj.a
            getDescriptor() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_descriptor;
            }

            // Creates the nested field builder lazily; from then on it owns the receiver value.
            private ki<
                    IMAgoraChatRTCItemPB, IMAgoraChatRTCItemPB.Builder, IMAgoraChatRTCItemPBOrBuilder> getReceiverFieldBuilder() {
                if (receiverBuilder_ == null) {
                    receiverBuilder_ = new ki<>(receiver_, getParentForChildren(), isClean());
                    // Every method touching the receiver must test receiverBuilder_ first, because
                    // receiver_ is null from this point on.
                    receiver_ = null;
                }
                return receiverBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                // When this flag is set the field builder exists from construction, so receiver_
                // is never read.
                if (GetAgoraVoipChatRoomResponse.alwaysUseFieldBuilders) {
                    getReceiverFieldBuilder();
                }
            }

            @Override
            public GetAgoraVoipChatRoomResponse build() {
                GetAgoraVoipChatRoomResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetAgoraVoipChatRoomResponse buildPartial() {
                // Values are copied whether or not their bit is set; only the bits decide which
                // fields count as present in the result.
                GetAgoraVoipChatRoomResponse result = new GetAgoraVoipChatRoomResponse(this);
                int fromBitField0_ = bitField0_;
                int toBitField0_ = 0;
                if ((fromBitField0_ & 0x00000001) == 0x00000001) {
                    toBitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if ((fromBitField0_ & 0x00000002) == 0x00000002) {
                    toBitField0_ |= 0x00000002;
                }
                result.roomId_ = roomId_;
                if ((fromBitField0_ & 0x00000004) == 0x00000004) {
                    toBitField0_ |= 0x00000004;
                }
                result.created_ = created_;
                if ((fromBitField0_ & 0x00000008) == 0x00000008) {
                    toBitField0_ |= 0x00000008;
                }
                result.caller_ = caller_;
                if ((fromBitField0_ & 0x00000010) == 0x00000010) {
                    toBitField0_ |= 0x00000010;
                }
                result.srvtime_ = srvtime_;
                if ((fromBitField0_ & 0x00000020) == 0x00000020) {
                    toBitField0_ |= 0x00000020;
                }
                // Once the field builder exists receiver_ is null, so the value must come from the
                // field builder.
                if (receiverBuilder_ == null) {
                    result.receiver_ = receiver_;
                } else {
                    result.receiver_ = receiverBuilder_.d();
                }
                if ((fromBitField0_ & 0x00000040) == 0x00000040) {
                    toBitField0_ |= 0x00000040;
                }
                result.vendorkey_ = vendorkey_;
                if ((fromBitField0_ & 0x00000080) == 0x00000080) {
                    toBitField0_ |= 0x00000080;
                }
                result.aeskey_ = aeskey_;
                if ((fromBitField0_ & 0x00000100) == 0x00000100) {
                    toBitField0_ |= 0x00000100;
                }
                result.signkey_ = signkey_;
                if ((fromBitField0_ & 0x00000200) == 0x00000200) {
                    toBitField0_ |= 0x00000200;
                }
                result.videoprofile_ = videoprofile_;
                result.bitField0_ = toBitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                // Each field is reset to its default and its presence bit cleared, leaving the
                // builder as a fresh one.
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                roomId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                created_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                caller_ = false;
                bitField0_ = (bitField0_ & ~0x00000008);
                srvtime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                if (receiverBuilder_ == null) {
                    receiver_ = IMAgoraChatRTCItemPB.getDefaultInstance();
                } else {
                    // The field builder is reset in place rather than dropped, so receiver_ stays
                    // null.
                    receiverBuilder_.g();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                vendorkey_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                aeskey_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                signkey_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                videoprofile_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            public Builder clearAeskey() {
                bitField0_ = (bitField0_ & ~0x00000080);
                // Resets to whatever the default instance holds, keeping a cleared field equal to
                // an unset one.
                aeskey_ = GetAgoraVoipChatRoomResponse.getDefaultInstance().getAeskey();
                onChanged();
                return this;
            }

            public Builder clearCaller() {
                bitField0_ = (bitField0_ & ~0x00000008);
                caller_ = false;
                onChanged();
                return this;
            }

            public Builder clearCreated() {
                bitField0_ = (bitField0_ & ~0x00000004);
                created_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearReceiver() {
                if (receiverBuilder_ == null) {
                    receiver_ = IMAgoraChatRTCItemPB.getDefaultInstance();
                    // Only the path without a field builder calls onChanged here; the other path
                    // leaves that to the field builder.
                    onChanged();
                } else {
                    receiverBuilder_.g();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                roomId_ = GetAgoraVoipChatRoomResponse.getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            public Builder clearSignkey() {
                bitField0_ = (bitField0_ & ~0x00000100);
                signkey_ = GetAgoraVoipChatRoomResponse.getDefaultInstance().getSignkey();
                onChanged();
                return this;
            }

            public Builder clearSrvtime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                srvtime_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearVendorkey() {
                bitField0_ = (bitField0_ & ~0x00000040);
                vendorkey_ = GetAgoraVoipChatRoomResponse.getDefaultInstance().getVendorkey();
                onChanged();
                return this;
            }

            public Builder clearVideoprofile() {
                bitField0_ = (bitField0_ & ~0x00000200);
                videoprofile_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                // Round trip through a built message, so the copy takes over only fields whose
                // bits are set.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public String getAeskey() {
                Object ref = aeskey_;
                // A ja value is converted once through c() and the String is stored back, so later
                // calls skip the conversion.
                if (!(ref instanceof String)) {
                    String s = ((ja) ref).c();
                    aeskey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public boolean getCaller() {
                return caller_;
            }

            @Override
            public long getCreated() {
                return created_;
            }

            @Override
            public GetAgoraVoipChatRoomResponse getDefaultInstanceForType() {
                return GetAgoraVoipChatRoomResponse.getDefaultInstance();
            }

            @Override
            public jj.a
            getDescriptorForType() {
                return GetAgoraVoipChatRoomResponse.getDescriptor();
            }

            @Override
            public IMAgoraChatRTCItemPB getReceiver() {
                if (receiverBuilder_ == null) {
                    return receiver_;
                } else {
                    return receiverBuilder_.c();
                }
            }

            public IMAgoraChatRTCItemPB.Builder getReceiverBuilder() {
                // Marks the receiver present before any edit, and forces the field builder into
                // being for the rest of this builder's life.
                bitField0_ |= 0x00000020;
                onChanged();
                return (IMAgoraChatRTCItemPB.Builder) getReceiverFieldBuilder().e();
            }

            @Override
            public IMAgoraChatRTCItemPBOrBuilder getReceiverOrBuilder() {
                if (receiverBuilder_ != null) {
                    return receiverBuilder_.f();
                } else {
                    return receiver_;
                }
            }

            @Override
            public int getRet() {
                return ret_;
            }

            @Override
            public String getRoomId() {
                Object ref = roomId_;
                if (!(ref instanceof String)) {
                    String s = ((ja) ref).c();
                    roomId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public String getSignkey() {
                Object ref = signkey_;
                if (!(ref instanceof String)) {
                    String s = ((ja) ref).c();
                    signkey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public long getSrvtime() {
                return srvtime_;
            }

            @Override
            public String getVendorkey() {
                Object ref = vendorkey_;
                if (!(ref instanceof String)) {
                    String s = ((ja) ref).c();
                    vendorkey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public int getVideoprofile() {
                return videoprofile_;
            }

            @Override
            public boolean hasAeskey() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public boolean hasCaller() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public boolean hasCreated() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public boolean hasReceiver() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public boolean hasRoomId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public boolean hasSignkey() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public boolean hasSrvtime() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public boolean hasVendorkey() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public boolean hasVideoprofile() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            protected jo.g internalGetFieldAccessorTable() {
                return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetAgoraVoipChatRoomResponse_fieldAccessorTable;
            }

            @Override
            public final boolean isInitialized() {
                // Both required fields must be present; their values are not checked.
                if (!hasRet()) {
                    return false;
                }
                if (!hasRoomId()) {
                    return false;
                }
                // An absent receiver is not checked; a present one must itself be initialized.
                if (hasReceiver()) {
                    if (!getReceiver().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(GetAgoraVoipChatRoomResponse other) {
                // Identity check on the shared default instance returns early; its unknown fields
                // are not merged either.
                if (other == GetAgoraVoipChatRoomResponse.getDefaultInstance()) return this;
                // Only fields present in other overwrite this builder; absent ones leave current
                // values alone.
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasRoomId()) {
                    setRoomId(other.getRoomId());
                }
                if (other.hasCreated()) {
                    setCreated(other.getCreated());
                }
                if (other.hasCaller()) {
                    setCaller(other.getCaller());
                }
                if (other.hasSrvtime()) {
                    setSrvtime(other.getSrvtime());
                }
                if (other.hasReceiver()) {
                    // The receiver is merged field by field rather than replaced.
                    mergeReceiver(other.getReceiver());
                }
                if (other.hasVendorkey()) {
                    setVendorkey(other.getVendorkey());
                }
                if (other.hasAeskey()) {
                    setAeskey(other.getAeskey());
                }
                if (other.hasSignkey()) {
                    setSignkey(other.getSignkey());
                }
                if (other.hasVideoprofile()) {
                    setVideoprofile(other.getVideoprofile());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            // Reads tagged fields until end of input (tag 0) or an unparseable unknown field.
            @Override
            public Builder mergeFrom(
                    jb input,
                    jm extensionRegistry)
                    throws IOException {
                // Seeded with the unknown fields already held, so parsing adds to them instead of
                // discarding them.
                kp.a unknownFieldsBuilder = kp.a(getUnknownFields());
                while (true) {
                    // Each tag is (field number << 3) | wire type, e.g. 50 = (6 << 3) | 2 is field
                    // 6, length-delimited, and 80 = (10 << 3) | 0 is field 10, varint.
                    int tag = input.a();
                    switch (tag) {
                        // Tag 0 ends the input; unknown fields are stored back before returning.
                        case 0:
                            setUnknownFields(unknownFieldsBuilder.a());
                            onChanged();
                            return this;
                        case 8: {
                            // For a repeated scalar field the last occurrence wins.
                            bitField0_ |= 0x00000001;
                            ret_ = input.g();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            roomId_ = input.l();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            created_ = input.e();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            caller_ = input.j();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            srvtime_ = input.e();
                            break;
                        }
                        case 50: {
                            // A second occurrence of field 6 merges into the receiver already
                            // present instead of replacing it; setReceiver then sets the presence
                            // bit.
                            IMAgoraChatRTCItemPB.Builder subBuilder = IMAgoraChatRTCItemPB.newBuilder();
                            if (hasReceiver()) {
                                subBuilder.mergeFrom(getReceiver());
                            }
                            input.a(subBuilder, extensionRegistry);
                            setReceiver(subBuilder.buildPartial());
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            vendorkey_ = input.l();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            aeskey_ = input.l();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            signkey_ = input.l();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            videoprofile_ = input.g();
                            break;
                        }
                        default: {
                            // A false result stops parsing, with the unknown fields gathered so
                            // far kept.
                            if (!parseUnknownField(input, unknownFieldsBuilder,
                                    extensionRegistry, tag)) {
                                setUnknownFields(unknownFieldsBuilder.a());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public Builder mergeFrom(
                    jv other) {
                // The typed merge is taken for this message type; any other message goes through
                // the generic superclass merge.
                if (other instanceof GetAgoraVoipChatRoomResponse) {
                    return mergeFrom((GetAgoraVoipChatRoomResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeReceiver(IMAgoraChatRTCItemPB value) {
                if (receiverBuilder_ == null) {
                    // Merges only when a receiver is already present and is not the default item;
                    // otherwise value is stored as given.
                    if (((bitField0_ & 0x00000020) == 0x00000020) &&
                            receiver_ != IMAgoraChatRTCItemPB.getDefaultInstance()) {
                        receiver_ =
                                IMAgoraChatRTCItemPB.newBuilder(receiver_).mergeFrom(value).buildPartial();
                    } else {
                        receiver_ = value;
                    }
                    onChanged();
                } else {
                    receiverBuilder_.b(value);
                }
                // The bit is set on both paths, so merging even a default item marks the receiver
                // present.
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setAeskey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                aeskey_ = value;
                onChanged();
                return this;
            }

            /**
             * Package-private overload storing a ja as is; getAeskey converts it to a String on
             * first read.
             */
            void setAeskey(ja value) {
                bitField0_ |= 0x00000080;
                aeskey_ = value;
                onChanged();
            }

            public Builder setCaller(boolean value) {
                bitField0_ |= 0x00000008;
                caller_ = value;
                onChanged();
                return this;
            }

            public Builder setCreated(long value) {
                bitField0_ |= 0x00000004;
                created_ = value;
                onChanged();
                return this;
            }

            public Builder setReceiver(
                    IMAgoraChatRTCItemPB.Builder builderForValue) {
                if (receiverBuilder_ == null) {
                    // Calls build() on the given builder, so the stored receiver is a built item
                    // rather than the builder itself.
                    receiver_ = builderForValue.build();
                    onChanged();
                } else {
                    receiverBuilder_.a(builderForValue.build());
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setReceiver(IMAgoraChatRTCItemPB value) {
                if (receiverBuilder_ == null) {
                    // The null check covers only the path without a field builder; otherwise the
                    // value goes to the field builder as given.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    receiver_ = value;
                    onChanged();
                } else {
                    receiverBuilder_.a(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }

            public Builder setRoomId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                roomId_ = value;
                onChanged();
                return this;
            }

            /**
             * Package-private overload storing a ja as is; getRoomId converts it on first read.
             */
            void setRoomId(ja value) {
                bitField0_ |= 0x00000002;
                roomId_ = value;
                onChanged();
            }

            public Builder setSignkey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                signkey_ = value;
                onChanged();
                return this;
            }

            /**
             * Package-private overload storing a ja as is; getSignkey converts it on first read.
             */
            void setSignkey(ja value) {
                bitField0_ |= 0x00000100;
                signkey_ = value;
                onChanged();
            }

            public Builder setSrvtime(long value) {
                bitField0_ |= 0x00000010;
                srvtime_ = value;
                onChanged();
                return this;
            }

            public Builder setVendorkey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                vendorkey_ = value;
                onChanged();
                return this;
            }

            /**
             * Package-private overload storing a ja as is; getVendorkey converts it on first read.
             */
            void setVendorkey(ja value) {
                bitField0_ |= 0x00000040;
                vendorkey_ = value;
                onChanged();
            }

            public Builder setVideoprofile(int value) {
                bitField0_ |= 0x00000200;
                videoprofile_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read view implemented by the response builder; each hasX reports presence, while getX
     * returns a default value when the field is unset.
     */
    public interface GetAgoraVoipChatRoomResponseOrBuilder extends jy {
        String getAeskey();

        boolean getCaller();

        long getCreated();

        IMAgoraChatRTCItemPB getReceiver();

        IMAgoraChatRTCItemPBOrBuilder getReceiverOrBuilder();

        int getRet();

        String getRoomId();

        String getSignkey();

        long getSrvtime();

        String getVendorkey();

        int getVideoprofile();

        boolean hasAeskey();

        boolean hasCaller();

        boolean hasCreated();

        boolean hasReceiver();

        boolean hasRet();

        boolean hasRoomId();

        boolean hasSignkey();

        boolean hasSrvtime();

        boolean hasVendorkey();

        boolean hasVideoprofile();
    }
}
