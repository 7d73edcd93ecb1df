package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import unnamed.cw;
import unnamed.cx;
import unnamed.df;
import unnamed.di;
import unnamed.dk;
import unnamed.do_;
import unnamed.dr;
import unnamed.du;
import unnamed.ee;
import unnamed.el;

public final class PIMEChatroom {
  static df.a internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_descriptor;
  static df.a internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_descriptor;
  static dk.g internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_fieldAccessorTable;

  public interface ChatroomOrBuilder extends
      du {

    boolean hasJid();
    String getJid();

    boolean hasLabel();
    String getLabel();

    boolean hasName();
    String getName();

    boolean hasDescription();
    String getDescription();

    boolean hasCts();
    long getCts();

    boolean hasUts();
    long getUts();

    boolean hasStatus();
    int getStatus();

    boolean hasThumbUrl();
    String getThumbUrl();

    boolean hasPhotoUrl();
    String getPhotoUrl();

    boolean hasMaxMembers();
    int getMaxMembers();

    List<ChatroomUser> 
        getUserList();
    ChatroomUser getUser(int index);
    int getUserCount();
    List<? extends ChatroomUserOrBuilder> 
        getUserOrBuilderList();
    ChatroomUserOrBuilder getUserOrBuilder(
        int index);
  }

  public static interface ChatroomListOrBuilder
      extends du {

    List<Chatroom> 
        getChatroomList();
    Chatroom getChatroom(int index);
    int getChatroomCount();
    List<? extends ChatroomOrBuilder> 
        getChatroomOrBuilderList();
    ChatroomOrBuilder getChatroomOrBuilder(
        int index);
  }

  public static interface ChatroomUserListOrBuilder
      extends du {

    List<ChatroomUser> 
        getChatroomUserList();
    ChatroomUser getChatroomUser(int index);
    int getChatroomUserCount();
    List<? extends ChatroomUserOrBuilder> 
        getChatroomUserOrBuilderList();
    ChatroomUserOrBuilder getChatroomUserOrBuilder(
        int index);
  }


  public static interface ChatroomActionReqOrBuilder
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

  public static  class ChatroomActionReq extends
      dk
      implements ChatroomActionReqOrBuilder {
    protected ChatroomActionReq(Builder builder) {
      super(builder);
    }
    protected ChatroomActionReq(boolean noInit) { }

    protected static ChatroomActionReq defaultInstance = new ChatroomActionReq(true);
    public static ChatroomActionReq getDefaultInstance() {
      return defaultInstance;
    }

    static {
      // Runs after the field initializer above, so defaultInstance already exists but its fields
      // stay null until this call.
      defaultInstance.initFields();
    }

    public static final df.a
        getDescriptor() {
      return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_descriptor;
    }

      /**
       * Field numbers are fixed by the wire format; renumbering one makes already-encoded messages
       * decode into the wrong field.
       */
      public static final int XSID_FIELD_NUMBER = 1;

    public static final int CHATROOMOP_FIELD_NUMBER = 2;

    public static final int CHATROOM_FIELD_NUMBER = 3;

    public static final int USER_FIELD_NUMBER = 4;

    public static final int JID_FIELD_NUMBER = 5;

    private static final long serialVersionUID = 0L;

    private int bitField0_;
    private ChatroomOp chatroomOp_;
    private Chatroom chatroom_;
    private Object jid_;
    private ChatroomUser user_;
    private Object xsid_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public static ChatroomActionReq parseFrom(
        cx input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    /**
     * Returns null when mergeDelimitedFrom reports no message, instead of throwing, so callers
     * must check for null.
     */
    public static ChatroomActionReq parseDelimitedFrom(InputStream input) throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }

    public static ChatroomActionReq parseDelimitedFrom(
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

    // Converts a cached String value to bytes once and keeps the bytes.
    private cw getXsidBytes() {
      Object ref = xsid_;
      if (ref instanceof String) {
        cw temp = cw.a((String) ref);
        xsid_ = temp;
        return temp;
      } else {
        return (cw) ref;
      }
    }

    public static ChatroomActionReq parseFrom(
        cw data)
        throws do_ {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static ChatroomActionReq parseFrom(
        cw data,
        di extensionRegistry)
        throws do_ {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    /**
     * Same caching as getXsidBytes: jid_ holds either a String or a cw, and after the first call
     * it holds the cw.
     */
    private cw getJidBytes() {
      Object ref = jid_;
      if (ref instanceof String) {
        cw temp = cw.a((String) ref);
        jid_ = temp;
        return temp;
      } else {
        return (cw) ref;
      }
    }

    /**
     * Defaults for the shared default instance: empty strings, EChatroomOp_GetInfo and the nested
     * default instances, so none of these fields is null.
     */
    private void initFields() {
      xsid_ = "";
      chatroomOp_ = ChatroomOp.EChatroomOp_GetInfo;
      chatroom_ = Chatroom.getDefaultInstance();
      user_ = ChatroomUser.getDefaultInstance();
      jid_ = "";
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public static Builder newBuilder(ChatroomActionReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }

  }

  public static  class ChatroomActionRsp extends
      dk
      implements ChatroomActionRspOrBuilder {
    /**
     * Presence of these fields is recorded in bitField0_, with the same bit layout as the builder.
     */
    private int bitField0_;
    private ChatroomList chatroomList_;
    private ChatroomUserList chatroomUserList_;
    private Chatroom chatroom_;
    private int ret_;

    public static final class Builder extends
        dk.a<Builder>
        implements ChatroomActionRspOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          dk.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When dk.alwaysUseFieldBuilders is set, all three message fields switch to field builders
       * during construction, so chatroom_, chatroomList_ and chatroomUserList_ are null from the
       * start.
       */
      private void maybeForceBuilderInitialization() {
        if (dk.alwaysUseFieldBuilders) {
          getChatroomFieldBuilder();
          getChatroomListFieldBuilder();
          getChatroomUserListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public static final df.a
          getDescriptor() {
        return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_descriptor;
      }

      protected dk.g
          internalGetFieldAccessorTable() {
        return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_fieldAccessorTable;
      }

      /**
       * 0 is both the initial value and a value setRet can store, so only bit 0x1 tells whether
       * ret was set.
       */
      private int ret_ ;

      /**
       * Each field is reset and then its presence bit cleared. An existing field builder is kept
       * and its g() called, rather than assigning the default instance.
       */
      public Builder clear() {
        super.clear();
        ret_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (chatroomBuilder_ == null) {
          chatroom_ = Chatroom.getDefaultInstance();
        } else {
          chatroomBuilder_.g();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (chatroomListBuilder_ == null) {
          chatroomList_ = ChatroomList.getDefaultInstance();
        } else {
          chatroomListBuilder_.g();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (chatroomUserListBuilder_ == null) {
          chatroomUserList_ = ChatroomUserList.getDefaultInstance();
        } else {
          chatroomUserListBuilder_.g();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Goes through buildPartial, so a builder that still lacks ret can be cloned.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public df.a
          getDescriptorForType() {
        return ChatroomActionRsp.getDescriptor();
      }

      public ChatroomActionRsp getDefaultInstanceForType() {
        return ChatroomActionRsp.getDefaultInstance();
      }

      public ChatroomActionRsp build() {
        ChatroomActionRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same check as build(), but a missing required field surfaces as do_, the type this parse
       * path declares, instead of what build() throws.
       */
      private ChatroomActionRsp buildParsed()
          throws do_ {
        ChatroomActionRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
              result).a();
        }
        return result;
      }

      /**
       * Presence bits are copied one to one from the builder to the message. No required-field
       * check is made, so this can return a message that build() would reject.
       */
      public ChatroomActionRsp buildPartial() {
        ChatroomActionRsp result = new ChatroomActionRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // ret_ is copied whether or not its bit is set. When the bit is clear the copied value is
        // 0 and hasRet() on the result is false.
        result.ret_ = ret_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (chatroomBuilder_ == null) {
          result.chatroom_ = chatroom_;
        } else {
          result.chatroom_ = chatroomBuilder_.d();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (chatroomListBuilder_ == null) {
          result.chatroomList_ = chatroomList_;
        } else {
          result.chatroomList_ = chatroomListBuilder_.d();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (chatroomUserListBuilder_ == null) {
          result.chatroomUserList_ = chatroomUserList_;
        } else {
          result.chatroomUserList_ = chatroomUserListBuilder_.d();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * A ChatroomActionRsp takes the typed field-by-field merge; any other message falls back to
       * the superclass merge.
       */
      public Builder mergeFrom(dr other) {
        if (other instanceof ChatroomActionRsp) {
          return mergeFrom((ChatroomActionRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ChatroomActionRsp other) {
        // The shortcut compares identity, so only the shared default instance is skipped; an equal
        // but distinct empty message still runs through the field checks.
        if (other == ChatroomActionRsp.getDefaultInstance()) return this;
        // ret is a scalar and is overwritten; the three message fields below are merged into any
        // existing value.
        if (other.hasRet()) {
          setRet(other.getRet());
        }
        if (other.hasChatroom()) {
          mergeChatroom(other.getChatroom());
        }
        if (other.hasChatroomList()) {
          mergeChatroomList(other.getChatroomList());
        }
        if (other.hasChatroomUserList()) {
          mergeChatroomUserList(other.getChatroomUserList());
        }
        // Unknown fields of other are merged into this builder's, not put in place of them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * ret is the only required field, and a builder without it never passes. Nested messages are
       * checked only when their presence bit is set, so an absent chatroom cannot fail the check.
       */
      public final boolean isInitialized() {
        if (!hasRet()) {

          return false;
        }
        if (hasChatroom()) {
          if (!getChatroom().isInitialized()) {

            return false;
          }
        }
        if (hasChatroomList()) {
          if (!getChatroomList().isInitialized()) {

            return false;
          }
        }
        if (hasChatroomUserList()) {
          if (!getChatroomUserList().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      // Reads tagged fields until the end of input or a field that cannot be parsed.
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
            // A tag of 0 ends the loop; the unknown fields gathered so far are stored back before
            // returning.
            case 0:
              this.setUnknownFields(unknownFields.a());
              onChanged();
              return this;
            // Any tag not listed goes here, including a known field number with another wire type:
            // field 1 sent as tag 10 is not read into ret_. A false result stops reading the same
            // way as tag 0.
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.a());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 8 is field 1 as a varint, (1 << 3) | 0. A repeated occurrence overwrites ret_,
            // so the last value wins.
            case 8: {
              bitField0_ |= 0x00000001;
              ret_ = input.g();
              break;
            }
            // Tag 18 is field 2 with wire type 2, (2 << 3) | 2; 26 and 34 are fields 3 and 4 the
            // same way. A message field seen more than once is merged into what was read before,
            // not replaced.
            case 18: {
              Chatroom.Builder subBuilder = Chatroom.newBuilder();
              if (hasChatroom()) {
                subBuilder.mergeFrom(getChatroom());
              }
              input.a(subBuilder, extensionRegistry);
              // buildPartial, not build, so a nested message missing required fields does not
              // abort the parse here. The check happens once, when isInitialized on the outer
              // message walks the present nested fields.
              setChatroom(subBuilder.buildPartial());
              break;
            }
            case 26: {
              ChatroomList.Builder subBuilder = ChatroomList.newBuilder();
              if (hasChatroomList()) {
                subBuilder.mergeFrom(getChatroomList());
              }
              input.a(subBuilder, extensionRegistry);
              setChatroomList(subBuilder.buildPartial());
              break;
            }
            case 34: {
              ChatroomUserList.Builder subBuilder = ChatroomUserList.newBuilder();
              if (hasChatroomUserList()) {
                subBuilder.mergeFrom(getChatroomUserList());
              }
              input.a(subBuilder, extensionRegistry);
              setChatroomUserList(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      /**
       * The builder's own presence bits, separate from the message's: 0x1 ret, 0x2 chatroom, 0x4
       * chatroomList, 0x8 chatroomUserList.
       */
      private int bitField0_;

      public boolean hasRet() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRet() {
        return ret_;
      }
      public Builder setRet(int value) {
        bitField0_ |= 0x00000001;
        ret_ = value;
        onChanged();
        return this;
      }
      public Builder clearRet() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ret_ = 0;
        onChanged();
        return this;
      }


      /**
       * Starts as the shared default instance, so getChatroom() returns an empty message, not
       * null, before anything is set.
       */
      private Chatroom chatroom_ = Chatroom.getDefaultInstance();
      private ee<
          Chatroom, Chatroom.Builder, ChatroomOrBuilder> chatroomBuilder_;
      public boolean hasChatroom() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public Chatroom getChatroom() {
        if (chatroomBuilder_ == null) {
          return chatroom_;
        } else {
          return chatroomBuilder_.c();
        }
      }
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
        bitField0_ |= 0x00000002;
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
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeChatroom(Chatroom value) {
        if (chatroomBuilder_ == null) {
          // A real merge happens only when the field is already set and holds something other than
          // the shared default instance; otherwise the incoming value replaces it. With bit 0x2
          // clear, merging X leaves chatroom_ referring to X itself.
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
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
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearChatroom() {
        if (chatroomBuilder_ == null) {
          chatroom_ = Chatroom.getDefaultInstance();
          onChanged();
        } else {
          chatroomBuilder_.g();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Asking for the nested builder marks the field present even if nothing is then set on it.
       * hasChatroom() becomes true and buildPartial carries the bit over.
       */
      public Chatroom.Builder getChatroomBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getChatroomFieldBuilder().e();
      }
      public ChatroomOrBuilder getChatroomOrBuilder() {
        if (chatroomBuilder_ != null) {
          return chatroomBuilder_.f();
        } else {
          return chatroom_;
        }
      }
      /**
       * Created lazily on first request and never set back to null. Once it exists, this builder
       * stays in that mode for the rest of its life, including across clear().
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
          // The current value is handed to the field builder and the plain field is nulled. From
          // here on every getter, setter and merge goes through chatroomBuilder_, so new code that
          // reads chatroom_ directly must first check that chatroomBuilder_ is null.
          chatroom_ = null;
        }
        return chatroomBuilder_;
      }

      private ChatroomList chatroomList_ = ChatroomList.getDefaultInstance();
      private ee<
          ChatroomList, ChatroomList.Builder, ChatroomListOrBuilder> chatroomListBuilder_;
      public boolean hasChatroomList() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public ChatroomList getChatroomList() {
        if (chatroomListBuilder_ == null) {
          return chatroomList_;
        } else {
          return chatroomListBuilder_.c();
        }
      }
      public Builder setChatroomList(ChatroomList value) {
        if (chatroomListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          chatroomList_ = value;
          onChanged();
        } else {
          chatroomListBuilder_.a(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setChatroomList(
          ChatroomList.Builder builderForValue) {
        if (chatroomListBuilder_ == null) {
          chatroomList_ = builderForValue.build();
          onChanged();
        } else {
          chatroomListBuilder_.a(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeChatroomList(ChatroomList value) {
        if (chatroomListBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              chatroomList_ != ChatroomList.getDefaultInstance()) {
            chatroomList_ =
                ChatroomList.newBuilder(chatroomList_).mergeFrom(value).buildPartial();
          } else {
            chatroomList_ = value;
          }
          onChanged();
        } else {
          chatroomListBuilder_.b(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearChatroomList() {
        if (chatroomListBuilder_ == null) {
          chatroomList_ = ChatroomList.getDefaultInstance();
          onChanged();
        } else {
          chatroomListBuilder_.g();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      public ChatroomList.Builder getChatroomListBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getChatroomListFieldBuilder().e();
      }
      public ChatroomListOrBuilder getChatroomListOrBuilder() {
        if (chatroomListBuilder_ != null) {
          return chatroomListBuilder_.f();
        } else {
          return chatroomList_;
        }
      }
      private ee<
          ChatroomList, ChatroomList.Builder, ChatroomListOrBuilder> 
          getChatroomListFieldBuilder() {
        if (chatroomListBuilder_ == null) {
          chatroomListBuilder_ = new ee<
              ChatroomList, ChatroomList.Builder, ChatroomListOrBuilder>(
                  chatroomList_,
                  getParentForChildren(),
                  isClean());
          chatroomList_ = null;
        }
        return chatroomListBuilder_;
      }

      private ChatroomUserList chatroomUserList_ = ChatroomUserList.getDefaultInstance();
      private ee<
          ChatroomUserList, ChatroomUserList.Builder, ChatroomUserListOrBuilder> chatroomUserListBuilder_;
      public boolean hasChatroomUserList() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public ChatroomUserList getChatroomUserList() {
        if (chatroomUserListBuilder_ == null) {
          return chatroomUserList_;
        } else {
          return chatroomUserListBuilder_.c();
        }
      }
      public Builder setChatroomUserList(ChatroomUserList value) {
        if (chatroomUserListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          chatroomUserList_ = value;
          onChanged();
        } else {
          chatroomUserListBuilder_.a(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setChatroomUserList(
          ChatroomUserList.Builder builderForValue) {
        if (chatroomUserListBuilder_ == null) {
          chatroomUserList_ = builderForValue.build();
          onChanged();
        } else {
          chatroomUserListBuilder_.a(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeChatroomUserList(ChatroomUserList value) {
        if (chatroomUserListBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              chatroomUserList_ != ChatroomUserList.getDefaultInstance()) {
            chatroomUserList_ =
                ChatroomUserList.newBuilder(chatroomUserList_).mergeFrom(value).buildPartial();
          } else {
            chatroomUserList_ = value;
          }
          onChanged();
        } else {
          chatroomUserListBuilder_.b(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearChatroomUserList() {
        if (chatroomUserListBuilder_ == null) {
          chatroomUserList_ = ChatroomUserList.getDefaultInstance();
          onChanged();
        } else {
          chatroomUserListBuilder_.g();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      public ChatroomUserList.Builder getChatroomUserListBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getChatroomUserListFieldBuilder().e();
      }
      public ChatroomUserListOrBuilder getChatroomUserListOrBuilder() {
        if (chatroomUserListBuilder_ != null) {
          return chatroomUserListBuilder_.f();
        } else {
          return chatroomUserList_;
        }
      }
      private ee<
          ChatroomUserList, ChatroomUserList.Builder, ChatroomUserListOrBuilder> 
          getChatroomUserListFieldBuilder() {
        if (chatroomUserListBuilder_ == null) {
          chatroomUserListBuilder_ = new ee<
              ChatroomUserList, ChatroomUserList.Builder, ChatroomUserListOrBuilder>(
                  chatroomUserList_,
                  getParentForChildren(),
                  isClean());
          chatroomUserList_ = null;
        }
        return chatroomUserListBuilder_;
      }

    }
  }

  public interface ChatroomActionRspOrBuilder
      extends du {
    boolean hasRet();
    int getRet();

    boolean hasChatroom();
    Chatroom getChatroom();
    ChatroomOrBuilder getChatroomOrBuilder();

    boolean hasChatroomList();
    ChatroomList getChatroomList();
    ChatroomListOrBuilder getChatroomListOrBuilder();

    boolean hasChatroomUserList();
    ChatroomUserList getChatroomUserList();
    ChatroomUserListOrBuilder getChatroomUserListOrBuilder();
  }

}
