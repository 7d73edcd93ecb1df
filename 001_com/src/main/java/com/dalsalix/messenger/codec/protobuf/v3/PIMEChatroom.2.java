package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import unnamed.cw;
import unnamed.cx;
import unnamed.cy;
import unnamed.df;
import unnamed.di;
import unnamed.dk;
import unnamed.dn;
import unnamed.do_;
import unnamed.dr;
import unnamed.du;
import unnamed.ee;
import unnamed.el;

public final class PIMEChatroom {
  static df.a internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_descriptor;
  static dk.g internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_fieldAccessorTable;

  public interface ChatroomOrBuilder
      extends du {

    boolean hasJid();
    String getJid();

    boolean hasLabel();
    String getLabel();

    boolean hasName();
    String getName();

    boolean hasPhotoUrl();
    String getPhotoUrl();

    boolean hasThumbUrl();
    String getThumbUrl();

    boolean hasCts();
    long getCts();

    boolean hasUts();
    long getUts();

    boolean hasDescription();
    String getDescription();

    boolean hasMaxMembers();
    int getMaxMembers();

    boolean hasStatus();
    int getStatus();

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
   * Fields of a member entry: mainJid, otherJid and userType, each with its own presence check.
   */
  public interface ChatroomUserOrBuilder
      extends du {

    boolean hasMainJid();
    String getMainJid();

    boolean hasOtherJid();
    String getOtherJid();

    boolean hasUserType();
    UserType getUserType();
  }
  
  /**
   * Chatroom action request: xsid (field 1) and chatroomOp (field 2) are required, while chatroom,
   * user and jid (fields 3 to 5) are optional. Presence is tracked in bitField0_ with bits 0x01 to
   * 0x10 in field order.
   */
  public static class ChatroomActionReq extends
      dk
      implements ChatroomActionReqOrBuilder {
    protected static ChatroomActionReq defaultInstance = new ChatroomActionReq(true);
    
    public ChatroomActionReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private int bitField0_;
    // required string xsid = 1;
    private Object xsid_;
    public boolean hasXsid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * xsid_ holds either a decoded String or the raw cw bytes received from the wire.
     */
    public String getXsid() {
      Object ref = xsid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        cw bs = (cw) ref;
        String s = bs.c();
        // cache the decoded string only when the bytes are valid UTF-8
        if (dn.a(bs)) {
          xsid_ = s;
        }
        return s;
      }
    }
    
    // required ChatroomOp chatroomOp = 2;
    private ChatroomOp chatroomOp_;
    public boolean hasChatroomOp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ChatroomOp getChatroomOp() {
      return chatroomOp_;
    }
    
    // optional Chatroom chatroom = 3;
    private Chatroom chatroom_;
    public boolean hasChatroom() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public Chatroom getChatroom() {
      return chatroom_;
    }
    public ChatroomOrBuilder getChatroomOrBuilder() {
      return chatroom_;
    }
    
    // optional ChatroomUser user = 4;
    private ChatroomUser user_;
    public boolean hasUser() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public ChatroomUser getUser() {
      return user_;
    }
    public ChatroomUserOrBuilder getUserOrBuilder() {
      return user_;
    }
    
    // optional string jid = 5;
    private Object jid_;
    public boolean hasJid() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getJid() {
      Object ref = jid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        cw bs = (cw) ref;
        String s = bs.c();
        // Same rule as for xsid: the decoded jid is cached only when the bytes are valid UTF-8,
        // and otherwise decoding repeats on each call.
        if (dn.a(bs)) {
          jid_ = s;
        }
        return s;
      }
    }
    
    protected dk.g internalGetFieldAccessorTable() {
      return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_fieldAccessorTable;
    }
    
    /**
     * -1 means not yet computed, 0 means missing a required field, and 1 means complete. Caching
     * is valid only because a built message never changes.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      
      if (!hasXsid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasChatroomOp()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Optional nested messages are checked only when present. An absent chatroom or user never
      // makes the request incomplete.
      if (hasChatroom()) {
        if (!getChatroom().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasUser()) {
        if (!getUser().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(cy output)
                        throws IOException {
      // Computing the size first memoizes the sizes of the nested chatroom and user messages
      // before they are written with length prefixes.
      getSerializedSize();
      // Fields are written in ascending field-number order, with unknown fields last.
      // getSerializedSize must count exactly the same fields under the same presence bits.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getXsidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.d(2, chatroomOp_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.b(3, chatroom_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.b(4, user_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.a(5, getJidBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not yet computed. The cached total includes unknown fields, which are fixed once
     * the message is built.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += cy
          .c(1, getXsidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += cy
          .h(2, chatroomOp_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += cy
          .e(3, chatroom_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += cy
          .e(4, user_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += cy
          .c(5, getJidBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static ChatroomActionReq parseFrom(
        cx input,
        di extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static ChatroomActionReq parseFrom(InputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static ChatroomActionReq parseFrom(
        InputStream input,
        di extensionRegistry)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
               .buildParsed();
    }
    public static ChatroomActionReq parseFrom(byte[] data)
        throws do_ {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static ChatroomActionReq parseFrom(byte[] data,
        di extensionRegistry)
        throws do_ {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        dk.b parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        dk.a<Builder>
       implements ChatroomActionReqOrBuilder {
      public static final df.a getDescriptor() {
        return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_descriptor;
      }
      
      protected dk.g internalGetFieldAccessorTable() {
        return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_fieldAccessorTable;
      }
      
      // Construct using ChatroomActionReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(dk.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, both nested field builders are created up front, which
       * also moves the nested values out of chatroom_ and user_.
       */
      private void maybeForceBuilderInitialization() {
        if (ChatroomActionReq.alwaysUseFieldBuilders) {
          getChatroomFieldBuilder();
          getUserFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and clears all presence bits, including required xsid
       * and chatroomOp. The builder cannot be built again until both are set.
       */
      public Builder clear() {
        super.clear();
        xsid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        chatroomOp_ = ChatroomOp.EChatroomOp_GetInfo;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (chatroomBuilder_ == null) {
          chatroom_ = Chatroom.getDefaultInstance();
        } else {
          chatroomBuilder_.g();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (userBuilder_ == null) {
          user_ = ChatroomUser.getDefaultInstance();
        } else {
          userBuilder_.g();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        jid_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      /**
       * Goes through buildPartial so that cloning a builder with missing required fields does not
       * throw.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public df.a
          getDescriptorForType() {
        return ChatroomActionReq.getDescriptor();
      }
      
      public ChatroomActionReq getDefaultInstanceForType() {
        return ChatroomActionReq.getDefaultInstance();
      }
      
      /**
       * Throws when xsid or chatroomOp is unset, or when a present chatroom or user is itself
       * incomplete.
       */
      public ChatroomActionReq build() {
        ChatroomActionReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Used by the parse paths so that missing required fields surface as the checked do_
       * declared here, not as the unchecked exception build() throws.
       */
      private ChatroomActionReq buildParsed()
          throws do_ {
        ChatroomActionReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).a();
        }
        return result;
      }
      
      /**
       * Presence bits are copied one by one, but values are copied even when their bit is clear.
       * That way a built message holds defaults instead of nulls. No required-field check is made
       * here.
       */
      public ChatroomActionReq buildPartial() {
        ChatroomActionReq result = new ChatroomActionReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.xsid_ = xsid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.chatroomOp_ = chatroomOp_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // Once a field builder exists it owns the current value and chatroom_ is null, so the
        // value must come from the field builder.
        if (chatroomBuilder_ == null) {
          result.chatroom_ = chatroom_;
        } else {
          result.chatroom_ = chatroomBuilder_.d();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (userBuilder_ == null) {
          result.user_ = user_;
        } else {
          result.user_ = userBuilder_.d();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.jid_ = jid_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(dr other) {
        if (other instanceof ChatroomActionReq) {
          return mergeFrom(                            (ChatroomActionReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * The default instance has nothing set, so merging it is skipped. Scalar fields present in
       * other overwrite this builder's values, while message fields are merged.
       */
      public Builder mergeFrom(ChatroomActionReq other) {
        if (other == ChatroomActionReq.getDefaultInstance()) return this;
        if (other.hasXsid()) {
          setXsid(other.getXsid());
        }
        if (other.hasChatroomOp()) {
          setChatroomOp(other.getChatroomOp());
        }
        if (other.hasChatroom()) {
          mergeChatroom(other.getChatroom());
        }
        if (other.hasUser()) {
          mergeUser(other.getUser());
        }
        if (other.hasJid()) {
          setJid(other.getJid());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Same rules as the message's isInitialized, but not memoized, because a builder can still
       * change.
       */
      public final boolean isInitialized() {
        if (!hasXsid()) {
          
          return false;
        }
        if (!hasChatroomOp()) {
          
          return false;
        }
        if (hasChatroom()) {
          if (!getChatroom().isInitialized()) {
            
            return false;
          }
        }
        if (hasUser()) {
          if (!getUser().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          cx input,
          di extensionRegistry)
          throws IOException {
        el.a unknownFields =
          el.a(
            this.getUnknownFields());
        while (true) {
          int tag = input.a();
          switch (tag) {
            // Tag 0 means the input is exhausted. Collected unknown fields are attached only on
            // exit, so a stream that ends by exception leaves them unattached.
            case 0:
              this.setUnknownFields(unknownFields.a());
              onChanged();
              return this;
            default: {
              // A false return from parseUnknownField ends this message, for example at an
              // end-group tag, so the loop must stop here instead of reading on.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.a());
                onChanged();
                return this;
              }
              break;
            }
            // Each case value is the wire tag, (field number << 3) | wire type. For example, 10 =
            // 1 << 3 | 2 is field 1, length-delimited, and 42 is field 5, length-delimited.
            case 10: {
              bitField0_ |= 0x00000001;
              xsid_ = input.l();
              break;
            }
            case 16: {
              // Tag 16 is field 2 as a varint (2 << 3 | 0). A number with no ChatroomOp constant
              // is kept as unknown field 2 so it survives re-serialization. The presence bit stays
              // clear, so a message whose only op was unrecognised fails the required-field check
              // in buildParsed.
              int rawValue = input.n();
              ChatroomOp value = ChatroomOp.valueOf(rawValue);
              if (value == null) {
                unknownFields.a(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                chatroomOp_ = value;
              }
              break;
            }
            // If field 3 appears more than once, the later occurrence is merged into the earlier
            // one rather than replacing it, matching protobuf's rule for embedded messages.
            case 26: {
              Chatroom.Builder subBuilder = Chatroom.newBuilder();
              if (hasChatroom()) {
                subBuilder.mergeFrom(getChatroom());
              }
              input.a(subBuilder, extensionRegistry);
              setChatroom(subBuilder.buildPartial());
              break;
            }
            case 34: {
              ChatroomUser.Builder subBuilder = ChatroomUser.newBuilder();
              if (hasUser()) {
                subBuilder.mergeFrom(getUser());
              }
              input.a(subBuilder, extensionRegistry);
              setUser(subBuilder.buildPartial());
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              jid_ = input.l();
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      
      // required string xsid = 1;
      private Object xsid_ = "";
      public boolean hasXsid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, the builder always caches the decoded string, with no UTF-8
       * validity check.
       */
      public String getXsid() {
        Object ref = xsid_;
        if (!(ref instanceof String)) {
          String s = ((cw) ref).c();
          xsid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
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
       * Package-private raw-bytes setter with no null check. The bytes stay undecoded until
       * getXsid is called.
       */
      void setXsid(cw value) {
        bitField0_ |= 0x00000001;
        xsid_ = value;
        onChanged();
      }
      /**
       * Clearing restores the default instance's value and drops the presence bit, so hasXsid()
       * becomes false.
       */
      public Builder clearXsid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        xsid_ = ChatroomActionReq.getDefaultInstance().getXsid();
        onChanged();
        return this;
      }
      
      // required ChatroomOp chatroomOp = 2;
      private ChatroomOp chatroomOp_ = ChatroomOp.EChatroomOp_GetInfo;
      public boolean hasChatroomOp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ChatroomOp getChatroomOp() {
        return chatroomOp_;
      }
      public Builder setChatroomOp(ChatroomOp value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        chatroomOp_ = value;
        onChanged();
        return this;
      }
      /**
       * EChatroomOp_GetInfo is only the placeholder value. With the bit cleared, the op is treated
       * as absent and the request is incomplete.
       */
      public Builder clearChatroomOp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        chatroomOp_ = ChatroomOp.EChatroomOp_GetInfo;
        onChanged();
        return this;
      }
      
      // optional Chatroom chatroom = 3;
      private Chatroom chatroom_ = Chatroom.getDefaultInstance();
      private ee<
          Chatroom, Chatroom.Builder, ChatroomOrBuilder> chatroomBuilder_;
      public boolean hasChatroom() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public Chatroom getChatroom() {
        if (chatroomBuilder_ == null) {
          return chatroom_;
        } else {
          return chatroomBuilder_.c();
        }
      }
      /**
       * Null is rejected only on the direct path. When a field builder exists, the value is handed
       * to it instead.
       */
      public Builder setChatroom(Chatroom value) {
        if (chatroomBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          chatroom_ = value;
          onChanged();
        } else {
          chatroomBuilder_.a(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setChatroom(
          Chatroom.Builder builderForValue) {
        if (chatroomBuilder_ == null) {
          chatroom_ = builderForValue.build();
          onChanged();
        } else {
          chatroomBuilder_.a(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Merges field by field only when a non-default chatroom is already set. Otherwise the value
       * replaces it. The check is by identity against the shared default instance.
       */
      public Builder mergeChatroom(Chatroom value) {
        if (chatroomBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              chatroom_ != Chatroom.getDefaultInstance()) {
            chatroom_ =
              Chatroom.newBuilder(chatroom_).mergeFrom(value).buildPartial();
          } else {
            chatroom_ = value;
          }
          onChanged();
        } else {
          chatroomBuilder_.b(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearChatroom() {
        if (chatroomBuilder_ == null) {
          chatroom_ = Chatroom.getDefaultInstance();
          onChanged();
        } else {
          chatroomBuilder_.g();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Sets the presence bit even if the caller never modifies the returned builder, so an empty
       * chatroom will be serialized.
       */
      public Chatroom.Builder getChatroomBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return (Chatroom.Builder) getChatroomFieldBuilder().e();
      }
      public ChatroomOrBuilder getChatroomOrBuilder() {
        if (chatroomBuilder_ != null) {
          return chatroomBuilder_.f();
        } else {
          return chatroom_;
        }
      }
      /**
       * Creating the field builder moves ownership of the value into it and nulls chatroom_. Every
       * accessor after that branches on chatroomBuilder_, so chatroom_ must not be read directly.
       */
      private ee<
          Chatroom, Chatroom.Builder, ChatroomOrBuilder> 
          getChatroomFieldBuilder() {
        if (chatroomBuilder_ == null) {
          chatroomBuilder_ = new ee<
              Chatroom, Chatroom.Builder, ChatroomOrBuilder>(
                  chatroom_,
                  getParentForChildren(),
                  isClean());
          chatroom_ = null;
        }
        return chatroomBuilder_;
      }
      
      // optional ChatroomUser user = 4;
      private ChatroomUser user_ = ChatroomUser.getDefaultInstance();
      private ee<
          ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder> userBuilder_;
      public boolean hasUser() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public ChatroomUser getUser() {
        if (userBuilder_ == null) {
          return user_;
        } else {
          return userBuilder_.c();
        }
      }
      public Builder setUser(ChatroomUser value) {
        if (userBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          user_ = value;
          onChanged();
        } else {
          userBuilder_.a(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setUser(
          ChatroomUser.Builder builderForValue) {
        if (userBuilder_ == null) {
          user_ = builderForValue.build();
          onChanged();
        } else {
          userBuilder_.a(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Same merge rule as mergeChatroom: field by field into an existing non-default user,
       * otherwise replace.
       */
      public Builder mergeUser(ChatroomUser value) {
        if (userBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              user_ != ChatroomUser.getDefaultInstance()) {
            user_ =
              ChatroomUser.newBuilder(user_).mergeFrom(value).buildPartial();
          } else {
            user_ = value;
          }
          onChanged();
        } else {
          userBuilder_.b(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearUser() {
        if (userBuilder_ == null) {
          user_ = ChatroomUser.getDefaultInstance();
          onChanged();
        } else {
          userBuilder_.g();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Sets the presence bit even if the returned builder is never modified.
       */
      public ChatroomUser.Builder getUserBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return (ChatroomUser.Builder) getUserFieldBuilder().e();
      }
      public ChatroomUserOrBuilder getUserOrBuilder() {
        if (userBuilder_ != null) {
          return userBuilder_.f();
        } else {
          return user_;
        }
      }
      private ee<
          ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder> 
          getUserFieldBuilder() {
        if (userBuilder_ == null) {
          userBuilder_ = new ee<
              ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder>(
                  user_,
                  getParentForChildren(),
                  isClean());
          user_ = null;
        }
        return userBuilder_;
      }
      
      // optional string jid = 5;
      private Object jid_ = "";
      public boolean hasJid() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getJid() {
        Object ref = jid_;
        if (!(ref instanceof String)) {
          String s = ((cw) ref).c();
          jid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setJid(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        jid_ = value;
        onChanged();
        return this;
      }
      /**
       * Raw-bytes setter with no null check. Decoding is deferred to getJid.
       */
      void setJid(cw value) {
        bitField0_ |= 0x00000010;
        jid_ = value;
        onChanged();
      }
      public Builder clearJid() {
        bitField0_ = (bitField0_ & ~0x00000010);
        jid_ = ChatroomActionReq.getDefaultInstance().getJid();
        onChanged();
        return this;
      }
    }
  }
  
  /**
   * Read accessors shared by ChatroomActionReq and its Builder. Code that only reads can accept
   * either one.
   */
  public interface ChatroomActionReqOrBuilder
      extends du {

    boolean hasXsid();
    String getXsid();

    boolean hasChatroomOp();
    ChatroomOp getChatroomOp();

    boolean hasChatroom();
    Chatroom getChatroom();
    ChatroomOrBuilder getChatroomOrBuilder();

    boolean hasUser();
    ChatroomUser getUser();
    ChatroomUserOrBuilder getUserOrBuilder();

    boolean hasJid();
    String getJid();
  }
}
