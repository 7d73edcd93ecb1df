package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.cw;
import unnamed.cx;
import unnamed.cy;
import unnamed.df;
import unnamed.di;
import unnamed.dk;
import unnamed.do_;
import unnamed.dr;
import unnamed.du;
import unnamed.dw;
import unnamed.el;

/**
 * Holds the chatroom list message type together with the descriptor and accessor table statics its
 * classes return.
 */
public final class PIMEChatroom {


  /**
   * Read-only view of a chatroom, shared by the built message and its builder; each hasX reports
   * whether that optional field was set.
   */
  public interface ChatroomOrBuilder
      extends du {

    long getCts();
    String getDescription();
    String getJid();
    String getLabel();
    int getMaxMembers();
    String getName();
    String getPhotoUrl();
    int getStatus();
    String getThumbUrl();
    ChatroomUser getUser(int index);
    int getUserCount();
    List<ChatroomUser>
        getUserList();
    ChatroomUserOrBuilder getUserOrBuilder(
        int index);
    List<? extends ChatroomUserOrBuilder>
        getUserOrBuilderList();
    long getUts();
    boolean hasCts();
    boolean hasDescription();
    boolean hasJid();
    boolean hasLabel();
    boolean hasMaxMembers();
    boolean hasName();
    boolean hasPhotoUrl();
    boolean hasStatus();
    boolean hasThumbUrl();
    boolean hasUts();
  }


  /**
   * Read-only view shared by ChatroomList and its Builder, so callers can read either without
   * building.
   */
  public interface ChatroomListOrBuilder
      extends du {

    Chatroom getChatroom(int index);
    int getChatroomCount();
    List<Chatroom>
        getChatroomList();
    ChatroomOrBuilder getChatroomOrBuilder(
        int index);
    List<? extends ChatroomOrBuilder>
        getChatroomOrBuilderList();
  }
  

  /**
   * Immutable message holding a repeated Chatroom field (field number 1).
   */
  public static class ChatroomList extends
      dk implements ChatroomListOrBuilder {
    protected ChatroomList(Builder builder) {
      super(builder);
    }
    /**
     * Used only for the default instance, whose fields are filled by initFields in the static
     * block below.
     */
    protected ChatroomList(boolean noInit) {}
    
    protected static ChatroomList defaultInstance;
    public static ChatroomList getDefaultInstance() {
      return defaultInstance;
    }
    
    public ChatroomList getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final df.a
        getDescriptor() {
      return internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_descriptor;
    }
    
    protected dk.g
        internalGetFieldAccessorTable() {
      return internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_fieldAccessorTable;
    }
    
    // repeated Chatroom chatroom = 1;
    public static final int CHATROOM_FIELD_NUMBER = 1;
    /**
     * Set once by the builder, unmodifiable in built messages unless it is the initial empty list.
     */
    private List<Chatroom> chatroom_;
    public List<Chatroom> getChatroomList() {
      return chatroom_;
    }
    public List<? extends ChatroomOrBuilder>
        getChatroomOrBuilderList() {
      return chatroom_;
    }
    public int getChatroomCount() {
      return chatroom_.size();
    }
    public Chatroom getChatroom(int index) {
      return chatroom_.get(index);
    }
    public ChatroomOrBuilder getChatroomOrBuilder(
        int index) {
      return chatroom_.get(index);
    }
    
    private void initFields() {
      chatroom_ = Collections.emptyList();
    }
    /**
     * -1 means not yet computed, 0 false, 1 true; caching is sound because a built message never
     * changes.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      for (int i = 0; i < getChatroomCount(); i++) {
        if (!getChatroom(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(cy output)
                        throws IOException {
      // Computed first so the memoized size is in place before any element is written.
      getSerializedSize();
      for (int i = 0; i < chatroom_.size(); i++) {
        output.b(1, chatroom_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Same -1 sentinel as memoizedIsInitialized; e.g. three chatrooms plus unknown fields are
     * summed once and reused.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      for (int i = 0; i < chatroom_.size(); i++) {
        size += cy
          .e(1, chatroom_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static ChatroomList parseFrom(
        cw data)
        throws do_ {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ChatroomList parseFrom(
        cw data,
        di extensionRegistry)
        throws do_ {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ChatroomList parseFrom(byte[] data)
        throws do_ {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ChatroomList parseFrom(
        byte[] data,
        di extensionRegistry)
        throws do_ {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ChatroomList parseFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      return builder.mergeFrom(input).buildParsed();
    }
    public static ChatroomList parseFrom(
        InputStream input,
        di extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      return builder.mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when mergeDelimitedFrom reports nothing to read, instead of an empty message.
     */
    public static ChatroomList parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static ChatroomList parseDelimitedFrom(
        InputStream input,
        di extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static ChatroomList parseFrom(
        cx input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ChatroomList parseFrom(
        cx input,
        di extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ChatroomList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        dk.b parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Bit 0 of bitField0_ records that chatroom_ is this builder's own ArrayList. When it is clear
     * the list may be shared, either the empty list or one taken from a built or merged message,
     * and must be copied before any write.
     */
    public static final class Builder extends
        dk.a<Builder>
       implements ChatroomListOrBuilder {
      public static final df.a
          getDescriptor() {
        return internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_descriptor;
      }
      
      protected dk.g
          internalGetFieldAccessorTable() {
        return internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_fieldAccessorTable;
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(dk.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (ChatroomList.alwaysUseFieldBuilders) {
          getChatroomFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Clearing bit 0 lets the next write allocate a fresh list instead of touching one a built
       * message may share.
       */
      public Builder clear() {
        super.clear();
        if (chatroomBuilder_ == null) {
          chatroom_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          chatroomBuilder_.e();
        }
        return this;
      }
      
      /**
       * buildPartial freezes the list, so the clone and this builder then share it until either
       * writes and copies it.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public df.a
          getDescriptorForType() {
        return ChatroomList.getDescriptor();
      }
      
      public ChatroomList getDefaultInstanceForType() {
        return ChatroomList.getDefaultInstance();
      }
      
      public ChatroomList build() {
        ChatroomList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Used by the parse paths so an uninitialized result surfaces as do_, the exception
       * parseFrom declares, rather than through build.
       */
      private ChatroomList buildParsed()
          throws do_ {
        ChatroomList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).a();
        }
        return result;
      }
      
      /**
       * Does not check isInitialized; build and buildParsed add that check.
       */
      public ChatroomList buildPartial() {
        ChatroomList result = new ChatroomList(this);
        int from_bitField0_ = bitField0_;
        if (chatroomBuilder_ == null) {
          // Handing over the owned list unmodifiable and clearing bit 0 means later builder writes
          // copy first and never reach the built message.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            chatroom_ = Collections.unmodifiableList(chatroom_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.chatroom_ = chatroom_;
        } else {
          result.chatroom_ = chatroomBuilder_.f();
        }
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(dr other) {
        if (other instanceof ChatroomList) {
          return mergeFrom((ChatroomList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(ChatroomList other) {
        // The shared default instance adds nothing, so merging it is a no-op.
        if (other == ChatroomList.getDefaultInstance()) return this;
        if (chatroomBuilder_ == null) {
          if (!other.chatroom_.isEmpty()) {
            // An empty builder list adopts the other message's list without copying; bit 0 stays
            // clear so a later write copies it.
            if (chatroom_.isEmpty()) {
              chatroom_ = other.chatroom_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureChatroomIsMutable();
              chatroom_.addAll(other.chatroom_);
            }
            onChanged();
          }
        } else {
          if (!other.chatroom_.isEmpty()) {
            if (chatroomBuilder_.d()) {
              chatroomBuilder_.b();
              chatroomBuilder_ = null;
              chatroom_ = other.chatroom_;
              bitField0_ = (bitField0_ & ~0x00000001);
              chatroomBuilder_ = 
                ChatroomList.alwaysUseFieldBuilders ?
                   getChatroomFieldBuilder() : null;
            } else {
              chatroomBuilder_.a(other.chatroom_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not memoized, unlike the message version, because the builder's contents keep changing.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getChatroomCount(); i++) {
          if (!getChatroom(i).isInitialized()) {
            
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
        // Reads tags until tag 0 (end of input) or until parseUnknownField returns false; fields
        // read so far are kept in both cases.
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
            // Tag 10 is field 1 with length-delimited wire type: (1 << 3) | 2.
            case 10: {
              Chatroom.Builder subBuilder = Chatroom.newBuilder();
              input.a(subBuilder, extensionRegistry);
              // Each element is built without an initialization check; buildParsed checks the
              // whole list afterwards.
              addChatroom(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      
      // repeated Chatroom chatroom = 1;
      private List<Chatroom> chatroom_ =
        Collections.emptyList();
      /**
       * Copies on first write only; bit 0 then guards against copying again until clear or
       * buildPartial resets it.
       */
      private void ensureChatroomIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          chatroom_ = new ArrayList<Chatroom>(chatroom_);
          bitField0_ |= 0x00000001;
         }
      }
      
      private dw<
          Chatroom, Chatroom.Builder, ChatroomOrBuilder> chatroomBuilder_;
      
      public List<Chatroom> getChatroomList() {
        if (chatroomBuilder_ == null) {
          // Wrapped so callers cannot bypass ensureChatroomIsMutable and change a list that may be
          // shared.
          return Collections.unmodifiableList(chatroom_);
        } else {
          return chatroomBuilder_.g();
        }
      }
      public int getChatroomCount() {
        if (chatroomBuilder_ == null) {
          return chatroom_.size();
        } else {
          return chatroomBuilder_.c();
        }
      }
      public Chatroom getChatroom(int index) {
        if (chatroomBuilder_ == null) {
          return chatroom_.get(index);
        } else {
          return chatroomBuilder_.a(index);
        }
      }
      public Builder setChatroom(
          int index, Chatroom value) {
        if (chatroomBuilder_ == null) {
          // Null elements are refused here; the Chatroom.Builder overloads fail on null through
          // the call to build.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureChatroomIsMutable();
          chatroom_.set(index, value);
          onChanged();
        } else {
          chatroomBuilder_.a(index, value);
        }
        return this;
      }
      public Builder setChatroom(
          int index, Chatroom.Builder builderForValue) {
        if (chatroomBuilder_ == null) {
          ensureChatroomIsMutable();
          chatroom_.set(index, builderForValue.build());
          onChanged();
        } else {
          chatroomBuilder_.a(index, builderForValue.build());
        }
        return this;
      }
      public Builder addChatroom(Chatroom value) {
        if (chatroomBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureChatroomIsMutable();
          chatroom_.add(value);
          onChanged();
        } else {
          chatroomBuilder_.a(value);
        }
        return this;
      }
      public Builder addChatroom(
          int index, Chatroom value) {
        if (chatroomBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureChatroomIsMutable();
          chatroom_.add(index, value);
          onChanged();
        } else {
          chatroomBuilder_.b(index, value);
        }
        return this;
      }
      public Builder addChatroom(
          Chatroom.Builder builderForValue) {
        if (chatroomBuilder_ == null) {
          ensureChatroomIsMutable();
          chatroom_.add(builderForValue.build());
          onChanged();
        } else {
          chatroomBuilder_.a(builderForValue.build());
        }
        return this;
      }
      public Builder addChatroom(
          int index, Chatroom.Builder builderForValue) {
        if (chatroomBuilder_ == null) {
          ensureChatroomIsMutable();
          chatroom_.add(index, builderForValue.build());
          onChanged();
        } else {
          chatroomBuilder_.b(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllChatroom(
          Iterable<? extends Chatroom> values) {
        if (chatroomBuilder_ == null) {
          ensureChatroomIsMutable();
          dk.a.addAll(values, chatroom_);
          onChanged();
        } else {
          chatroomBuilder_.a(values);
        }
        return this;
      }
      public Builder clearChatroom() {
        if (chatroomBuilder_ == null) {
          chatroom_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          chatroomBuilder_.e();
        }
        return this;
      }
      public Builder removeChatroom(int index) {
        if (chatroomBuilder_ == null) {
          ensureChatroomIsMutable();
          chatroom_.remove(index);
          onChanged();
        } else {
          chatroomBuilder_.d(index);
        }
        return this;
      }
      public Chatroom.Builder getChatroomBuilder(
          int index) {
        // Creates the field builder if needed, which switches this builder to the chatroomBuilder_
        // path for good.
        return (Chatroom.Builder) getChatroomFieldBuilder().b(index);
      }
      public ChatroomOrBuilder getChatroomOrBuilder(
          int index) {
        if (chatroomBuilder_ == null) {
          return chatroom_.get(index);  } else {
          return chatroomBuilder_.c(index);
        }
      }
      public List<? extends ChatroomOrBuilder>
           getChatroomOrBuilderList() {
        if (chatroomBuilder_ != null) {
          return chatroomBuilder_.i();
        } else {
          return Collections.unmodifiableList(chatroom_);
        }
      }
      public Chatroom.Builder addChatroomBuilder() {
        return getChatroomFieldBuilder().b(
            Chatroom.getDefaultInstance());
      }
      public Chatroom.Builder addChatroomBuilder(
          int index) {
        return getChatroomFieldBuilder().c(
            index, Chatroom.getDefaultInstance());
      }
      public List<Chatroom.Builder> 
           getChatroomBuilderList() {
        return getChatroomFieldBuilder().h();
      }
      /**
       * After this runs chatroom_ is null and every accessor must go through chatroomBuilder_,
       * which is why each method branches on chatroomBuilder_ == null. Bit 0 is passed so it knows
       * whether the list it receives is already a private copy.
       */
      private dw<
          Chatroom, Chatroom.Builder, ChatroomOrBuilder> 
          getChatroomFieldBuilder() {
        if (chatroomBuilder_ == null) {
          chatroomBuilder_ = new dw<
              Chatroom, Chatroom.Builder, ChatroomOrBuilder>(
                  chatroom_,
                   ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          chatroom_ = null;
        }
        return chatroomBuilder_;
      }
    }
    
    static {
      // The noInit constructor leaves chatroom_ unset, so initFields must run before the instance
      // is handed out.
      defaultInstance = new ChatroomList(true);
      defaultInstance.initFields();
    }
  }
  

  static df.a
    internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_descriptor;

  static
    dk.g
      internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_fieldAccessorTable;

}
