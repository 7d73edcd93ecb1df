package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.cw;
import unnamed.cx;
import unnamed.cy;
import unnamed.df;
import unnamed.di;
import unnamed.dk;
import unnamed.do_;
import unnamed.dr;
import unnamed.ds;
import unnamed.du;
import unnamed.dw;
import unnamed.el;

public final class PIMEChatroom {
    static df.a
      internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_descriptor;
    static
      dk.g
        internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_fieldAccessorTable;


    public interface ChatroomUserListOrBuilder
        extends du {
        
        // repeated .com.dalsalix.messenger.codec.protobuf.ChatroomUser chatroomUser = 1;
        java.util.List<ChatroomUser> 
            getChatroomUserList();
        ChatroomUser getChatroomUser(int index);
        int getChatroomUserCount();
        java.util.List<? extends ChatroomUserOrBuilder> 
            getChatroomUserOrBuilderList();
        ChatroomUserOrBuilder getChatroomUserOrBuilder(
            int index);
    }
    public static class ChatroomUserList extends
            dk
            implements ChatroomUserListOrBuilder {
        // Use ChatroomUserList.newBuilder() to construct.
        protected ChatroomUserList(Builder builder) {
            super(builder);
        }
        protected ChatroomUserList(boolean noInit) {}
        
        /**
         * Created with noInit, so chatroomUser_ stays null until the static block at the end of
         * this class runs initFields.
         */
        protected static ChatroomUserList defaultInstance = new ChatroomUserList(true);
        public static ChatroomUserList getDefaultInstance() {
            return defaultInstance;
        }
        
        public ChatroomUserList getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        public ds getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }
        
        public static final df.a
            getDescriptor() {
            return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_descriptor;
        }
        
        @Override
        protected dk.g
            internalGetFieldAccessorTable() {
            return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_fieldAccessorTable;
        }
        
        // repeated .com.dalsalix.messenger.codec.protobuf.ChatroomUser chatroomUser = 1;
        public static final int CHATROOMUSER_FIELD_NUMBER = 1;
        /**
         * Returned from the getters without copying. Callers must not modify the returned list.
         */
        private java.util.List<ChatroomUser> chatroomUser_;
        public java.util.List<ChatroomUser> getChatroomUserList() {
            return chatroomUser_;
        }
        public java.util.List<? extends ChatroomUserOrBuilder> 
            getChatroomUserOrBuilderList() {
            return chatroomUser_;
        }
        public int getChatroomUserCount() {
            return chatroomUser_.size();
        }
        public ChatroomUser getChatroomUser(int index) {
            return chatroomUser_.get(index);
        }
        public ChatroomUserOrBuilder getChatroomUserOrBuilder(
                int index) {
            return chatroomUser_.get(index);
        }
        
        private void initFields() {
            chatroomUser_ = java.util.Collections.emptyList();
        }
        /**
         * Tri-state cache: -1 not yet computed, 0 false, 1 true. Caching is valid because a built
         * message's list is not changed afterwards. An empty list is initialized.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;
            
            for (int i = 0; i < getChatroomUserCount(); i++) {
                if (!getChatroomUser(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }
        
        public void writeTo(cy output)
                            throws java.io.IOException {
            // Called only for its side effect of filling memoizedSerializedSize before any bytes
            // are written; the return value is ignored.
            getSerializedSize();
            for (int i = 0; i < chatroomUser_.size(); i++) {
                output.b(1, chatroomUser_.get(i));
            }
            getUnknownFields().writeTo(output);
        }
        
        /**
         * -1 means not yet computed. The sum covers every entry plus unknown fields. An empty list
         * with no unknown fields gives 0.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
        
            size = 0;
            for (int i = 0; i < chatroomUser_.size(); i++) {
                size += cy
                .e(1, chatroomUser_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        
        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }
        
        public static ChatroomUserList parseFrom(
                cw data)
                throws do_ {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        public static ChatroomUserList parseFrom(
                cw data,
                di extensionRegistry)
                throws do_ {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
                     .buildParsed();
        }
        public static ChatroomUserList parseFrom(byte[] data)
                throws do_ {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        public static ChatroomUserList parseFrom(
                byte[] data,
                di extensionRegistry)
                throws do_ {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
                     .buildParsed();
        }
        public static ChatroomUserList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }
        public static ChatroomUserList parseFrom(
                java.io.InputStream input,
                di extensionRegistry)
                throws java.io.IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
                     .buildParsed();
        }
        /**
         * Returns null, not an exception, when mergeDelimitedFrom returns false. Callers reading a
         * sequence of messages must check for null.
         */
        public static ChatroomUserList parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static ChatroomUserList parseDelimitedFrom(
                java.io.InputStream input,
                di extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static ChatroomUserList parseFrom(
                cx input)
                throws java.io.IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }
        public static ChatroomUserList parseFrom(
                cx input,
                di extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                     .buildParsed();
        }
        
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public ds.a newBuilderForType_2() { return newBuilderForType(); }
        public static Builder newBuilder(ChatroomUserList prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }
        public dr.a toBuilder_2() { return toBuilder(); }
        
        @Override
        protected Builder newBuilderForType(
            dk.b parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        public static final class Builder extends
            dk.a<Builder>
            implements ChatroomUserListOrBuilder {
            public static final df.a
                getDescriptor() {
                return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_descriptor;
            }
            
            @Override
            protected dk.g
                internalGetFieldAccessorTable() {
                return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_fieldAccessorTable;
            }
            
            private Builder() {
                maybeForceBuilderInitialization();
            }
            
            private Builder(dk.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When alwaysUseFieldBuilders is set, every builder starts in field-builder mode.
             */
            private void maybeForceBuilderInitialization() {
                if (ChatroomUserList.alwaysUseFieldBuilders) {
                    getChatroomUserFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }
            
            /**
             * Resets the list to the shared empty list and drops ownership, so the next add makes
             * a fresh copy.
             */
            public Builder clear() {
                super.clear();
                if (chatroomUserBuilder_ == null) {
                    chatroomUser_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    chatroomUserBuilder_.e();
                }
                return this;
            }
            
            @Override
            public dr.a clear_2() {
                return clear();
            }
            
            @Override
            public ds.a clear_3() {
                return clear();
            }
            
            /**
             * Uses buildPartial, so cloning works even when entries lack required data.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }
            
            @Override
            public dr.a clone_3() {
                return clone();
            }
            
            @Override
            public ds.a clone_2() {
                return clone();
            }
            
            public df.a
                getDescriptorForType() {
                return ChatroomUserList.getDescriptor();
            }
            
            public ChatroomUserList getDefaultInstanceForType() {
                return ChatroomUserList.getDefaultInstance();
            }
            
            public ds getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }
            
            public ChatroomUserList build() {
                ChatroomUserList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            /**
             * Used by every parseFrom. It reports missing required data as the checked do_
             * exception through .a(), not the unchecked exception that build() throws.
             */
            private ChatroomUserList buildParsed()
                    throws do_ {
                ChatroomUserList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).a();
                }
                return result;
            }
            
            /**
             * Builds without checking isInitialized, so entries missing required data are accepted
             * here. build() and buildParsed() add that check.
             */
            public ChatroomUserList buildPartial() {
                ChatroomUserList result = new ChatroomUserList(this);
                int from_bitField0_ = bitField0_;
                if (chatroomUserBuilder_ == null) {
                    // Only a list this builder owns is wrapped. Clearing the bit hands it to the
                    // result and makes the next builder mutation copy first. If the bit stayed
                    // set, a later add would throw UnsupportedOperationException on the wrapper.
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        chatroomUser_ = java.util.Collections.unmodifiableList(chatroomUser_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.chatroomUser_ = chatroomUser_;
                } else {
                    result.chatroomUser_ = chatroomUserBuilder_.f();
                }
                onBuilt();
                return result;
            }
            
            public ds buildPartial_2() {
                return buildPartial();
            }
            
            /**
             * Only ChatroomUserList values take the typed merge; any other type goes to
             * super.mergeFrom.
             */
            public Builder mergeFrom(dr other) {
                if (other instanceof ChatroomUserList) {
                    return mergeFrom((ChatroomUserList)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            /**
             * In list mode an empty local list adopts other's list by reference, with no copy and
             * the bit cleared. Otherwise the local list is made owned and other's entries are
             * appended after the existing ones.
             */
            public Builder mergeFrom(ChatroomUserList other) {
                // Identity check; merging the shared default instance is skipped entirely.
                if (other == ChatroomUserList.getDefaultInstance()) return this;
                if (chatroomUserBuilder_ == null) {
                    if (!other.chatroomUser_.isEmpty()) {
                        if (chatroomUser_.isEmpty()) {
                            chatroomUser_ = other.chatroomUser_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureChatroomUserIsMutable();
                            chatroomUser_.addAll(other.chatroomUser_);
                        }
                        onChanged();
                    }
                } else {
                    // Field-builder mode. When chatroomUserBuilder_.d() holds, the field builder
                    // is discarded and other's list is adopted by reference. A field builder is
                    // then recreated only if alwaysUseFieldBuilders is set.
                    if (!other.chatroomUser_.isEmpty()) {
                        if (chatroomUserBuilder_.d()) {
                            chatroomUserBuilder_.b();
                            chatroomUserBuilder_ = null;
                            chatroomUser_ = other.chatroomUser_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            chatroomUserBuilder_ = 
                                ChatroomUserList.alwaysUseFieldBuilders ?
                                    getChatroomUserFieldBuilder() : null;
                        } else {
                            chatroomUserBuilder_.a(other.chatroomUser_);
                        }
                    }
                }
                // Unknown fields from other are merged in every branch, after the repeated field.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            
            /**
             * Not memoized, since the builder's contents can still change.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getChatroomUserCount(); i++) {
                    if (!getChatroomUser(i).isInitialized()) {
                        
                        return false;
                    }
                }
                return true;
            }
            
            /**
             * Reads tags until tag 0, which ends input, or until parseUnknownField returns false.
             * Unrecognised fields are kept in unknownFields rather than dropped.
             */
            public Builder mergeFrom(
                    cx input,
                    di extensionRegistry)
                    throws java.io.IOException {
                el.a unknownFields =
                    el.a(
                        this.getUnknownFields());
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.a());
                            onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                                   extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.a());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited
                        // ChatroomUser. Each entry is appended with buildPartial, so a sub-message
                        // missing required data does not fail until buildParsed checks the whole
                        // list.
                        case 10: {
                            ChatroomUser.Builder subBuilder = ChatroomUser.newBuilder();
                            input.a(subBuilder, extensionRegistry);
                            addChatroomUser(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }
            
            @Override
            public dr.a mergeFrom_13(
                    cx input,
                    di extensionRegistry)
                    throws java.io.IOException {
                return mergeFrom(input, extensionRegistry);
            }
            
            private int bitField0_;
            
            // repeated .com.dalsalix.messenger.codec.protobuf.ChatroomUser chatroomUser = 1;
            private java.util.List<ChatroomUser> chatroomUser_ =
              java.util.Collections.emptyList();
            /**
             * Copy-on-write guard. Bit 0x00000001 set means chatroomUser_ is a private ArrayList
             * this builder may change. Clear means the list may be shared: the empty singleton,
             * another message's list, or the unmodifiable list handed to a built message. Every
             * list-mode mutation must call this first.
             */
            private void ensureChatroomUserIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    chatroomUser_ = new java.util.ArrayList<ChatroomUser>(chatroomUser_);
                    bitField0_ |= 0x00000001;
                 }
            }
            
            private dw<
                ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder> chatroomUserBuilder_;
            
            /**
             * List mode returns a read-only view; callers must use the add/set/remove methods to
             * change entries.
             */
            public java.util.List<ChatroomUser> getChatroomUserList() {
                if (chatroomUserBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(chatroomUser_);
                } else {
                    return chatroomUserBuilder_.g();
                }
            }
            public int getChatroomUserCount() {
                if (chatroomUserBuilder_ == null) {
                    return chatroomUser_.size();
                } else {
                    return chatroomUserBuilder_.c();
                }
            }
            public ChatroomUser getChatroomUser(int index) {
                if (chatroomUserBuilder_ == null) {
                    return chatroomUser_.get(index);
                } else {
                    return chatroomUserBuilder_.a(index);
                }
            }
            public Builder setChatroomUser(
                    int index, ChatroomUser value) {
                if (chatroomUserBuilder_ == null) {
                    // Null entries are rejected in list mode. In field-builder mode the check is
                    // left to chatroomUserBuilder_.a.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChatroomUserIsMutable();
                    chatroomUser_.set(index, value);
                    onChanged();
                } else {
                    chatroomUserBuilder_.a(index, value);
                }
                return this;
            }
            /**
             * The value comes from builderForValue.build(), so the builder's state at this call is
             * what gets stored.
             */
            public Builder setChatroomUser(
                    int index, ChatroomUser.Builder builderForValue) {
                if (chatroomUserBuilder_ == null) {
                    ensureChatroomUserIsMutable();
                    chatroomUser_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    chatroomUserBuilder_.a(index, builderForValue.build());
                }
                return this;
            }
            public Builder addChatroomUser(ChatroomUser value) {
                if (chatroomUserBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChatroomUserIsMutable();
                    chatroomUser_.add(value);
                    onChanged();
                } else {
                    chatroomUserBuilder_.a(value);
                }
                return this;
            }
            public Builder addChatroomUser(
                    int index, ChatroomUser value) {
                if (chatroomUserBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChatroomUserIsMutable();
                    chatroomUser_.add(index, value);
                    onChanged();
                } else {
                    chatroomUserBuilder_.b(index, value);
                }
                return this;
            }
            public Builder addChatroomUser(
                    ChatroomUser.Builder builderForValue) {
                if (chatroomUserBuilder_ == null) {
                    ensureChatroomUserIsMutable();
                    chatroomUser_.add(builderForValue.build());
                    onChanged();
                } else {
                    chatroomUserBuilder_.a(builderForValue.build());
                }
                return this;
            }
            public Builder addChatroomUser(
                    int index, ChatroomUser.Builder builderForValue) {
                if (chatroomUserBuilder_ == null) {
                    ensureChatroomUserIsMutable();
                    chatroomUser_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    chatroomUserBuilder_.b(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Ownership is taken before dk.a.addAll appends into chatroomUser_, which would
             * otherwise be the shared or unmodifiable list.
             */
            public Builder addAllChatroomUser(
                    Iterable<? extends ChatroomUser> values) {
                if (chatroomUserBuilder_ == null) {
                    ensureChatroomUserIsMutable();
                    dk.a.addAll(
                            values, chatroomUser_);
                    onChanged();
                } else {
                    chatroomUserBuilder_.a(values);
                }
                return this;
            }
            /**
             * Drops the list reference instead of clearing it, since the list may still be shared
             * with a built message.
             */
            public Builder clearChatroomUser() {
                if (chatroomUserBuilder_ == null) {
                    chatroomUser_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    chatroomUserBuilder_.e();
                }
                return this;
            }
            /**
             * The list is copied into owned storage before the index is checked, so an
             * out-of-range index still leaves an owned copy behind.
             */
            public Builder removeChatroomUser(int index) {
                if (chatroomUserBuilder_ == null) {
                    ensureChatroomUserIsMutable();
                    chatroomUser_.remove(index);
                    onChanged();
                } else {
                    chatroomUserBuilder_.d(index);
                }
                return this;
            }
            /**
             * Forces field-builder mode for the rest of this builder's life, even for a plain read
             * of one entry.
             */
            public ChatroomUser.Builder getChatroomUserBuilder(
                    int index) {
                return (ChatroomUser.Builder) getChatroomUserFieldBuilder().b(index);
            }
            public ChatroomUserOrBuilder getChatroomUserOrBuilder(
                    int index) {
                if (chatroomUserBuilder_ == null) {
                    return chatroomUser_.get(index);  } else {
                    return chatroomUserBuilder_.c(index);
                }
            }
            public java.util.List<? extends ChatroomUserOrBuilder> 
                 getChatroomUserOrBuilderList() {
                if (chatroomUserBuilder_ != null) {
                    return chatroomUserBuilder_.i();
                } else {
                    return java.util.Collections.unmodifiableList(chatroomUser_);
                }
            }
            /**
             * Appends a new entry starting from ChatroomUser's default instance and forces
             * field-builder mode.
             */
            public ChatroomUser.Builder addChatroomUserBuilder() {
                return (ChatroomUser.Builder) getChatroomUserFieldBuilder().b(
                    ChatroomUser.getDefaultInstance());
            }
            public ChatroomUser.Builder addChatroomUserBuilder(
                    int index) {
                return (ChatroomUser.Builder) getChatroomUserFieldBuilder().c(
                    index, ChatroomUser.getDefaultInstance());
            }
            public java.util.List<ChatroomUser.Builder> 
                 getChatroomUserBuilderList() {
                return getChatroomUserFieldBuilder().h();
            }
            /**
             * Switching to the field builder is one-way. The current list and its ownership bit
             * are passed in, and chatroomUser_ becomes null. From then on every accessor must go
             * through chatroomUserBuilder_, never chatroomUser_.
             */
            private dw<
                ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder> 
                getChatroomUserFieldBuilder() {
                if (chatroomUserBuilder_ == null) {
                    chatroomUserBuilder_ = new dw<
                        ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder>(
                            chatroomUser_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    chatroomUser_ = null;
                }
                return chatroomUserBuilder_;
            }
        }
        
        static {
            // Must run after defaultInstance is assigned; textual order guarantees that. Without
            // it the default instance's list getters would throw NullPointerException.
            defaultInstance.initFields();
        }
    }

    public interface ChatroomUserOrBuilder
        extends du {
        String getMainJid();

        String getOtherJid();

        UserType getUserType();

        boolean hasMainJid();

        boolean hasOtherJid();

        boolean hasUserType();
    }
}
