/*
 * Defines four protocol-buffer messages and their builders: SyncContent carries a required key
 * with an optional val and version; SyncList groups SyncContent entries under a required category;
 * GetSyncReq carries xsid, a category and a list of key strings; GetSyncRsp returns ret, a
 * category, SyncContent entries and an optional jid. Each message is filled only through its
 * Builder, either by setters then build() or by parseFrom, which runs Builder.mergeFrom over the
 * wire bytes and then buildParsed(). Field presence is tracked with bits in each class's
 * bitField0_. The static block at the end builds the file descriptor and fills the static
 * descriptor and accessor-table fields, which the getDescriptor and internalGetFieldAccessorTable
 * methods of every message read.
 */
package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

/**
 * Holder for the nested message types and their shared static descriptors; the private constructor
 * keeps it from being instantiated, so it is used only through static members.
 */
public final class PIMESync {
  private PIMESync() {}
  /**
   * The body is empty because no extensions are declared here, so the registry passed in is left
   * unchanged; callers can still invoke it alongside the matching methods of other message
   * holders.
   */
  public static void registerAllExtensions(
      final ExtensionRegistry registry) {
  }
  /**
   * Immutable message with a required category string and a repeated list of SyncContent entries;
   * instances come from Builder.buildPartial(), which copies the builder's fields straight into
   * the private fields below.
   */
  public static class SyncList extends
      GeneratedMessage implements SyncListOrBuilder {
    // Use SyncList.newBuilder() to construct.
    protected SyncList(final Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static block to make the default instance without a builder; its fields
     * stay unset until initFields() assigns the defaults.
     */
    protected SyncList(final boolean noInit) {}
    
    /**
     * Shared empty instance whose bitField0_ is zero, so every has-method on it returns false and
     * getters return the defaults set in initFields().
     */
    protected static SyncList defaultInstance;
    public static SyncList getDefaultInstance() {
      return defaultInstance;
    }
    
    public SyncList getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncList_descriptor;
    }
    
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncList_fieldAccessorTable;
    }
    
    /**
     * Presence bits for this message: 0x1 means category was set; the repeated content field needs
     * no bit because an empty list means absent.
     */
    private int bitField0_;
    // required string category = 1;
    public static final int CATEGORY_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the raw ByteString read from the wire; the two accessors below
     * convert between the forms on demand and cache the result.
     */
    private Object category_;
    public boolean hasCategory() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the stored String directly; if the field still holds wire bytes, decodes them as
     * UTF-8 and caches the String only when the bytes are valid UTF-8, so invalid input keeps its
     * original bytes for writeTo while callers get the decoded text with replacement characters.
     */
    public String getCategory() {
      final Object ref = category_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs = 
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          category_ = s;
        }
        return s;
      }
    }
    /**
     * Used only for serialization: encodes a cached String to UTF-8 once and stores the bytes
     * back, so getSerializedSize and writeTo do not encode the same String twice.
     */
    private ByteString getCategoryBytes() {
      final Object ref = category_;
      if (ref instanceof String) {
        final ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        category_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // repeated .com.dalsalix.messenger.codec.protobuf.SyncContent content = 2;
    public static final int CONTENT_FIELD_NUMBER = 2;
    /**
     * Set by buildPartial to either an unmodifiable list, a list shared from a merged message, or
     * the builder's RepeatedFieldBuilder output, so callers must not try to modify what the
     * getters return.
     */
    private List<SyncContent> content_;
    public List<SyncContent> getContentList() {
      return content_;
    }
    public List<? extends SyncContentOrBuilder> 
        getContentOrBuilderList() {
      return content_;
    }
    public int getContentCount() {
      return content_.size();
    }
    public SyncContent getContent(final int index) {
      return content_.get(index);
    }
    public SyncContentOrBuilder getContentOrBuilder(
        final int index) {
      return content_.get(index);
    }
    
    /**
     * Default values for the shared default instance; the presence bits stay clear, so these
     * values are never serialized.
     */
    private void initFields() {
      category_ = "";
      content_ = Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true; computing once is
     * enough because the fields are only written during buildPartial.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasCategory()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // A nested SyncContent missing its key makes the whole list uninitialized; each check
      // recurses into the element's own memoized isInitialized.
      for (int i = 0; i < getContentCount(); i++) {
        if (!getContent(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void writeTo(final CodedOutputStream output)
                        throws IOException {
      // Called first so the memoized size is filled before writing; writeMessage for each content
      // element relies on that element's getSerializedSize for its length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Written as bytes rather than a string so a ByteString read from the wire goes back out
        // unchanged.
        output.writeBytes(1, getCategoryBytes());
      }
      // Each element is written as its own tag 2 plus length-prefixed body, in list order, after
      // the category field because fields are emitted in ascending field number.
      for (int i = 0; i < content_.size(); i++) {
        output.writeMessage(2, content_.get(i));
      }
      // Fields read from the wire with unrecognised tags are kept and written back, so a round
      // trip through this class does not drop them.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks the size as not yet computed; once set it is reused by every later writeTo and by
     * any enclosing message measuring this one.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A present category of "abc" adds 5 bytes: one tag byte for field 1, one length byte, and
        // three data bytes.
        size += CodedOutputStream
          .computeBytesSize(1, getCategoryBytes());
      }
      for (int i = 0; i < content_.size(); i++) {
        // Each element costs its tag, a length varint and its body; an element holding only key
        // "k" has a 3-byte body, so it adds 1 + 1 + 3 = 5 bytes.
        size += CodedOutputStream
          .computeMessageSize(2, content_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Every parseFrom overload starts from a fresh builder, merges the whole input, then
     * buildParsed() rejects a result missing the category or any element's key by throwing
     * InvalidProtocolBufferException.
     */
    public static SyncList parseFrom(
        final ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static SyncList parseFrom(
        final ByteString data,
        final ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static SyncList parseFrom(final byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static SyncList parseFrom(
        final byte[] data,
        final ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static SyncList parseFrom(final InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static SyncList parseFrom(
        final InputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * mergeDelimitedFrom reads a varint length then that many bytes; it returns false when the
     * stream is already at end, which this method reports as null instead of throwing.
     */
    public static SyncList parseDelimitedFrom(final InputStream input)
        throws IOException {
      final Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static SyncList parseDelimitedFrom(
        final InputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      final Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static SyncList parseFrom(
        final CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static SyncList parseFrom(
        final CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call creates a new empty builder; builders are not shared between callers.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set fields and unknown fields into a new builder, so the returned
     * builder can be edited without touching the prototype.
     */
    public static Builder newBuilder(final SyncList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used by the library when this message is edited as a nested field: the parent link lets the
     * child builder notify the parent through onChanged().
     */
    @Override
    protected Builder newBuilderForType(
        final GeneratedMessage.BuilderParent parent) {
      final Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder that accumulates category and content, then hands them to a new SyncList in
     * buildPartial(); the content list lives either in content_ or, once nested builders are
     * requested, in contentBuilder_, never in both.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements SyncListOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncList_descriptor;
      }
      
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncList_fieldAccessorTable;
      }
      
      // Construct using com.dalsalix.messenger.codec.protobuf.v3.PIMESync.SyncList.newBuilder()
      private Builder() {
        // Runs after the fields are initialised so that, in the mode where field builders are
        // forced, contentBuilder_ is created around the empty content_ list.
        maybeForceBuilderInitialization();
      }
      
      private Builder(final GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * alwaysUseFieldBuilders is a library flag; when it is set the repeated field is moved into
       * a RepeatedFieldBuilder right away rather than on first nested-builder request.
       */
      private void maybeForceBuilderInitialization() {
        if (SyncList.alwaysUseFieldBuilders) {
          getContentFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets category and its presence bit, and empties content either by dropping the list and
       * its ownership bit or, in field-builder mode, by clearing contentBuilder_, so both storage
       * modes end up empty.
       */
      public Builder clear() {
        super.clear();
        category_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        if (contentBuilder_ == null) {
          content_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          contentBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Copies through buildPartial(), so a builder still missing the required category can be
       * cloned without an exception.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor getDescriptorForType() {
        return SyncList.getDescriptor();
      }
      
      public SyncList getDefaultInstanceForType() {
        return SyncList.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException if the category or any element's key is missing; use
       * buildPartial() to get the message regardless.
       */
      public SyncList build() {
        final SyncList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Same check as build(), but the failure is turned into InvalidProtocolBufferException
       * because it is reached only while parsing input.
       */
      private SyncList buildParsed()
          throws InvalidProtocolBufferException {
        final SyncList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies fields into a new message without checking required fields; after this the
       * builder's list is frozen, so later edits copy it instead of changing the built message.
       */
      public SyncList buildPartial() {
        final SyncList result = new SyncList(this);
        // The builder's 0x2 bit marks list ownership, not presence, so only the 0x1 category bit
        // is carried over into the message's bitField0_.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.category_ = category_;
        if (contentBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Wrapping and then clearing the ownership bit means the next addContent or setContent
            // calls ensureContentIsMutable, which copies the list, leaving this result unchanged.
            content_ = Collections.unmodifiableList(content_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.content_ = content_;
        } else {
          // In field-builder mode the list is built from the nested builders instead of content_,
          // which is null in that mode.
          result.content_ = contentBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // onBuilt lets the library note that the builder's state has been captured, so the next
        // change notifies the parent again.
        onBuilt();
        return result;
      }
      
      /**
       * Takes the typed merge when possible; any other message type goes through the library's
       * reflective merge, which requires a matching descriptor.
       */
      public Builder mergeFrom(final Message other) {
        if (other instanceof SyncList) {
          return mergeFrom((SyncList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Scalars from the other message overwrite the ones here when set there, while content
       * entries are appended after the existing ones; merging a list with two entries into one
       * with one entry gives three.
       */
      public Builder mergeFrom(final SyncList other) {
        // The default instance has no fields set and no unknown fields, so merging it changes
        // nothing and can return at once.
        if (other == SyncList.getDefaultInstance()) return this;
        if (other.hasCategory()) {
          setCategory(other.getCategory());
        }
        if (contentBuilder_ == null) {
          if (!other.content_.isEmpty()) {
            if (content_.isEmpty()) {
              // When this builder has no entries yet, the other message's list is shared instead
              // of copied; clearing the ownership bit makes any later edit copy it first, so the
              // other message is never modified.
              content_ = other.content_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureContentIsMutable();
              content_.addAll(other.content_);
            }
            onChanged();
          }
        } else {
          if (!other.content_.isEmpty()) {
            if (contentBuilder_.isEmpty()) {
              // An empty field builder is discarded and replaced by the shared list, avoiding a
              // copy; it is recreated only when the library forces field builders.
              contentBuilder_.dispose();
              contentBuilder_ = null;
              content_ = other.content_;
              bitField0_ = (bitField0_ & ~0x00000002);
              contentBuilder_ = 
                SyncList.alwaysUseFieldBuilders ?
                   getContentFieldBuilder() : null;
            } else {
              // A non-empty field builder keeps its nested builders and appends copies of the
              // other message's entries.
              contentBuilder_.addAllMessages(other.content_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Same rules as the message's isInitialized, but not memoized because the builder's fields
       * can still change between calls.
       */
      public final boolean isInitialized() {
        if (!hasCategory()) {
          
          return false;
        }
        for (int i = 0; i < getContentCount(); i++) {
          if (!getContent(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Reads tag after tag until the end of input: tag 10 is field 1 as length-delimited bytes,
       * tag 18 is field 2 as an embedded message; any other tag is kept in the unknown field set.
       */
      public Builder mergeFrom(
          final CodedInputStream input,
          final ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Starts from the unknown fields already present, so fields unknown to this class from an
        // earlier merge are kept, not replaced.
        final UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // readTag returns 0 at the end of the input, which ends the loop and stores the
          // collected unknown fields.
          final int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message when
              // it is being read as a group.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 10 = (1 << 3) | 2, field 1 with length-delimited wire type; the raw bytes are
            // stored and decoded only when getCategory is called.
            case 10: {
              bitField0_ |= 0x00000001;
              category_ = input.readBytes();
              break;
            }
            // Tag 18 = (2 << 3) | 2; each occurrence appends one element, so repeated tags build
            // up the list in wire order.
            case 18: {
              final SyncContent.Builder subBuilder = SyncContent.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips the key check here; a missing key surfaces later when
              // buildParsed checks isInitialized on the whole SyncList.
              addContent(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * Bit 0x1 marks category as set; bit 0x2 marks that content_ is a private ArrayList this
       * builder may modify in place.
       */
      private int bitField0_;
      
      // required string category = 1;
      private Object category_ = "";
      public boolean hasCategory() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message accessor, this one replaces stored wire bytes with the decoded String
       * whether or not they were valid UTF-8, so later serialization encodes that String.
       */
      public String getCategory() {
        final Object ref = category_;
        if (!(ref instanceof String)) {
          final String s = ((ByteString) ref).toStringUtf8();
          category_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected before the presence bit is set, so a failed call leaves the builder
       * unchanged.
       */
      public Builder setCategory(final String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        category_ = value;
        onChanged();
        return this;
      }
      /**
       * Package-private setter that stores bytes without decoding them; the presence bit is set
       * the same way as for the String form.
       */
      void setCategory(final ByteString value) {
        bitField0_ |= 0x00000001;
        category_ = value;
        onChanged();
      }
      /**
       * Clears the presence bit and restores the default instance's category, which is the empty
       * string set in initFields().
       */
      public Builder clearCategory() {
        bitField0_ = (bitField0_ & ~0x00000001);
        category_ = getDefaultInstance().getCategory();
        onChanged();
        return this;
      }
      
      // repeated .com.dalsalix.messenger.codec.protobuf.SyncContent content = 2;
      private List<SyncContent> content_ =
        Collections.emptyList();
      /**
       * Copy-on-write step: if this builder does not yet own content_ (it may be the shared empty
       * list or another message's list), copies it into a new ArrayList and marks it owned.
       */
      private void ensureContentIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          content_ = new ArrayList<SyncContent>(content_);
          bitField0_ |= 0x00000002;
         }
      }
      
      /**
       * Null until a nested builder is requested or field builders are forced; once set, content_
       * is null and every content method must go through this object.
       */
      private RepeatedFieldBuilder<
          SyncContent, SyncContent.Builder, SyncContentOrBuilder> contentBuilder_;
      
      /**
       * Returns a read-only view so callers cannot bypass the ownership bit by editing the list
       * directly.
       */
      public List<SyncContent> getContentList() {
        if (contentBuilder_ == null) {
          return Collections.unmodifiableList(content_);
        } else {
          return contentBuilder_.getMessageList();
        }
      }
      public int getContentCount() {
        if (contentBuilder_ == null) {
          return content_.size();
        } else {
          return contentBuilder_.getCount();
        }
      }
      public SyncContent getContent(final int index) {
        if (contentBuilder_ == null) {
          return content_.get(index);
        } else {
          return contentBuilder_.getMessage(index);
        }
      }
      /**
       * The index must already exist; an out-of-range index throws IndexOutOfBoundsException from
       * the list. Null is checked here only in list mode.
       */
      public Builder setContent(
          final int index, final SyncContent value) {
        if (contentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureContentIsMutable();
          content_.set(index, value);
          onChanged();
        } else {
          contentBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given builder at call time, so it throws if that builder has no key, and later
       * edits to that builder do not affect this list.
       */
      public Builder setContent(
          final int index, final SyncContent.Builder builderForValue) {
        if (contentBuilder_ == null) {
          ensureContentIsMutable();
          content_.set(index, builderForValue.build());
          onChanged();
        } else {
          contentBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends to the end; in list mode a null value throws before the list is copied or changed.
       */
      public Builder addContent(final SyncContent value) {
        if (contentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureContentIsMutable();
          content_.add(value);
          onChanged();
        } else {
          contentBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later entries right; index may equal the current count to
       * append.
       */
      public Builder addContent(
          final int index, final SyncContent value) {
        if (contentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureContentIsMutable();
          content_.add(index, value);
          onChanged();
        } else {
          contentBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addContent(
          final SyncContent.Builder builderForValue) {
        if (contentBuilder_ == null) {
          ensureContentIsMutable();
          content_.add(builderForValue.build());
          onChanged();
        } else {
          contentBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addContent(
          final int index, final SyncContent.Builder builderForValue) {
        if (contentBuilder_ == null) {
          ensureContentIsMutable();
          content_.add(index, builderForValue.build());
          onChanged();
        } else {
          contentBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies the list first if needed, then appends every value from the iterable in iteration
       * order through the library's addAll helper.
       */
      public Builder addAllContent(
          final Iterable<? extends SyncContent> values) {
        if (contentBuilder_ == null) {
          ensureContentIsMutable();
          super.addAll(values, content_);
          onChanged();
        } else {
          contentBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops the list rather than clearing it, because content_ may be shared with a built
       * message that must not change.
       */
      public Builder clearContent() {
        if (contentBuilder_ == null) {
          content_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          contentBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the entry at index and shifts later entries left; the list is copied first if it
       * is shared.
       */
      public Builder removeContent(final int index) {
        if (contentBuilder_ == null) {
          ensureContentIsMutable();
          content_.remove(index);
          onChanged();
        } else {
          contentBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches storage to field-builder mode and returns a live builder for the entry; changes
       * made through it appear in the next buildPartial.
       */
      public SyncContent.Builder getContentBuilder(
          final int index) {
        return getContentFieldBuilder().getBuilder(index);
      }
      public SyncContentOrBuilder getContentOrBuilder(
          final int index) {
        if (contentBuilder_ == null) {
          return content_.get(index);  } else {
          return contentBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends SyncContentOrBuilder> 
           getContentOrBuilderList() {
        if (contentBuilder_ != null) {
          return contentBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(content_);
        }
      }
      /**
       * Appends a new entry starting from the SyncContent default instance and returns its
       * builder; the entry has no key until one is set on that builder.
       */
      public SyncContent.Builder addContentBuilder() {
        return getContentFieldBuilder().addBuilder(
            SyncContent.getDefaultInstance());
      }
      public SyncContent.Builder addContentBuilder(
          final int index) {
        return getContentFieldBuilder().addBuilder(
            index, SyncContent.getDefaultInstance());
      }
      public List<SyncContent.Builder> 
           getContentBuilderList() {
        return getContentFieldBuilder().getBuilderList();
      }
      /**
       * Moves content_ and its ownership flag into a RepeatedFieldBuilder on first use, linked to
       * this builder as parent so nested edits mark it changed.
       */
      private RepeatedFieldBuilder<
          SyncContent, SyncContent.Builder, SyncContentOrBuilder> 
          getContentFieldBuilder() {
        if (contentBuilder_ == null) {
          contentBuilder_ = new RepeatedFieldBuilder<
              SyncContent, SyncContent.Builder, SyncContentOrBuilder>(
                  content_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // Cleared so the list has a single owner; every content method checks contentBuilder_
          // first for this reason.
          content_ = null;
        }
        return contentBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dalsalix.messenger.codec.protobuf.SyncList)
    }
    
    static {
      // Runs once when the class loads: builds the default instance without a builder and assigns
      // default field values, leaving all presence bits clear.
      defaultInstance = new SyncList(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dalsalix.messenger.codec.protobuf.SyncList)
  }
  
  /**
   * Read-only view implemented by both SyncList and its Builder, so code that only reads category
   * and content can take either.
   */
  public interface SyncListOrBuilder
      extends MessageOrBuilder {
    
    // required string category = 1;
    boolean hasCategory();
    String getCategory();
    
    // repeated .com.dalsalix.messenger.codec.protobuf.SyncContent content = 2;
    List<SyncContent> 
        getContentList();
    SyncContent getContent(int index);
    int getContentCount();
    List<? extends SyncContentOrBuilder> 
        getContentOrBuilderList();
    SyncContentOrBuilder getContentOrBuilder(
        int index);
  }
  /**
   * Immutable message holding one entry: a required key string, an optional val string and an
   * optional int32 version; it is used as the element type of SyncList and GetSyncRsp content
   * lists.
   */
  public static class SyncContent extends
      GeneratedMessage implements SyncContentOrBuilder {
    // Use SyncContent.newBuilder() to construct.
    protected SyncContent(final Builder builder) {
      super(builder);
    }
    protected SyncContent(final boolean noInit) {}
    
    protected static SyncContent defaultInstance;
    public static SyncContent getDefaultInstance() {
      return defaultInstance;
    }
    
    public SyncContent getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncContent_descriptor;
    }
    
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncContent_fieldAccessorTable;
    }
    
    /**
     * Presence bits: 0x1 key, 0x2 val, 0x4 version; the builder uses the same layout, so
     * buildPartial copies them one to one.
     */
    private int bitField0_;
    // required string key = 1;
    public static final int KEY_FIELD_NUMBER = 1;
    private Object key_;
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes wire bytes on first call and caches the String only for valid UTF-8, so invalid
     * bytes still go back out unchanged on writeTo.
     */
    public String getKey() {
      final Object ref = key_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs = 
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          key_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes the cached String once and stores the bytes, so both the size pass and the write
     * pass reuse the same ByteString.
     */
    private ByteString getKeyBytes() {
      final Object ref = key_;
      if (ref instanceof String) {
        final ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        key_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string val = 2;
    public static final int VAL_FIELD_NUMBER = 2;
    private Object val_;
    public boolean hasVal() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns the empty string when val is absent; use hasVal() to tell absent from an empty value
     * that was set.
     */
    public String getVal() {
      final Object ref = val_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs = 
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          val_ = s;
        }
        return s;
      }
    }
    private ByteString getValBytes() {
      final Object ref = val_;
      if (ref instanceof String) {
        final ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        val_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional int32 version = 3;
    public static final int VERSION_FIELD_NUMBER = 3;
    /**
     * Absent and explicitly 0 both read as 0 here; only hasVersion() tells them apart.
     */
    private int version_;
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getVersion() {
      return version_;
    }
    
    /**
     * Default values for the shared default instance: empty key and val, version 0, no presence
     * bits.
     */
    private void initFields() {
      key_ = "";
      val_ = "";
      version_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasKey()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void writeTo(final CodedOutputStream output)
                        throws IOException {
      // Fills the memoized size before writing, as an enclosing message also relies on it for this
      // message's length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getKeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getValBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Written only when the presence bit is set, so an explicitly set 0 is sent and an unset
        // version is not.
        output.writeInt32(3, version_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getKeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getValBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Version 5 adds 2 bytes (tag 24 plus one varint byte); a negative version is
        // sign-extended to a 10-byte varint, adding 11.
        size += CodedOutputStream
          .computeInt32Size(3, version_);
      }
      // Unknown fields kept from parsing count toward the size, matching what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static SyncContent parseFrom(
        final ByteString data)
        throws InvalidProtocolBufferException {
      // Parsing fails with InvalidProtocolBufferException if the input lacks a key, because
      // buildParsed checks isInitialized.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static SyncContent parseFrom(
        final ByteString data,
        final ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static SyncContent parseFrom(final byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static SyncContent parseFrom(
        final byte[] data,
        final ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static SyncContent parseFrom(final InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static SyncContent parseFrom(
        final InputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when the stream is already at end before a length prefix; otherwise reads
     * exactly one length-delimited message.
     */
    public static SyncContent parseDelimitedFrom(final InputStream input)
        throws IOException {
      final Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static SyncContent parseDelimitedFrom(
        final InputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      final Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static SyncContent parseFrom(
        final CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static SyncContent parseFrom(
        final CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call creates a new empty builder with all presence bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(final SyncContent prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        final GeneratedMessage.BuilderParent parent) {
      final Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder for a single entry; scalar fields only, so there is no list ownership state
     * and bitField0_ holds only presence bits.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements SyncContentOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncContent_descriptor;
      }
      
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncContent_fieldAccessorTable;
      }
      
      // Construct using com.dalsalix.messenger.codec.protobuf.v3.PIMESync.SyncContent.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(final GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The branch is empty because this message has no repeated message fields to move into field
       * builders.
       */
      private void maybeForceBuilderInitialization() {
        if (SyncContent.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field to its default and clears its presence bit, leaving a builder equal to a
       * new one.
       */
      public Builder clear() {
        super.clear();
        key_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        val_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        version_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor getDescriptorForType() {
        return SyncContent.getDescriptor();
      }
      
      public SyncContent getDefaultInstanceForType() {
        return SyncContent.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException when key is missing; val and version may stay unset.
       */
      public SyncContent build() {
        final SyncContent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      private SyncContent buildParsed()
          throws InvalidProtocolBufferException {
        final SyncContent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies each value and its presence bit into the new message without checking that key is
       * set.
       */
      public SyncContent buildPartial() {
        final SyncContent result = new SyncContent(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.val_ = val_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.version_ = version_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(final Message other) {
        if (other instanceof SyncContent) {
          return mergeFrom((SyncContent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Each field set in the other message overwrites the value here; fields it lacks are left as
       * they are, so merging {key "a"} into {key "b", version 2} gives key "a", version 2.
       */
      public Builder mergeFrom(final SyncContent other) {
        if (other == SyncContent.getDefaultInstance()) return this;
        if (other.hasKey()) {
          setKey(other.getKey());
        }
        if (other.hasVal()) {
          setVal(other.getVal());
        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        if (!hasKey()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Reads tags until end of input: 10 is key, 18 is val (both length-delimited), 24 is version
       * as a varint; other tags go to the unknown field set.
       */
      public Builder mergeFrom(
          final CodedInputStream input,
          final ExtensionRegistryLite extensionRegistry)
          throws IOException {
        final UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          final int tag = input.readTag();
          switch (tag) {
            // A zero tag means end of input; the collected unknown fields are stored and listeners
            // are notified once.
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
              // The bytes are stored without decoding; getKey decodes them on first use.
              key_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              val_ = input.readBytes();
              break;
            }
            // Tag 24 = (3 << 3) | 0, field 3 with varint wire type.
            case 24: {
              bitField0_ |= 0x00000004;
              // A repeated tag for the same field simply overwrites the earlier value, so the last
              // occurrence on the wire wins.
              version_ = input.readInt32();
              break;
            }
          }
        }
      }
      
      /**
       * Same bit layout as the message: 0x1 key, 0x2 val, 0x4 version.
       */
      private int bitField0_;
      
      // required string key = 1;
      private Object key_ = "";
      public boolean hasKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Replaces stored bytes with the decoded String without a UTF-8 validity check, so later
       * serialization encodes that String.
       */
      public String getKey() {
        final Object ref = key_;
        if (!(ref instanceof String)) {
          final String s = ((ByteString) ref).toStringUtf8();
          key_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected before the presence bit is set; an empty string is accepted and counts as
       * a set key.
       */
      public Builder setKey(final String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        key_ = value;
        onChanged();
        return this;
      }
      /**
       * Package-private; stores raw bytes and marks the key present without decoding.
       */
      void setKey(final ByteString value) {
        bitField0_ |= 0x00000001;
        key_ = value;
        onChanged();
      }
      /**
       * Restores the default instance's key, the empty string, and clears the presence bit, so
       * build() will fail until a key is set again.
       */
      public Builder clearKey() {
        bitField0_ = (bitField0_ & ~0x00000001);
        key_ = getDefaultInstance().getKey();
        onChanged();
        return this;
      }
      
      // optional string val = 2;
      private Object val_ = "";
      public boolean hasVal() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getVal() {
        final Object ref = val_;
        if (!(ref instanceof String)) {
          final String s = ((ByteString) ref).toStringUtf8();
          val_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setVal(final String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        val_ = value;
        onChanged();
        return this;
      }
      void setVal(final ByteString value) {
        bitField0_ |= 0x00000002;
        val_ = value;
        onChanged();
      }
      public Builder clearVal() {
        bitField0_ = (bitField0_ & ~0x00000002);
        val_ = getDefaultInstance().getVal();
        onChanged();
        return this;
      }
      
      // optional int32 version = 3;
      private int version_;
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getVersion() {
        return version_;
      }
      /**
       * Sets the presence bit even for 0, so an explicit 0 is serialized while a cleared version
       * is not.
       */
      public Builder setVersion(final int value) {
        bitField0_ |= 0x00000004;
        version_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and resets to 0; after this hasVersion() is false and the field is left out
       * of the output.
       */
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000004);
        version_ = 0;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dalsalix.messenger.codec.protobuf.SyncContent)
    }
    
    static {
      // Runs at class load to create the default instance with empty key and val, version 0 and no
      // presence bits.
      defaultInstance = new SyncContent(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dalsalix.messenger.codec.protobuf.SyncContent)
  }
  
  /**
   * Read-only view shared by SyncContent and its Builder, so readers of key, val and version can
   * accept either.
   */
  public interface SyncContentOrBuilder
      extends MessageOrBuilder {
    
    // required string key = 1;
    boolean hasKey();
    String getKey();
    
    // optional string val = 2;
    boolean hasVal();
    String getVal();
    
    // optional int32 version = 3;
    boolean hasVersion();
    int getVersion();
  }
  /**
   * Immutable message with a required xsid string, a required category string and a repeated list
   * of key strings.
   */
  public static class GetSyncReq extends
      GeneratedMessage implements GetSyncReqOrBuilder {
    // Use GetSyncReq.newBuilder() to construct.
    protected GetSyncReq(final Builder builder) {
      super(builder);
    }
    protected GetSyncReq(final boolean noInit) {}
    
    protected static GetSyncReq defaultInstance;
    public static GetSyncReq getDefaultInstance() {
      return defaultInstance;
    }
    
    public GetSyncReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncReq_descriptor;
    }
    
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncReq_fieldAccessorTable;
    }
    
    /**
     * Presence bits: 0x1 xsid, 0x2 category; the key list needs no bit because an empty list means
     * absent.
     */
    private int bitField0_;
    // required string xsid = 1;
    public static final int XSID_FIELD_NUMBER = 1;
    /**
     * Holds a String or raw wire bytes, converted lazily by the two accessors below.
     */
    private Object xsid_;
    public boolean hasXsid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Caches the decoded String only for valid UTF-8, so invalid bytes keep their original form
     * for writeTo.
     */
    public String getXsid() {
      final Object ref = xsid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs = 
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          xsid_ = s;
        }
        return s;
      }
    }
    private ByteString getXsidBytes() {
      final Object ref = xsid_;
      if (ref instanceof String) {
        final ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        xsid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // required string category = 2;
    public static final int CATEGORY_FIELD_NUMBER = 2;
    private Object category_;
    public boolean hasCategory() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getCategory() {
      final Object ref = category_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs = 
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          category_ = s;
        }
        return s;
      }
    }
    private ByteString getCategoryBytes() {
      final Object ref = category_;
      if (ref instanceof String) {
        final ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        category_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // repeated string key = 3;
    public static final int KEY_FIELD_NUMBER = 3;
    /**
     * Each element may be held as a String or as raw bytes; getByteString(i) gives the byte form
     * for writing without decoding.
     */
    private LazyStringList key_;
    public List<String>
        getKeyList() {
      // Returns the stored list itself; buildPartial sets it to an unmodifiable wrapper or the
      // shared empty list, so callers cannot change it.
      return key_;
    }
    public int getKeyCount() {
      return key_.size();
    }
    public String getKey(final int index) {
      return key_.get(index);
    }
    
    /**
     * Defaults for the shared default instance, using the library's shared empty lazy string list.
     */
    private void initFields() {
      xsid_ = "";
      category_ = "";
      key_ = LazyStringArrayList.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasXsid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCategory()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void writeTo(final CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getXsidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getCategoryBytes());
      }
      // Each key is written as its own tag 3 entry, in list order.
      for (int i = 0; i < key_.size(); i++) {
        output.writeBytes(3, key_.getByteString(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    @Override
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
          .computeBytesSize(2, getCategoryBytes());
      }
      {
        // Keys "a" and "bc" give a dataSize of (1 + 1) + (1 + 2) = 5; the line below adds one tag
        // byte per key, giving 7.
        int dataSize = 0;
        for (int i = 0; i < key_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(key_.getByteString(i));
        }
        size += dataSize;
        // Tag 26 fits in one varint byte, so each key adds exactly one byte of tag.
        size += 1 * getKeyList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Parses the whole input and then rejects a result lacking xsid or category with
     * InvalidProtocolBufferException.
     */
    public static GetSyncReq parseFrom(
        final ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static GetSyncReq parseFrom(
        final ByteString data,
        final ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static GetSyncReq parseFrom(final byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static GetSyncReq parseFrom(
        final byte[] data,
        final ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static GetSyncReq parseFrom(final InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static GetSyncReq parseFrom(
        final InputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null only when the stream has no further message; a truncated or incomplete message
     * throws instead.
     */
    public static GetSyncReq parseDelimitedFrom(final InputStream input)
        throws IOException {
      final Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static GetSyncReq parseDelimitedFrom(
        final InputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      final Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static GetSyncReq parseFrom(
        final CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static GetSyncReq parseFrom(
        final CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(final GetSyncReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        final GeneratedMessage.BuilderParent parent) {
      final Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder for GetSyncReq; bits 0x1 and 0x2 mark xsid and category as set, while 0x4
     * marks that key_ is a private list this builder may change.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements GetSyncReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncReq_descriptor;
      }
      
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncReq_fieldAccessorTable;
      }
      
      // Construct using com.dalsalix.messenger.codec.protobuf.v3.PIMESync.GetSyncReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(final GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The branch is empty because this message has no repeated message fields.
       */
      private void maybeForceBuilderInitialization() {
        if (GetSyncReq.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Replaces the key list with the shared empty list instead of clearing it, because the old
       * list may already belong to a built message.
       */
      public Builder clear() {
        super.clear();
        xsid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        category_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        key_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor getDescriptorForType() {
        return GetSyncReq.getDescriptor();
      }
      
      public GetSyncReq getDefaultInstanceForType() {
        return GetSyncReq.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException when xsid or category is missing.
       */
      public GetSyncReq build() {
        final GetSyncReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      private GetSyncReq buildParsed()
          throws InvalidProtocolBufferException {
        final GetSyncReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies the two presence bits; bit 0x4 is the builder's list-ownership flag and is not
       * carried over.
       */
      public GetSyncReq buildPartial() {
        final GetSyncReq result = new GetSyncReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.xsid_ = xsid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.category_ = category_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          // Freezing the list and clearing the ownership bit makes the next key edit copy it, so
          // the built message keeps the list it was given.
          key_ = new UnmodifiableLazyStringList(
              key_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.key_ = key_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(final Message other) {
        if (other instanceof GetSyncReq) {
          return mergeFrom((GetSyncReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * xsid and category overwrite when set in the other message; keys are appended after
       * existing ones, or the other list is shared when this one is empty.
       */
      public Builder mergeFrom(final GetSyncReq other) {
        if (other == GetSyncReq.getDefaultInstance()) return this;
        if (other.hasXsid()) {
          setXsid(other.getXsid());
        }
        if (other.hasCategory()) {
          setCategory(other.getCategory());
        }
        if (!other.key_.isEmpty()) {
          if (key_.isEmpty()) {
            key_ = other.key_;
            // Sharing clears the ownership bit, so a later addKey copies the list before changing
            // it.
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureKeyIsMutable();
            key_.addAll(other.key_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        if (!hasXsid()) {
          
          return false;
        }
        if (!hasCategory()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Reads tags until end of input: 10 is xsid, 18 is category, 26 appends one key; other tags
       * go to the unknown field set.
       */
      public Builder mergeFrom(
          final CodedInputStream input,
          final ExtensionRegistryLite extensionRegistry)
          throws IOException {
        final UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          final int tag = input.readTag();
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
              xsid_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              category_ = input.readBytes();
              break;
            }
            // Tag 26 = (3 << 3) | 2; the list is copied first if shared, then the raw bytes are
            // appended and decoded only when read.
            case 26: {
              ensureKeyIsMutable();
              key_.add(input.readBytes());
              break;
            }
          }
        }
      }
      
      /**
       * 0x1 xsid set, 0x2 category set, 0x4 key_ is owned by this builder.
       */
      private int bitField0_;
      
      // required string xsid = 1;
      private Object xsid_ = "";
      public boolean hasXsid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes stored bytes unconditionally and caches the String.
       */
      public String getXsid() {
        final Object ref = xsid_;
        if (!(ref instanceof String)) {
          final String s = ((ByteString) ref).toStringUtf8();
          xsid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected before the presence bit is set, so a failed call changes nothing.
       */
      public Builder setXsid(final String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        xsid_ = value;
        onChanged();
        return this;
      }
      void setXsid(final ByteString value) {
        bitField0_ |= 0x00000001;
        xsid_ = value;
        onChanged();
      }
      /**
       * Restores the default's empty xsid and clears the bit, so build() fails until xsid is set
       * again.
       */
      public Builder clearXsid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        xsid_ = getDefaultInstance().getXsid();
        onChanged();
        return this;
      }
      
      // required string category = 2;
      private Object category_ = "";
      public boolean hasCategory() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getCategory() {
        final Object ref = category_;
        if (!(ref instanceof String)) {
          final String s = ((ByteString) ref).toStringUtf8();
          category_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCategory(final String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        category_ = value;
        onChanged();
        return this;
      }
      void setCategory(final ByteString value) {
        bitField0_ |= 0x00000002;
        category_ = value;
        onChanged();
      }
      public Builder clearCategory() {
        bitField0_ = (bitField0_ & ~0x00000002);
        category_ = getDefaultInstance().getCategory();
        onChanged();
        return this;
      }
      
      // repeated string key = 3;
      private LazyStringList key_ = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write: the shared empty list, or a list taken from another message, is copied into
       * a new LazyStringArrayList before the first change.
       */
      private void ensureKeyIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          key_ = new LazyStringArrayList(key_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * Wrapped so callers cannot modify the list without going through the ownership check.
       */
      public List<String>
          getKeyList() {
        return Collections.unmodifiableList(key_);
      }
      public int getKeyCount() {
        return key_.size();
      }
      public String getKey(final int index) {
        return key_.get(index);
      }
      /**
       * The index must already exist; the list throws IndexOutOfBoundsException otherwise. Null is
       * rejected before the list is copied.
       */
      public Builder setKey(
          final int index, final String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureKeyIsMutable();
        key_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addKey(final String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureKeyIsMutable();
        key_.add(value);
        onChanged();
        return this;
      }
      /**
       * Package-private; appends raw bytes that stay undecoded until read.
       */
      void addKey(final ByteString value) {
        ensureKeyIsMutable();
        key_.add(value);
        onChanged();
      }
      /**
       * Copies the list if needed, then appends every value from the iterable in order through the
       * library's addAll helper.
       */
      public Builder addAllKey(
          final Iterable<String> values) {
        ensureKeyIsMutable();
        super.addAll(values, key_);
        onChanged();
        return this;
      }
      /**
       * Drops the list instead of clearing it, since it may be shared with a built message.
       */
      public Builder clearKey() {
        key_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dalsalix.messenger.codec.protobuf.GetSyncReq)
    }
    
    static {
      // Builds the default instance at class load with empty strings, an empty key list and no
      // presence bits.
      defaultInstance = new GetSyncReq(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dalsalix.messenger.codec.protobuf.GetSyncReq)
  }
  
  /**
   * Read-only view shared by GetSyncReq and its Builder for code that only reads xsid, category
   * and the keys.
   */
  public interface GetSyncReqOrBuilder
      extends MessageOrBuilder {
    
    // required string xsid = 1;
    boolean hasXsid();
    String getXsid();
    
    // required string category = 2;
    boolean hasCategory();
    String getCategory();
    
    // repeated string key = 3;
    List<String>
        getKeyList();
    int getKeyCount();
    String getKey(int index);
  }
  /**
   * Immutable message with a required int32 ret, a required category, a repeated list of
   * SyncContent entries and an optional jid string.
   */
  public static class GetSyncRsp extends
      GeneratedMessage implements GetSyncRspOrBuilder {
    // Use GetSyncRsp.newBuilder() to construct.
    protected GetSyncRsp(final Builder builder) {
      super(builder);
    }
    protected GetSyncRsp(final boolean noInit) {}
    
    protected static GetSyncRsp defaultInstance;
    public static GetSyncRsp getDefaultInstance() {
      return defaultInstance;
    }
    
    public GetSyncRsp getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncRsp_descriptor;
    }
    
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncRsp_fieldAccessorTable;
    }
    
    /**
     * Presence bits in the message: 0x1 ret, 0x2 category, 0x4 jid; the builder uses a different
     * layout, remapped in buildPartial.
     */
    private int bitField0_;
    // required int32 ret = 1;
    public static final int RET_FIELD_NUMBER = 1;
    /**
     * Reads as 0 when absent; only hasRet() tells that apart from an explicit 0.
     */
    private int ret_;
    public boolean hasRet() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRet() {
      return ret_;
    }
    
    // required string category = 2;
    public static final int CATEGORY_FIELD_NUMBER = 2;
    private Object category_;
    public boolean hasCategory() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getCategory() {
      final Object ref = category_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs = 
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          category_ = s;
        }
        return s;
      }
    }
    private ByteString getCategoryBytes() {
      final Object ref = category_;
      if (ref instanceof String) {
        final ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        category_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // repeated .com.dalsalix.messenger.codec.protobuf.SyncContent content = 3;
    public static final int CONTENT_FIELD_NUMBER = 3;
    private List<SyncContent> content_;
    public List<SyncContent> getContentList() {
      return content_;
    }
    public List<? extends SyncContentOrBuilder> 
        getContentOrBuilderList() {
      return content_;
    }
    public int getContentCount() {
      return content_.size();
    }
    public SyncContent getContent(final int index) {
      return content_.get(index);
    }
    public SyncContentOrBuilder getContentOrBuilder(
        final int index) {
      return content_.get(index);
    }
    
    // optional string jid = 4;
    public static final int JID_FIELD_NUMBER = 4;
    /**
     * Holds a String or raw wire bytes, converted lazily by getJid and getJidBytes.
     */
    private Object jid_;
    public boolean hasJid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns the empty string when jid is absent; the decoded String is cached only for valid
     * UTF-8.
     */
    public String getJid() {
      final Object ref = jid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        final ByteString bs = 
            (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          jid_ = s;
        }
        return s;
      }
    }
    private ByteString getJidBytes() {
      final Object ref = jid_;
      if (ref instanceof String) {
        final ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        jid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    /**
     * Defaults for the shared default instance: ret 0, empty strings and an empty content list,
     * with no presence bits.
     */
    private void initFields() {
      ret_ = 0;
      category_ = "";
      content_ = Collections.emptyList();
      jid_ = "";
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasRet()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCategory()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getContentCount(); i++) {
        if (!getContent(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void writeTo(final CodedOutputStream output)
                        throws IOException {
      // Fills the memoized size first, then writes fields in ascending number: ret, category, each
      // content entry, jid, and finally kept unknown fields.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, ret_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getCategoryBytes());
      }
      for (int i = 0; i < content_.size(); i++) {
        output.writeMessage(3, content_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(4, getJidBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A set ret of 0 adds 2 bytes (tag 8 plus one varint byte); a negative ret is
        // sign-extended to a 10-byte varint, adding 11.
        size += CodedOutputStream
          .computeInt32Size(1, ret_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getCategoryBytes());
      }
      // Each entry costs tag 26, a length varint and its body, the same as for SyncList but under
      // field number 3.
      for (int i = 0; i < content_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, content_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(4, getJidBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Parses the whole input, then rejects a result lacking ret, category or any entry key with
     * InvalidProtocolBufferException.
     */
    public static GetSyncRsp parseFrom(
        final ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static GetSyncRsp parseFrom(
        final ByteString data,
        final ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static GetSyncRsp parseFrom(final byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static GetSyncRsp parseFrom(
        final byte[] data,
        final ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static GetSyncRsp parseFrom(final InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static GetSyncRsp parseFrom(
        final InputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when the stream is at end before any length prefix.
     */
    public static GetSyncRsp parseDelimitedFrom(final InputStream input)
        throws IOException {
      final Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static GetSyncRsp parseDelimitedFrom(
        final InputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      final Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static GetSyncRsp parseFrom(
        final CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static GetSyncRsp parseFrom(
        final CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(final GetSyncRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        final GeneratedMessage.BuilderParent parent) {
      final Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder for GetSyncRsp; its bits are 0x1 ret, 0x2 category, 0x4 content-list
     * ownership and 0x8 jid, and content lives either in content_ or in contentBuilder_.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements GetSyncRspOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncRsp_descriptor;
      }
      
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncRsp_fieldAccessorTable;
      }
      
      // Construct using com.dalsalix.messenger.codec.protobuf.v3.PIMESync.GetSyncRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(final GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library forces field builders, the content list is moved into a
       * RepeatedFieldBuilder right away.
       */
      private void maybeForceBuilderInitialization() {
        if (GetSyncRsp.alwaysUseFieldBuilders) {
          getContentFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field and its bit; content is emptied in whichever storage mode is active.
       */
      public Builder clear() {
        super.clear();
        ret_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        category_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        if (contentBuilder_ == null) {
          content_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          contentBuilder_.clear();
        }
        jid_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor getDescriptorForType() {
        return GetSyncRsp.getDescriptor();
      }
      
      public GetSyncRsp getDefaultInstanceForType() {
        return GetSyncRsp.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException when ret, category or any entry key is missing.
       */
      public GetSyncRsp build() {
        final GetSyncRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      private GetSyncRsp buildParsed()
          throws InvalidProtocolBufferException {
        final GetSyncRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies values without checking required fields, remapping the builder's bits to the
       * message layout.
       */
      public GetSyncRsp buildPartial() {
        final GetSyncRsp result = new GetSyncRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ret_ = ret_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.category_ = category_;
        if (contentBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // Freezing the list and clearing ownership means later edits copy it, so this result
            // keeps its entries.
            content_ = Collections.unmodifiableList(content_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.content_ = content_;
        } else {
          result.content_ = contentBuilder_.build();
        }
        // The builder stores jid's presence in 0x8 because 0x4 is the list-ownership flag; the
        // message has no such flag, so jid becomes 0x4 there, e.g. builder bits 0xB (ret,
        // category, jid) become message bits 0x7.
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.jid_ = jid_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(final Message other) {
        if (other instanceof GetSyncRsp) {
          return mergeFrom((GetSyncRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * ret, category and jid overwrite when set in the other message; content entries are
       * appended, or the other list is shared when this builder has none.
       */
      public Builder mergeFrom(final GetSyncRsp other) {
        if (other == GetSyncRsp.getDefaultInstance()) return this;
        if (other.hasRet()) {
          setRet(other.getRet());
        }
        if (other.hasCategory()) {
          setCategory(other.getCategory());
        }
        if (contentBuilder_ == null) {
          if (!other.content_.isEmpty()) {
            if (content_.isEmpty()) {
              content_ = other.content_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureContentIsMutable();
              content_.addAll(other.content_);
            }
            onChanged();
          }
        } else {
          if (!other.content_.isEmpty()) {
            if (contentBuilder_.isEmpty()) {
              // An empty field builder is dropped in favour of sharing the other message's list,
              // then recreated only if field builders are forced.
              contentBuilder_.dispose();
              contentBuilder_ = null;
              content_ = other.content_;
              bitField0_ = (bitField0_ & ~0x00000004);
              contentBuilder_ = 
                GetSyncRsp.alwaysUseFieldBuilders ?
                   getContentFieldBuilder() : null;
            } else {
              contentBuilder_.addAllMessages(other.content_);
            }
          }
        }
        if (other.hasJid()) {
          setJid(other.getJid());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not memoized, since the builder can still change between calls.
       */
      public final boolean isInitialized() {
        if (!hasRet()) {
          
          return false;
        }
        if (!hasCategory()) {
          
          return false;
        }
        for (int i = 0; i < getContentCount(); i++) {
          if (!getContent(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Reads tags until end of input: 8 is ret as a varint, 18 is category, 26 appends one
       * SyncContent, 34 is jid; other tags are kept as unknown fields.
       */
      public Builder mergeFrom(
          final CodedInputStream input,
          final ExtensionRegistryLite extensionRegistry)
          throws IOException {
        final UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          final int tag = input.readTag();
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
            // Tag 8 = (1 << 3) | 0, field 1 with varint wire type.
            case 8: {
              bitField0_ |= 0x00000001;
              ret_ = input.readInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              category_ = input.readBytes();
              break;
            }
            case 26: {
              final SyncContent.Builder subBuilder = SyncContent.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // The element's key is not checked here; buildParsed checks it later through
              // isInitialized on the whole response.
              addContent(subBuilder.buildPartial());
              break;
            }
            // Tag 34 = (4 << 3) | 2; presence goes into builder bit 0x8, which buildPartial maps
            // to the message's 0x4.
            case 34: {
              bitField0_ |= 0x00000008;
              jid_ = input.readBytes();
              break;
            }
          }
        }
      }
      
      /**
       * 0x1 ret set, 0x2 category set, 0x4 content_ owned by this builder, 0x8 jid set.
       */
      private int bitField0_;
      
      // required int32 ret = 1;
      private int ret_ ;
      public boolean hasRet() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRet() {
        return ret_;
      }
      /**
       * Sets the presence bit even for 0, so an explicit 0 still satisfies the required check and
       * is serialized.
       */
      public Builder setRet(final int value) {
        bitField0_ |= 0x00000001;
        ret_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and resets to 0, so build() fails until ret is set again.
       */
      public Builder clearRet() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ret_ = 0;
        onChanged();
        return this;
      }
      
      // required string category = 2;
      private Object category_ = "";
      public boolean hasCategory() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes stored bytes unconditionally and caches the String.
       */
      public String getCategory() {
        final Object ref = category_;
        if (!(ref instanceof String)) {
          final String s = ((ByteString) ref).toStringUtf8();
          category_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCategory(final String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        category_ = value;
        onChanged();
        return this;
      }
      void setCategory(final ByteString value) {
        bitField0_ |= 0x00000002;
        category_ = value;
        onChanged();
      }
      public Builder clearCategory() {
        bitField0_ = (bitField0_ & ~0x00000002);
        category_ = getDefaultInstance().getCategory();
        onChanged();
        return this;
      }
      
      // repeated .com.dalsalix.messenger.codec.protobuf.SyncContent content = 3;
      private List<SyncContent> content_ =
        Collections.emptyList();
      /**
       * Copy-on-write for the content list, keyed on bit 0x4 in this builder rather than 0x2 as in
       * SyncList.
       */
      private void ensureContentIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          content_ = new ArrayList<SyncContent>(content_);
          bitField0_ |= 0x00000004;
         }
      }
      
      private RepeatedFieldBuilder<
          SyncContent, SyncContent.Builder, SyncContentOrBuilder> contentBuilder_;
      
      public List<SyncContent> getContentList() {
        if (contentBuilder_ == null) {
          return Collections.unmodifiableList(content_);
        } else {
          return contentBuilder_.getMessageList();
        }
      }
      public int getContentCount() {
        if (contentBuilder_ == null) {
          return content_.size();
        } else {
          return contentBuilder_.getCount();
        }
      }
      public SyncContent getContent(final int index) {
        if (contentBuilder_ == null) {
          return content_.get(index);
        } else {
          return contentBuilder_.getMessage(index);
        }
      }
      /**
       * The index must already exist; in list mode a null value throws before the list is copied.
       */
      public Builder setContent(
          final int index, final SyncContent value) {
        if (contentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureContentIsMutable();
          content_.set(index, value);
          onChanged();
        } else {
          contentBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setContent(
          final int index, final SyncContent.Builder builderForValue) {
        if (contentBuilder_ == null) {
          ensureContentIsMutable();
          content_.set(index, builderForValue.build());
          onChanged();
        } else {
          contentBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addContent(final SyncContent value) {
        if (contentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureContentIsMutable();
          content_.add(value);
          onChanged();
        } else {
          contentBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addContent(
          final int index, final SyncContent value) {
        if (contentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureContentIsMutable();
          content_.add(index, value);
          onChanged();
        } else {
          contentBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addContent(
          final SyncContent.Builder builderForValue) {
        if (contentBuilder_ == null) {
          ensureContentIsMutable();
          content_.add(builderForValue.build());
          onChanged();
        } else {
          contentBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addContent(
          final int index, final SyncContent.Builder builderForValue) {
        if (contentBuilder_ == null) {
          ensureContentIsMutable();
          content_.add(index, builderForValue.build());
          onChanged();
        } else {
          contentBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies the list if needed, then appends every value from the iterable in order through the
       * library's addAll helper.
       */
      public Builder addAllContent(
          final Iterable<? extends SyncContent> values) {
        if (contentBuilder_ == null) {
          ensureContentIsMutable();
          super.addAll(values, content_);
          onChanged();
        } else {
          contentBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops the list rather than clearing it, since it may be shared with a built message.
       */
      public Builder clearContent() {
        if (contentBuilder_ == null) {
          content_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          contentBuilder_.clear();
        }
        return this;
      }
      public Builder removeContent(final int index) {
        if (contentBuilder_ == null) {
          ensureContentIsMutable();
          content_.remove(index);
          onChanged();
        } else {
          contentBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches storage to field-builder mode and returns a live builder for the entry at index.
       */
      public SyncContent.Builder getContentBuilder(
          final int index) {
        return getContentFieldBuilder().getBuilder(index);
      }
      public SyncContentOrBuilder getContentOrBuilder(
          final int index) {
        if (contentBuilder_ == null) {
          return content_.get(index);  } else {
          return contentBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends SyncContentOrBuilder> 
           getContentOrBuilderList() {
        if (contentBuilder_ != null) {
          return contentBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(content_);
        }
      }
      public SyncContent.Builder addContentBuilder() {
        return getContentFieldBuilder().addBuilder(
            SyncContent.getDefaultInstance());
      }
      public SyncContent.Builder addContentBuilder(
          final int index) {
        return getContentFieldBuilder().addBuilder(
            index, SyncContent.getDefaultInstance());
      }
      public List<SyncContent.Builder> 
           getContentBuilderList() {
        return getContentFieldBuilder().getBuilderList();
      }
      /**
       * On first use moves content_ and its ownership flag (bit 0x4) into a RepeatedFieldBuilder
       * and clears content_, so all content methods go through contentBuilder_ afterwards.
       */
      private RepeatedFieldBuilder<
          SyncContent, SyncContent.Builder, SyncContentOrBuilder> 
          getContentFieldBuilder() {
        if (contentBuilder_ == null) {
          contentBuilder_ = new RepeatedFieldBuilder<
              SyncContent, SyncContent.Builder, SyncContentOrBuilder>(
                  content_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          content_ = null;
        }
        return contentBuilder_;
      }
      
      // optional string jid = 4;
      private Object jid_ = "";
      public boolean hasJid() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * Decodes stored bytes unconditionally and caches the String; returns the empty string when
       * jid was never set.
       */
      public String getJid() {
        final Object ref = jid_;
        if (!(ref instanceof String)) {
          final String s = ((ByteString) ref).toStringUtf8();
          jid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected before the presence bit 0x8 is set.
       */
      public Builder setJid(final String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        jid_ = value;
        onChanged();
        return this;
      }
      void setJid(final ByteString value) {
        bitField0_ |= 0x00000008;
        jid_ = value;
        onChanged();
      }
      /**
       * Restores the default's empty jid and clears bit 0x8, so jid is left out of the built
       * message.
       */
      public Builder clearJid() {
        bitField0_ = (bitField0_ & ~0x00000008);
        jid_ = getDefaultInstance().getJid();
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dalsalix.messenger.codec.protobuf.GetSyncRsp)
    }
    
    static {
      // Builds the default instance at class load with ret 0, empty strings, an empty list and no
      // presence bits.
      defaultInstance = new GetSyncRsp(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dalsalix.messenger.codec.protobuf.GetSyncRsp)
  }
  
  /**
   * Read-only view shared by GetSyncRsp and its Builder for code that only reads the response
   * fields.
   */
  public interface GetSyncRspOrBuilder
      extends MessageOrBuilder {
    
    // required int32 ret = 1;
    boolean hasRet();
    int getRet();
    
    // required string category = 2;
    boolean hasCategory();
    String getCategory();
    
    // repeated .com.dalsalix.messenger.codec.protobuf.SyncContent content = 3;
    List<SyncContent> 
        getContentList();
    SyncContent getContent(int index);
    int getContentCount();
    List<? extends SyncContentOrBuilder> 
        getContentOrBuilderList();
    SyncContentOrBuilder getContentOrBuilder(
        int index);
    
    // optional string jid = 4;
    boolean hasJid();
    String getJid();
  }
  
  /**
   * Null until the static block below runs its assigner; every getDescriptor and
   * internalGetFieldAccessorTable in the nested classes reads these fields.
   */
  static Descriptors.Descriptor
    internal_static_com_dalsalix_messenger_codec_protobuf_SyncList_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_com_dalsalix_messenger_codec_protobuf_SyncList_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_dalsalix_messenger_codec_protobuf_SyncContent_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_com_dalsalix_messenger_codec_protobuf_SyncContent_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncReq_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncReq_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncRsp_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncRsp_fieldAccessorTable;
  
  /**
   * Set by the assigner to the root file descriptor and returned by getDescriptor() at the bottom.
   */
  static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized descriptor data for this file, split across two array elements that are handed
    // together to the library below.
    final String[] descriptorData = {
        "\012\016PIMESync.proto\022%com.dalsalix.messenger" +
        ".codec.protobuf\032\017PIMEBasic.proto\032\016PIMEUs" +
        "er.proto\"8\012\013SyncContent\022\013\012\003key\030\001 \002(\011\022\013\012\003" +
        "val\030\002 \001(\011\022\017\012\007version\030\003 \001(\005\"a\012\010SyncList\022\020" +
        "\012\010category\030\001 \002(\011\022C\012\007content\030\002 \003(\01322.com." +
        "dalsalix.messenger.codec.protobuf.SyncCo" +
        "ntent\"9\012\012GetSyncReq\022\014\012\004xsid\030\001 \002(\011\022\020\012\010cat" +
        "egory\030\002 \002(\011\022\013\012\003key\030\003 \003(\011\"}\012\012GetSyncRsp\022\013" +
        "\012\003ret\030\001 \002(\005\022\020\012\010category\030\002 \002(\011\022C\012\007content" +
        "\030\003 \003(\01322.com.dalsalix.messenger.codec.pr",
        "otobuf.SyncContent\022\013\012\003jid\030\004 \001(\011B4\012(com.d" +
        "alsalix.messenger.codec.protobuf.v3B\010PIM" +
        "ESync"
    };
    // Called by the library once the file descriptor is built; it stores the root and fills each
    // message's descriptor and accessor table.
    final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
          PIMESync.descriptor = root;
          // Message types are fetched by position: index 0 goes to SyncContent, 1 to SyncList, 2
          // to GetSyncReq and 3 to GetSyncRsp, so these indices must follow the order of the
          // messages in the descriptor data.
          PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncContent_descriptor = (Descriptors.Descriptor) PIMESync.getDescriptor().getMessageTypes().get(0);
          // The names Key, Val and Version are used by the library to find the matching get, set
          // and has methods on the message and builder classes for reflective access.
          PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncContent_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncContent_descriptor, new String[]{"Key", "Val", "Version"}, PIMESync.SyncContent.class, PIMESync.SyncContent.Builder.class);
          PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncList_descriptor = (Descriptors.Descriptor) PIMESync.getDescriptor().getMessageTypes().get(1);
          PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_SyncList_descriptor, new String[]{"Category", "Content"}, PIMESync.SyncList.class, PIMESync.SyncList.Builder.class);
          PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncReq_descriptor = (Descriptors.Descriptor) PIMESync.getDescriptor().getMessageTypes().get(2);
          PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncReq_descriptor, new String[]{"Xsid", "Category", "Key"}, PIMESync.GetSyncReq.class, PIMESync.GetSyncReq.Builder.class);
          PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncRsp_descriptor = (Descriptors.Descriptor) PIMESync.getDescriptor().getMessageTypes().get(3);
          PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PIMESync.internal_static_com_dalsalix_messenger_codec_protobuf_GetSyncRsp_descriptor, new String[]{"Ret", "Category", "Content", "Jid"}, PIMESync.GetSyncRsp.class, PIMESync.GetSyncRsp.Builder.class);
          // Returning null tells the library there are no extensions to register for this file.
          return null;
        }
      };
    // The descriptors of the two files this one depends on are passed in; calling their
    // getDescriptor() makes their classes initialise first, so they are complete before this file
    // is linked against them.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
        PIMEBasic.getDescriptor(),
        PIMEUser.getDescriptor(),
      }, assigner);
  }
  
  /**
   * Returns the file descriptor set by the static block; it is non-null once the class has been
   * initialised.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
