/*
 * Defines the protocol buffer messages for user profile requests and responses, the enum that
 * selects a request action, and the descriptor wiring that lets the protobuf runtime reflect over
 * them. A UserProfileReq carries a PIMEBasic.ClientReqBase, an action, one optional
 * UserProfileItem and a list of batch items; a UserProfileRsp carries an int ret and a list of the
 * same items. Callers fill a nested Builder, call build() or buildPartial(), and serialize with
 * writeTo, while every parseFrom feeds a Builder's tag loop and then checks required fields. Field
 * presence lives in a bitField0_ int with one bit per field, in both message and builder. The
 * outer static block must run before any descriptor or reflection call, because getDescriptor and
 * the accessor tables read the static fields it fills.
 */
package com.dalsalix.messenger.codec.protobuf.v3;

import com.google.protobuf.ByteString;

public final class PUserProfile {
    /**
     * Not instantiable; the outer class only serves as a namespace for the nested message types,
     * the enum and the static descriptor state.
     */
    private PUserProfile() {}
    /**
     * The body is empty, so passing a registry leaves it unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
    }
    /**
     * Read-only view shared by UserProfileReq and its Builder, so code can inspect either one
     * without building; the has methods report presence bits, while the get methods return a
     * default value when the field is absent.
     */
    public interface UserProfileReqOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        boolean hasReqBase();

        PIMEBasic.ClientReqBase getReqBase();

        /**
         * On the message this returns the same object as getReqBase; on a Builder it may return a
         * live nested builder, so do not hold the result across later edits.
         */
        PIMEBasic.ClientReqBaseOrBuilder getReqBaseOrBuilder();


        boolean hasAction();

        UserProfileReqAction getAction();

        boolean hasParam();

        UserProfileItem getParam();

        UserProfileItemOrBuilder getParamOrBuilder();

        /**
         * Returns an empty list, never null, when no batch items were set.
         */
        java.util.List<UserProfileItem>
        getBatchParamsList();

        UserProfileItem getBatchParams(int index);

        int getBatchParamsCount();

        /**
         * Lets callers read items without forcing a Builder to build each nested item first.
         */
        java.util.List<? extends UserProfileItemOrBuilder>
        getBatchParamsOrBuilderList();

        UserProfileItemOrBuilder getBatchParamsOrBuilder(
                int index);
    }
    /**
     * Immutable request message whose fields are filled once by Builder.buildPartial and not
     * changed afterwards, apart from the memoized size, validity flag and the cached string forms
     * inside items.
     */
    public static class UserProfileReq extends
            com.google.protobuf.GeneratedMessage
            implements UserProfileReqOrBuilder {

        /**
         * Used by Builder.buildPartial, which then assigns each field and the presence bits
         * directly on the new instance.
         */
        protected UserProfileReq(Builder builder) {
            super(builder);
        }
        /**
         * Leaves every field null; the default instance below is created this way and only gets
         * usable values when the static block at the end of the class calls initFields.
         */
        protected UserProfileReq(boolean noInit) {}

        /**
         * Shared default instance with all presence bits clear; mergeFrom compares against it by
         * identity to skip a merge that would change nothing.
         */
        protected static UserProfileReq defaultInstance = new UserProfileReq(true);
        public static UserProfileReq getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Same object as getDefaultInstance, reachable through an instance so generic code can
         * obtain it without naming the class.
         */
        public UserProfileReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads a static field of the outer class that stays null until PUserProfile's static
         * initializer has run its assigner.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_descriptor;
        }

        /**
         * The table maps field names to accessor methods for reflective get and set calls; it is
         * filled by the outer assigner together with the descriptor.
         */
        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_fieldAccessorTable;
        }

        /**
         * Presence bits: 0x1 reqBase, 0x2 action, 0x4 param. The batch list has no bit because a
         * repeated field counts as present when it is non-empty.
         */
        private int bitField0_;
        /**
         * Wire field numbers; they must agree with the tags used in writeTo, getSerializedSize and
         * the Builder's parse loop, where field 1 with length-delimited wire type 2 gives tag (1
         * << 3) | 2 = 10.
         */
        public static final int REQBASE_FIELD_NUMBER = 1;
        private PIMEBasic.ClientReqBase reqBase_;

        /**
         * Tests bit 0x1 only; getReqBase still returns a non-null default message when this is
         * false, so callers must check this to tell set from unset.
         */
        public boolean hasReqBase() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public PIMEBasic.ClientReqBase getReqBase() {
            return reqBase_;
        }

        public PIMEBasic.ClientReqBaseOrBuilder getReqBaseOrBuilder() {
            return reqBase_;
        }

        public static final int ACTION_FIELD_NUMBER = 2;
        /**
         * Reads as GET_PROFILE when unset, so check hasAction before relying on it.
         */
        private UserProfileReqAction action_;

        public boolean hasAction() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public UserProfileReqAction getAction() {
            return action_;
        }

        public static final int PARAM_FIELD_NUMBER = 3;
        /**
         * Holds either the default UserProfileItem or the item set on the Builder; never null
         * after buildPartial.
         */
        private UserProfileItem param_;

        public boolean hasParam() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public UserProfileItem getParam() {
            return param_;
        }

        public UserProfileItemOrBuilder getParamOrBuilder() {
            return param_;
        }

        public static final int BATCHPARAMS_FIELD_NUMBER = 4;
        /**
         * Assigned once by Builder.buildPartial from either the shared empty list, a list wrapped
         * as unmodifiable, or a list produced by a field builder; the getters below return it
         * directly.
         */
        private java.util.List<UserProfileItem> batchParams_;

        public java.util.List<UserProfileItem> getBatchParamsList() {
            return batchParams_;
        }

        public java.util.List<? extends UserProfileItemOrBuilder>
        getBatchParamsOrBuilderList() {
            return batchParams_;
        }

        public int getBatchParamsCount() {
            return batchParams_.size();
        }

        /**
         * Delegates to List.get, so an index outside 0 to count minus 1 throws
         * IndexOutOfBoundsException.
         */
        public UserProfileItem getBatchParams(int index) {
            return batchParams_.get(index);
        }

        public UserProfileItemOrBuilder getBatchParamsOrBuilder(
                int index) {
            return batchParams_.get(index);
        }

        /**
         * Gives the default instance its values: default nested messages, GET_PROFILE, and the
         * shared empty list. Called from the static block because the noInit constructor sets
         * nothing.
         */
        private void initFields() {
            reqBase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            action_ = UserProfileReqAction.GET_PROFILE;
            param_ = UserProfileItem.getDefaultInstance();
            batchParams_ = java.util.Collections.emptyList();
        }
        /**
         * Cache of the validity check: -1 means not computed yet, 0 means false, 1 means true.
         * Caching is sound because the message cannot change after it is built.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Requires reqBase and action to be present, a present param to be initialized, and every
         * batch item to be initialized; for example a single batch item lacking bareJid makes the
         * whole request report false.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasReqBase()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAction()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasParam()) {
                if (!getParam().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // An empty batch list passes this loop without any check.
            for (int i = 0; i < getBatchParamsCount(); i++) {
                if (!getBatchParams(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field-number order, then each batch item, then any unknown
         * fields kept from parsing.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches sizes first, so the length prefixes that writeMessage emits for
            // nested messages come from already memoized values.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, reqBase_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // The enum goes on the wire as its number, for example SET_PROFILE as 2, not its
                // descriptor index 1.
                output.writeEnum(2, action_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, param_);
            }
            // Each item becomes its own field 4 record in list order; parsing appends them back in
            // that same order.
            for (int i = 0; i < batchParams_.size(); i++) {
                output.writeMessage(4, batchParams_.get(i));
            }
            // Unknown fields collected while parsing are written back, so data from fields this
            // code does not know survives a parse and write round trip.
            getUnknownFields().writeTo(output);
        }

        /**
         * Stays -1 until getSerializedSize first runs; reused by writeTo and by any enclosing
         * message that embeds this one.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Sums tag, length and payload size of each present field plus unknown fields. Example: a
         * request holding only action GET_PROFILE costs one tag byte for 16 and one varint byte
         * for 1, so 2 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, reqBase_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(2, action_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, param_);
            }
            for (int i = 0; i < batchParams_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, batchParams_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Hands Java serialization to GeneratedMessage's replacement object instead of default
         * field-by-field serialization.
         */
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload merges the input into a fresh Builder and calls buildParsed, so
         * a missing reqBase or action surfaces as InvalidProtocolBufferException rather than as a
         * half-filled message.
         */
        public static UserProfileReq parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        /**
         * The registry is passed on to nested readMessage calls for extension lookup.
         */
        public static UserProfileReq parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static UserProfileReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static UserProfileReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        /**
         * Reads the stream to its end; use parseDelimitedFrom when several messages share one
         * stream.
         */
        public static UserProfileReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static UserProfileReq parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        /**
         * Reads a varint length prefix and then that many bytes; returns null when
         * mergeDelimitedFrom reports that no message was present, as at the end of the stream.
         */
        public static UserProfileReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static UserProfileReq parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        /**
         * Reads until tag 0 or an end-group tag, through the Builder's parse loop.
         */
        public static UserProfileReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static UserProfileReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Each call yields a fresh Builder with no parent.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies every present field of prototype into a new Builder; mergeFrom returns at once
         * when prototype is the default instance.
         */
        public static Builder newBuilder(UserProfileReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Starts a Builder from this message; the Builder shares lists only until its first edit
         * copies them, so edits never reach this message.
         */
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Used by the runtime when this message is edited as a nested field of another builder;
         * the parent then hears of each change.
         */
        @java.lang.Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of UserProfileReq. Each message-typed field is held either as a
         * plain value or, once a nested builder is requested, inside a SingleFieldBuilder or
         * RepeatedFieldBuilder; after that switch the plain field is null, so every accessor must
         * check which form is active.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements UserProfileReqOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the runtime's alwaysUseFieldBuilders flag is set, switches all three message
             * fields to field-builder form at construction, so those code paths are taken from the
             * start.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getReqBaseFieldBuilder();
                    getParamFieldBuilder();
                    getBatchParamsFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears its bit; a live field builder is
             * cleared in place rather than discarded.
             */
            public Builder clear() {
                super.clear();
                if (reqBaseBuilder_ == null) {
                    reqBase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                } else {
                    reqBaseBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                action_ = UserProfileReqAction.GET_PROFILE;
                bitField0_ = (bitField0_ & ~0x00000002);
                if (paramBuilder_ == null) {
                    param_ = UserProfileItem.getDefaultInstance();
                } else {
                    paramBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                // In list form the list goes back to the shared empty list and bit 0x8 is cleared,
                // so the next add allocates a fresh ArrayList.
                if (batchParamsBuilder_ == null) {
                    batchParams_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    batchParamsBuilder_.clear();
                }
                return this;
            }

            /**
             * Uses buildPartial, so cloning works even while required fields are still missing.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return UserProfileReq.getDescriptor();
            }

            public UserProfileReq getDefaultInstanceForType() {
                return UserProfileReq.getDefaultInstance();
            }

            /**
             * Throws the unchecked UninitializedMessageException when reqBase or action is absent
             * or a nested item is incomplete; use buildPartial to skip the check.
             */
            public UserProfileReq build() {
                UserProfileReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Same check as build, but turned into the checked InvalidProtocolBufferException that
             * the parse methods declare.
             */
            private UserProfileReq buildParsed()
                    throws com.google.protobuf.InvalidProtocolBufferException {
                UserProfileReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Copies fields and presence bits into a new message without checking required fields.
             */
            public UserProfileReq buildPartial() {
                UserProfileReq result = new UserProfileReq(this);
                // Presence bits are carried over one at a time into to_bitField0_; bit 0x8 is left
                // out because on the builder it marks list ownership, not presence.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // A live field builder is built so the message receives its own snapshot rather
                // than the nested builder.
                if (reqBaseBuilder_ == null) {
                    result.reqBase_ = reqBase_;
                } else {
                    result.reqBase_ = reqBaseBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.action_ = action_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (paramBuilder_ == null) {
                    result.param_ = param_;
                } else {
                    result.param_ = paramBuilder_.build();
                }
                // The private list is wrapped as unmodifiable and shared with the message;
                // clearing bit 0x8 makes the next builder edit copy it first. Example: build, then
                // addBatchParams, and ensureBatchParamsIsMutable sees the bit clear and copies the
                // list, so the built message keeps its old items.
                if (batchParamsBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        batchParams_ = java.util.Collections.unmodifiableList(batchParams_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.batchParams_ = batchParams_;
                } else {
                    result.batchParams_ = batchParamsBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                // Marks this builder clean with the runtime, so its next change is reported to any
                // parent builder again.
                onBuilt();
                return result;
            }

            /**
             * Takes the typed path for UserProfileReq; any other Message goes through the
             * superclass's reflective merge, which matches fields by descriptor.
             */
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof UserProfileReq) {
                    return mergeFrom((UserProfileReq)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Singular message fields are merged recursively, action is overwritten, batch items
             * are appended after the existing ones, and unknown fields are merged in.
             */
            public Builder mergeFrom(UserProfileReq other) {
                // Identity check against the shared default instance, which has nothing set and so
                // nothing to merge.
                if (other == UserProfileReq.getDefaultInstance()) return this;
                if (other.hasReqBase()) {
                    mergeReqBase(other.getReqBase());
                }
                if (other.hasAction()) {
                    setAction(other.getAction());
                }
                if (other.hasParam()) {
                    mergeParam(other.getParam());
                }
                // When this builder's list is empty it adopts other's immutable list and clears
                // bit 0x8 instead of copying; a later edit copies it through
                // ensureBatchParamsIsMutable. Example: merging a 3-item request into an empty
                // builder copies nothing, and merging it again appends 3 more for 6 items.
                if (batchParamsBuilder_ == null) {
                    if (!other.batchParams_.isEmpty()) {
                        if (batchParams_.isEmpty()) {
                            batchParams_ = other.batchParams_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureBatchParamsIsMutable();
                            batchParams_.addAll(other.batchParams_);
                        }
                        onChanged();
                    }
                } else {
                    // In field-builder form an empty field builder is disposed and replaced by
                    // other's list, then recreated only when the runtime flag demands it; a
                    // non-empty one appends other's items.
                    if (!other.batchParams_.isEmpty()) {
                        if (batchParamsBuilder_.isEmpty()) {
                            batchParamsBuilder_.dispose();
                            batchParamsBuilder_ = null;
                            batchParams_ = other.batchParams_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            batchParamsBuilder_ =
                                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getBatchParamsFieldBuilder() : null;
                        } else {
                            batchParamsBuilder_.addAllMessages(other.batchParams_);
                        }
                    }
                }
                // Adds other's unknown fields to this builder's own set.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rules as the message's isInitialized, but not memoized because the builder can
             * still change.
             */
            public final boolean isInitialized() {
                if (!hasReqBase()) {

                    return false;
                }
                if (!hasAction()) {

                    return false;
                }
                if (hasParam()) {
                    if (!getParam().isInitialized()) {

                        return false;
                    }
                }
                for (int i = 0; i < getBatchParamsCount(); i++) {
                    if (!getBatchParams(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Reads tags until the end of input, dispatching on the whole tag value, which is the
             * field number shifted left by 3 and ORed with the wire type. Unrecognized tags are
             * kept in an UnknownFieldSet so writeTo can emit them later.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Starts from the existing unknown fields so repeated merges add to them rather
                // than replacing them.
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted; the collected unknown fields are
                        // stored before returning.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        // parseUnknownField returns false on an end-group tag, which also ends
                        // this message. The position of this default among the cases does not
                        // matter, because a Java switch dispatches by value.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, length-delimited. A second
                        // occurrence merges into the reqBase already read rather than replacing
                        // it.
                        case 10: {
                            PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
                            if (hasReqBase()) {
                                subBuilder.mergeFrom(getReqBase());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            // setReqBase also sets presence bit 0x1; buildPartial skips the nested
                            // required-field check at this point.
                            setReqBase(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 16 is field 2 encoded as a varint, wire type 0.
                        case 16: {
                            int rawValue = input.readEnum();
                            UserProfileReqAction value = UserProfileReqAction.valueOf(rawValue);
                            // A number with no matching constant, such as 7, is kept as unknown
                            // varint field 2; action_ and its presence bit stay as they were.
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                action_ = value;
                            }
                            break;
                        }
                        // Tag 26 is field 3, length-delimited; like reqBase, a repeat merges into
                        // the param already present.
                        case 26: {
                            UserProfileItem.Builder subBuilder = UserProfileItem.newBuilder();
                            if (hasParam()) {
                                subBuilder.mergeFrom(getParam());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setParam(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 34 is field 4; each occurrence is parsed into one new item and
                        // appended, so items keep their wire order.
                        case 34: {
                            UserProfileItem.Builder subBuilder = UserProfileItem.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addBatchParams(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            /**
             * Bits 0x1, 0x2 and 0x4 mark presence as on the message; bit 0x8 instead means
             * batchParams_ is a private ArrayList that may be changed in place.
             */
            private int bitField0_;

            /**
             * Plain value used until getReqBaseFieldBuilder runs; from then on it is null and
             * reqBaseBuilder_ holds the value.
             */
            private PIMEBasic.ClientReqBase reqBase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            private com.google.protobuf.SingleFieldBuilder<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> reqBaseBuilder_;

            public boolean hasReqBase() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Returns the plain value or a built snapshot from the field builder, whichever form
             * is active.
             */
            public PIMEBasic.ClientReqBase getReqBase() {
                if (reqBaseBuilder_ == null) {
                    return reqBase_;
                } else {
                    return reqBaseBuilder_.getMessage();
                }
            }

            /**
             * Replaces rather than merges, and sets bit 0x1 in either form; in plain form a null
             * value throws NullPointerException.
             */
            public Builder setReqBase(PIMEBasic.ClientReqBase value) {
                if (reqBaseBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    reqBase_ = value;
                    onChanged();
                } else {
                    reqBaseBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Builds builderForValue at once, so later edits to that builder do not reach this
             * one; its build() throws if its own required fields are missing.
             */
            public Builder setReqBase(
                    PIMEBasic.ClientReqBase.Builder builderForValue) {
                if (reqBaseBuilder_ == null) {
                    reqBase_ = builderForValue.build();
                    onChanged();
                } else {
                    reqBaseBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Merges field by field when a non-default reqBase is already present; otherwise value
             * simply replaces it. Example: on a fresh builder value is stored as is, while on one
             * already set both messages are combined.
             */
            public Builder mergeReqBase(PIMEBasic.ClientReqBase value) {
                if (reqBaseBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            reqBase_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
                        reqBase_ =
                                PIMEBasic.ClientReqBase.newBuilder(reqBase_).mergeFrom(value).buildPartial();
                    } else {
                        reqBase_ = value;
                    }
                    onChanged();
                } else {
                    reqBaseBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the default message and clears bit 0x1; a live field builder is cleared but
             * kept.
             */
            public Builder clearReqBase() {
                if (reqBaseBuilder_ == null) {
                    reqBase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                    onChanged();
                } else {
                    reqBaseBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Marks reqBase present and switches this field to field-builder form for the rest of
             * the builder's life, returning a nested builder whose edits flow into this one.
             */
            public PIMEBasic.ClientReqBase.Builder getReqBaseBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getReqBaseFieldBuilder().getBuilder();
            }

            /**
             * Reads the field without forcing a switch to field-builder form.
             */
            public PIMEBasic.ClientReqBaseOrBuilder getReqBaseOrBuilder() {
                if (reqBaseBuilder_ != null) {
                    return reqBaseBuilder_.getMessageOrBuilder();
                } else {
                    return reqBase_;
                }
            }

            /**
             * Creates the SingleFieldBuilder from the current value, parented to this builder so
             * nested edits mark it changed, then nulls reqBase_ so only one copy of the value
             * exists.
             */
            private com.google.protobuf.SingleFieldBuilder<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>
            getReqBaseFieldBuilder() {
                if (reqBaseBuilder_ == null) {
                    reqBaseBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>(
                            reqBase_,
                            getParentForChildren(),
                            isClean());
                    reqBase_ = null;
                }
                return reqBaseBuilder_;
            }

            /**
             * Plain enum value; enums have no field builder form.
             */
            private UserProfileReqAction action_ = UserProfileReqAction.GET_PROFILE;

            public boolean hasAction() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public UserProfileReqAction getAction() {
                return action_;
            }

            /**
             * Null is rejected because the message writes action_.getNumber() whenever bit 0x2 is
             * set.
             */
            public Builder setAction(UserProfileReqAction value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                action_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x2 and puts back the GET_PROFILE default, matching the message's
             * initFields.
             */
            public Builder clearAction() {
                bitField0_ = (bitField0_ & ~0x00000002);
                action_ = UserProfileReqAction.GET_PROFILE;
                onChanged();
                return this;
            }

            /**
             * Handled exactly like reqBase_, with bit 0x4 and paramBuilder_.
             */
            private UserProfileItem param_ = UserProfileItem.getDefaultInstance();
            private com.google.protobuf.SingleFieldBuilder<
                    UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder> paramBuilder_;

            public boolean hasParam() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public UserProfileItem getParam() {
                if (paramBuilder_ == null) {
                    return param_;
                } else {
                    return paramBuilder_.getMessage();
                }
            }

            /**
             * Replaces any existing param and sets bit 0x4; in plain form a null value throws
             * NullPointerException.
             */
            public Builder setParam(UserProfileItem value) {
                if (paramBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    param_ = value;
                    onChanged();
                } else {
                    paramBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setParam(
                    UserProfileItem.Builder builderForValue) {
                if (paramBuilder_ == null) {
                    param_ = builderForValue.build();
                    onChanged();
                } else {
                    paramBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * As with mergeReqBase: merge into a present, non-default param, otherwise replace it.
             * For UserProfileItem a merge overwrites each field the incoming item has set and
             * keeps the others.
             */
            public Builder mergeParam(UserProfileItem value) {
                if (paramBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            param_ != UserProfileItem.getDefaultInstance()) {
                        param_ =
                                UserProfileItem.newBuilder(param_).mergeFrom(value).buildPartial();
                    } else {
                        param_ = value;
                    }
                    onChanged();
                } else {
                    paramBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Restores the default item and clears bit 0x4, keeping a live field builder but
             * clearing it.
             */
            public Builder clearParam() {
                if (paramBuilder_ == null) {
                    param_ = UserProfileItem.getDefaultInstance();
                    onChanged();
                } else {
                    paramBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Marks param present and switches it to field-builder form, returning the live nested
             * builder.
             */
            public UserProfileItem.Builder getParamBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getParamFieldBuilder().getBuilder();
            }

            public UserProfileItemOrBuilder getParamOrBuilder() {
                if (paramBuilder_ != null) {
                    return paramBuilder_.getMessageOrBuilder();
                } else {
                    return param_;
                }
            }

            /**
             * Same one-way switch as getReqBaseFieldBuilder, applied to param.
             */
            private com.google.protobuf.SingleFieldBuilder<
                    UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder>
            getParamFieldBuilder() {
                if (paramBuilder_ == null) {
                    paramBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder>(
                            param_,
                            getParentForChildren(),
                            isClean());
                    param_ = null;
                }
                return paramBuilder_;
            }

            /**
             * Starts as the shared immutable empty list; becomes a private ArrayList once bit 0x8
             * is set.
             */
            private java.util.List<UserProfileItem> batchParams_ =
                    java.util.Collections.emptyList();
            /**
             * Copy on write: the first edit after the list was shared, for example after
             * buildPartial or after adopting another message's list, copies it into a new
             * ArrayList and sets bit 0x8.
             */
            private void ensureBatchParamsIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    batchParams_ = new java.util.ArrayList<UserProfileItem>(batchParams_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * Null until a nested builder is requested; afterwards it owns the items and
             * batchParams_ is null.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder> batchParamsBuilder_;

            /**
             * Wraps the list as unmodifiable so callers cannot edit it behind the copy-on-write
             * bit.
             */
            public java.util.List<UserProfileItem> getBatchParamsList() {
                if (batchParamsBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(batchParams_);
                } else {
                    return batchParamsBuilder_.getMessageList();
                }
            }
            public int getBatchParamsCount() {
                if (batchParamsBuilder_ == null) {
                    return batchParams_.size();
                } else {
                    return batchParamsBuilder_.getCount();
                }
            }
            public UserProfileItem getBatchParams(int index) {
                if (batchParamsBuilder_ == null) {
                    return batchParams_.get(index);
                } else {
                    return batchParamsBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the item at index, which must already exist, since List.set throws
             * IndexOutOfBoundsException otherwise.
             */
            public Builder setBatchParams(
                    int index, UserProfileItem value) {
                if (batchParamsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBatchParamsIsMutable();
                    batchParams_.set(index, value);
                    onChanged();
                } else {
                    batchParamsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Builds builderForValue at once and stores the result at index.
             */
            public Builder setBatchParams(
                    int index, UserProfileItem.Builder builderForValue) {
                if (batchParamsBuilder_ == null) {
                    ensureBatchParamsIsMutable();
                    batchParams_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    batchParamsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends at the end; in list form a null value throws NullPointerException.
             */
            public Builder addBatchParams(UserProfileItem value) {
                if (batchParamsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBatchParamsIsMutable();
                    batchParams_.add(value);
                    onChanged();
                } else {
                    batchParamsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts at index and shifts later items up by one; index may equal the count to
             * append.
             */
            public Builder addBatchParams(
                    int index, UserProfileItem value) {
                if (batchParamsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBatchParamsIsMutable();
                    batchParams_.add(index, value);
                    onChanged();
                } else {
                    batchParamsBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addBatchParams(
                    UserProfileItem.Builder builderForValue) {
                if (batchParamsBuilder_ == null) {
                    ensureBatchParamsIsMutable();
                    batchParams_.add(builderForValue.build());
                    onChanged();
                } else {
                    batchParamsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addBatchParams(
                    int index, UserProfileItem.Builder builderForValue) {
                if (batchParamsBuilder_ == null) {
                    ensureBatchParamsIsMutable();
                    batchParams_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    batchParamsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends every value in iteration order after the existing items.
             */
            public Builder addAllBatchParams(
                    java.lang.Iterable<? extends UserProfileItem> values) {
                if (batchParamsBuilder_ == null) {
                    ensureBatchParamsIsMutable();
                    super.addAll(values, batchParams_);
                    onChanged();
                } else {
                    batchParamsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Returns to the shared empty list and clears bit 0x8, so no ArrayList is kept.
             */
            public Builder clearBatchParams() {
                if (batchParamsBuilder_ == null) {
                    batchParams_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    batchParamsBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes by index and shifts later items down by one.
             */
            public Builder removeBatchParams(int index) {
                if (batchParamsBuilder_ == null) {
                    ensureBatchParamsIsMutable();
                    batchParams_.remove(index);
                    onChanged();
                } else {
                    batchParamsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Switches the list to field-builder form for good and returns a live builder for that
             * item; its edits appear in the next build.
             */
            public UserProfileItem.Builder getBatchParamsBuilder(
                    int index) {
                return getBatchParamsFieldBuilder().getBuilder(index);
            }
            public UserProfileItemOrBuilder getBatchParamsOrBuilder(
                    int index) {
                if (batchParamsBuilder_ == null) {
                    return batchParams_.get(index);  } else {
                    return batchParamsBuilder_.getMessageOrBuilder(index);
                }
            }
            public java.util.List<? extends UserProfileItemOrBuilder>
            getBatchParamsOrBuilderList() {
                if (batchParamsBuilder_ != null) {
                    return batchParamsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(batchParams_);
                }
            }
            /**
             * Appends a default item and returns its builder; that item has no bareJid, so build()
             * fails until setBareJid is called on it.
             */
            public UserProfileItem.Builder addBatchParamsBuilder() {
                return getBatchParamsFieldBuilder().addBuilder(
                        UserProfileItem.getDefaultInstance());
            }
            public UserProfileItem.Builder addBatchParamsBuilder(
                    int index) {
                return getBatchParamsFieldBuilder().addBuilder(
                        index, UserProfileItem.getDefaultInstance());
            }
            /**
             * Forces field-builder form and returns the live list of nested builders.
             */
            public java.util.List<UserProfileItem.Builder>
            getBatchParamsBuilderList() {
                return getBatchParamsFieldBuilder().getBuilderList();
            }
            /**
             * Hands the current list to the RepeatedFieldBuilder along with bit 0x8, which tells
             * it whether the list is private to this builder, then nulls batchParams_.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder>
            getBatchParamsFieldBuilder() {
                if (batchParamsBuilder_ == null) {
                    batchParamsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder>(
                            batchParams_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    batchParams_ = null;
                }
                return batchParamsBuilder_;
            }
        }

        static {
            // Fills the default instance once its static field exists; until this runs its fields
            // are null.
            defaultInstance.initFields();
        }
    }
    /**
     * Read-only view of a profile item: bareJid is required, while domain, key, value and the int
     * modifiers are optional.
     */
    public interface UserProfileItemOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        boolean hasBareJid();

        String getBareJid();

        boolean hasDomain();

        String getDomain();

        boolean hasKey();

        String getKey();

        boolean hasValue();

        String getValue();

        boolean hasModifiers();

        int getModifiers();
    }
    /**
     * Immutable profile entry. The four string fields are typed Object so each can hold either the
     * String a caller supplied or the raw ByteString read from the wire, converted lazily in
     * whichever direction a caller needs.
     */
    public static class UserProfileItem extends
            com.google.protobuf.GeneratedMessage
            implements UserProfileItemOrBuilder {

        protected UserProfileItem(Builder builder) {
            super(builder);
        }
        protected UserProfileItem(boolean noInit) {}

        protected static UserProfileItem defaultInstance = new UserProfileItem(true);
        public static UserProfileItem getDefaultInstance() {
            return defaultInstance;
        }

        public UserProfileItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_fieldAccessorTable;
        }

        /**
         * Presence bits: 0x1 bareJid, 0x2 domain, 0x4 key, 0x8 value, 0x10 modifiers.
         */
        private int bitField0_;
        public static final int BAREJID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString, as copied from the Builder.
         */
        private Object bareJid_;

        public boolean hasBareJid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes bytes as UTF-8 on the first call and caches the String only when the bytes are
         * valid UTF-8; otherwise the decoded text is returned each time and the original bytes
         * stay, so writeTo emits them unchanged.
         */
        public String getBareJid() {
            Object ref = bareJid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                    bareJid_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a String to UTF-8 once and caches the ByteString for writeTo and
         * getSerializedSize; a message read from the wire already holds bytes, so nothing is
         * re-encoded.
         */
        private ByteString getBareJidBytes() {
            Object ref = bareJid_;
            if (ref instanceof String) {
                ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                bareJid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DOMAIN_FIELD_NUMBER = 2;
        /**
         * Same String or ByteString scheme as bareJid_, with presence bit 0x2.
         */
        private Object domain_;

        public boolean hasDomain() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Same lazy decode and conditional caching as getBareJid.
         */
        public String getDomain() {
            Object ref = domain_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                    domain_ = s;
                }
                return s;
            }
        }
        /**
         * Same one-time encode and cache as getBareJidBytes.
         */
        private ByteString getDomainBytes() {
            Object ref = domain_;
            if (ref instanceof String) {
                ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                domain_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int KEY_FIELD_NUMBER = 3;
        /**
         * Same String or ByteString scheme, with presence bit 0x4.
         */
        private Object key_;

        public boolean hasKey() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Same lazy decode and conditional caching as getBareJid.
         */
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                    key_ = s;
                }
                return s;
            }
        }
        private ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                key_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int VALUE_FIELD_NUMBER = 4;
        /**
         * Same String or ByteString scheme, with presence bit 0x8.
         */
        private Object value_;

        public boolean hasValue() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Same lazy decode and conditional caching as getBareJid.
         */
        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                    value_ = s;
                }
                return s;
            }
        }
        private ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                value_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int MODIFIERS_FIELD_NUMBER = 5;
        /**
         * Plain int written as int32 field 5; as a varint a negative value takes ten bytes plus
         * the tag.
         */
        private int modifiers_;

        public boolean hasModifiers() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getModifiers() {
            return modifiers_;
        }

        /**
         * Default instance values: empty strings and zero, with every presence bit clear.
         */
        private void initFields() {
            bareJid_ = "";
            domain_ = "";
            key_ = "";
            value_ = "";
            modifiers_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        /**
         * bareJid is the one required field; for example an item with only key and value set is
         * rejected by build() and by every parseFrom.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasBareJid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Strings are written as their UTF-8 bytes through the cached ByteString accessors, in
         * field-number order.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache, and as a side effect converts each present string field to its
            // cached ByteString form.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getBareJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getDomainBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getKeyBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getValueBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, modifiers_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Example: a bareJid of 5 ASCII characters costs 1 tag byte, 1 length byte and 5 payload
         * bytes, so 7; modifiers 3 adds 1 tag byte and 1 value byte, for 9 in all before unknown
         * fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getBareJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getDomainBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getKeyBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getValueBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(5, modifiers_);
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
         * As for UserProfileReq, parsing fails with InvalidProtocolBufferException when bareJid is
         * missing.
         */
        public static UserProfileItem parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static UserProfileItem parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static UserProfileItem parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static UserProfileItem parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static UserProfileItem parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static UserProfileItem parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        /**
         * Returns null when no length-prefixed message is left on the stream.
         */
        public static UserProfileItem parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static UserProfileItem parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static UserProfileItem parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static UserProfileItem parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(UserProfileItem prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart with plain fields only; there are no message-typed fields, so no
         * field builders.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements UserProfileItemOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Has nothing to switch, since this message holds no message-typed fields.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all five fields to their defaults and clears all five bits.
             */
            public Builder clear() {
                super.clear();
                bareJid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                domain_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                key_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                value_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                modifiers_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Uses buildPartial, so a builder without bareJid can still be cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return UserProfileItem.getDescriptor();
            }

            public UserProfileItem getDefaultInstanceForType() {
                return UserProfileItem.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when bareJid is missing.
             */
            public UserProfileItem build() {
                UserProfileItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Same check as build, converted to InvalidProtocolBufferException for the parse
             * methods.
             */
            private UserProfileItem buildParsed()
                    throws com.google.protobuf.InvalidProtocolBufferException {
                UserProfileItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Copies each Object reference as is, so a ByteString read from the wire reaches the
             * message still undecoded.
             */
            public UserProfileItem buildPartial() {
                UserProfileItem result = new UserProfileItem(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.bareJid_ = bareJid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.domain_ = domain_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.value_ = value_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.modifiers_ = modifiers_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof UserProfileItem) {
                    return mergeFrom((UserProfileItem)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Each field set in other overwrites this builder's value, and fields unset in other
             * leave this builder alone. Example: merging an item with key "a" into one with
             * bareJid "x" and key "b" gives bareJid "x" and key "a".
             */
            public Builder mergeFrom(UserProfileItem other) {
                if (other == UserProfileItem.getDefaultInstance()) return this;
                if (other.hasBareJid()) {
                    // getBareJid decodes other's bytes here, so the copy holds a String rather
                    // than the raw bytes.
                    setBareJid(other.getBareJid());
                }
                if (other.hasDomain()) {
                    setDomain(other.getDomain());
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                if (other.hasModifiers()) {
                    setModifiers(other.getModifiers());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasBareJid()) {

                    return false;
                }
                return true;
            }

            /**
             * Tags 10, 18, 26 and 34 are fields 1 to 4 as length-delimited bytes, and 40 is field
             * 5 as a varint; a field seen twice keeps the last value read.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet.newBuilder(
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
                            // Stored undecoded; getBareJid converts it on demand.
                            bareJid_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            domain_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            key_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            value_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            // A later tag 40 overwrites this value rather than adding to it.
                            modifiers_ = input.readInt32();
                            break;
                        }
                    }
                }
            }


            /**
             * Same bit layout as the message's bitField0_.
             */
            private int bitField0_;

            /**
             * Holds a String from a setter or a ByteString from parsing.
             */
            private Object bareJid_ = "";

            public boolean hasBareJid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes a stored ByteString and caches the String in place of the bytes.
             */
            public String getBareJid() {
                Object ref = bareJid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    bareJid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Stores raw bytes as the field value and sets bit 0x1; getBareJid decodes them later.
             */
            void setBareJid(ByteString value) {
                bitField0_ |= 0x00000001;
                bareJid_ = value;
                onChanged();
            }

            /**
             * Any non-null String is accepted and sets bit 0x1; null throws NullPointerException.
             */
            public Builder setBareJid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                bareJid_ = value;
                onChanged();
                return this;
            }

            /**
             * Puts back the default instance's value and clears the bit, so hasBareJid turns false
             * and build() fails until bareJid is set again.
             */
            public Builder clearBareJid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                bareJid_ = getDefaultInstance().getBareJid();
                onChanged();
                return this;
            }

            /**
             * Same scheme as bareJid_, with bit 0x2.
             */
            private Object domain_ = "";

            public boolean hasDomain() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getDomain() {
                Object ref = domain_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    domain_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            void setDomain(ByteString value) {
                bitField0_ |= 0x00000002;
                domain_ = value;
                onChanged();
            }

            /**
             * Null throws NullPointerException; any other String sets bit 0x2.
             */
            public Builder setDomain(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                domain_ = value;
                onChanged();
                return this;
            }

            public Builder clearDomain() {
                bitField0_ = (bitField0_ & ~0x00000002);
                domain_ = getDefaultInstance().getDomain();
                onChanged();
                return this;
            }

            /**
             * Same scheme as bareJid_, with bit 0x4.
             */
            private Object key_ = "";

            public boolean hasKey() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getKey() {
                Object ref = key_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    key_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            void setKey(ByteString value) {
                bitField0_ |= 0x00000004;
                key_ = value;
                onChanged();
            }

            public Builder setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                key_ = value;
                onChanged();
                return this;
            }

            public Builder clearKey() {
                bitField0_ = (bitField0_ & ~0x00000004);
                key_ = getDefaultInstance().getKey();
                onChanged();
                return this;
            }

            /**
             * Same scheme as bareJid_, with bit 0x8.
             */
            private Object value_ = "";

            public boolean hasValue() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getValue() {
                Object ref = value_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    value_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            void setValue(ByteString value) {
                bitField0_ |= 0x00000008;
                value_ = value;
                onChanged();
            }

            public Builder setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                value_ = value;
                onChanged();
                return this;
            }

            public Builder clearValue() {
                bitField0_ = (bitField0_ & ~0x00000008);
                value_ = getDefaultInstance().getValue();
                onChanged();
                return this;
            }

            /**
             * Zero while unset; hasModifiers tells zero from unset.
             */
            private int modifiers_ ;

            public boolean hasModifiers() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public int getModifiers() {
                return modifiers_;
            }

            /**
             * Sets bit 0x10 even for zero, so an explicit zero is written on the wire.
             */
            public Builder setModifiers(int value) {
                bitField0_ |= 0x00000010;
                modifiers_ = value;
                onChanged();
                return this;
            }

            public Builder clearModifiers() {
                bitField0_ = (bitField0_ & ~0x00000010);
                modifiers_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            // Fills the default instance after its static field has been assigned.
            defaultInstance.initFields();
        }
    }
    /**
     * Read-only view of a response: a required int ret and a list of items.
     */
    public interface UserProfileRspOrBuilder
            extends com.google.protobuf.MessageOrBuilder {


        boolean hasRet();

        int getRet();

        java.util.List<UserProfileItem>
        getDataList();

        UserProfileItem getData(int index);

        int getDataCount();

        java.util.List<? extends UserProfileItemOrBuilder>
        getDataOrBuilderList();

        UserProfileItemOrBuilder getDataOrBuilder(
                int index);
    }
    /**
     * Immutable response carrying the ret value and the returned items, built and parsed the same
     * way as the request.
     */
    public static class UserProfileRsp extends
            com.google.protobuf.GeneratedMessage
            implements UserProfileRspOrBuilder {

        protected UserProfileRsp(Builder builder) {
            super(builder);
        }
        protected UserProfileRsp(boolean noInit) {}

        protected static UserProfileRsp defaultInstance = new UserProfileRsp(true);
        public static UserProfileRsp getDefaultInstance() {
            return defaultInstance;
        }

        public UserProfileRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_fieldAccessorTable;
        }

        /**
         * Bit 0x1 marks ret present; the data list has no presence bit.
         */
        private int bitField0_;
        public static final int RET_FIELD_NUMBER = 1;
        /**
         * Written as int32 field 1 with tag 8, which is (1 << 3) | 0.
         */
        private int ret_;

        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRet() {
            return ret_;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        /**
         * Assigned once by Builder.buildPartial; the getters below return this list itself.
         */
        private java.util.List<UserProfileItem> data_;

        public java.util.List<UserProfileItem> getDataList() {
            return data_;
        }

        public java.util.List<? extends UserProfileItemOrBuilder>
        getDataOrBuilderList() {
            return data_;
        }

        public int getDataCount() {
            return data_.size();
        }

        public UserProfileItem getData(int index) {
            return data_.get(index);
        }

        public UserProfileItemOrBuilder getDataOrBuilder(
                int index) {
            return data_.get(index);
        }

        /**
         * Default instance values: ret 0 and the shared empty list.
         */
        private void initFields() {
            ret_ = 0;
            data_ = java.util.Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        /**
         * ret must be present even when it is zero, and every item needs bareJid; for example
         * setRet(0) with no items passes.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getDataCount(); i++) {
                if (!getData(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes ret if present, then each item as its own field 2 record, then unknown fields.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, ret_);
            }
            for (int i = 0; i < data_.size(); i++) {
                output.writeMessage(2, data_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Example: ret 0 with one item of 7 bytes costs 2 bytes for ret plus 1 tag byte, 1 length
         * byte and 7 payload bytes for the item, 11 in all.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, ret_);
            }
            for (int i = 0; i < data_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, data_.get(i));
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
         * As for the other messages, a missing ret surfaces as InvalidProtocolBufferException.
         */
        public static UserProfileRsp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static UserProfileRsp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static UserProfileRsp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static UserProfileRsp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static UserProfileRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static UserProfileRsp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        /**
         * Returns null when no length-prefixed message is left on the stream.
         */
        public static UserProfileRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static UserProfileRsp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static UserProfileRsp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static UserProfileRsp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(UserProfileRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart; data follows the same list-or-RepeatedFieldBuilder scheme as
         * batchParams in the request builder, with bit 0x2 as its ownership flag.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements UserProfileRspOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the runtime flag is set, switches data to field-builder form at construction.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getDataFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets ret and its bit; in list form data returns to the shared empty list and bit
             * 0x2 is cleared.
             */
            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (dataBuilder_ == null) {
                    data_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    dataBuilder_.clear();
                }
                return this;
            }

            /**
             * Uses buildPartial, so a builder without ret can still be cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return UserProfileRsp.getDescriptor();
            }

            public UserProfileRsp getDefaultInstanceForType() {
                return UserProfileRsp.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when ret is missing or any item lacks bareJid.
             */
            public UserProfileRsp build() {
                UserProfileRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private UserProfileRsp buildParsed()
                    throws com.google.protobuf.InvalidProtocolBufferException {
                UserProfileRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Only bit 0x1 is carried to the message; bit 0x2 is a builder-side ownership flag.
             */
            public UserProfileRsp buildPartial() {
                UserProfileRsp result = new UserProfileRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                // The private list is wrapped as unmodifiable and shared; clearing bit 0x2 makes
                // the next builder edit copy it, so the built response never sees later changes.
                if (dataBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        data_ = java.util.Collections.unmodifiableList(data_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.data_ = data_;
                } else {
                    result.data_ = dataBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof UserProfileRsp) {
                    return mergeFrom((UserProfileRsp)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * ret is overwritten when set in other, and other's items are appended after this
             * builder's items.
             */
            public Builder mergeFrom(UserProfileRsp other) {
                if (other == UserProfileRsp.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                // An empty list here adopts other's list without copying and clears bit 0x2, so a
                // later edit copies it; otherwise the items are appended to a private copy.
                if (dataBuilder_ == null) {
                    if (!other.data_.isEmpty()) {
                        if (data_.isEmpty()) {
                            data_ = other.data_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureDataIsMutable();
                            data_.addAll(other.data_);
                        }
                        onChanged();
                    }
                } else {
                    // In field-builder form an empty field builder is disposed and replaced by
                    // other's list; a non-empty one appends other's items.
                    if (!other.data_.isEmpty()) {
                        if (dataBuilder_.isEmpty()) {
                            dataBuilder_.dispose();
                            dataBuilder_ = null;
                            data_ = other.data_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            dataBuilder_ =
                                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getDataFieldBuilder() : null;
                        } else {
                            dataBuilder_.addAllMessages(other.data_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rules as the message's check, but not memoized because the builder can still
             * change.
             */
            public final boolean isInitialized() {
                if (!hasRet()) {

                    return false;
                }
                for (int i = 0; i < getDataCount(); i++) {
                    if (!getData(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited; each tag 18
             * adds one item in wire order, and a repeated tag 8 keeps the last value.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet.newBuilder(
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
                            ret_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            UserProfileItem.Builder subBuilder = UserProfileItem.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addData(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            /**
             * Bit 0x1 marks ret present; bit 0x2 means data_ is a private ArrayList.
             */
            private int bitField0_;

            private int ret_ ;

            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRet() {
                return ret_;
            }

            /**
             * Sets bit 0x1 even for zero, which satisfies the required-field check.
             */
            public Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x1, so build() fails until ret is set again.
             */
            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list; becomes a private ArrayList once bit 0x2
             * is set.
             */
            private java.util.List<UserProfileItem> data_ =
                    java.util.Collections.emptyList();
            /**
             * Copy on write: the first edit after sharing copies the list into a new ArrayList and
             * sets bit 0x2.
             */
            private void ensureDataIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    data_ = new java.util.ArrayList<UserProfileItem>(data_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null until a nested builder is requested; afterwards it owns the items and data_ is
             * null.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder> dataBuilder_;

            /**
             * Wraps the list as unmodifiable so callers cannot edit it behind the ownership bit.
             */
            public java.util.List<UserProfileItem> getDataList() {
                if (dataBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(data_);
                } else {
                    return dataBuilder_.getMessageList();
                }
            }
            public int getDataCount() {
                if (dataBuilder_ == null) {
                    return data_.size();
                } else {
                    return dataBuilder_.getCount();
                }
            }
            public UserProfileItem getData(int index) {
                if (dataBuilder_ == null) {
                    return data_.get(index);
                } else {
                    return dataBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the item at an existing index; List.set throws for an index out of range.
             */
            public Builder setData(
                    int index, UserProfileItem value) {
                if (dataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDataIsMutable();
                    data_.set(index, value);
                    onChanged();
                } else {
                    dataBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setData(
                    int index, UserProfileItem.Builder builderForValue) {
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    data_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    dataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends at the end; in list form a null value throws NullPointerException.
             */
            public Builder addData(UserProfileItem value) {
                if (dataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDataIsMutable();
                    data_.add(value);
                    onChanged();
                } else {
                    dataBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts at index and shifts later items up; index may equal the count to append.
             */
            public Builder addData(
                    int index, UserProfileItem value) {
                if (dataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDataIsMutable();
                    data_.add(index, value);
                    onChanged();
                } else {
                    dataBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addData(
                    UserProfileItem.Builder builderForValue) {
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    data_.add(builderForValue.build());
                    onChanged();
                } else {
                    dataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addData(
                    int index, UserProfileItem.Builder builderForValue) {
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    data_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    dataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends every value in iteration order.
             */
            public Builder addAllData(
                    java.lang.Iterable<? extends UserProfileItem> values) {
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    super.addAll(values, data_);
                    onChanged();
                } else {
                    dataBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Returns to the shared empty list and clears bit 0x2.
             */
            public Builder clearData() {
                if (dataBuilder_ == null) {
                    data_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    dataBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes by index and shifts later items down.
             */
            public Builder removeData(int index) {
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    data_.remove(index);
                    onChanged();
                } else {
                    dataBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Switches data to field-builder form for good and returns a live builder for that
             * item.
             */
            public UserProfileItem.Builder getDataBuilder(
                    int index) {
                return getDataFieldBuilder().getBuilder(index);
            }
            public UserProfileItemOrBuilder getDataOrBuilder(
                    int index) {
                if (dataBuilder_ == null) {
                    return data_.get(index);  } else {
                    return dataBuilder_.getMessageOrBuilder(index);
                }
            }
            public java.util.List<? extends UserProfileItemOrBuilder>
            getDataOrBuilderList() {
                if (dataBuilder_ != null) {
                    return dataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(data_);
                }
            }
            /**
             * Appends a default item, which lacks bareJid, so build() fails until it is set
             * through the returned builder.
             */
            public UserProfileItem.Builder addDataBuilder() {
                return getDataFieldBuilder().addBuilder(
                        UserProfileItem.getDefaultInstance());
            }
            public UserProfileItem.Builder addDataBuilder(
                    int index) {
                return getDataFieldBuilder().addBuilder(
                        index, UserProfileItem.getDefaultInstance());
            }
            public java.util.List<UserProfileItem.Builder>
            getDataBuilderList() {
                return getDataFieldBuilder().getBuilderList();
            }
            /**
             * Hands the list and bit 0x2 to the RepeatedFieldBuilder, then nulls data_ so only one
             * copy of the items exists.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder>
            getDataFieldBuilder() {
                if (dataBuilder_ == null) {
                    dataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder>(
                            data_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    data_ = null;
                }
                return dataBuilder_;
            }
        }

        static {
            defaultInstance.initFields();
        }
    }
    /**
     * Request actions. Each constant carries index, its position in the enum descriptor, and
     * value, its wire number; for example GET_PROFILES has index 2 and number 3.
     */
    public enum UserProfileReqAction
            implements com.google.protobuf.ProtocolMessageEnum {
        GET_PROFILE(0, 1),
        SET_PROFILE(1, 2),
        GET_PROFILES(2, 3),
        SET_PROFILES(3, 4),
        ;

        /**
         * Wire numbers as compile-time constants, usable in switch statements.
         */
        public static final int GET_PROFILE_VALUE = 1;
        public static final int SET_PROFILE_VALUE = 2;
        public static final int GET_PROFILES_VALUE = 3;
        public static final int SET_PROFILES_VALUE = 4;


        /**
         * Returns the wire number, not the descriptor index.
         */
        public final int getNumber() { return value; }

        /**
         * Maps a wire number to its constant and returns null for any number outside 1 to 4; the
         * parse loop relies on that null to keep unknown numbers as unknown fields.
         */
        public static UserProfileReqAction valueOf(int value) {
            switch (value) {
                case 1: return GET_PROFILE;
                case 2: return SET_PROFILE;
                case 3: return GET_PROFILES;
                case 4: return SET_PROFILES;
                default: return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup to the runtime.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<UserProfileReqAction>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Stateless lookup that delegates to valueOf(int).
         */
        private static com.google.protobuf.Internal.EnumLiteMap<UserProfileReqAction>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<UserProfileReqAction>() {
                    public PUserProfile.UserProfileReqAction findValueByNumber(int number) {
                        return PUserProfile.UserProfileReqAction.valueOf(number);
                    }
                };

        /**
         * Looks up by index, so the order of the constants must match the order of values in the
         * enum descriptor.
         */
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return (com.google.protobuf.Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        /**
         * Takes the first enum type declared in the file descriptor.
         */
        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            return (com.google.protobuf.Descriptors.EnumDescriptor) PUserProfile.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Indexed by descriptor position, in the same order as the constants.
         */
        private static final UserProfileReqAction[] VALUES = {
                GET_PROFILE, SET_PROFILE, GET_PROFILES, SET_PROFILES,
        };

        /**
         * Rejects a descriptor from another enum type with IllegalArgumentException, then indexes
         * VALUES by the descriptor's position.
         */
        public static UserProfileReqAction valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("");
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * Position in the enum descriptor, used by getValueDescriptor.
         */
        private final int index;
        /**
         * Wire number returned by getNumber.
         */
        private final int value;

        private UserProfileReqAction(int index, int value) {
            this.index = index;
            this.value = value;
        }

    }

    /**
     * Null until the assigner below stores the built file descriptor during class initialization.
     */
    static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    // Builds the file descriptor; the assigner then assigns the message descriptors and accessor tables.
    static {
        // Serialized file descriptor split into string chunks that the runtime joins and parses;
        // the message order it encodes fixes the positions 0, 1 and 2 used below, so the chunks
        // must stay byte-exact.
        java.lang.String[] descriptorData = {
            "\012\022PUserProfile.proto\022(com.dalsalix.messe" +
            "nger.codec.protobuf.v3\032\017PIMEBasic.proto\"" +
            "\301\002\012\016UserProfileReq\022E\012\007reqBase\030\001 \002(\01324.co" +
            "m.dalsalix.messenger.codec.protobuf.Clie" +
            "ntReqBase\022N\012\006action\030\002 \002(\0162>.com.dalsalix" +
            ".messenger.codec.protobuf.v3.UserProfile" +
            "ReqAction\022H\012\005param\030\003 \001(\01329.com.dalsalix." +
            "messenger.codec.protobuf.v3.UserProfileI" +
            "tem\022N\012\013batchParams\030\004 \003(\01329.com.dalsalix." +
            "messenger.codec.protobuf.v3.UserProfileI",
            "tem\"a\012\017UserProfileItem\022\017\012\007bareJid\030\001 \002(\011\022" +
            "\016\012\006domain\030\002 \001(\011\022\013\012\003key\030\003 \001(\011\022\015\012\005value\030\004 " +
            "\001(\011\022\021\012\011modifiers\030\005 \001(\005\"f\012\016UserProfileRsp" +
            "\022\013\012\003ret\030\001 \002(\005\022G\012\004data\030\002 \003(\01329.com.dalsal" +
            "ix.messenger.codec.protobuf.v3.UserProfi" +
            "leItem*\\\012\024UserProfileReqAction\022\017\012\013GET_PR" +
            "OFILE\020\001\022\017\012\013SET_PROFILE\020\002\022\020\012\014GET_PROFILES" +
            "\020\003\022\020\012\014SET_PROFILES\020\004B8\012(com.dalsalix.mes" +
            "senger.codec.protobuf.v3B\014PUserProfile"
        };
        // The runtime calls it back with the built file descriptor; returning null means there are
        // no extensions to register.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        // Set first, because the lookups below read it back through
                        // getDescriptor().
                        PUserProfile.descriptor = root;
                        // Message types are taken by position: 0 for UserProfileReq, 1 for
                        // UserProfileItem, 2 for UserProfileRsp.
                        PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_descriptor =
                                (com.google.protobuf.Descriptors.Descriptor) PUserProfile.getDescriptor().getMessageTypes().get(0);
                        // The names are camel-case field stems; the table finds the matching has,
                        // get and set methods on the message and Builder classes by reflection, so
                        // renaming an accessor breaks reflective access.
                        PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_descriptor,
                                new java.lang.String[] { "ReqBase", "Action", "Param", "BatchParams", },
                                PUserProfile.UserProfileReq.class,
                                PUserProfile.UserProfileReq.Builder.class);
                        PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_descriptor =
                                (com.google.protobuf.Descriptors.Descriptor) PUserProfile.getDescriptor().getMessageTypes().get(1);
                        PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_descriptor,
                                new java.lang.String[] { "BareJid", "Domain", "Key", "Value", "Modifiers", },
                                PUserProfile.UserProfileItem.class,
                                PUserProfile.UserProfileItem.Builder.class);
                        PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_descriptor =
                                (com.google.protobuf.Descriptors.Descriptor) PUserProfile.getDescriptor().getMessageTypes().get(2);
                        PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_descriptor,
                                new java.lang.String[] { "Ret", "Data", },
                                PUserProfile.UserProfileRsp.class,
                                PUserProfile.UserProfileRsp.Builder.class);
                        return null;
                    }
                };
        // PIMEBasic's descriptor is listed as a dependency because the reqBase field's type comes
        // from it; naming it here initializes that class first.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                                PIMEBasic.getDescriptor(),
                        }, assigner);
    }

    /**
     * Declared after the static block but without initializers, so the values the assigner stored
     * are not overwritten when class initialization reaches these declarations.
     */
    static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_fieldAccessorTable;


    /**
     * Returns the file descriptor; the first call initializes this class and so runs the static
     * block that builds it.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
