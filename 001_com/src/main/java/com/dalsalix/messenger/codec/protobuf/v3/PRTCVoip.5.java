package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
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
import unnamed.jv;
import unnamed.jw;
import unnamed.jy;

public final class PRTCVoip {
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_fieldAccessorTable;

    public interface DialCallResponseOrBuilder extends jy {
        boolean getCaller();

        long getCreated();

        IceServerPB getIceServer(int index);

        int getIceServerCount();

        List<IceServerPB> getIceServerList();

        IceServerPBOrBuilder getIceServerOrBuilder(int index);

        List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList();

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

    public static class DialCallResponse extends
            jo implements DialCallResponseOrBuilder {

        protected DialCallResponse(Builder builder) {
            super(builder);
        }
        /**
         * Leaves iceServer_ and both string fields null. getIceServerCount would throw
         * NullPointerException until initFields runs, as the static block does for the default
         * instance.
         */
        protected DialCallResponse(boolean noInit) {
        }

        protected static DialCallResponse defaultInstance = new DialCallResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static DialCallResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public DialCallResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public jw getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        public static final jj.a
                getDescriptor() {
            return
                    PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_descriptor;
        }

        @Override
        protected jo.g
        internalGetFieldAccessorTable() {
            return
                    PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallResponse_fieldAccessorTable;
        }

        /**
         * Presence bits in field-number order: ret 0x01, roomId 0x02, voiceMailId 0x04, created
         * 0x08, caller 0x10, touid 0x20, resolutiontype 0x40, partmachinemodel 0x80. iceServer has
         * no bit, because its presence is just the list size.
         */
        private int bitField0_;

        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;
        /**
         * When the bit is clear, getRet still returns whatever ret_ holds, which is 0 after
         * initFields. Use hasRet to tell an absent value from 0.
         */
        @Override
        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public int getRet() {
            return ret_;
        }

        public static final int ICE_SERVER_FIELD_NUMBER = 2;
        private List<IceServerPB> iceServer_;

        @Override
        public List<IceServerPB> getIceServerList() {
            return iceServer_;
        }

        @Override
        public List<? extends IceServerPBOrBuilder>
        getIceServerOrBuilderList() {
            // Returns the same list object as getIceServerList.
            return iceServer_;
        }

        @Override
        public int getIceServerCount() {
            return iceServer_.size();
        }

        @Override
        public IceServerPB getIceServer(int index) {
            return iceServer_.get(index);
        }

        @Override
        public IceServerPBOrBuilder getIceServerOrBuilder(
                int index) {
            return iceServer_.get(index);
        }

        public static final int ROOM_ID_FIELD_NUMBER = 3;
        private int roomId_;

        @Override
        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getRoomId() {
            return roomId_;
        }

        public static final int VOICE_MAIL_ID_FIELD_NUMBER = 4;
        private Object voiceMailId_;

        @Override
        public boolean hasVoiceMailId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getVoiceMailId() {
            // The field holds either a String or a ja. The converted String replaces it only when
            // jr.a(bs) is true; otherwise every call converts again and the ja stays stored.
            Object ref = voiceMailId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ja bs =
                        (ja) ref;
                String s = bs.c();
                if (jr.a(bs)) {
                    voiceMailId_ = s;
                }
                return s;
            }
        }

        private ja getVoiceMailIdBytes() {
            // Replaces a stored String with its ja form, so the field can switch between the two
            // types. Every reader of voiceMailId_ must accept both.
            Object ref = voiceMailId_;
            if (ref instanceof String) {
                ja b =
                        ja.a((String) ref);
                voiceMailId_ = b;
                return b;
            } else {
                return (ja) ref;
            }
        }

        public static final int CREATED_FIELD_NUMBER = 5;
        private long created_;

        @Override
        public boolean hasCreated() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public long getCreated() {
            return created_;
        }

        public static final int CALLER_FIELD_NUMBER = 6;
        private boolean caller_;
        @Override
        public boolean hasCaller() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public boolean getCaller() {
            return caller_;
        }

        public static final int TOUID_FIELD_NUMBER = 7;
        private long touid_;

        @Override
        public boolean hasTouid() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public long getTouid() {
            return touid_;
        }

        public static final int RESOLUTIONTYPE_FIELD_NUMBER = 8;
        private int resolutiontype_;

        @Override
        public boolean hasResolutiontype() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public int getResolutiontype() {
            return resolutiontype_;
        }

        public static final int PARTMACHINEMODEL_FIELD_NUMBER = 9;
        private Object partmachinemodel_;

        @Override
        public boolean hasPartmachinemodel() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public String getPartmachinemodel() {
            Object ref = partmachinemodel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ja bs =
                        (ja) ref;
                String s = bs.c();
                if (jr.a(bs)) {
                    partmachinemodel_ = s;
                }
                return s;
            }
        }

        private ja getPartmachinemodelBytes() {
            // Same String-or-ja switching as getVoiceMailIdBytes, applied to partmachinemodel_.
            // Readers must accept either type.
            Object ref = partmachinemodel_;
            if (ref instanceof String) {
                ja b =
                        ja.a((String) ref);
                partmachinemodel_ = b;
                return b;
            } else {
                return (ja) ref;
            }
        }

        private void initFields() {
            ret_ = 0;
            // Collections.emptyList() is immutable, and on the default instance getIceServer(i)
            // throws IndexOutOfBoundsException for every index.
            iceServer_ = Collections.emptyList();
            roomId_ = 0;
            voiceMailId_ = "";
            created_ = 0L;
            caller_ = false;
            touid_ = 0L;
            resolutiontype_ = 0;
            partmachinemodel_ = "";
        }
        /**
         * Tri-state memo: -1 means not checked yet, 0 means false, 1 means true. Nothing in this
         * class resets it, so the first answer stays fixed for the instance.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Only ret is required, and every ice server entry must also pass its own
            // isInitialized. An empty ice server list passes.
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
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(jc output)
                throws java.io.IOException {
            // Called only to fill memoizedSerializedSize before any field is written; the returned
            // size is ignored, so removing this call changes when the size gets computed.
            getSerializedSize();
            // Fields are written in ascending field-number order, with unknown fields last. Each
            // optional field is skipped when its presence bit is clear, even if it holds a
            // non-default value.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, ret_);
            }
            // Every list entry is written under field number 2, in list order. An empty list
            // writes nothing.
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
                output.a(7, touid_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.a(8, resolutiontype_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.a(9, getPartmachinemodelBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not computed yet. Like the isInitialized memo, nothing in this class clears it,
         * so it relies on the fields not changing after the first call.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += jc
                        .e(1, ret_);
            }
            for (int i = 0; i < iceServer_.size(); i++) {
                size += jc
                        .e(2, iceServer_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += jc
                        .e(3, roomId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += jc
                        .c(4, getVoiceMailIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += jc
                        .d(5, created_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += jc
                        .b(6, caller_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += jc
                        .d(7, touid_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += jc
                        .e(8, resolutiontype_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += jc
                        .c(9, getPartmachinemodelBytes());
            }
            // Unknown fields count toward the size, matching the last write in writeTo.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static DialCallResponse parseFrom(ja data)
                throws js {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static DialCallResponse parseFrom(ja data, jm extensionRegistry)
                throws js {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static DialCallResponse parseFrom(byte[] data)
                throws js {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static DialCallResponse parseFrom(byte[] data, jm extensionRegistry)
                throws js {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static DialCallResponse parseFrom(InputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static DialCallResponse parseFrom(InputStream input, jm extensionRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        /**
         * Returns null, not an exception, when mergeDelimitedFrom reports false, so callers must
         * check for null.
         */
        public static DialCallResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static DialCallResponse parseDelimitedFrom(InputStream input, jm extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static DialCallResponse parseFrom(jb input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static DialCallResponse parseFrom(jb input, jm extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public jw.a newBuilderForType_2() {
            return newBuilderForType();
        }

        /**
         * Copies by merging the prototype into a fresh builder, so fields whose presence bit is
         * clear in the prototype are not carried over.
         */
        public static Builder newBuilder(DialCallResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public jv.a toBuilder_2() {
            return toBuilder();
        }

        @Override
        protected Builder newBuilderForType(jo.b parent) {
            return new Builder(parent);
        }
    }

}
