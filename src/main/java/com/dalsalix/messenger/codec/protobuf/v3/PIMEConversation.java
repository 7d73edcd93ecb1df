/*
 * Defines the wire messages and the RPC service used to list, sync and update conversations, built
 * on the Protocol Buffers runtime. Each message class is immutable and is made by its nested
 * Builder: setters set a presence bit in bitField0_, buildPartial copies the fields and remaps
 * those bits into the message, and build or buildParsed then check the required fields. Parsing
 * runs the reverse path: newBuilder().mergeFrom(input) reads tag by tag and keeps unmatched tags
 * as unknown fields, which writeTo emits again. ConSyncService dispatches its three calls by
 * method index. The static block at the end parses the embedded descriptor that every
 * getDescriptor and accessor table depends on.
 */
package com.dalsalix.messenger.codec.protobuf.v3;

import org.lanvitor.common.mailer.MailHub;
import org.lanvitor.common.mailer.SimpleDeferred;

import com.google.protobuf.BlockingRpcChannel;
import com.google.protobuf.BlockingService;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcChannel;
import com.google.protobuf.RpcController;
import com.google.protobuf.RpcUtil;
import com.google.protobuf.Service;
import com.google.protobuf.ServiceException;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

/**
 * Holds every message type, the service and the enum as static nested members. The private
 * constructor stops the outer class from being instantiated, so it serves only as a namespace and
 * as the home of the shared descriptor state at the bottom.
 */
public final class PIMEConversation {
  private PIMEConversation() {}
  /**
   * Leaves the registry unchanged, because none of the types here declare extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by ConversationList and its Builder. Code that only reads jids and
   * maxlastsyncts can accept either a built message or a builder that is still being filled.
   */
  public interface ConversationListOrBuilder
      extends MessageOrBuilder {

    java.util.List<String> getJidsList();
    int getJidsCount();
    String getJids(int index);

    boolean hasMaxlastsyncts();
    long getMaxlastsyncts();
  }
  /**
   * Immutable message with a repeated string field jids (field 1) and an optional int64
   * maxlastsyncts (field 2). It has no required fields, so isInitialized is always true and its
   * parse methods fail only on malformed bytes, never on missing fields.
   */
  public static class ConversationList extends
      GeneratedMessage
      implements ConversationListOrBuilder {
    // Use ConversationList.newBuilder() to construct.
    protected ConversationList(Builder builder) {
      super(builder);
    }
    /**
     * Used only to create defaultInstance. It skips the builder and leaves the fields unset until
     * the static block at the end of this class calls initFields.
     */
    protected ConversationList(boolean noInit) {}

    /**
     * Shared empty instance returned by getDefaultInstance. Builder.mergeFrom compares against it
     * by identity to skip merging, so it must stay one object and must not change after
     * initFields.
     */
    protected static ConversationList defaultInstance = new ConversationList(true);
    public static ConversationList getDefaultInstance() {
      return defaultInstance;
    }
    /**
     * Returns the descriptor stored by the outer class's static block; reflection-based operations
     * in the base class read the field layout from it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_ConversationList_descriptor;
    }

    public ConversationList getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Supplies the table, built in the outer static block, that maps field names to accessor
     * methods; the base class's reflective getField and setField paths use it.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_ConversationList_fieldAccessorTable;
    }

    /**
     * Presence bits of the built message. Only bit 0x1 is used, meaning maxlastsyncts was set. The
     * builder uses a different layout, so buildPartial remaps its bits rather than copying them.
     */
    private int bitField0_;
    public static final int JIDS_FIELD_NUMBER = 1;
    /**
     * Holds each jid either as a String or as raw bytes read from the wire. The lazy list decodes
     * an element to a String only when it is read through get.
     */
    private LazyStringList jids_;
    /**
     * Returns the stored list itself, not a copy. On built messages it is the list that
     * buildPartial froze or passed on unchanged.
     */
    public java.util.List<String>
        getJidsList() {
      return jids_;
    }
    public int getJidsCount() {
      return jids_.size();
    }
    /**
     * Reads one element, decoding it from bytes if needed. An index outside 0 to getJidsCount()-1
     * throws, as with any List.
     */
    public String getJids(int index) {
      return jids_.get(index);
    }

    public static final int MAXLASTSYNCTS_FIELD_NUMBER = 2;
    private long maxlastsyncts_;
    /**
     * Tells an explicit 0 apart from an absent value. getMaxlastsyncts returns 0 in both cases,
     * and only this bit decides whether the field is written.
     */
    public boolean hasMaxlastsyncts() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getMaxlastsyncts() {
      return maxlastsyncts_;
    }

    /**
     * Sets the empty defaults. Only the static block calls it, on defaultInstance, because other
     * instances receive every field from buildPartial.
     */
    private void initFields() {
      jids_ = LazyStringArrayList.EMPTY;
      maxlastsyncts_ = 0L;
    }
    /**
     * Caches isInitialized: -1 means not yet computed, 0 means false and 1 means true. Caching is
     * sound because a built message never changes.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * With no required fields there is nothing to check, so the first call stores 1 and every
     * later call returns true from the cache.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes jids first, as one field-1 record per element in list order, then maxlastsyncts if
     * its bit is set, then any unknown fields kept from parsing. Elements are written through
     * getByteString, so bytes read from the wire go out unchanged without passing through a
     * String.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the size before any bytes are written; the return value itself is not
      // needed here.
      getSerializedSize();
      for (int i = 0; i < jids_.size(); i++) {
        output.writeBytes(1, jids_.getByteString(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(2, maxlastsyncts_);
      }
      // Unknown fields go last. A message parsed from a sender that knows more fields keeps those
      // fields and writes them out again.
      getUnknownFields().writeTo(output);
    }

    /**
     * Caches the encoded length; -1 means not yet computed. The message is immutable, so the first
     * result stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        // Sums each element's length prefix plus its bytes. For jids "ab" and "xyz" that is
        // (1+2)+(1+3)=7.
        int dataSize = 0;
        for (int i = 0; i < jids_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(jids_.getByteString(i));
        }
        size += dataSize;
        // Adds one tag byte per element. The field-1 length-delimited tag is 10, which is below
        // 128 and fits in one varint byte, so the example above totals 7+2=9 bytes.
        size += 1 * getJidsList().size();
      }
      // Tag byte plus the int64 varint. A value of 300 needs 9 bits, so it takes two varint bytes
      // and 3 bytes in all, while any negative value takes ten varint bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(2, maxlastsyncts_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses through a fresh builder and buildParsed, so any failure surfaces as
     * InvalidProtocolBufferException. The other parseFrom overloads follow the same path with a
     * different input source or an extension registry.
     */
    public static ConversationList parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ConversationList parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ConversationList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ConversationList parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ConversationList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ConversationList parseFrom(java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. It returns null instead of
     * throwing when the stream is already at its end before the prefix, so a loop can read records
     * until the stream runs out.
     */
    public static ConversationList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static ConversationList parseDelimitedFrom(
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
    public static ConversationList parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ConversationList parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    /**
     * Starts an empty builder. All construction and parsing go through builders, because the
     * message has no setters.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype into a new builder through mergeFrom. Passing the default instance yields
     * an empty builder, because mergeFrom returns at once for it.
     */
    public static Builder newBuilder(ConversationList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a builder pre-filled with this message's fields. The jids list is shared until the
     * builder first changes it, when ensureJidsIsMutable copies it.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder attached to a parent builder, used when this message is edited as a nested
     * field; changes then notify the parent through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder whose bitField0_ means something other than the message's: bit 0x1 says
     * jids_ is a private mutable copy, and bit 0x2 says maxlastsyncts was set.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ConversationListOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_ConversationList_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_ConversationList_fieldAccessorTable;
      }

      // Construct using PIMEConversation.ConversationList.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PIMEConversation.ConversationList.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both fields to their defaults and clears both bits. jids_ goes back to the shared
       * empty list, so the next add copies it instead of writing into it.
       */
      public Builder clear() {
        super.clear();
        jids_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        maxlastsyncts_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Copies through buildPartial, which also freezes this builder's jids list and clears its
       * mutable bit. Both builders then share that frozen list, and each copies it on its next
       * change, so neither sees the other's edits.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PIMEConversation.ConversationList.getDescriptor();
      }

      public PIMEConversation.ConversationList getDefaultInstanceForType() {
        return PIMEConversation.ConversationList.getDefaultInstance();
      }

      /**
       * Builds and then checks required fields, throwing an unchecked exception if one is missing;
       * for this type the check always passes.
       */
      public PIMEConversation.ConversationList build() {
        PIMEConversation.ConversationList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same as build, but turns a failure into the checked InvalidProtocolBufferException that
       * the static parse methods declare.
       */
      private PIMEConversation.ConversationList buildParsed()
          throws InvalidProtocolBufferException {
        PIMEConversation.ConversationList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Creates the message and remaps the presence bits: builder bit 0x2 (maxlastsyncts set)
       * becomes message bit 0x1. For example, builder bits 0x3 (jids owned and maxlastsyncts set)
       * give message bits 0x1, and jids_ is wrapped as unmodifiable.
       */
      public PIMEConversation.ConversationList buildPartial() {
        PIMEConversation.ConversationList result = new PIMEConversation.ConversationList(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // If this builder owns a mutable jids list, wraps it as unmodifiable for the message and
        // gives up ownership, so a later edit in the builder copies the list and cannot change the
        // built message.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          jids_ = new UnmodifiableLazyStringList(
              jids_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        // Otherwise the list is the shared empty list or one adopted from another message, neither
        // of which this builder writes to, so it is passed on as is.
        result.jids_ = jids_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.maxlastsyncts_ = maxlastsyncts_;
        result.bitField0_ = to_bitField0_;
        // Tells the base builder that a message was built, so its next change notifies the parent
        // builder again, if there is one.
        onBuilt();
        return result;
      }

      /**
       * Takes the fast path for the same type; any other Message goes to the base class's
       * descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof PIMEConversation.ConversationList) {
          return mergeFrom((PIMEConversation.ConversationList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's jids after ours and overwrites maxlastsyncts only when other has it. For
       * example, ours ["a"] with 5 and other ["b","c"] without maxlastsyncts gives ["a","b","c"]
       * with 5. Unknown fields are merged as well.
       */
      public Builder mergeFrom(PIMEConversation.ConversationList other) {
        if (other == PIMEConversation.ConversationList.getDefaultInstance()) return this;
        if (!other.jids_.isEmpty()) {
          // When our list is empty, other's list is adopted by reference and the owned bit is
          // cleared, so nothing is copied until this builder changes the list.
          if (jids_.isEmpty()) {
            jids_ = other.jids_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureJidsIsMutable();
            jids_.addAll(other.jids_);
          }
          onChanged();
        }
        if (other.hasMaxlastsyncts()) {
          setMaxlastsyncts(other.getMaxlastsyncts());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Always true because nothing is required. Unlike the message it is not cached, since a
       * builder keeps changing.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until the input ends. Each known tag sets its field and anything else is stored
       * in unknownFields, which starts from the unknown fields already held, so repeated merges
       * keep them all.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag is the field number shifted left three bits, plus the wire type in the low three
          // bits; readTag returns 0 at the end of input.
          int tag = input.readTag();
          switch (tag) {
            // Clean end of input: publishes the collected unknown fields and stops.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // Unrecognised tag: parseUnknownField copies it into unknownFields and returns true,
            // or returns false on an end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 10 is field 1 (1<<3) with wire type 2, length-delimited: one jid. The bytes are
            // added undecoded, and each occurrence appends, so repeated entries keep their wire
            // order.
            case 10: {
              ensureJidsIsMutable();
              jids_.add(input.readBytes());
              break;
            }
            // Tag 16 is field 2 with wire type 0, a varint. A later occurrence overwrites an
            // earlier one, so the last value on the wire wins.
            case 16: {
              bitField0_ |= 0x00000002;
              maxlastsyncts_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      /**
       * Starts as the shared empty list; only ensureJidsIsMutable replaces it with a private copy
       * that this builder may modify.
       */
      private LazyStringList jids_ = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write guard. The first change after construction, after buildPartial, or after
       * adopting another message's list copies the list; later changes reuse the copy until the
       * bit is cleared again.
       */
      private void ensureJidsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          jids_ = new LazyStringArrayList(jids_);
          bitField0_ |= 0x00000001;
        }
      }
      /**
       * Returns a read-only view over whichever list jids_ holds at the moment. If a later change
       * swaps jids_ for a copy, a view taken earlier keeps showing the old list.
       */
      public java.util.List<String>
          getJidsList() {
        return java.util.Collections.unmodifiableList(jids_);
      }
      public int getJidsCount() {
        return jids_.size();
      }
      public String getJids(int index) {
        return jids_.get(index);
      }
      /**
       * Replaces an existing element. A null value throws before the list is copied, and an index
       * outside the current size throws from the list after the copy.
       */
      public Builder setJids(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureJidsIsMutable();
        jids_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addJids(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureJidsIsMutable();
        jids_.add(value);
        onChanged();
        return this;
      }
      /**
       * Package-level variant that appends raw bytes without a null check; the bytes are decoded
       * only when the element is later read as a String.
       */
      void addJids(ByteString value) {
        ensureJidsIsMutable();
        jids_.add(value);
        onChanged();
      }
      /**
       * Makes the list private, then appends every value through the base builder's helper.
       */
      public Builder addAllJids(
          java.lang.Iterable<String> values) {
        ensureJidsIsMutable();
        super.addAll(values, jids_);
        onChanged();
        return this;
      }
      /**
       * Points the field back at the shared empty list instead of emptying the current one, since
       * that list may also belong to a built message.
       */
      public Builder clearJids() {
        jids_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      private long maxlastsyncts_ ;
      public boolean hasMaxlastsyncts() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getMaxlastsyncts() {
        return maxlastsyncts_;
      }
      /**
       * Sets the value and its presence bit, so even 0 is written on the wire.
       */
      public Builder setMaxlastsyncts(long value) {
        bitField0_ |= 0x00000002;
        maxlastsyncts_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit as well as the value, so the next build leaves the field out instead of
       * sending 0.
       */
      public Builder clearMaxlastsyncts() {
        bitField0_ = (bitField0_ & ~0x00000002);
        maxlastsyncts_ = 0L;
        onChanged();
        return this;
      }
    }

    static {
      // Fills the default instance's fields once, when the class loads; until then its jids_ is
      // null.
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of ret and uts, shared by ReadConRsp and its Builder.
   */
  public interface ReadConRspOrBuilder
      extends MessageOrBuilder {

    boolean hasRet();
    int getRet();

    boolean hasUts();
    long getUts();
  }
  /**
   * Reply to updateRead: ret is a required int32 (field 1) and uts an optional int64 (field 2).
   * Bit 0x1 marks ret and bit 0x2 marks uts, with the same layout in the builder, so buildPartial
   * copies them one for one.
   */
  public static class ReadConRsp extends
      GeneratedMessage
      implements ReadConRspOrBuilder {
    // Use ReadConRsp.newBuilder() to construct.
    protected ReadConRsp(Builder builder) {
      super(builder);
    }
    protected ReadConRsp(boolean noInit) {}

    protected static ReadConRsp defaultInstance = new ReadConRsp(true);
    public static ReadConRsp getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_ReadConRsp_descriptor;
    }

    public ReadConRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_ReadConRsp_fieldAccessorTable;
    }

    private int bitField0_;
    public static final int RET_FIELD_NUMBER = 1;
    private int ret_;
    /**
     * Presence of the required field. isInitialized fails while this is false, so a reply without
     * ret can be neither built with build() nor parsed.
     */
    public boolean hasRet() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRet() {
      return ret_;
    }

    public static final int UTS_FIELD_NUMBER = 2;
    private long uts_;
    public boolean hasUts() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getUts() {
      return uts_;
    }

    /**
     * Defaults applied only to the shared default instance: ret 0 and uts 0, with no presence bits
     * set.
     */
    private void initFields() {
      ret_ = 0;
      uts_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Only ret is required. The result is stored in memoizedIsInitialized so later calls skip the
     * check; for example, a message holding only uts=7 yields false and caches 0.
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
     * Writes ret and then uts, each only if its bit is set, then the unknown fields. ret is an
     * int32 varint, so a negative code is sign-extended to ten bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, ret_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, uts_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, ret 0 and uts 1000 give 2 bytes (tag 8 plus a one-byte varint) and 3 bytes (tag
     * 16 plus two bytes, as 1000 needs 10 bits), 5 bytes in all before unknown fields.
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
          .computeInt64Size(2, uts_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Rejects input without ret: an empty byte array parses to no fields, and buildParsed then
     * throws InvalidProtocolBufferException.
     */
    public static ReadConRsp parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ReadConRsp parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ReadConRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ReadConRsp parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ReadConRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ReadConRsp parseFrom(java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null only at the end of the stream; a record that lacks ret throws instead.
     */
    public static ReadConRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static ReadConRsp parseDelimitedFrom(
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
    public static ReadConRsp parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ReadConRsp parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ReadConRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for ReadConRsp; its bitField0_ uses the same two bits as the message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ReadConRspOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_ReadConRsp_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_ReadConRsp_fieldAccessorTable;
      }

      // Construct using PIMEConversation.ReadConRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PIMEConversation.ReadConRsp.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets ret, uts and both presence bits, so build() fails until ret is set again.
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
       * Copies the current fields by building a partial message and merging it into a new builder;
       * an unset ret stays unset.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PIMEConversation.ReadConRsp.getDescriptor();
      }

      public PIMEConversation.ReadConRsp getDefaultInstanceForType() {
        return PIMEConversation.ReadConRsp.getDefaultInstance();
      }

      /**
       * Throws an unchecked exception naming the missing field when ret is unset; buildPartial
       * returns a message regardless.
       */
      public PIMEConversation.ReadConRsp build() {
        PIMEConversation.ReadConRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private PIMEConversation.ReadConRsp buildParsed()
          throws InvalidProtocolBufferException {
        PIMEConversation.ReadConRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies both values and both presence bits unchanged. No check is made, so the result may
       * lack ret.
       */
      public PIMEConversation.ReadConRsp buildPartial() {
        PIMEConversation.ReadConRsp result = new PIMEConversation.ReadConRsp(this);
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
        if (other instanceof PIMEConversation.ReadConRsp) {
          return mergeFrom((PIMEConversation.ReadConRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites ret and uts only where other has them; fields absent in other leave ours
       * untouched.
       */
      public Builder mergeFrom(PIMEConversation.ReadConRsp other) {
        if (other == PIMEConversation.ReadConRsp.getDefaultInstance()) return this;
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
       * Applies the same rule as the message, recomputed on every call because the builder
       * changes.
       */
      public final boolean isInitialized() {
        if (!hasRet()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses field 1 from tag 8 (1<<3, varint) and field 2 from tag 16 (2<<3, varint). Other
       * tags go to unknown fields, and a repeated tag overwrites the earlier value.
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
              ret_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              uts_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      private int ret_ ;
      public boolean hasRet() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRet() {
        return ret_;
      }
      /**
       * Sets ret and its bit; the value 0 still counts as present and satisfies the required
       * check.
       */
      public Builder setRet(int value) {
        bitField0_ |= 0x00000001;
        ret_ = value;
        onChanged();
        return this;
      }
      /**
       * Unsets ret, so a following build() throws until setRet is called.
       */
      public Builder clearRet() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ret_ = 0;
        onChanged();
        return this;
      }

      private long uts_ ;
      public boolean hasUts() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getUts() {
        return uts_;
      }
      public Builder setUts(long value) {
        bitField0_ |= 0x00000002;
        uts_ = value;
        onChanged();
        return this;
      }
      public Builder clearUts() {
        bitField0_ = (bitField0_ & ~0x00000002);
        uts_ = 0L;
        onChanged();
        return this;
      }
    }

    static {
      // Gives the default instance its zero values when the class loads.
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by ReadConReq and its Builder. getReqbaseOrBuilder lets readers inspect
   * the nested request base without forcing a build.
   */
  public interface ReadConReqOrBuilder
      extends MessageOrBuilder {

    boolean hasReqbase();
    PIMEBasic.ClientReqBase getReqbase();
    PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder();

    boolean hasOtherid();
    String getOtherid();

    boolean hasReadmaxid();
    long getReadmaxid();
  }
  /**
   * Request for updateRead with three required fields: reqbase (field 1, a nested ClientReqBase),
   * otherid (field 2, a string) and readmaxid (field 3, an int64). Presence bits 0x1, 0x2 and 0x4
   * follow field order in both the message and the builder.
   */
  public static class ReadConReq extends
      GeneratedMessage
      implements ReadConReqOrBuilder {
    // Use ReadConReq.newBuilder() to construct.
    protected ReadConReq(Builder builder) {
      super(builder);
    }
    protected ReadConReq(boolean noInit) {}

    protected static ReadConReq defaultInstance = new ReadConReq(true);
    public static ReadConReq getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_ReadConReq_descriptor;
    }

    public ReadConReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_ReadConReq_fieldAccessorTable;
    }

    private int bitField0_;
    public static final int REQBASE_FIELD_NUMBER = 1;
    /**
     * Holds the nested request base; on the default instance it is ClientReqBase's default
     * instance.
     */
    private PIMEBasic.ClientReqBase reqbase_;
    public boolean hasReqbase() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PIMEBasic.ClientReqBase getReqbase() {
      return reqbase_;
    }
    /**
     * A built message has no nested builder, so the message itself serves as the read-only view.
     */
    public PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder() {
      return reqbase_;
    }

    public static final int OTHERID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or the raw ByteString read from the wire; the getters convert between
     * the two lazily and cache the result.
     */
    private Object otherid_;
    public boolean hasOtherid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes bytes to a String on first read. The String is cached only when the bytes are valid
     * UTF-8, so invalid input keeps its original bytes for writeTo and is decoded again on each
     * read.
     */
    public String getOtherid() {
      Object ref = otherid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          otherid_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String once and caches the bytes in its place, so repeated size and write calls
     * reuse them; a later getOtherid decodes and caches the String again.
     */
    private ByteString getOtheridBytes() {
      Object ref = otherid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        otherid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int READMAXID_FIELD_NUMBER = 3;
    private long readmaxid_;
    public boolean hasReadmaxid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getReadmaxid() {
      return readmaxid_;
    }

    /**
     * Defaults for the default instance: the nested default reqbase, an empty otherid and
     * readmaxid 0, all marked absent.
     */
    private void initFields() {
      reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
      otherid_ = "";
      readmaxid_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks all three required fields in field order; the first missing one stores 0 in the
     * cache. Only the presence of reqbase is checked here, not the required fields inside it.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasReqbase()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasOtherid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasReadmaxid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes reqbase as a length-delimited nested message, otherid as its UTF-8 bytes, then
     * readmaxid, each only if present.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first also caches otherid's encoded bytes, which the write below then
      // reuses.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, reqbase_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getOtheridBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, readmaxid_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, a reqbase with an encoded size of 6, otherid "u1" and readmaxid 5 give (1 tag +
     * 1 length + 6) + (1 + 1 + 2) + (1 + 1) = 14 bytes before unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, reqbase_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getOtheridBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, readmaxid_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Fails with InvalidProtocolBufferException when any of the three required fields is missing
     * from the input.
     */
    public static ReadConReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ReadConReq parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ReadConReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ReadConReq parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ReadConReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ReadConReq parseFrom(java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static ReadConReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static ReadConReq parseDelimitedFrom(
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
    public static ReadConReq parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ReadConReq parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ReadConReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for ReadConReq. The nested reqbase lives either in reqbase_ or, once a nested
     * builder is requested, in reqbaseBuilder_; every reqbase accessor checks which one is active.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ReadConReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_ReadConReq_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_ReadConReq_fieldAccessorTable;
      }

      // Construct using PIMEConversation.ReadConReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime's alwaysUseFieldBuilders flag is on, moves reqbase into its nested field
       * builder right away instead of on the first getReqbaseBuilder call.
       */
      private void maybeForceBuilderInitialization() {
        if (PIMEConversation.ReadConReq.alwaysUseFieldBuilders) {
          getReqbaseFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all three fields and their bits. reqbase is cleared in whichever storage is active,
       * so an existing nested builder stays attached and is emptied.
       */
      public Builder clear() {
        super.clear();
        if (reqbaseBuilder_ == null) {
          reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
        } else {
          reqbaseBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        otherid_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        readmaxid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PIMEConversation.ReadConReq.getDescriptor();
      }

      public PIMEConversation.ReadConReq getDefaultInstanceForType() {
        return PIMEConversation.ReadConReq.getDefaultInstance();
      }

      public PIMEConversation.ReadConReq build() {
        PIMEConversation.ReadConReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private PIMEConversation.ReadConReq buildParsed()
          throws InvalidProtocolBufferException {
        PIMEConversation.ReadConReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies the three bits unchanged. reqbase comes from the plain field or from the nested
       * field builder's current message, so edits made through getReqbaseBuilder are included.
       */
      public PIMEConversation.ReadConReq buildPartial() {
        PIMEConversation.ReadConReq result = new PIMEConversation.ReadConReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (reqbaseBuilder_ == null) {
          result.reqbase_ = reqbase_;
        } else {
          result.reqbase_ = reqbaseBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.otherid_ = otherid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.readmaxid_ = readmaxid_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof PIMEConversation.ReadConReq) {
          return mergeFrom((PIMEConversation.ReadConReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges reqbase field by field into ours through mergeReqbase, and overwrites otherid and
       * readmaxid when other has them.
       */
      public Builder mergeFrom(PIMEConversation.ReadConReq other) {
        if (other == PIMEConversation.ReadConReq.getDefaultInstance()) return this;
        if (other.hasReqbase()) {
          mergeReqbase(other.getReqbase());
        }
        if (other.hasOtherid()) {
          setOtherid(other.getOtherid());
        }
        if (other.hasReadmaxid()) {
          setReadmaxid(other.getReadmaxid());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Reports whether build() would succeed: all three fields must be present.
       */
      public final boolean isInitialized() {
        if (!hasReqbase()) {
          
          return false;
        }
        if (!hasOtherid()) {
          
          return false;
        }
        if (!hasReadmaxid()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses reqbase from tag 10, otherid from tag 18 (field 2, length-delimited) and readmaxid
       * from tag 24 (field 3, varint); unmatched tags are kept as unknown fields.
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
            // A nested message may appear more than once on the wire, and each occurrence is
            // merged onto the reqbase read so far rather than replacing it. buildPartial is used
            // so that a nested message missing fields does not stop parsing here.
            case 10: {
              PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
              if (hasReqbase()) {
                subBuilder.mergeFrom(getReqbase());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setReqbase(subBuilder.buildPartial());
              break;
            }
            // Stores the raw bytes; decoding waits until getOtherid is called.
            case 18: {
              bitField0_ |= 0x00000002;
              otherid_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              readmaxid_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      /**
       * reqbase_ is the active storage only while reqbaseBuilder_ is null; getReqbaseFieldBuilder
       * moves the value into the field builder and sets reqbase_ to null.
       */
      private PIMEBasic.ClientReqBase reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
      private SingleFieldBuilder<
          PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> reqbaseBuilder_;
      public boolean hasReqbase() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Returns the current nested message from whichever storage is active.
       */
      public PIMEBasic.ClientReqBase getReqbase() {
        if (reqbaseBuilder_ == null) {
          return reqbase_;
        } else {
          return reqbaseBuilder_.getMessage();
        }
      }
      /**
       * Replaces reqbase and marks it present. In plain mode a null value throws before anything
       * changes.
       */
      public Builder setReqbase(PIMEBasic.ClientReqBase value) {
        if (reqbaseBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reqbase_ = value;
          onChanged();
        } else {
          reqbaseBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Calls build() on the supplied builder, so that builder's own required-field check applies,
       * then stores the result.
       */
      public Builder setReqbase(
          PIMEBasic.ClientReqBase.Builder builderForValue) {
        if (reqbaseBuilder_ == null) {
          reqbase_ = builderForValue.build();
          onChanged();
        } else {
          reqbaseBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges value into the present reqbase. If reqbase is unset or still the default instance,
       * value is taken as is; otherwise the two are combined through a new builder, where value's
       * set fields win. Either way reqbase ends up present.
       */
      public Builder mergeReqbase(PIMEBasic.ClientReqBase value) {
        if (reqbaseBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              reqbase_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
            reqbase_ =
              PIMEBasic.ClientReqBase.newBuilder(reqbase_).mergeFrom(value).buildPartial();
          } else {
            reqbase_ = value;
          }
          onChanged();
        } else {
          reqbaseBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Resets reqbase to the default and clears its bit. In builder mode the nested builder is
       * emptied but stays in place.
       */
      public Builder clearReqbase() {
        if (reqbaseBuilder_ == null) {
          reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
          onChanged();
        } else {
          reqbaseBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks reqbase present and returns a live nested builder whose edits reach the next build
       * of this builder. The first call switches storage to the field builder.
       */
      public PIMEBasic.ClientReqBase.Builder getReqbaseBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getReqbaseFieldBuilder().getBuilder();
      }
      /**
       * Gives read-only access without switching storage: the nested builder's view if one exists,
       * otherwise the stored message.
       */
      public PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder() {
        if (reqbaseBuilder_ != null) {
          return reqbaseBuilder_.getMessageOrBuilder();
        } else {
          return reqbase_;
        }
      }
      /**
       * Creates the field builder on first use from the current reqbase, with this builder as
       * parent so nested edits call back into it. From then on reqbase_ stays null and all access
       * goes through the field builder.
       */
      private SingleFieldBuilder<
          PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> 
          getReqbaseFieldBuilder() {
        if (reqbaseBuilder_ == null) {
          reqbaseBuilder_ = new SingleFieldBuilder<
              PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>(
                  reqbase_,
                  getParentForChildren(),
                  isClean());
          reqbase_ = null;
        }
        return reqbaseBuilder_;
      }

      private Object otherid_ = "";
      public boolean hasOtherid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes bytes once and caches the String unconditionally, unlike the message getter, which
       * keeps invalid UTF-8 as bytes.
       */
      public String getOtherid() {
        Object ref = otherid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          otherid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets the presence bit, so an empty string still counts as a provided
       * otherid.
       */
      public Builder setOtherid(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        otherid_ = value;
        onChanged();
        return this;
      }
      /**
       * Package-level setter that keeps raw bytes, with no null check and no decoding.
       */
      void setOtherid(ByteString value) {
        bitField0_ |= 0x00000002;
        otherid_ = value;
        onChanged();
      }
      /**
       * Clears the bit and restores the default instance's value, the empty string.
       */
      public Builder clearOtherid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        otherid_ = getDefaultInstance().getOtherid();
        onChanged();
        return this;
      }

      private long readmaxid_ ;
      public boolean hasReadmaxid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getReadmaxid() {
        return readmaxid_;
      }
      /**
       * Sets readmaxid and its presence bit; 0 counts as present for the required check.
       */
      public Builder setReadmaxid(long value) {
        bitField0_ |= 0x00000004;
        readmaxid_ = value;
        onChanged();
        return this;
      }
      public Builder clearReadmaxid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        readmaxid_ = 0L;
        onChanged();
        return this;
      }
    }

    static {
      // Gives the default instance its defaults at class load; its reqbase_ is null until then.
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of all six UpdateConReq fields, shared with its Builder.
   */
  public interface UpdateConReqOrBuilder
      extends MessageOrBuilder {

    boolean hasReqbase();
    PIMEBasic.ClientReqBase getReqbase();
    PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder();

    boolean hasOtherid();
    String getOtherid();

    boolean hasKey();
    EConversationKey getKey();

    boolean hasIval();
    int getIval();

    boolean hasSval();
    String getSval();

    boolean hasBval();
    boolean getBval();
  }
  /**
   * Request for updateKV. reqbase and otherid are required, while key (an EConversationKey), ival
   * (int32), sval (string) and bval (bool) are optional fields 3 to 6. Presence bits run from 0x1
   * to 0x20 in field order and are the same in the message and the builder.
   */
  public static class UpdateConReq extends
      GeneratedMessage
      implements UpdateConReqOrBuilder {
    // Use UpdateConReq.newBuilder() to construct.
    protected UpdateConReq(Builder builder) {
      super(builder);
    }
    protected UpdateConReq(boolean noInit) {}

    protected static UpdateConReq defaultInstance = new UpdateConReq(true);
    public static UpdateConReq getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_UpdateConReq_descriptor;
    }

    public UpdateConReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_UpdateConReq_fieldAccessorTable;
    }

    private int bitField0_;
    public static final int REQBASE_FIELD_NUMBER = 1;
    private PIMEBasic.ClientReqBase reqbase_;
    public boolean hasReqbase() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PIMEBasic.ClientReqBase getReqbase() {
      return reqbase_;
    }
    public PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder() {
      return reqbase_;
    }

    public static final int OTHERID_FIELD_NUMBER = 2;
    private Object otherid_;
    public boolean hasOtherid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getOtherid() {
      Object ref = otherid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          otherid_ = s;
        }
        return s;
      }
    }
    private ByteString getOtheridBytes() {
      Object ref = otherid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        otherid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int KEY_FIELD_NUMBER = 3;
    /**
     * setKey rejects null and the defaults use EConDisplay, so getKey returns a constant even when
     * hasKey is false.
     */
    private EConversationKey key_;
    public boolean hasKey() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public EConversationKey getKey() {
      return key_;
    }

    public static final int IVAL_FIELD_NUMBER = 4;
    private int ival_;
    public boolean hasIval() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getIval() {
      return ival_;
    }

    public static final int SVAL_FIELD_NUMBER = 5;
    /**
     * Uses the same String-or-bytes storage as otherid, converted lazily by getSval and
     * getSvalBytes.
     */
    private Object sval_;
    public boolean hasSval() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getSval() {
      Object ref = sval_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          sval_ = s;
        }
        return s;
      }
    }
    private ByteString getSvalBytes() {
      Object ref = sval_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        sval_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int BVAL_FIELD_NUMBER = 6;
    private boolean bval_;
    public boolean hasBval() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getBval() {
      return bval_;
    }

    /**
     * key defaults to EConDisplay, whose wire number is 1, not 0, so getKey on a message without a
     * key returns EConDisplay.
     */
    private void initFields() {
      reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
      otherid_ = "";
      key_ = EConversationKey.EConDisplay;
      ival_ = 0;
      sval_ = "";
      bval_ = false;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks only reqbase and otherid, so a request with neither a key nor any value field still
     * passes; for example, reqbase and otherid set with key unset gives true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasReqbase()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasOtherid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in number order 1 to 6, each only if present. key goes out as its wire number,
     * so EConFixTopOnOff is written as varint 4.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, reqbase_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getOtheridBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, key_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, ival_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getSvalBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, bval_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, key EConReadMaxID adds 2 bytes (tag 24 and varint 5), bval adds 2 (tag 48 and
     * one byte), and sval "on" adds 4 (tag, length 2 and two bytes).
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, reqbase_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getOtheridBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeEnumSize(3, key_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, ival_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getSvalBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(6, bval_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Fails when reqbase or otherid is missing; the optional fields may all be absent.
     */
    public static UpdateConReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static UpdateConReq parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static UpdateConReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static UpdateConReq parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static UpdateConReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static UpdateConReq parseFrom(java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static UpdateConReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static UpdateConReq parseDelimitedFrom(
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
    public static UpdateConReq parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static UpdateConReq parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(UpdateConReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for UpdateConReq. reqbase uses the same two storage modes as in ReadConReq's
     * builder, and the other five fields are plain values with presence bits.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements UpdateConReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_UpdateConReq_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_UpdateConReq_fieldAccessorTable;
      }

      // Construct using PIMEConversation.UpdateConReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * With alwaysUseFieldBuilders on, moves reqbase into its field builder immediately.
       */
      private void maybeForceBuilderInitialization() {
        if (PIMEConversation.UpdateConReq.alwaysUseFieldBuilders) {
          getReqbaseFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all six fields, including key back to EConDisplay, and clears bits 0x1 through
       * 0x20.
       */
      public Builder clear() {
        super.clear();
        if (reqbaseBuilder_ == null) {
          reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
        } else {
          reqbaseBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        otherid_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        key_ = EConversationKey.EConDisplay;
        bitField0_ = (bitField0_ & ~0x00000004);
        ival_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        sval_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        bval_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PIMEConversation.UpdateConReq.getDescriptor();
      }

      public PIMEConversation.UpdateConReq getDefaultInstanceForType() {
        return PIMEConversation.UpdateConReq.getDefaultInstance();
      }

      public PIMEConversation.UpdateConReq build() {
        PIMEConversation.UpdateConReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private PIMEConversation.UpdateConReq buildParsed()
          throws InvalidProtocolBufferException {
        PIMEConversation.UpdateConReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies the six bits one for one along with every value; the nested reqbase is taken from
       * whichever storage is active.
       */
      public PIMEConversation.UpdateConReq buildPartial() {
        PIMEConversation.UpdateConReq result = new PIMEConversation.UpdateConReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (reqbaseBuilder_ == null) {
          result.reqbase_ = reqbase_;
        } else {
          result.reqbase_ = reqbaseBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.otherid_ = otherid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.ival_ = ival_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.sval_ = sval_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.bval_ = bval_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof PIMEConversation.UpdateConReq) {
          return mergeFrom((PIMEConversation.UpdateConReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges reqbase, and overwrites each of the other five fields only where other has it set.
       * For example, ours with ival 3 merged with other holding only sval "x" gives ival 3 and
       * sval "x".
       */
      public Builder mergeFrom(PIMEConversation.UpdateConReq other) {
        if (other == PIMEConversation.UpdateConReq.getDefaultInstance()) return this;
        if (other.hasReqbase()) {
          mergeReqbase(other.getReqbase());
        }
        if (other.hasOtherid()) {
          setOtherid(other.getOtherid());
        }
        if (other.hasKey()) {
          setKey(other.getKey());
        }
        if (other.hasIval()) {
          setIval(other.getIval());
        }
        if (other.hasSval()) {
          setSval(other.getSval());
        }
        if (other.hasBval()) {
          setBval(other.getBval());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Builder-side check of the same two required fields, not cached.
       */
      public final boolean isInitialized() {
        if (!hasReqbase()) {
          
          return false;
        }
        if (!hasOtherid()) {
          
          return false;
        }
        return true;
      }

      /**
       * Maps tags 10, 18, 24, 32, 42 and 48 to fields 1 to 6. Tag 42 is field 5 (5<<3=40) plus
       * wire type 2, while tags 24, 32 and 48 carry varints.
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
            // Merges each reqbase occurrence onto the existing one, then stores the partial result
            // through setReqbase, which also marks it present.
            case 10: {
              PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
              if (hasReqbase()) {
                subBuilder.mergeFrom(getReqbase());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setReqbase(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              otherid_ = input.readBytes();
              break;
            }
            // Reads the enum number and maps it with valueOf. An unknown number, such as 9, is
            // kept as a varint in unknown fields under field 3 and hasKey stays false; writeTo
            // later emits it after the known fields.
            case 24: {
              int rawValue = input.readEnum();
          EConversationKey value = EConversationKey.valueOf(rawValue);
          if (value == null) {
            unknownFields.mergeVarintField(3, rawValue);
          } else {
            bitField0_ |= 0x00000004;
            key_ = value;
          }
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              ival_ = input.readInt32();
              break;
            }
            // Field 5 bytes are stored raw until getSval decodes them.
            case 42: {
              bitField0_ |= 0x00000010;
              sval_ = input.readBytes();
              break;
            }
            // Field 6 is a varint; readBool treats any nonzero value as true.
            case 48: {
              bitField0_ |= 0x00000020;
              bval_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      private PIMEBasic.ClientReqBase reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
      private SingleFieldBuilder<
          PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> reqbaseBuilder_;
      public boolean hasReqbase() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public PIMEBasic.ClientReqBase getReqbase() {
        if (reqbaseBuilder_ == null) {
          return reqbase_;
        } else {
          return reqbaseBuilder_.getMessage();
        }
      }
      public Builder setReqbase(PIMEBasic.ClientReqBase value) {
        if (reqbaseBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reqbase_ = value;
          onChanged();
        } else {
          reqbaseBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setReqbase(
          PIMEBasic.ClientReqBase.Builder builderForValue) {
        if (reqbaseBuilder_ == null) {
          reqbase_ = builderForValue.build();
          onChanged();
        } else {
          reqbaseBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Takes value as is when reqbase is unset or still the default instance; otherwise combines
       * the two, with value's set fields taking precedence. In builder mode the nested builder
       * does the merge.
       */
      public Builder mergeReqbase(PIMEBasic.ClientReqBase value) {
        if (reqbaseBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              reqbase_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
            reqbase_ =
              PIMEBasic.ClientReqBase.newBuilder(reqbase_).mergeFrom(value).buildPartial();
          } else {
            reqbase_ = value;
          }
          onChanged();
        } else {
          reqbaseBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearReqbase() {
        if (reqbaseBuilder_ == null) {
          reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
          onChanged();
        } else {
          reqbaseBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Switches reqbase to builder mode and marks it present, even if the returned builder is
       * never changed.
       */
      public PIMEBasic.ClientReqBase.Builder getReqbaseBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getReqbaseFieldBuilder().getBuilder();
      }
      public PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder() {
        if (reqbaseBuilder_ != null) {
          return reqbaseBuilder_.getMessageOrBuilder();
        } else {
          return reqbase_;
        }
      }
      private SingleFieldBuilder<
          PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> 
          getReqbaseFieldBuilder() {
        if (reqbaseBuilder_ == null) {
          reqbaseBuilder_ = new SingleFieldBuilder<
              PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>(
                  reqbase_,
                  getParentForChildren(),
                  isClean());
          reqbase_ = null;
        }
        return reqbaseBuilder_;
      }

      private Object otherid_ = "";
      public boolean hasOtherid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getOtherid() {
        Object ref = otherid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          otherid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setOtherid(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        otherid_ = value;
        onChanged();
        return this;
      }
      void setOtherid(ByteString value) {
        bitField0_ |= 0x00000002;
        otherid_ = value;
        onChanged();
      }
      public Builder clearOtherid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        otherid_ = getDefaultInstance().getOtherid();
        onChanged();
        return this;
      }

      /**
       * Starts at EConDisplay; hasKey, not this value, decides whether key is written.
       */
      private EConversationKey key_ = EConversationKey.EConDisplay;
      public boolean hasKey() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public EConversationKey getKey() {
        return key_;
      }
      /**
       * Rejects null and marks key present; the enum's number is what goes on the wire.
       */
      public Builder setKey(EConversationKey value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        key_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores EConDisplay, so getKey still returns EConDisplay while hasKey
       * is false.
       */
      public Builder clearKey() {
        bitField0_ = (bitField0_ & ~0x00000004);
        key_ = EConversationKey.EConDisplay;
        onChanged();
        return this;
      }

      private int ival_ ;
      public boolean hasIval() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getIval() {
        return ival_;
      }
      /**
       * Sets ival and its bit. Negative values take ten bytes on the wire because int32 varints
       * are sign-extended.
       */
      public Builder setIval(int value) {
        bitField0_ |= 0x00000008;
        ival_ = value;
        onChanged();
        return this;
      }
      public Builder clearIval() {
        bitField0_ = (bitField0_ & ~0x00000008);
        ival_ = 0;
        onChanged();
        return this;
      }

      private Object sval_ = "";
      public boolean hasSval() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * Decodes a byte value once and caches the resulting String for later reads.
       */
      public String getSval() {
        Object ref = sval_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          sval_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and marks sval present, so an empty string is still sent.
       */
      public Builder setSval(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        sval_ = value;
        onChanged();
        return this;
      }
      /**
       * Package-level byte setter with no null check.
       */
      void setSval(ByteString value) {
        bitField0_ |= 0x00000010;
        sval_ = value;
        onChanged();
      }
      /**
       * Clears sval's bit and restores the default instance's empty string.
       */
      public Builder clearSval() {
        bitField0_ = (bitField0_ & ~0x00000010);
        sval_ = getDefaultInstance().getSval();
        onChanged();
        return this;
      }

      private boolean bval_ ;
      public boolean hasBval() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public boolean getBval() {
        return bval_;
      }
      /**
       * Sets bval and its bit, so false is sent explicitly rather than left out.
       */
      public Builder setBval(boolean value) {
        bitField0_ |= 0x00000020;
        bval_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bval's bit, so the field is left out entirely rather than written as false.
       */
      public Builder clearBval() {
        bitField0_ = (bitField0_ & ~0x00000020);
        bval_ = false;
        onChanged();
        return this;
      }
    }

    static {
      // Initializes the default instance when the class loads.
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of reqbase and maxsyncts, shared with the builder.
   */
  public interface SynConReqOrBuilder
      extends MessageOrBuilder {

    boolean hasReqbase();
    PIMEBasic.ClientReqBase getReqbase();
    PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder();

    boolean hasMaxsyncts();
    long getMaxsyncts();
  }
  /**
   * Request for syncList. Both reqbase (field 1) and maxsyncts (an int64, field 2) are required,
   * with presence bits 0x1 and 0x2 in both the message and the builder.
   */
  public static class SynConReq extends
      GeneratedMessage
      implements SynConReqOrBuilder {
    // Use SynConReq.newBuilder() to construct.
    protected SynConReq(Builder builder) {
      super(builder);
    }
    protected SynConReq(boolean noInit) {}

    protected static SynConReq defaultInstance = new SynConReq(true);
    public static SynConReq getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_SynConReq_descriptor;
    }

    public SynConReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_SynConReq_fieldAccessorTable;
    }

    private int bitField0_;
    public static final int REQBASE_FIELD_NUMBER = 1;
    private PIMEBasic.ClientReqBase reqbase_;
    public boolean hasReqbase() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PIMEBasic.ClientReqBase getReqbase() {
      return reqbase_;
    }
    public PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder() {
      return reqbase_;
    }

    public static final int MAXSYNCTS_FIELD_NUMBER = 2;
    private long maxsyncts_;
    /**
     * Must be true for isInitialized to pass; an explicit 0 counts as present.
     */
    public boolean hasMaxsyncts() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getMaxsyncts() {
      return maxsyncts_;
    }

    private void initFields() {
      reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
      maxsyncts_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Both fields are required; the first missing one caches 0 and returns false. For example,
     * reqbase set with maxsyncts never set gives false.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasReqbase()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasMaxsyncts()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes reqbase as a length-delimited nested message, then maxsyncts as a varint, then the
     * unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, reqbase_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, maxsyncts_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, a reqbase encoding to 6 bytes and maxsyncts 1 give (1 + 1 + 6) + (1 + 1) = 10
     * bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, reqbase_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, maxsyncts_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Rejects input that lacks either required field, throwing InvalidProtocolBufferException.
     */
    public static SynConReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static SynConReq parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static SynConReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static SynConReq parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static SynConReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static SynConReq parseFrom(java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null on an exhausted stream; a truncated record throws instead.
     */
    public static SynConReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static SynConReq parseDelimitedFrom(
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
    public static SynConReq parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static SynConReq parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(SynConReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for SynConReq, with the same two-mode reqbase storage as the other request builders.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements SynConReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_SynConReq_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_SynConReq_fieldAccessorTable;
      }

      // Construct using PIMEConversation.SynConReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PIMEConversation.SynConReq.alwaysUseFieldBuilders) {
          getReqbaseFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both fields and their bits; an active nested reqbase builder is emptied, not
       * detached.
       */
      public Builder clear() {
        super.clear();
        if (reqbaseBuilder_ == null) {
          reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
        } else {
          reqbaseBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        maxsyncts_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PIMEConversation.SynConReq.getDescriptor();
      }

      public PIMEConversation.SynConReq getDefaultInstanceForType() {
        return PIMEConversation.SynConReq.getDefaultInstance();
      }

      /**
       * Throws an unchecked exception while reqbase or maxsyncts is unset.
       */
      public PIMEConversation.SynConReq build() {
        PIMEConversation.SynConReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private PIMEConversation.SynConReq buildParsed()
          throws InvalidProtocolBufferException {
        PIMEConversation.SynConReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies both bits unchanged. reqbase is taken from the active storage, so edits made
       * through a nested builder are included in the build.
       */
      public PIMEConversation.SynConReq buildPartial() {
        PIMEConversation.SynConReq result = new PIMEConversation.SynConReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (reqbaseBuilder_ == null) {
          result.reqbase_ = reqbase_;
        } else {
          result.reqbase_ = reqbaseBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.maxsyncts_ = maxsyncts_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof PIMEConversation.SynConReq) {
          return mergeFrom((PIMEConversation.SynConReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges reqbase, and overwrites maxsyncts when other has it.
       */
      public Builder mergeFrom(PIMEConversation.SynConReq other) {
        if (other == PIMEConversation.SynConReq.getDefaultInstance()) return this;
        if (other.hasReqbase()) {
          mergeReqbase(other.getReqbase());
        }
        if (other.hasMaxsyncts()) {
          setMaxsyncts(other.getMaxsyncts());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Recomputed on each call: both fields must be present.
       */
      public final boolean isInitialized() {
        if (!hasReqbase()) {
          
          return false;
        }
        if (!hasMaxsyncts()) {
          
          return false;
        }
        return true;
      }

      /**
       * Tag 10 is the nested reqbase, merged onto any earlier one, and tag 16 is maxsyncts as a
       * varint. Everything else is kept as unknown fields.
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
            case 10: {
              PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
              if (hasReqbase()) {
                subBuilder.mergeFrom(getReqbase());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setReqbase(subBuilder.buildPartial());
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              maxsyncts_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      private PIMEBasic.ClientReqBase reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
      private SingleFieldBuilder<
          PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> reqbaseBuilder_;
      public boolean hasReqbase() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public PIMEBasic.ClientReqBase getReqbase() {
        if (reqbaseBuilder_ == null) {
          return reqbase_;
        } else {
          return reqbaseBuilder_.getMessage();
        }
      }
      public Builder setReqbase(PIMEBasic.ClientReqBase value) {
        if (reqbaseBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reqbase_ = value;
          onChanged();
        } else {
          reqbaseBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setReqbase(
          PIMEBasic.ClientReqBase.Builder builderForValue) {
        if (reqbaseBuilder_ == null) {
          reqbase_ = builderForValue.build();
          onChanged();
        } else {
          reqbaseBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Takes value as is when reqbase is unset or still the default instance; otherwise merges
       * value's set fields over ours. In builder mode the nested builder does the merge.
       */
      public Builder mergeReqbase(PIMEBasic.ClientReqBase value) {
        if (reqbaseBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              reqbase_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
            reqbase_ =
              PIMEBasic.ClientReqBase.newBuilder(reqbase_).mergeFrom(value).buildPartial();
          } else {
            reqbase_ = value;
          }
          onChanged();
        } else {
          reqbaseBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearReqbase() {
        if (reqbaseBuilder_ == null) {
          reqbase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
          onChanged();
        } else {
          reqbaseBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      public PIMEBasic.ClientReqBase.Builder getReqbaseBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getReqbaseFieldBuilder().getBuilder();
      }
      public PIMEBasic.ClientReqBaseOrBuilder getReqbaseOrBuilder() {
        if (reqbaseBuilder_ != null) {
          return reqbaseBuilder_.getMessageOrBuilder();
        } else {
          return reqbase_;
        }
      }
      /**
       * The first call moves reqbase into a field builder whose parent is this builder and sets
       * reqbase_ to null; later calls return the same field builder.
       */
      private SingleFieldBuilder<
          PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> 
          getReqbaseFieldBuilder() {
        if (reqbaseBuilder_ == null) {
          reqbaseBuilder_ = new SingleFieldBuilder<
              PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>(
                  reqbase_,
                  getParentForChildren(),
                  isClean());
          reqbase_ = null;
        }
        return reqbaseBuilder_;
      }

      private long maxsyncts_ ;
      public boolean hasMaxsyncts() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getMaxsyncts() {
        return maxsyncts_;
      }
      /**
       * Sets maxsyncts and its bit; 0 still satisfies the required check.
       */
      public Builder setMaxsyncts(long value) {
        bitField0_ |= 0x00000002;
        maxsyncts_ = value;
        onChanged();
        return this;
      }
      /**
       * Unsets maxsyncts, so build() throws until it is set again.
       */
      public Builder clearMaxsyncts() {
        bitField0_ = (bitField0_ & ~0x00000002);
        maxsyncts_ = 0L;
        onChanged();
        return this;
      }
    }

    static {
      // Initializes the default instance at class load.
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of ret and the conversations list. The OrBuilder list and index getters let
   * readers avoid building nested builders.
   */
  public interface SynConRspOrBuilder
      extends MessageOrBuilder {

    boolean hasRet();
    int getRet();

    java.util.List<Conversation> 
        getConversationsList();
    Conversation getConversations(int index);
    int getConversationsCount();
    java.util.List<? extends ConversationOrBuilder> 
        getConversationsOrBuilderList();
    ConversationOrBuilder getConversationsOrBuilder(
        int index);
  }
  /**
   * Reply to syncList: ret is a required int32 (field 1) and conversations a repeated Conversation
   * (field 2). It is initialized only when ret is present and every listed Conversation has its
   * own required fields.
   */
  public static class SynConRsp extends
      GeneratedMessage
      implements SynConRspOrBuilder {
    // Use SynConRsp.newBuilder() to construct.
    protected SynConRsp(Builder builder) {
      super(builder);
    }
    protected SynConRsp(boolean noInit) {}

    protected static SynConRsp defaultInstance = new SynConRsp(true);
    public static SynConRsp getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_SynConRsp_descriptor;
    }

    public SynConRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_SynConRsp_fieldAccessorTable;
    }

    /**
     * Message presence bits: only 0x1, for ret. The builder also uses 0x2, to mark that its
     * conversations_ is a private mutable list.
     */
    private int bitField0_;
    public static final int RET_FIELD_NUMBER = 1;
    private int ret_;
    public boolean hasRet() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRet() {
      return ret_;
    }

    public static final int CONVERSATIONS_FIELD_NUMBER = 2;
    /**
     * An empty list on the default instance. On built messages it is a list that the builder
     * froze, adopted or took from its field builder.
     */
    private java.util.List<Conversation> conversations_;
    /**
     * Returns the stored list directly, not a copy.
     */
    public java.util.List<Conversation> getConversationsList() {
      return conversations_;
    }
    public java.util.List<? extends ConversationOrBuilder> 
        getConversationsOrBuilderList() {
      return conversations_;
    }
    public int getConversationsCount() {
      return conversations_.size();
    }
    public Conversation getConversations(int index) {
      return conversations_.get(index);
    }
    public ConversationOrBuilder getConversationsOrBuilder(
        int index) {
      return conversations_.get(index);
    }

    private void initFields() {
      ret_ = 0;
      conversations_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks ret, then each conversation in order. The first conversation lacking ownerid, otherid
     * or readmaxid makes the whole reply uninitialized, and the answer is cached.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasRet()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getConversationsCount(); i++) {
        if (!getConversations(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes ret, then each conversation as its own field-2 record in list order; the nested
     * lengths come from each conversation's cached size.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size caches of this message and, through computeMessageSize, of each
      // conversation before writing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, ret_);
      }
      for (int i = 0; i < conversations_.size(); i++) {
        output.writeMessage(2, conversations_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, ret 0 (2 bytes) and two conversations encoding to 20 and 130 bytes give 2 +
     * (1+1+20) + (1+2+130) = 157, since a length of 130 needs a two-byte varint.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, ret_);
      }
      for (int i = 0; i < conversations_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, conversations_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Fails if ret is missing or if any contained conversation lacks a required field.
     */
    public static SynConRsp parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static SynConRsp parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static SynConRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static SynConRsp parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static SynConRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static SynConRsp parseFrom(java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static SynConRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static SynConRsp parseDelimitedFrom(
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
    public static SynConRsp parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static SynConRsp parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(SynConRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for SynConRsp. The conversations live either in conversations_ (plain mode) or in
     * conversationsBuilder_ once nested element builders are needed; each accessor checks which
     * one is active.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements SynConRspOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_SynConRsp_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_SynConRsp_fieldAccessorTable;
      }

      // Construct using PIMEConversation.SynConRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * With alwaysUseFieldBuilders on, starts conversations in field-builder mode.
       */
      private void maybeForceBuilderInitialization() {
        if (PIMEConversation.SynConRsp.alwaysUseFieldBuilders) {
          getConversationsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets ret and its bit, and empties conversations in the active storage. In plain mode the
       * list goes back to the shared empty list and bit 0x2 is cleared.
       */
      public Builder clear() {
        super.clear();
        ret_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (conversationsBuilder_ == null) {
          conversations_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          conversationsBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PIMEConversation.SynConRsp.getDescriptor();
      }

      public PIMEConversation.SynConRsp getDefaultInstanceForType() {
        return PIMEConversation.SynConRsp.getDefaultInstance();
      }

      public PIMEConversation.SynConRsp build() {
        PIMEConversation.SynConRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private PIMEConversation.SynConRsp buildParsed()
          throws InvalidProtocolBufferException {
        PIMEConversation.SynConRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies only the ret bit into the message. In plain mode an owned list is wrapped as
       * unmodifiable and ownership is dropped, so later builder edits copy it first; in builder
       * mode the field builder supplies the list.
       */
      public PIMEConversation.SynConRsp buildPartial() {
        PIMEConversation.SynConRsp result = new PIMEConversation.SynConRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ret_ = ret_;
        if (conversationsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            conversations_ = java.util.Collections.unmodifiableList(conversations_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.conversations_ = conversations_;
        } else {
          result.conversations_ = conversationsBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof PIMEConversation.SynConRsp) {
          return mergeFrom((PIMEConversation.SynConRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites ret if other has it, and appends other's conversations after ours. For example,
       * ours [A] and other [B, C] give [A, B, C].
       */
      public Builder mergeFrom(PIMEConversation.SynConRsp other) {
        if (other == PIMEConversation.SynConRsp.getDefaultInstance()) return this;
        if (other.hasRet()) {
          setRet(other.getRet());
        }
        if (conversationsBuilder_ == null) {
          if (!other.conversations_.isEmpty()) {
            // When our list is empty, adopts other's list by reference and marks it not owned, so
            // the next edit copies it.
            if (conversations_.isEmpty()) {
              conversations_ = other.conversations_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureConversationsIsMutable();
              conversations_.addAll(other.conversations_);
            }
            onChanged();
          }
        } else {
          // Builder mode: an empty field builder is disposed and replaced by other's list in plain
          // mode, and is recreated only when alwaysUseFieldBuilders is on. A non-empty field
          // builder appends other's messages.
          if (!other.conversations_.isEmpty()) {
            if (conversationsBuilder_.isEmpty()) {
              conversationsBuilder_.dispose();
              conversationsBuilder_ = null;
              conversations_ = other.conversations_;
              bitField0_ = (bitField0_ & ~0x00000002);
              conversationsBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getConversationsFieldBuilder() : null;
            } else {
              conversationsBuilder_.addAllMessages(other.conversations_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Makes the same checks as the message without caching: ret present and every conversation
       * initialized.
       */
      public final boolean isInitialized() {
        if (!hasRet()) {
          
          return false;
        }
        for (int i = 0; i < getConversationsCount(); i++) {
          if (!getConversations(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Tag 8 is ret (field 1, varint) and tag 18 is one conversation (field 2, length-delimited);
       * unmatched tags go to unknown fields.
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
              ret_ = input.readInt32();
              break;
            }
            // Each occurrence appends a new conversation. It is parsed with buildPartial, so a
            // conversation lacking required fields is kept, and the outer isInitialized then
            // reports it.
            case 18: {
              Conversation.Builder subBuilder = Conversation.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addConversations(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      private int ret_ ;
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
       * Plain-mode storage. It starts as the shared empty list and is copied by
       * ensureConversationsIsMutable before any write.
       */
      private java.util.List<Conversation> conversations_ =
        java.util.Collections.emptyList();
      /**
       * Copies the list into an ArrayList the first time it is written after construction,
       * adoption or buildPartial, and marks it owned with bit 0x2.
       */
      private void ensureConversationsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          conversations_ = new java.util.ArrayList<Conversation>(conversations_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null until getConversationsFieldBuilder is first called. After that conversations_ is null
       * and every accessor uses this field builder.
       */
      private RepeatedFieldBuilder<
          Conversation, Conversation.Builder, ConversationOrBuilder> conversationsBuilder_;

      /**
       * Returns a read-only list from the active storage.
       */
      public java.util.List<Conversation> getConversationsList() {
        if (conversationsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(conversations_);
        } else {
          return conversationsBuilder_.getMessageList();
        }
      }
      public int getConversationsCount() {
        if (conversationsBuilder_ == null) {
          return conversations_.size();
        } else {
          return conversationsBuilder_.getCount();
        }
      }
      public Conversation getConversations(int index) {
        if (conversationsBuilder_ == null) {
          return conversations_.get(index);
        } else {
          return conversationsBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an existing element. Null is rejected in plain mode, and an out-of-range index
       * throws from the list.
       */
      public Builder setConversations(
          int index, Conversation value) {
        if (conversationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureConversationsIsMutable();
          conversations_.set(index, value);
          onChanged();
        } else {
          conversationsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Calls build() on the supplied builder, so its required-field check runs before the element
       * is replaced.
       */
      public Builder setConversations(
          int index, Conversation.Builder builderForValue) {
        if (conversationsBuilder_ == null) {
          ensureConversationsIsMutable();
          conversations_.set(index, builderForValue.build());
          onChanged();
        } else {
          conversationsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one conversation; in plain mode a null value throws before the list is copied.
       */
      public Builder addConversations(Conversation value) {
        if (conversationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureConversationsIsMutable();
          conversations_.add(value);
          onChanged();
        } else {
          conversationsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later elements right; index may equal the current count, which
       * appends.
       */
      public Builder addConversations(
          int index, Conversation value) {
        if (conversationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureConversationsIsMutable();
          conversations_.add(index, value);
          onChanged();
        } else {
          conversationsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Calls build() on the given builder before appending, so an incomplete conversation throws
       * here rather than at the outer build.
       */
      public Builder addConversations(
          Conversation.Builder builderForValue) {
        if (conversationsBuilder_ == null) {
          ensureConversationsIsMutable();
          conversations_.add(builderForValue.build());
          onChanged();
        } else {
          conversationsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addConversations(
          int index, Conversation.Builder builderForValue) {
        if (conversationsBuilder_ == null) {
          ensureConversationsIsMutable();
          conversations_.add(index, builderForValue.build());
          onChanged();
        } else {
          conversationsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends every element of values, in iteration order, to the active storage.
       */
      public Builder addAllConversations(
          java.lang.Iterable<? extends Conversation> values) {
        if (conversationsBuilder_ == null) {
          ensureConversationsIsMutable();
          super.addAll(values, conversations_);
          onChanged();
        } else {
          conversationsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Empties conversations. In plain mode the field goes back to the shared empty list and the
       * owned bit is cleared.
       */
      public Builder clearConversations() {
        if (conversationsBuilder_ == null) {
          conversations_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          conversationsBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the element at index and shifts later ones left; an out-of-range index throws.
       */
      public Builder removeConversations(int index) {
        if (conversationsBuilder_ == null) {
          ensureConversationsIsMutable();
          conversations_.remove(index);
          onChanged();
        } else {
          conversationsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Returns a live builder for one element, switching storage to the field builder first if
       * needed.
       */
      public Conversation.Builder getConversationsBuilder(
          int index) {
        return getConversationsFieldBuilder().getBuilder(index);
      }
      public ConversationOrBuilder getConversationsOrBuilder(
          int index) {
        if (conversationsBuilder_ == null) {
          return conversations_.get(index);  } else {
          return conversationsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends ConversationOrBuilder> 
           getConversationsOrBuilderList() {
        if (conversationsBuilder_ != null) {
          return conversationsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(conversations_);
        }
      }
      /**
       * Appends a new element starting from Conversation's default instance and returns its
       * builder. The element keeps isInitialized false until its required fields are set.
       */
      public Conversation.Builder addConversationsBuilder() {
        return getConversationsFieldBuilder().addBuilder(
            Conversation.getDefaultInstance());
      }
      public Conversation.Builder addConversationsBuilder(
          int index) {
        return getConversationsFieldBuilder().addBuilder(
            index, Conversation.getDefaultInstance());
      }
      /**
       * Returns a live list of element builders, switching to field-builder mode.
       */
      public java.util.List<Conversation.Builder> 
           getConversationsBuilderList() {
        return getConversationsFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder from the current list. It passes whether this builder owns the
       * list, so the field builder knows whether it may modify it in place or must copy it first.
       * It then sets conversations_ to null.
       */
      private RepeatedFieldBuilder<
          Conversation, Conversation.Builder, ConversationOrBuilder> 
          getConversationsFieldBuilder() {
        if (conversationsBuilder_ == null) {
          conversationsBuilder_ = new RepeatedFieldBuilder<
              Conversation, Conversation.Builder, ConversationOrBuilder>(
                  conversations_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          conversations_ = null;
        }
        return conversationsBuilder_;
      }
    }

    static {
      // Sets the default instance's empty list at class load.
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of the fourteen Conversation fields, shared with its Builder.
   */
  public interface ConversationOrBuilder
      extends MessageOrBuilder {

    boolean hasOwnerid();
    String getOwnerid();

    boolean hasOtherid();
    String getOtherid();

    boolean hasReadmaxid();
    long getReadmaxid();

    boolean hasDisplay();
    int getDisplay();

    boolean hasMuted();
    int getMuted();

    boolean hasCts();
    long getCts();

    boolean hasUts();
    long getUts();

    boolean hasSyncmsgts();
    long getSyncmsgts();

    boolean hasFixedtop();
    int getFixedtop();

    boolean hasMaintype();
    int getMaintype();

    boolean hasStatus();
    int getStatus();

    boolean hasMinipid();
    long getMinipid();

    boolean hasBitmap();
    int getBitmap();

    boolean hasMeta();
    String getMeta();
  }
  /**
   * One conversation record with fourteen fields numbered 1 to 14. ownerid, otherid and meta are
   * strings; readmaxid, cts, uts, syncmsgts and minipid are int64; the rest are int32. Only
   * ownerid, otherid and readmaxid are required. Field n uses presence bit 1 << (n-1), so meta,
   * field 14, uses 0x2000.
   */
  public static class Conversation extends
      GeneratedMessage
      implements ConversationOrBuilder {
    // Use Conversation.newBuilder() to construct.
    protected Conversation(Builder builder) {
      super(builder);
    }
    protected Conversation(boolean noInit) {}

    protected static Conversation defaultInstance = new Conversation(true);
    public static Conversation getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_Conversation_descriptor;
    }

    public Conversation getDefaultInstanceForType() {
      return defaultInstance;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_Conversation_fieldAccessorTable;
    }

    private int bitField0_;
    public static final int OWNERID_FIELD_NUMBER = 1;
    /**
     * Uses the same String-or-bytes storage as the other string fields, converted lazily by
     * getOwnerid and getOwneridBytes.
     */
    private Object ownerid_;
    public boolean hasOwnerid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes on first read and caches the String only when the bytes are valid UTF-8.
     */
    public String getOwnerid() {
      Object ref = ownerid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          ownerid_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes once and caches the bytes for size and write calls.
     */
    private ByteString getOwneridBytes() {
      Object ref = ownerid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        ownerid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int OTHERID_FIELD_NUMBER = 2;
    private Object otherid_;
    public boolean hasOtherid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getOtherid() {
      Object ref = otherid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          otherid_ = s;
        }
        return s;
      }
    }
    private ByteString getOtheridBytes() {
      Object ref = otherid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        otherid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int READMAXID_FIELD_NUMBER = 3;
    private long readmaxid_;
    /**
     * Required like ownerid and otherid; an explicit 0 counts as present.
     */
    public boolean hasReadmaxid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getReadmaxid() {
      return readmaxid_;
    }

    public static final int DISPLAY_FIELD_NUMBER = 4;
    private int display_;
    public boolean hasDisplay() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getDisplay() {
      return display_;
    }

    public static final int MUTED_FIELD_NUMBER = 5;
    private int muted_;
    public boolean hasMuted() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getMuted() {
      return muted_;
    }

    public static final int CTS_FIELD_NUMBER = 6;
    private long cts_;
    public boolean hasCts() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public long getCts() {
      return cts_;
    }

    public static final int UTS_FIELD_NUMBER = 7;
    private long uts_;
    public boolean hasUts() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public long getUts() {
      return uts_;
    }

    public static final int SYNCMSGTS_FIELD_NUMBER = 8;
    private long syncmsgts_;
    public boolean hasSyncmsgts() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public long getSyncmsgts() {
      return syncmsgts_;
    }

    public static final int FIXEDTOP_FIELD_NUMBER = 9;
    private int fixedtop_;
    public boolean hasFixedtop() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getFixedtop() {
      return fixedtop_;
    }

    public static final int MAINTYPE_FIELD_NUMBER = 10;
    private int maintype_;
    public boolean hasMaintype() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getMaintype() {
      return maintype_;
    }

    public static final int STATUS_FIELD_NUMBER = 11;
    private int status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getStatus() {
      return status_;
    }

    public static final int MINIPID_FIELD_NUMBER = 12;
    private long minipid_;
    public boolean hasMinipid() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public long getMinipid() {
      return minipid_;
    }

    /**
     * An ordinary int32 field, unrelated to bitField0_; whether it is set is tracked by bit 0x1000
     * of bitField0_.
     */
    public static final int BITMAP_FIELD_NUMBER = 13;
    private int bitmap_;
    public boolean hasBitmap() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public int getBitmap() {
      return bitmap_;
    }

    public static final int META_FIELD_NUMBER = 14;
    /**
     * Uses the same lazy String-or-bytes storage as ownerid.
     */
    private Object meta_;
    public boolean hasMeta() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public String getMeta() {
      Object ref = meta_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          meta_ = s;
        }
        return s;
      }
    }
    private ByteString getMetaBytes() {
      Object ref = meta_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        meta_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Defaults for the default instance: empty strings and zeros, with every presence bit clear.
     */
    private void initFields() {
      ownerid_ = "";
      otherid_ = "";
      readmaxid_ = 0L;
      display_ = 0;
      muted_ = 0;
      cts_ = 0L;
      uts_ = 0L;
      syncmsgts_ = 0L;
      fixedtop_ = 0;
      maintype_ = 0;
      status_ = 0;
      minipid_ = 0L;
      bitmap_ = 0;
      meta_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks ownerid, otherid and readmaxid in that order and caches the result; none of the other
     * eleven fields affect it.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasOwnerid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasOtherid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasReadmaxid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields in number order 1 to 14, then the unknown fields. int32 fields
     * such as status take ten bytes when negative.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getOwneridBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getOtheridBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, readmaxid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, display_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, muted_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, cts_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, uts_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt64(8, syncmsgts_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, fixedtop_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(10, maintype_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, status_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt64(12, minipid_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeInt32(13, bitmap_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(14, getMetaBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, ownerid "a", otherid "b" and readmaxid 100 give 3 + 3 + 2 = 8 bytes: each
     * string costs a tag, a length and one byte, and 100 fits in a single varint byte.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getOwneridBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getOtheridBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, readmaxid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, display_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, muted_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt64Size(6, cts_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt64Size(7, uts_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt64Size(8, syncmsgts_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt32Size(9, fixedtop_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt32Size(10, maintype_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeInt32Size(11, status_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeInt64Size(12, minipid_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeInt32Size(13, bitmap_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeBytesSize(14, getMetaBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Fails if ownerid, otherid or readmaxid is missing; all other fields may be absent.
     */
    public static Conversation parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Conversation parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static Conversation parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Conversation parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static Conversation parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Conversation parseFrom(java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static Conversation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Conversation parseDelimitedFrom(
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
    public static Conversation parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Conversation parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Conversation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for Conversation; its bitField0_ uses the same fourteen bits as the message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ConversationOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_Conversation_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PIMEConversation.internal_static_com_dalsalix_messenger_codec_protobuf_Conversation_fieldAccessorTable;
      }

      // Construct using PIMEConversation.Conversation.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PIMEConversation.Conversation.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears all fourteen bits in turn.
       */
      public Builder clear() {
        super.clear();
        ownerid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        otherid_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        readmaxid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        display_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        muted_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        cts_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        uts_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        syncmsgts_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        fixedtop_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        maintype_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        minipid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000800);
        bitmap_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        meta_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PIMEConversation.Conversation.getDescriptor();
      }

      public PIMEConversation.Conversation getDefaultInstanceForType() {
        return PIMEConversation.Conversation.getDefaultInstance();
      }

      public PIMEConversation.Conversation build() {
        PIMEConversation.Conversation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private PIMEConversation.Conversation buildParsed()
          throws InvalidProtocolBufferException {
        PIMEConversation.Conversation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies each bit and value one for one. No required check is made, so the result may be
       * incomplete.
       */
      public PIMEConversation.Conversation buildPartial() {
        PIMEConversation.Conversation result = new PIMEConversation.Conversation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ownerid_ = ownerid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.otherid_ = otherid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.readmaxid_ = readmaxid_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.display_ = display_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.muted_ = muted_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.cts_ = cts_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.uts_ = uts_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.syncmsgts_ = syncmsgts_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.fixedtop_ = fixedtop_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.maintype_ = maintype_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.minipid_ = minipid_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.bitmap_ = bitmap_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.meta_ = meta_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof PIMEConversation.Conversation) {
          return mergeFrom((PIMEConversation.Conversation)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites each field only when other has it set. For example, ours with muted 1 and
       * status 2 merged with other holding only status 3 gives muted 1 and status 3.
       */
      public Builder mergeFrom(PIMEConversation.Conversation other) {
        if (other == PIMEConversation.Conversation.getDefaultInstance()) return this;
        if (other.hasOwnerid()) {
          setOwnerid(other.getOwnerid());
        }
        if (other.hasOtherid()) {
          setOtherid(other.getOtherid());
        }
        if (other.hasReadmaxid()) {
          setReadmaxid(other.getReadmaxid());
        }
        if (other.hasDisplay()) {
          setDisplay(other.getDisplay());
        }
        if (other.hasMuted()) {
          setMuted(other.getMuted());
        }
        if (other.hasCts()) {
          setCts(other.getCts());
        }
        if (other.hasUts()) {
          setUts(other.getUts());
        }
        if (other.hasSyncmsgts()) {
          setSyncmsgts(other.getSyncmsgts());
        }
        if (other.hasFixedtop()) {
          setFixedtop(other.getFixedtop());
        }
        if (other.hasMaintype()) {
          setMaintype(other.getMaintype());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasMinipid()) {
          setMinipid(other.getMinipid());
        }
        if (other.hasBitmap()) {
          setBitmap(other.getBitmap());
        }
        if (other.hasMeta()) {
          setMeta(other.getMeta());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Recomputed on each call: ownerid, otherid and readmaxid must be present.
       */
      public final boolean isInitialized() {
        if (!hasOwnerid()) {
          
          return false;
        }
        if (!hasOtherid()) {
          
          return false;
        }
        if (!hasReadmaxid()) {
          
          return false;
        }
        return true;
      }

      /**
       * Each field n arrives with tag (n << 3) | wire type: strings with type 2 (tags 10, 18 and
       * 114) and numbers with type 0 (tags 24 through 104 in steps of 8). A repeated tag
       * overwrites the earlier value.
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
            case 10: {
              bitField0_ |= 0x00000001;
              ownerid_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              otherid_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              readmaxid_ = input.readInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              display_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              muted_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              cts_ = input.readInt64();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              uts_ = input.readInt64();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              syncmsgts_ = input.readInt64();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              fixedtop_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              maintype_ = input.readInt32();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              status_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              minipid_ = input.readInt64();
              break;
            }
            case 104: {
              bitField0_ |= 0x00001000;
              bitmap_ = input.readInt32();
              break;
            }
            // Tag 114 is field 14 (14<<3 = 112) with wire type 2; meta is kept as raw bytes until
            // it is read.
            case 114: {
              bitField0_ |= 0x00002000;
              meta_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      private Object ownerid_ = "";
      public boolean hasOwnerid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes and caches the String unconditionally on first read.
       */
      public String getOwnerid() {
        Object ref = ownerid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          ownerid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x1; an empty string still satisfies the required check.
       */
      public Builder setOwnerid(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        ownerid_ = value;
        onChanged();
        return this;
      }
      /**
       * Package-level byte setter with no null check.
       */
      void setOwnerid(ByteString value) {
        bitField0_ |= 0x00000001;
        ownerid_ = value;
        onChanged();
      }
      /**
       * Unsets ownerid and restores the empty default, so build() throws until it is set again.
       */
      public Builder clearOwnerid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ownerid_ = getDefaultInstance().getOwnerid();
        onChanged();
        return this;
      }

      private Object otherid_ = "";
      public boolean hasOtherid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getOtherid() {
        Object ref = otherid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          otherid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x2, one of the three required bits.
       */
      public Builder setOtherid(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        otherid_ = value;
        onChanged();
        return this;
      }
      void setOtherid(ByteString value) {
        bitField0_ |= 0x00000002;
        otherid_ = value;
        onChanged();
      }
      public Builder clearOtherid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        otherid_ = getDefaultInstance().getOtherid();
        onChanged();
        return this;
      }

      private long readmaxid_ ;
      public boolean hasReadmaxid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getReadmaxid() {
        return readmaxid_;
      }
      /**
       * Sets readmaxid and bit 0x4. The field is required, so clearing it again makes build()
       * fail.
       */
      public Builder setReadmaxid(long value) {
        bitField0_ |= 0x00000004;
        readmaxid_ = value;
        onChanged();
        return this;
      }
      public Builder clearReadmaxid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        readmaxid_ = 0L;
        onChanged();
        return this;
      }

      private int display_ ;
      public boolean hasDisplay() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getDisplay() {
        return display_;
      }
      /**
       * Sets display and bit 0x8; the value 0 is then written explicitly.
       */
      public Builder setDisplay(int value) {
        bitField0_ |= 0x00000008;
        display_ = value;
        onChanged();
        return this;
      }
      public Builder clearDisplay() {
        bitField0_ = (bitField0_ & ~0x00000008);
        display_ = 0;
        onChanged();
        return this;
      }

      private int muted_ ;
      public boolean hasMuted() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getMuted() {
        return muted_;
      }
      /**
       * Sets muted and bit 0x10; written as an int32 varint, so negatives take ten bytes.
       */
      public Builder setMuted(int value) {
        bitField0_ |= 0x00000010;
        muted_ = value;
        onChanged();
        return this;
      }
      public Builder clearMuted() {
        bitField0_ = (bitField0_ & ~0x00000010);
        muted_ = 0;
        onChanged();
        return this;
      }

      private long cts_ ;
      public boolean hasCts() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getCts() {
        return cts_;
      }
      /**
       * Sets cts and bit 0x20, field 6, written as an int64 varint.
       */
      public Builder setCts(long value) {
        bitField0_ |= 0x00000020;
        cts_ = value;
        onChanged();
        return this;
      }
      public Builder clearCts() {
        bitField0_ = (bitField0_ & ~0x00000020);
        cts_ = 0L;
        onChanged();
        return this;
      }

      private long uts_ ;
      public boolean hasUts() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public long getUts() {
        return uts_;
      }
      /**
       * Sets uts and bit 0x40, field 7.
       */
      public Builder setUts(long value) {
        bitField0_ |= 0x00000040;
        uts_ = value;
        onChanged();
        return this;
      }
      public Builder clearUts() {
        bitField0_ = (bitField0_ & ~0x00000040);
        uts_ = 0L;
        onChanged();
        return this;
      }

      private long syncmsgts_ ;
      public boolean hasSyncmsgts() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public long getSyncmsgts() {
        return syncmsgts_;
      }
      /**
       * Sets syncmsgts and bit 0x80, field 8.
       */
      public Builder setSyncmsgts(long value) {
        bitField0_ |= 0x00000080;
        syncmsgts_ = value;
        onChanged();
        return this;
      }
      public Builder clearSyncmsgts() {
        bitField0_ = (bitField0_ & ~0x00000080);
        syncmsgts_ = 0L;
        onChanged();
        return this;
      }

      private int fixedtop_ ;
      public boolean hasFixedtop() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public int getFixedtop() {
        return fixedtop_;
      }
      /**
       * Sets fixedtop and bit 0x100, field 9.
       */
      public Builder setFixedtop(int value) {
        bitField0_ |= 0x00000100;
        fixedtop_ = value;
        onChanged();
        return this;
      }
      public Builder clearFixedtop() {
        bitField0_ = (bitField0_ & ~0x00000100);
        fixedtop_ = 0;
        onChanged();
        return this;
      }

      private int maintype_ ;
      public boolean hasMaintype() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public int getMaintype() {
        return maintype_;
      }
      /**
       * Sets maintype and bit 0x200, field 10.
       */
      public Builder setMaintype(int value) {
        bitField0_ |= 0x00000200;
        maintype_ = value;
        onChanged();
        return this;
      }
      public Builder clearMaintype() {
        bitField0_ = (bitField0_ & ~0x00000200);
        maintype_ = 0;
        onChanged();
        return this;
      }

      private int status_ ;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public int getStatus() {
        return status_;
      }
      /**
       * Sets status and bit 0x400, field 11.
       */
      public Builder setStatus(int value) {
        bitField0_ |= 0x00000400;
        status_ = value;
        onChanged();
        return this;
      }
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000400);
        status_ = 0;
        onChanged();
        return this;
      }

      private long minipid_ ;
      public boolean hasMinipid() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public long getMinipid() {
        return minipid_;
      }
      /**
       * Sets minipid and bit 0x800, field 12, an int64.
       */
      public Builder setMinipid(long value) {
        bitField0_ |= 0x00000800;
        minipid_ = value;
        onChanged();
        return this;
      }
      public Builder clearMinipid() {
        bitField0_ = (bitField0_ & ~0x00000800);
        minipid_ = 0L;
        onChanged();
        return this;
      }

      private int bitmap_ ;
      public boolean hasBitmap() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public int getBitmap() {
        return bitmap_;
      }
      /**
       * Sets the bitmap value and presence bit 0x1000; the value itself is stored whole and not
       * interpreted here.
       */
      public Builder setBitmap(int value) {
        bitField0_ |= 0x00001000;
        bitmap_ = value;
        onChanged();
        return this;
      }
      public Builder clearBitmap() {
        bitField0_ = (bitField0_ & ~0x00001000);
        bitmap_ = 0;
        onChanged();
        return this;
      }

      private Object meta_ = "";
      public boolean hasMeta() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public String getMeta() {
        Object ref = meta_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          meta_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x2000, the highest bit in use.
       */
      public Builder setMeta(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        meta_ = value;
        onChanged();
        return this;
      }
      void setMeta(ByteString value) {
        bitField0_ |= 0x00002000;
        meta_ = value;
        onChanged();
      }
      /**
       * Clears meta's bit and restores the empty default.
       */
      public Builder clearMeta() {
        bitField0_ = (bitField0_ & ~0x00002000);
        meta_ = getDefaultInstance().getMeta();
        onChanged();
        return this;
      }
    }

    static {
      // Initializes the default instance when the class loads.
      defaultInstance.initFields();
    }
  }

  /**
   * Abstract RPC service with three calls, indexed 0 syncList, 1 updateRead and 2 updateKV.
   * callMethod and the prototype getters dispatch on that index after checking that the method
   * belongs to this service. Subclasses, including Stub and the reflective adapter, supply the
   * three methods.
   */
  public static abstract class ConSyncService
      implements Service {
    protected ConSyncService() {}

    /**
     * Callback-style contract for the three calls; newReflectiveService turns an implementation of
     * it into a Service.
     */
    public interface Interface {
      public abstract void syncList(
          RpcController controller,
          SynConReq request,
          RpcCallback<SynConRsp> done);

      public abstract void updateRead(
          RpcController controller,
          ReadConReq request,
          RpcCallback<ReadConRsp> done);

      public abstract void updateKV(
          RpcController controller,
          UpdateConReq request,
          RpcCallback<PIMEBasic.ServerRspBase> done);

    }

    public interface RpcAsyncInterface {

      void syncList(MailHub mailHub, SimpleDeferred<SynConRsp> deferred, SynConReq request) throws Exception;

      void updateRead(MailHub mailHub, SimpleDeferred<ReadConRsp> deferred, ReadConReq request) throws Exception;

      void updateKV(MailHub mailHub, SimpleDeferred<PIMEBasic.ServerRspBase> deferred, UpdateConReq request) throws Exception;

    }

    /**
     * Wraps impl in an anonymous ConSyncService whose three methods forward to impl unchanged, so
     * the inherited callMethod can route generic calls to it.
     */
    public static Service newReflectiveService(
        final Interface impl) {
      return new ConSyncService() {
        @Override
        public  void syncList(
            RpcController controller,
            SynConReq request,
            RpcCallback<SynConRsp> done) {
          impl.syncList(controller, request, done);
        }

        @Override
        public  void updateRead(
            RpcController controller,
            ReadConReq request,
            RpcCallback<ReadConRsp> done) {
          impl.updateRead(controller, request, done);
        }

        @Override
        public  void updateKV(
            RpcController controller,
            UpdateConReq request,
            RpcCallback<PIMEBasic.ServerRspBase> done) {
          impl.updateKV(controller, request, done);
        }

      };
    }

    /**
     * Wraps a blocking implementation as a BlockingService that checks the method's service,
     * dispatches by method index and returns the typed reply as a generic Message.
     */
    public static BlockingService
        newReflectiveBlockingService(final BlockingInterface impl) {
      return new BlockingService() {

        public final Descriptors.ServiceDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }

        // Rejects a method from another service, then casts request to the index's request type; a
        // request of the wrong type throws ClassCastException.
        public final Message callBlockingMethod(
            Descriptors.MethodDescriptor method,
            RpcController controller,
            Message request)
            throws ServiceException {
          // Compares descriptors by identity, which holds because the file descriptor object is
          // built once in the outer static block.
          if (method.getService() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.callBlockingMethod() given method descriptor for " +
              "wrong service type.");
          }
          // Indices 0 to 2 follow the method order of the service descriptor; any other index
          // fails with an AssertionError.
          switch(method.getIndex()) {
            case 0:
              return impl.syncList(controller, (SynConReq)request);
            case 1:
              return impl.updateRead(controller, (ReadConReq)request);
            case 2:
              return impl.updateKV(controller, (UpdateConReq)request);
            default:
              throw new java.lang.AssertionError("Can't get here.");
          }
        }

        // Gives the empty request instance for the method, from which a request of that type can
        // be built or parsed.
        public final Message
            getRequestPrototype(
            Descriptors.MethodDescriptor method) {
          if (method.getService() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.getRequestPrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.getIndex()) {
            case 0:
              return SynConReq.getDefaultInstance();
            case 1:
              return ReadConReq.getDefaultInstance();
            case 2:
              return UpdateConReq.getDefaultInstance();
            default:
              throw new java.lang.AssertionError("Can't get here.");
          }
        }

        // Gives the empty reply instance; updateKV's reply type comes from PIMEBasic.
        public final Message
            getResponsePrototype(
            Descriptors.MethodDescriptor method) {
          if (method.getService() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.getResponsePrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.getIndex()) {
            case 0:
              return SynConRsp.getDefaultInstance();
            case 1:
              return ReadConRsp.getDefaultInstance();
            case 2:
              return PIMEBasic.ServerRspBase.getDefaultInstance();
            default:
              throw new java.lang.AssertionError("Can't get here.");
          }
        }

      };
    }

    /**
     * Implemented by subclasses; done receives the reply.
     */
    public abstract void syncList(
        RpcController controller,
        SynConReq request,
        RpcCallback<SynConRsp> done);

    public abstract void updateRead(
        RpcController controller,
        ReadConReq request,
        RpcCallback<ReadConRsp> done);

    public abstract void updateKV(
        RpcController controller,
        UpdateConReq request,
        RpcCallback<PIMEBasic.ServerRspBase> done);

    /**
     * Returns the first service in the file descriptor; the method indices used in this class
     * depend on its method order.
     */
    public static final
        Descriptors.ServiceDescriptor
        getDescriptor() {
      return PIMEConversation.getDescriptor().getServices().get(0);
    }
    public final Descriptors.ServiceDescriptor getDescriptorForType() {
      return getDescriptor();
    }

    /**
     * Routes a generic call to the matching typed method, narrowing done with specializeCallback
     * so the method can pass back its typed reply.
     */
    public final void callMethod(
        Descriptors.MethodDescriptor method,
        RpcController controller,
        Message request,
        RpcCallback<
          Message> done) {
      if (method.getService() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.callMethod() given method descriptor for wrong " +
          "service type.");
      }
      switch(method.getIndex()) {
        case 0:
          this.syncList(controller, (SynConReq)request,
            RpcUtil.<SynConRsp>specializeCallback(
              done));
          return;
        case 1:
          this.updateRead(controller, (ReadConReq)request,
            RpcUtil.<ReadConRsp>specializeCallback(
              done));
          return;
        case 2:
          this.updateKV(controller, (UpdateConReq)request,
            RpcUtil.<PIMEBasic.ServerRspBase>specializeCallback(
              done));
          return;
        default:
          throw new java.lang.AssertionError("Can't get here.");
      }
    }

    /**
     * Uses the same index table as callMethod, returning the empty request for each method.
     */
    public final Message getRequestPrototype(
        Descriptors.MethodDescriptor method) {
      if (method.getService() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.getRequestPrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.getIndex()) {
        case 0:
          return SynConReq.getDefaultInstance();
        case 1:
          return ReadConReq.getDefaultInstance();
        case 2:
          return UpdateConReq.getDefaultInstance();
        default:
          throw new java.lang.AssertionError("Can't get here.");
      }
    }

    /**
     * Returns the empty reply instances, in the same index order.
     */
    public final Message getResponsePrototype(
        Descriptors.MethodDescriptor method) {
      if (method.getService() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.getResponsePrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.getIndex()) {
        case 0:
          return SynConRsp.getDefaultInstance();
        case 1:
          return ReadConRsp.getDefaultInstance();
        case 2:
          return PIMEBasic.ServerRspBase.getDefaultInstance();
        default:
          throw new java.lang.AssertionError("Can't get here.");
      }
    }

    /**
     * Creates a client stub that sends each call over channel.
     */
    public static Stub newStub(
        RpcChannel channel) {
      return new Stub(channel);
    }

    /**
     * Client-side implementation: each method passes the method descriptor at its index, the
     * request, a reply prototype and an adapted callback to the channel.
     */
    public static final class Stub extends ConSyncService implements Interface {
      private Stub(RpcChannel channel) {
        this.channel = channel;
      }

      private final RpcChannel channel;

      public RpcChannel getChannel() {
        return channel;
      }

      /**
       * Sends method 0 with SynConRsp's default instance as the reply prototype.
       * generalizeCallback adapts done to the channel's Message callback, using the class and
       * prototype to turn the reply into a SynConRsp.
       */
      public  void syncList(
          RpcController controller,
          SynConReq request,
          RpcCallback<SynConRsp> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(0),
          controller,
          request,
          SynConRsp.getDefaultInstance(),
          RpcUtil.generalizeCallback(
            done,
            SynConRsp.class,
            SynConRsp.getDefaultInstance()));
      }

      /**
       * Works like syncList for method 1, expecting a ReadConRsp.
       */
      public  void updateRead(
          RpcController controller,
          ReadConReq request,
          RpcCallback<ReadConRsp> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(1),
          controller,
          request,
          ReadConRsp.getDefaultInstance(),
          RpcUtil.generalizeCallback(
            done,
            ReadConRsp.class,
            ReadConRsp.getDefaultInstance()));
      }

      /**
       * Sends method 2, expecting a PIMEBasic.ServerRspBase as the reply.
       */
      public  void updateKV(
          RpcController controller,
          UpdateConReq request,
          RpcCallback<PIMEBasic.ServerRspBase> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(2),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance(),
          RpcUtil.generalizeCallback(
            done,
            PIMEBasic.ServerRspBase.class,
            PIMEBasic.ServerRspBase.getDefaultInstance()));
      }
    }

    /**
     * Creates a blocking client whose calls return the reply directly.
     */
    public static BlockingInterface newBlockingStub(
        BlockingRpcChannel channel) {
      return new BlockingStub(channel);
    }

    /**
     * Synchronous counterpart of Interface: each call returns the reply or throws
     * ServiceException.
     */
    public interface BlockingInterface {
      public SynConRsp syncList(
          RpcController controller,
          SynConReq request)
          throws ServiceException;

      public ReadConRsp updateRead(
          RpcController controller,
          ReadConReq request)
          throws ServiceException;

      public PIMEBasic.ServerRspBase updateKV(
          RpcController controller,
          UpdateConReq request)
          throws ServiceException;
    }

    /**
     * Blocking client over a BlockingRpcChannel. Each method passes its descriptor and reply
     * prototype, then casts the returned Message.
     */
    private static final class BlockingStub implements BlockingInterface {
      private BlockingStub(BlockingRpcChannel channel) {
        this.channel = channel;
      }

      private final BlockingRpcChannel channel;

      /**
       * Calls method 0 and casts the reply to SynConRsp.
       */
      public SynConRsp syncList(
          RpcController controller,
          SynConReq request)
          throws ServiceException {
        return (SynConRsp) channel.callBlockingMethod(
          getDescriptor().getMethods().get(0),
          controller,
          request,
          SynConRsp.getDefaultInstance());
      }


      /**
       * Calls method 1 and casts the reply to ReadConRsp.
       */
      public ReadConRsp updateRead(
          RpcController controller,
          ReadConReq request)
          throws ServiceException {
        return (ReadConRsp) channel.callBlockingMethod(
          getDescriptor().getMethods().get(1),
          controller,
          request,
          ReadConRsp.getDefaultInstance());
      }


      /**
       * Calls method 2 and casts the reply to PIMEBasic.ServerRspBase.
       */
      public PIMEBasic.ServerRspBase updateKV(
          RpcController controller,
          UpdateConReq request)
          throws ServiceException {
        return (PIMEBasic.ServerRspBase) channel.callBlockingMethod(
          getDescriptor().getMethods().get(2),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance());
      }

    }
  }

  /**
   * Keys that an UpdateConReq can carry. Each constant holds two numbers: index, its position in
   * the enum descriptor, and value, its wire number. Wire numbers start at 1, so EConDisplay has
   * index 0 but value 1.
   */
  public enum EConversationKey
      implements ProtocolMessageEnum {
    EConDisplay(0, 1),
    EConPersistent(1, 2),
    EConNotificationOnOff(2, 3),
    EConFixTopOnOff(3, 4),
    EConReadMaxID(4, 5),
    ;

    /**
     * Wire numbers as compile-time constants, usable in switch cases where the enum constants
     * cannot be used.
     */
    public static final int EConDisplay_VALUE = 1;
    public static final int EConPersistent_VALUE = 2;
    public static final int EConNotificationOnOff_VALUE = 3;
    public static final int EConFixTopOnOff_VALUE = 4;
    public static final int EConReadMaxID_VALUE = 5;


    public final int getNumber() { return value; }

    /**
     * Maps a wire number to its constant. Anything outside 1 to 5, including 0, returns null,
     * which the UpdateConReq parser treats as an unknown value.
     */
    public static EConversationKey valueOf(int value) {
      switch (value) {
        case 1: return EConDisplay;
        case 2: return EConPersistent;
        case 3: return EConNotificationOnOff;
        case 4: return EConFixTopOnOff;
        case 5: return EConReadMaxID;
        default: return null;
      }
    }

    /**
     * Lookup table the runtime uses to resolve enum numbers; it delegates to valueOf.
     */
    public static Internal.EnumLiteMap<EConversationKey>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<EConversationKey>
        internalValueMap =
          new Internal.EnumLiteMap<EConversationKey>() {
            public EConversationKey findValueByNumber(int number) {
              return EConversationKey.valueOf(number);
            }
          };

    /**
     * Uses index, not value, because the descriptor's value list is positional.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Returns the first enum type declared in the file descriptor.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return PIMEConversation.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Constants in index order; valueOf(descriptor) indexes into this array, so its order must
     * match the descriptor.
     */
    private static final EConversationKey[] VALUES = {
      EConDisplay, EConPersistent, EConNotificationOnOff, EConFixTopOnOff, EConReadMaxID,
    };

    /**
     * Checks that the descriptor belongs to this enum, then maps it by position.
     */
    public static EConversationKey valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private EConversationKey(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Per-message descriptors and accessor tables, null until assignDescriptors runs in the static
   * block below; every getDescriptor and internalGetFieldAccessorTable above returns one of them.
   */
  static Descriptors.Descriptor
    internal_static_com_dalsalix_messenger_codec_protobuf_ConversationList_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_ConversationList_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_dalsalix_messenger_codec_protobuf_ReadConRsp_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_ReadConRsp_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_dalsalix_messenger_codec_protobuf_ReadConReq_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_ReadConReq_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_dalsalix_messenger_codec_protobuf_UpdateConReq_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_UpdateConReq_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_dalsalix_messenger_codec_protobuf_SynConReq_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_SynConReq_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_dalsalix_messenger_codec_protobuf_SynConRsp_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_SynConRsp_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_dalsalix_messenger_codec_protobuf_Conversation_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_Conversation_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block; the service and enum getDescriptor
   * methods index into it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file descriptor, split into several literals that the runtime joins.
    // It must agree with the field numbers, tags and accessor names used in the classes above, so
    // editing it by hand breaks parsing or reflection.
    String[] descriptorData = {
        "\012\026PIMEConversation.proto\022%com.dalsalix.m" +
        "essenger.codec.protobuf\032\017PIMEBasic.proto" +
        "\"7\012\020ConversationList\022\014\012\004jids\030\001 \003(\011\022\025\012\015ma" +
        "xlastsyncts\030\002 \001(\003\"&\012\012ReadConRsp\022\013\012\003ret\030\001" +
        " \002(\005\022\013\012\003uts\030\002 \001(\003\"w\012\012ReadConReq\022E\012\007reqba" +
        "se\030\001 \002(\01324.com.dalsalix.messenger.codec." +
        "protobuf.ClientReqBase\022\017\012\007otherid\030\002 \002(\011\022" +
        "\021\012\011readmaxid\030\003 \002(\003\"\326\001\012\014UpdateConReq\022E\012\007r" +
        "eqbase\030\001 \002(\01324.com.dalsalix.messenger.co" +
        "dec.protobuf.ClientReqBase\022\017\012\007otherid\030\002 ",
        "\002(\011\022D\012\003key\030\003 \001(\01627.com.dalsalix.messenge" +
        "r.codec.protobuf.EConversationKey\022\014\012\004iva" +
        "l\030\004 \001(\005\022\014\012\004sval\030\005 \001(\011\022\014\012\004bval\030\006 \001(\010\"e\012\011S" +
        "ynConReq\022E\012\007reqbase\030\001 \002(\01324.com.dalsalix" +
        ".messenger.codec.protobuf.ClientReqBase\022" +
        "\021\012\011maxsyncts\030\002 \002(\003\"d\012\011SynConRsp\022\013\012\003ret\030\001" +
        " \002(\005\022J\012\015conversations\030\002 \003(\01323.com.dalsal" +
        "ix.messenger.codec.protobuf.Conversation" +
        "\"\363\001\012\014Conversation\022\017\012\007ownerid\030\001 \002(\011\022\017\012\007ot" +
        "herid\030\002 \002(\011\022\021\012\011readmaxid\030\003 \002(\003\022\017\012\007displa",
        "y\030\004 \001(\005\022\015\012\005muted\030\005 \001(\005\022\013\012\003cts\030\006 \001(\003\022\013\012\003u" +
        "ts\030\007 \001(\003\022\021\012\011syncmsgts\030\010 \001(\003\022\020\012\010fixedtop\030" +
        "\011 \001(\005\022\020\012\010maintype\030\012 \001(\005\022\016\012\006status\030\013 \001(\005\022" +
        "\017\012\007minipid\030\014 \001(\003\022\016\012\006bitmap\030\015 \001(\005\022\014\012\004meta" +
        "\030\016 \001(\011*z\012\020EConversationKey\022\017\012\013EConDispla" +
        "y\020\001\022\022\012\016EConPersistent\020\002\022\031\012\025EConNotificat" +
        "ionOnOff\020\003\022\023\012\017EConFixTopOnOff\020\004\022\021\012\015EConR" +
        "eadMaxID\020\0052\353\002\012\016ConSyncService\022n\012\010syncLis" +
        "t\0220.com.dalsalix.messenger.codec.protobu" +
        "f.SynConReq\0320.com.dalsalix.messenger.cod",
        "ec.protobuf.SynConRsp\022r\012\012updateRead\0221.co" +
        "m.dalsalix.messenger.codec.protobuf.Read" +
        "ConReq\0321.com.dalsalix.messenger.codec.pr" +
        "otobuf.ReadConRsp\022u\012\010updateKV\0223.com.dals" +
        "alix.messenger.codec.protobuf.UpdateConR" +
        "eq\0324.com.dalsalix.messenger.codec.protob" +
        "uf.ServerRspBaseB<\012(com.dalsalix.messeng" +
        "er.codec.protobuf.v3B\020PIMEConversation"
    };
    // Fills in the file descriptor and the per-message descriptors and accessor tables once built.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Receives the parsed file descriptor and fills the static fields. Message types are
        // looked up by position 0 to 6, which must match the order ConversationList, ReadConRsp,
        // ReadConReq, UpdateConReq, SynConReq, SynConRsp, Conversation.
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_dalsalix_messenger_codec_protobuf_ConversationList_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Each name list gives the camel-case field names in field order. The table finds
          // accessor methods such as getJidsList or hasMaxlastsyncts by name through reflection,
          // so renaming an accessor breaks reflective access.
          internal_static_com_dalsalix_messenger_codec_protobuf_ConversationList_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalsalix_messenger_codec_protobuf_ConversationList_descriptor,
              new String[] { "Jids", "Maxlastsyncts", },
              PIMEConversation.ConversationList.class,
              PIMEConversation.ConversationList.Builder.class);
          internal_static_com_dalsalix_messenger_codec_protobuf_ReadConRsp_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_com_dalsalix_messenger_codec_protobuf_ReadConRsp_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalsalix_messenger_codec_protobuf_ReadConRsp_descriptor,
              new String[] { "Ret", "Uts", },
              PIMEConversation.ReadConRsp.class,
              PIMEConversation.ReadConRsp.Builder.class);
          internal_static_com_dalsalix_messenger_codec_protobuf_ReadConReq_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_com_dalsalix_messenger_codec_protobuf_ReadConReq_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalsalix_messenger_codec_protobuf_ReadConReq_descriptor,
              new String[] { "Reqbase", "Otherid", "Readmaxid", },
              PIMEConversation.ReadConReq.class,
              PIMEConversation.ReadConReq.Builder.class);
          internal_static_com_dalsalix_messenger_codec_protobuf_UpdateConReq_descriptor =
            getDescriptor().getMessageTypes().get(3);
          internal_static_com_dalsalix_messenger_codec_protobuf_UpdateConReq_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalsalix_messenger_codec_protobuf_UpdateConReq_descriptor,
              new String[] { "Reqbase", "Otherid", "Key", "Ival", "Sval", "Bval", },
              PIMEConversation.UpdateConReq.class,
              PIMEConversation.UpdateConReq.Builder.class);
          internal_static_com_dalsalix_messenger_codec_protobuf_SynConReq_descriptor =
            getDescriptor().getMessageTypes().get(4);
          internal_static_com_dalsalix_messenger_codec_protobuf_SynConReq_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalsalix_messenger_codec_protobuf_SynConReq_descriptor,
              new String[] { "Reqbase", "Maxsyncts", },
              PIMEConversation.SynConReq.class,
              PIMEConversation.SynConReq.Builder.class);
          internal_static_com_dalsalix_messenger_codec_protobuf_SynConRsp_descriptor =
            getDescriptor().getMessageTypes().get(5);
          internal_static_com_dalsalix_messenger_codec_protobuf_SynConRsp_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalsalix_messenger_codec_protobuf_SynConRsp_descriptor,
              new String[] { "Ret", "Conversations", },
              PIMEConversation.SynConRsp.class,
              PIMEConversation.SynConRsp.Builder.class);
          internal_static_com_dalsalix_messenger_codec_protobuf_Conversation_descriptor =
            getDescriptor().getMessageTypes().get(6);
          internal_static_com_dalsalix_messenger_codec_protobuf_Conversation_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalsalix_messenger_codec_protobuf_Conversation_descriptor,
              new String[] { "Ownerid", "Otherid", "Readmaxid", "Display", "Muted", "Cts", "Uts", "Syncmsgts", "Fixedtop", "Maintype", "Status", "Minipid", "Bitmap", "Meta", },
              PIMEConversation.Conversation.class,
              PIMEConversation.Conversation.Builder.class);
          // No extensions need registering, so null is returned.
          return null;
        }
      };
    // Parses descriptorData with PIMEBasic's descriptor as its only dependency, then calls
    // assigner. PIMEBasic's descriptor must therefore be available first, since ClientReqBase and
    // ServerRspBase come from it.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          PIMEBasic.getDescriptor(),
        }, assigner);
  }
}
