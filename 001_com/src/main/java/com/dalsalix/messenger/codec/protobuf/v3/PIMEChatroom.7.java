package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.ByteText;
import unnamed.CodedInput;
import unnamed.Descriptors;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessage;
import unnamed.InvalidProtocolBufferException;
import unnamed.Message;
import unnamed.MessageOrBuilder;
import unnamed.RepeatedFieldBuilder;
import unnamed.UnknownFieldSet;

/**
 * 定义变量规则
 * <p/>
 * 基本类型:字段名_
 * 重复字段类型:字段名_
 * 消息类型:字段名Builder_
 * 枚举类型:字段名_
 * 协议构建偏移量:bitField_Index_ Index=0.1.2.3
 * 协议构建方法1:maybeForceBuilderInitialization
 * 协议构建方法2:ensureXXXXIsMutable
 * 协议构建方法3:getXXXXFieldBuilder
 */
public final class PIMEChatroom {
    /**
     * Every Builder reads these two statics directly, so they must hold the chatroom descriptor
     * and accessor table before any reflective access goes through a builder.
     */
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_fieldAccessorTable;

    /**
     * Immutable chatroom message with ten single-value fields (field numbers 1 to 10) and one
     * repeated ChatroomUser field (number 11).
     */
    public static class Chatroom extends GeneratedMessage implements com.dalsalix.messenger.codec.protobuf.v3.PIMEChatroom.ChatroomOrBuilder {
        /**
         * Presence bits, one per single-value field in field-number order: 1 jid, 2 maxMembers, 4
         * name, 8 photoUrl, 16 thumbUrl, 32 label, 64 status, 128 cts, 256 uts, 512 description.
         */
        private int bitField0_;
        private int maxMembers_;
        private int status_;
        private long cts_;
        private long uts_;
        /**
         * The built message gets this list from buildPartial, frozen as unmodifiable or taken from
         * the field builder, and may share it with the builder it came from.
         */
        private List<ChatroomUser> user_;
        /**
         * String fields are typed Object because they hold either a String or the raw ByteText
         * read off the wire; getters turn ByteText into a String on first use.
         */
        private Object jid_;
        private Object name_;
        private Object photoUrl_;
        private Object thumbUrl_;
        private Object label_;
        private Object description_;

        /**
         * Mutable builder for Chatroom. Bits 1 to 512 of its bitField0_ mean "field set", as in
         * the message, but bit 1024 means "user_ is a private ArrayList this builder may mutate",
         * not presence.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements com.dalsalix.messenger.codec.protobuf.v3.PIMEChatroom.ChatroomOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * With alwaysUseFieldBuilders on, the user field builder is created at once, so user_
             * is null from construction and only userBuilder_ paths are used.
             */
            private void maybeForceBuilderInitialization() {
                if (Chatroom.alwaysUseFieldBuilders) {
                    getUserFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its default and drops its presence bit, so has*() returns false
             * afterwards.
             */
            @Override
            public Builder clear() {
                super.clear();
                jid_ = "";
                bitField0_ = (bitField0_ & ~1);
                maxMembers_ = 0;
                bitField0_ = (bitField0_ & ~2);
                name_ = "";
                bitField0_ = (bitField0_ & ~4);
                photoUrl_ = "";
                bitField0_ = (bitField0_ & ~8);
                thumbUrl_ = "";
                bitField0_ = (bitField0_ & ~16);
                label_ = "";
                bitField0_ = (bitField0_ & ~32);
                status_ = 0;
                bitField0_ = (bitField0_ & ~64);
                cts_ = 0L;
                bitField0_ = (bitField0_ & ~128);
                uts_ = 0L;
                bitField0_ = (bitField0_ & ~256);
                description_ = "";
                bitField0_ = (bitField0_ & ~512);
                // Once a field builder exists it owns the users, so the list is cleared through
                // it; user_ is null in that mode and must not be reassigned here.
                if (userBuilder_ == null) {
                    user_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~1024);
                } else {
                    userBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial freezes the list, so the clone and this builder share it until
                // either copies it on its next change.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Chatroom.getDescriptor();
            }

            @Override
            public Chatroom getDefaultInstanceForType() {
                return Chatroom.getDefaultInstance();
            }

            @Override
            public Chatroom build() {
                Chatroom result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Used on the parse path: a missing nested requirement is reported as
             * InvalidProtocolBufferException rather than the unchecked exception build throws.
             */
            private Chatroom buildParsed()
                    throws InvalidProtocolBufferException {
                Chatroom result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Copies values without any initialization check; build and buildParsed add the check
             * on top.
             */
            @Override
            public Chatroom buildPartial() {
                Chatroom result = new Chatroom(this);
                // Only presence bits 1 to 512 are carried over. Values are copied whether set or
                // not, so an unset field keeps its default.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.jid_ = jid_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.maxMembers_ = maxMembers_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.name_ = name_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.photoUrl_ = photoUrl_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.thumbUrl_ = thumbUrl_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.label_ = label_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.status_ = status_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.cts_ = cts_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                result.uts_ = uts_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }
                result.description_ = description_;
                // Freezing the list and clearing bit 1024 lets the message keep this exact list:
                // the next builder change goes through ensureUserIsMutable and copies it first, so
                // the built message never sees later edits.
                if (userBuilder_ == null) {
                    if ((bitField0_ & 1024) == 1024) {
                        user_ = Collections.unmodifiableList(user_);
                        bitField0_ = (bitField0_ & ~1024);
                    }
                    result.user_ = user_;
                } else {
                    result.user_ = userBuilder_.build();
                }
                // to_bitField0_ never holds 1024, so the list-ownership flag never reaches the
                // message.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Chatroom) {
                    return mergeFrom((Chatroom) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merge rules: a single-value field set in other overwrites this one, an unset one
             * leaves it alone, and users from other are appended after the existing ones.
             */
            public Builder mergeFrom(Chatroom other) {
                // The default instance has nothing set and no users, so merging it is skipped
                // outright.
                if (other == Chatroom.getDefaultInstance()) {
                    return this;
                }
                if (other.hasJid()) {
                    setJid(other.getJid());
                }
                if (other.hasMaxMembers()) {
                    setMaxMembers(other.getMaxMembers());
                }
                if (other.hasName()) {
                    setName(other.getName());
                }
                if (other.hasPhotoUrl()) {
                    setPhotoUrl(other.getPhotoUrl());
                }
                if (other.hasThumbUrl()) {
                    setThumbUrl(other.getThumbUrl());
                }
                if (other.hasLabel()) {
                    setLabel(other.getLabel());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasCts()) {
                    setCts(other.getCts());
                }
                if (other.hasUts()) {
                    setUts(other.getUts());
                }
                if (other.hasDescription()) {
                    setDescription(other.getDescription());
                }
                if (userBuilder_ == null) {
                    if (!other.user_.isEmpty()) {
                        // An empty list here can take other's list as is, with no copy. Clearing
                        // bit 1024 marks it shared, so a later add copies before writing.
                        if (user_.isEmpty()) {
                            user_ = other.user_;
                            bitField0_ = (bitField0_ & ~1024);
                        } else {
                            ensureUserIsMutable();
                            user_.addAll(other.user_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.user_.isEmpty()) {
                        // An empty field builder is thrown away so other's list can be shared
                        // without copying; it is only rebuilt at once when alwaysUseFieldBuilders
                        // is on.
                        if (userBuilder_.isEmpty()) {
                            userBuilder_.dispose();
                            userBuilder_ = null;
                            user_ = other.user_;
                            bitField0_ = (bitField0_ & ~1024);
                            userBuilder_ =
                                    Chatroom.alwaysUseFieldBuilders ? getUserFieldBuilder() : null;
                        } else {
                            userBuilder_.addAllMessages(other.user_);
                        }
                    }
                }
                // Unknown fields are merged last, after all known fields.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getUserCount(); i++) {
                    if (!getUser(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Reads fields until end of input or a tag parseUnknownField will not take, merging
             * into what this builder already holds.
             */
            @Override
            public Builder mergeFrom(
                    CodedInput input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Starts from the builder's current unknown fields, so unknown data from earlier
                // merges is kept.
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    // Each tag is field number times 8 plus wire type: 10 = 1*8+2 (jid,
                    // length-delimited), 16 = 2*8+0 (maxMembers, varint), 82 = 10*8+2
                    // (description), 90 = 11*8+2 (user).
                    switch (tag) {
                        // Tag 0 means the input is used up; the gathered unknown fields are stored
                        // before returning.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        // Java matches case labels whatever their order, so having default first
                        // does not catch tags 10 to 90.
                        default: {
                            // A false result ends this message; the unknown fields gathered so far
                            // are saved just as at end of input.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // If a single-value field appears more than once, the last one read wins.
                        // Strings are kept as raw ByteText until a getter is called.
                        case 10: {
                            bitField0_ |= 1;
                            jid_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            maxMembers_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 4;
                            name_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 8;
                            photoUrl_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 16;
                            thumbUrl_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 32;
                            label_ = input.readBytes();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 64;
                            status_ = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 128;
                            cts_ = input.readInt64();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 256;
                            uts_ = input.readInt64();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 512;
                            description_ = input.readBytes();
                            break;
                        }
                        // Each occurrence of field 11 adds one user. buildPartial lets an
                        // uninitialized user through here; buildParsed checks it afterwards.
                        case 90: {
                            ChatroomUser.Builder subBuilder = ChatroomUser.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addUser(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object jid_ = "";

            @Override
            public boolean hasJid() {
                return ((bitField0_ & 1) == 1);
            }

            /**
             * The first call turns stored ByteText into a String and caches it, so later calls
             * return the same String without converting again.
             */
            @Override
            public java.lang.String getJid() {
                Object ref = jid_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteText) ref).toStringValue();
                    jid_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * Package-private and without a null check, unlike the String overload; it stores the
             * bytes unconverted.
             */
            void setJid(ByteText value) {
                bitField0_ |= 1;
                jid_ = value;
                onChanged();
            }

            public Builder setJid(java.lang.String value) {
                // A null would break the String-or-ByteText rule the getters rely on, so it is
                // refused here.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                jid_ = value;
                onChanged();
                return this;
            }

            public Builder clearJid() {
                bitField0_ = (bitField0_ & ~1);
                // Restores the default instance's value rather than a literal, so the cleared
                // value always matches an unset field in a message.
                jid_ = getDefaultInstance().getJid();
                onChanged();
                return this;
            }

            private int maxMembers_;

            @Override
            public boolean hasMaxMembers() {
                return ((bitField0_ & 2) == 2);
            }

            @Override
            public int getMaxMembers() {
                return maxMembers_;
            }

            public Builder setMaxMembers(int value) {
                bitField0_ |= 2;
                maxMembers_ = value;
                onChanged();
                return this;
            }

            public Builder clearMaxMembers() {
                bitField0_ = (bitField0_ & ~2);
                maxMembers_ = 0;
                onChanged();
                return this;
            }

            private Object name_ = "";

            @Override
            public boolean hasName() {
                return ((bitField0_ & 4) == 4);
            }

            @Override
            public java.lang.String getName() {
                Object ref = name_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteText) ref).toStringValue();
                    name_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            void setName(ByteText value) {
                bitField0_ |= 4;
                name_ = value;
                onChanged();
            }

            public Builder setName(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                bitField0_ = (bitField0_ & ~4);
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            private Object photoUrl_ = "";

            @Override
            public boolean hasPhotoUrl() {
                return ((bitField0_ & 8) == 8);
            }

            @Override
            public java.lang.String getPhotoUrl() {
                Object ref = photoUrl_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteText) ref).toStringValue();
                    photoUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            void setPhotoUrl(ByteText value) {
                bitField0_ |= 8;
                photoUrl_ = value;
                onChanged();
            }

            public Builder setPhotoUrl(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                photoUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearPhotoUrl() {
                bitField0_ = (bitField0_ & ~8);
                photoUrl_ = getDefaultInstance().getPhotoUrl();
                onChanged();
                return this;
            }

            private Object thumbUrl_ = "";

            @Override
            public boolean hasThumbUrl() {
                return ((bitField0_ & 16) == 16);
            }

            @Override
            public java.lang.String getThumbUrl() {
                Object ref = thumbUrl_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteText) ref).toStringValue();
                    thumbUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            void setThumbUrl(ByteText value) {
                bitField0_ |= 16;
                thumbUrl_ = value;
                onChanged();
            }

            public Builder setThumbUrl(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                thumbUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearThumbUrl() {
                bitField0_ = (bitField0_ & ~16);
                thumbUrl_ = getDefaultInstance().getThumbUrl();
                onChanged();
                return this;
            }

            private Object label_ = "";

            @Override
            public boolean hasLabel() {
                return ((bitField0_ & 32) == 32);
            }

            @Override
            public java.lang.String getLabel() {
                Object ref = label_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteText) ref).toStringValue();
                    label_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            void setLabel(ByteText value) {
                bitField0_ |= 32;
                label_ = value;
                onChanged();
            }

            public Builder setLabel(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                label_ = value;
                onChanged();
                return this;
            }

            public Builder clearLabel() {
                bitField0_ = (bitField0_ & ~32);
                label_ = getDefaultInstance().getLabel();
                onChanged();
                return this;
            }

            private int status_;

            @Override
            public boolean hasStatus() {
                return ((bitField0_ & 64) == 64);
            }

            @Override
            public int getStatus() {
                return status_;
            }

            public Builder setStatus(int value) {
                bitField0_ |= 64;
                status_ = value;
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                bitField0_ = (bitField0_ & ~64);
                status_ = 0;
                onChanged();
                return this;
            }

            private long cts_;

            @Override
            public boolean hasCts() {
                return ((bitField0_ & 128) == 128);
            }

            @Override
            public long getCts() {
                return cts_;
            }

            public Builder setCts(long value) {
                bitField0_ |= 128;
                cts_ = value;
                onChanged();
                return this;
            }

            public Builder clearCts() {
                bitField0_ = (bitField0_ & ~128);
                cts_ = 0L;
                onChanged();
                return this;
            }

            private long uts_;

            @Override
            public boolean hasUts() {
                return ((bitField0_ & 256) == 256);
            }

            @Override
            public long getUts() {
                return uts_;
            }

            public Builder setUts(long value) {
                bitField0_ |= 256;
                uts_ = value;
                onChanged();
                return this;
            }

            public Builder clearUts() {
                bitField0_ = (bitField0_ & ~256);
                uts_ = 0L;
                onChanged();
                return this;
            }

            private Object description_ = "";

            @Override
            public boolean hasDescription() {
                return ((bitField0_ & 512) == 512);
            }

            @Override
            public java.lang.String getDescription() {
                Object ref = description_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteText) ref).toStringValue();
                    description_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            void setDescription(ByteText value) {
                bitField0_ |= 512;
                description_ = value;
                onChanged();
            }

            public Builder setDescription(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 512;
                description_ = value;
                onChanged();
                return this;
            }

            public Builder clearDescription() {
                bitField0_ = (bitField0_ & ~512);
                description_ = getDefaultInstance().getDescription();
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list; bit 1024 stays clear until
             * ensureUserIsMutable swaps in a private ArrayList.
             */
            private List<ChatroomUser> user_ = Collections.emptyList();

            /**
             * Copy-on-write: whenever the list is shared (bit 1024 clear), it is copied into a new
             * ArrayList before the first write. Example: after a merge takes another message's two
             * users, the next addUser copies them and then adds, leaving three here and two there.
             */
            private void ensureUserIsMutable() {
                if ((bitField0_ & 1024) != 1024) {
                    user_ = new ArrayList<ChatroomUser>(user_);
                    bitField0_ |= 1024;
                }
            }

            /**
             * When non-null, this builder owns the users and user_ is null; every user accessor
             * must test this field before touching user_.
             */
            private RepeatedFieldBuilder<ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder> userBuilder_;

            /**
             * Either way the caller gets a list it cannot modify.
             */
            @Override
            public List<ChatroomUser> getUserList() {
                if (userBuilder_ == null) {
                    return Collections.unmodifiableList(user_);
                } else {
                    return userBuilder_.getMessageList();
                }
            }

            @Override
            public int getUserCount() {
                if (userBuilder_ == null) {
                    return user_.size();
                } else {
                    return userBuilder_.getCount();
                }
            }

            @Override
            public ChatroomUser getUser(int index) {
                if (userBuilder_ == null) {
                    return user_.get(index);
                } else {
                    return userBuilder_.getMessage(index);
                }
            }

            /**
             * In list mode a null value is refused here; in field-builder mode the field builder
             * handles it.
             */
            public Builder setUser(
                    int index, ChatroomUser value) {
                if (userBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserIsMutable();
                    user_.set(index, value);
                    onChanged();
                } else {
                    userBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setUser(
                    int index, ChatroomUser.Builder builderForValue) {
                if (userBuilder_ == null) {
                    ensureUserIsMutable();
                    user_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    userBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addUser(ChatroomUser value) {
                if (userBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserIsMutable();
                    user_.add(value);
                    onChanged();
                } else {
                    userBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Index rules are those of List.add(int, E): 0 to the current count inclusive, where
             * the count puts the user at the end.
             */
            public Builder addUser(
                    int index, ChatroomUser value) {
                if (userBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserIsMutable();
                    user_.add(index, value);
                    onChanged();
                } else {
                    userBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addUser(
                    ChatroomUser.Builder builderForValue) {
                if (userBuilder_ == null) {
                    ensureUserIsMutable();
                    user_.add(builderForValue.build());
                    onChanged();
                } else {
                    userBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addUser(
                    int index, ChatroomUser.Builder builderForValue) {
                if (userBuilder_ == null) {
                    ensureUserIsMutable();
                    user_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    userBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * In list mode the list is made private first, so values are never added into a list
             * shared with a built message.
             */
            public Builder addAllUser(
                    Iterable<? extends ChatroomUser> values) {
                if (userBuilder_ == null) {
                    ensureUserIsMutable();
                    GeneratedMessage.Builder.addAll(
                            values, user_);
                    onChanged();
                } else {
                    userBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In list mode this goes back to the shared empty list and drops ownership, rather
             * than clearing a list a built message may hold.
             */
            public Builder clearUser() {
                if (userBuilder_ == null) {
                    user_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~1024);
                    onChanged();
                } else {
                    userBuilder_.clear();
                }
                return this;
            }

            public Builder removeUser(int index) {
                if (userBuilder_ == null) {
                    ensureUserIsMutable();
                    user_.remove(index);
                    onChanged();
                } else {
                    userBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Forces the switch to field-builder mode; after that user_ stays null for this
             * builder.
             */
            public ChatroomUser.Builder getUserBuilder(
                    int index) {
                return getUserFieldBuilder().getBuilder(index);
            }

            @Override
            public ChatroomUserOrBuilder getUserOrBuilder(
                    int index) {
                if (userBuilder_ == null) {
                    return user_.get(index);
                } else {
                    return userBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends ChatroomUserOrBuilder>
            getUserOrBuilderList() {
                if (userBuilder_ != null) {
                    return userBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(user_);
                }
            }

            public ChatroomUser.Builder addUserBuilder() {
                return getUserFieldBuilder().addBuilder(
                        ChatroomUser.getDefaultInstance());
            }

            public ChatroomUser.Builder addUserBuilder(
                    int index) {
                return getUserFieldBuilder().addBuilder(
                        index, ChatroomUser.getDefaultInstance());
            }

            public List<ChatroomUser.Builder>
            getUserBuilderList() {
                return getUserFieldBuilder().getBuilderList();
            }

            /**
             * Lazily moves the users into a field builder, passing along whether the list is
             * privately owned (bit 1024) so the field builder knows if it must copy before
             * writing.
             */
            private RepeatedFieldBuilder<ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder> getUserFieldBuilder() {
                if (userBuilder_ == null) {
                    userBuilder_ = new RepeatedFieldBuilder<ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder>(
                            user_,
                            ((bitField0_ & 1024) == 1024),
                            getParentForChildren(),
                            isClean());
                    // Ownership has moved to userBuilder_; keeping the list here as well would
                    // leave two writers of the same data.
                    user_ = null;
                }
                return userBuilder_;
            }
        }
    }

    /**
     * Read access shared by Chatroom and Chatroom.Builder; each has*() reports bits 1 to 512, and
     * the getters return defaults when the field is unset.
     */
    public interface ChatroomOrBuilder extends MessageOrBuilder {

        boolean hasJid();

        String getJid();

        boolean hasMaxMembers();

        int getMaxMembers();

        boolean hasName();

        java.lang.String getName();

        boolean hasPhotoUrl();

        java.lang.String getPhotoUrl();

        boolean hasThumbUrl();

        java.lang.String getThumbUrl();

        boolean hasLabel();

        java.lang.String getLabel();

        boolean hasStatus();

        int getStatus();

        boolean hasCts();

        long getCts();

        boolean hasUts();

        long getUts();

        boolean hasDescription();

        java.lang.String getDescription();

        List<ChatroomUser>
        getUserList();

        ChatroomUser getUser(int index);

        int getUserCount();

        List<? extends ChatroomUserOrBuilder>
        getUserOrBuilderList();

        ChatroomUserOrBuilder getUserOrBuilder(
                int index);
    }

    /**
     * Read access for one chatroom user, shared by the message and its builder.
     */
    public interface ChatroomUserOrBuilder extends MessageOrBuilder {

        boolean hasMainJid();

        String getMainJid();

        boolean hasOtherJid();

        String getOtherJid();

        boolean hasUserType();

        UserType getUserType();
    }

}
