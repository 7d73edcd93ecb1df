/*
 * Defines two protocol-buffer message types: a request carrying two optional text fields, and a
 * response carrying a status integer, a text value and an expiry integer. Each type has an
 * immutable message class, a mutable Builder and a read-only interface that both implement. Data
 * comes in through parseFrom or parseDelimitedFrom, which run a fresh Builder's tag loop and then
 * buildPartial, or through setters followed by build; it goes out through writeTo, which relies on
 * the memoized getSerializedSize. Each class tracks field presence in a bitField0_ int with one
 * bit per field, and only fields whose bit is set are serialized. Reflective access uses
 * descriptor and accessor tables that the outer class's static initializer fills in and the
 * message classes read lazily.
 */
package com.dalsalix.messenger.codec.protobuf.v3;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

// The token request and answer of RPC methods 2.7 and 2.8 (see unnamed.TokenHelper).
public final class PTokenResponse {
    /**
     * The outer class only groups the nested types and the shared descriptor state; the private
     * constructor keeps it from being instantiated.
     */
    private PTokenResponse() {}
    /**
     * Adds nothing to the registry, since neither message type here declares extensions.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
    /**
     * Read-only view shared by TokenRequest and its Builder, so code that only reads fields can
     * accept either one; has... reports whether a field was set, while the getters of both
     * implementations return "" when it was not.
     */
    public interface TokenRequestOrBuilder
            extends MessageOrBuilder {

        boolean hasUserToken();
        String getUserToken();

        boolean hasOtherBareJid();
        String getOtherBareJid();
    }
    /**
     * Once built, an instance changes only internally, when a text field swaps between its String
     * and ByteString forms; its content and size stay fixed, which is what lets size and
     * initialization results be memoized.
     */
    public static final class TokenRequest extends
            GeneratedMessage
            implements TokenRequestOrBuilder {
        /**
         * The superclass takes the unknown fields from the builder; the field values and presence
         * bits are assigned afterwards by Builder.buildPartial.
         */
        private TokenRequest(Builder builder) {
            super(builder);
        }
        /**
         * Used only for the default instance: it bypasses the builder path, and the fields stay
         * null until initFields runs in the static block at the end of the class.
         */
        private TokenRequest(boolean noInit) {}

        /**
         * Shared empty instance; Builder.mergeFrom compares against it by identity as a shortcut,
         * and the clear methods take their reset values from it.
         */
        private static final TokenRequest defaultInstance;
        public static TokenRequest getDefaultInstance() {
            return defaultInstance;
        }

        public TokenRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads the outer class's static field, which the descriptor assigner sets while the outer
         * class initializes.
         */
        public static final Descriptors.Descriptor
                getDescriptor() {
            return PTokenResponse.internal_static_com_dalsalix_messenger_codec_protobuf_TokenRequest_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PTokenResponse.internal_static_com_dalsalix_messenger_codec_protobuf_TokenRequest_fieldAccessorTable;
        }

        /**
         * Presence bits: 0x1 for userToken and 0x2 for otherBareJid. A field counts as set only
         * when its bit is on, whatever its value; a token set to "" still has bit 0x1 and is
         * written as an empty length-delimited field.
         */
        private int bitField0_;
        public static final int USERTOKEN_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString: parsing stores raw bytes, and the getters below
         * swap in the other form on demand so repeated calls can reuse the converted value.
         */
        private Object userToken_;
        public boolean hasUserToken() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes stored bytes as UTF-8. The String is cached only when the bytes are valid UTF-8;
         * otherwise the bytes stay in place, so writeTo re-emits exactly what was received, and
         * every call decodes again.
         */
        public String getUserToken() {
            Object ref = userToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    userToken_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a String once and caches the bytes, so getSerializedSize and writeTo measure and
         * write the same encoding.
         */
        private ByteString getUserTokenBytes() {
            Object ref = userToken_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                userToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int OTHERBAREJID_FIELD_NUMBER = 2;
        private Object otherBareJid_;
        /**
         * Bit 0x2 of the same presence word.
         */
        public boolean hasOtherBareJid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Same caching rule as getUserToken: only valid UTF-8 replaces the stored bytes with a
         * String.
         */
        public String getOtherBareJid() {
            Object ref = otherBareJid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    otherBareJid_ = s;
                }
                return s;
            }
        }
        /**
         * Same as getUserTokenBytes: the encoded form replaces the String for later size and write
         * calls.
         */
        private ByteString getOtherBareJidBytes() {
            Object ref = otherBareJid_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                otherBareJid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets both fields to "" so the default instance returns empty strings rather than null;
         * its presence bits stay clear.
         */
        private void initFields() {
            userToken_ = "";
            otherBareJid_ = "";
        }
        /**
         * -1 means not yet computed, 1 true and 0 false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Neither field is checked, so the result is always true and the first call just records
         * that.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only fields whose presence bit is set, in field-number order, then any unknown
         * fields kept from parsing. getSerializedSize runs first so the memoized size is in place
         * before any bytes are written.
         */
        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getUserTokenBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getOtherBareJidBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks a size not yet computed; the cached value stays correct because a built
         * message's content does not change.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // With userToken "abc" set, computeBytesSize gives 1 tag byte + 1 length byte + 3 data
            // bytes = 5; with otherBareJid unset and no unknown fields, the total is 5.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getUserTokenBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getOtherBareJidBytes());
            }
            // Unknown fields kept from parsing count toward the size, matching what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Defers to the superclass so Java serialization stores the message's protobuf form rather
         * than these fields.
         */
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload parses into a fresh builder and finishes with buildParsed;
         * malformed bytes raise InvalidProtocolBufferException. Fields missing from the input are
         * not an error; they keep their "" defaults with presence bits clear.
         */
        public static TokenRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static TokenRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static TokenRequest parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static TokenRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        /**
         * Reads until the stream ends, so the stream must hold exactly one message;
         * parseDelimitedFrom handles several messages in a row.
         */
        public static TokenRequest parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static TokenRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        /**
         * Expects a varint length prefix before the message. Returns null when the stream is
         * already at its end, so a caller reading a sequence can loop until it gets null.
         */
        public static TokenRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static TokenRequest parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static TokenRequest parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static TokenRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies only the fields set on prototype, plus its unknown fields; toBuilder relies on
         * this to give an editable copy of a message.
         */
        public static Builder newBuilder(TokenRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Creates a builder attached to a parent builder, which the library uses when it needs to
         * report changes upward.
         */
        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Keeps its own presence bits and values separate from any message; buildPartial copies
         * them into a new message, and the builder can keep changing afterwards without affecting
         * it.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements TokenRequestOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PTokenResponse.internal_static_com_dalsalix_messenger_codec_protobuf_TokenRequest_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PTokenResponse.internal_static_com_dalsalix_messenger_codec_protobuf_TokenRequest_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * super.clear() drops unknown fields; each value is then reset to "" and its presence
             * bit cleared.
             */
            public Builder clear() {
                super.clear();
                userToken_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                otherBareJid_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Goes through buildPartial, so the clone carries the same values, presence bits and
             * unknown fields as this builder at the moment of the call.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return TokenRequest.getDescriptor();
            }

            public TokenRequest getDefaultInstanceForType() {
                return TokenRequest.getDefaultInstance();
            }

            /**
             * Since isInitialized always returns true, this never throws; it is kept in the same
             * shape as the library's other messages.
             */
            public TokenRequest build() {
                TokenRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Same check as build, but the failure is turned into InvalidProtocolBufferException
             * so parse methods report it as bad input.
             */
            private TokenRequest buildParsed()
                    throws InvalidProtocolBufferException {
                TokenRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Presence bits are copied bit by bit, while values are copied regardless, so an unset
             * field passes on its "" default. For example, builder bits 0x2 give a message where
             * hasUserToken is false and hasOtherBareJid is true. The String or ByteString objects
             * are shared, which works because both types are immutable.
             */
            public TokenRequest buildPartial() {
                TokenRequest result = new TokenRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.userToken_ = userToken_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.otherBareJid_ = otherBareJid_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Messages of this exact type take the typed path below; any other Message goes
             * through the superclass's field-by-field merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof TokenRequest) {
                    return mergeFrom((TokenRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields the other message has set, so its unset fields never
             * overwrite values here; set fields replace the current text rather than appending.
             * The default instance has nothing set, so merging it returns at once.
             */
            public Builder mergeFrom(TokenRequest other) {
                if (other == TokenRequest.getDefaultInstance()) return this;
                if (other.hasUserToken()) {
                    setUserToken(other.getUserToken());
                }
                if (other.hasOtherBareJid()) {
                    setOtherBareJid(other.getOtherBareJid());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tags until end of input (tag 0) or until parseUnknownField declines one. Each
             * tag is (field number << 3) | wire type: 10 is field 1 and 18 is field 2, both
             * length-delimited. Other tags are kept as unknown fields, so they survive
             * re-serialization. A field that appears twice keeps the last value. The place of
             * default among the case labels does not matter; it is taken only when no case
             * matches.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Starts from the builder's existing unknown fields, so repeated merges add to
                // them.
                UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder(
                        this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // The raw bytes are stored; UTF-8 decoding waits until getUserToken is
                            // called.
                            userToken_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            otherBareJid_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            /**
             * Same bit layout as the message's bitField0_: 0x1 userToken, 0x2 otherBareJid.
             */
            private int bitField0_;

            private Object userToken_ = "";
            public boolean hasUserToken() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Unlike the message getter, this caches the decoded String whatever the bytes were,
             * so later writes emit the decoded text.
             */
            public String getUserToken() {
                Object ref = userToken_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    userToken_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Null raises NullPointerException; an empty string is accepted and still marks the
             * field as set.
             */
            public Builder setUserToken(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
                userToken_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears the bit and restores "" from the default instance, so hasUserToken becomes
             * false and the field is no longer written.
             */
            public Builder clearUserToken() {
                bitField0_ = (bitField0_ & ~0x00000001);
                userToken_ = getDefaultInstance().getUserToken();
                onChanged();
                return this;
            }
            /**
             * Package-private variant that stores bytes as given, without decoding, and marks the
             * field as set.
             */
            void setUserToken(ByteString value) {
                bitField0_ |= 0x00000001;
                userToken_ = value;
                onChanged();
            }

            private Object otherBareJid_ = "";
            public boolean hasOtherBareJid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Same unconditional caching as the builder's getUserToken.
             */
            public String getOtherBareJid() {
                Object ref = otherBareJid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    otherBareJid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Same null rule as setUserToken; presence bit 0x2.
             */
            public Builder setOtherBareJid(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                otherBareJid_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears bit 0x2 and restores "" from the default instance.
             */
            public Builder clearOtherBareJid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                otherBareJid_ = getDefaultInstance().getOtherBareJid();
                onChanged();
                return this;
            }
            /**
             * Stores bytes as given and sets bit 0x2.
             */
            void setOtherBareJid(ByteString value) {
                bitField0_ |= 0x00000002;
                otherBareJid_ = value;
                onChanged();
            }

        }

        static {
            // Runs once, when TokenRequest is first initialized; initFields is needed so the
            // default instance's getters return "" instead of null.
            defaultInstance = new TokenRequest(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by TokenResponse and its Builder; the int getters return 0 and the
     * text getter "" when a field is unset, so has... is the only way to tell unset from an
     * explicit zero or empty string.
     */
    public interface TokenResponseOrBuilder
            extends MessageOrBuilder {

        boolean hasRet();
        int getRet();

        boolean hasTokenString();
        String getTokenString();

        boolean hasExpiresIn();
        int getExpiresIn();
    }
    /**
     * ret and expiresIn are plain ints written as int32, and tokenString uses the same String or
     * ByteString storage as the request's text fields.
     */
    public static final class TokenResponse extends
            GeneratedMessage
            implements TokenResponseOrBuilder {
        private TokenResponse(Builder builder) {
            super(builder);
        }
        private TokenResponse(boolean noInit) {}

        private static final TokenResponse defaultInstance;
        public static TokenResponse getDefaultInstance() {
            return defaultInstance;
        }

        public TokenResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return PTokenResponse.internal_static_com_dalsalix_messenger_codec_protobuf_TokenResponse_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return PTokenResponse.internal_static_com_dalsalix_messenger_codec_protobuf_TokenResponse_fieldAccessorTable;
        }

        /**
         * Presence bits: 0x1 for ret, 0x2 for tokenString, 0x4 for expiresIn.
         */
        private int bitField0_;
        public static final int RET_FIELD_NUMBER = 1;
        /**
         * 0 serves both as the default and as a real value; hasRet tells them apart.
         */
        private int ret_;
        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getRet() {
            return ret_;
        }

        public static final int TOKENSTRING_FIELD_NUMBER = 2;
        private Object tokenString_;
        public boolean hasTokenString() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Caches the decoded String only when the bytes are valid UTF-8, keeping the original
         * bytes otherwise.
         */
        public String getTokenString() {
            Object ref = tokenString_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    tokenString_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a String once and caches the bytes for size and write calls.
         */
        private ByteString getTokenStringBytes() {
            Object ref = tokenString_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8((String) ref);
                tokenString_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int EXPIRESIN_FIELD_NUMBER = 3;
        private int expiresIn_;
        public boolean hasExpiresIn() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getExpiresIn() {
            return expiresIn_;
        }

        /**
         * Gives the default instance 0, "" and 0, with all presence bits clear.
         */
        private void initFields() {
            ret_ = 0;
            tokenString_ = "";
            expiresIn_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        /**
         * No field is checked, so this always ends as true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes set fields in field-number order, then unknown fields; under the int32 varint
         * rule a negative ret or expiresIn takes 10 bytes.
         */
        public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTokenStringBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, expiresIn_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks a size not yet computed.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // With ret 0, tokenString "abc" and expiresIn 3600 all set: ret takes 1 tag + 1 value
            // byte = 2, the string 1 + 1 + 3 = 5, and 3600 needs two varint bytes because it lies
            // between 128 and 16383, so 1 + 2 = 3; the total is 10.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt32Size(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getTokenStringBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeInt32Size(3, expiresIn_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses into a fresh builder and finishes with buildParsed; missing fields keep their
         * defaults and leave their presence bits clear.
         */
        public static TokenResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static TokenResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        public static TokenResponse parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static TokenResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }
        /**
         * Reads until the stream ends, so the stream must hold exactly one message.
         */
        public static TokenResponse parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static TokenResponse parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }
        /**
         * Expects a varint length prefix; returns null when the stream is already at its end.
         */
        public static TokenResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static TokenResponse parseDelimitedFrom(java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static TokenResponse parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static TokenResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies only the fields set on prototype, plus its unknown fields.
         */
        public static Builder newBuilder(TokenResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Holds its own presence bits and values; buildPartial copies them into a new message.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
            implements TokenResponseOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return PTokenResponse.internal_static_com_dalsalix_messenger_codec_protobuf_TokenResponse_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return PTokenResponse.internal_static_com_dalsalix_messenger_codec_protobuf_TokenResponse_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Drops unknown fields, then resets the three values and clears bits 0x1, 0x2 and 0x4.
             */
            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                tokenString_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                expiresIn_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Copies through buildPartial, so the clone has the same values, bits and unknown
             * fields.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return TokenResponse.getDescriptor();
            }

            public TokenResponse getDefaultInstanceForType() {
                return TokenResponse.getDefaultInstance();
            }

            /**
             * isInitialized is always true, so this never throws.
             */
            public TokenResponse build() {
                TokenResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Used by the parse methods; reports a failed check as InvalidProtocolBufferException.
             */
            private TokenResponse buildParsed()
                    throws InvalidProtocolBufferException {
                TokenResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Copies each presence bit separately and each value regardless. For example, builder
             * bits 0x5 give a message where hasRet and hasExpiresIn are true and hasTokenString is
             * false, with tokenString still "".
             */
            public TokenResponse buildPartial() {
                TokenResponse result = new TokenResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.tokenString_ = tokenString_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.expiresIn_ = expiresIn_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Messages of this exact type take the typed path; other Message types use the
             * superclass's merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof TokenResponse) {
                    return mergeFrom((TokenResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields set on other are copied, each replacing the current value; merging the
             * default instance changes nothing and returns at once.
             */
            public Builder mergeFrom(TokenResponse other) {
                if (other == TokenResponse.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasTokenString()) {
                    setTokenString(other.getTokenString());
                }
                if (other.hasExpiresIn()) {
                    setExpiresIn(other.getExpiresIn());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Tags encode (field number << 3) | wire type: 8 is field 1 as varint, 18 is field 2
             * length-delimited, and 24 is field 3 as varint. A known field sent with another wire
             * type, such as field 1 under tag 10, matches no case and is kept as an unknown field.
             * Repeated occurrences keep the last value.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder(
                        this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // readInt32 reads a varint and keeps its low 32 bits.
                            ret_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            tokenString_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            expiresIn_ = input.readInt32();
                            break;
                        }
                    }
                }
            }

            /**
             * Same bit layout as the message's bitField0_.
             */
            private int bitField0_;

            private int ret_ = 0;
            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getRet() {
                return ret_;
            }
            /**
             * Accepts any int, including 0 and negatives; setting 0 still marks the field as
             * present.
             */
            public Builder setRet(int value) {
            bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears bit 0x1 and resets ret_ to 0, so the field is no longer written.
             */
            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            private Object tokenString_ = "";
            public boolean hasTokenString() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Caches the decoded String whatever the bytes were.
             */
            public String getTokenString() {
                Object ref = tokenString_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    tokenString_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Null raises NullPointerException; "" is accepted and marks the field as set.
             */
            public Builder setTokenString(String value) {
                if (value == null) {
            throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
                tokenString_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears bit 0x2 and restores "" from the default instance.
             */
            public Builder clearTokenString() {
                bitField0_ = (bitField0_ & ~0x00000002);
                tokenString_ = getDefaultInstance().getTokenString();
                onChanged();
                return this;
            }
            /**
             * Package-private: stores bytes as given and sets bit 0x2.
             */
            void setTokenString(ByteString value) {
                bitField0_ |= 0x00000002;
                tokenString_ = value;
                onChanged();
            }

            private int expiresIn_ = 0;
            public boolean hasExpiresIn() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getExpiresIn() {
                return expiresIn_;
            }
            /**
             * Any int is accepted; nothing here checks its range or sign.
             */
            public Builder setExpiresIn(int value) {
            bitField0_ |= 0x00000004;
                expiresIn_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears bit 0x4 and resets expiresIn_ to 0.
             */
            public Builder clearExpiresIn() {
                bitField0_ = (bitField0_ & ~0x00000004);
                expiresIn_ = 0;
                onChanged();
                return this;
            }

        }

        static {
            // Runs once when TokenResponse is first initialized; initFields makes the default
            // instance's text field "" rather than null.
            defaultInstance = new TokenResponse(true);
            defaultInstance.initFields();
        }
    }

    /**
     * These four statics stay null until the assigner below runs during the outer class's static
     * initialization.
     */
    private static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_TokenRequest_descriptor;
    private static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_TokenRequest_fieldAccessorTable;
    private static Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_TokenResponse_descriptor;
    private static
            GeneratedMessage.FieldAccessorTable
                    internal_static_com_dalsalix_messenger_codec_protobuf_TokenResponse_fieldAccessorTable;

    /**
     * Returns the file descriptor that the static block below builds.
     */
    public static Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor handed whole to the library; it must stay byte-exact, because the
        // message order and field names the assigner relies on are read from it.
        java.lang.String[] descriptorData = {
      "\012\024PTokenResponse.proto\022%com.dalsalix.mes" +
      "senger.codec.protobuf\"7\012\014TokenRequest\022\021\012" +
      "\011userToken\030\001 \001(\011\022\024\012\014otherBareJid\030\002 \001(\011\"D" +
      "\012\015TokenResponse\022\013\012\003ret\030\001 \001(\005\022\023\012\013tokenStr" +
      "ing\030\002 \001(\011\022\021\012\011expiresIn\030\003 \001(\005B:\012(com.dals" +
      "alix.messenger.codec.protobuf.v3B\016PToken" +
      "Response"
        };
        // Callback that the library runs once the descriptor is parsed; it publishes the
        // descriptor and builds one accessor table per message.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                public ExtensionRegistry assignDescriptors(
                        Descriptors.FileDescriptor root) {
                    descriptor = root;
                    // Index 0 is bound to TokenRequest and index 1 to TokenResponse, so these
                    // indices must follow the order of the message types in descriptorData.
                    internal_static_com_dalsalix_messenger_codec_protobuf_TokenRequest_descriptor =
                        getDescriptor().getMessageTypes().get(0);
                    // FieldAccessorTable uses these names to find methods such as getUserToken and
                    // setUserToken by reflection, so renaming an accessor without changing this
                    // array breaks reflective access.
                    internal_static_com_dalsalix_messenger_codec_protobuf_TokenRequest_fieldAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                            internal_static_com_dalsalix_messenger_codec_protobuf_TokenRequest_descriptor,
                            new java.lang.String[] { "UserToken", "OtherBareJid", },
                            PTokenResponse.TokenRequest.class,
                            PTokenResponse.TokenRequest.Builder.class);
                    internal_static_com_dalsalix_messenger_codec_protobuf_TokenResponse_descriptor =
                        getDescriptor().getMessageTypes().get(1);
                    internal_static_com_dalsalix_messenger_codec_protobuf_TokenResponse_fieldAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                            internal_static_com_dalsalix_messenger_codec_protobuf_TokenResponse_descriptor,
                            new java.lang.String[] { "Ret", "TokenString", "ExpiresIn", },
                            PTokenResponse.TokenResponse.class,
                            PTokenResponse.TokenResponse.Builder.class);
                    // Returning null means there are no extensions to register.
                    return null;
                }
            };
        // The empty array means this descriptor depends on no other descriptor files.
        Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                }, assigner);
    }

}
