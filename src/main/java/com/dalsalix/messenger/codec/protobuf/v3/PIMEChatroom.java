/*
 * Defines the Protocol Buffers messages for chatrooms, chatroom users, lists of each, and a
 * request and response pair, along with two enums and an RPC service, all nested in one outer
 * class. A message is immutable once built. Its Builder collects field values, tracks which fields
 * are set in a bit mask, and produces the message through build, buildPartial or the private
 * buildParsed, which every static parseFrom uses. Parsing reads tags from a CodedInputStream into
 * a builder. String fields stay as raw ByteString until a getter decodes them, and unrecognised
 * tags and enum numbers are kept as unknown fields. Serialization walks the same presence bits in
 * field-number order and memoizes the size and the required-field check on each message. The
 * static block at the end builds the file descriptor and fills the descriptor and accessor-table
 * statics that every getDescriptor call and reflective accessor reads.
 */
package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ServiceException;
import com.google.protobuf.Service;
import com.google.protobuf.RpcUtil;
import com.google.protobuf.RpcController;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.BlockingService;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.ObjectStreamException;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import java.util.ArrayList;
import java.util.Collections;
import com.google.protobuf.ProtocolMessageEnum;

public final class PIMEChatroom {
  /**
   * Filled in by the descriptor assigner in the static block at the end of this class, and null
   * until that block has run. Both ChatroomActionReq.getDescriptor and its Builder's getDescriptor
   * return this field.
   */
  static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_descriptor;
  /**
   * Descriptor for ChatroomActionRsp, assigned by the same static block. The message and its
   * Builder both read it for getDescriptor and getDescriptorForType.
   */
  static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_descriptor;
  /**
   * Reflective accessor table for ChatroomActionRsp. It pairs the message's fields with its getter
   * and setter methods, and is built in the assigner from the name list Ret, ChatroomList and so
   * on.
   */
  static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_fieldAccessorTable;

  /**
   * Read-only view shared by Chatroom and Chatroom.Builder, so code that only reads fields can
   * accept either. Each single-value field pairs a hasX presence test with getX, which returns the
   * field's default when unset. The user field is a list with a count and indexed access.
   */
  public interface ChatroomOrBuilder extends
      MessageOrBuilder {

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

    /**
     * Repeated user entries. On a built message the list is returned as stored. On a builder it is
     * a read-only view or the field builder's list, so callers should not try to modify it.
     */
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
   * Read-only view shared by ChatroomList and its Builder. It exposes only the repeated chatroom
   * field, through list, count and indexed access.
   */
  public static interface ChatroomListOrBuilder
      extends MessageOrBuilder {

    /**
     * Indexes run from 0 to getChatroomCount() - 1. Out-of-range indexes throw from the underlying
     * list.
     */
    List<Chatroom> 
        getChatroomList();
    Chatroom getChatroom(int index);
    int getChatroomCount();
    List<? extends ChatroomOrBuilder> 
        getChatroomOrBuilderList();
    ChatroomOrBuilder getChatroomOrBuilder(
        int index);
  }

  /**
   * Read-only view shared by ChatroomUserList and its Builder. It covers the single repeated
   * chatroomUser field.
   */
  public static interface ChatroomUserListOrBuilder
      extends MessageOrBuilder {

    List<ChatroomUser> 
        getChatroomUserList();
    ChatroomUser getChatroomUser(int index);
    int getChatroomUserCount();
    List<? extends ChatroomUserOrBuilder> 
        getChatroomUserOrBuilderList();
    ChatroomUserOrBuilder getChatroomUserOrBuilder(
        int index);
  }


  /**
   * Read-only view of ChatroomActionReq, implemented by the message and its Builder. Sub-messages
   * are exposed both as built values and as OrBuilder views.
   */
  public static interface ChatroomActionReqOrBuilder
      extends MessageOrBuilder {

    boolean hasXsid();
    String getXsid();

    boolean hasChatroomOp();
    /**
     * Returns the op even when unset, as its default GetInfo. Use hasChatroomOp to tell an
     * explicit GetInfo from a missing one.
     */
    ChatroomOp getChatroomOp();

    boolean hasChatroom();
    /**
     * Never null. When hasChatroom is false this is the default Chatroom with no fields set.
     */
    Chatroom getChatroom();
    ChatroomOrBuilder getChatroomOrBuilder();

    boolean hasUser();
    ChatroomUser getUser();
    ChatroomUserOrBuilder getUserOrBuilder();

    boolean hasJid();
    String getJid();
  }

  /**
   * Request message. xsid and chatroomOp are required, and isInitialized fails without them;
   * chatroom, user and jid are optional. Presence of each field is one bit of bitField0_, from 0x1
   * for field 1 up to 0x10 for field 5.
   */
  public static  class ChatroomActionReq extends
      GeneratedMessage
      implements ChatroomActionReqOrBuilder {
    /**
     * Called from Builder.buildPartial, which then copies each field value and the presence bits
     * into the new instance. The super call takes over the builder's unknown fields.
     */
    protected ChatroomActionReq(Builder builder) {
      super(builder);
    }
    /**
     * Used only to create the default instance. Its fields stay null until initFields runs in the
     * static block below.
     */
    protected ChatroomActionReq(boolean noInit) { }

    /**
     * Shared default with every field unset and holding its default value. Builder.mergeFrom
     * compares against it by identity to skip merging an empty message.
     */
    protected static ChatroomActionReq defaultInstance = new ChatroomActionReq(true);
    public static ChatroomActionReq getDefaultInstance() {
      return defaultInstance;
    }

    static {
      // Runs after the instance exists so that getters on the default instance return "" and the
      // default enum instead of null. Without it, getXsid on the default instance would throw
      // NullPointerException, and Builder.clearXsid reads exactly that value.
      defaultInstance.initFields();
    }

    /**
     * Descriptor used by reflection and by the base class's generic merge. It is null if read
     * before the outer class's static block has finished.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_descriptor;
    }

      /**
       * Wire field numbers. A tag in Builder.mergeFrom is the number shifted left by 3 plus the
       * wire type, so xsid (field 1, length-delimited type 2) arrives as tag 10.
       */
      public static final int XSID_FIELD_NUMBER = 1;

    public static final int CHATROOMOP_FIELD_NUMBER = 2;

    /**
     * Field 3 carries a nested Chatroom, length-delimited, so its tag is 3 << 3 | 2 = 26.
     */
    public static final int CHATROOM_FIELD_NUMBER = 3;

    public static final int USER_FIELD_NUMBER = 4;

    public static final int JID_FIELD_NUMBER = 5;

    private static final long serialVersionUID = 0L;

    /**
     * Presence bits copied from the builder in buildPartial: 0x1 xsid, 0x2 chatroomOp, 0x4
     * chatroom, 0x8 user, 0x10 jid. A field whose bit is clear still holds its default and is
     * skipped by writeTo and getSerializedSize.
     */
    private int bitField0_;
    /**
     * Never null after initFields or buildPartial. Its default is the GetInfo constant.
     */
    private ChatroomOp chatroomOp_;
    private Chatroom chatroom_;
    /**
     * Holds a String or a ByteString. getJid and getJidBytes each swap it to the form they
     * produce, so the stored type can change over the message's life while the text stays the
     * same.
     */
    private Object jid_;
    private ChatroomUser user_;
    /**
     * Same String-or-ByteString storage as jid_. Parsing stores the raw ByteString and getXsid may
     * later replace it with the decoded String.
     */
    private Object xsid_;
    /**
     * Cache for isInitialized: -1 means not computed, 0 means false, 1 means true. It can be kept
     * because a built message's fields no longer change.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not computed yet. writeTo fills it before writing
     * anything.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Merges the whole stream into a fresh builder and then checks required fields through
     * buildParsed. A message lacking xsid or chatroomOp therefore raises
     * InvalidProtocolBufferException instead of being returned.
     */
    public static ChatroomActionReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    /**
     * Reads a varint length prefix and then that many bytes. It returns null when the stream is
     * already at its end, so a caller reading a sequence of messages can treat null as the stop
     * signal.
     */
    public static ChatroomActionReq parseDelimitedFrom(InputStream input) throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }

    /**
     * Same as the overload above, but nested message reads may resolve extensions through
     * extensionRegistry.
     */
    public static ChatroomActionReq parseDelimitedFrom(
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

    // Converts a cached String value to bytes once and keeps the bytes.
    private ByteString getXsidBytes() {
      Object ref = xsid_;
      if (ref instanceof String) {
        // Encodes once. Later calls from getSerializedSize and writeTo take the else branch and
        // reuse these bytes.
        ByteString temp = ByteString.copyFromUtf8((String) ref);
        xsid_ = temp;
        return temp;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Parses a complete ByteString holding exactly one message with no length prefix. Missing
     * required fields surface as InvalidProtocolBufferException.
     */
    public static ChatroomActionReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static ChatroomActionReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    /**
     * Same caching as getXsidBytes: jid_ holds either a String or a ByteString, and after the first call
     * it holds the ByteString.
     */
    private ByteString getJidBytes() {
      Object ref = jid_;
      if (ref instanceof String) {
        ByteString temp = ByteString.copyFromUtf8((String) ref);
        jid_ = temp;
        return temp;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Sets every field to its default: empty strings, the GetInfo op, and the default Chatroom and
     * ChatroomUser. It is called from the static block on the default instance; built messages get
     * their values from buildPartial instead.
     */
    private void initFields() {
      xsid_ = "";
      chatroomOp_ = ChatroomOp.EChatroomOp_GetInfo;
      chatroom_ = Chatroom.getDefaultInstance();
      user_ = ChatroomUser.getDefaultInstance();
      jid_ = "";
    }

    /**
     * Each call returns a new, empty Builder with no fields set.
     */
    public static Builder newBuilder() {
      return Builder.create();
    }

    /**
     * Copies only the fields set in prototype, plus its unknown fields, through mergeFrom. Passing
     * the default instance gives an empty builder because mergeFrom returns at once for it.
     */
    public static Builder newBuilder(ChatroomActionReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    
    /**
     * Lets code holding any instance reach the shared default without naming the class.
     */
    public ChatroomActionReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    /**
     * True only when a setter or the parser set the bit. An explicitly set empty string still
     * counts as present.
     */
    public boolean hasXsid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * xsid_ holds either a decoded String or the raw ByteString bytes received from the wire.
     */
    public String getXsid() {
      Object ref = xsid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // cache the decoded string only when the bytes are valid UTF-8
        if (Internal.isValidUtf8(bs)) {
          xsid_ = s;
        }
        // For invalid bytes nothing is cached, so each call decodes again. The bytes stay as they
        // were read, and writeTo sends them back unchanged.
        return s;
      }
    }
    public boolean hasChatroomOp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns GetInfo when unset, because initFields and the builder both start from that
     * constant.
     */
    public ChatroomOp getChatroomOp() {
      return chatroomOp_;
    }
    public boolean hasChatroom() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Never null; returns the default Chatroom when unset. The message and getChatroomOrBuilder
     * below return the same object.
     */
    public Chatroom getChatroom() {
      return chatroom_;
    }
    public ChatroomOrBuilder getChatroomOrBuilder() {
      return chatroom_;
    }
    public boolean hasUser() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public ChatroomUser getUser() {
      return user_;
    }
    public ChatroomUserOrBuilder getUserOrBuilder() {
      return user_;
    }
    /**
     * Bit 0x10 is field 5, the only optional string in this message.
     */
    public boolean hasJid() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getJid() {
      Object ref = jid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Same rule as getXsid: the decoded text replaces the bytes only when they are valid
        // UTF-8.
        if (Internal.isValidUtf8(bs)) {
          jid_ = s;
        }
        return s;
      }
    }
    
    /**
     * Table built in the assigner from the names Xsid, ChatroomOp, Chatroom, User and Jid.
     * Reflective get and set calls go through it.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_fieldAccessorTable;
    }
    /**
     * Checks the required xsid and chatroomOp, then recurses into chatroom and user only when they
     * are present, so an unset optional sub-message never fails the check. Example: xsid and op
     * set, and user set but lacking otherJid, gives false, and 0 is cached.
     */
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
      // Delegates to the nested message, which caches its own result, so repeated checks stay
      // cheap.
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
    
    /**
     * Writes the present fields in ascending field number and then the unknown fields. Because
     * output depends on presence bits, an explicitly set default such as op GetInfo (number 0)
     * still goes on the wire.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize and converts xsid and jid to ByteString before any write.
      // Computing the parent size also memoizes the sizes of chatroom and user, which writeMessage
      // needs for their length prefixes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getXsidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, chatroomOp_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, chatroom_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, user_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getJidBytes());
      }
      // Unknown fields collected during parsing are written back unchanged, so a message parsed
      // from a peer and written again keeps fields this code does not know.
      getUnknownFields().writeTo(output);
    }
    /**
     * Sums tag size plus payload size for each present field, then adds the unknown fields.
     * Example: with only xsid "ab" set, the size is 1 tag byte + 1 length byte + 2 data bytes = 4.
     * Adding op GetInfo adds 1 + 1 for a total of 6.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getXsidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeEnumSize(2, chatroomOp_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, chatroom_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, user_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getJidBytes());
      }
      // Caching the size is valid because a built message's fields and unknown fields no longer
      // change.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Java serialization goes through the replacement object returned by the base class rather
     * than through these fields.
     */
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Same path as the other parse methods: a new builder, a merge of the whole input, then
     * buildParsed.
     */
    public static ChatroomActionReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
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
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
               .buildParsed();
    }
    /**
     * Parses exactly the bytes of one message from the array. Truncated or malformed input throws
     * InvalidProtocolBufferException, and so does a message missing a required field.
     */
    public static ChatroomActionReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static ChatroomActionReq parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    
    /**
     * Returns an empty builder, which is what the base class uses to parse into this message type.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies this message's set fields into a new builder. Later changes to the builder do not
     * reach this message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder that reports its changes to a parent builder. It is used when this message is edited
     * as a nested field of an enclosing message's builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of ChatroomActionReq. Strings are held as String or ByteString, as in
     * the message. Chatroom and user are held directly until a nested builder is requested; from
     * then on a SingleFieldBuilder holds the value and the plain field is null.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ChatroomActionReqOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_descriptor;
      }
      
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_fieldAccessorTable;
      }
      
      // Construct using ChatroomActionReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the base class flag alwaysUseFieldBuilders is set, both nested field builders are
       * created up front and every access goes through them. Otherwise they are created on first
       * call to getChatroomBuilder or getUserBuilder.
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
       * Resets every field to its default and clears all presence bits. For chatroom and user, an
       * existing field builder is cleared rather than replaced, so those fields stay in
       * field-builder mode.
       */
      public Builder clear() {
        super.clear();
        xsid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        chatroomOp_ = ChatroomOp.EChatroomOp_GetInfo;
        bitField0_ = (bitField0_ & ~0x00000002);
        // Two storage modes exist. In plain mode the default instance is assigned; in
        // field-builder mode the field builder itself resets the value.
        if (chatroomBuilder_ == null) {
          chatroom_ = Chatroom.getDefaultInstance();
        } else {
          chatroomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (userBuilder_ == null) {
          user_ = ChatroomUser.getDefaultInstance();
        } else {
          userBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        jid_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      /**
       * Copies through buildPartial, so required-field checks are skipped and an incomplete
       * builder can still be cloned.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ChatroomActionReq.getDescriptor();
      }
      
      public ChatroomActionReq getDefaultInstanceForType() {
        return ChatroomActionReq.getDefaultInstance();
      }
      
      /**
       * Throws the unchecked UninitializedMessageException when xsid or chatroomOp is missing, or
       * when a present chatroom or user is incomplete. buildPartial returns the message
       * regardless.
       */
      public ChatroomActionReq build() {
        ChatroomActionReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Used by the parse paths so that missing required fields surface as the checked InvalidProtocolBufferException
       * declared here, not as the unchecked exception build() throws.
       */
      private ChatroomActionReq buildParsed()
          throws InvalidProtocolBufferException {
        ChatroomActionReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies every field value into the new message whatever its presence, but copies only the
       * bits that are set. Unset fields therefore arrive with their default value and a clear bit.
       * The builder stays usable afterwards, and later setters replace its references without
       * changing the built message.
       */
      public ChatroomActionReq buildPartial() {
        ChatroomActionReq result = new ChatroomActionReq(this);
        // Bits are copied one at a time because each value below is handled with the same check;
        // bit n in the builder maps to bit n in the message.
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
        // In field-builder mode the value comes from the SingleFieldBuilder, which reflects edits
        // made through getChatroomBuilder.
        if (chatroomBuilder_ == null) {
          result.chatroom_ = chatroom_;
        } else {
          result.chatroom_ = chatroomBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (userBuilder_ == null) {
          result.user_ = user_;
        } else {
          result.user_ = userBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.jid_ = jid_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Takes the typed path for a ChatroomActionReq. Any other Message goes through the base
       * class's descriptor-based merge, which rejects a message of a different type with
       * IllegalArgumentException.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof ChatroomActionReq) {
          return mergeFrom(                            (ChatroomActionReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Set single-value fields in other overwrite this builder's, and sub-messages merge field by
       * field through mergeChatroom and mergeUser. Unset fields in other leave this builder
       * unchanged. Example: this has xsid "a" with op GetInfo, and other has only op RemoveAdmin;
       * the result keeps xsid "a" with op RemoveAdmin.
       */
      public Builder mergeFrom(ChatroomActionReq other) {
        // Identity test against the shared default, which has no set fields and no unknown fields,
        // so merging it would change nothing.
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
       * Same rules as the message's isInitialized, but recomputed on every call because the
       * builder can still change.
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
      
      /**
       * Loops over tags until readTag returns 0 at the end of input, or until parseUnknownField
       * returns false on an end-group tag. Known tags fill fields and set their bits. Everything
       * else goes into unknownFields, which starts from this builder's existing unknown fields so
       * that repeated merges accumulate them.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        // Each iteration consumes exactly one field. A malformed length or truncated input makes
        // the stream methods throw, leaving the fields already read in this builder.
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of input. The collected unknown fields are stored and change
            // listeners notified before returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // The default branch comes first in the source, but a switch selects by value, so it
            // still handles only the tags not listed below.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The bytes are stored raw and
            // decoded to text only when getXsid is called.
            case 10: {
              bitField0_ |= 0x00000001;
              xsid_ = input.readBytes();
              break;
            }
            // Tag 16 is field 2 as a varint (2 << 3 | 0). A number with no ChatroomOp constant,
            // such as 7, is kept as unknown varint field 2 and leaves hasChatroomOp false, so
            // buildParsed rejects the message unless a valid op was read earlier.
            case 16: {
              int rawValue = input.readEnum();
              ChatroomOp value = ChatroomOp.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                chatroomOp_ = value;
              }
              break;
            }
            // Tag 26 is field 3. When a chatroom is already present, its fields are merged first
            // and the new bytes laid over them, so a field repeated on the wire combines both
            // occurrences instead of keeping only the last.
            case 26: {
              Chatroom.Builder subBuilder = Chatroom.newBuilder();
              if (hasChatroom()) {
                subBuilder.mergeFrom(getChatroom());
              }
              // Reads the length prefix and limits the nested parse to those bytes, so a nested
              // message cannot read into the fields that follow.
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial keeps an incomplete nested chatroom here; the required-field check
              // happens once, on the whole request, in buildParsed.
              setChatroom(subBuilder.buildPartial());
              break;
            }
            // Tag 34 is field 4, a ChatroomUser, merged into any user already present by the same
            // rule as the chatroom.
            case 34: {
              ChatroomUser.Builder subBuilder = ChatroomUser.newBuilder();
              if (hasUser()) {
                subBuilder.mergeFrom(getUser());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setUser(subBuilder.buildPartial());
              break;
            }
            // Tag 42 is field 5 with wire type 2. A later occurrence of jid replaces an earlier
            // one.
            case 42: {
              bitField0_ |= 0x00000010;
              jid_ = input.readBytes();
              break;
            }
          }
        }
      }
      
      /**
       * Same bit layout as the message: 0x1 xsid up to 0x10 jid.
       */
      private int bitField0_;
      
      // required string xsid = 1;
      private Object xsid_ = "";
      public boolean hasXsid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, the builder caches the decoded String whether or not the bytes
       * were valid UTF-8. After this call the field holds the String, and buildPartial passes that
       * String on.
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
       * Rejects null so the field holds only a String or a ByteString, which the getters and byte
       * converters rely on. The field is marked present even for an empty string.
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
       * Package-private setter for raw bytes. It stores them without a UTF-8 check, and the
       * getters decode them later.
       */
      void setXsid(ByteString value) {
        bitField0_ |= 0x00000001;
        xsid_ = value;
        onChanged();
      }
      /**
       * Clears the bit and restores the default instance's value, the empty string, rather than
       * writing a literal.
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
      /**
       * Rejects null because writeTo calls getNumber on the stored constant. Setting GetInfo still
       * marks the field present.
       */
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
       * Clears the bit and returns the stored value to GetInfo, matching initFields.
       */
      public Builder clearChatroomOp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        chatroomOp_ = ChatroomOp.EChatroomOp_GetInfo;
        onChanged();
        return this;
      }
      
      // optional Chatroom chatroom = 3;
      private Chatroom chatroom_ = Chatroom.getDefaultInstance();
      /**
       * Null until getChatroomFieldBuilder runs. From then on it holds the chatroom value and
       * chatroom_ is null, so every accessor below branches on which of the two is live.
       */
      private SingleFieldBuilder<
          Chatroom, Chatroom.Builder, ChatroomOrBuilder> chatroomBuilder_;
      public boolean hasChatroom() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public Chatroom getChatroom() {
        if (chatroomBuilder_ == null) {
          return chatroom_;
        } else {
          return chatroomBuilder_.getMessage();
        }
      }
      /**
       * Replaces rather than merges. The presence bit is set in both storage modes.
       */
      public Builder setChatroom(Chatroom value) {
        if (chatroomBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          chatroom_ = value;
          onChanged();
        } else {
          chatroomBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Builds the given builder immediately with build, so a chatroom with an incomplete user
       * throws here. Later edits to that builder do not reach this field.
       */
      public Builder setChatroom(
          Chatroom.Builder builderForValue) {
        if (chatroomBuilder_ == null) {
          chatroom_ = builderForValue.build();
          onChanged();
        } else {
          chatroomBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Merges only when a non-default chatroom is already present; otherwise value is taken as it
       * is. Example: the present chatroom has name "x" and value has jid "j", so the result has
       * both, and value's name would win if it had one.
       */
      public Builder mergeChatroom(Chatroom value) {
        if (chatroomBuilder_ == null) {
          // Comparing with the default instance avoids copying when nothing but defaults would be
          // merged into.
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              chatroom_ != Chatroom.getDefaultInstance()) {
            chatroom_ =
              Chatroom.newBuilder(chatroom_).mergeFrom(value).buildPartial();
          } else {
            chatroom_ = value;
          }
          onChanged();
        } else {
          chatroomBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Resets the value and clears the bit. In field-builder mode the field builder stays and is
       * emptied.
       */
      public Builder clearChatroom() {
        if (chatroomBuilder_ == null) {
          chatroom_ = Chatroom.getDefaultInstance();
          onChanged();
        } else {
          chatroomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Marks the field present and switches to field-builder mode, so edits to the returned
       * builder show up in this builder's chatroom. Calling it alone makes hasChatroom true, and
       * writeTo then emits a default chatroom.
       */
      public Chatroom.Builder getChatroomBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return (Chatroom.Builder) getChatroomFieldBuilder().getBuilder();
      }
      /**
       * Returns the live builder view in field-builder mode, otherwise the stored message; either
       * can be read without building.
       */
      public ChatroomOrBuilder getChatroomOrBuilder() {
        if (chatroomBuilder_ != null) {
          return chatroomBuilder_.getMessageOrBuilder();
        } else {
          return chatroom_;
        }
      }
      /**
       * Creates the SingleFieldBuilder once from the current value and passes this builder as
       * parent so nested edits are reported back here.
       */
      private SingleFieldBuilder<
          Chatroom, Chatroom.Builder, ChatroomOrBuilder> 
          getChatroomFieldBuilder() {
        if (chatroomBuilder_ == null) {
          chatroomBuilder_ = new SingleFieldBuilder<
              Chatroom, Chatroom.Builder, ChatroomOrBuilder>(
                  chatroom_,
                  getParentForChildren(),
                  isClean());
          // Nulls the plain field so no stale copy remains; the accessors above use the field
          // builder from now on.
          chatroom_ = null;
        }
        return chatroomBuilder_;
      }
      
      // optional ChatroomUser user = 4;
      private ChatroomUser user_ = ChatroomUser.getDefaultInstance();
      /**
       * Nested builder for user, null until getUserFieldBuilder runs. Once it exists, user_ is
       * null.
       */
      private SingleFieldBuilder<
          ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder> userBuilder_;
      public boolean hasUser() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public ChatroomUser getUser() {
        if (userBuilder_ == null) {
          return user_;
        } else {
          return userBuilder_.getMessage();
        }
      }
      /**
       * Replaces the user and sets bit 0x8. Null is rejected in plain mode before anything
       * changes.
       */
      public Builder setUser(ChatroomUser value) {
        if (userBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          user_ = value;
          onChanged();
        } else {
          userBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Builds the given builder immediately, so a user missing mainJid, otherJid or userType
       * throws here.
       */
      public Builder setUser(
          ChatroomUser.Builder builderForValue) {
        if (userBuilder_ == null) {
          user_ = builderForValue.build();
          onChanged();
        } else {
          userBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Merges into a present, non-default user; otherwise value is taken as it is. Example: the
       * present user has mainJid "m" and value has otherJid "o", so the result has both.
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
          userBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Restores the default user and clears bit 0x8 in either storage mode.
       */
      public Builder clearUser() {
        if (userBuilder_ == null) {
          user_ = ChatroomUser.getDefaultInstance();
          onChanged();
        } else {
          userBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Marks user present and hands out a builder whose edits reach this builder. A user created
       * this way starts without its required fields, so build fails until they are set.
       */
      public ChatroomUser.Builder getUserBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return (ChatroomUser.Builder) getUserFieldBuilder().getBuilder();
      }
      /**
       * Read view of the user, from the field builder when one exists, otherwise the stored
       * message.
       */
      public ChatroomUserOrBuilder getUserOrBuilder() {
        if (userBuilder_ != null) {
          return userBuilder_.getMessageOrBuilder();
        } else {
          return user_;
        }
      }
      /**
       * Same one-time switch as getChatroomFieldBuilder, for the user field.
       */
      private SingleFieldBuilder<
          ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder> 
          getUserFieldBuilder() {
        if (userBuilder_ == null) {
          userBuilder_ = new SingleFieldBuilder<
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
      /**
       * Caches the decoded String unconditionally, like getXsid on this builder.
       */
      public String getJid() {
        Object ref = jid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          jid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and marks jid present, even for an empty string.
       */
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
       * Stores raw bytes without a UTF-8 check; getJid decodes them later.
       */
      void setJid(ByteString value) {
        bitField0_ |= 0x00000010;
        jid_ = value;
        onChanged();
      }
      /**
       * Clears bit 0x10 and restores the default instance's empty jid.
       */
      public Builder clearJid() {
        bitField0_ = (bitField0_ & ~0x00000010);
        jid_ = ChatroomActionReq.getDefaultInstance().getJid();
        onChanged();
        return this;
      }
    }
  }

  /**
   * Response message. ret is the only required field; chatroom, chatroomList and chatroomUserList
   * are optional sub-messages. Presence bits: 0x1 ret, 0x2 chatroom, 0x4 chatroomList, 0x8
   * chatroomUserList.
   */
  public static  class ChatroomActionRsp extends
      GeneratedMessage
      implements ChatroomActionRspOrBuilder {
    /**
     * Copied from the builder's bits in buildPartial. writeTo and getSerializedSize emit only
     * fields whose bit is set.
     */
    private int bitField0_;
    private ChatroomList chatroomList_;
    private ChatroomUserList chatroomUserList_;
    private Chatroom chatroom_;
    private int ret_;

    /**
     * Builder for ChatroomActionRsp. Each of the three sub-message fields switches to a
     * SingleFieldBuilder once its nested builder is requested, after which the plain field is
     * null.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements ChatroomActionRspOrBuilder {
      /**
       * Plain builder with no parent. newBuilder and create use this constructor.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Builder whose changes are reported to a parent builder, used when this response is nested
       * inside another builder.
       */
      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When GeneratedMessage.alwaysUseFieldBuilders is set, all three message fields switch to field builders
       * during construction, so chatroom_, chatroomList_ and chatroomUserList_ are null from the
       * start.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getChatroomFieldBuilder();
          getChatroomListFieldBuilder();
          getChatroomUserListFieldBuilder();
        }
      }
      /**
       * Sole factory used by newBuilder and clone.
       */
      private static Builder create() {
        return new Builder();
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_fieldAccessorTable;
      }

      /**
       * Holds ret, 0 when unset. Its presence is bit 0x1 of the bitField0_ declared further down.
       */
      private int ret_ ;

      /**
       * Each field is reset and then its presence bit cleared. An existing field builder is kept
       * and its clear() called, rather than assigning the default instance.
       */
      public Builder clear() {
        super.clear();
        ret_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (chatroomBuilder_ == null) {
          chatroom_ = Chatroom.getDefaultInstance();
        } else {
          chatroomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (chatroomListBuilder_ == null) {
          chatroomList_ = ChatroomList.getDefaultInstance();
        } else {
          chatroomListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (chatroomUserListBuilder_ == null) {
          chatroomUserList_ = ChatroomUserList.getDefaultInstance();
        } else {
          chatroomUserListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copies through buildPartial, so an incomplete builder such as one without ret can still be
       * cloned.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ChatroomActionRsp.getDescriptor();
      }

      public ChatroomActionRsp getDefaultInstanceForType() {
        return ChatroomActionRsp.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException when ret is unset, or when a present sub-message
       * fails its own check.
       */
      public ChatroomActionRsp build() {
        ChatroomActionRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same check as build(), but a missing required field surfaces as InvalidProtocolBufferException, the type this parse
       * path declares, instead of what build() throws.
       */
      private ChatroomActionRsp buildParsed()
          throws InvalidProtocolBufferException {
        ChatroomActionRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies each value whatever its presence, but only the set bits. An unset ret therefore
       * arrives as 0 with hasRet false.
       */
      public ChatroomActionRsp buildPartial() {
        ChatroomActionRsp result = new ChatroomActionRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied even when bit 0x1 is clear, so the message holds 0 for an unset ret.
        result.ret_ = ret_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // Field-builder mode takes the value from the nested builder, including edits made through
        // getChatroomBuilder.
        if (chatroomBuilder_ == null) {
          result.chatroom_ = chatroom_;
        } else {
          result.chatroom_ = chatroomBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (chatroomListBuilder_ == null) {
          result.chatroomList_ = chatroomList_;
        } else {
          result.chatroomList_ = chatroomListBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (chatroomUserListBuilder_ == null) {
          result.chatroomUserList_ = chatroomUserList_;
        } else {
          result.chatroomUserList_ = chatroomUserListBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * A ChatroomActionRsp takes the typed path; other messages go through the base class merge,
       * which works by descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof ChatroomActionRsp) {
          return mergeFrom((ChatroomActionRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * ret from other overwrites this builder's value, and the three sub-messages merge into any
       * present value. Fields unset in other leave this builder unchanged.
       */
      public Builder mergeFrom(ChatroomActionRsp other) {
        if (other == ChatroomActionRsp.getDefaultInstance()) return this;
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
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Recomputed on each call because the builder can still change. Only ret is required at this
       * level.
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
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        // One field per iteration until tag 0 or an end-group tag. The case order in the switch
        // does not affect which branch runs.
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
            // Tag 8 is field 1 as a varint (1 << 3 | 0). A later occurrence of ret replaces an
            // earlier one.
            case 8: {
              bitField0_ |= 0x00000001;
              ret_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2, length-delimited (2 << 3 | 2). A chatroom already present is
            // merged with the new bytes instead of replaced.
            case 18: {
              Chatroom.Builder subBuilder = Chatroom.newBuilder();
              if (hasChatroom()) {
                subBuilder.mergeFrom(getChatroom());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setChatroom(subBuilder.buildPartial());
              break;
            }
            // Tag 26 is field 3. Merging ChatroomList values appends their entries, so two
            // occurrences on the wire concatenate their chatrooms.
            case 26: {
              ChatroomList.Builder subBuilder = ChatroomList.newBuilder();
              if (hasChatroomList()) {
                subBuilder.mergeFrom(getChatroomList());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setChatroomList(subBuilder.buildPartial());
              break;
            }
            // Tag 34 is field 4. As with the chatroom list, repeated occurrences append their
            // users.
            case 34: {
              ChatroomUserList.Builder subBuilder = ChatroomUserList.newBuilder();
              if (hasChatroomUserList()) {
                subBuilder.mergeFrom(getChatroomUserList());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setChatroomUserList(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      /**
       * Same layout as the message: 0x1 ret, 0x2 chatroom, 0x4 chatroomList, 0x8 chatroomUserList.
       */
      private int bitField0_;

      public boolean hasRet() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRet() {
        return ret_;
      }
      /**
       * Any int is accepted, including 0, and the field is marked present. buildParsed needs this
       * bit to be set.
       */
      public Builder setRet(int value) {
        bitField0_ |= 0x00000001;
        ret_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x1 and resets ret to 0; build then fails until ret is set again.
       */
      public Builder clearRet() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ret_ = 0;
        onChanged();
        return this;
      }


      /**
       * Plain storage for the chatroom field; it is null once chatroomBuilder_ exists.
       */
      private Chatroom chatroom_ = Chatroom.getDefaultInstance();
      private SingleFieldBuilder<
          Chatroom, Chatroom.Builder, ChatroomOrBuilder> chatroomBuilder_;
      public boolean hasChatroom() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public Chatroom getChatroom() {
        if (chatroomBuilder_ == null) {
          return chatroom_;
        } else {
          return chatroomBuilder_.getMessage();
        }
      }
      /**
       * Replaces the chatroom and sets bit 0x2. Null is rejected in plain mode.
       */
      public Builder setChatroom(Chatroom value) {
        if (chatroomBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          chatroom_ = value;
          onChanged();
        } else {
          chatroomBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds the given builder right away, so an incomplete nested user makes this call throw.
       */
      public Builder setChatroom(
          Chatroom.Builder builderForValue) {
        if (chatroomBuilder_ == null) {
          chatroom_ = builderForValue.build();
          onChanged();
        } else {
          chatroomBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into a present, non-default chatroom; otherwise value is stored as it is. The
       * presence bit is set afterwards in either case.
       */
      public Builder mergeChatroom(Chatroom value) {
        if (chatroomBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              chatroom_ != Chatroom.getDefaultInstance()) {
            chatroom_ =
                Chatroom.newBuilder(chatroom_).mergeFrom(value).buildPartial();
          } else {
            chatroom_ = value;
          }
          onChanged();
        } else {
          chatroomBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Restores the default chatroom and clears bit 0x2.
       */
      public Builder clearChatroom() {
        if (chatroomBuilder_ == null) {
          chatroom_ = Chatroom.getDefaultInstance();
          onChanged();
        } else {
          chatroomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Marks chatroom present and returns a builder whose edits this builder sees at the next
       * build.
       */
      public Chatroom.Builder getChatroomBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getChatroomFieldBuilder().getBuilder();
      }
      /**
       * Read view that does not force a build: the nested builder's view or the stored message.
       */
      public ChatroomOrBuilder getChatroomOrBuilder() {
        if (chatroomBuilder_ != null) {
          return chatroomBuilder_.getMessageOrBuilder();
        } else {
          return chatroom_;
        }
      }
      /**
       * Creates the field builder once from the current value, with this builder as parent, and
       * drops the plain copy.
       */
      private SingleFieldBuilder<
          Chatroom, Chatroom.Builder, ChatroomOrBuilder> 
          getChatroomFieldBuilder() {
        if (chatroomBuilder_ == null) {
          chatroomBuilder_ = new SingleFieldBuilder<
              Chatroom, Chatroom.Builder, ChatroomOrBuilder>(
                  chatroom_,
                  getParentForChildren(),
                  isClean());
          chatroom_ = null;
        }
        return chatroomBuilder_;
      }

      /**
       * Plain storage for chatroomList; it is null once chatroomListBuilder_ exists.
       */
      private ChatroomList chatroomList_ = ChatroomList.getDefaultInstance();
      private SingleFieldBuilder<
          ChatroomList, ChatroomList.Builder, ChatroomListOrBuilder> chatroomListBuilder_;
      public boolean hasChatroomList() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public ChatroomList getChatroomList() {
        if (chatroomListBuilder_ == null) {
          return chatroomList_;
        } else {
          return chatroomListBuilder_.getMessage();
        }
      }
      /**
       * Replaces the whole list message and sets bit 0x4; it does not append.
       */
      public Builder setChatroomList(ChatroomList value) {
        if (chatroomListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          chatroomList_ = value;
          onChanged();
        } else {
          chatroomListBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Builds the given list builder immediately; a chatroom in it with an incomplete user makes
       * this throw.
       */
      public Builder setChatroomList(
          ChatroomList.Builder builderForValue) {
        if (chatroomListBuilder_ == null) {
          chatroomList_ = builderForValue.build();
          onChanged();
        } else {
          chatroomListBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Merging into a present list appends value's chatrooms after the existing ones. Example:
       * the present list holds [r1] and value holds [r2], so the result holds [r1, r2].
       */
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
          chatroomListBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Restores the empty default list and clears bit 0x4.
       */
      public Builder clearChatroomList() {
        if (chatroomListBuilder_ == null) {
          chatroomList_ = ChatroomList.getDefaultInstance();
          onChanged();
        } else {
          chatroomListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Marks chatroomList present and hands out a live builder for it.
       */
      public ChatroomList.Builder getChatroomListBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getChatroomListFieldBuilder().getBuilder();
      }
      public ChatroomListOrBuilder getChatroomListOrBuilder() {
        if (chatroomListBuilder_ != null) {
          return chatroomListBuilder_.getMessageOrBuilder();
        } else {
          return chatroomList_;
        }
      }
      /**
       * One-time switch to field-builder mode for chatroomList.
       */
      private SingleFieldBuilder<
          ChatroomList, ChatroomList.Builder, ChatroomListOrBuilder> 
          getChatroomListFieldBuilder() {
        if (chatroomListBuilder_ == null) {
          chatroomListBuilder_ = new SingleFieldBuilder<
              ChatroomList, ChatroomList.Builder, ChatroomListOrBuilder>(
                  chatroomList_,
                  getParentForChildren(),
                  isClean());
          chatroomList_ = null;
        }
        return chatroomListBuilder_;
      }

      /**
       * Plain storage for chatroomUserList; it is null once chatroomUserListBuilder_ exists.
       */
      private ChatroomUserList chatroomUserList_ = ChatroomUserList.getDefaultInstance();
      private SingleFieldBuilder<
          ChatroomUserList, ChatroomUserList.Builder, ChatroomUserListOrBuilder> chatroomUserListBuilder_;
      public boolean hasChatroomUserList() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public ChatroomUserList getChatroomUserList() {
        if (chatroomUserListBuilder_ == null) {
          return chatroomUserList_;
        } else {
          return chatroomUserListBuilder_.getMessage();
        }
      }
      /**
       * Replaces the whole user list and sets bit 0x8.
       */
      public Builder setChatroomUserList(ChatroomUserList value) {
        if (chatroomUserListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          chatroomUserList_ = value;
          onChanged();
        } else {
          chatroomUserListBuilder_.setMessage(value);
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
          chatroomUserListBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Appends value's users after those already present, by the same rule as mergeChatroomList.
       */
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
          chatroomUserListBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Restores the empty default user list and clears bit 0x8.
       */
      public Builder clearChatroomUserList() {
        if (chatroomUserListBuilder_ == null) {
          chatroomUserList_ = ChatroomUserList.getDefaultInstance();
          onChanged();
        } else {
          chatroomUserListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Marks chatroomUserList present and returns a live builder for it.
       */
      public ChatroomUserList.Builder getChatroomUserListBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getChatroomUserListFieldBuilder().getBuilder();
      }
      public ChatroomUserListOrBuilder getChatroomUserListOrBuilder() {
        if (chatroomUserListBuilder_ != null) {
          return chatroomUserListBuilder_.getMessageOrBuilder();
        } else {
          return chatroomUserList_;
        }
      }
      /**
       * One-time switch to field-builder mode for chatroomUserList.
       */
      private SingleFieldBuilder<
          ChatroomUserList, ChatroomUserList.Builder, ChatroomUserListOrBuilder> 
          getChatroomUserListFieldBuilder() {
        if (chatroomUserListBuilder_ == null) {
          chatroomUserListBuilder_ = new SingleFieldBuilder<
              ChatroomUserList, ChatroomUserList.Builder, ChatroomUserListOrBuilder>(
                  chatroomUserList_,
                  getParentForChildren(),
                  isClean());
          chatroomUserList_ = null;
        }
        return chatroomUserListBuilder_;
      }
    }
    /**
     * Private, so instances come only from Builder.buildPartial and the default-instance path.
     */
    private ChatroomActionRsp(Builder builder) {
      super(builder);
    }
    /**
     * Used only for the default instance, whose fields initFields fills in the static block.
     */
    private ChatroomActionRsp(boolean noInit) {}

    /**
     * Assigned in the static block at the end of this class and never reassigned.
     */
    private static final ChatroomActionRsp defaultInstance;
    public static ChatroomActionRsp getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Gives access to the shared default through any instance.
     */
    public ChatroomActionRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_fieldAccessorTable;
    }
    /**
     * Field 1 as a varint gives tag 8 (1 << 3 | 0).
     */
    public static final int RET_FIELD_NUMBER = 1;
    public boolean hasRet() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 when unset; use hasRet to tell a real 0 from a missing value.
     */
    public int getRet() {
      return ret_;
    }

    public static final int CHATROOM_FIELD_NUMBER = 2;
    public boolean hasChatroom() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Never null: the default Chatroom when unset.
     */
    public Chatroom getChatroom() {
      return chatroom_;
    }
    public ChatroomOrBuilder getChatroomOrBuilder() {
      return chatroom_;
    }

    public static final int CHATROOMLIST_FIELD_NUMBER = 3;
    public boolean hasChatroomList() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Never null: the empty default ChatroomList when unset.
     */
    public ChatroomList getChatroomList() {
      return chatroomList_;
    }
    public ChatroomListOrBuilder getChatroomListOrBuilder() {
      return chatroomList_;
    }

    public static final int CHATROOMUSERLIST_FIELD_NUMBER = 4;
    public boolean hasChatroomUserList() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Never null: the empty default ChatroomUserList when unset.
     */
    public ChatroomUserList getChatroomUserList() {
      return chatroomUserList_;
    }
    public ChatroomUserListOrBuilder getChatroomUserListOrBuilder() {
      return chatroomUserList_;
    }

    /**
     * Called from the static block to give the default instance non-null sub-message defaults.
     */
    private void initFields() {
      ret_ = 0;
      chatroom_ = Chatroom.getDefaultInstance();
      chatroomList_ = ChatroomList.getDefaultInstance();
      chatroomUserList_ = ChatroomUserList.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 means not computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Checks that ret is set, then checks each present sub-message. Example: ret set and an empty
     * chatroomList present gives true, because an empty list has no users or chatrooms to fail.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasRet()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasChatroom()) {
        if (!getChatroom().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasChatroomList()) {
        if (!getChatroomList().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasChatroomUserList()) {
        if (!getChatroomUserList().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields 1 to 4 in order when present, then any unknown fields.
     */
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
      // Computes and caches the sizes of this message and of its present sub-messages before
      // writing; the length prefixes of fields 2 to 4 use those cached sizes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, ret_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, chatroom_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, chatroomList_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, chatroomUserList_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cache for getSerializedSize; -1 means not computed yet.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Example: ret = 1 alone costs 1 tag byte + 1 varint byte = 2. ret = -1 costs 1 + 10, because
     * a negative int32 is written as a ten-byte varint.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, ret_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, chatroom_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, chatroomList_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, chatroomUserList_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serialization version for Java serialization.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the replacement object the base class returns.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses one complete message from data. A missing ret fails in buildParsed with
     * InvalidProtocolBufferException.
     */
    public static ChatroomActionRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ChatroomActionRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static ChatroomActionRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ChatroomActionRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static ChatroomActionRsp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ChatroomActionRsp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Returns null when the stream is at its end before a length prefix, so a caller can loop
     * until null.
     */
    public static ChatroomActionRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    /**
     * Delimited read that passes extensionRegistry down to nested message reads.
     */
    public static ChatroomActionRsp parseDelimitedFrom(java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static ChatroomActionRsp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ChatroomActionRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Each call creates a new, empty builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype's set fields and unknown fields into a new builder.
     */
    public static Builder newBuilder(ChatroomActionRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The returned builder is independent; changes to it do not affect this message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder tied to a parent builder, for editing this response as a nested field.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    static {
      // Runs when the class initializes. initFields gives the default instance its default
      // sub-messages, and reading those defaults initializes Chatroom, ChatroomList and
      // ChatroomUserList in turn.
      defaultInstance = new ChatroomActionRsp(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of ChatroomActionRsp, implemented by the message and its Builder.
   */
  public interface ChatroomActionRspOrBuilder
      extends MessageOrBuilder {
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
  /**
   * Reflective accessor table for ChatroomActionReq, built by the assigner from the names Xsid,
   * ChatroomOp, Chatroom, User and Jid.
   */
  static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_fieldAccessorTable;
  /**
   * Read-only view of ChatroomUser. All three fields are required by isInitialized on both the
   * message and its builder.
   */
  public interface ChatroomUserOrBuilder
      extends MessageOrBuilder {

    boolean hasMainJid();
    String getMainJid();

    boolean hasOtherJid();
    String getOtherJid();

    boolean hasUserType();
    UserType getUserType();
  }
    /**
     * Descriptor for ChatroomUserList, assigned in the static block at the end of the outer class.
     */
    static Descriptors.Descriptor
      internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_descriptor;
    /**
     * Accessor table for ChatroomUserList, built there with the single name ChatroomUser.
     */
    static
      GeneratedMessage.FieldAccessorTable
        internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_fieldAccessorTable;
    /**
     * Wraps a single repeated ChatroomUser field, number 1, and has no single-value fields or
     * presence bits. An empty list is valid and serializes to no bytes besides any unknown fields.
     */
    public static class ChatroomUserList extends
            GeneratedMessage
            implements ChatroomUserListOrBuilder {
        // Use ChatroomUserList.newBuilder() to construct.
        protected ChatroomUserList(Builder builder) {
            super(builder);
        }
        protected ChatroomUserList(boolean noInit) {}
        
        /**
         * Shared default holding the empty list after the static block runs initFields.
         */
        protected static ChatroomUserList defaultInstance = new ChatroomUserList(true);
        public static ChatroomUserList getDefaultInstance() {
            return defaultInstance;
        }
        
        public ChatroomUserList getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        /**
         * Descriptor read by reflection and by the base class's generic merge.
         */
        public static final Descriptors.Descriptor
            getDescriptor() {
            return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_descriptor;
        }
        
        @Override
        protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
            return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_fieldAccessorTable;
        }
        
        // repeated .com.dalsalix.messenger.codec.protobuf.ChatroomUser chatroomUser = 1;
        public static final int CHATROOMUSER_FIELD_NUMBER = 1;
        /**
         * Set from initFields, buildPartial or the field builder, and returned directly by the
         * getters below without copying.
         */
        private java.util.List<ChatroomUser> chatroomUser_;
        /**
         * The message hands out its own list; buildPartial wraps it unmodifiable before passing it
         * here.
         */
        public java.util.List<ChatroomUser> getChatroomUserList() {
            return chatroomUser_;
        }
        public java.util.List<? extends ChatroomUserOrBuilder> 
            getChatroomUserOrBuilderList() {
            return chatroomUser_;
        }
        /**
         * Number of entries, 0 for an empty or default list.
         */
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
        
        /**
         * Called only from the static block for the default instance; the shared empty list
         * allocates nothing.
         */
        private void initFields() {
            chatroomUser_ = java.util.Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Valid only if every contained user is; an empty list is valid. Example: with three users
         * where the second lacks userType, the check stops at index 1 and caches 0.
         */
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
        
        /**
         * Each element goes out as its own field-1 entry, in list order, so parsing restores the
         * same order.
         */
        public void writeTo(CodedOutputStream output)
                            throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < chatroomUser_.size(); i++) {
                output.writeMessage(1, chatroomUser_.get(i));
            }
            getUnknownFields().writeTo(output);
        }
        
        private int memoizedSerializedSize = -1;
        /**
         * Each element costs 1 tag byte, its length varint and its size. Example: one user with
         * mainJid "a", otherJid "b" and userType ADMIN has size 8, so the list costs 1 + 1 + 8 =
         * 10.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
        
            size = 0;
            for (int i = 0; i < chatroomUser_.size(); i++) {
                size += CodedOutputStream
                .computeMessageSize(1, chatroomUser_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        
        private static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the base class's replacement object.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }
        
        /**
         * Parses a complete message. A user missing a required field makes buildParsed throw
         * InvalidProtocolBufferException.
         */
        public static ChatroomUserList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        public static ChatroomUserList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
                     .buildParsed();
        }
        public static ChatroomUserList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        public static ChatroomUserList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
                     .buildParsed();
        }
        public static ChatroomUserList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }
        public static ChatroomUserList parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
                     .buildParsed();
        }
        /**
         * Returns null at end of stream, before any length prefix, so callers can read until null.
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
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static ChatroomUserList parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }
        public static ChatroomUserList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                     .buildParsed();
        }
        
        /**
         * New, empty builder with an empty list.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(ChatroomUserList prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }
        /**
         * Builder reporting to a parent, for editing this list inside an enclosing builder.
         */
        @Override
        protected Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Builder for ChatroomUserList. It keeps the users either in a copy-on-write list guarded
         * by bit 0x1 or, once a per-element builder is requested, in a RepeatedFieldBuilder, after
         * which chatroomUser_ is null.
         */
        public static final class Builder extends
            GeneratedMessage.Builder<Builder>
            implements ChatroomUserListOrBuilder {
            public static final Descriptors.Descriptor
                getDescriptor() {
                return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_descriptor;
            }
            
            @Override
            protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
                return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_fieldAccessorTable;
            }
            
            private Builder() {
                maybeForceBuilderInitialization();
            }
            
            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Under the base class flag alwaysUseFieldBuilders, the list starts in field-builder
             * mode at once.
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
             * In list mode the list is replaced by the shared empty list and the ownership bit
             * cleared. In field-builder mode the field builder is emptied in place.
             */
            public Builder clear() {
                super.clear();
                if (chatroomUserBuilder_ == null) {
                    chatroomUser_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    chatroomUserBuilder_.clear();
                }
                return this;
            }
            
            /**
             * Copies through buildPartial, so users with missing required fields are cloned as
             * they are.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }
            
            @Override
            public Descriptors.Descriptor
                getDescriptorForType() {
                return ChatroomUserList.getDescriptor();
            }
            
            public ChatroomUserList getDefaultInstanceForType() {
                return ChatroomUserList.getDefaultInstance();
            }
            
            /**
             * Throws UninitializedMessageException if any user lacks mainJid, otherJid or
             * userType.
             */
            public ChatroomUserList build() {
                ChatroomUserList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            /**
             * Used by every parseFrom. It reports missing required data as the checked InvalidProtocolBufferException
             * exception through .a(), not the unchecked exception that build() throws.
             */
            private ChatroomUserList buildParsed()
                    throws InvalidProtocolBufferException {
                ChatroomUserList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }
            
            /**
             * Hands the list itself to the message, first wrapping it unmodifiable and clearing
             * bit 0x1, so the next edit on this builder copies it rather than changing the built
             * message.
             */
            public ChatroomUserList buildPartial() {
                ChatroomUserList result = new ChatroomUserList(this);
                int from_bitField0_ = bitField0_;
                if (chatroomUserBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        chatroomUser_ = java.util.Collections.unmodifiableList(chatroomUser_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.chatroomUser_ = chatroomUser_;
                } else {
                    result.chatroomUser_ = chatroomUserBuilder_.build();
                }
                onBuilt();
                return result;
            }
            
            /**
             * A ChatroomUserList takes the typed merge; other messages go through the base class's
             * descriptor-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ChatroomUserList) {
                    return mergeFrom((ChatroomUserList)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            /**
             * When this builder's list is empty, other's list is adopted by reference with the
             * ownership bit cleared, so a later add copies it first. Otherwise other's users are
             * appended after the current ones. Example: this holds [a] and other holds [b, c], so
             * the result is [a, b, c].
             */
            public Builder mergeFrom(ChatroomUserList other) {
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
                    // Field-builder mode. When chatroomUserBuilder_.isEmpty() holds, the field builder
                    // is discarded and other's list is adopted by reference. A field builder is
                    // then recreated only if alwaysUseFieldBuilders is set.
                    if (!other.chatroomUser_.isEmpty()) {
                        if (chatroomUserBuilder_.isEmpty()) {
                            chatroomUserBuilder_.dispose();
                            chatroomUserBuilder_ = null;
                            chatroomUser_ = other.chatroomUser_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            chatroomUserBuilder_ = 
                                ChatroomUserList.alwaysUseFieldBuilders ?
                                    getChatroomUserFieldBuilder() : null;
                        } else {
                            chatroomUserBuilder_.addAllMessages(other.chatroomUser_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            
            /**
             * Recomputed on each call, with no cache, because elements can still be added or
             * edited.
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
             * Reads tags until tag 0 or an end-group tag. Any tag other than 10 is kept among the
             * unknown fields.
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
                        // Tag 10 is field 1, length-delimited. Each occurrence is parsed on its
                        // own and appended, so wire order becomes list order. buildPartial keeps
                        // an incomplete user, and the outer buildParsed check catches it.
                        case 10: {
                            ChatroomUser.Builder subBuilder = ChatroomUser.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addChatroomUser(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }
            
            /**
             * Bit 0x1 here does not mark presence. It records that chatroomUser_ is a private
             * ArrayList this builder may change.
             */
            private int bitField0_;
            
            // repeated .com.dalsalix.messenger.codec.protobuf.ChatroomUser chatroomUser = 1;
            private java.util.List<ChatroomUser> chatroomUser_ =
              java.util.Collections.emptyList();
            /**
             * Copy-on-write: the first change after construction, after buildPartial, or after
             * adopting another list copies into a new ArrayList and sets the bit. Later changes
             * reuse that copy.
             */
            private void ensureChatroomUserIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    chatroomUser_ = new java.util.ArrayList<ChatroomUser>(chatroomUser_);
                    bitField0_ |= 0x00000001;
                 }
            }
            
            /**
             * Null in list mode. Once created it holds the users and chatroomUser_ stays null.
             */
            private RepeatedFieldBuilder<
                ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder> chatroomUserBuilder_;
            
            /**
             * Read-only view of the current list. A later copy-on-write replaces the list object,
             * so an earlier view may not show later changes.
             */
            public java.util.List<ChatroomUser> getChatroomUserList() {
                if (chatroomUserBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(chatroomUser_);
                } else {
                    return chatroomUserBuilder_.getMessageList();
                }
            }
            /**
             * Count from whichever storage is live.
             */
            public int getChatroomUserCount() {
                if (chatroomUserBuilder_ == null) {
                    return chatroomUser_.size();
                } else {
                    return chatroomUserBuilder_.getCount();
                }
            }
            /**
             * index must be in 0..count-1; out-of-range values throw from the list or field
             * builder.
             */
            public ChatroomUser getChatroomUser(int index) {
                if (chatroomUserBuilder_ == null) {
                    return chatroomUser_.get(index);
                } else {
                    return chatroomUserBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the element at index. Null is rejected in list mode, and the list is copied
             * first if it is still shared.
             */
            public Builder setChatroomUser(
                    int index, ChatroomUser value) {
                if (chatroomUserBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChatroomUserIsMutable();
                    chatroomUser_.set(index, value);
                    onChanged();
                } else {
                    chatroomUserBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Builds the given builder immediately, so an incomplete user throws here before the
             * list changes.
             */
            public Builder setChatroomUser(
                    int index, ChatroomUser.Builder builderForValue) {
                if (chatroomUserBuilder_ == null) {
                    ensureChatroomUserIsMutable();
                    chatroomUser_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    chatroomUserBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends at the end. Null is rejected before the copy-on-write step, so a rejected
             * call leaves the list untouched.
             */
            public Builder addChatroomUser(ChatroomUser value) {
                if (chatroomUserBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChatroomUserIsMutable();
                    chatroomUser_.add(value);
                    onChanged();
                } else {
                    chatroomUserBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts at index, shifting later users right; index may equal the count to append.
             */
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
                    chatroomUserBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * Builds and appends; the built user no longer follows later edits to the given
             * builder.
             */
            public Builder addChatroomUser(
                    ChatroomUser.Builder builderForValue) {
                if (chatroomUserBuilder_ == null) {
                    ensureChatroomUserIsMutable();
                    chatroomUser_.add(builderForValue.build());
                    onChanged();
                } else {
                    chatroomUserBuilder_.addMessage(builderForValue.build());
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
                    chatroomUserBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Ownership is taken before GeneratedMessage.Builder.addAll appends into chatroomUser_, which would
             * otherwise be the shared or unmodifiable list.
             */
            public Builder addAllChatroomUser(
                    Iterable<? extends ChatroomUser> values) {
                if (chatroomUserBuilder_ == null) {
                    ensureChatroomUserIsMutable();
                    GeneratedMessage.Builder.addAll(
                            values, chatroomUser_);
                    onChanged();
                } else {
                    chatroomUserBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Drops every user. In list mode the shared empty list replaces the current one and
             * the ownership bit is cleared.
             */
            public Builder clearChatroomUser() {
                if (chatroomUserBuilder_ == null) {
                    chatroomUser_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    chatroomUserBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes the element at index and shifts later users left.
             */
            public Builder removeChatroomUser(int index) {
                if (chatroomUserBuilder_ == null) {
                    ensureChatroomUserIsMutable();
                    chatroomUser_.remove(index);
                    onChanged();
                } else {
                    chatroomUserBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Switches the field to field-builder mode permanently and returns an editable builder
             * for that element; its edits appear in later builds.
             */
            public ChatroomUser.Builder getChatroomUserBuilder(
                    int index) {
                return (ChatroomUser.Builder) getChatroomUserFieldBuilder().getBuilder(index);
            }
            /**
             * Read view of one element without forcing a build.
             */
            public ChatroomUserOrBuilder getChatroomUserOrBuilder(
                    int index) {
                if (chatroomUserBuilder_ == null) {
                    return chatroomUser_.get(index);  } else {
                    return chatroomUserBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * Read-only list of views from whichever storage is live.
             */
            public java.util.List<? extends ChatroomUserOrBuilder> 
                 getChatroomUserOrBuilderList() {
                if (chatroomUserBuilder_ != null) {
                    return chatroomUserBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(chatroomUser_);
                }
            }
            /**
             * Appends a default ChatroomUser, which lacks all three required fields, so build
             * fails until the returned builder sets them.
             */
            public ChatroomUser.Builder addChatroomUserBuilder() {
                return (ChatroomUser.Builder) getChatroomUserFieldBuilder().addBuilder(
                    ChatroomUser.getDefaultInstance());
            }
            /**
             * Inserts a default user at index and returns its builder; the same required-field
             * rule applies.
             */
            public ChatroomUser.Builder addChatroomUserBuilder(
                    int index) {
                return (ChatroomUser.Builder) getChatroomUserFieldBuilder().addBuilder(
                    index, ChatroomUser.getDefaultInstance());
            }
            /**
             * Live list of per-element builders; calling it switches to field-builder mode.
             */
            public java.util.List<ChatroomUser.Builder> 
                 getChatroomUserBuilderList() {
                return getChatroomUserFieldBuilder().getBuilderList();
            }
            /**
             * Passes the list and whether this builder owns it, so the field builder copies a
             * shared list before editing. It also passes this builder as parent so changes are
             * reported here.
             */
            private RepeatedFieldBuilder<
                ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder> 
                getChatroomUserFieldBuilder() {
                if (chatroomUserBuilder_ == null) {
                    chatroomUserBuilder_ = new RepeatedFieldBuilder<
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
            // Gives the default instance its empty list once the class initializes.
            defaultInstance.initFields();
        }
    }
  

  /**
   * Same shape as ChatroomUserList but holding Chatroom elements in field 1. An empty list is
   * valid, and each element is valid when its own users are.
   */
  public static class ChatroomList extends
      GeneratedMessage implements ChatroomListOrBuilder {
    protected ChatroomList(Builder builder) {
      super(builder);
    }
    protected ChatroomList(boolean noInit) {}
    
    /**
     * Assigned in this class's static block at the end, then given its empty list by initFields.
     */
    protected static ChatroomList defaultInstance;
    public static ChatroomList getDefaultInstance() {
      return defaultInstance;
    }
    
    public ChatroomList getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_descriptor;
    }
    
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_fieldAccessorTable;
    }
    
    // repeated Chatroom chatroom = 1;
    public static final int CHATROOM_FIELD_NUMBER = 1;
    /**
     * Set from initFields, buildPartial or the field builder, and returned directly by the
     * getters.
     */
    private List<Chatroom> chatroom_;
    public List<Chatroom> getChatroomList() {
      return chatroom_;
    }
    public List<? extends ChatroomOrBuilder>
        getChatroomOrBuilderList() {
      return chatroom_;
    }
    /**
     * Number of chatrooms, 0 for the default instance.
     */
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
    
    /**
     * Called only from the static block, for the default instance.
     */
    private void initFields() {
      chatroom_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks each chatroom, which in turn checks its users. Example: one chatroom with a user
     * missing otherJid makes the whole list invalid, cached as 0.
     */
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
    
    /**
     * Each chatroom is written as its own field-1 entry, in list order, then any unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < chatroom_.size(); i++) {
        output.writeMessage(1, chatroom_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: one default Chatroom, which has no fields set, costs 1 tag byte + 1 length byte + 0
     * = 2.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      for (int i = 0; i < chatroom_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, chatroom_.get(i));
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
    
    /**
     * Parses a complete list. A chatroom whose user lacks required fields makes buildParsed throw
     * InvalidProtocolBufferException.
     */
    public static ChatroomList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ChatroomList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ChatroomList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ChatroomList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads to the end of the stream, so the stream must hold nothing after this message.
     */
    public static ChatroomList parseFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      return builder.mergeFrom(input).buildParsed();
    }
    public static ChatroomList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      return builder.mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null at end of stream, before a length prefix.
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
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static ChatroomList parseFrom(
        CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ChatroomList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * New, empty builder with an empty list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ChatroomList prototype) {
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
     * Builder for ChatroomList with the same two storage modes as ChatroomUserList.Builder: a
     * copy-on-write list guarded by bit 0x1, or a RepeatedFieldBuilder once element builders are
     * requested.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ChatroomListOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_descriptor;
      }
      
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_fieldAccessorTable;
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Under alwaysUseFieldBuilders, the list starts in field-builder mode.
       */
      private void maybeForceBuilderInitialization() {
        if (ChatroomList.alwaysUseFieldBuilders) {
          getChatroomFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Empties the list in whichever storage is live; in list mode it also drops ownership.
       */
      public Builder clear() {
        super.clear();
        if (chatroomBuilder_ == null) {
          chatroom_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          chatroomBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Copies through buildPartial, so required-field checks on nested users are skipped.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ChatroomList.getDescriptor();
      }
      
      public ChatroomList getDefaultInstanceForType() {
        return ChatroomList.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException if any chatroom holds a user lacking a required
       * field.
       */
      public ChatroomList build() {
        ChatroomList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Used by the parse paths so an uninitialized result surfaces as InvalidProtocolBufferException, the exception
       * parseFrom declares, rather than through build.
       */
      private ChatroomList buildParsed()
          throws InvalidProtocolBufferException {
        ChatroomList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Wraps an owned list unmodifiable and clears bit 0x1 before handing it to the message, so
       * later edits here copy first instead of changing the built list.
       */
      public ChatroomList buildPartial() {
        ChatroomList result = new ChatroomList(this);
        int from_bitField0_ = bitField0_;
        if (chatroomBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            chatroom_ = Collections.unmodifiableList(chatroom_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.chatroom_ = chatroom_;
        } else {
          result.chatroom_ = chatroomBuilder_.build();
        }
        onBuilt();
        return result;
      }
      
      /**
       * A ChatroomList takes the typed merge; other messages go through the descriptor-based merge
       * of the base class.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof ChatroomList) {
          return mergeFrom((ChatroomList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends other's chatrooms after the current ones, or adopts other's list by reference when
       * this one is empty. Example: [r1] merged with [r2, r3] gives [r1, r2, r3].
       */
      public Builder mergeFrom(ChatroomList other) {
        if (other == ChatroomList.getDefaultInstance()) return this;
        if (chatroomBuilder_ == null) {
          if (!other.chatroom_.isEmpty()) {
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
          // In field-builder mode an empty field builder is dropped and other's list adopted, as
          // in list mode. A non-empty one receives other's chatrooms appended.
          if (!other.chatroom_.isEmpty()) {
            if (chatroomBuilder_.isEmpty()) {
              chatroomBuilder_.dispose();
              chatroomBuilder_ = null;
              chatroom_ = other.chatroom_;
              bitField0_ = (bitField0_ & ~0x00000001);
              chatroomBuilder_ = 
                ChatroomList.alwaysUseFieldBuilders ?
                   getChatroomFieldBuilder() : null;
            } else {
              chatroomBuilder_.addAllMessages(other.chatroom_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Recomputed on each call because the builder may still change.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getChatroomCount(); i++) {
          if (!getChatroom(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Reads tags until tag 0 or an end-group tag; tags other than 10 are kept as unknown fields.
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
            // Tag 10 is field 1, length-delimited. Each occurrence becomes a new chatroom appended
            // in wire order.
            case 10: {
              Chatroom.Builder subBuilder = Chatroom.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addChatroom(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * Bit 0x1 marks that chatroom_ is an ArrayList this builder owns, not that the field is
       * present.
       */
      private int bitField0_;
      
      // repeated Chatroom chatroom = 1;
      private List<Chatroom> chatroom_ =
        Collections.emptyList();
      /**
       * Copies the list into a new ArrayList the first time it is changed after being shared or
       * wrapped, then sets the ownership bit.
       */
      private void ensureChatroomIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          chatroom_ = new ArrayList<Chatroom>(chatroom_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Null in list mode. Once created it holds the chatrooms and chatroom_ is null.
       */
      private RepeatedFieldBuilder<
          Chatroom, Chatroom.Builder, ChatroomOrBuilder> chatroomBuilder_;
      
      /**
       * Read-only view of the current list, or the field builder's message list.
       */
      public List<Chatroom> getChatroomList() {
        if (chatroomBuilder_ == null) {
          return Collections.unmodifiableList(chatroom_);
        } else {
          return chatroomBuilder_.getMessageList();
        }
      }
      public int getChatroomCount() {
        if (chatroomBuilder_ == null) {
          return chatroom_.size();
        } else {
          return chatroomBuilder_.getCount();
        }
      }
      public Chatroom getChatroom(int index) {
        if (chatroomBuilder_ == null) {
          return chatroom_.get(index);
        } else {
          return chatroomBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the chatroom at index, which must be in 0..count-1. Null is rejected in list
       * mode.
       */
      public Builder setChatroom(
          int index, Chatroom value) {
        if (chatroomBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureChatroomIsMutable();
          chatroom_.set(index, value);
          onChanged();
        } else {
          chatroomBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given builder immediately, so an incomplete nested user throws before the list
       * changes.
       */
      public Builder setChatroom(
          int index, Chatroom.Builder builderForValue) {
        if (chatroomBuilder_ == null) {
          ensureChatroomIsMutable();
          chatroom_.set(index, builderForValue.build());
          onChanged();
        } else {
          chatroomBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends a chatroom. Null is rejected before the list is copied.
       */
      public Builder addChatroom(Chatroom value) {
        if (chatroomBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureChatroomIsMutable();
          chatroom_.add(value);
          onChanged();
        } else {
          chatroomBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index, shifting later elements right; index may equal the count.
       */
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
          chatroomBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Builds and appends; later edits to the given builder do not reach the list.
       */
      public Builder addChatroom(
          Chatroom.Builder builderForValue) {
        if (chatroomBuilder_ == null) {
          ensureChatroomIsMutable();
          chatroom_.add(builderForValue.build());
          onChanged();
        } else {
          chatroomBuilder_.addMessage(builderForValue.build());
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
          chatroomBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends every element of values in iteration order. The base class helper checks for null
       * elements.
       */
      public Builder addAllChatroom(
          Iterable<? extends Chatroom> values) {
        if (chatroomBuilder_ == null) {
          ensureChatroomIsMutable();
          GeneratedMessage.Builder.addAll(values, chatroom_);
          onChanged();
        } else {
          chatroomBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops every chatroom; in list mode the shared empty list replaces the current one.
       */
      public Builder clearChatroom() {
        if (chatroomBuilder_ == null) {
          chatroom_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          chatroomBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the chatroom at index, copying the list first if it is shared.
       */
      public Builder removeChatroom(int index) {
        if (chatroomBuilder_ == null) {
          ensureChatroomIsMutable();
          chatroom_.remove(index);
          onChanged();
        } else {
          chatroomBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches to field-builder mode and returns a builder for the element at index.
       */
      public Chatroom.Builder getChatroomBuilder(
          int index) {
        return (Chatroom.Builder) getChatroomFieldBuilder().getBuilder(index);
      }
      public ChatroomOrBuilder getChatroomOrBuilder(
          int index) {
        if (chatroomBuilder_ == null) {
          return chatroom_.get(index);  } else {
          return chatroomBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * Views from whichever storage is live, without building anything.
       */
      public List<? extends ChatroomOrBuilder>
           getChatroomOrBuilderList() {
        if (chatroomBuilder_ != null) {
          return chatroomBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(chatroom_);
        }
      }
      /**
       * Appends a default Chatroom. It has no required fields and no users, so it is valid as it
       * is.
       */
      public Chatroom.Builder addChatroomBuilder() {
        return getChatroomFieldBuilder().addBuilder(
            Chatroom.getDefaultInstance());
      }
      public Chatroom.Builder addChatroomBuilder(
          int index) {
        return getChatroomFieldBuilder().addBuilder(
            index, Chatroom.getDefaultInstance());
      }
      /**
       * Live list of per-element builders; forces field-builder mode.
       */
      public List<Chatroom.Builder> 
           getChatroomBuilderList() {
        return getChatroomFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder once, passing the list, the ownership bit and this builder as
       * parent, then nulls the plain list.
       */
      private RepeatedFieldBuilder<
          Chatroom, Chatroom.Builder, ChatroomOrBuilder> 
          getChatroomFieldBuilder() {
        if (chatroomBuilder_ == null) {
          chatroomBuilder_ = new RepeatedFieldBuilder<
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
      // Creates the default instance and gives it the empty list, in that order, so
      // getChatroomList on it never returns null.
      defaultInstance = new ChatroomList(true);
      defaultInstance.initFields();
    }
  }
  

  /**
   * Descriptor for ChatroomList, set by the assigner in the static block at the end of the outer
   * class.
   */
  static Descriptors.Descriptor
    internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_descriptor;

  /**
   * Accessor table for ChatroomList, built there with the single name Chatroom.
   */
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_fieldAccessorTable;
	
	/**
	 * Descriptor for ChatroomUser, set by the same assigner.
	 */
	static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_descriptor;
	/**
	 * Accessor table for ChatroomUser, built from the names MainJid, OtherJid and UserType.
	 */
	static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_fieldAccessorTable;
	/**
	 * Descriptor for Chatroom, set by the assigner from message position 0 of the file descriptor.
	 */
	static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_descriptor;
	
	/**
	 * Protobuf type {@code com.dalsalix.messenger.codec.protobuf.ChatroomUser}
	 */
	public static class ChatroomUser extends GeneratedMessage
			implements ChatroomUserOrBuilder {
		/**
		 * Wire numbers: mainJid and otherJid are length-delimited (tags 10 and 18), and userType
		 * is a varint (tag 24).
		 */
		public static final int MAINJID_FIELD_NUMBER = 1;
		public static final int OTHERJID_FIELD_NUMBER = 2;
		public static final int USERTYPE_FIELD_NUMBER = 3;
		private static final long serialVersionUID = 0L;
		/**
		 * Shared default whose fields are set by initFields in the static block below; none of its
		 * required fields are present.
		 */
		protected static ChatroomUser defaultInstance = new ChatroomUser(true);
		/**
		 * Presence bits: 0x1 mainJid, 0x2 otherJid, 0x4 userType. All three must be set for
		 * isInitialized to pass.
		 */
		private int bitField0_;
		// String fields hold either a String or its ByteString byte form
		private Object mainJid_;
		/**
		 * Same String-or-ByteString storage as mainJid_.
		 */
		private Object otherJid_;
		/**
		 * Never null after initFields or buildPartial; the default is CREATOR.
		 */
		private UserType userType_;
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		
		static {
			// Fills the default instance's fields so its getters return "" and CREATOR instead of
			// failing on null.
			defaultInstance.initFields();
		}
		
		// Use ChatroomUser.newBuilder() to construct.
		protected ChatroomUser(Builder builder) {
			// Called from Builder.buildPartial, which then copies fields and bits in.
			super(builder);
		}
		
		/**
		 * Used only for the default instance.
		 */
		protected ChatroomUser(boolean noInit) {
		}
		
		/**
		 * Returns the shared default; its hasX methods all return false.
		 */
		public static ChatroomUser getDefaultInstance() {
			return defaultInstance;
		}
		
		public static final Descriptors.Descriptor getDescriptor() {
			return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_descriptor;
		}
		
		/**
		 * Encodes a String once and caches the bytes for later size and write calls.
		 */
		private ByteString getMainJidBytes() {
			Object ref = mainJid_;
			if (ref instanceof String) {
				ByteString bytes = ByteString.copyFromUtf8((String) ref);
				mainJid_ = bytes;
				return bytes;
			} else {
				return (ByteString) ref;
			}
		}
		
		/**
		 * Same caching as getMainJidBytes, for otherJid.
		 */
		private ByteString getOtherJidBytes() {
			Object ref = otherJid_;
			if (ref instanceof String) {
				ByteString bytes = ByteString.copyFromUtf8((String) ref);
				otherJid_ = bytes;
				return bytes;
			} else {
				return (ByteString) ref;
			}
		}
		
		/**
		 * Defaults: empty strings and the CREATOR user type, matching the builder's initial
		 * values.
		 */
		private void initFields() {
			mainJid_ = "";
			otherJid_ = "";
			userType_ = UserType.EUserType_CREATOR;
		}
		
		/**
		 * New builder whose fields start at the same defaults as initFields.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}
		
		/**
		 * Copies the prototype's set fields and unknown fields into a new builder.
		 */
		public static Builder newBuilder(ChatroomUser prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		
		/**
		 * Returns null when the stream is at its end before a length prefix. Otherwise it reads
		 * exactly the prefixed bytes and checks the three required fields.
		 */
		public static ChatroomUser parseDelimitedFrom(InputStream input) throws IOException {
			Builder builder = newBuilder();
			return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
		}
		
		public static ChatroomUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			Builder builder = newBuilder();
			return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
		}
		
		/**
		 * Parses a complete user. A missing mainJid, otherJid or userType throws
		 * InvalidProtocolBufferException.
		 */
		public static ChatroomUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		
		public static ChatroomUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}
		
		public static ChatroomUser parseFrom(CodedInputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		
		public static ChatroomUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}
		
		public static ChatroomUser parseFrom(InputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		
		public static ChatroomUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}
		
		/**
		 * Same path as every other overload: merge all the bytes, then buildParsed.
		 */
		public static ChatroomUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		
		public static ChatroomUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}
		
		/**
		 * Returns the same shared default as the static getDefaultInstance.
		 */
		@Override
		public ChatroomUser getDefaultInstanceForType() {
			return defaultInstance;
		}
		
		/**
		 * <code>required string mainJid = 1;</code>
		 */
		@Override
		public String getMainJid() {
			Object ref = mainJid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				// cache the decoded string only when the bytes are valid UTF-8
				if (Internal.isValidUtf8(bs)) {
					mainJid_ = s;
				}
				return s;
			}
		}
		
		/**
		 * <code>required string otherJid = 2;</code>
		 */
		@Override
		public String getOtherJid() {
			// Same caching rule as getMainJid: decoded text is kept only when the bytes are valid
			// UTF-8.
			Object ref = otherJid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					otherJid_ = s;
				}
				return s;
			}
		}
		
		/**
		 * Example: mainJid "a", otherJid "b" and userType ADMIN give 1+1+1 + 1+1+1 + 1+1 = 8
		 * bytes. The value is cached because the message no longer changes.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			
			size = 0;
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				size += CodedOutputStream.computeBytesSize(1, getMainJidBytes());
			}
			if ((bitField0_ & 0x00000002) == 0x00000002) {
				size += CodedOutputStream.computeBytesSize(2, getOtherJidBytes());
			}
			if ((bitField0_ & 0x00000004) == 0x00000004) {
				size += CodedOutputStream.computeEnumSize(3, userType_.getNumber());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}
		
		/**
		 * <code>required userType = 3;</code>
		 */
		@Override
		public UserType getUserType() {
			// Returns CREATOR when unset, because that is the default; use hasUserType to tell the
			// difference.
			return userType_;
		}
		
		/**
		 * True only when the field was set by a setter or read from the wire.
		 */
		@Override
		public boolean hasMainJid() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		
		@Override
		public boolean hasOtherJid() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		
		@Override
		public boolean hasUserType() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		
		/**
		 * Table built from the names MainJid, OtherJid and UserType, paired with the descriptor's
		 * fields by position.
		 */
		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_fieldAccessorTable;
		}
		
		/**
		 * All three fields are required. Example: mainJid and otherJid set with userType missing
		 * gives false, cached as 0, and this also makes any list or chatroom holding this user
		 * invalid.
		 */
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			
			if (!hasMainJid()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasOtherJid()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasUserType()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}
		
		/**
		 * Empty builder used by the base class when parsing into this type.
		 */
		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}
		
		/**
		 * Builder tied to a parent builder, for editing this user as an element of a list or a
		 * field of a request.
		 */
		@Override
		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			return new Builder(parent);
		}
		
		@Override
		public Builder toBuilder() {
			return newBuilder(this);
		}
		
		/**
		 * Java serialization goes through the base class's replacement object.
		 */
		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}
		
		/**
		 * Writes fields 1 to 3 when present, then unknown fields. getSerializedSize runs first so
		 * the string fields are already in byte form.
		 */
		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				output.writeBytes(1, getMainJidBytes());
			}
			if ((bitField0_ & 0x00000002) == 0x00000002) {
				output.writeBytes(2, getOtherJidBytes());
			}
			if ((bitField0_ & 0x00000004) == 0x00000004) {
				output.writeEnum(3, userType_.getNumber());
			}
			getUnknownFields().writeTo(output);
		}
		
		/**
		 * Protobuf type {@code com.dalsalix.messenger.codec.protobuf.ChatroomUser}
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder>
				implements ChatroomUserOrBuilder {
			/**
			 * Same layout as the message: 0x1 mainJid, 0x2 otherJid, 0x4 userType.
			 */
			private int bitField0_;
			/**
			 * String or ByteString; starts as the empty string, like the message default.
			 */
			private Object mainJid_ = "";
			private Object otherJid_ = "";
			/**
			 * Starts at CREATOR, with its presence bit clear until setUserType or parsing sets it.
			 */
			private UserType userType_ = UserType.EUserType_CREATOR;
			
			/**
			 * Plain builder with no parent.
			 */
			private Builder() {
				maybeForceBuilderInitialization();
			}
			
			private Builder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			private ChatroomUser buildParsed() throws InvalidProtocolBufferException {
				ChatroomUser result = buildPartial();
				if (!result.isInitialized()) {
					// Unlike build(), a missing required field goes through the exception from
					// .a(), which fits this method's throws InvalidProtocolBufferException clause, so parseFrom reports it as
					// a parse failure.
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}
				return result;
			}
			
			/**
			 * Sole factory, used by newBuilder and clone.
			 */
			private static Builder create() {
				return new Builder();
			}
			
			public final static Descriptors.Descriptor getDescriptor() {
				return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_descriptor;
			}
			
			private void maybeForceBuilderInitialization() {
				if (ChatroomUser.alwaysUseFieldBuilders) {
				}
			}
			
			/**
			 * Throws UninitializedMessageException unless all three required fields are set.
			 */
			@Override
			public ChatroomUser build() {
				ChatroomUser result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			/**
			 * Copies all three values regardless of presence, and copies only the bits that are
			 * set.
			 */
			@Override
			public ChatroomUser buildPartial() {
				ChatroomUser result = new ChatroomUser(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x00000001) == 0x00000001) {
					to_bitField0_ |= 0x00000001;
				}
				result.mainJid_ = mainJid_;
				if ((from_bitField0_ & 0x00000002) == 0x00000002) {
					to_bitField0_ |= 0x00000002;
				}
				result.otherJid_ = otherJid_;
				if ((from_bitField0_ & 0x00000004) == 0x00000004) {
					to_bitField0_ |= 0x00000004;
				}
				result.userType_ = userType_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}
			
			/**
			 * Resets all three fields to their defaults and clears all presence bits, without
			 * notifying listeners.
			 */
			@Override
			public Builder clear() {
				super.clear();
				mainJid_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				otherJid_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				userType_ = UserType.EUserType_CREATOR;
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}
			
			/**
			 * Clears bit 0x1 and restores the default instance's empty mainJid.
			 */
			public Builder clearMainJid() {
				bitField0_ = (bitField0_ & ~0x00000001);
				mainJid_ = ChatroomUser.getDefaultInstance().getMainJid();
				onChanged();
				return this;
			}
			
			public Builder clearOtherJid() {
				bitField0_ = (bitField0_ & ~0x00000002);
				otherJid_ = ChatroomUser.getDefaultInstance().getOtherJid();
				onChanged();
				return this;
			}
			
			/**
			 * Clears bit 0x4 and resets the type to CREATOR.
			 */
			public Builder clearUserType() {
				bitField0_ = (bitField0_ & ~0x00000004);
				userType_ = UserType.EUserType_CREATOR;
				onChanged();
				return this;
			}
			
			/**
			 * Copies through buildPartial, so an incomplete user can be cloned.
			 */
			@Override
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}
			
			@Override
			public ChatroomUser getDefaultInstanceForType() {
				return ChatroomUser.getDefaultInstance();
			}
			
			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return ChatroomUser.getDescriptor();
			}
			
			/**
			 * <code>required string mainJid = 1;</code>
			 */
			@Override
			public String getMainJid() {
				// Caches the decoded String unconditionally, unlike the message getter, which
				// keeps bytes that are not valid UTF-8.
				Object ref = mainJid_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					mainJid_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			
			/**
			 * <code>required string otherJid = 2;</code>
			 */
			@Override
			public String getOtherJid() {
				// Same unconditional caching as getMainJid on this builder.
				Object ref = otherJid_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					otherJid_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			
			/**
			 * <code>required userType = 3;</code>
			 */
			@Override
			public UserType getUserType() {
				// Returns CREATOR when unset.
				return userType_;
			}
			
			/**
			 * <code>required string mainJid = 1;</code>
			 */
			@Override
			public boolean hasMainJid() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			
			/**
			 * <code>required string otherJid = 2;</code>
			 */
			@Override
			public boolean hasOtherJid() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			
			@Override
			public boolean hasUserType() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			
			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_fieldAccessorTable;
			}
			
			/**
			 * Stops at the first missing required field.
			 */
			@Override
			public final boolean isInitialized() {
				return hasMainJid() && hasOtherJid() && hasUserType();
			}
			
			/**
			 * Copies other's set fields through the public setters, so its strings arrive as
			 * decoded text rather than raw bytes.
			 */
			public Builder mergeFrom(ChatroomUser other) {
				if (other == ChatroomUser.getDefaultInstance()) {
					return this;
				}
				if (other.hasMainJid()) {
					setMainJid(other.getMainJid());
				}
				if (other.hasOtherJid()) {
					setOtherJid(other.getOtherJid());
				}
				if (other.hasUserType()) {
					setUserType(other.getUserType());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			
			/**
			 * Reads tags until tag 0 or an end-group tag; fields 1 to 3 fill this builder and
			 * anything else is kept as unknown.
			 */
			@Override
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						// End of input: stores the unknown fields and notifies listeners before
						// returning.
						case 0:
							setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						// Tag 10 is field 1, length-delimited; the raw bytes are kept until
						// getMainJid decodes them.
						case 10: {
							bitField0_ |= 0x00000001;
							mainJid_ = input.readBytes();
							break;
						}
						// Tag 18 is field 2, length-delimited (2 << 3 | 2).
						case 18: {
							bitField0_ |= 0x00000002;
							otherJid_ = input.readBytes();
							break;
						}
						// Tag 24 is field 3 as a varint (3 << 3 | 0). A number such as 5 has no
						// UserType, so it is kept as unknown field 3 and the user stays
						// uninitialized unless a valid type was read earlier.
						case 24: {
							int rawValue = input.readEnum();
							UserType value = UserType.valueOf(rawValue);
							// unknown enum numbers are kept as unknown fields
							if (value == null) {
								unknownFields.mergeVarintField(3, rawValue);
							} else {
								bitField0_ |= 0x00000004;
								userType_ = value;
							}
							break;
						}
						// Unlisted tags are skipped into unknownFields; an end-group tag ends the
						// merge.
						default: {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								setUnknownFields(unknownFields.build());
								onChanged();
								return this;
							}
							break;
						}
					}
				}
			}
			
			/**
			 * A ChatroomUser takes the typed path; other messages go through the base class's
			 * descriptor-based merge.
			 */
			@Override
			public Builder mergeFrom(Message other) {
				if (other instanceof ChatroomUser) {
					return mergeFrom((ChatroomUser) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}
			
			/**
			 * Rejects null and marks mainJid present, even for an empty string.
			 */
			public Builder setMainJid(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				mainJid_ = value;
				onChanged();
				return this;
			}
			
			/**
			 * Package-private raw-bytes setter with no UTF-8 check.
			 */
			void setMainJid(ByteString value) {
				bitField0_ |= 0x00000001;
				mainJid_ = value;
				onChanged();
			}
			
			/**
			 * Rejects null and marks otherJid present.
			 */
			public Builder setOtherJid(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				otherJid_ = value;
				onChanged();
				return this;
			}
			
			void setOtherJid(ByteString value) {
				bitField0_ |= 0x00000002;
				otherJid_ = value;
				onChanged();
			}
			
			/**
			 * Rejects null because serialization reads the constant's number; marks the type
			 * present.
			 */
			public Builder setUserType(UserType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				userType_ = value;
				onChanged();
				return this;
			}
		}
	}
	
	/**
	 * Protobuf type {@code com.dalsalix.messenger.codec.protobuf.Chatroom}
	 */
	public static class Chatroom extends
									 GeneratedMessage
			implements
			ChatroomOrBuilder {
		/**
		 * Field numbers, listed here alphabetically. Wire order and presence bits follow the
		 * number: bit 1 << (n - 1) marks field n, so label (6) is bit 32 and description (10) is
		 * bit 512.
		 */
		public static final int CTS_FIELD_NUMBER = 8;
		public static final int DESCRIPTION_FIELD_NUMBER = 10;
		public static final int JID_FIELD_NUMBER = 1;
		public static final int LABEL_FIELD_NUMBER = 6;
		public static final int MAXMEMBERS_FIELD_NUMBER = 2;
		public static final int NAME_FIELD_NUMBER = 3;
		public static final int PHOTOURL_FIELD_NUMBER = 4;
		public static final int STATUS_FIELD_NUMBER = 7;
		public static final int THUMBURL_FIELD_NUMBER = 5;
		public static final int USER_FIELD_NUMBER = 11;
		public static final int UTS_FIELD_NUMBER = 9;
		private static final long serialVersionUID = 0L;
		/**
		 * Shared default whose fields initFields sets in the static block below.
		 */
		protected static Chatroom defaultInstance = new Chatroom(true);
		/**
		 * Presence bits 1 through 512 for fields 1 through 10. The repeated user field has no
		 * presence bit on the message.
		 */
		private int bitField0_;
		private long cts_;
		/**
		 * String or ByteString, like the other string fields below; each getter and byte converter
		 * swaps it to the form it produces.
		 */
		private Object description_;
		private Object jid_;
		private Object label_;
		/**
		 * maxMembers, an int32; 0 when unset.
		 */
		private int maxMembers_;
		private Object name_;
		private Object photoUrl_;
		/**
		 * status, an int32; 0 when unset.
		 */
		private int status_;
		private Object thumbUrl_;
		/**
		 * Repeated users, set from initFields, buildPartial or the field builder, and returned by
		 * the getters without copying.
		 */
		private List<ChatroomUser> user_;
		private long uts_;
		/**
		 * Cache for isInitialized: -1 means not computed, 0 means false, 1 means true.
		 */
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		
		static {
			// Fills the default instance so its getters return defaults instead of failing on
			// null.
			defaultInstance.initFields();
		}
		
		// Use Chatroom.newBuilder() to construct.
		protected Chatroom(Builder builder) {
			// Called from Builder.buildPartial, which then copies values and bits in.
			super(builder);
		}
		
		/**
		 * Used only for the default instance.
		 */
		protected Chatroom(boolean noInit) {
		}
		
		public static Chatroom getDefaultInstance() {
			return defaultInstance;
		}
		
		/**
		 * Encodes a String once and caches the bytes for getSerializedSize and writeTo.
		 */
		private ByteString getDescriptionBytes() {
			Object ref = description_;
			if (ref instanceof String) {
				ByteString bytes = ByteString.copyFromUtf8((String) ref);
				description_ = bytes;
				return bytes;
			} else {
				return (ByteString) ref;
			}
		}
		
		public static final Descriptors.Descriptor getDescriptor() {
			return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_descriptor;
		}
		
		/**
		 * Same caching as getDescriptionBytes, for jid.
		 */
		private ByteString getJidBytes() {
			Object ref = jid_;
			if (ref instanceof String) {
				ByteString bytes = ByteString.copyFromUtf8((String) ref);
				jid_ = bytes;
				return bytes;
			} else {
				return (ByteString) ref;
			}
		}
		
		private ByteString getLabelBytes() {
			Object ref = label_;
			if (ref instanceof String) {
				ByteString bytes = ByteString.copyFromUtf8((String) ref);
				label_ = bytes;
				return bytes;
			} else {
				return (ByteString) ref;
			}
		}
		
		private ByteString getNameBytes() {
			Object ref = name_;
			if (ref instanceof String) {
				ByteString bytes = ByteString.copyFromUtf8((String) ref);
				name_ = bytes;
				return bytes;
			} else {
				return (ByteString) ref;
			}
		}
		
		private ByteString getPhotoUrlBytes() {
			Object ref = photoUrl_;
			if (ref instanceof String) {
				ByteString bytes = ByteString.copyFromUtf8((String) ref);
				photoUrl_ = bytes;
				return bytes;
			} else {
				return (ByteString) ref;
			}
		}
		
		private ByteString getThumbUrlBytes() {
			Object ref = thumbUrl_;
			if (ref instanceof String) {
				ByteString bytes = ByteString.copyFromUtf8((String) ref);
				thumbUrl_ = bytes;
				return bytes;
			} else {
				return (ByteString) ref;
			}
		}
		
		/**
		 * Defaults: empty strings, zero numbers and an empty user list, matching the builder's
		 * starting values.
		 */
		private void initFields() {
			jid_ = "";
			maxMembers_ = 0;
			name_ = "";
			photoUrl_ = "";
			thumbUrl_ = "";
			label_ = "";
			status_ = 0;
			cts_ = 0L;
			uts_ = 0L;
			description_ = "";
			user_ = Collections.emptyList();
		}
		
		/**
		 * New builder with all fields at their defaults.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}
		
		/**
		 * Copies the prototype's set fields, users and unknown fields.
		 */
		public static Builder newBuilder(Chatroom prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		
		/**
		 * Returns null when the stream is at its end before a length prefix.
		 */
		public static Chatroom parseDelimitedFrom(InputStream input) throws IOException {
			Builder builder = newBuilder();
			return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
		}
		
		public static Chatroom parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			Builder builder = newBuilder();
			return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
		}
		
		/**
		 * Parses one complete chatroom. Only a user with a missing required field can make
		 * buildParsed throw.
		 */
		public static Chatroom parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		
		public static Chatroom parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}
		
		public static Chatroom parseFrom(CodedInputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		
		public static Chatroom parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}
		
		public static Chatroom parseFrom(InputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		
		public static Chatroom parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}
		
		public static Chatroom parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		
		public static Chatroom parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}
		
		/**
		 * Returns 0 when unset; use hasCts to tell a real 0 from absence.
		 */
		@Override
		public long getCts() {
			return cts_;
		}
		
		@Override
		public Chatroom getDefaultInstanceForType() {
			return defaultInstance;
		}

        /**
         * Bit 0x80 is field 8.
         */
        public boolean hasCts() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * A string field holds either a String or a ByteString. The first read converts a ByteString and caches
         * the String only when Internal.a(bs) accepts it. Otherwise the ByteString stays and every call converts
         * again.
         */
        public String getDescription() {
            Object ref = description_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Only an accepted conversion replaces the stored ByteString. The getter gives back the
                // same text either way.
                if (Internal.isValidUtf8(bs)) {
                    description_ = s;
                }
                return s;
            }
        }

        /**
         * Bit 0x200 is field 10.
         */
        public boolean hasDescription() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * Keeps the decoded text only when the bytes are valid UTF-8, like getDescription above.
         */
        public String getJid() {
            Object ref = jid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    jid_ = s;
                }
                return s;
            }
        }

        /**
         * Bit 0x1 is field 1.
         */
        public boolean hasJid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Same decode-and-cache rule as getJid.
         */
        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    label_ = s;
                }
                return s;
            }
        }

        public boolean hasLabel() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * Returns 0 when unset; hasMaxMembers tells the two apart.
         */
        public int getMaxMembers() {
            return maxMembers_;
        }

        /**
         * Bit 0x2 is field 2.
         */
        public boolean hasMaxMembers() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Same decode-and-cache rule as getJid.
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    name_ = s;
                }
                return s;
            }
        }

        public boolean hasName() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Same decode-and-cache rule as getJid.
         */
        public String getPhotoUrl() {
            Object ref = photoUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    photoUrl_ = s;
                }
                return s;
            }
        }

        public boolean hasPhotoUrl() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Empty builder used by the base class when parsing into this type.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Java serialization goes through the base class's replacement object.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * No field of Chatroom itself is required, so only the nested users are checked. Example:
         * a chatroom with no users is valid; one whose only user lacks otherJid is not.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Reads the cache as two explicit checks. The initial -1 matches neither and falls
            // through to the computation.
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            for (int i = 0; i < getUserCount(); i++) {
                if (!getUser(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 1 to 10 when present, then each user as a separate field-11 entry, then
         * unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, maxMembers_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getPhotoUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getThumbUrlBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getLabelBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, status_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt64(8, cts_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt64(9, uts_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getDescriptionBytes());
            }
            // Users have no presence bit, so an empty list writes nothing here.
            for (int i = 0; i < user_.size(); i++) {
                output.writeMessage(11, user_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Returns 0 when unset; hasStatus tells the two apart.
         */
        public int getStatus() {
            return status_;
        }

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * index must be in 0..getUserCount()-1.
         */
        public PIMEChatroom.ChatroomUser getUser(int index) {
            return user_.get(index);
        }

        public int getUserCount() {
            return user_.size();
        }

        /**
         * Returns the stored list itself, which buildPartial made unmodifiable or which is the
         * shared empty list.
         */
        public List<PIMEChatroom.ChatroomUser> getUserList() {
            return user_;
        }

        public PIMEChatroom.ChatroomUserOrBuilder getUserOrBuilder(int index) {
            return user_.get(index);
        }

        public List<? extends PIMEChatroom.ChatroomUserOrBuilder> getUserOrBuilderList() {
            return user_;
        }

        /**
         * Returns 0 when unset; hasUts tells the two apart.
         */
        public long getUts() {
            return uts_;
        }

        public boolean hasUts() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * Same decode-and-cache rule as getJid.
         */
        public String getThumbUrl() {
            Object ref = thumbUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    thumbUrl_ = s;
                }
                return s;
            }
        }

        public boolean hasThumbUrl() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Example: jid "r1" (1 + 1 + 2 = 4) and cts 1 (1 + 1 = 2) give 6 bytes. A negative cts
         * costs 1 + 10, because int64 negatives use ten-byte varints.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, maxMembers_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getPhotoUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getThumbUrlBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getLabelBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(7, status_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt64Size(8, cts_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeInt64Size(9, uts_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(10, getDescriptionBytes());
            }
            // Each user costs its tag, its length varint and its own cached size.
            for (int i = 0; i < user_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(11, user_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Table built from the Jid, MaxMembers, Name, PhotoUrl, ThumbUrl, Label, Status, Cts, Uts,
         * Description and User names, matched to fields by position.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_fieldAccessorTable;
        }

        /**
         * Builder for Chatroom. Single-value fields use bits 1 to 512 for presence. Bit 1024
         * instead marks ownership of the copy-on-write user list, which switches to a
         * RepeatedFieldBuilder once a per-user builder is requested.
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
             * Under alwaysUseFieldBuilders the user list starts in field-builder mode.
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
             * Resets every field to its default and clears bits 1 to 512. The user list is emptied
             * in whichever storage is live.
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
                // Bit 1024 is cleared only in list mode, since the field builder tracks its own
                // list.
                if (userBuilder_ == null) {
                    user_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~1024);
                } else {
                    userBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies through buildPartial, so users with missing fields are cloned as they are.
             */
            @Override
            public Builder clone() {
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

            /**
             * Throws UninitializedMessageException when any user lacks a required field; a
             * chatroom without users always builds.
             */
            @Override
            public Chatroom build() {
                Chatroom result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Used by every parse method, so a user with a missing required field surfaces as a
             * checked parse error.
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
             * Copies each value whatever its presence, and copies bits 1 to 512 only when set.
             */
            @Override
            public Chatroom buildPartial() {
                Chatroom result = new Chatroom(this);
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
                // The list is wrapped unmodifiable and bit 1024 dropped before it is shared with
                // the message, so the next edit here copies it.
                if (userBuilder_ == null) {
                    if ((bitField0_ & 1024) == 1024) {
                        user_ = Collections.unmodifiableList(user_);
                        bitField0_ = (bitField0_ & ~1024);
                    }
                    result.user_ = user_;
                } else {
                    result.user_ = userBuilder_.build();
                }
                // Bit 1024 never reaches to_bitField0_, because on the message it would mean
                // nothing.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A Chatroom takes the typed path; other messages go through the base class's
             * descriptor-based merge.
             */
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
             * Set single-value fields in other overwrite this builder's, and other's users are
             * appended. Example: this has name "a" with one user, and other has name "b", status 2
             * and two users; the result has name "b", status 2 and three users.
             */
            public Builder mergeFrom(Chatroom other) {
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
                // Plain-list mode: adopts other's list by reference if this one is empty,
                // otherwise copies and appends.
                if (userBuilder_ == null) {
                    if (!other.user_.isEmpty()) {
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
                    // Field-builder mode: an empty field builder is dropped for other's list, and
                    // a non-empty one gets other's users appended.
                    if (!other.user_.isEmpty()) {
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
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Recomputed on each call; only the users can fail.
             */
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
             * Reads tags until tag 0 or an end-group tag, storing fields 1 to 11 and keeping other
             * tags as unknown fields.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(this.getUnknownFields());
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
                        // If a single-value field appears more than once, the last one read wins.
                        // Strings are kept as raw ByteString until a getter is called.
                        case 10: {
                            bitField0_ |= 1;
                            jid_ = input.readBytes();
                            break;
                        }
                        // Tag 16 is field 2 as a varint (2 << 3 | 0).
                        case 16: {
                            bitField0_ |= 2;
                            maxMembers_ = input.readInt32();
                            break;
                        }
                        // Tag 26 is field 3, length-delimited (3 << 3 | 2).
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
                        // Tag 56 is field 7 as a varint (7 << 3 | 0).
                        case 56: {
                            bitField0_ |= 64;
                            status_ = input.readInt32();
                            break;
                        }
                        // Tag 64 is field 8 as a varint, read as a 64-bit value.
                        case 64: {
                            bitField0_ |= 128;
                            cts_ = input.readInt64();
                            break;
                        }
                        // Tag 72 is field 9 as a varint (9 << 3 | 0).
                        case 72: {
                            bitField0_ |= 256;
                            uts_ = input.readInt64();
                            break;
                        }
                        // Tag 82 is field 10, length-delimited (10 << 3 | 2).
                        case 82: {
                            bitField0_ |= 512;
                            description_ = input.readBytes();
                            break;
                        }
                        // Tag 90 is field 11 (11 << 3 | 2). Each occurrence adds one user, in wire
                        // order; buildPartial keeps an incomplete user and buildParsed rejects it
                        // afterwards.
                        case 90: {
                            ChatroomUser.Builder subBuilder = ChatroomUser.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addUser(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            /**
             * Bits 1 to 512 mark fields 1 to 10 as present; bit 1024 marks an owned user list.
             */
            private int bitField0_;

            /**
             * Holds a String or ByteString and starts as the empty string.
             */
            private Object jid_ = "";

            @Override
            public boolean hasJid() {
                return ((bitField0_ & 1) == 1);
            }

            /**
             * The first call turns stored ByteString into a String and caches it, so later calls
             * return the same String without converting again.
             */
            @Override
            public java.lang.String getJid() {
                Object ref = jid_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    jid_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * Package-private raw-bytes setter; stores without a UTF-8 check.
             */
            void setJid(ByteString value) {
                bitField0_ |= 1;
                jid_ = value;
                onChanged();
            }

            public Builder setJid(java.lang.String value) {
                // A null would break the String-or-ByteString rule the getters rely on, so it is
                // refused here.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                jid_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 1 and restores the default instance's empty jid.
             */
            public Builder clearJid() {
                bitField0_ = (bitField0_ & ~1);
                jid_ = getDefaultInstance().getJid();
                onChanged();
                return this;
            }

            /**
             * maxMembers value, 0 until set.
             */
            private int maxMembers_;

            @Override
            public boolean hasMaxMembers() {
                return ((bitField0_ & 2) == 2);
            }

            @Override
            public int getMaxMembers() {
                return maxMembers_;
            }

            /**
             * Any int is accepted, and the field is marked present even for 0.
             */
            public Builder setMaxMembers(int value) {
                bitField0_ |= 2;
                maxMembers_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 2 and resets the value to 0.
             */
            public Builder clearMaxMembers() {
                bitField0_ = (bitField0_ & ~2);
                maxMembers_ = 0;
                onChanged();
                return this;
            }

            /**
             * Holds a String or ByteString and starts as the empty string.
             */
            private Object name_ = "";

            @Override
            public boolean hasName() {
                return ((bitField0_ & 4) == 4);
            }

            @Override
            public java.lang.String getName() {
                Object ref = name_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * Raw-bytes setter used inside the package; no UTF-8 check.
             */
            void setName(ByteString value) {
                bitField0_ |= 4;
                name_ = value;
                onChanged();
            }

            /**
             * Rejects null so the field keeps the String-or-ByteString form the getter relies on.
             */
            public Builder setName(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                name_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 4 and restores the empty default name.
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~4);
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * Holds a String or ByteString and starts as the empty string.
             */
            private Object photoUrl_ = "";

            @Override
            public boolean hasPhotoUrl() {
                return ((bitField0_ & 8) == 8);
            }

            @Override
            public java.lang.String getPhotoUrl() {
                Object ref = photoUrl_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    photoUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            void setPhotoUrl(ByteString value) {
                bitField0_ |= 8;
                photoUrl_ = value;
                onChanged();
            }

            /**
             * Rejects null and marks photoUrl present.
             */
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

            /**
             * Holds a String or ByteString and starts as the empty string.
             */
            private Object thumbUrl_ = "";

            @Override
            public boolean hasThumbUrl() {
                return ((bitField0_ & 16) == 16);
            }

            @Override
            public java.lang.String getThumbUrl() {
                Object ref = thumbUrl_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thumbUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            void setThumbUrl(ByteString value) {
                bitField0_ |= 16;
                thumbUrl_ = value;
                onChanged();
            }

            /**
             * Rejects null and marks thumbUrl present.
             */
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

            /**
             * Holds a String or ByteString and starts as the empty string.
             */
            private Object label_ = "";

            @Override
            public boolean hasLabel() {
                return ((bitField0_ & 32) == 32);
            }

            @Override
            public java.lang.String getLabel() {
                Object ref = label_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    label_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            void setLabel(ByteString value) {
                bitField0_ |= 32;
                label_ = value;
                onChanged();
            }

            /**
             * Rejects null and marks label present.
             */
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

            /**
             * status value, 0 until set.
             */
            private int status_;

            @Override
            public boolean hasStatus() {
                return ((bitField0_ & 64) == 64);
            }

            @Override
            public int getStatus() {
                return status_;
            }

            /**
             * Any int is accepted, and status is marked present even for 0.
             */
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

            /**
             * cts value, 0 until set.
             */
            private long cts_;

            @Override
            public boolean hasCts() {
                return ((bitField0_ & 128) == 128);
            }

            @Override
            public long getCts() {
                return cts_;
            }

            /**
             * Any long is accepted; negative values cost ten varint bytes on the wire.
             */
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

            /**
             * uts value, 0 until set.
             */
            private long uts_;

            @Override
            public boolean hasUts() {
                return ((bitField0_ & 256) == 256);
            }

            @Override
            public long getUts() {
                return uts_;
            }

            /**
             * Any long is accepted, and uts is marked present.
             */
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

            /**
             * Holds a String or ByteString and starts as the empty string.
             */
            private Object description_ = "";

            @Override
            public boolean hasDescription() {
                return ((bitField0_ & 512) == 512);
            }

            @Override
            public java.lang.String getDescription() {
                Object ref = description_;
                if (!(ref instanceof java.lang.String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    description_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            void setDescription(ByteString value) {
                bitField0_ |= 512;
                description_ = value;
                onChanged();
            }

            /**
             * Rejects null and marks description present.
             */
            public Builder setDescription(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 512;
                description_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 512 and restores the empty default description.
             */
            public Builder clearDescription() {
                bitField0_ = (bitField0_ & ~512);
                description_ = getDefaultInstance().getDescription();
                onChanged();
                return this;
            }

            /**
             * Shared empty list until the first change, which copies it through
             * ensureUserIsMutable.
             */
            private List<ChatroomUser> user_ = Collections.emptyList();

            /**
             * Copy-on-write guard: copies into a new ArrayList unless bit 1024 says this builder
             * already owns the list.
             */
            private void ensureUserIsMutable() {
                if ((bitField0_ & 1024) != 1024) {
                    user_ = new ArrayList<ChatroomUser>(user_);
                    bitField0_ |= 1024;
                }
            }

            /**
             * Null in list mode; once created it holds the users and user_ is null.
             */
            private RepeatedFieldBuilder<ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder> userBuilder_;

            /**
             * Read-only view of the current users from whichever storage is live.
             */
            @Override
            public List<ChatroomUser> getUserList() {
                if (userBuilder_ == null) {
                    return Collections.unmodifiableList(user_);
                } else {
                    return userBuilder_.getMessageList();
                }
            }

            /**
             * Number of users from whichever storage is live.
             */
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
             * Replaces the user at index, which must be in 0..count-1. Null is rejected in list
             * mode.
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

            /**
             * Builds the given builder immediately, so an incomplete user throws before the list
             * changes.
             */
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

            /**
             * Appends one user; null is rejected before the list is copied.
             */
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
             * Inserts at index, shifting later users right; index may equal the count.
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
             * Appends all of values in iteration order after copying the list if it is shared.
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
             * Drops every user; in list mode the shared empty list replaces the current one.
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

            /**
             * Removes the user at index, shifting later ones left.
             */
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
             * Switches the users to field-builder mode permanently and returns a builder for one
             * element.
             */
            public ChatroomUser.Builder getUserBuilder(
                    int index) {
                return getUserFieldBuilder().getBuilder(index);
            }

            /**
             * View of one element without forcing a build.
             */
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

            /**
             * Appends a default ChatroomUser, which lacks mainJid, otherJid and userType, so build
             * fails until the returned builder sets all three.
             */
            public ChatroomUser.Builder addUserBuilder() {
                return getUserFieldBuilder().addBuilder(
                        ChatroomUser.getDefaultInstance());
            }

            /**
             * Inserts a default user at index; the same required-field rule applies.
             */
            public ChatroomUser.Builder addUserBuilder(
                    int index) {
                return getUserFieldBuilder().addBuilder(
                        index, ChatroomUser.getDefaultInstance());
            }

            /**
             * Live list of per-user builders; forces field-builder mode.
             */
            public List<ChatroomUser.Builder>
            getUserBuilderList() {
                return getUserFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder once from the list and its ownership bit, with this
             * builder as parent, then nulls user_.
             */
            private RepeatedFieldBuilder<ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder> getUserFieldBuilder() {
                if (userBuilder_ == null) {
                    userBuilder_ = new RepeatedFieldBuilder<ChatroomUser, ChatroomUser.Builder, ChatroomUserOrBuilder>(
                            user_,
                            ((bitField0_ & 1024) == 1024),
                            getParentForChildren(),
                            isClean());
                    user_ = null;
                }
                return userBuilder_;
            }
        }
	}
    /**
     * Accessor table for Chatroom, built in the assigner from eleven field names.
     */
    static GeneratedMessage.FieldAccessorTable
            internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_fieldAccessorTable;

    /**
     * User type with two constants, wire numbers 0 and 1. Each constant stores its position in the
     * enum (index) and its wire number (value), which coincide here.
     */
    public enum UserType
            implements ProtocolMessageEnum {
        /**
         * <code>EUserType_CREATOR = 0;</code>
         */
        EUserType_CREATOR(0, 0),
        /**
         * <code>EUserType_ADMIN = 1;</code>
         */
        EUserType_ADMIN(1, 1),
        ;

        /**
         * <code>EUserType_CREATOR = 0;</code>
         */
        public static final int EUserType_CREATOR_VALUE = 0;
        /**
         * <code>EUserType_ADMIN = 1;</code>
         */
        public static final int EUserType_ADMIN_VALUE = 1;


        /**
         * Wire number written by writeEnum and compared by valueOf(int).
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Returns the constant with the given wire number, or null if there is none.
         */
        public static UserType valueOf(int value) {
            switch (value) {
                case 0:
                    return EUserType_CREATOR;
                case 1:
                    return EUserType_ADMIN;
                default:
                    return null;
            }
        }

        /**
         * Map from wire number to constant, backed by valueOf, so unknown numbers map to null.
         */
        public static Internal.EnumLiteMap<UserType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Single shared instance returned by internalGetValueMap.
         */
        private static Internal.EnumLiteMap<UserType>
                internalValueMap =
                new Internal.EnumLiteMap<UserType>() {
                    @Override
                    public UserType findValueByNumber(int number) {
                        return UserType.valueOf(number);
                    }
                };

        /**
         * Uses the constant's position, not its wire number, to pick the value descriptor.
         */
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * The enum type at position 0 of the file descriptor's enum types; reading it needs the
         * outer class's static block to have run.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return (Descriptors.EnumDescriptor) PIMEChatroom.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached copy of values(), so valueOf(descriptor) does not allocate a new array on each
         * call.
         */
        private static final UserType[] VALUES = values();

        /**
         * Maps a value descriptor back to its constant by position. A descriptor from any other
         * enum type throws IllegalArgumentException. Example: the descriptor at index 1 gives
         * EUserType_ADMIN.
         */
        public static UserType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * Position of the constant in the enum; getValueDescriptor and valueOf(descriptor) use it.
         */
        private final int index;
        private final int value;

        /**
         * Both numbers are fixed per constant at declaration.
         */
        private UserType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Operation carried in a request's chatroomOp field, with five constants numbered 0 to 4.
     * Position and wire number coincide for each constant.
     */
    public enum ChatroomOp
            implements ProtocolMessageEnum {
        /**
         * <code>EChatroomOp_GetInfo = 0;</code>
         */
        EChatroomOp_GetInfo(0, 0),
        /**
         * <code>EChatroomOp_GetChatroomList = 1;</code>
         */
        EChatroomOp_GetChatroomList(1, 1),
        /**
         * <code>EChatroomOp_GetAdminList = 2;</code>
         */
        EChatroomOp_GetAdminList(2, 2),
        /**
         * <code>EChatroomOp_AddAdmim = 3;</code>
         */
        EChatroomOp_AddAdmim(3, 3),
        /**
         * <code>EChatroomOp_RemoveAdmin = 4;</code>
         */
        EChatroomOp_RemoveAdmin(4, 4),
        /**
         * Ends the constant list; constants are declared in wire-number order.
         */
        ;

        /**
         * <code>EChatroomOp_GetInfo = 0;</code>
         */
        public static final int EChatroomOp_GetInfo_VALUE = 0;
        /**
         * <code>EChatroomOp_GetChatroomList = 1;</code>
         */
        public static final int EChatroomOp_GetChatroomList_VALUE = 1;
        /**
         * <code>EChatroomOp_GetAdminList = 2;</code>
         */
        public static final int EChatroomOp_GetAdminList_VALUE = 2;
        /**
         * <code>EChatroomOp_AddAdmim = 3;</code>
         */
        public static final int EChatroomOp_AddAdmim_VALUE = 3;
        /**
         * <code>EChatroomOp_RemoveAdmin = 4;</code>
         */
        public static final int EChatroomOp_RemoveAdmin_VALUE = 4;


        /**
         * Wire number written by writeEnum for the request's field 2.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Returns the constant with the given wire number, or null if there is none.
         */
        public static ChatroomOp valueOf(int value) {
            switch (value) {
                case 0:
                    return EChatroomOp_GetInfo;
                case 1:
                    return EChatroomOp_GetChatroomList;
                case 2:
                    return EChatroomOp_GetAdminList;
                case 3:
                    return EChatroomOp_AddAdmim;
                case 4:
                    return EChatroomOp_RemoveAdmin;
                default:
                    return null;
            }
        }

        /**
         * Map from wire number to constant; numbers outside 0 to 4 map to null.
         */
        public static Internal.EnumLiteMap<ChatroomOp>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<ChatroomOp>
                internalValueMap =
                new Internal.EnumLiteMap<ChatroomOp>() {
                    @Override
                    public ChatroomOp findValueByNumber(int number) {
                        return ChatroomOp.valueOf(number);
                    }
                };

        /**
         * Uses the constant's position to pick the value descriptor.
         */
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * The enum type at position 1 of the file descriptor's enum types.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return (Descriptors.EnumDescriptor) PIMEChatroom.getDescriptor().getEnumTypes().get(1);
        }

        /**
         * Cached copy of values() for valueOf(descriptor).
         */
        private static final ChatroomOp[] VALUES = values();

        /**
         * Maps a value descriptor back to its constant by position. A descriptor from another enum
         * type throws IllegalArgumentException.
         */
        public static ChatroomOp valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * Position of the constant, used to index VALUES and the descriptor's value list.
         */
        private final int index;
        private final int value;

        private ChatroomOp(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }


    /**
     * RPC service with one method, getChatroomInfo, which takes a ChatroomActionReq and answers
     * with a ChatroomActionRsp. Subclasses implement the abstract method, and callMethod
     * dispatches to it by the method's index. The two static factories adapt a plain Interface or
     * BlockingInterface implementation.
     */
    public static abstract class ChatroomInfoApi
            implements Service {
        /**
         * Protected so that only subclasses, including the anonymous one in newReflectiveService,
         * create instances.
         */
        protected ChatroomInfoApi() {}

        /**
         * Asynchronous contract: an implementation answers by calling done with the response.
         */
        public interface Interface {
            public abstract void getChatroomInfo(
                    RpcController controller,
                    ChatroomActionReq request,
                    RpcCallback<ChatroomActionRsp> done);

        }

        /**
         * Wraps impl as a Service, forwarding each call unchanged to impl.getChatroomInfo.
         */
        public static Service newReflectiveService(
                final Interface impl) {
            return new ChatroomInfoApi() {
                public void getChatroomInfo(RpcController controller, PIMEChatroom.ChatroomActionReq request, RpcCallback<PIMEChatroom.ChatroomActionRsp> done) {
                    impl.getChatroomInfo(controller, request, done);
                }
            };
        }

        /**
         * Wraps a BlockingInterface as a BlockingService. The response is returned directly and
         * ServiceException passes through to the caller.
         */
        public static BlockingService
                newReflectiveBlockingService(final BlockingInterface impl) {
            return new BlockingService() {
                public final Descriptors.ServiceDescriptor getDescriptorForType() {
                    return PIMEChatroom.ChatroomInfoApi.getDescriptor();
                }

                // The identity check rejects descriptors from other services. A request of another
                // type fails the cast with ClassCastException.
                public final Message callBlockingMethod(Descriptors.MethodDescriptor method, RpcController controller, Message request) throws ServiceException {
                    if (method.getService() != PIMEChatroom.ChatroomInfoApi.getDescriptor()) {
                        throw new IllegalArgumentException("Service.callBlockingMethod() given method descriptor for wrong service type.");
                    }
                    // Index 0 is the only method handled; any other index from this service
                    // reaches the AssertionError.
                    switch (method.getIndex()) {
                        case 0:
                            return impl.getChatroomInfo(controller, (PIMEChatroom.ChatroomActionReq) request);
                        default:
                            throw new AssertionError("Can't get here.");
                    }
                }

                // Returns the default request so the caller can parse incoming bytes into the
                // right type.
                public final Message getRequestPrototype(Descriptors.MethodDescriptor method) {
                    if (method.getService() != PIMEChatroom.ChatroomInfoApi.getDescriptor()) {
                        throw new IllegalArgumentException("Service.getRequestPrototype() given method descriptor for wrong service type.");
                    }
                    switch (method.getIndex()) {
                        case 0:
                            return PIMEChatroom.ChatroomActionReq.getDefaultInstance();
                        default:
                            throw new AssertionError("Can't get here.");
                    }
                }

                // Returns the default response as the prototype for parsing replies.
                public final Message getResponsePrototype(Descriptors.MethodDescriptor method) {
                    if (method.getService() != PIMEChatroom.ChatroomInfoApi.getDescriptor()) {
                        throw new IllegalArgumentException("Service.getResponsePrototype() given method descriptor for wrong service type.");
                    }
                    switch (method.getIndex()) {
                        case 0:
                            return PIMEChatroom.ChatroomActionRsp.getDefaultInstance();
                        default:
                            throw new AssertionError("Can't get here.");
                    }
                }
            };
        }

        /**
         * Subclasses implement the call and must eventually invoke done with a ChatroomActionRsp.
         */
        public abstract void getChatroomInfo(
                RpcController controller,
                ChatroomActionReq request,
                RpcCallback<ChatroomActionRsp> done);

        /**
         * The service at position 0 of the file descriptor's services.
         */
        public static final
                Descriptors.ServiceDescriptor
                getDescriptor() {
            return PIMEChatroom.getDescriptor().getServices().get(0);
        }
        /**
         * Same descriptor as the static getDescriptor, reached through an instance.
         */
        public final Descriptors.ServiceDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Asynchronous entry point. After the service identity check it casts the request and
         * adapts done with RpcUtil.specializeCallback, so the implementation's typed callback
         * feeds a callback declared for Message.
         */
        public final void callMethod(
                Descriptors.MethodDescriptor method,
                RpcController controller,
                Message request,
                RpcCallback<
                        Message> done) {
            if (method.getService() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "Service.callMethod() given method descriptor for wrong " +
                    "service type.");
            }
            // Only index 0 is dispatched; the default branch is reached only by a descriptor with
            // another index from this same service.
            switch(method.getIndex()) {
                case 0:
                    this.getChatroomInfo(controller, (ChatroomActionReq)request,
                        RpcUtil.<ChatroomActionRsp>specializeCallback(
                                done));
                    return;
                default:
                    throw new java.lang.AssertionError("Can't get here.");
            }
        }

        /**
         * Default request used as the parse prototype for calls to method index 0.
         */
        public final Message
                getRequestPrototype(
                Descriptors.MethodDescriptor method) {
            if (method.getService() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "Service.getRequestPrototype() given method " +
                    "descriptor for wrong service type.");
            }
            switch(method.getIndex()) {
                case 0:
                    return ChatroomActionReq.getDefaultInstance();
                default:
                    throw new java.lang.AssertionError("Can't get here.");
            }
        }

        /**
         * Default response used as the parse prototype for replies from method index 0.
         */
        public final Message
                getResponsePrototype(
                Descriptors.MethodDescriptor method) {
            if (method.getService() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "Service.getResponsePrototype() given method " +
                    "descriptor for wrong service type.");
            }
            switch(method.getIndex()) {
                case 0:
                    return ChatroomActionRsp.getDefaultInstance();
                default:
                    throw new java.lang.AssertionError("Can't get here.");
            }
        }

        /**
         * Blocking contract: the response is returned, and failures are reported as
         * ServiceException.
         */
        public interface BlockingInterface {
            public ChatroomActionRsp getChatroomInfo(
                    RpcController controller,
                    ChatroomActionReq request)
                    throws ServiceException;
        }
    }

    /**
     * File descriptor set by the assigner below; it is null until the static block completes.
     */
    public static Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }
    /**
     * Written once by assignDescriptors and read by every enum and service getDescriptor.
     */
    static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized file descriptor split across several string literals;
        // internalBuildGeneratedFileFrom joins and parses them.
        String[] descriptorData = {
            "\012\022PIMEChatroom.proto\022%com.dalsalix.messe" +
            "nger.codec.protobuf\"\356\001\012\010Chatroom\022\013\012\003jid\030" +
            "\001 \001(\011\022\022\012\012maxMembers\030\002 \001(\005\022\014\012\004name\030\003 \001(\011\022" +
            "\020\012\010photoUrl\030\004 \001(\011\022\020\012\010thumbUrl\030\005 \001(\011\022\015\012\005l" +
            "abel\030\006 \001(\011\022\016\012\006status\030\007 \001(\005\022\013\012\003cts\030\010 \001(\003\022" +
            "\013\012\003uts\030\011 \001(\003\022\023\012\013description\030\012 \001(\011\022A\012\004use" +
            "r\030\013 \003(\01323.com.dalsalix.messenger.codec.p" +
            "rotobuf.ChatroomUser\"t\012\014ChatroomUser\022\017\012\007" +
            "mainJid\030\001 \002(\011\022\020\012\010otherJid\030\002 \002(\011\022A\012\010userT" +
            "ype\030\003 \002(\0162/.com.dalsalix.messenger.codec",
            ".protobuf.UserType\"Q\012\014ChatroomList\022A\012\010ch" +
            "atroom\030\001 \003(\0132/.com.dalsalix.messenger.co" +
            "dec.protobuf.Chatroom\"]\012\020ChatroomUserLis" +
            "t\022I\012\014chatroomUser\030\001 \003(\01323.com.dalsalix.m" +
            "essenger.codec.protobuf.ChatroomUser\"\373\001\012" +
            "\021ChatroomActionReq\022\014\012\004xsid\030\001 \002(\011\022E\012\012chat" +
            "roomOp\030\002 \002(\01621.com.dalsalix.messenger.co" +
            "dec.protobuf.ChatroomOp\022A\012\010chatroom\030\003 \001(" +
            "\0132/.com.dalsalix.messenger.codec.protobu" +
            "f.Chatroom\022A\012\004user\030\004 \001(\01323.com.dalsalix.",
            "messenger.codec.protobuf.ChatroomUser\022\013\012" +
            "\003jid\030\005 \001(\011\"\201\002\012\021ChatroomActionRsp\022\013\012\003ret\030" +
            "\001 \002(\005\022A\012\010chatroom\030\002 \001(\0132/.com.dalsalix.m" +
            "essenger.codec.protobuf.Chatroom\022I\012\014chat" +
            "roomList\030\003 \001(\01323.com.dalsalix.messenger." +
            "codec.protobuf.ChatroomList\022Q\012\020chatroomU" +
            "serList\030\004 \001(\01327.com.dalsalix.messenger.c" +
            "odec.protobuf.ChatroomUserList*6\012\010UserTy" +
            "pe\022\025\012\021EUserType_CREATOR\020\000\022\023\012\017EUserType_A" +
            "DMIN\020\001*\233\001\012\012ChatroomOp\022\027\012\023EChatroomOp_Get",
            "Info\020\000\022\037\012\033EChatroomOp_GetChatroomList\020\001\022" +
            "\034\012\030EChatroomOp_GetAdminList\020\002\022\030\012\024EChatro" +
            "omOp_AddAdmim\020\003\022\033\012\027EChatroomOp_RemoveAdm" +
            "in\020\0042\231\001\012\017ChatroomInfoApi\022\205\001\012\017getChatroom" +
            "Info\0228.com.dalsalix.messenger.codec.prot" +
            "obuf.ChatroomActionReq\0328.com.dalsalix.me" +
            "ssenger.codec.protobuf.ChatroomActionRsp" +
            "B8\012(com.dalsalix.messenger.codec.protobu" +
            "f.v3B\014PIMEChatroom"
        };
        // Called back once the file descriptor is built. It stores the descriptor and pairs each
        // message descriptor, fetched by position, with an accessor table. In each table the name
        // list gives the camel-case names used to find getX, setX and hasX by reflection, matched
        // to the message's fields by position.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                    PIMEChatroom.descriptor = root;
                    // Message position 0 is Chatroom. Its eleven names must stay in the same order
                    // as the message's fields.
                    PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_descriptor = (Descriptors.Descriptor) PIMEChatroom.getDescriptor().getMessageTypes().get(0);
                    PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_descriptor, new String[]{"Jid", "MaxMembers", "Name", "PhotoUrl", "ThumbUrl", "Label", "Status", "Cts", "Uts", "Description", "User"}, PIMEChatroom.Chatroom.class, PIMEChatroom.Chatroom.Builder.class);
                    // Position 1 is ChatroomUser, with names for its three fields.
                    PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_descriptor = (Descriptors.Descriptor) PIMEChatroom.getDescriptor().getMessageTypes().get(1);
                    PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_descriptor, new String[]{"MainJid", "OtherJid", "UserType"}, PIMEChatroom.ChatroomUser.class, PIMEChatroom.ChatroomUser.Builder.class);
                    // Position 2 is ChatroomList, with its single repeated field.
                    PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_descriptor = (Descriptors.Descriptor) PIMEChatroom.getDescriptor().getMessageTypes().get(2);
                    PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomList_descriptor, new String[]{"Chatroom"}, PIMEChatroom.ChatroomList.class, PIMEChatroom.ChatroomList.Builder.class);
                    // Position 3 is ChatroomUserList, with its single repeated field.
                    PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_descriptor = (Descriptors.Descriptor) PIMEChatroom.getDescriptor().getMessageTypes().get(3);
                    PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUserList_descriptor, new String[]{"ChatroomUser"}, PIMEChatroom.ChatroomUserList.class, PIMEChatroom.ChatroomUserList.Builder.class);
                    // Position 4 is ChatroomActionReq, with names for its five fields in
                    // field-number order.
                    PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_descriptor = (Descriptors.Descriptor) PIMEChatroom.getDescriptor().getMessageTypes().get(4);
                    PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionReq_descriptor, new String[]{"Xsid", "ChatroomOp", "Chatroom", "User", "Jid"}, PIMEChatroom.ChatroomActionReq.class, PIMEChatroom.ChatroomActionReq.Builder.class);
                    // Position 5 is ChatroomActionRsp, with names for its four fields.
                    PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_descriptor = (Descriptors.Descriptor) PIMEChatroom.getDescriptor().getMessageTypes().get(5);
                    PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomActionRsp_descriptor, new String[]{"Ret", "Chatroom", "ChatroomList", "ChatroomUserList"}, PIMEChatroom.ChatroomActionRsp.class, PIMEChatroom.ChatroomActionRsp.Builder.class);
                    // Returning null tells the descriptor builder there are no extensions to
                    // register.
                    return null;
                }
            };
        // The empty array means this file descriptor depends on no other descriptor files.
        Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                }, assigner);
    }
}
