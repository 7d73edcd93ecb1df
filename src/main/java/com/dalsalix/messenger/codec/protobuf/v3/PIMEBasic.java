/*
 * Defines the protobuf wire types for a messaging codec: an error-code enum and three messages.
 * ClientReqBase carries six optional strings, ClientRspBase a required int32 ret, and
 * ServerRspBase a required ret plus an optional uint64 uts. Each message is immutable and is
 * produced by its nested Builder, either through setters and build(), or through the static
 * parseFrom and parseDelimitedFrom methods, which merge wire bytes into a fresh builder and finish
 * with buildParsed. Presence of every field is one bit in a bitField0_ int, kept in the builder
 * and copied into the message by buildPartial, and serialization writes only fields whose bit is
 * set. Descriptors and reflection accessor tables live in static fields of the outer class, filled
 * once by its static initializer, and every getDescriptor call reads them.
 */
package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

/**
 * Outer holder for the enum, the three message classes and their shared descriptor state; it has
 * no instance state of its own.
 */
public final class PIMEBasic {

    /**
     * Private so the holder is never instantiated; all access goes through its static members.
     */
    private PIMEBasic() {
    }

    /**
     * Leaves the registry unchanged, since none of the types here declare extension fields;
     * callers can still pass a registry the same way they would for other protobuf files.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    /**
     * Each constant carries two numbers: index, its position in the descriptor's value list, and
     * value, the number sent on the wire. For example, UNAUTHED has index 3 but value 2, and
     * UNKNOWN has index 0 but value -1, so the two must never be swapped.
     */
    public enum ERpcErrorcode implements ProtocolMessageEnum {
        ERpcErrorcode_UNKNOWN(0, -1),
        ERpcErrorcode_OK(1, 0),
        ERpcErrorcode_DATABASE_ERR(2, 1),
        ERpcErrorcode_UNAUTHED(3, 2),
        ERpcErrorcode_RPC_ERR(4, 3),;

        /**
         * Wire numbers exposed as compile-time constants, so callers can switch on getNumber()
         * results without going through the enum.
         */
        public static final int ERpcErrorcode_UNKNOWN_VALUE = -1;
        public static final int ERpcErrorcode_OK_VALUE = 0;
        public static final int ERpcErrorcode_DATABASE_ERR_VALUE = 1;
        public static final int ERpcErrorcode_UNAUTHED_VALUE = 2;
        public static final int ERpcErrorcode_RPC_ERR_VALUE = 3;

        /**
         * Used by the protobuf runtime to turn a parsed number into a constant; it delegates to
         * valueOf(int), so an unrecognised number yields null rather than an exception.
         */
        private static Internal.EnumLiteMap<ERpcErrorcode> internalValueMap =
                new Internal.EnumLiteMap<ERpcErrorcode>() {
                    public ERpcErrorcode findValueByNumber(int number) {
                        return ERpcErrorcode.valueOf(number);
                    }
                };
        /**
         * Ordered by index, so VALUES[i] is the constant whose index is i;
         * valueOf(EnumValueDescriptor) depends on this order matching the descriptor's value list.
         */
        private static final ERpcErrorcode[] VALUES = {
                ERpcErrorcode_UNKNOWN,
                ERpcErrorcode_OK,
                ERpcErrorcode_DATABASE_ERR,
                ERpcErrorcode_UNAUTHED,
                ERpcErrorcode_RPC_ERR,
        };
        /**
         * Position in the descriptor's value list, used only for descriptor lookups.
         */
        private final int index;
        /**
         * Wire number returned by getNumber and matched by valueOf(int).
         */
        private final int value;

        private ERpcErrorcode(int index, int value) {
            this.index = index;
            this.value = value;
        }

        /**
         * The enum's descriptor is the first enum type of the file descriptor, so calling this
         * forces the outer class's static initializer to have run.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return PIMEBasic.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<ERpcErrorcode> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Maps a wire number to its constant, e.g. 1 gives DATABASE_ERR and -1 gives UNKNOWN; any
         * number outside -1..3, such as 4, falls to default and returns null, so callers must
         * check for null. This overload is separate from the enum's built-in valueOf(String).
         */
        public static ERpcErrorcode valueOf(int i) {
            switch (i) {
                case -1:
                    return ERpcErrorcode_UNKNOWN;
                case 0:
                    return ERpcErrorcode_OK;
                case 1:
                    return ERpcErrorcode_DATABASE_ERR;
                case 2:
                    return ERpcErrorcode_UNAUTHED;
                case 3:
                    return ERpcErrorcode_RPC_ERR;
                default:
                    return null;
            }
        }

        /**
         * Rejects a value descriptor from some other enum type before its index is used, since
         * that index would otherwise select an unrelated constant from VALUES.
         */
        public static ERpcErrorcode valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "");
            }
            // The descriptor's index selects the constant directly; for the descriptor of
            // UNAUTHED, getIndex() is 3 and VALUES[3] is UNAUTHED.
            return VALUES[valueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Returns the wire value, not the ordinal: OK returns 0 even though its ordinal is 1.
         */
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Looks up by index rather than value, because value -1 for UNKNOWN would be an
            // invalid list position.
            return getDescriptor().getValues().get(index);
        }
    }

    /**
     * Request header with six optional string fields (numbers 1 to 6). Each field is held as an
     * Object that is either a String or a ByteString, converted lazily in whichever direction is
     * asked for and cached back into the field.
     */
    public static class ClientReqBase extends
            GeneratedMessage implements ClientReqBaseOrBuilder {

        /**
         * Builds an instance without setting any field; the static block uses it for the default
         * instance and then calls initFields so the string fields are not left null.
         */
        protected ClientReqBase(boolean noInit) {
        }

        /**
         * Returns the shared empty message: every field is "" and every has method is false
         * because its bitField0_ is 0.
         */
        public static ClientReqBase
        getDefaultInstance() {
            return defaultInstance;
        }

        public ClientReqBase
        getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads the descriptor stored by the outer class's static initializer; referencing it
         * triggers that initializer if it has not yet run.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_fieldAccessorTable;
        }

        /**
         * Takes unknown fields from the builder through the superclass; the field values and
         * presence bits are copied afterwards by Builder.buildPartial.
         */
        protected ClientReqBase(Builder builder) {
            super(builder);
        }

        /**
         * Field number 1 on the wire; its presence bit in bitField0_ is 0x00000001.
         */
        public static final int XSID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString; the first read in each direction replaces it with
         * the converted form.
         */
        private Object xsid_;

        /**
         * True only when the field was set in the builder or read from the wire, even if its value
         * is "".
         */
        public boolean hasXsid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * When the field still holds raw bytes from parsing, decodes them as UTF-8. It caches the
         * String only if the bytes are valid UTF-8, so invalid input is decoded again on every
         * call and keeps its original bytes for re-serialization.
         */
        public String getXsid() {
            Object ref = xsid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    xsid_ = s;
                }
                return s;
            }
        }

        /**
         * Converts the String form to UTF-8 bytes once and caches them, so getSerializedSize and
         * writeTo both reuse the same ByteString instead of encoding twice.
         */
        private ByteString getXsidBytes() {
            Object ref = xsid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                xsid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 2; presence bit 0x00000002.
         */
        public static final int NETTYPE_FIELD_NUMBER = 2;
        private Object nettype_;

        /**
         * Tests bit 0x00000002 of the presence mask.
         */
        public boolean hasNettype() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Same lazy decoding as getXsid: a valid UTF-8 ByteString is replaced by its String so
         * later reads skip decoding.
         */
        public String getNettype() {
            Object ref = nettype_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    nettype_ = s;
                }
                return s;
            }
        }

        /**
         * Caches the UTF-8 encoding of the String form so serialization encodes this field once.
         */
        private ByteString getNettypeBytes() {
            Object ref = nettype_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                nettype_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 3; presence bit 0x00000004.
         */
        public static final int REALIP_FIELD_NUMBER = 3;
        private Object realip_;

        public boolean hasRealip() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Decodes bytes on demand; the decoded String is cached only when the bytes are valid
         * UTF-8.
         */
        public String getRealip() {
            Object ref = realip_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    realip_ = s;
                }
                return s;
            }
        }

        /**
         * Returns the wire form, converting and caching it if the field currently holds a String.
         */
        private ByteString getRealipBytes() {
            Object ref = realip_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                realip_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 4; presence bit 0x00000008.
         */
        public static final int DEVICETYPE_FIELD_NUMBER = 4;
        private Object devicetype_;

        public boolean hasDevicetype() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Lazily decodes parsed bytes; invalid UTF-8 leaves the ByteString in place so the exact
         * bytes are written back out.
         */
        public String getDevicetype() {
            Object ref = devicetype_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    devicetype_ = s;
                }
                return s;
            }
        }

        /**
         * Caches the encoded bytes for reuse by the size and write passes.
         */
        private ByteString getDevicetypeBytes() {
            Object ref = devicetype_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                devicetype_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 5; presence bit 0x00000010.
         */
        public static final int CLIENTVERSION_FIELD_NUMBER = 5;
        private Object clientversion_;

        public boolean hasClientversion() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Decodes and, when the bytes are valid UTF-8, caches the String form.
         */
        public String getClientversion() {
            Object ref = clientversion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    clientversion_ = s;
                }
                return s;
            }
        }

        /**
         * Returns the cached or freshly encoded UTF-8 bytes of the field.
         */
        private ByteString getClientversionBytes() {
            Object ref = clientversion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                clientversion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 6; presence bit 0x00000020, the highest bit this message uses.
         */
        public static final int DEVUUID_FIELD_NUMBER = 6;
        private Object devuuid_;

        public boolean hasDevuuid() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * Lazily decodes parsed bytes, caching only a valid UTF-8 result.
         */
        public String getDevuuid() {
            Object ref = devuuid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    devuuid_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes once and caches the ByteString for the serialization passes.
         */
        private ByteString getDevuuidBytes() {
            Object ref = devuuid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                devuuid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Gives every string field the value "" so getters on the default instance return ""
         * rather than null.
         */
        private void initFields() {
            xsid_ = "";
            nettype_ = "";
            realip_ = "";
            devicetype_ = "";
            clientversion_ = "";
            devuuid_ = "";
        }

        /**
         * Tri-state cache: -1 means not yet computed, 1 means initialized, 0 means a required
         * field is missing.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * This message has no required fields, so the first call stores 1 and every call returns
         * true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only fields whose presence bit is set, in field-number order, so a field left
         * unset costs no bytes on the wire.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the total size before writing, so the memo is filled by the time
            // any caller asks for the size.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getXsidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNettypeBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getRealipBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getDevicetypeBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getClientversionBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getDevuuidBytes());
            }
            // Appends fields that were parsed but not recognised, so a message round-trips without
            // losing data from newer senders.
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached encoded length; -1 means not yet computed. Caching is possible because a built
         * message never changes.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the cached value on every call after the first.
            if (size != -1) return size;

            size = 0;
            // Each set field costs a tag byte, a varint length and the bytes; xsid "ab" gives 1 +
            // 1 + 2 = 4 bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getXsidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getNettypeBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getRealipBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getDevicetypeBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getClientversionBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getDevuuidBytes());
            }
            // Unknown fields are counted as well, matching what writeTo emits at the end.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed serial version for Java serialization of the message.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Hands Java serialization to the GeneratedMessage replacement object instead of
         * serializing these fields directly.
         */
        protected Object
        writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Merges the bytes into a fresh builder and validates with buildParsed. Since no field is
         * required, only malformed input makes this throw.
         */
        public static ClientReqBase parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        /**
         * Same as the one-argument form, passing the registry through to the merge.
         */
        public static ClientReqBase parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Parses a complete byte array as one message.
         */
        public static ClientReqBase
        parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static ClientReqBase parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Reads the stream to its end and treats everything read as one message, so the stream
         * must not hold anything after it.
         */
        public static ClientReqBase parseFrom(InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static ClientReqBase parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream. It returns null when the stream is already at its end, which lets a
         * reading loop stop on null.
         */
        public static ClientReqBase parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        /**
         * Delimited form with an extension registry; null again signals end of stream before any
         * prefix.
         */
        public static ClientReqBase parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        /**
         * Parses from an already wrapped CodedInputStream, reading until the end tag or the end of
         * input.
         */
        public static ClientReqBase parseFrom(CodedInputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static ClientReqBase parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Returns a builder whose fields are all "" and whose presence bits are all clear.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields set in the prototype, along with its unknown fields; fields it
         * lacks keep their empty defaults.
         */
        public static Builder newBuilder(ClientReqBase prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Starts a builder that reproduces this message, for making a modified copy.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Creates a builder tied to a parent builder, which the runtime uses when this message is
         * edited inside another.
         */
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of ClientReqBase with its own copies of the fields and presence
         * bits; nothing it does changes a message already built from it.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements ClientReqBaseOrBuilder {
            /**
             * Same descriptor as the message class, for static access through the builder type.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_fieldAccessorTable;
            }

            /**
             * Constructor used for nested editing; the parent is notified of changes through
             * onChanged.
             */
            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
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
             * Resets every field to "" and clears its bit; super.clear() also drops any unknown
             * fields collected so far.
             */
            public Builder clear() {
                super.clear();
                xsid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                nettype_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                realip_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                devicetype_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                clientversion_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                devuuid_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Snapshots the current state with buildPartial, which skips the initialization check,
             * and copies it into a fresh builder; only fields with a set bit are copied over.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ClientReqBase.getDescriptor();
            }

            public ClientReqBase getDefaultInstanceForType() {
                return ClientReqBase.getDefaultInstance();
            }

            /**
             * Throws the unchecked UninitializedMessageException when a required field is missing;
             * for this message the check always passes.
             */
            public ClientReqBase build() {
                ClientReqBase result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Used by the parse methods: same check as build, but it reports failure as the
             * checked InvalidProtocolBufferException that parsing callers already handle.
             */
            private ClientReqBase buildParsed()
                    throws InvalidProtocolBufferException {
                ClientReqBase result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Copies every field value, set or not, and carries across only the bits that are set.
             * After setNettype("wifi") alone the result's bits are 0x00000002, so hasNettype is
             * true, while xsid_ is copied as "" with hasXsid false. Setters replace references
             * rather than mutate them, so later builder edits do not reach the returned message.
             */
            public ClientReqBase buildPartial() {
                ClientReqBase result = new ClientReqBase(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.xsid_ = xsid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.nettype_ = nettype_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.realip_ = realip_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.devicetype_ = devicetype_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.clientversion_ = clientversion_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.devuuid_ = devuuid_;
                result.bitField0_ = to_bitField0_;
                // Tells the base builder that a message has been produced from it.
                onBuilt();
                return result;
            }

            /**
             * A ClientReqBase gets the field-by-field merge below; any other Message type is
             * merged reflectively by the superclass through descriptors.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ClientReqBase) {
                    return mergeFrom((ClientReqBase) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only the fields set in other and leaves the rest alone. If this builder
             * has xsid "a" and other has only nettype "x", the result keeps xsid "a" and gains
             * nettype "x".
             */
            public Builder mergeFrom(ClientReqBase other) {
                // Merging the default instance would change nothing, so it returns at once; the
                // test is by identity, not by equality.
                if (other == ClientReqBase.getDefaultInstance()) return this;
                if (other.hasXsid()) {
                    setXsid(other.getXsid());
                }
                if (other.hasNettype()) {
                    setNettype(other.getNettype());
                }
                if (other.hasRealip()) {
                    setRealip(other.getRealip());
                }
                if (other.hasDevicetype()) {
                    setDevicetype(other.getDevicetype());
                }
                if (other.hasClientversion()) {
                    setClientversion(other.getClientversion());
                }
                if (other.hasDevuuid()) {
                    setDevuuid(other.getDevuuid());
                }
                // Unknown fields from other are combined with those already held, not replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * With no required fields, a builder in any state can be built.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tag after tag until the input ends or an end-group tag appears, storing known
             * fields and keeping every other field. Repeated occurrences of a field overwrite
             * earlier ones, so the last value wins.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Seeded with the builder's existing unknown fields so a merge adds to them
                // instead of discarding them.
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted; the collected unknown fields are
                        // stored before returning.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();
                            return this;
                        // Stores an unrecognised field in unknownFields; parseUnknownField returns
                        // false for an end-group tag, which ends this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            }
                            break;
                        }
                        // A tag is (field number << 3) | wire type, so 10 = (1 << 3) | 2 is field
                        // 1 with a length-delimited value.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Keeps the raw bytes; UTF-8 decoding waits until a getter is called.
                            xsid_ = input.readBytes();
                            break;
                        }
                        // 18 = (2 << 3) | 2: field 2, length-delimited.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            nettype_ = input.readBytes();
                            break;
                        }
                        // 26 = (3 << 3) | 2: field 3, length-delimited.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            realip_ = input.readBytes();
                            break;
                        }
                        // 34 = (4 << 3) | 2: field 4, length-delimited.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            devicetype_ = input.readBytes();
                            break;
                        }
                        // 42 = (5 << 3) | 2: field 5, length-delimited.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            clientversion_ = input.readBytes();
                            break;
                        }
                        // 50 = (6 << 3) | 2: field 6, length-delimited.
                        case 50: {
                            bitField0_ |= 0x00000020;
                            devuuid_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            /**
             * Presence bits for the builder, copied selectively into the message by buildPartial.
             */
            private int bitField0_;

            /**
             * Starts as "" so the getter never returns null, even before the field is set.
             */
            private Object xsid_ = "";

            public boolean hasXsid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Unlike the message getter, this decodes and caches the String without a UTF-8
             * validity check, so later writes use the re-encoded String.
             */
            public String getXsid() {
                Object ref = xsid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    xsid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null with a NullPointerException. Setting "" still sets the presence bit, so
             * the field is written as a tag and a zero length, 2 bytes.
             */
            public Builder setXsid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                xsid_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given, without a UTF-8 check; they are decoded only when a
             * getter asks for the String.
             */
            void setXsid(ByteString value) {
                bitField0_ |= 0x00000001;
                xsid_ = value;
                onChanged();
            }

            /**
             * Clears the bit and restores the value from the default instance, which is "".
             */
            public Builder clearXsid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                xsid_ = getDefaultInstance().getXsid();
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 2, initially "".
             */
            private Object nettype_ = "";

            public boolean hasNettype() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Decodes raw bytes on first read and caches the result.
             */
            public String getNettype() {
                Object ref = nettype_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    nettype_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; any other value, including "", marks the field present.
             */
            public Builder setNettype(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                nettype_ = value;
                onChanged();
                return this;
            }

            /**
             * Byte-level setter; the bytes are stored unchanged and decoded lazily.
             */
            void setNettype(ByteString value) {
                bitField0_ |= 0x00000002;
                nettype_ = value;
                onChanged();
            }

            /**
             * Clears the bit and resets the value to the default instance's "".
             */
            public Builder clearNettype() {
                bitField0_ = (bitField0_ & ~0x00000002);
                nettype_ = getDefaultInstance().getNettype();
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 3, initially "".
             */
            private Object realip_ = "";

            public boolean hasRealip() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Converts a stored ByteString to a String once and keeps the String.
             */
            public String getRealip() {
                Object ref = realip_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    realip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null; otherwise records the value and sets bit 0x00000004.
             */
            public Builder setRealip(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                realip_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores raw bytes, leaving decoding to the getter.
             */
            void setRealip(ByteString value) {
                bitField0_ |= 0x00000004;
                realip_ = value;
                onChanged();
            }

            /**
             * Returns the field to unset with value "".
             */
            public Builder clearRealip() {
                bitField0_ = (bitField0_ & ~0x00000004);
                realip_ = getDefaultInstance().getRealip();
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 4, initially "".
             */
            private Object devicetype_ = "";

            public boolean hasDevicetype() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Lazily turns stored bytes into a cached String.
             */
            public String getDevicetype() {
                Object ref = devicetype_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    devicetype_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null; otherwise records the value and sets bit 0x00000008.
             */
            public Builder setDevicetype(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                devicetype_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores raw bytes without decoding them.
             */
            void setDevicetype(ByteString value) {
                bitField0_ |= 0x00000008;
                devicetype_ = value;
                onChanged();
            }

            /**
             * Returns the field to unset with value "".
             */
            public Builder clearDevicetype() {
                bitField0_ = (bitField0_ & ~0x00000008);
                devicetype_ = getDefaultInstance().getDevicetype();
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 5, initially "".
             */
            private Object clientversion_ = "";

            public boolean hasClientversion() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Decodes stored bytes on first read and keeps the String.
             */
            public String getClientversion() {
                Object ref = clientversion_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    clientversion_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null; otherwise records the value and sets bit 0x00000010.
             */
            public Builder setClientversion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                clientversion_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores raw bytes without decoding them.
             */
            void setClientversion(ByteString value) {
                bitField0_ |= 0x00000010;
                clientversion_ = value;
                onChanged();
            }

            /**
             * Returns the field to unset with value "".
             */
            public Builder clearClientversion() {
                bitField0_ = (bitField0_ & ~0x00000010);
                clientversion_ = getDefaultInstance().getClientversion();
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 6, initially "".
             */
            private Object devuuid_ = "";

            public boolean hasDevuuid() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * Decodes stored bytes on first read and keeps the String.
             */
            public String getDevuuid() {
                Object ref = devuuid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    devuuid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null; otherwise records the value and sets bit 0x00000020.
             */
            public Builder setDevuuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                devuuid_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores raw bytes without decoding them.
             */
            void setDevuuid(ByteString value) {
                bitField0_ |= 0x00000020;
                devuuid_ = value;
                onChanged();
            }

            /**
             * Returns the field to unset with value "".
             */
            public Builder clearDevuuid() {
                bitField0_ = (bitField0_ & ~0x00000020);
                devuuid_ = getDefaultInstance().getDevuuid();
                onChanged();
                return this;
            }
        }

        /**
         * Shared empty instance, assigned once when the class is initialized.
         */
        protected static
        ClientReqBase defaultInstance;

        static
        {
            // Uses the constructor that sets nothing, then initFields fills in the "" values;
            // until that second step the fields would be null.
            defaultInstance = new ClientReqBase(true);
            defaultInstance.initFields();
        }

        /**
         * Presence bits of a built message, written only by Builder.buildPartial; the default
         * instance keeps 0.
         */
        private int bitField0_;
    }

    /**
     * Read-only view shared by ClientReqBase and its Builder, so code can inspect either without
     * knowing which it holds.
     */
    public interface ClientReqBaseOrBuilder
            extends MessageOrBuilder {

        boolean hasXsid();

        String getXsid();

        boolean hasNettype();

        String getNettype();

        boolean hasRealip();

        String getRealip();

        boolean hasDevicetype();

        String getDevicetype();

        boolean hasClientversion();

        String getClientversion();

        boolean hasDevuuid();

        String getDevuuid();
    }

    /**
     * Response header with a single required int32 ret; a message without ret fails isInitialized,
     * so build and every parse method reject it.
     */
    public static class ClientRspBase extends
            GeneratedMessage implements ClientRspBaseOrBuilder {

        /**
         * Used only by the static block to make the default instance before initFields runs.
         */
        protected ClientRspBase(boolean noInit) {
        }

        /**
         * Shared empty instance with ret 0 and hasRet false; note that it is itself not
         * initialized.
         */
        public static ClientRspBase
        getDefaultInstance() {
            return defaultInstance;
        }

        public ClientRspBase
        getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Descriptor stored by the outer class's static initializer.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_fieldAccessorTable;
        }

        /**
         * Unknown fields come from the builder; ret and its bit are copied by buildPartial.
         */
        protected ClientRspBase(Builder builder) {
            super(builder);
        }

        /**
         * Field number 1, int32, presence bit 0x00000001.
         */
        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;

        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when ret is unset, so hasRet is the only way to tell an absent ret from a real
         * 0.
         */
        public int getRet() {
            return ret_;
        }

        /**
         * Sets ret to 0 for the default instance.
         */
        private void initFields() {
            ret_ = 0;
        }

        /**
         * -1 not yet computed, 0 missing ret, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The answer is computed once and cached; a message without ret caches 0 and keeps
         * returning false.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes ret only when its bit is set, then the unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Negative values are sign-extended to 64 bits as a varint, so ret = -1 takes 10
                // bytes after the tag.
                output.writeInt32(1, ret_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached encoded length; -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // ret = 3 costs 1 tag byte + 1 varint byte = 2 bytes; ret = -1 costs 1 + 10 = 11.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, ret_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        protected Object
        writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Throws InvalidProtocolBufferException when the bytes lack field 1; an empty ByteString
         * parses to a message without ret and is rejected.
         */
        public static ClientRspBase parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static ClientRspBase parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Same check applies: a byte array without field 1 is rejected.
         */
        public static ClientRspBase
        parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static ClientRspBase parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Reads the whole stream as one message and then requires ret.
         */
        public static ClientRspBase parseFrom(InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static ClientRspBase parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Returns null at end of stream; a message present without ret throws instead.
         */
        public static ClientRspBase parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static ClientRspBase parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        /**
         * Parses from a CodedInputStream and requires ret in the result.
         */
        public static ClientRspBase parseFrom(CodedInputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static ClientRspBase parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * New builder with ret 0 and its bit clear, so build() would fail until setRet is called.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies ret only when the prototype has it, plus its unknown fields.
         */
        public static Builder newBuilder(ClientRspBase prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of ClientRspBase; build() requires that setRet was called or that
         * ret was parsed.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements ClientRspBaseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_fieldAccessorTable;
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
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
             * Resets ret to 0 and clears its bit, which makes the builder uninitialized again.
             */
            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Uses buildPartial, so a builder can be cloned even while ret is still missing.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ClientRspBase.getDescriptor();
            }

            public ClientRspBase getDefaultInstanceForType() {
                return ClientRspBase.getDefaultInstance();
            }

            /**
             * Throws the unchecked UninitializedMessageException if ret was never set.
             */
            public ClientRspBase build() {
                ClientRspBase result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Turns a missing ret into an InvalidProtocolBufferException for the parse methods.
             */
            private ClientRspBase buildParsed()
                    throws InvalidProtocolBufferException {
                ClientRspBase result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Copies ret and carries its bit across only when it is set, so an unset ret reads as
             * 0 with hasRet false.
             */
            public ClientRspBase buildPartial() {
                ClientRspBase result = new ClientRspBase(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ClientRspBase) {
                    return mergeFrom((ClientRspBase) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites ret only when other has it; the identity check skips the default
             * instance.
             */
            public Builder mergeFrom(ClientRspBase other) {
                if (other == ClientRspBase.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Mirrors the message check: building is allowed only once ret's bit is set.
             */
            public final boolean isInitialized() {
                if (!hasRet()) {

                    return false;
                }
                return true;
            }

            /**
             * Reads tags until end of input or an end-group tag, keeping any unrecognised field in
             * the unknown set.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            }
                            break;
                        }
                        // 8 = (1 << 3) | 0: field 1 as a varint.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // Reads a varint and keeps its low 32 bits as an int.
                            ret_ = input.readInt32();
                            break;
                        }
                    }
                }
            }

            /**
             * Builder presence bits; bit 0x00000001 is ret.
             */
            private int bitField0_;

            private int ret_;

            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRet() {
                return ret_;
            }

            /**
             * Any int, including 0, marks ret present and satisfies isInitialized.
             */
            public Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets ret, so build() throws again until it is set.
             */
            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }
        }

        protected static
        ClientRspBase defaultInstance;

        /**
         * Creates the default instance and sets ret to 0 with its bit clear.
         */
        static
        {
            defaultInstance = new ClientRspBase(true);
            defaultInstance.initFields();
        }

        /**
         * Presence bits of a built message; only buildPartial writes them.
         */
        private int bitField0_;
    }

    /**
     * Read-only view shared by ClientRspBase and its Builder.
     */
    public interface ClientRspBaseOrBuilder
            extends MessageOrBuilder {

        boolean hasRet();

        int getRet();
    }

    /**
     * Server response header: a required int32 ret and an optional uint64 uts. Only ret takes part
     * in the initialization check.
     */
    public static class ServerRspBase extends
            GeneratedMessage implements ServerRspBaseOrBuilder {

        /**
         * Used only by the static block to make the default instance.
         */
        protected ServerRspBase(boolean noInit) {
        }

        /**
         * Shared empty instance with both fields unset; it is not initialized because ret is
         * missing.
         */
        public static ServerRspBase
        getDefaultInstance() {
            return defaultInstance;
        }

        public ServerRspBase
        getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_fieldAccessorTable;
        }

        /**
         * Unknown fields come from the builder; the field values are copied by buildPartial.
         */
        protected ServerRspBase(Builder builder) {
            super(builder);
        }

        /**
         * Field number 1, int32, presence bit 0x00000001.
         */
        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;

        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when unset; check hasRet to tell it apart from a real 0.
         */
        public int getRet() {
            return ret_;
        }

        /**
         * Field number 2, uint64, presence bit 0x00000002.
         */
        public static final int UTS_FIELD_NUMBER = 2;
        private long uts_;

        public boolean hasUts() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns the raw 64-bit pattern, so a wire value of 2^63 or more shows up here as a
         * negative long.
         */
        public long getUts() {
            return uts_;
        }

        /**
         * Both fields default to zero on the default instance.
         */
        private void initFields() {
            ret_ = 0;
            uts_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Only ret is required; a message with uts but no ret still fails, and one with ret alone
         * passes.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes ret, then uts, each only if its bit is set, then the unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Encodes the long as an unsigned varint, so negative longs take the full 10
                // bytes.
                output.writeUInt64(2, uts_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Summed once and cached; -1 marks a size not yet computed.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, ret_);
            }
            // With ret = 0 and uts = 1, the size is 2 for ret plus 2 for uts, 4 bytes in all.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt64Size(2, uts_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        protected Object
        writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Rejects input that lacks ret, even when uts is present.
         */
        public static ServerRspBase parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static ServerRspBase parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Parses a byte array and requires ret in the result.
         */
        public static ServerRspBase
        parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static ServerRspBase parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Reads the whole stream as one message and then requires ret.
         */
        public static ServerRspBase parseFrom(InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static ServerRspBase parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Returns null at end of stream; a decoded message missing ret throws.
         */
        public static ServerRspBase parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static ServerRspBase parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        /**
         * Parses from a CodedInputStream and requires ret in the result.
         */
        public static ServerRspBase parseFrom(CodedInputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static ServerRspBase parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * New builder with both fields zero and both bits clear.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields the prototype has set.
         */
        public static Builder newBuilder(ServerRspBase prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of ServerRspBase; build() requires that setRet was called or that
         * ret was parsed, while uts may stay unset.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements ServerRspBaseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_fieldAccessorTable;
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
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
             * Zeroes both fields and clears both bits.
             */
            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                uts_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Uses buildPartial so an incomplete builder can still be cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ServerRspBase.getDescriptor();
            }

            public ServerRspBase getDefaultInstanceForType() {
                return ServerRspBase.getDefaultInstance();
            }

            /**
             * Throws the unchecked UninitializedMessageException when ret was never set.
             */
            public ServerRspBase build() {
                ServerRspBase result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Reports a missing ret as InvalidProtocolBufferException to parse callers.
             */
            private ServerRspBase buildParsed()
                    throws InvalidProtocolBufferException {
                ServerRspBase result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Copies both values unconditionally but only the bits that are set, so an unset uts
             * reads as 0 with hasUts false.
             */
            public ServerRspBase buildPartial() {
                ServerRspBase result = new ServerRspBase(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.uts_ = uts_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ServerRspBase) {
                    return mergeFrom((ServerRspBase) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites each field only when other has it; the default instance is skipped by
             * identity.
             */
            public Builder mergeFrom(ServerRspBase other) {
                if (other == ServerRspBase.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasUts()) {
                    setUts(other.getUts());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Building is allowed only once ret's bit is set; uts has no effect on this.
             */
            public final boolean isInitialized() {
                if (!hasRet()) {

                    return false;
                }
                return true;
            }

            /**
             * Reads tags until end of input or an end-group tag; unrecognised fields go into the
             * unknown set.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            }
                            break;
                        }
                        // 8 = (1 << 3) | 0: field 1 as a varint.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            ret_ = input.readInt32();
                            break;
                        }
                        // 16 = (2 << 3) | 0: field 2 as a varint.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            // Reads the full 64-bit varint into a long without range checks,
                            // matching writeUInt64.
                            uts_ = input.readUInt64();
                            break;
                        }
                    }
                }
            }

            /**
             * Builder presence bits: 0x00000001 is ret, 0x00000002 is uts.
             */
            private int bitField0_;

            private int ret_;

            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRet() {
                return ret_;
            }

            /**
             * Any int, including 0, marks ret present.
             */
            public Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets ret, so build() fails until it is set again.
             */
            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of uts, starting at 0.
             */
            private long uts_;

            public boolean hasUts() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public long getUts() {
                return uts_;
            }

            /**
             * Sets uts and its bit; a negative long is sent as a large unsigned value.
             */
            public Builder setUts(long value) {
                bitField0_ |= 0x00000002;
                uts_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets uts and zeroes it; ret is unaffected.
             */
            public Builder clearUts() {
                bitField0_ = (bitField0_ & ~0x00000002);
                uts_ = 0L;
                onChanged();
                return this;
            }
        }

        protected static
        ServerRspBase defaultInstance;

        /**
         * Creates the default instance and zeroes both fields with their bits clear.
         */
        static
        {
            defaultInstance = new ServerRspBase(true);
            defaultInstance.initFields();
        }

        /**
         * Presence bits of a built message; only buildPartial writes them.
         */
        private int bitField0_;
    }

    /**
     * Read-only view shared by ServerRspBase and its Builder.
     */
    public interface ServerRspBaseOrBuilder
            extends MessageOrBuilder {

        boolean hasRet();

        int getRet();

        boolean hasUts();

        long getUts();
    }

    /**
     * These descriptor and accessor-table fields stay null until the static initializer below
     * runs, and each message's getDescriptor and internalGetFieldAccessorTable return them.
     */
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_fieldAccessorTable;

    /**
     * Returns the file descriptor, which holds the message types and the enum type used by the
     * nested getDescriptor methods.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned inside the assigner callback during static initialization.
     */
    static Descriptors.FileDescriptor
            descriptor;

    // Builds the file descriptor from the serialized data and wires up the per-message descriptors.
    static {
        // Serialized file descriptor split across string literals; the runtime joins the pieces
        // before parsing them, and the text must not be edited by hand.
        String[] descriptorData = {
            "\012\017PIMEBasic.proto\022%com.dalsalix.messenge" +
            "r.codec.protobuf\")\012\015ServerRspBase\022\013\012\003ret" +
            "\030\001 \002(\005\022\013\012\003uts\030\002 \001(\004\"\034\012\015ClientRspBase\022\013\012\003" +
            "ret\030\001 \002(\005\"z\012\015ClientReqBase\022\014\012\004xsid\030\001 \001(\011" +
            "\022\017\012\007nettype\030\002 \001(\011\022\016\012\006realip\030\003 \001(\011\022\022\012\012dev" +
            "icetype\030\004 \001(\011\022\025\012\015clientversion\030\005 \001(\011\022\017\012\007" +
            "devuuid\030\006 \001(\011*\240\001\012\015ERpcErrorcode\022\"\012\025ERpcE" +
            "rrorcode_UNKNOWN\020\377\377\377\377\377\377\377\377\377\001\022\024\012\020ERpcError" +
            "code_OK\020\000\022\036\012\032ERpcErrorcode_DATABASE_ERR\020" +
            "\001\022\032\012\026ERpcErrorcode_UNAUTHED\020\002\022\031\012\025ERpcErr",
            "orcode_RPC_ERR\020\003B5\012(com.dalsalix.messeng" +
            "er.codec.protobuf.v3B\011PIMEBasic"
        };
        // Called by the runtime once the FileDescriptor has been built from the data above; it
        // stores the root and then derives the per-message descriptors and accessor tables from
        // it.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Must come first, because the following lines reach the root through
                        // getDescriptor().
                        descriptor = root;
                        // Position 0 of the file's message types is bound to ServerRspBase,
                        // positions 1 and 2 follow below; each position must match that message's
                        // place in the serialized descriptor.
                        internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names "Ret" and "Uts" are the camel-case field names the accessor
                        // table uses to find the hasRet, getRet, setRet and clearRet methods on
                        // both the message and the builder class, so renaming a method breaks
                        // reflection.
                        internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_descriptor,
                                new String[]{"Ret", "Uts",},
                                ServerRspBase.class,
                                ServerRspBase.Builder.class);
                        internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_descriptor =
                                getDescriptor().getMessageTypes().get(1);
                        internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_descriptor,
                                new String[]{"Ret",},
                                ClientRspBase.class,
                                ClientRspBase.Builder.class);
                        // Position 2 maps to ClientReqBase; its six accessor names line up with
                        // field numbers 1 to 6 in order.
                        internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_descriptor =
                                getDescriptor().getMessageTypes().get(2);
                        internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_descriptor,
                                new String[]{"Xsid", "Nettype", "Realip", "Devicetype", "Clientversion", "Devuuid",},
                                ClientReqBase.class,
                                ClientReqBase.Builder.class);
                        // No extensions are defined, so there is no registry to return.
                        return null;
                    }
                };
        // Builds the file descriptor with no dependency files (the empty array) and calls the
        // assigner above; until this completes, any descriptor lookup here finds null.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
    }
}
